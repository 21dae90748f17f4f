package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum WebAppType implements CVEnum
{
    WEBCONSOLE(0);

    int value;

    WebAppType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static WebAppType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return WEBCONSOLE;
            default:
                return null;
        }
    }
}
