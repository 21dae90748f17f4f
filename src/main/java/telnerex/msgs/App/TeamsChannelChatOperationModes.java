package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum TeamsChannelChatOperationModes implements CVEnum
{
    ServiceAccountBased(0),

    FreeProtectedAPIs(1),

    PaidExportAPIs(2);

    int value;

    TeamsChannelChatOperationModes(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TeamsChannelChatOperationModes getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ServiceAccountBased;
            case 1:
                return FreeProtectedAPIs;
            case 2:
                return PaidExportAPIs;
            default:
                return null;
        }
    }
}
