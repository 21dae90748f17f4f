/*
 * A plain holder for SQL authentication choices, credentials, a lock handle and a validity flag.
 */
package telnerex.ida.sql;

public class SQLAuthenticationObject {
	public boolean overrideOption = false;
	public boolean useLocalSystemAccount = false;
	public String userName;
	public String password;
	public int lockHandle;
	public boolean isValid;
}
