package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum DataExportFormat implements CVEnum
{
    NATIVE(0),

    XML(1),

    PARQUET(2);

    int value;

    DataExportFormat(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DataExportFormat getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NATIVE;
            case 1:
                return XML;
            case 2:
                return PARQUET;
            default:
                return null;
        }
    }
}
