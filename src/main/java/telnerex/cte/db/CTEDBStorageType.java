/*
 * Kinds of database object that a storage or procedure reports through getType.
 */
package telnerex.cte.db;

public enum CTEDBStorageType
{
	CTEDB_TABLE, CTEDB_PROCEDURE, CTEDB_VIEW
}
