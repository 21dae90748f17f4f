package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum ImportToWhere implements CVEnum
{
    DO_NOT_IMPORT(0),

    IMPORT_TO_SOURCE(1),

    IMPORT_TO_ANOTHER(2);

    int value;

    ImportToWhere(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ImportToWhere getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DO_NOT_IMPORT;
            case 1:
                return IMPORT_TO_SOURCE;
            case 2:
                return IMPORT_TO_ANOTHER;
            default:
                return null;
        }
    }
}
