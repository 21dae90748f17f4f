/*
 * Creates a network share for the action's snapshot, as the actionPerformedInNewThread step of
 * AbstractSnapshotAction. For an ONTAP snapshot whose client fails is90OrMoreRecentClient, it only
 * shows the snapshot's network share path in a read-only message. Otherwise it opens
 * CreateShareDialog through CreateSharePresenter. On OK it fills CreateShareData from the
 * snapshot, client and destination client, sends MsgCreateFLRShare and shows the errors collected.
 * The completion listener fires only on this second path.
 */
package telnerex.ida.filerepl.browse;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.net.MsgCreateFLRShare;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class SnapshotCreateShareAction extends AbstractSnapshotAction implements CommCellAware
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
	public SnapshotCreateShareAction( IContext context, int rowIndex )
	{
		super(context, rowIndex);
		this.context  = context;
	}
    /* (non-Javadoc)
	 * @see telnerex.ida.filerepl.browse.AbstractSnapshotAction#actionPerformedInNewThread(java.awt.event.ActionEvent)
	 */
    public void actionPerformedInNewThread( ActionEvent e)
	{
		//if operation is on a 9.0 or more recent client then don't show the message box for mounting instead do the normal thing 
    	boolean show90PreClientMsg = false;
		if (snapshot.isONTAPSnapshot())
    	{
            ClientsUtil clientsUtil =  ClientsUtil.getInstance( getContext() );    
    		// The client check runs only for ONTAP snapshots; every other type takes the share
    		// dialog path.
    		show90PreClientMsg = !clientsUtil.is90OrMoreRecentClient( client.getId() );
    	}
    		
		Utilities.setBusyCursor( owner );
    	//pre90 client in case of ONTAP Snap
    	if( show90PreClientMsg ) {
    		// This path ends without fireActionCompletionListener, so completion listeners are not
    		// notified.
    		actualActionForPre90OntapSnapshot();		
			
    	}else {
    		actualAction();		
			fireActionCompletionListener();
    	}
		Utilities.resetBusyCursor( owner );	
	}

	private void actualActionForPre90OntapSnapshot()
	{
    	String path = snapshot.getSnapshotPathForONTAPSnapshot();		
    	
    	//show an information dialog with an ok button
    	JOptionPane.showMessageDialog( owner, wrapInScrollPane( path ), FilereplStringBank.Mount_point_information.getI18n(), JOptionPane.INFORMATION_MESSAGE );
	}

	/**
	 * @param path
	 */
	private JScrollPane wrapInScrollPane( String path )
	{
		// A read-only, line-wrapping text area 50 columns wide, styled from a new JSLabel, keeps a
		// long path readable inside a scroll pane.
		JTextArea textArea = new JTextArea( path );
    	textArea.setColumns( 50 ); //set preferred width
    	textArea.setLineWrap( true );
    	textArea.setEditable( false );
    	
    	//make text area look like a label
    	JSLabel label = new JSLabel();
        
    	textArea.setBackground( label.getBackground() );
        textArea.setForeground( label.getForeground() );
        textArea.setFont( label.getFont() );
    	textArea.setBorder( label.getBorder() );
    
    	
    	return new JScrollPane( textArea );
	}
    
    private void actualAction()
    {
        // Because of the &&, isUNC (which reads snapVolumeName) runs only for ONTAP snapshots; a
        // volume name that starts with two backslashes gives true.
        boolean isUNC = snapshot.isONTAPSnapshot() && snapshot.isUNC();
        CreateShareData data = new CreateShareData();
        CreateShareDialog view = new CreateShareDialog( getContext(), new JFrame(), isUNC);
        new CreateSharePresenter(data, view);
        
        // Nothing is sent unless the presenter marked the view as OK-clicked.
        if ( view.isOkClicked() )
        {
            data.setClient( client );
            data.setDestinationClient(destinationClient);
            // The connection limit of -1 and the empty remark are set after the presenter has run,
            // so they override anything it stored.
            data.setMaxShareConnections( -1 );
            data.setMountPoint( snapshot.getMountPoint() );
            data.setSnapshotType( snapshot.getSnapshotType() );
            data.setShareRemark("");
            // Only ONTAP shares carry the snapshot id, name and volume name.
            if( snapshot.isONTAPSnapshot()){
                data.setOntap(true);
                data.setSnapshotId( snapshot.getSnapshotId() );
                data.setSnapshotName( snapshot.getName() );
                data.setSnapVolumeName(snapshot.getSnapVolumeName());
            }

            
            List errors = new ArrayList();
            // send receives the errors list, which is then passed to showErrorMessage.
            MsgCreateFLRShare.send(getContext(), data, errors);
            Utilities.showErrorMessage( owner, errors );
        }
    }
    

}
