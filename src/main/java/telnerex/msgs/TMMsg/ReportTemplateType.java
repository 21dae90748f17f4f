package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum ReportTemplateType implements CVEnum
{
    NetBackup(0),

    Native(1);

    int value;

    ReportTemplateType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ReportTemplateType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NetBackup;
            case 1:
                return Native;
            default:
                return null;
        }
    }
}
