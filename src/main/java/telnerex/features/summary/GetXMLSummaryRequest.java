/*
 * Fetches summary page data for one tree node from the server and stores it on that node. The
 * request type comes from the node. A group node adds its id as the client group id, a
 * media-by-groups dummy node adds its library id, and any other node sends the type alone.
 */
package telnerex.features.summary;

import telnerex.clientgroup.GroupNode;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.msgs.EVGui.GetSummaryPageReq;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;

public class GetXMLSummaryRequest {
	private CommNetTreeNode commNetTreeNode;

	public GetXMLSummaryRequest(CommNetTreeNode node){
		commNetTreeNode = node;
	}
	public Object sendRequest(){
		GetSummaryPageReq request = new GetSummaryPageReq();
		
		request.setType(commNetTreeNode.getSummaryPagesType());
		if( commNetTreeNode instanceof GroupNode)
			request.setClientGroupId(commNetTreeNode.getId());
		else if((Object)commNetTreeNode instanceof LibraryNode.MediaByGroupsDummyNode)	
			request.setLibId(((LibraryNode.MediaByGroupsDummyNode)(Object)commNetTreeNode).getLibraryId());
			
		// The main frame is passed for error handling; whatever object comes back is stored on the
		// node and then returned.
		Object obj =  XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, BaseFrame.instance(), null);
		commNetTreeNode.setXmlSummaryBean(obj);
		return obj;
	}
	private IContext getContext(){
		return commNetTreeNode.getContext();
	}
}
