/*
 * Turns a workflow's output definition into the job's output text, as XML or JSON depending on the
 * workflow's output format. The first overload pulls the output element and schema from the
 * ProcessContext. The second evaluates expressions in that element. For JSON, it hands the
 * resulting object map to getJsonOutputs, which flattens DataSet values into row maps and
 * serializes them with Gson through getJsonString. convertChildJsonElements then turns string
 * values that hold JSON into nested JSON. All members are static and share only the logger.
 */
package telnerex.cte.workflow.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.ProcessContext;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.eval.EvalManager;
import telnerex.cte.workflow.eval.WorkflowEvaluator;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.Workflow.OutputFormat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import workflow.types.data.DataRow;
import workflow.types.data.DataSet;

public class OutputBuilder
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(OutputBuilder.class);
	
	public static String buildOutputs(ProcessContext workflow, boolean writeSystemAttributes) throws EvFailureException
	{
		// A NullPointerException raised anywhere in the build, including one caused by a missing
		// execution or output schema, is logged and yields an empty string instead of an
		// exception; EvFailureException still propagates.
		try {
			return buildOutputs(workflow, workflow.getWorkflowExecution().getOutputs(), workflow.getOutputSchema(), writeSystemAttributes);
		} catch(NullPointerException e) {
			logger.error(e);
			return "";
		}
	}
	
	public static String buildOutputs(ProcessContext workflow, WorkflowElement outputElement, XMLSchema outputSchema, boolean writeSystemAttributes) throws EvFailureException
	{		
		// process output xml
		if(outputElement == null || outputElement.getChildren().size() == 0) {
			logger.debug(workflow.getJobId(), "no outputs were defined in definition, skip creating output xml");
			return "";
		}
		
		logger.debug(workflow.getJobId(), "begin processing expressions for workflow outputs, xml [%s]", workflow.getOutputXml());
		WorkflowEvaluator ev;
		try {
			ev = new WorkflowEvaluator(new EvalManager(workflow));
		} catch(EvFailureException excep) {
			logger.error(workflow.getJobId(), "failed to instantiate workflow evaluator");
			throw excep;
		}
		try {
			// Expressions are evaluated into outputElement itself, which is why the same element
			// is then serialized for XML or mapped for JSON; a failure is logged with the raw
			// output XML and rethrown unchanged.
			ev.processElement(outputElement);
		} catch(EvFailureException excep) {
			logger.error(workflow.getJobId(), "failed to process expressions in output xml [" + workflow.getOutputXml() + "]");
			throw excep;
		}
		
		if(workflow.getOutputFormat() == OutputFormat.XML) {
			// System attributes are stripped from the evaluated element only when the caller did
			// not ask for them, and only on the XML path.
			if (! writeSystemAttributes)
				WorkflowUtils.removeSystemAttributes(outputElement);
			return outputElement.toString();
		}
		// convert the output to JSON
		try {
			// Any Throwable from mapping or serialization is wrapped in an EvFailureException that
			// carries only its message.
			return getJsonOutputs(workflow, ev.getObjectMap(outputElement, outputSchema, false));
		} catch (Throwable excep) {
			logger.error(workflow.getJobId(), "failed to build json outputs",excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
	}
	
	private static String getJsonOutputs (ProcessContext workflow, Map<String,Object> dataMap)
	{
		// A LinkedHashMap keeps the outputs in dataMap's iteration order, so the JSON keys follow
		// that order.
		Map<String,Object> convertedMap = new LinkedHashMap<String,Object>();
		for(Iterator<Map.Entry<String,Object>> it = dataMap.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<String,Object> entry = it.next();
			if(entry.getValue() instanceof DataSet) {
				DataSet ds = (DataSet)entry.getValue();
				List<Map<String,Object>> dataSetMap = new ArrayList<Map<String,Object>>();

				// Each row becomes a map from column name to value. For example, a DataSet with
				// columns id and name and one row (1, "a") becomes [{"id":1,"name":"a"}], and a
				// DataSet with no rows becomes an empty list.
				for(DataRow r : ds.getRows()) {
					Map<String,Object> rowEntry = new LinkedHashMap<String,Object>();
					dataSetMap.add(rowEntry);
					for(int i=0; i<r.getColumnCount(); i++) {
						rowEntry.put(r.getColumnName(i),r.get(i));
					}
				}
				convertedMap.put(entry.getKey(), dataSetMap);
			} else {
				convertedMap.put(entry.getKey(), entry.getValue());
			}
		}
		String jsonString = getJsonString(convertedMap);
		// getJsonString returns null when the map does not serialize to a JSON object, and
		// convertChildJsonElements passes that null straight back.
		return convertChildJsonElements(jsonString);
	}
	
	public static String convertChildJsonElements(String json)
	{
		if(json == null || json.length() == 0)
			return json;
		
        JSONObject obj = new JSONObject(json);
        // Only top-level values and the direct elements of top-level arrays are checked, so
        // strings nested deeper stay as they are; only existing keys are overwritten, so no keys
        // are added or removed during the loop.
        for(String key : obj.keySet()) {
            Object v = obj.get(key);
            if(v instanceof JSONArray) {
                JSONArray arr = (JSONArray)v;
                for(int i=0; i<arr.length(); i++) {
                    Object element = arr.get(i);
                    arr.put(i, checkObject(element));
                }
            } else {
                obj.put(key, checkObject(v));
            }
        }
        return obj.toString();
    }
	
	/**
	 * Any value is examined through its string form. For example, the string "[1,2]" comes back as
	 * a JSONArray and appears in the output as [1,2] instead of "[1,2]".
	 */
	private static Object checkObject(Object o) 
	{
	    if(o == null)
	        return o;
	    
	    String v = String.valueOf(o);

	    // values that parse as JSON are embedded as JSON, otherwise the original value is kept
	    if(v.startsWith("{")) {
	        try { 
	            return new JSONObject(v);
	        } catch(Throwable excep) {            
	        } 
	    } else if(v.startsWith("[")) {
	        try { 
	            return new JSONArray(v);
	        } catch(Throwable excep) {
	        }
	    }
	    
	    return o;
	}

    public static String getJsonString(Object obj)
    {
        // The exclusion strategy drops any field named _type_, and any value whose class is
        // EntityType or has a name starting with com.jgoodies.
        GsonBuilder builder = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes field)
            {
                //skip the _type_ property
                if(field.getName().equals("_type_")) 
                    return true;
                return false;
            }
            @Override
            public boolean shouldSkipClass(Class<?> clazz) 
            {
                return clazz.equals(EntityType.class) || clazz.getName().startsWith("com.jgoodies");
            }
        });
        
        if(obj != null) {
            JsonElement json = null;
            // The runtime class is passed so that subclass fields are serialized. A tree that is a
            // JSON array, a primitive or JSON null makes the method return null, and so does a
            // null argument.
            json = builder.create().toJsonTree(obj, obj.getClass());
            if(! json.isJsonNull() && json.isJsonObject())
                return ((JsonObject)json).toString();

        }
        return null;
    }
}
