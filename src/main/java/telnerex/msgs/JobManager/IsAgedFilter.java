package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.CVEnum;

public enum IsAgedFilter implements CVEnum
{
    ;

    int value;

    IsAgedFilter(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static IsAgedFilter getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
