package telnerex.tools.python;

import java.util.Map;

/**
 * What one run of a generated python script handed back: the value its call returned, the values
 * of the python object's fields and the object's saved (pickled) state.
 */
public class ExecutionResults {
	public Object returnObject;

	public Map<String, Object> fieldValues;

	public String serializationData;
}
