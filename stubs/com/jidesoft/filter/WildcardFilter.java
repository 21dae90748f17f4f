/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.filter;

import java.util.regex.Pattern;

/**
 * Shows the values whose text matches a pattern where '*' stands for any text and '?' for one
 * character; with beginWith (endWith) off, the match may start (end) anywhere in the text.
 */
public class WildcardFilter<T> extends AbstractFilter<T>
{
    private final String pattern;
    private boolean beginWith = true;
    private boolean endWith = true;
    private boolean caseSensitive;

    public WildcardFilter(String pattern)
    {
        this.pattern = pattern;
    }

    public String getPattern()
    {
        return pattern;
    }

    public void setBeginWith(boolean beginWith)
    {
        this.beginWith = beginWith;
    }

    public void setEndWith(boolean endWith)
    {
        this.endWith = endWith;
    }

    public void setCaseSensitive(boolean caseSensitive)
    {
        this.caseSensitive = caseSensitive;
    }

    public boolean isValueFiltered(T value)
    {
        if (pattern == null || pattern.length() == 0) {
            return false;
        }
        StringBuilder regex = new StringBuilder(beginWith ? "" : ".*");
        for (char c : pattern.toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        regex.append(endWith ? "" : ".*");
        Pattern p = Pattern.compile(regex.toString(), caseSensitive ? Pattern.DOTALL : Pattern.DOTALL | Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        return !p.matcher(value == null ? "" : value.toString()).matches();
    }
}
