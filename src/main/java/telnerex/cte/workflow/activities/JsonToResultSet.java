/*
 * Turns a JSON object, or an array of objects, into a DataSet with one row per object. Columns
 * come from the keys of one object chosen by initMeta, and addRow fills each row in that column
 * order, so initMeta must run before any addRow. The object or array form is chosen from the first
 * character of the input.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import workflow.types.data.DataRow;
import workflow.types.data.DataSet;
import workflow.types.data.MetaData;

/**
 * Converts a json string into a resultset
 */

public class JsonToResultSet implements Activity {
    
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(JsonToResultSet.class);
    
    @Input
    public String json;
    
    @Output
    public DataSet resultSet;
    
    /**
     * Column layout shared between initMeta and addRow; replaced on every execution.
     */
    private MetaData meta = null;

    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        // A fresh, empty DataSet is output even when the input is empty.
        resultSet = new DataSet();
        
        if (json == null || json.length() == 0) {
            return AttemptStatus.SUCCESS;
        }
        
        // Only the first character is checked, so input with leading whitespace goes to the
        // failure branch.
        if (json.startsWith("{")) {
            JSONObject obj = new JSONObject(json);
            initMeta(obj);
            addRow(resultSet, obj);
            
        } else if (json.startsWith("[")) {
            JSONArray array = new JSONArray(json);
            initMeta(array);
            
            for (int i = 0; i < array.length(); i++) {
                // getJSONObject throws for an element that is not an object, so arrays of plain
                // values are not accepted.
                addRow(resultSet, array.getJSONObject(i));
            }
            
        } else {
            logger.error(context.getJobId(), "unable to determine json type from input [" + json + "]");
            EvMessageContainer container = new EvMessageContainer("unable to determine json type");
            context.setFailureReason(container);
            return AttemptStatus.FAILED;
        }
        
        return AttemptStatus.SUCCESS;
    }
    
    private void initMeta(JSONObject obj) {
        // Column order is the order in which the object's keySet iterates.
        meta = new MetaData(obj.keySet().toArray(new String[0]));
    }
    
    private void initMeta(JSONArray array) {
        JSONObject obj = null;
        
        // The object with the most keys supplies the columns; on a tie the earlier one wins
        // because the test is strict. Example: [{"a":1},{"a":2,"b":3}] gives columns a and b, and
        // the first row gets an empty b.
        for (int i = 0; i < array.length(); i++) {
            JSONObject next = array.getJSONObject(i);
            if (obj == null || next.keySet().size() > obj.keySet().size()) {
                obj = next;
            }
        }
        
        // input json array is empty
        if (obj == null) {
            obj = new JSONObject();
        }
        
        meta = new MetaData(obj.keySet().toArray(new String[0]));
    }
    
    private void addRow(DataSet resultSet, JSONObject obj) {
        List<Object> values = new ArrayList<Object>();
        for (int i = 0; i < meta.getColumnCount(); i++) {
            
            // missing keys resolve to an empty string
            values.add(obj.optString(meta.getColumnName(i)));
        }
        
        resultSet.add(new DataRow(meta, values));
    }
}
