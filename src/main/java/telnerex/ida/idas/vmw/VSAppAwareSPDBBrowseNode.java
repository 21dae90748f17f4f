package telnerex.ida.idas.vmw;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.sharepointV2.SharePointDBBrowseObjectTypeNode;
import telnerex.msgs.EVGui.RemoteBrowseInitReq;
import telnerex.net.BrowseItem;
import telnerex.net.XMLServerObject;

/**
 * This node represents each database under virtual machine browse
 *
 */
public class VSAppAwareSPDBBrowseNode extends SharePointDBBrowseObjectTypeNode
{
	/**
	 * Constructor of VSAppAwareSPDBBrowseNode
	 * @param context IContext object to initialize
	 */
	public VSAppAwareSPDBBrowseNode (IContext context, BrowseItem bItem, String dateTime, int typeNode, boolean dummy)
	{
		// All arguments are passed unchanged to the SharePoint database browse node.
		super(context, bItem, dateTime, typeNode, dummy);
	}
	
	/**
	 * Loads children of this object.
	 */
	public void loadChildren()
	{
		// Setting appAwareBrowse Options extendedOption
		getClientRootNode2().getExtendedOptions().setExtendedOption(88, true);
		//creating the browse init request for the node
		RemoteBrowseInitReq browseObject = new RemoteBrowseInitReq();
		// The request is sent with no handler arguments and its response is not processed here.
		XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(browseObject, null, null);
	}
}
