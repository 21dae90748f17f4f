package telnerex.msgs.SRMReports;

import telnerex.cte.common.xml.CVEnum;

public enum RSReportColumnTypeEnum implements CVEnum
{
    EnumeratorRSColumnType(0),

    IntegerRSColumnType(1),

    Integer64RSColumnType(2),

    FloatingPointRSColumnType(3),

    StringRSColumnType(4),

    BooleanRSColumnType(5),

    UTCDateTimeRSColumnType(6),

    DateRSColumnType(7),

    UTCTimeRSColumnType(8),

    PercentIntegerRSColumnType(9),

    Integer64BytesRSColumnType(10),

    IntegerBytesRSColumnType(11),

    IntegerNARSColumnType(12),

    Integer64NARSColumnType(13),

    PercentIntegerNARSColumnType(14),

    DateNARSColumnType(15),

    TimeZoneOffsetRSColumnType(16);

    int value;

    RSReportColumnTypeEnum(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RSReportColumnTypeEnum getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return EnumeratorRSColumnType;
            case 1:
                return IntegerRSColumnType;
            case 2:
                return Integer64RSColumnType;
            case 3:
                return FloatingPointRSColumnType;
            case 4:
                return StringRSColumnType;
            case 5:
                return BooleanRSColumnType;
            case 6:
                return UTCDateTimeRSColumnType;
            case 7:
                return DateRSColumnType;
            case 8:
                return UTCTimeRSColumnType;
            case 9:
                return PercentIntegerRSColumnType;
            case 10:
                return Integer64BytesRSColumnType;
            case 11:
                return IntegerBytesRSColumnType;
            case 12:
                return IntegerNARSColumnType;
            case 13:
                return Integer64NARSColumnType;
            case 14:
                return PercentIntegerNARSColumnType;
            case 15:
                return DateNARSColumnType;
            case 16:
                return TimeZoneOffsetRSColumnType;
            default:
                return null;
        }
    }
}
