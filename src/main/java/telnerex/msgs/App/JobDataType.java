package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum JobDataType implements CVEnum
{
    NONE(0),

    DATA_ONLY(1);

    int value;

    JobDataType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static JobDataType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return DATA_ONLY;
            default:
                return null;
        }
    }
}
