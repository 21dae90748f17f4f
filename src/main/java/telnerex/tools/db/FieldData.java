/*
 * Holds one column or parameter: its name, the CTEDB wrapper type chosen from a SQL type name, and
 * the primary-key and identity flags that the builders print into generated field initializers.
 * The type must already be stripped of its size and trailing comma, as Generator.parseType does,
 * because varchar(50) matches no branch and is rejected.
 */
package telnerex.tools.db;

public class FieldData
{
    /**
     * Name of the auto-increment type that sets identity; it is matched ignoring case, like every
     * other type name below.
     */
    public static final String TYPE_SERIAL = "serial";

    private String name;
    private String dataType;

    /**
     * Boolean objects so the builders can call toString() and print true or false into generated
     * code.
     */
    private Boolean identity = false;
    private Boolean primaryKey = false;

    public FieldData(String name, String dataType) throws Exception {
        this.name = name;
        // Serial types map to integer wrappers and also set identity: BIGSERIAL gives CTEDBLong
        // with identity true.
        if(dataType.equalsIgnoreCase(TYPE_SERIAL)) {
            this.dataType = "CTEDBInteger";
            this.identity = true;
        } else if(dataType.equalsIgnoreCase("bigserial")) {
            this.dataType = "CTEDBLong";
            this.identity = true;
        } else if(dataType.equalsIgnoreCase("varchar")
                || dataType.equalsIgnoreCase("nvarchar")
                || dataType.equalsIgnoreCase("nvarchar_utf8")
                || dataType.equalsIgnoreCase("char")
                || dataType.equalsIgnoreCase("nchar")
                || dataType.equalsIgnoreCase("text")
                || dataType.equalsIgnoreCase("ntext")) {
            this.dataType = "CTEDBString";
        } else if(dataType.equalsIgnoreCase("xml")) {
            this.dataType = "CTEDBXml";
        } else if(dataType.equalsIgnoreCase("binary")
                || dataType.equalsIgnoreCase("varbinary")) {
            this.dataType = "CTEDBBinary";
        } else if(dataType.equalsIgnoreCase("integer")
                || dataType.equalsIgnoreCase("int")
                || dataType.equalsIgnoreCase("smallint")
                || dataType.equalsIgnoreCase("tinyint")
                || dataType.equalsIgnoreCase("time_t")) {
            this.dataType = "CTEDBInteger";
        } else if(dataType.equalsIgnoreCase("bigint")
                || dataType.equalsIgnoreCase("longlong")) {
            this.dataType = "CTEDBLong";
        } else if(dataType.equalsIgnoreCase("float")
                || dataType.equalsIgnoreCase("double")) {
            this.dataType = "CTEDBDouble";
        } else if(dataType.equalsIgnoreCase("timestamp")
                || dataType.equalsIgnoreCase("datetime")) {
            this.dataType = "CTEDBTimestamp";
        } else if(dataType.equalsIgnoreCase("uuid")
                || dataType.equalsIgnoreCase("uniqueidentifier")) {
            this.dataType = "CTEDBUniqueIdentifier";
        } else if(dataType.equalsIgnoreCase("boolean")
                || dataType.equalsIgnoreCase("bit")) {
            this.dataType = "CTEDBBoolean";
        } else {
            // Any other name, including an empty one, throws, and Generator's per-file handler
            // prints the error and moves on to the next list entry.
            throw new Exception("Unsupported Datatype: "+ dataType);
        }
    }

    /**
     * Set from Generator only for columns named in a primary key or CONSTRAINT line.
     */
    public void setPrimaryKey(boolean primaryKey) {
        this.primaryKey = new Boolean(primaryKey);
    }

    public Boolean isPrimaryKey() {
        return this.primaryKey;
    }

    public Boolean isIdentitiy() {
        return this.identity;
    }

    public void setIdentity(boolean identity) {
        this.identity = new Boolean(identity);
    }

    public String getName() {
        return this.name;
    }

    public String getDataType() {
        return this.dataType;
    }
}
