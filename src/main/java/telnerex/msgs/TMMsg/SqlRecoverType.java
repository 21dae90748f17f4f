package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum SqlRecoverType implements CVEnum
{
    STATE_RECOVER(0),

    STATE_NORECOVER(1),

    STATE_STANDBY(2);

    int value;

    SqlRecoverType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SqlRecoverType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return STATE_RECOVER;
            case 1:
                return STATE_NORECOVER;
            case 2:
                return STATE_STANDBY;
            default:
                return null;
        }
    }
}
