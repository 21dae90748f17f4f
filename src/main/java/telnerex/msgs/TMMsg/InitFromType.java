package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum InitFromType implements CVEnum
{
    GUI(1),

    NONE(0),

    COMMANDLINE(2),

    SYSTEM(3),

    SCRIPT(4),

    SCHEDULE(5),

    AUTOMATIC(6),

    ALERT(7),

    APP_CMDLINE(8),

    REPORTS(9);

    int value;

    InitFromType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static InitFromType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return GUI;
            case 0:
                return NONE;
            case 2:
                return COMMANDLINE;
            case 3:
                return SYSTEM;
            case 4:
                return SCRIPT;
            case 5:
                return SCHEDULE;
            case 6:
                return AUTOMATIC;
            case 7:
                return ALERT;
            case 8:
                return APP_CMDLINE;
            case 9:
                return REPORTS;
            default:
                return null;
        }
    }
}
