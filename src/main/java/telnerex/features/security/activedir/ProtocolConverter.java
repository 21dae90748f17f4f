/*
 * Translates external directory domains, domain groups and domain users between the GUI model
 * classes and the UMDS message classes sent to and from the server, and builds a minimal provider
 * entity for a domain. The conversion methods each build a new target object and copy fields one
 * at a time. On the way in they turn integer flags into booleans, and on the way out they turn
 * booleans back into 0 or 1. A group operation request is built by converting the external group
 * first and then appending the local group add and remove operations. Callers get an instance
 * through instance(); the class keeps only its context and no other state.
 */
package telnerex.features.security.activedir;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.UMDSProvider;
import telnerex.msgs.App.UMDSProviderShortName;
import telnerex.msgs.CvEntities.ProviderEntity;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.UMDSExternalGroupOpsReq;
import telnerex.msgs.EVGui.UMDSGroup;
import telnerex.msgs.EVGui.UMDSLocalGroupOp;
import telnerex.msgs.EVGui.UMDSLocalGroupsForExternalGroup;
import telnerex.msgs.EVGui.UMDSUser;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class converts between for GUI and SP domain objects.
 */
@Singleton
public class ProtocolConverter implements CommCellAware{
	
	private IContext context;
	
	/**
	 * Private so that instances come from CommCellFactory through instance() rather than from
	 * direct construction.
	 */
	private ProtocolConverter(IContext context){
		this.context = context;
	}
	
	/**
	 * Instance.
	 * 
	 * @param context the context
	 * 
	 * @return the protocol converter
	 */
	public static ProtocolConverter instance(IContext context) {
		// The factory builds or returns the instance for this context; the cast relies on it
		// returning a ProtocolConverter for this class.
		return (ProtocolConverter) CommCellFactory.instance(context).createInstance(ProtocolConverter.class);
	}

	/**
	 * This method converts from UMDSProvider object to External Domain object.
	 * 
	 * @param mExternalDomain the m external domain
	 * 
	 * @return the external domain
	 */
	ExternalDomain domainFromMessageToGui(UMDSProvider mExternalDomain) {
		ExternalDomain externalDomain = new ExternalDomain();
		externalDomain.setDomainId(mExternalDomain.getShortName().getId());
		externalDomain.setDomainName(mExternalDomain.getShortName()
				.getDomainName());
		externalDomain.setUserName(mExternalDomain.getBLogin());
		// Any enabled value below 1 counts as disabled, so 0 or a negative value disables the
		// domain and 1 or more enables it.
		externalDomain.setDisabled(mExternalDomain.getEnabled() < 1);
		// Only a flags value of exactly 1 turns SSO on; for example flags 0x11 gives SSO off,
		// because the test is equality rather than a bit check.
		externalDomain.setSSOEnabled(mExternalDomain.getFlags() == 1);
		externalDomain.setDirectoryServerHostname(mExternalDomain
				.getConnectName());
		externalDomain.setDescription(mExternalDomain.getDescription());
		externalDomain.setSecureLDAP(mExternalDomain.getUseSecureLdap() == 1);
		externalDomain.setServiceType(mExternalDomain.getServiceType());
		externalDomain.setPort(mExternalDomain.getPort());
		externalDomain.setResourceProviderId(mExternalDomain
				.getResourceProvider().getId());
		externalDomain.setResourceProviderName(mExternalDomain
				.getResourceProvider().getDomainName());
		externalDomain.setFirewallTPPM(mExternalDomain.getTppm());
		externalDomain.setAdditionalSettings(mExternalDomain.getAdditionalSettings());
		externalDomain.setBaseDN(mExternalDomain.getBaseDN());
		externalDomain.setSmtpAddresses(mExternalDomain.getEmailDomainNames());
		externalDomain.setTransferInfo(mExternalDomain.getTransferInfo());
		// The 0x10 bit is tested on its own, so flags 0x11 gives deactivated true no matter what
		// the SSO test found.
		externalDomain.setDeactivated((mExternalDomain.getFlags() & 0x10) == 0x10);
		externalDomain.setDeactivateOptions(mExternalDomain.getDeactivateOptions());
		return externalDomain;
	}

