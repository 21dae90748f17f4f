/*
 * A Swing panel for the IntelliSnap settings of a SQL subclient: whether snapshots are on, which
 * snap engine is used, proxies for snapshot and move-to-tape, and a proxy, server name and
 * credentials for a SQL integrity check. initData binds the panel to its data object and client
 * node. preInit builds the widgets and seeds the proxy combos from saved data. constructUI lays
 * them out and fetches the snap engines from the server. postInit copies the data into the widgets
 * and then sets data.fireUpdate. User changes go through actionPerformed, isUserInputValid checks
 * them, updateCVTask writes the widgets back into the data, and updateDataForSubmission hands
 * modified data to the SQL data handler. Proxy hosts are fetched lazily the first time any proxy
 * list opens, and the result is cached in proxyHosts for all three proxy combos.
 */
package telnerex.ida.sql;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.subclient.MSSQLIntelliSnapOperationsPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.components.ComponentsStringBank;
import telnerex.components.IdNameItemComparator;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.features.filerManagement.FilerUserNameMangementXML;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.IMSSQLDataHandler;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.control.IntelliSnapOperationsPanel;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.GetProxyHostReq;
import telnerex.msgs.EVGui.GetProxyHostResp;
import telnerex.msgs.EVGui.GetSnapShotEngineReq;
import telnerex.msgs.EVGui.GetSnapShotEngineResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.sys.LicenseType;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Extends the shared IntelliSnap panel with SQL integrity-check controls; the inherited data field
 * is cast to MSSQLIntelliSnapOperationsPanelData wherever SQL-only values are read or written.
 */
public class MSSQLIntelliSnapOperationsPanel extends IntelliSnapOperationsPanel {
	
	private static final long serialVersionUID = -4100245703219554537L;
	
	/**
	 * Unlike most widgets, this checkbox and sqlCredentialsCB copy their state into the data as
	 * soon as they are clicked, in actionPerformed.
	 */
	protected JCheckBox sqlIntegrityCheckCB;
	protected JCheckBox sqlCredentialsCB;
	
	protected JTextField sqlUserNameTF;
	/**
	 * After loading, this holds a fixed mask rather than a real password; updateCVTask compares
	 * against that mask to decide whether to send a password.
	 */
	protected JPasswordField sqlPasswordTF;
	protected JTextField sqlServerNameTF;
	
	/**
	 * Filled from the same proxyHosts list as the snapshot and move-to-tape proxy combos.
	 */
	protected SComboBox proxyForSnapIntegrityClients;
	
	protected JSLabel useProxyIntegrityLbl ;
	
	
	public MSSQLIntelliSnapOperationsPanel(Object service) {
		super(service);
	}
	
	public MSSQLIntelliSnapOperationsPanel(final Enum panelName, Object service) {
		super(panelName, service);
	
		
	}
	
	public MSSQLIntelliSnapOperationsPanel(ICContext context, final Enum panelName, Trigger updateTrigger) {
		super(context, panelName, updateTrigger);
	}
	
	/**
	 * Must run before preInit, which reads data and dereferences clNode; clNode is the child of
	 * the clients tree node whose id is clientId.
	 */
	public void initData() {
		data = compositeData.getIntelliSnapOperationsPanelData();
		data.addDataChangeListener(this);
		compositeData.addViewListener(getPanelName().name(), this);
		clNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
	}
	
