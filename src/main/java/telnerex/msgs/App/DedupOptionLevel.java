package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum DedupOptionLevel implements CVEnum
{
    ON_CLIENT(0),

    ON_MEDIA_AGENT(1),

    OFF(2);

    int value;

    DedupOptionLevel(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DedupOptionLevel getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ON_CLIENT;
            case 1:
                return ON_MEDIA_AGENT;
            case 2:
                return OFF;
            default:
                return null;
        }
    }
}
