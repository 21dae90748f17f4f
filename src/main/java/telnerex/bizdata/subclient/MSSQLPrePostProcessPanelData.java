package telnerex.bizdata.subclient;

import telnerex.msgs.App.PrePostSelectionLevel;
import telnerex.msgs.Common.UserPassword;

public class MSSQLPrePostProcessPanelData extends PrePostProcessPanelData{
	
    /**
     * Field keys for this panel; they name the runAs and prepostUserName properties.
     */
    public interface Fields  
    {
    	String RUN_AS = "runAs";
    	String PREPOST_USERNAME = "prepostUserName";
    }
    
	/**
	 * @return the runAs
	 */
	public PrePostSelectionLevel getRunAs() {
		// Returns null until set; no default is supplied.
		return runAs;
	}

	/**
	 * @param runAs the runAs to set
	 */
	public void setRunAs(PrePostSelectionLevel runAs) {
		this.runAs = runAs;
	}

	protected PrePostSelectionLevel runAs;
    
	/**
	 * @return the prepostUserName
	 */
	public UserPassword getPrepostUserName() {
		return prepostUserName;
	}

	/**
	 * @param prepostUserName the prepostUserName to set
	 */
	public void setPrepostUserName(UserPassword prepostUserName) {
		this.prepostUserName = prepostUserName;
	}

	protected UserPassword prepostUserName;
}
