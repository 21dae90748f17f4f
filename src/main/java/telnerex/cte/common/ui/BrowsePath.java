package telnerex.cte.common.ui;

/**
 * Receives the path (or node) that the user chose in a browse dialog.
 */
public interface BrowsePath {

	public void setSrcPath(Object path);
}
