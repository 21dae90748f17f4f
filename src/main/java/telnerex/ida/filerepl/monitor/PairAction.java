/*
 * Supplies the monitor's pair actions, one subclass for each operation, each with a fixed integer
 * action code and a label. Every instance listens to the selection of the monitor table and turns
 * itself on or off using the subclass's menu string, where a leading "*" means not supported. On
 * execution it checks the selected entry again, builds a one-pair LogReplayPairsCollection and
 * hands it with the action code to ReplicationPairNode.PairAction. The data verification subclass
 * instead runs a BackupAction on the replication set's tree node.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.LogReplayPairsCollection;
import telnerex.ida.filerepl.ReplicationPairData;
import telnerex.ida.filerepl.ReplicationPairNode;
import telnerex.ida.filerepl.ReplicationSetNode;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.schedule.backup.BackupAction;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public abstract class PairAction extends ActionInNewThread

{
    private MonitorTableSelectionGetter selectionGetter;

    /**
     * The codes passed by the subclasses are 0 start, 1 suspend, 2 resume, 3 abort, 5 full resync,
     * 6 start optimized, 7 full resync optimized and 8 data verification.
     */
    private int action;

    public PairAction(MonitorTableSelectionGetter selectionGetter, int action,
            String name)

    {

        super(name);

        this.selectionGetter = selectionGetter;

        this.action = action;

        // Registered in the constructor, so each action follows the selection from the moment it
        // is built. When the selection becomes empty the entry is null, and the enabled state
        // stays as it was.
        this.selectionGetter.addListSelectionListener(new ListSelectionListener()

        {

            public void valueChanged(ListSelectionEvent e)

            {

                MonitorTableEntry entry = selectionGetter.getSelectedEntry();

                if (entry == null) { return; }

                PairAction.this.setEnabled(isActionSupported(entry));

            }

        });

    }

    public void actionPerformedInNewThread(ActionEvent e)

    {

        // The selection is read again here because it may have changed after the action was
        // enabled.
        MonitorTableEntry entry = this.selectionGetter.getSelectedEntry();

        if (entry == null) { return; }

        // Support is checked again at run time, since the enabled flag may reflect an earlier
        // selection.
        if (!isActionSupported(entry))

        {

            Utilities.showErrorMessage(getActionName() + " "

            + FilereplStringBank.action_is_not_supported6.getI18n());

            return;

        }

        // The action code goes to ReplicationPairNode.PairAction together with a collection that
        // holds only the selected pair.
        new ReplicationPairNode.PairAction(createPairsCollection(entry),

        this.action, null, selectionGetter.getContext()).actionPerformed(e);

    }

    // A menu string starting with "*" marks the action as unavailable.
    private boolean isActionSupported(MonitorTableEntry entry)

    {

        return !getMenuStringFromPairNode(entry).startsWith("*");

    }

    /**
     * Subclasses build the menu text from the entry's state; a result that starts with "*"
     * disables the action.
     */
    protected abstract String getMenuStringFromPairNode(MonitorTableEntry entry);

    private LogReplayPairsCollection createPairsCollection(

    MonitorTableEntry entry)

    {

        // The collection is built from the table entry alone, with its replication set, agent
        // type, and the single pair's id, paths and state.
        LogReplayPairsCollection pairs = new LogReplayPairsCollection();

        pairs.setReplSet(entry.getReplicationSet());

        pairs.setTimeStamp(0);

        pairs.setApptypeId(entry.getAgentType().getId());

        ReplicationPairData data = new ReplicationPairData();

        data.setId(entry.getPairId());

        data.setSourcePath(entry.getSourcePath());

        data.setDestinationPath(entry.getDestPath());

        data.setState(entry.getPairState());

        pairs.addPair(data);

        // Index 0 is the single pair added just above, which is marked as included.
        pairs.setIncluded(0, true);

        return pairs;

    }

    public static class StartAction extends PairAction

    {

        public StartAction(MonitorTableSelectionGetter selectionGetter)

        {

            super(selectionGetter, 0,

            StringBank.START_1.getI18n());

        }

        protected String getMenuStringFromPairNode(MonitorTableEntry entry)

        {

            String menuString = ReplicationPairNode.

                getStartMenuString(entry.getPairState(),

                    entry.isWorkstationOrDDR());

            return menuString;

        }

    }

    public static class AbortAction extends PairAction

    {

        public AbortAction(MonitorTableSelectionGetter selectionGetter)

        {

            super(selectionGetter,

            3, StringBank.ABORT_1
                        .getI18n());

        }

        protected String getMenuStringFromPairNode(MonitorTableEntry entry)

        {

            return ReplicationPairNode.getAbortMenuString(entry

                    .getPairState());

        }

    }

    public static class SuspendAction extends PairAction

    {

        public SuspendAction(MonitorTableSelectionGetter selectionGetter)

        {

            super(selectionGetter,

            1, StringBank.SUSPEND_1

                    .getI18n());

        }

        protected String getMenuStringFromPairNode(MonitorTableEntry entry)

        {

            return ReplicationPairNode.getSuspendMenuString(entry

                    .getPairState());

        }

    }

    public static class ResumeAction extends PairAction

    {

        public ResumeAction(MonitorTableSelectionGetter selectionGetter)

        {

            super(selectionGetter,

            2, StringBank.RESUME_1

                    .getI18n());

        }

        protected String getMenuStringFromPairNode(MonitorTableEntry entry)

        {

            return ReplicationPairNode.getResumeMenuString(entry

                    .getPairState());

        }

    }

    public static class DataVerificationAction extends PairAction

    {

        public DataVerificationAction(MonitorTableSelectionGetter selectionGetter)

        {

            super(selectionGetter,

            8,

            StringBank.DataVerificationJob.getI18n());

        }

        protected String getMenuStringFromPairNode(MonitorTableEntry entry)

        {

            // This compares against the localized text for a continuous replication type, so
            // continuous pairs always get a "*" string and the action is disabled.
            if (entry.getReplicationTypeDesc().equals(

                    FilereplStringBank.Continuous.getI18n())) { return "*"

                    + StringBank.DataVerificationJob

                            .getI18n(); }

            return StringBank.DataVerificationJob.getI18n();

        }

        /**
         * This overrides the base flow: it does not call ReplicationPairNode.PairAction. It finds
         * the application tree node for the entry's client, agent type and replication set, with
         * IdNameItem(0, "") in the other two positions, and runs a backup action on it.
         */
        public void actionPerformedInNewThread(ActionEvent e)

        {

            MonitorTableEntry entry = super.selectionGetter.getSelectedEntry();

            CvEntity esent = new CvEntity(super.selectionGetter

                    .getContext(), entry.getClient(), entry.getAgentType(),

                    new IdNameItem(0, ""), entry.getReplicationSet(),

                    new IdNameItem(0, ""));

            CommNetTreeNode treeNodeOfApp = ClientsNode

                    .instance(super.selectionGetter.getContext())

                    .getTreeNodeOfAppIdItem(esent);

            // The data verification flag is set only when the node found is a ReplicationSetNode;
            // any other node goes to BackupAction without it.
            if (treeNodeOfApp instanceof ReplicationSetNode)

            {

                ((ReplicationSetNode) treeNodeOfApp)

                        .setDataVerificationJob(true);

            }

            new BackupAction(treeNodeOfApp).actionPerformed(null);

        }

    }

    private String getActionName()

    {

        // "Name" is the key Swing's Action.NAME uses, so this reads the action's label; if no
        // label is set, an empty string is used.
        Object value = this.getValue("Name");

        return value != null ? value.toString() : "";

    }

    public static class StartOptimizedAction extends PairAction

    {

        public StartOptimizedAction(MonitorTableSelectionGetter selectionGetter)

        {

            super(selectionGetter,

            6,

            FilereplStringBank.Start_Optimized.getI18n());

        }

        protected String getMenuStringFromPairNode(MonitorTableEntry entry)

        {

            // Whether the client passes is90OrMoreRecentClient is looked up by client id and
            // passed to the menu-string builder, so the answer can differ by client.
            boolean is90 = ClientsUtil.getInstance(entry.getContext())

                    .is90OrMoreRecentClient(entry.getClient().getId());

            String menuString = ReplicationPairNode.

                getStartOptimizedMenuString(entry.getPairState(),

                    entry.isWorkstationOrDDR(),

                    is90);

            return menuString;

        }

    }

    public static class StartFullResyncAction extends PairAction {

        public StartFullResyncAction(MonitorTableSelectionGetter selectionGetter) {

            // The label comes from ReplicationPairNode.START_FULL_RESYNC, not from a string bank.
            super(selectionGetter,

            5,

            ReplicationPairNode.START_FULL_RESYNC);

        }

        @Override
        protected String getMenuStringFromPairNode(MonitorTableEntry entry)

        {
            String menuString = ReplicationPairNode.

                getStartFullResyncMenuString(entry.getPairState(),entry.isWorkstationOrDDR());

            return menuString;
        }
    }

    public static class StartFullResyncOptAction extends PairAction {

        public StartFullResyncOptAction(MonitorTableSelectionGetter selectionGetter)

        {

            super(selectionGetter,

            7,

            FilereplStringBank.Start_Full_Resync_Optimized.getI18n());

        }

        @Override
        protected String getMenuStringFromPairNode(MonitorTableEntry entry)

        {
            // The same client check as in StartOptimizedAction is made for each call, which
            // happens on each selection change.
            boolean is90 = ClientsUtil.getInstance(entry.getContext())

            .is90OrMoreRecentClient(entry.getClient().getId());

            String menuString = ReplicationPairNode.

            getStartFullResyncOptimizedMenuString(entry.getPairState(),

                entry.isWorkstationOrDDR(),

                is90);

            return menuString;

        }

    }

}
