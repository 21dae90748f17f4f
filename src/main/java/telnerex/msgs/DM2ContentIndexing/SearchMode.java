package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;

public enum SearchMode implements CVEnum
{
    Keyword(0),

    rawQuery(1);

    int value;

    SearchMode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SearchMode getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Keyword;
            case 1:
                return rawQuery;
            default:
                return null;
        }
    }
}