	/** Gets the message object of external domain.
	 * @param externalDomain
	 * @return
	 */
	public UMDSProvider domainFromGuiToMessage(ExternalDomain externalDomain){
		UMDSProvider messageObject = new UMDSProvider();
		messageObject.setShortName(new UMDSProviderShortName());
		messageObject.getShortName().setId(externalDomain.getDomainId());
		messageObject.getShortName().setDomainName(
				externalDomain.getDomainName());
		messageObject.setBLogin(externalDomain.getUserName());
		try {
			// The password is sent as UTF-8 bytes; a null password leaves the byte field null.
			messageObject.setBPassword(externalDomain.getPassword() != null ? externalDomain.getPassword().getBytes("UTF-8") : null );
		} catch (UnsupportedEncodingException e) {
			// If the encoding is rejected, the stack trace is printed and the password stays
			// unset, while the rest of the message is still filled in.
			e.printStackTrace();
		}
		// Inverse of the enabled test in domainFromMessageToGui: disabled becomes 0 and enabled
		// becomes 1.
		messageObject.setEnabled(externalDomain.isDisabled() ? 0 : 1);
		// Outgoing flags are only ever 0 or 1, so the 0x10 deactivated bit that is read on the way
		// in is not written here.
		messageObject.setFlags(externalDomain.isSSOEnabled() ? 1 : 0);
		messageObject.setConnectName(externalDomain.getDirectoryServerHostname());
		messageObject.setDoNotValidateNetBIOSName(externalDomain.isDoNotValidateNetBIOS() ? 1 : 0);
		messageObject.setServiceType(externalDomain.getServiceType());
		messageObject.setDescription(externalDomain.getDescription());
		messageObject.setUseSecureLdap(externalDomain.isSecureLDAP() ? 1 : 0);
		messageObject.setPort(externalDomain.getPort());
		messageObject.getResourceProvider().setId(externalDomain.getResourceProviderId());
		messageObject.getResourceProvider().setDomainName(externalDomain.getResourceProviderName());
		messageObject.setTppm(externalDomain.getFirewallTPPM());
		messageObject.setAdditionalSettings(externalDomain.getAdditionalSettings());
		messageObject.setBaseDN(externalDomain.getBaseDN());
		messageObject.setEmailDomainNames(externalDomain.getSmtpAddresses());
		messageObject.setTransferInfo(externalDomain.getTransferInfo());
		return messageObject;
	}
	
	/**
	 * Only the domain id and name are carried into the entity; no other domain field is copied.
	 */
	public ProviderEntity domainFromGUIToProviderEntity(ExternalDomain domain){
		ProviderEntity entity = new ProviderEntity();
		entity.setProviderId(domain.getDomainId());
		entity.setProviderDomainName(domain.getDomainName());
		return entity;
	}

	/**
	 * This method converts from UMDSGroup object to External Domain object.
	 * 
	 * @param mExternalGroup
	 *            the m external group
	 * 
	 * @return the external domain user group
	 */
	ExternalDomainUserGroup adGroupFromMessageToGui(UMDSGroup mExternalGroup,
			ExternalDomain parentDomain) {
		// The name goes in through the constructor, and every other field is copied with a setter
		// below.
		ExternalDomainUserGroup externalUserGroup = new ExternalDomainUserGroup(mExternalGroup.getName());
		externalUserGroup.setId(mExternalGroup.getId());
		externalUserGroup.setDomain(parentDomain);
		externalUserGroup.setEmailId(mExternalGroup.getEmail());
		externalUserGroup.setDescription(mExternalGroup.getDescription());
		externalUserGroup.setEnforceFSQuota(mExternalGroup.getEnforceFSQuota());
		externalUserGroup.setQuotaLimitGB(mExternalGroup.getQuotaLimitInGB());
		externalUserGroup.setEnforceEdgeDriveQuota(mExternalGroup.getEnforceEdgeDriveQuota());
		externalUserGroup.setEdgeDriveQuotaLimitInGB(mExternalGroup.getEdgeDriveQuotaLimitInGB());
		externalUserGroup.setAssociationsList(mExternalGroup.getSecurityAssociations());
		externalUserGroup.setGroupSecurity(mExternalGroup.getGroupSecurity());
		externalUserGroup.setAssociatedUsers(mExternalGroup.getAssociatedUsers()); 
		externalUserGroup.setAssociatedUsersOperationType(mExternalGroup.getAssociatedUsersOperationType()); 
		externalUserGroup.setAdditionalSettings(mExternalGroup.getAdditionalSettings());
		return externalUserGroup;
	}
	
