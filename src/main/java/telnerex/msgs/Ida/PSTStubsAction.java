package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum PSTStubsAction implements CVEnum
{
    COPY(0),

    MOVE(1);

    int value;

    PSTStubsAction(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PSTStubsAction getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return COPY;
            case 1:
                return MOVE;
            default:
                return null;
        }
    }
}
