/*
 * Carries one record of job resource usage as nineteen nullable numbers, mixing Integer and Long,
 * plus an optional list of name/value pairs. Every value has a chaining setter, a no-argument
 * getter that replaces null with zero and keeps it, and a boolean getter that defaults only when
 * asked. The copy constructor copies the numbers one by one, and JobResourceHistoryReq relies on
 * it to copy its list of records. getAllFields returns the outside names of the values in the
 * order they are declared.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobResourceHistory implements Serializable {


/**
 * Outside names of the numeric values, each equal to the field it names; metaInfo has no constant
 * and is left out of getAllFields.
 */
public interface Fields {
	 
	public static final String JOB_ID = "jobId";
	public static final String COMMCELL_ID = "commcellId";
	public static final String PHASE_NUM = "phaseNum";
	public static final String ATTEMPT_NUM = "attemptNum";
	public static final String RESERVATION_ID = "reservationId";
	public static final String STREAM_ID = "streamId";
	public static final String VOLUME_ID = "volumeId";
	public static final String MEDIA_ID = "mediaId";
	public static final String DRIVE_ID = "driveId";
	public static final String CLIENT_ID = "clientId";
	public static final String MASTER_POOL_ID = "masterPoolId";
	public static final String RESERVATION_TIME = "reservationTime";
	public static final String RESERVATION_TYPE = "reservationType";
	public static final String TOTAL_COMP_BYTES = "totalCompBytes";
	public static final String TOTAL_UNCOMP_BYTES = "totalUncompBytes";
	public static final String COPY_ID = "copyId";
	public static final String RELEASE_TIME = "releaseTime";
	public static final String RM_TIME_STAMP = "rmTimeStamp";
	public static final String MODIFIED_TIME = "modifiedTime";

}
/**
 * Created on demand by getMetaInfo or addMetaInfo; null until one of them runs or setMetaInfo
 * supplies a list.
 */
protected List<NameValue> metaInfo;
/**
 * Every numeric field starts null, meaning unset; its no-argument getter later stores a zero of
 * the same boxed type, Long here and Integer for most identifiers below.
 */
protected Long jobId = null;
protected Integer commcellId = null;
protected Integer phaseNum = null;
protected Integer attemptNum = null;
protected Integer reservationId = null;
protected Integer streamId = null;
protected Integer volumeId = null;
protected Integer mediaId = null;
protected Integer driveId = null;
protected Integer clientId = null;
protected Integer masterPoolId = null;
/**
 * reservationTime is an Integer, whereas releaseTime, rmTimeStamp and modifiedTime are Long, so
 * the two groups of time values have different ranges.
 */
protected Integer reservationTime = null;
protected Integer reservationType = null;
/**
 * The two byte counts are Long, so they can go past 2147483647, the Integer limit that applies to
 * the identifiers above.
 */
protected Long totalCompBytes = null;
protected Long totalUncompBytes = null;
protected Integer copyId = null;
protected Long releaseTime = null;
protected Long rmTimeStamp = null;
protected Long modifiedTime = null;

/**
 *	JobResourceHistory Constructor.
 */
public  JobResourceHistory()
{
}

/**
 * JobResourceHistory Copy Constructor.
 */
