/*
 * Edits the snap management settings of one storage array in a modal tabbed dialog, at array,
 * copy, subclient or client level. The constructor first loads the vendor list, vendor
 * capabilities, access nodes and role options from the server. initComponentsEdit then loads any
 * stored array details and builds the General, Access Nodes, optional Snap Configuration, Security
 * and Activity tabs. Choosing another vendor in the General tab fetches that vendor's configs, and
 * revalidateGeneralPanel rebuilds the tabs. On OK each panel writes into the shared arrayInfo,
 * arrayFlags, configs and selectedArrCtrls, saveChanges copies them into one request, and
 * sendRequest posts it and handles the reply.
 */
package telnerex.features.filerManagement;

import com.jidesoft.list.QuickListFilterField;

import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.IPTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.table.NTable;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.net.IdNameItem;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.EntitySecurity;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.MMSMArrCtrlOpts;
import telnerex.msgs.EVGui.MMSMArrayInfo;
import telnerex.msgs.EVGui.MMSMArrayType;
import telnerex.msgs.EVGui.MMSMArrayVendorInfo;
import telnerex.msgs.EVGui.MMSMAssocType;
import telnerex.msgs.EVGui.MMSMConfig;
import telnerex.msgs.EVGui.MMSMConfigValueType;
import telnerex.msgs.EVGui.MMSMConfigs;
import telnerex.msgs.EVGui.MMSMGetArrayDetailsReq;
import telnerex.msgs.EVGui.MMSMGetArrayDetailsResp;
import telnerex.msgs.EVGui.MMSMGetArrayVendorListReq;
import telnerex.msgs.EVGui.MMSMGetArrayVendorListResp;
import telnerex.msgs.EVGui.MMSMGetVendorConfigListReq;
import telnerex.msgs.EVGui.MMSMGetVendorConfigListResp;
import telnerex.msgs.EVGui.MMSMMediaAgent;
import telnerex.msgs.EVGui.MMSMSetArrayDetailsReq;
import telnerex.msgs.EVGui.MMSMcapabilities;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.LicenseType;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;
import telnerex.table.SnapConfigsTableModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The inner panel classes read and write this dialog's fields directly, so arrayInfo, configs,
 * arrayFlags, request and the tab pane are state shared among them. saveAsScriptAction reuses the
 * same request with the processing instructions set up in the constructor, while OK clears those
 * instructions before sending.
 */
