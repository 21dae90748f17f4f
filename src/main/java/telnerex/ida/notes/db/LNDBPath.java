/*
 * Works out the display path of a Notes database entry from a full path that may contain a
 * database-name separator after the last path separator. The constructor keeps the parent's value
 * in path and then rewrites string; getRelativePath applies the same cut to path on demand.
 * Wildcards and patterns are turned off.
 */
package telnerex.ida.notes.db;

import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.StringPath;

public class LNDBPath extends StringPath {

    public LNDBPath(String fullPath, String separator, int offset, boolean escape) {
        // The offset argument is not passed on; the parent is always built with 0.
        super(fullPath, separator, 0, escape);
        // Saves the parent-computed string in path before string is overwritten below, so
        // getRelativePath works from the parent's value.
        path = string;
        if (escape) {
            string = fullPath;
        }
        else if (fullPath.lastIndexOf(NotesDBDatabaseObject.DB_SEPARATOR) == -1) {
            //no database separator: keep the full path
            string = fullPath;
        }
        else if (fullPath.lastIndexOf(NotesDBDatabaseObject.DB_SEPARATOR) == fullPath.substring(fullPath.lastIndexOf(separator)+1).indexOf(NotesDBDatabaseObject.DB_SEPARATOR)) {
            //separator positions coincide: keep the full path
            string = fullPath;
        }
        else{
            int lastSep = fullPath.lastIndexOf(separator);
            int lastDbNameSep = fullPath.lastIndexOf(NotesDBDatabaseObject.DB_SEPARATOR);
            String subPath = fullPath.substring(lastSep +1);
            int firstDbNameSep = subPath.indexOf(NotesDBDatabaseObject.DB_SEPARATOR);
            String startPath = subPath.substring(0,firstDbNameSep);
            String endPath = subPath.substring(firstDbNameSep+1,lastDbNameSep - lastSep -1);
            String mainPath = fullPath.substring(0,lastSep+1);
            // Writing D for the database separator, "dir/aDbDc" gives mainPath "dir/" and
            // startPath "a", so string becomes "dir/a".
            string = mainPath + startPath;
        }
    }

    protected boolean isPattern(String pattern) {
        return false;
    }

    @Override
    public boolean isSupportsWildCard() {
        return false;
    }

    /**
     * Same cut as the constructor, applied to path: with no database separator, or when the last
     * separator's absolute index equals the first one's index in the final segment, path is
     * returned unchanged; otherwise it is the directory prefix plus the final segment up to its
     * first database separator, e.g. "dir/aDb" gives "dir/a".
     */
    public String getRelativePath(){
        String theStr = super.path;
        int lastSep = theStr.lastIndexOf(separator);
        int lastDbNameSep = theStr.lastIndexOf(NotesDBDatabaseObject.DB_SEPARATOR);
        if (lastDbNameSep == -1) {
            return theStr;
        }
        String subPath = theStr.substring(lastSep +1);
        int firstDbNameSep = subPath.indexOf(NotesDBDatabaseObject.DB_SEPARATOR);
        if(lastDbNameSep == firstDbNameSep){
            return super.path;
        }
        String startPath = subPath.substring(0,firstDbNameSep);
        String mainPath = path.substring(0,lastSep+1);
        return mainPath + startPath;
    }
}
