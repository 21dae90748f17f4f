/*
 * Builds a confirmation dialog that asks whether to decouple an entity from a schedule policy. It
 * shows the entity's path as a stack of indented labels above a row naming the policy. The
 * constructor first chooses which ids identify the entity, then lays out the warning label, the
 * object panel and the "from" row, and finally fills in the policy name and the path labels. The
 * path comes either from the ids on the task's source entity (backup and SRM tasks) or from a
 * climb up the devices tree. The OK and cancel handlers record which button was pressed, and
 * callers read it afterwards through isOkClicked.
 */
package telnerex.schedule;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * DecoupleDialog shows the dialog which prompts user to confirm template
 * decouple operation
 */
public class DecoupleDialog extends PropertyDialog2
{
    /**
     * Static, so one label instance belongs to the class rather than to each dialog; it carries
     * the translated question and the look-and-feel warning icon.
     */
    private static final JLabel iconLb = new JLabel(
                                                           DialogStringBank.Are_you_sure_you_want_to_decouple7.getI18n(),
                                                           UIManager.getIcon("OptionPane.warningIcon"), SwingConstants.LEFT);
    /**
     * Receives the path labels built by setObjectLabels, one label per grid row.
     */
    private JPanel objectPanel = new JPanel();
    private static final JLabel fromLb = new JLabel(
                                                           DialogStringBank.From_this_schedule_policy7.getI18n());
    /**
     * Policy name label; its text is filled by setTemplateCb after layout.
     */
    private JLabel templateLb = new JLabel(
                                           ImageManager.getInstance().getIcon("backupTemplateIcon24"));
    /**
     * Ids of the entity being decoupled; for copy-based operations the constructor writes storage
     * policy and copy ids into its client and application id slots.
     */
    private CvEntity appIdItem;
    private CVTask task;
    /**
     * Stays false until OK is pressed; cancel sets it back to false.
     */
    private boolean okClicked;

    /**
     * Constructor for DecoupleDialog.
     * @param task
     */
    public DecoupleDialog(CVTask task)
    {
        super(task.getContext());
        this.setTitle(DialogStringBank.Confirm_Decouple);
        this.task = task;
        appIdItem = task.getSourceAppId();

        // Aux copy, offline content index, snap-to-tape and delayed cataloging tasks are keyed by
        // storage policy and copy, so those ids replace the client and application ids. None of
        // these types is BACKUP or SRM, so setObjectLabels then resolves their path through the
        // devices tree.
        if (task.getJob().getSubTask().getOperationType() == TaskOperationType.AUX_COPY
          || task.getJob().getSubTask().getOperationType() == TaskOperationType.AUXCOPY2
          || task.getJob().getSubTask().getOperationType() == TaskOperationType.OFFLINE_CONTENT_INDEX
          || task.getJob().getSubTask().getOperationType() == TaskOperationType.SNAP_TO_TAPE
          || task.getJob().getSubTask().getOperationType() == TaskOperationType.DELAYED_CATALOGING) {
            appIdItem.setClientId(task.getEntity().getStoragePolicyId());
            appIdItem.setApplicationId(task.getEntity().getCopyId());
        }

        JPanel panel = getCenterPanel();
        panel.setLayout(new GridBagLayout());

        // One constraint object serves all three rows; REMAINDER gives each added component its
        // own row, and only the insets change between adds.
        GridBagConstraints cs = new GridBagConstraints();
        cs.gridwidth = GridBagConstraints.REMAINDER;
        cs.weightx = 1.0;
        cs.anchor = GridBagConstraints.CENTER;
        cs.insets = new Insets(12, 15, 6, 20);

        panel.add(iconLb, cs);

        cs.insets = new Insets(6, 15, 6, 20);

        panel.add(objectPanel, cs);

        // Horizontal row: the "from" text, a 10 px gap, then the policy name with its icon.
        Box infoBox = new Box(BoxLayout.X_AXIS);
        cs.insets = new Insets(6, 15, 10, 20);

        panel.add(infoBox, cs);

        infoBox.add(fromLb);
        infoBox.add(Box.createHorizontalStrut(10));
        infoBox.add(templateLb);

        // Runs after the components are added; the pack call below then sizes the dialog to the
        // final label text.
        setTemplateCb();
        setObjectLabels();

        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ConfirmDecouple");

        pack();
    }

    void setTemplateCb()
    {
        templateLb.setText(task.getTaskInfo().getTask().getTaskName().toString());
    }

