package telnerex.ida.filerepl.monitor;

import telnerex.cte.util.UTF8String;
import telnerex.ida.filerepl.StateSubState;
import telnerex.net.IdNameItem;

/**
 * This class is used to group CDR attempts.
 */
public class CDRAttempt {
	private int attempt;
	/**
	 * Start, end and elapsed time are kept as int values exactly as set; this class does no
	 * conversion and does not check that they agree.
	 */
	private int startTime;
	private int endTime;
	private int elapsedTime;
	/**
	 * Both this and filesTransferred are stored independently; nothing here keeps them consistent.
	 */
	private long numberOfFilesTransferred;
	private long filesTransferred;
	private long dataTransferred;
	private int throughput;
	private int abortReason;
	private long dataToTransfer;
	/**
	 * Starts at DEFAULT rather than null, so a fresh attempt can be read before a state is set.
	 */
	private StateSubState state = StateSubState.DEFAULT;

	/**
	 * Both text fields start empty rather than null, so callers can display them without a null
	 * check.
	 */
	private String failureReason = UTF8String.emptyString;
	private String pendingCause = UTF8String.emptyString;

	/**
	 * Starts at the DEFAULT item rather than null; the plural field below is never assigned in
	 * this class.
	 */
	private IdNameItem jPRParameter = IdNameItem.DEFAULT;
	private IdNameItem jPRParameters;

	/**
	 * This method will return the attempt count.
	 * @return the attempt count
	 */
	public int getAttempt() { return attempt; }

	/**
	 * This method will set the attempt count.
	 * @param attempt the attempt count
	 */
	public void setAttempt(int attempt) {
		this.attempt = attempt;
	}

	/**
	 * This method will return the start time.
	 * @return the start time
	 */
	public int getStartTime() {
		return startTime;
	}

	/**
	 * This method will set the start time.
	 * @param startTime the start time to set
	 */
	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

	/**
	 * This method will return the end time.
	 * @return the end time
	 */
	public int getEndTime() {
		return endTime;
	}

	/**
	 * This method will set the end time.
	 * @param endTime the end time to set
	 */
	public void setEndTime(int endTime) {
		this.endTime = endTime;
	}

	/**
	 * This method will return the amount of time this attempt took.
	 * @return the amount of time this attempt took
	 */
	public int getElapsedTime() {
		return elapsedTime;
	}

	/**
	 * Set the elapsed time.
	 * @param elapsedTime the elapsed time to set
	 */
	public void setElapsedTime(int elapsedTime) {
		this.elapsedTime = elapsedTime;
	}

	/**
	 * This method will return the total number of files transferred.
	 * @return the total number of files transferred
	 */
	public long getNumberOfFilesTransferred() {
		return numberOfFilesTransferred;
	}

	/**
	 * This method will set the total number of files transferred.
	 * @param numberOfFilesTransferred the number of files transferred to set
	 */
	public void setNumberOfFilesTransferred(long numberOfFilesTransferred) {
		this.numberOfFilesTransferred = numberOfFilesTransferred;
	}

	/**
	 * This method will return the number of files transferred.
	 * @return the number of files transferred
	 */
	public long getFilesTransferred() {
		return filesTransferred;
	}

	/**
	 * This method will set the number of files transferred.
	 * @param filesTransferred the number of files transferred
	 */
	public void setFilesTransferred(long filesTransferred) {
		this.filesTransferred = filesTransferred;
	}

	/**
	 * This method will return the amount of data transferred.
	 * @return the amount of data transferred
	 */
	public long getDataTransferred() {
		return dataTransferred;
	}

	/**
	 * This method will set the amount of data transferred.
	 * @param dataTransferred the amount of data transferred to set
	 */
	public void setDataTransferred(long dataTransferred) {
		this.dataTransferred = dataTransferred;
	}

	/**
	 * This method will return the state of the attempt.
	 * @return the state of the attempt
	 */
	public StateSubState getState() {
		return state;
	}

	/**
	 * This method will set the state of the attempt.
	 * @param state the state to set
	 */
	public void setState(StateSubState state) {
		this.state = state;
	}

	/**
	 * This method will return the throughput.
	 * @return the throughput
	 */
	public int getThroughput() {
		return throughput;
	}

	/**
	 * This method will set the throughput.
	 * @param throughput the throughput
	 */
	public void setThroughput(int throughput) {
		this.throughput = throughput;
	}

	/**
	 * This method will set the failure reason.
	 * @param failureReason the failure reason.
	 */
	public void setFailureReason(String failureReason) {
		this.failureReason = failureReason;
	}

	/**
	 * This method will return the failure reason.
	 * @return the failure reason
	 */
	public String getFailureReason() {
		return failureReason;
	}

	/**
	 * This method will set the pending cause if the this attempt was incomplete.
	 * @param pendingCause the reason it was incomplete.
	 */
	public void setPendingCause(String pendingCause) {
		this.pendingCause = pendingCause;
	}

	/**
	 * This method will return the jPRParameter of this attempt.
	 * @return the jPRParameter of this attempt
	 */
	public IdNameItem getJPRParameter() {
		return jPRParameter;
	}

	/**
	 * This method will set the jPRParameter.
	 * @param jPRParameter the jPRParameter to set
	 */
	public void setJPRParameter(IdNameItem jPRParameter) {
		this.jPRParameter = jPRParameter;
	}

	/**
	 * This will return the pending cause if the attempt was incomplete.
	 * @return the pending cause if the attempt was incomplete
	 */
	public String getPendingCause() {
		return pendingCause;
	}

	/**
	 * This method will set the abort reason.
	 * @param abortReason the abort reason
	 */
	public void setAbortReason(int abortReason) {
		this.abortReason = abortReason;
	}

	/**
	 * This method will set the data to transfer.
	 * @param dataToTransfer the amount of data
	 */
	public void setDataToTransfer(long dataToTransfer) {
		this.dataToTransfer = dataToTransfer;
	}

	/**
	 * This method will return the abort reason.
	 * @return the abort reason
	 */
	public int getAbortReason() {
		return abortReason;
	}

	/**
	 * This method will return the total data to be transferred.
	 * @return the total data to be transferred
	 */
	public long getDataToTransfer() {
		return dataToTransfer;
	}
}
