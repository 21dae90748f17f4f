/*
 * Builds and sends requests that list, read, create, modify and delete directory (name server)
 * providers through the injected ServerBroker. Reads are GET calls against
 * CommCell/DomainController or /Security/DirectoryAttributes, with one query parameter per
 * overload. All writes POST a UMDSProviderOpsReq to that same CommCell/DomainController endpoint,
 * and the operation code inside the request tells create, modify and delete apart. addNameServer
 * and updateNameServer share one builder, which picks create or modify from whether an id is
 * given. Deletes use a separate builder that also carries ownership-transfer instructions.
 */
package telnerex.web.dlo;

import telnerex.msgs.web.App.CustomProviderAttribute;
import telnerex.msgs.web.App.CustomProviderType;
import telnerex.msgs.web.App.FirewallTPPM;
import telnerex.msgs.web.App.FirewallTPPMProxyInformation;
import telnerex.msgs.web.App.OwnershipTransfer;
import telnerex.msgs.web.App.TPPMType;
import telnerex.msgs.web.App.UMDSProvider;
import telnerex.msgs.web.App.UMDSProviderAttributeMap;
import telnerex.msgs.web.App.UMDSProviderShortName;
import telnerex.msgs.web.CVGui.GenericResp;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.EVGui.UMDSProviderListResp;
import telnerex.msgs.web.EVGui.UMDSProviderOpsReq;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import jakarta.inject.Inject;

import java.util.List;

public class NameServerService {

	/**
	 * Used by every public method. Each one wraps a RequestObject and casts whatever getResponse
	 * returns to the class it passes in.
	 */
	@Inject
	private ServerBroker serverBroker;
      
	private static Integer UMDS_PROVIDER_ACTIVE_DIR = 2;
	
	/**
	 * These codes go into UMDSProviderOpsReq.setOperation. 1 is set when createUMDSProviderOpsReq
	 * gets no id, 3 when it gets one, and 2 only by createDeleteUMDSProviderOpsReq.
	 */
	private static Integer OPERATION_CREATE = 1;
	private static Integer OPERATION_DELETE = 2;
	private static Integer OPERATION_MODIFY = 3;
	
	
	/**
	 * The boolean is concatenated as the literal text true or false, giving for example
	 * CommCell/DomainController?getCompanyDetails=false.
	 */
	public UMDSProviderListResp getNameServers(boolean getCompanyDetailsAlso) {
		RequestObject requestObject = RequestObject.get("CommCell/DomainController?getCompanyDetails="+getCompanyDetailsAlso);
		return (UMDSProviderListResp)serverBroker.getResponse(requestObject, UMDSProviderListResp.class);
	}

	/**
	 * A boolean literal resolves to the boolean overload. An int argument such as 1 would box to
	 * Integer and go to the filterFlags overload instead.
	 */
	public UMDSProviderListResp getNameServers() {
		return getNameServers(false);
	}
	
	public UMDSProviderAttributeMap getDirectoryAttributes() {
		RequestObject requestObject = RequestObject.get("/Security/DirectoryAttributes");
		return (UMDSProviderAttributeMap)serverBroker.getResponse(requestObject, UMDSProviderAttributeMap.class);
	}

	
	/**
	 * Any exception from the broker, including a ServerException it throws itself, is replaced by
	 * a ServerException with a fixed message, and the original exception is not kept. Callers
	 * therefore never see the server's own error text from this method.
	 */
	public UMDSProviderListResp getNameServerDetail(Integer domainId) {
		UMDSProviderListResp uMDSProviderListResponse=null;
		try {
			RequestObject requestObject = RequestObject.get("CommCell/DomainController?domainId="+domainId);
			uMDSProviderListResponse = (UMDSProviderListResp)serverBroker.getResponse(requestObject, UMDSProviderListResp.class);
		}catch (Exception e) {
			//handling for CS for whom this api is not implemented
			throw new ServerException("Protocol on server not implemented yet");
		}
		
		// A call that returns without throwing but yields null is also turned into a
		// ServerException, so this method never returns null.
		if (uMDSProviderListResponse == null) {
			//might be case where CS doesn't implement API yet 
			throw new ServerException("No response received");
		}
		return uMDSProviderListResponse;
	}


