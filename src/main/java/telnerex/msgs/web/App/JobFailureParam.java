/*
 * Holds one set of job-failure values as nullable boxed fields, plus an optional list of NameValue
 * metadata, built up through chained setters that return the same object. Each value has two
 * getters. The no-argument getter replaces null with a default (0 or the empty string) and stores
 * it. The boolean getter returns the raw field unless told to initialize. The copy constructor
 * duplicates each value that is set, and getAllFields lists the value keys in the same order as
 * Fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobFailureParam  implements Serializable {

	public JobFailureParam() {
	};

	/**
	 * Passing null yields an object with every field unset. metaInfo is not carried over, so the
	 * copy starts with no metadata list even when the source has one.
	 */
	public JobFailureParam(JobFailureParam obj) {
		if (obj == null)
			return;
		if (obj.position != null)
			this.position = new Integer(obj.position.intValue());
		if (obj.type != null)
			this.type = new Integer(obj.type.intValue());
		if (obj.size != null)
			this.size = new Integer(obj.size.intValue());
		if (obj.data != null)
			this.data = new String(obj.data);
		if (obj.eventId != null)
			this.eventId = new Integer(obj.eventId.intValue());
	};

    public interface Fields  {
        public static final String POSITION  = "position";
        public static final String TYPE  = "type";
        public static final String SIZE  = "size";
        public static final String DATA  = "data";
        public static final String EVENT_ID  = "eventId";
    }
    
	protected List<NameValue> metaInfo;
	/**
	 * With init false the raw field comes back, so callers can tell an unset position (null) from
	 * an explicit 0. With init true it falls through to getPosition and stores the default.
	 */
	public Integer getPosition(boolean init) {
		if (init )
			return getPosition();
		return position;
	}
	/**
	 * Reading writes: once this runs on an unset field, position holds 0, and a later
	 * getPosition(false) returns 0 instead of null.
	 */
	public Integer getPosition() {
		if (position == null)
			position = 0;
		return position;
	}
	
	/**
	*Sets the position
	@param position
	*/		
	public JobFailureParam setPosition(Integer  position ) {
		this.position = position;
		return this;
	}
	protected Integer position = null;
	public Integer getType(boolean init) {
		if (init )
			return getType();
		return type;
	}
	public Integer getType() {
		if (type == null)
			type = 0;
		return type;
	}
	
	/**
	*Sets the type
	@param type
	*/		
	public JobFailureParam setType(Integer  type ) {
		this.type = type;
		return this;
	}
	protected Integer type = null;
	public Integer getSize(boolean init) {
		if (init )
			return getSize();
		return size;
	}
	public Integer getSize() {
		if (size == null)
			size = 0;
		return size;
	}
	
	/**
	*Sets the size
	@param size
	*/		
	public JobFailureParam setSize(Integer  size ) {
		this.size = size;
		return this;
	}
	protected Integer size = null;
	public String getData(boolean init) {
		if (init )
			return getData();
		return data;
	}
	public String getData() {
		if (data == null)
			data = "";
		return data;
	}
	
	/**
	*Sets the data
	@param data
	*/		
	public JobFailureParam setData(String  data ) {
		this.data = data;
		return this;
	}
	protected String data = null;
	public Integer getEventId(boolean init) {
		if (init )
			return getEventId();
		return eventId;
	}
	public Integer getEventId() {
		if (eventId == null)
			eventId = 0;
		return eventId;
	}
	
	/**
	*Sets the eventId
	@param eventId
	*/		
	public JobFailureParam setEventId(Integer  eventId ) {
		this.eventId = eventId;
		return this;
	}
	protected Integer eventId = null;

	/**
	Returns the NameValue List<NameValue> metaInfo
	**/
	public List<NameValue> getMetaInfo () {
		// Lazily creates and keeps an empty ArrayList, so the returned list is live and additions
		// through it change this object.
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}
	
	/**
	@param metaInfo (List<NameValue>) - metaInfo to set
	**/
	public JobFailureParam setMetaInfo( List<NameValue> metaInfo)  {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	*Adds metaInfo
	@param obj ( NameValue )
	*/
	public JobFailureParam addMetaInfo( NameValue obj ) {
		getMetaInfo().add(obj);
		return this;
	}
	/**
	*Add to metaInfo
	@param name  (String) the name of metaInfo
	@param val  (String) the value of metaInfo
	*/
	public JobFailureParam addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Builds a new list on every call, so callers may modify it; metaInfo is not among the names.
	 */
	public static List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add("position");
		list.add("type");
		list.add("size");
		list.add("data");
		list.add("eventId");
		return list;
	}
};
