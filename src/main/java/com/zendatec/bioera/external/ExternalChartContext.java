package com.zendatec.bioera.external;

import java.awt.Component;
import java.awt.Graphics2D;

/**
 * Interface for external_chart elements to communicate with main BioEra chart
 *
 */
public interface ExternalChartContext
{	
	/** Requests a partial repaint of the specified rectangular area inside the main BioEra chart */ 
	void requestRepaint(int x, int y, int width, int height);
	/** Requests a repaint of the whole main BioEra chart area */
	void requestRepaint();
	/** Returns the double buffer chart graphics (use on Java platform only). May return null on Android platform. */
	Graphics2D getChartGraphics();
	
	/**
	 * Sets the external_chart component. Used for internal BioEra communication and for getting a
	 * reference of the created external component. The external_chart plugin should call this method
	 * during construction to register itself.
	 */
	void setChartComponent(Component chartComp);
	/** Returns the width of the external_chart component */
	int getComponentWidth();
	/** Returns the height of the external_chart component */
	int getComponentHeight();
	
	/** Returns the double buffer chart canvas (use on Android platform only). May return null on Java platform. */
	Object getAndroidCanvas();
	
	/** Returns the RGB value of background color (for using instead of transparent PNG images) */
	int getBackgroundColorRGB();
}
