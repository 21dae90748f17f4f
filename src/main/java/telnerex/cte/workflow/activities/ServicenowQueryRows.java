/*
 * Lists the records of a table with GET. The inputs displayLimit, filterQuery, displayValue and
 * displayFields replace the base class defaults in the query string, and the "result" array of the
 * response becomes one row per JSON object. No record id is ever set, so the base class always
 * adds sysparm_limit and sysparm_query.
 */
package telnerex.cte.workflow.activities;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.cte.common.workflow.annotations.Input;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import workflow.types.WebMethod;
import workflow.types.data.DataRow;
import workflow.types.data.DataSet;
import workflow.types.data.MetaData;

public class ServicenowQueryRows extends ServicenowActivity {
    @Input(defaultValue = "10")
    public String displayLimit;
    @Input(defaultValue = "")
    public String filterQuery;
    /**
     * Defaults to "false", while the base class hook returns "true".
     */
    @Input(defaultValue = "false")
    public String displayValue;
    @Input(defaultValue = "")
    public String displayFields;

    @Override
    public WebMethod getMethod() {
        return WebMethod.GET;
    }
    
    public String getDisplayLimit() {
        return this.displayLimit;
    }
    
    public String getFilterQuery() {
        return this.filterQuery;
    }
    
    public String getDisplayValue() {
        return this.displayValue;
    }

    public String getDisplayFields() {
        return this.displayFields;
    }
    
    /**
     * Each array element must be a JSON object, and its members become that row's columns in their
     * own order. Null or JSON-null values become "". For example, [{"a":"1"},{"a":null}] gives two
     * rows with column a and the values "1" and "".
     */
    public void setDataSet(JsonElement result) {
        this.rows = new DataSet();   
        for (JsonElement jsonrow : result.getAsJsonArray()) {
          List<Object> values = new ArrayList<Object>();
          List<String> fields = new ArrayList<String>();
          Set<Map.Entry<String, JsonElement>> entries = ((JsonObject) jsonrow).entrySet();
          for ( Map.Entry<String, JsonElement> entry : entries ) {
            if (entry == null) {
		     continue;
	       }
	       fields.add(entry.getKey());
	       values.add((entry.getValue() != null && !entry.getValue().isJsonNull() 
	               ) ? entry.getValue().getAsString(): "" );
	       }
	      this.rows.add(new DataRow(new MetaData(fields.toArray(new String[0])), values));
        }
    }
}
