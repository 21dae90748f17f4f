package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.CVEnum;

public enum SWCompressionType implements CVEnum
{
    ;

    int value;

    SWCompressionType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SWCompressionType getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
