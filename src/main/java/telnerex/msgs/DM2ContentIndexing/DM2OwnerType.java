package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;

public enum DM2OwnerType implements CVEnum
{
    owner(0);

    int value;

    DM2OwnerType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DM2OwnerType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return owner;
            default:
                return null;
        }
    }
}
