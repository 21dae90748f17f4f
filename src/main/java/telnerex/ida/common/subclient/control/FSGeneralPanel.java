/*
 * Builds the General tab of a file-system subclient properties dialog, adding rows only for the
 * options that the client, application and subclient state allow. preInit resolves the client and
 * creates components, constructUI appends rows top to bottom, and postInit then wires the VSS
 * panel and locks controls for policy, block-level, DDB and reference-copy cases. updateCVTask
 * copies UI state into the shared data object, and isUserInputValid checks option combinations
 * before submission. A shared item listener keeps the VSS and QSnap checkboxes mutually exclusive,
 * and releaseUIResources detaches the listeners this panel added.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.nas.NasStringBank;
import telnerex.ida.timerfinder.TimeFinderW2KApplicationNode;
import telnerex.ida.unixfs.UnixfsStringBank;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GetRestoreClients;
import telnerex.net.IdNameItem;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class FSGeneralPanel extends GeneralPanel implements ActionListener {
	private static final long serialVersionUID = 6242290939786856947L;
	/**
	 * Resolved once when the class loads, so it keeps the locale in effect at that time.
	 */
	protected static final String STR_USE_QSNAP = CommonStringBank.Use_QSnap_to_handle_backup_of_locked_files
			.getI18n();
	protected VssOptionsPanel vssOptionsPanel;
	protected JCheckBox systemStateVSS;
	protected JCheckBox useQsnapCb;
	/**
	 * Bound in preInit to the model property "createIndexAfter" and limited to 1 through
	 * Integer.MAX_VALUE; it is shown only for default on-demand subclients whose backup set does
	 * not use V2 indexing.
	 */
	protected JNumericTextField createNewIndex;
	protected JSLabel onDemandWarningLabel;
	protected JSLabel disableSystemStateWarningLb;
	/**
	 * Filled by populateNasProxyAgent; it stays null when preInit skips creating it, and every
	 * proxy method checks for that.
	 */
	protected SortedComboBoxModel nasAgentsproxyComboCM;
	protected SComboBox nasAgentsproxyCombo;
	protected JCheckBox mtimeOnlyCb;
	protected JCheckBox ctimeOnlyCb;
	protected JCheckBox enableOnepassCB;
	protected JCheckBox optimizeIndexFoxIncrementalBackupCb;
	/**
	 * One instance is attached to both the VSS checkbox and the QSnap checkbox so that both
	 * directions of the exclusion share the same reentry guard.
	 */
	private SnapStateItemListener snapItemListener = new SnapStateItemListener();
	/**
	 * Set in preInit; if it is null, client also stays null, which the proxy conditions treat as
	 * needing the combo.
	 */
	IDataService dataService;

	Client client;

	public FSGeneralPanel(Object context) {
		super(context);
	}

	public FSGeneralPanel(ICContext ctx, Enum tabName) {
		super(ctx, tabName);
	}

	@Override
	public void preInit() {
		super.preInit();
		// preInit must run before constructUI, because constructUI and updateCVTask read the
		// client field resolved here.
		dataService = DataService.getInstance(getCompositeData().getContext()).getDataService();
		if (dataService != null)
			client = (Client) dataService.getClient(getCompositeData().getClientId());

		optimizeIndexFoxIncrementalBackupCb = new JCheckBox();
		onDemandWarningLabel = new JSLabel(CommonStringBank.dialog_SubClientPropertyDialog_key179.getI18n());
		
		// In non-NDMP case or in NDMP case for NdmpMultinode v2 enabled, we need not create the comboBox
		if(client == null  || !client.isIndexingV2() || (client.getOsType() == 16 && !Utilities.isMultinodeBackupForNetappEnabled()))
		{
			// The same three-part client test is repeated in constructUI and updateCVTask; if one
			// copy changes alone, addSnapProxy returns early or updateCVTask stores the empty (0,
			// "") proxy returned by getNasAgentProxyName.
			nasAgentsproxyComboCM = new SortedComboBoxModel();
			nasAgentsproxyCombo = new SComboBox(nasAgentsproxyComboCM);
		}
		
		// Created for every subclient, but constructUI adds it to a row only in the on-demand
		// default case.
		createNewIndex = UIFactory.createNumericTF(model.getModel("createIndexAfter"), 1, Integer.MAX_VALUE,
				CommonStringBank.backup_jobs.getI18n());
		disableSystemStateWarningLb = new JSLabel(CommonStringBank.Enable_Backup_System_State_Warning.getI18n());
	}

	@Override
	public void postInit() {
		// Order matters: the service provider is set first, then the policy lock, then the
		// block-level lock, and handleDDbAndRefCopySubClient runs last so its selection and
		// visibility choices override the earlier ones.
		super.postInit();
		if (vssOptionsPanel != null) {
			vssOptionsPanel.setServiceProvider(getServiceProvider());
		}
		disablePropsFromPolicy();
		// Advanced options data can be null, so it is checked before the block-level flag is read.
		if ( getCompositeData().getAdvancedOptionsPanelData() != null &&
			getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups())
			setVssAndQsnapOptionsForBlockLevelBackup(getCompositeData().getAdvancedOptionsPanelData()
					.getUseBlockLevelBackups());
		handleDDbAndRefCopySubClient();
	}

	@Override
	protected void addNoteDBLabel() {
		super.addNoteDBLabel();
		// Appended after the base note rows, so the smart-copy note appears below them.
		if (GUIMessage.isFileSystemIDA(compositeData.getApplicationId())
				&& compositeData.getGenericData().isRefCopyBackup()) {
			Utils.addRow(this, new JSLabel(WfsStringBank.Note7_This_is_a_smart_copy_subclient6.getI18n()));
		}
	}

	@Override
	public void constructUI() {
		// Rows are appended in call order, so the order of calls in this method fixes the order of
		// rows on screen.
		addNamesPanel();

		if (compositeData.getGenericData().isDefault())
			Utils.addRow(this, null, new JSLabel(WfsStringBank.Note7_This_is_a_default_subclient6.getI18n()));

		// Edge subclients get only the names panel and notes; the early return leaves
		// vssOptionsPanel, the checkboxes and the proxy combo unbuilt, and later methods
		// null-check each of them.
		if (compositeData.getGenericData().isEdgeSubClient()) {
			LayoutUtils.fillRemaining(this);
			return;
		}

		if (compositeData.getGenericData().getSubClientNode() != null
				&& compositeData.getGenericData().getSubClientNode().isIndexingBackupSubClient()) {
			Utils.addRow(this, null, new JSLabel(DialogStringBank.note_index_backup_subclient.getI18n()));
		}

		if (!SubClientDataHelper.isFileArchivingSupported(compositeData.getGenericData().getSubClientNode())
				&& compositeData.getGenericData().isDefault() && applicationId != 64)
			addSubclientPolicyCMB();

		// V2-indexing subclients get no onepass checkbox; the "v2index" update condition is
		// registered instead.
		if (!SubClientDataHelper.isV2IndexingSupportedSubclient((ISCompositeData) compositeData))
			addEnableOnepassCB();
		else
			data.putUpdateCondition("v2index", true);

		addNoteDBLabel();
		addVssOptionsPanel();

		if (GUIMessage.isWindowsFileSystemIDA(applicationId)) {
			// This local ClientNode shadows the Client field only inside this block; the proxy
			// test further down reads the field again.
			ClientNode client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
			if (!SubClientDataHelper.isOnDemand(compositeData.getGenericData().getSubClientNode())
					&& !SubClientDataHelper
							.isAssociatedWithFlrRepSet(compositeData.getGenericData().getSubClientNode())
					&& (client != null && !client.isVirtual())
					&& ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(clientId)) {
				// createCheckBox binds the box to the model property
				// "useShadowCopyForSystemState".
				systemStateVSS = createCheckBox("useShadowCopyForSystemState");
				systemStateVSS.setText(CommonStringBank.Use_VSS_for_System_State.getI18n());
				Utils.addRow(this, systemStateVSS);

				if (ClientsUtil.getInstance(getContext()).isVistaClient(clientId)
						|| ClientsUtil.getInstance(getContext()).isLonghornClient(clientId)
						|| GUIMessage.isXPAppType(compositeData.getApplicationId())) {
					// On these client types VSS for system state is forced on and locked, and the
					// row is then removed, so the value stays true without being shown.
					systemStateVSS.setSelected(true);
					systemStateVSS.setEnabled(false);
					remove(systemStateVSS);
				}

				/*
				 * add the VSS checkbox only if FS option installed on FS agent
				 */
				if (!SubClientDataHelper.isFSadvancedOptionInstalledOnFileSystemAgent(getContext(), clientId,
						compositeData.getApplicationId()))
					remove(systemStateVSS);
			}
		}

		// isQsnap receives whether this is a DDB subclient, so the QSnap row depends on that as
		// well as on the client and application.
		if (SubClientDataHelper.isQsnap(getContext(), clientId, applicationId,
				compositeData.getGenericData().getSubClientNode(),
				data.isDDBSubclient(compositeData.getGenericData()))) {
			addQSnap();
		}

		if (SubClientDataHelper.isOnDemand(compositeData.getGenericData().getSubClientNode())) {
			{
				// useIndex turns false when the backup set uses V2 indexing, which hides the
				// index-cycle field even on a default subclient.
				boolean useIndex = true;
				if (GUIMessage.isV2IndexingClient(getContext(), compositeData.getBackupsetId(),
						compositeData.getGenericData().getSubClientNode().getParent()))
					useIndex = false;

				if (compositeData.getGenericData().isDefault() && useIndex)
					Utils.addRow(this, new JSLabel(WfsStringBank.Set_index_cycle_to_every.getI18n()), createNewIndex);
			}

			// Every subclient that isOnDemand reports gets this warning, whether or not the
			// index-cycle row was added.
			Utils.addRow(this, onDemandWarningLabel);

		} else if (compositeData.getGenericData().getSubClientNode().isOndemandSubclient())
			Utils.addRow(this, new JSLabel(CommonStringBank.dialog_SubClientPropertyDialog_key180.getI18n()));

		if (compositeData.getGenericData().getSubClientNode().isUnixMtimeOrCtimeApplicable()
				&& !SubClientDataHelper.isIseriesDRSubclient(compositeData.getGenericData().getSubClientNode()))
			addUnixTimeOptions();

		if (client == null || !client.isIndexingV2() || (client.getOsType() == 16 && !Utilities.isMultinodeBackupForNetappEnabled()))
		{
			addSnapProxy();
		}

		addDescriptionPanel();

		// The warning is visible only when this default subclient has system state backup off
		// (value 0) and no other subclient has it selected; stateChanged can toggle it later
		// through "disableSystemStateWarning".
		if (compositeData.getGenericData().getSubClientNode().isDefault()
				&& SubClientDataHelper.isSystemStateBackupSupported(compositeData.getGenericData().getSubClientNode())) {
			LayoutUtils.addRow(this, null, disableSystemStateWarningLb);
			disableSystemStateWarningLb.setVisible(
					(compositeData.getGenericData().getSubClientNode().getBackupSystemState() == 0)
							&& !SubClientDataHelper.isSystemStateSelectedForOtherSubclients(compositeData
									.getGenericData().getSubClientNode()));
		}

		if (GUIMessage.isWindowsFileSystemIDA(applicationId)
				|| GUIMessage.isUnixFileSystem(applicationId))
			if (data.getDeleteFilesWithoutBackup())
				LayoutUtils.addRow(this, new JSLabel(IdaStringBank.SubclientDeleteNote.getI18n()));

		// Filling the remaining space keeps the added rows packed at the top of the panel.
		Utils.fillRemaining(this);
	}

	protected void addVssOptionsPanel() {
		if (!compositeData.getGenericData().isEdgeSubClient()) {
			// The panel is shown for a Windows server host, an XP application type, or a Unix file
			// system DDB subclient on a version 11 or newer client, provided the client is 4.2 or
			// newer and is neither a NAS turbo backup set nor a non-NDMP filer.
			boolean showVssOption = GUIMessage
					.isWindowsServerOS(SubClientDataHelper.getOsTypeOfHost(getContext(), clientId));
			boolean showVssOptionForUnix = GUIMessage.isUnixFileSystem(compositeData.getGenericData()
					.getSubClientEntity().getApplicationId())
					&& ClientsUtil.getInstance(context).is11OrMoreRecentClient(
							compositeData.getGenericData().getSubClientEntity().getClientId())
					&& data.isDDBSubclient(compositeData.getGenericData());
			if ((showVssOption || GUIMessage.isXPAppType(applicationId) || showVssOptionForUnix)
					&& ClientsNode.instance(getContext()).is42ClientAndAbove(clientId)
					&& !SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())
					&& !SubClientDataHelper.isClientNonNdmpFiler(getContext(), clientId)) {
				vssOptionsPanel = new VssOptionsPanel(getContext(), compositeData);
				vssOptionsPanel.init();

				Utils.addRow(this, vssOptionsPanel, true);
				// The listener is attached only after init(), so selections that init() makes do
				// not reach the VSS/QSnap exclusion logic.
				vssOptionsPanel.getVssOptionsCb().addItemListener(snapItemListener);
			}
		}
	}

	protected void addEnableOnepassCB() {
		// Onepass is offered only to non-DDB, non-on-demand file-system subclients on version 9.0
		// or newer clients that support the Rules tab and do not have IntelliSnap enabled.
		if (!compositeData.getGenericData().isDDBSubclient()) {
			if (!SubClientDataHelper.isOnDemand(compositeData.getGenericData().getSubClientNode())
					&& GUIMessage.isFileSystemIDA(applicationId)
					&& ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientId)
					&& SubClientDataHelper.isRulesTabSupported(compositeData.getGenericData().getSubClientNode(),
							getCompositeData())
					&& (!compositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled())) {
				enableOnepassCB = new JCheckBox(CommonStringBank.Enable_Onepass.getI18n());
				LayoutUtils.addRow(this, enableOnepassCB);
				// The action listener is added before setSelected, but setSelected raises no
				// ActionEvent, so the initial value does not run actionPerformed.
				enableOnepassCB.addActionListener(this);
				enableOnepassCB.setSelected(data.getEnableOnePass());

				// When disk cleanup was modified, onepass is forced on and locked, and the data
				// value is written only if it was false, so an existing true value causes no
				// update.
				if (data.getIsDiskCleanUpModified()) {
					enableOnepassCB.setEnabled(false);
					enableOnepassCB.setSelected(true);
					if (!data.getEnableOnePass()) {
						data.fireUpdate = true;
						data.setEnableOnePass(true);
						data.fireUpdate = false;
					}
				}
				// Registering "enableOnePass" ties this checkbox into the data object's update
				// conditions even when the box is left unchanged.
				data.putUpdateCondition("enableOnePass", true);
			}
		}
	}

	protected void addQSnap() {
		// The QSnap row appears only if QSnap for Unix, QSnap or OFH is installed; otherwise
		// useQsnapCb stays null and the exclusion listener returns immediately.
		if (compositeData.getGenericData().isQSnapUnixInstalled() || compositeData.getGenericData().isQSnapInstalled()
				|| compositeData.getGenericData().isOFHInstalled()) {
			useQsnapCb = createCheckBox("useQsnap");
			useQsnapCb.setText(STR_USE_QSNAP);
			Utils.addRow(this, useQsnapCb);
			if (useQsnapCb != null)
				useQsnapCb.addItemListener(snapItemListener);
		}
	}

	protected void addUnixTimeOptions() {
		// createCheckBox binds these boxes to the model properties "unixMtime" and "unixCtime".
		mtimeOnlyCb = createCheckBox("unixMtime");
		ctimeOnlyCb = createCheckBox("unixCtime");

		if (SubClientDataHelper.isopenVMSClient(compositeData.getGenericData().getSubClientNode())) {
			mtimeOnlyCb.setText(UnixfsStringBank.usemtimeonly.getI18n());
			ctimeOnlyCb.setText(UnixfsStringBank.usectime.getI18n());
		} else {
			mtimeOnlyCb.setText(UnixfsStringBank.mtimeonly.getI18n());
			ctimeOnlyCb.setText(UnixfsStringBank.ctime.getI18n());
		}

		// The panel is always added, but with DDB backup enabled it has no border and no rows, so
		// the checkboxes exist and are bound yet stay hidden.
		JPanel unixTimePanel = new JPanel(new GridBagLayout());

		// The incremental time options are shown only when DDB backup is not enabled
		if (!compositeData.getGenericData().getEnableDdbBackup()) {
			unixTimePanel.setBorder(BorderFactory.createTitledBorder(UnixfsStringBank.INCREMETNTAL_BORDER.getI18n()));
			LayoutUtils.addRow(unixTimePanel, mtimeOnlyCb);
			LayoutUtils.addRow(unixTimePanel, ctimeOnlyCb);
		}

		LayoutUtils.addRow(this, unixTimePanel);

		// New subclients start with both time options selected.
		if (compositeData.isNewSubClient()) {
			mtimeOnlyCb.setSelected(true);
			ctimeOnlyCb.setSelected(true);
		}

		// The listener prevents both boxes from being unchecked. For example, with mtime on and
		// ctime off, clicking mtime would leave both off, so the clicked mtime box is selected
		// again.
		ActionListener listener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!mtimeOnlyCb.isSelected() && !ctimeOnlyCb.isSelected()) {
					JCheckBox box = (JCheckBox) e.getSource();
					box.setSelected(true);
				}
			}
		};
		mtimeOnlyCb.addActionListener(listener);
		ctimeOnlyCb.addActionListener(listener);

		// Hadoop subclients are fixed to mtime only, with both boxes locked.
		if (compositeData.getGenericData().getSubClientNode().getType() == DistributedClusterType.HADOOP) 
		{
			ctimeOnlyCb.setSelected(false);
			ctimeOnlyCb.setEnabled(false);
			mtimeOnlyCb.setSelected(true);
			mtimeOnlyCb.setEnabled(false);
		} 
		else if (SubClientDataHelper.isTurboModeEnabled(compositeData.getGenericData().getSubClientNode())) 
		{
			// In turbo mode, changeFired records whether either box had to be forced on, so
			// fireDataChange and the log line run only when a selection actually changed.
			boolean changeFired = false;
			if (!mtimeOnlyCb.isSelected()) {
				data.fireUpdate = true;
				mtimeOnlyCb.setSelected(true);
				changeFired = true;
			}
			// ctime stays user-editable for Unix file system clients of version 11 or later
			boolean ctimeEditable = GUIMessage.isUnixFileSystem(compositeData.getApplicationId())
					&& ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(compositeData.getClientId());
			if (!ctimeEditable) {
				if (!ctimeOnlyCb.isSelected()) {
					data.fireUpdate = true;
					ctimeOnlyCb.setSelected(true);
					changeFired = true;
				}
			}
			mtimeOnlyCb.setEnabled(false);
			if (!ctimeEditable) {
				ctimeOnlyCb.setEnabled(false);
			}
			if (changeFired) {
				fireDataChange(true);
				Object msg[] = { "Unix: For Turbo the check boxes will be default selected and disabled" };
				Logger.instance().println(msg);
			}
			// The flag is lowered whether or not anything changed, so later user edits are not
			// seen as forced updates.
			data.fireUpdate = false;
		}

	}

	protected void addSnapProxy() {
		// Returns when preInit did not create the combo, that is when the client uses V2 indexing
		// outside the NetApp multinode exception.
		if (nasAgentsproxyCombo == null || nasAgentsproxyComboCM == null)
			return;

		if (SubClientDataHelper.isClientNonNdmpFiler(getContext(), clientId)
				|| (SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())
						&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId))) {
			// isTimeFinder becomes true only when the application node's turbo NAS properties name
			// a primary client with a nonzero id.
			boolean isTimeFinder = false;
			CommNetTreeNode appnode = compositeData.getGenericData().getSubClientNode().getApplicationNode();
			if (appnode instanceof ApplicationNode) {
				IDAInfo idaInfo = ((ApplicationNode) appnode).getIdaInfo();
				if (idaInfo != null) {
					ClientEntity clientEntity = idaInfo.getTurboNasProperties().getPrimaryClient();
					if (clientEntity != null) {
						if (clientEntity.getClientId() != 0)
							isTimeFinder = true;
					}
				}

			}
			// In this branch the combo is hidden and never added to a row; isUserInputValid skips
			// the empty-proxy check for it because the combo is not visible.
			if (isTimeFinder && (!SubClientDataHelper.isClientNonNdmpFiler(getContext(), clientId)
					|| SubClientDataHelper.isNasFC(compositeData.getGenericData().getSubClientNode())))
				// for NDMP, if this is a FC subclient, hide the proxy control
				nasAgentsproxyCombo.setVisible(false);
			else {
				// The model is filled before setNasProxyAgent runs, because that method can only
				// select an entry that is already in the model.
				populateNasProxyAgent();
				setNasProxyAgent(data.getNasProxyAgentIdName());
				Utils.addRow(this, new JSLabel(NasStringBank.Archiver_Proxy_Agents.getI18n()), nasAgentsproxyCombo,
						false);

				// Preferred, minimum and maximum sizes are all pinned to 155x25 so the layout
				// cannot stretch or shrink the combo.
				nasAgentsproxyCombo.setPreferredSize(new Dimension(155, 25));
				nasAgentsproxyCombo.setMinimumSize(new Dimension(155, 25));
				nasAgentsproxyCombo.setMaximumSize(new Dimension(155, 25));
				nasAgentsproxyCombo.addActionListener(this);
			}
		}
	}

	private void disablePropsFromPolicy() {
		// Runs in postInit, after constructUI has created the controls, and disables only those
		// that exist when the subclient has a policy.
		if (SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode())) {
			if(vssOptionsPanel != null)
			{
				if(vssOptionsPanel.getVssOptionsCb() != null)
					vssOptionsPanel.getVssOptionsCb().setEnabled(false);
				vssOptionsPanel.disableVssPanels(true);
			}
			if(systemStateVSS != null)
				systemStateVSS.setEnabled(false);
			if(useQsnapCb!= null)
				useQsnapCb.setEnabled(false);
			if(enableOnepassCB != null)
				enableOnepassCB.setEnabled(false);
		}
	}

	public void populateNasProxyAgent() {
		nasAgentsproxyComboCM.removeAllElements();
		nasAgentsproxyComboCM.removeAllElements();
		// The first entry has id 0 and an empty name and means no proxy; validation reports an
		// error when this entry is selected on a visible combo.
		nasAgentsproxyComboCM.addElement(new IdNameItem(0, ""));
		Vector idNameItems = GetRestoreClients.instance(getContext()).getRestoreClients(0, 33, "");
		int count = idNameItems.size();
		for (int i = 0; i < count; i++) {
			ClientNode clientNode = null;
			// The client id comes from the item's second id, and the display name comes from the
			// same item.
			int clientId = ((IdIdNameItem) idNameItems.elementAt(i)).getSecondId();
			clientNode = ClientsNode.instance(getContext()).getClientForId(clientId);
			// Clients missing from the client tree are skipped.
			if (clientNode == null)
				continue;

			// A candidate is kept only when its OS family matches the application (Windows with
			// Windows, Unix with Unix) and the client is version 10 or newer; all others are
			// dropped.
			if (GUIMessage.isW2KFileSystemAppType(applicationId)
					&& GUIMessage.isWindowsOS(clientNode.getOSType()))
			{
				if (ClientsUtil.getInstance(clientNode.getContext()).is10OrMoreRecentClient(clientId))
					nasAgentsproxyComboCM.addElement(new IdNameItem(clientId, ((IdIdNameItem) idNameItems.elementAt(i))
							.getName()));
			} else if (GUIMessage.isUnixAppType(applicationId)
					&& GUIMessage.isUnixOS(clientNode.getOSType()))
			{
				if (ClientsUtil.getInstance(clientNode.getContext()).is10OrMoreRecentClient(clientId))
					nasAgentsproxyComboCM.addElement(new IdNameItem(clientId, ((IdIdNameItem) idNameItems.elementAt(i))
							.getName()));

			}
		}
	}

	public void setNasProxyAgent(IdNameItem nasProxyAgent) {
		if (nasAgentsproxyComboCM == null || nasProxyAgent == null)
			return;
		IdNameItem temp;
		// Matches by id only, scanning the whole model, so if two entries share an id the last one
		// is selected; a stored id of 0 selects the empty entry.
		for (int i = 0; i < nasAgentsproxyComboCM.getSize(); i++) {
			temp = (IdNameItem) nasAgentsproxyComboCM.getElementAt(i);
			if (temp != null && temp.getId() == nasProxyAgent.getId()) {
				nasAgentsproxyComboCM.setSelectedItem(temp);
			}
		}
	}

	public IdNameItem getNasAgentProxyName() {
		// When there is no model or no selection, a new (0, "") item is returned, so callers can
		// always read getId().
		if (nasAgentsproxyComboCM != null && nasAgentsproxyCombo.getSelectedItem() != null) {
			return (IdNameItem) nasAgentsproxyCombo.getSelectedItem();
		}
		return new IdNameItem(0, "");
	}

	public void setVssAndQsnapOptionsForBlockLevelBackup(boolean useBlockLevelBackups) {
		// Returns when there is no VSS panel or when the panel reports its VSS option as
		// uneditable, so such panels keep their current state.
		if (vssOptionsPanel == null || vssOptionsPanel.isVSSoptionUneditable())
			return;

		// Turning block-level backup on selects VSS and its all-files choice; turning it off
		// selects nothing and only passes false to disableComponent.
		if (useBlockLevelBackups && vssOptionsPanel != null) {
			if (vssOptionsPanel.getVssOptionsCb() != null)
				vssOptionsPanel.getVssOptionsCb().setSelected(true);
			if (vssOptionsPanel.getUseVssAllFilesRB() != null)
				vssOptionsPanel.getUseVssAllFilesRB().setSelected(true);
		}
		if (vssOptionsPanel != null) {
			if (vssOptionsPanel.getVssOptionsCb() != null) {
				// The same flag is passed to Utilities.disableComponent for the checkbox and for
				// the whole panel, so both follow the block-level setting.
				Utilities.disableComponent(vssOptionsPanel.getVssOptionsCb(), useBlockLevelBackups);
			}
			Utilities.disableComponent(vssOptionsPanel, useBlockLevelBackups);
		}

	}

	/*
	 * If this is a DDB type of subClient then disable the use VSS check and
	 * mark it as selected
	 */

	protected void handleDDbAndRefCopySubClient() {
		if (vssOptionsPanel != null) {
			// A DDB subclient gets VSS selected and locked; a reference-copy subclient gets it
			// cleared, disabled and hidden. If both apply, the reference-copy branch runs second
			// and its settings win.
			boolean isDdbSubClient = data.isDDBSubclient(compositeData.getGenericData());
			// For a new subclient, the client node's reference-copy flag also counts; a null node
			// simply does not count.
			ClientNode client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
			boolean isRefCopyClient = data
					.isRefCopySubclient(compositeData.getGenericData())
					|| (compositeData.isNewSubClient() && client != null && client.isRefrenceCopyClient());
			if (isDdbSubClient) {
				vssOptionsPanel.getVssOptionsCb().setSelected(isDdbSubClient);
				vssOptionsPanel.getVssOptionsCb().setEnabled(!isDdbSubClient);
			}
			if (isRefCopyClient) {
				vssOptionsPanel.getVssOptionsCb().setSelected(!isRefCopyClient);
				vssOptionsPanel.getVssOptionsCb().setEnabled(!isRefCopyClient);
				vssOptionsPanel.setVisible(!isRefCopyClient);
				vssOptionsPanel.getVssOptionsCb().setVisible(!isRefCopyClient);
			}
		}
	}

	public void updateCVTask() {
		super.updateCVTask();
		if (data != null) {
			// Lowering fireUpdate first means the data writes below are treated as plain copies
			// and not as user edits.
			data.fireUpdate = false;
			// In non-NDMP case or in NDMP case for NdmpMultinode v2 enabled, we need not set the proxy name to data
			if((client == null  || !client.isIndexingV2() || (client.getOsType() == 16 && !Utilities.isMultinodeBackupForNetappEnabled()) )
					&& (SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())
							|| SubClientDataHelper.isClientNonNdmpFiler(getContext(), clientId)))
			{
				// The proxy is stored only under the same client test used in preInit plus a NAS
				// turbo backup set or non-NDMP filer, so other subclients keep their stored proxy.
				data.setNasProxyAgentIdName(getNasAgentProxyName());
			}
			if (vssOptionsPanel != null)
				vssOptionsPanel.updateCVTask();
			if (enableOnepassCB != null)
				data.setEnableOnePass(enableOnepassCB.isSelected());
			// For file-system subclients with block-level backup ticked and no snap engine chosen
			// (id 0 or below), snap is enabled and the engine is set to id 1 named "Native".
			if(GUIMessage.isFileSystemIDA(applicationId) && getCompositeData().getAdvancedOptionsPanelData().getBlockLevelBackupTicked() )
			{
				if( compositeData.getIntelliSnapOperationsPanelData().getSnapEngine().getId() <= 0 )
				{
					compositeData.getIntelliSnapOperationsPanelData().setSnapEnabledOption(true);
					compositeData.getIntelliSnapOperationsPanelData().setSnapEngine(new IdNameItem(1,"Native"));
				}
			}
		}
	  
	}

	public boolean isUserInputValid() 
	{
		boolean ret = super.isUserInputValid();
		// Starts true, and each failed check sets it false; despite its name, true means every
		// check on this tab passed.
		boolean isLegacyTerminationUIFailed = true;

		if (!compositeData.getGenericData().isEdgeSubClient()) {
			String inputSCName = compositeData.getGenericData().getSubClientEntity().getSubclientName();
			CommNetTreeNode backupsetNode = (CommNetTreeNode) ((CommNetTreeNode) compositeData.getGenericData()
					.getSubClientNode()).getParent();
			// skip the remaining validation for Crawl
			if (applicationId == 64)
				return isLegacyTerminationUIFailed && ret;

			if (nasAgentsproxyCombo != null
					&& nasAgentsproxyComboCM != null
					&& (SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()) || SubClientDataHelper
							.isClientNonNdmpFiler(getContext(), clientId))) {
				IdNameItem selItem = getNasAgentProxyName();
				// An empty proxy is an error only while the combo is visible, so hidden
				// time-finder combos pass.
				if (nasAgentsproxyCombo.isVisible() && selItem.getId() == 0) {
					addError(NasStringBank.Archiver_Proxy_Agents_EMPTY.getI18n());
					isLegacyTerminationUIFailed = false;
				}
			}

			boolean v2Index = SubClientDataHelper.isV2IndexingSupportedSubclient((ISCompositeData) compositeData);

			// The onepass conflicts with QSnap and with SR subclients are checked only without V2
			// indexing.
			if (!v2Index) {
				if (data.getEnableOnePass() && data.getUseQsnap()) {
					addError(ClientStringBank.QSNAP__ARCHIVER_ERROR_MSG.getI18n());
					isLegacyTerminationUIFailed = false;
				}

				if (getCompositeData().getOneTouchRecoveryPanelData() != null
						&& getCompositeData().getOneTouchRecoveryPanelData().getIsSRSubclient()
						&& data.getEnableOnePass()) {
					addError(ClientStringBank.ONEPASS_ONETOUCH_ERROR_MSG.getI18n());
					isLegacyTerminationUIFailed = false;
				}
			}
			
			// A subclient name already marked for deletion under the parent node fails validation;
			// no error text is added for this case.
			if (isTimeFinder()) {
				// For time-finder subclients the parent is cast to the time-finder node type,
				// otherwise to a plain backup set node.
				TimeFinderW2KApplicationNode ftNode = (TimeFinderW2KApplicationNode) backupsetNode;
				if (ftNode.hasMarkedForDeleteName(inputSCName)) {
					isLegacyTerminationUIFailed = false;
				}
			} else {
				if (backupsetNode != null) {
					BackupSetNode fsNode = (BackupSetNode) backupsetNode;
					if (fsNode.hasMarkedForDeleteName(inputSCName)) {
						isLegacyTerminationUIFailed = false;
					}
				}
			}
			
			// Shown when exactly one of ctime and mtime is selected, and the message names the
			// selected one; an answer of 1 returns false at once, without switching to the General
			// tab.
			if (ctimeOnlyCb != null
					&& mtimeOnlyCb != null
					&& compositeData.getGenericData().getSubClientNode().isUnixMtimeOrCtimeApplicable()
					&& (!ctimeOnlyCb.isSelected() || !mtimeOnlyCb.isSelected())) {
				String warningMsg = UnixfsStringBank.MTIME_INCREMETAL_WARNING.getI18n();
				if(ctimeOnlyCb.isSelected()) {
					warningMsg = UnixfsStringBank.CTIME_INCREMENTAL_WARNING.getI18n();
				}
				int result = Utilities.showYesNoMessage(warningMsg, StringBank.INFORMATION.getI18n());
				if (result == 1)
					return false;
			}
			
			if(GUIMessage.isUnixFileSystem(applicationId) && !SubClientDataHelper.isNasTurboBackupset(compositeData
					.getGenericData().getSubClientNode()) && !SubClientDataHelper
					.isClientNonNdmpFiler(getContext(), clientId)){
				// For plain Unix file systems, onepass with archiving and preserved file access
				// time is rejected with an error dialog and an immediate false return.
				if (data.isEnableOnePass() && getCompositeData().getRulesPanelData().isEnableArchiving()
						&& getCompositeData().getAdvancedOptionsPanelData().getPreserveFileAccessTime()) {
					Utilities.showErrorMessage(StringBank.Canot_select_onepass_and_serverFileAccessTime.getI18n());
					return false;
				}
			}
		}

		// On failure the General tab is selected so the user sees the errors added here.
		if (isLegacyTerminationUIFailed == false) {
			selectTab(SubClientFactory.General, false);
		}
		return ret && isLegacyTerminationUIFailed;
	}

	private void addOptizeIndexCreationCheckbox(JPanel parentPanel) {
		// Returns without creating anything unless isOptimizeCheckBoxAllowed approves.
		if (!isOptimizeCheckBoxAllowed()) {
			return;
		}
		optimizeIndexFoxIncrementalBackupCb = createCheckBox("useIncremental");
		optimizeIndexFoxIncrementalBackupCb.setText(CommonStringBank.Optimize_IndexCreation_For_Incremental_Backup
				.getI18n());
		// A subclient node id of -1 starts with the box selected.
		if (compositeData.getGenericData().getSubClientNode().getId() == -1)
			optimizeIndexFoxIncrementalBackupCb.setSelected(true);

		Utils.addRow(parentPanel, optimizeIndexFoxIncrementalBackupCb, true);
		data.putUpdateCondition("useIncremental", true);

		// The note spans the rest of the row and is indented 35 pixels so it sits under the
		// checkbox text.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(3, 35, 15, 20);
		final JSLabel note = new JSLabel(CommonStringBank.Optimize_IndexCreation_For_Incremental_Backup_Note.getI18n());
		// The note's enabled state follows the checkbox at creation and again on every click
		// through the listener below.
		note.setEnabled(optimizeIndexFoxIncrementalBackupCb.isSelected());

		optimizeIndexFoxIncrementalBackupCb.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				note.setEnabled(optimizeIndexFoxIncrementalBackupCb.isSelected());
			}
		});
		parentPanel.add(note, gbc);
	}

	private boolean isOptimizeCheckBoxAllowed() {
		// Requires the global permission flag, a Windows or Unix file system application, and a
		// client of version 10 or newer.
		return Utilities.isOptimizeIndexCreationForIncrementalBackupAllowed()
				&& (GUIMessage.isWindowsFileSystemIDA(applicationId) || GUIMessage
						.isUnixFileSystem(applicationId))
				&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId);
	}

	@Override
	public void releaseUIResources() {
		// The item listener is removed before the VSS panel releases its resources and the
		// reference is cleared.
		if(vssOptionsPanel != null)
		{	
			 if (vssOptionsPanel.getVssOptionsCb() != null)      
				vssOptionsPanel.getVssOptionsCb().removeItemListener(snapItemListener);

			vssOptionsPanel.releaseUIResources();
			vssOptionsPanel = null;
		}

		systemStateVSS = null;
		useQsnapCb = null;

		// Only this panel's own action listener is removed from the combo.
		if (nasAgentsproxyCombo != null) {
			nasAgentsproxyCombo.removeActionListener(this);
		}

		if (useQsnapCb != null) {
			useQsnapCb.removeItemListener(snapItemListener);
			snapItemListener = null;
		}
		
		// The base class dispose runs last, after this panel's listeners are detached.
		super.dispose();
	}

	/**
	 * Keeps VSS and QSnap mutually exclusive. isListening stops the nested event raised by its own
	 * setSelected. For example, with QSnap on and the user ticking VSS, QSnap is cleared; the item
	 * event that clearing raises finds the flag set and changes nothing.
	 */
	private class SnapStateItemListener implements ItemListener {
		private boolean isListening = false;

		public void itemStateChanged(ItemEvent e) {
			if (vssOptionsPanel == null || vssOptionsPanel.getVssOptionsCb() == null || useQsnapCb == null)
				return;

			// The OFH failure-actions tab is refreshed on every VSS event, before the reentry
			// guard, so this step also runs for nested VSS events.
			if (e.getSource() == vssOptionsPanel.getVssOptionsCb()) {
				if (controllerServiceProvider != null)
					controllerServiceProvider.refreshTabState(SubClientFactory.OfhFailureActions, false);
			}

			if (!isListening) {
				isListening = true;
				if (e.getSource() == vssOptionsPanel.getVssOptionsCb()) {
					if (vssOptionsPanel.getVssOptionsCb().isSelected()
							&& useQsnapCb.isSelected()) {
						useQsnapCb.setSelected(false);
					}
				} else {
					if (vssOptionsPanel.getVssOptionsCb().isSelected()
							&& useQsnapCb.isSelected()) {
						vssOptionsPanel.getVssOptionsCb().setSelected(false);
					}
				}
				isListening = false;
			}
		}
	}

	@Override
	public void stateChanged(String propName, Object newValue) {
		// Property names are compared without regard to case; for the Boolean cases, newValue must
		// be a non-null Boolean because it is cast and unboxed.
		if("vssAndQsnapOptionsForBlockLevelBackup".equalsIgnoreCase(propName))
		{
			setVssAndQsnapOptionsForBlockLevelBackup((Boolean)newValue);
		}
		else if( "NasProxyAgentIdName".equalsIgnoreCase(propName) )
		{
			// The proxy is copied into data only when the data is already modified.
			if( data.isModified() )
				data.setNasProxyAgentIdName( getNasAgentProxyName() );
		}
		else if( "vssOptionsForAccessDaysRule".equalsIgnoreCase(propName))
		{
			if(vssOptionsPanel != null)
				vssOptionsPanel.setVssOptionsBasedOnAccessTimeRule((Boolean)newValue);
		}
		else if( "disableSystemStateWarning".equalsIgnoreCase(propName))
		{
			disableSystemStateWarningLb.setVisible((Boolean)newValue);
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// A proxy change marks data changed only when fireUpdate is set, but the Backup
		// Configuration tab is always told to sync its proxy client.
		if (e.getSource() == nasAgentsproxyCombo) {
			if (data.fireUpdate)
				fireDataChange(true);
			getCompositeData().fireViewChanged(SubClientFactory.BackupConfiguration.name(),
					"syncProxyClientToBackupNodes", getNasAgentProxyName());
		} else if (e.getSource() == enableOnepassCB) {
			// Onepass cannot be combined with IntelliSnap: ticking it shows an error and clears
			// the box, and setSelected raises no new action event.
			if (compositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled()) {
				if (enableOnepassCB.isSelected()) {
					Utilities.showErrorMessage(ComponentsStringBank.enable_archiving_and_intellisnap.getI18n());
					enableOnepassCB.setSelected(false);
				}
			} else {
				if (data.fireUpdate)
					fireDataChange(true);
				// Only with a service provider and a modified panel: unticking disables all rules
				// on the Rules tab, the value is stored, and the Rules and Policy Association tabs
				// are refreshed.
				if (controllerServiceProvider != null && isModified) {
					if (!enableOnepassCB.isSelected())
						compositeData.fireViewChanged(SubClientFactory.getRulesTabName(getContext(), clientId)
								.name(), "UpdateckEnableAllRules", false);
					data.setEnableOnePass(enableOnepassCB.isSelected());
					controllerServiceProvider.refreshTabState(SubClientFactory.getRulesTabName(
							getContext(), clientId), true);
					controllerServiceProvider.refreshTabState(SubClientFactory.PolicyAssociation, true);
				}
				// The Retention tab is told the onepass state whenever IntelliSnap is off, whether
				// or not the branch above ran.
				compositeData.fireViewChanged(SubClientFactory.Retention.name(), "HonorArchiverRetenChk",
						enableOnepassCB.isSelected());
			}
		}
	}

	@Override
	public Object getUiState(String propName, Object newValue) {
		// Returns null for every property name.
		return null;
	}

	@Override
	public void postInitPanel() {
	}
	
	private ISCompositeData getCompositeData()
	{
		// Narrows the base composite data to the subclient composite type that the subclient
		// helpers and panel data accessors need.
		return (ISCompositeData) compositeData;
	}
	
	@Override
	public void updateDataForSubmission(Object context) {
		// Edge subclients skip the base submission update.
		if(!compositeData.getGenericData().isEdgeSubClient())
			super.updateDataForSubmission(context);
	}
}
