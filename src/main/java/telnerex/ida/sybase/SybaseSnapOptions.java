/*
 * Holds the settings for a Sybase snap restore: dump-based copy, configured-server and
 * create-server switches, an instance item, auxiliary home and ASE/OCS strings, OS user and
 * password, and a Unix proxy flag. Callers read and write it through plain getters and setters.
 * clone copies every field and then gives the copy its own instance item.
 */
package telnerex.ida.sybase;

import telnerex.net.IdIdNameItem;
import telnerex.cte.util.UTF8String;

public class SybaseSnapOptions implements Cloneable {

	public boolean isUseDumpBasedBackupCopy() {
		return isUseDumpBasedBackupCopy;
	}

	public void setUseDumpBasedBackupCopy(boolean isUseDumpBasedBackupCopy) {
		this.isUseDumpBasedBackupCopy = isUseDumpBasedBackupCopy;
	}

	public boolean isUseConfiguredServer() {
		return isUseConfiguredServer;
	}

	public void setUseConfiguredServer(boolean isUseConfiguredServer) {
		this.isUseConfiguredServer = isUseConfiguredServer;
	}

	public boolean isCreateServer() {
		return isCreateServer;
	}

	public void setCreateServer(boolean isCreateServer) {
		this.isCreateServer = isCreateServer;
	}

	public IdIdNameItem getInstanceName() {
		return instanceName;
	}

	public void setInstanceName(IdIdNameItem instanceName) {
		this.instanceName = instanceName;
	}

	public String getAuxiliaryHomePath() {
		return auxiliaryHomePath;
	}

	public void setAuxiliaryHomePath(String auxiliaryHomePath) {
		this.auxiliaryHomePath = auxiliaryHomePath;
	}

	public String getASE() {
		return ASE;
	}

	public void setASE(String ase) {
		ASE = ase;
	}

	public String getOCS() {
		return OCS;
	}

	public void setOCS(String ocs) {
		OCS = ocs;
	}

	public String getSybaseOSUser() {
		return sybaseOSUser;
	}

	public void setSybaseOSUser(String sybaseOSUser) {
		this.sybaseOSUser = sybaseOSUser;
	}
	
	public void setSybasePassWord(String sybasePassWord) {
		this.sybasePassWord=sybasePassWord;
	}
	
	public String getSybasePassWord() {
		return this.sybasePassWord;
	}
	
	public void setUnixProxy(boolean isUnixProxy) {
		this.isUnixProxy=isUnixProxy;
	}
	
	public boolean isUnixProxy() {
		return this.isUnixProxy;
	}
	/**
	 * super.clone shares the String fields, which is harmless because strings are immutable. The
	 * instance item is replaced with its own copy, so changing it in one object leaves the other
	 * alone. This relies on instanceName being non-null, which holds unless setInstanceName was
	 * given null.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException{
		try {
			SybaseSnapOptions oCopy = (SybaseSnapOptions) super.clone();
			oCopy.setInstanceName(this.instanceName.copy());
			return oCopy;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	private boolean isUseDumpBasedBackupCopy ;
	private boolean isUseConfiguredServer ;
	private boolean isCreateServer ;
	/**
	 * Starts as a fresh IdIdNameItem rather than null, so clone can copy it straight away.
	 */
	private IdIdNameItem instanceName = new IdIdNameItem();
	private String auxiliaryHomePath = UTF8String.emptyString;
	private String ASE = UTF8String.emptyString;
	private String OCS = UTF8String.emptyString;
	private String sybaseOSUser=UTF8String.emptyString;
	private String sybasePassWord=UTF8String.emptyString;
	private boolean isUnixProxy;
}
