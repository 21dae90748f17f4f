package telnerex.wcsubclients;

import java.util.ArrayList;
import java.util.List;

/**
 * A single name (no folders), such as a mailbox or user name pattern, for checking whether two
 * patterns can match a common name. In a wildcard name '*' stands for any run of characters, '?'
 * for one character and '[...]' for one character of the set (as WCPath reads them); a plain name
 * is taken literally.
 */
public class WCBasename
{
    private static final int STAR = 0, ANY = 1, CHAR = 2, SET = 3;

    private final boolean wildCard;

    /** One entry per pattern element: its kind and, for CHAR and SET, its characters. */
    private final List<int[]> kinds = new ArrayList<int[]>();
    private final List<String> texts = new ArrayList<String>();

    private String name = "";

    public WCBasename(boolean wildCard)
    {
        this.wildCard = wildCard;
    }

    public boolean isWildCard()
    {
        return wildCard;
    }

    /** The name as last parsed. */
    public String getName()
    {
        return name;
    }

    /** Reads the name, replacing what an earlier parse read; blanks around it are dropped. */
    public void parse(String name)
    {
        kinds.clear();
        texts.clear();
        this.name = name == null ? "" : name.trim();
        for (int i = 0; i < this.name.length(); i++)
        {
            char c = this.name.charAt(i);
            int close = this.name.indexOf(']', i + 1);
            if (wildCard && c == '*')
                add(STAR, "");
            else if (wildCard && c == '?')
                add(ANY, "");
            else if (wildCard && c == '[' && close > i + 1)
            {
                add(SET, expandSet(this.name.substring(i + 1, close)));
                i = close;
            }
            else
                add(CHAR, String.valueOf(c));
        }
    }

    private void add(int kind, String text)
    {
        kinds.add(new int[] {kind});
        texts.add(text);
    }

    /** The characters of a set body such as "a-c9" ("abc9"). */
    private static String expandSet(String body)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < body.length(); i++)
        {
            char c = body.charAt(i);
            if (i + 2 < body.length() && body.charAt(i + 1) == '-')
            {
                for (char d = c; d <= body.charAt(i + 2); d++)
                    sb.append(d);
                i += 2;
            }
            else
                sb.append(c);
        }
        return sb.toString();
    }

    /**
     * True when some name is matched by both this pattern and other (two plain names overlap when
     * they are equal).
     */
    public boolean overlaps(WCBasename other, boolean caseSensitive)
    {
        Boolean[][] memo = new Boolean[kinds.size() + 1][other.kinds.size() + 1];
        return overlaps(other, 0, 0, caseSensitive, memo);
    }

    private boolean overlaps(WCBasename other, int i, int j, boolean caseSensitive, Boolean[][] memo)
    {
        if (memo[i][j] != null)
            return memo[i][j];
        boolean result;
        boolean endA = i == kinds.size(), endB = j == other.kinds.size();
        if (endA && endB)
            result = true;
        else if (!endA && kinds.get(i)[0] == STAR)
            // the star matches nothing more, or it takes the other side's next element
            result = overlaps(other, i + 1, j, caseSensitive, memo)
                    || (!endB && overlaps(other, i, j + 1, caseSensitive, memo));
        else if (!endB && other.kinds.get(j)[0] == STAR)
            result = overlaps(other, i, j + 1, caseSensitive, memo)
                    || (!endA && overlaps(other, i + 1, j, caseSensitive, memo));
        else if (endA || endB)
            result = false;
        else
            result = sameChar(texts.get(i), kinds.get(i)[0], other.texts.get(j), other.kinds.get(j)[0], caseSensitive)
                    && overlaps(other, i + 1, j + 1, caseSensitive, memo);
        memo[i][j] = result;
        return result;
    }

    /** Whether two one-character elements can stand for the same character. */
    private static boolean sameChar(String a, int kindA, String b, int kindB, boolean caseSensitive)
    {
        if (kindA == ANY || kindB == ANY)
            return true;
        if (!caseSensitive)
        {
            a = a.toLowerCase();
            b = b.toLowerCase();
        }
        for (int k = 0; k < a.length(); k++)
        {
            if (b.indexOf(a.charAt(k)) >= 0)
                return true;
        }
        return false;
    }
}
