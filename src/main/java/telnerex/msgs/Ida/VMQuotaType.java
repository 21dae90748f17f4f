package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum VMQuotaType implements CVEnum
{
    NUMBER_OF_VMS_QUOTA(0),

    MEMORY_CPU_QUOTA(1);

    int value;

    VMQuotaType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VMQuotaType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NUMBER_OF_VMS_QUOTA;
            case 1:
                return MEMORY_CPU_QUOTA;
            default:
                return null;
        }
    }
}
