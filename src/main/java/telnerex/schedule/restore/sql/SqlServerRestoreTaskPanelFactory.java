/*
 * Builds the tabbed restore dialog for SQL Server tasks, choosing among plain restore, instant
 * clone, live sync, standalone data masking and DB archive restore. The constructor reads the
 * task's restore options once to set mode flags, and those flags then steer getMainTabs,
 * createPanel, getMainTitle and getAdvancedTabs as the base factory assembles the dialog. The
 * general panel built by createPanel is shared state: getAdvancedTabs casts it and reuses its
 * restore-type or live-sync options panel, so the general tab has to be created before the
 * advanced tabs. The validation and update methods then write user input back into the task
 * through whichever mode panel was built.
 */
package telnerex.schedule.restore.sql;

import com.jgoodies.validation.ValidationResult;

import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.ida.db.DataMaskingStandAloneOptionsPanel;
import telnerex.ida.migration.MigrationUtils;
import telnerex.ida.sql.SqlStringBank;
import telnerex.msgs.App.SQLDatabaseInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.schedule.restore.DbRestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreAdvancedGeneralPanel;
import telnerex.schedule.restore.RestoreCopyPrecedencePanel;
import telnerex.schedule.restore.RestoreDataPathPanel;
import telnerex.schedule.restore.RestoreEncryptionPanel;
import telnerex.schedule.restore.RestorePrePostPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.SQLIntendedRestoreType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComponent;

public class SqlServerRestoreTaskPanelFactory extends DbRestoreTaskPanelFactory {

	/**
	 * Created by createDataObject and passed to the panels; holds the device lists and
	 * nameDeviceMap, which groups devices by lowercased database name.
	 */
	private SqlRestoreOptionsData data;
	private CVSqlRestoreOptionsPanel.CVSqlRestoreTypePanel restoreOptionsPanel;
	private CVSqlCloneEnvOptionsPanel cloneEnvPanel;
	/**
	 * True when the clone-environment option is set or a clone reservation period is nonzero; adds
	 * the Instant Clone tab and switches the main and advanced titles.
	 */
	boolean iscreateClone = false;

	private SQLDBArchiveRestoreOptionsPanel dbArchiveRestoreOptionsPanel;

	private SqlAdvancedRestoreOptionPanel optionsPanel;

	private SQLLiveSyncGeneralPanel.CVSqlLiveSyncOptionsPanel liveSyncOptionsPanel;

	/**
	 * Set by the constructor; setLiveSync changes it afterwards, which only affects tabs, titles
	 * and panels built after the call.
	 */
	private boolean isLiveSync = false;

	private boolean isDataMaskingStandAlone = false;

	private DataMaskingStandAloneOptionsPanel dataMaskingStandAloneOptionsPanel;

	public boolean isLiveSync() {
		return isLiveSync;
	}

	public void setLiveSync(boolean isLiveSync) {
		this.isLiveSync = isLiveSync;
	}

	/**
	 * Recomputed by getAdvancedTabs from the general panel's cloud destination flags; when true,
	 * createPanel returns null for the ADV_GENERAL tab.
	 */
	protected boolean disbleAdvTab = false;

	public boolean isAdvTabDisabled() {
		return disbleAdvTab;
	}

	public void setDisableAdvTab(boolean disableAdvTab) {
		this.disbleAdvTab = disableAdvTab;
	}

	public boolean isDataMaskingStandAlone() {
		return isDataMaskingStandAlone;
	}

	public SqlServerRestoreTaskPanelFactory(CVTask task) {
		super(task);

		// Either condition selects clone mode, e.g. cloneEnv false with a reservation period of 0
		// leaves a plain restore.
		if (task.getRestoreOptions().getSqlServerRstOption().getCloneEnv()) {
			iscreateClone = true;
		} else if (task.getRestoreOptions().getSqlServerRstOption().getCloneResrvTimePeriod() != 0) {
			iscreateClone = true;
		}

		// Site replication is always live sync; otherwise live sync applies only when editing an
		// existing task whose common options mark it as a sync restore.
		if (task.getJob().getSubTask().getOperationType() == TaskOperationType.SITE_REPLICATION) {
			isLiveSync = true;
		} else {

			if (task.isEditing() && task.getRestoreOptions().getCommonOptions().getSyncRestore()) {
				isLiveSync = true;
			}
		}

		if (task.getRestoreOptions().getDbDataMaskingOptions().getIsStandalone()) {
			isDataMaskingStandAlone = true;
		}
		// Without a provider the intended type stays null, which keeps the Job Initiation tab in
		// getMainTabs and makes isAdvancedSupported return true.
		if (task.getRestoreOptionsProvider() != null) {
			sqlIntendedRestoreType = task.getRestoreOptionsProvider().getIntendedRestoreTypeForSql();
		}
	}

