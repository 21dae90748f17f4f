package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum PSTOwnerSelection implements CVEnum
{
    FileOwner(0),

    LaptopOwner(1),

    FolderHierarchySMTP(2),

    FolderHierarchySAM(3);

    int value;

    PSTOwnerSelection(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PSTOwnerSelection getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return FileOwner;
            case 1:
                return LaptopOwner;
            case 2:
                return FolderHierarchySMTP;
            case 3:
                return FolderHierarchySAM;
            default:
                return null;
        }
    }
}
