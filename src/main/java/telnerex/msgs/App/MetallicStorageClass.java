package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum MetallicStorageClass implements CVEnum
{
    ;

    int value;

    MetallicStorageClass(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MetallicStorageClass getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
