package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum SybaseRecoverType implements CVEnum
{
    STATE_RECOVER(0),

    STATE_NORECOVER(1);

    int value;

    SybaseRecoverType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SybaseRecoverType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return STATE_RECOVER;
            case 1:
                return STATE_NORECOVER;
            default:
                return null;
        }
    }
}
