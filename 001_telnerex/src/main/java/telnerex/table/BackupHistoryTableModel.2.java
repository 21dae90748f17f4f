package telnerex.table;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.Dialog2StringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;
import java.util.List;
import java.util.Observer;
import java.util.Vector;

/**
 * Table model for job history whose column set depends on the history filter type and storage
 * policy flags chosen at construction; columnNames and columnIdentifiers are filled in step, so
 * index i in one names the same column as index i in the other.
 */
public class BackupHistoryTableModel extends NTableModel implements Observer, CommCellAware {

	public static final String EXTENDED_RETENTION_JOB = StringBank.RETAINED_BY.getI18n();

	public static final String JOB_RETAINED_BY_REASON = JobmanagerStringBank.JOB_RETAINED_REASON.getI18n();
	public static final String DESCRIPTION = StringBank.DESCRIPTION_1.getI18n();
	private int historyFilterType = 0;
	private int storagePolicyFlags = 0;
	private final IContext commcellid ;
	private int m_snapShotTypeFlag = 0;
	/**
	 * Holds the untranslated key for each column, kept parallel to columnNames; adding to one list
	 * without the other shifts every later column.
	 */
	private Vector columnIdentifiers = new Vector();
	IdNameItem instance = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	private List<MMConfigsParam> mmConfigParamList;
	
