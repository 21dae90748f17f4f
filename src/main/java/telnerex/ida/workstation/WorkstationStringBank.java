/*
 * Defines the Workstation agent's user-facing strings as enum constants, each carrying its default
 * text in a @Text annotation. Each constant gets its display text from getI18n, which looks it up
 * in a shared resource bundle on first use and caches the result on the constant.
 */
package telnerex.ida.workstation;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
* This class has strings used by Workstation IDA.
* 
*/
@Externalise
public enum WorkstationStringBank implements I18nAware {

	@Text(text= "Quiesce Applications")
	Quiesce_Applications,
	
	@Text(text= "Backup to Tape")
	Backup_to_Tape,
	
	@Text(text= "Incremental")
	Incremental,
	
	@Text(text= "Full")
	Full,
	
	@Text(text= "Backup Type")
	Backup_Type,
	
	@Text(text= "Schedule Type")
	Schedule_Type,
	
	@Text(text= "Create Recovery Point")
	Create_Recovery_Point,
	
	/**
	 * getI18n takes no arguments and so cannot fill the {0} slot; callers must substitute the pair
	 * ID themselves.
	 */
	@Text(text= "Start Pair (Pair ID = {0})")
	Start_Pair_3Pair_ID_8_100124,
	
	@Text(text= "Backup 'Replication Set'")
	Backup_2Replication_Set2,
	
	/**
	 * Swing renders text that starts with <html> as HTML, which lets this long warning wrap inside
	 * a label.
	 */
	@Text(text= "<html>You must select 'Backup Recovery Points' option on Replication set properties dialog. Otherwise, backup job will fail. </html>")
	ida_filerepl_CreateConsistencyPointDialog_key13,
	
	@Text(text= "<html>You must install File System iDataAgent on the destination host {0}. Otherwise, backup job will fail.</html>")
	ida_filerepl_CreateConsistencyPointDialog_key12,
	
	@Text(text= "New Replication Policy")
	New_Replication_Policy,
	
	@Text(text= "Replication Policies")
	Replication_Policies,
	
	@Text(text= "Do you want to Apply Settings for Workstation Replication Set?")
	ida_workstation_WorkstationPolicyNode_key2,
	
	@Text(text= "Apply Settings")
	Apply_Settings,
	
	@Text(text= "Are you sure you want to delete the policy?")
	Are_you_sure_you_want_to_delete_the_policy9,
	
	@Text(text= "DDR/WBA Backup Type")
	DDR_WBA_Backup_Type,
	
	/**
	 * Marked as not localised because it serves only as the key passed to getBundle below.
	 */
	@Text(localise=false)
	_END_;
	
	@Text(localise=false)
	static ResourceBundle resourceBundle = CVResourceBundle.getBundle(WorkstationStringBank._END_);
	
	@Text(localise=false)
	String i18n = null;
	public String getI18n()
	{
		// Enum constants are singletons, so the cached text is shared by every use of the
		// constant. If the lookup returns null, nothing is cached and the next call repeats the
		// lookup.
		if ( i18n == null)
			i18n = EnumUtil.getI18n(resourceBundle, this);
		return i18n;
	}
}
