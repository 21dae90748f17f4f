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
