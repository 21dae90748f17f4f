package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum LibrarySummaryReport implements CVEnum
{
    MOUNTPATH(0),

    SUBCLIENT(1),

    CLIENT(2),

    APPTYPE(3),

    TAPE_LIB(4),

    TAPE_MEDIA(5),

    SP_COPY(6);

    int value;

    LibrarySummaryReport(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static LibrarySummaryReport getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return MOUNTPATH;
            case 1:
                return SUBCLIENT;
            case 2:
                return CLIENT;
            case 3:
                return APPTYPE;
            case 4:
                return TAPE_LIB;
            case 5:
                return TAPE_MEDIA;
            case 6:
                return SP_COPY;
            default:
                return null;
        }
    }
}
