package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum HSMInstanceType implements CVEnum
{
    LOCAL_DM(0),

    CELERRA_DM(1),

    NAS_DM(2),

    FPOLICY(3);

    int value;

    HSMInstanceType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static HSMInstanceType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return LOCAL_DM;
            case 1:
                return CELERRA_DM;
            case 2:
                return NAS_DM;
            case 3:
                return FPOLICY;
            default:
                return null;
        }
    }
}
