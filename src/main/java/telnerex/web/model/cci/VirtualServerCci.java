/*
 * Holds cached client info for a virtual machine client, built from a laptop client record. Its
 * identity comes from the VM entity, while app, backupset, instance, subclient and vCenter ids
 * come from the subclient entity. It also records the optional proxy, the VM GUID and the vendor.
 * A file system restore agent for the same client id is found lazily through ClientManager and
 * then remembered.
 */
package telnerex.web.model.cci;

import telnerex.msgs.web.App.LapTopClientInfo;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.web.summary.exc.UnknownClientException;
import telnerex.web.util.ClientManager;
import telnerex.web.util.VMBrowseHelper;

public final class VirtualServerCci extends CachedClientInfo {
	private String vCenterClientName;
	private Integer vCenterClientId;
	private String proxyClientName;
	private Integer proxyClientId;
	/**
	 * Tri-state: null means not yet checked, true or false means the lookup or the setter has
	 * decided.
	 */
	private Boolean hasFileSystemRestoreAgent;
	private FsCci fileSystemRestoreAgent;
	private String vmGuid;
	private VSVendor vendorType;	
	
	/**
	 * Client name and id come from the VM entity, while vCenter name and id are taken from the
	 * subclient entity's client fields further down.
	 */
	public VirtualServerCci(LapTopClientInfo laptopClientInfo) {
		// client properties
		this.setClientName(laptopClientInfo.getVmEntity().getClientName());
		this.setClientId(laptopClientInfo.getVmEntity().getClientId());
		this.setVendorType(laptopClientInfo.getVendorType());

		// subclient properties
		SubClientEntity scEntity = laptopClientInfo.getSubClient();
		this.setAppTypeId(scEntity.getApplicationId());
		this.setBackupsetId(scEntity.getBackupsetId());
		this.setInstanceId(scEntity.getInstanceId());
		this.setSubclientId(scEntity.getSubclientId());
		this.setCiEnabled(laptopClientInfo.getContentIndexingEnabled());

		// other
		this.setCapabilities(laptopClientInfo.getCapabilities());
		this.setOsDelim(laptopClientInfo.getDirDelim());
		this.setClientEnabled(laptopClientInfo.getIsClientActive());
		this.setVmGuid(laptopClientInfo.getVmEntity().getVmGUID());
		
		// The proxy is optional; without it the proxy id and name stay null.
		ClientEntity proxy = laptopClientInfo.getProxyClient(false);
		if (proxy != null) {
			this.setProxyClientId(proxy.getClientId());
			this.setProxyClientName(proxy.getClientName());
		}

		// vcenter info
		this.setVCenterClientName(scEntity.getClientName());
		this.setVCenterClientId(scEntity.getClientId());
	}
	
	public String getProxyClientName() {
		return proxyClientName;
	}
	protected void setProxyClientName(String proxyClientName) {
		this.proxyClientName = proxyClientName;
	}
	public Integer getProxyClientId() {
		return proxyClientId;
	}
	protected void setProxyClientId(Integer proxyClientId) {
		this.proxyClientId = proxyClientId;
	}

	public void setFileSystemRestoreAgent(FsCci fileSystemRestoreAgent) {
		this.fileSystemRestoreAgent = fileSystemRestoreAgent;
		// Setting the agent directly also settles the flag, so no lookup happens later; passing
		// null marks the client as having no agent.
		this.hasFileSystemRestoreAgent = (fileSystemRestoreAgent != null);
	}

	public boolean getHasFileSystemRestoreAgent() {
		// Looks up an FsCci under the same client id; UnknownClientException is cached as false,
		// and any other exception propagates and leaves the flag null, so the next call tries
		// again.
		if(hasFileSystemRestoreAgent == null) {
			try {
			   fileSystemRestoreAgent = ClientManager.getClientInfo(new FsCciKey(this.getClientId()));
			   hasFileSystemRestoreAgent = true;
			} catch(UnknownClientException uce) {
				hasFileSystemRestoreAgent = false;
			}
		}
		return hasFileSystemRestoreAgent;
	}

	public FsCci getFileSystemRestoreAgent() {
		// May trigger the lookup, so the first call can hit ClientManager.
		if(this.getHasFileSystemRestoreAgent()) {
			return fileSystemRestoreAgent;
		} else {
			return null;
		}
	}
	
	public String getVCenterClientName() {
		return vCenterClientName;
	}
	protected void setVCenterClientName(String vCenterClientName) {
		this.vCenterClientName = vCenterClientName;
	}
	public Integer getVCenterClientId() {
		return vCenterClientId;
	}
	protected void setVCenterClientId(Integer vCenterClientId) {
		this.vCenterClientId = vCenterClientId;
	}  
	
	/**
	 * Derives the OS delimiter from the given path when none is set yet.
	 * @param path
	 */
	public void setOsDelimFromPath(String path) {
		// If OS delimiter is already set don't change it		
		if(this.getOsDelim() == null || this.getOsDelim().isEmpty()) {
			// Applies only when the delimiter is null or empty, so the first non-empty delimiter,
			// whether from the constructor or a path, wins.
			super.setOsDelim(VMBrowseHelper.getOsDelim(path));
		}
	}

	public String getVmGuid() {
		return vmGuid;
	}

	protected void setVmGuid(String vmGuid) {
		this.vmGuid = vmGuid;
	}

	public VSVendor getVendorType() {
		return vendorType;
	}

	protected void setVendorType(VSVendor vendor) {
		this.vendorType = vendor;
	}	
}
