package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum CloudDBEngineType implements CVEnum
{
    NONE(0),

    @Text(text="Cloud PostgreSQL")
    POSTGRESQL(1),

    @Text(text="Cloud Aurora PostgreSQL")
    AURORA_POSTGRESQL(2),

    @Text(text="Cloud MySQL")
    MYSQL(3),

    @Text(text="Cloud Aurora MySQL")
    AURORA_MYSQL(4),

    @Text(text="Cloud MariaDB")
    MARIADB(5),

    @Text(text="OCI DBCS")
    OCI_DBCS(6),

    @Text(text="OCI EXADB")
    OCI_EXADB(7),

    @Text(text="OCI Autonomous DB")
    OCI_AUTODB(8);

    int value;

    CloudDBEngineType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CloudDBEngineType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return POSTGRESQL;
            case 2:
                return AURORA_POSTGRESQL;
            case 3:
                return MYSQL;
            case 4:
                return AURORA_MYSQL;
            case 5:
                return MARIADB;
            case 6:
                return OCI_DBCS;
            case 7:
                return OCI_EXADB;
            case 8:
                return OCI_AUTODB;
            default:
                return null;
        }
    }
}
