/*
 * Two-way lookup between nine alert type ids, exposed as constants, and report type ids held in a
 * static map that is filled once when the class loads. getReportTypeForAlertType is a direct map
 * lookup, while getAlertTypeForReportType scans the entries for a matching value; both return null
 * when nothing matches.
 */
package telnerex.alert;

import java.util.HashMap;
import java.util.Map;

public class ReportTypeAlertTypeMap
{

    public static final int NT_ALERTTYPE_SRM_WINFS = 31;
    public static final int NT_ALERTTYPE_SRM_ORACLE = 32;
    public static final int NT_ALERTTYPE_SRM_SQL = 33;
    public static final int NT_ALERTTYPE_SRM_NAS = 34;
    public static final int NT_ALERTTYPE_SRM_EXCHANGE = 35;
    public static final int NT_ALERTTYPE_SRM_SHARE_POINT = 36;
    public static final int NT_ALERTTYPE_SRM_UNIXFS = 37;
    public static final int NT_ALERTTYPE_SRM_COST_ANALYSIS = 38;
    public static final int NT_ALERTTYPE_SRM_NETWARE = 39;

    private static Map<Integer, Integer> idMap = new HashMap<>();

    static {

        idMap.put(NT_ALERTTYPE_SRM_WINFS, 2);
        idMap.put(NT_ALERTTYPE_SRM_ORACLE, 9);
        idMap.put(NT_ALERTTYPE_SRM_SQL, 6);
        idMap.put(NT_ALERTTYPE_SRM_NAS, 5);
        idMap.put(NT_ALERTTYPE_SRM_EXCHANGE, 4);
        idMap.put(NT_ALERTTYPE_SRM_SHARE_POINT, 10);
        idMap.put(NT_ALERTTYPE_SRM_UNIXFS, 8);
        idMap.put(NT_ALERTTYPE_SRM_COST_ANALYSIS, 7);
        idMap.put(NT_ALERTTYPE_SRM_NETWARE, 11);

    }//STATIC INIT

    public static Integer getReportTypeForAlertType(int alertTypeId)
    {
        return idMap.get(alertTypeId);
    }//getReportTypeForAlertType(int)

    public static Integer getAlertTypeForReportType(int reportTypeId)
    {
        // The reverse lookup checks every key because the map is keyed by alert type;
        // idMap.get(id) is unboxed for the comparison with the int, so 9 finds 32, and because the
        // nine values are distinct at most one key can match.
        for (int id : idMap.keySet())
        {
            if (idMap.get(id) == reportTypeId)
            {
                return id;
            }//if::found the value we were searching for
        }//foreach::ids

        return null;
    }//getAlertTypeForReportType(int)

}//class ReportTypeAlertTypeMap
