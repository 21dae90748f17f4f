/*
 * Swing panel that edits the snapshot backup settings of a SharePoint subclient node: the snap
 * engine, the snapshot and move-to-tape proxies, the SQL integrity check proxy with its
 * credentials, the stream count and the hashing sizes. The constructor copies the node's current
 * values into the components in initComponents, then layoutPanel nests them in toggle panels and
 * fetches the snap engine list from the server. The proxy lists are fetched from the server only
 * when a proxy combo popup first opens. isInputValid and validateData show an error dialog and
 * return false on bad input, and updateData writes the component state back into the node.
 */
package telnerex.ida.sharepointV2;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.components.ComponentsStringBank;
import telnerex.components.IdNameItemComparator;
import telnerex.components.SnapProxyDTO;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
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
import telnerex.ida.sql.SqlStringBank;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.GetProxyHostReq;
import telnerex.msgs.EVGui.GetProxyHostReqFlags;
import telnerex.msgs.EVGui.GetProxyHostResp;
import telnerex.msgs.EVGui.GetSnapShotEngineReq;
import telnerex.msgs.EVGui.GetSnapShotEngineResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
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
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * The panel is its own ActionListener for the three proxy combos, the engine list, the filer
 * button and snapCheck; itemStateChanged does nothing.
 */
public class SharePointSnapProxyPanel extends JPanel implements ActionListener, ItemListener {

	/**
	 * Compared case-insensitively with engine names in sendRequestForSnapEngines to find
	 * netAppItem.
	 */
	private final String NETAPP = "NetApp";
	/**
	 * Set only when the server returns an engine with that name; layoutPanel then preselects it
	 * when the NetApp snap license is present and the snap backup license is absent.
	 */
	private IdNameItem netAppItem;
	/**
	 * Enabled only while a move-to-tape proxy past the blank first entry is selected, and hidden
	 * whenever the engine-15 hash fields are shown.
	 */
	private JCheckBox useSource;
	private JTextField sqlServerNameTF;

	private SComboBox proxyForSnap;
	private SComboBox proxyForSnapClients;
	private SComboBox proxyForSnapIntegrityClients;

	private SortedComboBoxModel clientList = new SortedComboBoxModel();
	private SortedComboBoxModel engineList = new SortedComboBoxModel();

	private SnapProxyDTO data;
	private SharePointV2SubClientNode subClientNode = null;

	/**
	 * Master switch whose TogglePanel holds the engine list, the proxies and the integrity
	 * section.
	 */
	private JCheckBox snapCheck = new JCheckBox(SqlStringBank.components_CVSQlSnapProxyPanel_key1.getI18n());
	/**
	 * After loading, index 0 holds a placeholder with id 0; when the server returns engine 15 it
	 * sits at index 1 with a dash separator of id -100 at index 2, and the remaining engines
	 * follow in sorted order.
	 */
	private SComboBox snapEnginesList = new SComboBox(false);
	private SComboBox proxyForMoveToTape = new SComboBox();
	private JCheckBox chkUseProxyForMoveToTape = new JCheckBox(ComponentsStringBank.Use_Snap_To_Tape_Proxy.getI18n());
	private JButton filerButton = new JButton(SqlStringBank.Manage_Array.getI18n());
	FilerUserNameMangementXML filerInfo = null;

	private JCheckBox allowMultipleStreamsCB = new JCheckBox(StringBank.ALLOW_MULTI_READER.getI18n());
	/**
	 * Starts as "1"; the NumericDocument is built with 1 and 24 as its limits.
	 */
	private JNumericTextField txtNumberOfDataStreams = new JNumericTextField("1", 3, new NumericDocument(1, 24));
	private static final String LBL_NUM_OF_DATA_STREAMS = StringBank.NUM_OF_DATA_STREAMS_FOR_BACKUP_COPY.getI18n();

	/**
	 * Engines with ids 10 and 11 are skipped when snapEnginesList is filled.
	 */
	private static final int CDR_ENGINE_ID_11 = 11;
	private static final int CDR_ENGINE_ID_9 = 9;
	private static final int CDR_ENGINE_ID_10 = 10;

	private JSLabel minimumSizeForHashLb=new JSLabel(FilereplStringBank.Minimum_size_of_file_for_using_hash_comparisons7.getI18n());
	private JSLabel blockSizeForHashLb=new JSLabel(FilereplStringBank.Block_size_to_use_for_hashing7.getI18n());
	private JSLabel minimumSizeForHashUnitsLb=new JSLabel(StringBank.KB.getI18n());
	private JSLabel blockSizeForHashUnitsLb=new JSLabel(StringBank.KB.getI18n());
	/**
	 * The defaults of 256 and 64 are replaced by the node's values in initComponents; the
	 * NumericDocument is given 64 as its lower limit, and both fields are visible only while
	 * engine 15 is selected.
	 */
	private JNumericTextField minimumSizeForHashTf=new JNumericTextField(Integer.toString(256),new NumericDocument(64, Integer.MAX_VALUE));
	private JNumericTextField blockSizeForHashTf=new JNumericTextField(Integer.toString(64),new NumericDocument(64, Integer.MAX_VALUE));	
	private ComboBoxModel lastProxyList;
	private int lastSnapEngineSelected;

