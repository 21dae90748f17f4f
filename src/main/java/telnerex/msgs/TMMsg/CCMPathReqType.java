package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum CCMPathReqType implements CVEnum
{
    CCM_GET_EXPORT_PATH(0),

    CCM_GET_IMPORT_PATH(1),

    CCM_SET_EXPORT_PATH(2),

    CCM_SET_IMPORT_PATH(3);

    int value;

    CCMPathReqType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CCMPathReqType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CCM_GET_EXPORT_PATH;
            case 1:
                return CCM_GET_IMPORT_PATH;
            case 2:
                return CCM_SET_EXPORT_PATH;
            case 3:
                return CCM_SET_IMPORT_PATH;
            default:
                return null;
        }
    }
}
