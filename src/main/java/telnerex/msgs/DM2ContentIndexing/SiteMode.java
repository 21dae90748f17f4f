package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;

public enum SiteMode implements CVEnum
{
    EndUser(1),

    Compliance(0),

    WebConsole(2);

    int value;

    SiteMode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SiteMode getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return EndUser;
            case 0:
                return Compliance;
            case 2:
                return WebConsole;
            default:
                return null;
        }
    }
}
