/*
 * Supplies a subclient's content paths, id, name and default flag to IContentProvider users. Each
 * constructor fills the StringPath array from a different source: a given content tree, a
 * SubClientNode's content tree, or a SharePointV2SubClientNode's content list. For supported
 * clients of the checked application types, each entry whose text decodes to a SharePointItem is
 * replaced by a path built from that item's content path. The getters only return the stored
 * values.
 */
package telnerex.ida.common.subclient;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.scp.IContentProvider;
import telnerex.components.StringPath;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.util.Logger;
import telnerex.ida.sharepointV2.SharePointV2SubClientNode;
import telnerex.msgs.EVGui.SharePointItem;
import telnerex.net.GUIMessage;
import telnerex.treenode.SubClientNode;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;

public class SubclientContentProvider implements IContentProvider
{
	private StringPath[] content;
	private int subclientId;
	private String subclientName;
	private boolean isDefault;
	
	// Content tree is passed + subclient properties
	public SubclientContentProvider(DefaultMutableTreeNode contentNode, boolean isDefault, int id, String subclientName)
	{
		this.subclientId = id;
		this.subclientName = subclientName;
		// One entry per child of contentNode, in order; each child's user object must already be a
		// StringPath, or the cast throws ClassCastException.
		content = new StringPath[contentNode.getChildCount()];
		for(int i = 0; i < content.length; i++)
		{
		 	DefaultMutableTreeNode temp = 
		 		(DefaultMutableTreeNode) contentNode.getChildAt(i);		 	
		 	content[i] = (StringPath) temp.getUserObject();		 
		}
		this.isDefault = isDefault;
	}
	 
	public SubclientContentProvider(SubClientNode node)
	{
		this.subclientId = node.getId();
		this.subclientName = node.getName();
		
		// Only child index 2 of the node's content tree is read, and its children become the
		// entries.
		DefaultMutableTreeNode includeNode = (DefaultMutableTreeNode) node.getContent().getChildAt(2);
		content = new StringPath[includeNode.getChildCount()];
		for(int i = 0; i < content.length; i++)
		{
		 	DefaultMutableTreeNode temp = 
		 		(DefaultMutableTreeNode) includeNode.getChildAt(i);		 	
		 	content[i] = (StringPath) temp.getUserObject();
		 	
		 	
		 	// supported holds when the client with the entity's client id passes
		 	// is10OrMoreRecentClient; both it and the application check must hold before any
		 	// decoding is tried.
		 	boolean supported = ClientsUtil.getInstance(node.getContext()).is10OrMoreRecentClient(
		 			node.getEntity().getClientIdNameItem().getId());
		 	
		 	if(GUIMessage.isSharePointServer(node.getEntity().getApplicationId())&&supported)
		 	{
		 		try{

			 	// The user object's text is decoded as XML; only a SharePointItem result replaces
			 	// the entry, and any other result keeps the original StringPath.
			 	Object xmlObject = XMLDecoder.decode(temp.getUserObject().toString());
					
			 	if (xmlObject instanceof SharePointItem )
			 	{
			 		SharePointItem spi = (SharePointItem)xmlObject;
					content[i] = StringPath.getStringPath(node.getEntity().getApplicationId(), 
					 		spi.getContentPath(), false);
			 	}
		 	}
				catch(Exception e)
				{
					// A decode failure is logged and the entry keeps the path already stored, so
					// one bad entry does not stop the loop.
					Logger.instance().println(new Object[]{"Unable to parse string into XML structure SharePointItem: " + temp.getUserObject()});
					e.printStackTrace();
				}
		 	}
		}
		
		// The default flag is copied from the node after all entries are filled.
		this.isDefault = node.isDefault();	
	}
	 
	public SubclientContentProvider(SharePointV2SubClientNode node)
	{
		this.subclientId = node.getId();
		this.subclientName = node.getName();
		
		ArrayList contentList = node.getContentList();
		// The array is sized from the list, one entry per element.
		content = new StringPath[node.getContentList().size()];
		
		for(int i = 0; i < content.length; i++)
		{
			Object temp = contentList.get(i);
			// Each element's text becomes a path under the node's app id before any XML check.
			StringPath sp = StringPath.getStringPath(node.getAppId(), temp.toString(), false);
			content[i] = sp;

	
		 	boolean supported = ClientsUtil.getInstance(node.getContext()).is10OrMoreRecentClient(
		 			node.getEntity().getClientIdNameItem().getId());

			// for the selective SP items check if it is a xml
		 	if(GUIMessage.isSharePointDoc(node.getEntity().getApplicationId())&&supported)
		 	{
		 		try{
			 		// Decoding uses the text of the path just built; a SharePointItem result swaps
			 		// in a path under the entity's application id.
			 		Object xmlObject = XMLDecoder.decode(sp.toString());
						 	if (xmlObject instanceof SharePointItem )
						 	{
						 		SharePointItem spi = (SharePointItem)xmlObject;
						 		content[i] = StringPath.getStringPath(node.getEntity().getApplicationId(), 
								 		spi.getContentPath(), false);
						 	}
		 		}catch(Exception e)
				{
					// On failure the entry keeps the path built from the list element.
					Logger.instance().println(new Object[]{"Unable to parse string into XML structure SharePointItem: " + sp});
					e.printStackTrace();
				}
		 	}
		}
		this.isDefault = node.isDefault();	
	}
	 	

	@Override
	public StringPath[] getContent() {
		// Returns the stored array itself, so changes made by a caller affect this provider.
		return content;
	} 
	 
	@Override
	public int getId() {
		return subclientId;
	} 

	@Override
	public String getName() {
		return subclientName;
	} 
	 
	@Override
	public boolean isDefaultSubclient() 
	{
		return isDefault;
	} 
	
	public void setSubclientName(String name)
	{
		this.subclientName = name;
	}
	
	/**
	 * The system-state and OCS values are fixed: false for the flags and null for the credentials.
	 */
	public boolean isBackupSystemState() {
		return false;
	}
	 
	public boolean isOcsBackup() {
		return false;
	} 
	 
	
	public String getOcsUserName() {
		return null;
	} 
	 
	public String getOcsPassword() {
		return null;
	}
	
}
