/*
 * A tree node for one replication policy, backed by a ReplicationSetData record. Its children are
 * WorkstationPolicyPairNode objects loaded from the FileReplicationCache owned by the parent
 * WorkstationPoliciesNode. Popup items map to inner AbstractAction classes that manage pairs, sync
 * with clients, edit properties on a copy of the record, or delete the set through a
 * MsgControlBackupSet request. The cache, client id, Unix flag and client node are all taken from
 * the parent, so the node must sit under a WorkstationPoliciesNode before any of them is used.
 * Pair management and property edits on a WORKSTATION policy can be followed by a client sync.
 */
package telnerex.ida.workstation;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.BackupSetControlData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.filerepl.FileReplicationCache;
import telnerex.ida.filerepl.FiltersData;
import telnerex.ida.filerepl.FiltersPanel;
import telnerex.ida.filerepl.FiltersPresenter;
import telnerex.ida.filerepl.ManageClientsDialog;
import telnerex.ida.filerepl.ManagePairsDialog;
import telnerex.ida.filerepl.ReplicationPairData;
import telnerex.ida.filerepl.ReplicationSetContext;
import telnerex.ida.filerepl.ReplicationSetData;
import telnerex.ida.filerepl.ReplicationSetData.ReplicationMode;
import telnerex.ida.filerepl.ReplicationSetNode;
import telnerex.ida.filerepl.ReplicationSetPropertyDialog;
import telnerex.ida.filerepl.ReplicationSetPropertyHelperImpl;
import telnerex.ida.filerepl.ReplicationSetPropertyPresenter;
import telnerex.ida.filerepl.ShowStringPathInputDialogAction;
import telnerex.net.IdNameItem;
import telnerex.net.MsgControlBackupSet;
import telnerex.net.ResponseReturnHandler;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

public class WorkstationPolicyNode extends CommNetTreeNode {

    /**
     * The record this node is built from; the constructor's label, properties and icon come from
     * it, and the parent's mode filters read it through getReplicationSetData.
     */
    private ReplicationSetData data;

    public WorkstationPolicyNode(IContext context, ReplicationSetData data) {

        // The record's id and name become the node's id and label.
        super(context, data.getId(), data.getName(), false);

        this.data = data;

        updateProperties();

        createColumnNames();

        setIcon();

    }

    /**
     * The single column heading for the table that lists this policy's pairs.
     */
    private void createColumnNames() {

        columnNames.addElement(StringBank.SOURCE_PATH_1.getI18n());

    }

    /**

    * This updates properties of the replication set as defined in the replication set table

    */

    private void updateProperties() {

        // Produces a two-value row for the parent's two columns: the node label and the
        // destination host name. A record with no destination host throws NullPointerException
        // here.
        properties.clear();

        properties.add(this.toString());

        properties.add(data.getDestinationHost().getName());

    }

    private void setIcon() {

        // Branch order matters: DDR with SDR is tested before plain DDR, so SDR sets get their own
        // icon. Any other mode leaves the tree icon unchanged.
        if (data.getReplicationMode() == ReplicationMode.CDR) {

            this.setTreeIcon(ImageManager.getInstance().getIcon("FLRReplicationSetIcon"));

        } else if (data.getReplicationMode() == ReplicationMode.DDR && data.isSDRMode()) {

            this.setTreeIcon(ImageManager.getInstance().getIcon("SDR_16X16"));

        } else if (data.getReplicationMode() == ReplicationMode.DDR) {

            this.setTreeIcon(ImageManager.getInstance().getIcon("DDR_16X16"));

        }
        else if(data.getReplicationMode() == ReplicationMode.WORKSTATION){
            this.setTreeIcon(ImageManager.getInstance().getIcon("backupSetNodeIcon"));
        }

    }

    /**

     * Return the appropriate popup item strings for this node

     */

    public String[] getPopupStrings() {

        // An anonymous ArrayList whose initializer reads data, so the items reflect the record's
        // mode at call time and sync is offered only for WORKSTATION policies. The "->" suffix and
        // the "<-" entry bracket the items between them, and menuAction has no handler for either
        // marker.
        ArrayList list = new ArrayList() {

            {

                add(StringBank.ALL_TASKS.getI18n() + "->");

                add(ReplicationSetNode.MANAGE_PAIRS);

                if(data.getReplicationMode() == ReplicationMode.WORKSTATION){
                    add(ReplicationSetNode.SYNC_WITH_CLIENT);
                }

                add(StringBank.DELETE.getI18n());

                add("<-");

                add(StringBank.PROPERTIES.getI18n());

            }

        };

        return (String[]) list.toArray(new String[0]);

    }

    /**

     * performs the described function associated to the menu item clicked

     */

    public void menuAction(String name) {

        // Names are compared with the same constants used to build the popup, so each label must
        // match on both sides for its action to run.
        if (name.equals(ReplicationSetNode.MANAGE_PAIRS))

            performActionInNewThread(new ManagePairsAction());

        else if (name.equals(StringBank.PROPERTIES.getI18n()))

            performActionInNewThread(new PropertiesAction());

        else if (name.equals(StringBank.DELETE.getI18n())) {

            performActionInNewThread(new DeleteAction(getContext()));

        } else if (name.equals(ReplicationSetNode.SYNC_WITH_CLIENT)) {
            performActionInNewThread(new SyncWithClientAction());
        }

    }

