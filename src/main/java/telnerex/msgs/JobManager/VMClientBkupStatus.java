package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.CVEnum;

public enum VMClientBkupStatus implements CVEnum
{
    IN_PROGRESS(0),

    WAITING(1),

    FAILED(2),

    PARTIAL_SUCCESS(3);

    int value;

    VMClientBkupStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VMClientBkupStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return IN_PROGRESS;
            case 1:
                return WAITING;
            case 2:
                return FAILED;
            case 3:
                return PARTIAL_SUCCESS;
            default:
                return null;
        }
    }
}