	@Override
	protected void createDataObject() {
		data = new SqlRestoreOptionsData(task);
	}

	@Override
	public List<Enum> getMainTabs() {
		// The order of insertion is the tab order, e.g. a live sync clone gives schedule pattern,
		// general, clone options, redirect.
		List list = new ArrayList();

		if (isLiveSync) {
			list.add(SCHEDULE_PATTERN);
		}

		list.add(StringBank.GENERAL);

		if (iscreateClone) {
			list.add(StringBank.Instant_Clone_Options);
		}

		if (isLiveSync) {
			list.add(ComponentsStringBank.Redirect);
		}

		// Applies only to new plain restores; in-place, out-of-place, to-disk and instance
		// recovery have their pattern cleared and are forced to run immediately, so they get no
		// Job Initiation tab, while any other type keeps it. This changes the task on each call.
		if (!task.isEditing() && !isLiveSync && !isDataMaskingStandAlone) {
			if (sqlIntendedRestoreType != null && (sqlIntendedRestoreType == SQLIntendedRestoreType.RESTORE_IN_PLACE ||
					sqlIntendedRestoreType == SQLIntendedRestoreType.RESTORE_OUT_OF_PLACE ||
					sqlIntendedRestoreType == SQLIntendedRestoreType.RESTORE_TO_DISK ||
					sqlIntendedRestoreType == SQLIntendedRestoreType.INSTANCE_RECOVERY)) {
				task.getJob().setPattern(null);
				task.getTask().setTaskType(TaskType.IMMEDIATE);
			} else {
				list.add(SCHEDULE_TYPE);
			}
		}

		return list;
	}

	@Override
	protected void createGeneralPanel() {
		generalPanel = new CVSqlRestoreOptionsPanel(task, getTaskDialog(), data, iscreateClone, trigger);
	}

	@Override
	public JComponent createPanel(Enum o) {

		// DB archive restore takes precedence over every other mode, and the standalone data
		// masking panel is returned without being assigned to generalPanel.
		if (o.equals(StringBank.GENERAL)) {
			if (task.getRestoreOptions().getCommonOptions().getIsDBArchiveRestore()) {
				dbArchiveRestoreOptionsPanel = new SQLDBArchiveRestoreOptionsPanel(task, trigger);
				return dbArchiveRestoreOptionsPanel;
			} else {
				if (isLiveSync) {
					// The live sync panel receives this factory as well as the shared data object.
					generalPanel = new SQLLiveSyncGeneralPanel(task, data, getTaskDialog(), this,
							trigger);
				} else if (isDataMaskingStandAlone) {
					dataMaskingStandAloneOptionsPanel = new DataMaskingStandAloneOptionsPanel(task);
					return dataMaskingStandAloneOptionsPanel;
				} else {

					createGeneralPanel();

				}

				return generalPanel;
			}
		}

		if (o.equals(StringBank.Instant_Clone_Options)) {
			createCloneEnvPanel();
			return cloneEnvPanel;
		}

		if (o == ComponentsStringBank.Redirect) {
			// The options panel is assigned before the device refresh so getSelectedDBsDeviceLists
			// can ask it to repopulate when the database selection changed.
			optionsPanel = createAdvancedRestoreOptionPanel();
			getSelectedDBsDeviceLists();
			return optionsPanel;
		}

		// Matches the tab by enum name rather than identity; the tab is hidden when a cloud
		// destination was detected.
		if (o.name().equals(new String("ADV_GENERAL")) && disbleAdvTab) {
			return null;
		}

		// Once advanced tabs exist, every remaining key is resolved from that map and an unknown
		// key yields null instead of reaching the base factory.
		if (advancedTabs != null) {
			return advancedTabs.get(o);
		}
		return super.createPanel(o);
	}

