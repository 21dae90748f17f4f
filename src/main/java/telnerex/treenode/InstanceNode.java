/*
 * Shows an application instance of a client in the tree, with Documentum instances (app type 128)
 * getting their own subclient nodes and property dialogs and all other types handled by
 * BackupSetNode. Loading takes two server round trips. loadFromServer asks the GUI server for the
 * backup set list with this node as observer. update sends replies of subtype 1010 to
 * handleBackupsetReturn, which stores the backup set id from item 2012. On item 2052 it calls
 * afterGetBackupSetId, which requests the subclients for that id. Deleting needs the node lock, a
 * yes/no answer and a typed confirmation text before an instance control request is sent.
 */
package telnerex.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DocumentumInstancePropertyDialog;
import telnerex.dialog.DocumentumSubClientPropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.Ida.DocumentumInstanceProperties;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JDialog;

/**
 * Class to represent a SQL Server Instance
 * 
 */

public class InstanceNode extends BackupSetNode
{

    /**
     * Holds whatever setXmlObject stored. For app type 128 createPropertyDialog casts it to
     * DocumentumInstanceProperties, so it must hold that type or null before the dialog opens.
     */
    private Object xmlObj = null; //properties object of a Documentum instance
    /**
     * Stays 0 until a 2012 item is read in handleBackupsetReturn. afterGetBackupSetId and
     * newSubClientNode both pass on whatever value it holds at that moment.
     */
    private int backupSetId = 0;

    public InstanceNode(IContext context, int clientId, String instName)
    {
        super(context, instName, clientId);
        // Picks the online or offline icon from the current delete mark.
        setIcon();
    }

    // Documentum instances (app type 128) create their own subclient type
    public void newAction()
    {
        String name = "";
        if (getAppTypeId() == 128)
        {
            // The new subclient starts with an empty name and id -1, and this instance is its
            // parent.
            DocumentumSubClientNode subNode = new DocumentumSubClientNode(getContext(), name, -1, this, name);
            // Copies this instance's timeStamp onto the new subclient before the dialog edits it.
            subNode.setTimeStamp(timeStamp);

            // The property dialog only opens if the subclient's lock is obtained; otherwise
            // nothing is shown.
            if (subNode.getLock())
            {
                new DocumentumSubClientPropertyDialog(subNode, true).setVisible(true);
            }
        }
        else
        {
            super.newAction();
        }
    }

    public void setXmlObject(Object xmlObj)
    {
        this.xmlObj = xmlObj;
    }

    public Object getXmlObject()
    {
        return xmlObj;   
    }
    
    public JDialog createPropertyDialog(boolean modal)
    {
        if (getAppTypeId() == 128)
        {
            // The cast is made on every call, so a stored object of another type throws
            // ClassCastException here.
            return new DocumentumInstancePropertyDialog(this, (DocumentumInstanceProperties)getXmlObject(), modal);
        }
        else
        {
            return super.createPropertyDialog(modal);                
        }
    }

    public void setIcon()
    {
        if (isMarkedForDelete())
            setTreeIcon(ImageManager.getInstance().getIcon("sqlInstanceOfflineIcon"));
        else
            setTreeIcon(ImageManager.getInstance().getIcon("sqlInstanceIcon"));
    }

    protected SubClientNode newSubClientNode(String name, int clientId)
    {
        if (getAppTypeId() == 128)
        {
            // Documentum subclients get the current backupSetId, so one built before item 2012
            // arrives carries 0.
            return new DocumentumSubClientNode(getContext(), name, clientId, getBackupSetId());
        }
        else
        {
            return super.newSubClientNode(name, clientId);
        }
    }
    
    public void loadFromServer()
    {

        // Replies come back through update; those tagged with subtype 1010 are parsed by
        // handleBackupsetReturn.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList
        (
                0,
                0,
                getClientId(),
                getAppTypeId(),
                Id,
                this                
        );
    }

    protected void afterGetBackupSetId()
    {
        // Runs only after the backup set id is known. Replies not tagged with subtype 1010 fall
        // through to the superclass update.
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
        .getSubClients
        (
                0,
                536870912,
                getClientId(),
                getAppTypeId(),
                getId(),
                getBackupSetId(),
                this
        );
    }
    
    /**
     * Synchronized so that message handling for this node runs one message at a time.
     */
    public synchronized void update(Observable observable, Object object)
    {
        // The notification object must be a GUIMessageIterator, or the cast throws.
        GUIMessageIterator iterator = (GUIMessageIterator)object;
        if (iterator.getSubType() == 1010)
        	handleBackupsetReturn(iterator);
        else
        	super.update(observable, object);
    }
    
