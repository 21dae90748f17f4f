/*
 * Mutable bean holding the inputs for creating a recovery point: a client, backup set and
 * subclient id triple, a time window given as two ints, a day count and two path strings. Every
 * field starts at its Java default (0 or null), and each setter only overwrites its own field.
 * Callers must set what they need before reading, and nothing checks that fromTimeRange is before
 * toTimeRange or that the ids are positive.
 */
package telnerex.web.exchange.model;

public class CreateRecoveryPointObj {
	
	private int	  		  		 	  maClientId;
	/**
	 * If never set, expireDays stays 0, and the setter accepts zero or negative values unchanged.
	 */
	private int		  			 	  expireDays;
	private String	  			 	  path;
	private int	  				 	  fromTimeRange;
	private int		  			 	  toTimeRange;
	private int	  				 	  backupSetId;
	private int	 				 	  clientId;
	private int	 				 	  subclientId;
	private String				 	  edbPath;

	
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
}
