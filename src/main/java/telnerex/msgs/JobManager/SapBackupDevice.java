package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.CVEnum;

public enum SapBackupDevice implements CVEnum
{
    ;

    int value;

    SapBackupDevice(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SapBackupDevice getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
