/*
 * Lists the application kinds that carry a numeric value, and maps between each constant and that
 * value in both directions. The values run from 0 to 39 without gaps, in the same order as the
 * constants are declared.
 */
package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum IndexingV2EnabledBit
    implements CVEnum
{

    /**
     * Every constant's value equals its position in this list, so a new constant appended with the
     * next value keeps the run unbroken, but getEnumByValue needs a matching new case.
     */
    FS(0),
    VSA(1),
    NAS(2),
    AZURE(3),
    AZURE_AD(4),
    EXCHANGE_MAILBOX(5),
    MS_SQL_SERVER(6),
    ONE_DRIVE(7),
    ORACLE(8),
    SAPHANA(9),
    SHARE_POINT(10),
    MS_DYNAMICS_365(11),
    MS_TEAMS(12),
    CLOUD_PAAS(13),
    AZURE_DATA_LAKE(14),
    AZURE_DEV_OPS(15),
    AZURE_TABLE_STORAGE(16),
    EXCHANGE_DB(17),
    ORACLE_STORAGE_SERVICE(18),
    ALIBABA_OSS(19),
    COSMOS_DBSQL(20),
    DB2(21),
    DB2_DPF(22),
    DOCUMENTUM(23),
    DYNAMIC365(24),
    DYNAMO_DB(25),
    GIT_HUB(26),
    GOOGLE_CLOUD(27),
    IBMCOS(28),
    INFORMIX(29),
    MY_SQL(30),
    OPEN_STACK(31),
    POSTGRESS(32),
    S3(33),
    SAP_FOR_ORACLE(34),
    SF(35),
    SYBASE(36),
    MONGODB_ATLAS(37),
    GOOGLE_MAIL(38),
    GOOGLE_DRIVE(39);

    /**
     * The number passed to the constructor, returned by getEnumValue and looked up in reverse by
     * getEnumByValue.
     */
    int value;

    private IndexingV2EnabledBit(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    /**
     * Returns the constant with the given value, e.g. 33 gives S3 and 39 gives GOOGLE_DRIVE.
     */
    public static IndexingV2EnabledBit getEnumByValue(int value)
    {
        switch(value)
        {
        case 0:
            return FS;

        case 1:
            return VSA;

        case 2:
            return NAS;

        case 3:
            return AZURE;

        case 4:
            return AZURE_AD;

        case 5:
            return EXCHANGE_MAILBOX;

        case 6:
            return MS_SQL_SERVER;

        case 7:
            return ONE_DRIVE;

        case 8:
            return ORACLE;

        case 9:
            return SAPHANA;

        case 10:
            return SHARE_POINT;

        case 11:
            return MS_DYNAMICS_365;

        case 12:
            return MS_TEAMS;

        case 13:
            return CLOUD_PAAS;

        case 14:
            return AZURE_DATA_LAKE;

        case 15:
            return AZURE_DEV_OPS;

        case 16:
            return AZURE_TABLE_STORAGE;

        case 17:
            return EXCHANGE_DB;

        case 18:
            return ORACLE_STORAGE_SERVICE;

        case 19:
            return ALIBABA_OSS;

        case 20:
            return COSMOS_DBSQL;

        case 21:
            return DB2;

        case 22:
            return DB2_DPF;

        case 23:
            return DOCUMENTUM;

        case 24:
            return DYNAMIC365;

        case 25:
            return DYNAMO_DB;

        case 26:
            return GIT_HUB;

        case 27:
            return GOOGLE_CLOUD;

        case 28:
            return IBMCOS;

        case 29:
            return INFORMIX;

        case 30:
            return MY_SQL;

        case 31:
            return OPEN_STACK;

        case 32:
            return POSTGRESS;

        case 33:
            return S3;

        case 34:
            return SAP_FOR_ORACLE;

        case 35:
            return SF;

        case 36:
            return SYBASE;

        case 37:
            return MONGODB_ATLAS;

        case 38:
            return GOOGLE_MAIL;

        case 39:
            return GOOGLE_DRIVE;
        }
        // Any value with no case, such as 40 or any negative number, gives null instead of an
        // exception.
        return null;
    }
}
