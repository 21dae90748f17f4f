package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum SharePointItemClassification implements CVEnum
{
    @Text(text="Regular")
    REGULAR(1),

    @Text(text="Teams")
    TEAM(2),

    @Text(text="Project Online")
    ONLINE(3);

    int value;

    SharePointItemClassification(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SharePointItemClassification getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return REGULAR;
            case 2:
                return TEAM;
            case 3:
                return ONLINE;
            default:
                return null;
        }
    }
}