	private ClientNode clNode;
	/**
	 * Label of the snap proxy selector.
	 */
	private JSLabel useProxyLbl = new JSLabel(ComponentsStringBank.Use_Proxy.getI18n());
	/**
	 * A separate label instance is needed because a Swing component can have only one parent, and
	 * this one goes into the integrity panel.
	 */
	private JSLabel useProxyIntegrityLbl = new JSLabel(ComponentsStringBank.Use_Proxy.getI18n());
	/**
	 * Repeated to build the separator entry in the engine list.
	 */
	private final static String dash = "-";
	private JCheckBox useHardwareSnapCB = new JCheckBox(ComponentsStringBank.Use_hardware_snapshot.getI18n(), true);
	/**
	 * These four fields are created only in layoutPanel for clients that pass
	 * is10OrMoreRecentClient; otherwise they stay null, so every later use checks for null first.
	 */
	JCheckBox sqlIntegrityCheckCB;
	JCheckBox sqlcredentialsCB;
	JTextField sqlUserNameTF;
	JPasswordField sqlPasswordTF;
	/**
	 * Checkbox owned by the caller; it may be null, and enableTier2Archiving skips it in that
	 * case.
	 */
	JCheckBox enableTier2Archiving = null;

	/**
	 * subClientNode must be assigned before getContext is called, because getContext delegates to
	 * it, and before initPanel reads its values; clNode is looked up by client id and used by
	 * validateData.
	 */
	public SharePointSnapProxyPanel(SnapProxyDTO params,SharePointV2SubClientNode subNode, JCheckBox tier2ArchiveCb){
		super(new GridBagLayout());
		data = params;
		subClientNode = subNode;
		enableTier2Archiving = tier2ArchiveCb;
		clNode=ClientsNode.instance(getContext()).getClientForId(subClientNode.getClient().getId());
		initPanel();
	}

	private void initPanel() {
		// initComponents must run first because layoutPanel adds and reads the combos, useSource
		// and sqlServerNameTF created there.
		initComponents();
		layoutPanel();
	}

	/**
	 * Sends a GetProxyHostReq for this client and app type with the given flag. It pairs
	 * getProxyHost().get(i) with getHostList().get(i) by index, so both lists must have the same
	 * length and order. Each item shows the display name followed by the name in brackets, e.g.
	 * "Sp Host (sphost)".
	 */
	private List getProxyClientList(GetProxyHostReqFlags flag){
		List list = new ArrayList(); 
		GetProxyHostReq req = new GetProxyHostReq();
		req.setClientId(subClientNode.getClient().getId());
		req.setAppType(subClientNode.getAppType().getId());
		req.setFlag(flag);

		Object obj = null;
		try {
			obj = XMLServerObject.getInstance(getContext()).requestServer(req);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}

		// A RemoteException is shown as an error and leaves obj null, so it ends in the null
		// return below; a valid response with no hosts returns an empty list.
		if(obj instanceof GetProxyHostResp){
			if(((GetProxyHostResp)obj).getProxyHost().size()>0){
				for(int i=0;i<((GetProxyHostResp)obj).getProxyHost().size();i++){
					IdName pc = (IdName)(((GetProxyHostResp)obj).getProxyHost().get(i));
					GenericEntity ge = (GenericEntity)(((GetProxyHostResp)obj).getHostList().get(i));
					String display_name = ge.getDisplayName();
					list.add(new IdNameItem(pc.getId(), (display_name + " (" + pc.getName() + ")"))); 
				}
			}
			return list;
		}
		// Null tells the callers to leave their combos untouched.
		return null;
	}

