package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum BrowseType implements CVEnum
{
    RemoteAgentBrowse(0);

    int value;

    BrowseType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BrowseType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RemoteAgentBrowse;
            default:
                return null;
        }
    }
}
