package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum AttrType implements CVEnum
{
    INTEGER(0),

    BOOLEAN(1),

    STRING(2),

    MULTISTRING(3);

    int value;

    AttrType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AttrType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return INTEGER;
            case 1:
                return BOOLEAN;
            case 2:
                return STRING;
            case 3:
                return MULTISTRING;
            default:
                return null;
        }
    }
}
