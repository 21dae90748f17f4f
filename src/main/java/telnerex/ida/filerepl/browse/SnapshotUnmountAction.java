/*
 * Unmounts the action's snapshot under a busy cursor, with no dialog. It builds MountSnapshotData
 * from the client, the destination client and the snapshot's mount point, volume name and id. It
 * then sends MsgUnmountFLRSnapshot with the context, shows the collected errors and fires the
 * completion listener.
 */
package telnerex.ida.filerepl.browse;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.net.MsgUnmountFLRSnapshot;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

public class SnapshotUnmountAction extends AbstractSnapshotAction implements CommCellAware
{

	private IContext context ;
    
    /* (non-Javadoc)
     * @see telnerex.commcell.CommCellAware#getContext()
     */
    public IContext getContext()
    {
        return context;
    }
	/**
	 * @param context
	 * @param rowIndex
	 */
	public SnapshotUnmountAction( IContext context, int rowIndex )
	{
		super(context, rowIndex);
		this.context = context;
	}
    /* (non-Javadoc)
	 * @see telnerex.ida.filerepl.browse.AbstractSnapshotAction#actionPerformedInNewThread(java.awt.event.ActionEvent)
	 */
    public void actionPerformedInNewThread( ActionEvent e)
	{
    	Utilities.setBusyCursor( owner );
		actualAction();		
		// Fires after the errors have been shown, whatever the send reported.
		fireActionCompletionListener();
		Utilities.resetBusyCursor( owner );	
	}
    
    private void actualAction()
    {
        MountSnapshotData data = new MountSnapshotData( getContext() );
        data.setClient(client);
        data.setDestinationClient(destinationClient);
        // The mount point already stored on the snapshot is reused as an IdNameItem, so nothing is
        // typed by the user.
        data.setMountPoint( snapshot.getMountPoint() );
        data.setSnapVolumeName(snapshot.getSnapVolumeName());
        data.setSnapshotId(snapshot.getSnapshotId());
        List errors = new ArrayList();
        MsgUnmountFLRSnapshot.send(getContext(), data, errors);
        Utilities.showErrorMessage( owner, errors );
    }
    

}
