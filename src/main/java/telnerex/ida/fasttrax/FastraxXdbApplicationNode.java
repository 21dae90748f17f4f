/*
 * Application node that gives its subclients their own node and dialog types, a four-column
 * subclient table and a shorter menu, and keeps the same short-name table as the W2K node.
 * loadChildren creates the table empty, handleContents fills it with the first token of each
 * delimited entry, and getRealContent maps short names back, so loadChildren must run first.
 * propertyAction and newAction both go through locks, and newAction also populates the node before
 * it checks the child count.
 */
package telnerex.ida.fasttrax;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.SDM.ServerlessStringPath;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.ida.xChange.db.XdbSubClientPropertyDialog;
import telnerex.net.GUIMessage;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class FastraxXdbApplicationNode extends XdbApplicationNode
{	
    /**
     * Shorter than the menu of FastraxW2KXdbApplicationNode: it has no backup-all, configure or
     * find-media entries.
     */
    private static String[] popupStrings = {
        StringBank.ALL_TASKS.getI18n() + "->",
        StringBank.BROWSE_BACKUP_DATA.getI18n(),
        StringBank.NEW_SUBCLIENT.getI18n(),
        Utilities.CLEANCLIENT,
        "<-",
        StringBank.VIEW_1.getI18n() + "->",
        Utilities.VIEW_BACKUP_HISTORY,
        Utilities.VIEW_RESTORE_HISTORY,
        Utilities.VIEW_SCHEDULES,
        "<-",
        Utilities.PROPERTIES,
    };

    private Hashtable realContentTable;
    
    public FastraxXdbApplicationNode(IContext ctx, int appTypeId, String appTypeName)
    {
        super(ctx, appTypeName);
        Id=appTypeId;
    }
    
    protected XdbSubClientNode newXdbSubClientNode(IContext ctx, int linkId, String name){
        return new FastraxXdbSubClientNode(ctx, linkId, name);
    }
    
    /**
     * Columns in this order: subclient name, data storage policy, index storage policy,
     * description.
     */
    protected void createColumnNames() {
        columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
        columnNames.addElement(StringBank.DATA_STORAGE_POLICY_1.getI18n());
        columnNames.addElement(TreenodeStringBank.Index_Storage_Policy.getI18n());
        columnNames.addElement(StringBank.DESCRIPTION_1.getI18n());
    }

    public void loadChildren()
    {
        realContentTable = new Hashtable();
        super.loadChildren();
    }
    
    /**
     * Unlike the W2K node, a node marked for delete skips locking only if its client, found by the
     * entity's client id, also reports isCommCellPackageAbsent; otherwise it locks under its
     * parent's id. When locking fails, a return of 2 from the message resets the busy cursor and
     * stops, while any other answer opens the dialog with ownLock false. Only a lock taken here is
     * released after setVisible returns.
     */
    protected void propertyAction()
	{
		boolean ownLock=false;
                super.getAppTypeParams(this);
                ClientNode clientNode=ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
	
                if (isMarkedForDelete() && clientNode.isCommCellPackageAbsent())
		{
                    getController().setItemsToSend(getItemsToSend());
                    new FastraxXdbApplicationPropertyDialog(this, ownLock).setVisible(true);
                }else {
		    getController().setItemsToSend(getItemsToSend());
                    FastraxXdbApplicationPropertyDialog dlg;
		    if(
                      getLock(
                         2009,
                         ((CommNetTreeNode)getParent()).getId(),
                         2230,
                         getId(),
                         0,
                         0))
                    {
		      ownLock=true;
		      dlg=new FastraxXdbApplicationPropertyDialog(this, ownLock);
		    }
		     else
		    {
		      ownLock=false;
		      if (Utilities.showOKCancelMessage(getLockErrorMessage(),
                                                        StringBank.WARNING.getI18n(),
                                                        1) == 2)
		      {
			  telnerex.frame.BaseFrame.instance().resetFullBusyCursor();
			  return;
		      }
		      dlg=new FastraxXdbApplicationPropertyDialog(this, ownLock);
		    }
		    dlg.setVisible(true);
                }
            if(ownLock) cancelLock(0);
	}
    
    /**
     * Same splitting as the W2K node: for "DB1"+DELIMITER+"x" the result gains "DB1" and the table
     * maps it to the whole entry, with a later entry of the same first token replacing the earlier
     * one.
     */
    public Vector handleContents(Vector content)
    {
        Vector handledContents = new Vector();
        for(int i = 0; i < content.size(); i++)
        {
            String strContnet = content.elementAt(i).toString();
            String handledName = (new StringTokenizer(strContnet,ServerlessStringPath.DELIMITER)).nextToken();
            handledContents.addElement(handledName);
            realContentTable.put(handledName, strContnet);
        }
        return handledContents;
    }
    
    protected void addElementToContent(Vector content, String element)
    {
        super.addElementToContent(content, element);
    }
    
    /**
     * True only for the localised default name, ignoring case.
     */
    protected boolean hideDefault(String contentName)
    {
        boolean ret = false;
        if (contentName.equalsIgnoreCase(TreenodeStringBank.DEFAULT.getI18n()))
            return true;        
        
        return ret;
    }
    
    /**
     * populate runs under a full busy cursor so that the child count is current. With exactly one
     * logical child, an error naming this node is shown and nothing is created; otherwise a
     * placeholder subclient with id -1 opens the property dialog only if its lock is obtained.
     */
    protected void newAction()
    {
        BaseFrame.instance().setFullBusyCursor();
        populate();
        BaseFrame.instance().resetFullBusyCursor();

        if (getLogicalChildCount() == 1)
        {
            Utilities.showErrorMessage(MessageFormat.format(
                TreenodeStringBank.treenode_FastraxXdbApplicationNode_key5.getI18n(),
                toString()));
            return;
        }
  
        FastraxXdbSubClientNode newSubClientNode = new
        FastraxXdbSubClientNode(-1, "", this);
        if (!newSubClientNode.getLock())
        return;
        new FastraxXdbSubClientPropertyDialog(newSubClientNode, true).setVisible(true);
	}
    
    /**
     * Each short name is replaced by its stored full string; a name missing from the table makes
     * the lookup throw, and the catch keeps the name itself.
     */
    public Vector getRealContent(Vector handledContent)
    {
        Vector realContents = new Vector();
        
        for(int i = 0; i < handledContent.size(); i++)
        {
            String handledName = handledContent.elementAt(i).toString();
            try
            {
                realContents.addElement(realContentTable.get(handledName).toString());
            }
            catch (Exception e)
            {
                realContents.addElement(handledName);
            }
        }
        return realContents;
    }

    /**
     * Opens the configuration for the whole application with no subclient or property dialog,
     * passing the result of getLock() as the ownership flag.
     */
    protected void configureAction()
    {
	    new FastraxXdbConfigurationDialog(this,
			    (XdbSubClientNode) null,
			    (XdbSubClientPropertyDialog) null,
			    getLock()).setVisible(true);
    }

    /**
     * A special user sees only the browse entry, a node marked for delete gets the superclass
     * menu, and every other case gets the menu above.
     */
    public String[] getPopupStrings()
    {
        if (GUIMessage.isSpecialUser())
        {
            String[] strs = {StringBank.BROWSE_BACKUP_DATA.getI18n()};
            return strs;
        }
        
        if(isMarkedForDelete()) return super.getPopupStrings();
        return popupStrings;
    }
 
}
