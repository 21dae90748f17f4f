package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum DocumentumVersionType implements CVEnum
{
    MAJOR_VERSION(0),

    MINOR_VERSION(1),

    SAME_VERSION(2);

    int value;

    DocumentumVersionType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DocumentumVersionType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return MAJOR_VERSION;
            case 1:
                return MINOR_VERSION;
            case 2:
                return SAME_VERSION;
            default:
                return null;
        }
    }
}
