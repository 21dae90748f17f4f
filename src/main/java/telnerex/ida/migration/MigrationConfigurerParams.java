/*
 * Mutable holder shared by the migration wizard pages, carrying the context, the source entity and
 * the environment details they read, plus values pages store for later steps. The pages shown read
 * the source entity's application id and the OS type to decide which options to offer, and
 * FirewallConfigurationPage stores its FirewallInstall here. Anything not set through a
 * constructor or setter stays null, or 0 for osType.
 */
package telnerex.ida.migration;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CVInstallManager.FirewallInstall;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.List;

public class MigrationConfigurerParams {
	
	private IContext context;
	private ClientEntity clientEntity;
	private GenericEntity sourceEntity;
	/**
	 * Passed to GUIMessage.isLinuxOS by LiveSyncOptionsPanel; the default 0 applies until
	 * setOsType is called.
	 */
	private int osType;
	private String instanceVersion;
	private List selectedDBs;
	private List divceList;
	private FirewallInstall firewallInstall;

	
	/**
	 * Leaves context and source entity null; LiveSyncOptionsPanel calls
	 * getSourceEntity().getApplicationId(), so a source must be set before that panel is built.
	 */
	public MigrationConfigurerParams(){
		
	}
	
	public MigrationConfigurerParams(IContext context) {
		this.context = context;
	}
	
	public MigrationConfigurerParams(IContext context, GenericEntity sourceEntity) {
		this.context = context;
		this.sourceEntity = sourceEntity;
	}

	public IContext getContext() {
		return context;
	}

	public ClientEntity getClientEntity() {
		return clientEntity;
	}

	public GenericEntity getSourceEntity() {
		return sourceEntity;
	}

	public void setSourceEntity(GenericEntity sourceEntity) {
		this.sourceEntity = sourceEntity;
	}

	public int getOsType() {
		return osType;
	}

	public void setOsType(int osType) {
		this.osType = osType;
	}

	public String getInstanceVersion() {
		return instanceVersion;
	}

	public void setInstanceVersion(String instanceVersion) {
		this.instanceVersion = instanceVersion;
	}

	public List getSelectedDBs() {
		return selectedDBs;
	}

	public void setSelectedDBs(List selectedDBs) {
		this.selectedDBs = selectedDBs;
	}

	public List getDivceList() {
		return divceList;
	}

	public void setDivceList(List divceList) {
		this.divceList = divceList;
	}

	public FirewallInstall getFirewallInstall() {
		return firewallInstall;
	}

	/**
	 * Stores the reference as given, so later changes to that FirewallInstall are seen through
	 * getFirewallInstall.
	 */
	public void setFirewallInstall(FirewallInstall firewallInstall) {
		this.firewallInstall = firewallInstall;
	}
	
	
}