	public BackupHistoryTableModel(final IContext commcellid ,final int historyFilterType, final int storagePolicyFlags, final int appID) {

		this.historyFilterType = historyFilterType;
		this.commcellid = commcellid;
		this.storagePolicyFlags = storagePolicyFlags;
		// The cast assumes the child with this appID is a DeviceNode; when no child matches,
		// m_snapShotTypeFlag stays 0.
		DeviceNode node = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(appID);
		if (node != null) {
			this.m_snapShotTypeFlag = node.getSnapShotTypeFlag();
		}
		// Column order matters: each add appends, so moving a block changes the position of every
		// column after it for that filter type.
		if (this.historyFilterType == 1) {
			this.columnNames.add(TableStringBank.Severity.getI18n());
			this.columnIdentifiers.add(TableStringBank.Severity.name());
		}
		this.columnNames.add(StringBank.JOB_ID.getI18n());
		this.columnIdentifiers.add(StringBank.JOB_ID.name());
		this.columnNames.add(StringBank.STATUS.getI18n());
		this.columnIdentifiers.add(StringBank.STATUS.name());
		this.columnNames.add(TableStringBank.PruningStatus.getI18n());
		this.columnIdentifiers.add(TableStringBank.PruningStatus.name());

		if ((this.historyFilterType != 1)
				&& (this.historyFilterType != 3)) {
			this.columnNames.add(TableStringBank.Operation_Type.getI18n());
			this.columnIdentifiers.add(TableStringBank.Operation_Type.name());
		}
		// Filter types 5, 6 and 7 get no client column; every other listed type does.
		if ((this.historyFilterType == 1)
				|| (this.historyFilterType == 0)
				|| (this.historyFilterType == 2)
				|| (this.historyFilterType == 3)
				|| (this.historyFilterType == 4) ||
				(this.historyFilterType == 8 )) {
			this.columnNames.add(StringBank.CLIENT.getI18n());
			this.columnIdentifiers.add(StringBank.CLIENT.name());
		}

		if (this.historyFilterType != 5) {
			this.columnNames.add(StringBank.AGENT_TYPE.getI18n());
			this.columnIdentifiers.add(StringBank.AGENT_TYPE.name());
			this.columnNames.add(StringBank.INSTANCE.getI18n());
			this.columnIdentifiers.add(StringBank.INSTANCE.name());

			this.columnNames.add(StringBank.BACKUP_SET.getI18n());
			this.columnIdentifiers.add(StringBank.BACKUP_SET.name());
		}
		this.columnNames.add(StringBank.SUBCLIENT.getI18n());
		this.columnIdentifiers.add(StringBank.SUBCLIENT.name());
		if ((this.historyFilterType != 3)
				&& (this.historyFilterType != 5)) {
			this.columnNames.add(StringBank.STORAGE_POLICY.getI18n());
			this.columnIdentifiers.add(StringBank.STORAGE_POLICY.name());
		}
		// The value 99999 acts as a marker only with filter type 1: it adds the copy name column
		// and is reset to 0, so the flag tests below see no bits set.
		if ((this.historyFilterType == 1)
				&& (this.storagePolicyFlags == 99999)) {
			this.storagePolicyFlags = 0;
			this.columnNames.add(StringBank.COPY_NAME_1.getI18n());
			this.columnIdentifiers.add(StringBank.COPY_NAME_1.name());
		}
		else if ((this.historyFilterType == 3)
				&& (((this.storagePolicyFlags & 0x4000) > 0)
						|| ((this.storagePolicyFlags & 0x100) > 0)
						|| ((this.storagePolicyFlags & 0x800000) > 0))) {
			this.columnNames.add(StringBank.policy_Name.getI18n());
			this.columnIdentifiers.add(StringBank.policy_Name.name());
			this.columnNames.add(StringBank.COPY_NAME_1.getI18n());
			this.columnIdentifiers.add(StringBank.COPY_NAME_1.name());
		}
		if ((this.historyFilterType != 3)
				&& (this.historyFilterType != 1)) {
			this.columnNames.add(StringBank.PrimaryCopyLibrary.getI18n());
			this.columnIdentifiers.add(StringBank.PrimaryCopyLibrary.name());
		}
		this.columnNames.add(StringBank.JOB_TYPE_1.getI18n());
		this.columnIdentifiers.add(StringBank.JOB_TYPE_1.name());
		if ((this.historyFilterType == 1)
				|| (this.historyFilterType == 3)) {
			this.columnNames.add(TableStringBank.Cycles26Sequences.getI18n());
            this.columnIdentifiers.add(TableStringBank.Cycles26Sequences.name());
		} else if (this.historyFilterType != 5) {
			this.columnNames.add(TableStringBank.Failed_Folders.getI18n());
			this.columnIdentifiers.add(TableStringBank.Failed_Folders.name());
			this.columnNames.add(StringBank.FAILED_FILES.getI18n());
			this.columnIdentifiers.add(StringBank.FAILED_FILES.name());
			this.columnNames.add(StringBank.Skipped_Files.getI18n());
			this.columnIdentifiers.add(StringBank.Skipped_Files.name());
		}
        this.columnNames.add(StringBank.START_TIME.getI18n());
        this.columnIdentifiers.add(StringBank.START_TIME.name());
        this.columnNames.add(StringBank.END_TIME.getI18n());
        this.columnIdentifiers.add(StringBank.END_TIME.name());

        this.columnNames.add(StringBank.Duration.getI18n());
        this.columnIdentifiers.add(StringBank.Duration.name());
        this.columnNames.add(StringBank.STUB_Data_SIZE.getI18n());
        this.columnIdentifiers.add(StringBank.STUB_Data_SIZE.name());
		if (this.historyFilterType != 5) {
			this.columnNames.add(StringBank.SIZE_OF_APPLICATION.getI18n());
			this.columnIdentifiers.add(StringBank.SIZE_OF_APPLICATION.name());
			this.columnNames.add(StringBank.average_throughput.getI18n());
			this.columnIdentifiers.add(StringBank.average_throughput.name());
			this.columnNames.add(TableStringBank.EstimatedMediaSize.getI18n());
			this.columnIdentifiers.add(TableStringBank.EstimatedMediaSize.name());
			this.columnNames.add(StringBank.DATA_TRANSFERRED_1.getI18n());
            this.columnIdentifiers.add(StringBank.DATA_TRANSFERRED_1.name());
            this.columnNames.add(JobmanagerStringBank.Savings_Percentage.getI18n());
            this.columnIdentifiers.add(JobmanagerStringBank.Savings_Percentage.name());
		}
		// Types 1 and 3 get the retain until column here, near the size columns; all other types
		// get it later beside manuallyRetained, so each type has it exactly once.
		if ((this.historyFilterType == 1) || (this.historyFilterType == 3)) {
			this.columnNames.add(StringBank.RETAIN_UNTIL.getI18n());
			this.columnIdentifiers.add(StringBank.RETAIN_UNTIL.name());
			if (this.historyFilterType == 1) {
				// The verification columns depend on the license at construction time, so a
				// license change is not reflected until a new model is built.
				if (LicenseType.instance(getContext()).isDataVerificationLicensed()) {
					this.columnNames.add(TableStringBank.Data_Verification_Status.getI18n());
					this.columnIdentifiers.add(TableStringBank.Data_Verification_Status.name());
					this.columnNames.add(TableStringBank.Last_Verified_On.getI18n());
					this.columnIdentifiers.add(TableStringBank.Last_Verified_On.name());
				}

				this.columnNames.add(TableStringBank.Aged_Time.getI18n());
				this.columnIdentifiers.add(TableStringBank.Aged_Time.name());
				this.columnNames.add(TableStringBank.Copied_Time.getI18n());
				this.columnIdentifiers.add(TableStringBank.Copied_Time.name());
				this.columnNames.add(TableStringBank.Encrypted.getI18n());
				this.columnIdentifiers.add(TableStringBank.Encrypted.name());
				this.columnNames.add(TableStringBank.HardwareEncrypted.getI18n());
                this.columnIdentifiers.add(TableStringBank.HardwareEncrypted.name());
				this.columnNames.add(TableStringBank.Deduplicated.getI18n());
				this.columnIdentifiers.add(TableStringBank.Deduplicated.name());
				this.columnNames.add(TableStringBank.CRC_Checked.getI18n());
				this.columnIdentifiers.add(TableStringBank.CRC_Checked.name());
				// The config list is fetched at most once per instance and kept for reuse; a null
				// result skips the refresh columns without failing.
				if (mmConfigParamList == null) {
					mmConfigParamList = getConfigParam();
				}
				if(mmConfigParamList != null ){
					// media refresh columns are shown only when the config param enables them
					for(MMConfigsParam param : mmConfigParamList) {
						// If the parameter appears more than once with value 1, the refresh
						// columns are added once for each match.
						if(param.getName().equals("MMCONFIG_SHOW_JOB_MEDIA_REFRESH")){
							if (param.getValue() == 1) {
								this.columnNames.add(TableStringBank.Job_Refresh_Status.getI18n());
								this.columnIdentifiers.add(TableStringBank.Job_Refresh_Status.name());
								this.columnNames.add(TableStringBank.Job_Refreshed_On.getI18n());
								this.columnIdentifiers.add(TableStringBank.Job_Refreshed_On.name());
							}
						}
					}
				}

			} else if (((this.storagePolicyFlags & 0x4000) <= 0)
							&& ((this.storagePolicyFlags & 0x100) <= 0)
							&& ((this.storagePolicyFlags & 0x800000) <= 0)) {
				this.columnNames.add(TableStringBank.Content_Indexed_Time.getI18n());
				this.columnIdentifiers.add(TableStringBank.Content_Indexed_Time.name());
			
				this.columnNames.add(TableStringBank.Content_Index_Status.getI18n());
				this.columnIdentifiers.add(TableStringBank.Content_Index_Status.name());
				
				this.columnNames.add(StringBank.INDEX_TO_SE.getI18n());
				this.columnIdentifiers.add(StringBank.INDEX_TO_SE.name());
			}
		}
		// storagePolicyFlags here may already have been reset from 99999 to 0, but type 1 is
		// excluded anyway, so the reset does not change this test.
		if ((this.historyFilterType != 5)
					&& ((this.historyFilterType != 1))
					&& ((this.storagePolicyFlags & 0x4000) <= 0)
					&& ((this.storagePolicyFlags & 0x100) <= 0)
					&& ((this.storagePolicyFlags & 0x800000) <= 0)) {

				this.columnNames.add(TableStringBank.Move_Snap_to_Tape.getI18n());
				this.columnIdentifiers.add(TableStringBank.Move_Snap_to_Tape.name());

				this.columnNames.add(StringBank.CATALOG.getI18n());
				this.columnIdentifiers.add(StringBank.CATALOG.name());
		}
		this.columnNames.add(StringBank.USER_NAME_1.getI18n());
		this.columnIdentifiers.add(StringBank.USER_NAME_1.name());
		if ((this.historyFilterType != 1)
				&& (this.historyFilterType != 3)
				&& (this.historyFilterType != 5)) {
			
			this.columnNames.add(StringBank.CONTENT_INDEXING_2.getI18n());
			this.columnIdentifiers.add(StringBank.CONTENT_INDEXING_2.name());
		}
		this.columnNames.add(StringBank.ERROR_CODE.getI18n());
		this.columnIdentifiers.add(StringBank.ERROR_CODE.name());
		if ((this.historyFilterType != 1)
				&& (this.historyFilterType != 3)) {
			this.columnNames.add(StringBank.RETAIN_UNTIL.getI18n());
			this.columnIdentifiers.add(StringBank.RETAIN_UNTIL.name());
			this.columnNames.add(StringBank.manuallyRetained.getI18n());
			this.columnIdentifiers.add(StringBank.manuallyRetained.name());
		}
		this.columnNames.add(StringBank.TRANSFER_TIME_1.getI18n());
		this.columnIdentifiers.add(StringBank.TRANSFER_TIME_1.name());
		this.columnNames.add(DESCRIPTION);
		this.columnIdentifiers.add(StringBank.DESCRIPTION_1.name());
		if (this.historyFilterType != 5) {
			this.columnNames.add(EXTENDED_RETENTION_JOB);
			this.columnIdentifiers.add(StringBank.RETAINED_BY.name());
			this.columnNames.add(JOB_RETAINED_BY_REASON);
			this.columnIdentifiers.add(JobmanagerStringBank.JOB_RETAINED_REASON.name());
		}
		// Only filter type 6 gets the pending reason column.
		if(this.historyFilterType == 6){
		    this.columnNames.add(TableStringBank.Compliance_Policy_Job_Pending_Reason.getI18n());
            this.columnIdentifiers.add(TableStringBank.Compliance_Policy_Job_Pending_Reason.name());
		}
		this.columnNames.add(StringBank.SYSTEM_STATE_1.getI18n());
		this.columnIdentifiers.add(StringBank.SYSTEM_STATE_1.name());
		this.columnNames.add(Dialog2StringBank.True_Up_Column_Name.getI18n());
		// This identifier is the translated text, not the name() key used by most columns, so
		// lookups by identifier depend on the active language.
		this.columnIdentifiers.add(Dialog2StringBank.True_Up_Column_Name.getI18n());
		this.columnNames.add(TableStringBank.Software_Compression.getI18n());
		this.columnIdentifiers.add(TableStringBank.Software_Compression.name());
		
		if (this.historyFilterType == 1) {
			this.columnNames.add(JobmanagerStringBank.Required_By_Jobs.getI18n());
			this.columnIdentifiers.add(JobmanagerStringBank.Required_By_Jobs.name());
			// This identifier is also the translated text, as with the true up column above.
			this.columnNames.add(IdasStringBank.VSA_PARENT_BACKUP_JOB_ID.getI18n());
			this.columnIdentifiers.add(IdasStringBank.VSA_PARENT_BACKUP_JOB_ID.getI18n());
		}
		// Type 3 gets only the parent backup job column, while type 1 gets it together with the
		// required by jobs column.
		if (this.historyFilterType == 3) {
			this.columnNames.add(IdasStringBank.VSA_PARENT_BACKUP_JOB_ID.getI18n());
            this.columnIdentifiers.add(IdasStringBank.VSA_PARENT_BACKUP_JOB_ID.getI18n());
		}
		// Extra columns are appended last, after every filter specific column, so they do not
		// change the positions of those already added.
		addNewColumns(this.historyFilterType,  false);
	}
}
