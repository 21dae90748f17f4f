package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SharePointVersion implements CVEnum
{
    CV_APPTYPE_VER_SHAREPOINT_V4(1),

    CV_APPTYPE_VER_SHAREPOINT_V5(2),

    CV_APPTYPE_VER_SHAREPOINT_V3(0),

    ALL_VERSIONS(3);

    int value;

    SharePointVersion(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SharePointVersion getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return CV_APPTYPE_VER_SHAREPOINT_V4;
            case 2:
                return CV_APPTYPE_VER_SHAREPOINT_V5;
            case 0:
                return CV_APPTYPE_VER_SHAREPOINT_V3;
            case 3:
                return ALL_VERSIONS;
            default:
                return null;
        }
    }
}
