/*
 * Browse node for one backup set, listing its databases under title and file name columns. In
 * end-user mode it is filled at once from the backup set's mailbox path properties, and it shows
 * only an Explore popup, a backup set icon and no restore check toggling. Otherwise children come
 * from browse results through parseDirectory and parseDatabase. The entity is taken from the
 * backup set when known, else from the grandparent.
 */
package telnerex.ida.notes.doc;

import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.StringBank;
import telnerex.ida.notes.BaseNotesDBBrowseNode;
import telnerex.msgs.EVGui.MailboxPath;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

public class NotesDocBrowseBackupSetNode extends BaseNotesDBBrowseNode
{
    private static String[] popupStrings = { "", StringBank.RESTORE_ALL_SELECTED.getI18n() } ;
    CvEntity appId = null;
    public NotesDocBrowseBackupSetNode(CommNetTreeNode backupSetNode)
    {                
        super(backupSetNode.getContext(), backupSetNode.toString(), backupSetNode.getId());
        
        columnNames.removeAllElements();
        columnNames.addElement(NotesDBDatabaseObject.DATABASE_TITLE_COL_NAME);
        columnNames.addElement(NotesDBDatabaseObject.FILE_NAME_COL_NAME);

        properties.clear();
        properties.addElement(toString());

        if(backupSetNode.getProperties().size() > 1)
        {
            if(RuntimeContext.instance().isEndUserEnabled())
            {
                // The loop starts at index 1, so the first property is never read as a
                // MailboxPath; each later one adds a database node.
                for(int i=1; i<backupSetNode.getProperties().size(); i++)
                {
                    MailboxPath mailboxPath = (MailboxPath) backupSetNode.getProperties().get(i);
                    String dbName = mailboxPath.getMailbox();
                    add(new NotesDocBrowseDBNode(getContext(), dbName, false));
                }
                
                setVirgin(false);
            }
        }
        
        this.appId = backupSetNode.getEntity();
    }

    public int getBackupSetId()
    {
        return Id;
    }
    
    
    public String getSourcePath()
    {                                    
        return super.getSourcePath();
    }    
    
    
    
    public String[] getPopupStrings()
    {
        if(RuntimeContext.instance().isEndUserEnabled())
            return new String[]{ StringBank.EXPLORE.getI18n() };
    
        TreeNode root = getRoot();
        
        // For an EZ operation root no popup is offered.
        if(root instanceof CommNetTreeNode && ((CommNetTreeNode)root).isEZOperation())
            return null;
        
        return popupStrings;
    }

    public int getAppTypeId()
    {
        // Application type and instance ids come from the grandparent and parent nodes.
        return ((CommNetTreeNode) getParent().getParent()).getId();
    }

    public int getInstanceId()
    {
        return ((CommNetTreeNode) getParent()).getId();
    }
    
    protected void parseDirectory(BrowseItem items)
    {
        // Each directory browse item becomes a directory child added to the tree only.
        addTreeNodeChildOnly(new NotesDocBrowseDirNode(getContext(), items.getName()));
    }
    
    protected void parseDatabase(int type, BrowseItem item)
    {
        // if notes dock data migrator then for database icons we will generate document view node
        // but for all other cases we will generate data document view node
        boolean isDataDoc = ! GUIMessage.isNotesDocDataMigrator(getAppTypeId());
        
        add(new NotesDocBrowseDBNode(getContext(), item.getName(), isDataDoc));
    }

    public void findAction()
    {
    }

    public int getRowCount2()
    {
        return getChildCount();
    }
    
    public CommNetTreeNode getLogicalChildAt2(int row)
    {
        return (CommNetTreeNode) getChildAt(row);
    }
   
    
    public Icon getTreeIcon()
    {
        if(RuntimeContext.instance().isEndUserEnabled())
        {
            return ImageManager.getInstance().getIcon("backupSetNodeIcon");
        }
        else
        {
            return super.getTreeIcon();
        }
    }
    
    public void toggleRestoreCheck()
    {
        if(RuntimeContext.instance().isEndUserEnabled())
        {
            return;
        }
        
        super.toggleRestoreCheck();
    }

    public void notifyFromChild()
    {
        super.notifyFromChild();
        
        if(RuntimeContext.instance().isEndUserEnabled())
        {
            // In end-user mode a triState of 2 left by the superclass is turned into 1.
            if(triState == 2)
                triState = 1;
        }
    }    
    
    public CvEntity getEntity()
    {
        if(appId != null)
            return appId;
        
        // Falls back to the grandparent's entity when the backup set supplied none.
        return ((CommNetTreeNode)getParent().getParent()).getEntity();
    }
}
