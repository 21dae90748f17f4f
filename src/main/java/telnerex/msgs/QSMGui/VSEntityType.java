package telnerex.msgs.QSMGui;

import telnerex.cte.common.xml.CVEnum;

public enum VSEntityType implements CVEnum
{
    DATACENTER(0),

    HOST(1),

    VIRTUAL_MACHINE(2);

    int value;

    VSEntityType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VSEntityType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DATACENTER;
            case 1:
                return HOST;
            case 2:
                return VIRTUAL_MACHINE;
            default:
                return null;
        }
    }
}
