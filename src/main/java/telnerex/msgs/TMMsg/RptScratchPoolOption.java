package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum RptScratchPoolOption implements CVEnum
{
    ALL_SPARE_GROUPS(0),

    SCRATCHPOOLS_LESS_THAN_MEDIA(1),

    SCRATCHPOOLS_BELOW_LOW_WATERMARK(2);

    int value;

    RptScratchPoolOption(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RptScratchPoolOption getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ALL_SPARE_GROUPS;
            case 1:
                return SCRATCHPOOLS_LESS_THAN_MEDIA;
            case 2:
                return SCRATCHPOOLS_BELOW_LOW_WATERMARK;
            default:
                return null;
        }
    }
}