	/**
	 * Adds the external group to message object.
	 * 
	 * @param group the group
	 * 
	 * @return the uMDS group
	 */
	UMDSGroup adGroupFromGuiToMessage(ExternalDomainUserGroup group){
		UMDSGroup mgroup = new UMDSGroup();
		mgroup.setId(group.getId());
		mgroup.setName(group.getName());
		// The EVGui short name class is fully qualified because the App class of the same name is
		// the one imported here.
		telnerex.msgs.EVGui.UMDSProviderShortName shortName = new telnerex.msgs.EVGui.UMDSProviderShortName();
		shortName.setId(group.getDomain().getDomainId());
		shortName.setDomainName(group.getDomain().getDomainName());
		mgroup.setShortName(shortName);
		mgroup.setEmail(group.getEmailId());
		mgroup.setDescription(group.getDescription());
		// Filesystem quota fields are copied only when quota management is enabled; otherwise they
		// keep whatever the new message object holds by default.
		if(Utilities.isFSQuotaManagementEnabled()){
			mgroup.setEnforceFSQuota(group.isEnforceFSQuota());
			mgroup.setQuotaLimitInGB(group.getQuotaLimitGB());
		}
		mgroup.setEnforceEdgeDriveQuota(group.isEnforceEdgeDriveQuota());
		mgroup.setEdgeDriveQuotaLimitInGB(group.getEdgeDriveQuotaLimitInGB());
		mgroup.setSecurityAssociations(group.getAssociationsList());
		mgroup.setGroupSecurity(group.getGroupSecurity());
		// The outgoing group is always marked enabled (1), whatever state the GUI group was in.
		mgroup.setEnabled(1);
		mgroup.setAssociatedUsers(group.getAssociatedUsers());
		mgroup.setAssociatedUsersOperationType(group.getAssociatedUsersOperationType());
		mgroup.setAdditionalSettings(group.getAdditionalSettings());
		return mgroup;
	}

	/**
	 * This method converts from UMDSUser object to External Domain User object.
	 * 
	 * @param mExternalUser
	 *            the m external user
	 * 
	 * @return the external domain user
	 */
	ExternalDomainUser adUserFromMessageToGui(UMDSUser mExternalUser,
			ExternalDomain parentDomain) {
		ExternalDomainUser externalUser = new ExternalDomainUser(mExternalUser.getName());
		externalUser.setId(mExternalUser.getId());
		externalUser.setLastLoggedInTime(mExternalUser.getLastLoggedInTime());
		externalUser.setEmail(mExternalUser.getEmail());
		externalUser.setDescription(mExternalUser.getDescription());
		externalUser.setEnabled(mExternalUser.getEnabled() > 0);
		externalUser.setDomain(parentDomain);
		externalUser.setUserName(mExternalUser.getUserFullName());
		externalUser.setLoggedInMode(mExternalUser.getLoggedInMode());
		return externalUser;
	}
	
	/**
	 * This method creates the UMDSExternalGroupOpsReq required for Adding/Editing an Active Directory Group.
	 * 
	 * @return The created request
	 */
	UMDSExternalGroupOpsReq createUMDSExternalGroupOpsRequest(ExternalDomainUserGroup external,int operation, List<GalaxyUserGroup> localAdds, List<GalaxyUserGroup> localRms)
	{
		UMDSExternalGroupOpsReq request = new UMDSExternalGroupOpsReq();
		request.setOperation(operation);
		UMDSGroup externalGroup = adGroupFromGuiToMessage(external);
		request.setExternalGroup(externalGroup);
		// Untyped list that collects UMDSLocalGroupOp entries: the add entries come first, then
		// the remove entries. If both lists are null, the request carries an empty list.
		List ops = new ArrayList();
		// operation 1 adds the local groups, operation 2 removes them
		if(localAdds!=null){
			addToGalaxyGroupOpsList(ops, localAdds, 1);
		}
		if(localRms!=null){
			addToGalaxyGroupOpsList(ops, localRms, 2);
		}
		request.setLocalGroupOps(ops);
		return request;
	}
	
	/**
	 * Appends one UMDSLocalGroupOp to the given list for each group, in the groups' order, with
	 * the same operation code on each. Only the group's id and name are copied.
	 */
	void addToGalaxyGroupOpsList(List list, List<GalaxyUserGroup> groups, int op )
	{
		for (GalaxyUserGroup uGroup : groups) 
		{
			UMDSLocalGroupOp op1 = new UMDSLocalGroupOp();
			op1.setOperation(op);
			IdName localGroup = new IdName();
			localGroup.setId(uGroup.getId());
			localGroup.setName(uGroup.getName());
			op1.setLocalGroup(localGroup);
			list.add(op1);	
		}
	}
	
	public ExternalDomainUserGroup adAndLocalGroupsFromMessageToGUI(ExternalDomain domain, UMDSLocalGroupsForExternalGroup localgroups){
		ExternalDomainUserGroup domainUserGroup = adGroupFromMessageToGui(localgroups.getExternalGroup(), domain);

		// Untyped list from the message; each element is cast to IdName below, so any other
		// element type throws ClassCastException.
		List list = localgroups.getLocalGroups();
		List<GalaxyUserGroup> userGroups = new ArrayList<GalaxyUserGroup>();
		for (Object object : list) {
			IdName idName = (IdName) object;
			GalaxyUserGroup ugroup = new GalaxyUserGroup(idName.getId(),idName.getName());
			userGroups.add(ugroup);
		}
		// Replaces the group's CommCell user group list with the one rebuilt here; an empty
		// message list gives an empty list.
		domainUserGroup.setGalaxyUserGroups(userGroups);
		return domainUserGroup;
	}

	public IContext getContext() {
		return context;
	}

	
}
