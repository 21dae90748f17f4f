package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum HybridFileStorageProtocolType implements CVEnum
{
    NFSV3(0),

    NFSV4(1);

    int value;

    HybridFileStorageProtocolType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static HybridFileStorageProtocolType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NFSV3;
            case 1:
                return NFSV4;
            default:
                return null;
        }
    }
}
