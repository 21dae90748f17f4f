/*
 * Extends the storage device panel data with a log backup storage policy, a read size, a network
 * throttle, a performance mode and two stream counts. The setters only store values and fire no
 * update. The throttle is set as a long but kept and returned as an Object, so readers must cast
 * it back.
 */
package telnerex.bizdata.subclient;

import telnerex.msgs.App.PerformanceMode;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

public class MSSQLStorageDevicePanelData extends StorageDevicePanelData{

	private static final long serialVersionUID = -6274969914423968134L;
	protected StoragePolicyEntity logBackupStoragePolicy;

    private long applicableReadSize;
	/**
	 * Typed as Object, so the long passed to setThrottleNetworkBandwidth is autoboxed to Long; the
	 * field stays null until that setter runs.
	 */
	private Object throttleNetworkBandwidth;
	private PerformanceMode performanceMode;
	/**
	 * Both stream counts start at 0 until set, and their setters enforce no lower bound.
	 */
	private long numberOfBackupStreams;
	private long numberOfTransactionLogStreams;

	
	public void setLogBackupStoragePolicy(StoragePolicyEntity logBackupStoragePolicy) {
		this.logBackupStoragePolicy = logBackupStoragePolicy;
	}
	
	public void setApplicableReadSize(long applicableReadSize) {
		this.applicableReadSize = applicableReadSize;
	}
	
	public void setThrottleNetworkBandwidth(long throttleNetworkBandwidth) {
		this.throttleNetworkBandwidth = throttleNetworkBandwidth;
	}
	
	public void setPerformanceMode(PerformanceMode performanceMode) {
		this.performanceMode = performanceMode;
	}

	/**
	 * @return the logBackupStoragePolicy
	 */
	public StoragePolicyEntity getLogBackupStoragePolicy() {
		return logBackupStoragePolicy;
	}
	
	/**
	 * @return the applicableReadSize
	 */
	public long getApplicableReadSize() {
		return applicableReadSize;
	}
	
	/**
	 * Callers need a null check before casting the result to Long, because the field is null until
	 * the setter has been called once.
	 */
	public Object getThrottleNetworkBandwidth() {
		return throttleNetworkBandwidth;
	}
	
	/**
	 * @return the performanceMode
	 */
	public PerformanceMode getPerformanceMode() {
		return performanceMode;
	}

	/**
	 * @return the numberOfBackupStreams
	 */
	public long getNumberOfBackupStreams() {
		return numberOfBackupStreams;
	}

	/**
	 * @param numberOfBackupStreams the numberOfBackupStreams to set
	 */
	public void setNumberOfBackupStreams(long numberOfBackupStreams) {
		this.numberOfBackupStreams = numberOfBackupStreams;
	}

	/**
	 * @return the numberOfTransactionLogStreams
	 */
	public long getNumberOfTransactionLogStreams() {
		return numberOfTransactionLogStreams;
	}

	/**
	 * @param numberOfTransactionLogStreams the numberOfTransactionLogStreams to set
	 */
	public void setNumberOfTransactionLogStreams(
			long numberOfTransactionLogStreams) {
		this.numberOfTransactionLogStreams = numberOfTransactionLogStreams;
	}

}
