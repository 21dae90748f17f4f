/*
 * Represents the replication-policies folder in the tree. It loads policy records through a
 * FileReplicationCache built on first use, turns each non-default record into a
 * WorkstationPolicyNode child, and offers one popup item that creates a new policy. Loading runs
 * on a background thread that clears the children, fetches the sets, adds and sorts the children,
 * then releases the lock and notifies explorers. The getters that list policies by replication
 * mode read the current children, so they return empty lists until a load has run. Child nodes
 * reach the cache, client id and client node through this node.
 */
package telnerex.ida.workstation;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.filerepl.FileReplicationCache;
import telnerex.ida.filerepl.FiltersData;
import telnerex.ida.filerepl.FiltersPanel;
import telnerex.ida.filerepl.FiltersPresenter;
import telnerex.ida.filerepl.ReplicationSetData;
import telnerex.ida.filerepl.ReplicationSetPropertyDialog;
import telnerex.ida.filerepl.ReplicationSetPropertyHelperImpl;
import telnerex.ida.filerepl.ReplicationSetPropertyPresenter;
import telnerex.ida.filerepl.ShowStringPathInputDialogAction;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;

@Singleton
public class WorkstationPoliciesNode extends CommNetTreeNode {
    /**
     * The label is resolved once, when the class loads; menuAction compares the incoming name
     * against this same string, so the popup and the handler stay in step.
     */
    private static final String CREATE_POLICY = WorkstationStringBank.New_Replication_Policy.getI18n();

    private static WorkstationPoliciesNode instance;

    /**
     * Created by initCache on first use and reused after that; child policy nodes and their pair
     * nodes reach it through getCache, which returns null until a load or a create action has run.
     */
    private FileReplicationCache cache;

    private IContext context;

    private static boolean debug = false;

    /**

     * WorkstationPoliciesNode constructor.

     */

    private WorkstationPoliciesNode(IContext context) {
        super(context, 1090, WorkstationStringBank.Replication_Policies.getI18n(), true);

        this.context = context;

        // Fills the inherited columnNames vector with two headings; each policy child supplies a
        // matching two-value row of its label and destination host name.
        createColumnNames();

        setIcon();

    }

    private void setIcon() {
        setTreeIcon(ImageManager.getInstance().getIcon("Replication_policy"));
    }

    /**
     * Creation is delegated to the CommCellFactory for the given context, with an empty argument
     * array, instead of calling the private constructor directly.
     */
    public static WorkstationPoliciesNode getInstance(IContext context) {
        WorkstationPoliciesNode instance = (WorkstationPoliciesNode) CommCellFactory.instance(context)
                .createInstance(WorkstationPoliciesNode.class, new Object[0]);
        return instance;
    }

    /**

     * Creates the column names used for the TableModel

     */

    private void createColumnNames() {

        columnNames.addElement(StringBank.REPLICATION_SET_1.getI18n());

        columnNames.addElement(FileReplicationApplicationNode.DESTINATION_HOST);

    }

    @Override
    public ClientNode getClientNode() {
        // No client node is associated with this folder; the null flows into the property helper,
        // the dialogs, each child's getClientNode and the ReplicationSetContext that children
        // build.
        return null;
    }

    /**

     * This is generally false except for CDR on Unix types

     */

    public boolean isUnixCDR() {

        return false;

    }

    /**

     * Return the appropriate popup item strings for this node

     */

    public String[] getPopupStrings() {

        return new String[] {CREATE_POLICY};

    }

    /**

     * performs the described function associated to the menu item clicked

     */

    public void menuAction(String name) {

        // Creation runs through performActionInNewThread; any name other than the create label is
        // ignored.
        if (name.equals(CREATE_POLICY))

            performActionInNewThread(new CreatePolicyAction());

    }

    /**

    * Load all of the children policies

    */

    @Override
    public void loadChildren() {

        // load from server in a new thread

        new Thread() {

            public void run() {

                // The whole refresh, including the cursor and status resets, runs on this worker
                // thread.
                loadFromServer();

            }

        }.start();

    }

    /**

     * Reload the children from server.

     */

