package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ReferenceCopyClientType implements CVEnum
{
    ;

    int value;

    ReferenceCopyClientType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ReferenceCopyClientType getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
