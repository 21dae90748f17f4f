package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum MMSMAssocType implements CVEnum
{
    MMSM_AT_SUBCLIENT(0),

    MMSM_AT_CLIENT(1),

    MMSM_AT_ARRAY(2),

    MMSM_AT_COPY(3);

    int value;

    MMSMAssocType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MMSMAssocType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return MMSM_AT_SUBCLIENT;
            case 1:
                return MMSM_AT_CLIENT;
            case 2:
                return MMSM_AT_ARRAY;
            case 3:
                return MMSM_AT_COPY;
            default:
                return null;
        }
    }
}
