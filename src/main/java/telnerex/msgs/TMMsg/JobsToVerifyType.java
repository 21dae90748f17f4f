package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum JobsToVerifyType implements CVEnum
{
    NEWLY_AVAILABLE(0),

    VERIFICATION_EXP(1),

    BOTH_NEWLY_AVAILABLE_AND_VERIFICATION_EXP(2);

    int value;

    JobsToVerifyType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static JobsToVerifyType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NEWLY_AVAILABLE;
            case 1:
                return VERIFICATION_EXP;
            case 2:
                return BOTH_NEWLY_AVAILABLE_AND_VERIFICATION_EXP;
            default:
                return null;
        }
    }
}
