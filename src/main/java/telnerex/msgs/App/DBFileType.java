package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum DBFileType implements CVEnum
{
    DATAFILE(0),

    TABLESPACE(1),

    DATABASE(2);

    int value;

    DBFileType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DBFileType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DATAFILE;
            case 1:
                return TABLESPACE;
            case 2:
                return DATABASE;
            default:
                return null;
        }
    }
}
