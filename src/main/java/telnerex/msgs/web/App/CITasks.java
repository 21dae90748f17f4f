/*
 * Lists the task kinds, each carrying a fixed int from getEnumValue and display text from @Text.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum CITasks {
	@Text(text="Threat Analysis")
    threatAnalysis(1),
	@Text(text="Documnent Fingerprint Analysis")
	DocFingerprintAnalysis(2);
	
	int value = 0;
	CITasks(int enumVal) {
		value = enumVal;
	}
	public int getEnumValue() {
		return value;
	}
};
