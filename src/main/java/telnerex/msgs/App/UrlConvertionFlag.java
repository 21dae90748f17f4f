package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum UrlConvertionFlag implements CVEnum
{
    OneTimeAccess(0);

    int value;

    UrlConvertionFlag(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static UrlConvertionFlag getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return OneTimeAccess;
            default:
                return null;
        }
    }
}
