package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum HealthCareAppType implements CVEnum
{
    MEDITECH(0),

    NONE(1);

    int value;

    HealthCareAppType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static HealthCareAppType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return MEDITECH;
            case 1:
                return NONE;
            default:
                return null;
        }
    }
}
