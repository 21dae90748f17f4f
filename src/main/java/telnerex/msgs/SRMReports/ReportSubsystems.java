package telnerex.msgs.SRMReports;

import telnerex.cte.common.xml.CVEnum;

public enum ReportSubsystems implements CVEnum
{
    // The SRM report types that callers name, with the ids of alert.ReportTypeAlertTypeMap.
    SRMNAS(5),
    SRMOracle(9);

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
            case 5:
                return SRMNAS;
            case 9:
                return SRMOracle;
            default:
                return null;
        }
    }
}
