package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum InfrastructureWorkloadType implements CVEnum
{
    GENERIC(0),

    O365(1),

    VSA(8),

    MEDIA_AGENT(21);

    int value;

    InfrastructureWorkloadType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static InfrastructureWorkloadType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return GENERIC;
            case 1:
                return O365;
            case 8:
                return VSA;
            case 21:
                return MEDIA_AGENT;
            default:
                return null;
        }
    }
}