    private void handleBackupsetReturn(GUIMessageIterator iterator)
    {
        // Only message type 9 is parsed here; other types of subtype 1010 are ignored.
        switch (iterator.getType())
        {
        case 9:
            try
            {
                // The item count is read to advance the stream and is then discarded.
                iterator.getNoOfItems();
                while (iterator.next())
                {
                    int itemType = iterator.getItemType();
                    int itemSize = iterator.getItemSize();
                    Object []testStr = {"GUIMessage.BACKUP_SET_RETURN type=" +itemType+ "; size=" + itemSize};
                    Logger.instance().println(testStr);                    

                    if ( itemType == 2052 )
                    {
                        // The int in the end item is read and dropped. The subclient request then
                        // uses the id stored earlier, so item 2012 must come before 2052 or
                        // backupSetId is still 0.
                        iterator.readInt();
                        afterGetBackupSetId();
                        Object []testStr1 = {"ENDITEM"};
                        Logger.instance().println(testStr1);
                    }
                    else
                        if (itemType == 2012)
                        {
                            // Reads the 4-byte id and then skips the rest of the item so the next
                            // item starts aligned. For example, itemSize 12 reads 4 bytes and
                            // skips 8.
                            backupSetId = iterator.readInt();
                            Object []str = {"BackupSetId = "+backupSetId};
                            Logger.instance().println(str);
                            iterator.skip(itemSize - 4);                            
                        }
                        else
                        {
                            Object []str11 = {" Unprocess type = "+itemType};
                            Logger.instance().println(str11);

                            // Unknown items are skipped whole so that parsing can go on with the
                            // next item.
                            iterator.skip(itemSize);                                                       
                        }
                }
            }
            catch(IOException ex)
            {
                Object []str = {ex};
                Logger.instance().println(str);
            }
            break;              
      }          
    }

    public int getBackupSetId()
    {
        return backupSetId;
    }

    protected void viewRestoreHistoryAction()
    {
        (new RestoreJobHistoryFilterDialog(this, getClientId(), 
                                           getAppTypeId(), Id, 0, 0)).setVisible(true);
    }

    protected void viewBackupHistoryAction()
    {
        (new BackupJobHistoryFilterDialog(this, getClientId(), 
                                          getAppTypeId(), Id, 0, 0)).setVisible(true);        
    }

    protected List getViewsMenu()    
    {
        return super.getViewsMenu(); 
    }

    protected List getAllTasksMenus()
    {
        // On-demand instances get only the Delete and operation-windows entries.
        if (isOnDemand())
        {
            List l = new ArrayList();
            l.add(StringBank.DELETE.getI18n());
            l.add(Utilities.getOperationWindowsMenu());
            return l;
        }

        List l = super.getAllTasksMenus();
        // Removes entries from the superclass list; an entry that is not present is left as is by
        // List.remove.
        l.remove(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n());
        l.remove(StringBank.FULL_IDA_RESTORE.getI18n());
        // Restore stays in the menu only for Documentum instances.
        if (getAppTypeId() != 128)
        {
            l.remove(StringBank.RESTORE.getI18n());
        }

        return l;
    }

    public String[] getPopupStrings()
    {
        if (GUIMessage.isSpecialUser())
        {
            String[] arr = super.getPopupStrings();
            return arr;
        }

        return super.getPopupStrings();
    }
    
    protected void mDeleteAction()
    {
        deleteAction();
    }

    protected void deleteAction()
    {
        // Without the node lock, deletion is silently abandoned.
        if (!getLock())
            return;

        int ret = Utilities.showYesNoMessage(MessageFormat.format(StringBank.ARE_YOU_SURE_2.getI18n(), this.toString()),
        		StringBank.CONFIRM_DELETE.getI18n());
    	// Any answer other than 0 cancels the delete.
    	if(0!=ret) return;

    	String str = StringBank.THIS_OPERATION_1.getI18n();
        String s = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
        // The prompt names this node and the confirmation text s that the user has to type.
        str = MessageFormat.format(str, this.toString(), s);

        // keep asking until the user types the confirmation text or cancels
        String userInput = UTF8String.emptyString;
        // Repeats until valid text is entered. A null result (the dialog was cancelled) ends the
        // method without deleting.
        while(userInput.length()==0)
        {
            userInput = Utilities.showInputDialog(this.getContext(),BaseFrame.instance(), 
                    str,
                    StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),2,0);
            
            if (userInput == null)
            	return;
            // The comparison ignores case and leading or trailing spaces. Wrong text shows an
            // error, is cleared to empty and prompts again.
            if (userInput.length() == 0 || !userInput.trim().equalsIgnoreCase(s))
            {
                Utilities.showErrorMessage(TreenodeStringBank
                        .The_input_string_is_incorrect6__Please_retype6.getI18n());
                userInput = UTF8String.emptyString;
                continue;
            }
            Object [] str1 = {"Delete Confirmed by user : "+userInput};
            Logger.instance().println(str1);
            // Sends one instance control request with operation 2 and this node as observer, then
            // leaves the loop.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().instanceControl(new IdNameItem(getClientId(), 
                    getClientName()), new IdNameItem(getAppTypeId(), 
                                                     getAppTypeName()),
    	                                             getIdNameItem(),
                                                     2, this);
            return;
        }
    }
    
    
    private int encryptionType;
    
    public void setEncryptionType(int encryptionType)
    {
    	this.encryptionType = encryptionType;
    }
    
    public int getEncryptionType()
    {
    	return encryptionType;
    }
    
    public CvEntity getEntity()
    {
    	// Fetches the entity of this node with the instance entity type.
    	return getEntity(EntityType.INSTANCE_ENTITY);
    }

}
