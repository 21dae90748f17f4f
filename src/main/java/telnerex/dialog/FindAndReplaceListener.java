/*
 * Callback contract for the find-and-replace dialog: find and replace return an index the dialog
 * uses to advance its offsets, and the two boolean checks guard database renames.
 */
package telnerex.dialog;

import telnerex.net.IdIdItem;

public interface FindAndReplaceListener {
    /**
     * Distinct bits, so flags add into one option value.
     */
    public static final int IGNORE_CASE = 0x0001;

    public static final int MATCH_WORD = 0x0002;

    public static final int DB_NAME = 0x0004;

    public static final int FILE_PATH = 0x0008;

    public int find(int lastFound, String findWhat, int option);

    /**
     * This is for table search
     */
    public int find(IdIdItem lastFound, String findWhat, int option);

    public int replace(int lastFound, String findWhat, String replaceWith,
            int option);

    public int replaceAll(int found, String findWhat, String replaceWith,
            int option);

    public boolean isIllegalDatabaseName(String dbName);

    public boolean isFullDatabaseName(String dbName, boolean matchCase);
}
