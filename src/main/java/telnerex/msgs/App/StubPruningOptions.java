package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum StubPruningOptions implements CVEnum
{
    DISABLED(0),

    CREATION_TIME_BASED_STUB_PRUNING(1),

    ACCESS_TIME_BASED_STUB_PRUNING(2),

    MIGRATION_TIME_BASED_STUB_PRUNING(3);

    int value;

    StubPruningOptions(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static StubPruningOptions getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DISABLED;
            case 1:
                return CREATION_TIME_BASED_STUB_PRUNING;
            case 2:
                return ACCESS_TIME_BASED_STUB_PRUNING;
            case 3:
                return MIGRATION_TIME_BASED_STUB_PRUNING;
            default:
                return null;
        }
    }
}
