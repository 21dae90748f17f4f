package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CipherTypeDef implements CVEnum
{
    OLD_BLOWFISH(0),

    BLOWFISH(1),

    AES(2),

    SERPENT(3),

    TWOFISH(4),

    DES3(5),

    GOST(6),

    UNKNOWN(7);

    int value;

    CipherTypeDef(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CipherTypeDef getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return OLD_BLOWFISH;
            case 1:
                return BLOWFISH;
            case 2:
                return AES;
            case 3:
                return SERPENT;
            case 4:
                return TWOFISH;
            case 5:
                return DES3;
            case 6:
                return GOST;
            case 7:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
