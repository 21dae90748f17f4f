package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.CVEnum;

public enum JobListCategory implements CVEnum
{
    ACTIVE(0);

    int value;

    JobListCategory(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static JobListCategory getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ACTIVE;
            default:
                return null;
        }
    }
}
