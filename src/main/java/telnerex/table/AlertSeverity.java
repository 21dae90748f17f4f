/*
 * Wraps an integer alert severity, with shared constants for normal, minor, major and critical,
 * plus anomalous variants. getAlertSeverity maps a raw int back to one of those shared instances.
 */
package telnerex.table;

import java.io.Serializable;

public final class AlertSeverity implements Serializable {
	public static final AlertSeverity NORMAL			= new AlertSeverity(0);
	public static final AlertSeverity MINOR				= new AlertSeverity(20);
	public static final AlertSeverity MAJOR				= new AlertSeverity(40);
	public static final AlertSeverity CRITICAL			= new AlertSeverity(60);
	
	/**
	 * Each anomalous level is its plain level plus 100000, so 100020 pairs with MINOR's 20.
	 */
	public static final AlertSeverity ANOMALOUS			= new AlertSeverity(100000);
	public static final AlertSeverity ANOMALOUS_MINOR	= new AlertSeverity(100020);
	public static final AlertSeverity ANOMALOUS_MAJOR	= new AlertSeverity(100040);
	public static final AlertSeverity ANOMALOUS_CRITICAL= new AlertSeverity(100060);
	
	/**
	 * Matching is by exact int, and any value that matches no constant falls back to NORMAL; 10 or
	 * -5, for example, both return NORMAL.
	 */
	public static final AlertSeverity getAlertSeverity(int severity) {
		if(severity == ANOMALOUS.getSeverity()) {
			return ANOMALOUS;
		} else if(severity == ANOMALOUS_MINOR.getSeverity()) {
			return ANOMALOUS_MINOR;
		} else if(severity == ANOMALOUS_MAJOR.getSeverity()) {
			return ANOMALOUS_MAJOR;
		} else 	if(severity == ANOMALOUS_CRITICAL.getSeverity()) {
			return ANOMALOUS_CRITICAL;
		} else if(severity == MINOR.getSeverity()) {
			return MINOR;
		} else if(severity == MAJOR.getSeverity()) {
			return MAJOR;
		} else if(severity == CRITICAL.getSeverity()) {
			return CRITICAL;
		} else {
			return NORMAL;
		}
	}
	
	/**
	 * Package-visible, so AlertSeverityJobPriority's compareTo reads it directly.
	 */
	int severity = 0;
	public AlertSeverity(int severity) {
		this.severity = severity;
	}
	public int getSeverity() {
		return this.severity;
	}
	
	@Override
	public String toString() {
		return String.valueOf(severity);
	}
}
