/*
 * Lists a client node's registry entries with an Edit menu item. Choosing Edit opens a
 * RegistryEditDialog for the selected row. On OK, the updated entry is sent to the client as a
 * RegistryUpdateReq through the node, and a successful reply copies the new value into the node's
 * cached entry with the same key. The model is then refreshed so the table shows the cache, and
 * the reply text is shown to the user.
 */
package telnerex.features.dc;

import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.msgs.DataC.RegistryInfo;
import telnerex.msgs.DataC.RegistryUpdateReq;
import telnerex.msgs.DataC.StatusResp;
import telnerex.sys.RuntimeContext;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.table.TableModel;

/**
* This class is responisble for displaying the regsitry information
* of a Data Classification client and editing its values.
 */
public class DCRegistryTable extends NTable implements ActionListener
{
    private static final long serialVersionUID = -2185191925403410247L;
    
    private DCClientNode     clientNode         = null ;	
	private WRActionListener selfActionListener = null ;
	
	private JMenuItem editMenu = new JMenuItem( DcStringBank.Edit.getI18n() ) ;
		
	public DCRegistryTable( DCClientNode clientNode, TableModel model )
    {
		super( model ) ;
		this.clientNode = clientNode ;		
		selfActionListener = new WRActionListener( this ) ;		
		
		editMenu.addActionListener( selfActionListener ) ;	
		add( editMenu ) ;
	}
	
	/**
	* Handle action from menu and hence call function in base
	**/
	public void actionPerformed( ActionEvent ae )
	{			
		if ( ae.getSource() == editMenu )
		{
			CVTableModel model = ( CVTableModel )getModel() ;						
    		// The unsorted row index addresses the model's data list directly, so the right
    		// RegistryInfo is edited even in a sorted view.
    		editAction( (RegistryInfo)model.getDatas().get( getUnsortedSelectedRow() ) ) ;
    		// The refresh runs whatever the outcome, so the table always shows the current cache.
    		model.fireTableDataChanged() ;
		}				
	}
	
	/**
	*Do the action of Editing a registry value
	**/
	private void editAction( RegistryInfo regInfo )
	{				   		
		RegistryEditDialog dialog = new RegistryEditDialog( clientNode.getContext(), regInfo, clientNode.isWinClient() ) ;
        // The update is sent only when the dialog reports OK; the dialog is disposed either way.
        if( dialog.getActionCommand() == BasicJDialog.OK ){        	
        	updateRegistry( dialog.getUpdatedValues() ) ;
        }
        dialog.dispose() ;
        
	}
	
	
	/**
	* Send the registry update message to data classification client
	**/ 
	public void updateRegistry( RegistryInfo regInfo )
	{
	    RegistryUpdateReq msg = new RegistryUpdateReq() ;
	    msg.setRegInfo( regInfo ) ;
		DCFrame.getInstance().setFullBusyCursor() ;
		Object ret = null;
		
		//send the update message
		StatusResp status = ( StatusResp )clientNode.sendMessage( msg ) ;
		
		//validate the result 
		DCFrame.getInstance().resetFullBusyCursor();
		// A non-zero success flag counts as success; on failure only the reply text is shown and
		// the cache is unchanged.
		if( status.getSuccess() != 0 ) {
			
			//update the in memory cache
			for( RegistryInfo infoObj : clientNode.getRegInfo() ) {
				// Keys compare case-insensitively and only the first match is changed; if no key
				// matches, the cache stays as it was although the success text is still shown.
				if( infoObj.getKey().equalsIgnoreCase( regInfo.getKey() ) ) {
					infoObj.setValue( regInfo.getValue() ) ;
					break ;
				}
			}
			String  message    = RuntimeContext.geti18nDcClient( status.getErrorString() ) ;
		    // For a Windows client, code 15 adds the notice that the services must be recycled.
		    if( clientNode.isWinClient() && status.getErrorString() ==15 )
		        	message  += DcStringBank.YouneedtorecycletheDCservicestotakeeffect.getI18n() ;
			JOptionPane.showMessageDialog( DCFrame.getInstance(), message ) ;
		}
		else
			JOptionPane.showMessageDialog( DCFrame.getInstance(), RuntimeContext.geti18nDcClient( status.getErrorString() ) ) ;
		
					
	} 
	
}