	@Override
	public String getMainTitle() {
		// Precedence is live sync, then data masking, then clone, then plain restore.
		if (isLiveSync)
			return SqlStringBank.SQL_Live_Sync_Options.getI18n();
		else if (isDataMaskingStandAlone) {
			return SqlStringBank.SQL_Data_Maksing_Options.getI18n();
		} else if (iscreateClone)
			return SqlStringBank.SQL_Instant_Clone_Env_Options.getI18n();
		else
			return SqlStringBank.SQL_Restore_Options.getI18n();

	}

	protected void createCloneEnvPanel() {
		cloneEnvPanel = new CVSqlCloneEnvOptionsPanel(task);
	}

	/**
	 * Only SCHEDULE_TYPE is translated; any other key comes back unchanged.
	 */
	public String getTitle(String key) {
		if (key.equals(SCHEDULE_TYPE)) {
			return RestoreStringBank.JOB_INITIATION.getI18n();
		}
		return key;
	}

	@Override
	public String getAdvancedTitle() {
		if (iscreateClone) {
			return StringBank.ADVANCED_CLONE_ENV_OPTIONS_1.getI18n();
		}

		return StringBank.ADVANCED_RESTORE_OPTIONS_1.getI18n();
	}

	@Override
	public List<Enum> getAdvancedTabs() {

		// The live sync map is rebuilt on every call and expects generalPanel to be the
		// SQLLiveSyncGeneralPanel made by createPanel for the general tab.
		if (isLiveSync) {
			advancedTabs = new LinkedHashMap<Enum, JComponent>();
			advancedTabs.put(StringBank.STARTUP_1, new StartupPanel(task, trigger));
			advancedTabs.put(StringBank.COPY_PRECEDENCE_1, new RestoreCopyPrecedencePanel(task, trigger));
			advancedTabs.put(ComponentsStringBank.Data_Path, new RestoreDataPathPanel(task, trigger));
			advancedTabs.put(StringBank.ENCRYPTION_1, new RestoreEncryptionPanel(task, trigger));
			advancedTabs.put(JOBRETRYTABTITLE, new JobRetryPanel(task, trigger));
			advancedTabs.put(ALERT, new AlertPanel(task, trigger, 4));
			liveSyncOptionsPanel = ((SQLLiveSyncGeneralPanel) generalPanel).getRestoreOptionsPanel();
			advancedTabs.put(StringBank.OPTIONS_1, liveSyncOptionsPanel);
		} else {
			// Any one of the four Azure or AWS flags on the source or destination disables the
			// advanced general tab.
			if (generalPanel != null && generalPanel instanceof CVSqlRestoreOptionsPanel) {
				disbleAdvTab = ((CVSqlRestoreOptionsPanel) generalPanel).isDestSQLInstanceAzure;
				disbleAdvTab |= ((CVSqlRestoreOptionsPanel) generalPanel).isSqlAzureInstance;
				disbleAdvTab |= ((CVSqlRestoreOptionsPanel) generalPanel).isDestSQLInstanceAws;
				disbleAdvTab |= ((CVSqlRestoreOptionsPanel) generalPanel).isSqlAwsInstance;
			}

			// Outside live sync the map is built once and reused, so later calls return the same
			// panels.
			if (advancedTabs == null) {

				// Device lists are populated for new tasks, except SQL Analysis Server ones,
				// before the panels below read them.
				if (!task.isEditing() && !BackupTaskUtil.isSqlAnalysisServer(task) && generalPanel != null) {
					((CVSqlRestoreOptionsPanel) generalPanel).getProvider().populateDatabaseDevices();
				}

				advancedTabs = new LinkedHashMap<Enum, JComponent>();

				// The advanced general tab is left out for migration tasks, DB archive restores
				// and SQL on Unix.
				if (!isMigrationTask() && !(task.getRestoreOptions().getCommonOptions().getIsDBArchiveRestore())
						&& !(RestoreTaskUtil.isSQLUnix(task))) {
					advancedTabs.put(StringBank.ADV_GENERAL, new RestoreAdvancedGeneralPanel(task, trigger));
				}

				advancedTabs.put(StringBank.STARTUP_1, new StartupPanel(task, trigger));
				advancedTabs.put(ComponentsStringBank.Pre26Post, new RestorePrePostPanel(task, trigger));
				advancedTabs.put(StringBank.COPY_PRECEDENCE_1, new RestoreCopyPrecedencePanel(task, trigger));
				advancedTabs.put(ComponentsStringBank.Data_Path, new RestoreDataPathPanel(task, trigger));
				advancedTabs.put(StringBank.ENCRYPTION_1, new RestoreEncryptionPanel(task, trigger));
				advancedTabs.put(ALERT, new AlertPanel(task, trigger, 4));

				// Migration tasks get the redirect panel in the advanced dialog rather than among
				// the main tabs.
				if (isMigrationTask()) {
					optionsPanel = new SqlAdvancedRestoreOptionPanel(task, data, null);
					advancedTabs.put(ComponentsStringBank.Redirect, optionsPanel);
				}

				// The Options tab reuses the general panel's restore-type panel, kept in
				// restoreOptionsPanel so updateCVTaskWithUserInputInAdvancedDialog can write it
				// back.
				if (!isMigrationTask() && !(task.getRestoreOptions().getCommonOptions().getIsDBArchiveRestore())) {
					restoreOptionsPanel = (CVSqlRestoreOptionsPanel.CVSqlRestoreTypePanel) ((CVSqlRestoreOptionsPanel) generalPanel)
							.getRestoreTypesPanel();

					advancedTabs.put(StringBank.OPTIONS_1, restoreOptionsPanel);
				}

				// The revert check follows whether the provider reports a snap out-of-place
				// restore; skipped when the advanced general tab was left out.
				RestoreAdvancedGeneralPanel generalAdvancedPanel = (RestoreAdvancedGeneralPanel) advancedTabs
						.get(StringBank.ADV_GENERAL);
				if (generalAdvancedPanel != null && generalPanel != null) {
					generalAdvancedPanel
							.setAndEnableRevertCheck(((CVSqlRestoreOptionsPanel) generalPanel).getProvider().isSnapOOPRestore());
				}
			}
		}

		// A fresh list of the keys, in insertion order, which is the advanced tab order.
		return new ArrayList<Enum>(advancedTabs.keySet());
	}

