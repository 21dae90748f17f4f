/*
 * Tree node for an application instance that opens the W2K configuration, new-subclient, property
 * and upgrade dialogs. It creates W2KXdbSubClientNode children through newXdbSubClientNode.
 * propertyAction takes a lock before opening the property dialog with true and releases it after
 * the dialog returns. Without the lock, the user may still open the dialog with false. The node
 * also holds a dagName value that callers set and read.
 */
package telnerex.ida.xChange.db;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

public class W2KXdbApplicationNode extends XdbApplicationNode
{
    private String dagName;

	public W2KXdbApplicationNode(IContext ctx, String clientName, int clientId)
	{
		super(ctx, clientName, clientId);
		// Id is assigned again after super, so the logged value is the passed client id.
		Id = clientId;
		Object[] args = {"construct Id = " + Id };
		Logger.instance().println(args);
	}

	public W2KXdbApplicationNode(IContext ctx, String clientName) 
    {
 		// The one-name constructor always uses 15 as the client id.
 		this(ctx, clientName, 15);
	}

	protected void configureAction()
	{
		XdbSubClientNode selectedSubClient = null;

		XdbSubClientPropertyDialog dummy = null;
		// A null subclient and a null subclient dialog are passed, and getLock() is forwarded as
		// the lock flag.
		new W2KXdbConfigurationDialog(this, selectedSubClient,	dummy, getLock()).setVisible(true);
	}

	protected void newAction()
	{
		// A placeholder subclient with id -1 and an empty name is created; its property dialog is
		// shown, with true, only if that node's lock is obtained, otherwise nothing happens.
		W2KXdbSubClientNode w2KXdbSubClientNode = new W2KXdbSubClientNode(-1, "", this);

		W2KXdbSubClientPropertyDialog dialog = null;
		W2KXdbSubClientNode xdbSbNode = null;

		if (w2KXdbSubClientNode.getLock())
		{
			xdbSbNode = w2KXdbSubClientNode;
			dialog = new W2KXdbSubClientPropertyDialog(xdbSbNode, true);
			dialog.setVisible(true);
		}
	}
    
    
    protected XdbSubClientNode newXdbSubClientNode(IContext ctx, 
																							int subClientId, 
																							String subclientName)
	{
		return new W2KXdbSubClientNode(ctx, subClientId, subclientName);
    }

	protected void propertyAction()
	{
		Object[] lockParams = null;
		boolean gotLock = false;

		// The busy cursor is reset on every path, before a dialog is shown or the method returns
		// early.
		BaseFrame.instance().setFullBusyCursor();
		super.getAppTypeParams( this );
		this.getController().setItemsToSend( this.getItemsToSend() );

		W2KXdbApplicationPropertyDialog dialog;
		if (isMarkedForDelete())
		{
			dialog = new W2KXdbApplicationPropertyDialog(this, false);
		}
		else 
        {
            // A node marked for delete skips locking and opens the dialog with false; otherwise a
            // lock on this instance under its parent's id decides between true and a user prompt.
            if (getLock(2009, ((CommNetTreeNode)getParent()).getId(), 2230, getId(), 0, 0))
            {
				gotLock = true;
                dialog = new W2KXdbApplicationPropertyDialog(this, true);
            }
            else 
            {
                // SHOW MESSAGE AND OPEN IF USER CHOOSES
				gotLock = false;
                int ans = Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1);
                // An answer of 2 abandons the action; any other answer opens the dialog with false
                // and leaves no lock to release.
                if (ans == 2)
                {
					BaseFrame.instance().resetFullBusyCursor();
                    return;
                }
                dialog = new W2KXdbApplicationPropertyDialog(this, false);
            }
        }
		BaseFrame.instance().resetFullBusyCursor();

		dialog.setVisible(true);

		// The lock is cancelled only when it was obtained, and only after setVisible returns.
		if (gotLock)
			cancelLock(0);
	}


	protected void checkUpgradeValid() {
	}

	protected void forceCorrect()
	{
		Utilities.showErrorMessage(TreenodeStringBank.treenode_W2KXdbApplicationNode_key1.getI18n());
		XdbSubClientPropertyDialog dummy = null;
		new W2KXdbUpgradeConfigurationDialog(this, (XdbSubClientNode)null, dummy, getLock()).setVisible(true);

	}
    
    protected String getBrowseForOnePassRestoreMenu()
    {
        return null;
    }

    /**
     * @return Returns the dagName.
     */
    public String getDagName()
    {
        return dagName;
    }
    
    /**
     * @param dagName The dagName to set.
     */
    public void setDagName(String dagName)
    {
        this.dagName = dagName;
    }
}
