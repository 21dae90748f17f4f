package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SCGPropType implements CVEnum
{
    SCGP_STRING(2),

    SCGP_STRING_V2(3),

    SCGP_INT(4),

    SCGP_INT_2_V2(5),

    SCGP_INT_3_V2(6),

    SCGP_BOOL(7),

    SCGP_SELECTION_V2(1),

    SCGP_ENUM(8),

    SCGP_SELECTION(0),

    SCGP_DATE(9);

    int value;

    SCGPropType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SCGPropType getEnumByValue(int id)
    {
        switch(id)
        {
            case 2:
                return SCGP_STRING;
            case 3:
                return SCGP_STRING_V2;
            case 4:
                return SCGP_INT;
            case 5:
                return SCGP_INT_2_V2;
            case 6:
                return SCGP_INT_3_V2;
            case 7:
                return SCGP_BOOL;
            case 1:
                return SCGP_SELECTION_V2;
            case 8:
                return SCGP_ENUM;
            case 0:
                return SCGP_SELECTION;
            case 9:
                return SCGP_DATE;
            default:
                return null;
        }
    }
}
