/*
 * Provides a Swing panel for editing block-level backup options of an Exchange DB or SQL Server
 * database subclient. Each constructor copies the stored settings from the subclient node, or from
 * AdvancedOptionsPanelData for SQL, and then builds the controls in
 * addBlockLevelBackupAndEnableMetaDataCollection, which also loads the client's properties to
 * learn the Qsnap driver status and whether the client is virtual. Checkbox clicks pass through
 * actionPerformed to setBlockLevelStatus, which checks requirements, shows warnings and keeps the
 * SPOS, volume and driver-install controls consistent. Storage-policy and snap callbacks change
 * which controls are visible or enabled. updateData or updateValuesForSqlServerXML then writes the
 * selections back as WinBlockLevelOpType values; both need construction to have finished, since
 * they read the install and reboot controls.
 */
package telnerex.ida.common.subclient;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.subclient.AdvancedOptionsPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.subclient.control.RebootStatusDialog;
import telnerex.ida.sql.CVSqlSubclientNode;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbSnapProxyPanel;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.RebootMachineOnQsnapInstallation;
import telnerex.msgs.Ida.WinBlockFilterDriverStatus;
import telnerex.msgs.Ida.WinBlockLevelOpType;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.net.GUIMessage;
import telnerex.oem.OEMType;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Implements the listener interfaces nested in NewStorageDevicePanel and XdbSnapProxyPanel, so
 * callers of those interfaces reach dataStoragePolicyChangedForLREP and snapValueChanged, and acts
 * as the ActionListener for its own checkboxes and radio buttons.
 */
public class DatabaseSubclientBlocklevelPanel extends JPanel implements ActionListener,NewStorageDevicePanel.LREPBlockLevelListener,XdbSnapProxyPanel.SnapChangeListener{

	protected JCheckBox useBlockLevelBackupSPOSCB;

	protected JPanel useBlockLevelBackupSPOSPanel;

	protected JCheckBox useBlockLevelBackupCB;
	protected JCheckBox useVolumnLevelBackupCB;//for sql volume panel
	protected JCheckBox enableMetaDataCollectionCB;
	/**
	 * Holds a WinBlockFilterDriverStatus enum value read from the client properties during
	 * construction; it decides which driver controls are laid out and which warning
	 * setBlockLevelStatus shows.
	 */
	protected int  IsQsnapInstalled;
	protected boolean isVirtualClient;
	protected JCheckBox installQsnap;
	protected JRadioButton rebootNow;
	protected JRadioButton rebootLater;
	protected JPanel blockLevelDriverTP;
	protected JPanel rebootStatusPanel;
	protected JButton rebootStatusButton;
	private XdbSubClientNode exchSubClientNode ;
	private CVSqlSubclientNode sqlSubClientNode;
    int clientId;
	int appTypeId;
	/**
	 * These four values are captured once by the constructors and only seed the initial checkbox
	 * states; later changes live in the checkboxes themselves.
	 */
	boolean useBlockLevelBackupsVal;
	boolean useBlockLevelSPOSBackupsVal;
	boolean useVolumnLevelBackupsVal;
	/**
	 * A WinBlockLevelOpType value; when it equals BLK_PENDING the SPOS checkbox starts checked
	 * even if the boolean SPOS value is false.
	 */
	int blockLevelSPOSBackupsValInt;
	IContext iContext;
	protected AdvancedOptionsPanelData mssqlAdvancedOptionsPanelData;
	/**
	 * Also read by dataStoragePolicyChangedForLREP, which keeps the driver panel visible while the
	 * SQL volume option is shown.
	 */
	boolean showVolumeOptionForSql = false;
	/**
	 * This flag and the next one start false and are updated by setBlockLevelStatus from the
	 * checkbox states, or directly by their public setters.
	 */
	boolean blockLevelSPOSSelected;
	private boolean useVolumnLevelBackups;
	/**
	 * Starts false, so the SPOS panel stays hidden until dataStoragePolicyChangedForLREP receives
	 * a policy with a nonzero replication protocol id.
	 */
	private boolean lrepStoragePolicySelected;

	public DatabaseSubclientBlocklevelPanel(IContext ctx, XdbSubClientNode node) {
		this.iContext = ctx;
		this.exchSubClientNode = node;
		this.clientId = exchSubClientNode.getClient().getId();
		this.appTypeId = exchSubClientNode.getAppType().getId();
		// a new Exchange DB subclient defaults to block level backups
		useBlockLevelBackupsVal = (((exchSubClientNode.getId() == -1) && (GUIMessage.isExchangeDBAppType(getAppTypeId()))) ? true : exchSubClientNode.getUseBlockLevelBackups());
		useBlockLevelSPOSBackupsVal = exchSubClientNode.getUseBlockLevelBackupsSPOS();
		blockLevelSPOSBackupsValInt = exchSubClientNode.getIntForUseBlockLevelBackupsSPOS();
		addBlockLevelBackupAndEnableMetaDataCollection(false);
	}

