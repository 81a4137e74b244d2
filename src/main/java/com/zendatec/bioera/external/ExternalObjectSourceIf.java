package com.zendatec.bioera.external;

import java.io.IOException;

/**
 * Interface to send object data stream to BioEra Java environment.
 *
 */
public interface ExternalObjectSourceIf extends ExternalSourceBaseIf
{
    /**
     * This method is called by main BioEra data thread when the external element needs to send output data stream
     * @param channelNumber number of channels in the output data frame
     * @param frameData the frame data itself
     * @return should return 0 if everything is OK
     */
	int processOutputData(int channelNumber, Object[] frameData) throws IOException;
}
