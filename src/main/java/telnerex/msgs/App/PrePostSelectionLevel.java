package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum PrePostSelectionLevel implements CVEnum
{
    ;

    int value;

    PrePostSelectionLevel(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PrePostSelectionLevel getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
