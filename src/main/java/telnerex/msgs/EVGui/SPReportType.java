package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum SPReportType implements CVEnum
{
    APPTYPE(0),

    JOBS(1),

    CLIENT(2),

    SUBCLIENT(3),

    STORAGE_POLICY(4),

    COMMSERVER(5),

    DATE(6);

    int value;

    SPReportType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SPReportType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return APPTYPE;
            case 1:
                return JOBS;
            case 2:
                return CLIENT;
            case 3:
                return SUBCLIENT;
            case 4:
                return STORAGE_POLICY;
            case 5:
                return COMMSERVER;
            case 6:
                return DATE;
            default:
                return null;
        }
    }
}
