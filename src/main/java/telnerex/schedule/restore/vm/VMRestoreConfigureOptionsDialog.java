/*
 * Edits the restore placement of one VM row of a restore table, or the names of several selected
 * VMs: host, datastore, resource pool, folder, vCloud org, VDC, vApp and owner, NIC networks, IP
 * and host name rules, guest OS, failover cluster and head proxy. The constructor copies the row's
 * TreeNode into a working node. initUI builds only the sections that the source vendor and the
 * conversion flags call for, and a background worker fills them from the shared
 * VMInfoCacheHandler. Browse buttons show a popup whose VMWBrowseDestinationDialogEx reports the
 * pick back through setSrcPath. OK validates, copies the edits onto the table's own node and
 * closes.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockableFramePopup;
import com.jidesoft.docking.DockableHolder;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.grid.SortableTreeTableModel;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.popup.JidePopup;

import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.GuestOSInfo;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.EVGui.VMResourcePoolInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.IdxMetadata.VirtualServerIdxMetaData;
import telnerex.msgs.TMMsg.VMIPAddressOptions;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.msgs.databrowse.BrowseData;
import telnerex.msgs.databrowse.BrowseMode;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowsePaging;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.BrowseResponseType;
import telnerex.msgs.databrowse.BrowseSession;
import telnerex.msgs.databrowse.DataParam;
import telnerex.msgs.databrowse.FilteredBrowseField;
import telnerex.msgs.databrowse.Query;
import telnerex.msgs.databrowse.QueryType;
import telnerex.msgs.databrowse.SortParam;
import telnerex.net.AbstractXmlResponseReceiver;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Options editor opened for one row of the restore table. It is also the ActionListener for its
 * own buttons, the BrowsePath target that browse popups call back, and the ItemListener of the
 * vApp combo, so most user actions end up in methods of this class.
 */
public class VMRestoreConfigureOptionsDialog extends PDialog implements ActionListener, CommCellAware, BrowsePath, ItemListener {

    /**
     * Caption above the VM name field. initUI picks replication or display-name wording, and swaps
     * in the AMAZON variant of either when the source vendor is AMAZON.
     */
    private JLabel vmNameLbl = null;
    /**
     * Destination VM name. It can be edited only for replication tasks on an editable row, and its
     * trimmed text becomes the live node's new name on OK when no prefix/suffix panel was built.
     */
    private JTextField vmNameTxt = new JTextField("");

    private JLabel esxNameLbl = null;
    private JLabel dataStoreLbl = null;
    private JLabel rPoolLbl = null;

    /**
     * Last browse dialog built by actionPerformed. Only its content pane is moved into the popup,
     * and the dialog reports the user's pick back into setSrcPath.
     */
    private VMWBrowseDestinationDialogEx resourcePool = null;
    /**
     * Datastore chooser for the VMW placement branch. It stays null otherwise, so each use sits
     * behind the same vendor and conversion checks that created it.
     */
    private DataStoreBox dataStorebox = null;

    /**
     * Head proxy chooser for VMW block-level replication. Its first entry is the auto-select
     * placeholder client built by getDummyHeadProxyForAuto.
     */
    private JComboBox cmbBLRHeadProxy = null;
    /**
     * Backing list for cmbBLRHeadProxy; loadBlrHeadProxy clears and rebuilds it.
     */
    private Vector<ClientNode> blrHeadProxyClients = null;

    private JButton rPoolButton = new JButton("...");
    private JTextField rPoolbrowseTxt = new JTextField("");
    /**
     * Read-only display of the chosen host. It changes only when setSrcPath receives a different
     * host from the browse popup.
     */
    private JTextField esxServerTxt = new JTextField("");
    private JButton esxSelectButton = new JButton("...");

    private JLabel orgNameLbl = new JLabel(IdasStringBank.Organization.getI18n());
    private JTextField orgNameTxt = new JTextField("");

    private JLabel orgVdcLbl = new JLabel(IdasStringBank.Org_VDC.getI18n());
    private JTextField orgVdcTxt = new JTextField("");
    private JButton orgVdcBtn = new JButton("...");

    private JLabel vAppNameLbl = new JLabel(IdasStringBank.VApp_Name.getI18n());
    private JComboBox<String> vAppNameCombo = new JComboBox<String>();

    private JLabel vAppOwnerLbl = new JLabel(IdasStringBank.VApp_Owner.getI18n());
    private JComboBox<String> vAppOwnerCombo = new JComboBox<String>();

    /**
     * Grid of NIC rows, one label and combo per adapter. initUI places it inside a scroll pane.
     */
    private JPanel networkConfigPanel = new JPanel(new GridBagLayout());
    /**
     * One network combo per NIC adapter, in adapter order; getSelectedNicAdapters names entry i as
     * adapter i+1. It is null when the per-NIC section was not built, and every loader checks for
     * that.
     */
    private JComboBox[] nicBoxes = null;

    private JLabel folderNameLbl = new JLabel(IdasStringBank.VM_Folder.getI18n());
    private JButton folderNameBtn = new JButton("...");
    private JTextField folderNameTxt = new JTextField("");

    /**
     * Popup reused by every browse button. It is rebuilt on each click and hidden by setSrcPath
     * once a choice comes back.
     */
    private JidePopup popup;

    private JCheckBox registerFailoverClusterCB = new JCheckBox(IdasStringBank.Register_Failover_Cluster.getI18n());

    private String vmName;
    /**
     * Host shown in esxServerTxt. When esxOrClusterMoref is non-empty, the moref wins in
     * getEsxServer and becomes the node's ESX name on OK, while this text becomes the node's
     * cluster name.
     */
    private String esxOrClusterDisplayName;
    private String esxOrClusterMoref;
    private CVTask task;
    /**
     * Model row being edited. okButtonActionPerformed reads the live TreeNode again from column 0
     * of this row; the row number is also passed to the browse dialogs.
     */
    private int row;
    private int column;
    private CvEntity cvEntity;
    private JTable table;
    /**
     * Resource pool picked in the popup and written to the node on OK. It is reset to null, with
     * the text '/', when a host rather than a pool is picked.
     */
    private VMResourcePoolInfo rPoolInfo = null;
    private boolean isVCloudSelected = false;
    /**
     * Detached working copy of the row's TreeNode, built by getSelectednode. Browse callbacks and
     * loaders read and update it; OK copies only chosen values from the dialog and this copy to
     * the live node.
     */
    private TreeNode treeNode = null;

    /**
     * Vendor of the source VM. It is compared with the task's destination vendor to decide which
     * sections exist.
     */
    private VSVendor vendor = VSVendor.NONE;

    /**
     * Shared cache of datastores, networks, inventories, guest OS lists, VM sizes, vCloud lists
     * and proxies. Each loader fills it on a miss and then reads from it.
     */
    private VMInfoCacheHandler vmInfoCacheHandler = null;
    /**
     * Tree table that is repainted after OK. When no multi-selection is given, it also answers
     * whether the row is editable.
     */
    private TreeTable jxTable;
    private Component parentRestorePanel = null;

    /**
     * Created only when two or more editable VM rows are selected. It then replaces the single
     * name field, and OK renames every selected editable VM.
     */
    private PrefixSuffixPanel prefixSuffixPanel;

    /**
     * Conversion flags, set once in initUI by comparing the source vendor with the task's
     * destination vendor. The branches of initUI, loadDefaultValues, loadNetworkList and OK test
     * them.
     */
    private boolean isConvertVMToHyperV = false;
    private boolean isConvertVMToAzureV2;
	private boolean isConvertVMToAmazon = false;
    private boolean isConvertVMToVMWare = false;
    private boolean isHypervToHypervRestore;
    /**
     * IP translation rule table. It is built only for VMW placement outside block-level
     * replication, and OK reads it when not in vCloud mode.
     */
    private VMIPAddressOptionsPanel ipAddressTranslationPanel;
    
    private JComboBox vmSizeCombo = null;
    /**
     * Guest OS chooser, built only when converting to VMW. It starts with a single Select
     * placeholder and loads the host's list the first time it opens.
     */
    private JComboBox vmGuestOsCombo = null;
    private IContext context;
    /**
     * Rows selected in the parent table. They drive multi-VM renaming and the editability check,
     * and they are the VMs whose NICs seed the network rules.
     */
    private HashSet<TreeNode> selectedRows;
    private boolean isAmazonProxy = false;

    /**
     * Separator that joins org, VDC and vApp names into the cache keys built by getVCloudVdcKey
     * and getVCloudVappKey.
     */
    public static final char VCLOUD_SPLITTER = (char) 18;
	/**
	 * True for same-vendor AZURE or AZURE_V2 restores. It makes NIC combos start at auto-select,
	 * and makes network loading use the node's ESX name as the host key.
	 */
	private boolean isRestoreToAzure = false;
	/**
	 * Destination vendor read from the task. NUTANIX makes setDatastore return without doing
	 * anything.
	 */
	private VSVendor destVendor = VSVendor.NONE;
	/**
	 * Network rule table shown for plain VMW placement instead of per-NIC combos. When it exists,
	 * getSelectedNicAdapters returns its rules.
	 */
	private VMNetworkOptionsPanel networkRulePanel;
	/**
	 * Stored source network value that means any network. Tables and dialogs show the Any_Network
	 * label in its place, and getselectedRule maps that label back to this key.
	 */
	public final String VIRTUAL_NETWORK_ANY_NETWORK_KEY = "*";
	/**
	 * Browse tree root resolved by getSourceESXServer, either from the task's user object or from
	 * a throwaway browse dialog, and reused on later calls.
	 */
	private CommNetBrowseTreeNode root;
	private Map<String, List<VMNetworkInfo>> sourceNetworkCache = new HashMap<String, List<VMNetworkInfo>>();
	/**
	 * Host name override. The checkbox toggles a TogglePanel holding the text field; on OK a
	 * ticked box makes the name validated and stored, and an unticked box clears it.
	 */
	private JCheckBox enableDestinationVMHostName;
	private JTextField destinationVMHostName;

	/**
	 * Where the prefix/suffix text goes relative to each VM name.
	 */
	public enum PrefixSuffixChoice { PREFIX, SUFFIX }

    /**
     * Bound model behind PrefixSuffixPanel. Each setter fires a property change with the old and
     * new value, so the bound radio buttons and text field stay in step with it.
     */
    public static class PrefixSuffixModel extends CTEProcessingModel {

        public String text;
        public PrefixSuffixChoice choice;

        public PrefixSuffixModel() {
        }

        public PrefixSuffixChoice getChoice() {
            return choice;
        }

        public void setChoice(PrefixSuffixChoice choice) {
            PrefixSuffixChoice oldValue = this.choice;
            this.choice = choice;
            firePropertyChange("choice", oldValue, this.choice);
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            String oldValue = this.text;
            this.text = text;
            firePropertyChange("text", oldValue, this.text);
        }
    }

    /**
     * Adds one text to every selected VM name, either in front (prefix) or at the end (suffix).
     * The text is capped at MAX_CHAR_SIZE characters by DocListener.
     */
    private class PrefixSuffixPanel extends BindingPanel {
        
        /**
         * Longest prefix or suffix the text field keeps; extra characters are cut after each
         * insert.
         */
        public static final int MAX_CHAR_SIZE = 10;

        private JRadioButton prefixButton;
        private JRadioButton suffixButton;
        private JTextField textField;

        /**
         * Trims the bound text field back to MAX_CHAR_SIZE after an insert. The cut is posted with
         * invokeLater because Swing does not allow a document to be changed from inside its own
         * listener notification. Example: pasting twelve characters leaves the first ten.
         */
        private class DocListener implements DocumentListener {

            private JTextField txtField;
            public DocListener(JTextField txtField) {
                this.txtField = txtField;
            }
            @Override
            public void changedUpdate(DocumentEvent e) {
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
            }

            /**
             * Only inserts can push the text past the limit, so removals and attribute changes do
             * nothing.
             */
            @Override
            public void insertUpdate(DocumentEvent e) {
                executeAction();                
            }

