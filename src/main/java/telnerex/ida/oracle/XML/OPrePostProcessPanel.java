/*
 * Opens file browse dialogs for choosing the scripts run before and after backup and before and
 * after a snapshot, for one subclient. Each of the four overridden actions stores its own
 * retListModel code, builds a localized title from the subclient node, and then hands off to one
 * of the two browseAction overloads, which open a ClientBrowseDialog on a client node. For
 * application ids 80 and 135 the user first picks a destination client in a
 * ClientSelectionForBrowseDialog; otherwise the subclient's own clientId is browsed. The snapshot
 * actions also read IntelliSnap tab state so the browse can run on a proxy host instead of the
 * source.
 */
package telnerex.ida.oracle.XML;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.dialog.ClientSelectionForBrowseDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.control.PrePostProcessPanel;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.text.MessageFormat;

public class OPrePostProcessPanel extends PrePostProcessPanel {
    public OPrePostProcessPanel(OCContext getContext, Enum tabId) {
        super(getContext, tabId);
    }

    /**
     * Pre backup browse action
     */
    @Override
    protected void preBackupBrowseAction() {
        // Each action sets its own retListModel code before any dialog opens: 3 here, 4 for
        // post-backup, 8 for pre-snap and 9 for post-snap.
        retListModel = 3;
        // The subclient node's toString fills the single placeholder of the localized title
        // pattern.
        String title = MessageFormat.format(StringBank.BROWSING_FOR_PREBACKUP_1.getI18n(),
                                            compositeData.getGenericData().getSubClientNode().
                        toString());

        // The pseudo client and its member clients can be on different hosts,
        // so show the destination client selection dialog for these subclients.
        if (applicationId == 80) {
            ClientSelectionForBrowseDialog destClientSelectionDialog =
                    new ClientSelectionForBrowseDialog(getContext(), applicationId,
                                                        compositeData.getGenericData().
                                                                getSubClientNode().
                            getInstanceId());

            // getSelectedClient is read right after setVisible(true) returns. The id goes to the
            // two-argument browseAction, which does nothing if no client node has that id.
            destClientSelectionDialog.setVisible(true);
            browseAction(title, destClientSelectionDialog.getSelectedClient());
        }
        else if (applicationId == 135) {
            // Unlike the branch for 80, this dialog constructor also receives the subclient's
            // clientId.
            ClientSelectionForBrowseDialog destClientSelectionDialog = new ClientSelectionForBrowseDialog(getContext(),
                    clientId, applicationId, compositeData.getGenericData().getSubClientNode().getInstanceId());
            destClientSelectionDialog.setVisible(true);
            browseAction(title, destClientSelectionDialog.getSelectedClient());
        }
        else {
            // Any other application id browses the subclient's own client through the one-argument
            // overload, with no selection dialog.
            browseAction(title);
        }
    }

    /**
     * Post backup action browsing
     */
    @Override
    protected void postBackupBrowseAction() {
        // This method follows the same three-way branch as the pre-backup action; only the code 4
        // and the post-backup title differ, so a change to one should be made in both.
        retListModel = 4;

        String title = MessageFormat.format(StringBank.BROWSING_FOR_POSTBACKUP_1.getI18n(),
                                            compositeData.getGenericData().getSubClientNode().
                        toString());

        if (applicationId == 80) {
            ClientSelectionForBrowseDialog destClientSelectionDialog =
                    new ClientSelectionForBrowseDialog(getContext(), applicationId,
                                                        compositeData.getGenericData().
                                                                getSubClientNode().
                            getInstanceId());

            destClientSelectionDialog.setVisible(true);
            browseAction(title, destClientSelectionDialog.getSelectedClient());
        }
        else if (applicationId == 135) {
            ClientSelectionForBrowseDialog destClientSelectionDialog = new ClientSelectionForBrowseDialog(getContext(),
                    clientId, applicationId, compositeData.getGenericData().getSubClientNode().getInstanceId());
            destClientSelectionDialog.setVisible(true);
            browseAction(title, destClientSelectionDialog.getSelectedClient());
        }
        else {
            browseAction(title);
        }
    }

