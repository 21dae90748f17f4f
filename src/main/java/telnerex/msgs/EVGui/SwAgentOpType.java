package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum SwAgentOpType implements CVEnum
{
    NONE(0),

    DELETE_SYNC(1),

    TEST_CACHE(2),

    SYNC_CACHE(3),

    SYNC_ALL_SW_AGENTS(4);

    int value;

    SwAgentOpType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SwAgentOpType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return DELETE_SYNC;
            case 2:
                return TEST_CACHE;
            case 3:
                return SYNC_CACHE;
            case 4:
                return SYNC_ALL_SW_AGENTS;
            default:
                return null;
        }
    }
}
