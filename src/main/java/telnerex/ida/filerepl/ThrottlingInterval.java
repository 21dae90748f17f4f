/*
 * Holds one throttling interval as start time, end time and utilization, with utilization starting
 * at 1. Equality and hashing use all three fields, while ordering uses only the start time.
 */
package telnerex.ida.filerepl;

public class ThrottlingInterval implements Comparable
{
	private int startTime;
	private int endTime;
	private int utilization = 1;

	public int getEndTime()
	{
		return this.endTime;
	}

	public void setEndTime(int endTime)
	{
		this.endTime = endTime;
	}

	public int getStartTime()
	{
		return this.startTime;
	}

	public void setStartTime(int startTime)
	{
		this.startTime = startTime;
	}

	public int getUtilization()
	{
		return this.utilization;
	}

	public void setUtilization(int utilization)
	{
		this.utilization = utilization;
	}

	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof ThrottlingInterval))
			return false;
		ThrottlingInterval other = (ThrottlingInterval) obj;
		return this.startTime == other.startTime && this.endTime == other.endTime && this.utilization == other.utilization;
	}

	/**
	 * Combines the fields as 37-based polynomial steps from 17. For example, start 1, end 2 and
	 * utilization 1 give 37*(37*(37*17+1)+2)+1.
	 */
	public int hashCode()
	{
		int result = 17;

		result = 37 * result + this.startTime;
		result = 37 * result + this.endTime;
		result = 37 * result + this.utilization;

		return result;
	}

	/**
	 * Orders by start time alone, so intervals with the same start compare as 0 even when equals
	 * is false. Passing an object that is not a ThrottlingInterval throws ClassCastException.
	 */
	public int compareTo(Object obj)
	{
		ThrottlingInterval other = (ThrottlingInterval) obj;
		return this.startTime - other.startTime;
	}
}
