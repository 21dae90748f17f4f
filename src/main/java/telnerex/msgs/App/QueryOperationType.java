package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum QueryOperationType implements CVEnum
{
    @Text(text="equals to")
    EQUALS(0),

    @Text(text="does not equal to")
    DOESNOTEQUALS(1),

    @Text(text="contains")
    CONTAINS(2),

    @Text(text="does not contain")
    DOESNOTCONTAINS(3),

    @Text(text="less than")
    LESSTHAN(4),

    @Text(text="less than or equal to")
    LESSTHANEQUAL(5),

    @Text(text="greater than")
    GREATERTHAN(6),

    @Text(text="greater than or equal to")
    GREATERTHANEQUAL(7),

    @Text(text="between")
    BETWEEN(8),

    @Text(text="any in selection")
    ANYINSELECTION(9),

    @Text(text="not in selection")
    NOTINSELECTION(10),

    @Text(text="regex matches")
    REGEX(11),

    @Text(text="string starts with")
    STARTSWITH(12),

    @Text(text="string ends with")
    ENDSWITH(13),

    @Text(text="is null")
    ISNULL(14),

    @Text(text="is not null")
    ISNOTNULL(15),

    @Text(text="string is empty")
    ISEMPTY(16),

    @Text(text="string is not empty")
    ISNOTEMPTY(17),

    @Text(text="not between")
    NOTBETWEEN(18);

    int value;

    QueryOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static QueryOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return EQUALS;
            case 1:
                return DOESNOTEQUALS;
            case 2:
                return CONTAINS;
            case 3:
                return DOESNOTCONTAINS;
            case 4:
                return LESSTHAN;
            case 5:
                return LESSTHANEQUAL;
            case 6:
                return GREATERTHAN;
            case 7:
                return GREATERTHANEQUAL;
            case 8:
                return BETWEEN;
            case 9:
                return ANYINSELECTION;
            case 10:
                return NOTINSELECTION;
            case 11:
                return REGEX;
            case 12:
                return STARTSWITH;
            case 13:
                return ENDSWITH;
            case 14:
                return ISNULL;
            case 15:
                return ISNOTNULL;
            case 16:
                return ISEMPTY;
            case 17:
                return ISNOTEMPTY;
            case 18:
                return NOTBETWEEN;
            default:
                return null;
        }
    }
}
