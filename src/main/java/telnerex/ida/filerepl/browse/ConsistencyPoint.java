/*
 * Value object for one consistency point, identified and ordered by its creation time alone.
 * equals, hashCode and compareTo read only creationTime, so two points with the same time but
 * different ids or job ids count as equal. Display text is built lazily from the creation time
 * after conversion by Utils.getTimeInCSTimeZone, then cached; the pair of formatted time and
 * unstable flag used by table rows is cached the same way.
 */
package telnerex.ida.filerepl.browse;

import telnerex.cte.common.DateSortedWrapper;
import telnerex.ida.common.Utils;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

public class ConsistencyPoint implements Comparable {
	
	private long creationTime;
		
	private String formattedCreationTime;

	private int id;

	private boolean isDefault = false;

	private int repSetId;

	private long jobId;
	
	/**
	 * Mount status starts at FLR_CP_NOT_MOUNTED; the constants below use the values 0, 1 and 2.
	 */
	private int mountStatus = FLR_CP_NOT_MOUNTED;
	
	private boolean isRecoveryPoint;

	private boolean isUnstable;
	
	private GregorianCalendar gCal = new GregorianCalendar();

	private static final int FLR_CP_NOT_MOUNTED = 0;
    private static final int FLR_CP_PARTIALLY_MOUNTED = 1;
    private static final int FLR_CP_MOUNTED = 2;
	
	/**
	 * @return the time
	 */
	public long getCreationTime() {
		return creationTime;
	}

	/**
	 * @param time the time to set
	 */
	public void setCreationTime(long time) {
		this.creationTime = time;
	}

	public String getFormattedCreationTime() {
		// The formatted string is computed once, and a later setCreationTime does not refresh it,
		// so set the time before the first display.
		if (formattedCreationTime == null) {
			// The pattern gives a month abbreviation, a two-digit day, a four-digit year, then
			// 12-hour time with seconds and an AM/PM marker.
			SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy h:mm:ss aaa");
			formattedCreationTime = new DateSortedWrapper(Utils.getTimeInCSTimeZone(creationTime), formatter).toString();
		}
		return formattedCreationTime;
	}

	public String toString() {
		return getFormattedCreationTime();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		final ConsistencyPoint other = (ConsistencyPoint) obj;
		return (creationTime == other.creationTime);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// The cast keeps only the low 32 bits of the time; equal times still give equal hashes, so
		// the hash agrees with equals.
		return (int)creationTime;
	}

	public int compareTo(Object obj) {
		ConsistencyPoint other = (ConsistencyPoint) obj;
		// The long difference is reduced to its sign, -1, 0 or 1: for example, 2000 minus 5000
		// gives -1, so the earlier point sorts first.
		long diff = creationTime - other.creationTime;
		int ret = 0;
		if (diff < 0) {
			ret = -1;
		} else if (diff > 0) {
			ret = 1;
		}
		return ret;
	}

	public void setId(int i) {
		id = i;
	}

	public int getId() {
		return id;
	}

	public long getJobId() {
		return jobId;
	}

	public void setJobId(long jobId) {
		this.jobId = jobId;
	}

	public void setMountStatus(int mountStatus) {
		this.mountStatus = mountStatus;
	}

	public void setRepSetId(int repSetId) {
		this.repSetId = repSetId;
	}

	public boolean isRecoveryPoint() {
		return isRecoveryPoint;
	}

	public void setRecoveryPoint(boolean isRecoveryPoint) {
		this.isRecoveryPoint = isRecoveryPoint;
	}

	public void setAutoMountedSnapshot(boolean isAutoMountedSnapshot) {
		
	}
	
	public boolean isUnstable() {
		return isUnstable;
	}

	public void setUnstable(boolean isUnstable) {
		this.isUnstable = isUnstable;
	}
	public boolean isLiveCopy(){
		return false;
	}
	
	
	public static class CreateTimeAndUnstableData{
		public String creationTime;
		public boolean isUnstable;
	}
	
	private CreateTimeAndUnstableData createTimeAndUnstableData;
	
	/**
	 * Built on the first call and cached, so later changes to the time or the unstable flag are
	 * not reflected.
	 */
	public CreateTimeAndUnstableData getCreationTimeAndUnstableData(){
		if(createTimeAndUnstableData == null){
			createTimeAndUnstableData = new CreateTimeAndUnstableData();
			createTimeAndUnstableData.creationTime = getFormattedCreationTime();
			createTimeAndUnstableData.isUnstable = isUnstable();
		}
		return createTimeAndUnstableData;
	}
	public int getRepSetId() {
		return repSetId;
	}
	public boolean isDefault() {
		return isDefault;
	}
	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}


}
