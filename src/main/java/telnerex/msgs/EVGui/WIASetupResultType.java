package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum WIASetupResultType implements CVEnum
{
    WIACOMMANDOK(0),

    WIAJOBISRUNNING(1),

    FAILEDTODOWNLOADWIAFILE(2),

    FAILEDTOSTARTWIAJOB(3),

    HAVEINSUFFICIENTPRIVILEGE(4),

    FAILEDTOPARSEREQUEST(5),

    WIAFAILEDTOSTOPJOBS(6),

    DBASEHOMEISNOTSET(7),

    FAILEDTOGETRESPONSEFROMSERVER(8),

    DOWNLOADURLISNOTSET(9),

    WIAFAILEDTOSCHEDULEJOBS(10);

    int value;

    WIASetupResultType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static WIASetupResultType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return WIACOMMANDOK;
            case 1:
                return WIAJOBISRUNNING;
            case 2:
                return FAILEDTODOWNLOADWIAFILE;
            case 3:
                return FAILEDTOSTARTWIAJOB;
            case 4:
                return HAVEINSUFFICIENTPRIVILEGE;
            case 5:
                return FAILEDTOPARSEREQUEST;
            case 6:
                return WIAFAILEDTOSTOPJOBS;
            case 7:
                return DBASEHOMEISNOTSET;
            case 8:
                return FAILEDTOGETRESPONSEFROMSERVER;
            case 9:
                return DOWNLOADURLISNOTSET;
            case 10:
                return WIAFAILEDTOSCHEDULEJOBS;
            default:
                return null;
        }
    }
}
