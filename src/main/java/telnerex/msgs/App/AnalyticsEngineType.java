package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum AnalyticsEngineType implements CVEnum
{
    FileSystem_Index(0);

    int value;

    AnalyticsEngineType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AnalyticsEngineType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return FileSystem_Index;
            default:
                return null;
        }
    }
}
