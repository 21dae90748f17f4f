package telnerex.msgs.SRMReports;

import telnerex.cte.common.xml.CVEnum;

public enum ReportTimeRangeFrequency implements CVEnum
{
    Daily(0),

    Weekly(1),

    Monthly(2),

    Yearly(3);

    int value;

    ReportTimeRangeFrequency(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ReportTimeRangeFrequency getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Daily;
            case 1:
                return Weekly;
            case 2:
                return Monthly;
            case 3:
                return Yearly;
            default:
                return null;
        }
    }
}
