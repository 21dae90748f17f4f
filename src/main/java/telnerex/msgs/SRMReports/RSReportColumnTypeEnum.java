package telnerex.msgs.SRMReports;

import telnerex.cte.common.xml.CVEnum;

public enum RSReportColumnTypeEnum implements CVEnum
{
    EnumeratorRSColumnType(0);

    int value;

    RSReportColumnTypeEnum(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RSReportColumnTypeEnum getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return EnumeratorRSColumnType;
            default:
                return null;
        }
    }
}
