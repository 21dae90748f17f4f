package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum InitFromType implements CVEnum
{
    NONE(0),

    GUI(1),

    COMMANDLINE(2),

    SYSTEM(3),

    SCRIPT(4),

    SCHEDULE(5),

    AUTOMATIC(6);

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
            case 0:
                return NONE;
            case 1:
                return GUI;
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
            default:
                return null;
        }
    }
}
