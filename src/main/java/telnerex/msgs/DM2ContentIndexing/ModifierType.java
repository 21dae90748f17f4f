package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;

public enum ModifierType implements CVEnum
{
    MODE(0),

    RANGE(1),

    NONE(2);

    int value;

    ModifierType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ModifierType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return MODE;
            case 1:
                return RANGE;
            case 2:
                return NONE;
            default:
                return null;
        }
    }
}
