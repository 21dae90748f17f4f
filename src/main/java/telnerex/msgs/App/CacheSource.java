package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CacheSource implements CVEnum
{
    UPDATEAGENT(0),

    COMMSERVE(1);

    int value;

    CacheSource(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CacheSource getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return UPDATEAGENT;
            case 1:
                return COMMSERVE;
            default:
                return null;
        }
    }
}
