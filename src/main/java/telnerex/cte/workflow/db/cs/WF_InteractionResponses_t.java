/*
 * Holds the seven columns of the WF_InteractionResponses table as typed holders for the inherited
 * CommCellStorage code. Unlike the other tables here, the column with both trailing flags set, id,
 * is declared last, at position 7. Positions still follow the add order in initialize rather than
 * putting that column first.
 */
package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBInteger;
import telnerex.cte.db.CTEDBStorageType;
import telnerex.cte.db.CTEDBString;

import java.util.List;

public class WF_InteractionResponses_t extends CommCellStorage
{
/**
 * InteractionId is built with false, false here, while WF_Interaction_t gives its InteractionId
 * true, true.
 */
public CTEDBInteger InteractionId = new CTEDBInteger("InteractionId", 1, false, false);
public CTEDBInteger completedBy = new CTEDBInteger("completedBy", 2, false, false);
public CTEDBInteger completed = new CTEDBInteger("completed", 3, false, false);
public CTEDBString xmlResults = new CTEDBString("xmlResults", 4, false, false);
public CTEDBString action = new CTEDBString("action", 5, false, false);
public CTEDBString completedForm = new CTEDBString("completedForm", 6, false, false);
public CTEDBInteger id = new CTEDBInteger("id", 7, true, true);


 public WF_InteractionResponses_t()
 {
     initialize();
    }

public static List<WF_InteractionResponses_t> select() throws CTEDBException 
{ return new WF_InteractionResponses_t().executeSelect();}
public static List<WF_InteractionResponses_t> select(String sWhere) throws CTEDBException
{ return new WF_InteractionResponses_t().executeSelect(sWhere);}
/**
 * sWhere and sOrderBy go unchanged to executeSelect; the result list holds
 * WF_InteractionResponses_t rows.
 */
public static List<WF_InteractionResponses_t> select(String sWhere, String sOrderBy) throws CTEDBException
{ return new WF_InteractionResponses_t().executeSelect(sWhere, sOrderBy);}
 public WF_InteractionResponses_t (CTEDBConnection connection)
 {
super(connection); 
initialize(); 
}

 protected void initialize()
 {
  
    
// The list is emptied first so the seven adds below leave id at the last index, matching its
// position 7.
getColumnStorage().clear();
getColumnStorage().add(InteractionId);
getColumnStorage().add(completedBy);
getColumnStorage().add(completed);
getColumnStorage().add(xmlResults);
getColumnStorage().add(action);
getColumnStorage().add(completedForm);
getColumnStorage().add(id);

}
public String getName() {
        return "WF_InteractionResponses";
    }

public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }
public WF_InteractionResponses_t newInstance()
{
    return new WF_InteractionResponses_t();
}
public void setValues(WF_InteractionResponses_t row)
{
   super.setValues(row);   
}
}
