package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ToolType implements CVEnum
{
    EXECUTABLE(0),

    WORKFLOW(1);

    int value;

    ToolType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ToolType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return EXECUTABLE;
            case 1:
                return WORKFLOW;
            default:
                return null;
        }
    }
}
