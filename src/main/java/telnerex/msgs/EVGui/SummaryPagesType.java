package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum SummaryPagesType implements CVEnum
{
    CLIENT_LIST_PER_GROUP(0),

    SECURITY_INFO(1),

    MEDIA_BY_GROUPS(2),

    VAULT_TRACKER(3);

    int value;

    SummaryPagesType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SummaryPagesType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CLIENT_LIST_PER_GROUP;
            case 1:
                return SECURITY_INFO;
            case 2:
                return MEDIA_BY_GROUPS;
            case 3:
                return VAULT_TRACKER;
            default:
                return null;
        }
    }
}
