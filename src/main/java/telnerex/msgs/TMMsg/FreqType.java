package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum FreqType implements CVEnum
{
    Every(7),

    Weekly(1),

    Monthly_Relative(3),

    Yearly_Relative(8),

    Daily(0),

    Monthly(2),

    Yearly(9),

    Automatic_Schedule(5),

    One_Time(6),

    After_Job_Completes(4),

    Smart_Schedule(10);

    int value;

    FreqType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static FreqType getEnumByValue(int id)
    {
        switch(id)
        {
            case 7:
                return Every;
            case 1:
                return Weekly;
            case 3:
                return Monthly_Relative;
            case 8:
                return Yearly_Relative;
            case 0:
                return Daily;
            case 2:
                return Monthly;
            case 9:
                return Yearly;
            case 5:
                return Automatic_Schedule;
            case 6:
                return One_Time;
            case 4:
                return After_Job_Completes;
            case 10:
                return Smart_Schedule;
            default:
                return null;
        }
    }
}
