package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum SelectionType implements CVEnum
{
    AUTOMATIC(0),

    MANUAL(1);

    int value;

    SelectionType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SelectionType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return AUTOMATIC;
            case 1:
                return MANUAL;
            default:
                return null;
        }
    }
}
