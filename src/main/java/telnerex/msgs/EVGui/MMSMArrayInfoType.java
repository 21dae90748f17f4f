package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum MMSMArrayInfoType implements CVEnum
{
    MMSM_AIT_ASSOCIATED(1),

    MMSM_AIT_AVAILABLE(0);

    int value;

    MMSMArrayInfoType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MMSMArrayInfoType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return MMSM_AIT_ASSOCIATED;
            case 0:
                return MMSM_AIT_AVAILABLE;
            default:
                return null;
        }
    }
}
