package com.zendatec.bioera.external;

/**
 * Interface to receive object data stream from BioEra Java environment.
 *
 */
public interface ExternalObjectSinkIf extends ExternalSinkBaseIf
{
    /**
     * Method is called by main BioEra data thread when the external element receives new input data stream
     * @param channelNumber number of channels in the input data frame
     * @param frameData the frame data itself
     * @param byteFrameSize the size of the frame data (in bytes)
     * @return should return 0 if everything is OK
     */
	int processInputData(int channelNumber, Object[] frameData, int byteFrameSize);
}
