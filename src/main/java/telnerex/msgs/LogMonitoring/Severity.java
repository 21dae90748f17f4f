package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum Severity implements CVEnum
{
    INFORMATION(0),

    ERROR(1),

    WARNING(2);

    int value;

    Severity(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static Severity getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return INFORMATION;
            case 1:
                return ERROR;
            case 2:
                return WARNING;
            default:
                return null;
        }
    }
}
