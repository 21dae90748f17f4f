package telnerex.schedule.restore.vm;

import com.jidesoft.grid.SortableTreeTableModel;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.popup.JidePopup;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMResourcePoolInfo;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.vm.components.VMIPAddressOptionsPanel;
import telnerex.schedule.restore.vm.components.VMNetworkConfigRulesPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * An abstract class which implements the basic methods used by all derivative restore configuration UI classes
 */
@SuppressWarnings("serial")
public abstract class VSARestoreConfigBaseDlg extends PDialog implements
        ActionListener, CommCellAware, BrowsePath {

    protected JLabel vmNameLbl = null;
    protected JTextField vmNameTxt = null;
    protected JLabel esxNameLbl = null;
    protected JTextField esxServerTxt = null;
    protected JButton esxSelectButton = null;
    protected JLabel dataStoreLbl = null;
    protected DataStoreBox dataStorebox = null;

    protected JPanel networkConfigPanel = null; // panel holding nic configuration options
    protected JTable table = null;
    protected TreeTable jxTable = null; // tree table containing all items in the hierarchy tree
    protected Component parentRestorePanel = null;

    protected PrefixSuffixPanel prefixSuffixPanel;

    protected VMIPAddressOptionsPanel ipAddressTranslationPanel = null; // Translate IP addresses panel
    protected VMNetworkConfigRulesPanel networkRulePanel = null; // configure nic panel

    protected JPanel mainPanel = null;
    protected VMWBrowseDestinationDialogEx browseLookupDlg = null;
    protected JidePopup popup = null;

    protected String vmName = null;
    protected String esxName = null;
    protected String projectId = null;
    protected String datacenterName = null;
    protected CVTask task = null;
    protected int row = 0;
    protected int column = 0;
    protected CvEntity cvEntity = null;
    protected VMResourcePoolInfo rPoolInfo = null;
    protected TreeNode treeNode = null;

    protected HashSet<TreeNode> selectedRows = null; // list of selected rows (VMs or sessions)
    protected VSVendor sourceVendor = VSVendor.NONE;
    protected VSVendor destVendor = VSVendor.NONE;
    protected VMInfoCacheHandler vmInfoCacheHandler = null;
    private IContext context;
    private Component parentPanel;
    protected boolean isReplicationTask = false;
    protected boolean isSchedule = false;
    protected boolean isAttachDiskToNewVM = false;
    protected boolean isVMConversion = false;
    protected boolean isVMRestore = false; // flag indicating if the restore is VM level or not

    /**
     * Constructor
     *
     * @param cvEntity
     *            - instance entity object
     * @param context
     *            - context object
     * @param string
     *            - dlg title
     * @param parentWbr
     *            - parent restore panel
     * @param task
     *            - CVTask
     * @param row
     *            - row number in the parent table
     * @param column
     *            - column number in the parent table
     * @param table
     *            - parent table object
     * @param esxServerName
     *            - selected server name
     * @param vmName
     *            - VM name
     * @param vmInfoCacheHandler
     *            - vm info cache handler
     * @param sourceVendor
     *            which hypervisor vendor does the source VM belong to
     * @param isVMLevelRestore
     *            flag indicating if the restore is VM-level operation or not
     */
    public VSARestoreConfigBaseDlg(
            CvEntity cvEntity,
            IContext context,
            String string,
            Component parentWbr,
            CVTask task,
            int row,
            int column,
            JTable table,
            String esxServerName,
            String vmName,
            VMInfoCacheHandler vmInfoCacheHandler,
            VSVendor sourceVendor,
            boolean isVMLevelRestore,
            TreeTable jxTable,
            HashSet<TreeNode> selectedRows) {

        // Delegates with an empty datacenter name, which the main constructor keeps as "" rather
        // than null.
        this(cvEntity, context,
                string,
                parentWbr,
                task,
                row,
                column,
                table,
                esxServerName,
                "",
                vmName,
                vmInfoCacheHandler,
                sourceVendor,
                isVMLevelRestore,
                jxTable,
                selectedRows);
    }

    /**
     * Constructor
     *
     * @param cvEntity
     *            - instance entity object
     * @param context
     *            - context object
     * @param string
     *            - dlg title
     * @param parentRestorePanel
     *            - parent restore panel
     * @param task
     *            - CVTask
     * @param row
     *            - row number in the parent table
     * @param column
     *            - column number in the parent table
     * @param table
     *            - parent table object
     * @param esxServerName
     *            - selected server name
     * @param datacenterName
     *            - Dfs/default data center name
     * @param vmName
     *            - VM name
     * @param vmInfoCacheHandler
     *            - vm info cache handler
     * @param sourceVendor
     *            which hypervisor vendor does the source VM belong to
     * @param isVMLevelRestore
     *            flag indicating if the restore is VM-level operation or not
     */
    public VSARestoreConfigBaseDlg(
            CvEntity cvEntity,
            IContext context,
            String string,
            Component parentRestorePanel,
            CVTask task,
            int row,
            int column,
            JTable table,
            String esxServerName,
            String datacenterName,
            String vmName,
            VMInfoCacheHandler vmInfoCacheHandler,
            VSVendor sourceVendor,
            boolean isVMLevelRestore,
            TreeTable jxTable,
            HashSet<TreeNode> selectedRows) {

        super(context);

        this.context = context;
        this.vmName = vmName;
        this.esxName = esxServerName != null ? esxServerName : "";
        this.datacenterName = datacenterName != null ? datacenterName : "";

        this.task = task;
        this.row = row;
        this.column = column;
        this.table = table;

        this.cvEntity = cvEntity;
        // Runs before mainPanel and the UI exist; it needs table and row to be assigned first,
        // because getSelectednode reads the model at (row, 0).
        this.treeNode = getSelectednode();
        this.sourceVendor = sourceVendor;
        // Keeping destVendor equal to sourceVendor means isVMConversion stays false unless
        // setDestinationVendorType finds an explicit destination vendor.
        this.destVendor = sourceVendor; // set this to source vendor by default

        this.isVMRestore = isVMLevelRestore;
        this.vmInfoCacheHandler = vmInfoCacheHandler;
        this.jxTable = jxTable;

        this.parentRestorePanel = parentRestorePanel;
        this.selectedRows = selectedRows; // store the selected VM rows
        // in case multiple rows are selected

        this.parentPanel = parentRestorePanel;

        // set desired hypervisor type
        setDestinationVendorType();

        // Must run after setDestinationVendorType, because isVMConversion compares sourceVendor
        // with the already resolved destVendor.
        initTaskProperties();

        this.mainPanel = new JPanel(new GridBagLayout());

    }

    /**
     * Set common task properties in this method
     */
    private void initTaskProperties() {

        this.isReplicationTask = this.task == null ? false : RestoreTaskUtil
                .isReplicationTask(this.task);
        // Schedule mode means the task type is SCHEDULE and the task is being edited; a new
        // schedule that is not yet being edited leaves this false.
        this.isSchedule = this.task == null ? false : (this.task.getTask()
                .getTaskType() == TaskType.SCHEDULE && this.task.isEditing());

        // Reference comparison of enum constants: any destination vendor that differs from the
        // source vendor marks the restore as a conversion.
        this.isVMConversion = this.sourceVendor != this.destVendor;

        this.isAttachDiskToNewVM = this.task == null ? false : this.task
                .getRestoreOptions().getVirtualServerRstOption()
                .getIsAttachToNewVM();
    }

    /**
     * Set the desired hypervisor type
     */
    private void setDestinationVendorType() {

        // Dereferences task without a null check, so the constructor requires a non-null task even
        // though initTaskProperties tolerates null. The destination vendor changes only when a
        // volume restore option exists and names a vendor other than NONE; otherwise it stays
        // equal to the source vendor.
        if (this.task.getRestoreOptions().getVolumeRstOption(false) != null
                && this.task.getRestoreOptions().getVolumeRstOption()
                        .getDestinationVendor() != VSVendor.NONE) {
            this.destVendor = this.task.getRestoreOptions()
                    .getVolumeRstOption().getDestinationVendor();
        }

    }

    /**
     * Override this to return true if prefix/suffix feature is supported for
     * this panel
     *
     * @return
     */
    protected boolean isPrefixSuffixSupported() {
        // By default the prefix/suffix panel replaces the single VM name field only when two or
        // more editable VM rows are selected.
        return isMulipleVMsselected();
    }

    /**
     * Override this and return true if VM Name is applicable to the
     * corresponding hypervisor
     *
     * @return
     */
    public boolean isVMNameApplicable() {
        return true;
    }

    /**
     * Override this and return true if Virtual Server is applicable to the
     * corresponding hypervisor
     *
     * @return
     */
    public boolean isESXServerApplicable() {
        return true;
    }

    /**
     * Override this and return true if Datastore is applicable to the
     * corresponding hypervisor
     *
     * @return
     */
    public boolean isDatastoreApplicable() {
        return true;
    }

    /**
     * Override this and return true if Network configuration is applicable to
     * the corresponding hypervisor
     *
     * @return
     */
    public boolean isNetworkConfigApplicable() {
        return true;
    }

    /**
     * Override this and return true if IP address translation option is
     * applicable to the corresponding hypervisor
     *
     * @return
     */
    public boolean isIPAddressConfigApplicable() {
        return false;
    }

    /**
     * Get the browse request type based on the destination hypervisor
     *
     * @return
     */
    public VMBrowseReqType getBrowseRequestType() {

        return VMBrowseReqType.DATASTORES_ON_HOST;
    }

    /**
     * Overridden method to return a hypervisor specific panel for Network
     * config UI
     *
     * @return
     */
    abstract JPanel getNetworkConfigPanel();

    /**
     * Overridden method to return the string which is the label for Network
     * config UI
     *
     * @return
     */
    abstract String getNetworkConfigBorderLabel();

    /**
     * Abstract method to initalize hypervisor specific components
     */
    abstract void initHypervisorComponents();

    /**
     * Abstract method to validate UI
     *
     * @return true if valid; else false.
     */
    abstract boolean isValidUserInput();

    /**
     * Abstract method to update user inout
     *
     */
    abstract void updateUserInput();

    /**
     * Builds the rows top-down in a fixed order: name or prefix/suffix, server, datastore,
     * hypervisor-specific rows, network, IP translation. Subclass initHypervisorComponents
     * therefore adds its rows after the datastore row. Call this once after construction, because
     * rows are appended to mainPanel.
     */
    public void initUI() {
        // The label wording depends only on whether the task is a replication task; the
        // isReplicationTask field computed earlier is not used here.
        this.vmNameLbl = new JLabel(RestoreTaskUtil.isReplicationTask(task) ? IdasStringBank.Destination_VM_Name
                .getI18n() : IdasStringBank.VM_Display_Name.getI18n());
        this.esxNameLbl = new JLabel(IdasStringBank.ESX_Server.getI18n());
        this.dataStoreLbl = new JLabel(IdasStringBank.Datastore.getI18n());

        this.vmNameTxt = new JTextField();
        this.vmNameTxt.setText(this.vmName != null ? this.vmName : "");
        // The VM name is read-only here; only the prefix/suffix panel lets the user change
        // destination names.
        this.vmNameTxt.setEnabled(false);
        this.vmNameTxt.setPreferredSize(new Dimension(100, 20));

        // Prefix/suffix takes priority: when it applies, the VM name row is never shown, even if
        // isVMNameApplicable returns true.
        if (isPrefixSuffixSupported()) {

            // show prefix/suffix panel
            this.prefixSuffixPanel = new PrefixSuffixPanel();
            LayoutUtils.addRow(this.mainPanel,
                    new JComponent[] { this.prefixSuffixPanel }, 20, true, 0);

        } else if (isVMNameApplicable()) {

            // VM name field
            LayoutUtils.addRow(this.mainPanel, new JComponent[] {
                    this.vmNameLbl, this.vmNameTxt }, 20, true, 0);
        }

        if (isESXServerApplicable()) {
            // ex server field
            JPanel esxSelectPanel = new JPanel(new BorderLayout(0, 5));
            // esxName was normalised to "" in the constructor, so the field is never created with
            // null text.
            this.esxServerTxt = new JTextField(this.esxName);
            this.esxServerTxt.setEnabled(false);
            esxSelectPanel.add(this.esxServerTxt);

            this.esxSelectButton = new JButton("...");
            esxSelectPanel.add(this.esxSelectButton, BorderLayout.EAST);
            // Clicks are routed to actionPerformed, which recognises this button by identity to
            // open the browse popup.
            this.esxSelectButton.addActionListener(this);

            LayoutUtils.addRow(this.mainPanel, new JComponent[] {
                    this.esxNameLbl, esxSelectPanel }, 20, true, 0);

        }

        // datastore box
        if (isDatastoreApplicable()) {

            this.dataStorebox = new DataStoreBox(this.treeNode);
            // Removes the box's own listener from itself so that selection changes made while the
            // list is repopulated do not trigger its internal handler.
            dataStorebox.removeActionListener(dataStorebox);
            LayoutUtils.addRow(this.mainPanel, new JComponent[] {
                    this.dataStoreLbl, this.dataStorebox }, 20, true, 0);
        }

        // init hypervisor specific components
        initHypervisorComponents();

        // network configure panel
        if (isNetworkConfigApplicable()) {
            JScrollPane scrlPane = new JScrollPane();
            scrlPane.setPreferredSize(getScrollPaneNicsDimension());

            // network config panel holding the NICs
            networkConfigPanel = getNetworkConfigPanel();
            // Returning here skips the IP translation panel, disableComponents, adding mainPanel
            // to the content pane, pack and positioning. A subclass that returns a null network
            // panel therefore gets a dialog with no content.
            if (networkConfigPanel == null) {
                return;
            }

            LayoutUtils.fillRemaining(networkConfigPanel);
            scrlPane.setViewportView(networkConfigPanel);
            scrlPane.setBorder(BorderFactory.createEmptyBorder());

            final JPanel networkConfigPnl = new JPanel();

            networkConfigPnl.setBorder(BorderFactory
                    .createTitledBorder(getNetworkConfigBorderLabel()));
            LayoutUtils.addRow(networkConfigPnl, new JComponent[] { scrlPane },
                    1, false,
                    1);

            LayoutUtils.addRow(this.mainPanel,
                    new JComponent[] { networkConfigPnl },
                    15, true,
                    0);
        }

        // ip address translation panel
        if (isIPAddressConfigApplicable()) {
            // treeNode is null when row 0 of the model does not hold a TreeNode, so a subclass
            // enabling IP translation must ensure a TreeNode row is present.
            this.ipAddressTranslationPanel = new VMIPAddressOptionsPanel(
                    context, treeNode.getIPAddressOptions());

            LayoutUtils
            .addRow(this.mainPanel,
                    new JComponent[] { this.ipAddressTranslationPanel },
                    15, true, 0);
        }

        // disable components
        disableComponents();

        // setup main panel
        final JScrollPane scrlPnlForMainpnl = new JScrollPane();
        LayoutUtils.fillRemaining(this.mainPanel);
        scrlPnlForMainpnl.setViewportView(this.mainPanel);
        getContentPane().add(scrlPnlForMainpnl);

        // pack comes after the content is added so the dialog sizes to the finished layout before
        // it is centred on the parent panel.
        pack();

        // set dialog location
        setLocationRelativeTo(this.parentPanel);
    }

    /**
     * Return the dimensions of the scroll pane for displaying the NICs
     *
     * @return
     */
    protected Dimension getScrollPaneNicsDimension() {
        return new Dimension(420, 220);
    }

    /**
     * Disable the components in this panel based on certain conditions (for
     * e.g.: when this UI is displayed to edit a live sync replication task)
     */
    protected void disableComponents() {

        // Locks the dialog only when a replication task is being edited or resubmitted, live sync
        // config edits are disallowed, and at least one affected VM is non-editable. Dereferences
        // task, so a non-null task is required.
        if ((this.task.isEditing() || this.task.isResubmitJob())
                && RestoreTaskUtil.isReplicationTask(this.task)
                && !Utilities.isEditLivesyncConfigAllowed()
                && isAtleastOneVMDisabled()) {

            // Disables everything first, then re-enables the NIC rule and IP translation panels.
            // Those two therefore stay editable even when the rest is locked.
            telnerex.cte.component.Utilities.disableComponent(this.mainPanel, true);

            if (this.networkRulePanel != null) {
                telnerex.cte.component.Utilities.disableComponent(this.networkRulePanel, false);
            }

            if (this.ipAddressTranslationPanel != null) {
                telnerex.cte.component.Utilities.disableComponent(this.ipAddressTranslationPanel,
                        false);
            }
        }
    }

    /**
     * Method that returns true if atleast one of the VMs in the table is
     * disabled for configure
     *
     * @return
     */
    private boolean isAtleastOneVMDisabled() {
        if (this.jxTable != null) {

            // With no multi-selection it falls back to the editability of column 1 in the current
            // row. That index is in view coordinates on jxTable, while row came from the parent
            // table.
            if (this.selectedRows == null || this.selectedRows.size() <= 0) {
                return !this.jxTable.isCellEditable(row, 1);
            }
            // check for a VM node that is not editable
            for (TreeNode node : this.selectedRows) {
                // Only level-0 nodes are treated as VMs; children such as disks or sessions are
                // ignored. Null entries are skipped.
                if (node != null && node.getLevela() == 0) {
                    if (!node.isEditable()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Method that returns true if at least two editable VMs are selected
     *
     * @return
     */
    protected boolean isMulipleVMsselected() {
        int editableVMCount = 0;
        if (this.selectedRows != null) {
            for (TreeNode node : this.selectedRows) {
                // The pre-increment sits inside the && chain, so only non-null, level-0, editable
                // nodes are counted. The loop stops at the second such node; for example, {VM
                // editable, disk, VM editable} returns true on the third element.
                if (node != null && node.getLevela() == 0 && node.isEditable()
                        && ++editableVMCount >= 2) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Holds the choice to apply Prefix or Suffx
     *
     *
     */
    public enum PrefixSuffixChoice {
        PREFIX, SUFFIX
    }

    /**
     * A model for Prefix and Suffix option
     *
     * @see PrefixSuffixChoice
     */
    public static class PrefixSuffixModel extends CTEProcessingModel {
        public String text;
        public PrefixSuffixChoice choice;

        public PrefixSuffixChoice getChoice() {
            return choice;
        }

        /**
         * Fires a "choice" property change so the bound radio buttons created through
         * createRadioButton("choice", ...) stay in sync with the model.
         */
        public void setChoice(PrefixSuffixChoice choice) {
            PrefixSuffixChoice oldValue = this.choice;
            this.choice = choice;
            this.firePropertyChange("choice", oldValue, this.choice);
        }

        public String getText() {
            return text;
        }

        /**
         * Fires a "text" property change for the text field bound via createTextField("text").
         */
        public void setText(String text) {
            String oldText = this.text;
            this.text = text;
            this.firePropertyChange("text", oldText, this.text);
        }

    }

    /*
     * Prefix/Suffix panel for editing the destination VM names
     */
    protected class PrefixSuffixPanel extends BindingPanel {

        /**
         * The DocListener below hardcodes 10 rather than using this constant, so change both
         * together.
         */
        public static final int MAX_CHAR_SIZE = 10;
        private JRadioButton prefixButton;
        private JRadioButton suffixButton;
        private JTextField textField;

        private class DocListener implements DocumentListener {

            private JTextField txtField;

            public DocListener(JTextField txtField) {
                this.txtField = txtField;
            }

            @Override
            public void changedUpdate(DocumentEvent e) {

            }

            /**
             * Deletions can only shorten the text, so no length check is needed.
             */
            @Override
            public void removeUpdate(DocumentEvent e) {

            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                executeAction();
            }

            public void executeAction() {
                // The truncation is deferred because a Document must not be modified from inside
                // its own listener callback. Calling setText from within insertUpdate would throw
                // IllegalStateException. Example: pasting "abcdefghijkl" (12 chars) leaves
                // "abcdefghij".
                SwingUtilities.invokeLater(new Runnable() {

                    @Override
                    public void run() {
                        if (txtField.getText().length() > 10) {
                            txtField.setText(txtField.getText().substring(0,
                                    10));
                        }
                    }
                });
            }
        }

        public PrefixSuffixPanel() {
            super(new PrefixSuffixModel());

            initUI();

        }

        private void initUI() {
            setLayout(new GridBagLayout());

            // The result of this call is discarded; the border below uses
            // Edit_Destination_Instance_Name instead.
            IdasStringBank.Edit_Destination_VM_Name.getI18n();

            setBorder(BorderFactory.createTitledBorder(IdasStringBank.Edit_Destination_Instance_Name.getI18n()));

            JPanel radioPan = new JPanel(new GridBagLayout());

            prefixButton = createRadioButton("choice",
                    PrefixSuffixChoice.PREFIX, IdasStringBank.Apply_Prefix
                    .getI18n());
            LayoutUtils.addRow(radioPan, null, prefixButton,
                    GridBagConstraints.WEST, true, 1, 1);

            suffixButton = createRadioButton("choice",
                    PrefixSuffixChoice.SUFFIX, IdasStringBank.Apply_Suffix
                    .getI18n());
            LayoutUtils.addRow(radioPan, null, suffixButton,
                    GridBagConstraints.WEST, true, 1, 5);

            JLabel label = new JLabel();
            textField = createTextField("text");
            textField.setPreferredSize(new Dimension(250, 20));
            textField.getDocument().addDocumentListener(new DocListener(
                    textField));

            JPanel textPan = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(textPan, new JComponent[] { textField }, 1,
                    true, 18);

            LayoutUtils.addRow(this, new JComponent[] { radioPan, textPan,
                label }, 1, true, 1);

            // Ensure suffix button is selected
            suffixButton.doClick();
        }

        /**
         * Returns "" unless prefix is selected, so at most one of getPrefixText and getSuffixText
         * is non-empty. The text is trimmed.
         */
        public String getPrefixText() {
            if (prefixButton.isSelected()) {
                return textField.getText().trim();
            } else {
                return "";
            }
        }

        public String getSuffixText() {
            if (suffixButton.isSelected()) {
                return textField.getText().trim();
            } else {
                return "";
            }
        }
    }

    /**
     * A method to set the values in the Datastore combo box
     *
     * @param esxServerName
     *            ESX server name name
     * @param dataStoreName
     *            Datastore name
     * @param ifEmptyOptionIncluded
     *            boolean to denote if an empty option is required ("" not
     *            selected)
     */
    protected void setDatastore(final String esxServerName,
            final String dataStoreName, boolean ifEmptyOptionIncluded) {

        // Does nothing for a null or empty server name or when the datastore row is hidden. In the
        // hidden case dataStorebox would be null.
        if (esxServerName != null && !esxServerName.isEmpty()
                && isDatastoreApplicable()) {
            // Lazily fills the cache once per server; later calls reuse the cached list.
            if (vmInfoCacheHandler.getDataStores(esxServerName) == null) {
                // populate data stores
                vmInfoCacheHandler.populateDataStoreCache(esxServerName);
            }

            Vector<DataStoreItem> dataStoreLst = vmInfoCacheHandler
                    .getDataStores(esxServerName);

            // populate the data store choice control with the list
            if (this.treeNode != null) {
                // An empty entry is added when requested or when there is no datastore to
                // preselect. This gives an empty selection a valid item to land on.
                boolean addEmptyOption = ifEmptyOptionIncluded ? true
                        : (dataStoreName == null || dataStoreName.isEmpty());

                this.dataStorebox
                        .setDataStoreList(dataStoreLst, addEmptyOption);
            }

            // Selection is attempted even when treeNode is null and the list was not refreshed, so
            // the box may still show a previous server's list.
            if (dataStoreName != null) {
                this.dataStorebox.setSelectedStore(dataStoreName);
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent event) {

        if (event.getSource() == esxSelectButton) {
            this.popup = new JidePopup();
            // Disables the "..." button while the popup is visible, so a second click cannot open
            // a duplicate popup; it is re-enabled when the popup hides.
            this.popup.addPopupMenuListener(new PopupMenuListener() {

                @Override
                public void popupMenuWillBecomeInvisible(
                        PopupMenuEvent e) {
                    esxSelectButton.setEnabled(true);
                }

                @Override
                public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                    esxSelectButton.setEnabled(false);
                }

                @Override
                public void popupMenuCanceled(PopupMenuEvent e) {
                }
            });

            this.popup.getContentPane().setLayout(new BorderLayout());

            // The browse content is built only when row 0 of the model is a TreeNode; otherwise an
            // empty popup is still shown.
            if (table.getModel().getValueAt(row, 0) instanceof TreeNode) {

                this.browseLookupDlg = new VMWBrowseDestinationDialogEx(
                        this.cvEntity,
                        getContext(),
                        StringBank.BROWSE.getI18n(),
                        this,
                        this.task.getRestoreOptions().getDestination()
                        .getDestClient().getClientId(),
                        false,
                        this.task.getRestoreOptions()
                        .getVirtualServerRstOption()
                        .getDiskLevelVMRestoreOption(),
                        getBrowseRequestType(),
                        false, this.row, this.column, null, true,
                        this, vmInfoCacheHandler,
                        this.destVendor);

                this.popup.setOwner(this.esxSelectButton);
                // Only the browse dialog's content pane is placed in the popup, and this dialog is
                // passed as the callback target for the chosen destination.
                this.browseLookupDlg.getContentPane().setPreferredSize(
                        new Dimension(300, 300));
                this.popup.getContentPane().add(
                        this.browseLookupDlg.getContentPane());
            }

            this.popup.setResizable(true);
            this.popup.setMovable(false);
            // Transient means the popup closes when focus moves away from it.
            this.popup.setTransient(true);
            this.popup.showPopup();

        } else if (event.getSource() == okButton) {
            okButtonActionPerformed();
        } else if (event.getSource() == cancelButton) {
            setVisible(false);
            dispose();

        } else {
            super.actionPerformed(event);
        }
    }

    /**
     * Method to update the changed datastore/proxy to the associated treeNode
     *
     * @param node
     */
    protected void updateSelectedESXDatastore(TreeNode node) {
        // update to vmNode
        if (this.esxServerTxt != null && this.esxServerTxt.getText().length() > 0) {

            // remember the previous esx before updating it
            String origESX = node.getEsxServerName();
            // The old server name is captured first so the ESX_CHANGE event can report both the
            // old and the new value.
            node.setEsxServerName(this.esxServerTxt.getText());

            // check if datastore is selected
            if ((DataStoreItem) this.dataStorebox.getSelectedItem() != null) {
                DataStoreItem selectedDS = (DataStoreItem) this.dataStorebox.getSelectedItem();
                node.setDataStoreName(selectedDS.toString());
                if (selectedDS != null) {
                    node.setDataStoreObj(selectedDS.getDataStoreObj());
                }

                // Replaces the node's own datastore box list with just the selected item plus an
                // empty option, instead of the full list for the server.
                node.getDataStoreBox().setSelectedStore(selectedDS.toString());
                Vector<DataStoreItem> dataStoreLst = new Vector<DataStoreItem>();
                dataStoreLst.add(selectedDS);
                node.getDataStoreBox().setDataStoreList(dataStoreLst, true);
            }

            // notify the parent panel about the esx change
            if (this.parentRestorePanel instanceof VMWBrowseRestoreVMPanel) {
                ((VMWBrowseRestoreVMPanel) parentRestorePanel).fireChangeEvent(
                        VMWBrowseRestoreVMPanel.ChangeEvent.ESX_CHANGE, origESX, node.getEsxServerName());
            } else if (this.parentRestorePanel instanceof VSABrowseRestorePanelBase) {
                ((VSABrowseRestorePanelBase) parentRestorePanel).fireChangeEvent(
                        VSABrowseRestorePanelBase.ChangeEvent.ESX_CHANGE, origESX, node.getEsxServerName());
            }
        }
    }

    /**
     * Method invoked on <ok> button press
     *
     */
    protected void okButtonActionPerformed() {

        // A failed validation returns without closing the dialog, so the user can correct the
        // input; subclasses are expected to report the problem.
        if (!isValidUserInput()) {
            return;
        }

        // update the user defined vm properties to the corresponding tree node
        // objects
        updateUserInput();

        if (this.parentRestorePanel instanceof VMWBrowseRestoreVMPanel) {
            if (table.getModel().getValueAt(row, 0) instanceof TreeNode) {
                // The node from the live model at (row, 0) is passed together with the column, so
                // the parent can apply the edited options to the selected rows.
                TreeNode originalNodeWOSelectdChilderen = (TreeNode) table.getModel().getValueAt(row, 0);
                ((VMWBrowseRestoreVMPanel) parentRestorePanel).updateConfigOptionsForSelectedRows(
                        originalNodeWOSelectdChilderen,
                        updateConfigOptionsToChildren(),
                        column);
            }

        } else if (this.parentRestorePanel instanceof VSABrowseRestorePanelBase) {
            if (table.getModel().getValueAt(row, 0) instanceof TreeNode) {
                TreeNode originalNodeWOSelectdChilderen = (TreeNode) table.getModel().getValueAt(row, 0);
                ((VSABrowseRestorePanelBase) parentRestorePanel).updateConfigOptionsForSelectedRows(
                        originalNodeWOSelectdChilderen,
                        updateConfigOptionsToChildren(),
                        column);
            }
        }

        ((SortableTreeTableModel) table.getModel()).fireTableDataChanged();
        jxTable.repaint();
        setVisible(false);
        dispose();
    }

    /**
     * Method to decide if we need to recursively handle children for the config
     * options
     *
     * @return
     */
    protected boolean updateConfigOptionsToChildren() {
        return true;
    }

    /**
     * Get the client entity object for the selected vcloud/vcenter instance for
     * browse
     *
     * @return
     */
    protected CvEntity getSelectedInstanceEntity() {

        // Returns null when the task has no vCenter instance, for example when none was chosen.
        InstanceEntity vCloudInstance = this.task.getRestoreOptions()
                .getVirtualServerRstOption()
                .getVCenterInstance(false);
        if (vCloudInstance == null) {
            return null;
        }

        // A freshly constructed object is never null, so the check that follows never returns.
        CvEntity vcloudEntity = new CvEntity(context);
        if (vcloudEntity == null) {
            return null;
        }

        // 106 is passed as the application id for the instance browse entity.
        vcloudEntity.setApplicationId(106);
        vcloudEntity.setClientId(vCloudInstance.getClientId());
        vcloudEntity.setInstanceId(vCloudInstance.getInstanceId());

        return vcloudEntity;
    }

    /**
     * create a tree node object based on the values in the selected vm node
     *
     * @return
     */
    private TreeNode getSelectednode() {
        // Returns null when row 0 of the model is not a TreeNode; every later use of treeNode must
        // handle that.
        TreeNode origTreeNode = null;
        if (table.getModel().getValueAt(row, 0) instanceof TreeNode) {

            TreeNode origNode = (TreeNode) table.getModel().getValueAt(row, 0);

            // Builds a detached copy so edits in the dialog do not touch the live row until OK
            // applies them. NIC, vCloud NIC and security group lists, and the resource pool info,
            // get their own copies. The remaining fields, including the IP address options, are
            // shared references.
            origTreeNode = new TreeNode();
            origTreeNode.setDataStoreName(origNode.getDataStoreName());
            origTreeNode.setEsxServerName(origNode.getEsxServerName());
            origTreeNode.setOrigEsxServerName(origNode.getOrigEsxServerName());

            origTreeNode.setVmConversionCombo1(origNode.getVmConversionCombo1());
            origTreeNode.setRPoolVAppName(origNode.getRPoolVAppName());
            if (origNode.getResPoolInfo() != null) {
                origTreeNode.setResPoolInfo(new VMResourcePoolInfo(origNode.getResPoolInfo()));
            }
            origTreeNode.setFolder(origNode.getFolder());
            origTreeNode.setVCloudOrgName(origNode.getVCloudOrgName());
            origTreeNode.setVCloudOrgVdcName(origNode.getVCloudOrgVdcName());
            origTreeNode.setVCloudVappName(origNode.getVCloudVappName());
            origTreeNode.setVCloudOwner(origNode.getVCloudOwner());
            if (origNode.getNicAdapters() != null) {
                origTreeNode.setNicAdapters(new ArrayList<>(origNode.getNicAdapters()));
            }
            if (origNode.getVCloudNicAdapters() != null) {
                origTreeNode.setVcloudNicAdapters(new ArrayList<>(origNode.getVCloudNicAdapters()));
            }
            origTreeNode.setRestoreVappConfig(origNode.getRestoreVappConfig());
            origTreeNode.setVmInventoryPath(origNode.getVmInventoryPath());
            origTreeNode.setRegisterFailoverCluster(origNode.isRegisterFailoverCluster());
            origTreeNode.setIPAddressOptions(origNode.getIPAddressOptions());
            origTreeNode.setVmSize(origNode.getVmSize());
            origTreeNode.setOrigVmSize(origNode.getOrigVMSize());
            origTreeNode.setVmGuestOS(origNode.getVmGuestOS());

            if (origNode.getSecurityGroups() != null) {
                origTreeNode.setSecurityGroups(new ArrayList<>(origNode.getSecurityGroups()));
            }
            origTreeNode.setProtectionDomain(origNode.getProtectionDomain());
            origTreeNode.setCreatePublicIP(origNode.getCreatePublicIP());
            origTreeNode.setIsManagedVM(origNode.isManagedVM());
            origTreeNode.setEditable(origNode.isEditable());

            origTreeNode.setDatacenter(origNode.getDatacenter());
            origTreeNode.setCluster(origNode.getCluster());
            origTreeNode.setKeyPair(origNode.getKeyPair());
            origTreeNode.setAdminPassword(origNode.getAdminPassword());
            origTreeNode.setDestComputerName(origNode.getDestComputerName());
            origTreeNode.setDestComputerUserName(origNode.getDestComputerUserName());
            origTreeNode.setTerminationProtected(origNode.getTerminationProtected());
            origTreeNode.setRole(origNode.getRole());
            origTreeNode.setOptimizationEnabled(origNode.getOptimizationEnabled());
            origTreeNode.setKeyPair(origNode.getKeyPair());
            origTreeNode.setBLRHeadProxy(origNode.getBLRHeadProxy());
        }

        return origTreeNode;
    }
}