	public DatabaseSubclientBlocklevelPanel(IContext ctx, CVSqlSubclientNode node) {
		this.iContext = ctx;
		this.sqlSubClientNode= node;
		this.clientId = sqlSubClientNode.getClient().getId();
		this.appTypeId = sqlSubClientNode.getApplicationId();
		useBlockLevelBackupsVal = sqlSubClientNode.getUseBlockLevelBackups();
		useBlockLevelSPOSBackupsVal = sqlSubClientNode.getUseBlockLevelBackupsSPOS();
		blockLevelSPOSBackupsValInt = sqlSubClientNode.getIntForUseBlockLevelBackupsSPOS();
		addBlockLevelBackupAndEnableMetaDataCollection(false);
	}

	/**
	 * Only this constructor sets mssqlAdvancedOptionsPanelData, so updateValuesForSqlServerXML
	 * does nothing on panels built by the other two constructors.
	 */
	public DatabaseSubclientBlocklevelPanel(IContext ctx, CVSqlSubclientNode node, AdvancedOptionsPanelData advPanelData) {
		this.iContext = ctx;
		this.sqlSubClientNode = node;
		this.clientId = sqlSubClientNode.getClient().getId();
		this.appTypeId = sqlSubClientNode.getApplicationId();
		useBlockLevelBackupsVal = advPanelData.getUseBlockLevelBackups();
		useBlockLevelSPOSBackupsVal = advPanelData.getUseBlockLevelBackupsSPOS();
		blockLevelSPOSBackupsValInt = advPanelData.getIntForUseBlockLevelBackups();
		useVolumnLevelBackupsVal = advPanelData.getUseVolumnLevelBackups() == 1;
		this.mssqlAdvancedOptionsPanelData = advPanelData;
		addBlockLevelBackupAndEnableMetaDataCollection(false);		
	}

	/**
	 * Writes the checkbox states into whichever node matches the app type; for any other app type
	 * nothing is written.
	 */
	public void updateData() {
		if(GUIMessage.isExchangeDBAppType(getAppTypeId())){
			updateValuesForExchangeDB();
		}
		else if (GUIMessage.isSqlServerAppType(getAppTypeId())){
			updateValuesForSqlServer();
		}

	}

	private void updateValuesForSqlServer() {
		boolean isSpOSRequestPending = false;
		CVSqlSubclientNode sqlNode = sqlSubClientNode;
		// The reboot preference is written only while the install box is checked; otherwise the
		// node keeps whatever it already had.
		if(installQsnap.isSelected()){
			if(rebootNow.isSelected()){
				sqlNode.setRebootMachineOnQsnapInstallation(RebootMachineOnQsnapInstallation.REBOOT_NOW);
			}
			else if(rebootLater.isSelected()){
				sqlNode.setRebootMachineOnQsnapInstallation(RebootMachineOnQsnapInstallation.REBOOT_LATER);
			}
		}
		int useblkBackup = sqlNode.getIntForUseBlockLevelBackups();
		int useblkBackupOnSPOS = sqlNode.getIntForUseBlockLevelBackupsSPOS();
		// A request counts as pending if either stored value is BLK_PENDING or the driver waits
		// for a restart; e.g. a stored SPOS value of BLK_PENDING with SPOS still checked is
		// written back as BLK_PENDING, not BLK_ENABLED.
		if(useblkBackup == WinBlockLevelOpType.BLK_PENDING.getEnumValue() || useblkBackupOnSPOS 
				== WinBlockLevelOpType.BLK_PENDING.getEnumValue() ||IsQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_PENDING_RESTART.getEnumValue()
				 ){
			isSpOSRequestPending = true;
		}if(useBlockLevelBackupCB!=null && useBlockLevelBackupCB.isSelected()){
			sqlNode.setUseBlockLevelBackups(WinBlockLevelOpType.BLK_ENABLED.getEnumValue());
			sqlNode.setUseBlockLevelBackupsSPOS(WinBlockLevelOpType.BLK_NOT_ENABLED.getEnumValue());
		}
		else{
			sqlNode.setUseBlockLevelBackups(WinBlockLevelOpType.BLK_NOT_ENABLED.getEnumValue());
			if(isLrepBlockLevelBackupApplicable()&& useBlockLevelBackupSPOSCB!=null ){
				if(useBlockLevelBackupSPOSCB.isSelected()){
					sqlNode.setUseBlockLevelBackupsSPOS(WinBlockLevelOpType.BLK_ENABLED.getEnumValue());
				if(isSpOSRequestPending)
					sqlNode.setUseBlockLevelBackupsSPOS(WinBlockLevelOpType.BLK_PENDING.getEnumValue());
				}
				else sqlNode.setUseBlockLevelBackupsSPOS(WinBlockLevelOpType.BLK_NOT_ENABLED.getEnumValue());
			}
			else{
				sqlNode.setUseBlockLevelBackupsSPOS(WinBlockLevelOpType.BLK_NOT_ENABLED.getEnumValue());
			}
		}
	}

