/*
 * Describes the WF_Definition table as sixteen typed column holders inside a CommCellStorage
 * subclass, which does the reading and writing. Instances built with a connection pass it to the
 * superclass; the no-argument form and the static select helpers do not. initialize registers
 * every column, in position order, into the column storage list that the inherited methods work
 * from. A new column therefore needs a field, an add call and the next position number.
 */
package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBInteger;
import telnerex.cte.db.CTEDBStorageType;
import telnerex.cte.db.CTEDBString;
import telnerex.cte.db.CTEDBTimestamp;
import telnerex.cte.db.CTEDBXml;

import java.util.List;

public class WF_Definition_t extends CommCellStorage
{
/**
 * WorkflowId alone carries true for both trailing flags.
 */
public CTEDBInteger WorkflowId = new CTEDBInteger("WorkflowId", 1, true, true);
public CTEDBString Name = new CTEDBString("Name", 2, false, false);
public CTEDBInteger ActivityId = new CTEDBInteger("ActivityId", 3, false, false);
public CTEDBString Description = new CTEDBString("Description", 4, false, false);
public CTEDBXml Definition = new CTEDBXml("Definition", 5, false, false);
public CTEDBInteger Version = new CTEDBInteger("Version", 6, false, false);
public CTEDBString Icon = new CTEDBString("Icon", 7, false, false);
/**
 * Created and Modified are timestamp columns, unlike the integer userId, AutoDeploy and flags
 * columns beside them.
 */
public CTEDBTimestamp Created = new CTEDBTimestamp("Created", 8, false, false);
public CTEDBTimestamp Modified = new CTEDBTimestamp("Modified", 9, false, false);
public CTEDBInteger userId = new CTEDBInteger("userId", 10, false, false);
public CTEDBInteger AutoDeploy = new CTEDBInteger("AutoDeploy", 11, false, false);
public CTEDBInteger flags = new CTEDBInteger("flags", 12, false, false);
public CTEDBString uniqueGuid = new CTEDBString("uniqueGuid", 13, false, false);
public CTEDBString revision = new CTEDBString("revision", 14, false, false);
public CTEDBString location = new CTEDBString("location", 15, false, false);
public CTEDBString Tags = new CTEDBString("Tags", 16, false, false);


 public WF_Definition_t()
 {
     initialize();
    }

public static List<WF_Definition_t> select() throws CTEDBException 
{ return new WF_Definition_t().executeSelect();}
public static List<WF_Definition_t> select(String sWhere) throws CTEDBException
{ return new WF_Definition_t().executeSelect(sWhere);}
public static List<WF_Definition_t> select(String sWhere, String sOrderBy) throws CTEDBException
{ return new WF_Definition_t().executeSelect(sWhere, sOrderBy);}
 /**
  * Java runs the field initializers after super(connection) returns and before initialize, so
  * every column field is non-null when it is added below.
  */
 public WF_Definition_t (CTEDBConnection connection)
 {
super(connection); 
initialize(); 
}

 protected void initialize()
 {
  
    
getColumnStorage().clear();
getColumnStorage().add(WorkflowId);
getColumnStorage().add(Name);
getColumnStorage().add(ActivityId);
getColumnStorage().add(Description);
getColumnStorage().add(Definition);
getColumnStorage().add(Version);
getColumnStorage().add(Icon);
getColumnStorage().add(Created);
getColumnStorage().add(Modified);
getColumnStorage().add(userId);
getColumnStorage().add(AutoDeploy);
getColumnStorage().add(flags);
getColumnStorage().add(uniqueGuid);
getColumnStorage().add(revision);
getColumnStorage().add(location);
getColumnStorage().add(Tags);

}
public String getName() {
        return "WF_Definition";
    }

public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }
public WF_Definition_t newInstance()
{
    return new WF_Definition_t();
}
/**
 * Takes only a WF_Definition_t and hands it to the inherited setValues.
 */
public void setValues(WF_Definition_t row)
{
   super.setValues(row);   
}
}
