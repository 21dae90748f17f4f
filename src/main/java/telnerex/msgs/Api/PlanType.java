package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum PlanType implements CVEnum
{
    Any(0),

    DLO(1),

    MSP(2),

    FS(3),

    SNAP(4),

    VSA(5),

    EXCHANGE(6),

    DC(7),

    EDISCOVERY(8),

    ARCHIVER(9),

    CLOUDAPP(10);

    int value;

    PlanType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PlanType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Any;
            case 1:
                return DLO;
            case 2:
                return MSP;
            case 3:
                return FS;
            case 4:
                return SNAP;
            case 5:
                return VSA;
            case 6:
                return EXCHANGE;
            case 7:
                return DC;
            case 8:
                return EDISCOVERY;
            case 9:
                return ARCHIVER;
            case 10:
                return CLOUDAPP;
            default:
                return null;
        }
    }
}