	private SQLIntendedRestoreType sqlIntendedRestoreType;

	// Advanced Panel options
	public SqlAdvancedRestoreOptionPanel createAdvancedRestoreOptionPanel() {
		// When editing a sync restore, the original device list is rebuilt from the stored device
		// info strings; otherwise it comes from the current database selection.
		if (task.isEditing() && task.getRestoreOptions().getCommonOptions().getSyncRestore()) {
			char octalVal = 9;
			String deviceDelimiter = new String(new char[] { octalVal });
			List deviceInfo = task.getRestoreOptions().getSqlServerRstOption().getDeviceInfo();
			List deviceList = task.getRestoreOptions().getSqlServerRstOption().getDevice();
			// Only the first record is checked: if its first token is not an integer, no record is
			// parsed and the original device list keeps its current contents.
			if (deviceInfo.size() > 0) {
				boolean errorCaught = false;
				String deviceInfoString = (String) deviceInfo.get(0);
				StringTokenizer st = new StringTokenizer(deviceInfoString, deviceDelimiter);
				if (st.hasMoreElements()) {
					try {
						Integer.parseInt((String) st.nextToken());
					} catch (Exception ex) {
						// first token is not a numeric database id
						errorCaught = true;
					}
				}

				if (!errorCaught) {
					populateOriginalDeviceList(deviceDelimiter, deviceInfo, deviceList);
				}
			}
		} else {
			this.getSelectedDBsDeviceLists();
		}
		// A new panel is built on each call and replaces any earlier one in optionsPanel.
		optionsPanel = new SqlAdvancedRestoreOptionPanel(task, data, null);
		return optionsPanel;
	}