	/**
	 * Acts as a cache: once a load succeeds it holds at least the blank entry, so later popups
	 * skip the request even if the server listed no hosts; after a null result it stays empty and
	 * the next popup tries again.
	 */
	public List proxyHosts = new ArrayList();
	public List integrityProxyHosts = new ArrayList();
	/*
	 * Loads the proxy clients for the snap and move-to-tape proxy lists
	 * the first time one of their popups is opened.
	 */
	public void sendRequestForProxyClients() {
		if( proxyHosts.size() > 0 ) {
			return;
		}
		List proxyHost = getProxyClientList(GetProxyHostReqFlags.SQL_BACKUP_COPY);

		if (proxyHost != null){
			// The blank entry with id 0 stands for "no proxy": isInputValid rejects id 0 for
			// move-to-tape, and actionPerformed treats index 0 as unselected.
			proxyHosts.add(new IdNameItem(0,""));
			proxyHosts.addAll(proxyHost);

			// Clearing the combos drops the single saved proxy that initComponents inserted, so it
			// is not listed twice, and setSelectedItem then reselects the node's saved value from
			// the full list.
			proxyForSnapClients.removeAllItems();
			proxyForMoveToTape.removeAllItems();

			proxyForSnapClients.addAllItems(proxyHosts.toArray());
			proxyForMoveToTape.addAllItems(proxyHosts.toArray());

			proxyForSnapClients.setSelectedItem(subClientNode.getSnapProxyIdName());
			proxyForMoveToTape.setSelectedItem(subClientNode.getNetappSnapToTapeProxyIdName());
		}

	}
	/*
	 * Loads the proxy clients for the SQL integrity check list
	 * the first time its popup is opened.
	 */
	public void sendRequestForIntegrityProxyClients() {
		if( integrityProxyHosts.size() > 0 ) {
			return;
		}
		// Same lazy load as sendRequestForProxyClients, but with the SQL_INTEGRITY_CHECK flag and
		// its own cache, integrityProxyHosts.
		List proxyHost = getProxyClientList(GetProxyHostReqFlags.SQL_INTEGRITY_CHECK);

		if (proxyHost != null){
			integrityProxyHosts.add(new IdNameItem(0,""));
			integrityProxyHosts.addAll(proxyHost);

			proxyForSnapIntegrityClients.removeAllItems();

			proxyForSnapIntegrityClients.addAllItems(integrityProxyHosts.toArray());

			proxyForSnapIntegrityClients.setSelectedItem(subClientNode.getUseProxyForSqlIntegrity());
		}

	}

	private void initComponents() {

		// A single listener is shared by all three proxy combos; the source decides which list to
		// load, and any source other than the snapshot or move-to-tape combo can only be the
		// integrity combo.
		PopupMenuListener pwbvl = new PopupMenuListener() {
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {	

				if( e.getSource() == proxyForMoveToTape || e.getSource() == proxyForSnapClients)
					sendRequestForProxyClients();
				else
					sendRequestForIntegrityProxyClients();
			}
			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {			}
			@Override
			public void popupMenuCanceled(PopupMenuEvent e) {			}
		};

		proxyForSnapClients = new SComboBox();
		proxyForSnapClients.addPopupMenuListener(pwbvl);
		proxyForMoveToTape = new SComboBox();
		proxyForMoveToTape.addPopupMenuListener(pwbvl);
		// A prototype value fixes the combo width no matter how long the proxy names are.
		proxyForMoveToTape.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");

		// Until the lazy load runs, each combo holds only the node's saved proxy, if its id is
		// above 0, so the current choice shows without a server call.
		IdNameItem proxy = subClientNode.getSnapProxyIdName();
		if (proxy != null) {
			if (proxy.getId() > 0) {
				proxyForSnapClients.insertItemAt(proxy, 0);
				proxyForSnapClients.setSelectedItem(proxy);
			}
		}
		IdNameItem snapToTapeproxy = subClientNode.getNetappSnapToTapeProxyIdName();
		if (snapToTapeproxy != null) {
			if (snapToTapeproxy.getId() > 0) {
				proxyForMoveToTape.insertItemAt(snapToTapeproxy, 0);
				proxyForMoveToTape.setSelectedItem(snapToTapeproxy);
			}
		}

		proxyForSnapIntegrityClients = new SComboBox();
		proxyForSnapIntegrityClients.addPopupMenuListener(pwbvl);

		IdNameItem useProxySqlIntegrity = subClientNode.getUseProxyForSqlIntegrity();
		if (useProxySqlIntegrity != null) {
			if (useProxySqlIntegrity.getId() > 0) {
				proxyForSnapIntegrityClients.insertItemAt(useProxySqlIntegrity, 0);
				proxyForSnapIntegrityClients.setSelectedItem(useProxySqlIntegrity);
			}
		}


		// A nonzero value from getUseSourceForSnap checks the box and 0 leaves it unchecked.
		useSource = new JCheckBox(SqlStringBank.Use_source_if_proxy_is_unreachable.getI18n(),subClientNode.getUseSourceForSnap()==0?false:true);
		sqlServerNameTF = new JTextField(25);

		// For an existing subclient (id > 0), the box is checked when the node has snap enabled or
		// when the NetApp snap license is present without the snap backup license; a new subclient
		// uses only the license test. For example, a new subclient with NetApp snap and no snap
		// backup license starts checked.
		Boolean snapEnabledDefault =  (subClientNode.getId()>0)?subClientNode.isSnapOptionEnabled() ||(LicenseType.isNetAppSnapPresent() && (!LicenseType.isSnapBackupPresent())):LicenseType.isNetAppSnapPresent() && (!LicenseType.isSnapBackupPresent());
		boolean selectCB = true;
		// For an existing subclient with snap off, when only NetApp is licensed with enterprise
		// capacity, the default is not applied and the box stays unchecked.
		if(subClientNode.getId()>0 && !subClientNode.isSnapOptionEnabled() && LicenseType.isOnlyNetApp()&& LicenseType.instance(getContext()).isDataProtectionEnterpriseCapacityLicensed())
			selectCB = false;
		if(selectCB)
			snapCheck.setSelected(snapEnabledDefault);

		// snapEnable ends up false only when the snap backup license is present, so snapCheck is
		// editable only in that case, unless the OnlyNetApp capacity test below enables it
		// unconditionally.
		boolean snapEnable = true;
		if(LicenseType.isSnapBackupPresent()){
			snapEnable = false;
		}      else if(LicenseType.isNetAppSnapPresent()){
			snapEnable = true;
		}
		if(LicenseType.isOnlyNetApp() && LicenseType.instance(getContext()).isDataProtectionEnterpriseCapacityLicensed()){
			snapCheck.setEnabled(true);
		}else{
			snapCheck.setEnabled(!snapEnable);
		}

		chkUseProxyForMoveToTape.setSelected(subClientNode.isSnapToTapeProxyEnabled());

		txtNumberOfDataStreams.setInt(subClientNode.getNumberofStreamsforSnapBackup());
		allowMultipleStreamsCB.setSelected(subClientNode.isAllowMultiStreamsforSnapBackup());

		minimumSizeForHashTf.setInt(subClientNode.getMinSizeForHash());
		blockSizeForHashTf.setInt(subClientNode.getBlockSizeForHash());
		useHardwareSnapCB.setSelected(subClientNode.isUseHardwareSnapshot());

		// Listeners are registered after the initial selections above, so those selections do not
		// reach actionPerformed.
		proxyForSnapIntegrityClients.addActionListener(this);
		proxyForSnapClients.addActionListener(this);
		proxyForMoveToTape.addActionListener(this);
		snapEnginesList.addActionListener(this);
		filerButton.addActionListener(this);
		snapCheck.addActionListener(this);
	}

