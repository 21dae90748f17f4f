package telnerex.client.clientbrowse;

import telnerex.cte.common.ui.BrowsePath;

/**
 * 
 * <code>BrowseString</code> provides the editor displayed in the 
 * table's cell provides interface to set the string once the 
 * user has browsed in Browse Dialog and provides a repaint
 * to the accessing components.
 */
public interface BrowseString extends BrowsePath
{
	/**
	 * sets the path.
	 * @param objPath path provided by the user in BrowseDialog.
	 */
    public void setSrcPath(Object objPath);
    
    /**
     * repaints the table.
     */
	public void repaint();
}
