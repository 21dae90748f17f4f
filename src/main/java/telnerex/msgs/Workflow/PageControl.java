package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum PageControl implements CVEnum
{
    FIRST(0),

    NEXT(1),

    PREVIOUS(2),

    LAST(3),

    SELECTION(4);

    int value;

    PageControl(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PageControl getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return FIRST;
            case 1:
                return NEXT;
            case 2:
                return PREVIOUS;
            case 3:
                return LAST;
            case 4:
                return SELECTION;
            default:
                return null;
        }
    }
}
