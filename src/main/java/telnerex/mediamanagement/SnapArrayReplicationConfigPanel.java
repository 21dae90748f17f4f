/*
 * Builds the Swing panel on the copy-creation dialog where a snapshot replication vendor is chosen
 * and source-to-target array pairs are configured for it. After construction, init() asks the
 * server once for the replication vendors and keeps that response. It filters the vendors by copy
 * kind into a sorted combo box, then builds the mapping editor, the mappings table and a separate
 * Pure target array panel. The selected vendor then decides which of these are visible and which
 * targets are offered. Add and Delete edit one shared list of MMSMArrayReplicaPair that also backs
 * the table model; for an existing copy the list is first loaded from the server. Callers read the
 * result through getSVMMappingList, getTargetArrayList and getSelectedVendor; the last two need
 * init() to have run.
 */
package telnerex.mediamanagement;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.GetReplicationVendorsReq;
import telnerex.msgs.App.GetReplicationVendorsResp;
import telnerex.msgs.App.ReplicationVendor;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.MMSMArrayReplicaPair;
import telnerex.msgs.EVGui.MMSMArrayReplicaPairReq;
import telnerex.msgs.EVGui.MMSMArrayReplicaPairResp;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumnModel;

/**
 * SVM creation UI on copy creation dialog for Snapshot archiving(Netapps)
 */
public class SnapArrayReplicationConfigPanel extends JPanel implements ActionListener, CommCellAware {
    /**
     * Source of the connection used for every server request here, through getContext().
     */
    private IContext context;

    /**
     * Copy creator user id
     */
    private int iUserId;

    /**
     * Source copy id for the copy for which replication pair is being created
     */
    private int iCopyId;

    /**
     * Outer container; the vendor panel (only when vendors exist), the create panel, the
     * configured panel and the Pure panel are stacked in it in the order they are added.
     */
    private JPanel svmContentPanel;

    /**
     * Panel to have snap vendor related selections
     */
    private JPanel vendorSelectionPanel;
    
    private JLabel snapVendorNameLabel;
    
    private JComboBox snapVendorComboBox;
    
    private SortedComboBoxModel snapVendorComboBoxModel;

    /**
     * Panel having necessary elements to create SVM mappings
     */
    private JPanel createSVMMappingsPanel;

    /**
     * Panel having already configured mapping
     */
    private JPanel configuredSVMMappingsPanel;

    private JComboBox sourceSVMComboBox;

    private JComboBox targetSVMComboBox;

    private JButton addButton;

    private JButton deleteButton;

    private SortedComboBoxModel snapSourceSVMListComboBoxModel;

    private SortedComboBoxModel snapTargetSVMListComboBoxModel;
    
    private NTable nTable;

    /**
    * Configured array replica pairs
    */
    private List<MMSMArrayReplicaPair> arrayReplicaMembersList;

    /**
     * This model is used to set the Snap Table Model and store corresponding display fields
     */
    private SVMArrayReplicaTableModel svmRelationshipMappingTableModel;
    private JScrollPane nTableScroll;
    /**
     * Vendor response cached by initializeComboBoxModels; null only when the request threw
     * RemoteException. initializeSnapVendor, populateSourceAndTarget and the Pure panel all read
     * it.
     */
    private GetReplicationVendorsResp resp;
    /**
     * Preferred widths for the mapping table columns, by index; the table model must not have more
     * columns than entries here.
     */
    int[] widths = {50,50,100};

    public static final int MM_SM_XML_GET_ARRAYS_FLAGS_GET_NETAPP_SVM = 0x00000001;
    /**
     * Operation code sent by getSVMMappingInfo to read the mappings already stored for iCopyId.
     */
    public static final int MM_SM_XML_GET_SVM_MAPPINGS = 0x00000001;
    public static final int MM_SM_XML_CREATE_SVM_MAPPINGS = 0x00000002;
    private CopyCreationInfo cInfo = null;