	/**
	 * Applies the same rules as updateValuesForSqlServer, but reads the pending state from, and
	 * writes the result to, the advanced options data instead of the node.
	 */
	public void updateValuesForSqlServerXML()
	{
		if(mssqlAdvancedOptionsPanelData==null) return;
		boolean isSpOSRequestPending = false;
		CVSqlSubclientNode sqlNode = sqlSubClientNode;
		if(installQsnap.isSelected()){
			if(rebootNow.isSelected()){
				mssqlAdvancedOptionsPanelData.setRebootMachineOnQsnapInstallation(RebootMachineOnQsnapInstallation.REBOOT_NOW);
			}
			else if(rebootLater.isSelected()){
				mssqlAdvancedOptionsPanelData.setRebootMachineOnQsnapInstallation(RebootMachineOnQsnapInstallation.REBOOT_LATER);
			}
		}
		if(mssqlAdvancedOptionsPanelData.getIntForUseBlockLevelBackups() == WinBlockLevelOpType.BLK_PENDING.getEnumValue()||
				mssqlAdvancedOptionsPanelData.getIntForUseBlockLevelBackupsSPOS() == WinBlockLevelOpType.BLK_PENDING.getEnumValue() || 
				IsQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_PENDING_RESTART.getEnumValue() ){
			isSpOSRequestPending = true;
		}if(useBlockLevelBackupCB!=null && useBlockLevelBackupCB.isSelected()){
			mssqlAdvancedOptionsPanelData.setUseBlockLevelBackups(WinBlockLevelOpType.BLK_ENABLED.getEnumValue());
			mssqlAdvancedOptionsPanelData.setUseBlockLevelBackupsSPOS(WinBlockLevelOpType.BLK_NOT_ENABLED.getEnumValue());
		}
		else{
			mssqlAdvancedOptionsPanelData.setUseBlockLevelBackups(WinBlockLevelOpType.BLK_NOT_ENABLED.getEnumValue());
			if(isLrepBlockLevelBackupApplicable()&& useBlockLevelBackupSPOSCB!=null ){
				if(useBlockLevelBackupSPOSCB.isSelected()){
					mssqlAdvancedOptionsPanelData.setUseBlockLevelBackupsSPOS(WinBlockLevelOpType.BLK_ENABLED.getEnumValue());
				if(isSpOSRequestPending)
					mssqlAdvancedOptionsPanelData.setUseBlockLevelBackupsSPOS(WinBlockLevelOpType.BLK_PENDING.getEnumValue());
				}
				else mssqlAdvancedOptionsPanelData.setUseBlockLevelBackupsSPOS(WinBlockLevelOpType.BLK_NOT_ENABLED.getEnumValue());
			}
			else{
				mssqlAdvancedOptionsPanelData.setUseBlockLevelBackupsSPOS(WinBlockLevelOpType.BLK_NOT_ENABLED.getEnumValue());
			}
			// The volume-level value is written only when block-level is unchecked; when
			// block-level is checked the stored volume value is left unchanged.
			if(useVolumnLevelBackupCB.isSelected())
				{
				mssqlAdvancedOptionsPanelData.setUseVolumnLevelBackups(WinBlockLevelOpType.BLK_ENABLED.getEnumValue());
				if(isSpOSRequestPending)
					mssqlAdvancedOptionsPanelData.setUseVolumnLevelBackups(WinBlockLevelOpType.BLK_PENDING.getEnumValue());
				}
			else {
				mssqlAdvancedOptionsPanelData.setUseVolumnLevelBackups(WinBlockLevelOpType.BLK_NOT_ENABLED.getEnumValue());
			}
		}
	}
	private void updateValuesForExchangeDB() {

		boolean isSpOSRequestPending = false;
		XdbSubClientNode exchNode = exchSubClientNode;
		if(installQsnap.isSelected()){
			if(rebootNow.isSelected()){
				exchNode.setRebootMachineOnQsnapInstallation(RebootMachineOnQsnapInstallation.REBOOT_NOW);
			}
			else if(rebootLater.isSelected()){
				exchNode.setRebootMachineOnQsnapInstallation(RebootMachineOnQsnapInstallation.REBOOT_LATER);
			}
		}
		int useblkBackup = exchNode.getIntForUseBlockLevelBackups();
		int useblkBackupOnSPOS = exchNode.getIntForUseBlockLevelBackupsSPOS();
		if(useblkBackup == WinBlockLevelOpType.BLK_PENDING.getEnumValue()||useblkBackupOnSPOS == WinBlockLevelOpType.BLK_PENDING.getEnumValue() ||IsQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_PENDING_RESTART.getEnumValue() ){
			isSpOSRequestPending = true;
		}if(useBlockLevelBackupCB!=null && useBlockLevelBackupCB.isSelected()){
			exchNode.setUseBlockLevelBackups(WinBlockLevelOpType.BLK_ENABLED.getEnumValue());
		}
		else{
			exchNode.setUseBlockLevelBackups(WinBlockLevelOpType.BLK_NOT_ENABLED.getEnumValue());
			if(isLrepBlockLevelBackupApplicable()&& useBlockLevelBackupSPOSCB!=null ){
				if(useBlockLevelBackupSPOSCB.isSelected()){
					exchNode.setUseBlockLevelBackupsSPOS(WinBlockLevelOpType.BLK_ENABLED.getEnumValue());
					if(isSpOSRequestPending)
						exchNode.setUseBlockLevelBackupsSPOS(WinBlockLevelOpType.BLK_PENDING.getEnumValue());
				}
				else exchNode.setUseBlockLevelBackupsSPOS(WinBlockLevelOpType.BLK_NOT_ENABLED.getEnumValue());
			}
			else{
				exchNode.setUseBlockLevelBackupsSPOS(WinBlockLevelOpType.BLK_NOT_ENABLED.getEnumValue());
			}
		}
	}