	/**
	 * The flag is concatenated into the query as-is, so a null Integer produces filterFlags=null.
	 */
	public UMDSProviderListResp getNameServers(Integer flag) {
		RequestObject requestObject = RequestObject.get("CommCell/DomainController?filterFlags="+flag);
		return (UMDSProviderListResp)serverBroker.getResponse(requestObject, UMDSProviderListResp.class);
	}

	/**
	 * Only a thin wrapper: the request is built by createDeleteUMDSProviderOpsReq and posted to
	 * the same endpoint used for create and modify.
	 */
	public GenericResp deleteNameServer(Integer nameServerId, Boolean skipOwnershipTransfer, Integer newEntityId, Boolean isGroupTransfer) {
		UMDSProviderOpsReq req = createDeleteUMDSProviderOpsReq(nameServerId, skipOwnershipTransfer, newEntityId, isGroupTransfer);
		RequestObject requestObject = RequestObject.post("CommCell/DomainController", req);
		return (GenericResp)serverBroker.getResponse(requestObject, GenericResp.class);
	}
	
	/**
	 * Update name server
	 * @param nameServerId
	 * @param netBiosName
	 * @param domainName
	 * @param enableSSO
	 * @param secureLDAP
	 * @param username
	 * @param password
	 * @param resourcesDomain
	 * @param accessADProxy
	 * @param proxyClientList
	 * @param providerFlags
	 * @param serviceType
	 * @param isEnabled
	 * @param customProviderTypeId
	 * @param customProviderAttributeList
	 * @param companyId
	 * @param domainsForAddingLinkedAccounts
	 * @return
	 */
	public GenericResp updateNameServer(Integer nameServerId, 
										String  netBiosName,
										String  domainName,
										Boolean enableSSO,
										Boolean secureLDAP,
										String  username,
										String  password,
										String  resourcesDomain,
										Boolean accessADProxy,
										List<GenericEntity> proxyClientList,
										Integer providerFlags,
										Integer serviceType,
										Integer isEnabled,
										Integer customProviderTypeId,
										List<CustomProviderAttribute> customProviderAttributeList,
										Integer companyId,
										String domainsForAddingLinkedAccounts								
										)
	{
		// Passing a non-null nameServerId makes the builder tag the request with OPERATION_MODIFY
		// and put the id on the short name.
		UMDSProviderOpsReq req = createUMDSProviderOpsReq(nameServerId, netBiosName, domainName, enableSSO, secureLDAP, username, password, resourcesDomain, accessADProxy, proxyClientList, providerFlags, serviceType, isEnabled, customProviderTypeId, customProviderAttributeList, companyId, domainsForAddingLinkedAccounts
			   );

		RequestObject requestObject = RequestObject.post("CommCell/DomainController", req);
		GenericResp response = (GenericResp)serverBroker.getResponse(requestObject, GenericResp.class);
		return response;
	}
	
	/**
	 * Create a New Name server
	 * @param netBIOSName
	 * @param domainName
	 * @param enableSSO
	 * @param secureLDAP
	 * @param username
	 * @param password
	 * @param resourceDomain
	 * @param accessADProxy
	 * @param proxyClientList
	 * @param providerFlags
	 * @param serviceType
	 * @param enabled
	 * @param customProviderTypeId
	 * @param attributes
	 * @param companyId
	 * @param domainsForAddingLinkedAccounts
	 * @return
	 */
	
