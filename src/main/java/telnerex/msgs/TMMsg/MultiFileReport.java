package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum MultiFileReport implements CVEnum
{
    ;

    int value;

    MultiFileReport(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MultiFileReport getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
