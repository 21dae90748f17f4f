package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum IDAConfigurationPolicyType implements CVEnum
{
    RETENTION(0),

    CONTENT_INDEXING(1),

    ARCHIVE(2),

    CLEANUP(3);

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
            case 2:
                return ARCHIVE;
            case 3:
                return CLEANUP;
            default:
                return null;
        }
    }
}
