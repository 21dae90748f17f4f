package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum OraArcBkpCriteria implements CVEnum
{
    NONE(0),

    ALL(1),

    OLDER_THAN(2),

    NOT_OLDER_THAN(3),

    BY_LOG_TIME(4),

    BY_LOG_SEQ_NUM(5),

    BY_SYS_CHANGE_NUM(6),

    LIKE(7);

    int value;

    OraArcBkpCriteria(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static OraArcBkpCriteria getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return ALL;
            case 2:
                return OLDER_THAN;
            case 3:
                return NOT_OLDER_THAN;
            case 4:
                return BY_LOG_TIME;
            case 5:
                return BY_LOG_SEQ_NUM;
            case 6:
                return BY_SYS_CHANGE_NUM;
            case 7:
                return LIKE;
            default:
                return null;
        }
    }
}