	public void preInit() {
		snapEnginesList = new SComboBox(false);
		filerButton = new JButton(ComponentsStringBank.Manage_Array.getI18n());
		
		snapCheck = new JCheckBox(SqlStringBank.components_CVSQlSnapProxyPanel_key1.getI18n());
		
		
		useProxyLbl = new JSLabel(ComponentsStringBank.Use_Proxy.getI18n());
				
		proxyHosts = new ArrayList<IdNameItem>();
		chkUseProxyForMoveToTape = new JCheckBox(ComponentsStringBank.Use_Snap_To_Tape_Proxy.getI18n());
		proxyForSnapClients = new SComboBox();
		proxyForMoveToTape = new SComboBox();
		proxyForSnapIntegrityClients = new SComboBox();
		
		useSource = new JCheckBox(ComponentsStringBank.Use_source_if_proxy_is_unreachable.getI18n());
		
		sqlIntegrityCheckCB = new JCheckBox(SqlStringBank.proxy_For_Sql_Integrity_Check.getI18n());
		useProxyIntegrityLbl =  new JSLabel(ComponentsStringBank.Use_Proxy.getI18n());
		sqlCredentialsCB  = new JCheckBox(SqlStringBank.credentials.getI18n());
		sqlUserNameTF = new JTextField(20);
		sqlPasswordTF = new JPasswordField(20);
		sqlServerNameTF = new JTextField(25);
		
		// Listeners go on before the saved selections are applied below; actionPerformed only
		// fires a data change while data.fireUpdate is true, and postInit sets that flag only
		// after values are loaded.
		addListeners();
		
		proxyForSnapClients.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
		proxyForMoveToTape.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
		
		// Until the host list is fetched, each proxy combo holds only its saved proxy at index 0,
		// so the saved choice is visible without a server call; a null item or an id of 0 or less
		// means no proxy was saved.
		IdNameItem ini = data.getSnapProxyIdName();
		if(ini!=null && ini.getId()>0){
			proxyForSnapClients.insertItemAt(ini, 0);
			proxyForSnapClients.setSelectedItem(ini);
		}
		
		ini =data.getSnapToTapeProxyIdName();
		if(ini!=null &&  ini.getId()>0){
			proxyForMoveToTape.insertItemAt(ini,0);
			proxyForMoveToTape.setSelectedItem(ini);
		}
		
		// The integrity-check proxy is stored as a ClientEntity, so it is turned into an
		// IdNameItem to fit the combo.
		ClientEntity clientEntity = ((MSSQLIntelliSnapOperationsPanelData)data).getUseProxyForSQLIntegrity();
		if(clientEntity!=null && clientEntity.getClientId()>0){
			IdNameItem item = new IdNameItem(clientEntity.getClientId(), clientEntity.getClientName());
			proxyForSnapIntegrityClients.insertItemAt(item, 0);
			proxyForSnapIntegrityClients.setSelectedItem(item);
		}
		// Snapshot settings cannot be edited when the backup set has a subclient policy or the
		// client is a personal workstation.
		if (isAssociatedWithScPolicy() || clNode.isPersonalWorkStation()) {
			snapCheck.setEnabled(false);
			
			setEnabled(false);
		}
		sqlCredentialsCB.addActionListener(this);
		sqlIntegrityCheckCB.addActionListener(this);
	}
	
	/**
	 * initializeValues runs first, so the widget events it triggers do not fire data changes
	 * unless fireUpdate was already set.
	 */
	public void postInit() {
		initializeValues();
		data.fireUpdate = true;
	}
	
	/**
	 * The integrity-check group sits inside the snapshot toggle panel, and the credentials group
	 * sits inside the integrity-check group, so each level toggles what is below it.
	 */
	public void constructUI() {
		GridbagHelper.addGapOnTop(this);
		
		TogglePanel snapCheckTP = new TogglePanel(snapCheck);
		Utils.addRow(this, null, snapCheckTP, true);
		
		// Makes a blocking server request while the layout is built; the engine list must be
		// filled before initializeValues selects an engine from it.
		sendRequestForSnapEngines();
		LayoutUtils.addRow(snapCheckTP, new JSLabel(StringBank.AVAILABLE_SNAP_ENGINES.getI18n()), snapEnginesList, true);
		
		//vsa software option
		Utils.addRow(snapCheckTP, null, decorateVSSnapNote(),true);
		Utils.addRow(snapCheckTP, null, filerButton, 13);
		filerButton.setEnabled(false);
		Utils.addRow(snapCheckTP, useProxyLbl, proxyForSnapClients, true);
		TogglePanel useProxyPanel = new TogglePanel(chkUseProxyForMoveToTape);
		Utils.addRow(useProxyPanel,  new JSLabel(ComponentsStringBank.Proxy.getI18n()), proxyForMoveToTape, true);
		Utils.addRow(snapCheckTP, useProxyPanel, true);
		Utils.addRow(snapCheckTP, null, useSource);
		
		GridbagHelper.addPanelStretched(this, new JPanel());
		
		TogglePanel proxyForSqlIntegrityCheckCB = new TogglePanel(sqlIntegrityCheckCB);
		Utils.addRow(proxyForSqlIntegrityCheckCB, useProxyIntegrityLbl, proxyForSnapIntegrityClients, true);
		Utils.addRow(proxyForSqlIntegrityCheckCB, new JLabel(SqlStringBank.sql_Server_Name.getI18n()), sqlServerNameTF, true);
		
		
		TogglePanel sqlCredentialsTP = new TogglePanel(sqlCredentialsCB);
		Utils.addRow(sqlCredentialsTP, new JLabel(StringBank.USER_NAME_1.getI18n()), sqlUserNameTF, true);
		Utils.addRow(sqlCredentialsTP, new JLabel(StringBank.PASSWORD2.getI18n()), sqlPasswordTF, true);
		
		Utils.addRow(proxyForSqlIntegrityCheckCB, sqlCredentialsTP);
	
		
		Utils.addRow(snapCheckTP, proxyForSqlIntegrityCheckCB);
		
		
	}
	
