/*
 * Wraps the organization (company) REST endpoints behind ServerBroker. Each public method builds a
 * RequestObject for a path under organization, Organization, Company or Commcell/Properties, sends
 * it through serverBroker.getResponse, and then returns the typed response or checks its error
 * code. Several calls also change per-session state in CVSessionContext and the caches in
 * LoginContext. Creating, deleting, activating or deactivating a company refreshes user mappings
 * or available companies; when multi-commcell reselling is on, the MSP operator company map and
 * list are kept in step under a GUID_displayName key. processOrganizationProperties is the read
 * path that turns fetched properties into session flags, while most update methods build an
 * OrganizationInfo, mark list fields OVERWRITE and send it through putOrganizationInfo.
 */
package telnerex.web.users;

import com.google.gson.Gson;

import telnerex.msgs.web.Api.ActivateOrganizationResponse;
import telnerex.msgs.web.Api.CreateOrganizationRequest;
import telnerex.msgs.web.Api.CreateOrganizationResponse;
import telnerex.msgs.web.Api.DeactivateOrganizationRequest;
import telnerex.msgs.web.Api.DeactivateOrganizationResponse;
import telnerex.msgs.web.Api.GenerateCompanyAuthTokenReq;
import telnerex.msgs.web.Api.GenerateCompanyAuthTokenResp;
import telnerex.msgs.web.Api.GetOrganizationPropertiesResponse;
import telnerex.msgs.web.Api.Operator;
import telnerex.msgs.web.Api.OrganizationInfo;
import telnerex.msgs.web.Api.OrganizationProperties;
import telnerex.msgs.web.Api.PlanStatus;
import telnerex.msgs.web.Api.PlanSubtype;
import telnerex.msgs.web.Api.PlanSummary;
import telnerex.msgs.web.Api.PremiseStorageType;
import telnerex.msgs.web.Api.SetEncryptionInfoReq;
import telnerex.msgs.web.Api.SupportedVendors;
import telnerex.msgs.web.Api.UpdateOrganizationPropertiesRequest;
import telnerex.msgs.web.Api.UpdateOrganizationPropertiesResponse;
import telnerex.msgs.web.App.AuthorizationType;
import telnerex.msgs.web.App.CommCellGeneralProps;
import telnerex.msgs.web.App.CommCellProps;
import telnerex.msgs.web.App.DeactivateOptions;
import telnerex.msgs.web.App.EncryptionInfo;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GetCommCellPropertiesResp;
import telnerex.msgs.web.App.GetTwoFactorAuthenticationDetailsResponse;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.OrgContactInfo;
import telnerex.msgs.web.App.RegistryKeyInfo;
import telnerex.msgs.web.App.SetCommCellPropertiesReq;
import telnerex.msgs.web.App.SetCommCellPropertiesResp;
import telnerex.msgs.web.App.SetPasskeyRequest;
import telnerex.msgs.web.App.SetPasskeyResponse;
import telnerex.msgs.web.App.TwoFactorAuthenticationDetails;
import telnerex.msgs.web.App.TwoFactorAuthenticationMode;
import telnerex.msgs.web.App.UMDSProvider;
import telnerex.msgs.web.App.UMDSProviderShortName;
import telnerex.msgs.web.App.UpdateTwoFactorAuthenticationDetailsRequest;
import telnerex.msgs.web.App.UpdateTwoFactorAuthenticationDetailsResponse;
import telnerex.msgs.web.App.ValidateDataSecurityRequest;
import telnerex.msgs.web.CVGui.GenericResp;
import telnerex.msgs.web.CvEntities.CompanyEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.msgs.web.CvEntities.RoleEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.EVGui.UMDSProviderListResp;
import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.config.ConfigConstants;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.dlo.PlanSummaryVO;
import telnerex.web.entity.EntityService;
import telnerex.web.model.OperatorCompanyInfo;
import telnerex.web.settings.model.Theme;
import telnerex.web.users.model.OrganizationVO;
import telnerex.web.users.model.UserVO;
import telnerex.web.util.Pair;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no per-call state of its own. Everything that outlives a call lives in the injected
 * sessionContext (per-session flags, theme, MSP company lists) and loginContext (user mappings,
 * available companies, ids of the logged-in provider).
 */
public class OrganizationService {
	@Inject
	ServerBroker serverBroker;

   @Inject
   LoginContext loginContext;
   
   @Inject
   CVSessionContext sessionContext;

   @Inject
   EntityService entityService;
   
   @Inject
   CVConfig cvConfig;
   
   @Inject
   NavService navService;
   @Inject 
   private CVAppContext cvAppContext;

	/**
	 * Placeholder tokens for ADD_SUBSCRIPTION_XML. They are uppercase, and String.replace is
	 * case-sensitive, so the mixed-case tag names in the template, such as OrganizationName and
	 * FullName, are never matched.
	 */
	static String FIELD_NAME = "NAME";
	static String FIELD_USER_EMAIL = "USER_EMAIL";
	static String FIELD_FULL_NAME = "FULL_NAME";
	static String FIELD_PLANS = "PLANS";
	static String FIELD_DOMAIN = "DOMAIN";

   
	/**
	 * XML body for the workflow-based company creation. Each field token is swapped for an escaped
	 * value in createOrganizationViaWorkFlow, and AdditionalDomain is always sent empty.
	 */
	static String ADD_SUBSCRIPTION_XML = "<inputs>"
		   + "<Email>" + FIELD_USER_EMAIL + "</Email>"
		   + "<OrganizationName>" + FIELD_NAME + "</OrganizationName>"
		   + "<FullName>" + FIELD_FULL_NAME + "</FullName>"
		   + "<Plans>" + FIELD_PLANS + "</Plans>"
		   + "<PrimaryDomain>" + FIELD_DOMAIN + "</PrimaryDomain>"
		   + "<AdditionalDomain></AdditionalDomain>"
	      + "</inputs>";
   
   /**
    * Sentinel values from the caller meaning "clear this setting". A string equal to
    * ORG_SETTING_REMOVE_STRING clears domains and sender fields, and a plan id equal to
    * ORG_SETTING_REMOVE_INTEGER (0) drops that default plan, because addDefaultPlan skips it.
    */
   static String ORG_SETTING_REMOVE_STRING = "";
   static int ORG_SETTING_REMOVE_INTEGER = 0;
   private static Logger logger = LoggerFactory.getLogger(OrganizationService.class);


   /**
    * Shared PUT for every property update in this class. A null organizationId falls back to the
    * login's provider id, and a null orgInfo becomes a fresh OrganizationInfo, which is what the
    * name and alias changes rely on. The id is written both into the body's short name and into
    * the query string, so the two always agree.
    */
   private UpdateOrganizationPropertiesResponse putOrganizationInfo (UpdateOrganizationPropertiesRequest req,
		   Integer organizationId, OrganizationInfo orgInfo) {
      if(organizationId == null) {
    	  organizationId = loginContext.getProviderId();
      }
      if(orgInfo == null) {
    	  orgInfo = new OrganizationInfo();
      }
      // Chains through getOrganization().getShortName() on a possibly fresh OrganizationInfo,
      // relying on these getters returning nested objects rather than null, as the other builders
      // in this class also do.
      orgInfo.getOrganization().getShortName().setId(organizationId);
      req.setOrganizationInfo(orgInfo);
      RequestObject reqObj = RequestObject.put("organization?organizationId="+ organizationId , req);
      UpdateOrganizationPropertiesResponse response =  (UpdateOrganizationPropertiesResponse) serverBroker.getResponse(reqObj, UpdateOrganizationPropertiesResponse.class);
      return response;
   }

   /**
    * A null response yields an empty, mutable list, so callers can iterate without a null check.
    */
   public List<UMDSProvider> getOrganizations() {
      RequestObject reqObj = RequestObject.get("organization");
      UMDSProviderListResp response =  (UMDSProviderListResp) serverBroker.getResponse(reqObj, UMDSProviderListResp.class);
      return response == null ? new ArrayList<>() : response.getProviders();
   }
   
   /**
    * reqUrl is appended as-is after the question mark, so the caller must pass an already-formed
    * query string, e.g. "limit=20&offset=0".
    */
   public UMDSProviderListResp getServerCachedCompanies(String reqUrl) {
      RequestObject reqObj = RequestObject.get("organization?" + reqUrl);
      UMDSProviderListResp response =  (UMDSProviderListResp) serverBroker.getResponse(reqObj, UMDSProviderListResp.class);
      return response;
   }

