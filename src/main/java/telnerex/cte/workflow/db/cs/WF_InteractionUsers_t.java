/*
 * Exposes the six columns of the WF_InteractionUsers table as typed holders for CommCellStorage to
 * read and write. No column here is built with true trailing flags, so every field uses false,
 * false. The order of adds in initialize matches positions 1 to 6. The select helpers and
 * newInstance all build instances without a connection.
 */
package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBInteger;
import telnerex.cte.db.CTEDBStorageType;
import telnerex.cte.db.CTEDBString;

import java.util.List;

public class WF_InteractionUsers_t extends CommCellStorage
{
public CTEDBInteger InteractionId = new CTEDBInteger("InteractionId", 1, false, false);
public CTEDBInteger userId = new CTEDBInteger("userId", 2, false, false);
/**
 * userGuid is a string column kept beside the integer userId.
 */
public CTEDBString userGuid = new CTEDBString("userGuid", 3, false, false);
public CTEDBInteger groupId = new CTEDBInteger("groupId", 4, false, false);
public CTEDBInteger extGroupId = new CTEDBInteger("extGroupId", 5, false, false);
public CTEDBInteger type = new CTEDBInteger("type", 6, false, false);


 public WF_InteractionUsers_t()
 {
     initialize();
    }

public static List<WF_InteractionUsers_t> select() throws CTEDBException 
{ return new WF_InteractionUsers_t().executeSelect();}
public static List<WF_InteractionUsers_t> select(String sWhere) throws CTEDBException
{ return new WF_InteractionUsers_t().executeSelect(sWhere);}
public static List<WF_InteractionUsers_t> select(String sWhere, String sOrderBy) throws CTEDBException
{ return new WF_InteractionUsers_t().executeSelect(sWhere, sOrderBy);}
 public WF_InteractionUsers_t (CTEDBConnection connection)
 {
super(connection); 
initialize(); 
}

 protected void initialize()
 {
  
    
// Resetting the list first means a repeated initialize call still yields exactly six columns.
getColumnStorage().clear();
getColumnStorage().add(InteractionId);
getColumnStorage().add(userId);
getColumnStorage().add(userGuid);
getColumnStorage().add(groupId);
getColumnStorage().add(extGroupId);
getColumnStorage().add(type);

}
public String getName() {
        return "WF_InteractionUsers";
    }

public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }
public WF_InteractionUsers_t newInstance()
{
    return new WF_InteractionUsers_t();
}
public void setValues(WF_InteractionUsers_t row)
{
   super.setValues(row);   
}
}
