package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum SetReplicationOPType implements CVEnum
{
    EDIT(0);

    int value;

    SetReplicationOPType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SetReplicationOPType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return EDIT;
            default:
                return null;
        }
    }
}
