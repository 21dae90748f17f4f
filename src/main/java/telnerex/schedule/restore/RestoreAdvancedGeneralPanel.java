/*
 * Builds the General tab of the advanced restore options for a task, choosing which check boxes,
 * radio groups and sub-panels appear from the source application id, the client versions and the
 * task's current restore options. The constructor reads task state, registers a listener for proxy
 * changes, builds the exact-index and iSeries sub-panels and then calls init(), which lays out
 * most rows; the user-account, Exchange and data masking rows are appended afterwards. The revert
 * flag, stream count and iSeries combo values are written into the task explicitly by
 * updateCVTask. validateUserInput and isUserInputValid pass validation on to the sub-panels and
 * ask the user to confirm risky choices.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.GalaxyRelease;
import telnerex.msgs.EVGui.BrowseRecoveryOptions;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.BrowseOption;
import telnerex.msgs.TMMsg.ISeriesObject;
import telnerex.msgs.TMMsg.Impersonate;
import telnerex.msgs.TMMsg.IseriesDifferentObjectType;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.GUIMessage;
import telnerex.schedule.AdvancedTabComponentsValueResetUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.CVTaskOptionChange;
import telnerex.schedule.CVTaskOptionsChangeListener;
import telnerex.schedule.restore.mysql.MySqlPostgreRedirectPanel;
import telnerex.schedule.restore.oracle.DataMaskingOptionsPanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * General tab of the advanced restore options.
 */
