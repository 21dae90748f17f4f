/*
 * Lets a client root node take over building browse and create-folder requests.
 */
package telnerex.client.clientbrowse;

import telnerex.msgs.App.CreateFolderRequest;
import telnerex.msgs.App.MachineBrowseReq;

public interface BrowseXMLRequestGenerator {
	MachineBrowseReq generateBrowseRequest(MachineBrowseReq req);
	CreateFolderRequest generateCreateFolderRequest(CreateFolderRequest req);
}
