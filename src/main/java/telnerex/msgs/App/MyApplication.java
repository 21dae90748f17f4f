package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum MyApplication implements CVEnum
{
    ;

    int value;

    MyApplication(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MyApplication getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
