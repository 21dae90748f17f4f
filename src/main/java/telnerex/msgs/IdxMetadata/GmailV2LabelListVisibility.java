package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.CVEnum;

public enum GmailV2LabelListVisibility implements CVEnum
{
    LABELSHOW(0),

    LABELSHOWIFUNREAD(1),

    LABELHIDE(2);

    int value;

    GmailV2LabelListVisibility(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static GmailV2LabelListVisibility getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return LABELSHOW;
            case 1:
                return LABELSHOWIFUNREAD;
            case 2:
                return LABELHIDE;
            default:
                return null;
        }
    }
}
