package telnerex.client;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum OSSVStringBank implements I18nAware{

	@Text(text="Create OSSV Volume")
	Create_OSSV_Volume,
	@Text(text="OSSV Agent Policy")
	OSSV_Agent_Policy,
	@Text(text="OSSV Replication Job History")
	OSSV_Replication_Job_History,
	@Text(text="Replicate baseline")
	Replicate_baseline,
	@Text(text="Replicate baselines")
	Replicate_baselines,
	@Text(text="Replicate incremental changes")
	Replicate_incremental_changes,
	@Text(text="Replicate incremental updates")
	Replicate_incremental_updates,
	@Text(text="Volume Replication Type")
	Volume_Replication_Type,
	@Text(text="OSSV Agent Volume Creation Job Details")
	OSSV_Agent_Volume_Creation_Job_Details,
	@Text(text="OSSV Agent Volumes:")
	OSSV_Agent_Volumes7,
	@Text(text="OSSV Volume Creation,")
	OSSV_Volume_Creation5,
	@Text(text="OSSV Creation")
	OSSVCreation,
	@Text(text="OSSV Volume Creation Job Summary Report")
	OSSV_Volume_Creation_Job_Summary_Report,
	@Text(text="OSSV Volume Recovery")
	OSSV_Volume_Recovery,
	@Text(text="OSSV Volume Recovery Job Summary Report")
	OSSV_Volume_Recovery_Job_Summary_Report,
	@Text(text="Replication of incremental changes must specify all the destination volumes.\nPress \"Specify Destination Volumes\" to make the selections.")
	OSSV_Incremental_Changes_Need_Destination_Volumes,
	@Text(text="Replication of a baseline without incremental changes cannot be scheduled when specifying\ndestination volumes or mount points.")
	OSSV_Baseline_Cannot_Be_Scheduled_With_Destinations,
	@Text(text="QR volume creation is not enabled: the Quick Recovery Agent Policy of this subclient\nneither supports snapshots nor has replication enabled.")
	QR_Volume_Creation_Not_Enabled,
	@Text(text="OSSV volume creation is not enabled: the OSSV Agent Policy of this subclient\nneither supports snapshots nor has replication enabled.")
	OSSV_Volume_Creation_Not_Enabled,
	@Text(text="One or more of the volumes contained in this subclient are already \ncontained in other subclients that replicate incremental changes. To save \nthis subclient, you must first select the option 'Disable Incremental \nUpdates of QR Volumes'")
	OSSV_Subclient_Volumes_Already_Incrementally_Replicated,

	/** Trailing member, also used as the resource bundle key. */
	@Text(localise= false)
	_END_;

	@Text(localise= false)
	static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

	@Text(localise= false)
	String i18nValue = null;

	@Override
	public String getI18n() {
		if (i18nValue == null){
			i18nValue = EnumUtil.getI18n(resourceBundle, this) ;
		}
		return i18nValue;
	}
}
