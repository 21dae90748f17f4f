package telnerex.cte.common.schema.util;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;

/**
 * An xsd:duration value (for example P1Y2M3DT4H5M6S), read from its lexical form.
 */
public class GDuration
{
    private final Duration duration;

    /**
     * Parses the text; an IllegalArgumentException (or NullPointerException for null) tells that
     * it is not an xsd:duration.
     */
    public GDuration(String value)
    {
        try
        {
            duration = DatatypeFactory.newInstance().newDuration(value.trim());
        }
        catch (DatatypeConfigurationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public Duration getDuration()
    {
        return duration;
    }

    public String toString()
    {
        return duration.toString();
    }
}
