package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum BrowseLevelInGUI implements CVEnum
{
    CONTENT(0),

    FILTER(4),

    RESTORE_DESTINATION(1),

    SHAREPOINT_VFARM(3),

    SITE_COLLECTION(2);

    int value;

    BrowseLevelInGUI(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BrowseLevelInGUI getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CONTENT;
            case 4:
                return FILTER;
            case 1:
                return RESTORE_DESTINATION;
            case 3:
                return SHAREPOINT_VFARM;
            case 2:
                return SITE_COLLECTION;
            default:
                return null;
        }
    }
}
