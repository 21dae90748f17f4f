/*
 * Records the progress and last error of a licensing collection: a status typed
 * Office365DiscoveryStatus, a progress number, a last update time, and an error code, message and
 * timestamp, plus name/value metadata. The plain getters supply and store defaults for everything
 * but the status (0, 0L or an empty string). The boolean getters given false return the stored
 * value, which may be null. Setters return this for chaining, and getAllFields and Fields expose
 * the six property names.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LicensingCollectionState implements Serializable
{

    /**
     * No getter supplies a default for this field, so it stays null until set.
     */
    protected Office365DiscoveryStatus licensingStatus = null;
    protected Integer licensingProgress = null;
    protected Long lastLicenseUpdateTime = null;
    protected Integer errorCode = null;
    protected String errorMessage = null;
    protected Long errorTimestamp = null;
    protected List<NameValue> metaInfo = null;

    public LicensingCollectionState()
    {
    }

    /**
     * A null source leaves an empty state. The status enum is shared, as enum constants are single
     * instances. The numbers and the message are rewrapped, so the copy holds its own objects;
     * metaInfo is not copied.
     */
    public LicensingCollectionState(LicensingCollectionState obj)
    {
        if(null == obj)
        {
            return;
        }

        this.licensingStatus = obj.licensingStatus;
        if(null != obj.licensingProgress)
        {
            this.licensingProgress = new Integer(obj.licensingProgress);
        }
        if(null != obj.lastLicenseUpdateTime)
        {
            this.lastLicenseUpdateTime = new Long(obj.lastLicenseUpdateTime);
        }
        if(null != obj.errorCode)
        {
            this.errorCode = new Integer(obj.errorCode);
        }
        if(null != obj.errorMessage)
        {
            this.errorMessage = new String(obj.errorMessage);
        }
        if(null != obj.errorTimestamp)
        {
            this.errorTimestamp = new Long(obj.errorTimestamp);
        }
    }

    /**
     * Gets the licensingStatus value for this LicensingCollectionState.
     * 
     * @return licensingStatus
     */
    public Office365DiscoveryStatus getLicensingStatus(boolean init)
    {
        if(init)
        {
            return getLicensingStatus();
        }
        return this.licensingStatus;
    }

    /**
     * Returns null when unset; getLicensingStatus(true) gives the same result as
     * getLicensingStatus(false).
     */
    public Office365DiscoveryStatus getLicensingStatus()
    {
        return this.licensingStatus;
    }

    /**
     * Sets the licensingStatus value for this LicensingCollectionState.
     * 
     * @param licensingStatus
     */
    public LicensingCollectionState setLicensingStatus(Office365DiscoveryStatus licensingStatus)
    {
        this.licensingStatus = licensingStatus;
        return this;
    }

    /**
     * Gets the licensingProgress value for this LicensingCollectionState.
     * 
     * @return licensingProgress
     */
    public Integer getLicensingProgress(boolean init)
    {
        // With init true, 0 is both returned and stored when the field is unset; with false the
        // field is left alone.
        if(init)
        {
            return getLicensingProgress();
        }
        return this.licensingProgress;
    }

    /**
     * Example: a new state gives 0 here, and a later getLicensingProgress(false) also gives 0,
     * because the default was kept.
     */
    public Integer getLicensingProgress()
    {
        if(null == this.licensingProgress)
        {
            this.licensingProgress = 0;
        }
        return this.licensingProgress;
    }

    /**
     * Sets the licensingProgress value for this LicensingCollectionState.
     * 
     * @param licensingProgress
     */
    public LicensingCollectionState setLicensingProgress(Integer licensingProgress)
    {
        this.licensingProgress = licensingProgress;
        return this;
    }

    /**
     * Gets the lastLicenseUpdateTime value for this LicensingCollectionState.
     * 
     * @return lastLicenseUpdateTime
     */
    public Long getLastLicenseUpdateTime(boolean init)
    {
        if(init)
        {
            return getLastLicenseUpdateTime();
        }
        return this.lastLicenseUpdateTime;
    }

    /**
     * An unset time reads as 0L and that 0L is stored; new Long(0) builds the boxed zero.
     */
    public Long getLastLicenseUpdateTime()
    {
        if(null == this.lastLicenseUpdateTime)
        {
            this.lastLicenseUpdateTime = new Long(0);
        }
        return this.lastLicenseUpdateTime;
    }

    /**
     * Sets the lastLicenseUpdateTime value for this LicensingCollectionState.
     * 
     * @param lastLicenseUpdateTime
     */
    public LicensingCollectionState setLastLicenseUpdateTime(Long lastLicenseUpdateTime)
    {
        this.lastLicenseUpdateTime = lastLicenseUpdateTime;
        return this;
    }

    /**
     * Gets the errorCode value for this LicensingCollectionState.
     * 
     * @return errorCode
     */
    public Integer getErrorCode(boolean init)
    {
        if(init)
        {
            return getErrorCode();
        }
        return this.errorCode;
    }

    /**
     * 0 is returned both when no error code was set and when 0 was set explicitly;
     * getErrorCode(false) tells them apart by returning null in the first case.
     */
    public Integer getErrorCode()
    {
        if(null == this.errorCode)
        {
            this.errorCode = 0;
        }
        return this.errorCode;
    }

    /**
     * Sets the errorCode value for this LicensingCollectionState.
     * 
     * @param errorCode
     */
    public LicensingCollectionState setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * Gets the errorMessage value for this LicensingCollectionState.
     * 
     * @return errorMessage
     */
    public String getErrorMessage(boolean init)
    {
        if(init)
        {
            return getErrorMessage();
        }
        return this.errorMessage;
    }

    /**
     * An unset message becomes the empty string and is kept.
     */
    public String getErrorMessage()
    {
        if(null == this.errorMessage)
        {
            this.errorMessage = "";
        }
        return this.errorMessage;
    }

    /**
     * Sets the errorMessage value for this LicensingCollectionState.
     * 
     * @param errorMessage
     */
    public LicensingCollectionState setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Gets the errorTimestamp value for this LicensingCollectionState.
     * 
     * @return errorTimestamp
     */
    public Long getErrorTimestamp(boolean init)
    {
        if(init)
        {
            return getErrorTimestamp();
        }
        return this.errorTimestamp;
    }

    /**
     * Same rule as lastLicenseUpdateTime: null becomes a stored 0L.
     */
    public Long getErrorTimestamp()
    {
        if(null == this.errorTimestamp)
        {
            this.errorTimestamp = new Long(0);
        }
        return this.errorTimestamp;
    }

    /**
     * Sets the errorTimestamp value for this LicensingCollectionState.
     * 
     * @param errorTimestamp
     */
    public LicensingCollectionState setErrorTimestamp(Long errorTimestamp)
    {
        this.errorTimestamp = errorTimestamp;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(metaInfo == null)
        {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
        {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public LicensingCollectionState setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * The first call creates the list through getMetaInfo(); entries are appended in call order,
     * duplicates included.
     */
    public LicensingCollectionState addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public LicensingCollectionState addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns the six names in the same order as the fields. A new list is built on each call, so
     * a caller's changes to it affect nothing else.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.LICENSING_STATUS);
        list.add(Fields.LICENSING_PROGRESS);
        list.add(Fields.LAST_LICENSE_UPDATE_TIME);
        list.add(Fields.ERROR_CODE);
        list.add(Fields.ERROR_MESSAGE);
        list.add(Fields.ERROR_TIMESTAMP);
        return list;
    }

    public static interface Fields
    {
        /** Office365DiscoveryStatus licensingStatus */
        public static final String LICENSING_STATUS = "licensingStatus";
        public static final String LICENSING_PROGRESS = "licensingProgress";
        public static final String LAST_LICENSE_UPDATE_TIME = "lastLicenseUpdateTime";
        public static final String ERROR_CODE = "errorCode";
        public static final String ERROR_MESSAGE = "errorMessage";
        public static final String ERROR_TIMESTAMP = "errorTimestamp";
    }
}
