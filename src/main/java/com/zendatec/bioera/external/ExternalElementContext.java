package com.zendatec.bioera.external;

/**
 * Interface for external plugin elements to communicate with BioEra host environment
 *
 */
public interface ExternalElementContext
{	
	/** Returns the system sampling rate, which should match the audio interface sampling rate */ 
	float getSignalRate();
	
	/** Returns the digital to physical conversion ratio for PhysChans */
	float getPhysDigiRatio();
	
	/** Returns the current physical unit name for PhysChans */
	String getPhysUnit();
}
