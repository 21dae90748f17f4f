package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum RuleItemType implements CVEnum
{
    UNKNOWN(0),

    ACCOUNT_TAG(1),

    BUCKET_TAG(2),

    OBJECT_TAG(3);

    int value;

    RuleItemType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RuleItemType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return UNKNOWN;
            case 1:
                return ACCOUNT_TAG;
            case 2:
                return BUCKET_TAG;
            case 3:
                return OBJECT_TAG;
            default:
                return null;
        }
    }
}
