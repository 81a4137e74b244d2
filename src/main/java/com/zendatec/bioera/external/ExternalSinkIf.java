package com.zendatec.bioera.external;

/**
 * Interface to receive integer data stream from BioEra Java or JNI environment.
 * JNI environment allows a maximum of 2 input channels (left and right).
 * Java environment allows any number of input channels.
 */
public interface ExternalSinkIf extends ExternalSinkBaseIf
{
    /**
     * Method is called by main BioEra data thread when the external element receives new input data stream
     * @param channelNumber number of channels in the input data frame
     * @param frameData the frame data itself
     * @param byteFrameSize the size of the frame data (in bytes)
     * @return should return 0 if everything is OK
     */
	int processInputData(int channelNumber, int[] frameData, int byteFrameSize);

    /**
     * Method is called by main BioEra data thread when the external element receives new input data stream
     * @param channelNumber number of channels in the input data frame
     * @param frameData the frame data itself
     * @param byteFrameSize the size of the frame data (in bytes)
     * @return should return 0 if everything is OK
     */
	int processInputData(int channelNumber, float[] frameData, int byteFrameSize);

    /**
     * Method is called by main BioEra data thread when the external element receives new input data stream
     * @param channelNumber number of channels in the input data frame
     * @param frameData the frame data itself
     * @param byteFrameSize the size of the frame data (in bytes)
     * @return should return 0 if everything is OK
     */
	int processInputData(int channelNumber, double[] frameData, int byteFrameSize);
}
