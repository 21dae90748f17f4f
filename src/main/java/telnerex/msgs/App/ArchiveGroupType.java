package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ArchiveGroupType implements CVEnum
{
    CVA_REGULAR_SP(1);

    int value;

    ArchiveGroupType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ArchiveGroupType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return CVA_REGULAR_SP;
            default:
                return null;
        }
    }
}
