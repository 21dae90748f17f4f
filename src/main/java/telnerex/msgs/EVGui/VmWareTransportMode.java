package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum VmWareTransportMode implements CVEnum
{
    ;

    int value;

    VmWareTransportMode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VmWareTransportMode getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
