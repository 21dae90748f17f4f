package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum ApplyJobRetentionOn implements CVEnum
{
    PRIMARY_COPY(0),

    ALL_COPIES(1),

    SELECTED_COPIES(2);

    int value;

    ApplyJobRetentionOn(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ApplyJobRetentionOn getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return PRIMARY_COPY;
            case 1:
                return ALL_COPIES;
            case 2:
                return SELECTED_COPIES;
            default:
                return null;
        }
    }
}