    /**
     * Chooses which kind of SVMArrayReplicaTableModel is built on first layout;
     * initializeSnapVendor takes its own flag and does not update this field.
     */
    private boolean isNetappCloudCopy;
    private PureTargetArrayPanel pureTargetArrayPanel;
    /**
     * Its text switches between the cloud and plain target captions in setlabelsAndBorder, and its
     * preferred size is also given to the vendor name label.
     */
    private JLabel targetLabel = new JLabel(MediamanagementStringBank.Select_Target_SVM.getI18n());

    public IContext getContext()
    {
        return context;
    }

    /**
     * Convenience form that passes user id 0 and takes the context from the copy info.
     */
    public SnapArrayReplicationConfigPanel(CopyCreationInfo clInfo) {
        this(clInfo.getContext(),0,clInfo);
    }

    /**
     * Constructor
     * @param context IContext context
     * @param iUserId int user id
     * @param cInfo copy creation info
     */
    public SnapArrayReplicationConfigPanel(IContext context, int iUserId, CopyCreationInfo cInfo) {
        this.context = context;
        this.iUserId = iUserId;
        this.cInfo = cInfo;
        // A copy info without a copy node gives 0, which means a new copy: getSVMMappingInfo then
        // sends no request and the table uses the smaller 300x75 size.
        this.iCopyId = (cInfo != null && cInfo.getCopyNode() != null) ? cInfo.getCopyNode().getActualId() : 0;
        // When cInfo is given, its SP copy info and extended flags must be non-null, because they
        // are dereferenced without checks.
        isNetappCloudCopy = cInfo != null
                && cInfo.getSpCopyInfo().getExtendedFlags().getIsNetAppSnapCloudTargetCopy() == FlagEnum.SET_TRUE;
    }


    /**
     * Initialization
     */
    public void init()
    {
        // Must be called once after construction and before getSelectedVendor, getTargetArrayList
        // or the Add and Delete buttons are used, since those read components created here.
        setLayout(new BorderLayout());
        initSVMContentPanel();
        layoutComponents();
    }

    private void layoutComponents()
    {
        svmContentPanel.setVisible(true);
        add(svmContentPanel,BorderLayout.NORTH);
    }

