package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum ActionType implements CVEnum
{
    TM_ACTION_TYPE_RECALL(0);

    int value;

    ActionType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ActionType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return TM_ACTION_TYPE_RECALL;
            default:
                return null;
        }
    }
}
