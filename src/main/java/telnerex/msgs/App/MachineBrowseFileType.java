package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum MachineBrowseFileType implements CVEnum
{
    THRESHOLD(0),

    DIRECTORY_NODE(1);

    int value;

    MachineBrowseFileType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MachineBrowseFileType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return THRESHOLD;
            case 1:
                return DIRECTORY_NODE;
            default:
                return null;
        }
    }
}