    public void loadFromServer() {

        // The busy cursor is set before the fetch and reset only after the children are rebuilt
        // and explorers notified; an exception in refreshReplicationSets skips the lock release
        // and every reset after it.
        BaseFrame.instance().setBusyCursor();

        refreshReplicationSets();

        // release the lock

        releaseLock();

        // notify the top pane/table about the refresh

        notifyAllExplorers(-1);

        BaseFrame.instance().resetCursor();

        RuntimeContext.resetStatusMessage();

        RuntimeContext.instance().setProgress(0);

    }

    /**

     * refresh all the children by requesting data from the server

     */

    private void refreshReplicationSets() {

        // The cache must exist before the reset and fetch below; it is built once, using this
        // node's id.
        initCache();

        // Old children are removed before the fetch, so after a failed fetch the folder shows only
        // what the returned list holds.
        removeAll();

        ArrayList errors = new ArrayList();

        // The reset comes before the fetch so the list reflects current data rather than entries
        // cached by an earlier load.
        cache.reset();

        List list = cache.getReplicationSets(errors);

        if (debug)

            populateRepsets(list);

        // Errors are shown before any node is added, and the loop below still runs on whatever
        // list came back.
        showErrorMessage(errors);

        Iterator iter = list.iterator();

        while (iter.hasNext()) {

            ReplicationSetData data = (ReplicationSetData) iter.next();

            // Default replication sets are never turned into nodes.
            if (data.isDefaultRepSet()) {

                continue;

            }

            WorkstationPolicyNode node = new WorkstationPolicyNode(getContext(), data);

            // A folder flagged for deletion passes the flag on to each new child.
            if (isMarkedForDelete())

                node.setMarkedForDelete(true);

            add(node);

        }

        // Children are sorted once, after all adds, rather than on each insert.
        sortChildren();

    }

