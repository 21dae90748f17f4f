package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum EDCSupportedInstanceType implements CVEnum
{
    NBU(0);

    int value;

    EDCSupportedInstanceType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static EDCSupportedInstanceType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NBU;
            default:
                return null;
        }
    }
}