	/**
	 * Sends the reboot choice to the node that matches appTypeId; setBlockLevelStatus uses it to
	 * record REBOOT_LATER as soon as the driver install is implied.
	 */
	private void setRebootMachineOnQsnapInstallation(
			RebootMachineOnQsnapInstallation rebootLater) {
		if(GUIMessage.isExchangeDBAppType(appTypeId)){			
			exchSubClientNode.setRebootMachineOnQsnapInstallation(rebootLater);
		}
		else if (GUIMessage.isSqlServerAppType(appTypeId)){
			sqlSubClientNode.setRebootMachineOnQsnapInstallation(rebootLater);
		}
	}

	/**
	 * Builds every control and decides its initial state; each constructor passes false, so the "
	 * *" label suffix branch is not taken in these calls.
	 */
	private void addBlockLevelBackupAndEnableMetaDataCollection(boolean isRequiredSelectedForVss) {
		setLayout(new GridBagLayout());
		setBorder(new TitledBorder(new TitledBorder(DialogStringBank.BlockLevelBackupOptions.getI18n())));
		useBlockLevelBackupCB = new JCheckBox();
		useBlockLevelBackupCB.setSelected(useBlockLevelBackupsVal);
		useVolumnLevelBackupCB = new JCheckBox();
		useVolumnLevelBackupCB.setSelected(useVolumnLevelBackupsVal);
		enableMetaDataCollectionCB = new JCheckBox(DialogStringBank.Enable_metadata_collection.getI18n());
		useBlockLevelBackupSPOSCB	= new JCheckBox();
		useBlockLevelBackupSPOSPanel = new JPanel(new GridBagLayout());
		installQsnap			= new JCheckBox(DialogStringBank.Block_level_install_Qsnap.getI18n());
		rebootNow		= new JRadioButton(DialogStringBank.Block_level_reboot_now_Qsnap.getI18n());
		rebootLater		= new JRadioButton(DialogStringBank.Block_level_reboot_later_Qsnap.getI18n());
		if (isRequiredSelectedForVss) {
			if (GUIMessage.isExchangeDBAppType(getAppTypeId())) {
				useBlockLevelBackupCB.setText(IdaStringBank.Use_Block_level_backup_Exchange.getI18n() + " *");
			} else if (GUIMessage.isSqlServerAppType(getAppTypeId())) {
				useBlockLevelBackupCB.setText(IdaStringBank.Use_Block_level_backup_SQL.getI18n() + " *");
			} else {
				useBlockLevelBackupCB.setText(DialogStringBank.Use_Block_level_backup.getI18n() + " *");				
			}
		} else {
			if (GUIMessage.isExchangeDBAppType(getAppTypeId())) {
				useBlockLevelBackupCB.setText(IdaStringBank.Use_Block_level_backup_Exchange.getI18n());
			} else if (GUIMessage.isSqlServerAppType(getAppTypeId())) {
				useBlockLevelBackupCB.setText(IdaStringBank.Use_Block_level_backup_SQL.getI18n());
				useVolumnLevelBackupCB.setText(IdaStringBank.Use_Volume_level_backup_SQL.getI18n());
			} else {
				useBlockLevelBackupCB.setText(DialogStringBank.Use_Block_level_backup.getI18n());
			}
		}
		// SQL gets a plain titled panel for the driver options; other types get a TogglePanel
		// built around the installQsnap checkbox.
		if (GUIMessage.isSqlServerAppType(getAppTypeId())) {
			blockLevelDriverTP = new JPanel(new GridBagLayout());
			blockLevelDriverTP.setBorder(new TitledBorder(DialogStringBank.Block_level_install_Qsnap.getI18n()));
		}
		else{
			blockLevelDriverTP = new TogglePanel(installQsnap);
		}
		LayoutUtils.addRow(this, useBlockLevelBackupCB, true);
		if (GUIMessage.isExchangeDBAppType(getAppTypeId())) {
			if (exchSubClientNode != null) {
				ClientApplicationTypeNode cattn = (ClientApplicationTypeNode) exchSubClientNode.getApplicationNode();
				boolean isE12 = false;
				if (cattn instanceof XdbApplicationNode) {
					XdbApplicationNode apt = ( XdbApplicationNode) cattn;
					isE12 = apt.isE12Version();
				}
				// Block-level is locked off when the Exchange subclient has the snap option
				// enabled or the application node reports the E12 version; snapValueChanged can
				// later change this again.
				if (exchSubClientNode.isSnapOptionEnabled() || isE12) {
					useBlockLevelBackupCB.setEnabled(false);
				}	
			}
		}
		addlrepBlockLevelBackupOptionsPanel();
		// Client properties are loaded here because both the volume option and the driver controls
		// depend on them.
		ClientNode client = ClientsNode.instance(getContext()).getClientForId(getClientId());
		ClientInfo clientInfo = client.loadClientProperties();
		boolean versionCheck =client.is110OrMoreRecentClient()&&client.isEqualOrHigherThanVersion("12")?true:false; 		
		// The volume checkbox is always created but added to the layout only for SQL Server when
		// the console key is on and both client version checks pass.
		showVolumeOptionForSql = GUIMessage.isSqlServerAppType(getAppTypeId()) && Utilities.isConsoleKeyEnabled("bEnableSqlVolumeLevelBackup") && versionCheck;
		if(showVolumeOptionForSql){			
			LayoutUtils.addRow(this, useVolumnLevelBackupCB,true);
		}
		IsQsnapInstalled = clientInfo.getClientProps().getIsQsnapInstalled();
		isVirtualClient = client.isVirtual();
		if(!isVirtualClient){
			// Reboot choices are offered only for non-virtual clients whose driver is missing or
			// in forever-full mode; for other statuses no driver controls are laid out.
			if(IsQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_FOREVER_FULL.getEnumValue() || IsQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_NOT_INSTALLED.getEnumValue()){
				ButtonGroup bg=new ButtonGroup();
				bg.add(rebootNow);
				bg.add(rebootLater);
				LayoutUtils.addRowNoFillLeftAligned(blockLevelDriverTP,rebootNow,rebootLater);
				// Both flags read here are still false during construction, so the install box
				// starts unchecked and disableblockLevelDriverTP(true) leaves it disabled.
				if(IsQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_FOREVER_FULL.getEnumValue())	installQsnap.setSelected(false);
				else installQsnap.setSelected(isBlockLevelSPOSSelected()||isUseVolumnLevelBackups());
				disableblockLevelDriverTP(!isBlockLevelSPOSSelected()&&!isUseVolumnLevelBackups());
				// REBOOT_LATER is the default radio choice, so getRebootMachineStatus returns it
				// unless the user picks reboot now.
				rebootLater.setSelected(true);
				LayoutUtils.addRow(this, blockLevelDriverTP,true);
				installQsnap.addActionListener(this);
				rebootNow.addActionListener(this);
				rebootLater.addActionListener(this);
			}
		}
		else{
			// Virtual clients get only the install checkbox with no reboot radios, so
			// getRebootMachineStatus returns DO_NOTHING for them.
			if(IsQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_FOREVER_FULL.getEnumValue() || IsQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_NOT_INSTALLED.getEnumValue()){

				if(IsQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_FOREVER_FULL.getEnumValue()) 
					installQsnap.setSelected(false);
				installQsnap.addActionListener(this);
				LayoutUtils.addRow(this, installQsnap);
			}
		}

		// Listeners are added after the initial setSelected calls; JCheckBox.setSelected does not
		// fire ActionEvents, so neither the initial setup nor the programmatic changes in
		// actionPerformed trigger listener calls.
		enableMetaDataCollectionCB.addActionListener(this);
		useBlockLevelBackupCB.addActionListener(this);
		useVolumnLevelBackupCB.addActionListener(this);
	}
	private IContext getContext() {		
		return iContext;
	}

