package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum VirtualEntityType implements CVEnum
{
    VM(0),

    VM_BACKEDUP(1),

    VM_TEMPLATE(2);

    int value;

    VirtualEntityType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VirtualEntityType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return VM;
            case 1:
                return VM_BACKEDUP;
            case 2:
                return VM_TEMPLATE;
            default:
                return null;
        }
    }
}
