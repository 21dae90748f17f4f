package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum OpenFileFailureAction implements CVEnum
{
    CONTINUE_AND_DONOT_RESET_ACCESS_TIME(0),

    FAIL_JOB(1),

    CONTINUE_AND_RESET_ACCESS_TIME(2);

    int value;

    OpenFileFailureAction(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static OpenFileFailureAction getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CONTINUE_AND_DONOT_RESET_ACCESS_TIME;
            case 1:
                return FAIL_JOB;
            case 2:
                return CONTINUE_AND_RESET_ACCESS_TIME;
            default:
                return null;
        }
    }
}
