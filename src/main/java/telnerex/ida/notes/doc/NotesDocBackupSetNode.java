/*
 * Backup set node for Notes documents that reuses the database backup set behavior while supplying
 * document-specific dialogs, subclient nodes and database objects. configureAction builds a
 * database map, keeps a clone as the original, and hands both to the protocol handler only when
 * the dialog reports a change. propertyAction holds a three-level lock while the property dialog
 * is open. handleUnknownItem attaches the restore view name item to the most recently parsed
 * database.
 */
package telnerex.ida.notes.doc;

import telnerex.CX;
import telnerex.components.NotesDBDatabaseMap;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.NotesDocDatabaseObject;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.NotesDocBackupSetPropertiesDialog;
import telnerex.dialog.NotesDocBackupSetPropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.notes.NotesDocSubClientPropertyDialog;
import telnerex.ida.notes.db.NotesDBBackupSetNode;
import telnerex.ida.notes.db.NotesDBBackupSetProtocolHandler;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.net.GUIMessageIterator;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.Vector;

public class NotesDocBackupSetNode extends NotesDBBackupSetNode
{
    public NotesDocBackupSetNode(IContext appInfo, int id, String name, CommNetTreeNode parent)
    {
        super(appInfo, id, name, parent);
    }

    public NotesDocBackupSetNode(IContext appInfo, int id, String name)
    {
        super(appInfo, id, name);
    }
        
    public int getAppTypeId()
    {
        // The application type id comes from the grandparent node.
        return ((CommNetTreeNode) getParent().getParent()).getId();
    }
    
    public void configureAction()
    {
        // An empty node is repopulated before the map is built from it.
        if(isEmptyNode)
            repopulate();
        
        BaseFrame.instance().setFullBusyCursor();

        // create defaultMap
        NotesDBDatabaseMap defaultMap = createMap(this);

        // create the cloned map for validation at server
        NotesDBDatabaseMap originalSubMap = (NotesDBDatabaseMap) defaultMap.clone();
                
        // The busy cursor covers only map creation and is cleared before the dialog is shown.
        BaseFrame.instance().resetFullBusyCursor();

        // create subclient map
        NotesDocConfigurationDialog notesConfDl = new NotesDocConfigurationDialog(this, defaultMap, getSubclientListAsIdNameItems(this));
        
        notesConfDl.setVisible(true);
        
        if(notesConfDl.isCancelPressed())
            return;

        // Nothing is sent when the configuration, the configure step and the restore name are all
        // unchanged.
        if(! (notesConfDl.isConfigurationChanged() || notesConfDl.wasConfiguredPerformed() || notesConfDl.isRstNameChanged()))
            return ;

        // send all the subclient detils to commserv
        NotesDBBackupSetProtocolHandler msgHandler = new NotesDBBackupSetProtocolHandler(NotesDocBackupSetNode.this, defaultMap, originalSubMap);
        msgHandler.send();
    }    
    
    public void newAction(boolean newNode)
    {
        if(isEmptyNode)
            repopulate(); 

        NotesDocSubClientPropertyDialog propDialog = new NotesDocSubClientPropertyDialog(NotesDocBackupSetNode.this);

        propDialog.setVisible(true);
    }
    
    protected void propertyAction()
    {
        boolean locked = false;

        if(isMarkedForDelete())
        {
            new NotesDocBackupSetPropertyDialog(NotesDocBackupSetNode.this, false).setVisible(true);
        }
        else
        { 
            // The lock names the application, instance and backup set ids, taken from the
            // grandparent, the parent and this node.
            if(this.getLock(2009, ((CommNetTreeNode) getParent().getParent()).getId(), 2230, ((CommNetTreeNode)getParent()).getId(), 2012, getId()))
            {
                locked = true;
            }
            else
            {
                locked = false;    
                
                if(Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2 )
                    return ;
            }
            
            
            
            
            // The console protocol flag picks which property dialog class is shown; both receive
            // the lock state.
            if (CX.ConsoleParams.isnewprotocol)
            {
            	 NotesDocBackupSetPropertiesDialog notesBSPropDlg = new NotesDocBackupSetPropertiesDialog(NotesDocBackupSetNode.this, locked);
            	 notesBSPropDlg.setVisible(true);
            }
            else
            {
            NotesDocBackupSetPropertyDialog notesBSPropDlg = new NotesDocBackupSetPropertyDialog(NotesDocBackupSetNode.this, locked);
            notesBSPropDlg.setVisible(true);
            }
        }    
        
        if(locked)
        {
            this.cancelLock(0);
        }    
    }
    
    public void notifyAllExplorers(int type)
    {
        superNotifyAllExplorers(type);
    }

    public synchronized void releaseLock()
    {
        superReleaseLock();
    }
    
    public boolean hasMarkedForDeleteName(String name)
    {
        // Compares case-insensitively against every marked-for-delete name and shows an error on
        // the first match before returning true.
        for (int i =0; i < markForDeleteName.size(); i++)
        {   
            if (markForDeleteName.elementAt(i).toString().equalsIgnoreCase(name))
            {
                Utilities.showErrorMessage(StringBank.A_SUBCLIENT_1.getI18n());
                return true;
            }
        }
        
        return false;
    }
    

    public XmbSubClientNode getNewSubclient(int id, String name, CommNetTreeNode parentNode, Vector v)
    {
        return new NotesDocSubClientNode(getContext(), id, name, parentNode, v);
    }    
    
    public XmbSubClientNode getNewSubclient(int id, String name)
    {
        // Subclients created by id and name inherit this backup set's timestamp.
        NotesDocSubClientNode res = new NotesDocSubClientNode(getContext(), id, name);
        res.setTimeStamp(getTimeStamp());
        return res;
    }
    
    protected Vector getEmptyVector(int type, int serverInterLayVer)
    {
        // The requested version is ignored, and 5 is always passed to the superclass.
        return super.getEmptyVector(type, 5);
    }

    // to abstract between data and document
    // same as replicated code, but there is a possibility of change
    protected NotesDBDatabaseObject getDatabaseObject(String parentName)
    {
        return new NotesDocDatabaseObject(getContext(), parentName);
    }

    /**
     * add it on the need to have basis
     *    
     * INFO_NOTES_DOC_RESTORE_VIEW_NAME
     * 
     */
    protected void handleUnknownItem(int itemType, int noOfBytes, GUIMessageIterator messageReader)
        throws IOException
        {
            if(itemType == 2112)
            {
                String viewName = messageReader.getUTFString();
    
                Object obj[] = { "Restore View Name:" + viewName };
                Logger.instance().println(obj);
    
                // The view name is attached to the most recently parsed database, which must be a
                // NotesDocDatabaseObject; with no database yet the name is only logged.
                if(lastKnownDatabase != null)
                {
                    ((NotesDocDatabaseObject)lastKnownDatabase).restoreViewName = viewName;
                }
            }
            else
            {   // its upto the super class to handle it
                super.handleUnknownItem(itemType, noOfBytes, messageReader);
            }
        }
    
    public int getAvailableBackupOptions()
    {
        return 199;
    }    
}
