/*
 * Holds the Oracle database states as IdNameItem constants with ids 90 to 95 and turns a state
 * into user-facing warnings for restore and backup options. getOStatus asks the GUI server for an
 * instance's state, passing this object as the observer, and blocks in wait() until update gets
 * the reply. A status item sets the static tempStatus through setStatus, and an end or error
 * message calls notify() so the waiting call returns tempStatus. getOStatus and update are
 * synchronized on the same instance, which is obtained through instance and the CommCellFactory.
 */
package telnerex.schedule.restore.oracle;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.oracle.OSubClientInfo;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.Observable;

import javax.swing.SwingUtilities;

@Singleton
public class OStatus implements ObserverEx {
	private IContext context;

	public IContext getContext() {
		return this.context;
	}

	public static final IdNameItem UNKNOWN = new IdNameItem(90, StringBank.UNKNOWN_3.getI18n());
	public static final IdNameItem SHUTDOWN = new IdNameItem(91, RestoreStringBank.SHUTDOWN.getI18n());
	public static final IdNameItem STARTED = new IdNameItem(92, RestoreStringBank.STARTED.getI18n());
	public static final IdNameItem MOUNTED = new IdNameItem(93, RestoreStringBank.MOUNTED.getI18n());

	/**
	 * Both open states show the same text and are told apart only by id, which is what the warning
	 * switches test.
	 */
	public static final IdNameItem READ_ONLY = new IdNameItem(94, "OPEN");
	public static final IdNameItem READ_WRITE = new IdNameItem(95, "OPEN");

	/**
	 * Warning types returned as the id of the IdNameItem from getRestoreWarning and
	 * getBackupWarning, with the message as its name.
	 */
	public static final int NORMAL = 0;
	public static final int WARNING = 1;
	public static final int WARNING_OK = 2;
	public static final int WARNING_NO = 3;

	/**
	 * Static and public, so the last status received is shared by every caller and read back by
	 * getOStatus after it wakes.
	 */
	public static IdNameItem tempStatus = UNKNOWN;
	private static OStatus self = null;

	private OStatus(IContext context) {
		this.context = context;
	}

