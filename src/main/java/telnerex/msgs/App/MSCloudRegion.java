package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum MSCloudRegion implements CVEnum
{
    @Text(text="Default (Global Service)")
    DEFAULT(1),

    @Text(text="China")
    CHINA(3),

    @Text(text="Germany")
    GERMANY(2),

    @Text(text="U.S. Government GCC")
    US_GOVERNMENT(4),

    @Text(text="U.S. Government GCC High")
    US_GOVERNMENT_GCC_HIGH(5),

    @Text(text="U.S. Government DoD")
    US_GOVERNMENT_DoD(6);

    int value;

    MSCloudRegion(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MSCloudRegion getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return DEFAULT;
            case 3:
                return CHINA;
            case 2:
                return GERMANY;
            case 4:
                return US_GOVERNMENT;
            case 5:
                return US_GOVERNMENT_GCC_HIGH;
            case 6:
                return US_GOVERNMENT_DoD;
            default:
                return null;
        }
    }
}
