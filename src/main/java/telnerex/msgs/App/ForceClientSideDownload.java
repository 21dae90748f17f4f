package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ForceClientSideDownload implements CVEnum
{
    DEFAULT(0),

    YES(1),

    NO(2);

    int value;

    ForceClientSideDownload(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ForceClientSideDownload getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DEFAULT;
            case 1:
                return YES;
            case 2:
                return NO;
            default:
                return null;
        }
    }
}
