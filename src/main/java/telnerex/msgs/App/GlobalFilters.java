package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum GlobalFilters implements CVEnum
{
    USE_CELL_LEVEL_POLICY(0);

    int value;

    GlobalFilters(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static GlobalFilters getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return USE_CELL_LEVEL_POLICY;
            default:
                return null;
        }
    }
}
