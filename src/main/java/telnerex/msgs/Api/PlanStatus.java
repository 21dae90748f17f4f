package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum PlanStatus implements CVEnum
{
    Enabled(0),

    Disabled(1),

    Incomplete(2),

    Hidden(32),

    Backup_Disabled(64);

    int value;

    PlanStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PlanStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Enabled;
            case 1:
                return Disabled;
            case 2:
                return Incomplete;
            case 32:
                return Hidden;
            case 64:
                return Backup_Disabled;
            default:
                return null;
        }
    }
}
