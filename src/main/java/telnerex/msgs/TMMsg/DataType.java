package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum DataType implements CVEnum
{
    EmailAndFile(0),

    Email(1),

    File(2);

    int value;

    DataType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DataType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return EmailAndFile;
            case 1:
                return Email;
            case 2:
                return File;
            default:
                return null;
        }
    }
}