	/**
	 * Each info record is split into database id, database name, device id, device name, physical
	 * name, logical name, size and old database name; missing trailing tokens stay empty.
	 * StringTokenizer merges adjacent delimiters, so an empty field shifts the later ones forward.
	 */
	private void populateOriginalDeviceList(String deviceDelimiter, List deviceInfo, List deviceList) {
		data.originalDeviceList.clear();
		HashMap physicalNameDeviceMap = new HashMap();

		for (int i = 0; i < deviceInfo.size(); i++) {
			String deviceInfoString = (String) deviceInfo.get(i);
			StringTokenizer st = new StringTokenizer(deviceInfoString, deviceDelimiter);
			String databaseId = "";
			String deviceId = "";
			String deviceName = "";
			String physicalName = "";
			String deviceSizeString = "";
			String databaseName = "";
			String deviceLogicalName = "";
			String oldDBName = "";

			if (st.hasMoreElements()) {
				// databaseId
				if (st.hasMoreElements()) {
					databaseId = (String) st.nextToken();
				}
				// databaseName
				if (st.hasMoreElements()) {
					databaseName = (String) st.nextToken();
				}
				// deviceId
				if (st.hasMoreElements()) {
					deviceId = (String) st.nextToken();
				}
				// deviceName
				if (st.hasMoreElements()) {
					deviceName = (String) st.nextToken();
				}
				// physicalName
				if (st.hasMoreElements()) {
					physicalName = (String) st.nextToken();
				}
				// deviceLogicalName
				if (st.hasMoreElements()) {
					deviceLogicalName = (String) st.nextToken();
				}
				// size
				if (st.hasMoreElements()) {
					deviceSizeString = (String) st.nextToken();
				}
				// oldDBName
				if (st.hasMoreElements()) {
					oldDBName = (String) st.nextToken();
				}
			}
			SqlDatabaseDevice dbDevice = new SqlDatabaseDevice();

			// Ids and size are parsed only when non-blank; a non-numeric value throws
			// NumberFormatException out of this method.
			if (databaseId != null && databaseId.trim().length() > 0) {
				dbDevice.m_databaseId = new IdNameItem(Integer.parseInt(databaseId), databaseName);
			}

			if (deviceId != null && deviceId.trim().length() > 0) {
				dbDevice.m_deviceId = new IdNameItem(Integer.parseInt(deviceId), deviceName);
			}
			dbDevice.m_physicalName = physicalName;

			if (deviceSizeString != null && deviceSizeString.trim().length() > 0)
				dbDevice.m_size = Long.parseLong(deviceSizeString);

			if (oldDBName != null && oldDBName.trim().length() > 0)
				dbDevice.oldDatabaseId = new IdNameItem(0, oldDBName);

			dbDevice.setLogicalName(deviceLogicalName);
			// Devices are grouped under the lowercased old database name, which
			// getSelectedDBsDeviceLists later looks up by selected database name.
			if (data.nameDeviceMap.containsKey(oldDBName.toLowerCase())) {
				Vector deviceList1 = (Vector) data.nameDeviceMap.get(oldDBName.toLowerCase());
				deviceList1.add(dbDevice);
			} else {
				Vector deviceList1 = new Vector();
				deviceList1.add(dbDevice);
				data.nameDeviceMap.put(oldDBName.toLowerCase(), deviceList1);
			}
			data.originalDeviceList.add(dbDevice);
			// Indexes devices by physical name so the second pass can attach old physical names; a
			// repeated physical name keeps the last device.
			physicalNameDeviceMap.put(physicalName, dbDevice);

		}

		// Populate Original Physical Names
		for (int i = 0; i < deviceList.size(); i++) {
			// Device strings use a different delimiter, and only the fourth and fifth fields,
			// physical name and old physical name, are kept.
			String deviceDelimiter1 = String.valueOf('\u0012');
			String deviceString = (String) deviceList.get(i);
			StringTokenizer st = new StringTokenizer(deviceString, deviceDelimiter1);
			String physicalName = "";
			String oldPhysicalName = "";

			if (st.hasMoreElements()) {
				// 1.Database Id
				if (st.hasMoreElements()) {
					st.nextToken();
				}
				// 2.Device Id
				if (st.hasMoreElements()) {
					st.nextToken();
				}
				// 3.Device Name
				if (st.hasMoreElements()) {
					st.nextToken();
				}
				// 4.Physical Name
				if (st.hasMoreElements()) {
					physicalName = (String) st.nextToken();
				}
				// 5.Old Physical Name
				if (st.hasMoreElements()) {
					oldPhysicalName = (String) st.nextToken();
				}
			}
			SqlDatabaseDevice sqlDevice = (SqlDatabaseDevice) physicalNameDeviceMap.get(physicalName);
			sqlDevice.oldPhysicalName = oldPhysicalName;

		}
	}

