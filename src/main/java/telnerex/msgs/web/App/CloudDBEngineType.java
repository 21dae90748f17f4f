/*
 * Lists the kinds of cloud database engine. Each kind has a fixed integer code returned by
 * getEnumValue, and every kind except NONE has a display label given through the Text annotation.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum CloudDBEngineType {
	
	NONE(0),
	@Text(text = "Cloud PostgreSQL") POSTGRESQL(1),
	@Text(text = "Cloud Aurora PostgreSQL") AURORA_POSTGRESQL(2),
	@Text(text = "Cloud MySQL") MYSQL(3),
	@Text(text = "Cloud Aurora MySQL") AURORA_MYSQL(4),
	@Text(text = "Cloud MariaDB") MARIADB(5),
	@Text(text = "OCI DBCS") OCI_DBCS(6),
	@Text(text = "OCI EXADB") OCI_EXADB(7),
	@Text(text = "OCI Autonomous DB") OCI_AUTODB(8);

	int value;
	
	CloudDBEngineType(int enumVal){
		value = enumVal;
	}
	
	public int getEnumValue() {
		return value;
	}
}
