package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum RunPostBackup implements CVEnum
{
    YES(0),

    NO(1);

    int value;

    RunPostBackup(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RunPostBackup getEnumByValue(int id)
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
