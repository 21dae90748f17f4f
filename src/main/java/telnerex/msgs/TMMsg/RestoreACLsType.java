package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum RestoreACLsType implements CVEnum
{
    ACL_ONLY(2),

    DATA_ONLY(1),

    ACL_DATA(0);

    int value;

    RestoreACLsType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RestoreACLsType getEnumByValue(int id)
    {
        switch(id)
        {
            case 2:
                return ACL_ONLY;
            case 1:
                return DATA_ONLY;
            case 0:
                return ACL_DATA;
            default:
                return null;
        }
    }
}
