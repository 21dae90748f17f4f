/*
 * Pairs each SQL kind with a Java class and a java.sql.Types code, which the getters return.
 */
package workflow.types;

import java.sql.Types;
import java.util.Date;

public enum SQLType
{
    BOOLEAN(Boolean.class, Types.BOOLEAN),
    DATE(Date.class, Types.DATE),
    DOUBLE(Double.class, Types.DOUBLE),
    FLOAT(Float.class, Types.FLOAT),
    INTEGER(Integer.class, Types.INTEGER),
    LONG(Long.class, Types.BIGINT),
    NSTRING(String.class, Types.NVARCHAR),
    OBJECT(Object.class, Types.JAVA_OBJECT),
    SHORT(Short.class, Types.SMALLINT),
    STRING(String.class, Types.VARCHAR),
    /**
     * Time is this package's Time class, not java.sql.Time, since only java.sql.Types is imported.
     */
    TIME(Time.class, Types.TIME),
    /**
     * Shares java.util.Date with DATE and differs only in the Types code.
     */
    TIMESTAMP(Date.class, Types.TIMESTAMP),
    /**
     * Same class and code as NSTRING, so the getters cannot tell them apart.
     */
    XML(String.class, Types.NVARCHAR);

    private Class typeClass;
    private int sqlType;

    SQLType(Class typeClass, int sqlType)
    {
        this.typeClass = typeClass;
        this.sqlType = sqlType;
    }

    public Class getTypeClass()
    {
        return typeClass;
    }

    public int getSqlType()
    {
        return sqlType;
    }
}
