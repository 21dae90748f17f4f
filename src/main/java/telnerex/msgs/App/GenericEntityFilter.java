package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum GenericEntityFilter implements CVEnum
{
    HiddenLibraries(0),

    NoFilter(1),

    GlobalStoragePolicies(2),

    HiddenStoragePolicies(3);

    int value;

    GenericEntityFilter(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static GenericEntityFilter getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return HiddenLibraries;
            case 1:
                return NoFilter;
            case 2:
                return GlobalStoragePolicies;
            case 3:
                return HiddenStoragePolicies;
            default:
                return null;
        }
    }
}