    /**
     * Post Snap browse action.
     */
    @Override
    protected void postSnapBrowseAction() {
        retListModel = 9;
        ClientNode destClientNode = null;
        // snapProtect is false whenever the IntelliSnap tab has not been created. Otherwise it
        // unboxes the snap_Protect_Selected state stored by that tab.
        boolean snapProtect = controllerServiceProvider.isTabCreated(SubClientFactory.IntelliSnapOperations, true) ?
                ((Boolean) compositeData.getUiState(SubClientFactory.IntelliSnapOperations.name(), "snap_Protect_Selected",
                                                   null)).booleanValue() : false;
        // The proxy host chosen on the IntelliSnap tab is read here but is used only when the
        // proxy radio button is selected.
        IdNameItem proxyItem = (IdNameItem) compositeData.getUiState(SubClientFactory.IntelliSnapOperations.name(),
                "selectedProxyHost", null);
        // On the source, the destination node is always resolved through ClientsNode by id. For 80
        // and 135 the id comes from the selection dialog; otherwise it is clientId.
        if (postSnapOnSourceRB.isSelected()) {
            if (applicationId == 80) {
                ClientSelectionForBrowseDialog destClientSelectionDialog =
                        new ClientSelectionForBrowseDialog(getContext(), applicationId,
                                                            compositeData.getGenericData().
                                                                    getSubClientNode().
                                getInstanceId());

                destClientSelectionDialog.setVisible(true);
                int destClientId = destClientSelectionDialog.getSelectedClient();

                destClientNode =
                        (ClientNode) ClientsNode.instance(getContext()).getChildOfId(destClientId);
            }
            else if (applicationId == 135) {
                ClientSelectionForBrowseDialog destClientSelectionDialog = new ClientSelectionForBrowseDialog(
                        getContext(), clientId, applicationId, compositeData.getGenericData().getSubClientNode().getInstanceId());
                destClientSelectionDialog.setVisible(true);
                int destClientId = destClientSelectionDialog.getSelectedClient();
                destClientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(destClientId);
            }
            else {
                destClientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
            }
        }
        else if (postSnapOnProxyRB.isSelected()) {
            // Browsing on the proxy requires a proxy id other than 0 and snapProtect set;
            // otherwise an error is shown and no dialog opens.
            if ((proxyItem.getId() == 0) || (!snapProtect)) {
                Utilities.showErrorMessage(DialogStringBank.dialog_OSubClientPropertyDialog_key113.getI18n());
                return;
            }
            destClientNode =
                    (ClientNode) ClientsNode.instance(getContext()).getChildOfId(proxyItem.getId());
        }

        // destClientNode stays null when neither radio button is selected or no client matches the
        // id, and then nothing is browsed.
        if (destClientNode == null) {
            return;
        }

        String postSnapStr = DialogStringBank.Browsing_for_PostSnap_process_of_10012.getI18n();
        String browseTitle = MessageFormat.format(postSnapStr, compositeData.getGenericData().
                        getSubClientNode().toString());
        // getActualId is passed on, and browseAction looks the node up again by that id before
        // opening the dialog.
        browseAction(browseTitle, destClientNode.getActualId());
    }

    /**
     * Pre Snap browse action.
     */
    @Override
    protected void preSnapBrowseAction() {
        // This method mirrors postSnapBrowseAction with code 8, the pre-snap radio buttons and its
        // own error message.
        retListModel = 8;
        ClientNode destClientNode = null;
        boolean snapProtect = controllerServiceProvider.isTabCreated(SubClientFactory.IntelliSnapOperations, true) ?
                ((Boolean) compositeData.getUiState(SubClientFactory.IntelliSnapOperations.name(), "snap_Protect_Selected",
                                                   null)).booleanValue() : false;
        IdNameItem proxyItem = (IdNameItem) compositeData.getUiState(SubClientFactory.IntelliSnapOperations.name(),
                "selectedProxyHost", null);
        if (preSnapOnSourceRB.isSelected()) {
            if (applicationId == 80) {
                ClientSelectionForBrowseDialog destClientSelectionDialog =
                        new ClientSelectionForBrowseDialog(getContext(), applicationId,
                                                            compositeData.getGenericData().
                                                                    getSubClientNode().
                                getInstanceId());

                destClientSelectionDialog.setVisible(true);
                int destClientId = destClientSelectionDialog.getSelectedClient();

                destClientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId
                        (destClientId);
            }
            else if (applicationId == 135) {
                ClientSelectionForBrowseDialog destClientSelectionDialog = new ClientSelectionForBrowseDialog(
                        getContext(), clientId, applicationId, compositeData.getGenericData().getSubClientNode().getInstanceId());
                destClientSelectionDialog.setVisible(true);
                int destClientId = destClientSelectionDialog.getSelectedClient();
                destClientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(destClientId);
            }
            else {
                destClientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId
                        (clientId);
            }
        }
        else if (preSnapOnProxyRB.isSelected()) {
            // This applies the same proxy rule as the post-snap action: a zero proxy id or an
            // unset snapProtect stops here.
            if ((proxyItem.getId() == 0) || (!snapProtect)) {
                Utilities.showErrorMessage(DialogStringBank.dialog_OSubClientPropertyDialog_key115.getI18n());
                return;
            }
            destClientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId
                    (proxyItem.getId());
        }

        if (destClientNode == null) {
            return;
        }

        String preSnapStr = DialogStringBank.Browsing_for_PreSnap_process_of_10012.getI18n();
        String browseTitle = MessageFormat.format(preSnapStr, compositeData.getGenericData().
                        getSubClientNode().toString());
        browseAction(browseTitle, destClientNode.getActualId());
    }

    /**
     * Browse action.
     * @param title the title
     */
    void browseAction(String title) {
        // The subclient's own clientId is looked up. Both overloads build the ClientBrowseDialog
        // with the same fixed arguments, and only the client node differs.
        ClientNode destClientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
        new ClientBrowseDialog(false, this, destClientNode, 0, 1025, 0,
                               title, false, this.applicationId).setVisible(true);
    }

    /**
     * Browse action for the destination client.
     * @param title the title
     * @param destClientNodeId the destination client node id
     */
    void browseAction(String title, int destClientNodeId) {
        ClientNode destClientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId
                (destClientNodeId);
        // A destination id with no matching node, for example one returned when the selection
        // dialog had no choice, ends the browse silently.
        if (destClientNode == null) {
            return;
        }
        new ClientBrowseDialog(false, this, destClientNode, 0, 1025, 0,
                               title, false, this.applicationId).setVisible(true);
    }

}
