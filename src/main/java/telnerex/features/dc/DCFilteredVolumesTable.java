/*
 * Shows a client node's filtered or monitored volume list in a table with Add and Delete menu
 * items, and keeps that list in step with the client. Menu events reach actionPerformed, which
 * either prompts for a new name or reads the selected row, then sends an add or delete request
 * through the node. The status reply decides whether the node's getFilteredVolumes() list changes,
 * after which the model is refreshed and the reply text shown. For a filtered non-Windows client
 * the request type is the opposite of the user's action, while the local list still follows the
 * action.
 */
package telnerex.features.dc;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.msgs.DataC.AddFilterdVolumesReq;
import telnerex.msgs.DataC.DeleteFilterdVolumesReq;
import telnerex.msgs.DataC.FilteredVolumes;
import telnerex.msgs.DataC.StatusResp;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

public class DCFilteredVolumesTable extends NTable implements ActionListener
{
    
	private DCClientNode        clientNode         = null ;	
	private WRActionListener    selfActionListener = null ;
	
	private JMenuItem addMenu    = new JMenuItem( DcStringBank.Add.getI18n() ) ;
	private JMenuItem deleteMenu = new JMenuItem( DcStringBank.Delete.getI18n() ) ;
	
    public DCFilteredVolumesTable( DCClientNode clientNode, TableModel model )
    {
		super( model ) ;
		this.clientNode = clientNode ;		
		// The menu items report to a WRActionListener wrapping this table, which ends up in
		// actionPerformed below.
		selfActionListener = new WRActionListener( this ) ;		
		
		addMenu.addActionListener( selfActionListener ) ;	
		deleteMenu.addActionListener( selfActionListener ) ;
		add( addMenu ) ;
		add( deleteMenu ) ;
	}
	
	/**
	*Handle action from menu and hence call function in base
	**/
	public void actionPerformed( ActionEvent ae )
	{			
		// Events are told apart by source identity, so only these two menu items do anything; any
		// other source is ignored.
		if ( ae.getSource() == addMenu )
		{
			addAction() ;
		}
		else if ( ae.getSource() == deleteMenu )
		{		   		   
           	// A negative index means no row is selected, and Delete then does nothing.
           	if( getUnsortedSelectedRow() < 0 )
           		return ;
           	
           	//Get table model directly
			CVTableModel model = ( CVTableModel )getModel() ;
						
		    // The unsorted row index addresses the model's data list directly, so the chosen
		    // FilteredVolumes entry is found even when the view is sorted.
		    String filteredVolume = ( ( FilteredVolumes )model.getDatas().get( getUnsortedSelectedRow() ) ).getFilter() ;					
			deleteAction( filteredVolume ) ;
		}				
	}
	
	/**
	*Do the action of Adding a Filtered Volume
	**/
	private void addAction()
	{				   		
		// The prompt depends on the client: a filtered Unix client gets the filtered prompt, a
		// non-filtered non-Windows client gets the monitored prompt, and a Windows client always
		// gets the filtered prompt.
		String pHeader    = DcStringBank.Enter_Filtered_Volume7.getI18n() ;
		String labelValue = "" ;
		if( !clientNode.isFiltered() )
		{
			pHeader = DcStringBank.Enter_Monitored_Volume7.getI18n() ;
		}
		//if the client is windows, always add volumes to filtered tabs, client will take care of
		// monitored their added
		if( clientNode.isWinClient() )
		{
			pHeader = DcStringBank.Enter_Filtered_Volume7.getI18n() ;
		}
		final JTextField txtField = new JTextField() ;
		     
		// The OK override lets the dialog proceed only for a non-empty name with no spaces; for
		// example "vol 1" shows a hint and the dialog stays open.
		PDialog dialog = new PDialog( clientNode.getContext(), DCFrame.getInstance() )
		                 {
		                 	public void okButtonActionPerformed( java.awt.event.ActionEvent ae )
		                 	{		                 		
		                 		String text = txtField.getText() ;
		                 		
		                 		if( text != null && text.length() > 0 && text.indexOf( " " ) < 0 )
		                 		{		                 			
		                 			super.okButtonActionPerformed(ae);
		                 		}
		                 		else
		                 		{
		                 			JOptionPane.showMessageDialog( DCFrame.getInstance(),
		                 			                               DcStringBank.EnterVolume.getI18n(),
		                 			                               DcStringBank.Data_Classification.getI18n(),
		                 			                               JOptionPane.INFORMATION_MESSAGE ) ;
		                 		}
		                 	}
		                 } ;
        
        JPanel panel = new JPanel( new GridBagLayout() ) ;
        LayoutUtils.addRow( panel, new JSLabel( pHeader ), true ) ;
        LayoutUtils.addRow( panel, txtField, true ) ;
        dialog.getContentPane().add( panel ) ;
        
        dialog.setTitle( DcStringBank.DCServices.getI18n() ) ;
        dialog.removeHelpButton() ;
		dialog.pack() ;
		// The fixed size set after pack overrides the packed size.
		dialog.setSize( new Dimension( 300, 120 ) ) ;
		dialog.setVisible( true ) ;
		
		// The field is read once setVisible returns; an empty field sends nothing.
		String text = txtField.getText() ;
		if( text != null && text.length() > 0 )
		{
			// A filtered non-Windows client gets a delete request for a newly added name; every
			// other client gets an add request.
			if( clientNode.isFiltered() && !clientNode.isWinClient() )
			{
			    sendDeleteMsg( text ) ;
			}
			else
			{
			    sendAddMsg( text ) ;
			}
		}
        
	}
	
