package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum MediaAgentFilterType implements CVEnum
{
    SCALEOUT_STORAGEPOOL(0);

    int value;

    MediaAgentFilterType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MediaAgentFilterType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return SCALEOUT_STORAGEPOOL;
            default:
                return null;
        }
    }
}
