package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum AfterArchivingRule implements CVEnum
{
    DELETE_THE_FILE(0),

    REPLACE_FILE_WITH_STUB(1);

    int value;

    AfterArchivingRule(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AfterArchivingRule getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DELETE_THE_FILE;
            case 1:
                return REPLACE_FILE_WITH_STUB;
            default:
                return null;
        }
    }
}
