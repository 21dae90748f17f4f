package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum BrowseOperation implements CVEnum
{
    Browse(2),

    IndexPrediction(5),

    Find(1),

    Versions(3),

    Reports(4),

    DoEndUserErase(0);

    int value;

    BrowseOperation(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BrowseOperation getEnumByValue(int id)
    {
        switch(id)
        {
            case 2:
                return Browse;
            case 5:
                return IndexPrediction;
            case 1:
                return Find;
            case 3:
                return Versions;
            case 4:
                return Reports;
            case 0:
                return DoEndUserErase;
            default:
                return null;
        }
    }
}
