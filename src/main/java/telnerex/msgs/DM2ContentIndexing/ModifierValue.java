package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;

public enum ModifierValue implements CVEnum
{
    ANY(0),

    NONE(1);

    int value;

    ModifierValue(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ModifierValue getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ANY;
            case 1:
                return NONE;
            default:
                return null;
        }
    }
}
