package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum Type implements CVEnum
{
    ;

    int value;

    Type(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static Type getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
