package telnerex.msgs.DM2;

import telnerex.cte.common.xml.CVEnum;

public enum SearchField implements CVEnum
{
    CIJOBID(0);

    int value;

    SearchField(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SearchField getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CIJOBID;
            default:
                return null;
        }
    }
}
