package telnerex.msgs.DM2;

import telnerex.cte.common.xml.CVEnum;

public enum DisplayReportTypes implements CVEnum
{
    ;

    int value;

    DisplayReportTypes(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DisplayReportTypes getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
