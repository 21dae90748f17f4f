package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum OperationStatus implements CVEnum
{
    FAIL(1),

    PENDING(2),

    SUCCESS(0),

    NONE(3);

    int value;

    OperationStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static OperationStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return FAIL;
            case 2:
                return PENDING;
            case 0:
                return SUCCESS;
            case 3:
                return NONE;
            default:
                return null;
        }
    }
}
