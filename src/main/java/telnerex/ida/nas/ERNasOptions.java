/*
 * Holds NAS restore option bits in one int, each toggled as a single bit through the IntOptions
 * flag helpers. The no-arg constructor turns on every option except the 0x40 flag.
 * disableUnsupportedDefaultOptions then clears those an NDMPCapabilities object does not report.
 * getDescriptionForJobSummary renders what remains as delimited labels. initRestoreToWindows adds
 * the recursive flag once per instance, guarded by a boolean kept outside the option bits.
 */
package telnerex.ida.nas;

import telnerex.components.IntOptions;

/**
 * <code>ERNasOptions</code> class represents options related to NAS-Restore
 * operations. The options are:  Overwrite, Supercede Quota, Restore User and
 * Group Quota, Restore QTree Config, Restore 8.3 Names, Restore with
 * exclusive access, Recursive Restore.
 * 
 *
 */
public class ERNasOptions extends IntOptions {
		
	/**
	 * Kept outside getOptions, so changing the flag bits never resets it. It is false after either
	 * constructor and is set only by initRestoreToWindows.
	 */
	private boolean bRestoreToWindows;
	
	///////////////////////////////////////////////////
	//               Private Constants               //
	///////////////////////////////////////////////////
	private static final int ER_NAS_OVERWRITE = 	1;
	private static final int ER_NAS_SUPERCEDEQUOTAS = 2;
	private static final int ER_NAS_USRGRPQUOTAS = 	4;
	private static final int ER_NAS_IGNOREQTREE = 	8;
	private static final int ER_NAS_RESTORE8_3 = 	16;
	private static final int ER_NAS_RESTOREEXCLUSIVE = 0x0040;
	private static final int ER_NAS_RESTORERECURSIVE = 	0x0080;
	
	///////////////////////////////////////////////////
	//                Construction                   //
	///////////////////////////////////////////////////
	
	public ERNasOptions(int options) {
		super(options);
	}

	public ERNasOptions() { 
		this(getDefaultOptions());
		
		bRestoreToWindows = false;
	}

	private static final int getDefaultOptions() {		
        // 1|2|4|8|16|0x80 = 0x9F, leaving only the 0x40 flag off.
        return (ER_NAS_OVERWRITE|
        		ER_NAS_SUPERCEDEQUOTAS|
        		ER_NAS_USRGRPQUOTAS|
        		ER_NAS_IGNOREQTREE|
        		ER_NAS_RESTORE8_3|
        		ER_NAS_RESTORERECURSIVE);
    }
	
	///////////////////////////////////////////////////
	//                 Instance Methods              //
	///////////////////////////////////////////////////
	public void disableUnsupportedDefaultOptions(NDMPCapabilities ndmpCaps) {
		// Five checks only: the recursive default (0x80) and the 0x40 flag stay as they are
		// whatever the capabilities report.
		if (!ndmpCaps.isRestoreOverwriteSupported())
			setOverwrite(false);
		
		if (!ndmpCaps.isRestoreSubtreeQuotasSupported())
			setSuspercedeQuotas(false);
		
		if (!ndmpCaps.isRestoreUserGroupQuotasSupported())
			setRestoreUserAndGroupQuotas(false);
		
		if (!ndmpCaps.isRestoreIgnoreQTreeSupported())
			setRestoreQtreeConfig(false);
		
		if (!ndmpCaps.isRestore83NamesSupported())
			setRestore83Names(false);
	}

	public boolean isOverwrite() {
		return this.isFlagSet(ER_NAS_OVERWRITE);
	}

	public void setOverwrite(boolean on) {
		setFlag(ER_NAS_OVERWRITE, on);
	}

	public boolean isSupercedeQuotas() {
		return this.isFlagSet(ER_NAS_SUPERCEDEQUOTAS);
	}

	public void setSuspercedeQuotas(boolean on) {
		setFlag(ER_NAS_SUPERCEDEQUOTAS, on);
	}
	
	public boolean isRestoreUserAndGroupQuotas() {
		return this.isFlagSet(ER_NAS_USRGRPQUOTAS);
	}

	public void setRestoreUserAndGroupQuotas(boolean on) {
		setFlag(ER_NAS_USRGRPQUOTAS, on);
	}
	
	
	public boolean isRestoreQtreeConfig() {
		return this.isFlagSet(ER_NAS_IGNOREQTREE);
	}

	public void setRestoreQtreeConfig(boolean on) {
		setFlag(ER_NAS_IGNOREQTREE, on);
	}
	
	public boolean isRestore83Names() {
		return this.isFlagSet(ER_NAS_RESTORE8_3);
	}

	public void setRestore83Names(boolean on) {
		setFlag(ER_NAS_RESTORE8_3, on);
	}
	
	public boolean isAllowSimultaneousRestores() {
		return this.isFlagSet(ER_NAS_RESTOREEXCLUSIVE);
	}
	
	public void setAllowSimultaneousRestores(boolean on) {
		setFlag(ER_NAS_RESTOREEXCLUSIVE, on);
	}
	
	public boolean isRestoreRecursive() {
		return this.isFlagSet(ER_NAS_RESTORERECURSIVE);
	}

	
	public void setRestoreRecursive(boolean on) {
		setFlag(ER_NAS_RESTORERECURSIVE, on);
	}
	
	/**
	 * The body runs on the first call only. If the recursive flag is cleared afterwards, a later
	 * call does not set it again.
	 */
	public void initRestoreToWindows() {
		if (!bRestoreToWindows) {
			bRestoreToWindows = true;
			
			setFlag(ER_NAS_RESTORERECURSIVE, true);
		}
	}
	
	/**
	 * Each set option adds delim followed by its label, so a non-empty result starts with delim
	 * and no options give an empty string. Labels follow this fixed order, not the bit order.
	 */
	public String getDescriptionForJobSummary(String delim) {
		StringBuffer sb = new StringBuffer();
		
		if(isAllowSimultaneousRestores())
		{
			sb.append(delim);
			sb.append(NasAdvancedRestoreOptionsPanel.EXCLUSIVE_RESTORE);
		}
		
		if(isOverwrite())
		{	
			sb.append(delim);
			sb.append(NasAdvancedRestoreOptionsPanel.OVERWRITE);
		}
		
		if(isRestore83Names())
		{
			sb.append(delim);
			sb.append(NasAdvancedRestoreOptionsPanel.RESTORE_ENABLE_8_3_NAMES);
		}
		
		if(isRestoreQtreeConfig())
		{
			sb.append(delim);
			sb.append(NasAdvancedRestoreOptionsPanel.RESTORE_QTREE_CONFIGURATION_AND_USAGE);
		}
		
		if(isRestoreRecursive())
		{
			sb.append(delim);
			sb.append(NasAdvancedRestoreOptionsPanel.RECURSIVE_RESTORE);
		}
		
		if(isRestoreUserAndGroupQuotas())
		{
			sb.append(delim);
			sb.append(NasAdvancedRestoreOptionsPanel.RESTORE_USER_AND_GROUP_QUOTAS);
		}
		
		if(isSupercedeQuotas())
		{
			sb.append(delim);
			// A fixed literal, unlike the other labels, which come from
			// NasAdvancedRestoreOptionsPanel constants.
			sb.append("SupercedeQuotas");
		}
		
		return sb.toString();
	}
}
