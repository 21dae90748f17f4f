package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum UpdateStatus implements CVEnum
{
    ;

    int value;

    UpdateStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static UpdateStatus getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