    /**
     * Builds the path labels by inserting each new label at index 0, so later inserts end up
     * higher in the list, and returns the number of labels. For a client/agent/instance/backup
     * set/subclient entity, the inserts run subclient, backup set, instance, agent, client, giving
     * [client, agent, instance, backup set, subclient]. A client group label is inserted first, so
     * it ends up last in the list.
     */
    int setObjectLabels()
    {
        Vector<JLabel> vc = new Vector<JLabel>();
        if (task.getJob().getSubTask().getOperationType() == TaskOperationType.BACKUP
          || task.getJob().getSubTask().getOperationType() == TaskOperationType.SRM) {
            IdNameItem cgItem = appIdItem.getClientGroup();
            if (cgItem != null && cgItem.getId() > 0) {
                JLabel lb = new JLabel(cgItem.getName(), 
                                       ImageManager.getInstance().getIcon("clientComputerGroupsIcon"),
                                       SwingConstants.LEFT);

                vc.insertElementAt(lb, 0);
            }

            // An application id of 0 stands for the whole client. The client is looked up under
            // the clients root and, when it is a ClientNode, shown with an "All Agents" label
            // below it.
            if (appIdItem.getApplicationId() == 0) {
                ClientsNode clientsNode =ClientsNode.instance(getContext());
                CommNetTreeNode allnodes = clientsNode.getChildOfId(appIdItem.getClientId());
                if (allnodes != null && allnodes instanceof ClientNode) {
                    JLabel lb = new JLabel(DialogStringBank.All_Agents.getI18n(), 
                                           ImageManager.getInstance().getIcon("appTypeNodeIcon"),
                                           SwingConstants.LEFT);

                    vc.insertElementAt(lb, 0);
                    JLabel lb2 = new JLabel(allnodes.toString(), allnodes.getTreeIcon(),
                                            SwingConstants.LEFT);

                    vc.insertElementAt(lb2, 0);
                }
            } else if (appIdItem.getClientId() == 0 || appIdItem.getClientId() == 0) {
                // do nothing

            } else {
                // The subclient label is the only one built without an icon.
                if (appIdItem.getSubclientId() != 0) {
                    JLabel lb2 = new JLabel(appIdItem.getSubclientIdNameItem()
                                                   .getName(), SwingConstants.LEFT);

                    vc.insertElementAt(lb2, 0);
                }

                // Backup set and instance labels appear only when the application type supports
                // them and the id is nonzero.
                if (Utilities.isBackupsetSupported(appIdItem.getApplicationId())) {
                    if (appIdItem.getBackupsetId() != 0) {
                        JLabel lb2 = new JLabel(appIdItem.getBackupSetIdNameItem()
                                                        .getName(),
                                                ImageManager.getInstance().getIcon("backupSetNodeIcon"),
                                                SwingConstants.LEFT);

                        vc.insertElementAt(lb2, 0);
                    }
                }

                if (Utilities.isInstanceSupported(getContext(), appIdItem.getApplicationId())) {
                    if (appIdItem.getInstanceId() != 0) {
                        JLabel lb2 = new JLabel(appIdItem.getInstanceIdNameItem()
                                                        .getName(),
                                                ImageManager.getInstance().getIcon("sqlInstanceIcon"),
                                                SwingConstants.LEFT);

                        vc.insertElementAt(lb2, 0);
                    }
                }

                // The agent icon depends on whether GUIMessage.isDMA reports the application id as
                // DMA.
                JLabel lb4 = new JLabel(appIdItem.getAppTypeIdNameItem().getName(),
                                        (GUIMessage.isDMA(appIdItem.getApplicationId()) ?
                                         ImageManager.getInstance().getIcon("DMappTypeNodeIcon") :
                                         ImageManager.getInstance().getIcon("appTypeNodeIcon")), SwingConstants.LEFT);

                vc.insertElementAt(lb4, 0);

                JLabel lb5 = new JLabel(appIdItem.getClientIdNameItem().getName(),
                                        ImageManager.getInstance().getIcon("clientsNodeIcon"), SwingConstants.LEFT);

                vc.insertElementAt(lb5, 0);
            }
        } else {
            // Starts at the devices-tree node for the entity and climbs parents until it reaches
            // the DevicesNode root or null. Each node is inserted at index 0, so the list runs
            // from the node just below the root down to the entity. The root itself is never
            // shown, and if no node is found the list stays empty.
            CommNetTreeNode node = DevicesNode.instance(task.getContext())
                                              .getTreeNodeOfAppIdItem(appIdItem);

            while (node != null && !(node instanceof DevicesNode)) {
                JLabel lb = new JLabel(node.toString(), node.getTreeIcon(),
                                       SwingConstants.LEFT);

                vc.insertElementAt(lb, 0);

                node = (CommNetTreeNode) node.getParent();
            }
        }

        objectPanel.setLayout(new GridBagLayout());

        GridBagConstraints gc = new GridBagConstraints();

        // Row ii is indented by ii*25 px on the left, so the third label (ii = 2) starts 50 px in,
        // which draws the path as a staircase.
        for (int ii = 0; ii < vc.size(); ii++) {
            JLabel lb = (JLabel) vc.elementAt(ii);

            objectPanel.add(lb, Utilities.getConstraints(gc, 0, ii, 1, 1, 0.0, 0.0,
                                     GridBagConstraints.WEST, GridBagConstraints.NONE,
                                     new Insets(2, ii * 25, 2, 2)));
        }

        // Packs again because the number of rows differs per entity.
        this.pack();

        return vc.size();
    }

    @Override
    public void okButtonActionPerformed(ActionEvent evt)
    {
        // Set before delegating to the base handler, so the flag is already in place whatever that
        // handler does next.
        okClicked = true;
        super.okButtonActionPerformed(evt);
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent evt)
    {
        okClicked = false;
        super.cancelButtonActionPerformed(evt);
    }

    /**
     * @return Returns the okClicked.
     */
    public boolean isOkClicked()
    {
        return okClicked;
    }

    /**
     * Always returns CommCellAware.DEFAULT, not the task's context. The ClientsNode lookup and
     * isInstanceSupported in setObjectLabels use this value, while the super constructor and the
     * DevicesNode lookup use task.getContext().
     */
    public IContext getContext() {
        return CommCellAware.DEFAULT;
    }

}
