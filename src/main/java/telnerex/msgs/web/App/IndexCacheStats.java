/*
 * Holds serializable size statistics for one index location: a client id, a disk path and eight
 * sizes in megabytes kept as Long, plus name/value metadata. All fields start null. Each
 * no-argument getter replaces null with 0, 0L or the empty string and stores it, and getX(true)
 * does the same. getX(false) returns the raw field, so an absent value can be told apart from a
 * real zero. Setters return this for chaining, and the copy constructor gives an independent
 * instance.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexCacheStats implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer clientId = null;
    protected String path = null;
    /**
     * This and the seven Long fields after it are sizes in megabytes, as their setter comments
     * say; nothing here converts units or checks sign.
     */
    protected Long dbSizeMB = null;
    protected Long logsSizeMB = null;
    protected Long reportsSizeMB = null;
    protected Long legacySizeMB = null;
    protected Long otherSizeMB = null;
    protected Long locationTableSizeMB = null;
    protected Long rfcSizeMB = null;
    protected Long tempDbSizeMB = null;

    public IndexCacheStats() {
	;
    }

    /**
     * Copies each non-null value into a new Integer, Long or String. Null fields stay null instead
     * of taking the getter defaults, and metaInfo is not copied. A null argument gives an instance
     * with everything null.
     */
    public IndexCacheStats(IndexCacheStats obj) {
	if ( obj == null )
	    return;
	if ( obj.clientId != null )
	    clientId = Integer.valueOf(obj.clientId.intValue());
	if ( obj.path != null )
	    path = new String(obj.path);
	if ( obj.dbSizeMB != null )
	    dbSizeMB = Long.valueOf(obj.dbSizeMB.longValue());
	if ( obj.logsSizeMB != null )
	    logsSizeMB = Long.valueOf(obj.logsSizeMB.longValue());
	if ( obj.reportsSizeMB != null )
	    reportsSizeMB = Long.valueOf(obj.reportsSizeMB.longValue());
	if ( obj.legacySizeMB != null )
	    legacySizeMB = Long.valueOf(obj.legacySizeMB.longValue());
	if ( obj.otherSizeMB != null )
	    otherSizeMB = Long.valueOf(obj.otherSizeMB.longValue());
	if ( obj.locationTableSizeMB != null )
	    locationTableSizeMB = Long.valueOf(obj.locationTableSizeMB.longValue());
	if ( obj.rfcSizeMB != null )
	    rfcSizeMB = Long.valueOf(obj.rfcSizeMB.longValue());
	if ( obj.tempDbSizeMB != null )
	    tempDbSizeMB = Long.valueOf(obj.tempDbSizeMB.longValue());
    }

    /**
     * Holds a constant for each field except metaInfo, matching the strings getAllFields returns,
     * so callers can refer to fields without spelling out the names.
     */
    public static interface Fields {
	public static final String CLIENT_ID = "clientId"; //$NON-NLS-1$
	public static final String PATH = "path"; //$NON-NLS-1$
	public static final String DB_SIZE_MB = "dbSizeMB"; //$NON-NLS-1$
	public static final String LOGS_SIZE_MB = "logsSizeMB"; //$NON-NLS-1$
	public static final String REPORTS_SIZE_MB = "reportsSizeMB"; //$NON-NLS-1$
	public static final String LEGACY_SIZE_MB = "legacySizeMB"; //$NON-NLS-1$
	public static final String OTHER_SIZE_MB = "otherSizeMB"; //$NON-NLS-1$
	public static final String LOCATION_TABLE_SIZE_MB = "locationTableSizeMB"; //$NON-NLS-1$
	public static final String RFC_SIZE_MB = "rfcSizeMB"; //$NON-NLS-1$
	public static final String TEMP_DB_SIZE_MB = "tempDbSizeMB"; //$NON-NLS-1$
    }

    /** Optional
     */
    public Integer getClientId(boolean init) {
	// Passing true has the same effect as getClientId(), including storing 0 when the id is unset;
	// false returns the field as is.
	if (init) return getClientId();
	return clientId;
    }

    /** Optional
     * @return non-null value
     */
    public Integer getClientId() {
	// Stores 0 into the field, so a later getClientId(false) returns 0, not null.
	if ( clientId == null )
	    clientId  = 0;
	return clientId;
    }

    /** Client id
     * @return the this on which the setter was called.
     */
    public IndexCacheStats setClientId(Integer clientId) {
	this.clientId = clientId;
	return this;
    }

    /** Optional
     */
    public String getPath(boolean init) {
	if (init) return getPath();
	return path;
    }

    /** Optional
     * @return non-null value
     */
    public String getPath() {
	// An unset path becomes the empty string and stays so until setPath is called.
	if ( path == null )
	    path  = ""; //$NON-NLS-1$
	return path;
    }

    /** path on disk where index is stored
     * @return the this on which the setter was called.
     */
    public IndexCacheStats setPath(String path) {
	// Stores the reference as given; null makes the next getPath() store the empty string again.
	this.path = path;
	return this;
    }

    /** Optional
     */
    public Long getDbSizeMB(boolean init) {
	if (init) return getDbSizeMB();
	return dbSizeMB;
    }

    /** Optional
     * @return non-null value
     */
    public Long getDbSizeMB() {
	// The literal 0l is autoboxed to a Long zero; every size getter below follows the same
	// pattern.
	if ( dbSizeMB == null )
	    dbSizeMB  = 0l;
	return dbSizeMB;
    }

    /** db size in MBytes
     * @return the this on which the setter was called.
     */
    public IndexCacheStats setDbSizeMB(Long dbSizeMB) {
	// No range check: a negative or null size is stored as given.
	this.dbSizeMB = dbSizeMB;
	return this;
    }

    /** Optional
     */
    public Long getLogsSizeMB(boolean init) {
	// Example: with logsSizeMB never set, getLogsSizeMB(false) returns null, while
	// getLogsSizeMB(true) returns 0 and leaves 0 stored.
	if (init) return getLogsSizeMB();
	return logsSizeMB;
    }

    /** Optional
     * @return non-null value
     */
    public Long getLogsSizeMB() {
	if ( logsSizeMB == null )
	    logsSizeMB  = 0l;
	return logsSizeMB;
    }

    /** LogsSize in MBytes
     * @return the this on which the setter was called.
     */
    public IndexCacheStats setLogsSizeMB(Long logsSizeMB) {
	this.logsSizeMB = logsSizeMB;
	return this;
    }

    /** Optional
     */
    public Long getReportsSizeMB(boolean init) {
	if (init) return getReportsSizeMB();
	return reportsSizeMB;
    }

    /** Optional
     * @return non-null value
     */
    public Long getReportsSizeMB() {
	if ( reportsSizeMB == null )
	    reportsSizeMB  = 0l;
	return reportsSizeMB;
    }

    /** ReportsSize in MBytes
     * @return the this on which the setter was called.
     */
    public IndexCacheStats setReportsSizeMB(Long reportsSizeMB) {
	this.reportsSizeMB = reportsSizeMB;
	return this;
    }

    /** Optional
     */
    public Long getLegacySizeMB(boolean init) {
	if (init) return getLegacySizeMB();
	return legacySizeMB;
    }

    /** Optional
     * @return non-null value
     */
    public Long getLegacySizeMB() {
	if ( legacySizeMB == null )
	    legacySizeMB  = 0l;
	return legacySizeMB;
    }

    /** LegacySize in MBytes
     * @return the this on which the setter was called.
     */
    public IndexCacheStats setLegacySizeMB(Long legacySizeMB) {
	this.legacySizeMB = legacySizeMB;
	return this;
    }

    /** Optional
     */
    public Long getOtherSizeMB(boolean init) {
	if (init) return getOtherSizeMB();
	return otherSizeMB;
    }

    /** Optional
     * @return non-null value
     */
    public Long getOtherSizeMB() {
	if ( otherSizeMB == null )
	    otherSizeMB  = 0l;
	return otherSizeMB;
    }

    /** OtherSize in MBytes
     * @return the this on which the setter was called.
     */
    public IndexCacheStats setOtherSizeMB(Long otherSizeMB) {
	this.otherSizeMB = otherSizeMB;
	return this;
    }

    /** Optional
     */
    public Long getLocationTableSizeMB(boolean init) {
	if (init) return getLocationTableSizeMB();
	return locationTableSizeMB;
    }

    /** Optional
     * @return non-null value
     */
    public Long getLocationTableSizeMB() {
	// Example: after setLocationTableSizeMB(null), this returns 0 and the field holds 0 again.
	if ( locationTableSizeMB == null )
	    locationTableSizeMB  = 0l;
	return locationTableSizeMB;
    }

    /** LocationTableSize in MBytes
     * @return the this on which the setter was called.
     */
    public IndexCacheStats setLocationTableSizeMB(Long locationTableSizeMB) {
	this.locationTableSizeMB = locationTableSizeMB;
	return this;
    }

    /** Optional
     */
    public Long getRfcSizeMB(boolean init) {
	if (init) return getRfcSizeMB();
	return rfcSizeMB;
    }

    /** Optional
     * @return non-null value
     */
    public Long getRfcSizeMB() {
	if ( rfcSizeMB == null )
	    rfcSizeMB  = 0l;
	return rfcSizeMB;
    }

    /** RfcSize in MBytes
     * @return the this on which the setter was called.
     */
    public IndexCacheStats setRfcSizeMB(Long rfcSizeMB) {
	this.rfcSizeMB = rfcSizeMB;
	return this;
    }

    /** Optional
     */
    public Long getTempDbSizeMB(boolean init) {
	if (init) return getTempDbSizeMB();
	return tempDbSizeMB;
    }

    /** Optional
     * @return non-null value
     */
    public Long getTempDbSizeMB() {
	// Follows the same lazy default as the other sizes: 0 is stored on first call when no temp db
	// size was set.
	if ( tempDbSizeMB == null )
	    tempDbSizeMB  = 0l;
	return tempDbSizeMB;
    }

    /** TempDbSize in MBytes
     * @return the this on which the setter was called.
     */
    public IndexCacheStats setTempDbSizeMB(Long tempDbSizeMB) {
	this.tempDbSizeMB = tempDbSizeMB;
	return this;
    }

    /** Optional
     * @return non-null value
     */
    public List<NameValue> getMetaInfo(){
	// Creates and stores an empty list on first call, so addMetaInfo always has a list to append
	// to.
	if (metaInfo == null)
	    metaInfo = new ArrayList<>();
	return metaInfo;
    }

    /** Optional
     */
    public List<NameValue> getMetaInfo(boolean init) {
	if (init) return getMetaInfo();
	return metaInfo;
    }

    /** List of objects for supporting meta data
     * @return the this on which the setter was called.
     */
    public IndexCacheStats setMetaInfo(List<NameValue> metaInfo) {
	// Stores the caller's list itself, not a copy, so later changes to it show through here.
	this.metaInfo = metaInfo;
	return this;
    }

    /** Adds a value to the metaInfo
     * @param obj the obj to be added
     * @return the this on which the setter was called.
     */
    public IndexCacheStats addMetaInfo(NameValue obj) {
	// getMetaInfo() runs first so the list exists; a null obj is appended like any other element.
	getMetaInfo().add(obj);
	return this;
    }

    /** Adds a value to the metaInfo
     * @param name the name value
     * @return the this on which the setter was called.
     */
    public IndexCacheStats addMetaInfo(String name, String val) {
        // Builds a NameValue from name and val with chained setters and appends it through the
        // single-argument add.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call with the ten field names from Fields in declaration order,
     * with metaInfo left out; the caller may change the returned list without affecting later
     * calls.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("clientId"); //$NON-NLS-1$
        list.add("path"); //$NON-NLS-1$
        list.add("dbSizeMB"); //$NON-NLS-1$
        list.add("logsSizeMB"); //$NON-NLS-1$
        list.add("reportsSizeMB"); //$NON-NLS-1$
        list.add("legacySizeMB"); //$NON-NLS-1$
        list.add("otherSizeMB"); //$NON-NLS-1$
        list.add("locationTableSizeMB"); //$NON-NLS-1$
        list.add("rfcSizeMB"); //$NON-NLS-1$
        list.add("tempDbSizeMB"); //$NON-NLS-1$
        return list;
    }
}
