/*
 * Wraps a job id as a Long plus the text shown for it, so tables sort ids numerically: 9 before
 * 10, where string order puts "10" first. compareTo, equals and hashCode go by the numeric value,
 * and getStringToSaveInFile and getObjectFromString turn an instance into one saved string and
 * back.
 */
package telnerex.dialog;

import telnerex.cte.component.table.decorator.SortableValue;
import telnerex.cte.component.table.filter.FilterColumnType;

/**
 * Defines an encapsulation for JobId, so that numerical sorting can be done
 * instead of string comparisons
 */
public class JobIdClass extends FilterColumnType<JobIdClass>  implements SortableValue<Long>{


	private static final long serialVersionUID = 1L;
	private Long value;
	private String displayString;

	public JobIdClass (Long value, String displayStr) {
		this.value = value;
		this.displayString = displayStr;
	}

	public JobIdClass() {

	}

	 /**
	  * If jobId is not a whole number, value stays null but the text is still displayed; compareTo
	  * then returns -1 for it.
	  */
	 public JobIdClass(String jobId)
	    {
	    	try {
				value = Long.parseLong(jobId);
			} catch (NumberFormatException e) {
				 e.printStackTrace();
				
			}
	    	displayString = jobId;
	    }
	    
	public int compareTo(JobIdClass obj) {
		if(value == null || obj.value == null)
			return -1;
		long me = this.value.longValue();
		long other = obj.value.longValue();
		return ((me<other) ? -1 : ((me==other) ? 0 : 1));
	}


	public String toString() {
		return displayString;
	}


	public Object getObjectFromString(String objString) {
		// Splits at the first separator, reversing getStringToSaveInFile: value 42 with text "Job
		// 42" is saved as 42, separator, "Job 42".
		Long id = Long.parseLong(objString.substring(0, objString.indexOf(separator)));
		String displayStr = objString.substring(objString.indexOf(separator)+1, objString.length());
		return new JobIdClass(id, displayStr);
	}

	public String getStringToSaveInFile() {
		return value + separator + displayString;
	}


	public int hashCode() {
		return value.hashCode();
	}

	public boolean equals(Object obj) {

		if ( ! ( obj instanceof JobIdClass ) ) {
			return false;
		}

		if (   ((JobIdClass)obj).value == null
			|| this.value         == null
		) {
			return false;
		}

		if (
		     this.value.equals((Long)((JobIdClass)obj).value)
                 &&
			 this.displayString.equalsIgnoreCase(((JobIdClass)obj).displayString)
		) {
			return true;
		} else {
			return false;
		}
	}
}
