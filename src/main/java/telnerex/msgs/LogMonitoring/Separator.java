package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum Separator implements CVEnum
{
    OTHER(0),

    SPACE(1),

    TAB(2),

    SEMICOLON(3),

    COMMA(4),

    COLON(5);

    int value;

    Separator(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static Separator getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return OTHER;
            case 1:
                return SPACE;
            case 2:
                return TAB;
            case 3:
                return SEMICOLON;
            case 4:
                return COMMA;
            case 5:
                return COLON;
            default:
                return null;
        }
    }
}
