package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.CVEnum;

public enum GmailV2LabelMessageVisibility implements CVEnum
{
    SHOW(0),

    HIDE(1);

    int value;

    GmailV2LabelMessageVisibility(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static GmailV2LabelMessageVisibility getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return SHOW;
            case 1:
                return HIDE;
            default:
                return null;
        }
    }
}
