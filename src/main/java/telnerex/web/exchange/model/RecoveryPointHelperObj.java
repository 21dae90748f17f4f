/*
 * Mutable bean for working with a recovery point. It carries the same fields as
 * CreateRecoveryPointObj plus bExDbRecoverMsg, rpId, appMiningSessionId and pageSize. The two
 * classes are unrelated types, so values must be copied between them field by field. No field is
 * validated: ints start at 0, strings at null and the flag at false.
 */
package telnerex.web.exchange.model;

public class RecoveryPointHelperObj {
	private int	  		  		 	  maClientId; //Media agent client Id
	private int		  			 	  expireDays;
	private String	  			 	  path; //Inclusion Filter  (Subset of .CI files)
	private int	  				 	  fromTimeRange; //Indicates MinDateField set by UI when the time range is selected
	private int		  			 	  toTimeRange; //Indicates MaxDateField set by UI when the time range is selected
	private int	  				 	  backupSetId;
	private int	 				 	  clientId; //Client id of Exchange mailbox agent client.
	private int	 				 	  subclientId;
	private String				 	  edbPath; //Snapshot Indicates which Snapshot Database folder should be used for Mailbox
	private boolean				 	  bExDbRecoverMsg; //Post Database recovery if the mailbox is to be recovered
	/**
	 * Zero until set, and the code does not tell an unset rpId apart from an id of 0.
	 */
	private int			  		 	  rpId; //Recovery Point ID
	private String	  	            appMiningSessionId; //Session id of application mining.
	/**
	 * Nothing here bounds pageSize, so zero or negative values pass straight through to whatever
	 * reads them.
	 */
	private int			  		 	  pageSize; //results to be fetched per page


	public int getMaClientId() {
		return maClientId;
	}
	public void setMaClientId(int maClientId) {
		this.maClientId = maClientId;
	}
	public int getExpireDays() {
		return expireDays;
	}
	public void setExpireDays(int expireDays) {
		this.expireDays = expireDays;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public int getFromTimeRange() {
		return fromTimeRange;
	}
	public void setFromTimeRange(int fromTimeRange) {
		this.fromTimeRange = fromTimeRange;
	}
	public int getToTimeRange() {
		return toTimeRange;
	}
	public void setToTimeRange(int toTimeRange) {
		this.toTimeRange = toTimeRange;
	}
	public int getBackupSetId() {
		return backupSetId;
	}
	public void setBackupSetId(int backupSetId) {
		this.backupSetId = backupSetId;
	}
	public int getClientId() {
		return clientId;
	}
	public void setClientId(int clientId) {
		this.clientId = clientId;
	}
	public int getSubclientId() {
		return subclientId;
	}
	public void setSubclientId(int subclientId) {
		this.subclientId = subclientId;
	}
	public String getEdbPath() {
		return edbPath;
	}
	public void setEdbPath(String edbPath) {
		this.edbPath = edbPath;
	}
	/**
	 * The getter keeps the field's b prefix, giving isbExDbRecoverMsg. Renaming it changes the
	 * JavaBeans property name derived from it.
	 */
	public boolean isbExDbRecoverMsg() {
		return bExDbRecoverMsg;
	}
	public void setbExDbRecoverMsg(boolean bExDbRecoverMsg) {
		this.bExDbRecoverMsg = bExDbRecoverMsg;
	}
	public int getRpId() {
		return rpId;
	}
	public void setRpId(int rpId) {
		this.rpId = rpId;
	}
	public String getAppMiningSessionId() {
		return appMiningSessionId;
	}
	public void setAppMiningSessionId(String appMiningSessionId) {
		this.appMiningSessionId = appMiningSessionId;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
