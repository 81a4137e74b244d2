/*
 * Declares the two callbacks given to an engine's start method, both able to throw IOException.
 */
package com.zendatec.bioera.evaluator;

import java.io.IOException;

public interface ExprEvalContext {
    public Object retrieveValueFromDownstreamPropertySetter() throws IOException;    
    
    public void sendToOutput(int i, Object v) throws IOException;
}
