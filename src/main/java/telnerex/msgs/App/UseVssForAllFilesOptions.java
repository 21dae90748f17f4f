package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum UseVssForAllFilesOptions implements CVEnum
{
    FAIL_THE_JOB(0),

    CONTINUE_AND_RESET_ACCESS_TIME(1),

    CONTINUE_AND_DO_NOT_RESET_ACCESS_TIME(2);

    int value;

    UseVssForAllFilesOptions(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static UseVssForAllFilesOptions getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return FAIL_THE_JOB;
            case 1:
                return CONTINUE_AND_RESET_ACCESS_TIME;
            case 2:
                return CONTINUE_AND_DO_NOT_RESET_ACCESS_TIME;
            default:
                return null;
        }
    }
}
