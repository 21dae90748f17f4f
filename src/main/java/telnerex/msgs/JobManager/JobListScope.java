package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.CVEnum;

public enum JobListScope implements CVEnum
{
    WEBCONSOLE(1),

    MOBILE(0);

    int value;

    JobListScope(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static JobListScope getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return WEBCONSOLE;
            case 0:
                return MOBILE;
            default:
                return null;
        }
    }
}
