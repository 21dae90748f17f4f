/*
 * Declares the display side of the replication pair details dialog, which DetailPresenter fills
 * from a MonitorTableEntry. The presenter calls the setters and then packAndShow, and calls the
 * setters again each time the entry reports an update, so an implementation must accept repeated
 * calls while the dialog is showing.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.component.table.decorator.ProgressValue;

import java.util.List;

/**
 * Details Dialog View Interface.  Contains methods for displaying details dialog
 * information.
 */
public interface DetailView {
	void setPairId(int pairId);
	void setReplicationSet(String replicationSet);
	void setClient(String client);
	void setSourcePath(String sourcePath);
	void setState(String state);
	void setPhase(String phase);
	void setDestPath(String destPath);
	/**
	 * Receives an empty string when the pair is new, aborted or failed.
	 */
	void setStartTime(String startTime);
	void setDataTransferred(String dataTransferred);
	void setLastErrorString(String lastErrorString);
	void packAndShow();
	void setDestHost(String destHost);
	void setCurrentFile(String currentFile);
	/**
	 * Receives ProgressValue(-1) in the new, aborted or failed state, in place of the entry's
	 * actual progress.
	 */
	void setProgress(ProgressValue value);
	void setLastUpdateTime(String lastUpdateTime);
	void setLastLogPlayedTime(String lastLogPlayedTime);
	void setNumFilesToBeTransferred(String numFilesToBeTransferred);
	void setNumFilesAlreadyTransferred(long l);
	void setReplicatedData(Capacity capacity);
	/**
	 * May receive null; the presenter passes null to both latest log setters in the new, aborted
	 * or failed state.
	 */
	void setLatestSourceLog(MonitorTableEntry.IntegerWrapper sourceLog);
	void setLatestDestinationLog(MonitorTableEntry.IntegerWrapper destinationLog);
	void setPairAbortReason(String pairAbortReason);
	void setBytesToBeTransferredDuringInitSync(String bytesToBeTransferred);
	void setBytesAlreadyTransferredDuringInitSync(String bytesAlreadyTransferred);
	void setJobId(long jobId);
	void setCurrentAttemptCount(int attemptCount);
	void setCurrentThroughput(float throughput);
	void setAttempts(List<CDRAttempt> attempts);
	void clearThroughputField();
	void setAgentType(String agentType);
	void setReplicationType(String replicationType);
	void setLastLogPlayed(int lastLogPlayed);
}
