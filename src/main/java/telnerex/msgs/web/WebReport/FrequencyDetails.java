/*
 * Holds the settings of one schedule frequency as a serializable bean: fifteen Integer properties
 * such as freq_type, skipDayNumber and active_start_date, a timezoneDisplayName string and a
 * free-form metaInfo list of NameValue pairs. Each property has a nullable field, a setter that
 * returns this so calls can be chained, and a getter that stores and returns a default of 0 or ""
 * on first read. A second getter takes a boolean and can return the raw field instead.
 * getAllFields and the Fields interface give the property names as strings equal to the field
 * names.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FrequencyDetails implements Serializable{


	public FrequencyDetails() {
	}

	/**
	 * Copies field by field, and a null source returns at once, leaving every field null. Each
	 * non-null Integer is rebuilt from its int value and the display name from its characters.
	 * Setters called later on either object leave the other unchanged.
	 */
	public FrequencyDetails(FrequencyDetails obj) {
		if(obj==null) return;
		// A null source field is skipped rather than copied as 0. A property that was unset stays
		// unset in the copy, and getX(false) still returns null there.
		if(obj.freq_type!=null) freq_type = new Integer( obj.freq_type.intValue() );
		if(obj.freq_interval!=null) freq_interval = new Integer( obj.freq_interval.intValue() );
		if(obj.freq_relative_interval!=null) freq_relative_interval = new Integer( obj.freq_relative_interval.intValue() );
		if(obj.freq_recurrence_factor!=null) freq_recurrence_factor = new Integer( obj.freq_recurrence_factor.intValue() );
		if(obj.freq_subday_interval!=null) freq_subday_interval = new Integer( obj.freq_subday_interval.intValue() );
		if(obj.skipOccurence!=null) skipOccurence = new Integer( obj.skipOccurence.intValue() );
		if(obj.skipDayNumber!=null) skipDayNumber = new Integer( obj.skipDayNumber.intValue() );
		if(obj.active_start_date!=null) active_start_date = new Integer( obj.active_start_date.intValue() );
		if(obj.active_start_time!=null) active_start_time = new Integer( obj.active_start_time.intValue() );
		if(obj.active_end_date!=null) active_end_date = new Integer( obj.active_end_date.intValue() );
		if(obj.active_end_time!=null) active_end_time = new Integer( obj.active_end_time.intValue() );
		if(obj.active_end_occurence!=null) active_end_occurence = new Integer( obj.active_end_occurence.intValue() );
		if(obj.freq_restart_interval!=null) freq_restart_interval = new Integer( obj.freq_restart_interval.intValue() );
		if(obj.next_schedule_time!=null) next_schedule_time = new Integer( obj.next_schedule_time.intValue() );
		if(obj.timezone_type!=null) timezone_type = new Integer( obj.timezone_type.intValue() );
		if(obj.timezoneDisplayName!=null) timezoneDisplayName = new String(obj.timezoneDisplayName);
	}

    /**
     * Starts null and gets a list only through getMetaInfo, addMetaInfo or setMetaInfo.
     */
    protected List<NameValue> metaInfo;

    protected Integer freq_type = null;
    /**
     * With true this calls getFreq_type(), which may store 0. With false it returns the field as
     * it is, which is the only way to tell an unset value from a stored 0.
     */
    public Integer getFreq_type(boolean init){ if(init) return getFreq_type();return freq_type;}
	/**
	 * Writes the default into the field. On a fresh object getFreq_type(false) is null,
	 * getFreq_type() then returns 0, and afterwards getFreq_type(false) is 0 too. A later copy or
	 * serialization therefore sees 0 rather than an unset value. Every Integer getter in this
	 * class follows these steps.
	 */
	public Integer getFreq_type(){ if( freq_type == null ) freq_type = 0;return freq_type; }
	/**
	 * Passing null puts the property back in the unset state. The setter stores any value given,
	 * negatives included, with no range check.
	 */
	public FrequencyDetails setFreq_type(Integer freq_type){this.freq_type=freq_type;return this;}

    protected Integer freq_interval = null;
    public Integer getFreq_interval(boolean init){ if(init) return getFreq_interval();return freq_interval;}
	public Integer getFreq_interval(){ if( freq_interval == null ) freq_interval = 0;return freq_interval; }
	public FrequencyDetails setFreq_interval(Integer freq_interval){this.freq_interval=freq_interval;return this;}

    protected Integer freq_relative_interval = null;
    public Integer getFreq_relative_interval(boolean init){ if(init) return getFreq_relative_interval();return freq_relative_interval;}
	public Integer getFreq_relative_interval(){ if( freq_relative_interval == null ) freq_relative_interval = 0;return freq_relative_interval; }
	public FrequencyDetails setFreq_relative_interval(Integer freq_relative_interval){this.freq_relative_interval=freq_relative_interval;return this;}

    protected Integer freq_recurrence_factor = null;
    public Integer getFreq_recurrence_factor(boolean init){ if(init) return getFreq_recurrence_factor();return freq_recurrence_factor;}
	public Integer getFreq_recurrence_factor(){ if( freq_recurrence_factor == null ) freq_recurrence_factor = 0;return freq_recurrence_factor; }
	public FrequencyDetails setFreq_recurrence_factor(Integer freq_recurrence_factor){this.freq_recurrence_factor=freq_recurrence_factor;return this;}

    protected Integer freq_subday_interval = null;
    public Integer getFreq_subday_interval(boolean init){ if(init) return getFreq_subday_interval();return freq_subday_interval;}
	public Integer getFreq_subday_interval(){ if( freq_subday_interval == null ) freq_subday_interval = 0;return freq_subday_interval; }
	public FrequencyDetails setFreq_subday_interval(Integer freq_subday_interval){this.freq_subday_interval=freq_subday_interval;return this;}

    protected Integer skipOccurence = null;
    public Integer getSkipOccurence(boolean init){ if(init) return getSkipOccurence();return skipOccurence;}
	public Integer getSkipOccurence(){ if( skipOccurence == null ) skipOccurence = 0;return skipOccurence; }
	public FrequencyDetails setSkipOccurence(Integer skipOccurence){this.skipOccurence=skipOccurence;return this;}

    protected Integer skipDayNumber = null;
    public Integer getSkipDayNumber(boolean init){ if(init) return getSkipDayNumber();return skipDayNumber;}
	public Integer getSkipDayNumber(){ if( skipDayNumber == null ) skipDayNumber = 0;return skipDayNumber; }
	public FrequencyDetails setSkipDayNumber(Integer skipDayNumber){this.skipDayNumber=skipDayNumber;return this;}

    /**
     * Stored as a plain Integer with no checks, like the other date and time fields. 0 is both the
     * getter default and a storable value, so only getActive_start_date(false) shows whether it
     * was set.
     */
    protected Integer active_start_date = null;
    public Integer getActive_start_date(boolean init){ if(init) return getActive_start_date();return active_start_date;}
	public Integer getActive_start_date(){ if( active_start_date == null ) active_start_date = 0;return active_start_date; }
	public FrequencyDetails setActive_start_date(Integer active_start_date){this.active_start_date=active_start_date;return this;}

    protected Integer active_start_time = null;
    public Integer getActive_start_time(boolean init){ if(init) return getActive_start_time();return active_start_time;}
	public Integer getActive_start_time(){ if( active_start_time == null ) active_start_time = 0;return active_start_time; }
	public FrequencyDetails setActive_start_time(Integer active_start_time){this.active_start_time=active_start_time;return this;}

    protected Integer active_end_date = null;
    public Integer getActive_end_date(boolean init){ if(init) return getActive_end_date();return active_end_date;}
	public Integer getActive_end_date(){ if( active_end_date == null ) active_end_date = 0;return active_end_date; }
	public FrequencyDetails setActive_end_date(Integer active_end_date){this.active_end_date=active_end_date;return this;}

    protected Integer active_end_time = null;
    public Integer getActive_end_time(boolean init){ if(init) return getActive_end_time();return active_end_time;}
	public Integer getActive_end_time(){ if( active_end_time == null ) active_end_time = 0;return active_end_time; }
	public FrequencyDetails setActive_end_time(Integer active_end_time){this.active_end_time=active_end_time;return this;}

    protected Integer active_end_occurence = null;
    public Integer getActive_end_occurence(boolean init){ if(init) return getActive_end_occurence();return active_end_occurence;}
	public Integer getActive_end_occurence(){ if( active_end_occurence == null ) active_end_occurence = 0;return active_end_occurence; }
	public FrequencyDetails setActive_end_occurence(Integer active_end_occurence){this.active_end_occurence=active_end_occurence;return this;}

    protected Integer freq_restart_interval = null;
    public Integer getFreq_restart_interval(boolean init){ if(init) return getFreq_restart_interval();return freq_restart_interval;}
	public Integer getFreq_restart_interval(){ if( freq_restart_interval == null ) freq_restart_interval = 0;return freq_restart_interval; }
	public FrequencyDetails setFreq_restart_interval(Integer freq_restart_interval){this.freq_restart_interval=freq_restart_interval;return this;}

    /**
     * As with the rest, a null value read through getNext_schedule_time() becomes 0 in the object
     * afterwards.
     */
    protected Integer next_schedule_time = null;
    public Integer getNext_schedule_time(boolean init){ if(init) return getNext_schedule_time();return next_schedule_time;}
	public Integer getNext_schedule_time(){ if( next_schedule_time == null ) next_schedule_time = 0;return next_schedule_time; }
	public FrequencyDetails setNext_schedule_time(Integer next_schedule_time){this.next_schedule_time=next_schedule_time;return this;}

    protected Integer timezone_type = null;
    public Integer getTimezone_type(boolean init){ if(init) return getTimezone_type();return timezone_type;}
	public Integer getTimezone_type(){ if( timezone_type == null ) timezone_type = 0;return timezone_type; }
	public FrequencyDetails setTimezone_type(Integer timezone_type){this.timezone_type=timezone_type;return this;}

    /**
     * The only String property here. Its plain getter stores "" when the field is null, just as
     * the Integer getters store 0.
     */
    protected String timezoneDisplayName = null;
    public String getTimezoneDisplayName(boolean init){if(init) return getTimezoneDisplayName();return timezoneDisplayName;}
	public String getTimezoneDisplayName(){ if( timezoneDisplayName == null ) timezoneDisplayName = "";return timezoneDisplayName; }
	public FrequencyDetails setTimezoneDisplayName(String timezoneDisplayName){this.timezoneDisplayName=timezoneDisplayName;return this;}
	/**
	 * Creates an empty ArrayList on first use and returns the live list, so items added to the
	 * result belong to this object.
	 */
	public List<NameValue> getMetaInfo(){if(metaInfo==null) metaInfo = new ArrayList<NameValue>(); return metaInfo;}
	/**
	 * With false this can return null, since only the no-argument getter builds the list.
	 */
	public List<NameValue> getMetaInfo(boolean init){if(init) return getMetaInfo();return metaInfo;}
	/**
	 * Keeps the caller's list reference, so later addMetaInfo calls append to that same list.
	 * Passing null resets it, and the next getMetaInfo() then starts a fresh list.
	 */
	public FrequencyDetails setMetaInfo(List<NameValue> metaInfo){this.metaInfo = metaInfo; return this;}
	/**
	 * Appends through getMetaInfo(), so the list is created if needed. Duplicates and nulls are
	 * not filtered.
	 */
	public FrequencyDetails addMetaInfo(NameValue nv){getMetaInfo().add(nv);return this;}
	/**
	 * Builds a NameValue with chained setName and setValue calls, then delegates to
	 * addMetaInfo(NameValue). For example, addMetaInfo("a","1").addMetaInfo("a","2") leaves two
	 * entries both named "a".
	 */
	public FrequencyDetails addMetaInfo(String name, String val){return addMetaInfo(new NameValue().setName(name).setValue(val));}


    /**
     * Returns a new list of the sixteen property names on each call, in declaration order, so the
     * caller may change it freely.
     */
    public static List<String> getAllFields()
        {
            List<String> list = new ArrayList<String>();
            list.add (Fields.FREQ_TYPE);
            list.add (Fields.FREQ_INTERVAL);
            list.add (Fields.FREQ_RELATIVE_INTERVAL);
            list.add (Fields.FREQ_RECURRENCE_FACTOR);
            list.add (Fields.FREQ_SUBDAY_INTERVAL);
            list.add (Fields.SKIP_OCCURENCE);
            list.add (Fields.SKIP_DAY_NUMBER);
            list.add (Fields.ACTIVE_START_DATE);
            list.add (Fields.ACTIVE_START_TIME);
            list.add (Fields.ACTIVE_END_DATE);
            list.add (Fields.ACTIVE_END_TIME);
            list.add (Fields.ACTIVE_END_OCCURENCE);
            list.add (Fields.FREQ_RESTART_INTERVAL);
            list.add (Fields.NEXT_SCHEDULE_TIME);
            list.add (Fields.TIMEZONE_TYPE);
            list.add (Fields.TIMEZONE_DISPLAY_NAME);
            return list;
        }

        /**
         * Each constant is the exact field name, underscores included: FREQ_TYPE is "freq_type",
         * while TIMEZONE_DISPLAY_NAME is "timezoneDisplayName".
         */
        public interface Fields
        {
            public static final String FREQ_TYPE = "freq_type";
            public static final String FREQ_INTERVAL = "freq_interval";
            public static final String FREQ_RELATIVE_INTERVAL = "freq_relative_interval";
            public static final String FREQ_RECURRENCE_FACTOR = "freq_recurrence_factor";
            public static final String FREQ_SUBDAY_INTERVAL = "freq_subday_interval";
            public static final String SKIP_OCCURENCE = "skipOccurence";
            public static final String SKIP_DAY_NUMBER = "skipDayNumber";
            public static final String ACTIVE_START_DATE = "active_start_date";
            public static final String ACTIVE_START_TIME = "active_start_time";
            public static final String ACTIVE_END_DATE = "active_end_date";
            public static final String ACTIVE_END_TIME = "active_end_time";
            public static final String ACTIVE_END_OCCURENCE = "active_end_occurence";
            public static final String FREQ_RESTART_INTERVAL = "freq_restart_interval";
            public static final String NEXT_SCHEDULE_TIME = "next_schedule_time";
            public static final String TIMEZONE_TYPE = "timezone_type";
            public static final String TIMEZONE_DISPLAY_NAME = "timezoneDisplayName";
            }



}
