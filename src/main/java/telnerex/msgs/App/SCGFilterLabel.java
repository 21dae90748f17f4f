package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SCGFilterLabel implements CVEnum
{
    BETWEEN(0),

    NOT_IN(1),

    NOT_BETWEEN(2),

    EQUAL_TO(3);

    int value;

    SCGFilterLabel(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SCGFilterLabel getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return BETWEEN;
            case 1:
                return NOT_IN;
            case 2:
                return NOT_BETWEEN;
            case 3:
                return EQUAL_TO;
            default:
                return null;
        }
    }
}
