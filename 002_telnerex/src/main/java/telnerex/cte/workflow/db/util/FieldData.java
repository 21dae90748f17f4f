/*
 * Holds one column or parameter. The constructor maps a SQL type name to the CTEDB wrapper class
 * name that the builders emit as its Java type. Identity and primary-key flags start false. Serial
 * types, an IDENTITY keyword or a key clause in Generator can set them later, and the builders
 * print them into generated constructor calls.
 */
package telnerex.cte.workflow.db.util;

public class FieldData {
	public static final String TYPE_SERIAL = "serial";
	private String name;
	private String dataType;
	/**
	 * Boxed so the builders can call toString and emit the literal true or false into generated
	 * code.
	 */
	private Boolean identity = false;
	private Boolean primaryKey = false;

	public FieldData(String name, String colType) throws Exception {
		this.name = name;
		// Matching ignores case, so "SERIAL", "Varchar" and "INT" all map. Serial types are the
		// only ones that set identity here.
		if(colType.equalsIgnoreCase(TYPE_SERIAL)) {
			this.dataType = "CTEDBInteger";
			this.identity = true;
		} else if(colType.equalsIgnoreCase("bigserial")) {
			this.dataType = "CTEDBLong";
			this.identity = true;
		} else if(colType.equalsIgnoreCase("varchar") || colType.equalsIgnoreCase("nvarchar") || colType.equalsIgnoreCase("nvarchar_utf8") || colType.equalsIgnoreCase("char") || colType.equalsIgnoreCase("nchar") || colType.equalsIgnoreCase("text") || colType.equalsIgnoreCase("ntext")) {
			this.dataType = "CTEDBString";
		} else if(colType.equalsIgnoreCase("xml")) {
			this.dataType = "CTEDBXml"; 
		} else if(colType.equalsIgnoreCase("binary") || colType.equalsIgnoreCase("varbinary")) {
			this.dataType = "CTEDBBinary";
		} else if(colType.equalsIgnoreCase("integer") || colType.equalsIgnoreCase("int") || colType.equalsIgnoreCase("smallint") || colType.equalsIgnoreCase("tinyint") || colType.equalsIgnoreCase("time_t")) {
			this.dataType = "CTEDBInteger";
		} else if(colType.equalsIgnoreCase("bigint") || colType.equalsIgnoreCase("longlong")) {
			this.dataType = "CTEDBLong";
		} else if(colType.equalsIgnoreCase("float") || colType.equalsIgnoreCase("double")) {
			this.dataType = "CTEDBDouble";
		} else if(colType.equalsIgnoreCase("timestamp") || colType.equalsIgnoreCase("datetime")) {
			this.dataType = "CTEDBTimestamp";
		} else if(colType.equalsIgnoreCase("uuid") || colType.equalsIgnoreCase("uniqueidentifier")) {
			this.dataType = "CTEDBUniqueIdentifier";
		} else if(colType.equalsIgnoreCase("boolean") || colType.equalsIgnoreCase("bit")) {
			this.dataType = "CTEDBBoolean";
		} else {
			// Any unlisted type, e.g. "decimal", aborts the current class. Generator's per-file
			// catch reports it and moves on to the next list entry.
			throw new Exception("Unsupported Datatype: " + colType);
		}
	}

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
