package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.CVEnum;

public enum BlrRestorePointType implements CVEnum
{
    BlrRp(0),

    BlrSnap(1);

    int value;

    BlrRestorePointType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BlrRestorePointType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return BlrRp;
            case 1:
                return BlrSnap;
            default:
                return null;
        }
    }
}
