package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.CVEnum;

public enum ScsiControllerType implements CVEnum
{
    ;

    int value;

    ScsiControllerType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ScsiControllerType getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
