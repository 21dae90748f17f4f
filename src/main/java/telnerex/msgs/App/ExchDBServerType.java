package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ExchDBServerType implements CVEnum
{
    MANUAL(0),

    AUTOMATIC(1);

    int value;

    ExchDBServerType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ExchDBServerType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return MANUAL;
            case 1:
                return AUTOMATIC;
            default:
                return null;
        }
    }
}
