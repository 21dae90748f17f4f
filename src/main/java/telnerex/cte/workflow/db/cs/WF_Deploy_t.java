/*
 * Binds the WF_Deploy table's eleven columns to typed holders that CommCellStorage uses for its
 * selects, with DeployId as the one column whose two trailing flags are both true. The select
 * overloads pass the optional where and order-by strings straight to executeSelect on a fresh
 * instance. newInstance gives the inherited code a blank row of the same class to fill.
 */
package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBInteger;
import telnerex.cte.db.CTEDBStorageType;
import telnerex.cte.db.CTEDBString;
import telnerex.cte.db.CTEDBXml;

import java.util.List;

public class WF_Deploy_t extends CommCellStorage
{
public CTEDBInteger DeployId = new CTEDBInteger("DeployId", 1, true, true);
public CTEDBInteger clientId = new CTEDBInteger("clientId", 2, false, false);
public CTEDBInteger WorkflowId = new CTEDBInteger("WorkflowId", 3, false, false);
public CTEDBInteger Version = new CTEDBInteger("Version", 4, false, false);
/**
 * InputsXml and InputSchema are plain string columns, whereas InputForm and ConfigForm further
 * down use the XML column type.
 */
public CTEDBString InputsXml = new CTEDBString("InputsXml", 5, false, false);
public CTEDBString InputSchema = new CTEDBString("InputSchema", 6, false, false);
public CTEDBInteger Deployed = new CTEDBInteger("Deployed", 7, false, false);
public CTEDBInteger Status = new CTEDBInteger("Status", 8, false, false);
public CTEDBXml InputForm = new CTEDBXml("InputForm", 9, false, false);
public CTEDBInteger flags = new CTEDBInteger("flags", 10, false, false);
public CTEDBXml ConfigForm = new CTEDBXml("ConfigForm", 11, false, false);


 public WF_Deploy_t()
 {
     initialize();
    }

public static List<WF_Deploy_t> select() throws CTEDBException 
{ return new WF_Deploy_t().executeSelect();}
public static List<WF_Deploy_t> select(String sWhere) throws CTEDBException
{ return new WF_Deploy_t().executeSelect(sWhere);}
public static List<WF_Deploy_t> select(String sWhere, String sOrderBy) throws CTEDBException
{ return new WF_Deploy_t().executeSelect(sWhere, sOrderBy);}
 public WF_Deploy_t (CTEDBConnection connection)
 {
super(connection); 
initialize(); 
}

 protected void initialize()
 {
  
    
// Clearing before the adds keeps the list in position order 1 to 11 with no repeats, matching the
// numbers given to each field.
getColumnStorage().clear();
getColumnStorage().add(DeployId);
getColumnStorage().add(clientId);
getColumnStorage().add(WorkflowId);
getColumnStorage().add(Version);
getColumnStorage().add(InputsXml);
getColumnStorage().add(InputSchema);
getColumnStorage().add(Deployed);
getColumnStorage().add(Status);
getColumnStorage().add(InputForm);
getColumnStorage().add(flags);
getColumnStorage().add(ConfigForm);

}
public String getName() {
        return "WF_Deploy";
    }

public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }
/**
 * Built through the no-argument constructor, so no connection from this instance is passed on.
 */
public WF_Deploy_t newInstance()
{
    return new WF_Deploy_t();
}
public void setValues(WF_Deploy_t row)
{
   super.setValues(row);   
}
}
