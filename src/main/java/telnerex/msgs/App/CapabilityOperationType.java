package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CapabilityOperationType implements CVEnum
{
    CAP_ALERT(0);

    int value;

    CapabilityOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CapabilityOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CAP_ALERT;
            default:
                return null;
        }
    }
}
