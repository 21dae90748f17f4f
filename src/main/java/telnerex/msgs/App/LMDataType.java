package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum LMDataType implements CVEnum
{
    STRING(0),

    SUBCLIENT_ENTITY(1),

    BACKUP_SET_ENTITY(2),

    INSTANCE_ENTITY(3),

    APPTYPE_ENTITY(4),

    CLIENT_ENTITY(5),

    INT(6),

    DATE(7),

    PERCENT(8),

    LIST(9),

    DAY(10),

    TIME(11),

    DATETIME(12),

    XML(13),

    BOOLEAN(14),

    FLOAT(15),

    DOUBLE(16),

    LONG(17),

    SHORT(18),

    CLIENT_GROUP(19),

    ENTITY(20);

    int value;

    LMDataType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static LMDataType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return STRING;
            case 1:
                return SUBCLIENT_ENTITY;
            case 2:
                return BACKUP_SET_ENTITY;
            case 3:
                return INSTANCE_ENTITY;
            case 4:
                return APPTYPE_ENTITY;
            case 5:
                return CLIENT_ENTITY;
            case 6:
                return INT;
            case 7:
                return DATE;
            case 8:
                return PERCENT;
            case 9:
                return LIST;
            case 10:
                return DAY;
            case 11:
                return TIME;
            case 12:
                return DATETIME;
            case 13:
                return XML;
            case 14:
                return BOOLEAN;
            case 15:
                return FLOAT;
            case 16:
                return DOUBLE;
            case 17:
                return LONG;
            case 18:
                return SHORT;
            case 19:
                return CLIENT_GROUP;
            case 20:
                return ENTITY;
            default:
                return null;
        }
    }
}
