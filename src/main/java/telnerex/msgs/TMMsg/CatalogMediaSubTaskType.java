package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum CatalogMediaSubTaskType implements CVEnum
{
    MERGE_ONLY(0),

    CATALOG_ONLY(1),

    RECATALOG(2),

    RECATALOG_MERGE(3),

    CATALOG_AND_MERGE(4);

    int value;

    CatalogMediaSubTaskType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CatalogMediaSubTaskType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return MERGE_ONLY;
            case 1:
                return CATALOG_ONLY;
            case 2:
                return RECATALOG;
            case 3:
                return RECATALOG_MERGE;
            case 4:
                return CATALOG_AND_MERGE;
            default:
                return null;
        }
    }
}
