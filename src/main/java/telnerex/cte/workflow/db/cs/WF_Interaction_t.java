/*
 * Models the WF_Interaction table, the widest here at twenty-three columns, as typed holders that
 * the CommCellStorage base reads and fills. The connected constructor passes its connection up
 * before initialize registers the columns; the no-argument constructor, the select helpers and
 * newInstance skip that step. InteractionId at position 1 uses true for both trailing flags, and
 * every column from position 2 on uses false for both. Adding a column means a new field with the
 * next position, a matching add call at the end of initialize, and an import for its column type.
 */
package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBInteger;
import telnerex.cte.db.CTEDBLong;
import telnerex.cte.db.CTEDBStorageType;
import telnerex.cte.db.CTEDBString;

import java.util.List;

public class WF_Interaction_t extends CommCellStorage
{
public CTEDBInteger InteractionId = new CTEDBInteger("InteractionId", 1, true, true);
public CTEDBInteger workflowId = new CTEDBInteger("workflowId", 2, false, false);
/**
 * jobId is the only 64-bit column here; the other numeric columns use CTEDBInteger.
 */
public CTEDBLong jobId = new CTEDBLong("jobId", 3, false, false);
public CTEDBInteger commCellId = new CTEDBInteger("commCellId", 4, false, false);
public CTEDBInteger processStepId = new CTEDBInteger("processStepId", 5, false, false);
public CTEDBInteger interactionType = new CTEDBInteger("interactionType", 6, false, false);
public CTEDBString inputSchema = new CTEDBString("inputSchema", 7, false, false);
public CTEDBInteger createdBy = new CTEDBInteger("createdBy", 8, false, false);
/**
 * created and completed are integer columns, not timestamps.
 */
public CTEDBInteger created = new CTEDBInteger("created", 9, false, false);
public CTEDBInteger completedBy = new CTEDBInteger("completedBy", 10, false, false);
public CTEDBInteger completed = new CTEDBInteger("completed", 11, false, false);
public CTEDBString xmlResults = new CTEDBString("xmlResults", 12, false, false);
public CTEDBString interactionGuid = new CTEDBString("interactionGuid", 13, false, false);
public CTEDBInteger clientId = new CTEDBInteger("clientId", 14, false, false);
public CTEDBString inputForm = new CTEDBString("inputForm", 15, false, false);
public CTEDBString activityName = new CTEDBString("activityName", 16, false, false);
public CTEDBString description = new CTEDBString("description", 17, false, false);
public CTEDBInteger status = new CTEDBInteger("status", 18, false, false);
public CTEDBString subject = new CTEDBString("subject", 19, false, false);
/**
 * completedForm and xmlResults also appear, with the same string type, in
 * WF_InteractionResponses_t.
 */
public CTEDBString completedForm = new CTEDBString("completedForm", 20, false, false);
public CTEDBString sessionId = new CTEDBString("sessionId", 21, false, false);
public CTEDBInteger flags = new CTEDBInteger("flags", 22, false, false);
public CTEDBInteger approvals = new CTEDBInteger("approvals", 23, false, false);


 public WF_Interaction_t()
 {
     initialize();
    }

public static List<WF_Interaction_t> select() throws CTEDBException 
{ return new WF_Interaction_t().executeSelect();}
public static List<WF_Interaction_t> select(String sWhere) throws CTEDBException
{ return new WF_Interaction_t().executeSelect(sWhere);}
/**
 * A fresh instance is made just to call executeSelect; it is not kept after the list is returned.
 */
public static List<WF_Interaction_t> select(String sWhere, String sOrderBy) throws CTEDBException
{ return new WF_Interaction_t().executeSelect(sWhere, sOrderBy);}
 public WF_Interaction_t (CTEDBConnection connection)
 {
super(connection); 
initialize(); 
}

 protected void initialize()
 {
  
    
// After the clear, the adds run in position order, so each holder's list index is one less than
// its position number; for example jobId, position 3, sits at index 2.
getColumnStorage().clear();
getColumnStorage().add(InteractionId);
getColumnStorage().add(workflowId);
getColumnStorage().add(jobId);
getColumnStorage().add(commCellId);
getColumnStorage().add(processStepId);
getColumnStorage().add(interactionType);
getColumnStorage().add(inputSchema);
getColumnStorage().add(createdBy);
getColumnStorage().add(created);
getColumnStorage().add(completedBy);
getColumnStorage().add(completed);
getColumnStorage().add(xmlResults);
getColumnStorage().add(interactionGuid);
getColumnStorage().add(clientId);
getColumnStorage().add(inputForm);
getColumnStorage().add(activityName);
getColumnStorage().add(description);
getColumnStorage().add(status);
getColumnStorage().add(subject);
getColumnStorage().add(completedForm);
getColumnStorage().add(sessionId);
getColumnStorage().add(flags);
getColumnStorage().add(approvals);

}
public String getName() {
        return "WF_Interaction";
    }

public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }
public WF_Interaction_t newInstance()
{
    return new WF_Interaction_t();
}
/**
 * Narrows the accepted row to WF_Interaction_t before deferring to the inherited setValues.
 */
public void setValues(WF_Interaction_t row)
{
   super.setValues(row);   
}
}