    /**
     * Returns the display names of WORKSTATION-mode children in current child order. Every child
     * is cast to WorkstationPolicyNode, so a child of any other type throws ClassCastException.
     */
    public List<String> getWorkstationAgentPolicies() {
        List<String> names = new ArrayList<String>();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            WorkstationPolicyNode child = (WorkstationPolicyNode) getChildAt(i);
            if (child.getReplicationSetData().getReplicationMode() == ReplicationSetData.ReplicationMode.WORKSTATION) {
                names.add(child.getIdNameItem().getName());
            }
        }
        return names;
    }

    /**
     * The complement of getWorkstationAgentPolicies: every child that is not in WORKSTATION mode,
     * returned as its IdNameItem.
     */
    public List<IdNameItem> getCDROrDDRPoliciesAsIdNames() {
        List<IdNameItem> names = new ArrayList<IdNameItem>();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            WorkstationPolicyNode child = (WorkstationPolicyNode) getChildAt(i);
            // All other policy types than WORKSTATION type belong in this group
            if (child.getReplicationSetData().getReplicationMode() != ReplicationSetData.ReplicationMode.WORKSTATION) {
                names.add(child.getIdNameItem());
            }
        }
        return names;
    }

    /**
     * Selects CDR children plus any child whose data reports SDR mode, so a DDR set is included
     * only when its isSDRMode is true.
     */
    public List<IdNameItem> getCDROrSDRPoliciesAsIdNames() {
        List<IdNameItem> names = new ArrayList<IdNameItem>();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            WorkstationPolicyNode child = (WorkstationPolicyNode) getChildAt(i);
            // include only CDR mode or SDR mode
            if (child.getReplicationSetData().getReplicationMode() == ReplicationSetData.ReplicationMode.CDR
                    || child.getReplicationSetData().isSDRMode()) {
                names.add(child.getIdNameItem());
            }
        }
        return names;
    }

    /**
     * Exact-match filter on the given mode; a null mode matches only children whose mode is also
     * null.
     */
    public List<IdNameItem> getReplicationPoliciesAsIdNames(ReplicationSetData.ReplicationMode replicationMode) {
        List<IdNameItem> names = new ArrayList<IdNameItem>();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            WorkstationPolicyNode child = (WorkstationPolicyNode) getChildAt(i);
            if (child.getReplicationSetData().getReplicationMode() == replicationMode) {
                names.add(child.getIdNameItem());
            }
        }
        return names;
    }

    private void populateRepsets(List list) {
        ReplicationSetData d = new ReplicationSetData();
        d.setWorkstationBackupPolicy(true);
        d.setId(4);
        d.setName("dummy");
        d.setDestinationHost(new IdNameItem(2, "dummyhost.example"));
        list.add(d);
    }

    /**
     * The arguments are read only on the first call; later changes to what these getters return do
     * not reach the existing cache.
     */
    private void initCache() {
        if (cache == null)
            cache = new FileReplicationCache(getContext(), getClientID(), isFSiDAExists(), isUnixCDR(), getId());
    }

    /**

     * This is always false

     */

    private boolean isFSiDAExists() {
        return false;
    }

    public int getClientID() {
        // Replication sets are associated with workstation i.e. commserver. Hence client id is hard coded.
        return getCommserverClientId();
    }

    public static int getCommserverClientId() {
        return 2;
    }

    /**
     * Returns null before initCache has run.
     */
    public FileReplicationCache getCache() {

        return cache;

    }

    /**
     * Shows only errors.get(0); an empty list shows nothing. Elements are cast to String.
     */
    private void showErrorMessage(List errors) {

        if (errors.size() > 0) {

            Utilities.showErrorMessage(BaseFrame.instance(), (String) errors.get(0));

        }

    }

    /*

    Action class for creating a new policy

    */

    private class CreatePolicyAction extends AbstractAction implements CommCellAware {
        private IContext context;

        private ReplicationSetPropertyDialog dialog;

        private FiltersData filtersData;

        private FiltersPresenter filtersPresenter;

        public IContext getContext() {
            return context;
        }

        public void actionPerformed(ActionEvent event) {

            BaseFrame.instance().setBusyCursor();

            actualAction();

            BaseFrame.instance().resetCursor();

        }

        /**
         * Sets the dialog field that initFiltersPanel later needs, so the dialog is created before
         * the panel is built.
         */
        private void actualAction() {

            initCache();

            // The new set is flagged as a workstation backup policy and given the FS flag from
            // isFSiDAExists before the helper and the dialog see it.
            ReplicationSetData data = new ReplicationSetData();

            data.setFsIdaExists(isFSiDAExists());

            data.setWorkstationBackupPolicy(true);

            ReplicationSetPropertyHelperImpl helper = new ReplicationSetPropertyHelperImpl(cache, data, getClientNode());

            dialog = new ReplicationSetPropertyDialog(data, helper, getContext(), BaseFrame.instance());

            dialog.setClientNode(getClientNode());

            initFiltersPanel();

            // The presenter is created for its effect on the dialog; the outcome is read
            // afterwards through isOkClicked.
            new ReplicationSetPropertyPresenter(data, dialog, helper, filtersPresenter, true);

            if (dialog.isOkClicked()) {

                // Filter paths are edited in filtersData, separate from data, so they are copied
                // in only after OK.
                data.setExcludeFilters(filtersData.getExcludePaths());

                data.setIncludeFilters(filtersData.getIncludePaths());

                ArrayList errors = new ArrayList();

                cache.addReplicationSet(data, errors);

                showErrorMessage(errors);

                // Reloads the children so the new policy appears in the tree.
                refresh(null);

            }

        }

        private void initFiltersPanel() {

            final FiltersPanel include = new FiltersPanel();

            include.hideIncludeCSFiltersPanel(false);

            // The Unix variant uses a forward-slash separator and the true flag, the other a
            // backslash; isUnixCDR always returns false here, so the backslash branch runs.
            if (isUnixCDR())

                filtersData = new FiltersData(19, "/", true);

            else

                filtersData = new FiltersData(1, "\\", false);

            filtersPresenter = new FiltersPresenter(getContext(), filtersData, include, getClientID());

            filtersPresenter.hideBrowseButton();

            filtersPresenter.setShowStringPathDialogAction(new ShowStringPathInputDialogAction(getContext()));

            // Attaching the panel needs the dialog created in actualAction, which is why
            // initFiltersPanel is called after the dialog is built.
            dialog.addFiltersPanel(include);

        }

    }

    /**
     * The argument is ignored; reloadChildren comes from the base node.
     */
    public void refresh(Object object) {
        reloadChildren();

    }

    @Override
    public IContext getContext() {
        return this.context;

    }

}
