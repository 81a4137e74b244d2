package com.zendatec.bioera.external;

import java.io.IOException;

/**
 * Interface for external plugin elements (external_oscillator, external_chart...)
 * to which element context is passed during initialization
 *
 */
public interface ExternalInit2If extends ExternalInitIf
{
	/**
	* Initialize the plugin element
	* @param context Plugin element context to communicate with the main BioEra component
	*/
	void init(ExternalElementContext context) throws IOException;
}
