package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum MMSMConfigValueType implements CVEnum
{
    MMSM_CT_STRING(0),

    MMSM_CT_ENC_STRING(1),

    MMSM_CT_PSWD(2),

    MMSM_CT_LIST(3),

    MMSM_CT_BOOL(4),

    MMSM_CT_INT(5),

    MMSM_CT_LONG(6),

    MMSM_CT_LONGLONG(7),

    MMSM_CT_UINT(8),

    MMSM_CT_ULONG(9),

    MMSM_CT_ULONGLONG(10),

    MMSM_CT_IP_ADDR(11),

    MMSM_CT_DROPDOWN(12);

    int value;

    MMSMConfigValueType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MMSMConfigValueType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return MMSM_CT_STRING;
            case 1:
                return MMSM_CT_ENC_STRING;
            case 2:
                return MMSM_CT_PSWD;
            case 3:
                return MMSM_CT_LIST;
            case 4:
                return MMSM_CT_BOOL;
            case 5:
                return MMSM_CT_INT;
            case 6:
                return MMSM_CT_LONG;
            case 7:
                return MMSM_CT_LONGLONG;
            case 8:
                return MMSM_CT_UINT;
            case 9:
                return MMSM_CT_ULONG;
            case 10:
                return MMSM_CT_ULONGLONG;
            case 11:
                return MMSM_CT_IP_ADDR;
            case 12:
                return MMSM_CT_DROPDOWN;
            default:
                return null;
        }
    }
}