            public void executeAction() {
                SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            if(txtField.getText().length() > MAX_CHAR_SIZE) {
                                txtField.setText(txtField.getText().substring(0, MAX_CHAR_SIZE));
                            }
                        }
                    });
            }
        }
        
        /**
         * The model must be handed to BindingPanel before initUI, because the bound controls
         * created there read and write it.
         */
        public PrefixSuffixPanel() {
            super(new PrefixSuffixModel());
            initUI();
        }

        private void initUI() {
            setLayout(new GridBagLayout());

            String destinationVMTitle = IdasStringBank.Edit_Destination_VM_Name.getI18n();

            // Cloud instance vendors (AMAZON, OPENSTACK, ORACLE_CLOUD) get instance wording in the
            // border title instead of VM wording.
            switch (vendor) {
                case AMAZON:
                case OPENSTACK: 
                case ORACLE_CLOUD:
                    destinationVMTitle = IdasStringBank.Edit_Destination_Instance_Name.getI18n();
                    break;
                default:
                    break;
            }

            setBorder(BorderFactory.createTitledBorder(destinationVMTitle));

            JPanel prefixSuffixPanel = new JPanel(new GridBagLayout());

            // Both radio buttons are bound to the model's choice property, one per enum value, so
            // selecting one sets the model's choice.
            LayoutUtils.addRow(prefixSuffixPanel, null, prefixButton = createRadioButton("choice", PrefixSuffixChoice.PREFIX, IdasStringBank.Apply_Prefix.getI18n()), 17, true, 1, 1);
            LayoutUtils.addRow(prefixSuffixPanel, null, suffixButton = createRadioButton("choice", PrefixSuffixChoice.SUFFIX, IdasStringBank.Apply_Suffix.getI18n()), 17, true, 1, 5);

            JLabel note = new JLabel();
            // Bound to the model's text property; the listener added next enforces the length cap
            // on the same field.
            textField = createTextField("text");
            textField.setPreferredSize(new Dimension(250, 20));
            textField.getDocument().addDocumentListener(new DocListener(textField));

            JPanel textPanel = new JPanel(new GridBagLayout());

            LayoutUtils.addRow(textPanel, new JComponent[] { textField }, 1, true, 18);

            LayoutUtils.addRow(this, new JComponent[] { prefixSuffixPanel, textPanel, note }, 1, true, 1);

            // Clicking suffix here makes SUFFIX the starting choice in both the radio group and
            // the model.
            suffixButton.doClick();
        }

        /**
         * Exactly one of getPrefixText and getSuffixText returns the trimmed text and the other
         * returns an empty string, so OK can build prefix + name + suffix. Example: suffix chosen
         * with text '_dr' turns 'web01' into 'web01_dr'.
         */
        public String getPrefixText() {
            if (prefixButton.isSelected()) {
                return textField.getText().trim();
            }
            return ""; 
        }
        
        public String getSuffixText() {
            if (suffixButton.isSelected()) {
                return textField.getText().trim();
            }
            return "";
        }
    }

    /**
     * Stores the row context and builds the UI at once. table and row must be assigned before
     * getSelectednode runs, since it reads column 0 of that row. A null host name or moref becomes
     * an empty string, so later isEmpty checks work.
     */
    public VMRestoreConfigureOptionsDialog(CvEntity cvEntity, IContext context, String title, final Component parentRestorePanel, CVTask task, int row, int column, JTable table, String esxOrClusterDisplayName, String vmName, VMInfoCacheHandler vmInfoCacheHandler, boolean isVCloudSelected, VSVendor vendor, TreeTable jxTable, HashSet<TreeNode> selectedRows, boolean isAmazonProxy, String esxOrClusterMoref) {
        super(context);
        this.context = context;
        this.vmName = vmName;
        this.esxOrClusterDisplayName = esxOrClusterDisplayName != null ? esxOrClusterDisplayName : "";
        this.esxOrClusterMoref = esxOrClusterMoref != null ? esxOrClusterMoref : "";
        this.task = task;
        this.row = row;
        this.column = column;
        this.table = table;
        this.cvEntity = cvEntity;
        this.isVCloudSelected = isVCloudSelected;
        this.treeNode = getSelectednode();
        this.vendor = vendor;
        this.vmInfoCacheHandler = vmInfoCacheHandler; 
        this.jxTable = jxTable;
        this.parentRestorePanel = parentRestorePanel;
        this.selectedRows = selectedRows;
        this.isAmazonProxy = isAmazonProxy;
        // initUI needs every field above, including vendor and selectedRows, so it runs last,
        // before the dialog is placed over the parent panel.
        initUI();
        setLocationRelativeTo(parentRestorePanel);
    }

    /**
     * Builds the layout as a stack of optional rows. Each section is chosen from the vendor, the
     * conversion flags, vCloud mode and the task type; then background loading starts and the
     * dialog is packed. treeNode is dereferenced throughout, so the edited row must hold a
     * TreeNode.
     */
    private void initUI() {
        JPanel mainPanel = new JPanel(new GridBagLayout());
        
        vmNameLbl = new JLabel(RestoreTaskUtil.isReplicationTask(task) ? IdasStringBank.Destination_VM_Name.getI18n() :IdasStringBank.VM_Display_Name.getI18n());
        if(vendor == VSVendor.AMAZON) {
            vmNameLbl.setText(RestoreTaskUtil.isReplicationTask(task)? IdasStringBank.Destination_VM_Name_Amazon.getI18n() : IdasStringBank.VM_Display_Name_Amazon.getI18n());
        }
        esxNameLbl = new JLabel(IdasStringBank.ESX_Server.getI18n());
        dataStoreLbl = new JLabel(IdasStringBank.Datastore.getI18n());
        rPoolLbl = new JLabel(IdasStringBank.Resource_Pool.getI18n());

        vmNameTxt.setText(vmName != null ? vmName : "");
        // The name can be changed only for replication tasks, and only when the row is editable.
        vmNameTxt.setEnabled(RestoreTaskUtil.isReplicationTask(task) && treeNode.isEditable());

        vmNameTxt.setPreferredSize(new Dimension(100, 20));
        // Two or more editable VMs get the prefix/suffix panel instead of a single name. With one
        // VM, AMAZON and NUTANIX sources show no name row at all.
        if (isMulipleVMsselected()) {
            prefixSuffixPanel = new PrefixSuffixPanel();
            LayoutUtils.addRow(mainPanel, new JComponent[] {prefixSuffixPanel}, 20, true, 0);             
        } else if(vendor != VSVendor.AMAZON && vendor != VSVendor.NUTANIX) {
            LayoutUtils.addRow(mainPanel, new JComponent[] {vmNameLbl, vmNameTxt}, 20, true, 0); 
        }

        // isConvertVMToHyperV is set only when the task has a volume option of type
        // VIRTUAL_MACHINE whose destination vendor is MICROSOFT while the source is not.
        if (task.getRestoreOptions().getVolumeRstOption(false) != null && task.getRestoreOptions().getVolumeRstOption(false).getVolumeLevelRestoreType(false) == VolumeLevelRestoreType.VIRTUAL_MACHINE) {
            isConvertVMToHyperV = task.getRestoreOptions().getVolumeRstOption(false).getDestinationVendor() == VSVendor.MICROSOFT && vendor != VSVendor.MICROSOFT;
        }

        // Example: a MICROSOFT source whose destination vendor is NONE counts as Hyper-V to
        // Hyper-V. A VMW source whose destination is AZURE_V2 sets only isConvertVMToAzureV2.
        isHypervToHypervRestore = (vendor == VSVendor.MICROSOFT) && ((task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.NONE) || (task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.MICROSOFT));
        isConvertVMToAzureV2 =   (vendor != VSVendor.AZURE_V2) && (task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.AZURE_V2);
        isConvertVMToAmazon =   (vendor != VSVendor.AMAZON) && (task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.AMAZON);
        isConvertVMToVMWare =   (vendor != VSVendor.VMW) && (task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.VMW);
		isRestoreToAzure =   (vendor == VSVendor.AZURE) && (task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.AZURE) 
				|| (vendor == VSVendor.AZURE_V2) && (task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.AZURE_V2);
        destVendor = task.getRestoreOptions().getVolumeRstOption().getDestinationVendor();

        // Host, datastore and placement rows apply to VMW sources that are not being converted to
        // another vendor, and to any source being converted to VMW.
        if ((vendor == VSVendor.VMW && !isConvertVMToHyperV && !isConvertVMToAzureV2 && !isConvertVMToAmazon) || isConvertVMToVMWare ) {
            JPanel esxServerPanel = new JPanel(new BorderLayout(0, 5));
            esxServerTxt.setText(esxOrClusterDisplayName);
            esxServerTxt.setEnabled(false);
            esxServerPanel.add(esxServerTxt);
            esxServerPanel.add(esxSelectButton, BorderLayout.EAST);
            // All browse buttons share actionPerformed, which tells them apart by event source.
            esxSelectButton.addActionListener(this);
            esxSelectButton.setEnabled(treeNode.isEditable());
            LayoutUtils.addRow(mainPanel, new JComponent[] {esxNameLbl, esxServerPanel}, 20, true, 0); 
            dataStorebox = new DataStoreBox(treeNode);
            dataStorebox.removeActionListener(dataStorebox);
            LayoutUtils.addRow(mainPanel, new JComponent[] {dataStoreLbl, dataStorebox}, 20, true, 0); 
            rPoolbrowseTxt.resetKeyboardActions();

            // Plain VMW placement gets resource pool and folder rows; vCloud placement gets org,
            // VDC, vApp and owner rows instead.
            if (!isVCloudSelected) {
                if (treeNode != null && treeNode.getrPoolVAppName() != null) {
                    rPoolbrowseTxt.setText(treeNode.getrPoolVAppName());
                }

                JPanel rPoolBrowsePanel = new JPanel(new BorderLayout(0, 5));
                rPoolBrowsePanel.add(rPoolbrowseTxt);
                rPoolBrowsePanel.add(rPoolButton, BorderLayout.EAST);
                rPoolButton.addActionListener(this);
                rPoolbrowseTxt.setPreferredSize(new Dimension(100, 20));
                rPoolbrowseTxt.setEnabled(treeNode.isEditable());
                rPoolButton.setEnabled(treeNode.isEditable());
                LayoutUtils.addRow(mainPanel, new JComponent[] {rPoolLbl, rPoolBrowsePanel}, 20, true, 0); 
                JPanel folderPanel = new JPanel(new BorderLayout(0, 5));
                folderPanel.add(folderNameTxt);
                folderPanel.add(folderNameBtn, BorderLayout.EAST);
                folderNameBtn.addActionListener(this);
                folderNameTxt.setPreferredSize(new Dimension(100, 20));
                // The folder text shows a folder name, while the working node keeps the folder id
                // or path. setSrcPath sets both.
                folderNameTxt.setEditable(false);
                folderNameBtn.setEnabled(treeNode.isEditable());

                if (treeNode.getVmInventoryPath() != null) {
                    folderNameTxt.setText(treeNode.getVmInventoryPath());
                }
                LayoutUtils.addRow(mainPanel, new JComponent[] {folderNameLbl, folderPanel}, 20, true, 0);
                setTitle(IdasStringBank.VMware_VCenter_Placement_Options.getI18n()); 
            } else {		      
                LayoutUtils.addRow(mainPanel, new JComponent[] {orgNameLbl, orgNameTxt}, 20, true, 0); 
                JPanel orgVdcPanel = new JPanel(new BorderLayout(0, 5));
                orgVdcPanel.add(orgVdcTxt);
                orgVdcPanel.add(orgVdcBtn, BorderLayout.EAST);
                orgVdcBtn.addActionListener(this);
                orgVdcTxt.setPreferredSize(new Dimension(100, 20));

                LayoutUtils.addRow(mainPanel, new JComponent[] {orgVdcLbl, orgVdcPanel}, 20, true, 0); 
                LayoutUtils.addRow(mainPanel, new JComponent[] {vAppNameLbl, vAppNameCombo}, 20, true, 0); 
                LayoutUtils.addRow(mainPanel, new JComponent[] {vAppOwnerLbl, vAppOwnerCombo}, 20, true, 0); 

                // Editable combos let the user type a vApp or owner that the cached lists do not
                // contain.
                vAppNameCombo.setEditable(true);
                vAppOwnerCombo.setEditable(true);
            }

            // The head proxy row exists only for VMW block-level replication. loadBlrHeadProxy
            // replaces the one-item model right away and keeps the auto-select entry first.
            if(RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task)) {
                cmbBLRHeadProxy = new JComboBox();
                cmbBLRHeadProxy.addItem(getDummyHeadProxyForAuto());                    
                cmbBLRHeadProxy.setSelectedIndex(0);                    
                cmbBLRHeadProxy.setMinimumSize(new Dimension(250, 25));
                cmbBLRHeadProxy.setPreferredSize(new Dimension(250, 25));
                blrHeadProxyClients = new Vector<ClientNode>();
                loadBlrHeadProxy();
                LayoutUtils.addRow(mainPanel, new JComponent[] { new JLabel(IdasStringBank.VMware_Block_Level_Head_Proxy.getI18n()), cmbBLRHeadProxy }, 20, true, 0);
            }
            if (isConvertVMToVMWare){
                vmGuestOsCombo = new JComboBox();

                // Guest OS entries are GuestOSInfo objects; the renderer shows their name and uses
                // it as the tooltip.
                vmGuestOsCombo.setRenderer(new DefaultListCellRenderer() {
                        @Override
                        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                            JLabel comp = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                            if (value instanceof GuestOSInfo) {
                                comp.setText(((GuestOSInfo) value).getName());
                                comp.setToolTipText(((GuestOSInfo) value).getName());
                            }
                            return comp;
                        }
                    });

                LayoutUtils.addRow(mainPanel, new JComponent[] {new JSLabel(IdasStringBank.Operating_System.getI18n()), vmGuestOsCombo}, 20, true, 0);

                // Loads the host's guest OS list the first time the popup opens. More than two
                // items means the list is already loaded: clearGuestOSList leaves one placeholder,
                // and loadDefaultValues may add the saved OS as a second.
                vmGuestOsCombo.addPopupMenuListener(new PopupMenuListener() {

                        @Override
                        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                            if(vmGuestOsCombo.getItemCount() > 2)
                                return;
                            loadAvailableGuestOSList();
                        }

                        @Override
                        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) { 
                        }

                        @Override
                        public void popupMenuCanceled(PopupMenuEvent e) {
                        }
                    });
                // Starts with only the Select placeholder, so OK always finds a GuestOSInfo
                // selected.
                clearGuestOSList();
            }
        }
        // Failover cluster registration applies to Hyper-V conversions and Hyper-V to Hyper-V
        // restores, and the title changes to match.
        if (isConvertVMToHyperV || isHypervToHypervRestore) {
            LayoutUtils.addRow(mainPanel, registerFailoverClusterCB, true); 
            registerFailoverClusterCB.setSelected(treeNode.isRegisterFailoverCluster());
            setTitle(IdasStringBank.hyperv_settings.getI18n()); 
        }

        // Chooses which NIC list seeds the per-NIC combos. vCloud mode prefers the vCloud NIC
        // list. When that list is empty it falls back to the ordinary NICs with their network
        // names blanked, so the combos start at Networl_Not_Connected. getSelectednode copies only
        // the list, so these adapter objects are also held by the table's node.
        List<VMWAdvancedRestoreOptionsNic> nics = null;
        if (isVCloudSelected) {
            nics = treeNode.getVCloudNicAdapters();

            if (nics == null || nics.size() == 0) {
                nics = treeNode.getNicAdapters();
                for (VMWAdvancedRestoreOptionsNic item : nics) {
                    if (item != null) {
                        item.setNetworkName("");
                    }
                }
            }
        } else {
            nics = treeNode.getNicAdapters();
        }

        // AZURE_V2 sources, conversions to AZURE_V2 and Hyper-V conversions always get at least
        // one NIC row, built from an empty adapter, unless converting to VMW.
        if ((nics == null || nics.size() == 0) && (isConvertVMToAzureV2 || vendor == VSVendor.AZURE_V2 || isConvertVMToHyperV) && !isConvertVMToVMWare) {
            nics = new ArrayList<VMWAdvancedRestoreOptionsNic>();
            nics.add(new VMWAdvancedRestoreOptionsNic());
        }

        // Per-NIC combos appear for vCloud, for non-VMW sources and for conversions. Plain VMW
        // placement uses the network rule panel built further down instead.
        if ((nics != null) && (isVCloudSelected || vendor != VSVendor.VMW || isConvertVMToHyperV || isConvertVMToAzureV2 || isConvertVMToVMWare)) {
            nicBoxes = new JComboBox[nics.size()];

            int nicCounter = 0;
            StringBuffer text = new StringBuffer();
            for (VMWAdvancedRestoreOptionsNic nicRestoreOption : nics) {
                if (isConvertVMToAzureV2) {
                    text.append(IdasStringBank.Network_Interface.getI18n());
                } else {
                    text.append(IdasStringBank.Network_Adapter.getI18n());
                }
                
                text.append(" ");
                // The number is added only with two or more adapters, giving the label followed by
                // ' 1', ' 2' and so on; a single adapter keeps the bare label.
                if (nics.size() > 1) {
                    text.append(nicCounter + 1);
                }
                JLabel nicLabel = new JLabel(text.toString());

                nicBoxes[nicCounter] = new JComboBox();
                // Each combo starts with one entry: the saved network name, otherwise
                // Networl_Not_Connected, otherwise AUTO_SELECT for Azure targets. Full lists come
                // later from loadNetworkList or, in vCloud mode, when a popup opens.
                if (nicRestoreOption.getNetworkName() != null && !nicRestoreOption.getNetworkName().isEmpty()) {
                    nicBoxes[nicCounter].addItem(nicRestoreOption.getNetworkName());
                    nicBoxes[nicCounter].setSelectedItem(nicRestoreOption.getNetworkName());
                } else if (!isConvertVMToAzureV2 && !isRestoreToAzure) {
                    nicBoxes[nicCounter].addItem(IdasStringBank.Networl_Not_Connected.getI18n());
                    nicBoxes[nicCounter].setSelectedItem(IdasStringBank.Networl_Not_Connected.getI18n());
                } else if (isConvertVMToAzureV2 || isRestoreToAzure) {
                    nicBoxes[nicCounter].addItem(IdasStringBank.AUTO_SELECT.getI18n());
                    nicBoxes[nicCounter].setSelectedItem(IdasStringBank.AUTO_SELECT.getI18n());
                }
                LayoutUtils.addRow(networkConfigPanel, new JComponent[] {nicLabel, nicBoxes[nicCounter]}, 7, true, 0);
                // The StringBuffer is reused for each label, so it is emptied after the row is
                // added.
                ++nicCounter;
                text.setLength(0);
            }

            JScrollPane nicConfigScrollPane = new JScrollPane();

            if (nics.size() >= 2) {
                nicConfigScrollPane.setPreferredSize(new Dimension(420, 120));
            } else {
                nicConfigScrollPane.setPreferredSize(new Dimension(420, 100));
            }

            // Filler keeps the NIC rows packed at the top of the scroll viewport.
            LayoutUtils.fillRemaining(networkConfigPanel);
            nicConfigScrollPane.setViewportView(networkConfigPanel);
            nicConfigScrollPane.setBorder(BorderFactory.createEmptyBorder());

            JPanel networkPanel = new JPanel();

            if(isConvertVMToAzureV2){
                networkPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Azure_Virtual_Network_Options.getI18n()));
            } else {
                 networkPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Network_Adapter_Configuration.getI18n())); 
            }
           
            LayoutUtils.addRow(networkPanel, new JComponent[] {nicConfigScrollPane}, 1, false, 1);

            // The network section is added only when at least one NIC combo exists.
            if (nicBoxes.length >= 1) {
                LayoutUtils.addRow(mainPanel, new JComponent[] {networkPanel}, 15, true, 0);
            }
        }

        // Network rules, IP translation and host name rows exist only for plain VMW placement (not
        // vCloud, not converted to another vendor) or for conversion to VMW.
        if ((vendor == VSVendor.VMW) && (!isVCloudSelected) && !isConvertVMToHyperV && !isConvertVMToAzureV2 && !isConvertVMToAmazon || isConvertVMToVMWare) {
            if(!isConvertVMToVMWare){
                // The rule panel gets every selected VM, or just this row when nothing is
                // selected, so it can collect their source networks.
                Set<TreeNode> computers = new HashSet<TreeNode>();
                if(selectedRows != null && selectedRows.size() > 0) {
                    computers.addAll(selectedRows);
                } else if(treeNode != null) {
                    computers.add(treeNode);
                }

                // Keeps the first NIC for each source network, so repeated networks show up as one
                // rule. Example: NICs on networks A, A and B give two rules, A and B.
                final Set<String> processed = new HashSet<String>();
                List<VMWAdvancedRestoreOptionsNic> selectedNictoDestionCombo = treeNode.getNicAdapters();
                List<VMWAdvancedRestoreOptionsNic> displayNicList = new ArrayList<VMWAdvancedRestoreOptionsNic>();
                if(selectedNictoDestionCombo != null) {
                    for(VMWAdvancedRestoreOptionsNic nic : selectedNictoDestionCombo) {
                        if(isConvertVMToVMWare && nic.getSourceNetwork(false) == null) {
                            continue;
                        }
                        if(!processed.contains(nic.getSourceNetwork())){
                            displayNicList.add(nic);
                            processed.add(nic.getSourceNetwork());
                        }
                    }
                }	            				
               
                // Edit and resubmit runs are flagged to the rule panel.
                networkRulePanel = new VMNetworkOptionsPanel(context, displayNicList, computers, task.isEditing() || task.isResubmitJob());
                LayoutUtils.addRow(mainPanel, new JComponent[] { networkRulePanel }, 15, true, 0);

                //ip address translation options panel hide  if it is block level  replication task
            }
            // Without this panel, ipAddressTranslationPanel and the host name controls stay null;
            // OK then skips the IP rules and clears any stored host name.
            if (!RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task)) {         
                ipAddressTranslationPanel = new VMIPAddressOptionsPanel(context, treeNode.getIPAddressOptions());
                LayoutUtils.addRow(mainPanel, new JComponent[] { ipAddressTranslationPanel }, 15, true, 0);
                enableDestinationVMHostName =  new JCheckBox(RestoreStringBank.VSA_Restore_Change_Host_Name_Destination_VM.getI18n());
                TogglePanel hostNamePanel = new TogglePanel(enableDestinationVMHostName);
                destinationVMHostName =  new JTextField("");
                LayoutUtils.addRow(hostNamePanel, new JComponent[] { new JLabel(RestoreStringBank.VSA_Restore_Host_Name_Destination_VM.getI18n()), destinationVMHostName }, 22, true, 0);
                LayoutUtils.addRow(mainPanel, new JComponent[] { hostNamePanel }, 15, true, 0);
            }
        }

        if ((vendor == VSVendor.VMW) && isVCloudSelected && !isConvertVMToHyperV && !isConvertVMToAzureV2 && !isConvertVMToAmazon) {
            setTitle(IdasStringBank.VMware_VCloud_Director_Placement_Options.getI18n()); 
            // The vCloud fields start from the saved org, VDC, vApp and owner; the vApp and owner
            // combos get the saved value as their only item.
            orgNameTxt.setText(treeNode.getVCloudOrgName());
            orgVdcTxt.setText(treeNode.getVCloudOrgVdcName());

            if (treeNode.getVCloudVappName() != null && !treeNode.getVCloudVappName().isEmpty()) {
                vAppNameCombo.addItem(treeNode.getVCloudVappName());
                vAppNameCombo.setSelectedItem(treeNode.getVCloudVappName());
            }

            if (treeNode.getVCloudOwner() != null && !treeNode.getVCloudOwner().isEmpty()) {
                vAppOwnerCombo.addItem(treeNode.getVCloudOwner());
                vAppOwnerCombo.setSelectedItem(treeNode.getVCloudOwner());
            }
        }
 
        // When a replication is edited or resubmitted, its configuration may not be changed and at
        // least one VM is locked, the whole form is disabled. The network rule and IP panels are
        // then passed back with false, as the DHCP toggle does for its panel, so they stay usable.
        if ((task.isEditing() || task.isResubmitJob()) && RestoreTaskUtil.isReplicationTask(task) && !Utilities.isEditLivesyncConfigAllowed() &&
            isAtleastOneVMDisabled()) {
            telnerex.cte.component.Utilities.disableComponent(mainPanel, true);
            if(networkRulePanel != null) {
                telnerex.cte.component.Utilities.disableComponent(networkRulePanel, false);
            } 

            if(ipAddressTranslationPanel != null) {
                telnerex.cte.component.Utilities.disableComponent(ipAddressTranslationPanel, false);
            }
        }

        // Slow lookups (datastores, inventory, guest OS, VM sizes, networks) go through a
        // SwingWorkerEx, so initUI can finish and pack first. AMAZON and NUTANIX sources and
        // conversions to AMAZON skip it, unless converting to VMW.
        if ((vendor != VSVendor.AMAZON && !isConvertVMToAmazon  && vendor != VSVendor.NUTANIX) || isConvertVMToVMWare) {
            SwingWorkerEx worker = new SwingWorkerEx() {
 
                    @Override
                    public Object doInBackground() {
                        // Runs the whole default load in the worker's doInBackground; nothing is
                        // returned to the worker.
                        loadDefaultValues();
                        return null;
                    }
                };
            worker.execute();       
        }

        // vCloud listeners load vApp owners and networks on demand, and clear dependent choices
        // when the org or vApp changes.
        if ((vendor == VSVendor.VMW) && (isVCloudSelected)) {
            addVCloudListeners();
        }

        // The whole form scrolls, because the number of rows varies with the vendor, the number of
        // NICs and the options chosen.
        JScrollPane scrollPane = new JScrollPane();
        LayoutUtils.fillRemaining(mainPanel);
        scrollPane.setViewportView(mainPanel);
        getContentPane().add(scrollPane);
        pack();
    }
    
    /**
     * Placeholder client named with the AUTO_SELECT label and id 0, used as the first head proxy
     * entry. OK stores whichever ClientNode is selected, including this placeholder.
     */
    private ClientNode getDummyHeadProxyForAuto() {
    	return new ClientNode(context, IdasStringBank.AUTO_SELECT.getI18n(), 0);
	}

    /**
     * Wires the vCloud chain. Choosing a vApp clears the NIC networks, and editing the org clears
     * VDC, vApps, owners and networks. The owner and NIC combos refill themselves from the cache
     * each time their popup opens.
     */
    private void addVCloudListeners() {
        vAppNameCombo.addItemListener(this);

        orgNameTxt.getDocument().addDocumentListener(new VCloudOrgDocumentListener());

        vAppOwnerCombo.addPopupMenuListener(new PopupMenuListener() {

                public void popupMenuCanceled(PopupMenuEvent e) {
                }

                public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                }

                public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                    populateVAppOwnersList(false);
                }
            });

        if (nicBoxes != null) {
            for (JComboBox nicNetworkCombo : nicBoxes) {
                if (nicNetworkCombo != null) {
                    nicNetworkCombo.addPopupMenuListener(new PopupMenuListener() {

                            public void popupMenuCanceled(PopupMenuEvent e) {
                            }

                            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                            }

                            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                                populateVAppNetworksList(false);
                            }
                        });
                }
            }
        }
    }
    /**
     * NUTANIX restores keep only the host, copied from getEsxServer, so a non-empty moref wins
     * over the text field.
     */
    private void setNutanixValues(TreeNode treeNode) {
        if( treeNode == null){
            return;
        }
        if( esxServerTxt != null){
            treeNode.setEsxServerName(getEsxServer());
        }
    }

    /**
     * Says whether any VM in this edit is locked. With a selection, any VM-level row (levela 0)
     * that is not editable counts. Without one, the row's column 1 editability in jxTable decides.
     * No jxTable gives false.
     */
    private boolean isAtleastOneVMDisabled() {
        if(jxTable != null) {
            if(selectedRows != null && selectedRows.size() > 0) {
                for(TreeNode selectedRow : selectedRows) {
                    if(selectedRow == null) continue;
                    if( selectedRow.getLevela() == 0 && !selectedRow.isEditable()) {
                        return true;
                    }
                }   
            } else {
                return !jxTable.isCellEditable(row, 1);
            }
        }

        return false;
    }

    /**
     * Counts editable VM-level rows and stops at two. Example: an editable VM, a disk row (levela
     * 1) and another editable VM return true on the third item. Locked VMs are not counted.
     */
    private boolean isMulipleVMsselected() {
        int count = 0;
        if(selectedRows != null) {
            for(TreeNode selectedRow : selectedRows) {
                    if( selectedRow != null && selectedRow.getLevela() == 0 &&  selectedRow.isEditable()) {
                        ++count;
                    }
                    if( count >= 2)
                        return true;
            }
        }
        return false;
    }
    

    /**
     * Fills the datastore box for a host and optionally selects one store. A null host or a
     * NUTANIX destination does nothing; an empty host skips the cache fill but still reads the
     * cache.
     */
    private void setDatastore(String esxHost, String selectDataStore, boolean isSetDefaultDatastore) {
        if ((esxHost == null) || (destVendor == VSVendor.NUTANIX)) {
            return;
        }

        // Loads the host's datastores into the cache only on a miss, so later calls for the same
        // host reuse it.
        if ((esxHost.length() != 0) && (vmInfoCacheHandler.getDataStores(esxHost, true) == null)) {
            vmInfoCacheHandler.populateDataStoreCache(esxHost);
        }

        Vector dataStoreList = vmInfoCacheHandler.getDataStores(esxHost, true);

        if (treeNode != null) {
            // For a VM-level row, a leading '-- Do Not Attach --' entry is dropped before the list
            // reaches the box.
            if ((treeNode.getLevela() == 0) && (dataStoreList != null) && (!dataStoreList.isEmpty()) && ((DataStoreItem) dataStoreList.get(0)).toString().equals("-- Do Not Attach --")) {
                dataStoreList.remove(0);
            }

            // With no datastore to select, the box is told to pick its default; otherwise the
            // caller's flag decides.
            if ((selectDataStore == null) || (selectDataStore.isEmpty())) {
                dataStorebox.setDataStoreList(dataStoreList, true);
            } else {
                dataStorebox.setDataStoreList(dataStoreList, isSetDefaultDatastore);
            }
        }

        if (selectDataStore != null) {
            dataStorebox.setSelectedStore(selectDataStore);
        }
    }

    /**
     * The four browse buttons share one path: choose a popup type, build the browse dialog for the
     * clicked button, embed its content pane and show it. OK and Cancel are handled here too; any
     * other event goes to PDialog.
     */
    public void actionPerformed(ActionEvent ae) {
        if ((ae.getSource() == rPoolButton) || (ae.getSource() == esxSelectButton) || (ae.getSource() == folderNameBtn) ||
            (ae.getSource() == orgVdcBtn)) {
            VSVendor vtype = vendor;
            // A conversion to VMW browses the destination as VMW, whatever the source vendor is.
            if (isConvertVMToVMWare){
                vtype = VSVendor.VMW;
            }

            // All browse buttons sit in this window, so rPoolButton finds the same top-level
            // container for each of them.
            Container con = rPoolButton.getTopLevelAncestor();
            // Inside a docking container the popup is a DockableFramePopup. Otherwise a plain
            // JidePopup is used, and the clicked button is disabled while it is showing so it
            // cannot be opened twice.
            if (con instanceof DockableHolder) {
                DockingManager dm = ((DockableHolder) con).getDockingManager();
                popup = new DockableFramePopup(dm) {

                        public DockableFrame createDockableFrame() {
                            return new DockableFrame("Popup", UIDefaultsLookup.getIcon("DockableFrame.defaultIcon"));
                        }
                    };
            } else {
                popup = new JidePopup();
                if (ae.getSource() == rPoolButton) {
                    popup.addPopupMenuListener(new PopupMenuListener() {

                            public void popupMenuCanceled(PopupMenuEvent e) {
                            }

                            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                                rPoolButton.setEnabled(true);
                            }

                            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                                rPoolButton.setEnabled(false);
                            }
                        });
                } else if (ae.getSource() == folderNameBtn) {
                    popup.addPopupMenuListener(new PopupMenuListener() {

                            public void popupMenuCanceled(PopupMenuEvent e) {
                            }

                            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                                folderNameBtn.setEnabled(true);
                            }

                            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                                folderNameBtn.setEnabled(false);
                            }
                        });
                } else if (ae.getSource()==orgVdcBtn) {
                    popup.addPopupMenuListener(new PopupMenuListener() {

                            public void popupMenuCanceled(PopupMenuEvent e) {
                            }

                            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                                orgVdcBtn.setEnabled(true);
                            }

                            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                                orgVdcBtn.setEnabled(false);
                            }
                        });
                } else {
                    popup.addPopupMenuListener(new PopupMenuListener() {

                            public void popupMenuCanceled(PopupMenuEvent e) {
                            }

                            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                                esxSelectButton.setEnabled(true);
                            }

                            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                                esxSelectButton.setEnabled(false);
                            }
                        });
                }
            }
            popup.getContentPane().setLayout(new BorderLayout());
            // The browse dialog is built only when the row still holds a TreeNode; otherwise an
            // empty popup is shown.
            if (table.getModel().getValueAt(row, 0) instanceof TreeNode) {
                if (ae.getSource() == rPoolButton) {
                    // Show Resource Pool Tree
                    String currentEsx = getEsxServer().trim();
                    if (currentEsx.isEmpty()) {
                        return;
                    }
                    resourcePool = new VMWBrowseDestinationDialogEx(cvEntity, getContext(), StringBank.BROWSE.getI18n(), this, task.getRestoreOptions().getDestination().getDestClient().getClientId(), false, task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), VMBrowseReqType.RESOURCE_POOLS_ON_HOST, false, row, column, currentEsx, true, this, vmInfoCacheHandler, vtype);
                    popup.setOwner(rPoolButton);
                } else if (ae.getSource() == folderNameBtn) {
                    // Show Folder Hierarchy Tree
                    String currentEsx = getEsxServer().trim();
                    // Folder browsing is scoped to the host, and gets the host a second time as
                    // the inventory source.
                    if (currentEsx.isEmpty()) {
                        return;
                    }
                    resourcePool = new VMWBrowseDestinationDialogEx(cvEntity, getContext(), StringBank.BROWSE.getI18n(), this, task.getRestoreOptions().getDestination().getDestClient().getClientId(), false, task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), VMBrowseReqType.VM_INVENTORY_FROM_HOST, false, row, column, currentEsx, true, this, vmInfoCacheHandler, vtype, getEsxServer());
                    popup.setOwner(folderNameBtn);
                } else if (ae.getSource() == orgVdcBtn) {
                    // VDC browsing is scoped to the org, so an empty org name shows an error and
                    // stops.
                    if(orgNameTxt == null || orgNameTxt.getText() == null || orgNameTxt.getText().trim().isEmpty()) {
                        telnerex.cte.component.Utilities.showErrorMessage(this, IdasStringBank.VCloud_Org_Cannot_Be_Empty.getI18n());
                        return;
                    }

                    // The trimmed org name is passed as the scope of the VCLOUD_VDC_IN_ORG
                    // request; a VDC picked there comes back to setSrcPath as a DATACENTER
                    // inventory item.
                    resourcePool = new VMWBrowseDestinationDialogEx(cvEntity, getContext(), StringBank.BROWSE.getI18n(), this, task.getRestoreOptions().getDestination().getDestClient().getClientId(), false, task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), VMBrowseReqType.VCLOUD_VDC_IN_ORG, false, row, column, "", true, this, vmInfoCacheHandler, false, vtype, orgNameTxt.getText().trim());
                    popup.setOwner(orgVdcBtn);
                } else {
                    //  Show Dialog to select ESX Servers
                    resourcePool = new VMWBrowseDestinationDialogEx(cvEntity, getContext(), StringBank.BROWSE.getI18n(), this, task.getRestoreOptions().getDestination().getDestClient().getClientId(), false, task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), VMBrowseReqType.DATASTORES_ON_HOST, false, row, column, null, true, this, vmInfoCacheHandler, vtype);
                    // Host browsing asks for datastores on hosts without giving a host. The chosen
                    // host arrives in setSrcPath as a VMHostInfo, with its datastore when one was
                    // picked.
                    popup.setOwner(esxSelectButton);
                }
                resourcePool.getContentPane().setPreferredSize(new Dimension(300, 300));
                popup.getContentPane().add(resourcePool.getContentPane());
            }                                                                                      
            popup.setResizable(true);
            popup.setMovable(false);
            popup.setTransient(true);
            popup.showPopup();
        } else if (ae.getSource() == okButton) {
            okButtonActionPerformed();
        } else if (ae.getSource() == cancelButton) {
            // Cancel drops the working node, so nothing reaches the table.
            setVisible(false);
            dispose();
        } else {
            super.actionPerformed(ae);
        }
    }

    /**
     * Validates and copies the edits to the live TreeNode in the table model, not to the working
     * copy. A failed check shows a message and returns before the dialog is hidden. After all
     * checks the table is told its data changed, and the dialog closes.
     */
    private void okButtonActionPerformed() {
        if ((table != null) && (table.getModel().getValueAt(row, 0) != null)) {

            TreeNode node = (TreeNode) table.getModel().getValueAt(row, 0);

            // VMW placement and conversion to VMW require a host and a datastore whose item
            // carries a datastore object. The other branches handle Hyper-V, Azure V2 and failover
            // options.
            if (((vendor == VSVendor.VMW) && (!isConvertVMToHyperV)  && (!isConvertVMToAzureV2) && (!isConvertVMToAmazon)) || isConvertVMToVMWare ) {
                // Set the esxServer Value

                if (getEsxServer().trim().length() == 0) {
                    telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_select_ESX_Server.getI18n());
                    return;
                }

                if ((dataStorebox.getSelectedItem() == null) || (((DataStoreItem) dataStorebox.getSelectedItem()).getDataStoreObj() == null)) {
                    telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_select_a_Datastore.getI18n());
                    return;
                }
                if (getEsxServer().length() > 0) {
                    String originalEsxValue = node.getEsxServerName();
                    // A host picked by moref is stored as the moref, with the display name as the
                    // cluster; a plain host name clears the cluster. Example: moref 'host-12'
                    // shown as 'esxA' gives ESX name 'host-12' and cluster 'esxA'.
                    if (esxOrClusterMoref != null && !esxOrClusterMoref.isEmpty()) {
                        node.setEsxServerName(esxOrClusterMoref);
                        node.setCluster(esxOrClusterDisplayName);
                    } else {
                        node.setEsxServerName(getEsxServer());
                        node.setCluster("");
                    } 
                    
                    if ((((DataStoreItem) dataStorebox.getSelectedItem()) != null) && (((DataStoreItem) dataStorebox.getSelectedItem()).getDataStoreObj() != null)) {
                        DataStoreItem dataStoreObj = ((DataStoreItem) dataStorebox.getSelectedItem());
                        node.setDataStoreName(dataStoreObj.toString());
                        node.setDataStoreObj(dataStoreObj.getDataStoreObj());

                        // The row's own datastore box in the table is switched to the new host's
                        // list, with the chosen store selected.
                        node.getDataStoreBox().setSelectedStore(dataStoreObj.toString());
                        node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(node.getEsxServerName(), true));      
                    }

                    // The parent panel receives an ESX_CHANGE event with the old and new ESX
                    // names.
                    if (parentRestorePanel instanceof VMWBrowseRestoreVMPanel) {
                        ((VMWBrowseRestoreVMPanel) parentRestorePanel).fireChangeEvent(VMWBrowseRestoreVMPanel.ChangeEvent.ESX_CHANGE, originalEsxValue, node.getEsxServerName());
                    }
                }

                // vCloud placement must pass isValidOptions before its org, VDC, vApp and owner
                // are copied. Otherwise the pool, the pool text, the folder path from the working
                // node and the IP rules are copied.
                if (isVCloudSelected) {
                    if (!isValidOptions()) {
                        return;
                    }
                    updateSelectedVcloudOptions(node);
                } else {
                    node.setResPoolInfo(rPoolInfo);
                    node.setrPoolVAppName(rPoolbrowseTxt.getText());
                    node.setVmInventoryPath(treeNode.getVmInventoryPath());

                    if(ipAddressTranslationPanel != null) {
                        node.setIPAddressOptions(ipAddressTranslationPanel.getSelectedReplicationWorkflowInputXML());
                    }
                }

                // isValidHostName shows its own message, so a refused name just returns and leaves
                // the dialog open.
                if (enableDestinationVMHostName != null && enableDestinationVMHostName.isSelected()) {
                    if(!isValidHostName(destinationVMHostName.getText())) {
                        return;
                    }
                    
                    node.setDestComputerName(destinationVMHostName.getText());
                } else {
                    node.setDestComputerName("");
                }


                // Stores the id of the selected GuestOSInfo; if the placeholder is still selected,
                // that id is 'Select'.
                if (vmGuestOsCombo != null) {           
                    node.setVmGuestOS(((GuestOSInfo) vmGuestOsCombo.getSelectedItem()).getId());
                }

            } else if ((vendor == VSVendor.MICROSOFT) && !isConvertVMToAzureV2 && !isConvertVMToAmazon) {
                // MICROSOFT sources that are not converted to AZURE_V2 or AMAZON carry only the
                // failover cluster flag.
                node.setRegisterFailoverCluster(registerFailoverClusterCB.isSelected());
            } else if (isConvertVMToAzureV2) {
                if(vmGuestOsCombo == null || vmGuestOsCombo.getSelectedItem() == null || vmGuestOsCombo.getSelectedItem().equals(IdasStringBank.Select.getI18n())) {
                    telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_enter_Guest_OS.getI18n());
                    return;
                }

                if(vmGuestOsCombo != null){              
                    node.setVmGuestOS(vmGuestOsCombo.getSelectedItem().toString());
                }

                if(vmSizeCombo != null && (vmSizeCombo.getSelectedItem() instanceof VMInventoryInfo) 
                    && ((VMInventoryInfo)vmSizeCombo.getSelectedItem()).getStrGUID().isEmpty()) {
                    telnerex.cte.component.Utilities.showErrorMessage(this, IdasStringBank.Please_Select_VM_Size.getI18n());
                    return;
                }

                if(vmSizeCombo != null && (vmSizeCombo.getSelectedItem() instanceof VMInventoryInfo)) {
                    VMInventoryInfo selectedVMSize = (VMInventoryInfo)vmSizeCombo.getSelectedItem();
                    if(selectedVMSize != null) {
                        node.setVmSize(selectedVMSize.getStrGUID());
                    }
                }
            } else if (isConvertVMToHyperV) {
                // Hyper-V conversions from other vendors store the failover cluster flag as well.
                node.setRegisterFailoverCluster(registerFailoverClusterCB.isSelected());
            }
          
            // The head proxy is saved even when it is the auto-select placeholder at index 0.
            if (RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task)) {
                // Save the selected BLR Head Proxy to the CurrTreeNode.
                if (cmbBLRHeadProxy != null && cmbBLRHeadProxy.getSelectedIndex() >= 0)
                    node.setBLRHeadProxy((ClientNode) cmbBLRHeadProxy.getSelectedItem());
            }

            // NUTANIX needs only the host written back; setNutanixValues does that.
            if (vendor == VSVendor.NUTANIX) {
                setNutanixValues(node);
            }

            // NICs go to the vCloud list in vCloud mode, and to the ordinary list for other
            // vendors except AMAZON. Conversions to VMW always write the ordinary list.
            if (isVCloudSelected) {
                node.setVcloudNicAdapters(getSelectedNicAdapters());
            } else if (vendor != VSVendor.AMAZON && !isConvertVMToAmazon) {
                node.setNicAdapters(getSelectedNicAdapters());
            }
            if (isConvertVMToVMWare) {
                node.setNicAdapters(getSelectedNicAdapters());
            }

            // Renames every selected, editable VM-level row. A blank new name first falls back to
            // the original new name. Each OK then wraps the current name again, so applying suffix
            // '-copy' twice to 'db01' gives 'db01-copy-copy'.
            if (prefixSuffixPanel != null) {
                if(selectedRows != null) {
                    for(TreeNode selectedRow : selectedRows) {
                        if(selectedRow == null) continue;
                        if( selectedRow.getLevela() != 0) continue;
                        if(selectedRow.isEditable()) {
                            String origNewNameWithPrefixSuffix = selectedRow.getNewName();
                            if(origNewNameWithPrefixSuffix == null || origNewNameWithPrefixSuffix.trim().isEmpty()) {
                                selectedRow.setNewName(selectedRow.getOrigNewName());
                            }
                            selectedRow.setNewName(prefixSuffixPanel.getPrefixText() + selectedRow.getNewName() + prefixSuffixPanel.getSuffixText());
                        }
                    }
                }
            } else if(RestoreTaskUtil.isReplicationTask(task)) {
                // A single replication VM takes its new name straight from the trimmed name field.
                if(prefixSuffixPanel == null) {
                    node.setNewName(vmNameTxt.getText().trim());
                }
            }

            // The parent panel receives the updated node and column through
            // updateConfigOptionsForSelectedRows.
            if (parentRestorePanel instanceof VMWBrowseRestoreVMPanel) {
                ((VMWBrowseRestoreVMPanel) parentRestorePanel).updateConfigOptionsForSelectedRows(node, true, column);
            }


            ((SortableTreeTableModel) table.getModel()).fireTableDataChanged();
        }

        // The repaint and close run even when the table or the row value was missing.
        jxTable.repaint();
 
        setVisible(false);
        dispose();
    }

    /**
     * Checks org, VDC and vApp name in turn and shows a message for each one that is missing, so
     * up to three messages can appear. Returns false if any check failed; outside vCloud mode it
     * returns true.
     */
    private boolean isValidOptions() {
        boolean isValidOptions = true;

        if(isVCloudSelected) {
            StringBuffer messageBuilder = new StringBuffer();
            if(orgNameTxt.getText().trim().isEmpty()) {
                telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.VCloud_Org_Cannot_Be_Empty.getI18n());
                isValidOptions = false;
            }

            if(orgVdcTxt.getText().trim().isEmpty()) {
                telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.VCloud_Org_vdc_Cannot_Be_Empty.getI18n()); 
                isValidOptions = false;
            }

            if(vAppNameCombo.getSelectedItem() == null || ((String)vAppNameCombo.getSelectedItem()).isEmpty()) {
                telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Vapp_Name_Cannot_be_Empty.getI18n());
                isValidOptions = false;
            }
        }
        return isValidOptions;
    }

    /**
     * Checks a destination host name in three steps and shows only the first failure: length,
     * forbidden characters, reserved names. Example: a 17-character name fails on length, 'web.01'
     * fails on the dot, 'network' fails as reserved, and 'APP-01' passes.
     */
    private boolean isValidHostName(String hostName) {
		// More than 15 characters is refused.
		if (hostName != null && hostName.length() > 15) {
			telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.VSA_Restore_Host_Name_Destiation_VM_Length_Error.getI18n());
			return false;
		}

		// Matches any name containing at least one of . \ / ; * ? " < > | anywhere, since the
		// groups on each side accept any text.
		if (hostName.matches("(.*)[.\\\\/;*?\"<>|](.*)")) {
			telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.VSA_Restore_Host_Name_Destiation_VM_Special_Characters_Error.getI18n());
			return false;

		}

		List<String> reservedKeywords = Arrays.asList("ANONYMOUS", "AUTHENTICATED USER", "BATCH", "BUILTIN",
				"CREATOR GROUP", "CREATOR GROUP SERVER", "CREATOR OWNER", "CREATOR OWNER SERVER", "DIALUP",
				"DIGEST AUTH", "INTERACTIVE", "INTERNET", "LOCAL", "LOCAL SYSTEM", "NETWORK", "NETWORK SERVICE",
				"NT AUTHORITY", "NT DOMAIN", "NTLM AUTH", "NULL", "PROXY", "REMOTE INTERACTIVE", "RESTRICTED",
				"SCHANNEL AUTH", "SELF", "SERVER", "SERVICE", "SYSTEM", "TERMINAL SERVER", "THIS ORGANIZATION", "USERS",
				"WORLD");

		// Reserved names are compared ignoring case, so 'system' and 'System' are both refused;
		// the message repeats the name as typed.
		boolean contains = reservedKeywords.stream().anyMatch(str -> str.equalsIgnoreCase(hostName));
		if (contains) {
			telnerex.cte.component.Utilities.showErrorMessage(MessageFormat.format(IdasStringBank.VSA_Restore_Host_Name_Destiation_VM_Reserved_Words_Error.getI18n(), hostName));
			return false;
		}
		
		
		return true;
	}
    /**
     * Browse callback. A VMHostInfo without resources is a host or datastore pick, one with
     * resources is a resource pool, and one with only a folder path is a folder. A VMInventoryInfo
     * of type DATACENTER in vCloud mode is a VDC. The popup is hidden at the end in every case.
     */
    public void setSrcPath(Object obj) {
        if (obj instanceof VMHostInfo) {
            VMHostInfo vmhostinfo = (VMHostInfo) obj;
            if (vmhostinfo.getResources(false) == null) {
                // Picking a different host resets everything tied to the old one: datastores,
                // folder, guest OS list, NIC lists and network rule destinations.
                if ((vmhostinfo.getEsxServerName(false) != null) && (!vmhostinfo.getEsxServerName(false).equalsIgnoreCase(getEsxServer()))) {
                       esxOrClusterDisplayName = "";
                    // When the host has a DNS name, that name is shown and the server name becomes
                    // the moref; otherwise the server name is shown and the moref is cleared.
                    if (vmhostinfo.getDnsHostName(false) != null && !vmhostinfo.getDnsHostName(false).isEmpty()){
                        esxOrClusterDisplayName = vmhostinfo.getDnsHostName(false);
                        esxOrClusterMoref = vmhostinfo.getEsxServerName(false);
                    } else {
                        esxOrClusterDisplayName = vmhostinfo.getEsxServerName(false);
                        esxOrClusterMoref = "";
                    }
                    esxServerTxt.setText(esxOrClusterDisplayName);
                    
                    // Reloads the datastore list for the new host with nothing selected, so the
                    // box picks its default.
                    setDatastore(vmhostinfo.getEsxServerName(false), null, true);
                    folderNameTxt.setText("");
                    // The folder path belonged to the old host, so it is cleared on the working
                    // node too.
                    treeNode.setVmInventoryPath("");
                    if (vmGuestOsCombo != null) {
                        clearGuestOSList();
                    }
                    // NIC combos reload for the new host, and rule destinations reset to their
                    // source names through networkRulePanel.clear.
                    loadNetworkList();
                    if(networkRulePanel != null) {
                        networkRulePanel.clear();
                    }
                }

                // If the pick names a datastore, the first one is selected in the box.
                if ((vmhostinfo.getDataStore(false) != null) && (vmhostinfo.getDataStore(false).size() > 0) && (vmhostinfo.getDataStore(false).get(0) != null)) {
                    setDatastore(vmhostinfo.getEsxServerName(false), ((VMDataStoreInfo) vmhostinfo.getDataStore(false).get(0)).getDataStoreName(false), true);
                }
            }

            // Only a resource pool pick sets rPoolInfo. A host pick (server name present, no
            // resources) falls into the last branch and resets the pool to the root '/'.
            if ((vmhostinfo.getResources(false) != null) && (vmhostinfo.getResources(false).size() > 0) && (vmhostinfo.getResources().get(0) != null)) {
                rPoolbrowseTxt.setText(((VMResourcePoolInfo) vmhostinfo.getResources().get(0)).getResourcePoolPath());
                rPoolInfo = (VMResourcePoolInfo) vmhostinfo.getResources().get(0);
            } else if (vmhostinfo.getVmFolderPath(false) != null && vmhostinfo.getEsxServerName(false)==null) {
                // Folder picks keep the full path on the working node and show only the name found
                // by getFolderNameForId.
                folderNameTxt.setText(getFolderNameForId(vmhostinfo.getVmFolderPath()));
                treeNode.setVmInventoryPath(vmhostinfo.getVmFolderPath());
            } else {
                rPoolbrowseTxt.setText("/"); 
                rPoolInfo = null;
            }
        } else if (obj instanceof VMInventoryInfo) {
            VMInventoryInfo vminventoryinfo = (VMInventoryInfo) obj;
            // A VDC pick clears vApps and networks and the VDC field (owners stay), sets the VDC,
            // reloads vApps from the cache, and preselects the first vApp in the pick.
            if (isVCloudSelected && vminventoryinfo.getType() == VSObjType.DATACENTER) {
                clearVCloudOptions(false);
                orgVdcTxt.setText(vminventoryinfo.getName());
                populateVAppsListInDropdown(true);

                if ((vminventoryinfo.getInventoryInfo(false) != null) && (vminventoryinfo.getInventoryInfo().size() > 0) && (vminventoryinfo.getInventoryInfo().get(0) != null)) {
                    vAppNameCombo.setSelectedItem(((VMInventoryInfo) vminventoryinfo.getInventoryInfo().get(0)).getName());
                }
            }
        }
        Utilities.resetBusyCursor();
        popup.setVisible(false);
        popup.hidePopup();
    }

    /**
     * Copies the vCloud choices onto the node. The VDC is also saved as the resource pool/vApp
     * name and the vApp as the folder; missing values become empty strings.
     */
    private void updateSelectedVcloudOptions(TreeNode node) {
        if (orgVdcTxt.getText() != null) {
            node.setrPoolVAppName(orgVdcTxt.getText().trim());
            node.setVCloudOrgVdcName(orgVdcTxt.getText().trim());
        } else {
            node.setrPoolVAppName("");
            node.setVCloudOrgVdcName("");
        }

        if (vAppNameCombo.getSelectedItem() != null) {
            node.setFolder(vAppNameCombo.getSelectedItem().toString());
            node.setVCloudVappName(vAppNameCombo.getSelectedItem().toString());
        } else {
            node.setFolder("");
            node.setVCloudVappName("");
        }

        if (orgNameTxt.getText() != null) {
            node.setVCloudOrgName(orgNameTxt.getText().trim());
        } else {
            node.setVCloudOrgName("");
        }

        if (vAppOwnerCombo.getSelectedItem() != null) {
            node.setVCloudOwner(vAppOwnerCombo.getSelectedItem().toString());
        } else {
            node.setVCloudOwner("");
        }
    }

    /**
     * With a network rule panel, its live rule list is returned. Otherwise one adapter per combo
     * is built, named by NETWORK_ADPATER_IDENTIFIER and a 1-based index, with a network name only
     * when a real network is selected. Example: combos 'Prod' and Networl_Not_Connected give
     * adapter 1 on 'Prod' and adapter 2 with no network.
     */
    private List<VMWAdvancedRestoreOptionsNic> getSelectedNicAdapters() {
        List<VMWAdvancedRestoreOptionsNic> nicAdapters = new ArrayList<VMWAdvancedRestoreOptionsNic>();

        if(networkRulePanel != null) {
        	nicAdapters = networkRulePanel.getSelectedNetworkRule();
        } else {
            StringBuffer nicName = new StringBuffer();

            if (nicBoxes == null) {
                return nicAdapters;
            }

            for (int nicCount = 0; nicCount < nicBoxes.length; ++nicCount) {
                nicName.append(VMBrowsePathNode.NETWORK_ADPATER_IDENTIFIER).append(" ");
                nicName.append(nicCount + 1);

                VMWAdvancedRestoreOptionsNic nicAdapter = new VMWAdvancedRestoreOptionsNic();
                nicAdapter.setName(nicName.toString());

                nicName.setLength(0);

                if (nicBoxes[nicCount] != null && nicBoxes[nicCount].getSelectedItem() != null &&
                    !nicBoxes[nicCount].getSelectedItem().toString().trim().equals(IdasStringBank.Networl_Not_Connected.getI18n())  && !nicBoxes[nicCount].getSelectedItem().toString().trim().equals(IdasStringBank.AUTO_SELECT.getI18n())) {
                    nicAdapter.setNetworkName(nicBoxes[nicCount].getSelectedItem().toString());
                }
                nicAdapters.add(nicAdapter);
            }
        }

        return nicAdapters;
    }

    /**
     * Runs inside the background worker. For VMW placement it fills datastores (moref preferred as
     * the host key) keeping the saved store, caches the folder inventory to show the folder name,
     * and restores the saved guest OS and host name. Azure targets load VM sizes. Networks are
     * loaded last for non-VMW sources and for Hyper-V or Azure V2 conversions, outside vCloud.
     */
    private void loadDefaultValues() {
       
        // Points the cache at this dialog's entity before any lookups run.
        if(cvEntity != null && vmInfoCacheHandler != null)
            vmInfoCacheHandler.setCvEntity(cvEntity);

        if (((vendor == VSVendor.VMW) && (!isConvertVMToHyperV  && (! isConvertVMToAzureV2)))   || isConvertVMToVMWare ) {
            Utilities.setBusyCursor(parentRestorePanel);
            String esxName = "";
            if (esxOrClusterMoref != null && !esxOrClusterMoref.isEmpty()) {
                esxName = esxOrClusterMoref;
            } else {
                esxName = esxOrClusterDisplayName;
            }
            // false keeps the saved datastore instead of forcing the default; when no name is
            // saved, setDatastore still picks the default.
            setDatastore(esxName, treeNode.getDataStoreName(), false);
            Utilities.resetBusyCursor(parentRestorePanel);

            if (!isVCloudSelected) {
                Utilities.setBusyCursor(parentRestorePanel);
                populateInventory(treeNode.getEsxServerName());
                Utilities.resetBusyCursor(parentRestorePanel);
                if (folderNameTxt!=null) {
                    folderNameTxt.setText(getFolderNameForId(treeNode.getVmInventoryPath()));
                }
            }
              
            // For a saved guest OS the cached list is tried first. On a miss the full list is
            // loaded, which also replaces the combo model, and the lookup is tried again.
            if(isConvertVMToVMWare && treeNode.getEsxServerName() != null && !treeNode.getEsxServerName().isEmpty() && treeNode.getVmGuestOS() != null && !treeNode.getVmGuestOS().isEmpty()){
                GuestOSInfo guestOsInfo = GetGuestOSInfoForGuestOS(treeNode.getVmGuestOS());                
                if(guestOsInfo != null) {
                    vmGuestOsCombo.addItem(guestOsInfo);
                    vmGuestOsCombo.setSelectedItem(guestOsInfo);
                } else {
                    Utilities.setBusyCursor(parentRestorePanel);
                    loadAvailableGuestOSList();
                    Utilities.resetBusyCursor(parentRestorePanel);
                    guestOsInfo = GetGuestOSInfoForGuestOS(treeNode.getVmGuestOS());
                    if(guestOsInfo != null) {
                        vmGuestOsCombo.addItem(guestOsInfo);
                        vmGuestOsCombo.setSelectedItem(guestOsInfo);
                    }
                }
            }

            // the host name controls exist only when the IP settings panel was created
            if (enableDestinationVMHostName != null) {
                // A saved non-empty name ticks the box and fills the field; an empty or missing
                // name leaves the box unticked.
                String destVmHostName = treeNode.getDestComputerName();
                enableDestinationVMHostName.setSelected(destVmHostName != null && !destVmHostName.isEmpty());
                enableDestinationVMHostName.setEnabled(true);
                destinationVMHostName.setText(destVmHostName);
            }
        } else if (isConvertVMToAzureV2 || isRestoreToAzure) {
            Utilities.setBusyCursor(parentRestorePanel);
            if(treeNode.getEsxServerName() != null) {
                loadAzureVMSizes(treeNode.getEsxServerName());
            }
            Utilities.resetBusyCursor(parentRestorePanel);
        }
        Utilities.setBusyCursor(parentRestorePanel);
        if(!isVCloudSelected && (vendor!= VSVendor.VMW || isConvertVMToHyperV || isConvertVMToAzureV2)) {
            loadNetworkList();
        }

        Utilities.resetBusyCursor(parentRestorePanel);
    }

    /**
     * Fetches the host's VM inventory into the cache only when it is missing. A remote failure is
     * printed and the cache stays empty, so getFolderNameForId then returns an empty string.
     */
    private void populateInventory(String esxServerName) {
        if ((esxServerName == null) || (esxServerName.isEmpty()) || (vmInfoCacheHandler == null)) {
            return;
        }
        if (vmInfoCacheHandler.getVMInventoryFromCache(esxServerName) == null) {
            try {
                vmInfoCacheHandler.populateCache(esxServerName, VMBrowseReqType.VM_INVENTORY_FROM_HOST, false);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Finds a cached VM size by GUID, ignoring case, among the sizes cached under the current host
     * key. Returns null when the cache or a match is missing.
     */
    private VMInventoryInfo GetInventoryForSize(String strGUID) {
        if ((vmInfoCacheHandler == null) || (vmInfoCacheHandler.getVMSizesFromCache(getEsxServer()) == null)) {
            return null;
        }

        VirtualMachineDestination inventory = vmInfoCacheHandler.getVMSizesFromCache(getEsxServer());
        if ((inventory == null) || (inventory.getInventoryInfo() == null)) {
            return null;
        }

        for (VMInventoryInfo inventoryItem : inventory.getInventoryInfo()) {
            if ((inventoryItem.getStrGUID() != null) && (inventoryItem.getStrGUID().equalsIgnoreCase(strGUID))) {
                return inventoryItem;
            }
        }
        return null;
    }

    /**
     * A value starting with '/' is a path and yields its last non-empty segment: '/DC/vm/Prod'
     * gives 'Prod', '/DC/vm/' gives 'vm', and '/' alone gives ''. Any other value is a folder id,
     * looked up in the cached inventory of the current host; the first match wins.
     */
    private String getFolderNameForId(String folderId) {
        if ((folderId != null) && (folderId.startsWith("/"))) {
            String[] vmFolderPath = folderId.split("/");
            if ((vmFolderPath != null) && (vmFolderPath.length > 0) && (vmFolderPath[vmFolderPath.length - 1] != null)) {
                return vmFolderPath[vmFolderPath.length - 1];
            }
            
        } else {
            if ((vmInfoCacheHandler == null) || (folderId == null) || (folderId.isEmpty())) {
                return "";
            }

            VirtualMachineDestination inventory = vmInfoCacheHandler.getVMInventoryFromCache(getEsxServer());

            if ((inventory == null) || (inventory.getInventoryInfo() == null)) {
                return "";
            }

            for (VMInventoryInfo inventoryItem : inventory.getInventoryInfo()) {
                String folderName = searchFolderName(inventoryItem, folderId);

                if ((folderName != null) && (!folderName.isEmpty())) {
                    return folderName;
                }
            }
            
        }

        return "";
    }

    /**
     * Depth-first search for a FOLDER node whose GUID equals the id, ignoring case. Returns its
     * name, or '' when nothing in the subtree matches.
     */
    private String searchFolderName(VMInventoryInfo inventoryItem, String id) {
        if (inventoryItem != null) {
            if ((inventoryItem.getType() == VSObjType.FOLDER) && (inventoryItem.getStrGUID() != null) && (inventoryItem.getStrGUID().equalsIgnoreCase(id))) {
                return inventoryItem.getName() != null ? inventoryItem.getName() : "";
            }

            if (inventoryItem.getInventoryInfo() != null) {
                for (VMInventoryInfo vmInventoryItem : inventoryItem.getInventoryInfo()) {
                    String folderName = searchFolderName(vmInventoryItem, id);

                    if ((folderName == null) || (folderName.isEmpty())) {
                        continue;
                    } else {
                        return folderName;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Builds the working node from the row's TreeNode. NIC, vCloud NIC and security group lists
     * are copied into new ArrayLists, and the resource pool info through its copy constructor, so
     * list edits here stay local until OK; the adapter objects inside the lists are shared.
     * Returns null when column 0 is not a TreeNode.
     */
    private TreeNode getSelectednode() {
        TreeNode node = null;

        if (table.getModel().getValueAt(row, 0) instanceof TreeNode) {
            TreeNode selectedNode = (TreeNode) table.getModel().getValueAt(row, 0);
            node = new TreeNode();
            node.setDataStoreName(selectedNode.getDataStoreName());
            node.setEsxServerName(selectedNode.getEsxServerName());
            node.setOrigEsxServerName(selectedNode.getOrigEsxServerName());
            node.setVmConversionCombo1(selectedNode.getVmConversionCombo1());
            node.setRPoolVAppName(selectedNode.getRPoolVAppName());

            if (selectedNode.getResPoolInfo() != null) {
                node.setResPoolInfo(new VMResourcePoolInfo(selectedNode.getResPoolInfo()));
            }
            node.setFolder(selectedNode.getFolder());
            node.setVCloudOrgName(selectedNode.getVCloudOrgName());
            node.setVCloudOrgVdcName(selectedNode.getVCloudOrgVdcName());
            node.setVCloudVappName(selectedNode.getVCloudVappName());
            node.setVCloudOwner(selectedNode.getVCloudOwner());

            if (selectedNode.getNicAdapters() != null) {
                node.setNicAdapters(new ArrayList<VMWAdvancedRestoreOptionsNic>(selectedNode.getNicAdapters()));
            }

            if (selectedNode.getVCloudNicAdapters() != null) {
                node.setVcloudNicAdapters(new ArrayList<VMWAdvancedRestoreOptionsNic>(selectedNode.getVCloudNicAdapters()));
            }

            node.setRestoreVappConfig(selectedNode.getRestoreVappConfig());
            node.setVmInventoryPath(selectedNode.getVmInventoryPath());
            node.setRegisterFailoverCluster(selectedNode.isRegisterFailoverCluster());

            node.setIPAddressOptions(selectedNode.getIPAddressOptions());
            node.setVmSize(selectedNode.getVmSize());
            node.setVmGuestOS(selectedNode.getVmGuestOS());
            if(selectedNode.getSecurityGroups() != null) {
                node.setSecurityGroups(new ArrayList<>(selectedNode.getSecurityGroups()));
            }

            node.setProtectionDomain(selectedNode.getProtectionDomain());         
            node.setEditable(selectedNode.isEditable());
            node.setVmGuid(selectedNode.getVmGuid());
            node.setDestComputerName(selectedNode.getDestComputerName());

            
            node.setBLRHeadProxy(selectedNode.getBLRHeadProxy());
            
        }

        return node;
    }

    /**
     * Loads host networks into every per-NIC combo. The host key depends on the mode: the chosen
     * ESX for VMW placement, the node's ESX name for Azure targets, or a client's host name for
     * other vendors. vCloud mode returns at once, because its networks come from the vApp.
     */
    private void loadNetworkList() {
        int clientId = -1;
        if(isVCloudSelected) {
            return;
        }
        String esxHost = "";
        if (((vendor == VSVendor.VMW) && (!isConvertVMToHyperV) && (!isConvertVMToAzureV2))  || isConvertVMToVMWare ) {
            esxHost = getEsxServer();
        } else if(isConvertVMToAzureV2 || isRestoreToAzure) {
            esxHost = treeNode.getEsxServerName();
        } else {
            // Replication tasks from VMW or MICROSOFT, and restores whose destination is not
            // MICROSOFT, use the destination client's host. Otherwise the source entity's client
            // host is used, and its client id is also passed to the cache.
            if (((vendor == VSVendor.VMW || vendor == VSVendor.MICROSOFT) && RestoreTaskUtil.isReplicationTask(task)) || (task.getRestoreOptions().getVolumeRstOption(false).getDestinationVendor() != VSVendor.MICROSOFT)) {
                ClientNode client = ClientsNode.instance(this.getContext()).getClientForId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
                if (client != null && client.getClient() != null) {
                    esxHost = client.getClient().getHostName();
                }
            } else {
                clientId = cvEntity.getClientId();
                ClientNode client = ClientsNode.instance(this.getContext()).getClientForId(clientId);
                if (client != null && client.getClient() != null) {
                    esxHost = client.getClient().getHostName();
                }
            }           
        }

        // The VMW, Azure V2 and VMW-conversion paths stop when the host, the cache or the combos
        // are missing.
        if (((vendor == VSVendor.VMW && !isConvertVMToHyperV) || (isConvertVMToAzureV2) || (isConvertVMToVMWare)) && (esxHost == null || esxHost.isEmpty() || vmInfoCacheHandler == null || nicBoxes == null)) {
            return;
        }

        Utilities.setBusyCursor();
        if (vmInfoCacheHandler.getNetworkCards(esxHost) == null) {
            try {
                // Hyper-V conversions pass an empty host argument and a blank UserPassword, Azure
                // restores pass the host again, and others pass null.
                vmInfoCacheHandler.populateCache(esxHost, VMBrowseReqType.NETWORKS_ON_HOST, false, isConvertVMToHyperV ? "" : (isRestoreToAzure ? esxHost : null), isConvertVMToHyperV ? new UserPassword() : null, clientId);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
        Utilities.resetBusyCursor();

        List<VMNetworkInfo> networkList = vmInfoCacheHandler.getNetworkCards(esxHost);

        if ((networkList != null) && (networkList.size() > 0) && (nicBoxes != null) && (nicBoxes.length > 0)) {
            List<String> networkCards = new ArrayList<String>();

            for (VMNetworkInfo vmNetworkInfo : networkList) {
                if ((vmNetworkInfo != null) && (vmNetworkInfo.getNetworkName() != null)) {
                    networkCards.add(vmNetworkInfo.getNetworkName());
                }
            }

            // Names are sorted and Networl_Not_Connected is put first. Example: 'Prod' and 'Dev'
            // give Networl_Not_Connected, 'Dev', 'Prod'.
            Collections.sort(networkCards);
            networkCards.add(0, IdasStringBank.Networl_Not_Connected.getI18n());

            for (JComboBox nicNetworkCombo : nicBoxes) {
                if (nicNetworkCombo != null) {
                    String selectedNetwork = IdasStringBank.Networl_Not_Connected.getI18n();

                    if (nicNetworkCombo.getSelectedItem() != null) {
                        // The current choice is remembered before the model is replaced.
                        selectedNetwork = nicNetworkCombo.getSelectedItem().toString();
                    }

                    Vector NetworkList = new Vector<String>(networkCards);
                    nicNetworkCombo.removeAllItems();
                    nicNetworkCombo.setModel(new DefaultComboBoxModel<String>(NetworkList));

                    // The old choice is selected again. The combos are not editable, so a name
                    // missing from the new list leaves the first entry, Networl_Not_Connected,
                    // selected.
                    if (!selectedNetwork.isEmpty()) {
                        nicNetworkCombo.setSelectedItem(selectedNetwork);
                    }                            
                }
            }
        }
    }

    /**
     * Fills the VM size combo from the cache keyed by the destination client id, fetching on a
     * miss. The first size is selected, then the saved size if GetInventoryForSize finds it by
     * GUID.
     */
    private void loadAzureVMSizes(String strDestClientId) {
        if ((vmSizeCombo == null) || (vmInfoCacheHandler == null) || (treeNode == null) || (strDestClientId == null) || (strDestClientId.isEmpty()) ) {
            return;
        }
        Collection<VMInventoryInfo> vmSizeList = null;
 
        if (vmInfoCacheHandler.getVMSizesFromCache(strDestClientId) == null) {
            try {
                vmInfoCacheHandler.populateCache(strDestClientId, VMBrowseReqType.AVAILABLE_VM_SIZE, false, strDestClientId, null);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }

        VirtualMachineDestination vmSizesFromCache = vmInfoCacheHandler.getVMSizesFromCache(strDestClientId);

        if ((vmSizesFromCache != null) && (vmSizesFromCache.getInventoryInfo() != null)) {
            vmSizeList = vmSizesFromCache.getInventoryInfo();

            vmSizeCombo.setModel(new DefaultComboBoxModel<Object>(vmSizeList.toArray()));
            vmSizeCombo.setRenderer(new DefaultListCellRenderer() {
                @Override
                public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                    JLabel comp = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

                    if (value instanceof VMInventoryInfo) {
                        comp.setText(((VMInventoryInfo) value).getName());
                        comp.setToolTipText(((VMInventoryInfo) value).getName());
                    }
                    return comp;
                }
            });

            // The first size is the fallback, used when no saved size is found.
            vmSizeCombo.setSelectedIndex(0);
            if (treeNode.getVmSize() != null) {
                VMInventoryInfo dataStoreToUse = GetInventoryForSize(treeNode.getVmSize());
                if (dataStoreToUse != null) {
                    vmSizeCombo.setSelectedItem(dataStoreToUse);
                }
            }

        }
    }

    /**
     * Builds a GuestOSInfo that was not fetched, from the given id and name; used as the Select
     * placeholder.
     */
    private GuestOSInfo getDummyOSInfo(String id, String name) {
        GuestOSInfo os = new GuestOSInfo();
        os.setId(id);
        os.setName(name);
        return os;
    } 

    /**
     * Finds a cached guest OS by id, ignoring case, using the host text as the cache key. Returns
     * null when the cache or a match is missing.
     */
    private GuestOSInfo GetGuestOSInfoForGuestOS(String guestOSId) {
        if (vmInfoCacheHandler == null) {
            return null;
        }
        List<GuestOSInfo> guestOsList = vmInfoCacheHandler.getGuestOSListFromCache(esxServerTxt.getText());

        if (guestOsList != null) {
            for (GuestOSInfo guestOs : guestOsList) {
                if (guestOs.getId().equalsIgnoreCase(guestOSId)) {
                    return guestOs;
                }
            }
        }
        return null;
    }


    /**
     * Resets the combo to a single Select placeholder whose id is 'Select'.
     */
    private void clearGuestOSList() {
        vmGuestOsCombo.removeAllItems();
        vmGuestOsCombo.addItem(getDummyOSInfo("Select", IdasStringBank.Select.getI18n()));
        vmGuestOsCombo.setSelectedIndex(0);

    }

    /**
     * Loads the host's supported guest OS list into the combo after a Select placeholder, keyed by
     * moref or display name, then selects the saved OS again. An empty host field shows the
     * select-host error instead, and a remote failure is reported to the user.
     */
    private void loadAvailableGuestOSList() {
        if (vmInfoCacheHandler == null || treeNode==null) {
            return;
        }
        String esxName = "";
        if (esxOrClusterMoref != null && !esxOrClusterMoref.isEmpty()) {
            esxName = esxOrClusterMoref;
        } else {
            esxName = esxOrClusterDisplayName;
        }
        if (esxName != null && esxServerTxt.getText().trim().length() != 0) {
            if (vmInfoCacheHandler.getGuestOSListFromCache(esxName) == null) {
                try {
                    vmInfoCacheHandler.populateCache(esxName, VMBrowseReqType.SUPPORTED_GUEST_OS, false);
                } catch (RemoteException ex) {
                    telnerex.cte.component.Utilities.showErrorMessage(ex.getMessage());
                    ex.printStackTrace();
                }
            }

            Vector list = new Vector<GuestOSInfo>();
            list.add(getDummyOSInfo("Select", IdasStringBank.Select.getI18n()));
            // The list always starts with the placeholder, so index 0 means no choice was made.
            list.addAll(vmInfoCacheHandler.getGuestOSListFromCache(esxName));
            vmGuestOsCombo.setModel(new DefaultComboBoxModel(list));
            vmGuestOsCombo.setSelectedIndex(0);

            if (treeNode.getVmGuestOS() != null) {
                GuestOSInfo guestOsInfo = GetGuestOSInfoForGuestOS(treeNode.getVmGuestOS());
                if (guestOsInfo != null) {
                    vmGuestOsCombo.setSelectedItem(guestOsInfo);
                }
            }

        } else {
            telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_select_ESX_Server.getI18n());
        }
    }

    /**
     * Table of IP translation rules with add, edit and delete. The list given to the constructor
     * becomes the table data, so additions and edits change that list in place; OK reads it back
     * through getSelectedReplicationWorkflowInputXML.
     */
    class VMIPAddressOptionsPanel extends JPanel implements ActionListener {
        private JPanel ipSettingsPanel;
        private NTable ipSettingsTable;
        /**
         * Initialised before the constructor body runs, so the NTable can be built on this model
         * there.
         */
        private CVTableModel<VMIPAddressOptions> ipSettingsTableModel = createIPSettingsTableModel();
        private JButton addIPButton;
        private JButton editIPButton;
        private JButton deleteIPButton;
        private IContext context;
        private List<VMIPAddressOptions> ipRule;

        public VMIPAddressOptionsPanel(IContext context, List<VMIPAddressOptions> ipRuleList) {
            this.ipSettingsTable = new NTable(ipSettingsTableModel);
            this.context = context;
            this.ipRule = ipRuleList; 
            ipSettingsTable.setNumberOfRowsVisible(5);
            initUI();
        }

        private void initUI() {
            setLayout(new BorderLayout());

            ipSettingsPanel = new JPanel();
            ipSettingsPanel.setLayout(new BorderLayout());
            ipSettingsPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.IP_Settings.getI18n()));
            ipSettingsPanel.add(ipSettingsTable, BorderLayout.CENTER);
            JPanel ipPanelButtons = new JPanel(new FlowLayout(FlowLayout.CENTER));

            addIPButton = new JButton(IdasStringBank.VSA_Restore_Rule_Add.getI18n());
            editIPButton = new JButton(IdasStringBank.VSA_Restore_Rule_Edit.getI18n());
            deleteIPButton = new JButton(IdasStringBank.VSA_Restore_Rule_Delete.getI18n());

            addIPButton.addActionListener(this);
            editIPButton.addActionListener(this);
            deleteIPButton.addActionListener(this);

            ipPanelButtons.add(addIPButton);
            ipPanelButtons.add(editIPButton);
            ipPanelButtons.add(deleteIPButton);

            JPanel ipButtonPanel = new JPanel(new BorderLayout());
            ipButtonPanel.add(ipPanelButtons, BorderLayout.CENTER);
            ipSettingsPanel.add(ipButtonPanel, BorderLayout.SOUTH);
            ipSettingsTable.getTable().changeSelection(0, 0, false, false);

            ipSettingsTable.setGroupingSupported(false);

            ipSettingsTable.getTable().getTableHeader().setReorderingAllowed(false);

            // A node without rules gets an empty list, so add has something to append to.
            if (ipRule == null) {
                ipRule = new ArrayList<VMIPAddressOptions>();
            }

            ipSettingsTableModel.setDatas(ipRule);

            add(ipSettingsPanel);

            editIPButton.setEnabled(false);
            deleteIPButton.setEnabled(false);

            // Edit and delete are enabled only while rows are selected; intermediate adjusting
            // events are skipped.
            ipSettingsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

                    public void valueChanged(ListSelectionEvent e) {
                        if (e.getValueIsAdjusting()) {
                            return;
                        }

                        List<VMIPAddressOptions> ipAddressList = null;

                        if ((ipSettingsTableModel.getDatas() != null) && (ipSettingsTableModel.getDatas().size() > 0)) {
                            ipAddressList = ipSettingsTableModel.getSelectedRows(ipSettingsTable);
                        }

                        editIPButton.setEnabled((ipAddressList != null) && (ipAddressList.size() > 0));
                        deleteIPButton.setEnabled((ipAddressList != null) && (ipAddressList.size() > 0));
                    }
                });

        }

        private CVTableModel<VMIPAddressOptions> createIPSettingsTableModel() {
            CVColumn sourceIPCol = new CVColumn<VMIPAddressOptions>(IdasStringBank.Source_IP.getI18n()) {
                    public Object getDisplayValue(VMIPAddressOptions record) {
                        return record.getSourceIP();
                    }
                };

            CVColumn destinationIPCol = new CVColumn<VMIPAddressOptions>(IdasStringBank.Destination_IP.getI18n()) {
                    public Object getDisplayValue(VMIPAddressOptions record) {
                        // DHCP rules show the Dynamic label instead of an address.
                        if (record.getUseDhcp()) {
                            return IdasStringBank.Dynamic.getI18n();
                        } else {
                            return record.getDestinationIP();
                        }
                    }
                };

            List colList = new ArrayList();
            colList.add(sourceIPCol);
            colList.add(destinationIPCol);
            return new CVTableModel<VMIPAddressOptions>(colList);
        }

        public void actionPerformed(ActionEvent event) {
            if (event.getSource() == addIPButton) {
                addIPSettingsAction();
            } else if (event.getSource() == editIPButton) {
                editIPSettingsAction();
            } else if (event.getSource() == deleteIPButton) {
                deleteIPSettingsAction();
            }
        }

        /**
         * Returns the table's live data list, or a new empty list when there is no data.
         */
        private List<VMIPAddressOptions> getSelectedReplicationWorkflowInputXML() {
            List<VMIPAddressOptions> ipRule = null;

            if ((ipSettingsTableModel != null) && (ipSettingsTableModel.getDatas() != null)) {
                ipRule = ipSettingsTableModel.getDatas();
            }

            if (ipRule == null) {
                ipRule = new ArrayList<VMIPAddressOptions>();
            }

            return ipRule;
        }

        private void addIPSettingsAction() {
            new IPAddressSettingsDialog(context, this, null, false).setVisible(true);
        }

        /**
         * Edit opens the dialog on the one selected rule object, which the dialog changes in
         * place. Several selected rows, or none, do nothing.
         */
        private void editIPSettingsAction() {
            if ((ipSettingsTableModel == null) || (ipSettingsTable == null)) {
                return;
            }

            if ((ipSettingsTableModel.getSelectedRows(ipSettingsTable) != null) && (ipSettingsTableModel.getSelectedRows(ipSettingsTable).size() == 1)) {
                new IPAddressSettingsDialog(context, this, (VMIPAddressOptions) ipSettingsTableModel.getSelectedRows(ipSettingsTable).get(0), true).setVisible(true);
            }
        }

        /**
         * Deletes the single selected rule, then selects the last remaining row, so edit and
         * delete stay usable.
         */
        private void deleteIPSettingsAction() {
            if ((ipSettingsTableModel == null) || (ipSettingsTable == null) || (ipSettingsTableModel.getDatas() == null)) {
                return;
            }

            if ((ipSettingsTableModel.getSelectedRows(ipSettingsTable) != null) && (ipSettingsTableModel.getSelectedRows(ipSettingsTable).size() == 1)) {
                ipSettingsTableModel.getDatas().remove(ipSettingsTableModel.getSelectedRows(ipSettingsTable).get(0));

                if (ipSettingsTableModel.getDatas().size() > 0) {
                    ipSettingsTable.getTable().changeSelection((ipSettingsTableModel.getDatas().size() - 1), 0, false, false);
                }

                ipSettingsTableModel.fireTableDataChanged();
            }
        }

        /**
         * Form for one IP rule: source address, subnet and gateway, plus destination settings or
         * DHCP. In edit mode it starts from the given rule and writes back into that object.
         */
        class IPAddressSettingsDialog extends PDialog implements ActionListener {
            private JTextField txtSourceIPAddress;
            private JTextField txtSourceSubnetMask;
            private JTextField txtSourceGateway;
            private JTextField txtDestinationIPAddress;
            private JTextField txtDestinationSubnetMask;
            private JTextField txtDestinationGateway;
            private JTextField txtPrimaryDNS;
            private JTextField txtAlternateDNS;
            private JTextField txtPrimaryWins;
            private JTextField txtAlternateWins;
            private JCheckBox chkUseDhcp;
            private VMIPAddressOptions ipSettings;
            private boolean isEdit;

            public IPAddressSettingsDialog(IContext context, Component parentComp, VMIPAddressOptions ipSettings, boolean isEdit) {
                super(context);
                this.isEdit = isEdit;
                this.ipSettings = ipSettings;
                initUI();
                setLocationRelativeTo(parentComp);
            }

            private void initUI() {
                setTitle(IdaStringBank.IP_Address_Settings.getI18n());
                txtSourceIPAddress = new JTextField();
                txtSourceSubnetMask = new JTextField();
                txtSourceGateway = new JTextField();
                txtDestinationIPAddress = new JTextField();
                txtDestinationSubnetMask = new JTextField();
                txtDestinationGateway = new JTextField();
                txtPrimaryDNS = new JTextField();
                txtAlternateDNS = new JTextField();
                txtPrimaryWins = new JTextField();
                txtAlternateWins = new JTextField();

                chkUseDhcp = new JCheckBox(IdasStringBank.Use_DHCP.getI18n());

                JPanel sourcePanel = new JPanel(new GridBagLayout());
                sourcePanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Source_VM_Settings.getI18n()));

                LayoutUtils.addRow(sourcePanel, new JComponent[] { new JLabel(IdasStringBank.IP_Address.getI18n()), txtSourceIPAddress }, 20, true, 0);
                LayoutUtils.addRow(sourcePanel, new JComponent[] { new JLabel(IdasStringBank.Subnet_Mask.getI18n()), txtSourceSubnetMask }, 20, true, 0);
                LayoutUtils.addRow(sourcePanel, new JComponent[] { new JLabel(IdasStringBank.Default_Gateway.getI18n()), txtSourceGateway }, 20, true, 0);
                LayoutUtils.fillRemaining(sourcePanel);

                final JPanel destVMPanel = new JPanel(new GridBagLayout());
                destVMPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Destination_VM_Settings.getI18n()));

                LayoutUtils.addRow(destVMPanel, new JComponent[] {chkUseDhcp}, 15, true, 0);
                LayoutUtils.addRow(destVMPanel, new JComponent[] { new JLabel(IdasStringBank.IP_Address.getI18n()), txtDestinationIPAddress }, 20, true, 0);
                LayoutUtils.addRow(destVMPanel, new JComponent[] { new JLabel(IdasStringBank.Subnet_Mask.getI18n()), txtDestinationSubnetMask }, 20, true, 0);
                LayoutUtils.addRow(destVMPanel, new JComponent[] { new JLabel(IdasStringBank.Default_Gateway.getI18n()), txtDestinationGateway }, 20, true, 0);
                LayoutUtils.addRow(destVMPanel, new JComponent[] { new JLabel(IdasStringBank.Preferred_DNS_Server.getI18n()), txtPrimaryDNS }, 20, true, 0);
                LayoutUtils.addRow(destVMPanel, new JComponent[] { new JLabel(IdasStringBank.Alternate_DNS_Server.getI18n()), txtAlternateDNS }, 20, true, 0);
                LayoutUtils.addRow(destVMPanel, new JComponent[] { new JLabel(IdasStringBank.Preferred_WINS_Server.getI18n()), txtPrimaryWins }, 20, true, 0);
                LayoutUtils.addRow(destVMPanel, new JComponent[] { new JLabel(IdasStringBank.Alternate_WINS_Server.getI18n()), txtAlternateWins }, 20, true, 0);
                LayoutUtils.fillRemaining(destVMPanel);

                JPanel centerPanel = new JPanel(new GridBagLayout());
                LayoutUtils.addRow(centerPanel, sourcePanel);
                LayoutUtils.addRow(centerPanel, destVMPanel);
                LayoutUtils.fillRemaining(centerPanel);

                helpButton.setVisible(false);

                // Ticking DHCP clears the destination address, gateway and subnet and disables the
                // destination panel except the checkbox itself; the DNS and WINS text stays.
                // Unticking enables the panel again.
                chkUseDhcp.addItemListener(new ItemListener() {
                        public void itemStateChanged(ItemEvent ie) {
                            if (ie.getStateChange() == ItemEvent.SELECTED) {
                                txtDestinationIPAddress.setText("");
                                txtDestinationGateway.setText("");
                                txtDestinationSubnetMask.setText("");
                                telnerex.cte.component.Utilities.disableComponent(destVMPanel, true);
                                chkUseDhcp.setEnabled(true);
                            } else {
                                telnerex.cte.component.Utilities.disableComponent(destVMPanel, false);
                            }
                        }
                    });

                if(isEdit && ipSettings != null) {
                    txtSourceIPAddress.setText(ipSettings.getSourceIP());
                    txtSourceSubnetMask.setText(ipSettings.getSourceSubnet());
                    txtSourceGateway.setText(ipSettings.getSourceGateway());
                    txtDestinationIPAddress.setText(ipSettings.getDestinationIP());
                    txtDestinationSubnetMask.setText(ipSettings.getDestinationSubnet());
                    txtDestinationGateway.setText(ipSettings.getDestinationGateway());
                    chkUseDhcp.setSelected(ipSettings.getUseDhcp());
                    txtPrimaryDNS.setText(ipSettings.getPrimaryDNS());
                    txtAlternateDNS.setText(ipSettings.getAlternateDNS());
                    txtPrimaryWins.setText(ipSettings.getPrimaryWins());
                    txtAlternateWins.setText(ipSettings.getAlternateWins());
                }
                centerPanel.setPreferredSize(new Dimension(350, 500));
                getContentPane().add(centerPanel);
                pack();
            }

            /**
             * Checks fields in a fixed order and shows only the first failure. Source address,
             * subnet and gateway are required and may use '*' parts; the destination ones are
             * required the same way unless DHCP is on. DNS and WINS are optional but, when given,
             * must be plain addresses with no '*'; they are not checked at all with DHCP.
             */
            private boolean validateIPAddresses(VMIPAddressOptions ipSettings) {
                if (ipSettings != null) {
                    // Source IP Related Validations

                    if (ipSettings.getSourceIP().isEmpty()) {
                        telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_select_Source_IP.getI18n());
                        return false;
                    }

                    if (!isValidIPAddress(ipSettings.getSourceIP(), true)) {
                        telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Source_IP_Is_Invalid.getI18n());
                        return false;
                    }

                    if (ipSettings.getSourceSubnet().isEmpty()) {
                        telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_select_Source_Subnet.getI18n());
                        return false;
                    }

                    if (!isValidIPAddress(ipSettings.getSourceSubnet(), true)) {
                        telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Source_Subnet_Invalid.getI18n());
                        return false;
                    }

                    if (ipSettings.getSourceGateway().isEmpty()) {
                        telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_select_Source_Gateway.getI18n());
                        return false;
                    }

                    if (!isValidIPAddress(ipSettings.getSourceGateway(), true)) {
                        telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Source_default_gateway_Invalid.getI18n());
                        return false;
                    }

                    // Destination IP Related Validations
                    if (!ipSettings.getUseDhcp()) {
                        // if Use DHCP is not checked then validate the Destination IP
                        // properties.
                        if (ipSettings.getDestinationIP().isEmpty()) {
                            telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_select_DCHP_OR_Destination_IP.getI18n());
                            return false;
                        }

                        if (!isValidIPAddress(ipSettings.getDestinationIP(), true)) {
                            telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Destination_IP_Is_Invalid.getI18n());
                            return false;
                        }

                        if (ipSettings.getDestinationSubnet().isEmpty()) {
                            telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_select_Destination_Subnet.getI18n());
                            return false;
                        }

                        if (!isValidIPAddress(ipSettings.getDestinationSubnet(), true)) {
                            telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Destination_Subnet_Invalid.getI18n());
                            return false;
                        }

                        if (ipSettings.getDestinationGateway().isEmpty()) {
                            telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_select_Destination_Gateway.getI18n());
                            return false;
                        }

                        if (!isValidIPAddress(ipSettings.getDestinationGateway(), true)) {
                            telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Destination_default_gateway_Invalid.getI18n());
                            return false;
                        }

                        // now if the use DHCP is not checked then  validate dns and wins though user
                        // is allowed to enter empty dns and wins.
                        // so if entered then it should be valid else no need for validation
                        if (!ipSettings.getPrimaryDNS().isEmpty()) {
                            if (!isValidIPAddress(ipSettings.getPrimaryDNS(), false)) {
                                telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Preferred_Dns_Invalid.getI18n());
                                return false;
                            }
                        }

                        if (!ipSettings.getAlternateDNS().isEmpty()) {
                            if (!isValidIPAddress(ipSettings.getAlternateDNS(), false)) {
                                telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Alternate_Dns_Invalid.getI18n());
                                return false;
                            }
                        }

                        if (!ipSettings.getPrimaryWins().isEmpty()) {
                            if (!isValidIPAddress(ipSettings.getPrimaryWins(), false)) {
                                telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Preferred_Wins_Invalid.getI18n());
                                return false;
                            }
                        }

                        if (!ipSettings.getAlternateWins().isEmpty()) {
                            if (!isValidIPAddress(ipSettings.getAlternateWins(), false)) {
                                telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Alternate_Wins_Invalid.getI18n());
                                return false;
                            }
                        }

                    }
                }
                return true;
            }

            private boolean isValidIPAddress(String ipAddress, boolean applyStarRule) {
                if ((ipAddress == null) || (ipAddress.length() < 7) || (ipAddress.length() > 15)) {
                    return false;
                }

                try {
                    String[] str = ipAddress.split("\\.");
                    if ((str != null) && (str.length == 4)) {
                        for (int count = 0; count < str.length; ++count) {
                            if (str[count] == null) {
                                return false;
                            }

                            if (applyStarRule && str[count].equals("*")) {
                                continue;
                            }
                            int number = Integer.parseInt(str[count]);
                            if ((number < 0) || (number > 255)) {
                                return false;
                            }
                        }
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    return false;
                }

                return true;
            }

            /**
             * Builds a new rule from trimmed fields. With DHCP on, the destination address, subnet
             * and gateway are stored empty.
             */
            public VMIPAddressOptions getIPSettings() {
                VMIPAddressOptions ipSettings = new VMIPAddressOptions();

                ipSettings.setSourceIP(txtSourceIPAddress.getText().trim());
                ipSettings.setSourceSubnet(txtSourceSubnetMask.getText().trim());
                ipSettings.setSourceGateway(txtSourceGateway.getText().trim());

                if (!chkUseDhcp.isSelected()) {
                    ipSettings.setDestinationIP(txtDestinationIPAddress.getText().trim());
                    ipSettings.setDestinationSubnet(txtDestinationSubnetMask.getText().trim());
                    ipSettings.setDestinationGateway(txtDestinationGateway.getText().trim());
                    ipSettings.setUseDhcp(false);
                } else {
                    ipSettings.setDestinationIP("");
                    ipSettings.setDestinationSubnet("");
                    ipSettings.setDestinationGateway("");
                    ipSettings.setUseDhcp(true);
                }

                ipSettings.setPrimaryDNS(txtPrimaryDNS.getText().trim());
                ipSettings.setAlternateDNS(txtAlternateDNS.getText().trim());
                ipSettings.setPrimaryWins(txtPrimaryWins.getText().trim());
                ipSettings.setAlternateWins(txtAlternateWins.getText().trim());

                return ipSettings;
            }

            /**
             * OK validates first and returns before PDialog's own handling runs when input is bad.
             * New rules are appended to the table data; edits copy every field into the original
             * object, so the shared list sees them.
             */
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == okButton) {
                    VMIPAddressOptions ipSettings = getIPSettings();

                    if (!validateIPAddresses(ipSettings)) {
                        return;
                    }

                    if (!isEdit) {
                        ipSettingsTableModel.getDatas().add(ipSettings);
                    } else {
                        if (this.ipSettings != null) {
                            this.ipSettings.setSourceIP(ipSettings.getSourceIP());
                            this.ipSettings.setSourceSubnet(ipSettings.getSourceSubnet());
                            this.ipSettings.setSourceGateway(ipSettings.getSourceGateway());
                            this.ipSettings.setUseDhcp(ipSettings.getUseDhcp());
                            this.ipSettings.setDestinationIP(ipSettings.getDestinationIP());
                            this.ipSettings.setDestinationSubnet(ipSettings.getDestinationSubnet());
                            this.ipSettings.setDestinationGateway(ipSettings.getDestinationGateway());
                            this.ipSettings.setPrimaryDNS(ipSettings.getPrimaryDNS());
                            this.ipSettings.setAlternateDNS(ipSettings.getAlternateDNS());
                            this.ipSettings.setPrimaryWins(ipSettings.getPrimaryWins());
                            this.ipSettings.setAlternateWins(ipSettings.getAlternateWins());
                        }
                    }
                    ipSettingsTableModel.fireTableDataChanged();
                }
                super.actionPerformed(e);
            }
        }
    }
    /**
     * Table of source-to-destination network rules. Rules are copied into a new list for the
     * table. Destination networks are read from the current host on the first add or edit, and
     * those dialogs offer only source networks not yet used.
     */
    class VMNetworkOptionsPanel extends JPanel implements ActionListener {
        private JPanel networkPanel;
        private NTable networksTable;
        private CVTableModel<VMWAdvancedRestoreOptionsNic> networkTableModel = createNetworkTableModel();
        private JButton addButton;
        private JButton editButton;
        private JButton deleteButton;
        private IContext context;
        private List<VMWAdvancedRestoreOptionsNic> networkRule;
        private List<VMNetworkInfo> sourceNetworks = new ArrayList<VMNetworkInfo>();
        private List<VMNetworkInfo> destinationNetworks = new ArrayList<VMNetworkInfo>();
        private Set<TreeNode> selectednodes;
        /**
         * True once destination networks are loaded for the current host. clear resets it after a
         * host change, so the next add or edit loads them again.
         */
        private boolean bNetworkLoaded = false;
        private boolean isEditing = false;

        public VMNetworkOptionsPanel(IContext context, List<VMWAdvancedRestoreOptionsNic> networkRules, Set<TreeNode> selectednodes, boolean isEditing) {            
            this.networksTable = new NTable(networkTableModel);
            this.context = context;
            this.networkRule = networkRules; 
            networksTable.setNumberOfRowsVisible(5);
            this.selectednodes = selectednodes;
            this.isEditing = isEditing;
            initUI();
         }

        private void initUI() {
            setLayout(new BorderLayout());

            this.networkPanel = new JPanel();
            this.networkPanel.setLayout(new BorderLayout());
            this.networkPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Network_Settings.getI18n()));
            this.networkPanel.add(this.networksTable, BorderLayout.CENTER);
            JPanel networkPanelButtons = new JPanel(new FlowLayout(FlowLayout.CENTER));

            addButton = new JButton(IdasStringBank.VSA_Restore_Rule_Add.getI18n());
            editButton = new JButton(IdasStringBank.VSA_Restore_Rule_Edit.getI18n());
            deleteButton = new JButton(IdasStringBank.VSA_Restore_Rule_Delete.getI18n());

            addButton.addActionListener(this);
            editButton.addActionListener(this);
            deleteButton.addActionListener(this);

            networkPanelButtons.add(addButton);
            networkPanelButtons.add(editButton);
            networkPanelButtons.add(deleteButton);

            JPanel networkButtonPanel = new JPanel(new BorderLayout());
            networkButtonPanel.add(networkPanelButtons, BorderLayout.CENTER);
            this.networkPanel.add(networkButtonPanel, BorderLayout.SOUTH);
            this.networksTable.getTable().changeSelection(0, 0, false, false);

            this.networksTable.setGroupingSupported(false);
            this.networksTable.getTable().getTableHeader().setReorderingAllowed(false);
            // Selection mode 0 is ListSelectionModel.SINGLE_SELECTION, which matches edit and
            // delete acting on exactly one row.
            this.networksTable.getSelectionModel().setSelectionMode(0); 

            // Copied so that deleting a row does not shrink the caller's list; the rule objects
            // themselves are shared.
            List<VMWAdvancedRestoreOptionsNic> rules = new ArrayList<VMWAdvancedRestoreOptionsNic>();
            if(networkRule != null) {
                rules.addAll(networkRule);
            }

            networkTableModel.setDatas(rules);

            this.add(this.networkPanel);

            bNetworkLoaded = false;

            editButton.setEnabled(false);
            deleteButton.setEnabled(false);

            this.networksTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                    public void valueChanged(ListSelectionEvent e) {
                        if (e.getValueIsAdjusting()) {
                            return;
                        }

                        List<VMWAdvancedRestoreOptionsNic> networkRuleList = null;

                        if ((networkTableModel.getDatas() != null) && (networkTableModel.getDatas().size() > 0)) {
                            networkRuleList = networkTableModel.getSelectedRows(networksTable);
                        }

                        editButton.setEnabled((networkRuleList != null) && (networkRuleList.size() > 0));
                        deleteButton.setEnabled((networkRuleList != null) && (networkRuleList.size() > 0));
                    }
                });
        }

        private CVTableModel<VMWAdvancedRestoreOptionsNic> createNetworkTableModel() {
            CVColumn sourceNetwork = new CVColumn<VMWAdvancedRestoreOptionsNic>(IdasStringBank.Source_Network.getI18n()) {
                    public Object getDisplayValue(VMWAdvancedRestoreOptionsNic record) {
                        String sourceNetworkName = record.getSourceNetwork();
                        // Empty or '*' sources are displayed as Any_Network.
                        if(sourceNetworkName.isEmpty() || VIRTUAL_NETWORK_ANY_NETWORK_KEY.equals(sourceNetworkName)) {
                            return IdasStringBank.Any_Network.getI18n();   
                        } else {
                            return record.getSourceNetwork();
                        }                        
                    }
                };

            CVColumn destinationNetwork = new CVColumn<VMWAdvancedRestoreOptionsNic>(IdasStringBank.Destination_Network.getI18n()) {
                    public Object getDisplayValue(VMWAdvancedRestoreOptionsNic record) {
                        // Empty destinations are displayed as Networl_Not_Connected.
                        if (record.getDestinationNetwork().isEmpty()) {
                            return IdasStringBank.Networl_Not_Connected.getI18n();
                        } else {
                            return record.getDestinationNetwork();
                        }
                    }
                };

            List colList = new ArrayList();
            colList.add(sourceNetwork);
            colList.add(destinationNetwork);
            return new CVTableModel<VMWAdvancedRestoreOptionsNic>(colList);
        }

        /**
         * Add and edit load networks first, so the dialog has destinations to offer.
         */
        public void actionPerformed(ActionEvent event) {
            if (event.getSource() == addButton) {
            	loadNetworks();
                addNetworkRuleAction();
            } else if (event.getSource() == editButton) {            	
            	loadNetworks();
                editNetworkRuleAction();
            } else if (event.getSource() == deleteButton) {
                deleteNetworkRuleAction();
            }
        }

		/**
		 * Collects named source networks from the selected VMs' NICs once, then rebuilds the
		 * destination list from the cache for the current host, fetching on a miss. The loaded
		 * flag is set only when the cache returns a list, so a failed fetch is tried again on the
		 * next click.
		 */
		private void loadNetworks()  {
			if(bNetworkLoaded) {
				return;
			}
			
			 if(sourceNetworks.size() == 0 && selectednodes != null) {
                for(TreeNode selectedRow : selectednodes) {
                    if(selectedRow == null) {
                        continue;
                    }                
                  
                    List<VMWAdvancedRestoreOptionsNic> nics = selectedRow.getNicAdapters();
                    if(nics != null) {
                       for(VMWAdvancedRestoreOptionsNic nic : nics) {
                          // NICs with an empty or '*' source carry no real network, so they are
                          // not collected.
                          if(nic != null && !nic.getSourceNetwork().isEmpty() && !VIRTUAL_NETWORK_ANY_NETWORK_KEY.equals(nic.getSourceNetwork()) ) {
                              sourceNetworks.add(getDummyNetwork(nic.getSourceNetwork(), nic.getSourceNetworkId()));   
                          }
                       }
                    }
             	}
			}
			
		   	 // Destinations are always rebuilt, so a host change picked up here replaces the old
		   	 // host's networks.
		   	 destinationNetworks.clear();
		   	 String esxHost = "";
             if ((esxServerTxt != null) && (!getEsxServer().isEmpty())) {                   
            	 esxHost  = getEsxServer();
            	 if (vmInfoCacheHandler.getNetworkCards(esxHost) == null) {
            		 Utilities.setBusyCursor();
            		 try {
            			 vmInfoCacheHandler.populateCache(esxHost, VMBrowseReqType.NETWORKS_ON_HOST, false);
            		 } catch (RemoteException ex) {
            			 ex.printStackTrace();
            		 }
            		 Utilities.resetBusyCursor();
            	 }

            	 List<VMNetworkInfo> networkCards = vmInfoCacheHandler.getNetworkCards(esxHost);
            	 if (networkCards != null) {
            		 bNetworkLoaded = true;
            		 for (VMNetworkInfo vmNetworkInfo : networkCards) {
            			 // Networks with empty names are left out of the destination list.
            			 if ((vmNetworkInfo != null) && (!vmNetworkInfo.getNetworkName().isEmpty())) {
            				 destinationNetworks.add(vmNetworkInfo);
            			 }
            		 }
            	 }
             }          
		}

		/**
		 * Called after a host change. Each rule's destination is set to the network with the same
		 * name as its source, and a rule whose source equals the Any_Network label gets no
		 * destination. Example: rule A to X becomes A to A. The destination list is emptied and
		 * marked as not loaded.
		 */
		public void clear() {
	    	List<VMWAdvancedRestoreOptionsNic> listToClear = getSelectedNetworkRule();
	    	destinationNetworks.clear();
	    	
	    	if(listToClear != null) {
	    		for(VMWAdvancedRestoreOptionsNic row : listToClear) {
	    			if(row.getSourceNetwork().equals(IdasStringBank.Any_Network.getI18n())) {
	    				row.setDestinationNetwork("");
	    			} else {
	    				row.setDestinationNetwork(row.getSourceNetwork());
	    			}
	    		}
	    	}
	    	 
	    	 networkTableModel.fireTableDataChanged();
	    	 bNetworkLoaded = false;
		}

		/**
		 * Returns the table's live data list, or a new empty list when there is none.
		 */
		private List<VMWAdvancedRestoreOptionsNic> getSelectedNetworkRule() {
            List<VMWAdvancedRestoreOptionsNic> networkRuleList = null;

            if ((networkTableModel != null) && (networkTableModel.getDatas() != null)) {
                networkRuleList = networkTableModel.getDatas();
            }

            if (networkRuleList == null) {
                networkRuleList = new ArrayList<VMWAdvancedRestoreOptionsNic>();
            }

            return networkRuleList;
        }

        private void addNetworkRuleAction() {
            new NetworkRuleDialog(context, this, null, false, getAvailableSourceNetworks()).setVisible(true);
        }

		/**
		 * Offers the source host's networks plus an Any_Network entry, minus networks already used
		 * by a rule. A rule whose source or id is '*' counts as using Any_Network. Example: host
		 * networks A, B and C with rules for A and '*' leave B and C.
		 */
		private List<VMNetworkInfo> getAvailableSourceNetworks() {
			List<VMNetworkInfo> sourceNetworksToShow = new ArrayList<VMNetworkInfo>();
		    loadSourceVirtualNetworks(sourceNetworksToShow);
			sourceNetworksToShow.add(getDummyNetwork(IdasStringBank.Any_Network.getI18n(), VIRTUAL_NETWORK_ANY_NETWORK_KEY));
			
			Set<String> usedNetworks = new HashSet<String>();
			List<VMWAdvancedRestoreOptionsNic> networkRuleList = getSelectedNetworkRule();
			for(VMWAdvancedRestoreOptionsNic networkRule : networkRuleList) {
				String sourceNetwork = IdasStringBank.Any_Network.getI18n();
				if(networkRule != null 
					&& !VIRTUAL_NETWORK_ANY_NETWORK_KEY.equals(networkRule.getSourceNetwork())
					&& !VIRTUAL_NETWORK_ANY_NETWORK_KEY.equals(networkRule.getSourceNetworkId())) {
					sourceNetwork = networkRule.getSourceNetwork();
				}
				usedNetworks.add(sourceNetwork);
			}
			List<VMNetworkInfo> networksToShow = new ArrayList<VMNetworkInfo>();
			for(VMNetworkInfo sourceNetwork : sourceNetworksToShow) {
				// Matching is by network name, so two networks with the same name on the host are
				// offered or hidden together.
				if(!usedNetworks.contains(sourceNetwork.getNetworkName())) {
					networksToShow.add(sourceNetwork);
				}
			}
						
			return networksToShow;
		}

		/**
		 * Finds the VM's source host with getSourceESXServer, a blocking browse. It then adds that
		 * host's networks from the cache, or asks VMWIDAContext for them, stores the answer in the
		 * cache and adds the first host's network settings. Without a host or source app id
		 * nothing is added; errors are printed.
		 */
		private void loadSourceVirtualNetworks(List<VMNetworkInfo> sourceNetworksToShow) {       
			String esxHostName = "";
            esxHostName = getSourceESXServer(treeNode.getVmGuid());
            if(!esxHostName.isEmpty() && task.getSourceAppId() != null) {
				List<VMNetworkInfo> networkCards = vmInfoCacheHandler.getNetworkCards(esxHostName);
				if (networkCards != null) {
					sourceNetworksToShow.addAll(networkCards);
					return;
				}
				try {
					ApplicationProp appProp = VMWIDAContext.getApplicationProperty(task.getSourceAppId());
					if (appProp != null) {
						VirtualMachineDestination destination = VMWIDAContext.getVirtualMachineDestinations(
								task.getSourceAppId(), context,
								task.getRestoreOptions().getDestination().getDestClient().getClientId(),
								appProp.getVirtualServerInfo().getHostName(),
								appProp.getVirtualServerInfo().getVcPassword(),
								VMBrowseReqType.NETWORKS_ON_HOST, esxHostName, false);
						if (destination != null && destination.getHostInfo() != null) {
							vmInfoCacheHandler.populateNetworkCard(esxHostName, destination);
							List<VMHostInfo> hostList = destination.getHostInfo();
							VMHostInfo hostInfo = (VMHostInfo) hostList.get(0);
							if (hostInfo != null) {
							   for (VMNetworkInfo info : hostInfo.getNetworkSettings()) {
								sourceNetworksToShow.add(info);
							   }
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
		}

		private VMNetworkInfo getDummyNetwork(String networkName, String networkId) {
            VMNetworkInfo nwSettings = new VMNetworkInfo();
            nwSettings.setNetworkName(networkName);
            nwSettings.setNetworkId(networkId);
            return nwSettings;
        }

        /**
         * The edited rule's own source goes first among the offered networks, because
         * getAvailableSourceNetworks leaves out networks already in use, this rule's included.
         */
        private void editNetworkRuleAction() {
            if ((networkTableModel == null) || (networksTable == null)) {
                return;
            }

            if ((networkTableModel.getSelectedRows(networksTable) != null) && (networkTableModel.getSelectedRows(networksTable).size() == 1)) {
            	VMWAdvancedRestoreOptionsNic currentSource = ((VMWAdvancedRestoreOptionsNic) networkTableModel.getSelectedRows(networksTable).get(0));
            	List<VMNetworkInfo> sourceNetworks = getAvailableSourceNetworks();
            	if(currentSource != null) {
            		// A placeholder built from the rule's stored name and id, so the current
            		// source can be chosen again.
            		sourceNetworks.add(0, getDummyNetwork(currentSource.getSourceNetwork(), currentSource.getSourceNetworkId()));
            	}
            	
                new NetworkRuleDialog(context, this, (VMWAdvancedRestoreOptionsNic) networkTableModel.getSelectedRows(networksTable).get(0), true, sourceNetworks).setVisible(true);
            }
        }

        /**
         * Deletes the single selected rule and selects the last remaining row.
         */
        private void deleteNetworkRuleAction() {
            if ((networkTableModel == null) || (networksTable == null) || (networkTableModel.getDatas() == null)) {
                return;
            }

            if ((networkTableModel.getSelectedRows(networksTable) != null) && (networkTableModel.getSelectedRows(networksTable).size() == 1)) {
                networkTableModel.getDatas().remove(networkTableModel.getSelectedRows(networksTable).get(0));

                if (networkTableModel.getDatas().size() > 0) {
                    networksTable.getTable().changeSelection((networkTableModel.getDatas().size() - 1), 0, false, false);
                }

                networkTableModel.fireTableDataChanged();
                networksTable.fireTableRowsUpdated();
            }
        }

        /**
         * Orders networks by name with String.compareTo, so case matters: 'Zeta' sorts before
         * 'alpha'.
         */
        class SortNetworkListByName implements Comparator<VMNetworkInfo> {
            public int compare(VMNetworkInfo one, VMNetworkInfo two) {
                return one.getNetworkName().compareTo(two.getNetworkName());
            }
        }

        /**
         * Dialog with a source and a destination network combo. In edit mode it preselects the
         * rule's networks by name and writes the choice back into that rule.
         */
        class NetworkRuleDialog extends PDialog implements ActionListener {
            private JComboBox cmbSourceNetwork;
            private JComboBox cmbDestinationNetwork;
            private VMWAdvancedRestoreOptionsNic networkRule;
			private List<VMNetworkInfo> sourceNw;
            private boolean isEdit;

            public NetworkRuleDialog(IContext context, Component parentComp, VMWAdvancedRestoreOptionsNic networkRule, boolean isEdit, List<VMNetworkInfo> sourceNetworks) {
                super(context);
                this.isEdit = isEdit;
                this.networkRule = networkRule;
                this.sourceNw = sourceNetworks;
                initUI();
                setLocationRelativeTo(parentComp);
            }

            private void initUI() {
                setTitle(IdasStringBank.Network_Settings.getI18n());
           
				Vector<VMNetworkInfo> allSourceNw = new Vector<VMNetworkInfo>();

                if(sourceNw != null) {
                    Collections.sort(allSourceNw, new SortNetworkListByName());
                }

                allSourceNw.addAll(sourceNw);

                cmbSourceNetwork = new JComboBox(new DefaultComboBoxModel(allSourceNw));
                cmbSourceNetwork.setRenderer(new NetworkCellRenderer());

                // Destinations are sorted by name, and a Networl_Not_Connected entry with an empty
                // id is appended last.
                Vector<VMNetworkInfo> allDestinationNw = new Vector<VMNetworkInfo>();

                if(destinationNetworks != null) {
                    Collections.sort(destinationNetworks, new SortNetworkListByName());
                }

                allDestinationNw.addAll(destinationNetworks);
                allDestinationNw.add(getDummyNetwork(IdasStringBank.Networl_Not_Connected.getI18n(), ""));

                cmbDestinationNetwork = new JComboBox(new DefaultComboBoxModel(allDestinationNw));
                cmbDestinationNetwork.setRenderer(new NetworkCellRenderer());

                JPanel networkPanel = new JPanel(new GridBagLayout());

                LayoutUtils.addRow(networkPanel, new JComponent[] { new JLabel(IdasStringBank.Source_Network.getI18n()), cmbSourceNetwork }, 20, true, 0);
                LayoutUtils.addRow(networkPanel, new JComponent[] { new JLabel(IdasStringBank.Destination_Network.getI18n()), cmbDestinationNetwork }, 20, true, 0);
                LayoutUtils.fillRemaining(networkPanel);

                helpButton.setVisible(false);

                if(isEdit && networkRule != null) {
                    String sourceNetwork = networkRule.getSourceNetwork();
                    if(!sourceNetwork.isEmpty() && !VIRTUAL_NETWORK_ANY_NETWORK_KEY.equals(sourceNetwork)) {                       
                       setNetworkInDropdown(sourceNetwork, cmbSourceNetwork);
                    } else {
                        if(sourceNw.contains(IdasStringBank.Any_Network.getI18n())) {  
                            cmbSourceNetwork.setSelectedItem(IdasStringBank.Any_Network.getI18n());
                        }
                    }
                    cmbDestinationNetwork.setSelectedItem(IdasStringBank.Networl_Not_Connected.getI18n());		
                    String destinationNw = networkRule.getDestinationNetwork();
                    if(!destinationNw.isEmpty()) {
                        setNetworkInDropdown(destinationNw, cmbDestinationNetwork);
                    }
                }
                    
                networkPanel.setPreferredSize(new Dimension(450, 100));
                getContentPane().add(networkPanel);
                pack();
            }

            class NetworkCellRenderer extends DefaultListCellRenderer { 
				    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
						JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
						if (value instanceof VMNetworkInfo) {
							label.setText(((VMNetworkInfo) value).getNetworkName());
							label.setToolTipText(((VMNetworkInfo) value).getNetworkName());
						}
				    return label;
				    }
			 }

            /**
             * Selects the first item whose text or network name equals the given name, ignoring
             * case. No match leaves the selection unchanged.
             */
            private void setNetworkInDropdown(String networkName, JComboBox cmbrNetwork) {
                if ((networkName == null) || (networkName.isEmpty())) {
                    return;
                }

                for (int count = 0; count < cmbrNetwork.getItemCount(); ++count) {
                       Object item = cmbrNetwork.getItemAt(count);
                       if ((item instanceof String) && (networkName.equalsIgnoreCase(item.toString()))) {
                           cmbrNetwork.setSelectedIndex(count);
                           return;
                        }
                       if ((item instanceof VMNetworkInfo) && (networkName.equalsIgnoreCase(((VMNetworkInfo) item).getNetworkName()))) {
                           cmbrNetwork.setSelectedIndex(count);
                           return;
                       }
                }
            }

            /**
             * Builds a rule from the combos and maps display labels back to stored values:
             * Any_Network becomes '*' and Networl_Not_Connected becomes ''. Network ids are copied
             * except when converting to VMW. Example: Any_Network to Networl_Not_Connected gives
             * source '*' and destination ''.
             */
            public VMWAdvancedRestoreOptionsNic getselectedRule() {
                VMWAdvancedRestoreOptionsNic selectedNetworkRule = new VMWAdvancedRestoreOptionsNic();
                String sourceNetworkName = "";
                String destinationNetworkName = "";

                if (cmbSourceNetwork.getSelectedItem() instanceof VMNetworkInfo) {
                	VMNetworkInfo sourceNetwork = (VMNetworkInfo) cmbSourceNetwork.getSelectedItem();
                    selectedNetworkRule.setSourceNetwork(sourceNetwork.getNetworkName());
                    
                    if(!VMRestoreConfigureOptionsDialog.this.isConvertVMToVMWare) {
                    selectedNetworkRule.setSourceNetworkId(sourceNetwork.getNetworkId());	
                   }
                }

                if (cmbDestinationNetwork.getSelectedItem() instanceof VMNetworkInfo) {
                    selectedNetworkRule.setDestinationNetwork(((VMNetworkInfo) cmbDestinationNetwork.getSelectedItem()).getNetworkName());
                }
                // The Any_Network label is compared ignoring case, just as it is offered in the
                // list.
                if(selectedNetworkRule.getSourceNetwork().equalsIgnoreCase(IdasStringBank.Any_Network.getI18n())) {
                	selectedNetworkRule.setSourceNetwork(VIRTUAL_NETWORK_ANY_NETWORK_KEY);
                }
                if(selectedNetworkRule.getDestinationNetwork().equalsIgnoreCase(IdasStringBank.Networl_Not_Connected.getI18n())) {
                	selectedNetworkRule.setDestinationNetwork("");
                }

                return selectedNetworkRule;
            }            

            /**
             * New rules are appended and selected as the last row. Edits update the original rule
             * object, so the shared list changes in place.
             */
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == okButton) {
                    VMWAdvancedRestoreOptionsNic selectedRule = getselectedRule();
               
                    if (!isEdit) {
                        networkTableModel.getDatas().add(selectedRule);
                        networksTable.setSelectedRow(networkTableModel.getRowCount() - 1);
                    } else {
                        if (networkRule != null) {                            
                            networkRule.setSourceNetwork(selectedRule.getSourceNetwork());                            
                            networkRule.setDestinationNetwork(selectedRule.getDestinationNetwork());
                            
                            if(!VMRestoreConfigureOptionsDialog.this.isConvertVMToVMWare) {
                              networkRule.setSourceNetworkId(selectedRule.getSourceNetworkId());
                            }
                        }
                    }

                    networkTableModel.fireTableDataChanged();
                }
                super.okButtonActionPerformed(e);
            }
        }

    }
    /**
     * Picking another vApp resets every NIC combo to Networl_Not_Connected, because the listed
     * networks belonged to the previous vApp.
     */
    public void itemStateChanged(ItemEvent ie) {
        if (ie.getStateChange() == ItemEvent.SELECTED) {
            if (ie.getSource() == vAppNameCombo) {
                clearVCloudNetworks();
            }
        }
    }

    /**
     * Rebuilds the head proxy list: the auto-select placeholder first, then the cached proxies for
     * the backup set's client. The cache is filled from getAllVSAgents when it is missing or
     * empty. An empty client name uses 'dummy' as the cache key. The saved proxy is selected again
     * only if the list contains it.
     */
    private void loadBlrHeadProxy() {
        Utilities.setBusyCursor();
        if (blrHeadProxyClients != null){
            blrHeadProxyClients.clear();
            blrHeadProxyClients.add(getDummyHeadProxyForAuto());
            
            String strClientName = task.getRestoreOptions().getBrowseOption().getBackupset().getClientName();
        	if(strClientName.isEmpty()) {
        		strClientName = "dummy";
        	}
        	
        	if(vmInfoCacheHandler.getBLRHeadProxy(strClientName) == null || vmInfoCacheHandler.getBLRHeadProxy(strClientName).isEmpty()  ) {
                vmInfoCacheHandler.populateVSAProxyCache(strClientName, getAllVSAgents());
            }       
            
            if(vmInfoCacheHandler.getBLRHeadProxy(strClientName) != null) {
                blrHeadProxyClients.addAll(vmInfoCacheHandler.getBLRHeadProxy(strClientName));
            }
            
            cmbBLRHeadProxy.setModel(new SortedComboBoxModel (blrHeadProxyClients));
            
             // contains relies on ClientNode equality, so the saved proxy is found only when it
             // equals one of the listed nodes.
             if(treeNode.getBLRHeadProxy() != null && blrHeadProxyClients.contains(treeNode.getBLRHeadProxy())){
                 cmbBLRHeadProxy.getModel().setSelectedItem(treeNode.getBLRHeadProxy());
             }
        }
        Utilities.resetBusyCursor();
    }


    /**
     * Returns the restore clients for the source application that are also media agents, by
     * matching client ids against the media agent ids. Returns an empty vector when there are no
     * restore clients.
     */
    private Vector<ClientNode> getAllVSAgents(){
        int appId = task.getSourceAppId().getApplicationId();
        Vector accessNodes = ClientsNode.instance(this.context).getRestoreClients(appId, task.getSourceAppId().getClientId(), 128, null);
        if (accessNodes != null) {
            ICVSecuredObject[] DDBs = DataService.getInstance(context).getDataService().getMediaAgents();

            Set<Object> list = new HashSet<Object>();
            if (DDBs != null) {
                for (int i = 0; i < DDBs.length; i++) {
                    list.add(DDBs[i].getId());
                }
            }

            Vector<ClientNode> filteredProxies = new Vector<ClientNode>();
            // A restore client is kept only if its id is among the media agent ids collected
            // above.
            for (ClientNode clientNode : (Vector<ClientNode>)accessNodes) {
                if (list.contains(clientNode.getId())) {
                    filteredProxies.add(clientNode);
                }
            }
            return filteredProxies;
        }
        return new Vector<ClientNode>();
    }
    
    /**
     * Trimmed org name, or '' when the field is empty.
     */
    private String getvCloudorgName() {
        String orgName = "";
        if (orgNameTxt != null && !orgNameTxt.getText().isEmpty()) {
            orgName = orgNameTxt.getText().trim();
        }
        return orgName;
    }
    
    /**
     * Cache key for a VDC: the org name, VCLOUD_SPLITTER, then the VDC text. It is empty when
     * either part is empty. Example: org 'Org1' and VDC 'Vdc1' give 'Org1', the splitter and
     * 'Vdc1' joined.
     */
    private String getVCloudVdcKey() {
        String orgName = getvCloudorgName(); 
        String vCloudVdcKey = "";
        if (orgVdcTxt != null && !orgVdcTxt.getText().isEmpty() && !orgName.isEmpty()) {
            StringBuffer vCloudVdcKeyBuffer = new StringBuffer(orgName);
            vCloudVdcKeyBuffer.append(VCLOUD_SPLITTER);
            vCloudVdcKeyBuffer.append(orgVdcTxt.getText());
            vCloudVdcKey = vCloudVdcKeyBuffer.toString();
        }
        return vCloudVdcKey;
    }

    /**
     * Extends the VDC key with the selected vApp name. It is empty when any part is empty or when
     * the selection is not a String.
     */
    private String getVCloudVappKey() {
        String vCloudVdcKey = getVCloudVdcKey();
        String vCloudVappKey = "";
        
        if (vAppNameCombo != null && (vAppNameCombo.getSelectedItem() instanceof String)) {
                String vAppName = (String)vAppNameCombo.getSelectedItem();
            if (!vAppName.isEmpty() && !vCloudVdcKey.isEmpty()) {
                StringBuffer vCloudKeyBuffer = new StringBuffer(vCloudVdcKey);
                vCloudKeyBuffer.append(VCLOUD_SPLITTER);
                vCloudKeyBuffer.append(vAppName);
                vCloudVappKey = vCloudKeyBuffer.toString();
            }
        }
        return vCloudVappKey;
    }

    /**
     * Lists vApps for the current VDC, from the cache only, sorted by name. With resetSelection
     * the first vApp is selected; otherwise the previous name is kept. A cache miss leaves an
     * empty list, and no key leaves the combo unchanged.
     */
    private void populateVAppsListInDropdown(boolean resetSelection) {
        if (vmInfoCacheHandler == null) {
            return;
        }

        Vector<String> vAppNamesList = null;
        String vCloudVdcKey = getVCloudVdcKey();
        if (vCloudVdcKey != null && !vCloudVdcKey.isEmpty()) {
            List<VMInventoryInfo> vAppList = vmInfoCacheHandler.getVCloudVApps(vCloudVdcKey);
            if (vAppList != null) {
                vAppNamesList = new Vector<String>();
                for (VMInventoryInfo vApp : vAppList) {
                    if (vApp != null && vApp.getName(false) != null) {
                        vAppNamesList.add(vApp.getName());
                    }
                }
                Collections.sort(vAppNamesList);
                String prevSelectedVAppName = null;
                // The old choice is read before setModel replaces the list.
                if (!resetSelection && vAppNameCombo.getSelectedItem() != null) {
                    prevSelectedVAppName = vAppNameCombo.getSelectedItem().toString();
                }
                vAppNameCombo.setModel(new DefaultComboBoxModel<String>(vAppNamesList));
                if (!resetSelection) {
                    vAppNameCombo.setSelectedItem(prevSelectedVAppName);
                } else if (vAppNamesList.size() > 0) {
                    vAppNameCombo.setSelectedIndex(0);
                }
            } else {
                vAppNameCombo.setModel(new DefaultComboBoxModel(new Vector()));
            }
        }
    }

    /**
     * Lists users of the current org as vApp owners, fetching on a cache miss, sorted by name. The
     * previous owner is kept unless resetSelection is set or there was none; then the first is
     * picked. A failed fetch leaves the combo unchanged.
     */
    private void populateVAppOwnersList(boolean resetSelection) {
        if (vmInfoCacheHandler == null) {
            return;
        }

        String orgName = getvCloudorgName();
        Vector<String> vAppOnwersList = null;
        if (orgName != null && !orgName.isEmpty()) {
            List<VMInventoryInfo> vAppOwnersInventoryList = vmInfoCacheHandler.getVCloudVAppOwners(orgName);
            if (vAppOwnersInventoryList ==null) {
                Utilities.setBusyCursor();
                try {
                    vmInfoCacheHandler.populateCache(orgName, VMBrowseReqType.VCLOUD_USER_IN_ORG, false);
                } catch (RemoteException ex) {
                    ex.printStackTrace();
                }
                Utilities.resetBusyCursor();
                vAppOwnersInventoryList = vmInfoCacheHandler.getVCloudVAppOwners(orgName);
            }
            if (vAppOwnersInventoryList == null) {
                return;
            }
            vAppOnwersList = new Vector<String>();
            for (VMInventoryInfo vAppOwner : vAppOwnersInventoryList) {
                if (vAppOwner != null && vAppOwner.getName(false) != null) {
                    vAppOnwersList.add(vAppOwner.getName());
                }
            }
            Collections.sort(vAppOnwersList);
            String prevSelectedVAppOwner = null;
            if (!resetSelection && vAppOwnerCombo.getSelectedItem() != null) {
                prevSelectedVAppOwner = vAppOwnerCombo.getSelectedItem().toString();
            }
            vAppOwnerCombo.setModel(new DefaultComboBoxModel<String>(vAppOnwersList));
            if (!resetSelection && prevSelectedVAppOwner != null) {
                vAppOwnerCombo.setSelectedItem(prevSelectedVAppOwner);
            } else if (vAppOnwersList.size() > 0) {
                vAppOwnerCombo.setSelectedIndex(0);
            }
        }
    }

    /**
     * Fills every NIC combo with the selected vApp's networks, fetching on a cache miss, sorted by
     * name with Networl_Not_Connected appended last. Each combo keeps its previous choice unless
     * resetSelection is set. If no networks can be found, each combo is left with only
     * Networl_Not_Connected.
     */
    private void populateVAppNetworksList(boolean resetSelection) {
        if (vmInfoCacheHandler == null) {
            return;
        }
        
        String vCloudVappKey = getVCloudVappKey();
        Vector<String> vAppNetworksList = null;
        if (vCloudVappKey != null && !vCloudVappKey.isEmpty()) {        	
            List<VMInventoryInfo> vAppNetworksInventoryList = vmInfoCacheHandler.getVCloudNetworks(vCloudVappKey);
            if (vAppNetworksInventoryList == null) {
                Utilities.setBusyCursor();
                try {
                    vmInfoCacheHandler.populateCache(vCloudVappKey, VMBrowseReqType.VCLOUD_NETWORK_IN_VAPP, false);
                } catch (RemoteException ex) {
                    ex.printStackTrace();
                }
                Utilities.resetBusyCursor();
                vAppNetworksInventoryList = vmInfoCacheHandler.getVCloudNetworks(vCloudVappKey);
            }
            if (vAppNetworksInventoryList != null) {                
                vAppNetworksList = new Vector<String>();
                for (VMInventoryInfo vAppNetwork : vAppNetworksInventoryList) {
                    if (vAppNetwork != null && vAppNetwork.getName(false) != null) {
                        vAppNetworksList.add(vAppNetwork.getName());
                    }
                }
                Collections.sort(vAppNetworksList);
                // Networl_Not_Connected is added after sorting, so it always comes last, below the
                // vApp networks.
                vAppNetworksList.add(IdasStringBank.Networl_Not_Connected.getI18n());

                if (nicBoxes != null) {
                    for (JComboBox nicNetworkCombo : nicBoxes) {
                        if (nicNetworkCombo != null) {
                            String prevSelectedNetwork = null;
                            if (!resetSelection && nicNetworkCombo.getSelectedItem() != null) {
                                prevSelectedNetwork = nicNetworkCombo.getSelectedItem().toString();
                            }
                            nicNetworkCombo.setModel(new DefaultComboBoxModel<String>(vAppNetworksList));
                            if (!resetSelection && prevSelectedNetwork != null) {
                                nicNetworkCombo.setSelectedItem(prevSelectedNetwork);
                            } else {
                                nicNetworkCombo.setSelectedIndex(0);
                            }
                        }
                    }
                }
            } else if (nicBoxes != null) {
                for (JComboBox nicNetworkCombo : nicBoxes) {
                    if (nicNetworkCombo != null) {
                        vAppNetworksList = new Vector<String>();
                        vAppNetworksList.add(IdasStringBank.Networl_Not_Connected.getI18n());
                        nicNetworkCombo.setModel(new DefaultComboBoxModel<String>(vAppNetworksList));
                        nicNetworkCombo.setSelectedIndex(0);
                    }
                }
            }
        }
    }

    /**
     * Used when the org or VDC changes. It always clears the VDC, vApps and NIC networks, and
     * clears owners only when asked, since owners depend on the org alone.
     */
    private void clearVCloudOptions(boolean clearVAppOwnersList) {
        orgVdcTxt.setText("");
        vAppNameCombo.removeAllItems();
        if (clearVAppOwnersList) {
            vAppOwnerCombo.removeAllItems();
        }
        clearVCloudNetworks();
    }

    /**
     * Resets each NIC combo to a single Networl_Not_Connected entry.
     */
    private void clearVCloudNetworks() {
        if (nicBoxes == null || nicBoxes.length <= 0) {
            return;
        }
        for (JComboBox nicNetworkCombo : nicBoxes) {
            if (nicNetworkCombo != null) {
                Vector<String> vAppNetworksList = new Vector<String>();
                vAppNetworksList.add(IdasStringBank.Networl_Not_Connected.getI18n());
                nicNetworkCombo.setModel(new DefaultComboBoxModel<String>(vAppNetworksList));
                nicNetworkCombo.setSelectedIndex(0);
            }
        }
    }

    /**
     * Any edit of the org name clears VDC, vApps, owners and networks, because all of them are
     * looked up under the org.
     */
    class VCloudOrgDocumentListener implements DocumentListener {
        public void removeUpdate(DocumentEvent de) {
            clearVCloudOptions(true);
        }

        public void insertUpdate(DocumentEvent de) {
            clearVCloudOptions(true);
        }

        public void changedUpdate(DocumentEvent de) {
            clearVCloudOptions(true);
        }
    }

    /**
     * Finds the ESX host a backed-up VM ran on. It builds a data browse of the root path for the
     * source application, resolving the client root through the task's user object or a throwaway
     * browse dialog. It sends the request and waits up to 30 seconds on a lock that
     * VSABrowseReceiver notifies at the End response. The first browsed VM whose GUID equals
     * vmGuid gives the host; otherwise it returns ''.
     */
    private String getSourceESXServer(String vmGuid) {
        BrowseRequest browseRequest = new BrowseRequest();
        String ip = "";
        Query query = new Query();
        DataParam dataParam = new DataParam();

        SortParam sortParam = new SortParam();
        sortParam.setAscending(true);
        sortParam.getSortBy().add(FilteredBrowseField.Flags);
        
        sortParam.getSortBy().add(FilteredBrowseField.FileName);
        dataParam.setSortParam(sortParam);

        BrowsePaging paging = new BrowsePaging();
        paging.setFirstNode(0);
        // Only the first page, of up to 1000 entries, is requested.
        paging.setPageSize(1000);
        paging.setSkipNode(0);

        dataParam.setPaging(paging);

        query.setDataParam(dataParam);
        query.setType(QueryType.DATA);
        browseRequest.getQueries().add(query);

        Vector<VMBrowsePathNode> browsePaths = new Vector<VMBrowsePathNode>();
       
        // A root set earlier, or provided by the task, is reused instead of building a browse
        // dialog.
        if (task.getUserObject() instanceof CommNetBrowseTreeNode) {
            root = (CommNetBrowseTreeNode) task.getUserObject();
        }
        
        GenericEntity cvEntity = new GenericEntity();
        
        cvEntity.setApplicationId(task.getSourceAppId().getApplicationId());
        cvEntity.setInstanceId(task.getSourceAppId().getInstanceId());
        cvEntity.setBackupsetId(task.getSourceAppId().getBackupsetId());
        cvEntity.setClientId(task.getSourceAppId().getClientId());
        cvEntity.setSubclientId(task.getSourceAppId().getSubclientId());
        // A subclient id of -1 is sent as 0.
        if (cvEntity.getSubclientId() == -1) {
            cvEntity.setSubclientId(0);
        }
        CommNetTreeNode clientNode = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(cvEntity);
        ClientRootNode2 clientRoot = null;

        // Without a root, a throwaway browse dialog supplies one; a VSLiveSyncBrowseAppTypeNode
        // gives its client root directly.
        if ((root == null) && (clientNode != null)) {
            CommNetTreeNode ntreeNode = getDummyBrowseDlg(clientNode).getRoot();

            if (ntreeNode instanceof CommNetBrowseTreeNode) {
                root = (CommNetBrowseTreeNode) ntreeNode;
            } else if (ntreeNode instanceof VSLiveSyncBrowseAppTypeNode) {
                VSLiveSyncBrowseAppTypeNode vsLivesyncNode = (VSLiveSyncBrowseAppTypeNode) ntreeNode;
                if (vsLivesyncNode.getRoot() instanceof ClientRootNode2) {
                    clientRoot = (ClientRootNode2) vsLivesyncNode.getRoot();
                }
            }
        }
        // A client root found either way supplies the client, library, drive pool and browse
        // subclient for the request.
        if (root != null && root.getRoot() instanceof ClientRootNode2) {
            clientRoot = (ClientRootNode2) root.getRoot();
        }

        if (clientRoot != null) {
            cvEntity.setClientId(clientRoot.getId());
            ClientEntity mediaAgent = new ClientEntity();
            mediaAgent.setClientId(clientRoot.getMediaAgentId());
            cvEntity.setLibraryId(clientRoot.getLibrary());
            cvEntity.setDrivePoolId(clientRoot.getDrivePoolId());
            cvEntity.setSubclientId(clientRoot.getSubClientIdForBrowse());
        }

        browseRequest.setEntity(cvEntity);
        BrowseMode browseMode = new BrowseMode();
        browseMode.setMode(4);
        
        browseRequest.setMode(browseMode);

        int id = 0;

        Query browseQuery = new Query();
        browseQuery.setQueryId(String.valueOf(id));
        browseQuery.setType(QueryType.DATA);

        browseRequest.getQueries().add(browseQuery);
        // Browsing starts at the root path, a single backslash.
        String path = "\\";
        telnerex.msgs.databrowse.BrowsePath browsePath = new telnerex.msgs.databrowse.BrowsePath();
        browsePath.setPath(path);
        browseRequest.getPaths().add(browsePath);

        browseRequest.setOpType(BrowseOperation.Browse);
        browseRequest.getOptions().setVsDiskBrowse(true);
        browseRequest.getOptions().setSkipIndexRestore(false);
        browseRequest.getOptions().setInstantSend(false);

        browseRequest.getSession();

        if (task.getRestoreOptions().getBrowseOption().getMediaOption().getCopyPrecedence(false)!=null) {
            browseRequest.getAdvOptions().setCopyPrecedence(task.getRestoreOptions().getBrowseOption().getMediaOption().getCopyPrecedence().getCopyPrecedence());
        }

        browseRequest.getMa().setClientId(0);
        browseRequest.getTimeRange().setFromTime(0);
        browseRequest.getTimeRange().setToTime(0);
       
        Object lock = new Object();
        try {
            // The request returns before the results arrive; the receiver fills browsePaths and
            // releases the lock.
            XMLServerObject.getInstance(getContext()).requestServer(browseRequest, new VSABrowseReceiver(lock, browsePaths));
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
        
        synchronized (lock) {
            try {
                // Waits at most 30 seconds; whatever browsePaths holds by then is searched.
                lock.wait(30 * 1000);

                Iterator bpiter = browsePaths.iterator();
                VMBrowsePathNode virtualMachineRootPath;
                while (bpiter.hasNext()) {
                    virtualMachineRootPath = (VMBrowsePathNode) bpiter.next();
                    String pathName = virtualMachineRootPath.getVMGuid();
                    // The first entry whose VM GUID equals vmGuid wins.
                    if (pathName.equals(vmGuid)) {
                        ip = virtualMachineRootPath.getEsxHost();
                        break;
                    }
                }
            } catch (Exception ex) {
                System.err.println(ex.getMessage());
            }
        }
        return ip;        
    }
    
    /**
     * Throwaway browse options dialog, used only for its root node. It is set up with the task's
     * app id and subclient and with fixed extended options.
     */
    private BrowseOptionDialogBeta getDummyBrowseDlg(CommNetTreeNode node) {
        BrowseOptionDialogBeta browseDlg = new BrowseOptionDialogBeta(false, false, node, false);
        browseDlg.setAppID(task.getAppGroupContext().getEntity().getApplicationId());
        browseDlg.setSubClientIdForBrowse(new IdNameItem(task.getAppGroupContext().getEntity().getSubclientId(), task.getAppGroupContext().getEntity().getSubclientName()));
        browseDlg.setExtendedOption(91, true);
        browseDlg.setExtendedOption(59, false);
        browseDlg.setExtendedOption(60, true);
        browseDlg.setExtendedOption(98, true);
        return browseDlg;
    }

    /**
     * Host key used for caches and browsing: the moref when it is set, otherwise the host text
     * field.
     */
    private String getEsxServer() {
        if ((esxOrClusterMoref != null) && (!esxOrClusterMoref.isEmpty())) { 
            return esxOrClusterMoref;
        } else {
            return  esxServerTxt.getText();
        }
    }

    /**
     * Receives browse responses. It collects each folder entry that carries virtual server
     * metadata, with its datastore and ESX host, into the shared vector, and wakes the waiting
     * thread when the End response arrives.
     */
    class VSABrowseReceiver extends AbstractXmlResponseReceiver {
        private Object lock;
        private Vector<VMBrowsePathNode> browsePaths;
       private Vector<VMBrowsePathNode> vmBrowsePaths;

        public VSABrowseReceiver(Object lock, Vector<VMBrowsePathNode> browsePaths) {
            this.lock = lock;
            this.browsePaths = browsePaths;
        }

        public VSABrowseReceiver(Object lock, Vector<VMBrowsePathNode> browsePaths, Vector<VMBrowsePathNode> vmBrowsePaths) {
            this.lock = lock;
            this.browsePaths = browsePaths;
            this.vmBrowsePaths = vmBrowsePaths;
        }

        public final void processResponse(Object response) {
            BaseFrame.instance().setBusyCursor();
            if (response instanceof BrowseSession) {
                // session responses need no handling here
            } else if (response instanceof BrowseResponse) {
                if (response instanceof BrowseResponse) {
                    BrowseResponseType responseType = ((BrowseResponse) response).getRespType();

                    // Data responses can arrive several times; each adds its entries to the same
                    // vector.
                    if (responseType == BrowseResponseType.Data) {
                        List<BrowseData> fileList = ((BrowseResponse) response).getBrowseResult().getDataResultSet();
                        VMBrowsePathNode virtualMachineRootNode;

                        for (BrowseData entry : fileList) {
                            virtualMachineRootNode = null;

                            // Only non-file entries are collected, with every backslash removed
                            // from their path.
                            if (!entry.getFlags().getFile()) {
                                String pathWithoutStart = entry.getPath().replace("\\", "");
                                VMBrowsePathNode vmPathNode = new VMBrowsePathNode(entry.getName(), pathWithoutStart);

                                // Entries without virtual server metadata are skipped, because the
                                // host lookup needs their ESX host.
                                if ((entry != null) && (entry.getAdvancedData() != null) && (entry.getAdvancedData().getBrowseMetaData(false) != null) && (entry.getAdvancedData().getBrowseMetaData(false).getVirtualServerMetaData(false) != null)) {
                                    VirtualServerIdxMetaData vsMetaData = entry.getAdvancedData().getBrowseMetaData(false).getVirtualServerMetaData(false);
                                    vmPathNode.setDatastore(vsMetaData.getDatastore());
                                    vmPathNode.setEsxHost(vsMetaData.getEsxHost());
                                    browsePaths.add(vmPathNode);
                                }
                            }
                        }
                    } else if (responseType == BrowseResponseType.End) {
                        // The End response resets progress and then notifies every thread waiting
                        // on the lock.
                        RuntimeContext.setProgress(0);

                        synchronized (lock) {
                            lock.notifyAll();
                        }
                    }
                }
            } else {
                System.out.println("Unknown:" + response);
            }
            RuntimeContext.setProgress(0);
        }
    }

}
