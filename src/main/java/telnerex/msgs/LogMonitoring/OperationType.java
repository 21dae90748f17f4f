package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum OperationType implements CVEnum
{
    EQUALS(0),

    BETWEEN(1),

    DOESNOTEQUALS(2),

    CONTAINS(3),

    DOESNOTCONTAINS(4),

    GREATERTHAN(5),

    GREATERTHANEQUAL(6),

    LESSTHAN(7),

    LESSTHANEQUAL(8);

    int value;

    OperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static OperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return EQUALS;
            case 1:
                return BETWEEN;
            case 2:
                return DOESNOTEQUALS;
            case 3:
                return CONTAINS;
            case 4:
                return DOESNOTCONTAINS;
            case 5:
                return GREATERTHAN;
            case 6:
                return GREATERTHANEQUAL;
            case 7:
                return LESSTHAN;
            case 8:
                return LESSTHANEQUAL;
            default:
                return null;
        }
    }
}
