package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum TaskOpType implements CVEnum
{
    RUN(1),

    DELETE(0),

    RESUBMIT_JOB(4),

    DECOUPLE(5),

    DISABLE(2),

    ENABLE(3);

    int value;

    TaskOpType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TaskOpType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return RUN;
            case 0:
                return DELETE;
            case 4:
                return RESUBMIT_JOB;
            case 5:
                return DECOUPLE;
            case 2:
                return DISABLE;
            case 3:
                return ENABLE;
            default:
                return null;
        }
    }
}
