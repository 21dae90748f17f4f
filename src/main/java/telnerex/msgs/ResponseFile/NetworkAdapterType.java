package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.CVEnum;

public enum NetworkAdapterType implements CVEnum
{
    ;

    int value;

    NetworkAdapterType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static NetworkAdapterType getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
