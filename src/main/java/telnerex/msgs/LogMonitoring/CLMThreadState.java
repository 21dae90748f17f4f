package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum CLMThreadState implements CVEnum
{
    ContinuousLM_RUNNING(0),

    ContinuousLM_SUSPENDED(1);

    int value;

    CLMThreadState(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CLMThreadState getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ContinuousLM_RUNNING;
            case 1:
                return ContinuousLM_SUSPENDED;
            default:
                return null;
        }
    }
}
