package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;

public enum ReviewSetOptions implements CVEnum
{
    None(0),

    RetainFailedItemsOnly(1),

    RetainReviewSet(2),

    DeleteReviewSet(3);

    int value;

    ReviewSetOptions(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ReviewSetOptions getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return None;
            case 1:
                return RetainFailedItemsOnly;
            case 2:
                return RetainReviewSet;
            case 3:
                return DeleteReviewSet;
            default:
                return null;
        }
    }
}