	public void getSelectedDBsDeviceLists() {
		// Acts only for a live sync general panel whose database selection changed since the last
		// call.
		if (generalPanel != null && generalPanel instanceof SQLLiveSyncGeneralPanel
				&& ((SQLLiveSyncGeneralPanel) generalPanel).isDBSelectionChanged()) {
			List dbList = ((SQLLiveSyncGeneralPanel) generalPanel).getSelectedDBs();
			Map dbMap = ((SQLLiveSyncGeneralPanel) generalPanel).getDatabaseDeviceMap();
			List subClients = new ArrayList();
			if (dbList != null && !dbList.isEmpty()) {

				SQLDatabaseInfo dbInfo;

				for (Iterator iter = dbList.iterator(); iter.hasNext();) {
					dbInfo = (SQLDatabaseInfo) iter.next();

					// When editing, devices parsed from the stored task win; otherwise the panel's
					// own database-to-device map is used, and databases with no devices add
					// nothing.
					if (task.isEditing() && data.nameDeviceMap.containsKey(dbInfo.getDatabaseName().toLowerCase())
							&& data.nameDeviceMap.get(dbInfo.getDatabaseName().toLowerCase()).size() > 0) {
						subClients.addAll(data.nameDeviceMap.get(dbInfo.getDatabaseName().toLowerCase()));
					} else if (dbMap.get(dbInfo.getDatabaseName().toLowerCase()) != null
							&& ((List) dbMap.get(dbInfo.getDatabaseName().toLowerCase())).size() > 0) {
						subClients.addAll((Collection) dbMap.get(dbInfo.getDatabaseName().toLowerCase()));
					}
				}
			}

			// Job options follow the selected object even when no database is selected.
			MigrationUtils.updateSQLJobOptions(task, ((SQLLiveSyncGeneralPanel) generalPanel).getSelectedObject());

			// New tasks fill the working device list while edits replace the original device list.
			if (!task.isEditing()) {
				data.deviceList.clear();
				data.deviceList.addAll(subClients);
			} else {
				data.originalDeviceList.clear();
				data.originalDeviceList.addAll(subClients);
			}

			if (optionsPanel != null) {
				optionsPanel.checkForRepopulating(data);
			}
			((SQLLiveSyncGeneralPanel) generalPanel).setDBSelectionChanged(false);
		}
	}

	@Override
	public boolean isUserInputValidInAdvancedDialog() {
		// All advanced binding panels write into one shared result, which is then handed to the
		// validation model.
		ValidationResult result = new ValidationResult();

		if (advancedTabs != null) {
			for (JComponent panel : getAdvancedPanels()) {
				if (panel instanceof BindingPanel) {
					addValidationMessages(result, (BindingPanel) panel);
				}
			}
		}

		if (result.size() > 0) {
			validationResultModel.setResult(result);
			// Messages of any severity, not only errors, make the input invalid.
			if (validationResultModel.hasErrors() || validationResultModel.hasMessages()) {
				return false;
			} else {
				return true;
			}
		}
		return true;
	}

	private void addValidationMessages(ValidationResult result, BindingPanel panel) {
		panel.setValidationResult(result);
		panel.validateUserInput();
	}

	private List<JComponent> getAdvancedPanels() {
		return new ArrayList<JComponent>(advancedTabs.values());
	}