	/**
	 * Picks a message for the state id and the option set; within a case the first matching check
	 * ends it through break, and a case that sets nothing yields NORMAL with an empty message
	 * rather than null. The ids are those of the constants above, so 91 is SHUTDOWN and 94 and 95
	 * are the open states.
	 */
	public static IdNameItem getRestoreWarning(IdNameItem status,
			OracleRestoreOptionsData oracleRestoreOptionsData) {
		int type = NORMAL;
		String message = null;
		switch (status.getId()) {
		// A shut-down database always warns: control file restore is tested before duplicate, and
		// the no-mount check below can replace whichever text was chosen.
		case 91: {
			if (oracleRestoreOptionsData.isRestoreControlFile()) {
				message = oracleRestoreOptionsData.getSwitchDatabaseMode()
						? RestoreStringBank.components_OStatus_key17.getI18n()
						: RestoreStringBank.components_OStatus_key7.getI18n();
			} else if (oracleRestoreOptionsData.isDuplicate()) {
				message = oracleRestoreOptionsData.getSwitchDatabaseMode()
						? RestoreStringBank.components_OStatus_key17.getI18n()
						: RestoreStringBank.components_OStatus_key7_DEST.getI18n();
			} else {
				message = oracleRestoreOptionsData.getSwitchDatabaseMode()
						? RestoreStringBank.components_OStatus_key18.getI18n()
						: RestoreStringBank.components_OStatus_key5.getI18n();
			}
			if (isShowDBNoMountRestoreWarning(oracleRestoreOptionsData)) {
				if (!oracleRestoreOptionsData.getSwitchDatabaseMode()) {
					message = RestoreStringBank.components_OStatus_key22.getI18n();
				} else {
					message = RestoreStringBank.components_OStatus_key22_With_SwitchDataBaseMode.getI18n();
				}
			}
			type = WARNING_OK;
			break;
		}
		case 92: {
			// A started database warns only for a plain data restore; control file, SPFILE or
			// duplicate restores leave it NORMAL.
			if (!oracleRestoreOptionsData.isRestoreControlFile()
					&& !oracleRestoreOptionsData.isRestoreSPFile() && !oracleRestoreOptionsData.isDuplicate()) {
				message = oracleRestoreOptionsData.getSwitchDatabaseMode()
						? RestoreStringBank.components_OStatus_key18.getI18n()
						: RestoreStringBank.components_OStatus_key6.getI18n();
				type = WARNING_OK;
			}
			break;
		}
		case 93: {
			// Validation runs get no warning on a mounted database.
			if (oracleRestoreOptionsData.isValidate()) {
				break;
			}
			if (oracleRestoreOptionsData.isRestoreControlFile() && !oracleRestoreOptionsData.isSpecifyControlFile()) {
				message = RestoreStringBank.components_OStatus_key20.getI18n();
				type = WARNING_OK;
			}
			// Tested after the control file check, so its message replaces key20 when both apply.
			if (isShowDBNoMountRestoreWarning(oracleRestoreOptionsData)) {
				if (!oracleRestoreOptionsData.getSwitchDatabaseMode()) {
					message = RestoreStringBank.components_OStatus_key22.getI18n();
				} else {
					message = RestoreStringBank.components_OStatus_key22_With_SwitchDataBaseMode.getI18n();
				}
				type = WARNING_OK;
			}
			break;
		}
		case 94:
		case 95: {
			if (oracleRestoreOptionsData.isValidate()) {
				break;
			}
			// The open-state checks run in priority order: hardware revert for app type 22 or 23,
			// then the no-mount, tablespaces-offline and mount checks, each ending the case when
			// it applies.
			if (oracleRestoreOptionsData.isHardwareRevert()
					&& (oracleRestoreOptionsData.getAppTypeId() == 22
							|| oracleRestoreOptionsData.getAppTypeId() == 23)) {
				if (oracleRestoreOptionsData.isRestoreControlFile()
						&& oracleRestoreOptionsData.getSwitchDatabaseMode()) {
					message = RestoreStringBank.components_OStatus_key22_With_SwitchDataBaseMode.getI18n();
				} else if (oracleRestoreOptionsData.isRestoreControlFile()
						&& !oracleRestoreOptionsData.getSwitchDatabaseMode()) {
					message = RestoreStringBank.components_OStatus_key22.getI18n();
				} else {
					message = RestoreStringBank.components_OStatus_key18.getI18n();
				}
				type = WARNING_OK;
				break;
			}
			if (isShowDBNoMountRestoreWarning(oracleRestoreOptionsData)
					&& !oracleRestoreOptionsData.getCVTask().getRestoreOptions().getOracleOpt()
							.getBackupValidationOnly()) {
				if (!oracleRestoreOptionsData.getSwitchDatabaseMode()) {
					message = RestoreStringBank.components_OStatus_key22.getI18n();
				} else {
					message = RestoreStringBank.components_OStatus_key22_With_SwitchDataBaseMode.getI18n();
				}
				type = WARNING_OK;
				break;
			}
			// This case only passes ids 94 or 95, so the base term inside
			// isShowTablespacesOfflineWarning is false here and only its partial-restore terms can
			// make it true.
			if (isShowTablespacesOfflineWarning(oracleRestoreOptionsData, status)&&!oracleRestoreOptionsData.getCVTask().getRestoreOptions().getOracleOpt()
					.getBackupValidationOnly()) {
				if (!oracleRestoreOptionsData.getSwitchDatabaseMode()) {
					message = oracleRestoreOptionsData.isOracle12CPlugDb()
							? RestoreStringBank.components_OStatus_key19SwitchDatabaseMode_PDB.getI18n()
							:RestoreStringBank.components_OStatus_key19SwitchDatabaseMode.getI18n();
				} else {
					message = oracleRestoreOptionsData.isOracle12CPlugDb()
							? RestoreStringBank.components_OStatus_key19_PDB.getI18n()
							: RestoreStringBank.components_OStatus_key19.getI18n();
				}
				type = WARNING_OK;
				break;
			}
			// only shown for clients at 6.1 or later
			if (isShowDBMountRestoreWarning(oracleRestoreOptionsData) && !oracleRestoreOptionsData.getCVTask()
					.getRestoreOptions().getOracleOpt().getBackupValidationOnly()&&ClientsUtil.getInstance(oracleRestoreOptionsData.getContext()).is61OrMoreRecentClient(oracleRestoreOptionsData.getSourceAppIdItem().getClientId())) {
				if (!oracleRestoreOptionsData.getSwitchDatabaseMode()) {
					message = RestoreStringBank.components_OStatus_key18SwitchDatabaseMode.getI18n();
				} else {
					message = RestoreStringBank.components_OStatus_key18.getI18n();
				}
				type = WARNING_OK;
				break;
			}
			break;
		}
		}
		if (message == null) {
			message = "";
		}
		return new IdNameItem(type, message);
	}

