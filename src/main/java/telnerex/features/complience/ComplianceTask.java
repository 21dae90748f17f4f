/*
 * Schedule task item that holds a compliance id and always displays as the localized Information
 * Management text, whatever the id.
 */
package telnerex.features.complience;

import telnerex.oldschedule.TaskItem;

public class ComplianceTask extends TaskItem {
	private int complianceId;

	public ComplianceTask(int complianceId) {
		this.complianceId = complianceId;
	}

	public int getComplianceId() {
		return complianceId;
	}

	public void setComplianceId(int complianceId) {
		this.complianceId = complianceId;
	}
	
	@Override
	public String toString() {
		return ComplienceStringBank.Information_Management.getI18n();
	}
}
