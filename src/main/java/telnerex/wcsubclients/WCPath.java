package telnerex.wcsubclients;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A content or filter path split into its folder names, for checking whether one path can hold
 * another. In a wildcard path each name may hold '*', '?' or a '[...]' set (as StringPath.hasWildCard
 * sees them); a plain path compares its names literally. Both '/' and '\' separate names.
 */
public class WCPath
{
    private final boolean wildCard;

    private final List<String> names = new ArrayList<String>();

    private String path = "";

    public WCPath(boolean wildCard)
    {
        this.wildCard = wildCard;
    }

    public boolean isWildCard()
    {
        return wildCard;
    }

    /** The path as last parsed. */
    public String getPath()
    {
        return path;
    }

    public void parse(String path)
    {
        parse(path, false);
    }

    /**
     * Splits the path into its names, replacing what an earlier parse read. Empty names (leading,
     * trailing or doubled separators) are left out.
     * 
     * @param trimNames true to drop the blanks around each name, as typed in a text field
     */
    public void parse(String path, boolean trimNames)
    {
        names.clear();
        this.path = path == null ? "" : path;
        if (path == null)
            return;
        for (String name : path.split("[/\\\\]"))
        {
            if (trimNames)
                name = name.trim();
            if (name.length() > 0)
                names.add(name);
        }
    }

    /**
     * True when other can lie at or below this path: each name of this path matches the name of
     * other at the same place (a wildcard name of either side may match the other's name).
     */
    public boolean couldContain(WCPath other, boolean caseSensitive)
    {
        if (names.size() > other.names.size())
            return false;
        for (int i = 0; i < names.size(); i++)
        {
            if (!namesMatch(other, i, caseSensitive))
                return false;
        }
        return true;
    }

    /** True when both paths have as many names and each pair matches. */
    public boolean matches(WCPath other, boolean caseSensitive)
    {
        return names.size() == other.names.size() && couldContain(other, caseSensitive);
    }

    /** True when either path can hold the other. */
    public boolean overlaps(WCPath other, boolean caseSensitive)
    {
        return couldContain(other, caseSensitive) || other.couldContain(this, caseSensitive);
    }

    private boolean namesMatch(WCPath other, int i, boolean caseSensitive)
    {
        String mine = names.get(i);
        String theirs = other.names.get(i);
        if (caseSensitive ? mine.equals(theirs) : mine.equalsIgnoreCase(theirs))
            return true;
        return (wildCard && globMatches(mine, theirs, caseSensitive))
                || (other.wildCard && globMatches(theirs, mine, caseSensitive));
    }

    /** Matches name against a pattern of '*' (any run), '?' (one character) and '[...]' sets. */
    static boolean globMatches(String pattern, String name, boolean caseSensitive)
    {
        StringBuilder regex = new StringBuilder();
        boolean inSet = false;
        for (int i = 0; i < pattern.length(); i++)
        {
            char c = pattern.charAt(i);
            if (inSet)
            {
                if (c == ']')
                    inSet = false;
                regex.append(c == '\\' || c == '[' ? "\\" + c : String.valueOf(c));
            }
            else if (c == '*')
                regex.append(".*");
            else if (c == '?')
                regex.append('.');
            else if (c == '[' && pattern.indexOf(']', i + 1) > i)
            {
                inSet = true;
                regex.append('[');
            }
            else
                regex.append(Pattern.quote(String.valueOf(c)));
        }
        int flags = caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
        return Pattern.compile(regex.toString(), flags).matcher(name).matches();
    }
}