	private int getAppTypeId() {
		return appTypeId;
	}

	/**
	 * Builds the cluster reboot-status button and keeps it in rebootStatusButton so
	 * setBlockLevelStatus can later enable it only while SPOS is checked.
	 */
	private JPanel getRebootStatusButton( boolean enable) {
		rebootStatusButton = new JButton();
		rebootStatusButton.setSize(Utilities.STANDARD_BUTTON_DIMENSION);

		rebootStatusPanel = new JPanel();
		rebootStatusPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		rebootStatusButton.setText(Dialog2StringBank.Cluster_Node_Reboot_Status.getI18n());
		rebootStatusButton.setEnabled(enable);
		rebootStatusPanel.add(rebootStatusButton);			
		rebootStatusButton.addActionListener(new ActionListener()	{
			public void actionPerformed( ActionEvent evt )	{
				// The dialog is created inside the SwingWorker's construct method and is not shown
				// directly from the click handler.
				SwingWorker dialogWorker = new SwingWorker()
				{
					@Override
					public Object construct()
					{
						return (new RebootStatusDialog(getContext(),clientId ));
					}
				};
				dialogWorker.start();
			}
		});
		return rebootStatusPanel;
	}
	/**
	 * Adds the SPOS checkbox row, labelled according to the OEM type, and a reboot-status row for
	 * cluster clients.
	 */
	protected void addlrepBlockLevelBackupOptionsPanel() {
		ClientNode client = ClientsNode.instance(getContext()).getClientForId(clientId);
		if (OEMType.isNetAppOemType())
		{
			useBlockLevelBackupSPOSCB.setText(DialogStringBank.Use_Block_level_backup_NetAppOem.getI18n());
		}
		else{
			useBlockLevelBackupSPOSCB.setText(DialogStringBank.Use_Block_level_backup_IntelliSnapAppOem.getI18n());
		}
		LayoutUtils.addRow(useBlockLevelBackupSPOSPanel, new JComponent[] {useBlockLevelBackupSPOSCB , new JSLabel()},15,true,5);
		useBlockLevelBackupSPOSCB.setSelected(useBlockLevelSPOSBackupsVal);
		// A stored BLK_PENDING value overrides the boolean so an outstanding request still shows
		// as checked.
		if(blockLevelSPOSBackupsValInt==WinBlockLevelOpType.BLK_PENDING.getEnumValue()){
			useBlockLevelBackupSPOSCB.setSelected(true);
		}
		LayoutUtils.addRow(this, new JComponent[]{useBlockLevelBackupSPOSPanel},0 , true );
		// Because lrepStoragePolicySelected is still false during construction, the panel starts
		// hidden here.
		if(!isLrepBlockLevelBackupApplicable()){
			useBlockLevelBackupSPOSPanel.setVisible(false);
		}
		LayoutUtils.fillHorizontal(useBlockLevelBackupSPOSCB);

		if(client.isClusterClient() ){
			JPanel rebootPanel = getRebootStatusButton(useBlockLevelBackupSPOSCB.isSelected());
			LayoutUtils.addRow(useBlockLevelBackupSPOSPanel, rebootPanel);
		}	
		useBlockLevelBackupSPOSCB.addActionListener(this);

	}

