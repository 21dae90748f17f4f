package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.CVEnum;

public enum UnageType implements CVEnum
{
    UN_AGE_BY_JOB(0),

    UN_AGE_BY_MEDIA(1);

    int value;

    UnageType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static UnageType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return UN_AGE_BY_JOB;
            case 1:
                return UN_AGE_BY_MEDIA;
            default:
                return null;
        }
    }
}
