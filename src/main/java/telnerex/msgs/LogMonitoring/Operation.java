package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum Operation implements CVEnum
{
    DELETE(2),

    MODIFY(0),

    ADD(1),

    GET(3),

    SET(4);

    int value;

    Operation(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static Operation getEnumByValue(int id)
    {
        switch(id)
        {
            case 2:
                return DELETE;
            case 0:
                return MODIFY;
            case 1:
                return ADD;
            case 3:
                return GET;
            case 4:
                return SET;
            default:
                return null;
        }
    }
}
