package telnerex.cte.workflow.activities;

import com.google.gson.JsonElement;

import telnerex.cte.common.workflow.annotations.Input;

import workflow.types.WebMethod;

/**
 * Deletes one table record: ID fills the URL's record segment, the verb is DELETE, and the empty
 * setDataSet discards any returned result, so rows is left as it was.
 */
public class ServicenowDeleteRowByID extends ServicenowActivity {
    @Input
    public String ID;
    
    
    @Override
    public String getRowId() {
        return this.ID;
    }
    
    @Override
    public WebMethod getMethod() {
        return WebMethod.DELETE;
    }

    @Override
    public void setDataSet(JsonElement result) {
        
    }
}
