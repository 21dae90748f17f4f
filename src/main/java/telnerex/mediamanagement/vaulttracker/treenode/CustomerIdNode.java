/*
 * Tree node for one customer id, offering an edit action through CustomerIdDialog and a delete
 * that waits for the server's answer before refreshing.
 */
package telnerex.mediamanagement.vaulttracker.treenode;

import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.vaulttracker.dialog.CustomerIdDialog;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

/**
* This is a CustomerIdNode
*/


public class CustomerIdNode  extends CommNetTreeNode implements RefreshListener
{
    /**
     * Description handed to the edit dialog; set once in the constructor.
     */
    String ironDescription = UTF8String.emptyString;
    public CustomerIdNode(IContext a_req, int nId, String name, String description, boolean bVirgin)
    {
        super(a_req, nId, name, bVirgin);
        ironDescription = description;
        updateProperties();

    }

	/**
	* updates properties for this node
	*/
    
    public void updateProperties()
    {
        // Appends the node's text without clearing, so each call adds another entry.
        properties.addElement(toString());
    }

	/**
	* gets popup string for this node
	* @return popup strings
	*/
    
    public String[] getPopupStrings()
    {
        // A new array per call; the first label is the shared CUSTOMER constant, which is also the
        // default action.
        return new String[] {ShelfManagementNode.CUSTOMER, StringBank.DELETE.getI18n()};
    }

    public String getDefaultString()
    {
		return ShelfManagementNode.CUSTOMER;
    }

    public void refresh()
    {
        gumRefresh();
    }

    public void menuAction(String action)
    {
        if (action.equalsIgnoreCase(ShelfManagementNode.CUSTOMER))
        {
            // The dialog gets a new IdNameItem built from this node's item, the description and
            // this node as listener.
            CustomerIdDialog dialog = new CustomerIdDialog( getContext(), new IdNameItem(getIdNameItem()), ironDescription, this);
        }
        else if (action.equalsIgnoreCase(StringBank.DELETE.getI18n()))
        {
            deleteCustomerAction();
        }
    }

	/**
	* delete customer for this node
	*/
    
    public void deleteCustomerAction()
    {
        IdNameItem rspItem = new IdNameItem();
		// rspItem is handed to the observer, and its id is read after waitFor returns.
		ResponseItemObserver responseObserver = new ResponseItemObserver(getContext(), rspItem);
		BaseFrame.instance().setBusyCursor();
		String location = "";
		// operation 2 deletes the customer id
		VaultrackerGUIServer.instance(getContext()).setCustomerId( getIdNameItem(),
																   2,
																   location,
																   responseObserver);
		// The busy cursor is reset only after waitFor returns.
		Utils.waitFor(responseObserver);
		BaseFrame.instance().resetCursor();

		// A non-zero id refreshes this node; an id of 0 leaves the tree unchanged.
		if(rspItem.getId() != 0)
		{
			refresh();
			return;
		}

    }
}
