/*
 * Classifies SQL database names by case-insensitive comparison against fixed names and folds the
 * per-name codes of a list into one value with bitwise OR.
 */
package telnerex.web.sql;

import telnerex.msgs.web.App.SQLDatabaseInfo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SQLUtil {

    public static int calculateRestoreDbType(List<SQLDatabaseInfo> items) {
        if(null == items) {
            return 0;
        }

        int restoreDbType = 0;
        // Codes 1 and 2 are distinct bits, so the OR keeps both: master, msdb and a user database
        // give 1 | 2 | 0 = 3; an empty list gives 0.
        for(SQLDatabaseInfo item : items) {
            restoreDbType |= calculateRestoreDbType(item.getDatabaseName());
        }
        return restoreDbType;
    }

    /**
     * A null or unmatched name yields 0, as the StringUtils comparisons return false for null.
     */
    public static int calculateRestoreDbType(String item) {
        if(isMaster(item) || isCommserveDB(item)) {
            return 1;
        }

        if(isModal(item) || isMsdb(item)) {
            return 2;
        }

        return 0;
    }

    public static boolean isMaster(String item) {
        return StringUtils.equalsIgnoreCase("master", item);
    }

    public static boolean isCommserveDB(String item) {
        return StringUtils.equalsIgnoreCase("commserv", item);
    }

    public static boolean isModal(String item) {
        return StringUtils.equalsIgnoreCase("model", item);
    }

    public static boolean isMsdb(String item) {
        return StringUtils.equalsIgnoreCase("msdb", item);
    }
}
