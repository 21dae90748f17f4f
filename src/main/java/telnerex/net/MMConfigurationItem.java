package telnerex.net;

/**
 * A configuration parameter of a CommCell subsystem (media management, CCM, ...): its name, id
 * string, description, value and allowed range. The configuration tables show one per row; a
 * column's type says which field it shows (the Parameter column NAME, the Value column VALUE).
 */
public class MMConfigurationItem
{
    public static final int NAME = 1;
    public static final int VALUE = 2;
    public static final int MIN = 3;
    public static final int MAX = 4;
    public static final int DESCRIPTION = 5;
    public static final int ID_STRING = 6;

    /** The subsystem the parameter belongs to. */
    public int sysId;
    /** The parameter's id, as sent back with its value. */
    public String paramIDString = "";
    public String paramName = "";
    public String paramDescription = "";
    public int paramValue;
    /** The allowed range; 0 and 0 mean no limit. */
    public int paramMin;
    public int paramMax;

    /** The field a column type shows, as a number (0 for a text field). */
    public int getValue(int type)
    {
        switch (type)
        {
        case VALUE:
            return paramValue;
        case MIN:
            return paramMin;
        case MAX:
            return paramMax;
        default:
            return 0;
        }
    }

    /** Sets the number a column type shows; the texts are not edited. */
    public void setValue(int value, int type)
    {
        switch (type)
        {
        case VALUE:
            paramValue = value;
            break;
        case MIN:
            paramMin = value;
            break;
        case MAX:
            paramMax = value;
            break;
        default:
            break;
        }
    }

    /** The field a column type shows: the texts as they are, the numbers as Integer. */
    public Object getValueAsObject(int type)
    {
        switch (type)
        {
        case NAME:
            return paramName;
        case DESCRIPTION:
            return paramDescription;
        case ID_STRING:
            return paramIDString;
        default:
            return Integer.valueOf(getValue(type));
        }
    }

    public String toString()
    {
        return paramName;
    }
}