public  JobResourceHistory(JobResourceHistory obj)
{
    // A null source gives an object with every field null instead of throwing.
    if (obj == null)
    {
        return;
    }
    // Each null check keeps an unset value unset in the copy instead of turning it into zero; a
    // set value is copied into a new boxed object with the same number.
    if (obj.jobId != null)
    {
        this.jobId =new Long(obj.jobId.longValue() );
    }
    if (obj.commcellId != null)
    {
        this.commcellId =new Integer(obj.commcellId.intValue() );
    }
    if (obj.phaseNum != null)
    {
        this.phaseNum =new Integer(obj.phaseNum.intValue() );
    }
    if (obj.attemptNum != null)
    {
        this.attemptNum =new Integer(obj.attemptNum.intValue() );
    }
    if (obj.reservationId != null)
    {
        this.reservationId =new Integer(obj.reservationId.intValue() );
    }
    if (obj.streamId != null)
    {
        this.streamId =new Integer(obj.streamId.intValue() );
    }
    if (obj.volumeId != null)
    {
        this.volumeId =new Integer(obj.volumeId.intValue() );
    }
    if (obj.mediaId != null)
    {
        this.mediaId =new Integer(obj.mediaId.intValue() );
    }
    if (obj.driveId != null)
    {
        this.driveId =new Integer(obj.driveId.intValue() );
    }
    if (obj.clientId != null)
    {
        this.clientId =new Integer(obj.clientId.intValue() );
    }
    if (obj.masterPoolId != null)
    {
        this.masterPoolId =new Integer(obj.masterPoolId.intValue() );
    }
    if (obj.reservationTime != null)
    {
        this.reservationTime =new Integer(obj.reservationTime.intValue() );
    }
    if (obj.reservationType != null)
    {
        this.reservationType =new Integer(obj.reservationType.intValue() );
    }
    if (obj.totalCompBytes != null)
    {
        this.totalCompBytes =new Long(obj.totalCompBytes.longValue() );
    }
    if (obj.totalUncompBytes != null)
    {
        this.totalUncompBytes =new Long(obj.totalUncompBytes.longValue() );
    }
    if (obj.copyId != null)
    {
        this.copyId =new Integer(obj.copyId.intValue() );
    }
    if (obj.releaseTime != null)
    {
        this.releaseTime =new Long(obj.releaseTime.longValue() );
    }
    if (obj.rmTimeStamp != null)
    {
        this.rmTimeStamp =new Long(obj.rmTimeStamp.longValue() );
    }
    // modifiedTime is the last value copied; metaInfo is never copied, so the new object starts
    // with no pairs even when the source has some.
    if (obj.modifiedTime != null)
    {
        this.modifiedTime =new Long(obj.modifiedTime.longValue() );
    }
}

/**
 *	get jobId for this instance.
 * 	@return - jobId, defaulted first if init is set
 */

public Long getJobId(boolean init)
{
    // With init true this defers to getJobId, which may write 0 into the field; with init false
    // the stored value, possibly null, is returned and the object is not changed.
    if(init) {
		return getJobId();
	}
    return jobId;
}
/**
 *	get the jobId for this instance.
 * 	@return - jobId, set to 0 if it was unset
 */

public Long getJobId()
{
    // Example: after setJobId(null), this stores and returns 0, and getJobId(false) then returns 0
    // as well rather than null.
    if ( jobId == null )
    {
        jobId = new Long(  0 );
    }
    return jobId;
}

/**
 * set the JobResourceHistory.JobId for this instance of JobResourceHistory.
 * @param jobId JobId for JobResourceHistory.
 */
public JobResourceHistory setJobId(Long jobId)
{
    // Accepts null, which puts the value back into the unset state; returns this so calls can be
    // chained.
    this.jobId = jobId;
    return this;
}

/**
 *	get commcellId for this instance.
 * 	@return - commcellId, defaulted first if init is set
 */

public Integer getCommcellId(boolean init)
{
    if(init) {
		return getCommcellId();
	}
    return commcellId;
}
/**
 *	get the commcellId for this instance.
 * 	@return - commcellId, set to 0 if it was unset
 */

public Integer getCommcellId()
{
    if ( commcellId == null )
    {
        // Autoboxing stores an Integer zero here; the other Integer getters do the same, while the
        // Long getters build a Long zero.
        commcellId = 0;
    }
    return commcellId;
}

/**
 * set the JobResourceHistory.CommcellId for this instance of JobResourceHistory.
 * @param commcellId CommcellId for JobResourceHistory.
 */
public JobResourceHistory setCommcellId(Integer commcellId)
{
    this.commcellId = commcellId;
    return this;
}

/**
 *	get phaseNum for this instance.
 * 	@return - phaseNum, defaulted first if init is set
 */

public Integer getPhaseNum(boolean init)
{
    // Every boolean getter in this class has this shape: only init true can change the object, and
    // init false never creates a value.
    if(init) {
		return getPhaseNum();
	}
    return phaseNum;
}
/**
 *	get the phaseNum for this instance.
 * 	@return - phaseNum, set to 0 if it was unset
 */