	/**
	 * Copies the stored values into the widgets, then decides the default state of snapCheck from
	 * the license, OEM and subclient checks below.
	 */
	private void initializeValues() {
		snapCheck.setSelected(data.getSnapOptionEnabled());
		setSelectedSnapEngine(data.getSnapEngine().getId());
		// When a NetApp snap license is present without the snap backup license, netAppItem, found
		// while loading engines, replaces the saved engine selection.
		if(netAppItem != null && (LicenseType.isNetAppSnapPresent() && !LicenseType.isSnapBackupPresent()))
		{
			snapEnginesList.setSelectedItem(netAppItem);
		}
		chkUseProxyForMoveToTape.setSelected(data.getSnapToTapeProxyEnabled());

		IdNameItem ini = data.getSnapToTapeProxyIdName();
		proxyForSnapClients.setSelectedItem(data.getSnapProxyIdName());
		proxyForMoveToTape.setSelectedItem(ini);
		useSource.setSelected(data.getUseSourceForSnap());

	if (snapCheck.isSelected()) {
			// Proxy options stay enabled unless the engine has id 1 and block-level backup is
			// ticked; engine id 1 also keeps the filer button off.
			setProxyOptionsEnabled(data.getSnapEngine().getId() != 1
					|| isBlockLevelBackupTicked == false);

			if (data.getSnapEngine().getId() != 1)
				filerButton.setEnabled(true);
			else
				filerButton.setEnabled(false);
		}
		MSSQLIntelliSnapOperationsPanelData selectedData = (MSSQLIntelliSnapOperationsPanelData)data;
		sqlIntegrityCheckCB.setSelected(selectedData.isCheckProxyForSQLIntegrity());
		sqlServerNameTF.setText(selectedData.getSqlIntegrityServerName());
		
		// The password is never loaded; the field only gets a mask when the server-name field is
		// not blank.
		sqlUserNameTF.setText(selectedData.getSqlUser().getUserName());
		if(!sqlServerNameTF.getText().trim().isEmpty())
			sqlPasswordTF.setText(new String("******"));
		sqlCredentialsCB.setSelected(selectedData.isUseSqlCredentials());
		
		// These follow the stored snap flag, not the checkbox default that may be applied further
		// down.
		proxyForSnapClients.setEnabled(data.getSnapOptionEnabled());
		useProxyLbl.setEnabled(data.getSnapOptionEnabled());
		useSource.setEnabled(data.getSnapOptionEnabled());
		chkUseProxyForMoveToTape.setEnabled(data.getSnapOptionEnabled());
		
		// Existing subclient: the stored flag or the NetApp-without-snap-backup license case turns
		// snap on. New subclient: that license case or a Fujitsu OEM build does.
		boolean isSnapEnabled = false;
		if (!compositeData.isNewSubClient()) {
			 
			 isSnapEnabled = data.getSnapOptionEnabled() 
					 || (LicenseType.isNetAppSnapPresent() && !LicenseType.isSnapBackupPresent());
		}
		else {
			isSnapEnabled = (LicenseType.isNetAppSnapPresent() && !LicenseType.isSnapBackupPresent()) || OEMType.isFujitsuOem();
		}
		// When hidden, the checkbox keeps the stored value set at the top of this method instead
		// of the computed default.
		boolean isSnapHidden = false;
		
		//OnlyNetApp means Only Snap, no other Licenses
		if(LicenseType.isOnlyNetApp())
		{
			if(LicenseType.instance(getContext()).isDataProtectionEnterpriseCapacityLicensed())
			{
				isSnapHidden = true;
			}
			else if(compositeData.getSubClientNode() != null && compositeData.getSubClientNode().getIdNameItem().getName().equals("CvFailoverLogShipping"))
			{
				isSnapHidden = true;
			}
		}
		
		// Apply the default selection of the enable snap option checkbox
		if (!isSnapHidden)
			snapCheck.setSelected(isSnapEnabled);
		
		// Example: without the snap backup license and not hidden, this is true, so snapCheck is
		// disabled; with that license present, it is enabled.
		boolean isSnapEnabledToBeGrayedOut = 
			!LicenseType.isSnapBackupPresent() && !isSnapHidden;
		
		if(LicenseType.isOnlyNetApp() && LicenseType.instance(getContext()).isDataProtectionEnterpriseCapacityLicensed())
		{
			snapCheck.setEnabled(true);
		}
		else
		{
			snapCheck.setEnabled(isSnapEnabledToBeGrayedOut == false);
		}
	}
	
