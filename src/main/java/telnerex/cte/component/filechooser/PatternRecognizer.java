/*
 * Matches file names against a wildcard pattern that is split into literal pieces and wildcard
 * tokens. setPattern tokenizes on the current wildcard character and keeps the wildcard as a token
 * of its own. matchesPattern walks those tokens, requiring a literal with no wildcard before it to
 * appear at the current position, and searching forward for a literal that follows one. Case is
 * folded on both sides unless ignoreCase is cleared. The description is the toString text and the
 * basis of equality.
 */
package telnerex.cte.component.filechooser;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * A class that stores and recognizes filename patterns.
 */
public class PatternRecognizer
{
    private String pattern;
    private String description;
    /**
     * Tokens from setPattern, holding literals and wildcards in pattern order.
     */
    private ArrayList list = new ArrayList();
    private boolean ignoreCase = true;
    /**
     * A single character that serves as the wildcard and, as a whole pattern, as the
     * match-everything marker.
     */
    private String patternString = "*";

    /**
     * Constructor for a pattern recognizer.
     * @param patternString A string representing the file pattern. May 
     * include wildcard characters
     */
    public PatternRecognizer(String patternString)
    {
        setPattern(patternString);
        setDescription("");
    }

    public PatternRecognizer(String patternString, String description)
    {
        setPattern(patternString);
        setDescription(description);
    }

    public PatternRecognizer(String patternString, boolean ignoreCase)
    {
        this(patternString);
        setIgnoreCase(ignoreCase);
    }

    public PatternRecognizer(String patternString, String description, boolean ignoreCase)
    {
        this(patternString, description);
        setIgnoreCase(ignoreCase);
    }

    /**
     * Set the wildcard
     * @param patternChar Usually '*' or '?'
     */
    public void setPatternChar(char patternChar)
    {
        // This affects only later setPattern calls; tokens already built keep the old wildcard.
        char x[] = { patternChar };
        patternString = new String(x);
    }

    public String getPatternString()
    {
        return patternString;
    }

    public void setIgnoreCase(boolean flag)
    {
        ignoreCase = flag;
    }

    public boolean getIgnoreCase()
    {
        return ignoreCase;
    }

    /**
     * Sets the text string that this object recognizes
     * @param pat Filename pattern string
     */
    public void setPattern(String pat)
    {
        pat = pat.trim();
        list.clear();
        // "*.*" becomes the bare wildcard with an empty token list, so matchesPattern accepts
        // every name at once.
        if (pat.equals("*.*"))
        {
            pat = patternString;
        } 
        else 
        {
            // Passing true for returnDelims keeps wildcards as tokens, so "*.txt" gives "*" and
            // ".txt", and "a*b" gives "a", "*" and "b".
            StringTokenizer stk = new StringTokenizer(pat, patternString, true);

            while (stk.hasMoreTokens())
            {
                list.add(stk.nextToken());
                
            }
        }
        pattern = pat;
    }

    public void setDescription(String desc)
    {
        description = desc;
    }

    /**
     * Determines if a filename matches the pattern
     * @param filename The filename to match against this.pattern
     */
    public boolean matchesPattern(String filename)
    {

        if (pattern.equals(patternString))
        {
            return true;
        }

        if (ignoreCase)
        {
            filename = filename.toLowerCase();
        }

        // i is how far the name has been consumed; pat counts wildcards waiting before the next
        // literal.
        int i = 0;
        String pi = null;
        int pat = 0;

        for (int x = 0; x < list.size(); x++)
        {
            pi = (String)list.get(x);

            if (ignoreCase)
            {
                pi = pi.toLowerCase();
            }

            if (pi.equals(patternString))
            {
                pat++;
                continue;
            }

            if (pat > 0)
            {
                // For "*.txt" against "a.txt", ".txt" is found at 1, so i becomes 5.
                int found = filename.indexOf(pi, i);
                if (found == -1 && x == list.size()-1)
                {
                    return false;
                }

                if (found > -1)
                {
                    i = found+pi.length();
                    // the first match after a wildcard ends the scan
                    break;
                }
            }
            else
            {
                // For "ab*" against "abc", the literal "ab" must start at i, which is 0, and i
                // then moves to 2.
                if (!filename.substring(i).startsWith(pi))
                {
                    return false;
                }
                i = i + pi.length();
            }
            pat = 0;
        }
        
        // A trailing wildcard accepts whatever remains of the name.
        if (list.get(list.size()-1).equals(patternString))
            return true;

        // Otherwise the whole name must be consumed: "a.txtx" fails, since i is 5 and the length
        // is 6.
        if (i != filename.length())
        {
            return false;
        }
        return true;
    }


    public String getDescription()
    {
        return description;
    }

    public String toString()
    {
        return getDescription();
    }

    public boolean equals(Object obj)
    {
        // Equality compares descriptions, so recognizers with different patterns but the same
        // description are equal.
        if (obj == null)
        {
            return false;
        }
        if (obj == this)
        {
            return true;
        }
        if (obj.toString().equals(this.toString()))
        {
            return true;
        }
        return false;
    }

    public static void main(String[] args)
    {
        // Builds a recognizer from the first argument and discards it.
        new PatternRecognizer(args[0]);
    }
}