	public boolean isBlockLevelSPOSSelected() {
		return blockLevelSPOSSelected;
	}

	public void setBlockLevelSPOSSelected(boolean blockLevelStatus) {
		this.blockLevelSPOSSelected = blockLevelStatus;
	}

	public boolean isUseVolumnLevelBackups() {
		return useVolumnLevelBackups;
	}

	public void setUseVolumnLevelBackups(boolean options) {
		this.useVolumnLevelBackups = options;
	}
	public boolean isLrepBlockLevelBackupApplicable() {

		if(isLrepStoragePolicySelected())return true;
		return false;
	}

	/**
	 * Enforces that at most one of block-level, SPOS and volume-level stays checked; the SPOS box
	 * is cleared only while LREP applies, because otherwise it is hidden.
	 */
	public void actionPerformed(ActionEvent e) {

		if(e.getSource() == useBlockLevelBackupCB){
			if(useBlockLevelBackupCB.isSelected() && isLrepBlockLevelBackupApplicable()){
				useBlockLevelBackupSPOSCB.setSelected(false);
			}
			setBlockLevelStatus(e.getSource());
		}
		else if(e.getSource() == useBlockLevelBackupSPOSCB){
			if(useBlockLevelBackupSPOSCB.isSelected()){
			useBlockLevelBackupCB.setSelected(false);}
			// setBlockLevelStatus ends by calling disableblockLevelDriverTP, which re-enables
			// installQsnap when SPOS is on; modifyInstallQsnap must come after it so the install
			// box ends up checked and locked. If requirements fail, SPOS is reverted first and the
			// lock is skipped.
			setBlockLevelStatus(e.getSource());
			if(useBlockLevelBackupSPOSCB.isSelected()){
				modifyInstallQsnap(true);} 
		}
		else if(e.getSource() == useVolumnLevelBackupCB){
			if(useVolumnLevelBackupCB.isSelected()){
	            if(isLrepBlockLevelBackupApplicable())useBlockLevelBackupSPOSCB.setSelected(false);
				useBlockLevelBackupCB.setSelected(false);}
			setBlockLevelStatus(e.getSource());
		}
	}
	private void modifyInstallQsnap(boolean select) {
		installQsnap.setSelected(select);
		installQsnap.setEnabled(!select);
	}
	/**
	 * Validates a checkbox change and sets the box to the result, so a failed requirement undoes
	 * the user's click; source must be a JCheckBox, or the cast throws ClassCastException.
	 */
	public void setBlockLevelStatus(Object source) {
		JCheckBox checkBox = (JCheckBox) source;
		boolean status = true;
		WinBlockLevelOpType option = WinBlockLevelOpType.BLK_NOT_ENABLED;
		// Checking block-level needs no package check; it only shows the change warning and keeps
		// the box checked.
		if(checkBox == useBlockLevelBackupCB && checkBox.isSelected()){
			Utilities.showWarningMessage(DialogStringBank.Block_level_backup_Change_warning.getI18n(), DialogStringBank.Block_level_warning.getI18n());
			status = true;
		}
		else if((checkBox == useBlockLevelBackupSPOSCB && checkBox.isSelected()) || (checkBox == useVolumnLevelBackupCB && checkBox.isSelected())){
			if( GUIMessage.isExchangeDBAppType(getAppTypeId())  || GUIMessage.isSqlServerAppType(getAppTypeId()) ){
				List<Integer> requiredApps = new ArrayList<Integer>();
				requiredApps.add(Integer.valueOf(453));
				// The result is a raw list; contains(false) autoboxes to Boolean.FALSE, so any
				// false entry counts as a missing package, while an empty list passes.
				List isRequiredPackages = SubClientDataHelper.isPackageInstalledOnClient(getContext(), getClientId(), InstallOSType.WINDOWS, requiredApps);
					if(ClientsUtil.getInstance(getContext()).isMediaAgent(getClientId())){
						if(isRequiredPackages != null && !isRequiredPackages.contains(false)){
							if(IsQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_PENDING_RESTART.getEnumValue()){
								if(checkBox == useBlockLevelBackupCB){
									Utilities.showWarningMessage(DialogStringBank.Block_level_Full_Till_restart.getI18n());
								}
								status = true;
							}
							else if (IsQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_NOT_INSTALLED.getEnumValue()){
								// A missing driver means the install is implied: the install box
								// and reboot-later radio are checked, and REBOOT_LATER is written
								// to the node immediately.
								installQsnap.setSelected(true);
								rebootLater.setSelected(true);
								setRebootMachineOnQsnapInstallation(RebootMachineOnQsnapInstallation.REBOOT_LATER);
								status = true;
							}
							else if(IsQsnapInstalled == WinBlockFilterDriverStatus.BLK_FILTER_FOREVER_FULL.getEnumValue()){
								Utilities.showWarningMessage(DialogStringBank.Block_level_Client_Mode_Forever_Full.getI18n(), DialogStringBank.Block_level_warning.getI18n());
								status = true;
							}
							else{
								Utilities.showWarningMessage(DialogStringBank.Block_level_backup_Change_warning.getI18n(), DialogStringBank.Block_level_warning.getI18n());
								status = true;
							}
						}
						else{
							Utilities.showErrorMessage(DialogStringBank.Block_level_All_Requirements.getI18n());
							status = false;
						}
					}
					else{ 
						Utilities.showErrorMessage(DialogStringBank.Block_level_All_Requirements.getI18n());
						status = false;
						}
			}
		}
		else{
			// Any uncheck lands here: metadata collection is cleared, the warning is shown, and
			// status false keeps the box unchecked.
			enableMetaDataCollectionCB.setSelected(false);
			Utilities.showWarningMessage(DialogStringBank.Block_level_backup_Change_warning.getI18n(), DialogStringBank.Block_level_warning.getI18n());
			status = false;
		}	
		checkBox.setSelected(status);
		// The flags are refreshed from the final checkbox states after the revert, so they never
		// record a rejected selection.
		setBlockLevelSPOSSelected(useBlockLevelBackupSPOSCB!=null && useBlockLevelBackupSPOSCB.isSelected());
		setUseVolumnLevelBackups(useVolumnLevelBackupCB!=null && useVolumnLevelBackupCB.isSelected());
		if(rebootStatusButton!=null && useBlockLevelBackupSPOSCB!=null){
			rebootStatusButton.setEnabled(useBlockLevelBackupSPOSCB.isSelected());
		}
		// The driver panel is disabled whenever SPOS is not checked; e.g. unchecking SPOS passes
		// true, which also unchecks installQsnap.
		disableblockLevelDriverTP(!isBlockLevelSPOSSelected());
	}

