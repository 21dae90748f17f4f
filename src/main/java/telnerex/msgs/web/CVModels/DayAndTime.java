/*
 * Describes a time window: a list of days plus start and end times given in seconds since the
 * start of the day. The no-argument getters turn null into an empty list or 0 and store that
 * value. getX(false) returns the stored value unchanged, which may be null. The copy constructor
 * copies another instance, and getAllFields lists the three property keys.
 */
package telnerex.msgs.web.CVModels;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DayAndTime implements Serializable {

	protected List<DayOfTheWeek> dayOfWeek = null;

	@Text(text = "Time in seconds since the beginning of the day")
	protected Long startTime = null;

	@Text(text = "Time in seconds since the beginning of the day")
	protected Long endTime = null;

	public DayAndTime() {
	}

	public DayAndTime(DayAndTime obj) {
		if (obj == null) {
			return;
		}
		if(obj.dayOfWeek != null) {
			// Copies the list itself, but the new list holds the same element objects as the
			// source.
			this.dayOfWeek = new ArrayList<>(obj.dayOfWeek);
		}
		if(obj.startTime != null) {
			// Copies the numeric value; a null endTime or startTime in the source stays null here.
			this.startTime = new Long(obj.startTime.longValue());
		}
		if(obj.endTime != null) {
			this.endTime = new Long(obj.endTime.longValue());
		}
	}

	public interface Fields {
		public static final String DAY_OF_WEEK = "dayOfWeek";
		public static final String START_TIME = "startTime";
		public static final String END_TIME = "endTime";
	};
	/**
	 * Get dayOfWeek
	 * @return dayOfWeek
	 */
	public List<DayOfTheWeek> getDayOfWeek(boolean clean){
		if(clean) {
			return getDayOfWeek();
		}
		return dayOfWeek;
	}

	public List<DayOfTheWeek> getDayOfWeek(){
		if(this.dayOfWeek == null){
			this.dayOfWeek = new ArrayList<DayOfTheWeek>();
		}
		return dayOfWeek;
	}

	/**
	 * Set dayOfWeek
	 * @param dayOfWeek dayOfWeek
	 */
	public DayAndTime setDayOfWeek(List<DayOfTheWeek> dayOfWeek){
		this.dayOfWeek = dayOfWeek;
		return this;
	}

	/**
	 * Get startTime
	 * @return startTime
	 */
	public Long getStartTime(boolean clean){
		if(clean) {
			return getStartTime();
		}
		return startTime;
	}

	public Long getStartTime(){
		if(this.startTime == null){
			// An unset start defaults to 0. Example: a window with only endTime set to 3600 reads
			// as 0 to 3600 through these getters.
			this.startTime = new Long(0);
		}
		return startTime;
	}

	/**
	 * Set startTime
	 * @param startTime Time in seconds since the beginning of the day
	 */
	public DayAndTime setStartTime(Long startTime){
		this.startTime = startTime;
		return this;
	}

	/**
	 * Get endTime
	 * @return endTime
	 */
	public Long getEndTime(boolean clean){
		if(clean) {
			return getEndTime();
		}
		return endTime;
	}

	public Long getEndTime(){
		if(this.endTime == null){
			// The default 0 is stored, so getEndTime(false) returns 0 rather than null after this
			// call.
			this.endTime = new Long(0);
		}
		return endTime;
	}

	/**
	 * Set endTime
	 * @param endTime Time in seconds since the beginning of the day
	 */
	public DayAndTime setEndTime(Long endTime){
		this.endTime = endTime;
		return this;
	}

	protected List<NameValue> metaInfo;

	public List<NameValue> getMetaInfo() {
		if(metaInfo == null ) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean clean) {
		if(clean) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}

	public DayAndTime setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public DayAndTime addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	public DayAndTime addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list on each call, ordered day, start, end; metaInfo is not included.
	 */
	public static List<String> getAllFields(){
		ArrayList <String> list = new ArrayList<String> ();
		list.add(Fields.DAY_OF_WEEK);
		list.add(Fields.START_TIME);
		list.add(Fields.END_TIME);
		return list;
	}

}
