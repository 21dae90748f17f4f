package telnerex.client.clientbrowse;

import telnerex.client.ClientNode;
import telnerex.cte.common.ui.BrowsePath;

/**
 * The client browse whose requests are XML messages (MachineBrowseReq, CreateFolderRequest): as
 * ClientBrowseDialog, for the subclient given, with an optional generator that completes each
 * request with the root's own properties (e.g. a cloud app's account and proxy).
 */
public class ClientBrowseDialogXML extends ClientBrowseDialog
{
    private int subclientId;
    private BrowseXMLRequestGenerator requestGenerator;

    public ClientBrowseDialogXML(boolean multiSelect, BrowsePath target, ClientNode client, int browseLevel,
            int browseOptions, int instanceId, int backupSetId, String title, boolean isSpecialApplication, int appId,
            int subclientId, boolean writeMode, boolean repeatAddedPaths, boolean newFolderAllowed)
    {
        this(multiSelect, target, client, browseLevel, browseOptions, instanceId, backupSetId, title,
                isSpecialApplication, appId, subclientId, writeMode, repeatAddedPaths, newFolderAllowed, null);
    }

    public ClientBrowseDialogXML(boolean multiSelect, BrowsePath target, ClientNode client, int browseLevel,
            int browseOptions, int instanceId, int backupSetId, String title, boolean isSpecialApplication, int appId,
            int subclientId, boolean writeMode, boolean repeatAddedPaths, boolean newFolderAllowed,
            BrowseXMLRequestGenerator requestGenerator)
    {
        super(multiSelect, target, client, browseLevel, browseOptions, instanceId, backupSetId, title,
                isSpecialApplication, appId, writeMode, repeatAddedPaths);
        this.subclientId = subclientId;
        this.requestGenerator = requestGenerator;
        setNewFolderButtonVisible(newFolderAllowed);
    }
}