   /**
    * Picks the creation path from configuration: the XML workflow, which only carries name, email,
    * full name, plans and domain, or the JSON API, which also takes alias, email domains,
    * template, onboarding flag, password age and target commcell. Afterwards it updates the login
    * caches or the reseller session lists.
    */
   public GenericEntityResponse addOrganization(String name, String userEmail, String userFullName, 
           List<PlanSummaryVO> planList, String domain, String companyAlias , List<String> emailDomainNames , 
           Integer templateId , Boolean sendOnboardingEmail , Integer agePasswordDays , String commcellName) {

	    GenericEntityResponse response ;
	    if(cvConfig.isCreateOrgViaWorkFlow())
	    {		    
	      response  = createOrganizationViaWorkFlow(name, userEmail, userFullName, planList, domain);
	    }
	    else
	    {
	      response = addOrganizationViaNewApi(name, userEmail, userFullName, 
		                                        planList, domain, companyAlias , emailDomainNames , 
		                                        templateId , sendOnboardingEmail , agePasswordDays , commcellName);
	    }
        // Without reselling, the login caches are simply reloaded. With reselling, the new company
        // is added straight into the aggregated session lists instead, and only when the
        // aggregated list has already been built; otherwise that list will include the company
        // when it is built.
        if (!cvConfig.isMultiCommcellResellerEnabled()) {
            loginContext.refreshUserMappings();
            loginContext.refreshAvailableCompanies();
        } else if(response.getErrorCode() == 0 && sessionContext.isOperatorCompaniesListAggregated()){
            // An omitted or blank commcell name means the company was created on the commcell of
            // the current login.
            if (commcellName == null || commcellName.trim().isEmpty()) {
                commcellName = loginContext.getCsInfo().getCcName();
            }
            ProviderEntity operatorCompanyEntity = new ProviderEntity();
            operatorCompanyEntity.setProviderId(response.getEntity().getProviderId());
            operatorCompanyEntity.setProviderDomainName(response.getEntity().getProviderDomainName());

            CompanyEntity associatedCompany = new CompanyEntity();
            associatedCompany.setCompanyId(response.getEntity().getProviderId());
            associatedCompany.setCompanyName(response.getEntity().getProviderDomainName());

          // Companies are keyed by display name rather than raw commcell name. The lookup falls
          // back to the raw name when no display name is mapped, so the key matches the one
          // deactivateOrganization and updateOperatorCompaniesInSessionContext build.
          String commcellDisplayName = (String) sessionContext.getCommcellDisplayNames().get(commcellName);
         if(commcellDisplayName == null) {
            commcellDisplayName = commcellName;
         }
            OperatorCompanyInfo operatorCompanyInfo = new OperatorCompanyInfo(operatorCompanyEntity, "", commcellName, commcellDisplayName, response.getEntity().getGUID());
            // Key format is GUID_displayName, e.g. "ab12_Main". The same key goes into the lookup
            // map and, paired with the company name, into the ordered list, so both collections
            // must always be changed together.
            String providerKey =  response.getEntity().getGUID() + "_" + commcellDisplayName;
            sessionContext.getMspOperatorCompanies().put(providerKey, operatorCompanyInfo);
            sessionContext.getMspOperatorCompaniesList().add(new Pair(providerKey, response.getEntity().getProviderDomainName()));
        }
		return response;
   }

    /**
     * Returns the live session list rather than a copy, so changes made by the caller affect the
     * session.
     */
    public List<Pair<String, String>> getMspOperatorCompaniesList() {
        return sessionContext.getMspOperatorCompaniesList();
    }
	
	
    /**
     * Builds the XML template request and posts it. Only plans whose status flag is Enabled are
     * sent, and a non-zero error code is raised as a ServerException, so a returned response
     * always has error code 0.
     */
    public GenericEntityResponse createOrganizationViaWorkFlow(String name, String userEmail, String userFullName, 
             List<PlanSummaryVO> planList, String domain)
	{
		StringBuilder plans = new StringBuilder();
		if (planList != null) {
		      for (PlanSummaryVO planVO : planList) {
		         PlanSummary plan = planVO.getPlanSummary();
		         if (plan.getPlanStatusFlag() == PlanStatus.Enabled) { // process only subscribed plans
		            // Every id gets a leading comma and the first char is dropped afterwards. For
		            // example, enabled plans 3 and 7 give ",3,7" and then "3,7"; with no enabled
		            // plans the builder stays empty and the Plans tag is sent empty.
		            plans.append("," + plan.getPlan().getPlanId());
		         }            
		      }
		      if (plans.length() > 0) {
		         // get rid of leading comma
		         plans.deleteCharAt(0);
		      }
		   }

		   // FIELD_FULL_NAME must be replaced before FIELD_NAME, because "FULL_NAME" contains
		   // "NAME". Replacing NAME first would turn the full-name token into "FULL_" followed by
		   // the organization name. User values are escaped before insertion so they cannot alter
		   // the XML structure.
		   String reqStr = ADD_SUBSCRIPTION_XML.replace(FIELD_FULL_NAME, escapeXmlText(userFullName))
		         .replace(FIELD_NAME, escapeXmlText(name)).replace(FIELD_USER_EMAIL, escapeXmlText(userEmail))
		         .replace(FIELD_PLANS, plans)
		         .replace(FIELD_DOMAIN, escapeXmlText(domain));
		RequestObject reqObj = RequestObject.post("organization", reqStr);
		GenericEntityResponse response = (GenericEntityResponse) serverBroker.getResponse(reqObj, GenericEntityResponse.class);
		  if (response.getErrorCode() != 0) {
		         // deal with response error codes
		         throw new ServerException(response.getErrorCode().intValue(), response.getErrorString(), true);
		  }
		return response;
	}
	