    public WorkstationPoliciesNode getParentNode() {

        // The cast throws ClassCastException if the parent is another node type, and a detached
        // node returns null, which makes every getter that goes through the parent throw.
        return (WorkstationPoliciesNode) getParent();

    }

    /**

     * Return the cache for this node

     */

    public FileReplicationCache getCache() {

        return getParentNode().getCache();

    }

    /**

     * Return the ReplicationSetContext

     */

    public ReplicationSetContext getReplicationSetContext() {

        // A new context is built on each call, keyed by the parent folder's id rather than this
        // policy's id.
        ReplicationSetContext context = new ReplicationSetContext(getParentNode().getId());

        // set the client node of the parent repl sets node because its instance may be needed by the manage pairs panel

        context.setClientNode(getParentNode().getClientNode());

        return context;

    }

    private void showErrorMessage(List errors) {

        // Only the first error is shown; an empty list shows nothing.
        if (errors.size() > 0) {

            Utilities.showErrorMessage(BaseFrame.instance(), (String) errors.get(0));

        }

    }

    /**

     * This is generally false for everyone except CDR on Unix

     */

    public boolean isUnixCDR() {

        return getParentNode().isUnixCDR();

    }

    public int getClientID() {

        return getParentNode().getClientID();

    }

    /**

    * Load all of the pairs of this replication set

    */

    @Override
    public void loadChildren() {

        // load from server in a new thread

        new Thread() {

            public void run() {

                loadFromServer();

            }

        }.start();

    }

    /**

     * Reload the children from server.

     */

    public void loadFromServer() {

        // Follows the same sequence as the parent's loadFromServer: busy cursor, rebuild, lock
        // release and explorer notification, then cursor, status and progress resets.
        BaseFrame.instance().setBusyCursor();

        refreshReplicationPairs();

        // release the lock

        releaseLock();

        // notify the top pane/table about the refresh

        notifyAllExplorers(-1);

        BaseFrame.instance().resetCursor();

        RuntimeContext.resetStatusMessage();

        RuntimeContext.instance().setProgress(0);

    }

    private void refreshReplicationPairs() {

        // Drops this set's cached pairs first, so the fetch below does not return the earlier pair
        // list.
        getCache().resetPairs(data.getId());

        removeAll();

        ArrayList errors = new ArrayList();

        ArrayList list = getCache().getReplicationPairs(data.getId(), errors);

        // The whole error list is handed to Utilities, unlike showErrorMessage, which shows only
        // the first entry.
        Utilities.showErrorMessage(BaseFrame.instance(), errors);

        Iterator iter = list.iterator();

        while (iter.hasNext()) {

            // This local shadows the data field; inside the loop it is the pair record, not the
            // policy.
            ReplicationPairData data = (ReplicationPairData) iter.next();

            WorkstationPolicyPairNode node = new WorkstationPolicyPairNode(getContext(), data);

            if (isMarkedForDelete())

                node.setMarkedForDelete(true);

            // Pairs are attached with addLogicalChild rather than add, and sorted once after the
            // loop.
            addLogicalChild(node);

        }

        sortChildren();

    }

    /*

    Action class for syncing the policy with its clients

    */

    private class SyncWithClientAction extends AbstractAction {

        public void actionPerformed(ActionEvent event) {

            // Opens the client-management dialog for this policy's record, then calls gumRefresh.
            new ManageClientsDialog(getContext(), data).setVisible(true);
            gumRefresh();

        }

    }

    /**
     * Follow-up shared by ManagePairsAction and PropertiesAction: only for a WORKSTATION policy,
     * it asks for confirmation and, on YES, runs SyncWithClientAction through
     * performActionInNewThread; any other answer does nothing.
     */
    private void openWBASync() {
        // start WBA only if Policy is of type WORKSTATION
        if (data.getReplicationMode() == ReplicationMode.WORKSTATION) {
            int result = Utilities.showConfirmMessage(dialog, WorkstationStringBank.ida_workstation_WorkstationPolicyNode_key2.getI18n(), WorkstationStringBank.Apply_Settings.getI18n(), JOptionPane.DEFAULT_OPTION, JOptionPane.YES_NO_OPTION);
            if (result == JOptionPane.YES_OPTION) {
                performActionInNewThread(new SyncWithClientAction());
            }
        }
    }

    /*

    Action class for managing the replication pairs

    */

    private class ManagePairsAction extends AbstractAction {

        public void actionPerformed(ActionEvent event) {

            // Pair editing works through the shared cache and a context keyed by the parent's id.
            new ManagePairsDialog(data, getReplicationSetContext(), getCache()).setVisible(true);

            // after managing pairs, offer to open the WBA dialog

            openWBASync();

            gumRefresh();

        }

    }

    /*

    Action class for handling the properties menu item

    */

    private class PropertiesAction extends AbstractAction implements CommCellAware {
        private IContext context;

        private ReplicationSetPropertyDialog dialog;

