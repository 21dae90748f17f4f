package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum PremiseStorageType implements CVEnum
{
    OWN_STORAGE(0),

    HYBRID(1),

    RENTED(2);

    int value;

    PremiseStorageType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PremiseStorageType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return OWN_STORAGE;
            case 1:
                return HYBRID;
            case 2:
                return RENTED;
            default:
                return null;
        }
    }
}
