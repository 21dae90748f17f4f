package telnerex.cte.workflow.logger;

/**
 * One name/value row of a log file's header; a date row gets its value when the header is written.
 */
public class HeaderProperty
{
    private final String columnName;
    String value;
    private boolean date;

    public HeaderProperty(String columnName, String value)
    {
        this.columnName = columnName;
        this.value = value;
    }

    public String getColumnName()
    {
        return columnName;
    }

    public String getValue()
    {
        return value;
    }

    public boolean isDate()
    {
        return date;
    }

    public void setDate(boolean date)
    {
        this.date = date;
    }
}
