package telnerex.msgs.Common;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum DBVendor implements CVEnum
{
    NONE(0),

    @Text(text="SQL server")
    SQL_SERVER(1),

    @Text(text="Oracle")
    ORACLE(2),

    @Text(text="SAP for Oracle")
    SAP_FOR_ORACLE(3),

    @Text(text="SAP HANA")
    SAP_HANA(4),

    @Text(text="DB2")
    DB2(5),

    @Text(text="PostgreSQL")
    POSTGRESQL(6),

    @Text(text="MySQL")
    MYSQL(7),

    @Text(text="Cloud DB")
    CLOUD_APPS(8),

    @Text(text="Informix")
    INFORMIX_DATABASE(9),

    @Text(text="Sybase")
    SYBASE(10);

    int value;

    DBVendor(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DBVendor getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return SQL_SERVER;
            case 2:
                return ORACLE;
            case 3:
                return SAP_FOR_ORACLE;
            case 4:
                return SAP_HANA;
            case 5:
                return DB2;
            case 6:
                return POSTGRESQL;
            case 7:
                return MYSQL;
            case 8:
                return CLOUD_APPS;
            case 9:
                return INFORMIX_DATABASE;
            case 10:
                return SYBASE;
            default:
                return null;
        }
    }
}
