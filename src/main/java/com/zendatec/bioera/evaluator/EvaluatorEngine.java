package com.zendatec.bioera.evaluator;

import com.zendatec.util.ArrayTools;
import com.zendatec.vd.processing.BufferedPipe;
import com.zendatec.vd.processing.BufferedScalarPipe;
import com.zendatec.vd.processing.BufferedVectorPipe;
import com.zendatec.vd.processing.Element;
import com.zendatec.vd.processing.ProcessingTools;
import com.zendatec.vd.processing.ScalarPipeDistributor;
import com.zendatec.vd.processing.VectorPipeDistributor;

import java.io.IOException;

/**
 * EvaluatorEngine class common super-class for all expression evaluator engines.
 */
public abstract class EvaluatorEngine 
{
    /**
     * Element through which EvaluatorEngine accesses its inputs and outputs.
     */
	public Element internal$$_Element;
	
    /**
     * Both counts are -1 until setInputsCount or setOutputsCount is called, and the getters return
     * that -1 as it is.
     */
    int internal$$_inputsCount = -1;
    int internal$$_outputsCount = -1;
    
    /**
     * Both arrays start empty, and the getters return 0 (PIPE_TYPE_SCALAR) for any index past the
     * end.
     */
    int[] internal$$_inputTypes = new int[0];
    int[] internal$$_outputTypes = new int[0];
    
    String[] internal$$_inputNames = new String[0];
    String[] internal$$_outputNames = new String[0];
    
    public final static int PIPE_TYPE_SCALAR = 0;
    public final static int PIPE_TYPE_VECTOR = 1;

    /**
     * Use this method to read input vector from compound input.
     */
   public void readInputVector(int idx, int[] vector)
    {
        ((BufferedVectorPipe)internal$$_Element.getInput(idx)).readVector(vector);
    }
    
   /**
    * Use this method to read just one scalar from scalar input
    */
    public int readInputScalar(int idx)
    {
    	// The pipe is cast to BufferedScalarPipe, so a pipe of another kind throws
    	// ClassCastException.
    	return ((BufferedScalarPipe)internal$$_Element.getInput(idx)).read();
    }
   
   /**
    * Return the number of samples ready to read, for minimum available buffer on connected inputs.
    */
   public int getAvailableSampleCount()
   {
	   // Takes the minimum of available() over connected inputs only, with Integer.MAX_VALUE
	   // marking that none were connected. For example, connected inputs with 5 and 3 samples give
	   // 3, an unconnected input with 0 is ignored, and no connected input gives 0. Indexes here
	   // start at 0, not 1.
	   int count = Integer.MAX_VALUE;
	   for (int i = 0; i < internal$$_Element.getInputsCount(); i++){
		   if (internal$$_Element.getInput(i).isConnected() && ((BufferedPipe)internal$$_Element.getInput(i)).available() < count)
			   count = ((BufferedPipe)internal$$_Element.getInput(i)).available(); 
	   }
	   if (count == Integer.MAX_VALUE) return 0; 
	   return count;
   }

   public int getAvailableSampleCount(int idx)
   {
	   // Reads one input without checking whether it is connected.
	   return ((BufferedPipe)internal$$_Element.getInput(idx)).available();
   }

    /**
     * Use this method to insert one-element result into a compound output.
     * @param outputIdx - number of output to write to
     * @param value
     */
    public void writeOutputScalar(int outputIdx, int value)
    {
    	((ScalarPipeDistributor)internal$$_Element.getOutput(outputIdx)).write(value);
    }
    
    /**
     * Use this method to insert N-element result vector into a compound output.
     * @param outputIdx - number of output to write to
     * @param vector
     */
    public void writeOutputVector(int outputIdx, int[] vector)
    {
    	((VectorPipeDistributor)internal$$_Element.getOutput(outputIdx)).writeVector(vector);
    }
    
    public boolean isInputConnected(int idx)
    {
        return internal$$_Element.getInput(idx).isConnected();
    }

    /**
     * Reinitialization hook; does nothing by default.
     */
    public void reinit() throws IOException
    {
    }
    
	public void process() throws IOException
	{
	}
	
    public Object[] getPropertyDescription(String property)
    {
        // Returns null, meaning no description, unless a subclass overrides it.
        return null;
    }
    
