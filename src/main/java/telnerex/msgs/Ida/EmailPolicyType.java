package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum EmailPolicyType implements CVEnum
{
    JOURNAL(1),

    CLEANUP(2),

    ARCHIVE(0),

    RETENTION(3);

    int value;

    EmailPolicyType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static EmailPolicyType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return JOURNAL;
            case 2:
                return CLEANUP;
            case 0:
                return ARCHIVE;
            case 3:
                return RETENTION;
            default:
                return null;
        }
    }
}