public Integer getPhaseNum()
{
    if ( phaseNum == null )
    {
        // Reading an unset phase number records 0 in the object, so a copy made afterwards carries
        // 0 instead of null.
        phaseNum = 0;
    }
    return phaseNum;
}

/**
 * set the JobResourceHistory.PhaseNum for this instance of JobResourceHistory.
 * @param phaseNum PhaseNum for JobResourceHistory.
 */
public JobResourceHistory setPhaseNum(Integer phaseNum)
{
    this.phaseNum = phaseNum;
    return this;
}

/**
 *	get attemptNum for this instance.
 * 	@return - attemptNum, defaulted first if init is set
 */

public Integer getAttemptNum(boolean init)
{
    if(init) {
		return getAttemptNum();
	}
    return attemptNum;
}
/**
 *	get the attemptNum for this instance.
 * 	@return - attemptNum, set to 0 if it was unset
 */

public Integer getAttemptNum()
{
    if ( attemptNum == null )
    {
        // Once this has run, an unset attempt number can no longer be told apart from one set to
        // 0; call getAttemptNum(false) first when that difference matters.
        attemptNum = 0;
    }
    return attemptNum;
}

/**
 * set the JobResourceHistory.AttemptNum for this instance of JobResourceHistory.
 * @param attemptNum AttemptNum for JobResourceHistory.
 */
public JobResourceHistory setAttemptNum(Integer attemptNum)
{
    this.attemptNum = attemptNum;
    return this;
}

/**
 *	get reservationId for this instance.
 * 	@return - reservationId, defaulted first if init is set
 */

public Integer getReservationId(boolean init)
{
    if(init) {
		return getReservationId();
	}
    return reservationId;
}
/**
 *	get the reservationId for this instance.
 * 	@return - reservationId, set to 0 if it was unset
 */

public Integer getReservationId()
{
    if ( reservationId == null )
    {
        // The field itself is overwritten, so calling this on an object held in several places
        // changes what every holder later sees.
        reservationId = 0;
    }
    return reservationId;
}

/**
 * set the JobResourceHistory.ReservationId for this instance of JobResourceHistory.
 * @param reservationId ReservationId for JobResourceHistory.
 */
public JobResourceHistory setReservationId(Integer reservationId)
{
    this.reservationId = reservationId;
    return this;
}

/**
 *	get streamId for this instance.
 * 	@return - streamId, defaulted first if init is set
 */

public Integer getStreamId(boolean init)
{
    if(init) {
		return getStreamId();
	}
    return streamId;
}
/**
 *	get the streamId for this instance.
 * 	@return - streamId, set to 0 if it was unset
 */

public Integer getStreamId()
{
    if ( streamId == null )
    {
        streamId = 0;
    }
    return streamId;
}

/**
 * set the JobResourceHistory.StreamId for this instance of JobResourceHistory.
 * @param streamId StreamId for JobResourceHistory.
 */
public JobResourceHistory setStreamId(Integer streamId)
{
    // Setters return this, so a record can be built in one chain, for example new
    // JobResourceHistory().setJobId(5L).setStreamId(2).
    this.streamId = streamId;
    return this;
}

/**
 *	get volumeId for this instance.
 * 	@return - volumeId, defaulted first if init is set
 */

public Integer getVolumeId(boolean init)
{
    if(init) {
		return getVolumeId();
	}
    return volumeId;
}
/**
 *	get the volumeId for this instance.
 * 	@return - volumeId, set to 0 if it was unset
 */

public Integer getVolumeId()
{
    if ( volumeId == null )
    {
        // The null check fires only once; later calls return the same stored Integer without
        // creating another.
        volumeId = 0;
    }
    return volumeId;
}

/**
 * set the JobResourceHistory.VolumeId for this instance of JobResourceHistory.
 * @param volumeId VolumeId for JobResourceHistory.
 */
public JobResourceHistory setVolumeId(Integer volumeId)
{
    this.volumeId = volumeId;
    return this;
}

/**
 *	get mediaId for this instance.
 * 	@return - mediaId, defaulted first if init is set
 */

public Integer getMediaId(boolean init)
{
    if(init) {
		return getMediaId();
	}
    return mediaId;
}
/**
 *	get the mediaId for this instance.
 * 	@return - mediaId, set to 0 if it was unset
 */

