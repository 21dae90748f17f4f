package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.CVEnum;

public enum MacAddressType implements CVEnum
{
    STATIC(0),

    DYNAMIC(1);

    int value;

    MacAddressType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MacAddressType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return STATIC;
            case 1:
                return DYNAMIC;
            default:
                return null;
        }
    }
}
