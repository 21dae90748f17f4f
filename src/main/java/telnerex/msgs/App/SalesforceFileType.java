package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SalesforceFileType implements CVEnum
{
    OBJECT(0);

    int value;

    SalesforceFileType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SalesforceFileType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return OBJECT;
            default:
                return null;
        }
    }
}
