package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.CVEnum;

public enum EJobType implements CVEnum
{
    MOVEDDB(1),

    DATA_VERIFICATION(2),

    SPACE_RECLAMATION(3),

    AUXCOPY(4),

    ALLOPS(0),

    DATA_ANALYTICS(5),

    ONLINE_CRAWL(6),

    None(7);

    int value;

    EJobType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static EJobType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return MOVEDDB;
            case 2:
                return DATA_VERIFICATION;
            case 3:
                return SPACE_RECLAMATION;
            case 4:
                return AUXCOPY;
            case 0:
                return ALLOPS;
            case 5:
                return DATA_ANALYTICS;
            case 6:
                return ONLINE_CRAWL;
            case 7:
                return None;
            default:
                return null;
        }
    }
}