	public GenericResp addNameServer(String netBIOSName,
									 String domainName,
									 Boolean enableSSO,
									 Boolean secureLDAP,
									 String username,
									 String password,
									 String resourceDomain,
									 Boolean accessADProxy, 
									 List<GenericEntity> proxyClientList,
									 Integer providerFlags,
									 Integer serviceType,
									 Integer enabled,
									 Integer customProviderTypeId,
									 List<CustomProviderAttribute> attributes,
									 Integer companyId,
									 String domainsForAddingLinkedAccounts
									) {

		// The null id is what makes the builder choose OPERATION_CREATE and leave the short-name
		// id unset.
		UMDSProviderOpsReq req = createUMDSProviderOpsReq(null, netBIOSName, domainName, enableSSO, secureLDAP, username, password, resourceDomain, accessADProxy, proxyClientList, providerFlags, serviceType, enabled, customProviderTypeId, attributes, companyId, domainsForAddingLinkedAccounts);
		RequestObject requestObject = RequestObject.post("CommCell/DomainController", req);
		GenericResp response = (GenericResp)serverBroker.getResponse(requestObject, GenericResp.class);
		return response;
	}

	/**
	 * Create a UMDS provider entity
	 * @param nameServerId
	 * @param netBIOSName
	 * @param domainName
	 * @param enableSSO
	 * @param secureLDAP
	 * @param username
	 * @param password
	 * @param resourceDomain
	 * @param accessADProxy
	 * @param proxyClientList
	 * @param providerFlags
	 * @param serviceType
	 * @param enabled
	 * @param customProviderTypeId
	 * @param customProviderAttributeList
	 * @param companyId
	 * @param linkedAccountDomains
	 * @return
	 */
	
	private UMDSProviderOpsReq createUMDSProviderOpsReq(
			Integer nameServerId, 
			String netBIOSName, 
			String domainName, 
			Boolean enableSSO, 
			Boolean secureLDAP, 
			String username, 
			String password, 
			String resourceDomain, 
			Boolean accessADProxy, 
			List<GenericEntity> proxyClientList, 
			Integer providerFlags,
			Integer serviceType, 
			Integer enabled, 
			Integer customProviderTypeId,
			List<CustomProviderAttribute> customProviderAttributeList,
			Integer companyId,
			String linkedAccountDomains) {
		
		// The service type is compared with this value to decide whether the custom provider type
		// id and attribute list are attached. For any other service type, both are ignored.
		Integer CUSTOM_DIRECTORY_TYPE = 14;

		// A null nameServerId is the only signal of a create. The same flag later chooses both the
		// operation code and whether the id goes on the short name.
		Boolean isCreate = nameServerId == null;
		UMDSProviderOpsReq req = new UMDSProviderOpsReq();
		UMDSProvider umdsProvider = new UMDSProvider();
		// The username is written to both login fields.
		umdsProvider.setBLogin(username);
		umdsProvider.setLogin(username);
		// enableSSO and secureLDAP are unboxed, so both must be non-null. They map to 1 or 0.
		umdsProvider.setFlags(enableSSO ? 1 : 0);
		umdsProvider.setServiceType(serviceType);
		
		if(companyId !=null) {
			umdsProvider.setOwnerCompanyId(companyId);			
		}
		
		if (serviceType == CUSTOM_DIRECTORY_TYPE) {
			CustomProviderType customDirectoryProviderType = new CustomProviderType();
			customDirectoryProviderType.setProviderTypeId(customProviderTypeId);
			customDirectoryProviderType.setAttributes(customProviderAttributeList);
			umdsProvider.setCustomProvider(customDirectoryProviderType);
		}
		
		// A null or empty password sends no password bytes at all. Otherwise getBytes encodes it
		// with the platform default charset.
		if (password != null && !password.isEmpty())
			umdsProvider.setBPassword(password.getBytes());
		else 
		{
			// blank password
			umdsProvider.setBPassword(null);
		}
		umdsProvider.setEnabled(enabled);
		umdsProvider.setConnectName(domainName);
		umdsProvider.setUseSecureLdap(secureLDAP ? 1 : 0);
		UMDSProviderShortName shortName = new UMDSProviderShortName();
		shortName.setDomainName(netBIOSName);
		
		
		// Only the value 1 sets the skip-NetBIOS-validation marker. Null or any other value such
		// as 0 or 2 leaves it unset.
		if(providerFlags != null && providerFlags == 1) {
			umdsProvider.setDoNotValidateNetBIOSName(1);
		}
		
		// On modify, the id goes on the short name, and that is how the server identifies which
		// provider to change.
		if (!isCreate) {
			shortName.setId(nameServerId);
		}
		umdsProvider.setShortName(shortName);		

		if (resourceDomain != null && !resourceDomain.isEmpty()) {
			// resourceDomain arrives as a JSON string and is parsed into a UMDSProviderShortName
			// with CVGson. An empty string is treated like null, and no resource provider is set.
			UMDSProviderShortName resourceDomainShortName = CVGson.buildGson().fromJson(resourceDomain, UMDSProviderShortName.class);
			umdsProvider.setResourceProvider(resourceDomainShortName);
		}
		
		// A FirewallTPPM is always attached, so a disabled proxy is sent explicitly as enable
		// false. accessADProxy is unboxed and must be non-null.
		FirewallTPPM tppm = new FirewallTPPM();
		tppm.setEnable(accessADProxy);
		if(accessADProxy) {
			tppm.setTppmType(TPPMType.AD_SERVER);
			FirewallTPPMProxyInformation proxyInformation = new FirewallTPPMProxyInformation();
			// Reached only when accessADProxy is true, and then proxyClientList must be non-null.
			// Each entity is copied into the AD proxy list.
			for (GenericEntity proxyEntity : proxyClientList) {
				proxyInformation.getAdProxyList().add(proxyEntity);
			}
			tppm.setProxyInformation(proxyInformation);

		}
		
		// Add AdditionalAccountDomains
		if (linkedAccountDomains != null) {
			// When the value is null, the serviceUserDN field is not set; an empty string is still
			// sent.
			umdsProvider.setServiceUserDN(linkedAccountDomains);
		}
				
		umdsProvider.setTppm(tppm);
		// Example: addNameServer passes id null, so the operation becomes 1 (create), while
		// updateNameServer with id 7 gets 3 (modify).
		req.setOperation(isCreate ? OPERATION_CREATE : OPERATION_MODIFY);
		req.setProvider(umdsProvider);
		return req;
	}
	
