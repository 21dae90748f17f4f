/*
 * Holds the details of one commcell as a mutable bean and derives facts from them: an evaluation
 * flag from the hex ID, an evaluation code from the GUID, and version and service-pack support
 * from the version string. It also decides whether the commcell has a current DR backup in the
 * cloud. To do this it queries the cvdrbackup status service through ServerBroker and compares the
 * last upload time with a configurable expiry. The answer is cached in hasDRBackupInCloud, which
 * isDRBackupEnabled and setDRBackupEnabled also read and write, so setting it to null makes the
 * next isDRBackupInCloud call query again.
 */
package telnerex.web.cloudservices.utils;

import telnerex.web.config.CVConfig;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.cvdrbackup.models.CVDRBackupStatusInfo;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommcellDetails {
	private static final Logger logger = LoggerFactory.getLogger(CommcellDetails.class);
	private String commcelluniqueid;
	private String commcellname;
	private String ischecked;
	private boolean isActive = true;
	private String ischargebackchecked;
	private String commcellid;
	private String customername;
	private String services;
	private String version;
	private String guid;
	private String commCellHexID;
	private int errorCode = 0;
	/**
	 * Prefix of the code built by getEvalCode.
	 */
	public static final String EVAL_STR = "EVAL";
	/**
	 * isCurrentVersion matches this both exactly and as a prefix, so "11", "11.20" and "11 SP20"
	 * all count as current.
	 */
	public static final String CURRENT_VERSION = "11";
	private boolean isProactiveEnabled = false;
	private boolean isVersionSupportForProactive = false;
	private String wiaprogress;
	private String wialasttime;
	private int activeCsDbReqId = 0;
	private int lastSuccReq = 0;
	private Integer lastUpdateTime = null;
	private boolean dbNotSupported = false;
	private boolean uploadToEDC = true;
	/**
	 * Cached result of isDRBackupInCloud; null means not yet determined.
	 */
	private Boolean hasDRBackupInCloud = null;
	/**
	 * isCloudFeatureBlocked dereferences this list, so setBlockedCloudFeatures must be called
	 * first.
	 */
	private ArrayList<Integer> blockedCloudFeatures;
	/**
	 * Fallback expiry in hours, used when the configured value is blank or not a whole number.
	 */
	private long defaultCloudDRBackupExpiryTime = 24;

	public CommcellDetails(String commcelluniqueid, String commcellname, String ischecked, String ischargebackchecked, String commcellid,
			String customername, String services, String version, String guid,String commcellHexID , String wiaprogress , String wialasttime) {
		this.commcelluniqueid = commcelluniqueid;
		this.commcellname = commcellname;
		this.ischecked = ischecked;
		this.ischargebackchecked = ischargebackchecked;
		this.commcellid = commcellid;
		this.customername = customername;
		this.services = services;
		this.version = version;
		this.guid = guid;
		this.commCellHexID = commcellHexID;
		this.wiaprogress = wiaprogress;
		this.wialasttime = wialasttime;
	}

	public CommcellDetails() {

	
	}


	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	
	public String getWIAProgress() {
		return wiaprogress;
	}
	
	public void setWIAProgress(String wiaprogress) {
		this.wiaprogress = wiaprogress;
	}

	public String getWIALasttime() {
		return wialasttime;
	}
	
	public void setWIALasttime(String wialasttime) {
		this.wialasttime = wialasttime;
	}
	
	public String getCommCellHexID() {
		return commCellHexID;
	}
	public void setCommCellHexID(String commCellHexID) {
		this.commCellHexID = commCellHexID;
	}
	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

	public String getCommcelluniqueid() {
		return commcelluniqueid;
	}
	public void setCommcelluniqueid(String commcelluniqueid) {
		this.commcelluniqueid = commcelluniqueid;
	}
	public String getCommcellname() {
		// A null name is replaced by the empty string and kept, so this getter never returns null.
		if (commcellname == null)
		{
			commcellname = "";
		}
		return commcellname;
	}
	public void setCommcellname(String commcellname) {
		this.commcellname = commcellname;
	}
	public String getIsTroubleShootingchecked() {
		return ischecked;
	}
	public void setIsTroubleShootingchecked(String ischecked) {
		this.ischecked = ischecked;
	}
	public String getIschargebackchecked() {
		return ischargebackchecked;
	}
	public void setIschargebackchecked(String ischargebackchecked) {
		this.ischargebackchecked = ischargebackchecked;
	}
	public String getCommcellid() {
		return commcellid;
	}
	public void setCommcellid(String commcellid) {
		this.commcellid = commcellid;
	}
	public String getCustomername() {
		return customername;
	}
	public void setCustomername(String customername) {
		this.customername = customername;
	}
	public String getServices() {
		return services;
	}
	public void setServices(String services) {
		this.services = services;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getGuid() {
		return guid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	
	/**
	 * Returns true when the hex ID starts with FFFF after upper-casing, so a lower-case "ffff"
	 * prefix also qualifies; the hex ID must be non-null.
	 */
	public boolean isEvalLicense() {
		String commid = getCommCellHexID().toUpperCase();
		if (commid.startsWith ("FFFF")){
			return true;
		}
		return false;
	}
	
	/**
	 * The GUID must be non-null and at least four characters long for the substring to succeed.
	 */
	public String getLast4DigitGUID() {
		String csguid = getGuid();
		return csguid.substring(csguid.length() - 4);
	}
	
	/**
	 * Example: a GUID ending in "9A3C" gives "EVAL-9A3C".
	 */
	public String getEvalCode() {
	    return (EVAL_STR + "-" + getLast4DigitGUID());
	}
	public boolean isCurrentVersion() {
		// A null version throws inside the try and yields false instead of an exception.
		try {
			String commV = getVersion();
			return (commV.equalsIgnoreCase(CURRENT_VERSION) || commV.toLowerCase().startsWith(CURRENT_VERSION));
		} catch (Exception e) {
			
		}
		return false;
	}
	/**
	 * Both the major version and the service pack must reach their minimums; any parse failure,
	 * including a missing part, returns false.
	 */
	public boolean isServicePackSupported(int minVersion , int minSP) {
		String ver = getVersion();
		String[] verdetails = ver.split(" ");
		int version = 0;
		int sp = 0;
		try
		{
		// Version is either "<version> <SP>..." or "<version>.<sp>"
		if (verdetails.length > 1){
				// In the space form the second token may carry a prefix and a dot suffix: "11
				// SP24.3" splits to "SP24", non-digits are stripped to "24", and with minimums 11
				// and 20 the result is true.
				version = Integer.parseInt(verdetails[0]);
				String[] sps = verdetails[1].split("\\.");
				sp = Integer.parseInt(sps[0].replaceAll("\\D+", ""));
		   }
			else{
				   // Dotted form: "11.16" gives version 11 and sp 16, which fails a minimum
				   // service pack of 20. A bare "11" has no second part and returns false through
				   // the caught exception.
				   verdetails = ver.split("\\.");
				   version = Integer.parseInt(verdetails[0]);
				   sp = Integer.parseInt(verdetails[1]);
			   }
		   if ((version < minVersion) || (sp < minSP)) return false;
	    }
		   catch(Exception e) { return false; }
		return true;
	}
	public boolean isProactiveEnabled() {
		return isProactiveEnabled;
	}

	public void setProactiveEnabled(boolean isProactiveEnabled) {
		this.isProactiveEnabled = isProactiveEnabled;
	}
	
	public boolean isVersionSupportForProactive(){ 
		return isVersionSupportForProactive;
	}
	
	public void setVersionSupportForProactive(boolean isVersionSupportForProactive)
	{
		this.isVersionSupportForProactive = isVersionSupportForProactive;
	}
	
	public int getActiveCsDbRequest()
	{
		return activeCsDbReqId;
	}
	
	public void setActiveCsDbRequest(int reqid)
	{
		activeCsDbReqId = reqid;
	}
	
	
	public int getLastSuccessfullRequest()
	{
		return lastSuccReq;
	}
	
	public void setLastSuccRequest(int reqid)
	{
		lastSuccReq = reqid;
	}
	
	public void setLastUpdateTime (Integer time)
	{
		lastUpdateTime = time;
	}
	
	public Integer getLastUpdateTime ()
	{
		return lastUpdateTime;
	}
	
	public void setDBNotSupported ()
	{
		dbNotSupported = true;
	}
	
	public boolean isDBNotSupported ()
	{
		return dbNotSupported;
	}
	
	public boolean doUploadXML ()
	{
		return uploadToEDC;
	}
	
	public void setDoUpload (boolean b)
	{
		uploadToEDC = b;
	}
	
	/**
	 * Once an answer is cached it is returned directly. Otherwise a missing status, upload status
	 * "3" or an expired last upload gives false, and the result is cached either way. A null or
	 * empty GUID returns false without querying or caching.
	 */
	public boolean isDRBackupInCloud(CVConfig cvConfig, ServerBroker serverBroker) {
		
		if (getGuid() == null || getGuid().isEmpty())
		{
			return false;
		}
		
		if (hasDRBackupInCloud != null)
		{
			return hasDRBackupInCloud;
		}
		CVDRBackupStatusInfo drBackupStatus = getDRBackupStatus (cvConfig, serverBroker);
		if (drBackupStatus == null  || drBackupStatus.getUploadStatus().equalsIgnoreCase("3"))
		{
			return hasDRBackupInCloud = false;
		}
		else if  (isCloudDRBackupExpired (drBackupStatus.getDRLastUploadedTime(), getDRBackupExpiryTime (cvConfig)))
		{
			return hasDRBackupInCloud = false;
		}
		return hasDRBackupInCloud = true;
	}
	
	private CVDRBackupStatusInfo getDRBackupStatus (CVConfig cvConfig, ServerBroker serverBroker)
	{
		// The URL is the configured base URL, then the status path, then the GUID as the csGUID
		// query parameter; the JSON response is mapped to CVDRBackupStatusInfo.
		StringBuilder drbackupstatusURL = new StringBuilder(cvConfig.getBaseUrl());
		drbackupstatusURL.append("cvdrbackup/status?csGUID=");
		drbackupstatusURL.append(getGuid());
		RequestObject drStatusReqObj = new RequestObject(drbackupstatusURL.toString());
    	drStatusReqObj.setCacheable(true);
    	drStatusReqObj.setRequestMethod(RequestMethod.GET);
    	drStatusReqObj.setRespContentType("application/json");
    	CVDRBackupStatusInfo drResp = null;
    	try {
    		drResp = (CVDRBackupStatusInfo)serverBroker.getResponse(drStatusReqObj, CVDRBackupStatusInfo.class);
		}
		catch(Exception e)
		{
			// A failed call is logged and yields null, which isDRBackupInCloud caches as false, so
			// the service is not asked again until the cache is cleared.
			logger.error("Unable to get drbackup status for Commcell "+getGuid(),e);
		}
    	return drResp;
	}

	private boolean isCloudDRBackupExpired (String drLastUploadedTime ,  long expiryHours)
	{
		// The timestamp must be in a form Instant.parse accepts, such as a UTC instant ending in
		// Z; anything else throws DateTimeParseException up through isDRBackupInCloud.
		Instant lastUploadedTime = Instant.parse(drLastUploadedTime);
		Instant lastUploadedExpiryTime = lastUploadedTime.plus(Duration.ofHours(expiryHours));
		Instant now = Instant.now();
		// Only a time strictly after upload plus expiry counts as expired; exactly at the boundary
		// the backup is still current.
		if (now.isAfter(lastUploadedExpiryTime))
		{
			return true;
		}
		return false;
	}
	private long getDRBackupExpiryTime(CVConfig cvConfig)
	{
		// Example: "48" gives 48 hours; null, blank or "abc" gives the 24-hour default. The value
		// is parsed without stripping, so " 48" with spaces also falls back to 24.
		String hoursInString = cvConfig.getRemoteTroubleShootingDRBackupExpiryTime();
		if (hoursInString == null || hoursInString.strip().length() == 0)
		{
			return defaultCloudDRBackupExpiryTime;
		}
		try
		{
		long hoursInLong = Long.parseLong(hoursInString);
		return hoursInLong;
		}
		catch (NumberFormatException e)
		{
			return defaultCloudDRBackupExpiryTime;
		}
	}
	public Boolean isDRBackupEnabled() {
		return hasDRBackupInCloud;
	}
	/**
	 * Overwrites the cache read by isDRBackupInCloud; passing null forces the next call to query
	 * the service.
	 */
	public void setDRBackupEnabled(Boolean isDRBackupEnabled) {
		this.hasDRBackupInCloud = isDRBackupEnabled;
	}

	public void setBlockedCloudFeatures(ArrayList<Integer> cloudFeatures) {
		this.blockedCloudFeatures = cloudFeatures;
	}

	public boolean isCloudFeatureBlocked(CloudFeature cloudFeature) {
		// Looks up the feature's id in the list given to setBlockedCloudFeatures.
		return blockedCloudFeatures.contains(cloudFeature.getId());
	}

	public boolean isRemoteTroubleshootingSupported(String minimumVersion) {
		// Expects a "major.sp" string such as "11.20", which becomes isServicePackSupported(11,
		// 20). A malformed minimum throws NumberFormatException or ArrayIndexOutOfBoundsException
		// here instead of returning false.
		String [] minimumVersionArray = minimumVersion.split("\\.");
		int version = Integer.parseInt(minimumVersionArray [0]);
		int sp = Integer.parseInt(minimumVersionArray [1]);
		return isServicePackSupported(version, sp);
	}

}
