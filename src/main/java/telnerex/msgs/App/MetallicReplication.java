package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum MetallicReplication implements CVEnum
{
    ;

    int value;

    MetallicReplication(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MetallicReplication getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
