package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum TemplateCreationType implements CVEnum
{
    DISCOVER(0),

    USERDEFINED(1),

    DELIMITED(2),

    FIXEDWIDTH(3);

    int value;

    TemplateCreationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TemplateCreationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DISCOVER;
            case 1:
                return USERDEFINED;
            case 2:
                return DELIMITED;
            case 3:
                return FIXEDWIDTH;
            default:
                return null;
        }
    }
}