	private void layoutPanel() {
		TogglePanel snapEngines = new TogglePanel(snapCheck);
		Utils.addRow(this, snapEngines);
		// The engines must be loaded before setSelectedSnapEngine, which matches the saved id
		// against the list items.
		sendRequestForSnapEngines();
		LayoutUtils.addRow(snapEngines, new JSLabel(StringBank.AVAILABLE_SNAP_ENGINES.getI18n()), snapEnginesList);
		if (subClientNode != null)
		{
			setSelectedSnapEngine(subClientNode.getSnapEngine());
		}

		// This selection overrides the node's saved engine whenever the license test holds, even
		// for an existing subclient.
		if (netAppItem != null && LicenseType.isNetAppSnapPresent() && !LicenseType.isSnapBackupPresent())
		{
			snapEnginesList.setSelectedItem(netAppItem);
		}
		Utils.addRow(snapEngines, null, filerButton, GridBagConstraints.EAST, false, 5, 10);
		// Off by default; the snapCheck branch below enables it unless the saved engine is 1.
		filerButton.setEnabled(false);
		proxyForSnapClients.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");

		Utils.addRow(snapEngines, useProxyLbl, proxyForSnapClients, true);

		TogglePanel proxyMoveToTape = new TogglePanel(chkUseProxyForMoveToTape);
		Utils.addRow(proxyMoveToTape, new JSLabel(ComponentsStringBank.Proxy.getI18n()), proxyForMoveToTape, true);
		Utils.addRow(snapEngines, proxyMoveToTape, true);
		Utils.addRow(snapEngines, null, useSource);

		// The integrity section and its credentials are built only for clients where
		// is10OrMoreRecentClient returns true.
		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClient().getId())) {

			sqlIntegrityCheckCB = new JCheckBox(SqlStringBank.proxy_For_Sql_Integrity_Check.getI18n());
			TogglePanel proxySqlTgPnl = new TogglePanel(sqlIntegrityCheckCB);
			Utils.addRow(proxySqlTgPnl, useProxyIntegrityLbl, proxyForSnapIntegrityClients, true);
			sqlServerNameTF.setText(subClientNode.getSqlServerName());
			Utils.addRow(proxySqlTgPnl, new JLabel(SqlStringBank.sql_Server_Name.getI18n()), sqlServerNameTF, true);

			sqlcredentialsCB = new JCheckBox(SqlStringBank.credentials.getI18n());
			sqlUserNameTF = new JTextField(20);
			sqlPasswordTF = new JPasswordField(20);
			sqlIntegrityCheckCB.setSelected(subClientNode.isProxyForSqlIntegrity());
			sqlcredentialsCB.setSelected(subClientNode.isSqlCredentials());
			sqlUserNameTF.setText(subClientNode.getSqlUserName());
			// The saved password is filled in only when both the integrity check and credentials
			// are selected.
			if(sqlIntegrityCheckCB.isSelected() && sqlcredentialsCB.isSelected()) {
				sqlPasswordTF.setText(subClientNode.getSqlPassword());
			}

			TogglePanel pnlSqlCredentials = new TogglePanel(sqlcredentialsCB);
			Utils.addRow(pnlSqlCredentials, new JLabel(StringBank.USER_NAME_1.getI18n()), sqlUserNameTF, true);//user Name
			Utils.addRow(pnlSqlCredentials, new JLabel(StringBank.PASSWORD2.getI18n()), sqlPasswordTF, true);//Password
			Utils.addRow(proxySqlTgPnl, pnlSqlCredentials);

			Utils.addRow(snapEngines, proxySqlTgPnl);

		}

		IdNameItem proxySQL = subClientNode.getUseProxyForSqlIntegrity();
		// The server name is read-only unless the node already has an integrity proxy with id
		// above 0; afterwards actionPerformed controls it from the selected index.
		if(proxySQL==null || proxySQL.getId()<=0)
		sqlServerNameTF.setEditable(false);
		// While snapshot is on, the external tier-2 archiving box is cleared and disabled.
		if(snapCheck.isSelected()){
			enableTier2Archiving(false);
			if(subClientNode.getSnapEngine()==1)
				filerButton.setEnabled(false);
			else
				filerButton.setEnabled(true);				
		}
		else{
			enableTier2Archiving(true);
		}
		// Engine 15 shows the hash size fields and hides useSource.
		enableDDRSnapShotRelatedComponents(subClientNode.getSnapEngine()==15);
		addDDRSnapEngineOptions(snapEngines);

		// The blank entry has an empty name, so useSource starts disabled unless a named
		// move-to-tape proxy is preselected.
		useSource.setEnabled(proxyForMoveToTape.getSelectedItem()!=null && !((IdNameItem)proxyForMoveToTape.getSelectedItem()).getName().isEmpty());

		txtNumberOfDataStreams.getTextField().getDocument().addDocumentListener(new DocumentListener(){


			@Override
			public void changedUpdate(DocumentEvent e) {
				checkValue(e);
			}

			private void checkValue(DocumentEvent e){
				if (e.getDocument() instanceof NumericDocument) {
					NumericDocument document = (NumericDocument) e.getDocument();
					if (document.getLastKnownValidValue() <= 10) {
						final int engineId = txtNumberOfDataStreams.getInt();
						if (engineId == CDR_ENGINE_ID_11) {
							new Thread() {
								@Override
								public void run() {
									try {
										Thread.sleep(1000);
									} catch (Exception e) {
									}
									Utilities.showWarningMessage(txtNumberOfDataStreams, CommonStringBank.dialog_SubClientPropertyDialog_key182.getI18n());
								}
							}.start();
						}
					}
				}
			}


			@Override
			public void insertUpdate(DocumentEvent e) {checkValue(e);	
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
			}		});

	}

	public boolean isModified() {
		return false;
	}

	/**
	 * Checks run in order and stop at the first failure, which is shown as an error dialog: a
	 * move-to-tape proxy with nonzero id when both snap and that option are checked, then, when
	 * the integrity check is selected, a non-null integrity proxy, a non-blank server name and a
	 * user name if credentials are checked.
	 */
	public boolean isInputValid() {//donot allow empty to be used as proxy
		if(snapCheck.isSelected()){
			if(chkUseProxyForMoveToTape.isSelected())
				if(proxyForMoveToTape.getSelectedItem() ==null || ((IdNameItem)proxyForMoveToTape.getSelectedItem()).getId()==0) {
					Utilities.showErrorMessage(SqlStringBank.UseproxyClientCAnnotBeEmpty.getI18n());
					return false;			
				}	
		}
		if(sqlIntegrityCheckCB != null && sqlIntegrityCheckCB.isSelected()) {
			if(proxyForSnapIntegrityClients.getSelectedItem() ==null) {
				Utilities.showErrorMessage(SqlStringBank.UseproxyIntegreityClientCAnnotBeEmpty.getI18n());
				return false;
			}
			if(sqlServerNameTF != null && sqlServerNameTF.getText().trim().length() == 0) {
				Utilities.showErrorMessage(IdasStringBank.SQL_Server_Name_Message.getI18n());
				return false;
			}
			if(sqlcredentialsCB != null && sqlcredentialsCB.isSelected() && sqlUserNameTF.getText().trim().length() == 0) {
				Utilities.showErrorMessage(IdasStringBank.User_name_is_required.getI18n());
				return false;
			}

		}
		return true;		
	}

	/**
	 * snapCheck is assigned at construction, so this block runs every time. The snapshot and
	 * integrity proxies are written only when something is selected, which keeps the node's
	 * previous value otherwise; the move-to-tape proxy is written even when it is null.
	 */
	public void updateData() {
		if(snapCheck != null)
		{
			subClientNode.setSnapEnabledOption(snapCheck.isSelected());
			subClientNode.setSelectedSnapEngineId(getSnapEngine());
			subClientNode.setUseSourceForSnap(useSource.isSelected()?1:0);
			if(proxyForSnapClients.getSelectedItem() != null) {
				subClientNode.setSnapProxyIdName((IdNameItem)proxyForSnapClients.getSelectedItem());
			}
			subClientNode.setNetappSnapToTapeProxyIdName((IdNameItem)proxyForMoveToTape.getSelectedItem());

			if(proxyForSnapIntegrityClients.getSelectedItem() != null) {
				subClientNode.setUseProxyForSqlIntegrity((IdNameItem)proxyForSnapIntegrityClients.getSelectedItem());
			}
			subClientNode.setSnapToTapeProxyEnabled(chkUseProxyForMoveToTape.isSelected());
			subClientNode.setNumberofStreamsforSnapBackup(txtNumberOfDataStreams.getInt());
			subClientNode.setMinSizeForHash(minimumSizeForHashTf.getInt());
			subClientNode.setBlockSizeForHash(blockSizeForHashTf.getInt());
			subClientNode.setUseHardwareSnapshot(useHardwareSnapCB.isSelected());


			subClientNode.setSqlServerName(sqlServerNameTF.getText());
			if(sqlIntegrityCheckCB != null)
				subClientNode.setProxyForSqlIntegrity(sqlIntegrityCheckCB.isSelected());
			if(sqlcredentialsCB != null)
				subClientNode.setSqlCredentials(sqlcredentialsCB.isSelected());
			// These fields exist only when the integrity section was built in layoutPanel.
			if(sqlUserNameTF != null && sqlPasswordTF != null)
			{
				subClientNode.setSqlUserName(sqlUserNameTF.getText());
				subClientNode.setSqlPassword(sqlPasswordTF.getText());
			}
		}
	}

	/**
	 * On a RemoteException the error is shown and the list stays empty. Otherwise engines 10 and
	 * 11 are dropped and the rest, apart from 15, go into a TreeSet sorted case-insensitively,
	 * which keeps only one of any items the comparator ranks equal, before being appended after
	 * the fixed top entries.
	 */
	public void sendRequestForSnapEngines() {

		GetSnapShotEngineReq req = new GetSnapShotEngineReq();
		Object obj = null;
		try {
			obj = XMLServerObject.getInstance(getContext()).requestServer(req);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
	
		if(obj instanceof GetSnapShotEngineResp)
		{
			snapEnginesList.insertItemAt(new IdNameItem(0, ComponentsStringBank.Please_select_a_snap_engine.getI18n()), 0);

			SortedSet set = new TreeSet(IdNameItemComparator.CASE_INSENSITIVE_ORDER);

			for(int i=0;i<((GetSnapShotEngineResp)obj).getSnapShotEngine().size();i++)
			{
				IdName snapEng = (IdName)(((GetSnapShotEngineResp)obj).getSnapShotEngine().get(i));
				IdNameItem snapEngine = new IdNameItem(snapEng.getId(), snapEng.getName());
				if(snapEngine.getId() == CDR_ENGINE_ID_11 || snapEngine.getId() == CDR_ENGINE_ID_10)
				{
					continue;
				}
				if (NETAPP.equalsIgnoreCase(snapEng.getName()))
				{
					netAppItem = snapEngine;
				}
				if(snapEng.getId()==15){
					// engine 15 goes on top, followed by a dashed separator item
					snapEnginesList.insertItemAt(snapEngine,1);
					StringBuilder sb=new StringBuilder();
					// One dash is added for every 5 pixels of preferred width, so a combo 200
					// pixels wide gets a separator of 40 dashes.
					for(int x=0;x<snapEnginesList.getPreferredSize().getWidth();x=x+5){
						sb.append(dash);
					}
					// The separator id of -100 is at or below 0, so validateData rejects it if it
					// is selected.
					snapEnginesList.insertItemAt(new IdNameItem(-100,sb.toString()),2);
				}
				else
					set.add(snapEngine);

			}
			snapEnginesList.addAllItems( set.toArray(new IdNameItem[0]));
		}

	}


	/**
	 * Every item is scanned, so the last matching id wins; when nothing matches, the current
	 * selection stays.
	 */
	public void setSelectedSnapEngine(int snapEngine){
		for(int i=0;i<snapEnginesList.getItemCount();i++){
			if(((IdNameItem)(snapEnginesList.getItemAt(i))).getId()==snapEngine)
				snapEnginesList.setSelectedIndex(i);
		}	
	}


	/**
	 * Returns 0 when nothing is selected, the same id the placeholder entry carries.
	 */
	protected int getSnapEngine(){		
		if(snapEnginesList.getSelectedItem() != null)
			return ((IdNameItem)((IdNameItem)(snapEnginesList.getSelectedItem()))).getId();
		else
			return 0;
	}	

	public boolean isSnapCheckEnabled() {
		return snapCheck.isSelected();
	}


	@Override
	public void itemStateChanged(ItemEvent e) {
	}


	@Override
	public void actionPerformed(ActionEvent e){
		// The filer button is enabled for every engine except id 1, including the placeholder and
		// the separator.
		if(e.getSource() == snapEnginesList){
			if(getSnapEngine()==1)
				filerButton.setEnabled(false);
			else
				filerButton.setEnabled(true);
			if(getSnapEngine()!=15) {
				if(lastProxyList!=null)
					proxyForSnapClients.setModel(lastProxyList);
				useProxyLbl.setText(ComponentsStringBank.Use_Proxy.getI18n());
			}
			// Hash fields and useSource follow the engine choice each time it changes.
			enableDDRSnapShotRelatedComponents(getSnapEngine()==15);
			lastSnapEngineSelected=getSnapEngine();
		}
		else if (e.getSource() == filerButton){
			filerInfo = new FilerUserNameMangementXML(getContext(), false,subClientNode.getId());
			filerInfo.setVisible(true);	

		} 
		else if(e.getSource() == proxyForSnapIntegrityClients) {
			// the SQL server name is editable only while an integrity check proxy is selected.
			sqlServerNameTF.setEditable(proxyForSnapIntegrityClients.getSelectedIndex()>0);
		} 
		else if(e.getSource() == proxyForMoveToTape){
			// if proxy selected to move the snap backup to tape then only use source for snap backup option will be enabled.
			useSource.setEnabled(proxyForMoveToTape.getSelectedIndex()>0);
		}
		else if (e.getSource() == snapCheck) {
			// The warning is shown on every toggle, whether snapshot is turned on or off.
			Utilities.showWarningMessage(SqlStringBank.components_CVSQlSnapProxyPanel_key7.getI18n());
		if(snapCheck.isSelected()){
			// useSource follows the move-to-tape proxy: index 0 is the blank entry.
			if(proxyForMoveToTape.getSelectedIndex()>0)
			useSource.setEnabled(true);
			else
				useSource.setEnabled(false);
				if(getSnapEngine()==1)
					filerButton.setEnabled(false);
				else
					filerButton.setEnabled(true);
				
				// Same rule as in layoutPanel: snapshot on clears and locks tier-2 archiving, and
				// snapshot off only re-enables it.
				enableTier2Archiving(false);
			}
			else{
				enableTier2Archiving(true);
			}
			}
		}

	/**
	 * Every server request and license lookup in this panel gets its context here, so
	 * subClientNode must be non-null.
	 */
	public IContext getContext() {
		return subClientNode.getContext();
	}
	
	/**
	 * Hide/Unhide Use source for the snap backup and minimum size for 
	 * hash components appropriately.
	 * @param visible
	 */
	private void enableDDRSnapShotRelatedComponents(boolean visible){
		// The hash fields are visible exactly when useSource is hidden, and the reverse.
		useSource.setVisible(!visible);
		minimumSizeForHashLb.setVisible(visible);
		blockSizeForHashLb.setVisible(visible);
		minimumSizeForHashUnitsLb.setVisible(visible);
		blockSizeForHashUnitsLb.setVisible(visible);	
		minimumSizeForHashTf.setVisible(visible);
		blockSizeForHashTf.setVisible(visible);
	}

	/**
	 * Returns null or the blank id-0 entry when no real proxy is chosen.
	 */
	public IdNameItem getSelectedProxyHost() {
		return (IdNameItem)proxyForSnapClients.getSelectedItem();
	}

	/**
	 * Adds snap engine options
	 * @param contentPanel2
	 */
	private void addDDRSnapEngineOptions(JPanel contentPanel2){
		// Builds a three-column grid with the label, the field and the KB unit on rows 0 and 1;
		// weightx of 2 on the labels gives the label column the extra width, and row 1 uses
		// 7-pixel vertical insets instead of 5.
		minimumSizeForHashTf.setColumns(10);
		blockSizeForHashTf.setColumns(10);
		JPanel snapEngineLinkOptionPanel=new JPanel(new GridBagLayout());
		GridBagConstraints minimumSizeForHashlblgbc=new GridBagConstraints();
		minimumSizeForHashlblgbc.gridx=0;
		minimumSizeForHashlblgbc.gridy=0;
		minimumSizeForHashlblgbc.insets=new Insets(5,0,5,0);
		minimumSizeForHashlblgbc.weightx=2;
		minimumSizeForHashlblgbc.anchor=GridBagConstraints.WEST;
		snapEngineLinkOptionPanel.add(minimumSizeForHashLb,minimumSizeForHashlblgbc);
		GridBagConstraints minimumSizeForHashTfgbc=new GridBagConstraints();
		minimumSizeForHashTfgbc.gridx=1;
		minimumSizeForHashTfgbc.gridy=0;
		minimumSizeForHashTfgbc.insets=new Insets(5,5,5,5);
		snapEngineLinkOptionPanel.add(minimumSizeForHashTf,minimumSizeForHashTfgbc);
		GridBagConstraints minimumSizeForHashUnitsLbgbc=new GridBagConstraints();
		minimumSizeForHashUnitsLbgbc.gridx=2;
		minimumSizeForHashUnitsLbgbc.gridy=0;
		minimumSizeForHashUnitsLbgbc.insets=new Insets(5,5,5,5);
		snapEngineLinkOptionPanel.add(minimumSizeForHashUnitsLb,minimumSizeForHashUnitsLbgbc);
		GridBagConstraints blockSizeForHashLbgbc=new GridBagConstraints();
		blockSizeForHashLbgbc.gridx=0;
		blockSizeForHashLbgbc.gridy=1;
		blockSizeForHashLbgbc.insets=new Insets(7,0,7,0);
		blockSizeForHashLbgbc.weightx=2;
		blockSizeForHashLbgbc.anchor=GridBagConstraints.WEST;
		snapEngineLinkOptionPanel.add(blockSizeForHashLb,blockSizeForHashLbgbc);
		GridBagConstraints blockSizeForHashTfgbc=new GridBagConstraints();
		blockSizeForHashTfgbc.gridx=1;
		blockSizeForHashTfgbc.gridy=1;
		blockSizeForHashTfgbc.insets=new Insets(7,5,7,5);
		snapEngineLinkOptionPanel.add(blockSizeForHashTf,blockSizeForHashTfgbc);
		GridBagConstraints blockSizeForHashUnitsgbc=new GridBagConstraints();
		blockSizeForHashUnitsgbc.gridx=2;
		blockSizeForHashUnitsgbc.gridy=1;
		blockSizeForHashUnitsgbc.insets=new Insets(7,5,7,5);
		snapEngineLinkOptionPanel.add(blockSizeForHashUnitsLb,blockSizeForHashUnitsgbc);

		Utils.addRow(contentPanel2, snapEngineLinkOptionPanel);

	}

	public boolean validateData() {
		IDataService dsIN = DataService.getInstance(getContext()).getDataService();
		int id = 0;

		if (subClientNode != null) {
			id = subClientNode.getClient().getId();
		}

		if (id != 0) {
			dsIN.getClient(id);
		}

		// Engine checks apply only while snapshot is on; ids at or below 0 cover both the
		// placeholder (0) and the separator (-100).
		if (snapCheck.isSelected()) {

			Object o = snapEnginesList.getSelectedItem();

			if (o instanceof IdNameItem) {

				IdNameItem item = (IdNameItem) o;
				if (item.getId() <= 0) {
					Utilities.showErrorMessage(ComponentsStringBank.Please_select_a_valid_snap_engine.getI18n());
					return false;
				}
				// snap engine 15 needs the CDR agent on the client
				if (item.getId() == 15 && !clNode.isContainsCDRAgent()) {
					Utilities.showErrorMessage(MessageFormat.format(ComponentsStringBank.CDR_needs_to_be_installed.getI18n(),item.getName()));
					return false;
				}
			}
		}

		return true;
	}
	/**
	 * Disabling also clears the box, so a later enable does not bring back its earlier selection.
	 */
	public void enableTier2Archiving(boolean value){
		if(enableTier2Archiving != null ){
			if(value)
				enableTier2Archiving.setEnabled(true);
			else{
				enableTier2Archiving.setSelected(false);
				enableTier2Archiving.setEnabled(false);
			}
		}
	}

	/**
	 * Overrides the enabled state that initComponents derived from the licenses.
	 */
	public void enableSnapCheck(boolean value){
		if(snapCheck != null ){ 
			snapCheck.setEnabled(value);
		}
	}

}