	/**
	 * True when a control file or SPFILE is restored without being specified, or when either is
	 * restored with recovery; restoring a specified control file with recover on still returns
	 * true.
	 */
	private static boolean isShowDBNoMountRestoreWarning(OracleRestoreOptionsData oracleRestoreOptionsData) {
		boolean restoreControlfileWithoutCV = oracleRestoreOptionsData.isRestoreControlFile()
				&& !oracleRestoreOptionsData.isSpecifyControlFile();
		boolean restoreSPFileWithoutCV = oracleRestoreOptionsData.isRestoreSPFile()
				&& !oracleRestoreOptionsData.isSpecifySPFile();
		boolean recoverControlFile = oracleRestoreOptionsData.isRecover() && oracleRestoreOptionsData.isRestoreControlFile();
		boolean recoverSpFile = oracleRestoreOptionsData.isRecover() && oracleRestoreOptionsData.isRestoreSPFile();
		boolean showDBNoMountWarning = restoreControlfileWithoutCV || restoreSPFileWithoutCV || recoverControlFile
				|| recoverSpFile;
		return showDBNoMountWarning;
	}

	/**
	 * True for a data restore that is either full with no redirect items or combined with
	 * recovery; a partial restore with redirect items and no recovery returns false.
	 */
	private static boolean isShowDBMountRestoreWarning(OracleRestoreOptionsData oracleRestoreOptionsData) {
		boolean isRedirect = oracleRestoreOptionsData.getRedirectItems().size() > 0;
		boolean isRestoreDataAndNotPITAndNotRedirect = oracleRestoreOptionsData.isRestoreData()
				&& !oracleRestoreOptionsData.isPartialRestore() && !isRedirect;
		boolean isRestoreDataAndRecover = oracleRestoreOptionsData.isRestoreData()
				&& oracleRestoreOptionsData.isRecover();
		boolean isShowDBMountRestoreWarning = isRestoreDataAndNotPITAndNotRedirect || isRestoreDataAndRecover;
		return isShowDBMountRestoreWarning;
	}

	/**
	 * Ors three terms: a base term needing a state other than 94 or 95, no reset logs or open-db
	 * option and a full restore; a partial data restore without redirect items; and a partial data
	 * restore with recovery.
	 */
	private static boolean isShowTablespacesOfflineWarning(OracleRestoreOptionsData oracleRestoreOptionsData,
			IdNameItem status) {
		boolean isRestoringToMountOrOpenDB = (status != null)
				&& ((status.getId() == 95) || (status.getId() == 94));
		boolean isRestoringByResetLogs = oracleRestoreOptionsData.getResetLogs() != 0
				|| oracleRestoreOptionsData.isOpenDb();
		boolean isShowTablespacesOfflineWarningBase = !isRestoringToMountOrOpenDB && !isRestoringByResetLogs
				&& !oracleRestoreOptionsData.isPartialRestore();
		boolean isRedirect = oracleRestoreOptionsData.getRedirectItems().size() > 0;
		boolean isRestoreDataAndPITNotRedirect = oracleRestoreOptionsData.isRestoreData()
				&& oracleRestoreOptionsData.isPartialRestore() && !isRedirect;
		boolean isPITWithRedirectAndRecover = oracleRestoreOptionsData.isRestoreData()
				&& oracleRestoreOptionsData.isPartialRestore() && oracleRestoreOptionsData.isRecover();
		boolean isShowTablespacesOfflineWarning = isShowTablespacesOfflineWarningBase || isRestoreDataAndPITNotRedirect
				|| isPITWithRedirectAndRecover;
		return isShowTablespacesOfflineWarning;
	}

	/**
	 * Messages depend on backup mode and the lights-out script flag; a shut-down database always
	 * gives WARNING_NO, and only the open states with an offline backup and no script give
	 * WARNING_OK. A null info returns NORMAL with an empty message.
	 */
	public static IdNameItem getBackupWarning(IdNameItem status, OSubClientInfo oSubClientInfo) {
		if (oSubClientInfo == null) {
			return new IdNameItem(NORMAL, "");
		}
		int type = NORMAL;
		String message = null;
		int backupMode = oSubClientInfo.getBackupMode();
		switch (status.getId()) {
		case 91:
			if (backupMode == OSubClientNode.OFFLINEDB && oSubClientInfo.getLightsOutScript()) {
				message = RestoreStringBank.components_OStatus_key11.getI18n();
			} else {
				if (backupMode == OSubClientNode.OFFLINEDB) {
					message = RestoreStringBank.Database_must_be_MOUNTED_to_perform_this_backup6.getI18n();
				} else {
					message = RestoreStringBank.Database_must_be_OPEN_to_perform_this_backup6.getI18n();
				}
			}
			type = WARNING_NO;
			break;
		case 92:
			if (backupMode == OSubClientNode.OFFLINEDB && oSubClientInfo.getLightsOutScript()) {
				message = RestoreStringBank.components_OStatus_key14.getI18n();
				type = WARNING_NO;
			}
			break;
		case 93:
			if (backupMode != OSubClientNode.OFFLINEDB) {
				message = RestoreStringBank.components_OStatus_key15.getI18n();
				type = WARNING_NO;
			}
			break;
		case 94:
		case 95:
			if (backupMode == OSubClientNode.OFFLINEDB && !oSubClientInfo.getLightsOutScript()) {
				message = RestoreStringBank.components_OStatus_key16.getI18n();
				type = WARNING_OK;
			}
			break;
		}
		if (message == null) {
			message = "";
		}

		return new IdNameItem(type, message);
	}

