/*
 * Tree node for an application under a client that builds its context menu, opens the
 * configuration, new-subclient and property dialogs, and keeps a table from short content names
 * back to the full delimited strings they were cut from. loadChildren creates the table empty
 * before the superclass reloads, so handleContents and getRealContent rely on loadChildren having
 * run first. handleContents fills the table by keeping the first token of each entry at
 * ServerlessStringPath.DELIMITER, and getRealContent looks the short names up again.
 * propertyAction locks the node unless it is marked for delete, and releases only a lock it took
 * itself.
 */
package telnerex.ida.fasttrax;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.SDM.ServerlessStringPath;
import telnerex.ida.xChange.db.W2KXdbApplicationNode;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.ida.xChange.db.XdbSubClientPropertyDialog;
import telnerex.net.GUIMessage;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class FastraxW2KXdbApplicationNode extends W2KXdbApplicationNode 
{	
    /**
     * Menu returned by getPopupStrings for a normal user when the node is not marked for delete;
     * the "->" and "<-" items bracket the All Tasks and View groups.
     */
    private static String[] popupStrings = {
        StringBank.ALL_TASKS.getI18n() + "->",
        StringBank.BACKUP_ALL_SUBCLIENTS.getI18n(),
        StringBank.BROWSE_BACKUP_DATA.getI18n(),
        StringBank.CONFIGURE.getI18n(),
        StringBank.NEW_SUBCLIENT.getI18n(),
        Utilities.CLEANCLIENT,
        Utilities.getFindMediaMenuString(),
        "<-",
        StringBank.VIEW_1.getI18n() + "->",
        Utilities.VIEW_BACKUP_HISTORY,
        Utilities.VIEW_RESTORE_HISTORY,
        Utilities.VIEW_SCHEDULES,
        "<-",
        Utilities.PROPERTIES,
    };

    /**
     * Maps a short name (first token) to the whole content string it came from; it is recreated
     * empty on every loadChildren.
     */
    private Hashtable realContentTable;
    
    public FastraxW2KXdbApplicationNode(IContext ctx, int dbType, String dbTypeName)
    {
        super(ctx, dbTypeName);
        // Id is assigned after the superclass constructor has run, so the node ends up with dbType
        // as its id.
        Id=dbType;
    }
    
    /**
     * Opens the configuration for the whole application with no subclient and no property dialog,
     * passing the result of getLock() as the ownership flag.
     */
    protected void configureAction()
    {
        new FastraxW2KXdbConfigurationDialog(this,
                        (XdbSubClientNode) null,
                        (XdbSubClientPropertyDialog) null,
                        getLock()).setVisible(true);
    }

    /**
     * A placeholder subclient with id -1 and an empty name is created under this node; the
     * property dialog opens in new mode only if that node's lock is obtained, otherwise nothing
     * happens.
     */
    protected void newAction()
    {
        FastraxW2KXdbSubClientNode newSubClientNode = new
            FastraxW2KXdbSubClientNode(-1, "", this);
        if (!newSubClientNode.getLock())
            return;
        new FastraxW2KXdbSubClientPropertyDialog(newSubClientNode, true).setVisible(true);
    }
    
    protected XdbSubClientNode newXdbSubClientNode(IContext ctx, int linkId, String name)
    {
        return new FastraxW2KXdbSubClientNode(ctx, linkId, name);
    }
    
    public void loadChildren()
    {
        realContentTable = new Hashtable();
        super.loadChildren();
    }
        
    /**
     * Example: the entry "DB1"+DELIMITER+"x" adds "DB1" to the result, and the table maps "DB1" to
     * the whole entry. Two entries with the same first token both appear in the result, but the
     * table keeps only the later one.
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
     * True only for the localised default name, compared without regard to case; every other name
     * stays visible.
     */
    protected boolean hideDefault(String contentName)
    {
        boolean ret = false;
        if (contentName.equalsIgnoreCase(TreenodeStringBank.DEFAULT.getI18n()))
            return true;        
        
        return ret;
    }
    
    /**
     * Reverses handleContents by replacing each short name with its stored full string; a name
     * missing from the table makes the lookup throw, and the catch adds the name itself instead.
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
    

    protected void checkUpgradeValid()
	{
	}

	/**
	 * The app type parameters and the controller's items to send are set before any dialog opens.
	 * A node marked for delete gets its dialog without a lock. Otherwise the node tries to lock
	 * itself under its parent's id; if that fails, the lock error is shown, and a return of 2
	 * resets the busy cursor and stops, while any other answer opens the dialog with ownLock
	 * false. Only a lock taken here is released with cancelLock(0) after setVisible returns.
	 */
	protected void propertyAction()
	{	    
	    boolean ownLock = false;
        super.getAppTypeParams(this);
	     if (isMarkedForDelete()){
			getController().setItemsToSend(getItemsToSend());
			new FastraxW2KXdbApplicationPropertyDialog(this,ownLock).setVisible(true);
	        }
	     else
		 {
		       getController().setItemsToSend(getItemsToSend());
		       FastraxW2KXdbApplicationPropertyDialog dlg;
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
		          dlg=new FastraxW2KXdbApplicationPropertyDialog(this, ownLock);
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

                    dlg=new FastraxW2KXdbApplicationPropertyDialog(this, ownLock);
                  }
             dlg.setVisible(true);
         }
        if(ownLock) cancelLock(0);
	}
        
    /**
     * A special user sees only the browse entry, a node marked for delete gets the superclass
     * menu, and every other case gets the full menu above.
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
