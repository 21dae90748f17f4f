/*
 * Runs a search for an OldSearchInput and hands the resulting loader to a SearchResultsModel when
 * one is given. When the input's context has a remote browse session and application id 41, it
 * sends one BrowseReq to the server and fills a NewSearchResult from the reply. Otherwise it
 * builds a result through getOldSearchResultObserver and loads its children.
 */
package telnerex.features.supersearch;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.EVGui.BrowseReq;
import telnerex.msgs.EVGui.BrowseResp;
import telnerex.msgs.EVGui.BrowseType;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TTFsBrowseBackupSetNode;

import java.rmi.RemoteException;

public class OldSearchRequest implements SuperSearchRequest {

	private SearchContext context;

	public OldSearchRequest(SearchContext context) {
		this.context = context;
	}

	/**
	 * Walks up parent nodes recursively until a TTFsBrowseBackupSetNode is found, returning null
	 * if the chain ends first.
	 */
	public TTFsBrowseBackupSetNode getBackUpSetNode(CommNetTreeNode sn) {
		if (sn != null) {
			if (sn instanceof TTFsBrowseBackupSetNode) {
				return (TTFsBrowseBackupSetNode) sn;
			}
			else {
				return getBackUpSetNode(sn.getParentNode());
			}
		}
		return null;
	}

	public void search(SearchInput searchInputObj, SearchResultsModel searchResultsModel, ClientRootNode2 rootNode)

	{
		OldSearchInput searchInput = (OldSearchInput) searchInputObj;

		if (searchInput.getContext().getRemoteBrowse() != null
				&& searchInput.getContext().getAppIdItem().getApplicationId() == 41)

		{
			long appBrowseId = searchInput.getContext().getRemoteBrowse().getSessionId();

			BrowseResp response = null;

			BrowseReq browseRequest = new BrowseReq();
			browseRequest.setSessionId(appBrowseId);
			browseRequest.setBrowseType(BrowseType.RemoteAgentBrowse);
			browseRequest.setAppId(searchInput.getContext().getAppIdItem());
			browseRequest.setPageSize(0);
			browseRequest.setDataPath(searchInput.getFileSearchFolder());
			browseRequest.setSearchPattern(searchInput.getNamePattern());
			try {
				XMLServerObject networkObject = XMLServerObject.getInstance(getContext());

				Object restServerReply = networkObject.requestServer(browseRequest);

				// A reply that is not a BrowseResp leaves response null, as does a
				// RemoteException, which is shown in a dialog; the empty result is still set as
				// the loader below.
				if (restServerReply instanceof BrowseResp) {
					response = (BrowseResp) restServerReply;
				}

			} catch (RemoteException e)
			{
				Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
			}

			NewSearchResult result = new NewSearchResult(searchInput.getContext().getAppIdItem());
			if (searchResultsModel != null) {
				// Here the loader is set before items are added, whereas the other branch loads
				// children first.
				searchResultsModel.setLoader(result);
			}
			if (response != null) {
				if (response.getDataPathContents() != null) {
					result.addBrowseItemData(response.getDataPathContents());
				}
			}

		} else {
			OldSearchBaseResult<?> searchResult = getOldSearchResultObserver(searchInput, rootNode);

			searchResult.loadChildren();
			if (searchResultsModel != null) {
				searchResultsModel.setLoader(searchResult);
			}
		}

	}

	/**
	 * Protected factory so subclasses can supply a different result type; the default builds an
	 * OldSearchResult from the input and root node.
	 */
	protected OldSearchBaseResult<?> getOldSearchResultObserver(OldSearchInput searchInput, ClientRootNode2 rootNode) {
		return new OldSearchResult(searchInput, rootNode);
	}

	public IContext getContext() {
		return context.getContext();
	}
}
