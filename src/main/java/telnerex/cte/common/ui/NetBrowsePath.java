package telnerex.cte.common.ui;

/**
 * A BrowsePath for browsing a network share, which also gives the account to browse it with.
 */
public interface NetBrowsePath extends BrowsePath {

	public String getUserName();

	public String getUserPassword();
}
