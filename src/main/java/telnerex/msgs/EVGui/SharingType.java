package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum SharingType implements CVEnum
{
    PREVIEW(0),

    STORE_TAG(1);

    int value;

    SharingType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SharingType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return PREVIEW;
            case 1:
                return STORE_TAG;
            default:
                return null;
        }
    }
}
