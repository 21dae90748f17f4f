/*
 * Store type codes, and the token and base URL every store context supplies.
 */
package telnerex.web.softwarestore;

public interface StoreContext {
	public static final int LOCAL = 0;
	public static final int REMOTE = 1;
	
	public int getStoreType();
	public String getToken();
	public String getBaseUrl();
}
