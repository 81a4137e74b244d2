package com.zendatec.bioera.external;

/**
 * Interface to receive data stream from BioEra environment.
 * Use ExternalSinkIf or ExternalObjectSinkIf for more specific data.
 *
 */
public interface ExternalSinkBaseIf
{
    /**
     * Returns the number of channels for the input data stream (supporting of 1 or 2 channels is required)
     */
    int getInputChannelCount();

    /**
     * Returns the name for the requested input channel
     * @param channel the channel index in the input data frame (channel = 0 represents the first channel)
     */
    String getInputChannelName(int channel);
}