public Integer getMediaId()
{
    if ( mediaId == null )
    {
        // Like the other defaulting getters, this does not consult any other field; each value
        // defaults on its own.
        mediaId = 0;
    }
    return mediaId;
}

/**
 * set the JobResourceHistory.MediaId for this instance of JobResourceHistory.
 * @param mediaId MediaId for JobResourceHistory.
 */
public JobResourceHistory setMediaId(Integer mediaId)
{
    this.mediaId = mediaId;
    return this;
}

/**
 *	get driveId for this instance.
 * 	@return - driveId, defaulted first if init is set
 */

public Integer getDriveId(boolean init)
{
    if(init) {
		return getDriveId();
	}
    return driveId;
}
/**
 *	get the driveId for this instance.
 * 	@return - driveId, set to 0 if it was unset
 */

public Integer getDriveId()
{
    if ( driveId == null )
    {
        driveId = 0;
    }
    return driveId;
}

/**
 * set the JobResourceHistory.DriveId for this instance of JobResourceHistory.
 * @param driveId DriveId for JobResourceHistory.
 */
public JobResourceHistory setDriveId(Integer driveId)
{
    this.driveId = driveId;
    return this;
}

/**
 *	get clientId for this instance.
 * 	@return - clientId, defaulted first if init is set
 */

public Integer getClientId(boolean init)
{
    if(init) {
		return getClientId();
	}
    return clientId;
}
/**
 *	get the clientId for this instance.
 * 	@return - clientId, set to 0 if it was unset
 */

public Integer getClientId()
{
    if ( clientId == null )
    {
        // After this runs, getClientId(false) returns 0, and getAllFields is unaffected because it
        // lists names, not values.
        clientId = 0;
    }
    return clientId;
}

/**
 * set the JobResourceHistory.ClientId for this instance of JobResourceHistory.
 * @param clientId ClientId for JobResourceHistory.
 */
public JobResourceHistory setClientId(Integer clientId)
{
    this.clientId = clientId;
    return this;
}

/**
 *	get masterPoolId for this instance.
 * 	@return - masterPoolId, defaulted first if init is set
 */

public Integer getMasterPoolId(boolean init)
{
    if(init) {
		return getMasterPoolId();
	}
    return masterPoolId;
}
/**
 *	get the masterPoolId for this instance.
 * 	@return - masterPoolId, set to 0 if it was unset
 */

public Integer getMasterPoolId()
{
    if ( masterPoolId == null )
    {
        // Zero is stored, not merely returned, so a JobResourceHistoryReq copy taken later carries
        // 0 for this field.
        masterPoolId = 0;
    }
    return masterPoolId;
}

/**
 * set the JobResourceHistory.MasterPoolId for this instance of JobResourceHistory.
 * @param masterPoolId MasterPoolId for JobResourceHistory.
 */
public JobResourceHistory setMasterPoolId(Integer masterPoolId)
{
    this.masterPoolId = masterPoolId;
    return this;
}

/**
 *	get reservationTime for this instance.
 * 	@return - reservationTime, defaulted first if init is set
 */

public Integer getReservationTime(boolean init)
{
    if(init) {
		return getReservationTime();
	}
    return reservationTime;
}
/**
 *	get the reservationTime for this instance.
 * 	@return - reservationTime, set to 0 if it was unset
 */

public Integer getReservationTime()
{
    if ( reservationTime == null )
    {
        reservationTime = 0;
    }
    return reservationTime;
}

/**
 * set the JobResourceHistory.ReservationTime for this instance of JobResourceHistory.
 * @param reservationTime ReservationTime for JobResourceHistory.
 */
public JobResourceHistory setReservationTime(Integer reservationTime)
{
    this.reservationTime = reservationTime;
    return this;
}

/**
 *	get reservationType for this instance.
 * 	@return - reservationType, defaulted first if init is set
 */

public Integer getReservationType(boolean init)
{
    if(init) {
		return getReservationType();
	}
    return reservationType;
}
/**
 *	get the reservationType for this instance.
 * 	@return - reservationType, set to 0 if it was unset
 */

