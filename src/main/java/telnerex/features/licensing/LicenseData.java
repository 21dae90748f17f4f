/*
 * Holds one snapshot of a CommCell's license state and turns its raw numbers into display strings
 * for the licensing screens. Values arrive through the setters; getters such as
 * getCommserveIpAddress, getCommcellIdString, getFormattedExpiryDate and getOperatingModeString
 * format the stored ints again on each call. convertLicensesForDisplay turns raw per-license int
 * arrays into LicenseTableEntry rows, using the context given to the constructor to look up names
 * through LicenseNames. The stored lists are either handed out by reference or copied into new
 * arrays, as each getter shows.
 */
package telnerex.features.licensing;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.features.licensing.net.LicenseMessageConstants;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class LicenseData implements LicenseMessageConstants, CommCellAware {

	/**
	 * The context is kept for getContext, which convertLicensesForDisplay passes to
	 * LicenseNames.get for name lookups.
	 */
	public LicenseData(IContext context)
	{
		this.context = context;
	}



	/**
	 * Returns the stored Vector itself, so a caller that adds or removes items changes this
	 * object's list; setLicenseEntryList replaces it, and a null set there makes addLicenseEntry
	 * throw NullPointerException.
	 */
	public Vector getLicenseEntryList() {
		return licenseEntryList;
	}
	public void setLicenseEntryList(Vector licenseEntryList) {
		this.licenseEntryList = licenseEntryList;
	}
	public void addLicenseEntry(Object entry) {
		licenseEntryList.add(entry);
	}
	public int getActivationKey() {
		return activationKey;
	}
	public void setActivationKey(int activationKey) {
		this.activationKey = activationKey;
	}
	public int getCommcellId() {
		return commcellId;
	}
	public void setCommcellId(int commcellId) {
		this.commcellId = commcellId;
	}
	public int getCommserveId() {
		return commserveId;
	}
	public void setCommserveId(int commserveId) {
		this.commserveId = commserveId;
	}
	public int getDrMachineId() {
		return drMachineId;
	}
	public void setDrMachineId(int drMachineId) {
		this.drMachineId = drMachineId;
	}
	public int getExpiryDateUnixTime() {
		return expiryDateUnixTime;
	}
	public void setExpiryDateUnixTime(int expiryDateUnixTime) {
		this.expiryDateUnixTime = expiryDateUnixTime;
	}
	public int getOemId() {
		return oemId;
	}
	public void setOemId(int oemId) {
		this.oemId = oemId;
	}
	public int getOemLicenseType() {
		return oemLicenseType;
	}
	public void setOemLicenseType(int oemLicenseType) {
		this.oemLicenseType = oemLicenseType;
	}
	public String getOemName() {
		return oemName;
	}
	public void setOemName(String oemName) {
		this.oemName = oemName;
	}
	public int getOperatingMode() {
		return operatingMode;
	}
	public void setOperatingMode(int operatingMode) {
		this.operatingMode = operatingMode;
	}
	public void addLicenseConfigName(String configName)
	{
		licenseConfigNames.add(configName);
	}
	public void addEvalLicenseConfigName(String configName)
	{
		evalLicenseConfigNames.add(configName);
	}
	public String[] getLicenseConfigNames()
	{
		// toArray fills a new String array on each call, so changing the returned array never
		// touches the stored names; an empty list yields a zero-length array, not null.
		return (String[])licenseConfigNames.toArray(new String[] {});
	}
	public String[] getEvalLicenseConfigNames()
	{
		return (String[])evalLicenseConfigNames.toArray(new String[] {});
	}
	public int getCurrentPermanentFreeTokens() {
		return currentPermanentFreeTokens;
	}
	public void setCurrentPermanentFreeTokens(int currentFreeTokens) {
		this.currentPermanentFreeTokens = currentFreeTokens;
	}
	public static final String getIPAddressFromRawAddress(int address)
	{
		String ipString = "";

		ipString += ((address >> 24) & 0xff) + ".";
		ipString += ((address >> 16) & 0xff) + ".";
		ipString += ((address >>  8) & 0xff) + ".";
		ipString += ((address      ) & 0xff);

		return ipString;
	}
	public String getCommserveIpAddress()
	{
		// The raw commserveId is read as a packed IPv4 address, not printed as a plain number.
		return getIPAddressFromRawAddress(commserveId);
	}
	public String getCommcellIdString()
	{
		// Lower-case hex with no leading zeros and no prefix: 255 gives "ff", and a negative id
		// gives its eight-digit two's-complement form, so -1 gives "ffffffff".
		return Integer.toHexString(commcellId);
	}
	public String getFormattedExpiryDate()
	{
		// The seconds are widened to long before multiplying by 1000; in int the product would
		// overflow once the value passes 2,147,483 seconds (about 24.8 days). The result uses the
		// default locale and time zone, with medium date style and short time style, and a stored
		// 0 renders the Unix epoch instant.
		Date date = new Date(((long)expiryDateUnixTime)*1000);
		return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date);
	}
	public String getDrIpAddress()
	{
		// Same packed-address decoding as getCommserveIpAddress, applied to drMachineId.
		return getIPAddressFromRawAddress(drMachineId);
	}
	public String getOperatingModeString()
	{
		String retStr = "";

		// 1000: evaluation, 1002: production, 1004: disaster recovery production
		switch (operatingMode)
		{
		case 1000:
			retStr = STR_MODE_EVAL;
			break;
		case 1002:
			retStr = STR_MODE_PRODUCTION;
			break;
		case 1004:
			retStr = STR_MODE_DR_PRODUCTION;
			break;
		}

		return retStr;
	}
	public boolean isEvaluationOperatingMode()
	{
		// Only 1000 counts as evaluation; 1002, 1004 and unknown modes all return false.
		return (operatingMode == 1000);
	}

	/**
	 * Each element of licenseList must be an int[] of at least six entries: id, eval total, eval
	 * used, permanent total, permanent used, tokens, in that order. One LicenseTableEntry per
	 * element is appended to tableEntryList, which is not cleared first, so repeated calls pile up
	 * rows. A non-int[] element throws ClassCastException and a shorter array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void convertLicensesForDisplay(List licenseList, List tableEntryList)
	{
		Iterator iter = licenseList.iterator();
		while (iter.hasNext())
		{
			int[] licenseArray = (int[])iter.next();
			boolean isDataSize = false;
			long dataUnitSize = 1;

			LicenseTableEntry entry = new LicenseTableEntry();

			int licenseId = licenseArray[0];
			// LicenseNames.get loads the shared name map if needed, and it must run before
			// getGroupName below, which reads that map without loading it; an unknown id gets a
			// "LicenseType_" placeholder name.
			entry.licenseName = LicenseNames.get(getContext(), licenseArray[0]);

			// Capacity ids flag all four counts as data sizes with a unit of 1024; other ids pass
			// false and 1, so one LicenseCount constructor serves both kinds.
			if (isCapacityBased(licenseId))
			{
				isDataSize = true;
				dataUnitSize = 1024;
			}

			entry.evalTotal = new LicenseCount(licenseArray[1], isDataSize, dataUnitSize);
			entry.evalUsed = new LicenseCount(licenseArray[2], isDataSize, dataUnitSize);
			entry.permanentTotal = new LicenseCount(licenseArray[3], isDataSize, dataUnitSize);
			entry.permanentUsed = new LicenseCount(licenseArray[4], isDataSize, dataUnitSize);

			// Tokens come straight from the sixth array slot, not from LicenseNames.getTokens.
			int tokenValue = licenseArray[5];
			entry.tokens = new Integer(tokenValue);

			// Yields "" when the id is missing from the map or its category code has no group, so
			// such rows get an empty group.
			entry.group = LicenseNames.getGroupName(licenseArray[0]);
			tableEntryList.add(entry);
		}
	}

	// License ids whose counts are data sizes
	private boolean isCapacityBased(int licenseId) {
		boolean isDatasizeCapacity = false;
		// All listed ids share one fall-through body; any id not listed, such as 100017, leaves
		// the flag false.
		switch (licenseId) {
			case 100001:
			case 100002:
			case 100003:
			case 100004:
			case 100005:
			case 100006:
			case 100007:
			case 100015:
			case 100016:
			case 100034:
			case 100036:
			case 100038:
			case 100041:
			case 100042:
			case 100043:
			case 100044:
			case 100045:
			case 100046:
			case 100047:
			case 100048:
			case 100049:
			case 100050:
			case 100051:
			case 100052:
			case 100053:
			case 100054:
			case 100055:
			case 100056:
			case 100057:
			case 100059:
			case 100061:
			case 100062:
			case 100063:
			case 100064:
			case 100065:
			case 100066:
			case 100067:
			case 100068:
			case 100069:
			case 100070: {
				isDatasizeCapacity = true;
			}
		}
		return isDatasizeCapacity;
	}

	/**
	 * Set once by the constructor and never reassigned.
	 */
	private IContext context ;

	private int commserveId;
	private int oemId;
	private int oemLicenseType;
	private String oemName;

	private int commcellId;
	/**
	 * Seconds since the Unix epoch, not milliseconds; a value of 0 or less makes
	 * LicenseHeaderPanel hide its expiry row.
	 */
	private int expiryDateUnixTime;
	private int activationKey;
	private int drMachineId;

	private int operatingMode;

	private List licenseConfigNames = new ArrayList();
	private List evalLicenseConfigNames = new ArrayList();

	private int currentPermanentFreeTokens;
	private int currentEvalFreeTokens;
	private int currentCommserveTime;
	private boolean isOEMUpgradedServerWithTokenInstalls;

	private Vector licenseEntryList = new Vector();

	/**
	 * Holds -1 until setLicenseExpired is called.
	 */
	private int licenseExpired = -1;
	private boolean isEvalLicense = false;
	private boolean capacityLicenseOverLimit = false;
	private boolean capacityLicenseExpired = false;
	/**
	 * These labels are resolved once when the class loads, so the stored strings do not follow any
	 * later change in what getI18n returns.
	 */
	private static final String STR_MODE_EVAL = LicensingStringBank.Evaluation.getI18n();
	private static final String STR_MODE_PRODUCTION = LicensingStringBank.Production.getI18n();
	private static final String STR_MODE_DR_PRODUCTION = LicensingStringBank.Disaster_Recovery_Production.getI18n();

	public int getCurrentEvalFreeTokens() {
		return currentEvalFreeTokens;
	}
	public void setCurrentEvalFreeTokens(int currentEvalFreeTokens) {
		this.currentEvalFreeTokens = currentEvalFreeTokens;
	}
	public int getCurrentCommserveTime() {
		// Zero means no time was supplied: the first read then caches the local clock in whole
		// seconds, and later reads return that cached value rather than the current time. Setting
		// 0 again brings the fallback back.
		if (currentCommserveTime == 0) {
			currentCommserveTime = (int) (System.currentTimeMillis() / 1000);
		}
		return currentCommserveTime;
	}
	public void setCurrentCommserveTime(int currentCommserveTime) {
		this.currentCommserveTime = currentCommserveTime;
	}
	public boolean isOEMUpgradedServerWithTokenInstalls() {
		return isOEMUpgradedServerWithTokenInstalls;
	}
	public void setOEMUpgradedServerWithTokenInstalls(
			boolean isOEMUpgradedServerWithTokenInstalls) {
		this.isOEMUpgradedServerWithTokenInstalls = isOEMUpgradedServerWithTokenInstalls;
	}

	/**
	 * @return the licenseExpired
	 */
	public int getLicenseExpired() {
		return licenseExpired;
	}
	/**
	 * @param licenseExpired the licenseExpired to set
	 */
	public void setLicenseExpired(int licenseExpired) {
		this.licenseExpired = licenseExpired;
	}
	/**
	 * @return the isEvalLicense
	 */
	public boolean isEvalLicense() {
		return isEvalLicense;
	}
	/**
	 * @param isEvalLicense the isEvalLicense to set
	 */
	public void setEvalLicense(boolean isEvalLicense) {
		this.isEvalLicense = isEvalLicense;
	}
	/**
	 * @return the capacityLicenseOverLimit
	 */
	public boolean isCapacityLicenseOverLimit() {
		return capacityLicenseOverLimit;
	}
	/**
	 * @param isCapacityLicenseOverLimit the capacityLicenseOverLimit to set
	 */
	public void setCapacityLicenseOverLimit(boolean isCapacityLicenseOverLimit) {
		this.capacityLicenseOverLimit = isCapacityLicenseOverLimit;
	}
	/**
	 * @return the capacityLicenseExpired
	 */
	public boolean isCapacityLicenseExpired() {
		return capacityLicenseExpired;
	}
	/**
	 * @param isCapacityLicenseExpired the capacityLicenseExpired to set
	 */
	public void setCapacityLicenseExpired(boolean isCapacityLicenseExpired) {
		this.capacityLicenseExpired = isCapacityLicenseExpired;
	}
	@Override
	public IContext getContext() {
		return context;
	}

	private static final int SIM_CSL_CONTENT_INDEXED_MILLION = 100017;
	/**
	 * Defaults to the empty string rather than null, as do the two usage strings below.
	 */
	private String xmlString = "";
	public String getXmlString() {
		return xmlString;
	}
	public void setXmlString(String xmlString) {
		this.xmlString = xmlString;
	}

	private String usageXMLString = "";
	private String calUsageXMLString = "";
	public String getUsageXmlString() {
		return usageXMLString;
	}
	public void setUsageXmlString(String xmlString) {
		this.usageXMLString = xmlString;
	}

	public String getCalUsageXmlString() {
		return calUsageXMLString;
	}

	public void setCalUsageXmlString(String calUsageXMLString) {
		this.calUsageXMLString = calUsageXMLString;
	}
}