	@Override
	public void updateCVTaskWithUserInputInAdvancedDialog() {
		// The restore-type panel is written before the base class processes the remaining advanced
		// tabs.
		if (restoreOptionsPanel != null) {
			restoreOptionsPanel.updateCVTask();
		}
		super.updateCVTaskWithUserInputInAdvancedDialog();
	}

	@Override
	public boolean isSchedulable() {
		return false;
	}

	@Override
	public void doPreAdvancedInitialization() {
		// The provider is told the update comes from the Advanced button only for the duration of
		// updateCVTaskWithUserInput; the flag is reset only if that call returns normally.
		if (generalPanel instanceof CVSqlRestoreOptionsPanel && ((CVSqlRestoreOptionsPanel) generalPanel)
				.getProvider() != null) {
			((CVSqlRestoreOptionsPanel) generalPanel).getProvider().setisFromAdvancedButton(true);
		}
		updateCVTaskWithUserInput();

		if (generalPanel instanceof CVSqlRestoreOptionsPanel && ((CVSqlRestoreOptionsPanel) generalPanel)
				.getProvider() != null) {
			((CVSqlRestoreOptionsPanel) generalPanel).getProvider().setisFromAdvancedButton(false);
		}

	}

	@Override
	public void updateCVTaskWithUserInput() {

		// At most one main panel writes its input, by precedence: data masking, then DB archive,
		// then the general panel.
		if (dataMaskingStandAloneOptionsPanel != null) {
			dataMaskingStandAloneOptionsPanel.updateCVTask();
		} else if (dbArchiveRestoreOptionsPanel != null) {
			dbArchiveRestoreOptionsPanel.updateCVTask();
		} else if (this.generalPanel != null) {
			this.generalPanel.updateDataWithUserInput();
		}

		if (cloneEnvPanel != null) {
			cloneEnvPanel.updateDataWithUserInput();
		}

		if (iscreateClone) {
			// A scheduled clone clears the browse time range, setting both ends to 0.
			if (task.getTask().getTaskType() == TaskType.SCHEDULE) {
				task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(0);
				task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(0);
			}
		}

		// The redirect panel writes its options only for migration and live sync tasks.
		if ((isMigrationTask() || isLiveSync) && optionsPanel != null) {
			optionsPanel.updateRestoreOptionsObject();
		}
	}

	public void updateRBSLocation() {

		// Only the plain restore general panel carries an options panel; for other modes this does
		// nothing.
		if (generalPanel instanceof CVSqlRestoreOptionsPanel) {
			SqlAdvancedRestoreOptionPanel advOptionPanel = ((CVSqlRestoreOptionsPanel) generalPanel).getOptionsPanel();

			if (advOptionPanel != null) {
				advOptionPanel.updateRBSLocation();
			}

		}
	}

	@Override
	public boolean isUserInputValid() {
		// The first matching branch decides; live sync needs both the general panel and the
		// redirect panel to be valid.
		if (dataMaskingStandAloneOptionsPanel != null && !dataMaskingStandAloneOptionsPanel.isUserInputValid()) {
			return false;
		} else if (isLiveSync && generalPanel != null) {
			return ((SQLLiveSyncGeneralPanel) generalPanel).isUserInputValid() && optionsPanel.isLiveSyncUserInputValid();
		} else if (dbArchiveRestoreOptionsPanel != null && !dbArchiveRestoreOptionsPanel.isUserInputValid()) {
			return false;
		} else {
			return super.isUserInputValid();
		}
	}

	@Override
	public boolean isAdvancedSupported() {
		boolean ffgRestore = task.getRestoreOptions().getSqlServerRstOption().getFfgRestore();

		// Standalone data masking never supports the advanced dialog; otherwise it is supported
		// unless the SQL restore options feature is on, the intended type is set and is not
		// advanced, and ffg restore is off, e.g. feature on, ffg off and in-place restore gives
		// false.
		return !isDataMaskingStandAlone && (Utilities.isSQLRestoreOptionsEnabled() && ffgRestore
				|| !Utilities.isSQLRestoreOptionsEnabled() || sqlIntendedRestoreType == null
				|| sqlIntendedRestoreType == SQLIntendedRestoreType.ADVANCED_RESTORE);
	}

}
