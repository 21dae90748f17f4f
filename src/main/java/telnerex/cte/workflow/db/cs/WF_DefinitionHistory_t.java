/*
 * Maps one row of the WF_DefinitionHistory table to a set of typed column objects that the
 * inherited CommCellStorage code reads and fills. Each public field is a column holder whose
 * position number matches its place in the list built by initialize. Both constructors build that
 * list after the fields exist. The static select overloads create a throwaway instance only to
 * call executeSelect, whose list holds rows as instances of this class.
 */
package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBInteger;
import telnerex.cte.db.CTEDBStorageType;
import telnerex.cte.db.CTEDBString;
import telnerex.cte.db.CTEDBXml;

import java.util.List;

public class WF_DefinitionHistory_t extends CommCellStorage
{
/**
 * HistoryId is the only column built with both trailing flags true; the other eight use false,
 * false.
 */
public CTEDBInteger HistoryId = new CTEDBInteger("HistoryId", 1, true, true);
public CTEDBInteger WorkflowId = new CTEDBInteger("WorkflowId", 2, false, false);
public CTEDBInteger Version = new CTEDBInteger("Version", 3, false, false);
public CTEDBString Name = new CTEDBString("Name", 4, false, false);
public CTEDBString Description = new CTEDBString("Description", 5, false, false);
public CTEDBXml Definition = new CTEDBXml("Definition", 6, false, false);
public CTEDBString Icon = new CTEDBString("Icon", 7, false, false);
/**
 * Created is an integer column here, while WF_Definition_t stores its Created as a timestamp.
 */
public CTEDBInteger Created = new CTEDBInteger("Created", 8, false, false);
public CTEDBInteger userId = new CTEDBInteger("userId", 9, false, false);


 public WF_DefinitionHistory_t()
 {
     initialize();
    }

public static List<WF_DefinitionHistory_t> select() throws CTEDBException 
{ return new WF_DefinitionHistory_t().executeSelect();}
public static List<WF_DefinitionHistory_t> select(String sWhere) throws CTEDBException
{ return new WF_DefinitionHistory_t().executeSelect(sWhere);}
public static List<WF_DefinitionHistory_t> select(String sWhere, String sOrderBy) throws CTEDBException
{ return new WF_DefinitionHistory_t().executeSelect(sWhere, sOrderBy);}
 public WF_DefinitionHistory_t (CTEDBConnection connection)
 {
super(connection); 
initialize(); 
}

 /**
  * Column positions 1 to 9 follow the add order below; clearing first leaves exactly these nine
  * entries even if initialize runs again.
  */
 protected void initialize()
 {
  
    
getColumnStorage().clear();
getColumnStorage().add(HistoryId);
getColumnStorage().add(WorkflowId);
getColumnStorage().add(Version);
getColumnStorage().add(Name);
getColumnStorage().add(Description);
getColumnStorage().add(Definition);
getColumnStorage().add(Icon);
getColumnStorage().add(Created);
getColumnStorage().add(userId);

}
public String getName() {
        return "WF_DefinitionHistory";
    }

public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }
public WF_DefinitionHistory_t newInstance()
{
    return new WF_DefinitionHistory_t();
}
public void setValues(WF_DefinitionHistory_t row)
{
   super.setValues(row);   
}
}
