/*
 * Keeps a rule's intervals in an untyped ArrayList, with formatted getters for the table and the
 * checks the edit presenter needs. doesResultInOverlappIfAddedOrEdited tests a change on a sorted
 * copy before the change is made. A single listener hears of changes only when a caller invokes
 * fireIntervalModificationEvent; add, remove and sort do not call it.
 */
package telnerex.ida.filerepl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ThrottlingIntervalsCollection{
	@SuppressWarnings("unchecked")
	private List intervals = new ArrayList();
	
	
	@SuppressWarnings("unchecked")
	public void addInterval(ThrottlingInterval interval) {
		intervals.add(interval);
	}


	public int size() {
		return intervals.size();
	}


	public ThrottlingInterval get(int index) {
		return (ThrottlingInterval)intervals.get(index);
	}


	public String getStartTime(int index) {
		// Formatted through ThrottlingIntervalFormattedTime as hours:minutes followed by the AM or
		// PM string.
		return new ThrottlingIntervalFormattedTime(get(index).getStartTime()).toString();	
	}




	public String getEndTime(int index) {
		return new ThrottlingIntervalFormattedTime(get(index).getEndTime()).toString();
	}




	public int getUtilization(int index) {
		return get(index).getUtilization();
	}


	public void removeIntervalAtIndex(int index) {
		intervals.remove(index);
	}


	/**
	 * Only one listener is held; setting another replaces it.
	 */
	private ThrottlingIntervalsCollection.IntervalModificationListener listener;
	public void setIntervalModificationListener(ThrottlingIntervalsCollection.IntervalModificationListener listener) {
		this.listener= listener;
		
	}


	public void fireIntervalModificationEvent() {
		if(listener!=null)listener.intervalModified();		
	}


	public void sortIntervals() {
		// Collections.sort needs the stored intervals to be Comparable, and the order comes from
		// ThrottlingInterval's compareTo.
		Collections.sort(intervals);
	}

	/**
	 * @return if any intervals are overlapping
	 */
	public boolean isOverlappingIntervals() {

		
		// Only neighbours are compared, so the result is meaningful only after sortIntervals.
		// Touching intervals pass: an end of 7200 with a next start of 7200 is not an overlap, but
		// an end of 7300 is. Zero or one interval returns false.
		for(int i=0;i<size()-1;++i){
			if(this.get(i).getEndTime()>this.get(i+1).getStartTime()) return true;
		}
		return false;
	}
	/**
	 * Overwrite the intervals of this object with the intervals of the other object.
	 * @param other
	 */
	@SuppressWarnings("unchecked")
	public void updateFrom(ThrottlingIntervalsCollection other) {
		intervals.clear();
		// Copies references only, so a slot replaced in the copy leaves this list as it was.
		intervals.addAll(other.intervals);
		
	}


	public boolean doesResultInOverlappIfAddedOrEdited(
			ThrottlingInterval interval, int indexReplacing) {
		ThrottlingIntervalsCollection other = new ThrottlingIntervalsCollection();
		other.updateFrom(this);
		if(indexReplacing>-1)other.replaceIntervalAtIndex(indexReplacing,interval);
		else other.addInterval(interval);
		other.sortIntervals();
		return other.isOverlappingIntervals();
	}
	
	@SuppressWarnings("unchecked")
	private void replaceIntervalAtIndex(int indexReplacing,ThrottlingInterval interval) {
		
		intervals.set(indexReplacing, interval);
		
	}


	/**
	 * Lets the Interval Collection notify others when the state of the collection have been modified.
	 */
	public interface IntervalModificationListener{
		public void intervalModified();
	}
	
}
