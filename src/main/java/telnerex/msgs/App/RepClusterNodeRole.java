package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum RepClusterNodeRole implements CVEnum
{
    @Text(text="Master")
    MASTER(1),

    @Text(text="Standby")
    STANDBY(2),

    @Text(text="Unknown")
    UNKNOWN(3);

    int value;

    RepClusterNodeRole(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RepClusterNodeRole getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return MASTER;
            case 2:
                return STANDBY;
            case 3:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
