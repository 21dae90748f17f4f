/*
 * Pairs a version count with the moment it was recorded, in milliseconds since the epoch. The
 * one-argument constructor stamps the current time; the no-argument one leaves the count null and
 * the timestamp 0.
 */
package telnerex.web.api.jive.esf.model;

import java.time.Instant;

public class VersionCountValueEntity {
	private Integer		versionCount;
	private long 		timestamp;			//Milli sec from Epoch

	public VersionCountValueEntity () {
		
	}
	public VersionCountValueEntity (Integer versionCount , long timestamp) {
		this.versionCount = versionCount;
		this.timestamp = timestamp;
	}

	/**
	 * Takes the time from Instant.now() when the object is built, not when the count was read.
	 */
	public VersionCountValueEntity (Integer versionCount) {
		this.versionCount = versionCount;
		this.timestamp = Instant.now().toEpochMilli();
	}
	
	public Integer getVersionCount() {
		return versionCount;
	}
	public void setVersionCount(Integer versionCount) {
		this.versionCount = versionCount;
	}
	public long getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

}
