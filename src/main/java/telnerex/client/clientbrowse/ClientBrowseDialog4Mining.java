package telnerex.client.clientbrowse;

import javax.swing.JDialog;

import telnerex.client.ClientNode;
import telnerex.cte.common.ui.BrowsePath;

/**
 * The browse for a mining (database mining) restore: the source client is browsed, the chosen
 * path is restored to the destination client.
 */
public class ClientBrowseDialog4Mining extends ClientBrowseDialog
{
    private ClientNode destinationClient;

    public ClientBrowseDialog4Mining(boolean multiSelect, BrowsePath target, ClientNode sourceClient, int browseLevel,
            int browseOptions, int instanceId, int backupSetId, String title, boolean isSpecialApplication, int appId,
            boolean writeMode, JDialog owner, BrowseInformation browseInformation, ClientNode destinationClient)
    {
        super(multiSelect, target, sourceClient, browseLevel, browseOptions, instanceId, backupSetId, title,
                isSpecialApplication, appId, writeMode, owner, browseInformation);
        this.destinationClient = destinationClient;
    }

    public ClientNode getDestinationClient()
    {
        return destinationClient;
    }
}
