package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum PSTRestoreOption implements CVEnum
{
    TO_SINGLE_PST(0),

    TO_DIFFERNET_PST_ALIAS(1),

    TO_DIFFERNET_PST_DN(2),

    TO_DIFFERNET_PST_SAM_ACT_NAME(3),

    TO_DIFFERNET_PST_SMTP(4),

    TO_SINGLE_PST_SMTP(5);

    int value;

    PSTRestoreOption(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PSTRestoreOption getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return TO_SINGLE_PST;
            case 1:
                return TO_DIFFERNET_PST_ALIAS;
            case 2:
                return TO_DIFFERNET_PST_DN;
            case 3:
                return TO_DIFFERNET_PST_SAM_ACT_NAME;
            case 4:
                return TO_DIFFERNET_PST_SMTP;
            case 5:
                return TO_SINGLE_PST_SMTP;
            default:
                return null;
        }
    }
}
