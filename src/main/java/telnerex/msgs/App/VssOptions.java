package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum VssOptions implements CVEnum
{
    FOR_LOCKED_FILES_ONLY(0),

    USE_VSS_FOR_ALL_FILES(1);

    int value;

    VssOptions(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VssOptions getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return FOR_LOCKED_FILES_ONLY;
            case 1:
                return USE_VSS_FOR_ALL_FILES;
            default:
                return null;
        }
    }
}