	public synchronized IdNameItem getOStatus(IdNameItem server, IdNameItem instanceName, IdNameItem appTypeIdName) {
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getOracleStatus(server, instanceName,
				appTypeIdName, this);
		try {
			// wait() releases the monitor held since entry so the synchronized update can run;
			// because the request is sent while the monitor is held, a reply cannot call notify()
			// before this thread waits. An interrupt is printed and the last tempStatus is
			// returned anyway.
			wait();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tempStatus;
	}

	public synchronized IdNameItem getOStatus(IdNameItem server, IdNameItem instanceName, IdNameItem appTypeIdName,
			String folderPath) {
		// Same handshake as the other overload, with an empty IdNameItem and the folder path added
		// to the request.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getOracleStatus(server, instanceName,
				appTypeIdName, new IdNameItem(0, ""), folderPath, this);
		try {
			wait();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tempStatus;

	}

	@Override
	public synchronized void update(Observable boardcaster, Object param) {
		GUIMessageIterator msgIt = (GUIMessageIterator) param;
		int type = msgIt.getType();
		// Message type 8 wakes the waiting getOStatus call and clears the status bar; type 9
		// carries items and only updates tempStatus, except for an error item.
		switch (type) {
		case 8:
			try {
				notify();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			RuntimeContext.instance().getStatusBar().setProgress(0);
			RuntimeContext.instance().getStatusBar().resetStatusMessage();
			break;
		case 9:
			try {
				RuntimeContext.instance().getStatusBar().setStatusMessage(StringBank.SERVER_RESPONDED.getI18n());
				int noOfItems = msgIt.getNoOfItems();
				Logger.instance().println("noOfItems=" + noOfItems);
				int count = 0;
				while (msgIt.next()) {
					int itemType = msgIt.getItemType();
					int size = msgIt.getItemSize();
					Logger.instance().println("Received type=" + itemType + "; size=" + size);
					switch (itemType) {

					case 10001:
						// Item 10001 carries the state as an int, mapped through getStatus into
						// tempStatus.
						setStatus(msgIt.readInt());
						break;
					case 2051:
						final IdNameItem error = msgIt.getIdNameItem();
						// The error is shown on the Swing event thread, and notify() releases the
						// caller at once, which then returns whatever tempStatus holds.
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								Utilities.showErrorMessage(error.toString());
							}
						});
						notify();
						break;
					default:
						// Unknown items are skipped by their size so the iterator stays aligned on
						// the next item.
						msgIt.skip(size);
						break;
					}
					// count is incremented after use, so with 4 items progress reads 0, 25, 50,
					// 75; the type 8 message later resets it to 0.
					RuntimeContext.instance().getStatusBar().setProgress(100 * count++ / noOfItems);
				}
			} catch (IOException ex) {
				Logger.instance().println(ex);
			}
			break;
		}
	}

	/**
	 * Unmatched values map to UNKNOWN; each branch returns copy() of the constant rather than the
	 * constant itself.
	 */
	public static IdNameItem getStatus(int guiStatus) {
		IdNameItem status = UNKNOWN;
		switch (guiStatus) {
		case 91:
			status = SHUTDOWN.copy();
			break;
		case 92:
			status = STARTED.copy();
			break;
		case 93:
			status = MOUNTED.copy();
			break;
		case 94:
			status = READ_ONLY.copy();
			break;
		case 95:
			status = READ_WRITE.copy();
			break;
		default:
			status = UNKNOWN.copy();
			break;
		}
		return status;
	}

	void setStatus(int guiStatus) {
		tempStatus = getStatus(guiStatus);
	}

	public static OStatus instance(IContext context) {
		// Instances come from the factory, since the constructor is private.
		return (OStatus) CommCellFactory.instance(context).createInstance(OStatus.class);
	}
}
