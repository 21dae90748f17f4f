package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum cloudProperties implements CVEnum
{
    INDEXLOCATION(0),

    ISASSOCIATED(1),

    ISCLOUDMODE(2),

    ISENABLED(3),

    JVMMAXMEMORY(4),

    LANGUAGE(5),

    PORTNO(6),

    REPLICATION(7),

    URL(8),

    WEBSERVER(9);

    int value;

    cloudProperties(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static cloudProperties getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return INDEXLOCATION;
            case 1:
                return ISASSOCIATED;
            case 2:
                return ISCLOUDMODE;
            case 3:
                return ISENABLED;
            case 4:
                return JVMMAXMEMORY;
            case 5:
                return LANGUAGE;
            case 6:
                return PORTNO;
            case 7:
                return REPLICATION;
            case 8:
                return URL;
            case 9:
                return WEBSERVER;
            default:
                return null;
        }
    }
}
