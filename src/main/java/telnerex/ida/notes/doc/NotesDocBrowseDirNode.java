/*
 * A directory in the Notes document browse tree that builds child directory and database nodes
 * from browse items. Backup-set identity and application type come from the nearest
 * NotesDocBrowseBackupSetNode above it. When it loads under a client-browse root it sets a flag,
 * and parseDatabase then splits each item name into a name and a replica id; otherwise the whole
 * item name is passed to the database node to decode.
 */
package telnerex.ida.notes.doc;

import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.notes.db.NotesDBBrowseDirNode;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.treenode.CommNetTreeNode;

public class NotesDocBrowseDirNode extends NotesDBBrowseDirNode
{
	/**
	 * Set only to true, in loadChildren, and never reset by this class.
	 */
	boolean isClientBrowse = false;
    public NotesDocBrowseDirNode(IContext context, String name) {
        super(context, name);
		columnNames.clear();
		columnNames.addElement(NotesDBDatabaseObject.DATABASE_TITLE_COL_NAME);
		columnNames.addElement(NotesDBDatabaseObject.FILE_NAME_COL_NAME);
	}

    /**
     * Climbs through directory ancestors and returns the first backup-set node above them. It
     * returns null if the chain reaches any other kind of parent.
     */
    protected NotesDocBrowseBackupSetNode getBackupSetTypeParent()
    {
		if (getParent() instanceof NotesDocBrowseDirNode) {
			return ((NotesDocBrowseDirNode) getParent()).getBackupSetTypeParent();
		} else {
			if (getParent() instanceof NotesDocBrowseBackupSetNode)
				return (NotesDocBrowseBackupSetNode) getParent();
		}
		return null;
	}
	
    @Override
    public int getBackupSetId()
    {
        return getBackupSetTypeParent().getBackupSetId();
	}

    @Override
    public int getAppTypeId()
    {
		// Falls back to the client root's type, or to 0 when neither ancestor exists.
		int appTypeId = 0;
		if (getBackupSetTypeParent() != null)
			appTypeId = getBackupSetTypeParent().getAppTypeId();
        else if (getParent() instanceof ClientRootNode)
			appTypeId = ((ClientRootNode) getParent()).getAppTypeId();

		return appTypeId;
	}
    
    @Override
    public int getInstanceId()
    {
        return getBackupSetTypeParent().getInstanceId();
	}

    @Override
    public void findAction() {
	}
	
    @Override
    protected void parseDirectory(BrowseItem item) {
		addTreeNodeChildOnly(new NotesDocBrowseDirNode(getContext(), item.getName()));
	}
	
    @Override
    protected void parseDatabase(int replicaIDEndIndex, BrowseItem item) {
		if (isClientBrowse) {
            // For example, "mail.nsf:ABC" with index 8 gives the name "mail.nsf" and the replica
            // id "ABC". The single character at the index is skipped.
            String name = item.getName().substring(0, replicaIDEndIndex);
            String replicaID = item.getName().substring(replicaIDEndIndex + 1);
			addLogicalChild(new NotesDocBrowseDBNode(getContext(), name, replicaID));
		} else {
			// The replica flag is true for every application type except the Notes document data
			// migrator.
			boolean isREPValue = !GUIMessage.isNotesDocDataMigrator(getAppTypeId());
			add(new NotesDocBrowseDBNode(getContext(), item.getName(), isREPValue));
		}
	}

    @Override
    public int getRowCount2() {
        return getChildCount ();
	}
	
    @Override
    public CommNetTreeNode getLogicalChildAt2(int row)	{
        return (CommNetTreeNode)getChildAt(row);
	}
 
    @Override
	protected void loadChildren(ClientRootNode root, String viewpath, long index)	{
		// The flag is set before delegating to the base class load.
		if (root.isClientBrowse())
			isClientBrowse = true;

		super.loadChildren(root, viewpath, index);
	}
}