	protected final static Object[] searchPropertyDescription(String propertyName, String[][] propertyDescriptions) {
		return ProcessingTools.searchPropertyDescription(propertyName, propertyDescriptions);
	}
	
    public void start() throws IOException
    {
    }
    
    public void stop() throws IOException
    {
    }
    
    public void construct() throws IOException
    {
    }
    
    public int getInputPipeType(int idx)
    {
        // An index past the array reads as PIPE_TYPE_SCALAR; a negative index is not caught and
        // throws ArrayIndexOutOfBoundsException.
        if (internal$$_inputTypes.length <= idx) return PIPE_TYPE_SCALAR;
        return internal$$_inputTypes[idx];
    }
    
    public void setInputPipeType(int idx, int val)
    {    
        // Allowed indexes are 0 to 255, and the array grows to idx+1 entries only when it is too
        // short.
        if (idx > 255 || idx < 0) throw new RuntimeException("Maximum input number is 255 ("+idx+")");
        if (internal$$_inputTypes.length <= idx) internal$$_inputTypes = ArrayTools.adjustArrayLength(internal$$_inputTypes, idx+1, PIPE_TYPE_SCALAR);
        internal$$_inputTypes[idx] = val;
    }
    
    public int getOutputPipeType(int idx)
    {
        if (internal$$_outputTypes.length <= idx) return PIPE_TYPE_SCALAR;
        return internal$$_outputTypes[idx];
    }
    
    public void setOutputPipeType(int idx, int val)
    {
        if (idx > 255 || idx < 0) throw new RuntimeException("Maximum output number is 255 ("+idx+")");
        if (internal$$_outputTypes.length <= idx) 
            internal$$_outputTypes = ArrayTools.appendIntArray(internal$$_outputTypes, PIPE_TYPE_SCALAR, (idx + 1 - internal$$_outputTypes.length));
        
        internal$$_outputTypes[idx] = val;
    }
    
    public int getInputsCount()
    {
        return internal$$_inputsCount;
    }
    
    public int getOutputsCount()
    {
        return internal$$_outputsCount;
    }
    
    public final void setInputsCount(int count)
    {
        internal$$_inputsCount = count;
    }
    
    public final void setOutputsCount(int count)
    {
        internal$$_outputsCount = count;
    }
    
    public String getOutputPipeName(int index)
    {
        // An output with no stored name is named by its index; for example, 3 gives "3".
        if (internal$$_outputNames.length <= index) return ""+index;        
        return internal$$_outputNames[index];
    }

    public void setOutputPipeName(int idx, String value) 
    {
        if (idx > 255 || idx < 0) throw new RuntimeException("Maximum output number is 255 ("+idx+")");
        // Growth pads with nulls, which the loop then names by index. Naming output 2 first gives
        // "0", "1", then value.
        if (internal$$_outputNames.length <= idx) 
        	internal$$_outputNames = (String[])ArrayTools.appendObjectArray(internal$$_outputNames, null, (idx + 1 - internal$$_outputNames.length));
        
        // unnamed outputs default to their index
        for (int i = 0; i < internal$$_outputNames.length; i++){
            if (internal$$_outputNames[i] == null) 
            internal$$_outputNames[i] = ""+ i;
        }
        
        // Assigned after the null fill, so passing null as value leaves that slot null, and
        // getOutputPipeName then returns null rather than the index.
        internal$$_outputNames[idx] = value;
    }

    public String getInputPipeName(int index)
    {
        if (internal$$_inputNames.length <= index) return ""+index;                
        return internal$$_inputNames[index];
    }
    
    public void setInputPipeName(int idx, String value) 
    {
        if (idx > 255 || idx < 0) throw new RuntimeException("Maximum input number is 255 ("+idx+")");
        if (internal$$_inputNames.length <= idx) 
        	internal$$_inputNames = (String[])ArrayTools.appendObjectArray(internal$$_inputNames, null, (idx + 1 - internal$$_inputNames.length));
        
        // unnamed inputs default to their index
        for (int i = 0; i < internal$$_inputNames.length; i++){
            if (internal$$_inputNames[i] == null) 
            internal$$_inputNames[i] = ""+ i;
        }
        
        internal$$_inputNames[idx] = value;
    }

}
