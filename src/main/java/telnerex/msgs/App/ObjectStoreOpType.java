package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ObjectStoreOpType implements CVEnum
{
    GetAssociatedObjectStore(0);

    int value;

    ObjectStoreOpType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ObjectStoreOpType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return GetAssociatedObjectStore;
            default:
                return null;
        }
    }
}
