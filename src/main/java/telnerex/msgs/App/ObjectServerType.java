package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ObjectServerType implements CVEnum
{
    CONTENT_STORE(0);

    int value;

    ObjectServerType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ObjectServerType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CONTENT_STORE;
            default:
                return null;
        }
    }
}
