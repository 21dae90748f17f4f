package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum RunPostScan implements CVEnum
{
    YES(0),

    NO(1);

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
            case 0:
                return YES;
            case 1:
                return NO;
            default:
                return null;
        }
    }
}
