/*
 * Holds FET, dedup percentages and backup retention counts; the percentage list starts empty.
 */
package telnerex.web.cloudservices.edc.entity;

import java.util.ArrayList;

class Dedup {
	Double fet;
	ArrayList<Double> dedupPercentage = new ArrayList<>();;
	int synthFullFreq;
	int noOfIncrBackupToRetain;
	int noOfFullBackupToRetain;

	public Dedup() {
	}
}
