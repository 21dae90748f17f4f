/*
 * Represents the WF_MessageQueue table's seven columns as typed holders for the inherited
 * CommCellStorage logic, with MessageId as the column whose trailing flags are both true. Created
 * and Completed are timestamp columns, while MessageRequest and MessageResponse are strings.
 * initialize lists the columns in position order, and select returns rows as WF_MessageQueue_t
 * instances.
 */
package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBInteger;
import telnerex.cte.db.CTEDBStorageType;
import telnerex.cte.db.CTEDBString;
import telnerex.cte.db.CTEDBTimestamp;

import java.util.List;

public class WF_MessageQueue_t extends CommCellStorage
{
public CTEDBInteger MessageId = new CTEDBInteger("MessageId", 1, true, true);
public CTEDBInteger clientId = new CTEDBInteger("clientId", 2, false, false);
public CTEDBInteger userId = new CTEDBInteger("userId", 3, false, false);
public CTEDBString MessageRequest = new CTEDBString("MessageRequest", 4, false, false);
public CTEDBString MessageResponse = new CTEDBString("MessageResponse", 5, false, false);
public CTEDBTimestamp Created = new CTEDBTimestamp("Created", 6, false, false);
public CTEDBTimestamp Completed = new CTEDBTimestamp("Completed", 7, false, false);


 public WF_MessageQueue_t()
 {
     initialize();
    }

public static List<WF_MessageQueue_t> select() throws CTEDBException 
{ return new WF_MessageQueue_t().executeSelect();}
public static List<WF_MessageQueue_t> select(String sWhere) throws CTEDBException
{ return new WF_MessageQueue_t().executeSelect(sWhere);}
public static List<WF_MessageQueue_t> select(String sWhere, String sOrderBy) throws CTEDBException
{ return new WF_MessageQueue_t().executeSelect(sWhere, sOrderBy);}
 /**
  * The connection goes to the superclass first; Java then sets the column fields, and only then
  * does initialize add them, so no null holder reaches the list.
  */
 public WF_MessageQueue_t (CTEDBConnection connection)
 {
super(connection); 
initialize(); 
}

 protected void initialize()
 {
  
    
getColumnStorage().clear();
getColumnStorage().add(MessageId);
getColumnStorage().add(clientId);
getColumnStorage().add(userId);
getColumnStorage().add(MessageRequest);
getColumnStorage().add(MessageResponse);
getColumnStorage().add(Created);
getColumnStorage().add(Completed);

}
public String getName() {
        return "WF_MessageQueue";
    }

public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }
/**
 * Returns a blank row of this class, built without a connection, for the inherited code to
 * populate.
 */
public WF_MessageQueue_t newInstance()
{
    return new WF_MessageQueue_t();
}
public void setValues(WF_MessageQueue_t row)
{
   super.setValues(row);   
}
}
