package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CloudApplicationType implements CVEnum
{
    OAUTH(0);

    int value;

    CloudApplicationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CloudApplicationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return OAUTH;
            default:
                return null;
        }
    }
}
