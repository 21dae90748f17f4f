package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum JobStatus implements CVEnum
{
    ;

    int value;

    JobStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static JobStatus getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
