package com.zendatec.bioera.external;

import java.io.IOException;

/**
 * Interface to send integer data stream to BioEra Java or JNI environment.
 * JNI environment allows a maximum of 2 output channels (left and right).
 * Java environment allows any number of output channels.
 *
 */
public interface ExternalSourceIf extends ExternalSourceBaseIf
{
    /**
     * This method is called by main BioEra data thread when the external element needs to send output data stream
     * @param channelNumber number of channels in the output data frame
     * @param frameData the frame data itself
     * @return should return 0 if everything is OK
     */
	int processOutputData(int channelNumber, int[] frameData) throws IOException;
	
    /**
     * This method is called by main BioEra data thread when the external element needs to send output data stream
     * @param channelNumber number of channels in the output data frame
     * @param frameData the frame data itself
     * @return should return 0 if everything is OK
     */
	int processOutputData(int channelNumber, float[] frameData) throws IOException;
	
    /**
     * This method is called by main BioEra data thread when the external element needs to send output data stream
     * @param channelNumber number of channels in the output data frame
     * @param frameData the frame data itself
     * @return should return 0 if everything is OK
     */
	int processOutputData(int channelNumber, double[] frameData) throws IOException;
}