public class FilerManagementDialogXML extends PDialog
        implements ChangeListener, SaveasScriptListener {

    /**
     * Passed to the base dialog and used for every server call, for the licence checks and for the
     * security panels.
     */
    private  IContext context;
    /**
     * Capability flags per vendor, at the same index as VendorList. After a normal vendor load,
     * index 0 holds an empty placeholder. enableEditField falls back to default capabilities when
     * no vendor id matches.
     */
    private final ArrayList<MMSMcapabilities> capabilitiesList = new ArrayList<>();
    /**
     * Vendor ids and names in the order the vendor combo box shows them, so a combo index also
     * indexes this list and the label lists. A placeholder entry sits at index 0 unless a licence
     * or OEM rule reduces the list to a single vendor.
     */
    private final ArrayList<IdName> VendorList = new ArrayList<>();
    /**
     * Access nodes listed in the vendor-list reply. A new array builds its access-node panel from
     * this list, and the remote snap MA list config turns stored ids into labels through it.
     */
    private final ArrayList<MMSMMediaAgent> availableMAs = new ArrayList<>();
    /**
     * Role options keyed by vendor name. They define the boolean columns of the access-node table
     * and the default values of newly added rows. A vendor missing from this table gets no role
     * table at all.
     */
    private final Hashtable<String, List<MMSMArrCtrlOpts>> vendorArrayCtrlOpts = new Hashtable<>();
    //general panel
    GeneralPanel generalpanel;
    public JPanel ConfigurationPanel = new JPanel();

    public JPanel ArrayDeviceGroupPanel = new JPanel();
    public JPanel HostDeviceGroupPanel = new JPanel();
    //Filer element to be edited
    FilerElement filerElement;
    /**
     * Title prefix used when the vendor matches the string bank's vendor name. titlearray is used
     * for every other vendor, and titleCredential heads the prompt shown when no credentials are
     * given.
     */
    private String title = FilerManagementStringBank.Filer_Properties.getI18n();
    private String titlearray = FilerManagementStringBank.Array_Properties.getI18n();
    private String titleCredential = FilerManagementStringBank.Array_Credentials.getI18n();
    private boolean bIsNasClient = false;
    /**
     * Non-null once editAction has run, which marks the dialog as editing an existing array.
     * saveChanges then sends an update instead of an add, and saves password configs under the
     * edit rules.
     */
    MMSMGetArrayDetailsResp arraydetailsResp = null;
    MMSMGetVendorConfigListResp vendorConfigListResp = null;
    MMSMGetVendorConfigListReq vendorConfigListReq=null;
    /**
     * The array record that every panel reads from and writes into, and that saveChanges puts into
     * the request. A vendor change replaces it with a fresh object, carrying over only the
     * security settings.
     */
    MMSMArrayInfo arrayInfo = null;
    /**
     * The vendor's config set, taken from the stored details or from a vendor config reply.
     * SnapConfigurationPanel and the vendor 48 fields in GeneralPanel change its entries, and
     * saveChanges sends it for any array type except DFM.
     */
    MMSMConfigs configs = null;
    /**
     * Null when the vendor has no config that gets a visible row. The config tab, validation and
     * saving all check for null before using it.
     */
    SnapConfigurationPanel snapConfigurationPanel;
    /**
     * The level the array is attached to. It decides whether id is sent as a copy, app or client
     * id, and whether config rows get override checkboxes.
     */
    MMSMAssocType assocType = MMSMAssocType.MMSM_AT_ARRAY;
    /**
     * Combo index of the vendor last selected. actionPerformed compares against it to skip events
     * that do not change the vendor, and GeneralPanel.saveChanges sends it as the vendor id.
     */
    int vendorListSelecedindex;

    /**
     * Content of the General tab. GeneralPanel.init empties and refills this one panel, so a
     * vendor change rebuilds the form without replacing the tab component.
     */
    private JPanel userNamePasswordPanel = new JPanel(new GridBagLayout());
    /**
     * Set only by the add-mode constructor.
     */
    protected List<FilerElement> filers;
    /**
     * Only one of the two security panels is created, chosen by Utilities.isNewSecurityEnabled in
     * initComponentsEdit. saveChanges calls the one that matches the same setting.
     */
    protected SecurityPanelXML securityPanelXML = null;
    protected SecurityPanelNew securityPanelNew = null;
    /**
     * True when no filer element was given. The vendor combo is editable only while adding, and
     * the managed-identity host lock in enableEditField applies only when not adding.
     */
    private boolean isAdding = true;
    /**
     * Copy, subclient or client id, depending on assocType. At subclient level a value of -1 makes
     * saveChanges save at array level and makes the config panel read-only.
     */
    private int id;

    /**
     * One request object reused by OK and by save-as-script. The constructor attaches a script
     * client to its processing instructions, and saveChanges refills its fields on every save.
     */
    MMSMSetArrayDetailsReq request = new MMSMSetArrayDetailsReq();
    ArrayController arrayContoller = null;
    /**
     * Access nodes to send, rebuilt from the selected list each time ArrayController.saveChanges
     * runs.
     */
    List<MMSMMediaAgent> selectedArrCtrls = new ArrayList<>();
    ActivityPanel activityPanel = null;
    /**
     * Array flag bits merged from the panels. It starts at 0 for a new array and takes the stored
     * flags when editing, and each panel sets or clears only its own bit.
     */
    Long arrayFlags = 0L;

    /**
     * Bit values inside arrayFlags. The first is written by the access-node panel, the second by
     * the activity panel, and the third is only read to recognise the system-created default
     * array.
     */
    public static final int doNotUseSourceMAFlag = 0x00000001;
    public static final int disableAutomaticCleanupFlag = 0x00000002;
    public static final int systemCreatedArrayFlag = 0x00000004;
    /**
     * Array name that, together with the system-created bit, locks the control host field in
     * enableEditField.
     */
    public static final String anfDefaultArrayID = "AzureNetAppFiles-Default-MI";
    /**
     * Placeholder shown in password fields when a credential is stored but no password was loaded.
     * When it comes back unchanged it is cleared, so the stored password on the server stays as it
     * is.
     */
    public static final String dummyPassword = "dummyPassword";
    /**
     * Config names matched exactly. The first marks the list config whose stored item names are
     * access node ids, the second the read-only replication target string.
     */
    private static final String SMCONFIG_NAME_REMOTE_SNAP_MA_NAME = "Remote Snap MA";
    private static final String SMCONFIG_NAME_IP_ADDRESS_REPLICATION = "IP address or array name of the target array for replication";
    //Vendor ID
    private int vendorId;
    /**
     * Per-vendor field labels from the server, at the same index as VendorList. An empty label
     * keeps the default text in GeneralPanel.
     */
    private final ArrayList<String> arrayNameLabelList = new ArrayList<>();
    private final ArrayList<String> arrayControlHostLabelList = new ArrayList<>();
    private final ArrayList<String> arrayUserNameLabelList = new ArrayList<>();
    private final ArrayList<String> arrayPasswordLabelList = new ArrayList<>();


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    /**
     * Add-mode constructor: no filer element is passed, so the dialog starts with an empty array.
     */
    public FilerManagementDialogXML(IContext context, MMSMAssocType assocType, int id, boolean bIsNasClient, List<FilerElement> filers) {
        this(context, assocType, id, null, bIsNasClient, filers);
        // The main constructor accepts filers but does not store it, so it is kept here.
        this.filers = filers;
    }

    /**
     * Edit-mode constructor for an existing array, with no filer list.
     */
    public FilerManagementDialogXML(IContext context, MMSMAssocType assocType, int id, FilerElement filerElement, boolean bIsNasClient) {
        this(context, assocType, id, filerElement, bIsNasClient, null);
    }

    /**
     * The steps run in a fixed order. Vendor data must be loaded before initComponentsEdit,
     * because the General tab fills its combo from VendorList and the access-node panel reads
     * availableMAs and vendorArrayCtrlOpts.
     */
    protected FilerManagementDialogXML(IContext context, MMSMAssocType assocType, int id, FilerElement filerElement, boolean bIsNasClient, List<FilerElement> filers) {
        super(context, BaseFrame.instance(), FilerManagementStringBank.Filer_Properties.getI18n(), true);
        this.context = context;
        setMinimumSize(new Dimension(800, 600));
        this.filerElement = filerElement;
        this.assocType = assocType;
        this.id = id;
        this.isAdding = (this.filerElement == null);
        this.bIsNasClient = bIsNasClient;

        // Fills VendorList, capabilities, labels, access nodes and role options. On a remote error
        // they stay empty and the dialog still opens.
        sendRequestForSnapVendors();

        // A client entity is placed in the request's script info before the save-as-script button
        // is wired to this request.
        ClientEntity client = new ClientEntity();
        request.getProcessingInstructionInfo().getScript().setClient(client);
        setSaveAsScriptButton(request, this);

        initComponentsEdit(filerElement);
        // Only an edit sets a title with vendor and array name, since getTitleForThisDialog needs
        // both on arrayInfo.
        if (null != filerElement) {
            // The filer's vendor name is compared with the localized vendor string to pick between
            // the two title prefixes.
            if (filerElement.getSnapEngineIdName().getName().equals(FilerManagementStringBank.NetApp.getI18n())) {
                setTitle(getTitleForThisDialog(title));
            } else {
                setTitle(getTitleForThisDialog(titlearray));
            }
        }
        // Sizes the dialog to the tabs built above, no smaller than the minimum size set earlier.
        pack();
    }


    public MMSMAssocType getAssocType() {
        return assocType;
    }

    public void setAssocType(MMSMAssocType assocType) {
        this.assocType = assocType;
    }

    void setvendorListSelecedindex(int v) {
        vendorListSelecedindex = v;
    }

    int getvendorListSelecedindex() {
        return vendorListSelecedindex;
    }

    /**
     * Asks the server for the vendor list and rebuilds every vendor-indexed list from the reply. A
     * remote error shows a message and returns with the lists unchanged, and a reply of any other
     * type is ignored.
     */
    public void sendRequestForSnapVendors() {

        MMSMGetArrayVendorListReq arrayVendorListReq = new MMSMGetArrayVendorListReq();
        Object response;
        try {
            response = XMLServerObject.getInstance(getContext())
                    .requestSPFromServer(arrayVendorListReq);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(e.getMessage());
            return;
        }
        // All lists are cleared before refilling, so a second call does not duplicate entries.
        if (response instanceof MMSMGetArrayVendorListResp) {
            VendorList.clear();
            capabilitiesList.clear();
// For the NetApp array there is no place holder array vendor name list.
// Add a empty VendorList and capabilitiesList so that the array vendor index is matched with this array vendor list.
            VendorList.add(new IdName());
            capabilitiesList.add(new MMSMcapabilities());

            availableMAs.clear();
            vendorArrayCtrlOpts.clear();

            arrayNameLabelList.clear();
            arrayControlHostLabelList.clear();
            arrayUserNameLabelList.clear();
            arrayPasswordLabelList.clear();
            // Empty labels at the placeholder index mean the default labels are kept, since init
            // only overrides a label when it is non-empty.
            arrayNameLabelList.add(new String());
            arrayControlHostLabelList.add(new String());
            arrayUserNameLabelList.add(new String());
            arrayPasswordLabelList.add(new String());

            for (int i = 0; i < ((MMSMGetArrayVendorListResp) response).getVendorList().size(); i++) {
                // Options are recorded for every vendor in the response, even when a licence or
                // OEM rule restricts the vendor list below.
                MMSMArrayVendorInfo vendorInfo = ((MMSMGetArrayVendorListResp) response).getVendorList().get(i);
                vendorArrayCtrlOpts.put(vendorInfo.getVendor().getName().toString(), vendorInfo.getArrCtrlopts());
            }

            // Second pass. In the licence-only mode and in the OEM mode the loop stops at the one
            // allowed vendor, and showVendorforOEM replaces the lists, so no placeholder remains.
            // Vendors before it are skipped without being added. Otherwise each vendor is appended
            // after the placeholder. Example: vendors A and B with no limit give VendorList
            // [placeholder, A, B], so combo index 2 is B.
            for (int i = 0; i < ((MMSMGetArrayVendorListResp) response).getVendorList().size(); i++) {
                MMSMArrayVendorInfo vendorInfo = ((MMSMGetArrayVendorListResp) response).getVendorList().get(i);
                // Support NetApp snap management only
                if (LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && !LicenseType.instance(getContext()).isSnapBackupLicensed()) {
                    if(vendorInfo.getVendor().getName().equals("NetApp")){
                        showVendorforOEM(vendorInfo);
                        break;
                    }
                }else if(OEMType.isFujitsuOem()){
                    if(vendorInfo.getVendor().getName().equals("Fujitsu ETERNUS AF / DX")){
                        showVendorforOEM(vendorInfo);
                        break;
                    }
                }
                else {
                    VendorList.add(vendorInfo.getVendor());
                    capabilitiesList.add(vendorInfo.getCapabilities());
                    arrayNameLabelList.add(vendorInfo.getArrayNameLabel());
                    arrayControlHostLabelList.add(vendorInfo.getArrayControlHostLabel());
                    arrayUserNameLabelList.add(vendorInfo.getArrayUserNameLabel());
                    arrayPasswordLabelList.add(vendorInfo.getArrayPasswordLabel());
                }
            }
            // Access nodes are added in every mode, after the vendor loop has finished.
            availableMAs.addAll(((MMSMGetArrayVendorListResp) response).getAvailableMAs());

        }

    }

    /**
     * Replaces the vendor lists with just this vendor, so capabilities index 0 is this vendor's.
     * It also fetches that vendor's config list and builds the config panel when the list is
     * non-empty.
     */
    public void showVendorforOEM(MMSMArrayVendorInfo vendorInfo){
        VendorList.clear();
        capabilitiesList.clear();
        VendorList.add(vendorInfo.getVendor());
        capabilitiesList.add(vendorInfo.getCapabilities());
        // A config panel built here exists before the dialog's tabs. initComponentsEdit later adds
        // it as a tab when the array type is not DFM.
        Object response;
        vendorConfigListReq = new MMSMGetVendorConfigListReq();
        IdName ven=new IdName();
        // Id 0 is sent and the vendor is identified by name.
        ven.setId(0);
        ven.setName(vendorInfo.getVendor().getName());
        vendorConfigListReq.setVendor(ven);
        // The request carries the dialog's level, which the constructor sets before this call.
        vendorConfigListReq.setAssocType(assocType);

        try {
            response = XMLServerObject.getInstance(getContext())
                    .requestSPFromServer(vendorConfigListReq);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(e.getMessage());
            return;
        }
        // Any other reply type leaves configs and the config panel as they were.
        if (response instanceof MMSMGetVendorConfigListResp) {

            vendorConfigListResp = ((MMSMGetVendorConfigListResp) response);
            if(vendorConfigListResp.getConfigs(false) != null){
                configs = vendorConfigListResp.getConfigs();
                // On this path any non-empty list builds the panel; unlike the other two paths,
                // the 0x40 bit is not checked first.
                if((configs.getConfigList(false) != null) && (configs.getConfigList().size() > 0)){
                    snapConfigurationPanel = new SnapConfigurationPanel(configs);
                }
            }
        }
    }


    /**
     * Rebuilds the dialog state for a newly chosen vendor. Security associations or security carry
     * over, while every other array field starts fresh.
     */
    private void revalidateGeneralPanel(MMSMGetVendorConfigListResp vendorConfigListResp) {


        /*
         * Preserve the security associations/security.
         */
        SecurityAssociationForEntityList saList;
        EntitySecurity es;

        // Security is read from the current info before that info is replaced. With no info yet,
        // empty security objects are used instead.
        if ( null != arrayInfo ) {
            saList = arrayInfo.getSecurityAssociations();
            es = arrayInfo.getArraySecurity();
        } else {
            saList = new SecurityAssociationForEntityList();
            es = new EntitySecurity();
        }

        // A fresh info object drops any name, host or credentials entered for the previous vendor.
        arrayInfo = new MMSMArrayInfo();

        // Only the security form in use is copied, matching the security panel that
        // initComponentsEdit created under the same setting.
        if ( Utilities.isNewSecurityEnabled() ) {
            arrayInfo.setSecurityAssociations(saList);
        } else {
            arrayInfo.setArraySecurity(es);
        }

        arrayInfo.setVendor(vendorConfigListResp.getVendor());

        // This title has no vendor or array name suffix, unlike the edit title set in the
        // constructor.
        if (vendorConfigListResp.getVendor().toString().trim().equals(FilerManagementStringBank.NetApp.getI18n())) {
            setTitle(title);
        } else {
            setTitle(titlearray);

        }
        // When the reply has no configs, configs keeps its earlier value.
        if(vendorConfigListResp.getConfigs(false) != null){
            configs = vendorConfigListResp.getConfigs();

        }
        // This rebuild replaces the shared form panel contents through init, which calls removeAll
        // on it.
        generalpanel = new GeneralPanel(arrayInfo, this);
        // Old tabs are found by their localized titles and removed before new ones are inserted;
        // indexOfTab gives -1 when the tab is already gone.
        if (snapConfigurationPanel != null) {
            if(tabbedPane.indexOfTab(FilerManagementStringBank.Snap_Configuration.getI18n()) != -1){
                tabbedPane.remove(tabbedPane.indexOfTab(FilerManagementStringBank.Snap_Configuration.getI18n()));
            }
            snapConfigurationPanel = null;
        }

        if (arrayContoller != null) {
            if(tabbedPane.indexOfTab(FilerManagementStringBank.Array_Access_Nodes.getI18n()) != -1){
                tabbedPane.remove(tabbedPane.indexOfTab(FilerManagementStringBank.Array_Access_Nodes.getI18n()));
            }
            arrayContoller = null;
        }
        if (arrayInfo.getVendor() != null) {
            // Flags start at 0 for the new vendor's access-node panel, so the "do not use source
            // MA" option is off.
            arrayContoller = new ArrayController(availableMAs, null, arrayInfo.getVendor().getName(), 0L);
            if (arrayContoller != null) {
                tabbedPane.insertTab(FilerManagementStringBank.Array_Access_Nodes, null, arrayContoller.getArrayControllerPanel(), null, 1);
            }
            // The empty placeholder vendor has no access nodes to configure, so tab 1 is disabled.
            if (arrayInfo.getVendor().getName().toString().length() <= 0) {
                tabbedPane.setEnabledAt(1, false);
            }
        }
        // The activity panel is rebuilt as well, so a cleanup choice made for the previous vendor
        // is dropped.
        if (activityPanel != null) {
            if(tabbedPane.indexOfTab(FilerManagementStringBank.Activity.getI18n()) != -1){
                tabbedPane.remove(tabbedPane.indexOfTab(FilerManagementStringBank.Activity.getI18n()));
            }
            activityPanel= null;
        }
        // The count is taken after the activity tab is removed, so the new activity tab is
        // appended last.
        final int tabCount = tabbedPane.getComponentCount();
        // The flags come from the fresh info object, not from arrayFlags.
        activityPanel = new ActivityPanel(arrayInfo.getFlags());
        if (activityPanel != null) {
            tabbedPane.insertTab(FilerManagementStringBank.Activity, null, activityPanel.getActivityPanel(), null, tabCount);
        }

        // Unlike initComponentsEdit, this path does not clear stored password values before
        // building the panel.
        if (vendorConfigListResp.getConfigs(false) != null) {
            if (configs.getConfigList(false) != null && configs.getConfigList().size() > 0) {

                boolean bConfigForAdvancePurposeOnly = false;
                for ( final MMSMConfig conf : configs.getConfigList() ) {
                    final long flags = conf.getFlags();

                    // The config panel is built only when at least one config lacks bit 0x40.
                    // Configs with the bit set are skipped when the panel lays out its rows.
                    if ( ( flags & 0x40L ) != 0x40L ) {
                        bConfigForAdvancePurposeOnly = true;
                        break;
                    }
                }

                if ( bConfigForAdvancePurposeOnly ) {
                    snapConfigurationPanel = new SnapConfigurationPanel(configs);
                }

                // Position 2 puts the config tab right after General at 0 and Access Nodes at 1.
                if ( null != snapConfigurationPanel ) {
                    tabbedPane.insertTab(FilerManagementStringBank.Snap_Configuration, null, snapConfigurationPanel.getSnapConfigurationPanel(), null, 2);
                }
            }
        }
    }

    /**
     * Fetches the stored details of an existing array for the current association level. The id
     * goes into copyId, appId or clientId to match assocType. It returns null after a remote error
     * and leaves the field as an empty response when the reply has another type.
     */
    public MMSMGetArrayDetailsResp editAction(FilerElement element) {

        MMSMGetArrayDetailsReq arraydetailsReq = new MMSMGetArrayDetailsReq();
        // The field is assigned before the request, so after a remote error it is still non-null
        // even though the method returns null.
        arraydetailsResp = new MMSMGetArrayDetailsResp();

        // The array is looked up by the filer's array id as its name, together with its control id
        // and the filer's vendor.
        arraydetailsReq.getArray().setName(element.getArrayId());
        // The control id narrows to int for the request.
        arraydetailsReq.getArray().setId((int) element.getControlId());
        arraydetailsReq.setVendor(element.getSnapEngineIdName());
        arraydetailsReq.setAssocType(assocType);
        // At most one of these three ids is set; array level sets none of them.
        if (assocType == MMSMAssocType.MMSM_AT_COPY) {
            arraydetailsReq.setCopyId(getId());
        }
        if (assocType == MMSMAssocType.MMSM_AT_SUBCLIENT) {
            arraydetailsReq.setAppId(getId());
        }
        if (assocType == MMSMAssocType.MMSM_AT_CLIENT) {
            arraydetailsReq.setClientId(getId());
        }
        Object response;
        try {
            response = XMLServerObject.getInstance(getContext())
                    .requestSPFromServer(arraydetailsReq);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(e.getMessage());
            return null;
        }

        if (response instanceof MMSMGetArrayDetailsResp) {
            arraydetailsResp = (MMSMGetArrayDetailsResp) response;
        }
        return arraydetailsResp;
    }

    /**
     * Builds every tab for the current array. Tabs are added in the order General, Access Nodes,
     * optional Snap Configuration, Security and Activity, and setEnabledAt(1, ...) relies on
     * Access Nodes being index 1.
     */
    private void initComponentsEdit(FilerElement element) {

        // When editAction is not called, arraydetailsResp stays null and the dialog runs in add
        // mode with an empty array.
        boolean bArrayExists = true;
        if (element != null) {
            editAction(element);
        }
        if (arraydetailsResp == null) {
            arrayInfo = new MMSMArrayInfo();
            // With no vendor name no role table is generated, so the access-node panel shows only
            // the two node lists.
            arrayContoller = new ArrayController(availableMAs, null, null, 0L);
            bArrayExists = false;
        } else {
            // Existing-array path: the stored info, flags, vendor, configs and selected access
            // nodes all come from the details reply.
            arrayInfo = arraydetailsResp.getInfo();
            // Flags are kept separately and rewritten from the activity and access-node panels on
            // save.
            arrayFlags = arrayInfo.getFlags();
            // The vendor from the reply is put on the info; the IdName created first is replaced
            // at once.
            IdName ven = new IdName();
            ven = arraydetailsResp.getVendor();
            arrayInfo.setVendor(ven);
            if (arraydetailsResp.getConfigList(false) != null) {
                configs = arraydetailsResp.getConfigList();
                // DFM arrays never get a config panel, whatever configs the reply holds.
                if (configs.getConfigList(false) != null && configs.getConfigList().size() > 0
                    && (arrayInfo.getArrayType() != MMSMArrayType.MMSM_ART_DFM)) {

                    boolean bConfigForAdvancePurposeOnly = false;

                    // show the panel only if at least one configuration element is not marked as advanced configuration
                    for ( final MMSMConfig conf : configs.getConfigList() ) {

                        // Stored password values are cleared before display, so the panel never
                        // shows them. An unchanged password is sent back empty.
                        if ( conf.getType() == MMSMConfigValueType.MMSM_CT_PSWD ) {
                            // Unset the password
                            conf.setValue("");
                        }
                        final long flags = conf.getFlags();

                        if ( ( flags & 0x40L ) != 0x40L ) {
                            bConfigForAdvancePurposeOnly = true;
                        }
                    }

                    if ( bConfigForAdvancePurposeOnly ) {
                        snapConfigurationPanel = new SnapConfigurationPanel(configs);
                    }
                }
            }
            // An existing array builds its access-node panel from the reply's node lists rather
            // than the vendor-list reply, and passes the stored flags so the hidden checkbox state
            // is kept across a save.
            arrayContoller = new ArrayController(arraydetailsResp.getAvailableMAs(), arraydetailsResp.getSelectedMAs(), arrayInfo.getVendor().getName(), arrayInfo.getFlags());
        }

        // GeneralPanel.init reads VendorList, the label lists, configs and arrayInfo, so all of
        // them must be ready by this point.
        generalpanel = new GeneralPanel(arrayInfo, this);

        // The tab holds the shared form panel that GeneralPanel fills.
        tabbedPane.add(StringBank.GENERAL, generalpanel.getGeneralPanel());

        /*
         * If only the NetApp snap management is licensed, array controller is made already existing
         * so that it becomes enabled.
         */
        if (LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && !LicenseType.instance(getContext()).isSnapBackupLicensed()) {

            if (!bArrayExists) {
                // For a new array in this mode the panel is rebuilt for the vendor now shown in
                // the combo, so its role table exists.
                arrayContoller = new ArrayController(availableMAs, null, generalpanel.getSnapVendor().toString(), 0L);
            }

            tabbedPane.add(FilerManagementStringBank.Array_Access_Nodes.getI18n(), arrayContoller.getArrayControllerPanel());
            tabbedPane.setEnabledAt(1, true);
        } else {
            tabbedPane.add(FilerManagementStringBank.Array_Access_Nodes.getI18n(), arrayContoller.getArrayControllerPanel());
            // Otherwise tab 1 (access nodes) is usable only when editing an existing array.
            tabbedPane.setEnabledAt(1, bArrayExists);
        }

        if (snapConfigurationPanel != null && (arrayInfo.getArrayType() != MMSMArrayType.MMSM_ART_DFM)) {

            tabbedPane.add(FilerManagementStringBank.Snap_Configuration, snapConfigurationPanel.getSnapConfigurationPanel());

        }

        // The security tab uses the association-based panel or the older panel, depending on a
        // global setting.
        if ( Utilities.isNewSecurityEnabled() ) {
            securityPanelNew = new SecurityPanelNew( context, null, arrayInfo.getSecurityAssociations(), arrayInfo.getArraySecurity(), this );
            addPanel( StringBank.SECURITY, securityPanelNew );
        } else {
            securityPanelXML = new SecurityPanelXML(context, arrayInfo.getArraySecurity());
            addPanel(StringBank.SECURITY, securityPanelXML);
        }

        // Built from the stored flags, so an edit shows the saved cleanup choice.
        activityPanel = new ActivityPanel(arrayInfo.getFlags());
        tabbedPane.add(FilerManagementStringBank.Activity.getI18n(), activityPanel.getActivityPanel());

        // At copy, subclient or client level, the access-node and activity panels are disabled for
        // a new array and enabled for an existing one.
        if (assocType != MMSMAssocType.MMSM_AT_ARRAY) {
            Utilities.disableComponent(arrayContoller.arrayControllerPanel, bArrayExists);
            Utilities.disableComponent(activityPanel.activityPanel, bArrayExists);
        }
    }

    /**
     * Validates the General tab, then the config tab, and the first failure stops before anything
     * is saved. A remote error resets the cursor, shows the message and keeps the dialog open.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        if (generalpanel != null) {
            if (!generalpanel.validateInput()) {
                return;
            }
        }

        if (null != snapConfigurationPanel) {
            if (!snapConfigurationPanel.validateinput()) {
                return;
            }
        }
        // saveChanges always returns true, so its result is not checked.
        saveChanges();
        // Processing instructions are cleared so OK sends a real update and not the script wrapper
        // set up in the constructor.
        request.setProcessingInstructionInfo(null);
        try {
            sendRequest();
        } catch (RemoteException exp) {
            // The cursor set busy inside sendRequest is reset here in case the exception left it
            // busy.
            resetCursor();
            Utilities.showErrorMessage(exp.getMessage());
        }
    }

    /**
     * Posts the request and handles the reply. A GenericResp code of 0 fills filerElement and
     * finishes, two specific codes ask the user and resend with forceAdd, and any other code
     * throws. A GenericEntityResponse throws only on a non-zero code and otherwise does nothing,
     * and other reply types are ignored.
     */
    private void sendRequest() throws RemoteException {
        setBusyCursor();
        Object o = XMLServerObject.getInstance(getContext()).requestServer(request);
        resetCursor();
        // forceAdd is reset after each reply, so a forced retry only applies to the request that
        // follows a yes answer.
        request.setForceAdd(false);
        if (o instanceof GenericResp) {
            if (((GenericResp) o).getErrorCode() == 0) {

                // In add mode the element is created here.
                if (this.filerElement == null) {
                    filerElement = new FilerElement();
                }

                // The element is refreshed from the saved info so the caller sees the values just
                // sent.
                filerElement.setHostname(arrayInfo.getCtrlHostName());
                filerElement.setArrayId(arrayInfo.getArrayName().getName());
                filerElement.setAssocType(assocType);
                if (assocType == MMSMAssocType.MMSM_AT_COPY) {
                    filerElement.setCopyId(getId());
                }
                if (assocType == MMSMAssocType.MMSM_AT_SUBCLIENT) {
                    filerElement.setAppId(getId());
                }
                if (assocType == MMSMAssocType.MMSM_AT_CLIENT) {
                    filerElement.setClientId(getId());
                }
                filerElement.setOfflineReason(arrayInfo.getOfflineReason());
                filerElement.setUserPassword(arrayInfo.getUserPswd());
                filerElement.setSnapEngineIdName(arrayInfo.getVendor());
                filerElement.setDescription(arrayInfo.getDescription());
                filerElement.setArrayType(arrayInfo.getArrayType());

                // finishCreating here only disposes the dialog; it is protected and receives the
                // saved element.
                finishCreating(filerElement);
            } else if ((((GenericResp) o).getErrorCode() == 587204634) || (((GenericResp) o).getErrorCode() == 587207025)) {
                // The two codes above are treated as warnings the user may override; the numbers
                // are compared as they stand. The server's message is shown with a proceed prompt
                // under the dialog's title.
                String message = ((GenericResp) o).getErrorMessage() + StringBank.NEWLINE_DO_YOU_WANT_TO_PROCEED_ANYWAY.getI18n();
                int option = Utilities.showYesNoMessage(message, getTitle());
                // 0 is the yes option returned by the message helper.
                if (0 == option) {
                    request.setForceAdd(true);
                    // The resend is recursive: its reply is handled the same way, and forceAdd is
                    // cleared again once that reply arrives.
                    sendRequest();
                }
            } else {
                // Any other non-zero code surfaces as a remote exception to the caller.
                throw new CVRemoteExecption(((GenericResp) o).getErrorCode(), ((GenericResp) o).getErrorMessage());
            }
        } else if(o instanceof GenericEntityResponse){
            // The long error code is narrowed to int for the exception.
            if(((GenericEntityResponse) o).getErrorCode()!= 0)
                throw new CVRemoteExecption((int)((GenericEntityResponse) o).getErrorCode(), ((GenericEntityResponse) o).getErrorString());
        }
    }

    /**
     * Copies every panel's values into the request. The General tab goes first because choosing
     * the server type there drops the config panel, which the null check below then sees. Always
     * returns true.
     */
    public boolean saveChanges() {

        if (null != generalpanel) {
            generalpanel.saveChanges();
        }
        if (null != snapConfigurationPanel) {

            // A new array passes true and an edit passes false; the difference is whether
            // untouched passwords are also marked not updated.
            if (null != arraydetailsResp) {
                snapConfigurationPanel.saveChanges(false);
            } else {
                snapConfigurationPanel.saveChanges(true);
            }

        }
        // The access-node panel also refills selectedArrCtrls here, which the request takes a few
        // lines below.
        if (null != arrayContoller) {
            arrayContoller.saveChanges();
        }
        if (null != activityPanel) {
            activityPanel.saveChanges();
        }
        // The panels above only OR or clear their own bits in arrayFlags. This copies the merged
        // result into the info that is sent.
        arrayInfo.setFlags(arrayFlags);

        // securityPanelNew exists whenever this setting was on when initComponentsEdit ran.
        if ( Utilities.isNewSecurityEnabled() ) {
            if ( securityPanelNew.hasChanged() ) {
                securityPanelNew.saveChanges();
            }
            else {
                // Unchanged associations are sent as null.
                arrayInfo.setSecurityAssociations(null);
            }
        }else {
            securityPanelXML.saveChanges();
        }
        // The info now holds the General tab values, the merged flags and the security choice.
        request.setInfo(arrayInfo);
        request.setSelectedMAs(selectedArrCtrls);
        // For a DFM array configs are not set here; the General tab already set them to null when
        // the server type was chosen.
        if (arrayInfo.getArrayType() != MMSMArrayType.MMSM_ART_DFM) {
            request.setConfigs(configs);
        }
        // The level is set first and the matching id after; the array-level rule below can then
        // replace both level and app id.
        request.setAssocType(assocType);
        if (assocType == MMSMAssocType.MMSM_AT_COPY) {
            request.setCopyId(getId());
        }
        if (assocType == MMSMAssocType.MMSM_AT_SUBCLIENT) {
            request.setAppId(getId());
        }
        // An id of -1 at subclient level saves the array at array level with app id 0.
        if ((getId() == -1) && (assocType == MMSMAssocType.MMSM_AT_SUBCLIENT)) {
            request.setAssocType(MMSMAssocType.MMSM_AT_ARRAY);
            request.setAppId(0L);
        }
        if (assocType == MMSMAssocType.MMSM_AT_CLIENT) {
            request.setClientId(getId());
        }
        // An existing array is sent as an update, not an add.
        if(arraydetailsResp != null){
            request.setAdd(false);
        }
        return true;
    }

    /**
     * Called after a successful save with the saved element; here it only closes the dialog.
     */
    protected void finishCreating(FilerElement filerElement) {
        dispose();
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent e) {
        super.cancelButtonActionPerformed(e);
    }

    @Override
    public void helpButtonActionPerformed(ActionEvent e) {
        super.helpButtonActionPerformed(e);
    }

    /**
     * Saves and sends without validation and without clearing the processing instructions, so the
     * request keeps the script information from the constructor. Errors reach the caller.
     */
    @Override
    public void saveAsScriptAction() throws RemoteException {
        saveChanges();
        sendRequest();
    }


    /**
     * Same checks as OK, without saving: the General tab first, then the config tab's result.
     */
    public boolean validateUserInput() {
        if (generalpanel != null && !generalpanel.validateInput()) {
            return false;
        }

        if (null != snapConfigurationPanel) {
            return snapConfigurationPanel.validateinput();
        }

        return true;
    }

    /**
     * Requires vendor and array name to be set on arrayInfo.
     */
    protected String getTitleForThisDialog(String t) {
        // Example: prefix "Array Properties", vendor V and array a1 give "Array Properties - V -
        // a1".
        return t + " - " + arrayInfo.getVendor().getName() + " - " + arrayInfo.getArrayName().getName();
    }

    /*  ARRAY PROPERTIES DIALOG  */


    class GeneralPanel extends BindingPanel implements ActionListener, MMSMArrayInfo.Fields {

        /**
         * Form for the General tab, bound to the array info. It fills the shared
         * userNamePasswordPanel with the vendor combo, name, host, credentials, optional type
         * chooser and description, and writes them back in saveChanges. The primary checkbox sits
         * inside the file-server choice, and saveChanges maps it to the primary type and its
         * absence to the plain array type.
         */
        private JCheckBox primaryCB = new JCheckBox(DialogStringBank.Primary.getI18n());
        private JTextField hostNameTF;
        private UserPasswordPanel userPasswordPanel;
        private JTextField arrayNameTF;
        /**
         * Filled only for the licensed vendor; otherwise it stays empty and is never added to the
         * form.
         */
        final JPanel typeChooserPanel = new JPanel(new GridBagLayout());
        private final DescriptionPanel descriptionPanel = new DescriptionPanel();
        /**
         * Items are added in VendorList order, so its selected index is a VendorList index.
         */
        private final SComboBox snapVendorsList = new SComboBox();
        /**
         * Rename button; enableEditField enables it only when a name exists and the vendor allows
         * renaming.
         */
        private JButton change = new JButton(FilerManagementStringBank.Rename.getI18n());
        /**
         * File server and DFM are exclusive radio buttons, grouped in init.
         */
        private JRadioButton fileServerRB = new JRadioButton(FilerManagementStringBank.Secondary.getI18n());
        private JRadioButton dfmRB = new JRadioButton(FilerManagementStringBank.DataFabric_Manager.getI18n());
        /**
         * Owner for the credential panel; null with the one-argument constructor.
         */
        PDialog parent;
        /**
         * Default labels; init replaces any of them with a non-empty label from the server.
         */
        private String arrayNameLabel = StringBank.NAME.getI18n();
        private String arrayControlHostLabel = FilerManagementStringBank.Control_Host.getI18n();
        private String arrayUserNameLabel = FilerManagementStringBank.UserName.getI18n();
        private String arrayPasswordLabel = FilerManagementStringBank.Password.getI18n();

        /**
         * Two authentication modes for vendor 48. The first is selected by default, and init
         * reselects from the stored tenant id.
         */
        private final SComboBox authModeComboBox = new SComboBox(new Object[] { FilerManagementStringBank.Azure_Active_Directory.getI18n(), FilerManagementStringBank.Active_Directory_Federation_Services.getI18n() });
        /**
         * Created only by init for vendor 48, so they stay null for other vendors; saveChanges and
         * validateInput read them only for that vendor.
         */
        private JTextField resMgrURLJTF;
        private JTextField tenantIDJTF;

        /**
         * Binds without an owner. enableEditField must run after init, since it uses the fields
         * init creates.
         */
        public GeneralPanel(MMSMArrayInfo arrayInfo) {
            super(arrayInfo);
            init();
            enableEditField(arrayInfo.getVendor().getId());
        }

        /**
         * Same as above, but keeps the owner for the credential panel.
         */
        public GeneralPanel(MMSMArrayInfo arrayInfo, PDialog parent) {
            super(arrayInfo);
            this.parent = parent;
            init();
            enableEditField(arrayInfo.getVendor().getId());
        }

        /**
         * Writes the form back into arrayInfo and, for vendor 48, into two configs. The array type
         * is rewritten only when one is already set, and the vendor is replaced with the combo
         * index and name.
         */
        public void saveChanges() {

            // The array type is only rewritten when the info already carries one. The type chooser
            // only exists for the licensed vendor path in init.
            if (arrayInfo.getArrayType(false) != null) {
                // Trace: DFM selected gives DFM; otherwise an unchecked primary box gives the
                // plain array type and a checked one gives primary. Stored NAS types are rewritten
                // to one of these two.
                if (dfmRB.isSelected()) {
                    // Choosing the server type drops the config list from the request and the
                    // config panel.
                    request.setConfigs(null);
                    snapConfigurationPanel = null;
                    // A DFM array is always saved as enabled.
                    arrayInfo.setIsEnabled(true);
                    final MMSMArrayType eArrType = MMSMArrayType.MMSM_ART_DFM;
                    arrayInfo.setArrayType(eArrType);
                } else if (!primaryCB.isSelected()) {
                    arrayInfo.setArrayType(MMSMArrayType.MMSM_ART_ARRAY);
                } else if (primaryCB.isSelected()) {
                    arrayInfo.setArrayType(MMSMArrayType.MMSM_ART_PRIMARY);
                }
            }
            // Values are trimmed; when the fields are enabled, validateInput has already rejected
            // leading or trailing spaces.
            arrayInfo.setCtrlHostName(hostNameTF.getText().trim());
            arrayInfo.getArrayName().setName(arrayNameTF.getText().trim());
            arrayInfo.setDescription(descriptionPanel.getDescription());
            IdName vendor = new IdName();
            // The vendor id sent is the combo box index, not the server id.
            vendor.setId(vendorListSelecedindex);
            // Example: with combo items [placeholder, A, B] and B chosen, the vendor sent is id 2
            // with name B.
            vendor.setName(getSnapVendor());
            arrayInfo.setVendor(vendor);
            // The placeholder password set in init means "unchanged". It is cleared so the stored
            // password is not overwritten with it.
            if (arrayInfo.getUserPswd(false) != null
                    && arrayInfo.getUserPswd(false).getPassword() != null
                    && new String(arrayInfo.getUserPswd().getPassword()).equals(dummyPassword)) {
                arrayInfo.getUserPswd().setPassword(null);
                arrayInfo.getUserPswd().setConfirmPassword(null);
            }

            // Fill in 'Azure Stack' specific input, if any
            if (48 == vendorId && null != configs) {
                // The three vendor 48 widgets exist only for that vendor, which the check above
                // ensures.
                String strAuthModeItem = (String) authModeComboBox.getSelectedItem();
                String resMgrURL = resMgrURLJTF.getText();
                String tenantID = tenantIDJTF.getText();

                // The federation mode sends an empty tenant id.
                if (0 == strAuthModeItem.compareTo(FilerManagementStringBank.Active_Directory_Federation_Services.getI18n())) {
                    tenantID = "";
                }

                // Configs are matched by master config id: 269 takes the tenant id and 268 the
                // URL, and other configs are left alone.
                for (MMSMConfig conf : configs.getConfigList()) {
                    if (269L == conf.getMasterConfigId()) {
                        conf.setValue(tenantID);
                    } else if (268L == conf.getMasterConfigId()) {
                        conf.setValue(resMgrURL);
                    }
                }
            }
        }

        /**
         * Returns the dialog-level panel, so every GeneralPanel fills the same tab content.
         */
        public JPanel getGeneralPanel() {

            return userNamePasswordPanel;
        }

        /**
         * Fills a default control host for the listed vendor names. Any other vendor clears the
         * field.
         */
        private void setDefaultControlHost() {
            String ctrlHostName = "";
            // The selected item is used as a vendor name string and compared after trimming.
            String selectedVendor = ((String) snapVendorsList.getSelectedItem()).trim();
            if (selectedVendor.equals("NetApp SnapMirror Cloud Target - Amazon S3")) {
                ctrlHostName = "s3.amazonaws.com";
            } else if (selectedVendor.equals("NetApp SnapMirror Cloud Target - Microsoft Azure Storage")) {
                ctrlHostName = "blob.core.windows.net";
            } else if (selectedVendor.equals("NetApp SnapMirror Cloud Target - Alibaba Cloud Object Storage")) {
                ctrlHostName = "oss.aliyuncs.com";
            } else if (selectedVendor.equals("NetApp SnapMirror Cloud Target - Google Cloud Storage")) {
                ctrlHostName = "storage.googleapis.com";
            }
            // Any vendor not listed above leaves the field empty.
            hostNameTF.setText(ctrlHostName);
        }

        /**
         * Enables fields according to the capabilities of the vendor with this id. Example: when
         * editing an existing array whose vendor id is 52, the control host becomes read-only
         * whatever the capabilities say.
         */
        void enableEditField(int setId) {

            MMSMcapabilities capabilities = new MMSMcapabilities();
            // The capabilities of the vendor with this id decide which fields are editable. An
            // unknown id falls back to default capabilities.
            for (int index = 0; index < VendorList.size(); index++) {
                if (VendorList.get(index).getId() == setId) {
                    if (capabilitiesList.get(index) != null) {
                        capabilities = capabilitiesList.get(index);
                    }
                    break;
                }
            }
            // The host field follows the vendor capability before the lock rule at the end may
            // disable it.
            hostNameTF.setEnabled(capabilities.getEnableControlHost());
            // An existing name can only change through the Rename button, and only if the vendor
            // allows it.
            if (arrayNameTF.getText().isEmpty()) {
                arrayNameTF.setEnabled(capabilities.getEnableName());
            } else {
                arrayNameTF.setEnabled(false);
                change.setEnabled(capabilities.getEnableArrayNameChange());
            }
            boolean bEnabledAT = capabilities.getEnableArrayType();
            typeChooserPanel.setEnabled(bEnabledAT);

            // The credentials button follows the user name capability.
            userPasswordPanel.getConfigBtn().setEnabled(capabilities.getEnableUserName());
            //If it is a default anf array, keep disabled.
            if ((arrayInfo.getArrayName().getName().equals(anfDefaultArrayID) && ((arrayInfo.getFlags() & systemCreatedArrayFlag) == systemCreatedArrayFlag))
                    //Editing existing array from gui which supports managed identities
                    || (!isAdding && (setId >= 52) && (setId <= 58))) {
                // Reached for the system-created default array, or when editing any vendor id from
                // 52 to 58.
                hostNameTF.setEnabled(false);
                hostNameTF.setEditable(false);
            }
        }

        /**
         * Rebuilds the whole form in the shared panel. It clears the panel, fills the vendor
         * combo, prepares credentials and labels, selects the vendor and attaches listeners. Rows
         * are then added top to bottom: vendor, name, optional vendor 48 rows, host, credentials,
         * optional type chooser and description.
         */
        public void init() {
            // Clearing first lets a rebuild after a vendor change reuse the same tab component.
            userNamePasswordPanel.removeAll();
            userNamePasswordPanel.setMaximumSize(new Dimension(500, 500));
            snapVendorsList.removeAllItems();

            // Each VendorList entry becomes one item, the placeholder included.
            for (IdName vendorInfo : VendorList) {
                snapVendorsList.addItem(vendorInfo.getName());
            }

            Dimension d = new Dimension(285, 20);
            // The prototype string fixes the combo width; it is not an item.
            snapVendorsList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX YZ1 234 567 890 123 456 7");
            snapVendorsList.setMaximumRowCount(6);
            // createTextField binds the field to the info's control host property.
            hostNameTF = createTextField("ctrlHostName");
            hostNameTF.setColumns(42);
            // With no stored user name, credentials start empty. Otherwise a stored user with no
            // password gets the placeholder so the field appears filled.
            if ((arrayInfo.getUserPswd(false) == null)
                    || (arrayInfo.getUserPswd().getUserName(false) == null)
                    || (arrayInfo.getUserPswd().getUserName(false).equals(""))) {
                UserPassword userPswd = new UserPassword();
                arrayInfo.setUserPswd(userPswd);
            } else {
                if (arrayInfo.getUserPswd().getPassword(false) == null) {
                    arrayInfo.getUserPswd().setPassword(dummyPassword.getBytes());
                    arrayInfo.getUserPswd().setConfirmPassword(dummyPassword.getBytes());
                }
            }
            // vendorId is recomputed on every rebuild, since a vendor change builds a new
            // GeneralPanel; 0 means no vendor on the info.
            if ((arrayInfo != null) && (arrayInfo.getVendor() != null)) {
                vendorId = arrayInfo.getVendor().getId();
            }else {
                vendorId = 0;
            }
            // Vendor-specific labels replace the defaults only when the server gave a non-empty
            // label.
            for(int i=0;i<VendorList.size();i++){
                if(VendorList.get(i).getId()==vendorId){
                    if (arrayNameLabelList.get(i).length() > 0) {
                        arrayNameLabel = arrayNameLabelList.get(i);
                    }
                    if (arrayControlHostLabelList.get(i).length() > 0) {
                        arrayControlHostLabel = arrayControlHostLabelList.get(i);
                    }
                    if (arrayUserNameLabelList.get(i).length() > 0) {
                        arrayUserNameLabel = arrayUserNameLabelList.get(i);
                    }
                    if (arrayPasswordLabelList.get(i).length() > 0) {
                        arrayPasswordLabel = arrayPasswordLabelList.get(i);
                    }
                    break;
                }
            }
            // The credential panel gets the vendor's labels, the saved credential, configs,
            // vendorId and the current authentication mode.
            userPasswordPanel = new UserPasswordPanel(arrayInfo.getUserPswd(), parent,
                    getContext(), arrayInfo.getSavedCredential(),configs,arrayUserNameLabel, arrayPasswordLabel, vendorId,
                        (String)authModeComboBox.getSelectedItem());
            //If only NetApp snap management is licensed, the vendor is fixed to NetApp.
            if (LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && !LicenseType.instance(getContext()).isSnapBackupLicensed()) {
                snapVendorsList.setSelectedItem("NetApp");
                snapVendorsList.setEnabled(false);
            } else if(OEMType.isFujitsuOem()){
                snapVendorsList.setSelectedItem("Fujitsu ETERNUS AF / DX");
                snapVendorsList.setEnabled(false);
            }
            else {
                // With a vendor on the info, its name is selected; the combo stays editable only
                // while adding.
                if ((arrayInfo.getVendor(false) != null) && (arrayInfo.getVendor().getName(false) != null)) {
                    snapVendorsList.setEnabled(isAdding);
                    snapVendorsList.setSelectedItem(arrayInfo.getVendor().getName());
                } else {
                    // With no vendor on the info, the last selected index is reused. Index 0 is
                    // the placeholder.
                    snapVendorsList.setSelectedItem(VendorList.get(vendorListSelecedindex).getName());
                }
            }
            // The listener is added after the initial selection so setting the default does not
            // trigger a refetch.
            snapVendorsList.addActionListener(this);
            // The starting index is recorded so the listener can ignore events that do not change
            // it.
            setvendorListSelecedindex(snapVendorsList.getSelectedIndex());
            LayoutUtils.addRow(userNamePasswordPanel, new JSLabel(FilerManagementStringBank.Snap_Vendor.getI18n()), snapVendorsList);
            if (arrayInfo != null && arrayInfo.getArrayName(false) != null
                    && arrayInfo.getArrayName().getName(false) != null) {
                // An existing name is shown; enableEditField then makes the field read-only.
                arrayNameTF = new NameTextField(arrayInfo.getArrayName().getName());
                LayoutUtils.addRow(userNamePasswordPanel, new JSLabel(arrayNameLabel), arrayNameTF, false);
            }
            else{
                arrayNameTF = new NameTextField(128.0);
                LayoutUtils.addRow(userNamePasswordPanel, new JSLabel(arrayNameLabel), arrayNameTF, false);
            }
            change.addActionListener(this);
            arrayNameTF.setColumns(42);
            if( 48 == vendorId ) { // Azure Stack
                authModeComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX YZ1 234 567 890 123 456 7");
                authModeComboBox.addActionListener(this);
                // Vendor 48 rows appear in this order: authentication mode, resource manager URL,
                // control host, tenant id.
                LayoutUtils.addRow(userNamePasswordPanel, new JSLabel(FilerManagementStringBank.AuthMode_Label.getI18n()), authModeComboBox);

                resMgrURLJTF = new JTextField();
                resMgrURLJTF.setColumns(42);
                LayoutUtils.addRow(userNamePasswordPanel, new JSLabel(FilerManagementStringBank.ResMgrURL_Label.getI18n()), resMgrURLJTF, false);

                LayoutUtils.addRow(userNamePasswordPanel, new JSLabel(arrayControlHostLabel), hostNameTF, false);

                tenantIDJTF = new JTextField();
                tenantIDJTF.setColumns(42);
                LayoutUtils.addRow(userNamePasswordPanel, new JSLabel(FilerManagementStringBank.TenantID_Label.getI18n()), tenantIDJTF, false);

                // Preload the values (in case of edit operation)
                if (null != configs) {

                    // A non-empty stored tenant id selects the directory mode and fills the field;
                    // an empty one selects the federation mode and disables the field.
                    for (MMSMConfig conf : configs.getConfigList()) {
                        if (269L == conf.getMasterConfigId()) {
                            String tenantIDValue = conf.getValue();
                            if (!tenantIDValue.isEmpty()) {
                                authModeComboBox.setSelectedItem(FilerManagementStringBank.Azure_Active_Directory.getI18n());
                                tenantIDJTF.setText(tenantIDValue);
                            } else {
                                authModeComboBox.setSelectedItem(FilerManagementStringBank.Active_Directory_Federation_Services.getI18n());
                                tenantIDJTF.setEnabled(false);
                            }

                        } else if (268L == conf.getMasterConfigId()) {
                            String resMgrURLValue = conf.getValue();
                            resMgrURLJTF.setText(resMgrURLValue);
                        }
                    }
                }

            }
            else
            LayoutUtils.addRow(userNamePasswordPanel, new JSLabel(arrayControlHostLabel), hostNameTF, false);
            // Every vendor then gets the credential row; vendors other than 48 got only the host
            // row just above.
            LayoutUtils.addRow(userNamePasswordPanel, userPasswordPanel);

            // The type chooser only appears for the licensed vendor. A missing type defaults to
            // the plain array type, and all choices are open.
            if (LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && getSnapVendor().equals(FilerManagementStringBank.NetApp.getI18n())) {
                boolean setDefaultArrType = false;

                if (arrayInfo.getArrayType(false) == null) {
                    setDefaultArrType = true;

                    final MMSMArrayType eArrType = MMSMArrayType.MMSM_ART_ARRAY;
                    arrayInfo.setArrayType(eArrType);
                }
                fileServerRB.addActionListener(this);
                dfmRB.addActionListener(this);

                // Initial state: primary is checked only for the primary type, DFM is selected
                // only for DFM, and file server is selected otherwise.
                primaryCB.setSelected(arrayInfo.getArrayType() == MMSMArrayType.MMSM_ART_PRIMARY);
                // The group makes the two radio buttons exclusive; the primary checkbox stays
                // outside it.
                ButtonGroup rbButtonGroup = new ButtonGroup();
                dfmRB.setSelected(arrayInfo.getArrayType() == MMSMArrayType.MMSM_ART_DFM);
                fileServerRB.setSelected(arrayInfo.getArrayType() != MMSMArrayType.MMSM_ART_DFM);
                rbButtonGroup.add(fileServerRB);
                rbButtonGroup.add(dfmRB);
                typeChooserPanel.setBorder(new TitledBorder(" " + FilerManagementStringBank.TypeD.getI18n() + " "));

                GridBagConstraints constraints = new GridBagConstraints();
                // Rows: file server, then primary indented beneath it, then DFM.
                typeChooserPanel.add(fileServerRB, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1d, 1d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 2, 5)));
                typeChooserPanel.add(primaryCB, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1d, 1d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 30, 2, 5)));
                typeChooserPanel.add(dfmRB, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1d, 1d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 2, 5)));
                LayoutUtils.addRow(userNamePasswordPanel, typeChooserPanel, true);
                if (setDefaultArrType) { // Default CR/EDIT
                    fileServerRB.setEnabled(true);
                    primaryCB.setEnabled(true);
                    dfmRB.setEnabled(true);
                } else { // Primary CR/EDIT
                    // An existing file-server type can switch between primary and secondary but
                    // not to the server type, and the reverse is also true.
                    if (arrayInfo.getArrayType() == MMSMArrayType.MMSM_ART_PRIMARY || arrayInfo.getArrayType() == MMSMArrayType.MMSM_ART_ARRAY || arrayInfo.getArrayType() == MMSMArrayType.MMSM_ART_NAS_CLUSTER || arrayInfo.getArrayType() == MMSMArrayType.MMSM_ART_NAS_VSERVER || arrayInfo.getArrayType() == MMSMArrayType.MMSM_ART_NAS_VFILER || arrayInfo.getArrayType() == MMSMArrayType.MMSM_ART_NAS_FILER) {
                        fileServerRB.setEnabled(true);
                        primaryCB.setEnabled(true);
                        dfmRB.setEnabled(false);
                    } else if (arrayInfo.getArrayType() == MMSMArrayType.MMSM_ART_DFM) {
                        fileServerRB.setEnabled(false);
                        primaryCB.setEnabled(false);
                        dfmRB.setEnabled(true);
                    }
                }
            }
            descriptionPanel.setMinimumSize(new Dimension(300, 100));
            descriptionPanel.setPreferredSize(new Dimension(300, 100));
            if (arrayInfo.getDescription(false) != null) {
                descriptionPanel.setDescription(arrayInfo.getDescription());
            }
            // The description has no length limit.
            descriptionPanel.setMaxNumberOfCharacters(Integer.MAX_VALUE);
            LayoutUtils.addRow(userNamePasswordPanel, descriptionPanel, true, false);

            LayoutUtils.fillRemaining(userNamePasswordPanel);
            userNamePasswordPanel.revalidate();
            userNamePasswordPanel.repaint();

            snapVendorsList.requestFocus();
            // A default host is only filled while the vendor can still be chosen, so an edit keeps
            // its stored host.
            if (snapVendorsList.isEnabled())
                setDefaultControlHost();
        }

        /**
         * Checks host, name, vendor, credentials and vendor 48 fields in that order; the first
         * failure shows a message and returns false. Hidden or disabled fields are skipped.
         */
        public boolean validateInput() {
            if (null != hostNameTF && hostNameTF.isVisible() && hostNameTF.isEnabled()) {

                // A blank entry and a whitespace-only entry get different messages. Leading or
                // trailing spaces are rejected rather than trimmed.
                if (true == hostNameTF.getText().trim().isEmpty()) {
                    // Example: "" shows the enter-host message, "  " the empty-host message, and "
                    // h" the extra-spaces message.
                    Utilities.showErrorMessage((hostNameTF.getText().isEmpty() ?
                            FilerManagementStringBank.Enter_Control_Host_Name.getI18n() : FilerManagementStringBank.Empty_Control_Host_Name.getI18n()) + " ");
                    return false;
                } else if (hostNameTF.getText().length() > hostNameTF.getText().trim().length()) {
                    Utilities.showErrorMessage(FilerManagementStringBank.Control_Host_With_Extra_Spaces.getI18n() + " ");
                    return false;
                }
            }

            if (null != arrayNameTF && arrayNameTF.isVisible() && arrayNameTF.isEnabled()) {

                if (true == arrayNameTF.getText().trim().isEmpty()) {
                    Utilities.showErrorMessage((arrayNameTF.getText().isEmpty() ? FilerManagementStringBank.features_filerManagement_FilerManagementDialog_empty_name.getI18n() : FilerManagementStringBank.Empty_Array_Name.getI18n()) + " ");
                    return false;
                } else if (arrayNameTF.getText().length() > arrayNameTF.getText().trim().length()) {
                    Utilities.showErrorMessage(FilerManagementStringBank.Array_Name_With_Extra_Spaces.getI18n() + " ");
                    return false;
                }
            }

            if (null == snapVendorsList.getSelectedItem() || snapVendorsList.getSelectedItem() == "") {
                Utilities.showErrorMessage(FilerManagementStringBank.features_filerManagement_FilerManagementDialog_empty_vendor.getI18n() + " ");
                return false;
            }
            // With no credentials given or saved, saving requires the user's confirmation.
            if ((!userPasswordPanel.isOkSelected) &&
                    (arrayInfo.getSavedCredential().getCredentialId() <= 0) &&
                    ((arrayInfo.getUserPswd().getUserName() == null) || (arrayInfo.getUserPswd().getUserName().length() == 0))) {
                // 0 is the yes answer, as in sendRequest; any other answer cancels the save.
                if (Utilities.showYesNoMessage(IdasStringBank.user_credentials.getI18n(), titleCredential) != 0) {
                    return false;
                }
            }
            // Validate 'Azure Stack' specific input fields if any
            if (48 == vendorId) {
                String strAuthModeItem = (String) authModeComboBox.getSelectedItem();
                String resMgrURL = resMgrURLJTF.getText();
                String tenantID = tenantIDJTF.getText();

                // The URL is required in both modes; the tenant id only in the directory mode.
                if (resMgrURL.isEmpty()) {
                    Utilities.showErrorMessage(FilerManagementStringBank.Validation_Azure_Stack_ResMgrURL_Empty.getI18n() + " ");
                    return false;
                } else if ((0 == strAuthModeItem.compareTo(FilerManagementStringBank.Azure_Active_Directory.getI18n())) && (tenantID.isEmpty())) {
                    Utilities.showErrorMessage(FilerManagementStringBank.Validation_Azure_Stack_TenantID_Empty.getI18n() + " ");
                    return false;
                }
            }
            return true;
        }

        /**
         * Selects each item whose text equals the name, so the last match wins, and no match
         * leaves the selection. Once init has attached the listener, a change made here fires the
         * vendor refetch.
         */
        public void setSelectedSnapVendor(String vendorName) {
            int i;
            for (i = 0; i < snapVendorsList.getItemCount(); i++) {
                if (((String) snapVendorsList.getItemAt(i)).equals(vendorName)) {
                    snapVendorsList.setSelectedIndex(i);
                }
            }
        }

        protected String getSnapVendor() {

            // Returns an empty string when nothing is selected.
            return (snapVendorsList.getSelectedItem() != null) ? (String) snapVendorsList.getSelectedItem() : "";
        }

        public String getDescription() {
            // The plain text is trimmed.
            return descriptionPanel.getPlainText().trim();
        }

        /**
         * Handles the vendor combo, the type radio buttons, Rename and the authentication mode
         * combo, dispatched by event source.
         */
        @Override
        public void actionPerformed(ActionEvent e) {

            //To refresh the entire panel as per new snapvendor selection
            if (e.getSource() == snapVendorsList) {
                // A refetch happens only when the index really changes, which also guards against
                // the panel rebuild re-firing the event.
                if (getvendorListSelecedindex() != snapVendorsList.getSelectedIndex()) {
                    setvendorListSelecedindex(snapVendorsList.getSelectedIndex());
                    // The vendor is sent by name with id 0, as in showVendorforOEM.
                    vendorConfigListReq = new MMSMGetVendorConfigListReq();
                    IdName vendor = new IdName();
                    vendor.setId(0);
                    vendor.setName((String) snapVendorsList.getSelectedItem());
                    vendorConfigListReq.setVendor(vendor);
                    vendorConfigListReq.setAssocType(assocType);
                    Object response;
                    try {
                        response = XMLServerObject.getInstance(getContext())
                                .requestSPFromServer(vendorConfigListReq);
                    } catch (RemoteException e1) {
                        Utilities.showErrorMessage(e1.getMessage());
                        return;
                    }
                    if (response instanceof MMSMGetVendorConfigListResp) {
                        vendorConfigListResp = ((MMSMGetVendorConfigListResp) response);
                        // The rebuild creates a new GeneralPanel, and its init empties the shared
                        // panel, so this instance's widgets leave the form.
                        revalidateGeneralPanel(vendorConfigListResp);
                    }

                }
            }

            else if (e.getSource() == fileServerRB) {
                // Primary can only be chosen while the file-server option is selected.
                primaryCB.setEnabled(fileServerRB.isSelected());
                // The config tab is reinserted at position 1 when a file-server type is chosen.
                if(null!=snapConfigurationPanel)
                    tabbedPane.insertTab(FilerManagementStringBank.Snap_Configuration,null, snapConfigurationPanel.getSnapConfigurationPanel(),null,1);
            } else if (e.getSource() == dfmRB) {

                // Choosing DFM removes the config tab; saveChanges then drops the configs from the
                // request.
                if ((null != snapConfigurationPanel)  &&(tabbedPane.indexOfTab(FilerManagementStringBank.Snap_Configuration.getI18n()) != -1)) {
                    tabbedPane.remove(tabbedPane.indexOfTab(FilerManagementStringBank.Snap_Configuration.getI18n()));
                }
                primaryCB.setEnabled(fileServerRB.isSelected());
            }

            else if (e.getSource() == change) {
                // The input dialog's result replaces the name text.
                arrayNameTF.setText(Utilities.showInputDialog(FilerManagementStringBank.Array_Name.getI18n(), FilerManagementStringBank.Edit_Array_Name.getI18n()));
            } else if (e.getSource() == authModeComboBox) {
                // Toggles the tenant field and passes the mode on to the credential panel.
                String strAuthModeItem = (String) authModeComboBox.getSelectedItem();
                if (0 == strAuthModeItem.compareTo(FilerManagementStringBank.Azure_Active_Directory.getI18n())) {
                    tenantIDJTF.setEnabled(true);
                }
                else if (0 == strAuthModeItem.compareTo(FilerManagementStringBank.Active_Directory_Federation_Services.getI18n())) {
                    tenantIDJTF.setEnabled(false);
                }
                userPasswordPanel.setAuthMode(strAuthModeItem);
            }
        }
    }


    /* ACTIVITY PANEL */

    class ActivityPanel {

        /**
         * Activity tab content: one cleanup checkbox and its note. The panel reads the cleanup bit
         * from the flags it is given and writes it back into the dialog's arrayFlags on save.
         */
        JPanel activityPanel = new JPanel(new GridBagLayout());
        JScrollPane uaScrollPane = new JScrollPane();
        JCheckBox disableAutomaticCleanupCheckBox = new JCheckBox(FilerManagementStringBank.Disable_Automatic_Cleanup.getI18n());
        JLabel disableAutomaticCleanupNoteLabel = new JLabel(FilerManagementStringBank.Disable_Automatic_Cleanup_Note.getI18n());
        boolean disableAutomaticCleanup = false;
        /**
         * Copy of the flags the panel was built from; only the cleanup bit is used.
         */
        long flags = 0;
        /**
         * Panel to provide activity controls
         */
        ActivityPanel(long flags) {
            this.flags = flags;
            // Only bit 0x2 is read. Other flag bits pass through untouched through arrayFlags.
            disableAutomaticCleanup = (this.flags & disableAutomaticCleanupFlag) > 0 ? true : false;
            init();
        }

        /**
         * Each call appends the rows again, so it is called once per instance, as both callers do.
         */
        public JPanel getActivityPanel() {

            GridBagConstraints gbc = new GridBagConstraints();
            LayoutUtils.addRow(activityPanel, disableAutomaticCleanupCheckBox);
            LayoutUtils.addRow(activityPanel, disableAutomaticCleanupNoteLabel);
            LayoutUtils.fillRemaining(activityPanel);
            return activityPanel;
        }

        void init() {

            // The checkbox starts from the stored bit, and its listener keeps
            // disableAutomaticCleanup in step with it.
            disableAutomaticCleanupCheckBox.setSelected(disableAutomaticCleanup);
            disableAutomaticCleanupCheckBox.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent ae) {
                    if (disableAutomaticCleanupCheckBox.isSelected()) {

                        disableAutomaticCleanup = true;
                    } else {
                        disableAutomaticCleanup = false;
                    }

                }
            });
        }

        /**
         * Example: arrayFlags 0x5 becomes 0x7 with the box ticked, and stays 0x5 with it cleared.
         */
        public boolean saveChanges() {
            // Only this bit changes in the shared arrayFlags, so other panels' bits survive.
            if (disableAutomaticCleanup) {
                arrayFlags = arrayFlags | disableAutomaticCleanupFlag;
            } else {
                arrayFlags = arrayFlags & ~disableAutomaticCleanupFlag;
            }
            return true;
        }
    }



    /*  ARRAY CONTROLLER  */
    class ArrayController {

        /**
         * Access Nodes tab: a dual list of available and selected access nodes, plus a role table
         * with one row per selected node and one boolean column per vendor option. AL keeps the
         * table rows in step with moves between the lists, and saveChanges turns the selected list
         * into selectedArrCtrls.
         */
        CNFilterListSelectionPanel arrayControllerList = null;
        ArrayList<MMSMMediaAgent> availableMAs = null;
        ArrayList<MMSMMediaAgent> selectedMAs = null;
        /**
         * Flags the panel was built from; only the first bit is read.
         */
        Long flags = 0L;
        Boolean doNotUseSourceMA = false;
        String vendorName = null;
        JPanel arrayControllerPanel = new JPanel(new GridBagLayout());
        /**
         * Null when no role table was generated for the vendor; AL's add and remove handlers then
         * return early, which also skips the list move.
         */
        MyAbstractTableModel arrayCtrlOptsTableModel = null;
        /**
         * Replaced by the role table's scroll pane when a table is generated; otherwise an empty
         * pane is laid out.
         */
        JScrollPane uaScrollPane = new JScrollPane();
        /**
         * Maps an access node id to its stored array controller id, so saved nodes keep that id on
         * save.
         */
        Hashtable<Integer, Long> mediaAgentArrCtrlMap = new Hashtable<>();
        NTable arrayCtrlOptsTable = null;
        JCheckBox doNotUseSourceMACheckBox = null;
        JLabel arrayCtrlOptsTableLabel = new JLabel(FilerManagementStringBank.Roles.getI18n());

        /**
         * Panel to select the array access nodes and their roles.
         *
         * @param arrayFlags - array flags
         */
        ArrayController(List<MMSMMediaAgent> availableMAs, List<MMSMMediaAgent> selectedMAs, String vendorName, Long arrayFlags) {

            // Null lists leave the matching fields null; non-null ones are cast to ArrayList and
            // used as passed.
            if (availableMAs != null) {
                this.availableMAs = (ArrayList<MMSMMediaAgent>) availableMAs;
            }
            if (selectedMAs != null) {
                this.selectedMAs = (ArrayList<MMSMMediaAgent>) selectedMAs;
            }
            if (vendorName != null) {
                this.vendorName = vendorName;
            }
            this.flags = arrayFlags;
            // The checkbox is hidden, but the flag bit is still read here and written back on
            // save.
            if ((this.flags & doNotUseSourceMAFlag) == doNotUseSourceMAFlag) {
                doNotUseSourceMA = true;
            } else {
                doNotUseSourceMA = false;
            }
            init();
        }

        /**
         * Lays out the panel on a fixed grid: node lists, roles label, role table and the hidden
         * checkbox. It adds the components each time it is called.
         */
        public JPanel getArrayControllerPanel() {
            arrayControllerList.setPreferredSize(new Dimension(500, 200));
            arrayControllerList.setMaximumSize(new Dimension(500, 200));
            arrayControllerList.setMinimumSize(new Dimension(500, 200));
            arrayControllerList.upButton.setIcon(ImageManager.getInstance().getIcon("upIcon12"));
            arrayControllerList.downButton.setIcon(ImageManager.getInstance().getIcon("downIcon12"));
            arrayControllerList.upButton.setPreferredSize(new Dimension(30, 30));
            arrayControllerList.downButton.setPreferredSize(new Dimension(30, 30));
            arrayControllerList.availableLabel.setText(FilerManagementStringBank.Available_MediaAgents.getI18n());
            arrayControllerList.selectedLabel.setText(FilerManagementStringBank.Selected_MediaAgnets.getI18n());

            arrayControllerList.checkList();
            GridBagConstraints gbc = new GridBagConstraints();
            LayoutUtils.addComponent(arrayControllerPanel, arrayControllerList, Utilities.getConstraints(gbc, 0, 0, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.CENTER, new Insets(5, 5, 5, 5)));
            LayoutUtils.addComponent(arrayControllerPanel, arrayCtrlOptsTableLabel, Utilities.getConstraints(gbc, 0, 1, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.WEST, new Insets(5, 5, 5, 5)));
            LayoutUtils.addComponent(arrayControllerPanel, uaScrollPane, Utilities.getConstraints(gbc, 0, 2, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.CENTER, new Insets(5, 5, 5, 5)));
            LayoutUtils.addComponent(arrayControllerPanel, doNotUseSourceMACheckBox, Utilities.getConstraints(gbc, 0, 3, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.CENTER, new Insets(5, 5, 5, 5)));
            return arrayControllerPanel;
        }

        /**
         * Builds the role table for a vendor with a known option list; any other vendor leaves the
         * current table, possibly none.
         */
        public void genArrayCtrlOptionsTableForVendor(String vendor) {
            if (vendor != null && vendorArrayCtrlOpts.containsKey(vendor)) {
                vendorName = vendor;

                List<MMSMArrCtrlOpts> vendorCtrlOpts = vendorArrayCtrlOpts.get(vendorName);
                // One leading column for the access node plus one boolean column per vendor
                // option. For example, 3 options give 4 columns, and editable columns are 1..3.
                String[] colname = new String[vendorCtrlOpts.size() + 1];
                Class[] colclasses = new Class[vendorCtrlOpts.size() + 1];
                colname[0] = FilerManagementStringBank.Array_Access_Node.getI18n();
                colclasses[0] = IdNameItem.class;
                int[] editableColNum = new int[vendorCtrlOpts.size()];
                for (int i = 0; i < vendorCtrlOpts.size(); i++) {
                    colname[i + 1] = vendorCtrlOpts.get(i).getArrCtrlOption().getName();
                    colclasses[i + 1] = Boolean.class;
                    editableColNum[i] = i + 1;
                }
                // The model starts with no rows; init and AL add them.
                arrayCtrlOptsTableModel = new MyAbstractTableModel(colname, 0);
                arrayCtrlOptsTableModel.setEditableColumns(editableColNum);
                arrayCtrlOptsTableModel.setColumnClassArray(colclasses);
                arrayCtrlOptsTable = new NTable(arrayCtrlOptsTableModel);
                arrayCtrlOptsTable.setMinimumSize(new Dimension(550, 200));
                arrayCtrlOptsTable.setPreferredSize(new Dimension(550, 200));
                arrayCtrlOptsTable.clearSelection();

                arrayCtrlOptsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                uaScrollPane = new JScrollPane(arrayCtrlOptsTable);
                uaScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                uaScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            }
        }

        /**
         * Creates the dual-list panel, empties both lists, builds the role table for the vendor,
         * then loads the available and selected nodes; each selected node also gets a table row.
         */
        void init() {
            // AL wraps the field's value at this point, which is still null because the field is
            // being assigned by this very expression.
            this.arrayControllerList = new CNFilterListSelectionPanel(false, true, new AL(this.arrayControllerList), true) {

                protected CVFilterDnDList createDndList() {
                    return new CVFilterDnDList(new SortedListModel(false), true, new QuickListFilterField() {

                        @Override
                        protected String convertElementToString(Object obj) {
                            // The filter field matches on the node label text.
                            if (obj instanceof IdName) {
                                return ((IdName) obj).getName();
                            }
                            return super.convertElementToString(obj);
                        }
                    });
                }
            };
            //To Remove the previous set of available and selected lists
            ((SortedListModel) arrayControllerList.availableList.getActualModel()).removeAllElements();
            ((SortedListModel) arrayControllerList.selectedList.getActualModel()).removeAllElements();

            SortedListModel availableModel = (SortedListModel) arrayControllerList.availableList.getActualModel();
            SortedListModel selectedModel = (SortedListModel) arrayControllerList.selectedList.getActualModel();

            // The table comes first because the selected nodes' rows are added to its model below.
            if (vendorName != null) {
                genArrayCtrlOptionsTableForVendor(vendorName);
            }

            if (getMediaAgentList(availableMAs) != null) {
                availableModel.addAll(getMediaAgentList(availableMAs).toArray());
            }

            if (getMediaAgentList(selectedMAs) != null) {
                selectedModel.addAll(getMediaAgentList(selectedMAs).toArray());
                Vector singleRow;
                for (int i = 0; i < selectedMAs.size(); i++) {
                    singleRow = new Vector();

                    // Each row starts with the node's label, then one Boolean per stored option,
                    // in stored order.
                    String maName = selectedMAs.get(i).getMediaAgent().getName();
                    IdName maInfo = new IdName();
                    maInfo.setId(selectedMAs.get(i).getMediaAgent().getId());
                    // Example: display name N1 and node name h1 give the label "N1 (h1)".
                    // getMediaAgentList builds the same label, so list items and table rows match
                    // by id and name.
                    maInfo.setName(selectedMAs.get(i).getDisplayName() + " (" + maName + ")");
                    singleRow.add(maInfo);
                    // The stored controller id is kept for saveChanges.
                    mediaAgentArrCtrlMap.put(selectedMAs.get(i).getMediaAgent().getId(),
                            selectedMAs.get(i).getArrayControllerId());

                    List<MMSMArrCtrlOpts> arrCtrlOptions = selectedMAs.get(i).getArrCtrlOptions();

                    for (int j = 0; j < arrCtrlOptions.size(); j++) {
                        singleRow.add(new Boolean(arrCtrlOptions.get(j).getIsEnabled()));
                    }
                    arrayCtrlOptsTableModel.addRow(singleRow);
                }
            }

            doNotUseSourceMACheckBox = new JCheckBox(FilerManagementStringBank.Do_Not_Use_Source_Media_Agent_For_Snap_Ops.getI18n());
            doNotUseSourceMACheckBox.setSelected(doNotUseSourceMA);

            doNotUseSourceMACheckBox.setVisible(false);

            doNotUseSourceMACheckBox.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent ae) {
                    if (doNotUseSourceMACheckBox.isSelected()) {
                        doNotUseSourceMA = true;
                    } else {
                        doNotUseSourceMA = false;
                    }
                }
            });
        }

        /**
         * Converts access nodes to list items labelled "display (name)" with the node id; a null
         * list gives null.
         */
        List<IdName> getMediaAgentList(List<MMSMMediaAgent> availableMediaAgentList) {
            if (availableMediaAgentList != null) {
                List<IdName> maList = new ArrayList<>();
                IdName maName;
                for (int i = 0; i < availableMediaAgentList.size(); i++) {
                    MMSMMediaAgent mediaAgent = availableMediaAgentList.get(i);
                    String name = mediaAgent.getMediaAgent().getName();
                    maName = new IdName();
                    maName.setId(mediaAgent.getMediaAgent().getId());
                    maName.setName(mediaAgent.getDisplayName() + " (" + name + ")");
                    maList.add(maName);
                }
                return maList;
            } else {
                return null;
            }
        }

        /**
         * A match needs both the id and the display name to be equal. Row 0 is the first access
         * node.
         */
        int getRowNumOfArrayControllerFromTable(IdName arrCtrlName) {
            if (arrCtrlName == null) {
                return -1;
            }
            for (int i = 0; i < arrayCtrlOptsTableModel.getRowCount(); i++) //starts with 0 for the index for Array Controller at 0.
            {
                IdName arrName = (IdName) arrayCtrlOptsTableModel.getValueAt(i, 0);
                if ((arrCtrlName.getId() == arrName.getId()) && arrCtrlName.getName().equals(arrName.getName())) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Sets or clears the first flag bit, then rebuilds selectedArrCtrls from the selected list
         * in its displayed order.
         */
        public boolean saveChanges() {
            if (doNotUseSourceMA) {
                arrayFlags = arrayFlags | doNotUseSourceMAFlag;
            } else {
                arrayFlags = arrayFlags & ~doNotUseSourceMAFlag;
            }

            selectedArrCtrls.clear();
            for (int i = 0; i < arrayControllerList.selectedList.getActualModel().getSize(); i++) {
                IdName maName = (IdName) ((SortedListModel) arrayControllerList.selectedList.getActualModel()).get(i);
                MMSMMediaAgent maInfo = new MMSMMediaAgent();
                // Nodes loaded from stored details keep their controller id; nodes added in this
                // session get 0.
                if (mediaAgentArrCtrlMap.containsKey(maName.getId())) {
                    maInfo.setArrayControllerId(mediaAgentArrCtrlMap.get(maName.getId()));
                } else {
                    maInfo.setArrayControllerId(0L);
                }
                maInfo.setMediaAgent(maName);

                // The vendor's option list supplies the option identity for each column.
                List<MMSMArrCtrlOpts> vendorCtrlOpts = vendorArrayCtrlOpts.get(vendorName);
                int index = -1;
                List<MMSMArrCtrlOpts> opts = new ArrayList<>();

                if (getRowNumOfArrayControllerFromTable(maName) != -1) {
                    // Column 0 is the access node. Columns 1..n map to the vendor's control
                    // options in order, so option j-1 fills column j.
                    for (int j = 1; j < arrayCtrlOptsTableModel.getColumnCount(); j++) {
                        MMSMArrCtrlOpts opt = new MMSMArrCtrlOpts();
                        // The table row is read by the selected-list position i, not by the row
                        // found above. This assumes the table rows follow the selected list's
                        // order.
                        Object val = arrayCtrlOptsTableModel.getValueAt(i, j);
                        if (val != null) {
                            opt.setIsEnabled((Boolean) val);
                        }
                        opt.setArrCtrlOption(vendorCtrlOpts.get(j - 1).getArrCtrlOption());
                        opts.add(opt);
                    }
                }
                // A node without a table row is sent with an empty option list.
                maInfo.setArrCtrlOptions(opts);
                selectedArrCtrls.add(maInfo);
            }
            return true;
        }

        /**
         * Listener given to the list panel. For each move button it first changes the role table
         * rows to match the move.
         */
        class AL extends WRActionListener {

            public AL(ActionListener wrapped) {
                super(wrapped);
            }

            /**
             * Handles the four move buttons by source; any other source only reaches the delegate
             * call at the end.
             */
            @Override
            public void actionPerformed(ActionEvent e) {
                int index;
                // If 'Add' button is clicked
                if (e.getSource() == arrayControllerList.addButton) {
                    // Nothing is added when no available node is selected, the list is empty or
                    // there is no role table; these returns also skip the list move.
                    if ((arrayControllerList.availableList.getSelectedValue() == null) || (arrayControllerList.availableList.getActualModel().getSize() == 0)) {
                        return;
                    }
                    if (arrayCtrlOptsTableModel == null) {
                        return;
                    }
                    Object[] selected = arrayControllerList.availableList.getSelectedValues();
                    if (selected == null) {
                        return;
                    }
                    // Rows are added in reverse order of the selected values.
                    for (index = selected.length - 1; index >= 0; index--) {
                        Vector arrayCtrlRow = new Vector();
                        arrayCtrlRow.add(selected[index]);
                        // A vendor with no option list ends the handler before the list panel's
                        // own action runs, so no row is added to the table.
                        if (!vendorArrayCtrlOpts.containsKey(vendorName)) {
                            return;
                        }
                        List<MMSMArrCtrlOpts> arrCtrlOpts = vendorArrayCtrlOpts.get(vendorName);
                        for (int i = 0; i < arrCtrlOpts.size(); i++) {
                            Boolean val = false;
                            Boolean enabled = arrCtrlOpts.get(i).getIsEnabled();
                            // A new row takes each option's default enabled value from the
                            // vendor's list.
                            arrayCtrlRow.add(new Boolean(enabled.booleanValue()));
                        }
                        arrayCtrlOptsTableModel.addRow(arrayCtrlRow);
                    }
                } // If 'Remove' button is clicked
                else if (e.getSource() == arrayControllerList.removeButton) {
                    // Same guards as for add, on the selected list.
                    if ((arrayControllerList.selectedList.getSelectedValue() == null) || (arrayControllerList.selectedList.getActualModel().getSize() == 0)) {
                        return;
                    }
                    if (arrayCtrlOptsTableModel == null) {
                        return;
                    }
                    Object[] selected = arrayControllerList.selectedList.getSelectedValues();
                    if (selected == null) {
                        return;
                    }
                    for (index = selected.length - 1; index >= 0; index--) {
                        // Rows are found by node id and label; a node with no row is skipped.
                        int row = getRowNumOfArrayControllerFromTable((IdName) selected[index]);
                        //Remove the corresponding row from the table, if matching array controller is present.
                        if (row != -1) {
                            arrayCtrlOptsTableModel.removeRow(row);
                        }
                    }
                } // If 'AddAll' button is clicked
                else if (e.getSource() == arrayControllerList.addAllButton) {
                    // Every available node gets a row; an empty list leaves the loop unrun.
                    Object[] selected = null;
                    if (arrayControllerList.availableList.getActualModel().getSize() != 0) {
                        selected = new Object[arrayControllerList.availableList.getActualModel().getSize()];
                    }
                    for (int i = 0; i < arrayControllerList.availableList.getActualModel().getSize(); i++) {
                        selected[i] = ((SortedListModel) arrayControllerList.availableList.getActualModel()).get(i);
                        Vector arrayCtrlRow = new Vector();
                        arrayCtrlRow.add(selected[i]);
                        if (!vendorArrayCtrlOpts.containsKey(vendorName)) {
                            return;
                        }
                        List<MMSMArrCtrlOpts> arrCtrlOpts = vendorArrayCtrlOpts.get(vendorName);
                        for (int j = 0; j < arrCtrlOpts.size(); j++) {
                            Boolean val = false;
                            Boolean enabled = arrCtrlOpts.get(j).getIsEnabled();
                            arrayCtrlRow.add(new Boolean(enabled.booleanValue()));
                        }
                        arrayCtrlOptsTableModel.addRow(arrayCtrlRow);
                    }
                } // If 'RemoveAll' button is clicked
                else if (e.getSource() == arrayControllerList.removeAllButton) {
                    // removeAllRows clears the whole table on the first pass. Later passes repeat
                    // the same call, and an empty selected list skips it.
                    for (int i = 0; i < arrayControllerList.selectedList.getActualModel().getSize(); i++) {
                        arrayCtrlOptsTableModel.removeAllRows();
                    }
                }
                // The wrapped list panel performs the actual move between lists after the table is
                // kept in step with it.
                arrayControllerList.actionPerformed(e);
            }
        }
    }


    /* SNAP CONFIGURATION PANEL */

    class SnapConfigurationPanel extends BindingPanel implements MMSMConfigs.Fields, ActionListener {

        /**
         * Snap Configuration tab: one row per config without the 0x40 bit, with a widget chosen by
         * config type. Widgets are kept in propvalue by config name and, below array level, each
         * row has an override checkbox in overridelist. saveChanges copies widget values back into
         * these configs.
         */
        ArrayList<MMSMConfig> configs;
        /**
         * Override checkboxes in row order, one per row that got a widget.
         */
        ArrayList<JCheckBox> overridelist;
        JPanel outerPanel = new JPanel(new GridBagLayout());
        JPanel configurationPanel = new JPanel();
        JScrollPane configurationPanelSPane = new JScrollPane(configurationPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        /**
         * Config name to its widget; configs with the same name share one entry.
         */
        Hashtable propvalue = new Hashtable();
        /**
         * Level-specific note shown under the rows.
         */
        JLabel note = new JLabel();
        /**
         * True below array level, where rows get override checkboxes.
         */
        boolean overridelevels;

        SnapConfigurationPanel(MMSMConfigs configs) {

            super(configs);

            // The list is cast, so it must be an ArrayList. Override checkboxes appear below array
            // level.
            this.configs = (ArrayList<MMSMConfig>) configs.getConfigList();
            overridelist = new ArrayList<JCheckBox>(this.configs.size());
            if (getAssocType() != MMSMAssocType.MMSM_AT_ARRAY) {
                overridelevels = true;
            }

            init();
        }

        /**
         * Returns the outer panel holding the scroll pane and the note.
         */
        public JPanel getSnapConfigurationPanel() {

            return outerPanel;
        }

        /**
         * Copies each widget value back into its config. The count indexes overridelist, which
         * holds one entry per shown config in order.
         */
        public boolean saveChanges(boolean bIsNew) {
            int count = 0;

            for (MMSMConfig conf : configs) {

                Object comp;
                // Notes are cleared on every config before sending.
                conf.setNotes(null);
                // Configs without a widget, such as those with the 0x40 bit, match none of the
                // branches and keep their values.
                comp = propvalue.get(conf.getName().getName().toString());
                if (comp instanceof JCheckBox) {
                    // Booleans are sent as the text true or false.
                    conf.setValue(((JCheckBox) comp).isSelected() ? "true" : "false");
                } else if (comp instanceof JNumericTextField) {
                    conf.setValue(((JNumericTextField) comp).getText());
                } else if (comp instanceof JTextField) {

                    if (conf.getType() == MMSMConfigValueType.MMSM_CT_ENC_STRING) {

                        String val = ((JTextField) comp).getText();

                        // An empty encrypted field means unchanged, and the value is not sent as
                        // updated.
                        if( 0 == val.length() ) {
                            conf.setIsUpdated(false);
                        } else {
                            // Escaped newline sequences are converted to newlines before encrypting
                            String strEncryptedValue = EncryptionUtil.encryptV3(val.replaceAll("\\\\n", "\n"));

                            // A failed encryption leaves the config not updated and names it in an
                            // error message.
                            if (null == strEncryptedValue) {
                                conf.setIsUpdated(false);
                                Utilities.showErrorMessage(MessageFormat.format(FilerManagementStringBank.Error_In_Processing_Entity.getI18n(), conf.getName().getName()));
                            } else {
                                conf.setValue(strEncryptedValue);
                                conf.setIsUpdated(true);
                            }
                        }
                    }
                    else {
                        // Plain strings are trimmed; other text field types are sent as typed.
                        conf.setValue(conf.getType() == MMSMConfigValueType.MMSM_CT_STRING ? ((JTextField) comp).getText().trim() : ((JTextField) comp).getText());
                    }
                } else if (comp instanceof IPTextField) {
                    conf.setValue(((IPTextField) comp).getText());
                } else if (comp instanceof PasswordPanel) {
                    String userPasd = "";
                    // Marked updated first; the checks below can clear that again.
                    conf.setIsUpdated(true);
                    conf.setUserPswd(((PasswordPanel) comp).getUserPassword());
                    if (bIsNew) {
                        // A password that was not edited, or that is not overridden, is sent as
                        // empty bytes. On edit it is also marked not updated.
                        if (((!(((PasswordPanel) comp).isPasswordUpdated()))) || ((overridelevels) && (!(overridelist.get(count).isSelected())))) {
                            conf.getUserPswd().setPassword(userPasd.getBytes());
                            conf.getUserPswd().setConfirmPassword(userPasd.getBytes());
                        }
                    } else {
                        if (((!(((PasswordPanel) comp).isPasswordUpdated()))) || ((overridelevels) && (!(overridelist.get(count).isSelected())))) {
                            conf.setIsUpdated(false);
                            conf.getUserPswd().setPassword(userPasd.getBytes());
                            conf.getUserPswd().setConfirmPassword(userPasd.getBytes());
                        }
                    }
                    // The placeholder password means nothing is sent for this config.
                    if (new String(conf.getUserPswd().getPassword()).equals(dummyPassword)) {
                        conf.setValue(null);
                        conf.setUserPswd(null);
                    }
                } else if (comp instanceof JPanel ) {
                    // The list's table was stored on its panel under the config name.
                    if ((NTable) ((JPanel) comp).getClientProperty(conf.getName().getName().toString()) != null ) {
                        NTable jtable = (NTable) ((JPanel) comp).getClientProperty(conf.getName().getName().toString());
                        List<IdName> items = new ArrayList<>();
                        IdName item;
                        Object value;
                        int rows = jtable.getModelObject().getRowCount();

                        // Rows become the config's values in table order.
                        for(int i=0; i< rows; i++) {
                        
                            value = jtable.getModelObject().getValueAt(i, 0);
                            item = (IdName) value;
                            if( true == (conf.getName().getName().toString().equals(SMCONFIG_NAME_REMOTE_SNAP_MA_NAME)) && (conf.getType() == MMSMConfigValueType.MMSM_CT_LIST)) {
                                // The reverse of the load-time mapping: the name is written back
                                // as the id text, because the table row shows the display name.
                                item.setName(String.valueOf(item.getId()));
                            }
                            items.add(item);
                        }
                        
                        conf.setValues(items);
                    }
                } else if (comp instanceof JComboBox) {
                    // Example: items (3, Fast) and (5, Slow) with Slow chosen store "5"; names
                    // match ignoring case.
                    List<IdName> allItems = conf.getValues();

                    if( !allItems.isEmpty() ) {
                        String selItem = ((JComboBox)comp).getSelectedItem().toString();
                        Integer selItemId = -1;

                        for (IdName curItem : allItems) {
                            if( curItem.getName().equalsIgnoreCase(selItem) ) {
                                selItemId = curItem.getId();
                                break;
                            }
                        }

                        // -1 means no listed item matched, so the value is left as it was.
                        if( -1 != selItemId )
                            conf.setValue(selItemId.toString());
                    }
                    else {
                        // A dropdown config with no values reports an error.
                        Utilities.showErrorMessage(MessageFormat.format(FilerManagementStringBank.Error_In_Processing_Entity.getI18n(), conf.getName().getName()));
                    }
                }
                if (overridelevels) {
                    conf.setIsOverridden(overridelist.get(count++).isSelected());
                }
            }
            return true;
        }

        /**
         * Builds one row per visible config, then sets each widget's enabled state from its
         * override box and adds the level note.
         */
        void init() {

            outerPanel.setPreferredSize(new Dimension(500, 500));

            configurationPanel.setLayout(new GridBagLayout());
            configurationPanelSPane.setPreferredSize(new Dimension(450, 425));
            configurationPanelSPane.setMinimumSize(new Dimension(450, 425));
            configurationPanel.setMaximumSize(new Dimension(100, configurationPanel.getMaximumSize().height));
            JLabel Override = new JLabel(FilerManagementStringBank.Override.getI18n());
            Font newFont= new Font(FilerManagementStringBank.sansserif.getI18n(), Font.BOLD, 12);
            Override.setFont(newFont);
            // The override column header appears only when rows have override boxes.
            if (overridelevels) {
                LayoutUtils.addRow(configurationPanel, Override, true);
            }
            for (MMSMConfig conf : configs) {
                final long flags = conf.getFlags();

                // Configs with bit 0x40 get no row, widget or override checkbox.
                if ( ( flags & 0x40L ) == 0x40L ) {
                    continue;
                }

                JSLabel configLabel = new JSLabel(conf.getName().getName().toString());
                JCheckBox over = new JCheckBox();
                Dimension chk = over.getPreferredSize();
                Dimension lab = configLabel.getPreferredSize();
                // The label takes the checkbox's height so the rows line up.
                configLabel.setPreferredSize(new Dimension(lab.width, chk.height));
                // Config notes become the label's tooltip.
                if ((null != conf.getNotes()) && (!conf.getNotes().isEmpty())) {
                    configLabel.setToolTipText(conf.getNotes());
                }
                if (overridelevels) {
                    // The box starts from the stored override state.
                    over.setSelected(conf.getIsOverridden());
                    over.addActionListener(this);
                }
                if (conf.getType() == MMSMConfigValueType.MMSM_CT_BOOL) {

                    JCheckBox chkBox = new JCheckBox();
                    // Only the exact text true selects the box.
                    chkBox.setSelected(conf.getValue().equals("true"));
                    propvalue.put(conf.getName().getName().toString(), chkBox);

                    if (overridelevels) {
                        overridelist.add(over);
                        LayoutUtils.addRow(configurationPanel, over, configLabel, chkBox, false);
                    } else {
                        LayoutUtils.addRow(configurationPanel, configLabel, chkBox, false);
                    }
                }

                if (conf.getType() == MMSMConfigValueType.MMSM_CT_STRING) {

                    // The field starts with the stored value.
                    JTextField textfield = new JTextField(conf.getValue());
                    textfield.setColumns(25);

                    // Do not display the replication target entity when its value is empty; otherwise show it read-only
                    if( ( true == conf.getName().getName().toString().equals(SMCONFIG_NAME_IP_ADDRESS_REPLICATION)) && (conf.getValue().isEmpty()) ) {
                        continue;
                    }
                    else if ( true == conf.getName().getName().toString().equals(SMCONFIG_NAME_IP_ADDRESS_REPLICATION )) {
                        over.setEnabled(false);
                        textfield.setEditable(false);
                        textfield.setEnabled(false);
                    }
                    propvalue.put(conf.getName().getName().toString(), textfield);

                    if (overridelevels) {
                        overridelist.add(over);
                        LayoutUtils.addRow(configurationPanel, over, configLabel, textfield, false);
                    } else {
                        LayoutUtils.addRow(configurationPanel, configLabel, textfield, false);
                    }
                }
                if ((conf.getType() == MMSMConfigValueType.MMSM_CT_INT)
                        || (conf.getType() == MMSMConfigValueType.MMSM_CT_LONG)
                        || (conf.getType() == MMSMConfigValueType.MMSM_CT_LONGLONG)
                        || (conf.getType() == MMSMConfigValueType.MMSM_CT_UINT)
                        || (conf.getType() == MMSMConfigValueType.MMSM_CT_ULONG)
                        || (conf.getType() == MMSMConfigValueType.MMSM_CT_ULONGLONG)) {

                    JNumericTextField textfield = new JNumericTextField();
                    // Numeric configs accept no negative values.
                    textfield.setMinValue(0);
                    textfield.setText(conf.getValue());
                    propvalue.put(conf.getName().getName().toString(), textfield);
                    if (overridelevels) {
                        overridelist.add(over);
                        LayoutUtils.addRow(configurationPanel, over, configLabel, textfield, false);
                    } else {
                        LayoutUtils.addRow(configurationPanel, configLabel, textfield, false);
                    }
                }
                if (conf.getType() == MMSMConfigValueType.MMSM_CT_IP_ADDR) {

                    IPTextField ip = new IPTextField();
                    ip.setText(conf.getValue());
                    propvalue.put(conf.getName().getName().toString(), ip);
                    if (overridelevels) {
                        overridelist.add(over);
                        LayoutUtils.addRow(configurationPanel, over, configLabel, ip, false);
                    } else {
                        LayoutUtils.addRow(configurationPanel, configLabel, ip, false);
                    }
                }
                // Stored values fill both password and confirm; on the edit path
                // initComponentsEdit has already cleared them.
                if (conf.getType() == MMSMConfigValueType.MMSM_CT_PSWD) {
                    UserPassword usp = new UserPassword();
                    if (conf.getValue(false) != null) {
                        usp.setConfirmPassword(conf.getValue().getBytes());
                        usp.setPassword(conf.getValue().getBytes());
                    }

                    PasswordPanel passwordpanel = new PasswordPanel(usp, conf.getName().getName().toString());
                    passwordpanel.generateUserPasswordPanel();

                    propvalue.put(conf.getName().getName().toString(), passwordpanel);

                    if (null != conf.getNotes() && (!conf.getNotes().isEmpty())) {
                        passwordpanel.setToolTipText(conf.getNotes());
                    }
                    Dimension dchk = over.getPreferredSize();
                    Dimension dpas = passwordpanel.getPreferredSize();
                    // The override box is stretched to the password panel's height.
                    over.setPreferredSize(new Dimension(dchk.width, dpas.height));

                    if (overridelevels) {
                        overridelist.add(over);
                        LayoutUtils.addRow(configurationPanel, over, passwordpanel, false);
                    } else {
                        LayoutUtils.addRow(configurationPanel, passwordpanel, false);
                    }
                }
                if( conf.getType() == MMSMConfigValueType.MMSM_CT_ENC_STRING ) {

                    // The field starts empty and never shows the stored value.
                    JTextField textfield = new JTextField();
                    textfield.setColumns(36);
                    propvalue.put(conf.getName().getName().toString(), textfield);

                    if (overridelevels) {
                        overridelist.add(over);
                        LayoutUtils.addRow(configurationPanel, over, configLabel, textfield, false);
                    } else {
                        LayoutUtils.addRow(configurationPanel, configLabel, textfield, false);
                    }
                }
                if( conf.getType() == MMSMConfigValueType.MMSM_CT_LIST ) {
                    String columns[] = new String[1];
                    // Column1 name
                    columns[0] = FilerManagementStringBank.Values.getI18n();

                    SnapConfigsTableModel tableModel = new SnapConfigsTableModel(columns, 0);

                    Class[] colClasses = new Class[1];

                    //Value
                    colClasses[0] = IdNameItem.class;

                    tableModel.setColumnClassArray(colClasses);

                    // Filled with access node id to label while the available list is built; the
                    // remote MA table and its dialog use it.
                    HashMap<Integer, String> mapOfIdsToMA = new HashMap<Integer, String>();
                    List<IdName> availableMAList = getMediaAgentList(availableMAs, mapOfIdsToMA);

                    for (IdName item: (List<IdName>) conf.getValues()) {
                        Vector arrayCtrlRow = new Vector();
                        boolean bIsRemoteSnapMACfgEntity = ((true == (conf.getName().getName().toString().equals(SMCONFIG_NAME_REMOTE_SNAP_MA_NAME))));
                        if (bIsRemoteSnapMACfgEntity) {
                            IdName maItem = null;
                            // For this entity the stored item name holds the MediaAgent id as
                            // text. It is mapped back to a display name. Ids with no available
                            // MediaAgent produce a null item and are dropped from the table. A
                            // non-numeric name makes parseInt throw.
                            if (mapOfIdsToMA.containsKey(Integer.parseInt(item.getName().toString().trim())) ) {
                                maItem = new IdName();
                                maItem.setId(Integer.parseInt(item.getName().toString().trim()));
                                maItem.setName(mapOfIdsToMA.get(Integer.parseInt(item.getName().toString().trim())));
                            }
                            item = maItem;
                        }
                        if(null != item ) {
                            arrayCtrlRow.add(item);
                            tableModel.addRow(arrayCtrlRow);
                        }
                    }

                    final NTable valuesTable = new NTable(tableModel);
                    valuesTable.setMinimumSize(new Dimension(100, 100));
                    valuesTable.setPreferredSize(new Dimension(200, 100));
                    valuesTable.clearSelection();
                    valuesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                    JScrollPane tableScrollPane = new JScrollPane(valuesTable);
                    tableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                    tableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
                    JPanel valuesTablePanel = new JPanel(new GridBagLayout());

                    // The remote MA config gets an add-or-remove button that opens the selection
                    // dialog; other list configs get a plain add.
                    final JButton addButton = new JButton(((true == (conf.getName().getName().toString().equals(SMCONFIG_NAME_REMOTE_SNAP_MA_NAME))) ?  FilerManagementStringBank.Add_OR_Remove.getI18n() : StringBank.ADD.getI18n()));
                    final JButton editButton = new JButton(StringBank.EDIT.getI18n());
                    final JButton deleteButton = new JButton(StringBank.DELETE.getI18n());
                    final JButton upButton = new JButton();
                    final JButton downButton = new JButton();
                    upButton.setIcon(ImageManager.getInstance().getIcon("upIcon12"));
                    downButton.setIcon(ImageManager.getInstance().getIcon("downIcon12"));
                    GridBagConstraints gbc = new GridBagConstraints();
                    valuesTablePanel.add(tableScrollPane, Utilities.getConstraints(gbc, 0, 0, 1, 3, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0)));
                    valuesTablePanel.add(upButton, Utilities.getConstraints(gbc, 1, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5)));
                    valuesTablePanel.add(downButton, Utilities.getConstraints(gbc, 1, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5)));
                    valuesTablePanel.add(addButton, Utilities.getConstraints(gbc, 2, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5)));
                    // Edit and delete are offered only for free-text lists.
                    if (false == (conf.getName().getName().toString().equals(SMCONFIG_NAME_REMOTE_SNAP_MA_NAME))) {
                        valuesTablePanel.add(editButton, Utilities.getConstraints(gbc, 2, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5)));
                        valuesTablePanel.add(deleteButton, Utilities.getConstraints(gbc, 2, 2, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5)));
                    }
                    // All row buttons start disabled until a row is selected.
                    editButton.setEnabled(false);
                    deleteButton.setEnabled(false);
                    upButton.setEnabled(false);
                    downButton.setEnabled(false);
                    valuesTable.fitToData();
                    valuesTable.clearSelection();
                    valuesTable.setHorizontalScrollEnabled(false);
                    // The table and buttons are stored as client properties under the config name,
                    // so saveChanges and the override handlers can find them.
                    valuesTablePanel.putClientProperty(conf.getName().getName().toString(), valuesTable);
                    valuesTablePanel.putClientProperty(conf.getName().getName().toString() + "AddButton", addButton);
                    valuesTablePanel.putClientProperty(conf.getName().getName().toString() + "EditButton", editButton);
                    valuesTablePanel.putClientProperty(conf.getName().getName().toString() + "DeleteButton", deleteButton);
                    valuesTablePanel.putClientProperty(conf.getName().getName().toString() + "UpButton", upButton);
                    valuesTablePanel.putClientProperty(conf.getName().getName().toString() + "DownButton", downButton);
                    
                    propvalue.put(conf.getName().getName().toString(), valuesTablePanel);

                    if (overridelevels) {
                        overridelist.add(over);
                        LayoutUtils.addRow(configurationPanel, over, configLabel, valuesTablePanel, false);
                    } else {
                        LayoutUtils.addRow(configurationPanel, configLabel, valuesTablePanel, false);
                    }

                    // Enables row buttons from the selection. Example: with three rows and row 0
                    // selected, edit, delete and down are enabled and up is not; with one row, up
                    // and down stay disabled.
                    valuesTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                        @Override
                        public void valueChanged(ListSelectionEvent lse) {

                            int selectedRowCount = valuesTable.getSelectedRowCount();
                            if (selectedRowCount == 0) {
                                upButton.setEnabled(false);
                                downButton.setEnabled(false);
                                editButton.setEnabled(false);
                                deleteButton.setEnabled(false);
                            } else if (selectedRowCount == 1) {
                                editButton.setEnabled(true);
                                deleteButton.setEnabled(true);
                            }

                            if (selectedRowCount > 0) {
                                //if last row is selected, disable downButton
                                if (valuesTable.getTable().getSelectedRow() == valuesTable.getModel().getRowCount() - 1) {
                                    downButton.setEnabled(false);
                                } else {
                                    downButton.setEnabled(true);
                                }

                                //if first row is selected, disable upButton
                                if (valuesTable.getTable().getSelectedRow() == 0) {
                                    upButton.setEnabled(false);
                                } else {
                                    upButton.setEnabled(true);
                                }
                            }

                            if ((valuesTable.getModel().getRowCount() - 1) == 0) {
                                upButton.setEnabled(false);
                                downButton.setEnabled(false);
                            }
                        }
                    });

                    addButton.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent ae) {
                            String message;
                            // The name suggests otherwise, but true here means free-text entry.
                            // The remote MA entity uses the selection dialog instead.
                            boolean bIsAddOrRemove = (false == (conf.getName().getName().toString().equals(SMCONFIG_NAME_REMOTE_SNAP_MA_NAME)));
                            if(bIsAddOrRemove) {
                                String result = "";
                                message = MessageFormat.format(FilerManagementStringBank.Enter_Value_For_Snap_Config.getI18n(), conf.getName().getName().toString());
                                // Asks for a free-text value.
                                String result1 = Utilities.showInputDialog(context, valuesTable, FilerManagementStringBank.Value.getI18n(), message, -1, 0);

                                if(null != result1) {

                                    // An empty entry shows an error but does not return; result
                                    // stays empty, so no row is added.
                                    if ( true == result1.trim().isEmpty() ) {
                                        Utilities.showErrorMessage( (true == result1.isEmpty()) ? FilerManagementStringBank.Array_Config_Empty_Message_For_Add.getI18n() : MessageFormat.format(FilerManagementStringBank.Invalid_Snap_Config_Value.getI18n(), conf.getName().getName()));
                                    }
                                    else if( result1.trim().length() < result1.length() ) {
                                        Utilities.showErrorMessage(MessageFormat.format(FilerManagementStringBank.Snap_Config_Value_With_Extra_Spaces.getI18n(), conf.getName().getName()));
                                        return;
                                    }

                                    result = result1.trim();
                                }

                                result1 = result;
                                if (null != result1 && !result1.isEmpty()) {

                                    Vector arrayCtrlRow = new Vector();
                                    IdName singleItem = new IdName();
                                    // Free-text items get id 0.
                                    singleItem.setId(0);
                                    singleItem.setName(result1);
                                    arrayCtrlRow.add(singleItem);
                                    tableModel.addRow(arrayCtrlRow);
                                    conf.setIsUpdated(true);
                                }
                            }
                            else {
                                LinkedHashSet<Integer> selectedRMAs = new LinkedHashSet<Integer>();
                                LinkedHashSet<Integer> currentRMAs = new LinkedHashSet<Integer>();
                                int nIndex = 0;
                                boolean bIsTableModelChanged = false;
                                Vector curRowVector;
                                IdName existing;

                                // Collects the current ids in table order before the dialog opens.
                                for (Object curRow : tableModel.getDataVector()) {
                                    curRowVector = (Vector) curRow;

                                    existing = (IdName) curRowVector.elementAt(0);
                                    currentRMAs.add(existing.getId());
                                }

                                // The dialog is modal and fills selectedRMAs with the ticked ids.
                                // Cancel leaves it holding every current id, so nothing is
                                // removed.
                                new RemoteSnapMADialog(selectedRMAs, currentRMAs, availableMAList).setVisible(true);

                                // Walk the rows as they were before the dialog opened. nIndex only
                                // advances past rows that are kept, because removeRow shifts later
                                // rows up. For example, rows [5,7,9] with 7 cleared: 5 is kept
                                // (nIndex 1), 7 is removed at index 1, and 9 then sits at index 1
                                // and is kept.
                                for (Integer curId : currentRMAs) {
                                    if (selectedRMAs.contains(curId) ) {
                                        // Ids still in selectedRMAs after this loop are the newly
                                        // ticked ones. They are appended below.
                                        selectedRMAs.remove(new Integer(curId));
                                        nIndex++;
                                    } else {
                                        tableModel.removeRow(nIndex);
                                        bIsTableModelChanged = true;
                                    }
                                }

                                // Add the new entries
                                for(Integer selId : selectedRMAs) {
                                    // Ticked ids missing from the map are skipped.
                                    if( mapOfIdsToMA.containsKey(selId) ) {
                                        Vector arrayCtrlRow = new Vector();
                                        IdName singleItem = new IdName();
                                        singleItem.setId(selId);
                                        singleItem.setName(mapOfIdsToMA.get(selId));
                                        arrayCtrlRow.add(singleItem);
                                        tableModel.addRow(arrayCtrlRow);

                                        if ( false == bIsTableModelChanged ) {
                                            bIsTableModelChanged = true;
                                        
                                        }
                                    }
                                }

                                // Something has changed w.r.t current entries
                                if (true == bIsTableModelChanged ) {
                                    conf.setIsUpdated(true);
                                }
                            }
                        }
                    });

                    // Removes the selected row and marks the config updated.
                    deleteButton.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent ae) {

                            // Uses the model index of the selection, so this stays correct when
                            // the view is sorted.
                            int index = valuesTable.getUnsortedSelectedRow();
                            tableModel.removeRow(index);
                            conf.setIsUpdated(true);
                        }
                    });

                    // Edits the selected row's text, prefilled with the old value.
                    editButton.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent ae) {
                            int index = valuesTable.getUnsortedSelectedRow();
                            String oldVal = ((IdName) tableModel.getValueAt(index, 0)).getName().toString();
                            int id  = ((IdName) tableModel.getValueAt(index, 0)).getId();

                            String result = "";
                            String message = MessageFormat.format(FilerManagementStringBank.Enter_Value_For_Snap_Config.getI18n(), conf.getName().getName().toString());
                            String result1;
                            result1 = (String) JOptionPane.showInputDialog(valuesTable, FilerManagementStringBank.Value.getI18n(), message,
                                    -1, null, null, oldVal);

                            // Cancel leaves result empty, so nothing changes; an empty entry shows
                            // an error, also without change.
                            if(null != result1) {

                                if ( true == result1.trim().isEmpty() ) {
                                    Utilities.showErrorMessage( (true == result1.isEmpty()) ? FilerManagementStringBank.Array_Config_Empty_Message_For_Edit.getI18n() : MessageFormat.format(FilerManagementStringBank.Invalid_Snap_Config_Value.getI18n(), conf.getName().getName()));
                                }
                                else if( result1.trim().length() < result1.length() ) {
                                    Utilities.showErrorMessage(MessageFormat.format(FilerManagementStringBank.Snap_Config_Value_With_Extra_Spaces.getI18n(), conf.getName().getName()));
                                    return;
                                }

                                result = result1.trim();
                            }

                            result1 = result;
                            if (null != result1 && !result1.isEmpty()) {

                                Vector arrayCtrlRow = new Vector();
                                IdName singleItem = new IdName();
                                singleItem.setId(id);
                                singleItem.setName(result1);
                                arrayCtrlRow.add(singleItem);
                                // Replaces the row in place and keeps the original id.
                                tableModel.removeRow(index);
                                tableModel.insertRow(index, arrayCtrlRow);
                                // The edited row stays the lead selection.
                                valuesTable.getSelectionModel().setLeadSelectionIndex(index);
                                conf.setIsUpdated(true);
                            }
                        }
                    });

                    // Moves the selected row up one place and keeps it selected; the selection
                    // listener disables up on row 0.
                    upButton.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent ae) {
                            int index = valuesTable.getTable().getSelectedRow();
                            ((SnapConfigsTableModel) valuesTable.getModel()).moveRowUp(index);
                            valuesTable.setSelectedRow(index - 1);
                            conf.setIsUpdated (true);
                        }
                    });

                    // Moves the selected row down one place; the listener disables down on the
                    // last row.
                    downButton.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent ae) {
                            int index = valuesTable.getTable().getSelectedRow();
                            ((SnapConfigsTableModel) valuesTable.getModel()).moveRowDown(index);
                            valuesTable.setSelectedRow(index + 1);
                            conf.setIsUpdated (true);
                        }
                    });

                }
                if( conf.getType() == MMSMConfigValueType.MMSM_CT_DROPDOWN) {

                    // A dropdown with no values shows an error and gets no row, widget or override
                    // box.
                    List<IdName> allValues = conf.getValues();

                    if( allValues.isEmpty() ) {
                        Utilities.showErrorMessage(MessageFormat.format(FilerManagementStringBank.Error_In_Processing_Entity.getI18n(), conf.getName().getName()));
                        continue;
                    }

                    List<Integer> itemIds = new ArrayList<Integer>();
                    List<String> items = new ArrayList<String>();

                    for (IdName curItem : allValues) {
                        itemIds.add(curItem.getId());
                        items.add(curItem.getName());
                    }

                    JComboBox curList = new JComboBox(items.toArray(new String[0]));
                    // The first item is always preselected. The stored value is not restored.
                    curList.setSelectedItem(items.get(0));

                    propvalue.put(conf.getName().getName().toString(), curList);

                    if (overridelevels) {
                        overridelist.add(over);
                        LayoutUtils.addRow(configurationPanel, over, configLabel, curList, false);
                    } else {
                        LayoutUtils.addRow(configurationPanel, configLabel, curList, false);
                    }
                }
            }
            // Each widget starts enabled only when its override box is ticked.
            if (overridelevels) {

                for (Component chk : overridelist) {
                    // indexOf on overridelist is matched against configs by position. This relies
                    // on both lists keeping the same order.
                    int j = overridelist.indexOf(chk);
                    String compo = configs.get(j).getName().getName();
                    Object comp = propvalue.get(compo);

                    if (comp instanceof JCheckBox) {
                        ((JCheckBox) comp).setEnabled(((JCheckBox) chk).isSelected());
                    } else if (comp instanceof JNumericTextField) {
                        ((JNumericTextField) comp).setEnabled(((JCheckBox) chk).isSelected());
                    } else if (comp instanceof JTextField) {
                        ((JTextField) comp).setEnabled(((JCheckBox) chk).isSelected());
                    } else if (comp instanceof IPTextField) {
                        ((IPTextField) comp).setEnabled(((JCheckBox) chk).isSelected());
                    } else if (comp instanceof PasswordPanel) {
                        ((PasswordPanel) comp).setEnabled(((JCheckBox) chk).isSelected());
                        ((PasswordPanel) comp).updatePass.setEnabled(((JCheckBox) chk).isSelected());
                    } else if (comp instanceof JPanel) {
                        Utilities.disableComponent((JPanel)comp, !(((JCheckBox) chk).isSelected()));
                        // A list's row buttons start disabled until a row is selected.
                        if((JButton) ((JPanel)comp).getClientProperty(compo + "EditButton") != null) {
                            ((JButton) ((JPanel)comp).getClientProperty(compo + "EditButton")).setEnabled(false);
                        }
                        if((JButton) ((JPanel)comp).getClientProperty(compo + "DeleteButton") != null) {
                            ((JButton) ((JPanel)comp).getClientProperty(compo + "DeleteButton")).setEnabled(false);
                        }
                        if((JButton) ((JPanel)comp).getClientProperty(compo + "UpButton") != null) {
                            ((JButton) ((JPanel)comp).getClientProperty(compo + "UpButton")).setEnabled(false);
                        }
                        if((JButton) ((JPanel)comp).getClientProperty(compo + "DownButton") != null) {
                            ((JButton) ((JPanel)comp).getClientProperty(compo + "DownButton")).setEnabled(false);
                        }
                    }
                }



            }
            // The note text depends on the level; at array level it stays empty.
            if (getAssocType() == MMSMAssocType.MMSM_AT_COPY) {
                note.setText(FilerManagementStringBank.note_copy.getI18n());
            } else if (getAssocType() == MMSMAssocType.MMSM_AT_SUBCLIENT) {
                // At subclient level with id -1, the config panel is read-only and the note is
                // hidden.
                if (id == -1) {
                    disableall();
                }

                note.setText(FilerManagementStringBank.note_subclient.getI18n());
            } else if (getAssocType() == MMSMAssocType.MMSM_AT_CLIENT) {
                note.setText(FilerManagementStringBank.note_client.getI18n());
            }
            // Fills the remaining space so rows stay at the top, then adds the scroll pane and
            // note to the outer panel.
            LayoutUtils.fillRemaining(configurationPanel);
            LayoutUtils.fillRemaining(outerPanel, configurationPanelSPane);
            LayoutUtils.addRow(outerPanel, note);
        }

        /**
         * Finds the override box that fired and enables or disables its widget to match.
         */
        @Override
        public void actionPerformed(ActionEvent e) {

            for (Component chk : overridelist) {

                if (e.getSource() == ((JCheckBox) chk)) {
                    int j = overridelist.indexOf(chk);
                    String compo = configs.get(j).getName().getName();
                    Object comp = propvalue.get(compo);

                    if (comp instanceof JCheckBox) {
                        ((JCheckBox) comp).setEnabled(((JCheckBox) chk).isSelected());
                    } else if (comp instanceof JNumericTextField) {
                        ((JNumericTextField) comp).setEnabled(((JCheckBox) chk).isSelected());
                    } else if (comp instanceof JTextField) {
                        ((JTextField) comp).setEnabled(((JCheckBox) chk).isSelected());
                    } else if (comp instanceof IPTextField) {
                        ((IPTextField) comp).setEnabled(((JCheckBox) chk).isSelected());
                    } else if (comp instanceof PasswordPanel) {
                        // For a password that was not overridden before, ticking override selects
                        // the update option.
                        if (configs.get(j).getIsOverridden() == false) {
                            ((PasswordPanel) comp).updatePass.setEnabled(false);
                            ((PasswordPanel) comp).setEnabled(((JCheckBox) chk).isSelected());
                            ((PasswordPanel) comp).updatePass.setSelected(((JCheckBox) chk).isSelected());
                        } else {
                            if (!((JCheckBox) chk).isSelected()) {
                                ((PasswordPanel) comp).updatePass.setSelected(false);
                            }
                            ((PasswordPanel) comp).setEnabled(((JCheckBox) chk).isSelected());
                            ((PasswordPanel) comp).updatePass.setEnabled(((JCheckBox) chk).isSelected());
                        }
                    }
                    else if (comp instanceof JPanel) {
                        Utilities.disableComponent((JPanel)comp, !(((JCheckBox) chk).isSelected()));
                        // Toggling override on a list marks its config updated.
                        configs.get(j).setIsUpdated(true);
                        if(((JCheckBox) chk).isSelected()) {
                            if((JButton) ((JPanel)comp).getClientProperty(compo + "EditButton") != null) {
                                ((JButton) ((JPanel)comp).getClientProperty(compo + "EditButton")).setEnabled(false);
                            }
                            if((JButton) ((JPanel)comp).getClientProperty(compo + "DeleteButton") != null) {
                                ((JButton) ((JPanel)comp).getClientProperty(compo + "DeleteButton")).setEnabled(false);
                            }
                            if((JButton) ((JPanel)comp).getClientProperty(compo + "UpButton") != null) {
                                ((JButton) ((JPanel)comp).getClientProperty(compo + "UpButton")).setEnabled(false);
                            }
                            if((JButton) ((JPanel)comp).getClientProperty(compo + "DownButton") != null) {
                                ((JButton) ((JPanel)comp).getClientProperty(compo + "DownButton")).setEnabled(false);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Disables every direct child of the config panel and hides the note.
         */
        public void disableall() {
            Component[] componentList = configurationPanel.getComponents();
            for (int i = 0; i < componentList.length; i++) {
                componentList[i].setEnabled(false);
            }
            Component[] componentLists = configurationPanel.getComponents();
            for (int i = 0; i < componentLists.length; i++) {
                componentLists[i].setEnabled(false);
            }
            note.setVisible(false);
        }

        /**
         * Checks changed passwords for a matching confirmation, and rejects plain strings with
         * leading or trailing spaces when they are editable at this level. Example: " a" gives the
         * extra-spaces message and "  " the invalid-value message; the first failure returns
         * false.
         */
        public boolean validateinput() {

            int count = 0;
            for (MMSMConfig conf : configs) {
                Object comp;
                comp = propvalue.get(conf.getName().getName().toString());
                if (comp instanceof PasswordPanel) {

                    if ((((PasswordPanel) comp).isPasswordUpdated())) {

                        if (!(((PasswordPanel) comp).comparePassword(conf.getName().getName().toString()))) {
                            return false;
                        }
                    }
                }
                else if( ( comp instanceof JTextField ) && ( conf.getType() == MMSMConfigValueType.MMSM_CT_STRING ) 
                        && ( ( false == overridelevels ) || ( true == overridelist.get(count).isSelected() ) ) ) {
                    
                    if( ( false == ((JTextField)comp).getText().isEmpty() ) && 
                        ( ((JTextField)comp).getText().length() != ((JTextField)comp).getText().trim().length() ) ) {
                        
                        Utilities.showErrorMessage( ( true == ((JTextField)comp).getText().trim().isEmpty() ) ? MessageFormat.format(FilerManagementStringBank.Invalid_Snap_Config_Value.getI18n(), conf.getName().getName()) :
                                                                                                               MessageFormat.format(FilerManagementStringBank.Snap_Config_Value_With_Extra_Spaces.getI18n(), conf.getName().getName()) );
                        return false;
                    }
                }
                ++count;
            }
            return true;
        }

        /**
         * Builds labelled items the same way as ArrayController.getMediaAgentList; a null list
         * gives null and leaves the map empty.
         */
        List<IdName> getMediaAgentList(List<MMSMMediaAgent> availableMediaAgentList, HashMap<Integer, String> mapOfIdsToName) {
            if (availableMediaAgentList != null) {
                List<IdName> maList = new ArrayList<>();
                IdName maName;
                for (int i = 0; i < availableMediaAgentList.size(); i++) {
                    MMSMMediaAgent mediaAgent = availableMediaAgentList.get(i);
                    String name = mediaAgent.getMediaAgent().getName();
                    maName = new IdName();
                    maName.setId(mediaAgent.getMediaAgent().getId());
                    maName.setName(mediaAgent.getDisplayName() + " (" + name + ")");
                    maList.add(maName);
                    // Also fills the id-to-name map that the remote MA table uses.
                    mapOfIdsToName.put(maName.getId(), maName.getName().toString().trim());
                }
                return maList;
            } else {
                return null;
            }
        }
    }

    /**
     * Checkbox list of access nodes for the remote snap MA config. It shares selectedRMAs with the
     * caller: the constructor preloads the current ids, and OK replaces them with the ticked
     * boxes.
     */
    class RemoteSnapMADialog extends PDialog {

        JPanel panel;
        LinkedHashSet<Integer> selectedRMAs = null;
        /**
         * Keeps the boxes in the order of the available list.
         */
        LinkedHashMap<JCheckBox, Integer> checkBoxToId = null;

        /**
         * Uses the dialog's context, preloads selectedRMAs, and builds one box per available node.
         */
        RemoteSnapMADialog(LinkedHashSet<Integer> selectedRMAs, LinkedHashSet<Integer> currentRMAs, List<IdName> availableRMAs) {
            super(context);

            setTitle(FilerManagementStringBank.Select_Remote_Snap_MAs.getI18n());

            panel = new JPanel();
            super.setMinimumSize(new Dimension(250, 200));
            JPanel checkList = new JPanel();
            checkList.setSize( new Dimension(250, 200) );
            checkList.setOpaque(false);
            checkList.setLayout(new BoxLayout(checkList, BoxLayout.Y_AXIS));
            checkBoxToId = new LinkedHashMap<JCheckBox, Integer>();
            this.selectedRMAs = selectedRMAs;
            // Start from the current ids so that a cancel leaves the existing rows untouched when
            // the caller reconciles.
            selectedRMAs.addAll(currentRMAs);

            for (IdName availItem : availableRMAs) {
                JCheckBox maCheckBox = new JCheckBox(availItem.getName().toString().trim());
                maCheckBox.setAlignmentX(Component.LEFT_ALIGNMENT);
                // Nodes already in the table start ticked.
                if( true == currentRMAs.contains(availItem.getId()) ) {
                    maCheckBox.setSelected(true);
                }
                checkList.add(maCheckBox);
                checkBoxToId.put(maCheckBox, availItem.getId());
            }
            panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
            JScrollPane scrollPane = new JScrollPane(checkList);
            scrollPane.setSize( new Dimension(250, 200) );
            panel.add(scrollPane);
            add(panel);
            // The help button is removed.
            removeHelpButton();
        }

        @Override
        public void okButtonActionPerformed(ActionEvent e) {
            // OK replaces the preloaded current ids with exactly the boxes that are ticked and
            // enabled.
            selectedRMAs.clear();
            for (Map.Entry<JCheckBox, Integer> emap : checkBoxToId.entrySet()) {
                JCheckBox curCheckBox = emap.getKey();
                
                if( curCheckBox.isEnabled() && curCheckBox.isSelected() && (checkBoxToId.containsKey(curCheckBox)) ) {
                    selectedRMAs.add(emap.getValue());
                }
            }

            // The base class then closes the dialog.
            super.okButtonActionPerformed(e);
        }

        /**
         * Cancel leaves selectedRMAs holding the preloaded current ids.
         */
        @Override
        public void cancelButtonActionPerformed(ActionEvent e) {
            super.cancelButtonActionPerformed(e);
        }
    }

}
