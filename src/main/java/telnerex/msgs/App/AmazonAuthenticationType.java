package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum AmazonAuthenticationType implements CVEnum
{
    NONE(0),

    IAM_ID(1);

    int value;

    AmazonAuthenticationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AmazonAuthenticationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return IAM_ID;
            default:
                return null;
        }
    }
}
