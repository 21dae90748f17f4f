/*
 * Holds four SQL backup settings for a panel, each with a property name in Fields that matches its
 * field name. Each setter stores its value and then raises the base class's update notification
 * with the inherited fireUpdate flag.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;

public class MSSQLSettingsPanelData extends GenericPanelData{


	public interface Fields  
	 {
		String MAX_TRANSFER_SIZE = "maxTransferSize";
		String BUFFER_COUNT = "bufferCount";
		String BLOCK_SIZE = "blockSize";
		String DISABLE_LOG_CONSISTENCY_CHECK = "disableLogConsistencyCheck";
	}
	 
	/**
	 * The long fields start at 0 until set, and the setters apply no range check, so any long,
	 * including negatives, is stored and reported.
	 */
	private long maxTransferSize;

	public long getMaxTransferSize() {
		return maxTransferSize;
	}

	public void setMaxTransferSize(long maxTransferSize) {
		this.maxTransferSize = maxTransferSize;
		super.fireUpdate(fireUpdate);
	}

	private long bufferCount;
	public long getBufferCount() {
		return bufferCount;
	}

	public void setBufferCount(long bufferCount) {
		this.bufferCount = bufferCount;
		super.fireUpdate(fireUpdate);
	}

	private long blockSize;
	public long getBlockSize() {
		return blockSize;
	}

	public void setBlockSize(long blockSize) {
		this.blockSize = blockSize;
		super.fireUpdate(fireUpdate);
	}

	private boolean disableLogConsistencyCheck;

	public boolean isDisableLogConsistencyCheck() {
		return disableLogConsistencyCheck;
	}

	public void setDisableLogConsistencyCheck(boolean disableLogConsistencyCheck) {
		this.disableLogConsistencyCheck = disableLogConsistencyCheck;
		super.fireUpdate(fireUpdate);
	}
}
