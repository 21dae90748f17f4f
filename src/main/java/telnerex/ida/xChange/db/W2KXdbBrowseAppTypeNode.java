/*
 * Root of a restore browse tree for one application. creatChildren groups the returned
 * backslash-separated items into W2KBrowseXdbDriveNode children by their first token, and
 * loadChildren appends optional snap and recovery-point nodes. restoreAction walks the selected
 * drives to gather source paths for the restore argument. The entity taken from the top node is
 * reused by getEntity and refreshed with the current backup set and instance ids.
 */
package telnerex.ida.xChange.db;

import telnerex.components.StringBank;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.filerepl.appbrowse.RecoveryPointsAppBrowseNode;
import telnerex.net.CvEntity;
import telnerex.net.GetIsSnapAvailable;
import telnerex.net.LongIdNameItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.snrconfig.ReplicationApplicationNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.StringTokenizer;
import java.util.Vector;

public class W2KXdbBrowseAppTypeNode extends XdbBrowseAppTypeNode
{
    private FileReplicationApplicationNode flrAppNode;
    
    /**
     * Taken from topNode at construction; when it is null, getEntity falls back to the inherited
     * entity.
     */
    private CvEntity appIdItem;
    
    public W2KXdbBrowseAppTypeNode( CommNetTreeNode topNode, FileReplicationApplicationNode flrApp ) 
    {
    	super(topNode);
		this.flrAppNode = flrApp;
        this.appIdItem = topNode.getEntity();
    }
  
	protected void addPC( CommNetTreeNode topNode )
	{
		properties.addElement( topNode.toString() );
		columnNames.addElement( StringBank.NAME.getI18n() );
	}


	/**
	 * One width, matching the single name column added in addPC.
	 */
	public int			getColumnSizeMap()[]
	{
		int[] map = { 20 };
		return map;
	}

	public void creatChildren( Vector children )
	{
		boolean found;
		// attach
		for( int i = 0; i < children.size(); i++ )
		{
			LongIdNameItem inName = ((LongIdNameItem)children.elementAt( i ));
			String name = inName.getName();
			found = false;
			// Items X\Y and X\Z share the top token X, so the second is forwarded to the first
			// one's drive node instead of creating another.
			StringTokenizer stk = new StringTokenizer( name, "\\" );
			String top = stk.nextToken();
			for( int j = 0; j < getRowCount(); j++ )
			{
				if( getLogicalChildAt( j ).toString().equals( top ) )
				{
					W2KBrowseXdbDriveNode node = (W2KBrowseXdbDriveNode) getLogicalChildAt( j );
					node.setTreeView( new LongIdNameItem( inName.getId(), name ) );
					found = true;
					break;
				}
			}
			if( !found )
			{
				add( new W2KBrowseXdbDriveNode( getContext(),new LongIdNameItem( inName.getId(), name ), idaVersion ) );
			}
		}
	}

	protected void showNoDataMessage()
    {
        // The inherited message is shown only while this node has no children at all.
        if (this.getChildCount() == 0)
        {
            super.showNoDataMessage();
        }
    }
  
  
	public void loadChildren() 
	{
        super.loadChildren();
  
        // add snap nodes here - if any
        if (isSnapAvailable()) {
          W2KXdbSnapAppTypeNode snapNodeParent = newXdbSnapAppTypeNode();        
  
          // set the application id of parent to snap node
          snapNodeParent.setClientId(((CommNetTreeNode)getRoot()).getId());
          snapNodeParent.setId(this.getId());
          snapNodeParent.setInstanceId(getInstanceId());
          snapNodeParent.setBackupSetId(getBackupSetId());
  
          addTreeNodeChildOnly(snapNodeParent);
        }
        
        //Add a browse node for browsing recovery points
        if (this.flrAppNode != null)
        { 
           addTreeNodeChildOnly(new RecoveryPointsAppBrowseNode(flrAppNode, this.getId()));
        }
  	}
    
    public boolean isSnapAvailable()
    {
      return GetIsSnapAvailable.isSnapAvailable(getContext(), ((CommNetTreeNode)getRoot()).getId(), getAppTypeId());
    }
  
    protected W2KXdbSnapAppTypeNode newXdbSnapAppTypeNode()
    {
        // The replication node is looked up under the root's client entry as its child with id 47
        // and cast to ReplicationApplicationNode.
        return new W2KXdbSnapAppTypeNode((ReplicationApplicationNode) ClientsNode.instance(getContext()).getChildOfId(((CommNetTreeNode)getRoot()).getId()
              ).getChildOfId(47));
    }

	public RestoreOptionsArgument restoreAction()
	{
		// check if selected
		Vector vec;
		// An unselected root is toggled first, so a restore started from it has a selection to
		// work with.
		if( getTriState() == 0 )
		{
			toggleRestoreCheck();
		}
		vec = new Vector();
		// Only drive nodes with a non-zero tri-state contribute; each recurses through its
		// directories and files.
		for( int i = 0; i < getRowCount(); i++ )
		{
			W2KBrowseXdbDriveNode node = (W2KBrowseXdbDriveNode) getLogicalChildAt( i );
			if( node.getTriState() != 0 )
			{
				node.addSourcePaths( vec );
			}
		}
		// An empty second vector is passed along with the collected paths.
		RestoreOptionsArgument argument = doW2KXdbNewRestore( vec, new Vector() );
		argument.setXdbBrowseAppNode( this ); // will help us show a specific msgBox
		return argument;
	}

    /**
	 * Returns entity of application.
	 * @return Entity of cv entity.
	 */
    public CvEntity getEntity()
    {
      if(appIdItem == null) {
        return super.getEntity();
      }
      // The ids are written on every call, so the returned entity always carries this node's
      // current backup set and instance.
      appIdItem.setBackupsetId(getBackupSetId());
      appIdItem.setInstanceId(getInstanceId());
      
      return appIdItem;
    }  
}
