/*
 * A browse-tree node for one cloud snapshot that keeps the snapshot response unit it was built
 * from. Its source path is its display string, added to the path list only when the node is fully
 * checked, and browse items passed to it are ignored.
 */
package telnerex.ida.cloudConnector;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.msgs.App.ArchViewCloudSnapsRespUnit;
import telnerex.net.BrowseItem;

import java.util.Vector;

public class RDSSnapShotBrowseNode extends AbstractBrowseNode
{
	ArchViewCloudSnapsRespUnit snapProperties =  null;
	
	public RDSSnapShotBrowseNode(IContext context, String name, ArchViewCloudSnapsRespUnit snapProps) 
  	{
		super(context, name);
		snapProperties = snapProps;
	}
	
	protected void handleItem(BrowseItem item)
	{
		
	}

	@Override
	public String getSourcePath() {
		return this.toString();
	}

	@Override
	public void addSourcePaths(Vector paths) {
		// tri-state 2: node is fully checked
		if (getTriState() == 2)
        	paths.add(this.toString());
		
	}
	
	public void loadChildren()
	{
		super.loadChildren();
	}

	public ArchViewCloudSnapsRespUnit getSnapProperties() {
		return snapProperties;
	}

}
