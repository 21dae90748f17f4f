package telnerex.msgs.GuiServer;

import telnerex.cte.common.xml.CVEnum;

public enum CommunicationType implements CVEnum
{
    CHAT(0);

    int value;

    CommunicationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CommunicationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CHAT;
            default:
                return null;
        }
    }
}
