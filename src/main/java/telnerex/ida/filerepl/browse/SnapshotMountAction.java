/*
 * Mounts the action's snapshot. For an ONTAP snapshot whose client fails is90OrMoreRecentClient,
 * it only shows the snapshot's network share path in a read-only message and fires no completion
 * listener. Otherwise MountSnapshotPresenter collects a mount point through MountSnapshotDialog.
 * On OK the data also gets the client, destination client and the snapshot id, name and volume
 * name, then MsgMountFLRSnapshot is sent and errors are shown. On this path the completion
 * listener fires whether or not OK was clicked. The busy cursor also covers the client check.
 */
package telnerex.ida.filerepl.browse;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.net.MsgMountFLRSnapshot;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class SnapshotMountAction extends AbstractSnapshotAction implements CommCellAware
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
	public SnapshotMountAction( IContext context, int rowIndex )
	{
		super(context, rowIndex);
		this.context  = context;
	}
    /* (non-Javadoc)
	 * @see telnerex.ida.filerepl.browse.AbstractSnapshotAction#actionPerformedInNewThread(java.awt.event.ActionEvent)
	 */
    public void actionPerformedInNewThread( ActionEvent e)
	{
    	boolean show90PreClientMsg = false;
    	Utilities.setBusyCursor( owner );
    	// Non-ONTAP snapshots skip the client lookup and always go to the mount dialog.
    	if (snapshot.isONTAPSnapshot()) {
    		// if it is a 9.0 or more recent client then do the actual action, otherwise show the mount path
            ClientsUtil clientsUtil = ClientsUtil.getInstance( getContext() );    
    		show90PreClientMsg = !clientsUtil.is90OrMoreRecentClient( client.getId() );
    	}
    	if( show90PreClientMsg )
    	{
    		actualActionForOntapSnapshot();
    	}else {
			actualAction();		
			fireActionCompletionListener();
    	}
		
		Utilities.resetBusyCursor( owner );	
	}
    
    private void actualActionForOntapSnapshot()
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
		// A read-only text area 50 columns wide, with line wrapping and JSLabel styling, keeps
		// long paths readable inside the message box.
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
        MountSnapshotData data = new MountSnapshotData( getContext() );
        MountSnapshotDialog view = null;
        // The dialog is parented on owner, using the JDialog constructor when owner is a JDialog
        // and otherwise casting owner to JFrame.
        if ( owner instanceof JDialog ) {
        	view = new MountSnapshotDialog(getContext(),(JDialog) owner);
		}else{
		    view = new MountSnapshotDialog(getContext(),  (JFrame)owner);   
		}
         
    	// The presenter shows the dialog from its constructor; after a valid OK it has already put
    	// the typed mount point into data.
    	new MountSnapshotPresenter(data, view);
    	
    	if ( view.isOkClicked() )
        {
            // The mount point is not set here because it comes from the presenter; the rest of the
            // request is filled from the snapshot.
            data.setClient(client);
            data.setDestinationClient(destinationClient);
            data.setSnapshotId(snapshot.getSnapshotId());
            data.setSnapshotName(snapshot.getName());
            data.setSnapVolumeName(snapshot.getSnapVolumeName());
            
            List errors = new ArrayList();
            MsgMountFLRSnapshot.send(data, errors);
            Utilities.showErrorMessage( owner, errors );
        }
    }
    

}
