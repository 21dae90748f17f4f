package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ScaleoutOperationType implements CVEnum
{
    RECONFIGURE(4),

    NONE(0),

    CREATE(1),

    ADD(2),

    REFRESH(3),

    DISABLE_ROOT_ACCESS(5);

    int value;

    ScaleoutOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ScaleoutOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 4:
                return RECONFIGURE;
            case 0:
                return NONE;
            case 1:
                return CREATE;
            case 2:
                return ADD;
            case 3:
                return REFRESH;
            case 5:
                return DISABLE_ROOT_ACCESS;
            default:
                return null;
        }
    }
}
