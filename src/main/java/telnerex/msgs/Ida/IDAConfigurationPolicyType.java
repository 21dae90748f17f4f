package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum IDAConfigurationPolicyType implements CVEnum
{
    RETENTION(0),

    CONTENT_INDEXING(1);

    int value;

    IDAConfigurationPolicyType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static IDAConfigurationPolicyType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RETENTION;
            case 1:
                return CONTENT_INDEXING;
            default:
                return null;
        }
    }
}
