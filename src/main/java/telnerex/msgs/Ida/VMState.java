package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum VMState implements CVEnum
{
    Archived(0);

    int value;

    VMState(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VMState getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Archived;
            default:
                return null;
        }
    }
}
