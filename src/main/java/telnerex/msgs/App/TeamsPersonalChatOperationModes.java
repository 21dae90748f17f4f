package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum TeamsPersonalChatOperationModes implements CVEnum
{
    PaidExportAPIs(0),

    FreeChatAPIs(1);

    int value;

    TeamsPersonalChatOperationModes(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TeamsPersonalChatOperationModes getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return PaidExportAPIs;
            case 1:
                return FreeChatAPIs;
            default:
                return null;
        }
    }
}
