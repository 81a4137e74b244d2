package com.zendatec.bioera.external;

/**
 * Interface for external_chart elements
 *
 */
public interface ExternalChartIf
{
	/**
	* Initialize the chart plugin 
	* @param context Chart context object to communicate with the main chart component
	*/
	void chartInit(ExternalChartContext context);
	
	/**
	 * Re-initialize the chart plugin after the change of computer architecture.
	 * For internal use only - no need to do anything inside.
	 */
	void chartReinit();
}