	/**
	 * The proxy combos start without their full contents; the popup listeners fill them on first
	 * opening.
	 */
	private void addListeners() {
		
		//proxy host lists are loaded when a list is opened
		proxyForSnapClients.addPopupMenuListener(createPopupMenuListener());
		proxyForMoveToTape.addPopupMenuListener(createPopupMenuListener());
		proxyForSnapIntegrityClients.addPopupMenuListener(createPopupMenuListener());
		
		useSource.addActionListener(this);
		chkUseProxyForMoveToTape.addActionListener(this);
		proxyForSnapClients.addActionListener(this);
		snapEnginesList.addActionListener(this);
		filerButton.addActionListener(this);
		snapCheck.addActionListener(this);

		proxyForMoveToTape.addItemListener(this);
		proxyForSnapClients.addItemListener(this);
		snapEnginesList.addItemListener(this);
		proxyForSnapIntegrityClients.addItemListener(this);
	}
	
	/**
	 * Each combo gets its own listener; sendRequestForProxyHosts returns at once when proxyHosts
	 * already has entries, so repeated openings reuse the cached list.
	 */
	private PopupMenuListener createPopupMenuListener() {
		return new PopupMenuListener() {
			public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
				sendRequestForProxyHosts();
			}
			
			public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {}
			
			public void popupMenuCanceled(PopupMenuEvent event) {}
		};
	}
	
	/**
	 * First fires a data change for any source the panel tracks (once fireUpdate is on), then
	 * handles the widget-specific side effects.
	 */
	public void actionPerformed(ActionEvent event) {
		if (isSource(event.getSource()) && data.fireUpdate) {
			fireDataChange(true);
		}
		
		// Every toggle shows a warning. Ticking clears the block-level override and resets the
		// engine to id 0, the placeholder. Unticking lets block-level backup force snap on in
		// updateCVTask.
		if (event.getSource() == snapCheck) {
			
			Utilities.showWarningMessage(ComponentsStringBank.components_SnapProxyPanel_key7.getI18n());
			
			if (snapCheck.isSelected()) {
				isBlockLevelBackupforcingSnap = false;
				setSelectedSnapEngine(0);
			} else {
				isBlockLevelBackupforcingSnap = isBlockLevelBackupTicked;
			}
		} else if (event.getSource() == snapEnginesList) {
			// The filer button is only useful for engines other than id 1, so it is switched to
			// match.
			if(getSnapEngine().getId() == 1) 
				filerButton.setEnabled(false);
			else {
				filerButton.setEnabled(true);
				setProxyOptionsEnabled(true);
			}
			
			if (getSnapEngine().getId() != 15)
				useProxyLbl.setText(ComponentsStringBank.Use_Proxy.getI18n());
			
			// useSource is hidden while the engine with id 15 is selected.
			useSource.setVisible(!(getSnapEngine().getId() == 15));
			
			lastSnapEngineSelected = getSnapEngine().getId();
			// Shows or hides the VS software note for the new engine.
			performVSSoftwareSnapSelectionAction();
		} else if (event.getSource() == filerButton) {
			// The id passed to the filer dialog comes from the subclient node first, then the
			// Notes DB node, then the MySQL data's application id; it stays 0 if none applies.
			int subClientId = 0;
			if (compositeData.getSubClientNode() != null) {
				subClientId = compositeData.getSubClientNode().getId();

			} else if (notesDBSubClientNode != null) {
				subClientId = notesDBSubClientNode.getId();

			} else if (mySQLNode != null) {
				subClientId = mySQLSubClientData.getAppId()
						.getApplicationId();

			} 
			filerInfo = new FilerUserNameMangementXML(getContext(), GUIMessage.isNasAppType(applicationId), subClientId);
			filerInfo.setVisible(true);
		}else if(event.getSource() == proxyForSnapClients){
			// Once hosts are loaded, index 0 is the blank entry, so useSource is enabled only when
			// a real proxy is chosen.
			if(proxyForSnapClients.getSelectedIndex() != 0){
				useSource.setEnabled(true);
			}else{
				useSource.setEnabled(false);
			}
		}else if (event.getSource() == snapCheck){
			if(snapCheck.isSelected()){
				if(proxyForSnapClients.getSelectedIndex() != 0){
					useSource.setEnabled(true);
				}else{
					useSource.setEnabled(false);
				}
				if(getSnapEngine().getId() == 1)
					filerButton.setEnabled(false);
				else
					filerButton.setEnabled(true);
				
			}
			
		}
		// These flags go straight to the data. Unticking the integrity check also clears the
		// stored use-credentials flag, but the credentials checkbox itself stays as it is.
		if(event.getSource().equals(sqlCredentialsCB)){
			getData().setUseSqlCredentials(sqlCredentialsCB.isSelected());
		}else if(event.getSource().equals(sqlIntegrityCheckCB)){
			getData().setCheckProxyForSQLIntegrity(sqlIntegrityCheckCB.isSelected());
			if(getData().isUseSqlCredentials() && !sqlIntegrityCheckCB.isSelected()){
				getData().setUseSqlCredentials(false);
			}
		}
	}
	
	/**
	 * Method to call when snap enginelist selection changes,
	 * shows the VSSoftware note when the engine with id 48 is selected
	 */
	public void performVSSoftwareSnapSelectionAction() {
		
		// Also returns after releaseUIResources, which sets data to null.
		if(data==null || !Utilities.isVSAAppAwareEnabled())
			return;

		if(snapEnginesList !=null && snapEnginesList.getSelectedItem() instanceof IdNameItem && vsSoftwareSnapSelectionNote != null)
		{
			if(((IdNameItem)snapEnginesList.getSelectedItem()).getId() == 48){
				vsSoftwareSnapSelectionNote.setVisible(true);	
			}
			else {
				vsSoftwareSnapSelectionNote.setVisible(false);
			}
		}
		
	}
	
	/**
	 * Detaches the panel from its data and composite data, removes listeners and drops widget
	 * references. The snapCheck null check makes a second call skip the listener removal.
	 */
	public void releaseUIResources() {
		if (compositeData != null) {
			compositeData.removeViewListener(getPanelName().name());
			compositeData = null;
		}
		if (data != null) {
			data.removeDataChangeListener(this);
			data = null;
		}
		if (snapCheck != null) {
			proxyForSnapClients.removeActionListener(this);
			snapEnginesList.removeActionListener(this);
			filerButton.removeActionListener(this);
			snapCheck.removeActionListener(this);
			proxyForMoveToTape.removeItemListener(this);
			proxyForSnapClients.removeItemListener(this);
			snapEnginesList.removeItemListener(this);
			snapCheck.removeItemListener(this);
		}
		
		if (proxyHosts != null) {
			proxyHosts.clear();
			proxyHosts = null;
		}
		
		snapEnginesList = null;
		filerButton = null;
		
		snapCheck = null;
		useProxyLbl = null;
		chkUseProxyForMoveToTape = null;
		proxyForSnapClients = null;
		proxyForMoveToTape = null;
		useSource = null;
		
		sqlIntegrityCheckCB = null;
		useProxyIntegrityLbl =  null;
		sqlCredentialsCB  = null;
		sqlUserNameTF = null;
		sqlPasswordTF = null;
		sqlServerNameTF = null;
		
		super.dispose();
	}
	
	/**
	 * Checks run only while snap is ticked. The client-level snap setting aborts at once; the
	 * other checks add all their errors before the result is returned.
	 */
	public boolean isUserInputValid() {
		createValidationResult();
		
		boolean isValid = true;
		
		if (snapCheck.isSelected()) {
			
			// For clients that are version 10 or newer and not NetApp-only, snap backups must be
			// enabled on the client itself (value 1).
			if (clNode != null && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
				if (!LicenseType.isOnlyNetApp()){
					if(clNode.getEnableSnapBackups()!=1){
						addError(ComponentsStringBank.Intellisnap_warning_Subclient.getI18n());
						
						selectTab(SubClientFactory.IntelliSnapOperations, false);
						return false;
					}
				}
			}
			
			IdNameItem snapEngine = (IdNameItem) snapEnginesList
					.getSelectedItem();
			
			
			
			// Catches the placeholder with id 0 that sendRequestForSnapEngines puts at index 0.
			if (snapEngine == null || snapEngine.getId() <= 0) {
				addError(ComponentsStringBank.Please_select_a_valid_snap_engine
						.getI18n());
				isValid = false;
			}
			
			
			// The engine with id 15 needs the CDR agent on the client; the message is formatted
			// with the engine's name.
			if (snapEngine != null && snapEngine.getId() == 15) {
				if (clNode != null && !clNode.isContainsCDRAgent()) {
					String msg = MessageFormat
					.format(
							ComponentsStringBank.CDR_needs_to_be_installed
							.getI18n(), snapEngine
							.getName());
					addError(msg);
					isValid = false;
				}
			}
			
			//checking if proxy is selected for move to tape
			if(chkUseProxyForMoveToTape.isSelected()){
				IdNameItem proxyForMoveToTape = (IdNameItem) this.proxyForMoveToTape
				.getSelectedItem();
				
				if(proxyForMoveToTape == null || proxyForMoveToTape.getId() <= 0) {
					addError(SqlStringBank.UseproxyClientCAnnotBeEmpty.getI18n());
					isValid = false;
				}
			}
			
			
			if(sqlIntegrityCheckCB.isSelected()){
				IdNameItem proxyForIntegrityCheck = (IdNameItem) this.proxyForSnapIntegrityClients
				.getSelectedItem();
				
				if(proxyForIntegrityCheck != null && proxyForIntegrityCheck.getId() <= 0) {
					addError(SqlStringBank.UseproxyIntegreityClientCAnnotBeEmpty.getI18n());
					isValid = false;
				}
				
				// The server name is trimmed here, so a name of only spaces fails.
				if (sqlServerNameTF.getText().trim().isEmpty()) {
					addError(IdasStringBank.SQL_Server_Name_Message.getI18n());
					isValid = false;
				}
				
			}
			
			// Only the user name is required; an empty password passes.
			if(sqlCredentialsCB.isSelected()){
				if(sqlUserNameTF.getText().trim().isEmpty()){
					addError(ComponentsStringBank.User_name_is_required.getI18n());
					isValid = false;
				}
			}
			
			
		}
		
		// Brings the IntelliSnap tab forward so the user can see the errors.
		if (isValid == false ) {
			selectTab(SubClientFactory.IntelliSnapOperations,false);
		}
		
		return isValid;
	}
	
	
	/**
	 * Writes the widget state back into the data. fireUpdate, the flag actionPerformed checks, is
	 * cleared while values are written and set again at the end.
	 */
	public void updateCVTask() {
		if (snapCheck != null) {
			data.fireUpdate = false;
			
			// Snap stays enabled in the data when block-level backup forces it, even with the
			// checkbox unticked.
			data.setSnapEnabledOption(snapCheck.isSelected() || isBlockLevelBackupforcingSnap);
			
			IdNameItem snapEngine = getSnapEngine();
			// In the forced case the engine becomes id 1 named "Native" and proxy options are
			// turned off.
			if (!snapCheck.isSelected() && isBlockLevelBackupforcingSnap) {
				snapEngine  = new IdNameItem(1, "Native");
				setProxyOptionsEnabled(false);
			}
			// The placeholder with id 0 is never saved; the previous engine stays in the data.
			if (snapEngine != null && !(snapEngine.getId() == 0))
				data.setSnapEngine(snapEngine);
			
			data.setUseSourceForSnap(useSource.isSelected());
			// Forced snap stores empty items for both proxies, discarding any selections.
			if(isBlockLevelBackupforcingSnap){
				//block level backup forces snap, reset the proxies
				IdNameItem item = new IdNameItem();
				data.setSnapToTapeProxyIdName(item);
				data.setSnapProxyIdName(item);
			}else{
				// A null selection leaves the previously stored proxy in place.
				if(proxyForSnapClients.getSelectedItem()!=null)
					data.setSnapProxyIdName((IdNameItem) proxyForSnapClients.getSelectedItem());
				if(proxyForMoveToTape.getSelectedItem() !=null)
					data.setSnapToTapeProxyIdName((IdNameItem) proxyForMoveToTape.getSelectedItem());
				
			}
			data.setSnapToTapeProxyEnabled(chkUseProxyForMoveToTape.isSelected());
			
			MSSQLIntelliSnapOperationsPanelData selectedData = (MSSQLIntelliSnapOperationsPanelData) data;
			// Stored untrimmed, unlike the trimmed check in isUserInputValid.
			selectedData.setSqlIntegrityServerName(sqlServerNameTF.getText());
			UserPassword sqlUser = new UserPassword();
			sqlUser.setUserName(sqlUserNameTF.getText());
			// The password is set only when the field differs from the mask written by
			// initializeValues; otherwise the new UserPassword carries only the user name.
			if (!sqlPasswordTF.getText().equals(new String("******")))
				sqlUser.setPassword(sqlPasswordTF.getText().getBytes());
			getData().setSqlUser(sqlUser);
			
			// Saved whether or not the integrity check is ticked; a null selection leaves the
			// stored proxy unchanged.
			IdNameItem idNameItem = (IdNameItem) proxyForSnapIntegrityClients.getSelectedItem();
			
			if(idNameItem!=null){
				ClientEntity clientEntity = new ClientEntity();
				clientEntity.setClientId(idNameItem.getId());
				clientEntity.setClientName(idNameItem.getName());
				getData().setUseProxyForSQLIntegrity(clientEntity);
			}
			
			
			data.fireUpdate = true;
			// updateDataForSubmission sends the data only when this flag is set.
			data.setIsModified(true);
		}
	}
	
	public void updateDataForSubmission(Object controllerService) {
		if (data.isModified()) {
			((IMSSQLDataHandler)controllerServiceProvider.getDataHandler()).setIntelliSnapOperationsPanelData(compositeData, controllerService);
		}
	}

	/**
	 * Requires compositeData to have a subclient node. The subclient counts as policy-bound when
	 * its parent backup set has a subclient policy with an id above 0.
	 */
	protected boolean isAssociatedWithScPolicy() {
		CommNetTreeNode ptn = (CommNetTreeNode) compositeData
				.getSubClientNode().getParent();
		if (ptn instanceof BackupSetNode) {
			IdNameItem policy = ((BackupSetNode) ptn).getSubclientPolicy();
			return policy != null && policy.getId() > 0;
		} else
			return false;
	}
	
	
	/**
	 * Blocking request; on RemoteException an error is shown and the list is left as it was.
	 */
	public void sendRequestForSnapEngines() {
		GetSnapShotEngineReq req = new GetSnapShotEngineReq();
		Object obj;
		try {
			obj = XMLServerObject.getInstance(getContext()).requestServer(req);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
		
		if (obj instanceof GetSnapShotEngineResp) {
			// Index 0 is a placeholder with id 0, which validation rejects and updateCVTask never
			// stores.
			snapEnginesList.insertItemAt(new IdNameItem(
					0,
					ComponentsStringBank.Please_select_a_snap_engine
					.getI18n()),0);
			SortedSet<IdNameItem> sortedItems = new TreeSet<IdNameItem>(IdNameItemComparator.CASE_INSENSITIVE_ORDER);
			for(int i = 0; i < ((GetSnapShotEngineResp) obj).getSnapShotEngine().size(); i++) {
				IdName idn = (IdName) ((GetSnapShotEngineResp) obj).getSnapShotEngine().get(i);
				IdNameItem idni = new IdNameItem(idn.getId(), idn.getName());
				// netAppItem is recorded before the filters below: for Isilon clients it is any
				// engine whose name contains "Isilon", otherwise the engine named NetApp (any
				// case).
				if(ClientsUtil.getInstance(getContext()).isIsilon(compositeData.getGenericData().getSubClientEntity().getClientId())){
					if(idn.getName().contains("Isilon"))
						netAppItem = idni;
				}
				else if("NetApp".equalsIgnoreCase(idn.getName()))
					netAppItem = idni;
				// Ids 10 and 11 are never listed; id 15 needs a client that is version 9.0 or
				// newer.
				if(idni.getId() == 11 || idni.getId() == 10)
					continue;
				if(idni.getId() == 15 && !ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientId))
					continue;
				if ((idni.getId() == 11) || (idni.getId() == 10))
					continue;
				// Skip recovery point for Notes DB subclients
				if ((idni.getId() == 15) && (this.notesDBSubClientNode != null)
						&& GUIMessage.isNotesDb(this.notesDBSubClientNode.getAppTypeId()))
					continue;
				
				// Id 15 goes straight to index 1 after the placeholder instead of into the sorted
				// set, and only for clients that are not NAS, not a NAS FC turbo backup set and
				// not Isilon.
				if (idn.getId() == 15) {
					if(!isNASClient() &&
							!(SubClientDataHelper.isNasFC(compositeData.getSubClientNode()) && SubClientDataHelper.isNasTurboBackupset(compositeData.getSubClientNode())) &&
							!ClientsUtil.getInstance(getContext()).isIsilon(compositeData.getGenericData().getSubClientEntity().getClientId()))
						snapEnginesList.insertItemAt(idni, 1);
				} else {
					
					// Isilon clients get only id 27, NAS-type clients only id 3, all others every
					// remaining engine. Example, non-NAS 9.0+ client with ids 1, 10, 15, 3:
					// placeholder, 15, then 1 and 3 in name order.
					if (ClientsUtil.getInstance(getContext()).isIsilon(compositeData.getGenericData().getSubClientEntity().getClientId())) {
						if(idni.getId() == 27)
							sortedItems.add(idni);
					} else {
						if(!isNASClient() && !(SubClientDataHelper.isNasFC(compositeData.getSubClientNode()) && SubClientDataHelper.isNasTurboBackupset(compositeData.getSubClientNode()))) {
							sortedItems.add(idni);
						} else if(idni.getId() == 3) {
							sortedItems.add(idni);
						}
					}
				}
			}
			// removeAllItems also drops the placeholder and id 15, leaving only the engines whose
			// names contain "Fujitsu".
			if (OEMType.isFujitsuOem()) {
				snapEnginesList.removeAllItems();
				for(IdNameItem idni : sortedItems) {
					if(idni.getName().contains("Fujitsu"))
						snapEnginesList.addItem(idni);

				}
			} else {
				
				snapEnginesList.addAllItems(sortedItems.toArray(new IdNameItem[0]));
			}
		}
	}
	
	/**
	 * Returns at once when hosts are already cached. An empty response caches nothing, so the next
	 * popup asks the server again.
	 */
	public void sendRequestForProxyHosts() {
		if (proxyHosts.size() > 0) {
			return;
		}
		GetProxyHostReq req = new GetProxyHostReq();
		req.setClientId(clientId);
		req.setAppType(applicationId);
		Object obj;
		try {
			obj = XMLServerObject.getInstance(getContext()).requestServer(req);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
		if (obj instanceof GetProxyHostResp) {
			if (((GetProxyHostResp) obj).getProxyHost().size() > 0) {
				// Add a blank item for proxy lists
				proxyHosts.add(new IdNameItem(0, ""));

				// Host names and display names come from two parallel lists indexed together; for
				// example, display "hostA" with name "clientA" becomes "hostA (clientA)".
				for (int i = 0; i < ((GetProxyHostResp) obj).getProxyHost()
						.size(); i++) {
					IdName idn = (IdName) ((GetProxyHostResp) obj).getProxyHost().get(i);
					String itemName = ((GenericEntity) ((GetProxyHostResp) obj)
							.getHostList().get(i)).getDisplayName();
					IdNameItem idni = new IdNameItem(idn.getId(), itemName
							+ " (" + idn.getName() + ")");

					proxyHosts.add(idni);
				}
				if (isNASClient() || (SubClientDataHelper.isNasFC(compositeData.getSubClientNode()) && SubClientDataHelper.isNasTurboBackupset(compositeData.getSubClientNode()))) {
					proxyHosts = getFilteredProxyListForNFS(proxyHosts);
					if (proxyHosts.size() == 0) {
						proxyForSnapClients = new SComboBox(new IdNameItem[] {new IdNameItem(0, "")});
					}
				}
				// Item listeners are detached while the combos are cleared and refilled, so the
				// rebuild and reselection raise no item events; they are attached again
				// afterwards.
				proxyForSnapClients.removeItemListener(this);
				proxyForMoveToTape.removeItemListener(this);
				proxyForSnapIntegrityClients.removeItemListener(this);
				
				proxyForSnapClients.removeAllItems();
				proxyForMoveToTape.removeAllItems();
				proxyForSnapIntegrityClients.removeAllItems();

				proxyForSnapClients.addAllItems(proxyHosts.toArray());
				proxyForMoveToTape.addAllItems(proxyHosts.toArray());
				proxyForSnapIntegrityClients.addAllItems(proxyHosts.toArray());

				// The saved selections are restored on the new contents; the integrity proxy is
				// matched by client id because it is stored as a ClientEntity.
				proxyForSnapClients.setSelectedItem(data.getSnapProxyIdName());
				proxyForMoveToTape.setSelectedItem(data.getSnapToTapeProxyIdName());
				ClientEntity proxyForIntegirtyCheck = getData().getUseProxyForSQLIntegrity();
				if(proxyForIntegirtyCheck!=null){
					for (Object host : proxyHosts) {
						if (host instanceof IdNameItem && ((IdNameItem)host).getId() == proxyForIntegirtyCheck.getClientId()) {
							proxyForSnapIntegrityClients.setSelectedItem((IdNameItem)host);
						}
					}
				}
				
				proxyForSnapClients.addItemListener(this);
				proxyForMoveToTape.addItemListener(this);
				proxyForSnapIntegrityClients.addItemListener(this);
			} else {
				proxyForSnapClients = new SComboBox(new IdNameItem[] {new IdNameItem(0, "")});
			}
		}
		
		// With RMAN in use, the snapshot-proxy combo is given the RMAN proxy list, and its
		// previous model is kept in lastProxyList.
		if (useRmanCb != null && useRmanCb.isSelected()) {
			getProxyListForRman();
			lastProxyList = proxyForSnapClients.getModel();
			proxyForSnapClients.setModel(new SortedComboBoxModel(proxyListForRman.toArray()));
		}
	}

	/**
	 * Nothing is needed here; setup is done in initData, preInit, constructUI and postInit.
	 */
	@Override
	public void postInitPanel() {}

	/**
	 * Narrows the inherited data to the SQL type that holds the integrity-check and credential
	 * fields.
	 */
	@Override
	public MSSQLIntelliSnapOperationsPanelData getData() {
		return (MSSQLIntelliSnapOperationsPanelData)data;
	}
}
