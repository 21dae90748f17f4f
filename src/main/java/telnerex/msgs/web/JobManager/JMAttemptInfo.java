/*
 * Records one attempt of a job phase as nullable boxed counters, times, a status, a failure text
 * and a client id, plus a name/value metadata list. Every field starts null; the no-argument
 * getter replaces null with 0, a zero Long or an empty string and stores it, while the boolean
 * getter with false returns the stored value untouched. Setters store the given value and return
 * this so calls can be chained. The copy constructor copies each scalar but not the metadata list,
 * and getAllFields lists the scalar field names in declaration order.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JMAttemptInfo implements Serializable
{
	
	/**
	 * Null means never set; a no-argument getter call turns it into a stored 0, after which the
	 * unset state can no longer be told apart from a real zero.
	 */
	protected Integer attemptNum = null;

	protected Integer phaseNum = null;

	protected String phaseName = null;

	protected Integer status = null;

	/**
	 * The Long fields from here on default to new Long(0), a new instance each time a field is
	 * filled, so compare them with equals rather than ==.
	 */
	protected Long compBytes = null;

	protected Long unCompBytes = null;

	protected Long elapsedTime = null;

	/**
	 * startTime and endTime are Integer while elapsedTime above is Long, so their defaults are
	 * autoboxed 0 rather than new Long(0).
	 */
	protected Integer startTime = null;

	protected Integer endTime = null;

	/**
	 * Defaults to an empty string, not 0, when read through the no-argument getter.
	 */
	protected String failureReason = null;

	protected Integer totalAllocationTime = null;

	protected Integer totalWaitTimeBeforeAllocation = null;

	protected Long readBytes = null;

	protected Long readTime = null;

	protected Long physicalWriteBytes = null;

	protected Long physicalWriteTime = null;

	protected Long nwTransBytes = null;

	protected Long nwTransTime = null;

	protected Long sidbLookups = null;

	protected Long sidbLookupTime = null;

	protected Integer clientId = null;

	/**
	 * Left out of the copy constructor, the Fields interface and getAllFields; a copy starts with
	 * it null.
	 */
	protected List<NameValue> metaInfo;


	public JMAttemptInfo() {}

	/**
	 * A null source gives an instance with every field null. Each non-null scalar is rewrapped in
	 * a new Integer, Long or String holding the same value, and a null source field stays null
	 * rather than taking a default, because the source's fields are read directly and its
	 * defaulting getters are never called.
	 */
	public JMAttemptInfo(JMAttemptInfo obj) {
		if(obj == null) return;
		if (obj.attemptNum != null)
			attemptNum = new Integer(obj.attemptNum.intValue());
		if (obj.phaseNum != null)
			phaseNum = new Integer(obj.phaseNum.intValue());
		// new String yields a distinct object with the same characters, so equals still holds
		// between source and copy.
		if (obj.phaseName != null)
			phaseName = new String(obj.phaseName);
		if (obj.status != null)
			status = new Integer(obj.status.intValue());
		if (obj.compBytes != null)
			compBytes = new Long(obj.compBytes.longValue());
		if (obj.unCompBytes != null)
			unCompBytes = new Long(obj.unCompBytes.longValue());
		if (obj.elapsedTime != null)
			elapsedTime = new Long(obj.elapsedTime.longValue());
		if (obj.startTime != null)
			startTime = new Integer(obj.startTime.intValue());
		if (obj.endTime != null)
			endTime = new Integer(obj.endTime.intValue());
		if (obj.failureReason != null)
			failureReason = new String(obj.failureReason);
		if (obj.totalAllocationTime != null)
			totalAllocationTime = new Integer(obj.totalAllocationTime.intValue());
		if (obj.totalWaitTimeBeforeAllocation != null)
			totalWaitTimeBeforeAllocation = new Integer(obj.totalWaitTimeBeforeAllocation.intValue());
		if (obj.readBytes != null)
			readBytes = new Long(obj.readBytes.longValue());
		if (obj.readTime != null)
			readTime = new Long(obj.readTime.longValue());
		if (obj.physicalWriteBytes != null)
			physicalWriteBytes = new Long(obj.physicalWriteBytes.longValue());
		if (obj.physicalWriteTime != null)
			physicalWriteTime = new Long(obj.physicalWriteTime.longValue());
		if (obj.nwTransBytes != null)
			nwTransBytes = new Long(obj.nwTransBytes.longValue());
		if (obj.nwTransTime != null)
			nwTransTime = new Long(obj.nwTransTime.longValue());
		if (obj.sidbLookups != null)
			sidbLookups = new Long(obj.sidbLookups.longValue());
		if (obj.sidbLookupTime != null)
			sidbLookupTime = new Long(obj.sidbLookupTime.longValue());
		if (obj.clientId != null)
			clientId = new Integer(obj.clientId.intValue());

	}

	/**
	 * Trace on a fresh object: getAttemptNum(false) returns null, getAttemptNum() returns 0 and
	 * stores it, and getAttemptNum(false) then returns 0. The other boolean getters behave the
	 * same way.
	 */
	public Integer getAttemptNum(boolean init) {
		if(init) return getAttemptNum();
		else return this.attemptNum;
	}	
	
	public Integer getAttemptNum() {
		if (this.attemptNum == null) this.attemptNum = 0;
		return this.attemptNum;
	}

	/**
	 * Accepts null, which restores the unset state that getAttemptNum(false) reports.
	 */
	public JMAttemptInfo setAttemptNum(Integer attemptNum) {
		this.attemptNum = attemptNum;
		return this;
	}	

	public Integer getPhaseNum(boolean init) {
		if(init) return getPhaseNum();
		else return this.phaseNum;
	}	
	
	public Integer getPhaseNum() {
		if (this.phaseNum == null) this.phaseNum = 0;
		return this.phaseNum;
	}

	public JMAttemptInfo setPhaseNum(Integer phaseNum) {
		this.phaseNum = phaseNum;
		return this;
	}	

	public String getPhaseName(boolean init) {
		if(init) return getPhaseName();
		else return this.phaseName;
	}	
	
	/**
	 * The empty-string default is stored, so getPhaseName(false) returns an empty string
	 * afterwards rather than null.
	 */
	public String getPhaseName() {
		if (this.phaseName == null) this.phaseName = "";
		return this.phaseName;
	}

	public JMAttemptInfo setPhaseName(String phaseName) {
		this.phaseName = phaseName;
		return this;
	}	

	public Integer getStatus(boolean init) {
		if(init) return getStatus();
		else return this.status;
	}	
	
	/**
	 * Reading the status through this getter writes 0 back into the field, so a copy made
	 * afterwards carries 0 instead of null.
	 */
	public Integer getStatus() {
		if (this.status == null) this.status = 0;
		return this.status;
	}

	public JMAttemptInfo setStatus(Integer status) {
		this.status = status;
		return this;
	}	

	public Long getCompBytes(boolean init) {
		if(init) return getCompBytes();
		else return this.compBytes;
	}	
	
	public Long getCompBytes() {
		// Stores a zero Long on first read; getCompBytes(false) keeps returning null until then.
		if (this.compBytes == null) this.compBytes = new Long(0);
		return this.compBytes;
	}

	public JMAttemptInfo setCompBytes(Long compBytes) {
		this.compBytes = compBytes;
		return this;
	}	

	public Long getUnCompBytes(boolean init) {
		if(init) return getUnCompBytes();
		else return this.unCompBytes;
	}	
	
	public Long getUnCompBytes() {
		if (this.unCompBytes == null) this.unCompBytes = new Long(0);
		return this.unCompBytes;
	}

	public JMAttemptInfo setUnCompBytes(Long unCompBytes) {
		this.unCompBytes = unCompBytes;
		return this;
	}	

	public Long getElapsedTime(boolean init) {
		if(init) return getElapsedTime();
		else return this.elapsedTime;
	}	
	
	/**
	 * Returns 0 when the elapsed time was never set, the same value as a recorded zero duration.
	 */
	public Long getElapsedTime() {
		if (this.elapsedTime == null) this.elapsedTime = new Long(0);
		return this.elapsedTime;
	}

	public JMAttemptInfo setElapsedTime(Long elapsedTime) {
		this.elapsedTime = elapsedTime;
		return this;
	}	

	public Integer getStartTime(boolean init) {
		if(init) return getStartTime();
		else return this.startTime;
	}	
	
	public Integer getStartTime() {
		if (this.startTime == null) this.startTime = 0;
		return this.startTime;
	}

	public JMAttemptInfo setStartTime(Integer startTime) {
		this.startTime = startTime;
		return this;
	}	

	public Integer getEndTime(boolean init) {
		if(init) return getEndTime();
		else return this.endTime;
	}	
	
	/**
	 * An unset end time reads as 0 just like an unset start time, so end minus start gives 0 for
	 * an attempt with neither value set.
	 */
	public Integer getEndTime() {
		if (this.endTime == null) this.endTime = 0;
		return this.endTime;
	}

	public JMAttemptInfo setEndTime(Integer endTime) {
		this.endTime = endTime;
		return this;
	}	

	public String getFailureReason(boolean init) {
		if(init) return getFailureReason();
		else return this.failureReason;
	}	
	
	/**
	 * An unset reason and an explicitly empty one both come back as an empty string here; only
	 * getFailureReason(false) tells them apart, returning null for the unset case until this
	 * getter has run.
	 */
	public String getFailureReason() {
		if (this.failureReason == null) this.failureReason = "";
		return this.failureReason;
	}

	public JMAttemptInfo setFailureReason(String failureReason) {
		this.failureReason = failureReason;
		return this;
	}	

	public Integer getTotalAllocationTime(boolean init) {
		if(init) return getTotalAllocationTime();
		else return this.totalAllocationTime;
	}	
	
	public Integer getTotalAllocationTime() {
		if (this.totalAllocationTime == null) this.totalAllocationTime = 0;
		return this.totalAllocationTime;
	}

	public JMAttemptInfo setTotalAllocationTime(Integer totalAllocationTime) {
		this.totalAllocationTime = totalAllocationTime;
		return this;
	}	

	public Integer getTotalWaitTimeBeforeAllocation(boolean init) {
		if(init) return getTotalWaitTimeBeforeAllocation();
		else return this.totalWaitTimeBeforeAllocation;
	}	
	
	public Integer getTotalWaitTimeBeforeAllocation() {
		if (this.totalWaitTimeBeforeAllocation == null) this.totalWaitTimeBeforeAllocation = 0;
		return this.totalWaitTimeBeforeAllocation;
	}

	/**
	 * Stores the given reference as is; passing null clears the field.
	 */
	public JMAttemptInfo setTotalWaitTimeBeforeAllocation(Integer totalWaitTimeBeforeAllocation) {
		this.totalWaitTimeBeforeAllocation = totalWaitTimeBeforeAllocation;
		return this;
	}	

	public Long getReadBytes(boolean init) {
		if(init) return getReadBytes();
		else return this.readBytes;
	}	
	
	public Long getReadBytes() {
		if (this.readBytes == null) this.readBytes = new Long(0);
		return this.readBytes;
	}

	public JMAttemptInfo setReadBytes(Long readBytes) {
		this.readBytes = readBytes;
		return this;
	}	

	public Long getReadTime(boolean init) {
		if(init) return getReadTime();
		else return this.readTime;
	}	
	
	public Long getReadTime() {
		if (this.readTime == null) this.readTime = new Long(0);
		return this.readTime;
	}

	public JMAttemptInfo setReadTime(Long readTime) {
		this.readTime = readTime;
		return this;
	}	

	public Long getPhysicalWriteBytes(boolean init) {
		if(init) return getPhysicalWriteBytes();
		else return this.physicalWriteBytes;
	}	
	
	/**
	 * Returns 0 for an attempt whose write count was never set, so summing this getter over
	 * attempts holding 100, null and 50 gives 150 and also fills the middle attempt's field with
	 * 0.
	 */
	public Long getPhysicalWriteBytes() {
		if (this.physicalWriteBytes == null) this.physicalWriteBytes = new Long(0);
		return this.physicalWriteBytes;
	}

	public JMAttemptInfo setPhysicalWriteBytes(Long physicalWriteBytes) {
		this.physicalWriteBytes = physicalWriteBytes;
		return this;
	}	

	public Long getPhysicalWriteTime(boolean init) {
		if(init) return getPhysicalWriteTime();
		else return this.physicalWriteTime;
	}	
	
	public Long getPhysicalWriteTime() {
		if (this.physicalWriteTime == null) this.physicalWriteTime = new Long(0);
		return this.physicalWriteTime;
	}

	public JMAttemptInfo setPhysicalWriteTime(Long physicalWriteTime) {
		this.physicalWriteTime = physicalWriteTime;
		return this;
	}	

	public Long getNwTransBytes(boolean init) {
		if(init) return getNwTransBytes();
		else return this.nwTransBytes;
	}	
	
	/**
	 * Same lazy zero default; getNwTransBytes(false) distinguishes an attempt that never reported
	 * network bytes from one that reported 0.
	 */
	public Long getNwTransBytes() {
		if (this.nwTransBytes == null) this.nwTransBytes = new Long(0);
		return this.nwTransBytes;
	}

	public JMAttemptInfo setNwTransBytes(Long nwTransBytes) {
		this.nwTransBytes = nwTransBytes;
		return this;
	}	

	public Long getNwTransTime(boolean init) {
		if(init) return getNwTransTime();
		else return this.nwTransTime;
	}	
	
	public Long getNwTransTime() {
		if (this.nwTransTime == null) this.nwTransTime = new Long(0);
		return this.nwTransTime;
	}

	public JMAttemptInfo setNwTransTime(Long nwTransTime) {
		this.nwTransTime = nwTransTime;
		return this;
	}	

	public Long getSidbLookups(boolean init) {
		if(init) return getSidbLookups();
		else return this.sidbLookups;
	}	
	
	/**
	 * Unset lookup counts read as 0 and are written back on that read.
	 */
	public Long getSidbLookups() {
		if (this.sidbLookups == null) this.sidbLookups = new Long(0);
		return this.sidbLookups;
	}

	public JMAttemptInfo setSidbLookups(Long sidbLookups) {
		this.sidbLookups = sidbLookups;
		return this;
	}	

	public Long getSidbLookupTime(boolean init) {
		if(init) return getSidbLookupTime();
		else return this.sidbLookupTime;
	}	
	
	public Long getSidbLookupTime() {
		if (this.sidbLookupTime == null) this.sidbLookupTime = new Long(0);
		return this.sidbLookupTime;
	}

	public JMAttemptInfo setSidbLookupTime(Long sidbLookupTime) {
		this.sidbLookupTime = sidbLookupTime;
		return this;
	}	

	public Integer getClientId(boolean init) {
		if(init) return getClientId();
		else return this.clientId;
	}	
	
	/**
	 * The id defaults to 0 on read; with init false a null return shows that no id was set.
	 */
	public Integer getClientId() {
		if (this.clientId == null) this.clientId = 0;
		return this.clientId;
	}

	public JMAttemptInfo setClientId(Integer clientId) {
		this.clientId = clientId;
		return this;
	}	

	/**
	 * The list created here is stored and returned, so values added through it or through
	 * addMetaInfo stay with this object.
	 */
	public List<NameValue> getMetaInfo() {
	    if(this.metaInfo == null) { this.metaInfo = new ArrayList<NameValue>(); }
	    return this.metaInfo;		
	}

	public List<NameValue> getMetaInfo(boolean init) {
	    if(init) { return getMetaInfo(); }
	    else { return this.metaInfo; }		
	}

	public JMAttemptInfo setMetaInfo(List<NameValue> metaInfo) {
	    this.metaInfo = metaInfo;
	    return this;
	}

	/**
	 * Calls the creating getter, so the first add on a fresh object makes the list and later adds
	 * append in call order; duplicates are kept.
	 */
	public JMAttemptInfo addMetaInfo(NameValue nv) {
	    getMetaInfo().add(nv);
	    return this;
	}

	/**
	 * Builds a NameValue through chained setters and routes it through the single-argument add.
	 */
	public JMAttemptInfo addMetaInfo(String name, String val) {
	    return addMetaInfo(new NameValue().setName(name).setValue(val));	
	}
	
	/**
	 * Each constant is implicitly public static final and spells the matching field name exactly;
	 * metaInfo has none.
	 */
	public static interface Fields
	{
		final static String ATTEMPT_NUM = "attemptNum";
		final static String PHASE_NUM = "phaseNum";
		final static String PHASE_NAME = "phaseName";
		final static String STATUS = "status";
		final static String COMP_BYTES = "compBytes";
		final static String UN_COMP_BYTES = "unCompBytes";
		final static String ELAPSED_TIME = "elapsedTime";
		final static String START_TIME = "startTime";
		final static String END_TIME = "endTime";
		final static String FAILURE_REASON = "failureReason";
		final static String TOTAL_ALLOCATION_TIME = "totalAllocationTime";
		final static String TOTAL_WAIT_TIME_BEFORE_ALLOCATION = "totalWaitTimeBeforeAllocation";
		final static String READ_BYTES = "readBytes";
		final static String READ_TIME = "readTime";
		final static String PHYSICAL_WRITE_BYTES = "physicalWriteBytes";
		final static String PHYSICAL_WRITE_TIME = "physicalWriteTime";
		final static String NW_TRANS_BYTES = "nwTransBytes";
		final static String NW_TRANS_TIME = "nwTransTime";
		final static String SIDB_LOOKUPS = "sidbLookups";
		final static String SIDB_LOOKUP_TIME = "sidbLookupTime";
		final static String CLIENT_ID = "clientId";
	}

	/**
	 * Builds a new list on every call, 21 names in declaration order, so callers may change the
	 * result without affecting later calls.
	 */
	public static List<String> getAllFields() 
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.ATTEMPT_NUM);
		list.add(Fields.PHASE_NUM);
		list.add(Fields.PHASE_NAME);
		list.add(Fields.STATUS);
		list.add(Fields.COMP_BYTES);
		list.add(Fields.UN_COMP_BYTES);
		list.add(Fields.ELAPSED_TIME);
		list.add(Fields.START_TIME);
		list.add(Fields.END_TIME);
		list.add(Fields.FAILURE_REASON);
		list.add(Fields.TOTAL_ALLOCATION_TIME);
		list.add(Fields.TOTAL_WAIT_TIME_BEFORE_ALLOCATION);
		list.add(Fields.READ_BYTES);
		list.add(Fields.READ_TIME);
		list.add(Fields.PHYSICAL_WRITE_BYTES);
		list.add(Fields.PHYSICAL_WRITE_TIME);
		list.add(Fields.NW_TRANS_BYTES);
		list.add(Fields.NW_TRANS_TIME);
		list.add(Fields.SIDB_LOOKUPS);
		list.add(Fields.SIDB_LOOKUP_TIME);
		list.add(Fields.CLIENT_ID);
		return list;
	}

}
