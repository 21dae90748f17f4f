package telnerex.client.clientbrowse;

import telnerex.msgs.App.CreateFolderRequest;
import telnerex.msgs.App.MachineBrowseReq;

/**
 * Completes the browse and create-folder requests of a client browse whose root needs its own
 * request properties; it gets them with the client and path already set.
 */
public interface BrowseRequestGeneratorXML
{
  MachineBrowseReq generateBrowseRequest(MachineBrowseReq request);

  CreateFolderRequest generateCreateFolderRequest(CreateFolderRequest request);
}
