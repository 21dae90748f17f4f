package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ResponseType implements CVEnum
{
    RESPONSE_SUCCESS(0),

    RESPONSE_ERROR(1);

    int value;

    ResponseType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ResponseType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RESPONSE_SUCCESS;
            case 1:
                return RESPONSE_ERROR;
            default:
                return null;
        }
    }
}
