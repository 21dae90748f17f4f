/*
 * Represents one application type as a tree node, offering edit and delete actions from its popup
 * menu. Editing runs on a background thread: it copies the node's data, shows the property dialog
 * on the copy, and sends a save message when OK is clicked. Delete asks for confirmation, then
 * sends a delete message. The node reaches its client by walking up the parent chain:
 * ApplicationTypesNode, then RecoveryDirectorApplicationNode, then ClientNode.
 */
package telnerex.ida.recdir;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.frame.BaseFrame;
import telnerex.ida.recdir.net.MsgDeleteApplicationType;
import telnerex.ida.recdir.net.MsgSaveApplicationType;
import telnerex.treenode.CommNetTreeNode;

import java.text.MessageFormat;

public class ApplicationTypeNode extends CommNetTreeNode
{
    public static final String EDIT_PROPERTIES = RecdirStringBank.Edit_Properties.getI18n();
    public static final String DELETE = StringBank.DELETE.getI18n();
    
    private ApplicationTypeData data;
    
    public ApplicationTypeNode( ApplicationTypeData data_ )
    {
        super( data_.getContext(), data_.getApplicationType().getId(), data_.getApplicationType().getName(), true );        
        data = data_;
        // The single property is the node's toString(), and the one column name is a blank, so the
        // node shows as one unlabeled column.
        updateProperties();
        createColumnNames();
    }
    
    public void updateProperties()
    {
        // Clearing first means repeated calls leave exactly one property instead of piling up
        // copies.
        properties.clear(); 
        properties.add( toString() );
    }
    
    private void createColumnNames()
    {
        columnNames.addElement( " " );
    }

    public String [] getPopupStrings()
    {
        return new String[] { EDIT_PROPERTIES, DELETE };
    }
    
    public void menuAction( String menu )
    {
        // Matching is done against the same localized constants that getPopupStrings returns, so
        // both must keep using these fields.
        if( menu.equals( EDIT_PROPERTIES ) )
        {
			propertyAction();
        }    
        else if( menu.equals( DELETE ) )
        {
        	deleteAction();
        }  
    }

	/*-------------------------------------------------------------------*
	 *  Property Action
	 *--------------------------------------------------------------------*/
	private void propertyAction()
	{
	    // The modal dialog and the blocking save message run on their own thread, so the thread
	    // that dispatched the menu action returns at once.
	    new Thread() 
	    {
	        public void run() 
	        {
	        	propertyActionInNewThread();
	        }
	    }.start();
	}
	private void propertyActionInNewThread()
	{
	    // The dialog edits a copy, so cancelling or a failed save leaves the node's current data
	    // untouched.
	    ApplicationTypeData tmpData = ( ApplicationTypeData ) data.copy();
	    ApplicationTypePropertyDialog dlg = 
	        new ApplicationTypePropertyDialog( 
	            BaseFrame.instance(), 
	            RecdirStringBank.Edit_properties_of_Application_Type.getI18n(), 
	            tmpData );
		// When marked for delete, the dialog loses its OK button, so this path can only view the
		// properties and never reaches the save branch.
		if( isMarkedForDelete() )
		    dlg.setMarkedForDelete( true );
	    dlg.setVisible( true );
	    
	    if( dlg.isOkClicked() )
	    {
	        Utilities.setBusyCursor();
	        int id = MsgSaveApplicationType.send( tmpData );
	        Utilities.resetBusyCursor();
	        // Only a positive id from the save counts as success and swaps in the edited copy;
	        // gumRefresh runs after OK whether or not the save succeeded.
	        if( id > 0 )
	        {
	        	data = tmpData;
	        }
	        gumRefresh();
	    }
	}
    
    public void deleteAction()
    {
        // The delete message is sent only when the yes/no prompt returns 0; the prompt names the
        // item through the localized format pattern.
        if( Utilities.showYesNoMessage( 
                MessageFormat.format(RecdirStringBank.ida_recdir_ApplicationTypeNode_key4.getI18n(),
                		new Object[]{getIdNameItem().getName()}),StringBank.CONFIRMATION_1.getI18n() ) == 0 )
    	{
    		Utilities.setBusyCursor();
    		boolean ok = MsgDeleteApplicationType.send( data );
    		Utilities.resetBusyCursor();       
    		// A failed delete skips gumRefresh, so the node stays as it is.
    		if( ok )
    		{
    		    gumRefresh();
    		}
    	}
    }
    
    public ApplicationTypesNode getApplicationTypesNode()
    {
        // Assumes the parent is an ApplicationTypesNode; any other parent type throws
        // ClassCastException here and in the two getters below.
        return ( ApplicationTypesNode ) getParent();
    }
    
    public RecoveryDirectorApplicationNode getRecoveryDirectorNode()
    {
        return getApplicationTypesNode().getRecoveryDirectorNode();
    }

    public ClientNode getClientNode()
    {
        return getRecoveryDirectorNode().getClientNode();
    }

    public ApplicationTypeData getApplicationTypeData()
    {
        return data;
    }

    public String getDefaultString()
    {
        return EDIT_PROPERTIES;
    }

}