	/**
	 * Escapes the five XML special characters so a value can be placed inside element text. For
	 * example, "A&B <x>" becomes "A&amp;B &lt;x&gt;". A null value stays null.
	 */
	private static String escapeXmlText(String value) {
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Builds a CreateOrganizationRequest. domain, userEmail and userFullName must be non-null,
	 * because each is compared with equals, and sendOnboardingEmail must be non-null, because it
	 * is unboxed.
	 */
	public GenericEntityResponse addOrganizationViaNewApi(String name, String userEmail,
          String userFullName, List<PlanSummaryVO> planList, String domain,
          String companyAlias, List<String> emailDomainNames,
          Integer templateId, Boolean sendOnboardingEmail, Integer agePasswordDays, String commcellName) {
		CreateOrganizationRequest request = new CreateOrganizationRequest();
	    request.getOrganizationInfo().getOrganization().setConnectName(name);
        request.getOrganizationInfo().getOrganization().getShortName().setDomainName(companyAlias);
        request.getOrganizationInfo().getOrganization().setEmailDomainNames(emailDomainNames);
        request.setSendEmail(sendOnboardingEmail);
        // A template id is attached only when an email will be sent and the id is positive.
        // Otherwise the server's template choice is left untouched.
        if(sendOnboardingEmail && templateId != null && templateId > 0){
            request.getEmailTemplate().setEmailTemplateId(templateId);
        }

        OrganizationProperties orgProps = null;
       
        // orgProps is fetched only when one of the three fields is non-empty. Later writes to
        // orgProps sit behind a subset of the same conditions, so they never run while it is still
        // null.
        if(!domain.equals("") || !userEmail.equals("") || !userFullName.equals(""))
        {
           orgProps = request.getOrganizationInfo().getOrganizationProperties();
        }
        
        if(!domain.equals(""))
        {
           orgProps.setPrimaryDomain(domain);
        }
        
        // Plans are passed through unfiltered. Unlike the workflow path, disabled plans are sent
        // too.
        if(planList != null)
        {
			for (PlanSummaryVO plan : planList) {
			request.getOrganizationInfo().getPlanDetails().add(plan.getPlanSummary()); 
			}
         }
        
        // One contact is added, holding whichever of email and full name were given. If both are
        // empty, no contact entry is sent.
        if(!userEmail.equals("") ||	!userFullName.equals(""))
        {
			OrgContactInfo contactInfo = new OrgContactInfo();
			if (!userEmail.equals("")) 
			{
			contactInfo.setEmail(userEmail);
			}
			
			if (!userFullName.equals("")) 
			{
			contactInfo.setFullName(userFullName);
			}
			orgProps.getPrimaryContacts().add(contactInfo);
        }
        
        if(agePasswordDays != null)
        {
            request.getOrganizationInfo().getOrganizationProperties().setAgePasswordDays(agePasswordDays);
        }

        RequestObject reqObj = RequestObject.post("organization", request);
        // Tags the request with the session's operator company so the server creates the company
        // under that operator.
        if(sessionContext.getOperatorCompanyGuid() != null && !sessionContext.getOperatorCompanyGuid().isEmpty() ){
             reqObj.addCustomHeader("operatorCompanyGuid" , sessionContext.getOperatorCompanyGuid());
        }
        // For a reseller session on the company's base commcell, the _cn routing header is removed
        // and the request is sent to the chosen commcellName through the Comet-Commcells and
        // CVContext headers.
        if(cvConfig.isMultiCommcellResellerEnabled()
                && sessionContext.isBaseCommcellForCompany()){
            reqObj.getCustomHeaders().remove("_cn");
            reqObj.getCustomHeaders().put("Comet-Commcells", commcellName);
            reqObj.getCustomHeaders().put("CVContext", "Comet");
        }
        CreateOrganizationResponse response = (CreateOrganizationResponse) serverBroker.getResponse(reqObj,
                CreateOrganizationResponse.class);
        // Failures are raised as ServerException, so the caller only ever receives a response with
        // error code 0.
        if (response.getResponse().getErrorCode() != 0) {
            throw new ServerException(response.getResponse().getErrorCode().intValue(), response.getResponse().getErrorString(), true);
        }
        return response.getResponse();
}
	
   /**
    * A null response is not treated as an error; only a non-null response with a non-zero code
    * throws. The available-companies cache is reloaded after every non-throwing call.
    */
   public GenericResp deleteOrganization(long id) {
	   RequestObject reqObj = RequestObject.delete("organization/" + id);
	   GenericResp respObj = (GenericResp) serverBroker.getResponse(reqObj, GenericResp.class);
	   	if(respObj != null  && respObj.getErrorCode() != 0)
	   	{
	   		throw new ServerException(respObj.getErrorMessage(), true);
	   	}
	   	loginContext.refreshAvailableCompanies();
	   return respObj;
   }
	
	/**
	 * Reloads both login caches.
	 */
	public void refreshOrganizations(Integer id)
	{
		loginContext.refreshUserMappings();
		loginContext.refreshAvailableCompanies();
	}
	
   /**
    * Delegates the fetch to EntityService; other methods here use it to read the current server
    * state before building an update.
    */
   public GetOrganizationPropertiesResponse getOrganization(Integer id) {
      GetOrganizationPropertiesResponse resp = entityService.getOrganizationPropertiesForId(id);
      return resp;
   }
		
   /**
    * An id of 0 means the logged-in organization. Any failure is logged and turned into an empty
    * response object, so callers never see an exception or a null from this method.
    */
   public GetOrganizationPropertiesResponse getCustomization(Integer id) {
      try {
         if (id == 0) {
            id = loginContext.getOrganizationId();
         }
         String url = "organization/" + id;
         // Only a non-null id gets the customization suffix. If the login has no organization id,
         // the plain URL "organization/null" is requested.
         if(id != null)
         {
        	 url = url+ "/customization?updatedCustomizationKey=true";
         }
         RequestObject reqObj = RequestObject
               .get(url);
         GetOrganizationPropertiesResponse response =  (GetOrganizationPropertiesResponse) serverBroker.getResponse(reqObj, GetOrganizationPropertiesResponse.class);
         return response;
      } catch (Exception e) {
    	  logger.error("Failed to get organization details for organizationId {}.", id);
      }
      return new GetOrganizationPropertiesResponse();
   }

   /**
    * An id of 0 resolves to the login's provider id. A non-zero server error becomes a
    * ServerException; otherwise the auth code is read from the returned properties.
    */
   public String generateOrganizationAuthCode(Integer id) {
      if (id == 0) {
         id = loginContext.getProviderId();
      }

      GenerateCompanyAuthTokenReq request = new GenerateCompanyAuthTokenReq();
      ProviderEntity providerEntity = new ProviderEntity();
      providerEntity.setProviderId(id);
      request.setOrganization(providerEntity);
      RequestObject reqObj = RequestObject.post("Organization" + "/" + id + "/AuthToken", request);
      GenerateCompanyAuthTokenResp response = (GenerateCompanyAuthTokenResp) serverBroker.getResponse(reqObj, GenerateCompanyAuthTokenResp.class);
      if (response.getError().getErrorCode().intValue() != 0) {        
        throw new ServerException(response.getError().getErrorCode().intValue(), response.getError().getErrorMessage(), true);
      }
      return response.getOrganizationProperties().getAuthCode();
   }

   /**
    * Replaces the company's plan list with the given ids. The company id travels only in the
    * body's short name, not in the URL.
    */
   @Deprecated
   public telnerex.msgs.web.Ida.GenericResp setPlansForOrganization(Integer id, Integer[] plans) {
      OrganizationInfo info = new OrganizationInfo();
      UMDSProvider organization = new UMDSProvider();
      UMDSProviderShortName shortName = new UMDSProviderShortName();
      shortName.setId(id);
      organization.setShortName(shortName);
      info.setOrganization(organization);
      List<PlanSummary> planDetails = new ArrayList<PlanSummary>();
      // A null or empty array is sent as a single plan with id 0 rather than as an empty list.
      if (plans == null || plans.length == 0) {
         plans = new Integer[1];
         plans[0] = 0;
      }
      for (Integer plan : plans) {
         PlanSummary planSummary = new PlanSummary();
         PlanEntity planEntity = new PlanEntity();
         planEntity.setPlanId(plan);
         planSummary.setPlan(planEntity);
         planDetails.add(planSummary);
      }
      info.setPlanDetails(planDetails);
      RequestObject reqObj = RequestObject.put("organization", info);
      telnerex.msgs.web.Ida.GenericResp response = (telnerex.msgs.web.Ida.GenericResp) serverBroker.getResponse(reqObj, telnerex.msgs.web.Ida.GenericResp.class);
      return response;
   }
   
      
	/**
	 * Sends the theme as a JSON "customization" request parameter, then mirrors the applied theme
	 * into the session. A null theme sends no parameter and leaves the session theme unchanged.
	 */
	public UpdateOrganizationPropertiesResponse customizeOrganization(OrganizationVO orgVO) {

		  // An id of null or 0 means the logged-in organization. The id is written back into
		  // orgVO, so the caller sees the resolved id.
		  if (orgVO.getId() == null || orgVO.getId() == 0) {
			  orgVO.setId(loginContext.getOrganizationId());
		  }

		  String url = "Organization/" + orgVO.getId() + "/customization";
		  RequestObject reqObj = RequestObject.put(url, null);
		  Theme theme = orgVO.getTheme();
		  String jsonTheme = null;
		  if(theme != null)
		  {
		     Gson gson = new Gson();
		      jsonTheme = gson.toJson(theme);
		     reqObj.addParam("customization", jsonTheme);
		  }
       UpdateOrganizationPropertiesResponse response = (UpdateOrganizationPropertiesResponse) serverBroker
				.getResponse(reqObj, UpdateOrganizationPropertiesResponse.class);
       
       if (theme != null) {
            // get inherited customization
         if(theme.isEmpty() && cvConfig.getInheritedCustomization())
         {
            Map<String, String> map = cvConfig.getCustomization();
            if (map != null && map.get("0") != null) {
               // Reset to inherited customization
               jsonTheme = map.get("0").toString();
            }
         }
         Gson gson = new Gson();
         // The session theme is rebuilt from JSON rather than taken from orgVO, so it matches
         // exactly what was sent or inherited.
         theme = gson.fromJson(jsonTheme, Theme.class);
         sessionContext.setTheme(theme);
       
      }

      return response;
	}

	/**
	 * Server errors become ServerException and are rethrown unchanged. Any other failure is
	 * logged, and whatever response was last assigned is returned, which is the initial empty one
	 * if putOrganizationInfo itself threw.
	 */
	public UpdateOrganizationPropertiesResponse updateOrganization( Integer organizationId , OrganizationInfo orgInfo ) {
		UpdateOrganizationPropertiesResponse response = new UpdateOrganizationPropertiesResponse();
		try {
            UpdateOrganizationPropertiesRequest req = new UpdateOrganizationPropertiesRequest();

			response = putOrganizationInfo( req , organizationId , orgInfo );

			if(response.getError().getErrorCode() != 0) {
				throw new ServerException(response.getError().getErrorCode(), response.getError().getErrorMessage(), true);
			}
		}
		catch(ServerException serverException) {
			throw serverException;
		}
		catch(Exception exception) {
			logger.error("Failed to update property for organizationId {}.", organizationId);
		}
		return response;
	}

	/**
	 * Adds one default-plan entry of the given subtype. A null id (not specified) and the remove
	 * sentinel 0 both add nothing; updateOrganization relies on this to clear a subtype.
	 */
	private void addDefaultPlan(Integer planId, PlanSubtype planSubType, List<PlanSummary> defaultPlans) {
		if (planId == null || planId.equals(ORG_SETTING_REMOVE_INTEGER)) {
			return;
		}
		PlanSummary plan = new PlanSummary();
		plan.getPlan().setPlanId(planId);
		plan.setSubtype(planSubType);
		defaultPlans.add(plan);
	}

	/**
	 * Checks the four subtypes in a fixed order: Server, Laptop, FSServer, Database. It appends to
	 * the list it is given and returns that same list.
	 */
	private List<PlanSummary> addDefaultPlans(OrganizationVO orgVO, List<PlanSummary> defaultPlans) {
		addDefaultPlan(orgVO.getServerPlan(), PlanSubtype.Server, defaultPlans);
		addDefaultPlan(orgVO.getLaptopPlan(), PlanSubtype.Laptop, defaultPlans);
		addDefaultPlan(orgVO.getfsServerPlan(), PlanSubtype.FSServer, defaultPlans);
		addDefaultPlan(orgVO.getDbPlan(), PlanSubtype.Database, defaultPlans);
		return defaultPlans;
	}

	/**
	 * Sends only plan settings. The default plans from orgVO overwrite the server's list entirely,
	 * so a subtype left null in orgVO loses its default here, unlike in updateOrganization.
	 */
	public UpdateOrganizationPropertiesResponse updatePlanInfo(OrganizationVO orgVO) {
		OrganizationInfo info = new OrganizationInfo();
		OrganizationProperties organizationProperties = info.getOrganizationProperties();
		organizationProperties.setDefaultPlansOperationType(ListOperationType.OVERWRITE);
		List<PlanSummary> defaultPlans = new ArrayList<PlanSummary>();

		addDefaultPlans(orgVO , defaultPlans);
		organizationProperties.setDefaultPlans(defaultPlans);
		if(orgVO.getPlanDetails() != null) {
			// An empty list is sent as null with OVERWRITE, which clears all associated plans. A
			// non-empty list replaces them.
			if ( orgVO.getPlanDetails().size() == 0) {
				info.setPlanDetails(null);
			} else {
				info.setPlanDetails(orgVO.getPlanDetails());
			}
			info.setPlanDetailsOperationType(ListOperationType.OVERWRITE);
		}
		else {
			// When orgVO carries no plan list, the current associated plans are fetched and sent
			// back unchanged. This makes the update carry the same plans without an OVERWRITE
			// marker.
			List<PlanSummary> currentPlanDetails = getOrganization(orgVO.getId()).getOrganizationInfo().getPlanDetails();
			info.setPlanDetails(currentPlanDetails);
		}

        if(orgVO.getAlwaysActivateWithDefaultPlan() != null)
        {
            info.getOrganizationProperties().setAlwaysActivateWithDefaultPlan(orgVO.getAlwaysActivateWithDefaultPlan());
        }

		UpdateOrganizationPropertiesRequest req = new UpdateOrganizationPropertiesRequest();
		UpdateOrganizationPropertiesResponse response = putOrganizationInfo(req, orgVO.getId(), info);
        // Clearing the default route makes navigation recompute it. This is only done for tenant
        // admins and operators when the company has plans after the update.
        if (!info.getPlanDetails().isEmpty() && sessionContext != null && sessionContext.getNav() != null && (loginContext
                .isTenantAdmin() || loginContext.isTenantOperator())) {
            sessionContext.getNav().setDefaultRoute(null);
        }
		return response;
	}

	/**
	 * Read-modify-write: fetches the current OrganizationInfo, applies every non-null field from
	 * orgVO, and sends the whole object back. Fields left null in orgVO keep their server values,
	 * except the ones copied unconditionally below.
	 */
	public UpdateOrganizationPropertiesResponse updateOrganization(OrganizationVO orgVO) {
		if (orgVO.getId() == null || orgVO.getId() == 0) {
			orgVO.setId(loginContext.getOrganizationId());
		}
		OrganizationInfo info = getOrganization(orgVO.getId()).getOrganizationInfo();

		UMDSProviderShortName shortName = info.getOrganization().getShortName();
		shortName.setId(orgVO.getId());

        // Clear the supported solutions and vendors so they are not sent with the update.
		if (info != null && info.getOrganizationProperties() != null) {
		    info.getOrganizationProperties().setSupportedSolutions(null);
		    info.getOrganizationProperties().setSupportedVendors(null);
        }

        if(orgVO.getConnectName() != null) {
            // The connect name is also written as the description, so the two stay equal after an
            // update.
            info.getOrganization().setConnectName(orgVO.getConnectName()).setDescription(orgVO.getConnectName());
        }

        if(orgVO.getEmailDomainNames() != null) {
            info.getOrganization().setEmailDomainNames(orgVO.getEmailDomainNames());
        }

        if (orgVO.getIsJobStartTimeEnabled() != null) {
            info.getOrganizationProperties().setIsJobStartTimeEnabled(orgVO.getIsJobStartTimeEnabled());
        }

        // These setters copy values even when they are null, so whatever orgVO holds replaces the
        // fetched value.
        info.getOrganizationProperties().setJobStartTime(orgVO.getJobStartTime());

		if (StringUtils.isNotEmpty(orgVO.getName())) {
			shortName.setDomainName(orgVO.getName());
		}

		OrganizationProperties orgProperties = info.getOrganizationProperties();

		if(orgVO.getEnableGenerateCode() != null) {
			orgProperties.setEnableAuthCodeGen(orgVO.getEnableGenerateCode());
		}

		String domain = orgVO.getDomain();
		if(domain != null)
		{	// If delete "domain" option is selected, send empty, otherwise send the
			// passed in domain.
			orgProperties.setPrimaryDomain(domain.equals(ORG_SETTING_REMOVE_STRING) ? "" : domain);
		}

        if(orgVO.getInfrastructuretype() != null)
        {
            orgProperties.setInfrastructureType(orgVO.getInfrastructuretype());
        }

		if(orgVO.getAgePasswordDays() != null)
        {
            orgProperties.setAgePasswordDays(orgVO.getAgePasswordDays());
        }

        if(orgVO.getLoginSessionTimeoutInMinutes() != null)
        {
            orgProperties.setLoginSessionTimeoutInMinutes(orgVO.getLoginSessionTimeoutInMinutes());
        }

		orgProperties.setPreferenceMachineCentricClient(orgVO.getPreferenceMachineCentricClient());
		orgProperties.setUseUPNForEmail(orgVO.getUseUPNForEmail());
		orgProperties.setAllowUsersToEnablePrivacy(orgVO.getAllowUsersToEnablePrivacy());

		orgProperties.setEnableTwoFactorAuthentication(orgVO.getEnableTwoFactorAuthentication());
		orgProperties.setGlobalFiltersInfo(orgVO.getGlobalFiltersInfo());
        orgProperties.setUseCompanyGlobalFilter(orgVO.getUseCompanyGlobalFilter());
        orgProperties.setShowDLP(orgVO.getShowDLP());
        orgProperties.setAlwaysActivateWithDefaultPlan(orgVO.getAlwaysActivateWithDefaultPlan());
        orgProperties.setEnableAutoDiscovery(orgVO.getEnableAutoDiscover());

		String subDomain = orgVO.getSubDomain();
		if(subDomain != null)
		{ // If delete "subDomain" option is selected, send empty list, otherwise send the
			// passed in subdomains.
			orgProperties.setAdditionalDomains(subDomain.equals(ORG_SETTING_REMOVE_STRING) ? Collections.EMPTY_LIST : Arrays.asList(subDomain.split(",")));
		}
		orgProperties.setAdditionalDomainsOperationType(ListOperationType.OVERWRITE);

		Integer serverPlan = orgVO.getServerPlan();
		Integer laptopPlan = orgVO.getLaptopPlan();
		Integer fsServerPlan = orgVO.getfsServerPlan();
		Integer dbPlan = orgVO.getDbPlan();
		// Merges default plans per subtype. An existing default is removed when orgVO names that
		// subtype, and addDefaultPlans then re-adds it unless the id is 0. For example,
		// serverPlan=5 replaces the Server default with 5, serverPlan=0 removes it, and
		// serverPlan=null keeps the fetched one.
		List<PlanSummary> defaultPlans = orgProperties.getDefaultPlans();

		orgProperties.setDefaultPlansOperationType(ListOperationType.OVERWRITE);
		// The removal goes through the iterator so the list can be changed while it is walked.
		// Subtypes outside the four cases are always kept.
		Iterator<PlanSummary> iter =  defaultPlans.iterator();
		while (iter.hasNext()) {
			PlanSummary defaultPlan = iter.next();

			switch (defaultPlan.getSubtype()) {
				case Server:
					if (serverPlan != null) {
						iter.remove();
					}
					break;
				case Laptop:
					if (laptopPlan != null) {
						iter.remove();
					}
					break;
				case FSServer:
					if (fsServerPlan != null) {
						iter.remove();
					}
					break;
				case Database:
					if (dbPlan != null) {
						iter.remove();
					}
					break;
			}
		}
		addDefaultPlans(orgVO , defaultPlans);

		String fromEmail = orgVO.getFromEmail();
		if (fromEmail != null) {
			// Same sentinel rule as the domain: the remove value clears the sender, a non-null
			// value replaces it, and null keeps the fetched one.
			orgProperties.setSenderSmtp(fromEmail.equals(ORG_SETTING_REMOVE_STRING) ? "" : fromEmail);
		}
		String fromName = orgVO.getFromName();
		if(fromName != null) {
			orgProperties.setSenderName(fromName.equals(ORG_SETTING_REMOVE_STRING) ? "" : fromName);
		}

		// Same as updatePlanInfo: an empty list clears all associated plans and a non-empty one
		// replaces them. When orgVO has no list, the fetched plans are sent back.
		if(orgVO.getPlanDetails() != null) {
			if ( orgVO.getPlanDetails().size() == 0) {
				info.setPlanDetails(null);
			} else {
				info.setPlanDetails(orgVO.getPlanDetails());
			}
			info.setPlanDetailsOperationType(ListOperationType.OVERWRITE);
		}

		// Fetched plans that were not replaced are also marked OVERWRITE, so the server receives
		// the full list as the new state rather than as additions.
		if (info.getPlanDetails() != null && info.getPlanDetails().size() != 0) {
			info.setPlanDetailsOperationType(ListOperationType.OVERWRITE);
		}

		// User ids become primary contacts that replace all existing contacts. A null or empty
		// user list leaves the contacts untouched.
		if(orgVO.getUsers() != null && orgVO.getUsers().size() != 0) {
			List<OrgContactInfo> owners = new ArrayList<OrgContactInfo>();
			for (Integer userId: orgVO.getUsers()) {
				OrgContactInfo ownerInfo = new OrgContactInfo();
				ownerInfo.getUser().setUserId(userId);
				owners.add(ownerInfo);
			}
			orgProperties.setPrimaryContacts(owners);
			orgProperties.setPrimaryContactsOperationType(ListOperationType.OVERWRITE);
		}
		
		// Operators are rebuilt from orgVO's user and group lists into fresh entities carrying
		// only name and id. They overwrite all existing operators, and each one gets the role
		// given by getOperatorRole.
		if(orgVO.getUserOperators() != null || orgVO.getGroupOperators() != null) {
			List<Operator> operators = new ArrayList<Operator>();
			for (UserEntity user : orgVO.getUserOperators() ) {
				Operator opr = new Operator();
				UserEntity operatorInfo = new UserEntity();
				operatorInfo.setUserName(user.getUserName());
				operatorInfo.setUserId(user.getUserId());
				opr.setUser(operatorInfo);
				operators.add(opr);
			}
			for (UserGroupEntity group : orgVO.getGroupOperators()) {
				Operator opr = new Operator();
				UserGroupEntity operatorInfo = new UserGroupEntity();
				operatorInfo.setUserGroupName(group.getUserGroupName());
				operatorInfo.setUserGroupId(group.getUserGroupId());
				opr.setUserGroup(operatorInfo);
				operators.add(opr);
			}
			orgProperties.setOperators(operators);
			orgProperties.setOperatorsOperationType(ListOperationType.OVERWRITE);
			RoleEntity re = new RoleEntity();
			re.setRoleId(orgVO.getOperatorRole());
			orgProperties.setOperatorRole(re);
		}

		UpdateOrganizationPropertiesRequest req = new UpdateOrganizationPropertiesRequest();
		UpdateOrganizationPropertiesResponse response = putOrganizationInfo(req, orgVO.getId(), info);
		if (!info.getPlanDetails().isEmpty() && sessionContext != null && sessionContext.getNav() != null) {
			//set default route to null to get the listing of route if company had previously no plans set.
			sessionContext.getNav().setDefaultRoute(null);
		}
		return response;
	}
	
	/**
	 * Converts CRLF and LF line endings to HTML line breaks. For example, "a\r\nb" becomes "a<br
	 * />b"; a null string is returned as null.
	 */
	private String convertLineBreaks(String inputString) {
		if (inputString != null) {
			inputString = inputString.replaceAll("(\r\n|\n)", "<br />");
		}
		return (inputString);
	}
	
		/**
		 * Turns the company's registry-key list into a map keyed by the part of relativepath after
		 * the first dot, e.g. "X.AdminConsole" gives "AdminConsole". A path with no dot is used
		 * whole, because indexOf returns -1. A null or empty list stores null in the session,
		 * which replaces any earlier settings.
		 */
		private void fetchAndSaveAdditionalSettings(List<RegistryKeyInfo> companyAdditionalSettings) {
		Map<String, Map<String, Object>> additonalSettingsContainer = null;
		// Only settings under these relative paths are kept
		Set<String> allowedRelativePaths = new HashSet<>(Arrays.asList("AdminConsole", "WebConsole", "Console"));

		if (companyAdditionalSettings != null && companyAdditionalSettings.size() > 0) {
			additonalSettingsContainer = new HashMap<String, Map<String, Object>>();
			for (RegistryKeyInfo element : companyAdditionalSettings) {
				// Disabled keys, where enabled is 0, are skipped entirely.
				if (element.getEnabled() != 0) {
					String relativePath = element.getRelativepath();
					String relPath = relativePath.substring(relativePath.indexOf('.') + 1);

					// A sub-map is only created for the allowed paths. For any other path, attrMap
					// is null below and the key is dropped.
					if (!additonalSettingsContainer.containsKey(relPath) && allowedRelativePaths.contains(relPath)) {
						additonalSettingsContainer.put(relPath, new HashMap<String, Object>());
					}

					Map<String, Object> attrMap = additonalSettingsContainer.get(relPath);

					if (attrMap != null && !StringUtils.isEmpty(element.getKeyName()) && element.getValue() != null) {
						String at = element.getType();
						// Values are typed by the key's declared type: INTEGER is parsed as int
						// and throws on a non-numeric value, BOOLEAN gives true only for "true" in
						// any case, and anything else stays text with line breaks converted. A
						// later key with the same name overwrites an earlier one.
						if (at.equals("INTEGER")) {
							attrMap.put(element.getKeyName(), Integer.parseInt(element.getValue()));
						} else if (at.equals("BOOLEAN")) {
							attrMap.put(element.getKeyName(), Boolean.parseBoolean(element.getValue()));
						} else {
							attrMap.put(element.getKeyName(), convertLineBreaks(element.getValue()));
						}
					}
				}
			}
		}
		sessionContext.setCompanyAdditionalSettings(additonalSettingsContainer);
	}

	/**
	 * A missing infrastructure type counts as RENTED. OWN_STORAGE and HYBRID mark the tenant as
	 * having its own storage. RENTED resets the storage-pool view flag to false and applies the
	 * company's flag only when it is present. Any other type changes neither flag beyond the reset
	 * of own storage.
	 */
	private void setPremiseStorage(OrganizationProperties orgProperties) {
		PremiseStorageType tenantStorageType = null;
		tenantStorageType = orgProperties.getInfrastructureType();
		if (tenantStorageType == null) {
			tenantStorageType = PremiseStorageType.RENTED; // Default storage type
		}
		sessionContext.setInfrastructureType(tenantStorageType);
		sessionContext.setTenantHasOwnStorage(false);
		if (tenantStorageType == PremiseStorageType.OWN_STORAGE
				|| tenantStorageType == PremiseStorageType.HYBRID) {
			sessionContext.setTenantHasOwnStorage(true);
		} else {
			// RENTED
			if (tenantStorageType == PremiseStorageType.RENTED) {
				sessionContext.setbTenantCanViewStoragePool(false);
				Boolean canViewStoragePool = orgProperties.getCanViewStoragePool();
				if (canViewStoragePool != null) {
					sessionContext.setbTenantCanViewStoragePool(canViewStoragePool);
				}
			}
		}
	}

	/**
	 * When the company has no supported-solutions bitmask, the fixed default mask is used.
	 * NavService expands the mask into solution names that are stored beside it in the session;
	 * vendors are copied as given, null included.
	 */
	private void setSupportedSolutions(OrganizationProperties orgProperties) {
		Long supportedSolutions = orgProperties.getSupportedSolutions() != null ?
								orgProperties.getSupportedSolutions()
									.longValue() : 266271L;

		if (supportedSolutions != null) {
			sessionContext.setSupportedSolutions(supportedSolutions);
			Set<String> supportedSolutionsList = navService.getSupportedSolutionsFromGivenBitMask(supportedSolutions);
			sessionContext.setSupportedSolutionsList(supportedSolutionsList);
		}

		SupportedVendors supportedVendors = orgProperties.getSupportedVendors();
		sessionContext.setSupportedVendors(supportedVendors);
	}

	/**
	 * Runs the settings parse only when the company has registry keys. Without keys, the session
	 * keeps whatever settings it held before, and the lookups below read those.
	 */
	private void setAndUseCompanyAdditionalSettings(OrganizationInfo orgInfo) {
		if (orgInfo != null && orgInfo.getRegKeys() != null) {
			List<RegistryKeyInfo> orgAdditionalSettings = orgInfo.getRegKeys();
			fetchAndSaveAdditionalSettings(orgAdditionalSettings);
		}

		if (sessionContext.getCompanyAdditionalSettings() != null
				&& sessionContext.getCompanyAdditionalSettings().get("AdminConsole") != null) {
			// These values are cast to String and the WebConsole values below to Boolean. The
			// casts follow the typing done in fetchAndSaveAdditionalSettings, so the keys must
			// have been stored with matching types. A key that is absent yields null, which the
			// show* methods later replace with their defaults.
			String supportedFSVendors = (String) ((Map) sessionContext.getCompanyAdditionalSettings().get("AdminConsole"))
					.get(ConfigConstants.SUPPORTED_FS_VENDORS.getKey());
			String supportedCloudStorageVendors = (String) ((Map) sessionContext.getCompanyAdditionalSettings()
					.get("AdminConsole")).get(ConfigConstants.SUPPORTED_CLOUD_STORAGE_VENDORS.getKey());
			sessionContext.setSupportedFSVendors(supportedFSVendors);
			sessionContext.setSupportedCloudStorageVendors(supportedCloudStorageVendors);

		}

		if (sessionContext.getCompanyAdditionalSettings() != null
				&& sessionContext.getCompanyAdditionalSettings().get("WebConsole") != null) {
			Boolean bUseReportSubscriptionModel = (Boolean) ((Map) sessionContext.getCompanyAdditionalSettings()
					.get("WebConsole")).get(ConfigConstants.USE_REPORT_SUBSCRIPTION_MODEL.getKey());
			Boolean bShowReportsForTenantUsers = (Boolean) ((Map) sessionContext.getCompanyAdditionalSettings()
					.get("WebConsole")).get(ConfigConstants.SHOW_REPORTS_FOR_TENANT_USERS.getKey());
			sessionContext.setbUseReportSubscriptionModel(bUseReportSubscriptionModel);
			sessionContext.setbShowReportsForTenantUsers(bShowReportsForTenantUsers);
		}
	}

	/**
	 * Entry point that pushes one company's properties into the session. Storage type, solutions
	 * and vendors, and additional settings are applied in that order, and nothing happens when any
	 * level of the response is null.
	 */
	public void processOrganizationProperties(GetOrganizationPropertiesResponse org) {
		if (org != null && org.getOrganizationInfo() != null && org.getOrganizationInfo().getOrganizationProperties() != null) {
			OrganizationProperties orgProperties = org.getOrganizationInfo().getOrganizationProperties();
			setPremiseStorage(orgProperties);
			setSupportedSolutions(orgProperties);
			setAndUseCompanyAdditionalSettings(org.getOrganizationInfo());
		}
	}
	
	/**
	 * Always refreshes session properties first, then checks whether a tenant admin's company
	 * lacks a default plan the given app needs. It returns false only when a plan of some subtype
	 * is associated but no default of that subtype exists. For example, ENDPOINT with a Laptop
	 * plan associated and only a Server default gives false. Non-admins, or companies with no
	 * associated plans, always get true.
	 */
	public boolean isDefaultPlanSetForOrganization(ACApp acApp, GetOrganizationPropertiesResponse org)
	{
		processOrganizationProperties(org);
		
		if(loginContext.isTenantAdmin())
		{
			OrganizationInfo orgInfo = (org != null) ? org.getOrganizationInfo() : null;
			List<PlanSummary> defaultPlans = (orgInfo != null) ? orgInfo.getOrganizationProperties().getDefaultPlans() : new ArrayList<PlanSummary>();
			List<PlanSummary> associatedPlans = (orgInfo != null) ? orgInfo.getPlanDetails() : new ArrayList<PlanSummary>();
			if(!associatedPlans.isEmpty())
			{
				boolean isLaptopPlanAssociated = false, isServerPlanAssociated = false,
						 hasDefaultServerPlan = false, hasDefaultLaptopPlan = false,
						 isFsServerPlanAssociated = false, hasDefaultFsServerPlan = false;
				// Database plans set no flag, so they never affect the result.
				for(PlanSummary assocPlan : associatedPlans) {
					switch(assocPlan.getSubtype()) {
					 case Server:
						 isServerPlanAssociated = true;
						 break;
					 case Laptop:
						 isLaptopPlanAssociated = true;
						 break;
					 case FSServer:
						 isFsServerPlanAssociated = true;
						 break;
					}
				}
						
				for(PlanSummary defaultPlan : defaultPlans) {
					switch(defaultPlan.getSubtype()) {
					 case Server:
						 hasDefaultServerPlan = true;
						 break;
					 case Laptop:
						 hasDefaultLaptopPlan = true;
						 break;
					 case FSServer:
						 hasDefaultFsServerPlan = true;
						 break;
					}
				}
				// VSA and DBS both check only the Server subtype. ADMIN_CONSOLE requires every
				// associated subtype among Server, Laptop and FSServer to have a default. Other
				// apps always pass.
				switch(acApp) {
				 case VSA:
					 if(isServerPlanAssociated && !hasDefaultServerPlan)
						 return false;
					 break;
				 case ENDPOINT:
					 if(isLaptopPlanAssociated && !hasDefaultLaptopPlan)
						 return false;
					 break;
				 case ADMIN_CONSOLE:
				 	if((isServerPlanAssociated && !hasDefaultServerPlan) || (isLaptopPlanAssociated && !hasDefaultLaptopPlan) || (isFsServerPlanAssociated && !hasDefaultFsServerPlan))
						return false;
					break;
				 case DBS:
					 if(isServerPlanAssociated && !hasDefaultServerPlan)
						 return false;
					 break;
				 default :
					 break;
				}
			}
		}
		return true;

	}

	/**
	 * With no WebConsole setting stored, the subscription-model listing is shown by default.
	 */
	public Boolean showReportSubscriptionsListing() {
		Boolean bUseReportSubscriptionModel = sessionContext.getbUseReportSubscriptionModel();
		if (bUseReportSubscriptionModel == null) {
			bUseReportSubscriptionModel = true;
		}
		return bUseReportSubscriptionModel;
	}

	public Boolean showReportsForTenantUsers() {
		Boolean bShowReportsForTenantUsers = sessionContext.getbShowReportsForTenantUsers();
		if (bShowReportsForTenantUsers == null) {
			bShowReportsForTenantUsers = false; // default: reports hidden for tenant users
		}
		return bShowReportsForTenantUsers;
	}

	/**
	 * Toggles privacy based on the server's current state: if data security is enabled it posts
	 * Unlock, otherwise Lock. The password is sent as bytes from String.getBytes, so the platform
	 * default charset applies.
	 */
	public telnerex.msgs.web.Api.GenericResp secureOrganization(OrganizationVO orgVO, UserVO user) {
		ValidateDataSecurityRequest validateReq = new ValidateDataSecurityRequest();
		Boolean enableDataSecurity = getOrganization(orgVO.getId()).getOrganizationInfo().getOrganizationProperties().getPrivacy().getEnableDataSecurity();
		String enablePrivacy = enableDataSecurity ? "Unlock" : "Lock";
		if(user != null && user.getPassword() != null) {
			validateReq.setPassword(user.getPassword().getBytes());
		}
		RequestObject  reqObj = RequestObject.post("/V2/Organization/"+orgVO.getId()+"/Privacy/Action/"+ enablePrivacy, validateReq);
        telnerex.msgs.web.Api.GenericResp response =  (telnerex.msgs.web.Api.GenericResp) serverBroker.getResponse(reqObj, telnerex.msgs.web.Api.GenericResp.class);
        return response;			
	}

	/**
	 * An auth type value of 2 selects passkey authorization; every other value selects login.
	 * authTypeVal must be non-null.
	 */
	private AuthorizationType getAuthType(Integer authTypeVal) {
		if(authTypeVal.intValue() == 2) {
			return AuthorizationType.USE_PASSKEY;
		}
		return AuthorizationType.USE_LOGIN;
	}

    /**
     * The current passkey is included only for passkey authorization (2). The password bytes are
     * included whenever a password is present.
     */
    private ValidateDataSecurityRequest getValidateDataSecurityRequest(final UserVO user, Integer authTypeValue){
        ValidateDataSecurityRequest validateReq = new ValidateDataSecurityRequest();
        if(authTypeValue.intValue() == 2) {
            validateReq.getSetPasskeyRequest().setCurrentPasskey(user.getCurrentPasskey());
        }
        validateReq.setPassword(user.getPassword() == null ? null : user.getPassword().getBytes());
        validateReq.setAuthType(getAuthType(authTypeValue));
        return validateReq;
    }

	/**
	 * Unlike secureOrganization, the direction is given explicitly (true locks, false unlocks),
	 * and the caller chooses login or passkey authorization.
	 */
	public telnerex.msgs.web.Api.GenericResp secureOrganizationV2(Integer organizationId, Boolean lockOrganization, Integer authTypeValue, UserVO user) {
		ValidateDataSecurityRequest validateReq = getValidateDataSecurityRequest(user, authTypeValue);
		String enablePrivacy = lockOrganization ? "Lock" : "Unlock";
		RequestObject  reqObj = RequestObject.post("/Organization/"+organizationId+"/Privacy/Action/"+ enablePrivacy, validateReq);
		telnerex.msgs.web.Api.GenericResp response =  (telnerex.msgs.web.Api.GenericResp) serverBroker.getResponse(reqObj, telnerex.msgs.web.Api.GenericResp.class);
		return response;
	}

	// Sets the passkey of a company
  public SetPasskeyResponse setPasskey(final Integer organizationId, final SetPasskeyRequest setPasskeyRequest) {
    final String entityType = "/Company";
    final String feature = "/Passkey";
    final RequestObject reqObject = RequestObject.post(entityType + "/" + organizationId + feature, setPasskeyRequest);
    final SetPasskeyResponse response = (SetPasskeyResponse) serverBroker.getResponse(reqObject, SetPasskeyResponse.class);
    return response;
  }
      
	/**
	 * Always sends the encryption settings. The direct-media-access flag, cipher type and key
	 * length are sent only when all three are present, so a partial set sends none of them.
	 */
	public telnerex.msgs.web.Api.GenericResp encryptOrganization(OrganizationVO orgVO) {
		final OrganizationProperties orgProperties = new OrganizationProperties();
		final EncryptionInfo encryptionInfo = orgProperties.getEncryptionInfo();
		encryptionInfo.setEncryptionSettings(orgVO.getEncryptionSettings());		
		if(orgVO.getDirectMediaAccess() != null && orgVO.getCipherType() != null && orgVO.getEncryptKeyLength() != null)		{
			encryptionInfo.setDirectMediaAccess(orgVO.getDirectMediaAccess());
			encryptionInfo.setCipherType(orgVO.getCipherType());
			encryptionInfo.setEncryptKeyLength(orgVO.getEncryptKeyLength());
		}
		final SetEncryptionInfoReq encryptionReq = new SetEncryptionInfoReq();
		encryptionReq.setEncryptionInfo(encryptionInfo);
		final GenericEntity entity = encryptionReq.getEntity();
		entity.setProviderId(orgVO.getId());
		encryptionReq.setEntity(entity);
		final RequestObject reqObj = RequestObject.put("/Organization/"+ orgVO.getId() +"/Encryption", encryptionReq);			
		final telnerex.msgs.web.Api.GenericResp response = (telnerex.msgs.web.Api.GenericResp) serverBroker.getResponse(reqObj, telnerex.msgs.web.Api.GenericResp.class);
		return response;
	}
			
	/**
	 * Changes one commcell property per call, and only the first non-null field in this order
	 * applies: data security, UPN, shared laptop usage, two-factor flag, two-factor info, inactive
	 * devices, auto-retire. For example, enableDataSecurity=false gives PUT
	 * /Commcell/Properties/Privacy/Action/Disable. The toggles send no body, while the last three
	 * send setReq.
	 */
	public SetCommCellPropertiesResp updateCommcellProps(OrganizationVO orgVO, UserVO user) {
		StringBuilder urlStringBuilder = new StringBuilder("/Commcell/Properties");
		RequestObject reqObj = null;
		SetCommCellPropertiesReq setReq = null;
		if(orgVO.getEnableDataSecurity() != null) {
			urlStringBuilder.append("/Privacy");
			if(orgVO.getEnableDataSecurity()) {
				urlStringBuilder.append("/Action/Enable");
			}
			else {
				urlStringBuilder.append("/Action/Disable");
			}
		}
		else if(orgVO.getUseUPNForEmail() != null) {
			urlStringBuilder.append("/UPN");
			if(orgVO.getUseUPNForEmail()) {
			urlStringBuilder.append("/Action/Enable");				
		}
		else {
			urlStringBuilder.append("/Action/Disable");
		}
		}
		else if(orgVO.getPreferenceMachineCentricClient() != null) {
			urlStringBuilder.append("/SharedLaptopUsage");
			if(orgVO.getPreferenceMachineCentricClient()) {
				urlStringBuilder.append("/Action/Enable");				
			}
			else {
				urlStringBuilder.append("/Action/Disable");
			}
		}
		else if(orgVO.getEnableTwoFactorAuthentication() != null){
			urlStringBuilder.append("/TwoFactorAuth");
			if(orgVO.getEnableTwoFactorAuthentication()) {
				urlStringBuilder.append("/Action/Enable");				
			}
			else {
				urlStringBuilder.append("/Action/Disable");
			}
		}
		else if(orgVO.getTwoFactorAuthenticationInfo() != null) {
			urlStringBuilder.append("/TwoFactorAuth/Action/Enable");
			setReq = new SetCommCellPropertiesReq();
			setReq.getCommCellInfo().getGeneralInfo().setTwoFactorAuthenticationInfo(orgVO.getTwoFactorAuthenticationInfo());
		}
		else if(orgVO.getManageInactiveDevices() != null) {
			setReq = new SetCommCellPropertiesReq();
			setReq.getCommCellInfo().getGeneralInfo().setManageInactiveDevices(orgVO.getManageInactiveDevices());
		}
		else if(orgVO.getAutoRetireDevices() != null) {
			setReq = new SetCommCellPropertiesReq();
			setReq.getCommCellInfo().getGeneralInfo().setAutoRetireDevices(orgVO.getAutoRetireDevices());
		}
		reqObj = RequestObject.put(urlStringBuilder.toString(), setReq);
		SetCommCellPropertiesResp response = (SetCommCellPropertiesResp) serverBroker
				.getResponse(reqObj, SetCommCellPropertiesResp.class);
		return response;
	}

	public GetCommCellPropertiesResp getCommcellProps() {
		String url = "/Commcell/Properties";
		RequestObject reqObj = RequestObject.get(url);
		GetCommCellPropertiesResp response = (GetCommCellPropertiesResp) serverBroker
				.getResponse(reqObj, GetCommCellPropertiesResp.class);
		return response;
	}

	/**
	 * Sends general info and inspects only the first entry of the response list. A non-zero code
	 * there becomes a rethrown ServerException, while other failures, including a null or empty
	 * list, are logged and the possibly default response is returned.
	 */
	public SetCommCellPropertiesResp updateCommcellGeneralInfo(CommCellGeneralProps generalInfo)
		{
		SetCommCellPropertiesResp commcellResp = new SetCommCellPropertiesResp();
		try {
				SetCommCellPropertiesReq commcellReq = new SetCommCellPropertiesReq()
	      .setCommCellInfo(new CommCellProps().setGeneralInfo(generalInfo));

				RequestObject reqHolder = RequestObject.put("/Commcell/Properties", commcellReq);

				commcellResp = (SetCommCellPropertiesResp) serverBroker
	      .getResponse(reqHolder, SetCommCellPropertiesResp.class);

				GenericEntityResponse response = (GenericEntityResponse) commcellResp.getResponse().get(0);

				if(response == null) {
					logger.error("Failed to update commcell general info. Response is null");
				} else if(response.getErrorCode() != 0) {
          // throw server exception
					throw new ServerException(response.getErrorCode().intValue(), response.getErrorString(), true);
				}
			}
			catch(ServerException serverException) {
        throw serverException;
			}
			catch(Exception exception) {
				logger.error("Failed to update commcell general info.", exception.getMessage());
			}
      return commcellResp;
		}

    /**
     * After posting the deactivation, the non-reseller case reloads user mappings. The reseller
     * case removes the company from the aggregated session lists on success. providerGUID and
     * commcellDisplayName must match the values used when the company was added, since they
     * rebuild the same GUID_displayName key.
     */
    public DeactivateOrganizationResponse deactivateOrganization(Integer organizationId, DeactivateOptions deactivateOptions,
                                                                 String providerGUID, String commcellDisplayName) {
	   String url = "Organization/" + organizationId + "/action/deactivate";
	   DeactivateOrganizationRequest requestBody = new DeactivateOrganizationRequest();
	   if(deactivateOptions != null) {
		   requestBody.setDeactivateOptions(deactivateOptions);
	   }
	   RequestObject reqObj = RequestObject.post(url, requestBody);
	   DeactivateOrganizationResponse response = (DeactivateOrganizationResponse) serverBroker.getResponse(reqObj,
			   DeactivateOrganizationResponse.class);
        if (!cvConfig.isMultiCommcellResellerEnabled()) {
            loginContext.refreshUserMappings();
        } else if(response.getResponse().getErrorCode() == 0 && sessionContext.isOperatorCompaniesListAggregated()){
            String providerKey = providerGUID + "_" + commcellDisplayName;
            if(sessionContext.getMspOperatorCompanies().containsKey(providerKey)){
                sessionContext.getMspOperatorCompanies().remove(providerKey);
                int companyToBeRemoved = 0;
                // The list entry is found with a case-insensitive match on the key, and only the
                // first match is removed.
                for(int i=0; i<sessionContext.getMspOperatorCompaniesList().size(); i++){
                    Pair<String, String> company = (Pair) sessionContext.getMspOperatorCompaniesList().get(i);
                    if(company.getFirst().equalsIgnoreCase(providerKey)){
                        companyToBeRemoved = i;
                        break;
                    }
                }
                sessionContext.getMspOperatorCompaniesList().remove(companyToBeRemoved);
                return response;
            }
        }
	   return response;
   }

   /**
    * User mappings are reloaded whatever the response holds, since the error code is not checked.
    */
   public ActivateOrganizationResponse activateOrganization(Integer organizationId) {
	   String url = "Organization/" + organizationId + "/action/activate";
	   RequestObject reqObj = RequestObject.post(url, null);
	   ActivateOrganizationResponse response = (ActivateOrganizationResponse) serverBroker.getResponse(reqObj,
			   ActivateOrganizationResponse.class);
	   loginContext.refreshUserMappings();
	   return response;
   }

    /**
     * Only the new name is set on the request. putOrganizationInfo then supplies an empty
     * OrganizationInfo carrying just the id, so no other property is changed.
     */
    public UpdateOrganizationPropertiesResponse changeOrganizationName(Integer organizationId, String name) {
	   UpdateOrganizationPropertiesRequest req = new UpdateOrganizationPropertiesRequest();
	   req.setNewCompanyName(name);
	   return putOrganizationInfo(req, organizationId, null);
   }

    /**
     * Same pattern as the name change, carrying only the new alias.
     */
    public UpdateOrganizationPropertiesResponse changeOrganizationAlias(Integer organizationId, String newAliasName) {
        UpdateOrganizationPropertiesRequest req = new UpdateOrganizationPropertiesRequest();
        req.setNewAliasName(newAliasName);
        return putOrganizationInfo(req, organizationId, null);
    }

   /**
    * The company id is read from the info's own short name, which must be set. Operators are
    * marked OVERWRITE, so the given list replaces all existing operators.
    */
   public UpdateOrganizationPropertiesResponse updateOrganizationOperators( OrganizationInfo organizationInfo ) {
	   UpdateOrganizationPropertiesRequest req = new UpdateOrganizationPropertiesRequest();
       organizationInfo.getOrganizationProperties().setOperatorsOperationType(ListOperationType.OVERWRITE);
	   return putOrganizationInfo( req , organizationInfo.getOrganization().getShortName().getId() , organizationInfo );
   }

	/**
	 * An id of 0 reads the commcell-wide two-factor settings instead of a company's. A
	 * ServerException is rethrown; any other failure is logged and null is returned.
	 */
	public GetTwoFactorAuthenticationDetailsResponse getTfaDetails(Integer id) {

		RequestObject reqObj = null;
		GetTwoFactorAuthenticationDetailsResponse response = null;
		try {
			if (id == 0) {
				reqObj = RequestObject.get("Commcell/Properties/TwoFactorAuth");
			} else {
				reqObj = RequestObject.get("Organization/" + id + "/TwoFactorAuth");
			}

			response = (GetTwoFactorAuthenticationDetailsResponse) serverBroker.getResponse(reqObj, GetTwoFactorAuthenticationDetailsResponse.class);
		}
		catch(ServerException serverException) {
			throw serverException;
		}
		catch(Exception exception) {
			logger.error("Failed to get two factor authentication settings for id: {}    message: {}", id, exception.getMessage());
		}
		return response;
	}

	/**
	 * NOT_ENABLED maps to the Disable action with an empty request; any other mode enables
	 * two-factor authentication with the given details. A ServerException is rethrown, while other
	 * failures, including a null info argument, are logged and return null.
	 */
	public UpdateTwoFactorAuthenticationDetailsResponse updateTfaDetails(Integer id , TwoFactorAuthenticationDetails twoFactorAuthenticationInfo) {
		UpdateTwoFactorAuthenticationDetailsRequest request = new UpdateTwoFactorAuthenticationDetailsRequest();
		UpdateTwoFactorAuthenticationDetailsResponse response = null;
		RequestObject reqObj = null;
		String flag = null;
		try {
				if (twoFactorAuthenticationInfo.getMode() == TwoFactorAuthenticationMode.NOT_ENABLED) {
					flag = "/Disable";
				}
				else {
					flag = "/Enable";
					request.setTwoFactorAuthenticationInfo(twoFactorAuthenticationInfo);
				}
				reqObj = RequestObject.put("Organization/" + id + "/TwoFactorAuth/Action" + flag, request);
				response = (UpdateTwoFactorAuthenticationDetailsResponse) serverBroker
						.getResponse(reqObj, UpdateTwoFactorAuthenticationDetailsResponse.class);
			}
			catch(ServerException serverException) {
				throw serverException;
			}
			catch(Exception exception) {
				logger.error("Failed to update two factor authentication settings for id: {}    message: {}", id, exception.getMessage());
			}
			return response;
	}

    /**
     * Adds an existing company to the reseller session lists with the same key rules as
     * addOrganization. It does nothing until the aggregated list has been built, and it does not
     * check for a duplicate key, so the list can gain a second entry while the map is only
     * overwritten.
     */
    public void updateOperatorCompaniesInSessionContext(Integer providerId, String providerName, String providerGUID,
                                                        String commcellName){
        if(sessionContext.isOperatorCompaniesListAggregated()){
            ProviderEntity operatorCompanyEntity = new ProviderEntity();
            operatorCompanyEntity.setProviderId(providerId);
            operatorCompanyEntity.setProviderDomainName(providerName);
            String commcellDisplayName = (String) sessionContext.getCommcellDisplayNames().get(commcellName);
         if(commcellDisplayName == null) {
            commcellDisplayName = commcellName;
         }
            OperatorCompanyInfo operatorCompanyInfo = new OperatorCompanyInfo(operatorCompanyEntity, "", commcellName, commcellDisplayName, providerGUID);
            String providerKey = providerGUID + "_" + commcellDisplayName;

            sessionContext.getMspOperatorCompanies().put(providerKey, operatorCompanyInfo);
            sessionContext.getMspOperatorCompaniesList().add(new Pair(providerKey, providerName));
        }
    }
}
