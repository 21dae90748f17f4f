/*
 * PostgreSQL application data with everything inherited from SybaseApplicationData.
 */
package telnerex.ida.postgresql;

import telnerex.ida.sybase.SybaseApplicationData;

public class PostgreSQLApplicationData extends SybaseApplicationData {
	
	
	
}
