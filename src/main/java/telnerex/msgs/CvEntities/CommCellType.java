package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CVEnum;

public enum CommCellType implements CVEnum
{
    GALAXY(0);

    int value;

    CommCellType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CommCellType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return GALAXY;
            default:
                return null;
        }
    }
}