    private void initSVMContentPanel()
    {
        isNetappCloudCopy = (cInfo != null && cInfo.getSpCopyInfo().getExtendedFlags().getIsNetAppSnapCloudTargetCopy() == FlagEnum.SET_TRUE);
        GridBagConstraints gbc = new GridBagConstraints();
        svmContentPanel = new JPanel(new GridBagLayout());

        createSVMMappingsPanel = new JPanel(new GridBagLayout());
        configuredSVMMappingsPanel = new JPanel(new GridBagLayout());

        vendorSelectionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,15,0));
        vendorSelectionPanel.setBorder(new TitledBorder(MediamanagementStringBank.Select_SnapVendor.getI18n()));

        snapVendorNameLabel = new JLabel(StringBank.NAME_1.getI18n());
        snapVendorComboBox = new JComboBox();

        // The listener ignores the event type and rereads the current selection, so a change that
        // fires both deselect and select events rebuilds the same state twice.
        snapVendorComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                updateSnapTargetElements();
            }
        });
        snapVendorComboBoxModel = new SortedComboBoxModel(false);

        setComboBoxSize(snapVendorComboBox);

        // The combo still has its default empty model here, so the updateSnapTargetElements call
        // reached through initializeSnapVendor finds no selection. It returns before touching
        // pureTargetArrayPanel and the target model, which do not exist yet.
        initializeComboBoxModels();

        // With no vendors the vendor panel is never added and nothing is selected, so the SVM
        // panels keep their default visibility and the Pure panel stays hidden.
        if (snapVendorComboBoxModel.getSize() > 0 ) {
            snapVendorComboBox.setModel(snapVendorComboBoxModel);
            // Picks the alphabetically first vendor, because initializeSnapVendor sorted the list
            // by name.
            snapVendorComboBox.setSelectedIndex(0);

            LayoutUtils.addRow(vendorSelectionPanel, snapVendorNameLabel, snapVendorComboBox);

            svmContentPanel.add(vendorSelectionPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                    new Insets(15, 5, 5, 5)));
        }

        JPanel selectionPanel = new JPanel(new GridBagLayout());
        JLabel sourceSVM = new JLabel(MediamanagementStringBank.Select_Source_SVM.getI18n());
        sourceSVMComboBox = new JComboBox();
        targetSVMComboBox = new JComboBox();

        addButton = new JButton(StringBank.ADD.getI18n());
        addButton.addActionListener(this);
        setComboBoxSize(sourceSVMComboBox);
        setComboBoxSize(targetSVMComboBox);

        // An empty label fills the third cell, which holds the Add button on the target row.
        LayoutUtils.addRow(selectionPanel, sourceSVM, sourceSVMComboBox, new JLabel(""), true);
        LayoutUtils.addRow(selectionPanel, targetLabel, targetSVMComboBox, addButton, false);
        snapVendorNameLabel.setPreferredSize(targetLabel.getPreferredSize());
        createSVMMappingsPanel.add(selectionPanel, Utilities.getConstraints(gbc,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));

        svmContentPanel.add(createSVMMappingsPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5)));

        // initTargetArrayPanel returns the same panel it added to, so this reassignment leaves the
        // reference unchanged.
        svmContentPanel = initTargetArrayPanel(gbc);
        // Must run after initTargetArrayPanel, because populateSourceAndTarget can call
        // updateSnapTargetElements, which sets the Pure panel's visibility.
        initializeCreateSVMMappingsPanel();
    }

    private JPanel initTargetArrayPanel(GridBagConstraints gbc)
    {
        svmContentPanel.add(configuredSVMMappingsPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                new Insets(10, 5, 5, 5)));

        pureTargetArrayPanel = new PureTargetArrayPanel();
        // The Pure panel is given the cached vendor response, which may be null, with the copy and
        // user ids.
        pureTargetArrayPanel.initArraySelectionPanel(this.resp, iCopyId, iUserId);
        svmContentPanel.add(pureTargetArrayPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5)));
        // Stays hidden until updateSnapTargetElements sees a vendor named Pure Storage FlashArray
        // selected.
        pureTargetArrayPanel.setVisible(false);
        return svmContentPanel;
    }

    /**
     * Picks the cloud-to-cloud or plain captions for both mapping borders and the target label,
     * then revalidates so the new titles are laid out.
     */
    private void setlabelsAndBorder(boolean isNetappCloudCopy) {
        if (isNetappCloudCopy) {
            createSVMMappingsPanel.setBorder(new TitledBorder(MediamanagementStringBank.SVM_Create_Mappings_C2C.getI18n()));
            configuredSVMMappingsPanel.setBorder(
                    new TitledBorder(MediamanagementStringBank.SVM_Existing_Mappings_C2C.getI18n()));
        } else {
            createSVMMappingsPanel.setBorder(new TitledBorder(MediamanagementStringBank.SVM_Create_Mappings.getI18n()));
            configuredSVMMappingsPanel.setBorder(
                    new TitledBorder(MediamanagementStringBank.SVM_Existing_Mappings.getI18n()));
        }

        targetLabel.setText(isNetappCloudCopy
            ? MediamanagementStringBank.Select_Target_SVM_C2C.getI18n()
            : MediamanagementStringBank.Select_Target_SVM.getI18n());
        revalidate();
        repaint();
    }

    private void initializeCreateSVMMappingsPanel() {
        // Both models are null only on the first call, so models, table and Delete button are
        // built at most once.
        if (snapSourceSVMListComboBoxModel == null && snapTargetSVMListComboBoxModel == null) {
            getSVMArrayList();
            // The models go onto the combos only if each has at least one entry.
            // populateSourceAndTarget has already cleared the initial placeholders, so a null
            // response, or one with no NetApp vendor, leaves the combos on their default empty
            // models.
            if (sourceSVMComboBox != null && targetSVMComboBox != null
                    && snapSourceSVMListComboBoxModel.getSize() > 0
                    && snapTargetSVMListComboBoxModel.getSize() > 0) {
                sourceSVMComboBox.setModel(snapSourceSVMListComboBoxModel);
                targetSVMComboBox.setModel(snapTargetSVMListComboBoxModel);
            }

            /**
             * Create the table which will hold information about SVM mappings
             */
            if (svmRelationshipMappingTableModel == null) {
                svmRelationshipMappingTableModel = new SVMArrayReplicaTableModel(isNetappCloudCopy);
                arrayReplicaMembersList = new ArrayList<MMSMArrayReplicaPair>();
                // For an existing copy this replaces the empty list with the server's stored
                // pairs; on failure, or for a new copy, the table starts empty.
                getSVMMappingInfo();
                svmRelationshipMappingTableModel.setTableData(arrayReplicaMembersList);
                nTable = new NTable(svmRelationshipMappingTableModel);
                nTableScroll = new JScrollPane(nTable);


                // A new copy (id 0) gets a 300x75 table, an existing one 540x150.
                int width = (iCopyId == 0) ? 300 : 540;
                int height = (iCopyId == 0) ? 75 : 150;
                Dimension cellDim = new Dimension(width, height);
                nTableScroll.setMinimumSize(cellDim);
                nTable.setPreferredSize(cellDim);

                TableColumnModel tcm = nTable.getTable().getColumnModel();

                for (int i = 0; i < tcm.getColumnCount(); i++) {
                    tcm.getColumn(i).setPreferredWidth(widths[i]);
                }

                GridBagConstraints gbc = new GridBagConstraints();
                JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
                deleteButton = new JButton(StringBank.DELETE.getI18n());
                buttonPanel.add(deleteButton);
                deleteButton.addActionListener(this);
                LayoutUtils.addRow(configuredSVMMappingsPanel, nTableScroll, true);
                configuredSVMMappingsPanel.add(buttonPanel, Utilities.getConstraints(gbc,
                        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5)));
            }
        }
    }

    private void initializeComboBoxModels()
    {
        snapVendorComboBox.setRenderer(new SnapVendorListRenderer());
        this.resp = getReplicationVendorsResp(getContext());
        if (cInfo != null) {
            initializeSnapVendor(cInfo.getSpCopyInfo().getExtendedFlags().getIsNetAppSnapCloudTargetCopy() == FlagEnum.SET_TRUE);
        }
    }

    public GetReplicationVendorsResp getReplicationVendorsResp(IContext context)
    {
        GetReplicationVendorsReq req = new GetReplicationVendorsReq();
        Object obj;
        try {
            obj = XMLServerObject.getInstance(context).requestServer(req);
        } catch (RemoteException re) {
            Utilities.showErrorMessage(re.getMessage());
            return null;
        }
        // Any reply of another type becomes an empty response, so callers get null only when the
        // request itself failed.
        if (!(obj instanceof GetReplicationVendorsResp) ) {
            obj = new GetReplicationVendorsResp();
        }
        GetReplicationVendorsResp resp = (GetReplicationVendorsResp) obj;
        return resp;
    }

    private void setComboBoxSize(JComboBox comboBox) {
        // Fixes the combo box width through a long prototype value
        comboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX YZ1 234 567 890 123 456 7");
    }

    private void getSVMArrayList() {
        // The "" placeholders added below never survive, since populateSourceAndTarget clears both
        // models straight away.
        snapSourceSVMListComboBoxModel = new SortedComboBoxModel();
        snapTargetSVMListComboBoxModel = new SortedComboBoxModel();
        snapSourceSVMListComboBoxModel.addElement("");
        snapTargetSVMListComboBoxModel.addElement("");
        populateSourceAndTarget();
    }

    private void getSVMMappingInfo() {
        // Ids of 0 or below send no request and leave arrayReplicaMembersList as it was.
        if (iCopyId > 0) {
            MMSMArrayReplicaPairReq req =  new MMSMArrayReplicaPairReq();
            req.setCopyId(iCopyId);
            req.setOperation(MM_SM_XML_GET_SVM_MAPPINGS);
            req.setUserId(iUserId);

            Object obj;
            try {
                obj = XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
            } catch (RemoteException re) {
                Utilities.showErrorMessage(re.getMessage());
                return;
            }
            // A reply of any other type also leaves the list unchanged.
            if (obj instanceof MMSMArrayReplicaPairResp) {
                MMSMArrayReplicaPairResp resp = (MMSMArrayReplicaPairResp) obj;
                arrayReplicaMembersList = resp.getReplPairList();
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if(e.getSource() == addButton) {
            // Selections are compared by their trimmed text, so a selection whose text is empty is
            // rejected below.
            String sourceSVM = sourceSVMComboBox.getSelectedItem().toString().trim();
            String targetSVM = targetSVMComboBox.getSelectedItem().toString().trim();

            /* Don't add to table if either source or target SVM is empty */
            if(sourceSVM.equals("") || targetSVM.equals("")) {
                Utilities.showErrorMessage(MediamanagementStringBank.Please_enter_valid_SVM.getI18n());
                return;
            }

            /* Don't add to table if this pair exists in the table */
            for(MMSMArrayReplicaPair pair : arrayReplicaMembersList) {
                // Exact, case-sensitive name match on both sides; A to X is rejected only if A to
                // X already exists.
                if(pair.getSrcArray().getName().equals(sourceSVM) && pair.getTgtArray().getName().equals(targetSVM)) {
                    Utilities.showErrorMessage(MediamanagementStringBank.SVM_Mapping_Exists.getI18n());
                    return;
                }

                // For cloud vendors each source and each target may be used once. With A to X
                // stored, adding A to Y or B to X fails here, while under the NetApp vendor both
                // would be accepted.
                if (isNetappCloudSnapVendor((ReplicationVendor)snapVendorComboBox.getSelectedItem())) {
                    if (pair.getSrcArray().getId() == ((IdName) sourceSVMComboBox.getSelectedItem()).getId()
                            || pair.getTgtArray().getId() == ((IdName) targetSVMComboBox.getSelectedItem()).getId()) {
                        Utilities.showErrorMessage(MediamanagementStringBank.Unique_Source_Cloud_Target_SVM.getI18n());
                        return;
                    }
                }
            }

            /* Build the pair with source and target SVM entries */
            MMSMArrayReplicaPair pair = new MMSMArrayReplicaPair();
            // Copies the vendor from the message type used by the vendor list into the IdName type
            // used by replica pairs.
            telnerex.msgs.App.IdName vendor = ((ReplicationVendor)snapVendorComboBox.getSelectedItem()).getVendor();
            IdName vendorIdName= new IdName();
            vendorIdName.setId(vendor.getId());
            vendorIdName.setName(vendor.getName());
            // Stores the selected IdName objects themselves, the same instances held by the combo
            // models.
            pair.setSrcArray((IdName)sourceSVMComboBox.getSelectedItem());
            pair.setTgtArray((IdName)targetSVMComboBox.getSelectedItem());
            pair.setTgtVendor(vendorIdName);
            arrayReplicaMembersList.add(pair);
            // The list is passed again and refreshed so the table shows the new row.
            svmRelationshipMappingTableModel.setTableData(arrayReplicaMembersList);
            svmRelationshipMappingTableModel.refresh();
        } else if(e.getSource() == deleteButton) {
            // A negative index means no row is selected; otherwise the index goes straight to the
            // model's removeValueAt.
            int selectedIndex = nTable.getUnsortedSelectedRow();
            if(selectedIndex < 0) {
                Utilities.showWarningMessage(MediamanagementStringBank.Warning_Delete_SVM_mapping.getI18n());
                return;
            }

            svmRelationshipMappingTableModel.removeValueAt(selectedIndex);
            // Rereads the list from the model so Add and getSVMMappingList see the row removal.
            arrayReplicaMembersList = svmRelationshipMappingTableModel.getTableData();
        }
    }

    /**
     * Never returns null. Once the table exists it returns the edited list; before that it queries
     * the server and falls back to an empty list.
     */
    public List<MMSMArrayReplicaPair> getSVMMappingList() {

        /* If arrayReplicaMembersList exists and svmRelationshipMappingTableModel was initialized return it */
        if(arrayReplicaMembersList != null && svmRelationshipMappingTableModel != null) {
            return arrayReplicaMembersList;
        }

        /* The SVM mappings may not have been fetched from the server yet. So query server
            again to see if we have anything now.
         */
        getSVMMappingInfo();
        if(arrayReplicaMembersList != null)
        {
            return arrayReplicaMembersList;
        }

        return new ArrayList<MMSMArrayReplicaPair>();
    }

    public List<MMSMArrayReplicaPair> getTargetArrayList() {
        // Needs init() first, since the Pure panel is created during layout.
        return pureTargetArrayPanel.getTargetArrayList();
    }
    public ReplicationVendor getSelectedVendor() {
        // Null when no vendor is selected.
        return (ReplicationVendor) snapVendorComboBox.getSelectedItem();
    }

    /**
     * Public so the vendor list can be refiltered, and the table reset, for cloud or non-cloud
     * copies after layout.
     */
    public void initializeSnapVendor(boolean isNetapsCloudCopy)
    {
        snapVendorComboBoxModel.removeAllElements();
        if (this.resp != null ) {
            List<ReplicationVendor> replicationVendorsList = this.resp.getReplicationVendor();
            // sort replication vendors list by name
            Collections.sort(replicationVendorsList, (o1, o2) -> o1.getVendor().getName().compareTo(o2.getVendor().getName()));
            for (ReplicationVendor vendor : replicationVendorsList ) {
                // A cloud copy offers only vendors whose id falls in the cloud range; names are
                // not checked on this path.
                if (isNetapsCloudCopy) {
                    if (isNetappCloudSnapVendor(vendor)) {
                        snapVendorComboBoxModel.addElement(vendor);
                    }
                } else if (vendor.getVendor().getName().equals("NetApp")){
                    snapVendorComboBoxModel.addElement(vendor);
                } else if (Utilities.isConsoleKeyEnabled("bEnablePureReplication") && vendor.getVendor().getName().equals(
                        "Pure Storage FlashArray")) {
                    snapVendorComboBoxModel.addElement(vendor);
                } else if (vendor.getVendor().getName().equals("Microsoft Azure") &&
                        (cInfo.getSpCopyInfo().getIsMirrorCopy() == FlagEnum.SET_TRUE  ||
                        (null != cInfo.getCopyNode()  &&  true == cInfo.getCopyNode()
                                .isMirrorCopy())))
                {
                    snapVendorComboBoxModel.addElement(vendor);
                }
            }
        }
        // Updates panel visibility and target choices for the new first selection, if any.
        updateSnapTargetElements();
        /**
         * Create the table which will hold information about SVM mappings
         */
        if (null != svmRelationshipMappingTableModel) {
            svmRelationshipMappingTableModel = new SVMArrayReplicaTableModel(isNetapsCloudCopy);
            arrayReplicaMembersList = new ArrayList<MMSMArrayReplicaPair>();
            svmRelationshipMappingTableModel.setTableData(arrayReplicaMembersList);
            nTable.setModel(svmRelationshipMappingTableModel);
            nTable.fireTableDataChanged();
        }
        setlabelsAndBorder(isNetapsCloudCopy);
    }

    private boolean isNetappCloudSnapVendor (ReplicationVendor vendor) {
        // Inclusive id range: a vendor with id 55 counts as cloud, one with id 59 does not.
        return vendor.getVendor().getId() >= 52 && vendor.getVendor().getId() <= 58;
    }

    /**
     * choose to shows SVM target panel based on vendor selection
     */
    private void updateSnapTargetElements()
    {
        ReplicationVendor selectedReplicationVendor = (ReplicationVendor)snapVendorComboBox.getSelectedItem();
        // No selection leaves visibility and target entries untouched.
        if ( null == selectedReplicationVendor ) {
            return;
        }
        // A vendor that is neither NetApp, cloud nor Pure Storage FlashArray, such as Microsoft
        // Azure, hides all three panels.
        boolean shouldShowSVMMapping = selectedReplicationVendor.getVendor().getName().equals("NetApp")
                || isNetappCloudSnapVendor(selectedReplicationVendor);
        boolean shouldShowTargetArrayPanel = selectedReplicationVendor.getVendor().getName().equals(
                "Pure Storage FlashArray");
        createSVMMappingsPanel.setVisible(shouldShowSVMMapping);
        configuredSVMMappingsPanel.setVisible(shouldShowSVMMapping);
        pureTargetArrayPanel.setVisible(shouldShowTargetArrayPanel);
        // The target list is rebuilt even when the SVM panels end up hidden.
        snapTargetSVMListComboBoxModel.removeAllElements();
        IdName idName = new IdName();
        // A blank IdName is always the first target choice.
        snapTargetSVMListComboBoxModel.addElement(idName);
        // Each entity is copied into the IdName type used by the combo and by replica pairs.
        for (telnerex.msgs.App.IdName name : selectedReplicationVendor.getReplicationEntity()) {
            idName = new IdName();
            idName.setId(name.getId());
            idName.setName(name.getName());
            snapTargetSVMListComboBoxModel.addElement(idName);
        }
    }


    private void populateSourceAndTarget()
    {
        // Guards calls made before getSVMArrayList has created the models.
        if (snapSourceSVMListComboBoxModel == null || snapTargetSVMListComboBoxModel == null) {
            return;
        }
        snapSourceSVMListComboBoxModel.removeAllElements();
        snapTargetSVMListComboBoxModel.removeAllElements();

        if (this.resp != null) {
            for (ReplicationVendor vendor : this.resp.getReplicationVendor()) {
                // Only the first vendor named NetApp supplies entities; the break stops the search
                // there.
                if(vendor.getVendor().getName().equals("NetApp")) {
                    List<telnerex.msgs.App.IdName> netappEntities = vendor.getReplicationEntity();
                    // Sorts the vendor's entity list in place by name.
                    Collections.sort(netappEntities, (o1, o2) -> o1.getName().compareTo(o2.getName()));
                    snapSourceSVMListComboBoxModel.addElement(new IdName());
                    snapTargetSVMListComboBoxModel.addElement(new IdName());
                    for (telnerex.msgs.App.IdName name : netappEntities) {
                        IdName idName = new IdName();
                        idName.setId(name.getId());
                        idName.setName(name.getName());
                        snapSourceSVMListComboBoxModel.addElement(idName);
                        if(snapVendorComboBox.getSelectedItem() != null
                                && ((ReplicationVendor)snapVendorComboBox.getSelectedItem()).getVendor().getName().equals("NetApp")) {
                            // The same IdName instance is shared by both models, and targets get
                            // NetApp entities only while NetApp is selected.
                            snapTargetSVMListComboBoxModel.addElement(idName);
                        }
                    }
                    break;
                }
            }
        }

        /**
         * Targets of vendors other than NetApp come from the selected vendor
         */
        if(snapVendorComboBox.getSelectedItem() != null
                && !((ReplicationVendor)snapVendorComboBox.getSelectedItem()).getVendor().getName().equals("NetApp")) {
            // Replaces the NetApp-based target entries with the selected vendor's entities. With
            // no selection, the target list keeps only the blank entry, or stays empty without a
            // NetApp vendor.
            updateSnapTargetElements();
        }
    }

    public boolean isNetappCloudRelatedVendorSelected() {
        ReplicationVendor selectedVendor = (ReplicationVendor) snapVendorComboBox.getSelectedItem();
        // Gives false instead of failing when nothing is selected.
        return selectedVendor == null ? false : isNetappCloudSnapVendor(selectedVendor);
    }

    /**
     * Shows each vendor's name as the label text and repeats it as a tooltip.
     */
    class SnapVendorListRenderer extends DefaultListCellRenderer
    {
        /**
         * Overridden to add tooltip to each vendor label
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                boolean cellHasFocus)
        {
            Component comp = null;
            if ( value instanceof ReplicationVendor) {
                // A new JLabel is built for each call instead of reusing the default renderer
                // component.
                JLabel label = new JLabel(((ReplicationVendor)value).getVendor().getName());
                label.setToolTipText(((ReplicationVendor)value).getVendor().getName());
                comp = label;
            } else {
                // Non-vendor values, including null for an empty selection, use the default
                // rendering.
                comp = super.getListCellRendererComponent(list,value,index,isSelected,cellHasFocus);
            }
            return comp;
         }
    }
}
