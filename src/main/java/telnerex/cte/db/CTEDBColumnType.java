/*
 * Lists the column value kinds known to this package.
 */
package telnerex.cte.db;

public enum CTEDBColumnType
{
	CTEDB_INT, CTEDB_BOOLEAN, CTEDB_BIGINT, CTEDB_STRING, CTEDB_TIMESTAMP, CTEDB_UUID, CTEDB_DOUBLE, CTEDB_BINARY, CTEDB_XML, 
}
