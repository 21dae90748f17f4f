/*
 * Lets the user pick a synchronous copy precedence for restore and shows which storage policy
 * copies have that precedence. initUI builds the check box and numeric field bound to the copy
 * precedence model, adds a warning, and asks the server for the subclient's storage policy copy
 * precedences. A successful reply fills copyPrecedenceMap, caps the field at the highest
 * precedence, adds the controls and table, and registers listeners that refill the table from the
 * map whenever the check box or field changes. A precedence already stored in the task is then
 * loaded into the field and selected. updateCVTask writes the chosen precedence, or 0 when the
 * option is off, back to the task.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.table.NTable;
import telnerex.msgs.App.GetStoragePolicyCopyPrecedenceDetailsReq;
import telnerex.msgs.App.GetStoragePolicyCopyPrecedenceResp;
import telnerex.msgs.App.StoragePolicyCopyPrecedence;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.TMMsg.CopyPrecedence;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.table.ReadOnlyTableModel;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class RestoreCopyPrecedencePanel extends BindingPanel implements CopyPrecedence.Fields {
    private CVTask task = null;
    private JCheckBox restoreCopyPrecedenceOptionChk = null;
    private JNumericTextField syncCopyPrecedenceTf = null;
    /**
     * Maps each precedence number to a map of storage policy name to copy name; filled once from
     * the server reply and read by both listeners to build table rows.
     */
    private HashMap<Integer, HashMap<String, String>> copyPrecedenceMap = new HashMap<Integer, HashMap<String, String>>();
    private JPanel copyPrecedenceTablePanel = new JPanel();
    /**
     * Created in setCopyPrecedenceTablepanel; they stay null when the server reply is missing or
     * failed, and the listeners that use them are registered only after they exist.
     */
    NTable copyPrecedenceTable;
    DefaultTableModel copyPrecedenceTableModel;
    CVJViewPort viewPort;
    /**
     * Scratch row shared by the listeners; a new vector is made for each table row.
     */
    private Vector<Object> currentRow = null;

    public RestoreCopyPrecedencePanel(CVTask task, Trigger refreshTrigger) {

        // Binds the model to the media option's copy precedence entity, which updateCVTask also
        // writes.
        super(task.getRestoreOptions().getBrowseOption().getMediaOption().getCopyPrecedence(),
                refreshTrigger);

        this.task = task;
        initUI();
        LayoutUtils.fillRemaining(this);
    }

    private void initUI() {
        restoreCopyPrecedenceOptionChk = UIFactory.createCheckBox(model.getModel("copyPrecedenceApplicable"), getLabel("copyPrecedenceApplicable"));
        // The field accepts 1 to Integer.MAX_VALUE here; the upper bound is lowered once the
        // server reply is known.
        syncCopyPrecedenceTf = UIFactory.createNumericTF(model.getModel("synchronousCopyPrecedence"), 1,
                Integer.MAX_VALUE);
        // This and the checks below read the source application ID, so the task needs a source
        // application.
        if (GUIMessage.isDMA(task.getSourceAppId().getApplicationId()))
            restoreCopyPrecedenceOptionChk.setText(RestoreStringBank.Recover_from_copy_precedence
                    .getI18n());

        JPanel panel = new JPanel();
        JOptionPane optPane = null;
        String warningMessage = RestoreStringBank.schedule_restore_RestoreCopyPrecedencePanel_key2.getI18n();
        panel.setLayout(new GridBagLayout());
        // The warning is shown through a JOptionPane given an empty options array, and its
        // preferred size is then pinned to its own computed value.
        optPane = new JOptionPane(warningMessage, JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION, null, new String[] {});
        Dimension d = optPane.getPreferredSize();
        optPane.setPreferredSize(d);

        // The warning is added for every non-file-system source, and for file system sources
        // unless the task is a replication task.
        if (!GUIMessage.isFileSystemIDA(task.getSourceAppId().getApplicationId())) {
            LayoutUtils.addRow(panel, optPane);
        } else if (!RestoreTaskUtil.isReplicationTask(task)) {
            LayoutUtils.addRow(panel, optPane);
        }
        RestoreTaskUtil.isEnableSparceCopy(task.getSourceAppId().getApplicationId());

        // The server lookup adds the check box row and table itself, so they come before the
        // warning panel added next.
        populateStoragePolicyCopyPrecedence(task);
        LayoutUtils.addRow(this, panel);

    }

    /**
     * Returns the field value only while the option is ticked; 0 means the option is off, which is
     * what updateCVTask stores.
     */
    public int getCopyPrecedence() {
        if (restoreCopyPrecedenceOptionChk.isSelected())
            return syncCopyPrecedenceTf.getInt();
        else
            return 0;
    }

    @Override
    public void validateUserInput() {
        // Checks apply only when the option is ticked: an invalid value and a value above 1000
        // each add their own error, so both can appear together.
        if (restoreCopyPrecedenceOptionChk.isSelected()) {
            if (syncCopyPrecedenceTf.isInvalidValue())
                addError(StringBank.PLEASE_GIVE_VALID_SYNCHRONOUS_COPY_1.getI18n());
            if (syncCopyPrecedenceTf.getInt() > 1000) {

                addError(java.text.MessageFormat
                        .format(RestoreStringBank.schedule_restore_RestoreCopyPrecedencePanel_key3
                                .getI18n(), 1000));
            }
        }

    }

    @Override
    public void updateCVTask() {
        task.getRestoreOptions().getBrowseOption().getMediaOption()
                .getCopyPrecedence().setCopyPrecedence(this.getCopyPrecedence());
    }

    /**
     * Builds a request for the task's subclient and job, sends it, and on success builds the UI
     * from the reply; it also restores any precedence already in the task, even when the request
     * fails.
     */
    private void populateStoragePolicyCopyPrecedence(CVTask task) {
        GetStoragePolicyCopyPrecedenceDetailsReq req = new GetStoragePolicyCopyPrecedenceDetailsReq();
        final SubClientEntity subClient = new SubClientEntity();
        if (task != null) {
            subClient.setClientId(task.getEntity().getClientId());
            subClient.setApplicationId(task.getEntity().getApplicationId());
            subClient.setInstanceId(task.getEntity().getInstanceId());
            subClient.setBackupsetId(task.getEntity().getBackupsetId());
            subClient.setSubclientId(task.getEntity().getSubclientId());
            req.setSubClient(subClient);
            // The job ID is the first restore job ID when present and non-null, otherwise the
            // browse job ID when positive; otherwise no job ID is sent.
            if (task.getJob().getOptions().getRestoreOptions().getJobIds().size() > 0
                    && task.getJob().getOptions().getRestoreOptions().getJobIds().get(0) != null) {
                req.setJobID((Long) task.getJob().getOptions().getRestoreOptions().getJobIds().get(0));
            } else if (task.getJob().getOptions().getRestoreOptions().getBrowseOption()
                    .getBrowseJobId() > 0)
                req.setJobID(task.getJob().getOptions().getRestoreOptions().getBrowseOption()
                        .getBrowseJobId());
            GetStoragePolicyCopyPrecedenceResp resp = null;
            // Any exception is printed and leaves resp null; a reply of another type also leaves
            // it null, and then no controls or error message are shown.
            try {
                final Object response = XMLServerObject.getInstance(task.getContext()).requestServer(req);
                if (response instanceof GetStoragePolicyCopyPrecedenceResp) {
                    resp = (GetStoragePolicyCopyPrecedenceResp) response;
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
            // Proceeds only with a reply whose error code is 0; a reply with a non-zero code shows
            // its error message instead, in the else branch.
            if (!(resp == null || resp.getError().getErrorCode() != 0)) {
                final List<StoragePolicyCopyPrecedence> list = resp.getCopyInfo();
                // The field starts at 1 before any stored value is applied further down.
                syncCopyPrecedenceTf.setInt(1);
                int tmpMaxValue = 0;
                for (final StoragePolicyCopyPrecedence policyCopyPrecedenceRef : list) {
                    int count = 0;
                    final HashMap<String, String> tempMap = new HashMap<String, String>();
                    final int copyPrecedence = (int) policyCopyPrecedenceRef.getPrecedence();
                    tempMap.put(policyCopyPrecedenceRef.getArchiveGroupCopy()
                            .getStoragePolicyName(), policyCopyPrecedenceRef.getArchiveGroupCopy()
                            .getCopyName());
                    // Entries sharing a precedence are merged into one inner map; two entries with
                    // the same storage policy name at the same precedence keep only the last copy
                    // name.
                    if (copyPrecedenceMap.get(copyPrecedence) != null) {
                        copyPrecedenceMap.get(copyPrecedence).put(
                                policyCopyPrecedenceRef.getArchiveGroupCopy().getStoragePolicyName(),
                                policyCopyPrecedenceRef.getArchiveGroupCopy().getCopyName());
                    } else {
                        copyPrecedenceMap.put(copyPrecedence, tempMap);
                    }
                }
                // The maximum is the larger of the number of distinct precedences and the largest
                // precedence. Example: precedences 1 and 3 give size 2 and largest key 3, so the
                // field is capped at 3; an empty list gives 0.
                tmpMaxValue = copyPrecedenceMap.size();
                for (Integer key : copyPrecedenceMap.keySet()) {
                    if (tmpMaxValue < key) {
                        tmpMaxValue = key;
                    }
                }
                syncCopyPrecedenceTf.setMaxValue(tmpMaxValue);

                LayoutUtils.addRow(this, restoreCopyPrecedenceOptionChk, syncCopyPrecedenceTf);
                // Must run before the listeners are registered, because they use the table and
                // model it creates.
                setCopyPrecedenceTablepanel();
                Utilities.disableComponent(copyPrecedenceTablePanel, !restoreCopyPrecedenceOptionChk.isSelected());
                // Ticking or clearing the box enables or disables the field, empties the table
                // and, when ticked and the field value has entries, adds one row per storage
                // policy and copy name, then greys out the table panel when unticked.
                restoreCopyPrecedenceOptionChk.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(final ItemEvent e) {
                        syncCopyPrecedenceTf.setEnabled(restoreCopyPrecedenceOptionChk.isSelected());
                        copyPrecedenceTableModel.getDataVector().clear();
                        copyPrecedenceTable.setModel(copyPrecedenceTableModel);
                        if (restoreCopyPrecedenceOptionChk.isSelected() && copyPrecedenceMap.get(syncCopyPrecedenceTf.getIntValue()) != null) {
                            for (Map.Entry<String, String> entry : copyPrecedenceMap
                                    .get(syncCopyPrecedenceTf.getIntValue()).entrySet()) {
                                currentRow = new Vector();
                                String tmpString = entry.getKey();
                                String tmpSPString = entry.getValue();
                                currentRow.addElement(tmpString);
                                currentRow.addElement(tmpSPString);
                                copyPrecedenceTableModel.addRow(currentRow);
                            }
                        }
                        Utilities.disableComponent(copyPrecedenceTablePanel, !restoreCopyPrecedenceOptionChk.isSelected());
                    }
                });
                // The field's action event refills the table for the current value whether or not
                // the box is ticked.
                syncCopyPrecedenceTf.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(final ActionEvent e) {
                        copyPrecedenceTableModel.getDataVector().clear();
                        copyPrecedenceTable.setModel(copyPrecedenceTableModel);
                        if (copyPrecedenceMap.get(syncCopyPrecedenceTf.getIntValue()) != null) {
                            for (Map.Entry<String, String> entry : copyPrecedenceMap
                                    .get(syncCopyPrecedenceTf.getIntValue()).entrySet()) {
                                currentRow = new Vector();
                                String tmpString = entry.getKey();
                                String tmpSPString = entry.getValue();
                                currentRow.addElement(tmpString);
                                currentRow.addElement(tmpSPString);
                                copyPrecedenceTableModel.addRow(currentRow);
                            }
                        }
                    }
                });
            } else if (resp != null) {
                Utilities.showErrorMessage(resp.getError().getErrorMessage());
            }
        }
        // A precedence already stored in the task is loaded: doClick fires the item listener so
        // the table is filled for that value, and setSelected(true) then leaves the box ticked
        // whatever state the click toggled it to.
        if (task != null && task.getRestoreOptions().getBrowseOption().getMediaOption().getCopyPrecedence().getCopyPrecedence() > 0) {
            int copyCount = task.getRestoreOptions().getBrowseOption().getMediaOption()
                    .getCopyPrecedence().getCopyPrecedence();
            syncCopyPrecedenceTf.setInt(copyCount);
            restoreCopyPrecedenceOptionChk.doClick();
            restoreCopyPrecedenceOptionChk.setSelected(true);
        }

        // The field is enabled only while the box is ticked, also when no server reply arrived.
        syncCopyPrecedenceTf.setEnabled(restoreCopyPrecedenceOptionChk.isSelected());
    }

    /**
     * Replaces the panel created at field initialization with a titled one holding a read-only
     * two-column table, storage policy then copy, matching the key-then-value order of the
     * listener rows, and appends it to this panel.
     */
    public void setCopyPrecedenceTablepanel() {
        final GridBagLayout gbl = new GridBagLayout();
        copyPrecedenceTablePanel = new JPanel(gbl);
        copyPrecedenceTablePanel.setBorder(new TitledBorder(" "
                + RestoreStringBank.List_of_copies_for_Restore.getI18n() + " "));
        copyPrecedenceTableModel = new ReadOnlyTableModel();
        copyPrecedenceTableModel.addColumn(StringBank.STORAGE_POLICY.getI18n());
        copyPrecedenceTableModel.addColumn(StringBank.Storage_Policy_Copy.getI18n());
        copyPrecedenceTable = new NTable(copyPrecedenceTableModel);
        viewPort = copyPrecedenceTable.getCVJViewPort();
		copyPrecedenceTable.getTable().setPreferredScrollableViewportSize(new Dimension(50, 50));
        LayoutUtils.addRow(copyPrecedenceTablePanel, copyPrecedenceTable);
		LayoutUtils.addRow(this, copyPrecedenceTablePanel);
    }
}