public Integer getReservationType()
{
    if ( reservationType == null )
    {
        reservationType = 0;
    }
    return reservationType;
}

/**
 * set the JobResourceHistory.ReservationType for this instance of JobResourceHistory.
 * @param reservationType ReservationType for JobResourceHistory.
 */
public JobResourceHistory setReservationType(Integer reservationType)
{
    this.reservationType = reservationType;
    return this;
}

/**
 *	get totalCompBytes for this instance.
 * 	@return - totalCompBytes, defaulted first if init is set
 */

public Long getTotalCompBytes(boolean init)
{
    if(init) {
		return getTotalCompBytes();
	}
    return totalCompBytes;
}
/**
 *	get the totalCompBytes for this instance.
 * 	@return - totalCompBytes, set to 0 if it was unset
 */

public Long getTotalCompBytes()
{
    if ( totalCompBytes == null )
    {
        // Long zero for a byte count; after this call getTotalCompBytes(false) returns 0 rather
        // than null.
        totalCompBytes = new Long(  0 );
    }
    return totalCompBytes;
}

/**
 * set the JobResourceHistory.TotalCompBytes for this instance of JobResourceHistory.
 * @param totalCompBytes TotalCompBytes for JobResourceHistory.
 */
public JobResourceHistory setTotalCompBytes(Long totalCompBytes)
{
    this.totalCompBytes = totalCompBytes;
    return this;
}

/**
 *	get totalUncompBytes for this instance.
 * 	@return - totalUncompBytes, defaulted first if init is set
 */

public Long getTotalUncompBytes(boolean init)
{
    if(init) {
		return getTotalUncompBytes();
	}
    return totalUncompBytes;
}
/**
 *	get the totalUncompBytes for this instance.
 * 	@return - totalUncompBytes, set to 0 if it was unset
 */

public Long getTotalUncompBytes()
{
    if ( totalUncompBytes == null )
    {
        // Filling in one byte count does not fill in the other; each stays null until its own
        // getter or setter runs.
        totalUncompBytes = new Long(  0 );
    }
    return totalUncompBytes;
}

/**
 * set the JobResourceHistory.TotalUncompBytes for this instance of JobResourceHistory.
 * @param totalUncompBytes TotalUncompBytes for JobResourceHistory.
 */
public JobResourceHistory setTotalUncompBytes(Long totalUncompBytes)
{
    this.totalUncompBytes = totalUncompBytes;
    return this;
}

/**
 *	get copyId for this instance.
 * 	@return - copyId, defaulted first if init is set
 */

public Integer getCopyId(boolean init)
{
    if(init) {
		return getCopyId();
	}
    return copyId;
}
/**
 *	get the copyId for this instance.
 * 	@return - copyId, set to 0 if it was unset
 */

public Integer getCopyId()
{
    if ( copyId == null )
    {
        copyId = 0;
    }
    return copyId;
}

/**
 * set the JobResourceHistory.CopyId for this instance of JobResourceHistory.
 * @param copyId CopyId for JobResourceHistory.
 */
public JobResourceHistory setCopyId(Integer copyId)
{
    this.copyId = copyId;
    return this;
}

/**
 *	get releaseTime for this instance.
 * 	@return - releaseTime, defaulted first if init is set
 */

public Long getReleaseTime(boolean init)
{
    if(init) {
		return getReleaseTime();
	}
    return releaseTime;
}
/**
 *	get the releaseTime for this instance.
 * 	@return - releaseTime, set to 0 if it was unset
 */

public Long getReleaseTime()
{
    if ( releaseTime == null )
    {
        // The time values default to 0 in the same way as the identifiers; nothing here reads a
        // clock.
        releaseTime = new Long(  0 );
    }
    return releaseTime;
}

/**
 * set the JobResourceHistory.ReleaseTime for this instance of JobResourceHistory.
 * @param releaseTime ReleaseTime for JobResourceHistory.
 */
public JobResourceHistory setReleaseTime(Long releaseTime)
{
    this.releaseTime = releaseTime;
    return this;
}

/**
 *	get rmTimeStamp for this instance.
 * 	@return - rmTimeStamp, defaulted first if init is set
 */