	private int getClientId() {
		return clientId;
	}


	/**
	 * status true unchecks and disables installQsnap, and for SQL disables the whole driver panel;
	 * status false only re-enables the box and keeps its checked state.
	 */
	void disableblockLevelDriverTP(boolean status) {
		if(blockLevelDriverTP != null){
			if( GUIMessage.isSqlServerAppType(getAppTypeId())){
				Utilities.disableComponent(blockLevelDriverTP,status);
			}
			if(status)installQsnap.setSelected(!status);
			installQsnap.setEnabled(!status);
		}		
	}

	public boolean isLrepStoragePolicySelected() {
		return lrepStoragePolicySelected;
	}

	public void setLrepStoragePolicySelected(boolean selected) {
		this.lrepStoragePolicySelected = selected;
	}
	public void dataStoragePolicyChangedForLREP(DeviceNode deviceNode) {
		// A null device or a replication protocol id of 0 counts as a non-LREP policy.
		if (deviceNode != null && (!(deviceNode.getReplicationProtocolType().getId() == 0))) {
			setLrepStoragePolicySelected(true);
			if(isLrepBlockLevelBackupApplicable()){
				if(useBlockLevelBackupSPOSPanel !=null) useBlockLevelBackupSPOSPanel.setVisible(true);
				if(blockLevelDriverTP!=null) blockLevelDriverTP.setVisible(true); 
			}
		} else {
			setLrepStoragePolicySelected(false);
			if(useBlockLevelBackupSPOSPanel !=null) useBlockLevelBackupSPOSPanel.setVisible(false);
			// setSelected fires no ActionEvent here, so setBlockLevelStatus does not run and
			// blockLevelSPOSSelected is not refreshed by this call.
			if(useBlockLevelBackupSPOSCB!=null) useBlockLevelBackupSPOSCB.setSelected(false);
			// When the SQL volume option is shown, the driver panel stays visible and enabled,
			// because volume-level backups use it without LREP.
			if(!showVolumeOptionForSql){
				if(blockLevelDriverTP !=null) blockLevelDriverTP.setVisible(false);
				disableblockLevelDriverTP(true);
			}
		}
		updateBorder();
	}

