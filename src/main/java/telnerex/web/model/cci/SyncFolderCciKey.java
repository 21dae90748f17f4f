/*
 * Builds cache keys that identify sync folder client info either by client id or by share folder
 * id, with AppType.SYNCFOLDER as the type. The key fields are read from request parameters, using
 * the current request from RequestContext when none is given. Parameters that are missing, empty
 * or the text "null" count as absent, and a clientId of "0" is also absent. isSyncFolder compares
 * a client id with the key that ClientManager reports for the current sync folder.
 */
package telnerex.web.model.cci;

import telnerex.msgs.web.App.ShareInfo;
import telnerex.web.core.RequestContext;
import telnerex.web.model.AppType;
import telnerex.web.model.RemoteCommCellInfo;
import telnerex.web.util.ClientManager;

import jakarta.servlet.http.HttpServletRequest;

public class SyncFolderCciKey extends BaseCciKey { 
		
	/**
	 * Build a sync folder CCI key from the clientId and share folder
	 * request parameters.
	 */
	public SyncFolderCciKey(HttpServletRequest request) {
		// Both parameters are parsed independently, so the key may hold a client id, a share
		// folder id, both, or neither; a non-numeric value makes Integer.parseInt throw
		// NumberFormatException.
		super(getSyncFolderClientId(request, false), 
			AppType.SYNCFOLDER, null, null, getSyncFolderShareFolderId(request, false), RemoteCommCellInfo.getInstance(request));
		
	}
	
	public SyncFolderCciKey(int clientId) {
		super(clientId, AppType.SYNCFOLDER, null, null, null, null);
	}

	public SyncFolderCciKey(ShareInfo shareInfo) {
		// Share keys carry no client id, only the share folder id.
		super(null, AppType.SYNCFOLDER, null, null, shareInfo.getShareFolder().getSyncWebFolderId(), null);
	}

	public static SyncFolderCciKey createSyncCciKeyFromUrl(HttpServletRequest request) {

		if(request == null) {
			request = RequestContext.getRequest();
		}

		return new SyncFolderCciKey(request);
	}
	
	public static SyncFolderCciKey createFsCciKeyFromUrl() {
		return createSyncCciKeyFromUrl(null);
	}
	
	/**
	 * Tries shareFolderId first and falls back to browseParentShareId. For example,
	 * shareFolderId=null with browseParentShareId=42 gives 42, and both absent gives null. Unlike
	 * the client id, "0" parses to 0.
	 */
	public static Integer getSyncFolderShareFolderId(HttpServletRequest request, boolean suppressException) {
		
		if(request == null) {
			request = RequestContext.getRequest();
		}
		
		String shareFolderIdStr = request.getParameter("shareFolderId");
		Integer shareFolderId = null;
		if (shareFolderIdStr == null || shareFolderIdStr.equalsIgnoreCase("") || shareFolderIdStr.equalsIgnoreCase("null")) {
			// Fall back to the parent share of the browse
			shareFolderIdStr = request.getParameter("browseParentShareId");
			if (shareFolderIdStr == null || shareFolderIdStr.equalsIgnoreCase("") || shareFolderIdStr.equalsIgnoreCase("null")) {
				return null;
			} else {
				shareFolderId = Integer.parseInt(shareFolderIdStr);
			}
		} else {
			shareFolderId = Integer.parseInt(shareFolderIdStr);
		}
		
		return shareFolderId;
	}
	
	/**
	 * Retrieve clientId from request if present.
	 */
	public static Integer getSyncFolderClientId(HttpServletRequest request, boolean suppressException) {		
		
		if(request == null) {
			request = RequestContext.getRequest();
		}
		String clientIdStr = request.getParameter("clientId");
		Integer clientId = null;
		// "0" is treated as no client, which matches the client id 0 given to share-based
		// SyncFolderCci instances.
		if (clientIdStr == null || clientIdStr.equalsIgnoreCase("") || clientIdStr.equalsIgnoreCase("null") || clientIdStr.equals("0")) {
			return null;
		} else {
			clientId = Integer.parseInt(clientIdStr);
		}
		
		return clientId;		
	}
		
	/**
	 * Create SyncFolderCciKey for Sync Folder URI parameters
	 */
	public static SyncFolderCciKey createSyncFolderCciKey(HttpServletRequest request) {
			
		if(request == null) {
			request = RequestContext.getRequest();
		}
		
		// Checked in order client id, then share folder id, only to confirm that at least one
		// exists; both branches build the same request-based key.
		Integer clientId = getSyncFolderClientId(request, false);
		
		if (clientId != null ) {
			return new SyncFolderCciKey(request);
		}

		Integer shareFolderId = getSyncFolderShareFolderId(request, false);
		
		if (shareFolderId != null ) {
			return new SyncFolderCciKey(request);
		}
		
		/**
		 * Something is wrong if we can't extract something by this point... 
		 */
		throw new RuntimeException("Failed to retrieve clientId for CciKey creation");
	}
	
	public static boolean isSyncFolder(Integer syncFolderClientId) {		
		return isSyncFolder(null, syncFolderClientId);
	}	

	public static boolean isSyncFolder(HttpServletRequest request, Integer clientId) {
	
		Integer edgeClientId = null;
	
		if(edgeClientId == null) {
			// The current sync folder key comes from ClientManager; if it is null or has no client
			// id, the result is false.
			SyncFolderCciKey edgeCCKey = ClientManager.getSyncFolderCciKey(true);
			
	    	if(edgeCCKey != null) {
	    		edgeClientId = edgeCCKey.getClientId();
	    	}
		}
		
		// False whenever either id is null; otherwise it is true only on an exact Integer match.
		return clientId != null && edgeClientId != null && edgeClientId.equals(clientId);
	}	
	
	@Override
	public boolean equals(Object obj) {
		// A base key or another subclass with identical fields is never equal to this key; the
		// field comparison is left to BaseCciKey.
		if(!(obj instanceof SyncFolderCciKey))
			return false;
		
		return super.equals( obj);
	}	
	 
	@Override
	public String toString() {
		// Shows only the client id, so share-based keys print ClientId=null.
		return "SyncFolderCciKey [ClientId=" + this.getClientId() + "]";
	}

}
