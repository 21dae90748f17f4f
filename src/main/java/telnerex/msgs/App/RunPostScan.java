package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum RunPostScan implements CVEnum
{
    ;

    int value;

    RunPostScan(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RunPostScan getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
