package com.zendatec.bioera.external;

/**
 * Interface to provide data stream to BioEra environment.
 * Use ExternalSourceIf or ExternalObjectSourceIf for more specific data.
 */
public interface ExternalSourceBaseIf
{
    /**
     * Returns the number of frames per second of the output data stream
     */
    float getOutputDataRate();
    /**
     * Returns the number of channels of the output data stream (supporting of 1 or 2 channels is recommended)
     */
    int getOutputChannelCount();
    /**
     * Returns the digital maximum value
     */
    int getDigitalMax();
    /**
     * Returns the digital minimum value
     */
    int getDigitalMin();
    /**
     * Returns the physical maximum value
     */
    float getPhysicalMax();
    /**
     * Returns the physical minimum value
     */
    float getPhysicalMin();
    /**
     * Returns the physical unit
     */
    String getPhysicalUnit();
    /**
     * Returns the name for the requested output channel
     * @param chan the channel index in the output data frame (chan = 0 represents the first channel)
     */
    String getOutputChannelName(int chan);
}
