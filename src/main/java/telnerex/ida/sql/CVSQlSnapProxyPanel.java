/*
 * Builds the snapshot and proxy section of a SQL subclient dialog. It holds a toggled snap engine
 * list, proxy pickers for snap backup, move-to-tape and integrity checks, DDR hash sizes and SQL
 * credentials. The constructor takes its starting values from a CVSqlSubclientNode; initComponents
 * wires the widgets and their listeners, and layoutPanel fetches the snap engines from the server
 * and places everything. Proxy host lists are fetched only when a proxy combo's popup first opens,
 * and are cached in proxyHosts and integrityProxyHosts. actionPerformed keeps enablement in step
 * with user choices; isInputValid and validateData check the widgets, and updateData writes their
 * state back to the node.
 */
package telnerex.ida.sql;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.components.ComponentsStringBank;
import telnerex.components.IdNameItemComparator;
import telnerex.components.SnapProxyDTO;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.filerManagement.FilerUserNameMangementXML;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.GetProxyHostReq;
import telnerex.msgs.EVGui.GetProxyHostReqFlags;
import telnerex.msgs.EVGui.GetProxyHostResp;
import telnerex.msgs.EVGui.GetSnapShotEngineReq;
import telnerex.msgs.EVGui.GetSnapShotEngineResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.sys.LicenseType;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * <code>CVSQlSnapProxyPanel</code> : Snap and Proxy options for dialog
 */
