package telnerex.treenode;

/**
 * Path helpers for the items a find (search) returns. Such a path may carry the text that matched
 * the search after a char 19, running up to the next char 18 or the end (as in message names);
 * the file and folder parts are taken from the path without it. Both '/' and '\' separate folders.
 */
public class BrowseFindFileNode
{
    private static final char MATCH_START = 19;
    private static final char MATCH_END = 18;

    /** The path without the matched text. */
    private static String stripMatched(String path)
    {
        int start = path.indexOf(MATCH_START);
        if (start < 0)
            return path;
        int end = path.indexOf(MATCH_END, start);
        return end < 0 ? path.substring(0, start) : path.substring(0, start) + path.substring(end + 1);
    }

    private static int lastSeparator(String path)
    {
        return Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
    }

    /** The last part of the path (the whole path when it has no separator). */
    public static String getFilenameFromPath(String path)
    {
        String p = stripMatched(path);
        return p.substring(lastSeparator(p) + 1);
    }

    /** The path up to its last separator (empty when it has none; the separator itself for a root item). */
    public static String getPathOnlyFromPath(String path)
    {
        String p = stripMatched(path);
        int idx = lastSeparator(p);
        if (idx < 0)
            return "";
        return idx == 0 ? p.substring(0, 1) : p.substring(0, idx);
    }

    /** The text that matched the search, empty when the path carries none. */
    public static String getCIMatchedStringFromPath(String path)
    {
        int start = path.indexOf(MATCH_START);
        if (start < 0)
            return "";
        int end = path.indexOf(MATCH_END, start);
        return end < 0 ? path.substring(start + 1) : path.substring(start + 1, end);
    }
}