	/**
	*Send the add message to data classification client
	**/ 
	private void sendAddMsg( String volName )
	{
		//set argument to Request message
		AddFilterdVolumesReq msg = new AddFilterdVolumesReq() ;
		msg.setVolName( volName ) ;
		DCFrame DCFr = DCFrame.getInstance();
		DCFr.setFullBusyCursor() ;
		Object ret= null;
		
		//send the Add message
		StatusResp status = ( StatusResp )clientNode.sendMessage( msg ) ;
		
		// The local change follows the user's action, not the request type: for a filtered
		// non-Windows client an add request comes from Delete, so the entry is removed from the
		// list.
		if( clientNode.isFiltered() && !clientNode.isWinClient() )
		    deleteVolume( volName, status ) ;
		else
		   addVolume( volName, status ) ;
		   
		//validate the result 		
		DCFr.resetFullBusyCursor();
		// The reply's error code is turned into display text; for a Windows client, code 9 also
		// appends the notice that the services must be recycled.
		String msgDescription = RuntimeContext.geti18nDcClient( status.getErrorString() ) ;
		if( clientNode.isWinClient() && status.getErrorString() == 9 )
		    msgDescription += DcStringBank.YouneedtorecycletheDCservicestotakeeffect.getI18n() ;
		JOptionPane.showMessageDialog( DCFr, msgDescription ) ;
	}
	
	/**
	*Update data stucture based on the success of message 
	**/
	private void addVolume( String volName, StatusResp status )
	{
		//check for success response
		if( status.getSuccess() != 0 )
		{
			FilteredVolumes filteredVol = new FilteredVolumes() ;
			filteredVol.setFilter( volName ) ;
		    clientNode.getFilteredVolumes().add( filteredVol ) ;			
		}
		//update table
		updateTable() ;
		validate();
		repaint();
	} 
	
	/**
	*Handle Delete action
	**/
	private void deleteAction( String volName )
	{
		//if valid volume, delete
		if( volName != null && volName.length() > 0 )
		{
		    // This mirrors addAction: deleting from a filtered non-Windows client sends an add
		    // request, and sendAddMsg then removes the row locally.
		    if( clientNode.isFiltered() && !clientNode.isWinClient() )
		        sendAddMsg( volName ) ;
	        else
			    sendDeleteMsg( volName ) ;
		}
		else
		{
			//Show Informative message based on filtered/monitored
			String message = DcStringBank.Invalid_Filtered_Volume_Selected.getI18n() ;
			// The error text names monitored volumes when the client is not filtered.
			if( !clientNode.isFiltered() )
				message = DcStringBank.Invalid_Monitored_Volume_Selected.getI18n() ;
			JOptionPane.showMessageDialog( DCFrame.getInstance(), message ) ;
		}
		
		
	}
	
	/**
	*Send the Delete message to data classification client
	**/ 
	private void sendDeleteMsg( String volName )
	{
		//set argument to Request message
		DeleteFilterdVolumesReq msg = new DeleteFilterdVolumesReq() ;
		msg.setVolName( volName ) ;
		DCFrame DCFr = DCFrame.getInstance();
		DCFr.setFullBusyCursor() ;
		Object ret = null;
		
		//send the Delete message
		StatusResp status = ( StatusResp )clientNode.sendMessage( msg ) ;
		
		//update data structure.
		if( clientNode.isFiltered() && !clientNode.isWinClient() )
		      addVolume( volName, status ) ;
		else
		      deleteVolume( volName, status ) ;
		   
		//validate the result 		 
		DCFr.resetFullBusyCursor();
		String msgDescription = RuntimeContext.geti18nDcClient( status.getErrorString() ) ;
		// For a Windows client, code 7 in the delete reply adds the recycle-services notice.
		if( clientNode.isWinClient() && status.getErrorString() == 7 )
		    msgDescription += DcStringBank.YouneedtorecycletheDCservicestotakeeffect.getI18n() ;
		JOptionPane.showMessageDialog( DCFr, msgDescription ) ;			
	} 

	/**
	*Update data stucture based on the success of message 
	**/
	private void deleteVolume( String volName, StatusResp status )
	{
		//check for success response
		if( status.getSuccess() != 0 )
		{
			//search for the volume
			Iterator iterator = clientNode.getFilteredVolumes().iterator() ;
			FilteredVolumes filteredVol = null ;
			while( iterator.hasNext() )
			{
				filteredVol = ( FilteredVolumes )iterator.next() ;
				// Names match case-insensitively, and only the first match is removed.
				if( filteredVol.getFilter().equalsIgnoreCase( volName ) == true )
				{
					//found the volume, Now remove it
					clientNode.getFilteredVolumes().remove( filteredVol ) ;
					// The loop stops right after the removal, so the iterator is never advanced
					// over the list it was created from after that list changed.
					break ;
				}				
			}
		}
		//update table
		updateTable() ;
		validate();
		repaint();
	}
	
	/**
	*Update the data table
	**/
	private void updateTable()
	{		
		( ( CVTableModel )getModel() ).fireTableDataChanged() ;
    }
} // DCFilteredVolumesTable
