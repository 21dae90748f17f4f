package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CVEnum;

public enum RunMode implements CVEnum
{
    ASYNCHRONOUS(0);

    int value;

    RunMode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RunMode getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ASYNCHRONOUS;
            default:
                return null;
        }
    }
}
