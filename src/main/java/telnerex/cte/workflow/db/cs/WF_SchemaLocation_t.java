/*
 * Maps the WF_SchemaLocation table's nine columns onto typed holders that CommCellStorage reads
 * and writes, using a wider mix of column types than the other tables here. LocationId is the
 * column whose trailing flags are both true; the rest use false, false. The static select
 * overloads forward where and order-by strings to executeSelect on a throwaway instance.
 */
package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBDouble;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBInteger;
import telnerex.cte.db.CTEDBLong;
import telnerex.cte.db.CTEDBStorageType;
import telnerex.cte.db.CTEDBString;

import java.util.List;

public class WF_SchemaLocation_t extends CommCellStorage
{
public CTEDBInteger LocationId = new CTEDBInteger("LocationId", 1, true, true);
public CTEDBString LocationUrl = new CTEDBString("LocationUrl", 2, false, false);
public CTEDBInteger LocationType = new CTEDBInteger("LocationType", 3, false, false);
public CTEDBString xmlInfo = new CTEDBString("xmlInfo", 4, false, false);
public CTEDBString serviceUrl = new CTEDBString("serviceUrl", 5, false, false);
public CTEDBString MD5CheckSum = new CTEDBString("MD5CheckSum", 6, false, false);
public CTEDBInteger Modified = new CTEDBInteger("Modified", 7, false, false);
/**
 * FileTime is a 64-bit column and Version a floating-point column, while Modified above stays an
 * integer.
 */
public CTEDBLong FileTime = new CTEDBLong("FileTime", 8, false, false);
public CTEDBDouble Version = new CTEDBDouble("Version", 9, false, false);


 public WF_SchemaLocation_t()
 {
     initialize();
    }

public static List<WF_SchemaLocation_t> select() throws CTEDBException 
{ return new WF_SchemaLocation_t().executeSelect();}
public static List<WF_SchemaLocation_t> select(String sWhere) throws CTEDBException
{ return new WF_SchemaLocation_t().executeSelect(sWhere);}
public static List<WF_SchemaLocation_t> select(String sWhere, String sOrderBy) throws CTEDBException
{ return new WF_SchemaLocation_t().executeSelect(sWhere, sOrderBy);}
 public WF_SchemaLocation_t (CTEDBConnection connection)
 {
super(connection); 
initialize(); 
}

 protected void initialize()
 {
  
    
// Clearing then adding in position order makes each list index equal to the position minus one;
// for example Version, at position 9, sits at index 8.
getColumnStorage().clear();
getColumnStorage().add(LocationId);
getColumnStorage().add(LocationUrl);
getColumnStorage().add(LocationType);
getColumnStorage().add(xmlInfo);
getColumnStorage().add(serviceUrl);
getColumnStorage().add(MD5CheckSum);
getColumnStorage().add(Modified);
getColumnStorage().add(FileTime);
getColumnStorage().add(Version);

}
public String getName() {
        return "WF_SchemaLocation";
    }

public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }
public WF_SchemaLocation_t newInstance()
{
    return new WF_SchemaLocation_t();
}
public void setValues(WF_SchemaLocation_t row)
{
   super.setValues(row);   
}
}