public class RestoreAdvancedGeneralPanel extends BindingPanel implements RestoreCommonOptions.Fields,
		Impersonate.Fields,
		BrowseOption.Fields, AdvancedTabComponentsValueResetUtil.AdvancedTabComponentsValueReseter {
	
	private CVTask task = null;
	/**
	 * Source application id, read once in the constructor and compared against both
	 * GUIMessage/RestoreTaskUtil type tests and literal ids throughout the layout logic.
	 */
	private int appId = 0;

	//Advanced Tab Options
	private JCheckBox detectRegExpChk = null;
	/**
	 * Created in init for every task but added as a row only on the branches that show it, so
	 * later code may change its state even when it is not on screen.
	 */
	private JCheckBox skipErrChk = null;
	private JCheckBox validateOnlyChk = null;
	/**
	 * Assigned by UseExactIndexChkPanel.initUI, not by init; it is null until that inner panel is
	 * constructed.
	 */
	private JCheckBox useExactIndexChk = null;
	private JCheckBox restoreDeviceFilesChk = null;
	private JCheckBox restoreSpaceRestChk = null;
	private JCheckBox ignoreNamespaceChk = null;
	/**
	 * Created in init for every application, so methods such as setAndEnableRevertCheck can
	 * dereference it without a null check once construction is done.
	 */
	private JCheckBox revertHardwareCh;
	/**
	 * Shown and copied to the destination's stream count only when appId is 106.
	 */
	protected JNumericTextField numberOfStreamTF;
	private JCheckBox recoverallProtectedMailsChk = null;
	private JCheckBox disasterRecovery = null;
	private JCheckBox appleResourcesChk ;

	/**
	 * True only when the destination is not in place; while false the device-files check box is
	 * forced off.
	 */
	private boolean bAllowSelectDeviceToRegularFile = false;
	private UseExactIndexChkPanel useExactIndexChkPanel;
	/** Snaphot leverage RMAN radio button */
	private JRadioButton useRmanRestoreRadioButton;
	private JRadioButton useFsRestoreRadioButton;
	private UserAccountPanel userAccountPanel = null;

	private ISeriesPanel iSeriesPanel;

    /**
     * Taken from the common options' copy-to-object-store flag; when true several Unix file system
     * rows are left out and the validate-only row is skipped.
     */
    private boolean isCopyToOperation = false;
    /**
     * Set in the constructor for a file system agent whose sub-task is a site replication; most
     * file system rows in init are hidden while it is true.
     */
    private boolean isFileSystemLiveSync = false;

	/** Data Masking Options Panel */
	private DataMaskingOptionsPanel dataMaskingPanel;
	
	/**
	 * Initial text of the stream count field before any task value is considered.
	 */
	private static final String NUMBER_OF_STREAMS_DEFAULT = "10";

	/**
	 * Constructor
	 * @param task - CVTask object
	 * @param trigger - trigger object
	 */
	public RestoreAdvancedGeneralPanel(CVTask task, Trigger trigger) {
		// The superclass receives the common restore options, so the check boxes created through
		// createCheckBox in this class refer to that object.
		super(task.getRestoreOptions().getCommonOptions(), trigger);
		this.task = task;
		appId = task.getSourceAppId().getApplicationId();
		isCopyToOperation = task.getRestoreOptions().getCommonOptions().getCopyToObjectStore();
        	// Must run before init(), which reads isFileSystemLiveSync to decide which rows to
        	// add.
        	if (GUIMessage.isFileSystemIDA(task.getSourceAppId().getApplicationId()) 
	                && task.getJob().getSubTask().getOperationType() == TaskOperationType.SITE_REPLICATION) {
            	isFileSystemLiveSync = true;
        	}
		// Reacts to proxy changes reported by the task: the RMAN radio is enabled only when no
		// proxy is set, the proxy text is empty, or scsiServer reads "true". With proxy "host1"
		// and no scsiServer value, b is false, RMAN is disabled and file system restore is forced
		// on; with no proxy, the radio matching the stored useRmanRestore flag is selected. The
		// null checks are needed because the two radios exist only for the snap restore
		// application/version cases in init.
		task.addCVTaskOptionChangeListener(new CVTaskOptionsChangeListener() {
			@Override
			public void cvTaskOptionChanged(CVTaskOptionChange change) {

				Object proxyObj = change.getChangedValue("Proxy");
				Object scsiProxy = change.getChangedValue("scsiServer");
				boolean bCASProxy = false;
				if (scsiProxy != null && scsiProxy.toString().equals("true"))
					bCASProxy = true;
				boolean b = proxyObj == null || "".equals(proxyObj.toString()) || bCASProxy;
				if (useRmanRestoreRadioButton != null)
					useRmanRestoreRadioButton.setEnabled(b);

				if (!b) {
					if (useFsRestoreRadioButton != null)
						useFsRestoreRadioButton.setSelected(true);
				} else if (useFsRestoreRadioButton != null && !task.getRestoreOptions().getCommonOptions().getUseRmanRestore()) 
					useFsRestoreRadioButton.setSelected(true);
				else if (useRmanRestoreRadioButton != null)
					useRmanRestoreRadioButton.setSelected(true);
			}
		});

		// Must be built before init(), because init reads and sets useExactIndexChk, which only
		// this panel's initUI assigns; reversing the order would make init dereference null.
		useExactIndexChkPanel = new UseExactIndexChkPanel(task, trigger);
		// The iSeries panel is created only for iSeries clients; init adds it as a row only when
		// it is non-null and not on the revert branch.
		if (Utilities.isISeriesClient(task.getContext(),
				task.getSourceAppId().getApplicationId(),
				task.getSourceAppId()
						.getClientId())){
			iSeriesPanel = new ISeriesPanel(task, trigger);
		}

		// Lays out the option rows; everything added after this call appears below them.
		init();

		// Decides whether the user account panel may be shown
		boolean showAutoDetectPanel = (!RestoreTaskUtil.showHardwareRevertCapability(appId) && !GUIMessage.isUnixAppType(appId)
				&& (RestoreTaskUtil.showImpersonateUserIDPanel(appId)
				|| RestoreTaskUtil.isNASTurboBackupSet(task))) || GUIMessage.isDB2AppType(appId)
				|| GUIMessage.isOracleAppType(appId) || GUIMessage.isSybaseAppType(appId);

		if (showAutoDetectPanel) {
			boolean bUserAccountPanelNeeded = false;
			// Even when showAutoDetectPanel is true, the account panel is built only for appId
			// 106; every other id leaves bUserAccountPanelNeeded false.
			if (appId == 106) {
				// For clients at release 10.0 or later the panel is needed only for volume browse,
				// or disk browse restoring a whole virtual machine or attaching a disk; older
				// clients always get it.
				if (ClientsUtil.getInstance(task.getContext()).getClientVersion(task.getRestoreOptions().
						getBrowseOption().getBackupset().getClientId()) >= GalaxyRelease.REL_10_0.getEnumValue()) {
					if (task.getRestoreOptions().getVirtualServerRstOption().getIsVolumeBrowse()) {
						bUserAccountPanelNeeded = true;
					} else if (task.getRestoreOptions().getVirtualServerRstOption().getIsDiskBrowse() &&
							(task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() ==
									VolumeLevelRestoreType.VIRTUAL_MACHINE
									|| (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() ==
											VolumeLevelRestoreType.DISK_ATTACH))) {
						bUserAccountPanelNeeded = true;
					} else {
						bUserAccountPanelNeeded = false;
					}
				} else {
					bUserAccountPanelNeeded = true;
				}
                // A XEN_SERVER vendor overrides the choice above and hides the panel; any
                // exception while looking up the vendor leaves the earlier decision unchanged.
                try {
                    if (VMWIDAContext.getInstanceProperty(task.getSourceAppId()).getVendor() == VSVendor.XEN_SERVER)
                        bUserAccountPanelNeeded = false;
                } catch (Exception ex) {

                }
			}
			if (bUserAccountPanelNeeded) {
				userAccountPanel = new UserAccountPanel(task, trigger);
				LayoutUtils.addRow(this, userAccountPanel.getPanel(), true);
			}
		}

        boolean isReferenceCopyClient = ClientsUtil.getInstance(task.getContext()).getClient(task.getSourceAppId()
                .getClientId()).isReferenceCopyClient();

		// The Exchange restore choices appear for Exchange mailbox on 10.0+ clients outside
		// compliance backup sets and reference copy clients, or for Exchange OnePass when OnePass
		// integration is on.
		if ((GUIMessage.isExchangeMailboxAppType(appId)
			&& ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(task.getEntity().getClientId())
			&& !RestoreTaskUtil.isComplianceBackupset(task) && !isReferenceCopyClient) || (GUIMessage.isExchangeOnePassAppType(appId)
			&& Utilities.isOnePassIntegration()))
		{
			LayoutUtils.addRow(this, getExchangeRestoreOptionPanel());
		}
        // The data masking panel is created only when isDataMaskingSupported holds;
        // validateUserInput and updateCVTask check it for null for that reason.
        if (isDataMaskingSupported(task)) {
    		dataMaskingPanel = new DataMaskingOptionsPanel(task, false);
    		LayoutUtils.addRow(this, dataMaskingPanel.getPanel(), true);
        }
		// Called last so that the filler goes below every row, including those added after init.
		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Initializes the components.
	 */
	private void init() {
		// These check boxes are built before the branch tests below because later code, such as
		// the post-layout overrides and enableDisableComponents, uses them whatever rows were
		// added.
		detectRegExpChk = createCheckBox("detectRegularExpression");
		skipErrChk = createCheckBox("skipErrorsAndContinue");
		validateOnlyChk = createCheckBox("validateOnly");
		restoreDeviceFilesChk = createCheckBox("restoreDeviceFilesAsRegularFiles");
		// Only new tasks receive the computed default; an edited task keeps the value it already
		// holds.
		if (!task.isEditing())
			useExactIndexChk .setSelected(isSelectUseExactIndexChk());

		restoreSpaceRestChk = createCheckBox("restoreSpaceRestrictions");
		ignoreNamespaceChk = createCheckBox("ignoreNamespaceRequirements");

		// Created by hand rather than through createCheckBox, so its value reaches the common
		// options only through updateCVTask and is reloaded by resetStatus.
		revertHardwareCh = new JCheckBox(getLabel("revert"));
		revertHardwareCh.setSelected(task.getRestoreOptions().getCommonOptions().getRevert());
		revertHardwareCh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Selecting revert asks for confirmation and undoes the selection on refusal; for
				// Oracle a confirmed revert also sets restore control file. The redirect tab is
				// updated on every click, checked or not.
				if (revertHardwareCh.isSelected()) {
					if (!showRevertWarningMsg())
						revertHardwareCh.setSelected(false);
					else if (GUIMessage.isOracleAppType(appId))
						task.getRestoreOptions().getOracleOpt().setRestoreControlFile(true);
				}
				handleRedirectForRevertChange();
			}
		});

		// The numeric document is given the bounds 1 and Integer.MAX_VALUE for the stream count.
		numberOfStreamTF = new JNumericTextField(NUMBER_OF_STREAMS_DEFAULT, new NumericDocument((Long.valueOf(1)), Long.valueOf(Integer.MAX_VALUE)));

		JLabel label = new JLabel(" "+ getStreamsLabel());

		recoverallProtectedMailsChk = createCheckBox("recoverAllProtectedMails");
		recoverallProtectedMailsChk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only turning the option on asks for confirmation; a No answer clears it again,
				// and turning it off needs no dialog.
				if (recoverallProtectedMailsChk.isSelected()) {
					if (JOptionPane.showConfirmDialog(null, CommonStringBank.ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key10.getI18n() + " " +
							CommonStringBank.ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key11.getI18n()
							+ CommonStringBank._Do_you_still_want_to_do_this9.getI18n(),
							StringBank.WARNING.getI18n(), JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
						recoverallProtectedMailsChk.setSelected(false);
					}
				}
			}
		});

		if (RestoreTaskUtil.isNotesDb(appId)) {
			LayoutUtils.addRow(this, getDisasterRecoveryCheckBox());
		}

		// Hardware revert applications and appId 106 see only the revert row here; every other row
		// in this block, plus enableDisableComponents and addListeners, runs only on the else
		// branch.
		if (RestoreTaskUtil.showHardwareRevertCapability(appId) || (appId == 106)) {
			LayoutUtils.addRow(this, revertHardwareCh);
		} else {
			if (RestoreTaskUtil.showAutoDetectRegularExpression(appId)
					&& !RestoreTaskUtil.isNotesDb(appId) && !isFileSystemLiveSync) {
				LayoutUtils.addRow(this, detectRegExpChk);
			}

			// Skip and Continue option is shown for 7.0 and above clients
			if (RestoreTaskUtil.showSkipAndContinue(appId)) {
				// A backup set client id of 0 is treated like a 7.0+ client and still gets the
				// row.
				if ((ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(task.getRestoreOptions().getBrowseOption()
						.getBackupset().getClientId())
						|| task.getRestoreOptions().getBrowseOption().getBackupset().getClientId() == 0)
                        && !isFileSystemLiveSync) {
					LayoutUtils.addRow(this, skipErrChk);
				}
			}

			if (RestoreTaskUtil.showRestoreDeviceFilesAsRegularFiles(appId)) {
				if (GUIMessage.isUnixFileSystem(appId) && !GUIMessage.isOpenVMS(appId) && !isCopyToOperation && !isFileSystemLiveSync) {
					LayoutUtils.addRow(this, restoreDeviceFilesChk);
					// Called right after the row is added so a box on an in-place restore starts
					// cleared.
					setAllowSelectDeviceToRegularFile(!task.getRestoreOptions().getDestination().getInPlace());
				}
			}
			if (RestoreTaskUtil.showUseExactIndex(appId) && !RestoreTaskUtil.isNotesDb(appId) && !GUIMessage.isSqlServerAppType(appId)
                    && !isFileSystemLiveSync) {
				LayoutUtils.addRow(this, useExactIndexChkPanel, true);
			}
			if (iSeriesPanel != null){
				// The iSeries panel is added with the array form of addRow, in the same way the
				// Exchange stub panel is added with spacing arguments.
				LayoutUtils.addRow(this, new JComponent[]{iSeriesPanel}, 0);
			}
			if (AppTypes.APPGRP_UnixFileSystem.isIdExists(appId) && !isCopyToOperation && !isFileSystemLiveSync) {
				LayoutUtils.addRow(this, createCheckBox("skipMountPointRestore"));
			}

			//Cross hardware Restore for Windows Files system type, applicable for 10.0+ client only
			if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId())
					&& GUIMessage.isWindowsFileSystemIDA(appId) && !isFileSystemLiveSync) {
				LayoutUtils.addRow(this, createCheckBox("crossHardwareRestore"));
			}


			if (GUIMessage.isUnixFileSystem(appId) && !GUIMessage.isOpenVMS(appId) && !isCopyToOperation && !isFileSystemLiveSync) {
				appleResourcesChk = createCheckBox("recoverAppleResourceForkData");
				LayoutUtils.addRow(this, appleResourcesChk);
				// For new tasks, take the default from the browse recovery options
				if (!task.isEditing()) {
					BrowseRecoveryOptions options = CommCellRuntimeContext.instance(getContext()).getBrowseRecoveryOptions();
					if (options != null)
						appleResourcesChk.setSelected(options.getAppleEncodedFiles() == 1);
				}
			}
			if (GUIMessage.isFileReplicationOrWorkstationAgent(appId) && !isFileSystemLiveSync) {
				LayoutUtils.addRow(this, createCheckBox("restoreJunctionPoints"));
			}

			if (GUIMessage.isNetwareFSDataMigrator(appId) && !isFileSystemLiveSync) {
				LayoutUtils.addRow(this, restoreSpaceRestChk);
				// Netware data migrator tasks start with space restrictions on; edits keep the
				// stored value.
				if(!task.isEditing())
					restoreSpaceRestChk.setSelected(true);
			}
			if (GUIMessage.isNetwareOrLinuxOesFileSystem(appId) && !isFileSystemLiveSync) {
				LayoutUtils.addRow(this, restoreSpaceRestChk);
				LayoutUtils.addRow(this, ignoreNamespaceChk);
				// Among Netware or Linux OES file systems only appId 12 starts with space
				// restrictions on for a new task.
				if (appId == 12 && !task.isEditing()){
					restoreSpaceRestChk.setSelected(true);
				}
			}

			// The version checked here is that of the destination client, not the source client.
			if (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(task.getRestoreOptions().getDestination().
					getDestClient().getClientId())) {
				if ((appId == 53) && !isFileSystemLiveSync) {
					LayoutUtils.addRow(this, createCheckBox("restoringLogsSeperately"));
				}
			}
			// Runs after the rows are built so the enabled state reflects the task; the appId and
			// browse-backup overrides further down run later and win over it.
			enableDisableComponents();
			addListeners();
		}
		if (appId == 106) {
			// The stream label and field appear for appId 106 whichever branch was taken above.
			LayoutUtils.addRow(this, label, numberOfStreamTF);
		}
		// Snap restore options, depending on application type and client version
		if (appId == 22 && ClientsUtil.getInstance(getContext())
				.is90OrMoreRecentClient(task.getSourceAppId().getClientId()) ||
				(appId == 80 && ClientsUtil.getInstance(getContext())
						.is10OrMoreRecentClient(task.getSourceAppId().getClientId()))) {

			// Both radios name the same option, one with the value true and one with false, so
			// they act as the two states of useRmanRestore; the proxy listener in the constructor
			// checks them for null because they exist only in this case.
			JPanel snapPanel = new JPanel(new GridBagLayout());
			snapPanel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.Snap_Restore_Options.getI18n()));
			useRmanRestoreRadioButton = createRadioButton("useRmanRestore", true);
			useFsRestoreRadioButton = createRadioButton("useRmanRestore", false);
			LayoutUtils.addRow(snapPanel, useRmanRestoreRadioButton);
			LayoutUtils.addRow(snapPanel, useFsRestoreRadioButton);
			LayoutUtils.addRow(this, snapPanel);
		}
		// These ids always end with regular expression detection off and locked, overriding what
		// enableDisableComponents set.
		if (appId == 58 || appId == 73 || appId == 66) {
			detectRegExpChk.setSelected(false);
			detectRegExpChk.setEnabled(false);
		}

		// Windows file system restores started from browse backup likewise lose regular expression
		// detection.
		if (task.getRestoreOptions().getCommonOptions().getIsFromBrowseBackup() && GUIMessage.isWindowsFileSystemIDA(appId)) {
			detectRegExpChk.setSelected(false);
			detectRegExpChk.setEnabled(false);
		}

		// For new Netware tasks the box is cleared but left enabled, unlike the two cases above.
		if ((GUIMessage.isNetwareFSDataMigrator(appId) || GUIMessage.isNetwareFileSystem(appId)) && (!task.isEditing())) {
			detectRegExpChk.setSelected(false);
		}
		// Oracle table/view restore hides revert; the check box still exists, so updateCVTask
		// still writes its selection.
		if (task.getRestoreOptions().getOracleOpt().getTableViewRestore() && GUIMessage.isOracleAppType(appId)){
			revertHardwareCh.setVisible(false);
		}
		
		if (appId == 125 && task.getRestoreOptions().getPostgresRstOption().getTableLevelRestore()) {
			revertHardwareCh.setEnabled(false);
		}
		
		// A MICROSOFT vendor hides revert; a failed vendor lookup leaves it visible.
		if (appId == 106) {
            try {
                if( VMWIDAContext.getInstanceProperty(task.getSourceAppId()).getVendor() == VSVendor.MICROSOFT)
					revertHardwareCh.setVisible(false);
            } catch (Exception ex) {

            }
        }

		// Delete files before restore - shown only for 11.0+ Unix file system clients
        // and not for live sync
		if (GUIMessage.isUnixFileSystem(appId)
				&& ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId()) && !isCopyToOperation && !isFileSystemLiveSync) {
			LayoutUtils.addRow(this, createCheckBox("deleteFilesBeforeRestore"), false);
		}

		// Unlike most file system rows, validate-only is still shown during live sync; it needs an
		// 11.0+ source client and no copy-to operation.
		if (GUIMessage.isFileSystemIDA(appId)
				&& ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId()) && !isCopyToOperation) {
			LayoutUtils.addRow(this, validateOnlyChk, false);
		}
	}

	/** Check if Data Masking feature supported, available for 11.0 Oracle application type */
        public static boolean isDataMaskingSupported(CVTask task) {
                boolean isSupported = false;
		if (ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId())
			&& RestoreTaskUtil.isOracleRestore(task, true, false) && (RestoreTaskUtil.isOutOfPlaceDestination(task) || task.getRestoreOptions().getOracleOpt().getDuplicate())) {
                	isSupported = true;
            	}
        	return isSupported;
	}

	/**
	 * Only MySQL and appId 125 have a linked redirect tab: the enclosing PDialog is looked up, the
	 * tab titled Redirect is found by index, and if it is a MySqlPostgreRedirectPanel it is told
	 * the current revert selection. Without a dialog ancestor or such a tab nothing happens.
	 */
	protected void handleRedirectForRevertChange() {
		if (GUIMessage.isMySqlAppType(appId) || appId == 125) {
			PDialog pDialog = (PDialog) SwingUtilities.getAncestorOfClass(PDialog.class, this);
			if(pDialog!=null){
				int redirectIdx = pDialog.getTabbedPane().indexOfTab(ComponentsStringBank.Redirect);
				if(redirectIdx>=0){
					Component redirectTab = pDialog.getTabbedPane().getComponentAt(redirectIdx);
					if(redirectTab instanceof MySqlPostgreRedirectPanel) {
						((MySqlPostgreRedirectPanel) redirectTab).enableDisableRedirect(revertHardwareCh.isSelected());
					}
				}
			}
		}
	}

	/**
	 * Overridable so a subclass can change the text beside the stream count field.
	 */
	protected String getStreamsLabel() {
		return RestoreStringBank.Number_Of_Streams.getI18n();
	}

	/**
	 * Builds three radio buttons in one ButtonGroup, each backed by its own value model: restore
	 * as data, as stubs, or as backed up. The leave-body and recall-link options sit under the
	 * stub radio and are enabled only while it is selected.
	 */
	private JPanel getExchangeRestoreOptionPanel() {
		final AbstractValueModel stubModel;
		final AbstractValueModel backupModel;
		final AbstractValueModel dataModel;
		ButtonGroup bgGroup;

		bgGroup = new ButtonGroup();
		stubModel = model.getModel("restoreAsStubs");
		backupModel = this.model.getModel("restoreAsBackedUp");
		dataModel = this.model.getModel("restoreDataInsteadOfStub");

		JPanel restoreOptionPanel = new JPanel(new GridBagLayout());

		JRadioButton restoreAsDataChk = UIFactory.createRadioButton(dataModel, bgGroup,
				XChangeStringBank.Restore_As_Data.getI18n());
		// Declared final because the listener below reads its selection.
		final JRadioButton restoreStubCHk = UIFactory.createRadioButton(stubModel, bgGroup, getLabel("restoreAsStubs"));

		JRadioButton restoreAsBackedupDataChk = UIFactory.createRadioButton(backupModel, bgGroup,
				getLabel("restoreAsBackedUp"));

		TogglePanel stubPanel = new TogglePanel(restoreStubCHk, BorderFactory.createEmptyBorder(0, 0, 0, 0));

		final JCheckBox leaveMsgBodyChk = createCheckBox("leaveMessageBody");
		final JCheckBox addRecallLinkChk = createCheckBox("addRecallLink");

		LayoutUtils.addRow(stubPanel, new JComponent[]{leaveMsgBodyChk}, 20, true, 10);
		LayoutUtils.addRow(stubPanel, new JComponent[]{addRecallLinkChk}, 20, true, 10);

		LayoutUtils.addRow(restoreOptionPanel, restoreAsDataChk);
		LayoutUtils.addRow(restoreOptionPanel, new JComponent[]{stubPanel}, 5, true, 10);

		restoreStubCHk.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				leaveMsgBodyChk.setEnabled(restoreStubCHk.isSelected());
				addRecallLinkChk.setEnabled(restoreStubCHk.isSelected());

			}
		});
		// Sets the initial enabled state, since the listener only fires on later clicks.
		leaveMsgBodyChk.setEnabled(restoreStubCHk.isSelected());
		addRecallLinkChk.setEnabled(restoreStubCHk.isSelected());
		LayoutUtils.addRow(restoreOptionPanel, new JComponent[]{restoreAsBackedupDataChk}, 15, true, 5);

		restoreOptionPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Exchange_Restore_Options
				.getI18n()));

		return restoreOptionPanel;
	}

	private IContext getContext(){
		return task.getContext();
	}

	/**
	 * adds the action listeners to components
	 */
	private void addListeners() {

		// When the box is turned on, whether it is allowed is re-read from the destination's
		// in-place flag: for an in-place restore it is cleared and an explanation shown, otherwise
		// a different informational message is shown.
		restoreDeviceFilesChk.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				if (restoreDeviceFilesChk.isSelected()) {
					setAllowSelectDeviceToRegularFile(!task.getRestoreOptions().getDestination().getInPlace());
					if (!bAllowSelectDeviceToRegularFile) {
						restoreDeviceFilesChk.setSelected(false);
						Utilities.showInfoMessage(RestoreStringBank.schedule_restore_RestoreAdvancedGeneralPanel_key2
								.getI18n(), RestoreStringBank.Restore_device_files_as_regular_files.getI18n());
					} else {
						Utilities.showInfoMessage(RestoreStringBank.schedule_restore_RestoreAdvancedGeneralPanel_key4
								.getI18n(), RestoreStringBank.Restore_device_files_as_regular_files.getI18n());
					}

				}
			}
		});
	}

	/**
	 * Gets the Disaster Recovery Check Box
	 */
	private JCheckBox getDisasterRecoveryCheckBox() {
		// Kept in a field so isUserInputValid can check it; the field stays null unless init added
		// this row for a Notes database.
		disasterRecovery = createCheckBox("disasterRecovery");
		disasterRecovery.setMnemonic('D');
		return disasterRecovery;

	}

	/**
	 * Records whether device files may be restored as regular files and clears the box when they
	 * may not; the null check allows calls before the check box exists.
	 */
	private void setAllowSelectDeviceToRegularFile(boolean bAllowSelectDeviceToRegularFile) {
		this.bAllowSelectDeviceToRegularFile = bAllowSelectDeviceToRegularFile;
		if (!bAllowSelectDeviceToRegularFile && null != restoreDeviceFilesChk) {
			restoreDeviceFilesChk.setSelected(false);
		}
	}

	/**
	 * Checks whether chkBox "Use exact index" should be selected or not
	 * when a new task is loaded.
	 */
	private boolean isSelectUseExactIndexChk() {
		// Order matters: the Netware data migrator test comes first and yields true, then appIds
		// 13 and 88 and Netware/Linux OES file systems yield false, and only the rest fall back to
		// the browse option's stored useExactIndex.
		if (GUIMessage.isNetwareFSDataMigrator(appId))
			return true;
		else
			if (appId == 13 || appId == 88 || GUIMessage.isNetwareOrLinuxOesFileSystem(appId))
				return false;
			else
				return task.getRestoreOptions().getBrowseOption().getUseExactIndex();

	}

	private void enableDisableComponents() {
		// Restore by job locks the exact index box in its current state.
		if (RestoreTaskUtil.isRestoreByJob(task)) {
			useExactIndexChk.setEnabled(false);
		}
		detectRegExpChk.setEnabled(RestoreTaskUtil.isAutoDetectWildCard(task));
	}

	/**
	 * Panel holding the "Use exact index" check box, bound to the browse options.
	 */
	public class UseExactIndexChkPanel extends BindingPanel implements BrowseOption.Fields{

		/**
		 * Constructor
		 * @param task - CVTask object
		 * @param trigger - trigger object
		 */
		public UseExactIndexChkPanel(CVTask task, Trigger trigger){
			// Bound to the browse options rather than the common options, because useExactIndex
			// belongs to the browse option.
			super(task.getRestoreOptions().getBrowseOption(), trigger);
			initUI();
		}

		private void initUI() {
			super.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
			// Assigns the outer class's useExactIndexChk field, which the outer init relies on.
			useExactIndexChk = createCheckBox("useExactIndex");
			add(useExactIndexChk);
		}
	}

	@Override
	public void updateCVTask() {

		if(revertHardwareCh != null)
			task.getRestoreOptions().getCommonOptions().setRevert(revertHardwareCh.isSelected());
		// The stream count is written only for appId 106, matching the only case in which the
		// field is shown.
		if (numberOfStreamTF!=null && 106 == appId)
			task.getRestoreOptions().getDestination().setNoOfStreams(numberOfStreamTF.getInt());
		
		// The iSeries combos are copied into the task here, not through the shared model.
		if (this.iSeriesPanel != null)
			iSeriesPanel.updateCVTask();

		if (this.dataMaskingPanel != null) {
			dataMaskingPanel.updateCVTask();
		}
	}

	@Override
	public void validateUserInput() {
		if (userAccountPanel != null) {
			// Sub-panels are given this panel's validation result so their errors are collected
			// with this tab's.
			userAccountPanel.setValidationResult(getValidationResult());
			userAccountPanel.validateUserInput();
		}
		
		// For appId 106 the revert selection is also stored in spareBool2 of the disk-level VM
		// restore option when the nested options are present.
		if (106 == appId && task.getRestoreOptions().getVirtualServerRstOption(true) != null
				&& task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(true) != null) {
			task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setSpareBool2(revertHardwareCh.isSelected());
		}

		if (this.iSeriesPanel != null) {
			iSeriesPanel.setValidationResult(this.getValidationResult());
			// The boolean result is ignored; a failing defer id has already added its error to the
			// shared validation result.
			iSeriesPanel.isUserInputValid();
		}

		// Data masking panel errors are added to this panel's validation result
		if(dataMaskingPanel != null) {
		    // Errors are copied one by one into this panel, casting each entry to String.
		    List validationErrors = dataMaskingPanel.getErrors();
		    for(int index = 0; index < validationErrors.size(); index++) {
		            String errorMsg = (String)validationErrors.get(index);
		            this.addError(errorMsg);
		    }
		}
	}
	
	/**
	 * iSeries options bound to the common options' iSeries object: private authority, spooled file
	 * data, the allowed object differences and the combos for restore objects, member option,
	 * object conversion and security data.
	 */
	public class ISeriesPanel extends BindingPanel implements ISeriesObject.Fields{

		JCheckBox restorePrivteAuthorityCb;
		JCheckBox restoreSpooledFileDataCb;
		JRadioButton noneRb, allRb, compatibleRb;


		JRadioButton otherRb;
		JCheckBox autlCb;
		JCheckBox filelevelCb;
		JCheckBox ownerCb;
		JCheckBox pgpCb;
		
        JComboBox objectConversionCombo=null;
        JComboBox securityDataCombo=null;
		JComboBox restoreObjectCombo = null;
		JComboBox memberOptionCombo = null;
		JTextField deferIdTf;

		public ISeriesPanel(CVTask task, Trigger trigger) {
			super(task.getRestoreOptions().getCommonOptions().getISeriesObject(), trigger);

			// Spooled file data is forced on after the components exist, for new and edited tasks
			// alike.
			initUI();

			// to make restoreSpool true by default
			restoreSpooledFileDataCb.setSelected(true);


		}

		/**
		 * Initializes the components.
		 */
		private void initUI() {
			this.setLayout(new GridBagLayout());

			// The four radios share one option, each carrying one IseriesDifferentObjectType
			// value.
			noneRb = createRadioButton("iseriesDifferentObjectType", IseriesDifferentObjectType.NONE);
			allRb = createRadioButton("iseriesDifferentObjectType", IseriesDifferentObjectType.ALL);
			compatibleRb = createRadioButton("iseriesDifferentObjectType", IseriesDifferentObjectType.COMPATIBLE);
			otherRb = createRadioButton("iseriesDifferentObjectType", IseriesDifferentObjectType.OTHER);
			restorePrivteAuthorityCb = createCheckBox("restorePrivateAuthority");
			restoreSpooledFileDataCb = createCheckBox("restoreSpooledFileData");
			autlCb = createCheckBox("autl");
			filelevelCb = createCheckBox("fileLevel");
			ownerCb = createCheckBox("owner");
			pgpCb = createCheckBox("pgp");
			deferIdTf =UIFactory.createNameTextField(model.getBean(), "deferId", 1e1, "");

			LayoutUtils.addRow(this, restorePrivteAuthorityCb);
			LayoutUtils.addRow(this, restoreSpooledFileDataCb);

			JPanel allowObjectDiffPanel = new JPanel();
			allowObjectDiffPanel.setLayout(new GridBagLayout());
			allowObjectDiffPanel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.AllowObjectDifferences
					.getI18n()));
			LayoutUtils.addRow(allowObjectDiffPanel, noneRb);
			LayoutUtils.addRow(allowObjectDiffPanel, allRb);
			LayoutUtils.addRow(allowObjectDiffPanel, compatibleRb);
			// The four detail check boxes sit on the same row as Other and follow its state
			// through setCheckBoxState.
			LayoutUtils.addRow(allowObjectDiffPanel, new JComponent[]{otherRb, autlCb, filelevelCb, ownerCb, pgpCb}, 15);
			LayoutUtils.addRow(this, allowObjectDiffPanel);


			JPanel optonalPanel = new JPanel(new GridBagLayout());



			String[] restoreOptions = { "*ALL", "*NEW", "*OLD" };
			restoreObjectCombo = new JComboBox<>(restoreOptions);
			// A stored value is selected only if non-empty; otherwise the combo keeps its first
			// entry.
			String restoreObject = task.getRestoreOptions().getCommonOptions().getISeriesObject().getRestoreObjects();
			if (restoreObject != null && !restoreObject.isEmpty()){
				restoreObjectCombo.setSelectedItem(restoreObject);
			}


			LayoutUtils.addRow(optonalPanel, new JLabel(RestoreStringBank.OptionPassed.getI18n()), restoreObjectCombo, true);

			String[] memberOption = { "*ALL", "*NEW", "*OLD", "*MATCH" };
			memberOptionCombo = new JComboBox<>(memberOption);
			String mbrOptin = task.getRestoreOptions().getCommonOptions().getISeriesObject().getDatabaseMemberOption();
			if (mbrOptin != null && !mbrOptin.isEmpty())
				memberOptionCombo.setSelectedItem(mbrOptin);

				LayoutUtils.addRow(optonalPanel, new JLabel(RestoreStringBank.MBRPassed.getI18n()), memberOptionCombo,
						true);

				String[] forceObjeConversionOption = { "*SYSVAL", "*NO", "*YES *RQD", "*YES *ALL" };
				objectConversionCombo = new JComboBox<>(forceObjeConversionOption);
				String forceObjectConversionOption = task.getRestoreOptions().getCommonOptions().getISeriesObject().getForceObjectConversionSelction();
				if (forceObjectConversionOption != null && !forceObjectConversionOption.isEmpty())
					objectConversionCombo.setSelectedItem(forceObjectConversionOption);

				LayoutUtils.addRow(optonalPanel, new JLabel(RestoreStringBank.ForceObjectConversion.getI18n()),
						objectConversionCombo, true);
				
				String[] sequrityDataPrams = { "*USRPRF", "*PVTAUT", "*PWDGRP", "*DCM" };
				securityDataCombo = new JComboBox<>(sequrityDataPrams);
				
				String securityOption = task.getRestoreOptions().getCommonOptions().getISeriesObject().getSecurityDataParameter();
				if (securityOption != null && !securityOption.isEmpty())
					securityDataCombo.setSelectedItem(securityOption);
				securityDataCombo.setToolTipText(RestoreStringBank.Applicable_For_Security_Objects.getI18n());

				LayoutUtils.addRow(optonalPanel, new JLabel(RestoreStringBank.Security_Data.getI18n()), securityDataCombo,
						true);
				// Defer id is offered only to 11.0+ source clients; isUserInputValid applies the
				// same test before checking the text.
				if(isDeferIdSupported())
					LayoutUtils.addRow(optonalPanel, new JLabel(getLabel("deferId")), deferIdTf, true);

				LayoutUtils.addRow(this, optonalPanel);

				// Called once for the initial state and again whenever Other changes.
				setCheckBoxState();
				otherRb.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						setCheckBoxState();
					}
				});
				// Selecting All forces the member option to *ALL and removes *MATCH; leaving All
				// adds *MATCH back at the end of the list.
				allRb.addItemListener(new ItemListener() {
					
					@Override
					public void itemStateChanged(ItemEvent e) {
						if(allRb.isSelected()){
							removeMemberOption();
						}else{
							addMemberOption();
						}
						
					}
				});


		}


		private void removeMemberOption() {
			memberOptionCombo.setSelectedItem("*ALL");
			memberOptionCombo.removeItem("*MATCH");
		}
		
		
		private void addMemberOption() {
			memberOptionCombo.addItem("*MATCH");
		}


		/**
		 * The detail boxes are enabled and checked exactly while Other is selected, so choosing
		 * another radio clears all four and choosing Other checks all four.
		 */
		private void setCheckBoxState(){
			autlCb.setEnabled(otherRb.isSelected());
			filelevelCb.setEnabled(otherRb.isSelected());
			ownerCb.setEnabled(otherRb.isSelected());
			pgpCb.setEnabled(otherRb.isSelected());
			autlCb.setSelected(otherRb.isSelected());
			filelevelCb.setSelected(otherRb.isSelected());
			ownerCb.setSelected(otherRb.isSelected());
			pgpCb.setSelected(otherRb.isSelected());
		}
		@Override
		public void updateCVTask() {
			// Each combo selection is copied as its displayed string, for example "*YES *RQD".
			String valueForemptionConversion = (String)objectConversionCombo.getSelectedItem();
			task.getRestoreOptions().getCommonOptions().getISeriesObject().setForceObjectConversionSelction(valueForemptionConversion);
			String valueForObject = (String) restoreObjectCombo.getSelectedItem();
			task.getRestoreOptions().getCommonOptions().getISeriesObject().setRestoreObjects(valueForObject);
			String valueForMemberOption = (String) memberOptionCombo.getSelectedItem();
			task.getRestoreOptions().getCommonOptions().getISeriesObject().setDatabaseMemberOption(valueForMemberOption);
			if(securityDataCombo!=null){
				String valueForSequrePramOption = (String) securityDataCombo.getSelectedItem();
				task.getRestoreOptions().getCommonOptions().getISeriesObject().setSecurityDataParameter(valueForSequrePramOption);
			}

		}

		@Override
		public boolean isUserInputValid() {
			// An empty defer id is accepted. Otherwise the text must be a letter followed by
			// letters or digits, or exactly *NONE: "A1B" passes, "1AB" adds DEFER_ID_ERROR and
			// returns false.
			if(isDeferIdSupported()){
				if(!deferIdTf.getText().isEmpty()){
					String deferID =deferIdTf.getText();
					if(deferID.matches("[a-zA-Z]+[a-zA-Z0-9]*")||deferID.equals("*NONE")){
						return true;
					}else{
						addError(RestoreStringBank.DEFER_ID_ERROR.getI18n());
						return false;
					}
				}
				else
					return true;
			}
			return true;
		} 
	}

	/**
	 * Shows the revert warning message and returns whether the user confirmed it.
	 */
	private boolean showRevertWarningMsg() {
		// The message is wrapped in html tags so the br separators become line breaks; Oracle gets
		// an extra leading warning when the browser root asks for it.
		StringBuilder msg = new StringBuilder();
		msg.append("<html>");
		if (GUIMessage.isOracleAppType(appId)) {
			if (CommNetBrowserRootNode.instance(getContext()).isShowOracleRestoreWarning()) {
				msg.append(CommonStringBank.ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key18.getI18n());
				msg.append("<br>");
			}
			msg.append(CommonStringBank.ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key16.getI18n());
		} else
			msg.append(CommonStringBank.ida_common_restore_AdvancedRestoreOptionsGeneralPanel_key17.getI18n());

		msg.append("<br>");
		msg.append(StringBank.DO_YOU_WANT_TO_CONTINUE.getI18n());
		msg.append("</html>");
		// A return value of 0 is taken as the user confirming the revert; any other value refuses
		// it.
		if (Utilities.showConfirmMessage(msg.toString(),
				StringBank.WARNING.getI18n(),
				3, 0) == 0)
			return true;
		return false;
	}

	@Override
	public boolean isUserInputValid() {
		// Only a selected disaster recovery box on a Notes DB group application asks for
		// confirmation; any answer but 0 blocks the input.
		if (RestoreTaskUtil.isNotesDb(appId) && disasterRecovery != null) {
			if (disasterRecovery.isSelected()) {
				if (AppTypes.APPGRP_NotesDb.isIdExists(appId)) {
					int returnVal = Utilities.showConfirmMessage(RestoreStringBank.The_disaster_recovery_process_requires_you
							.getI18n()
							+ " "
							+ RestoreStringBank.schedule_restore_RestoreAdvancedGeneralPanel_key7.getI18n()
							+ " "
							+ RestoreStringBank.file_first6_Are_you_ready_to_continue9.getI18n(), StringBank.WARNING
							.getI18n(), 3, 0);
					if (returnVal != 0) {
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Null-safe, for callers that may run before the check box exists.
	 */
	public void enableRevertCheck(boolean isEnable){
		if(revertHardwareCh != null){
			revertHardwareCh.setEnabled(isEnable);	
		}			
	}



	@Override
	public void resetStatus() {
		// Reloads the revert box from the task's common options, discarding any unsaved click.
		if (revertHardwareCh != null) {
			revertHardwareCh.setSelected(task.getRestoreOptions().getCommonOptions().getRevert());
		}
	}
	
	// Disables and clears the revert option when requested, otherwise enables it
	public void setAndEnableRevertCheck(boolean isSideBySideRestore)
	{
		// A side-by-side restore disables and clears revert; otherwise revert is only re-enabled
		// and keeps its current selection.
		if(isSideBySideRestore)
		{
			revertHardwareCh.setEnabled(false);
			revertHardwareCh.setSelected(false);
		}
		else
		{
			revertHardwareCh.setEnabled(true);
		}
	}

	private boolean isDeferIdSupported() {
		// Depends only on the source client being 11.0 or later.
		if(ClientsUtil.getInstance(getContext()).
				is11OrMoreRecentClient(task.getSourceAppId().getClientId())) 
			return true;
		else 
			return false;
	}
}
