/*
 * Child node for one SharePoint workspace under the app-type node, identified by its title with a
 * fixed id of 0 and showing title and type in its row.
 */
package telnerex.ida.sharepoint;

import telnerex.cte.component.dock.IContext;
import telnerex.net.LongIdNameItem;
import telnerex.treenode.BrowseXdbDatabaseNode;

public class SharePointBrowseDatabaseNode extends BrowseXdbDatabaseNode {
public SharePointBrowseDatabaseNode(IContext context,String title,String typeTitle,int referenceTime) {
	super(context,new LongIdNameItem(0L,title),typeTitle, referenceTime);
	setProperties(title,typeTitle,referenceTime);
}
/**
 * Only the title and type title fill the row; browseTime is not stored here.
 */
protected void setProperties(String title,String typeTitle,int browseTime) {
		properties.addElement(title);
		properties.addElement(typeTitle);
	}
}
