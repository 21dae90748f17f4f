/*
 * Pairs an alert severity with a job priority as one filterable table cell value, with an optional
 * tooltip. Both levels are normalized from raw ints through the lookup methods of AlertSeverity
 * and JobPriority. Equality, hashing and ordering use only the two levels and ignore the tooltip,
 * and sorting goes by priority first and severity second.
 */
package telnerex.table;

import telnerex.components.StringBank;
import telnerex.cte.component.table.filter.FilterColumnType;
import telnerex.jobmanager.JobmanagerStringBank;

public class AlertSeverityJobPriority extends FilterColumnType<AlertSeverityJobPriority> {
	private static final long serialVersionUID = 1L;
	AlertSeverity alertlevel = null;
	JobPriority jobPriority = null;
	String alertToolTip = null;
	
	public AlertSeverityJobPriority(int alertSeverity, int priority){
		this(alertSeverity, priority, null);
	}
	
	public AlertSeverityJobPriority(int alertSeverity, int priority, String alertToolTip){
		// Unknown severities become NORMAL, so different raw values such as 0 and 7 produce equal
		// objects.
		this.alertlevel = AlertSeverity.getAlertSeverity(alertSeverity);
		this.jobPriority = JobPriority.getJobPriority(priority);
		this.alertToolTip = alertToolTip;
	}
	
	public AlertSeverity getAlertServity(){return this.alertlevel;}
	public JobPriority getJobPrority(){return this.jobPriority;}
	public String getAlertToolTip(){return this.alertToolTip;}
	
	public static final AlertSeverityJobPriority getAlertSeverityJobPriority(int alertSeverity, int priority){
		return new AlertSeverityJobPriority(alertSeverity, priority);
	}
	public static final AlertSeverityJobPriority getAlertSeverityJobPriority(int alertSeverity, int priority, String alertToolTip){
		return new AlertSeverityJobPriority(alertSeverity, priority, alertToolTip);
	}

	@Override
	public String toString() {
		return JobmanagerStringBank.Alert_Level.getI18n()+":"+getAlertServity().toString() + 
				" " + StringBank.JOB_PRIORITY_COLON_1.getI18n() + getJobPrority().toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (!(obj instanceof AlertSeverityJobPriority)) {
			return false;
		}
		
		AlertSeverityJobPriority asjp = (AlertSeverityJobPriority) obj;
		// Compares numeric levels rather than object identity, so the tooltip never affects
		// equality.
		if (asjp.getJobPrority().getPriority() == this.getJobPrority().getPriority() &&
				asjp.getAlertServity().getSeverity() == this.getAlertServity().getSeverity()) {
			return true;
		}

		return false;
	}

	@Override
	public int hashCode() {
		// The severity always comes from getAlertSeverity's shared constants, so equal severities
		// give the same hash.
		return this.getAlertServity().hashCode() + this.getJobPrority().hashCode();
	}

	@Override
	public int compareTo(AlertSeverityJobPriority other) {
		// Ascending order: priorities 1 and 2 are ordered by priority alone, and only equal
		// priorities fall through to severity, where 20 sorts before 60.
		int ret = Integer.compare(this.getJobPrority().getPriority(), other.getJobPrority().getPriority());
		
		if (ret == 0) {
			ret = Integer.compare(this.getAlertServity().severity, other.getAlertServity().severity);
		}
		
		return ret;
	}	
}