	/**
	 * The titled border is shown only while LREP applies or the utility reports Exchange/SQL
	 * block-level as enabled for this app type; otherwise the border is removed.
	 */
	void updateBorder() {
		if(isLrepBlockLevelBackupApplicable()|| Utilities.isExchangeSQLBlockLevelEnabled(getAppTypeId())) {
			setBorder(new TitledBorder(new TitledBorder(DialogStringBank.BlockLevelBackupOptions.getI18n())));	
		}
		else{
			setBorder(null);
		}
	}

	/**
	 * Only the enabled state changes; a box that is already checked stays checked while disabled.
	 */
	public void snapValueChanged(boolean snapped) {
		if(useBlockLevelBackupCB != null){
			if(snapped){
				useBlockLevelBackupCB.setEnabled(false);
			}
			else{
				useBlockLevelBackupCB.setEnabled(true);					
			}
		}
	}

	/**
	 * Returns only the block-level checkbox state; SPOS and volume-level selections are not
	 * included.
	 */
	public boolean isBlockLevelSelected() {
		if( useBlockLevelBackupCB != null){
			return useBlockLevelBackupCB.isSelected();
		}
		return false;
	}


	/**
	 * Reads the radio buttons directly; when neither is selected, for example on virtual clients
	 * where they are never laid out, the result is DO_NOTHING.
	 */
	public RebootMachineOnQsnapInstallation getRebootMachineStatus() {
		if(rebootNow.isSelected()){
			return RebootMachineOnQsnapInstallation.REBOOT_NOW;
		}else if(rebootLater.isSelected()){
			return RebootMachineOnQsnapInstallation.REBOOT_LATER;
		}else
			return RebootMachineOnQsnapInstallation.DO_NOTHING;
	}

}
