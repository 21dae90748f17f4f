package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum TemplateStatus implements CVEnum
{
    DISCOVER(0),

    USER_DEFINED(1),

    SYSTEM_DEFINED(2),

    HIDDEN(3);

    int value;

    TemplateStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TemplateStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DISCOVER;
            case 1:
                return USER_DEFINED;
            case 2:
                return SYSTEM_DEFINED;
            case 3:
                return HIDDEN;
            default:
                return null;
        }
    }
}
