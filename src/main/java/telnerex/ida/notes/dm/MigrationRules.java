/*
 * Holds the settings for one set of mail migration rules and does no checking of its own. The
 * settings cover item age and size criteria, a used disk space rule, a mailbox quota rule with
 * high and low thresholds, include and exclude filter strings, PST details, stub rules, a client
 * node and a flag to retain the message body. Every value is read and written only through plain
 * getters and setters, so callers must apply any range or consistency rules themselves.
 */
package telnerex.ida.notes.dm;

import telnerex.client.ClientNode;
import telnerex.cte.util.UTF8String;

public class MigrationRules {
	
	//general
	private boolean isDisableRules;
	/**
	 * Starts at 30 and stays at 30 until setMigrateAfterNumDays is called; the setter accepts zero
	 * and negative values unchanged.
	 */
	private int migrateAfterNumDays = 30;;
	private int migrateIfSizeGreaterThanKB = 1024;
	/**
	 * All four flags start false, and no code here reads them.
	 */
	private boolean isSelectItemsWithAttachmentsOnly,
	isUseAgeOrSizeRule, //true - migrate if size or age is satisfied, false - migrate if age and size are satisfied
	isUseSentReceivedTimeForAgeRule,
	isDoNotMigrateUnreadMessages;
	
	//used disk space rule
	private boolean isUsedDiskSpace;
 	/**
 	 * Starts at 0; setting it does not switch isUsedDiskSpace on, and switching that flag on does
 	 * not check it.
 	 */
 	private int diskSpaceThreshold;
 	
 	//mailbox quota rule
	private boolean isMailboxQuotas;
	/**
	 * Starts at 60, with the low threshold at 40; neither setter keeps the high value above the
	 * low one.
	 */
	private int mailboxQuotaHighThreshold = 60;
	private int mailboxQuotaLowThreshold = 40;
	
	/**
	 * Both filters start as empty strings rather than null, but their setters store null as given.
	 */
	private String includeFilterString = "";
	private String excludeFilterString = "";
	
	/**
	 * Each instance makes its own PSTInfo and StubRules, and the getters return those same
	 * objects, so changes made through them change this instance.
	 */
	private PSTInfo pstInfo = new PSTInfo();
	private StubRules stubRules = new StubRules();
	
	/**
	 * Kept apart from PSTInfo.location; setPSTLocation and setPstInfo never update each other.
	 */
	private String pstLocation = UTF8String.emptyString;
	
	/**
	 * Protected, like clientNode, so subclasses and classes in this package can use it without the
	 * accessors.
	 */
	protected boolean enablepstLocation = false;
	
	protected ClientNode clientNode;
	private boolean retainMessageBody;
	
	public int getDiskSpaceThreshold() {
		return diskSpaceThreshold;
	}

	public void setDiskSpaceThreshold(int diskSpaceThreshold) {
		this.diskSpaceThreshold = diskSpaceThreshold;
	}

	public boolean isDisableRules() {
		return isDisableRules;
	}

	public void setDisableRules(boolean isDisableRules) {
		this.isDisableRules = isDisableRules;
	}

	public boolean isDoNotMigrateUnreadMessages() {
		return isDoNotMigrateUnreadMessages;
	}

	public void setDoNotMigrateUnreadMessages(boolean isDoNotMigrateUnreadMessages) {
		this.isDoNotMigrateUnreadMessages = isDoNotMigrateUnreadMessages;
	}

	public boolean isMailboxQuotas() {
		return isMailboxQuotas;
	}

	public void setMailboxQuotas(boolean isMailboxQuotas) {
		this.isMailboxQuotas = isMailboxQuotas;
	}

	public boolean isSelectItemsWithAttachmentsOnly() {
		return isSelectItemsWithAttachmentsOnly;
	}

	public void setSelectItemsWithAttachmentsOnly(
			boolean isSelectItemsWithAttachmentsOnly) {
		this.isSelectItemsWithAttachmentsOnly = isSelectItemsWithAttachmentsOnly;
	}

