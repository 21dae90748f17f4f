package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum OlderFileVersionsMode implements CVEnum
{
    KEEP_OLDER_VERSIONS_FOR_N_DAYS(0),

    KEEP_OLDER_VERSIONS(1),

    KEEP_SPARSE_VERSIONS(2);

    int value;

    OlderFileVersionsMode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static OlderFileVersionsMode getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return KEEP_OLDER_VERSIONS_FOR_N_DAYS;
            case 1:
                return KEEP_OLDER_VERSIONS;
            case 2:
                return KEEP_SPARSE_VERSIONS;
            default:
                return null;
        }
    }
}
