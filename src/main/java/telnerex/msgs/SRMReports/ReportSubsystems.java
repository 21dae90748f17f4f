package telnerex.msgs.SRMReports;

import telnerex.cte.common.xml.CVEnum;

public enum ReportSubsystems implements CVEnum
{
    ;

    int value;

    ReportSubsystems(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ReportSubsystems getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
