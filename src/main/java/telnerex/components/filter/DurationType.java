/*
 * Filter value that parses an "hh:mm:ss" text into seconds, so durations sort and compare by
 * length; blank or unparsable text gives -1 seconds.
 */
package telnerex.components.filter;

import telnerex.cte.component.table.filter.FilterColumnType;
import telnerex.cte.util.Logger;

public class DurationType extends FilterColumnType<DurationType> {
	private long durationInSeconds;
	private String duration;
	
	public DurationType(long jobId, String duration) {
		
		// Null is treated as empty, so it becomes -1 seconds and prints as an empty string.
		if(duration == null){
			duration = "";
		}
		
		try{
			this.duration = duration;

			if(this.duration.trim().isEmpty()){
				durationInSeconds = -1L;
			} else {
				// expected format is hh:mm:ss
				String[] tempArray = this.duration.split(":");
				// For example "01:02:03" gives 3600 + 120 + 3 = 3723; fewer than three parts or a
				// non-number throws, and the catch sets -1.
				durationInSeconds = 3600 * Integer.parseInt(tempArray[0]) + 60 * Integer.parseInt(tempArray[1]) + Integer.parseInt(tempArray[2]);
			}
		}catch(Exception ex){
			durationInSeconds = -1L;		
			Logger.instance().println(Logger.FINEST, "Job "+jobId+" duration "+this.duration+" is invalid");
		}
		
		
	}
	
	@Override
	public int compareTo(DurationType o) {
		// Compares by seconds, so invalid or blank durations (-1) sort before "00:00:00".
		return this.getDurationInSeconds().compareTo(o.getDurationInSeconds());
	}
	
	public String toString(){
		return duration;
	}
	
	/**
	 * Two values are equal when their second counts match, even if their texts differ.
	 */
	public boolean equals(Object otherObject){
		if(otherObject instanceof DurationType){
			return this.getDurationInSeconds().equals(((DurationType)otherObject).getDurationInSeconds());
		}
		return false;
	}
	
	public int hashCode() {
		return this.duration.hashCode();
	}

	public Long getDurationInSeconds() {
		return durationInSeconds;
	}

	public String getDuration() {
		return duration;
	}
}
