/*
 * Removes the network share of the action's snapshot under a busy cursor on the owner. It fills
 * CreateShareData with the client, the destination client, the snapshot's share path as the share
 * name and the snapshot type. For ONTAP snapshots it also adds the mount point and snapshot
 * details. It then sends MsgDeleteFLRShare, shows the collected errors and fires the completion
 * listener.
 */
package telnerex.ida.filerepl.browse;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.net.MsgDeleteFLRShare;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

public class SnapshotDeleteShareAction extends AbstractSnapshotAction
{

	/**
	 * @param context
	 * @param rowIndex
	 */
	public SnapshotDeleteShareAction( IContext context, int rowIndex )
	{
		super(  context, rowIndex );
	}
    /* (non-Javadoc)
	 * @see telnerex.ida.filerepl.browse.AbstractSnapshotAction#actionPerformedInNewThread(java.awt.event.ActionEvent)
	 */
    public void actionPerformedInNewThread( ActionEvent e)
	{
    	Utilities.setBusyCursor( owner );
		actualAction();		
		fireActionCompletionListener();
		Utilities.resetBusyCursor( owner );	
	}
    
    private void actualAction()
    {
        CreateShareData data = new CreateShareData();
        data.setClient( client );
        data.setDestinationClient(destinationClient);
        data.setShareName( snapshot.getNetworkSharePath() );
        data.setSnapshotType( snapshot.getSnapshotType() );
        
        // Only ONTAP snapshots add the mount point, snapshot id, name and volume name; other types
        // send just the client, destination client, share name and type.
        if( snapshot.isONTAPSnapshot() ){
            data.setOntap(true);
            data.setMountPoint( snapshot.getMountPoint() );
            data.setSnapshotId( snapshot.getSnapshotId() );
            data.setSnapshotName( snapshot.getName() );
            data.setSnapVolumeName(snapshot.getSnapVolumeName());
        }
        
        List errors = new ArrayList();
        MsgDeleteFLRShare.send(getContext(), data, errors);
        Utilities.showErrorMessage( owner, errors );
    }
    

}