public Long getRmTimeStamp(boolean init)
{
    if(init) {
		return getRmTimeStamp();
	}
    return rmTimeStamp;
}
/**
 *	get the rmTimeStamp for this instance.
 * 	@return - rmTimeStamp, set to 0 if it was unset
 */

public Long getRmTimeStamp()
{
    if ( rmTimeStamp == null )
    {
        rmTimeStamp = new Long(  0 );
    }
    return rmTimeStamp;
}

/**
 * set the JobResourceHistory.RmTimeStamp for this instance of JobResourceHistory.
 * @param rmTimeStamp RmTimeStamp for JobResourceHistory.
 */
public JobResourceHistory setRmTimeStamp(Long rmTimeStamp)
{
    this.rmTimeStamp = rmTimeStamp;
    return this;
}

/**
 *	get modifiedTime for this instance.
 * 	@return - modifiedTime, defaulted first if init is set
 */

public Long getModifiedTime(boolean init)
{
    if(init) {
		return getModifiedTime();
	}
    return modifiedTime;
}
/**
 *	get the modifiedTime for this instance.
 * 	@return - modifiedTime, set to 0 if it was unset
 */

public Long getModifiedTime()
{
    if ( modifiedTime == null )
    {
        // Last of the defaulting getters; its behaviour matches the others, including storing the
        // zero it returns.
        modifiedTime = new Long(  0 );
    }
    return modifiedTime;
}

/**
 * set the JobResourceHistory.ModifiedTime for this instance of JobResourceHistory.
 * @param modifiedTime ModifiedTime for JobResourceHistory.
 */
public JobResourceHistory setModifiedTime(Long modifiedTime)
{
    this.modifiedTime = modifiedTime;
    return this;
}

public List<NameValue> getMetaInfo()
{
	if ( this.metaInfo == null ) {
		// Created lazily so addMetaInfo can always append; getMetaInfo(false) still returns null
		// until this has run.
		this.metaInfo = new ArrayList<>();
	}

    return metaInfo;
}

public List<NameValue> getMetaInfo(boolean init)
{
	if(init) {
		return getMetaInfo();
	}
    return metaInfo;
}

public JobResourceHistory setMetaInfo(List<NameValue> val)
{
    // The given list is kept by reference; passing null clears it, and the next add creates a
    // fresh empty list.
    this.metaInfo = val;
    return this;
}
public JobResourceHistory addMetaInfo(NameValue val)
{
    // Delegates to getMetaInfo so the list exists before appending; duplicate entries are appended
    // as they are, with no check.
    this.getMetaInfo().add(val);
    return this;
}

/**
 * Use this method to add a simple name/value pair to the MetaInfo list.
 * @param key name of the entry.
 * @param val value of the entry.
 */
public JobResourceHistory addMetaInfo(String key, String val)
{
	NameValue nv = new NameValue();
	// Fills the new pair by chaining setName and setValue, then appends it through addMetaInfo so
	// the list is created if needed.
	nv.setName(key).setValue(val); 
    return addMetaInfo(nv);
}


	public static List<String> getAllFields()
	{
			// A new list per call with nineteen entries in declaration order; changing it has no
			// effect on later calls.
			ArrayList<String> list = new ArrayList<>();

			list.add(Fields.JOB_ID);
			list.add(Fields.COMMCELL_ID);
			list.add(Fields.PHASE_NUM);
			list.add(Fields.ATTEMPT_NUM);
			list.add(Fields.RESERVATION_ID);
			list.add(Fields.STREAM_ID);
			list.add(Fields.VOLUME_ID);
			list.add(Fields.MEDIA_ID);
			list.add(Fields.DRIVE_ID);
			list.add(Fields.CLIENT_ID);
			list.add(Fields.MASTER_POOL_ID);
			list.add(Fields.RESERVATION_TIME);
			list.add(Fields.RESERVATION_TYPE);
			list.add(Fields.TOTAL_COMP_BYTES);
			list.add(Fields.TOTAL_UNCOMP_BYTES);
			list.add(Fields.COPY_ID);
			list.add(Fields.RELEASE_TIME);
			list.add(Fields.RM_TIME_STAMP);
			list.add(Fields.MODIFIED_TIME);

		return list;
	}

}
