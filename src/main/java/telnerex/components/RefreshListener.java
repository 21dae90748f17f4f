package telnerex.components;

import telnerex.commcell.CommCellAware;

/**
 * A RefreshListener extends CommCellAware. 
 * The refresh method will generate the action when the data 
 * for the dialog/panel changes.
 *
 */
public interface RefreshListener extends CommCellAware
{
    /**
     * Called when the data shown by the dialog or panel has changed.
     */
    public void refresh();
}
