package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum AppMiningType implements CVEnum
{
    APP_SNAP_MINING(0),

    APP_BLOCK_MINING(1),

    APP_STREAMING_MINING(2);

    int value;

    AppMiningType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AppMiningType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return APP_SNAP_MINING;
            case 1:
                return APP_BLOCK_MINING;
            case 2:
                return APP_STREAMING_MINING;
            default:
                return null;
        }
    }
}
