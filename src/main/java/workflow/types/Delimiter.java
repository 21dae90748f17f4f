package workflow.types;

/**
 * Delimiter enums just to make it easy to use delimiters
 */
public enum Delimiter
{
    /** Comma separated values */
    Comma(','),

    /** Semi-colon separated value */
    Semicolon(';'),

    /** Tab separated value */
    Tab('\t'),

    /** Space separated value */
    Space(' '),

    /** Pipe separated values */
    Pipe('|'),

    /** Back-slash separated values */
    Backslash('\\');

    /**
     * Fixed per constant at declaration.
     */
    private char delimiter;
    Delimiter(char delimiter)
    {
        this.delimiter=delimiter;
    }

    /**
     * Returns the single character used to split or join values.
     */
    public char getDelimiter()
    {
        return delimiter;
    }
}