	/**
	 * Builds a delete request for the given id, carrying either a new owner (a user or a user
	 * group) or a skip flag. skipOwnershipTransfer is unboxed and must be non-null, and
	 * isGroupTransfer must be non-null whenever a transfer is requested.
	 */
	public UMDSProviderOpsReq createDeleteUMDSProviderOpsReq(Integer nameServerId, Boolean skipOwnershipTransfer, Integer newEntityId, Boolean isGroupTransfer) {
		UMDSProviderShortName shortName = new UMDSProviderShortName();
		UMDSProvider provider = new UMDSProvider();
		UMDSProviderOpsReq req = new UMDSProviderOpsReq();
		OwnershipTransfer transferInfo = new OwnershipTransfer();

		// When a transfer is requested, newEntityId is read as a user group id if isGroupTransfer
		// is true, and as a user id otherwise. In both cases everything from the old owner is
		// moved.
		if (!skipOwnershipTransfer) {
			if (isGroupTransfer) {
				UserGroupEntity newGroup = new UserGroupEntity();
				newGroup.setUserGroupId(newEntityId);
				transferInfo.setNewUserGroup(newGroup);
			} else {
				UserEntity newOwner = new UserEntity();
				newOwner.setUserId(newEntityId);
				transferInfo.setNewUser(newOwner);
			}
			transferInfo.setTransferAllFromOldUser(true);
		} else {
			// This branch runs only when skipOwnershipTransfer is true, so the skip flag is always
			// sent as true and no new owner is set.
			transferInfo.setSkipOwnerTransfer(skipOwnershipTransfer);
		}
		shortName.setId(nameServerId);
		provider.setTransferInfo(transferInfo);
		provider.setShortName(shortName);
		req.setProvider(provider);
		req.setOperation(OPERATION_DELETE);
		return req;
	}
}
