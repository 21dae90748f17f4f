package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum VMResource implements CVEnum
{
    TOTAL(0),

    CPU(1),

    MEMORY(2),

    STORAGE(3);

    int value;

    VMResource(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VMResource getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return TOTAL;
            case 1:
                return CPU;
            case 2:
                return MEMORY;
            case 3:
                return STORAGE;
            default:
                return null;
        }
    }
}