public final class CVSQlSnapProxyPanel extends JPanel implements ActionListener,
        ItemListener {
    /**
     * Engine name matched, ignoring case, against each engine in the server response so that the
     * matching entry can be kept in netAppItem.
     */
    private final String NETAPP = "NetApp";

    /**
     * Set by sendRequestForSnapEngines when an engine name matches NETAPP; stays null if no engine
     * matches. layoutPanel preselects it under certain license conditions.
     */
    private IdNameItem netAppItem;

    /**
     * Created in initComponents from the node's use-source flag; it is enabled only while a
     * non-blank move-to-tape proxy is selected, and it is hidden for the DDR engine.
     */
    private JCheckBox useSource;
    /**
     * Editable only while a non-blank integrity proxy is selected. updateData always saves its
     * text, even when the integrity section is not laid out.
     */
    private JTextField sqlServerNameTF;

    private SComboBox proxyForSnap;
    /**
     * Starts with only the node's saved proxy, if that proxy has a positive id; the full host list
     * replaces it on the first popup.
     */
    private SComboBox proxyForSnapClients;
    /**
     * Fed from integrityProxyHosts on its first popup; its selection controls whether
     * sqlServerNameTF can be edited.
     */
    private SComboBox proxyForSnapIntegrityClients;

    private SortedComboBoxModel clientList = new SortedComboBoxModel();
    private SortedComboBoxModel engineList = new SortedComboBoxModel();

    private SnapProxyDTO data;

    private CVSqlSubclientNode subClientNode = null;

    // Components for Add/ Edit
    private JCheckBox snapCheck = new JCheckBox(
            SqlStringBank.components_CVSQlSnapProxyPanel_key1.getI18n());

    // Snap combos
    private SComboBox snapEnginesList = new SComboBox(false);

    /**
     * Shares the proxyHosts list with proxyForSnapClients. Index 0 holds the blank item once the
     * list is loaded, which is why index > 0 means a real proxy.
     */
    private SComboBox proxyForMoveToTape = new SComboBox();
    private JCheckBox chkUseProxyForMoveToTape = new JCheckBox(
            ComponentsStringBank.Use_Snap_To_Tape_Proxy.getI18n());

    /**
     * Hidden by decorateVSSnapNote and shown only while engine id 48 is selected under the
     * app-aware conditions checked in performVSSoftwareSnapSelectionAction.
     */
    private JTextArea vsSoftwareSnapSelectionNote = new JTextArea(
            ComponentsStringBank.VSSoftwareSnapSelectionNote.getI18n());

    /**
     * Opens the management dialog for the current subclient. It is disabled after layout and
     * re-enabled whenever snap is selected with an engine id other than 1.
     */
    private JButton filerButton = new JButton(
            SqlStringBank.Manage_Array.getI18n());
    FilerUserNameMangementXML filerInfo = null;

    /**
     * Loaded from the node in initComponents, but no listener or layout call for it appears in
     * this class.
     */
    private JCheckBox allowMultipleStreamsCB = new JCheckBox(
            StringBank.ALLOW_MULTI_READER.getI18n());

    /**
     * Starts at "1" with three columns; initComponents overwrites the value from the node. A
     * document listener in layoutPanel warns when the value reaches 11.
     */
    private JNumericTextField txtNumberOfDataStreams = new JNumericTextField(
            "1", 3, new NumericDocument(1, 24));

    private static final String LBL_NUM_OF_DATA_STREAMS = StringBank.NUM_OF_DATA_STREAMS_FOR_BACKUP_COPY
            .getI18n();

    private static final int CDR_ENGINE_ID_11 = 11;

    private static final int CDR_ENGINE_ID_9 = 9;

    private static final int CDR_ENGINE_ID_10 = 10;

    private final String Fujitsu = "Fujitsu";

    // Private variables for using DDR Snap Engine Options - [start]
    private JSLabel minimumSizeForHashLb = new JSLabel(
            FilereplStringBank.Minimum_size_of_file_for_using_hash_comparisons7
                    .getI18n());
    private JSLabel blockSizeForHashLb = new JSLabel(
            FilereplStringBank.Block_size_to_use_for_hashing7.getI18n());
    private JSLabel minimumSizeForHashUnitsLb = new JSLabel(
            StringBank.KB.getI18n());
    private JSLabel blockSizeForHashUnitsLb = new JSLabel(
        StringBank.KB.getI18n());
    /**
     * Default 256 and, below, 64 are overwritten in initComponents by the node's saved hash sizes;
     * both fields are visible only for the DDR engine (id 15).
     */
    private JNumericTextField minimumSizeForHashTf = new JNumericTextField(
            Integer.toString(256), new NumericDocument(64,(int) Integer.MAX_VALUE));
    private JNumericTextField blockSizeForHashTf = new JNumericTextField(
            Integer.toString(64), new NumericDocument(64,(int) Integer.MAX_VALUE));
    // Private variables for using DDR Snap Engine Options - [end]

    private ComboBoxModel lastProxyList;

    /**
     * Written on each engine selection in actionPerformed; nothing in this class reads it.
     */
    private int lastSnapEngineSelected;

    /**
     * Looked up in the constructor from the subclient's client id; validateData asks it whether
     * the CDR agent is installed before accepting engine 15.
     */
    private ClientNode clNode;

    private JSLabel useProxyLbl = new JSLabel(
            ComponentsStringBank.Use_Proxy.getI18n());

    /**
     * A separate label instance from useProxyLbl, because one Swing component can sit in only one
     * parent and the integrity row needs its own label.
     */
    private JSLabel useProxyIntegrityLbl = new JSLabel(
            ComponentsStringBank.Use_Proxy.getI18n());

    /**
     * Repeated to build the separator row that follows the DDR engine in the engine list.
     */
    private static final String dash = "-";

    /**
     * Starts selected, then initComponents sets it from the node. It is saved in updateData, but
     * it is not added to the layout here.
     */
    private JCheckBox useHardwareSnapCB = new JCheckBox(
            ComponentsStringBank.Use_hardware_snapshot.getI18n(), true);

    /**
     * Created in layoutPanel only when the subclient type is 1 and the client is version 10 or
     * later, so it stays null otherwise. isInputValid and updateData check for null before using
     * it.
     */
    JCheckBox sqlIntegrityCheckCB;

    JCheckBox sqlcredentialsCB;

    /**
     * Created with sqlcredentialsCB and sqlPasswordTF under the same condition as
     * sqlIntegrityCheckCB; updateData saves the credentials only when both text fields exist.
     */
    JTextField sqlUserNameTF;

    JPasswordField sqlPasswordTF;

    /**
     * CVSQlSnapProxyPanel constructor.
     *
     * @param data
     *          SnapProxyDTO containing data
     * @param subClientNode
     *          is the current selected node
     */
    public CVSQlSnapProxyPanel(SnapProxyDTO data,
            CVSqlSubclientNode subClientNode) {
        // GridBagLayout is required because GridbagHelper and Utils add rows to this panel as a
        // grid.
        super(new GridBagLayout());

        this.data = data;
        // Must be assigned before the next statement, because getContext reads the context from
        // subClientNode.
        this.subClientNode = subClientNode;
        this.clNode = ClientsNode.instance(getContext()).getClientForId(
                subClientNode.getClientId());

        // call init Panel
        initPanel();

    }

    /**
     * Initialize Panel Layout
     *
     */
    private void initPanel() {
        // Components and listeners must exist before layout, because layoutPanel selects the saved
        // engine and that fires actionPerformed through the listeners registered here.
        initComponents();
        layoutPanel();
    }

    /**
     * Asks the server for proxy hosts that suit this client, app type and purpose flag. It returns
     * null on a remote error or an unexpected response, and an empty list when no hosts come back.
     * Each item keeps the IdName id and reads the display name at the same index of the host list.
     * For example, display name hostA and name srv1 give the label "hostA (srv1)". The code
     * expects the two response lists to line up index for index.
     */
    private List getProxyClientList(GetProxyHostReqFlags flag) {
        List list = new ArrayList<IdNameItem>();
        GetProxyHostReq getProxyHostReq = new GetProxyHostReq();
        getProxyHostReq.setClientId(subClientNode.getClientId());
        getProxyHostReq.setAppType(subClientNode.getApplicationId());
        getProxyHostReq.setFlag(flag);

        Object object = null;
        try {
            object = XMLServerObject.getInstance(getContext()).requestServer(
                    getProxyHostReq);

        } catch (RemoteException e) {
            // After the error is shown, object stays null, so the instanceof check below fails and
            // the method returns null.
            Utilities.showErrorMessage(e.getMessage());
        }

        if (object instanceof GetProxyHostResp) {

            if (((GetProxyHostResp) object).getProxyHost().size() > 0) {

                for (int i = 0; i < ((GetProxyHostResp) object).getProxyHost()
                        .size(); i++) {

                    IdName value = (IdName) ((GetProxyHostResp) object)
                            .getProxyHost().get(i);

                    String machineDisplayName = ((GenericEntity) ((GetProxyHostResp) object)
                            .getHostList().get(i)).getDisplayName();
                    list.add(new IdNameItem(value.getId(), machineDisplayName
                            + " " + "(" + value.getName() + ")"));
                }
            }

        } else {
            return null;
        }
        return list;
    }

    /**
     * Holds the blank entry plus the fetched hosts once a load succeeds. Being non-empty is what
     * stops sendRequestForProxyClients from asking the server again.
     */
    public List proxyHosts = new ArrayList<IdNameItem>();
    public List integrityProxyHosts = new ArrayList<IdNameItem>();

    /**
     * Runs from the popup listener and loads the list at most once. If the request fails, the list
     * stays empty, so the next popup tries again.
     */
    public void sendRequestForProxyClients() {

        if (proxyHosts.size() > 0) {
            return;
        }

        List tmp = getProxyClientList(GetProxyHostReqFlags.SQL_BACKUP_COPY);
        if (tmp != null) {
            // The blank item with id 0 lets the user choose no proxy; isInputValid treats id 0 as
            // empty when a move-to-tape proxy is required.
            proxyHosts.add(new IdNameItem(0, ""));
            proxyHosts.addAll(tmp);
            // Removing all items also drops the saved proxy that initComponents put in as a
            // placeholder; the lines below select the saved proxy again from the fresh list.
            proxyForSnapClients.removeAllItems();
            proxyForMoveToTape.removeAllItems();

            // Both combos get the same array contents, so the snap proxy and the move-to-tape
            // proxy choose from one host set.
            proxyForSnapClients.addAllItems(proxyHosts.toArray());
            proxyForMoveToTape.addAllItems(proxyHosts.toArray());

            proxyForSnapClients.setSelectedItem(subClientNode
                    .getSnapProxyIdName());
            proxyForMoveToTape.setSelectedItem(subClientNode
                    .getNetappSnapToTapeProxyIdName());
        }
    }

    /**
     * Works like sendRequestForProxyClients, but asks with the integrity-check flag and fills only
     * the integrity combo, reselecting the node's saved integrity proxy.
     */
    public void sendRequestForIntegrityProxyClients() {

        if (integrityProxyHosts.size() > 0) {
            return;
        }

        List tmp = getProxyClientList(GetProxyHostReqFlags.SQL_INTEGRITY_CHECK);
        if (tmp != null) {
            integrityProxyHosts.add(new IdNameItem(0, ""));

            integrityProxyHosts.addAll(tmp);
            proxyForSnapIntegrityClients.removeAllItems();

            proxyForSnapIntegrityClients.addAllItems(integrityProxyHosts
                    .toArray());

            proxyForSnapIntegrityClients.setSelectedItem(subClientNode
                    .getUseProxyForSqlIntegrity());
        }
    }

    /**
     * Initialize Components
     *
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Loads each proxy list when its popup opens, so the dialog does not wait on the server
        // until a list is actually needed.
        PopupMenuListener popListener = new PopupMenuListener() {

            public void popupMenuCanceled(PopupMenuEvent arg0) {

            }

            public void popupMenuWillBecomeInvisible(PopupMenuEvent arg0) {

            }

            public void popupMenuWillBecomeVisible(PopupMenuEvent arg0) {

                // Any source other than the move-to-tape and snap proxy combos is taken to be the
                // integrity combo, since these three combos are the only ones given this listener.
                if (arg0.getSource() == proxyForMoveToTape
                        || arg0.getSource() == proxyForSnapClients)
                    sendRequestForProxyClients();
                else
                    sendRequestForIntegrityProxyClients();
            }

        };

        proxyForSnapClients = new SComboBox();
        proxyForSnapClients.addPopupMenuListener(popListener);
        proxyForMoveToTape = new SComboBox();
        proxyForMoveToTape.addPopupMenuListener(popListener);
        proxyForMoveToTape.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
        // Shows the saved proxy before the host list is loaded, without a server call; only ids
        // above 0 count as a real saved choice.
        IdNameItem proxyForSnapClientsSelection = subClientNode
                .getSnapProxyIdName();
        if (proxyForSnapClientsSelection != null
                && proxyForSnapClientsSelection.getId() > 0) {
            proxyForSnapClients.insertItemAt(proxyForSnapClientsSelection, 0);
            proxyForSnapClients.setSelectedItem(proxyForSnapClientsSelection);
        }

        IdNameItem proxyForMoveToTapeSelection = subClientNode
                .getNetappSnapToTapeProxyIdName();
        if (proxyForMoveToTapeSelection != null
                && proxyForMoveToTapeSelection.getId() > 0) {
            proxyForMoveToTape.insertItemAt(proxyForMoveToTapeSelection, 0);
            proxyForMoveToTape.setSelectedItem(proxyForMoveToTapeSelection);
        }

        proxyForSnapIntegrityClients = new SComboBox();

        proxyForSnapIntegrityClients.addPopupMenuListener(popListener);

        IdNameItem sqlSelectedClientItem = subClientNode
                .getUseProxyForSqlIntegrity();
        if (sqlSelectedClientItem != null && sqlSelectedClientItem.getId() > 0) {
            proxyForSnapIntegrityClients.insertItemAt(sqlSelectedClientItem, 0);
            proxyForSnapIntegrityClients.setSelectedItem(sqlSelectedClientItem);
        }

        useSource = new JCheckBox(
                SqlStringBank.Use_source_if_proxy_is_unreachable.getI18n(),
                (subClientNode.getUseSourceForSnap() != 0));
        sqlServerNameTF = new JTextField(25);

        // check if snap option is enabled
        boolean isSnapSelected;
        // For a subclient that already exists (id > 0), the node's snap flag decides, or else a
        // license mix with one snap license and without the other. A new subclient uses that same
        // license mix or the OEM check instead of the node's flag.
        if (subClientNode.getId() > 0) {
            isSnapSelected = subClientNode.isSnapOptionEnabled()
                    || (LicenseType.isNetAppSnapPresent() && !LicenseType
                            .isSnapBackupPresent());
        } else {

            isSnapSelected = (LicenseType.isNetAppSnapPresent() && !LicenseType
                    .isSnapBackupPresent())
                    || OEMType.isFujitsuOem();
        }

        boolean enableSnapFlag = true;
        // For a saved subclient with snap off, under the only-one-vendor capacity licence, the
        // checkbox keeps its default unselected state rather than taking isSnapSelected.
        if ((subClientNode.getId() > 0 && !subClientNode.isSnapOptionEnabled())
                && LicenseType.isOnlyNetApp()
                && LicenseType.instance(getContext())
                        .isDataProtectionEnterpriseCapacityLicensed()) {
            enableSnapFlag = false;
        }
        if (enableSnapFlag == true) {
            snapCheck.setSelected(isSnapSelected);
        }

        // Starts at 1, meaning disabled. Only a snap backup license clears it to 0; the else-if
        // branch leaves it at 1.
        int isSnapDisabled = 1;
        if (LicenseType.isSnapBackupPresent()) {
            isSnapDisabled = 0;
        } else if (LicenseType.isNetAppSnapPresent()) {
            isSnapDisabled = 1;
        }

        // The capacity-license case forces the checkbox enabled whatever isSnapDisabled says.
        if (LicenseType.isOnlyNetApp()
                && LicenseType.instance(getContext())
                        .isDataProtectionEnterpriseCapacityLicensed()) {
            snapCheck.setEnabled(true);
        } else {
            snapCheck.setEnabled(isSnapDisabled == 0);
        }

        chkUseProxyForMoveToTape.setSelected(subClientNode
                .isSnapToTapeProxyEnabled());

        txtNumberOfDataStreams
                .setInt(subClientNode.getNumberofStreamsforSnapBackup());

        allowMultipleStreamsCB.setSelected(subClientNode
                .isAllowMultiStreamsforSnapBackup());

        // set min size and block size for hash
        minimumSizeForHashTf.setInt(subClientNode.getMinSizeForHash());
        blockSizeForHashTf.setInt(subClientNode.getBlockSizeForHash());
        useHardwareSnapCB.setSelected(subClientNode.isUseHardwareSnapshot());
        // Listeners are added only after all preset values, so the selections made above in this
        // method do not run actionPerformed.
        proxyForSnapIntegrityClients.addActionListener(this);
        proxyForSnapClients.addActionListener(this);
        proxyForMoveToTape.addActionListener(this);
        snapEnginesList.addActionListener(this);
        filerButton.addActionListener(this);

        // add listener to the snap checkbox

        snapCheck.addActionListener(this);
    }

    /**
     * Sets up the note as wrapped, read-only, transparent text and returns it hidden;
     * performVSSoftwareSnapSelectionAction decides when it becomes visible.
     */
    public JTextArea decorateVSSnapNote() {
        vsSoftwareSnapSelectionNote.setWrapStyleWord(true);
        vsSoftwareSnapSelectionNote.setLineWrap(true);
        vsSoftwareSnapSelectionNote.setEnabled(false);
        vsSoftwareSnapSelectionNote.setOpaque(false);
        vsSoftwareSnapSelectionNote.setVisible(false);
        return vsSoftwareSnapSelectionNote;
    }

    /**
     * Applies only when app-aware backup is enabled and the app type is file system, SQL Server,
     * SQL or Exchange DB; in any other case it returns at once. Engine id 48 locks the snap proxy,
     * use-source and move-to-tape controls to empty. Any other engine restores them from the
     * node's saved values. layoutPanel calls it last and actionPerformed calls it after each
     * engine change.
     */
    public void performVSSoftwareSnapSelectionAction() {

        if (subClientNode == null || !Utilities.isVSAAppAwareEnabled()) {
            return;
        }

        if (GUIMessage.isFileSystemIDA(subClientNode.getApplicationId())
                || GUIMessage.isSqlServerAppType(subClientNode
                        .getApplicationId())
                || GUIMessage.isSqlAppType(subClientNode.getApplicationId())
                || GUIMessage.isExchangeDBAppType(subClientNode
                        .getApplicationId())) {

            if (snapEnginesList != null
                    && snapEnginesList.getSelectedItem() instanceof IdNameItem) {
                if (((IdNameItem) snapEnginesList.getSelectedItem()).getId() == 48) {
                    if (proxyForSnapClients != null) {
                        proxyForSnapClients.setEnabled(false);
                        useProxyLbl.setEnabled(false);
                        if (subClientNode.getSnapProxyIdName() != null) {
                            // A model with at most one item means the host list has not been
                            // fetched, so a blank item is put in front to have something to
                            // select. Once loaded, index 0 is already the blank item.
                            if (proxyForSnapClients.getModel().getSize() <= 1) {
                                proxyForSnapClients.insertItemAt(
                                        new IdNameItem(0, ""), 0);
                                proxyForSnapClients.setSelectedIndex(0);
                            } else {
                                proxyForSnapClients.setSelectedIndex(0);
                            }
                        }
                    }
                    if (useSource != null) {
                        useSource.setSelected(false);
                        useSource.setEnabled(false);
                    }
                    if (vsSoftwareSnapSelectionNote != null) {
                        vsSoftwareSnapSelectionNote.setVisible(true);
                    }
                    if (chkUseProxyForMoveToTape != null) {
                        chkUseProxyForMoveToTape.setSelected(false);
                        chkUseProxyForMoveToTape.setEnabled(false);
                        if (proxyForMoveToTape != null) {
                            IdNameItem item = new IdNameItem(0, "");
                            if (proxyForMoveToTape.getModel().getSize() <= 1) {
                                proxyForMoveToTape.insertItemAt(item, 0);

                            }
                            proxyForMoveToTape.setSelectedItem(item);
                        }
                    }
                } else {
                    // The proxy combo and use-source are turned back on only while snap is
                    // selected, so they stay disabled when snap is off.
                    if (proxyForSnapClients != null && isSnapCheckEnabled()) {
                        proxyForSnapClients.setEnabled(true);
                        useProxyLbl.setEnabled(true);
                        if (subClientNode.getSnapProxyIdName() != null) {
                            proxyForSnapClients.setSelectedItem(subClientNode
                                    .getSnapProxyIdName());
                        }
                    }
                    if (useSource != null && isSnapCheckEnabled()) {
                        // The saved use-source value counts as selected only when it is exactly 1.
                        useSource.setSelected((subClientNode
                                .getUseSourceForSnap() == 1));
                        useSource.setEnabled(true);
                    }
                    if (vsSoftwareSnapSelectionNote != null) {
                        vsSoftwareSnapSelectionNote.setVisible(false);
                    }
                    if (chkUseProxyForMoveToTape != null) {
                        chkUseProxyForMoveToTape.setSelected(subClientNode
                                .isSnapToTapeProxyEnabled());
                        chkUseProxyForMoveToTape.setEnabled(true);
                        if (proxyForMoveToTape != null) {
                            IdNameItem proxyForMoveToTapeSelection = subClientNode
                                    .getNetappSnapToTapeProxyIdName();
                            if (proxyForMoveToTapeSelection != null
                                    && proxyForMoveToTapeSelection.getId() > 0) {
                                proxyForMoveToTape
                                        .setSelectedItem(proxyForMoveToTapeSelection);
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Dock components on panel
     */
    private void layoutPanel() {
        // Builds the layout top to bottom: the snap engine toggle and its rows, then move-to-tape,
        // use-source and, for type 1 subclients, the integrity and credential rows.
        GridbagHelper.addGapOnTop(this);
        TogglePanel snapEng = new TogglePanel(snapCheck);
        Utils.addRow(this, null, snapEng);
        // Fills the engine combo before it is added and before the saved engine is selected, since
        // setSelectedSnapEngine can only match items already present.
        sendRequestForSnapEngines();
        LayoutUtils.addRow(snapEng, new JSLabel(
                StringBank.AVAILABLE_SNAP_ENGINES.getI18n()), snapEnginesList);
        Utils.addRow(snapEng, null, decorateVSSnapNote(), true);
        // Selecting the saved engine fires actionPerformed, which may enable filerButton; the
        // setEnabled(false) call a few lines down comes after that on purpose.
        if (subClientNode != null)
            setSelectedSnapEngine(subClientNode.getSnapEngine());
        // Under a license mix with one snap license and without the other, the engine found by the
        // NETAPP name replaces the saved selection.
        if (netAppItem != null && LicenseType.isNetAppSnapPresent()
                && !LicenseType.isSnapBackupPresent())
            snapEnginesList.setSelectedItem(netAppItem);

        Utils.addRow(snapEng, null, filerButton, GridBagConstraints.EAST,
                false, 5, 10);
        filerButton.setEnabled(false);

        proxyForSnapClients.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
        Utils.addRow(snapEng, useProxyLbl, proxyForSnapClients, true);
        TogglePanel moveToTape = new TogglePanel(chkUseProxyForMoveToTape);
        Utils.addRow(moveToTape, new JSLabel(
                ComponentsStringBank.Proxy.getI18n()), proxyForMoveToTape, true);
        Utils.addRow(snapEng, moveToTape, true);
        Utils.addRow(snapEng, null, useSource);

        // The integrity proxy, SQL server name and credential rows appear only for subclient type
        // 1 on clients of version 10 or later; otherwise the related checkbox and text fields stay
        // null.
        if (subClientNode.getSubclientObject().m_subclientType == 1) {
            if (ClientsUtil.getInstance(getContext())
                    .is10OrMoreRecentClient(subClientNode.getClientId())) {
                sqlIntegrityCheckCB = new JCheckBox(
                        SqlStringBank.proxy_For_Sql_Integrity_Check.getI18n());
                TogglePanel sqlproxy = new TogglePanel(sqlIntegrityCheckCB);
                Utils.addRow(sqlproxy, useProxyIntegrityLbl,
                        proxyForSnapIntegrityClients, true);

                sqlServerNameTF.setText(subClientNode.getSqlServerName());

                Utils.addRow(sqlproxy, new JLabel(
                        SqlStringBank.sql_Server_Name.getI18n()),
                        sqlServerNameTF, true);

                sqlcredentialsCB = new JCheckBox(
                        SqlStringBank.credentials.getI18n());
                sqlUserNameTF = new JTextField(20);
                sqlPasswordTF = new JPasswordField(20);
                sqlIntegrityCheckCB.setSelected(subClientNode
                        .isProxyForSqlIntegrity());
                sqlcredentialsCB.setSelected(subClientNode.isSqlCredentials());
                sqlUserNameTF.setText(subClientNode.getSqlUserName());
                // The stored password is shown only when both the integrity check and credentials
                // were saved as on.
                if (sqlIntegrityCheckCB.isSelected()
                        && sqlcredentialsCB.isSelected()) {
                    sqlPasswordTF.setText(subClientNode.getSqlPassword());
                }

                TogglePanel credentials = new TogglePanel(sqlcredentialsCB);
                Utils.addRow(credentials, new JLabel(
                        StringBank.USER_NAME_1.getI18n()), sqlUserNameTF, true);
                Utils.addRow(credentials, new JLabel(
                        StringBank.PASSWORD2.getI18n()), sqlPasswordTF, true);
                Utils.addRow(sqlproxy, credentials);
                Utils.addRow(snapEng, sqlproxy);
            }
        }

        IdNameItem sqlSelectedClientItem = subClientNode
                .getUseProxyForSqlIntegrity();

        // Keeps the server name read-only unless a real integrity proxy (id > 0) is saved,
        // matching the index > 0 rule that actionPerformed applies later.
        if (sqlSelectedClientItem == null || sqlSelectedClientItem.getId() <= 0) {
            sqlServerNameTF.setEditable(false);
        }

        // Gives the same result for the filer button as the engine branch of actionPerformed,
        // using the saved engine: enabled unless the engine is id 1.
        if (snapCheck.isSelected()) {
            if (subClientNode.getSnapEngine() == 1) {
                filerButton.setEnabled(false);
            } else {
                filerButton.setEnabled(true);
            }
        }

        // Shows the hash fields and hides use-source only when the saved engine is the DDR engine,
        // id 15.
        enableDDRSnapShotRelatedComponents(subClientNode.getSnapEngine() == 15);

        // Added minimum size of file for using hash comparisons, block size to
        // use for hashing
        addDDRSnapEngineOptions(snapEng);

        // enable use source based on use proxy for move to tape;

        useSource.setEnabled(proxyForMoveToTape.getSelectedItem() != null
                && !((IdNameItem) proxyForMoveToTape.getSelectedItem())
                        .getName().isEmpty());

        // Warns once when the stream count crosses from 10 or less to exactly 11. For example,
        // typing 1 gives a valid value of 1, then typing another 1 gives 11, and the warning
        // fires. removeUpdate does nothing, so deleting digits never warns.
        txtNumberOfDataStreams.getTextField().getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void changedUpdate(DocumentEvent arg0) {
                        checkValue(arg0);
                    }

                    private void checkValue(DocumentEvent arg0) {
                        if (arg0.getDocument() instanceof NumericDocument
                                && ((NumericDocument) arg0.getDocument())
                                        .getLastKnownValidValue() <= 10
                                && txtNumberOfDataStreams.getInt() == 11) {
                            // The warning is shown from a separate thread after one second, so the
                            // document event finishes before the dialog opens.
                            new Thread() {
                                public void run() {
                                    try {
                                        sleep(1000);
                                    } catch (Exception ex) {
                                    }
                                    Utilities
                                            .showWarningMessage(
                                                    txtNumberOfDataStreams,
                                                    CommonStringBank.dialog_SubClientPropertyDialog_key182
                                                            .getI18n());
                                };
                            }.start();
                        }
                    }

                    public void insertUpdate(DocumentEvent arg0) {
                        checkValue(arg0);
                    }

                    public void removeUpdate(DocumentEvent arg0) {

                    }
                });

        GridbagHelper.addPanelStretched(this, new JPanel());
        // Runs last so that its app-aware rules override any enablement set earlier in this
        // method.
        performVSSoftwareSnapSelectionAction();
    }

    /**
     * Returns false in every case, whatever the widgets hold.
     */
    public boolean isModified() {
        return false;
    }

    /**
     * Returns false at the first failing rule after showing its error. A move-to-tape proxy with
     * id 0 is rejected only while snap and move-to-tape are both checked. The integrity rules
     * apply only when that section exists and is checked. A user name is required only if
     * credentials are also checked.
     */
    public boolean isInputValid() {
        // check for validating snap , proxy, sqlintegrity components
        if (snapCheck.isSelected() && chkUseProxyForMoveToTape.isSelected()) {

            if (proxyForMoveToTape.getSelectedItem() == null
                    || ((IdNameItem) proxyForMoveToTape.getSelectedItem())
                            .getId() == 0) {
                Utilities
                        .showErrorMessage(SqlStringBank.UseproxyClientCAnnotBeEmpty
                                .getI18n());
                return false;
            }
        }
        if (sqlIntegrityCheckCB != null && sqlIntegrityCheckCB.isSelected()) {
            if (proxyForSnapIntegrityClients.getSelectedItem() == null) {
                Utilities
                        .showErrorMessage(SqlStringBank.UseproxyIntegreityClientCAnnotBeEmpty
                                .getI18n());
                return false;
            }
            if (sqlServerNameTF != null
                    && sqlServerNameTF.getText().trim().length() == 0) {

                Utilities
                        .showErrorMessage(IdasStringBank.SQL_Server_Name_Message
                                .getI18n());
                return false;
            }
            if (sqlcredentialsCB != null && sqlcredentialsCB.isSelected()) {
                if (sqlUserNameTF.getText().trim().length() == 0) {
                    Utilities
                            .showErrorMessage(IdasStringBank.User_name_is_required
                                    .getI18n());
                    return false;
                }
            }

        }
        return true;

    }

    /**
     * snapCheck is set by its field initializer and is never null, so every widget value in this
     * block is copied to the node. The snap proxy and integrity proxy are kept unchanged when
     * their combo has no selection, but the move-to-tape proxy is written even when null.
     */
    public void updateData() {

        if (snapCheck != null) {
            subClientNode.setSnapEnabledOption(snapCheck.isSelected());
            subClientNode.setSelectedSnapEngineId(getSnapEngine());

            subClientNode.setUseSourceForSnap((useSource.isSelected() ? 1 : 0));
            if (proxyForSnapClients.getSelectedItem() != null) {
                subClientNode
                        .setSnapProxyIdName((IdNameItem) proxyForSnapClients
                                .getSelectedItem());
            }
            subClientNode
                    .setNetappSnapToTapeProxyIdName((IdNameItem) proxyForMoveToTape
                            .getSelectedItem());

            if (proxyForSnapIntegrityClients.getSelectedItem() != null) {
                subClientNode
                        .setUseProxyForSqlIntegrity((IdNameItem) proxyForSnapIntegrityClients
                                .getSelectedItem());
            }

            subClientNode.setSnapToTapeProxyEnabled(chkUseProxyForMoveToTape
                    .isSelected());

            subClientNode.setNumberofStreamsforSnapBackup(txtNumberOfDataStreams
                    .getInt());
            // update new fields for min size and block size
            subClientNode.setMinSizeForHash(minimumSizeForHashTf.getInt());
            subClientNode.setBlockSizeForHash(blockSizeForHashTf.getInt());
            subClientNode.setUseHardwareSnapshot(useHardwareSnapCB
                    .isSelected());
            subClientNode.setSqlServerName(sqlServerNameTF.getText());

            if (sqlIntegrityCheckCB != null) {
                subClientNode.setProxyForSqlIntegrity(sqlIntegrityCheckCB
                        .isSelected());
            }

            if (sqlcredentialsCB != null) {
                subClientNode.setSqlCredentials(sqlcredentialsCB.isSelected());
            }

            if (sqlUserNameTF != null && sqlPasswordTF != null) {
                subClientNode.setSqlUserName(sqlUserNameTF.getText());
                subClientNode.setSqlPassword(sqlPasswordTF.getText());
            }
        }

    }

    /**
     * Fills the engine combo. Index 0 is a placeholder with id 0 and index 1 is the DDR engine (id
     * 15), followed by a separator of dashes with id -100. All other engines follow, sorted
     * without regard to case, and the CDR_ENGINE_ID_11 and CDR_ENGINE_ID_10 ids are left out. A
     * remote error shows a message and adds nothing, not even the placeholder.
     */
    public void sendRequestForSnapEngines() {

        GetSnapShotEngineReq getSnapShotEngineReq = new GetSnapShotEngineReq();

        Object object = null;
        try {
            object = XMLServerObject.getInstance(getContext()).requestServer(
                    getSnapShotEngineReq);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(e.getMessage());
            return;
        }

        if (object instanceof GetSnapShotEngineResp) {
            snapEnginesList
                    .insertItemAt(
                            new IdNameItem(
                                    0,
                                    ComponentsStringBank.Please_select_a_snap_engine
                                            .getI18n()), 0);

            SortedSet<IdNameItem> sortedList = new TreeSet<IdNameItem>(
                    IdNameItemComparator.CASE_INSENSITIVE_ORDER);

            for (int i = 0; i < ((GetSnapShotEngineResp) object)
                    .getSnapShotEngine().size(); i++) {

                IdName value = (IdName) ((GetSnapShotEngineResp) object)
                        .getSnapShotEngine().get(i);

                IdNameItem item = new IdNameItem(value.getId(), value.getName());

                if (item.getId() == CDR_ENGINE_ID_11
                        || item.getId() == CDR_ENGINE_ID_10)
                    continue;

                // Checked before the id-15 test and the skip of ids 11 and 10, so the match is
                // recorded whichever branch the item then takes.
                if (NETAPP.equalsIgnoreCase(value.getName())) {
                    netAppItem = item;
                }
                // DDR engine goes first, followed by a dashed separator
                if (value.getId() == 15) {
                    snapEnginesList.insertItemAt(item, 1);
                    StringBuilder sb = new StringBuilder();
                    // The dash count follows the combo's current preferred width, one dash per 5
                    // pixels. For example, a width of 200 gives 40 dashes.
                    for (int temp = 0; temp < snapEnginesList
                            .getPreferredSize().getWidth(); temp += 5) {
                        sb.append(dash);
                    }
                    snapEnginesList.insertItemAt(
                            new IdNameItem(-100, sb.toString()), 2);
                } else {
                    sortedList.add(item);
                }
            }
            // Under the OEM check, removeAllItems also removes the placeholder, the DDR engine and
            // the separator, and then only sorted engines whose names contain the Fujitsu string
            // are added.
            if (OEMType.isFujitsuOem()) {
                snapEnginesList.removeAllItems();
                Iterator<IdNameItem> it = sortedList.iterator();
                while (it.hasNext()) {
                    IdNameItem temp = it.next();
                    if (temp.getName().contains(Fujitsu))
                        snapEnginesList.addItem(temp);
                }
            } else
                snapEnginesList.addAllItems(sortedList
                        .toArray(new IdNameItem[0]));

        }
    }

    /**
     * Scans every item and selects each match, so the last item with that id wins; if no id
     * matches, the current selection stays. Passing 0 selects the placeholder.
     */
    public void setSelectedSnapEngine(int enginId) {

        for (int index = 0; index < snapEnginesList.getItemCount(); index++) {
            if (((IdNameItem) snapEnginesList.getItemAt(index)).getId() == enginId)
                snapEnginesList.setSelectedIndex(index);
        }
    }

    /**
     * Get the Snap Engine Id
     *
     * @return snap engine id
     */
    protected int getSnapEngine() {
        // Returns 0 when nothing is selected. Choosing the placeholder gives 0 and choosing the
        // separator gives -100, and validateData rejects both as at most 0.
        if (snapEnginesList.getSelectedItem() != null) {
            return (((IdNameItem) snapEnginesList.getSelectedItem()).getId());
        }
        return 0;

    }

    /**
     * to check if netapp snap option is selected
     *
     * @return true if snap option selected
     */
    public boolean isSnapCheckEnabled() {
        return snapCheck.isSelected();
    }

    public void itemStateChanged(ItemEvent arg0) {
    }

    /**
     * Handles five sources. An engine change updates the filer button, proxy label, DDR fields and
     * app-aware rules. The filer button opens its dialog, the integrity combo toggles whether the
     * server name can be edited, and the move-to-tape combo toggles use-source. Toggling snap
     * shows a warning both ways and updates the other controls only when snap becomes selected.
     */
    public void actionPerformed(ActionEvent arg0) {

        if (arg0.getSource() == snapEnginesList) {
            if (getSnapEngine() == 1) {
                filerButton.setEnabled(false);
            } else {
                filerButton.setEnabled(true);
            }
            // Only engines other than DDR reset the proxy label; the DDR engine keeps whatever
            // label text it currently has.
            if (getSnapEngine() != 15) {
                if (lastProxyList != null) {
                    proxyForSnapClients.setModel(lastProxyList);
                }
                useProxyLbl.setText(ComponentsStringBank.Use_Proxy.getI18n());
            }
            enableDDRSnapShotRelatedComponents(getSnapEngine() == 15);
            lastSnapEngineSelected = getSnapEngine();
            performVSSoftwareSnapSelectionAction();
        } else if (arg0.getSource() == filerButton) {
            // A new dialog object is made on each click and built for this subclient's id.
            filerInfo = new FilerUserNameMangementXML(getContext(), false,
                    subClientNode.getId());

            filerInfo.setVisible(true);
        } else if (arg0.getSource() == proxyForSnapIntegrityClients) {
            // Index 0 is the blank item, so the server name can be edited only while a real
            // integrity proxy is chosen.
            sqlServerNameTF
                    .setEditable((proxyForSnapIntegrityClients
                            .getSelectedIndex() > 0 ? true : false));

        } else if (arg0.getSource() == proxyForMoveToTape) {
            useSource.setEnabled((proxyForMoveToTape.getSelectedIndex() > 0));
        } else if (arg0.getSource() == snapCheck) {
            Utilities
                    .showWarningMessage(SqlStringBank.components_CVSQlSnapProxyPanel_key7
                            .getI18n());
            // Unchecking snap leaves use-source and the filer button in their current state; only
            // checking it recomputes them from the current proxy and engine.
            if (snapCheck.isSelected()) {
                if (proxyForMoveToTape.getSelectedIndex() > 0)
                    useSource.setEnabled(true);
                else
                    useSource.setEnabled(false);

                if (getSnapEngine() == 1) {
                    filerButton.setEnabled(false);
                } else {
                    filerButton.setEnabled(true);
                }
            }

        }
    }

    /**
     * Every server request and service lookup in this class gets its context here, so
     * subClientNode must be non-null before any of them run.
     */
    public IContext getContext() {
        return subClientNode.getContext();
    }

    /**
     * Shows the hash rows and hides use-source for the DDR engine, and does the reverse for any
     * other engine; the fields keep their values while hidden.
     */
    private void enableDDRSnapShotRelatedComponents(boolean option) {
        useSource.setVisible(!option);
        minimumSizeForHashLb.setVisible(option);
        blockSizeForHashLb.setVisible(option);
        minimumSizeForHashUnitsLb.setVisible(option);
        blockSizeForHashUnitsLb.setVisible(option);
        minimumSizeForHashTf.setVisible(option);
        blockSizeForHashTf.setVisible(option);
    }

    /**
     * Returns null when the snap proxy combo has no selection; otherwise it may return the blank
     * item with id 0.
     */
    public IdNameItem getSelectedProxyHost() {
        return (IdNameItem) proxyForSnapClients.getSelectedItem();
    }

    // Adds the DDR snap engine hash options to the given panel
    private void addDDRSnapEngineOptions(JPanel enginePanel) {
        minimumSizeForHashTf.setColumns(10);
        blockSizeForHashTf.setColumns(10);
        JPanel cdrPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = null;
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(5, 0, 5, 0);
        gbc.weightx = 2.0;
        gbc.anchor = GridBagConstraints.WEST;
        cdrPanel.add(minimumSizeForHashLb, gbc);

        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.insets = new Insets(5, 5, 5, 5);
        cdrPanel.add(minimumSizeForHashTf, gbc);

        gbc = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = 0;
        gbc.insets = new Insets(5, 5, 5, 5);
        cdrPanel.add(minimumSizeForHashUnitsLb, gbc);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.insets = new Insets(7, 0, 7, 0);
        gbc.weightx = 2.0;
        gbc.anchor = GridBagConstraints.WEST;
        cdrPanel.add(blockSizeForHashLb, gbc);

        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.insets = new Insets(7, 5, 7, 5);
        cdrPanel.add(blockSizeForHashTf, gbc);

        gbc = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = 1;
        gbc.insets = new Insets(7, 5, 7, 5);
        cdrPanel.add(blockSizeForHashUnitsLb, gbc);
        Utils.addRow(enginePanel, cdrPanel);
    }

    /**
     * Runs the checks that need the client or license state, apart from isInputValid, showing one
     * error and returning false at the first failure. It covers three rules: IntelliSnap enabled
     * on the client, a real engine chosen, and the CDR agent present for the DDR engine.
     */
    public boolean validateData() {
        IDataService dataService = DataService.getInstance(getContext())
                .getDataService();
        IClient cl = null;
        int clientId = 0;
        if (subClientNode != null)
            clientId = subClientNode.getClientId();
        // A client id of 0 means no client to look up, so cl stays null and the IntelliSnap check
        // below is skipped.
        if (clientId != 0)
            cl = dataService.getClient(clientId);
        // With snap on, for a client of version 10 or later, the client must have snap backups
        // enabled (value 1). The only-one-vendor license skips this rule.
        if (snapCheck.isSelected() && cl != null
                && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)
                && (!LicenseType.isOnlyNetApp())) {
            if (cl.getEnableSnapBackups() != 1) {
                Utilities
                        .showErrorMessage(ComponentsStringBank.Intellisnap_warning_Subclient
                                .getI18n());
                return false;
            }
        }
        if (snapCheck.isSelected()
                && snapEnginesList.getSelectedItem() instanceof IdNameItem) {

            IdNameItem item = (IdNameItem) snapEnginesList.getSelectedItem();

            if (item.getId() <= 0) {
                Utilities
                        .showErrorMessage(ComponentsStringBank.Please_select_a_valid_snap_engine
                                .getI18n());
                return false;
            }

            // Engine 15 is accepted only if the client has the CDR agent; the error text names the
            // chosen engine through MessageFormat.
            if (item.getId() == 15
                    && !(clNode.isContainsCDRAgent())) {
                Utilities.showErrorMessage(MessageFormat.format(
                        ComponentsStringBank.CDR_needs_to_be_installed
                                .getI18n(), item.getName()));
                return false;
            }
        }
        return true;
    }
}
