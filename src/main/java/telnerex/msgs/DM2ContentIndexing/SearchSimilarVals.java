package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;

public enum SearchSimilarVals implements CVEnum
{
    SIMILARITY_REFINE(0),

    SIMILARITY_EXCLUSION(1);

    int value;

    SearchSimilarVals(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SearchSimilarVals getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return SIMILARITY_REFINE;
            case 1:
                return SIMILARITY_EXCLUSION;
            default:
                return null;
        }
    }
}
