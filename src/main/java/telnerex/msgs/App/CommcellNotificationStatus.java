package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CommcellNotificationStatus implements CVEnum
{
    WAITING_ON_TASK_COMPLETION(0);

    int value;

    CommcellNotificationStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CommcellNotificationStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return WAITING_ON_TASK_COMPLETION;
            default:
                return null;
        }
    }
}
