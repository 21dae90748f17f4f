package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum SharepointBrowseType implements CVEnum
{
    OfflineMining(0),

    ContentBrowse(1),

    AppMining(2);

    int value;

    SharepointBrowseType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SharepointBrowseType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return OfflineMining;
            case 1:
                return ContentBrowse;
            case 2:
                return AppMining;
            default:
                return null;
        }
    }
}