	public boolean isUseAgeOrSizeRule() {
		return isUseAgeOrSizeRule;
	}

	public void setUseAgeOrSizeRule(boolean isUseAgeOrSizeRule) {
		this.isUseAgeOrSizeRule = isUseAgeOrSizeRule;
	}

	public boolean isUsedDiskSpace() {
		return isUsedDiskSpace;
	}

	public void setUsedDiskSpace(boolean isUsedDiskSpace) {
		this.isUsedDiskSpace = isUsedDiskSpace;
	}

	public boolean isUseSentReceivedTimeForAgeRule() {
		return isUseSentReceivedTimeForAgeRule;
	}

	public void setUseSentReceivedTimeForAgeRule(
			boolean isUseSentReceivedTimeForAgeRule) {
		this.isUseSentReceivedTimeForAgeRule = isUseSentReceivedTimeForAgeRule;
	}

	public int getMailboxQuotaHighThreshold() {
		return mailboxQuotaHighThreshold;
	}

	public void setMailboxQuotaHighThreshold(int mailboxQuotaHighThreshold) {
		this.mailboxQuotaHighThreshold = mailboxQuotaHighThreshold;
	}

	public int getMailboxQuotaLowThreshold() {
		return mailboxQuotaLowThreshold;
	}

	public void setMailboxQuotaLowThreshold(int mailboxQuotaLowThreshold) {
		this.mailboxQuotaLowThreshold = mailboxQuotaLowThreshold;
	}

	public int getMigrateAfterNumDays() {
		return migrateAfterNumDays;
	}

	public void setMigrateAfterNumDays(int migrateAfterNumDays) {
		this.migrateAfterNumDays = migrateAfterNumDays;
	}

	public int getMigrateIfSizeGreaterThanKB() {
		return migrateIfSizeGreaterThanKB;
	}

	public void setMigrateIfSizeGreaterThanKB(int migrateIfSizeGreaterThanKB) {
		this.migrateIfSizeGreaterThanKB = migrateIfSizeGreaterThanKB;
	}

	public String getExcludeFilterString() {
		return excludeFilterString;
	}

	public void setExcludeFilterString(String excludeFilterString) {
		this.excludeFilterString = excludeFilterString;
	}

	public String getIncludeFilterString() {
		return includeFilterString;
	}

	public void setIncludeFilterString(String includeFilterString) {
		this.includeFilterString = includeFilterString;
	}

	
	/**
	 * Public fields with no accessors; isEnabled starts false and the three strings start empty.
	 */
	public static class PSTInfo{
		public boolean isEnabled;
		public String location = "";
		public String userName = "";
		public String password = "";
	}

	public PSTInfo getPstInfo() {
		return pstInfo;
	}

	public void setPstInfo(PSTInfo pstInfo) {
		this.pstInfo = pstInfo;
	}

	public StubRules getStubRules() {
		return stubRules;
	}

	public void setStubRules(StubRules stubRules) {
		this.stubRules = stubRules;
	}

	public void setPSTLocation(String m_pstLocation)
	{
		
		this.pstLocation=m_pstLocation;
		
		
	}
	public String getPSTLocation()
	{
		return pstLocation;
		
	}
	/**
	 * Separate from PSTInfo.isEnabled; setting one leaves the other as it was.
	 */
	public void setEnablePstLocation( boolean m_enablepstLocation)
	{
		this.enablepstLocation=m_enablepstLocation;
		
	}
	public boolean getEnablePstLocation()
	{
		return this.enablepstLocation;
		
	}
	public ClientNode getClientNode() {
		return clientNode;
	}

	/**
	 * Stays null until this is called.
	 */
	public void setClientNode(ClientNode clientNode) {
		this.clientNode = clientNode;
	}

	/**
	 * Starts false.
	 */
	public boolean isRetainMessageBody() {
		return retainMessageBody;
	}

	public void setRetainMessageBody(boolean retainMessageBody) {
		this.retainMessageBody = retainMessageBody;
	}
}