        private FiltersData filtersData;

        private FiltersPresenter filtersPresenter;

        public IContext getContext() {
            return this.context;
        }

        public void actionPerformed(ActionEvent event) {

            BaseFrame.instance().setBusyCursor();

            propertyAction();

            BaseFrame.instance().resetCursor();

        }

        private void propertyAction() {

            // Edits go to a copy, so cancelling leaves this node's record as it was; changes reach
            // the cache only through updateReplicationSet.
            ReplicationSetData newData = data.copy();

            ReplicationSetPropertyHelperImpl helper = new ReplicationSetPropertyHelperImpl(getCache(), newData, getClientNode());

            helper.setReplicationSetNode(null);

            dialog = new ReplicationSetPropertyDialog(newData, helper, getContext(), BaseFrame.instance());

            // initFiltersPanel must come after the dialog is built, since it attaches the panel to
            // that dialog.
            initFiltersPanel();

            dialog.setClientNode(getClientNode());

            new ReplicationSetPropertyPresenter(newData, dialog, helper, filtersPresenter, true);

            if (dialog.isOkClicked()) {

                // after updating replication set properties, offer to open the WBA dialog

                if (newData.getReplicationMode() == ReplicationMode.WORKSTATION) {

                    // The prompt appears only when both the edited copy (checked just above) and
                    // the stored record (checked inside openWBASync) are in WORKSTATION mode, and
                    // it runs before the update below is sent.
                    openWBASync();

                }

                // Filter edits are held in filtersData and copied into the copy only on OK.
                newData.setExcludeFilters(filtersData.getExcludePaths());

                newData.setIncludeFilters(filtersData.getIncludePaths());

                ArrayList errors = new ArrayList();

                getCache().updateReplicationSet(newData, errors);

                showErrorMessage(errors);

                // The node refreshes after the update call even when errors were reported.
                gumRefresh();

            }

        }

        private void initFiltersPanel() {

            final FiltersPanel include = new FiltersPanel();

            include.hideIncludeCSFiltersPanel(false);

            // The separator and flag depend on isUnixCDR, which the parent always reports as
            // false, so the backslash branch runs.
            if (isUnixCDR())

                filtersData = new FiltersData(19, "/", true);

            else

                filtersData = new FiltersData(1, "\\", false);

            // Seeds the panel with the stored record's filters so the dialog opens with the
            // current values.
            filtersData.setExcludeFilters(data.getExcludeFilters());

            filtersData.setIncludeFilters(data.getIncludeFilters());

            filtersPresenter = new FiltersPresenter(getContext(), filtersData, include, getClientID());

            filtersPresenter.hideBrowseButton();

            filtersPresenter.setShowStringPathDialogAction(new ShowStringPathInputDialogAction(getContext()));

            dialog.addFiltersPanel(include);

        }

    }

    /*

    Action class for deleting the replication set

    */

    private class DeleteAction extends AbstractAction implements CommCellAware {
        private IContext context;

        public DeleteAction(IContext context) {
            this.context = context;
        }

        public IContext getContext() {
            return this.context;
        }

        public void actionPerformed(ActionEvent event) {

            BaseFrame.instance().setBusyCursor();

            actualAction();

            BaseFrame.instance().resetCursor();

        }

        private void actualAction() {

            // Nothing is sent unless the user answers YES; after a confirmed delete the node
            // refreshes whether or not an error came back.
            if (confirmDelete() != JOptionPane.YES_OPTION) {

                return;

            }

            sendDeleteMessage();

            gumRefresh();

        }

        private int confirmDelete() {

            return Utilities.showYesNoMessage(BaseFrame.instance(), WorkstationStringBank.Are_you_sure_you_want_to_delete_the_policy9.getI18n(), StringBank.CONFIRMATION_1.getI18n());

        }

        private void sendDeleteMessage() {

            ResponseReturnHandler handler = new ResponseReturnHandler(getContext());

            BackupSetControlData dataForDelete = new BackupSetControlData();

            // The request names the set by the commserver client id, the parent folder's
            // IdNameItem as the app type, a zero instance id and this node's IdNameItem; the
            // forced-delete flag and the operation code are fixed.
            dataForDelete.clientId = new IdNameItem(getClientID(), "");

            dataForDelete.appTypeId = getParentNode().getIdNameItem();

            dataForDelete.instanceId = new IdNameItem(0, "");

            dataForDelete.backupSetId = getIdNameItem();

            dataForDelete.isForcefullyDeleteRepSet = true;

            dataForDelete.operation = 2;

            dataForDelete.caller = handler;

            MsgControlBackupSet.send(getContext(), dataForDelete);

            // Blocks until the handler holds a response; only then can its error state and text be
            // read.
            handler.waitForResponse();

            if (handler.isErrorReceived()) {

                Utilities.showErrorMessage(BaseFrame.instance(), handler.getResponseText());

            }

        }

    }

    public ClientNode getClientNode() {
        return getParentNode().getClientNode();
    }

    /**
     * Read by the parent's mode filters to sort policies into groups.
     */
    public ReplicationSetData getReplicationSetData() {
        return data;
    }

}
