package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum TypeFormat implements CVEnum
{
    VARIABLE_FORMAT(0),

    FLOAT(1),

    DECIMALINT(2),

    EPOCHFLOAT(3),

    EPOCHINT(4),

    DD_HYPHEN_MMDATE(5),

    MM_HYPHEN_DDDATE(6),

    DD_SLASH_MMDATE(7),

    MM_SLASH_DDDATE(8),

    DD_HYPHEN_MM_HYPHEN_YYDATE(9),

    MM_HYPHEN_DD_HYPHEN_YYDATE(10),

    DD_HYPHEN_MM_HYPHEN_YYYYDATE(11),

    MM_HYPHEN_DD_HYPHEN_YYYYDATE(12),

    DD_SLASH_MM_SLASH_YYDATE(13),

    MM_SLASH_DD_SLASH_YYDATE(14),

    DD_SLASH_MM_SLASH_YYYYDATE(15),

    MM_SLASH_DD_SLASH_YYYYDATE(16),

    DD_HYPHEN_MMM_HYPHEN_YYDATE(17),

    DD_HYPHEN_MMM_HYPHEN_YYYYDATE(18),

    MMM_SPACE_DD(19),

    BINARYINT(20),

    HEXINT(21),

    HH_COLON_MM_COLON_SS24HRTIME(22),

    HH_COLON_MM_COLON_SS12HRTIME(23),

    HH_COLON_MM24HRTIME(24),

    HH_COLON_MM12HRTIME(25),

    LOCALE(26),

    SIMPANA_EVENT_SEVERITY(27),

    STRINGWITHOUTSEPARATOR(28),

    STRINGWITHSEPARATOR(29);

    int value;

    TypeFormat(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TypeFormat getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return VARIABLE_FORMAT;
            case 1:
                return FLOAT;
            case 2:
                return DECIMALINT;
            case 3:
                return EPOCHFLOAT;
            case 4:
                return EPOCHINT;
            case 5:
                return DD_HYPHEN_MMDATE;
            case 6:
                return MM_HYPHEN_DDDATE;
            case 7:
                return DD_SLASH_MMDATE;
            case 8:
                return MM_SLASH_DDDATE;
            case 9:
                return DD_HYPHEN_MM_HYPHEN_YYDATE;
            case 10:
                return MM_HYPHEN_DD_HYPHEN_YYDATE;
            case 11:
                return DD_HYPHEN_MM_HYPHEN_YYYYDATE;
            case 12:
                return MM_HYPHEN_DD_HYPHEN_YYYYDATE;
            case 13:
                return DD_SLASH_MM_SLASH_YYDATE;
            case 14:
                return MM_SLASH_DD_SLASH_YYDATE;
            case 15:
                return DD_SLASH_MM_SLASH_YYYYDATE;
            case 16:
                return MM_SLASH_DD_SLASH_YYYYDATE;
            case 17:
                return DD_HYPHEN_MMM_HYPHEN_YYDATE;
            case 18:
                return DD_HYPHEN_MMM_HYPHEN_YYYYDATE;
            case 19:
                return MMM_SPACE_DD;
            case 20:
                return BINARYINT;
            case 21:
                return HEXINT;
            case 22:
                return HH_COLON_MM_COLON_SS24HRTIME;
            case 23:
                return HH_COLON_MM_COLON_SS12HRTIME;
            case 24:
                return HH_COLON_MM24HRTIME;
            case 25:
                return HH_COLON_MM12HRTIME;
            case 26:
                return LOCALE;
            case 27:
                return SIMPANA_EVENT_SEVERITY;
            case 28:
                return STRINGWITHOUTSEPARATOR;
            case 29:
                return STRINGWITHSEPARATOR;
            default:
                return null;
        }
    }
}
