package com.zendatec.bioera.external;

import java.io.IOException;

/**
 * Interface for external plugin elements (external_oscillator, external_chart...)
 *
 */
public interface ExternalInitIf
{
	/**
	* Initialize the plugin element (daughter plugins should override a non-argument init).
	*/
	void init() throws IOException;
	
	/**
	 * Re-initialize the plugin element after change of computer architecture.
	 * For internal use only - don't call or override!
	 */
	void reinit() throws IOException;
	
	/** Start the plugin element (from main BioEra thread) */
	void start() throws IOException;	
	/** Stop the plugin element (from main BioEra thread) */
	void stop() throws IOException;
	/** Pause the plugin element (from main BioEra thread) */
	void pause() throws IOException;
	/** Resume the plugin element (from main BioEra thread) */
	void resume() throws IOException;
	/** Destroy the plugin element (used only from JNI, no need to call by plugin programmer) */
	void destroy();
}
