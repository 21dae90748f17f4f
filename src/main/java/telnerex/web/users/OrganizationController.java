/*
 * Exposes organization (company) administration as URL endpoints: reading, creating, updating,
 * activating, deactivating and deleting organizations, plus CommCell properties, passkeys,
 * two-factor settings and user group suggestions. Nearly every handler forwards its bound request
 * parameters to OrganizationService and returns that result unchanged. The exceptions are
 * updateSupportedSolutions and updateInfrastructureType. They also merge navigation state names
 * into the company-level "include" nav settings held by CustomizationService. They do this through
 * updateCompanyIncludeNavItems, which reads the current settings, unions in the new names and
 * writes the whole company settings list back. Failures in that nav step are only logged, so the
 * organization update and its response never depend on it.
 */
package telnerex.web.users;

import telnerex.msgs.web.Api.ActivateOrganizationResponse;
import telnerex.msgs.web.Api.DeactivateOrganizationResponse;
import telnerex.msgs.web.Api.GetNavItemsResp;
import telnerex.msgs.web.Api.GetOrganizationPropertiesResponse;
import telnerex.msgs.web.Api.NavItems;
import telnerex.msgs.web.Api.NavSetting;
import telnerex.msgs.web.Api.OrganizationInfo;
import telnerex.msgs.web.Api.PlanUserRole;
import telnerex.msgs.web.Api.PremiseStorageType;
import telnerex.msgs.web.Api.UpdateNavItemsReq;
import telnerex.msgs.web.Api.UpdateOrganizationPropertiesResponse;
import telnerex.msgs.web.App.CommCellGeneralProps;
import telnerex.msgs.web.App.DeactivateOptions;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GetCommCellPropertiesResp;
import telnerex.msgs.web.App.GetTwoFactorAuthenticationDetailsResponse;
import telnerex.msgs.web.App.SetCommCellPropertiesResp;
import telnerex.msgs.web.App.SetPasskeyRequest;
import telnerex.msgs.web.App.SetPasskeyResponse;
import telnerex.msgs.web.App.TwoFactorAuthenticationDetails;
import telnerex.msgs.web.App.UMDSProvider;
import telnerex.msgs.web.App.UpdateTwoFactorAuthenticationDetailsResponse;
import telnerex.msgs.web.EVGui.UMDSProviderListResp;
import telnerex.msgs.web.Ida.GenericResp;
import telnerex.web.alerts.AlertsService;
import telnerex.web.commonForAllAgents.CustomizationService;
import telnerex.web.config.CVAppContext;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.dlo.PlanSummaryVO;
import telnerex.web.users.model.OrganizationVO;
import telnerex.web.users.model.UserVO;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each public method carrying RequestHandlerMethod maps one URL and HTTP method pair to a call.
 * The same URL, such as organization.do, can serve GET, POST and DELETE through separate methods.
 */
@MultiRequestHandler
public class OrganizationController  {

    /**
     * Target of almost every handler. This class adds no validation of its own in front of these
     * calls.
     */
    @Inject
    OrganizationService organizationService;
    
    @Inject
    private AlertsService alertService;
    
    /**
     * Used only by updateSupportedSolutions to turn a solution bit mask into a set of nav state
     * names.
     */
    @Inject
    NavService navService;
    
    @Inject
    private CVAppContext cvAppContext;

    /**
     * Reads and writes the per-company hidden/included navigation lists for
     * updateCompanyIncludeNavItems.
     */
    @Inject
    CustomizationService customizationService;
    
    private static Logger organizationLogger = LoggerFactory.getLogger(OrganizationController.class);

    /**
     * id is required but defaults to "0" when absent, so the service receives 0 rather than null
     * for a missing id.
     */
    @RequestHandlerMethod(url = "organization.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetOrganizationPropertiesResponse getOrganizations(
            @ReqParam(required = true, defaultVal = "0") Integer id) {
        
        return organizationService.getOrganization(id);
    }
    
    @RequestHandlerMethod(url = "organizations.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<UMDSProvider> getOrganizations() {
 
        return organizationService.getOrganizations();
    }
    
    @RequestHandlerMethod(url = "serverCachedCompanies.do", requestMethod = RequestMethod.GET)
    @RespBody
    public UMDSProviderListResp serverCachedCompanies(@ReqParam String url) {
        organizationLogger.trace("serverCachedCompanies:for url: {}", url);
        return organizationService.getServerCachedCompanies(url);
    }
    /**
     * Besides the bound parameters, the raw request is used for just one thing: the value of its
     * "_cn" header is passed through as the final argument.
     */
    @RequestHandlerMethod(url = "organization.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GenericEntityResponse addOrganization(@ReqParam String name, @ReqParam(required = false, defaultVal = "") String userEmail,
                                @ReqParam(required = false, defaultVal = "") String userFullName,
                                @ReqParamObject(objectType=ReqParamObject.ObjectType.JSON) List<PlanSummaryVO> plans,
                                @ReqParam(required = true, defaultVal = "") String domain,
                                @ReqParam(required = true, defaultVal = "") String companyAlias,
                                @ReqParamObject(objectType=ReqParamObject.ObjectType.JSON, required = false) List<String> emailDomainNames,
                                @ReqParam(required = false) Integer templateId, @ReqParam(required = false, defaultVal = "true") Boolean sendOnboardingEmail,
                                @ReqParam(required = false,defaultVal = "0") Integer agePasswordDays,
                                HttpServletRequest req)
    {
        return organizationService.addOrganization(name, userEmail, userFullName, plans,domain, companyAlias, emailDomainNames, templateId, sendOnboardingEmail, agePasswordDays, req.getHeader("_cn"));
    }

    @Deprecated
    @RequestHandlerMethod(url = "setPlansForOrganization.do", requestMethod = RequestMethod.POST)
    public GenericResp setPlansForOrganization(@ReqParam Integer id,
                                               @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) Integer[] plans) {

        return organizationService.setPlansForOrganization(id, plans);
    }
    @RequestHandlerMethod(url = "organization.do", requestMethod = RequestMethod.DELETE)
    @RespBody
    public telnerex.msgs.web.CVGui.GenericResp deleteOrganization(@ReqParam long id)
    {
        return organizationService.deleteOrganization(id);
    }

    @RequestHandlerMethod(url = "updateOrganization.do", requestMethod = RequestMethod.POST)
    @RespBody
    public UpdateOrganizationPropertiesResponse updateOrganization(
    		@ReqParamObject(objectType=ReqParamObject.ObjectType.NON_MSG_JSON) OrganizationVO orgVO) {

        return organizationService.updateOrganization(orgVO);
    }
    
    @RequestHandlerMethod(url = "updatePlanInfo.do", requestMethod = RequestMethod.POST)
    @RespBody
    public UpdateOrganizationPropertiesResponse updatePlanInfo(@ReqParamObject(objectType = ReqParamObject.ObjectType.NON_MSG_JSON) OrganizationVO orgVO) {return organizationService.updatePlanInfo(orgVO);
    }

    @RequestHandlerMethod(url = "customizeOrganization.do", requestMethod = RequestMethod.POST)
    @RespBody
    public UpdateOrganizationPropertiesResponse customizeOrganization(@ReqParamObject(objectType=ReqParamObject.ObjectType.NON_MSG_JSON) OrganizationVO orgVO ) {

        return organizationService.customizeOrganization(orgVO);
    }

    /**
     * Answers with the generated auth code as a plain-text body rather than a serialized message
     * object.
     */
    @RequestHandlerMethod(url = "generateOrganizationAuth.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String generateOrganizationAuth( @ReqParam(required = true, defaultVal = "0") Integer id) {

        return organizationService.generateOrganizationAuthCode(id);
    }

    @RequestHandlerMethod(url = "secureOrganization.do", requestMethod = RequestMethod.POST)
    @RespBody
    public telnerex.msgs.web.Api.GenericResp secureOrganization(@ReqParamObject(objectType=ReqParamObject.ObjectType.NON_MSG_JSON) OrganizationVO orgVO ,
    		@ReqParamObject(objectType = ReqParamObject.ObjectType.NON_MSG_JSON) UserVO user) {

        return organizationService.secureOrganization(orgVO,user);
    }

    @RequestHandlerMethod(url = "setOrganizationPasskey.do", requestMethod = RequestMethod.POST)
    @RespBody
    public SetPasskeyResponse setPasskey(@ReqParam Integer organizationId,
    		@ReqParamObject(objectType = ReqParamObject.ObjectType.NON_MSG_JSON) SetPasskeyRequest setPasskeyRequest) {

        return organizationService.setPasskey(organizationId, setPasskeyRequest);
    }

    @RequestHandlerMethod(url = "secureOrganizationV2.do", requestMethod = RequestMethod.POST)
    @RespBody
    public telnerex.msgs.web.Api.GenericResp secureOrganizationV2(@ReqParam Integer organizationId, @ReqParam Boolean lockOrganization, @ReqParam Integer authTypeValue,
    		@ReqParamObject(objectType = ReqParamObject.ObjectType.NON_MSG_JSON) UserVO user) {
        return organizationService.secureOrganizationV2(organizationId, lockOrganization, authTypeValue, user);
    }

    @RequestHandlerMethod(url = "encryptOrganization.do", requestMethod = RequestMethod.POST)
    @RespBody
    public telnerex.msgs.web.Api.GenericResp encryptOrganization(@ReqParamObject(objectType=ReqParamObject.ObjectType.NON_MSG_JSON) OrganizationVO orgVO) {

        return organizationService.encryptOrganization(orgVO);
    }

    /**
     * Takes both the organization fields and the calling user as separate JSON-bound objects and
     * passes both to the service.
     */
    @RequestHandlerMethod(url = "setCommcellFields.do", requestMethod = RequestMethod.POST)
    @RespBody
    public SetCommCellPropertiesResp updateCommcellProps(@ReqParamObject(objectType=ReqParamObject.ObjectType.NON_MSG_JSON) OrganizationVO orgVO,
                                                         @ReqParamObject(objectType = ReqParamObject.ObjectType.NON_MSG_JSON) UserVO user) {

        return organizationService.updateCommcellProps(orgVO, user);
    }

    @RequestHandlerMethod(url = "updateCommcellGeneralInfo.do", requestMethod = RequestMethod.POST)
    @RespBody
    public SetCommCellPropertiesResp updateCommcellGeneralInfo(@ReqParamObject(objectType = ReqParamObject.ObjectType.NON_MSG_JSON) CommCellGeneralProps generalInfo) {
        return organizationService.updateCommcellGeneralInfo(generalInfo);
    }
    @RequestHandlerMethod(url = "getCommcellFields.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetCommCellPropertiesResp getCommcellProps() {

        return organizationService.getCommcellProps();
    }

    @RequestHandlerMethod(url = "activateOrganization.do", requestMethod = RequestMethod.POST)
    @RespBody
    public ActivateOrganizationResponse activateOrganization(
            @ReqParam(required = true, defaultVal = "0") Integer id) {
        return organizationService.activateOrganization(id);
    }

    /**
     * Returns nothing, so the caller gets no indication of the outcome of the refresh.
     */
    @RequestHandlerMethod(url = "refreshOrganizations.do", requestMethod = RequestMethod.POST)
    @RespBody
    public void refreshOrganizations(@ReqParam(required = true, defaultVal = "0") Integer id) {
        organizationService.refreshOrganizations(id);
    }

    /**
     * providerGUID and commcellDisplayName are optional and may arrive as null. deactivateOptions
     * is bound from a JSON body.
     */
    @RequestHandlerMethod(url = "deactivateOrganization.do", requestMethod = RequestMethod.POST)
    @RespBody
    public DeactivateOrganizationResponse deactivateOrganization(
            @ReqParam(required = true, defaultVal = "0") Integer id,
            @ReqParamObject(objectType=ReqParamObject.ObjectType.NON_MSG_JSON) DeactivateOptions deactivateOptions,
            @ReqParam(required = false) String providerGUID,
            @ReqParam(required = false) String commcellDisplayName) {
        return organizationService.deactivateOrganization(id, deactivateOptions, providerGUID, commcellDisplayName);
    }

    /**
     * Plain property update with no navigation side effects, unlike updateSupportedSolutions and
     * updateInfrastructureType, which call the same service method.
     */
    @RequestHandlerMethod(url = "updateOrganizationProperty.do", requestMethod = RequestMethod.POST)
    @RespBody
    public UpdateOrganizationPropertiesResponse updateOrganizationProperty(
            @ReqParam(required = true, defaultVal = "0") Integer id,
            @ReqParamObject(objectType=ReqParamObject.ObjectType.NON_MSG_JSON) OrganizationInfo orgInfo) {
        return organizationService.updateOrganization(id, orgInfo);
    }
    
	/**
	 * Joins the set into one comma-separated string by appending "value," for each element and
	 * then cutting the final character. For example, {"a","b"} builds "a,b," and returns "a,b". A
	 * null or empty set returns "". The element order is whatever the set iterates, so with a
	 * HashSet the result order is not stable.
	 */
	private String createStringFromSet(Set<String> set) {
		String str = "";
		if (set != null && set.size() > 0) {
			StringBuilder sb = new StringBuilder();
			for (String state : set) {
				sb.append(state + ",");
			}
			if (sb != null && sb.length() > 0) {
				str = sb.toString().substring(0, sb.toString().length() - 1);// remove last comma
			}
		}
		return str;
	}

	/**
	 * Merges allowedNavItems into the setting's existing comma-separated includeNavItems and
	 * writes the merged string back, changing navSetting in place. The HashSet removes duplicates.
	 * For example, existing "a,b" plus {"b","c"} yields a, b and c once each, in set order. An
	 * empty or null existing value starts from an empty set. allowedNavItems must not be null,
	 * because it is iterated directly.
	 */
	private void addIncludenavItemsToNavSetting(NavSetting navSetting, Set<String> allowedNavItems) {
		Set<String> allowedNavItemsSetForNavSetting = null;
		if (!StringUtils.isEmpty(navSetting.getIncludeNavItems())) {
			allowedNavItemsSetForNavSetting = new HashSet<String>(
					new ArrayList<String>(Arrays.asList(navSetting.getIncludeNavItems().split(","))));
		} else {
			allowedNavItemsSetForNavSetting = new HashSet<String>();
		}
		for (String allowedItem : allowedNavItems) {
			allowedNavItemsSetForNavSetting.add(allowedItem);
		}
		String includeNavItems = createStringFromSet(allowedNavItemsSetForNavSetting);
		navSetting.setIncludeNavItems(includeNavItems);
	}

	/**
	 * Updates Include nav items at company level.
	 */
	private void updateCompanyIncludeNavItems(Set<String> allowedNavItems, int organizationId) {

		// Does nothing for a null or empty set or a non-positive id. A missing id, which defaults
		// to 0, therefore skips the nav update entirely.
		if (allowedNavItems != null && allowedNavItems.size() > 0 && organizationId > 0) {
			GetNavItemsResp hiddenNavItemsResp = null;
			try {
				hiddenNavItemsResp = customizationService.getHideNavsList(organizationId);
				// If the fetch returns null or has no nav settings, nothing is written back.
				if (hiddenNavItemsResp != null && hiddenNavItemsResp.getNavSettings() != null) {
					UpdateNavItemsReq updateNavItemsReq = new UpdateNavItemsReq();
					NavItems navSettings = new NavItems();
					List<NavSetting> companySettings = new ArrayList<NavSetting>();
					// When company settings already exist, each one is merged and resent. When
					// none exist, fresh settings are created for the Tenant Admin and Tenant User
					// roles so the allowed items still get recorded.
					if (hiddenNavItemsResp.getNavSettings() != null && hiddenNavItemsResp.getNavSettings().getCompanySettings() != null
							&& hiddenNavItemsResp.getNavSettings().getCompanySettings().size() > 0) {
						for (NavSetting navSetting : hiddenNavItemsResp.getNavSettings().getCompanySettings()) {
							addIncludenavItemsToNavSetting(navSetting, allowedNavItems);
							companySettings.add(navSetting);
						}
					} else {
						PlanUserRole[] companyUserRoles = { PlanUserRole.Role_Tenant_Admin, PlanUserRole.Role_Tenant_User };
						for (PlanUserRole role : companyUserRoles) {
							NavSetting ns = new NavSetting();
							ns.setUserRole(role);
							addIncludenavItemsToNavSetting(ns, allowedNavItems);
							companySettings.add(ns);
						}
					}
					// Only the company settings list is placed in the request, and it always
					// contains every existing company setting, not just changed ones.
					navSettings.setCompanySettings(companySettings);
					updateNavItemsReq.setNavSettings(navSettings);
					try {
						// The inner catch logs a failed write. The outer catch logs a failed read
						// or any error while building the request. Neither rethrows, so the
						// calling handler continues to its organization update.
						customizationService.setUpdateHidenNavList(updateNavItemsReq, organizationId, false);
					} catch (Exception e1) {
						organizationLogger.error("Failed to set navigation preferences at company level", e1);
					}
				}
			} catch (Exception e) {
				organizationLogger.error("Failed to fetch navigation preferences at company level level", e);
			}
		}
	}
    
    /**
     * Updates the navigation includes before the organization itself. A nav update therefore
     * happens even if the later organization update fails, and a nav failure never stops the
     * organization update.
     */
    @RequestHandlerMethod(url = "updateSupportedSolutions.do", requestMethod = RequestMethod.POST)
    @RespBody
    public UpdateOrganizationPropertiesResponse updateSupportedSolutions(
            @ReqParam(required = true, defaultVal = "0") Integer id,
            @ReqParamObject(objectType=ReqParamObject.ObjectType.NON_MSG_JSON) OrganizationInfo orgInfo) {
		// Used when orgInfo, its properties or supportedSolutions is missing, or when the mask is
		// 0. The default only drives the nav update: orgInfo is passed to updateOrganization
		// unchanged, so the default is not written into the organization.
		Long supportedSolutionBitMask = 266271l; // default bit mask when none is given
		if (orgInfo != null && orgInfo.getOrganizationProperties() != null
				&& orgInfo.getOrganizationProperties().getSupportedSolutions() != null && orgInfo.getOrganizationProperties().getSupportedSolutions() != 0) {
			supportedSolutionBitMask = orgInfo.getOrganizationProperties().getSupportedSolutions();
		}
		Set<String> supportedSolutions = navService.getSupportedSolutionsFromGivenBitMask(supportedSolutionBitMask);
		// Takes the "SUPPORTED" entry of the returned map with an unchecked cast. If that entry is
		// absent, null is passed on and updateCompanyIncludeNavItems skips the nav update.
		Set<String> supportedSolutionsStates = (Set<String>) navService.getSupportedAndNonSupportedSolutionsStatesMap(supportedSolutions).get("SUPPORTED");
		updateCompanyIncludeNavItems(supportedSolutionsStates, id);
		UpdateOrganizationPropertiesResponse resp = organizationService.updateOrganization(id, orgInfo);
		return resp;
	}
    
    @RequestHandlerMethod(url = "updateInfrastructureType.do", requestMethod = RequestMethod.POST)
    @RespBody
    public UpdateOrganizationPropertiesResponse updateInfrastructureType(
            @ReqParam(required = true, defaultVal = "0") Integer id,
            @ReqParamObject(objectType=ReqParamObject.ObjectType.NON_MSG_JSON) OrganizationInfo orgInfo) {

        // Updates the organization first. Navigation is touched only after the service reports
        // error code 0.
        UpdateOrganizationPropertiesResponse resp = organizationService.updateOrganization(id, orgInfo);
        if(resp.getError().getErrorCode() == 0 && (orgInfo != null && orgInfo.getOrganizationProperties() != null
                && orgInfo.getOrganizationProperties().getInfrastructureType() != null)) {
        	PremiseStorageType newInfrastructureType = orgInfo.getOrganizationProperties().getInfrastructureType();
        	// Only OWN_STORAGE and HYBRID add the storage pages to the company nav includes.
        	// Switching to any other type leaves existing includes in place, because nothing is
        	// ever removed.
        	if(newInfrastructureType == PremiseStorageType.OWN_STORAGE || newInfrastructureType == PremiseStorageType.HYBRID) {
        		Set<String> storageStates = new HashSet<String>(Arrays.asList("storagePoolDisk","storagePoolCloud","storageTape"));
        		updateCompanyIncludeNavItems(storageStates, id);
        	}

        }
        
        return resp;
    }
    
    /**
     * Both this handler and the alias handler bind the new value from a parameter called name.
     */
    @RequestHandlerMethod(url = "changeOrganizationName.do", requestMethod = RequestMethod.POST)
    public UpdateOrganizationPropertiesResponse handleChangeOrganizationName(@ReqParam Integer id, @ReqParam String name)
    {
    	return organizationService.changeOrganizationName(id, name);
    }
    
    @RequestHandlerMethod(url = "changeOrganizationAlias.do", requestMethod = RequestMethod.POST)
    public UpdateOrganizationPropertiesResponse handleChangeOrganizationAlias(@ReqParam Integer id, @ReqParam String name)
    {
    	return organizationService.changeOrganizationAlias(id, name);
    }
	
    @RequestHandlerMethod(url = "updateOrganizationOperators.do", requestMethod = RequestMethod.POST)
    @RespBody
    public UpdateOrganizationPropertiesResponse updateOrganizationOperators( @ReqParamObject(objectType=ReqParamObject.ObjectType.NON_MSG_JSON) OrganizationInfo organizationInfo) {
        return organizationService.updateOrganizationOperators(organizationInfo);
    }
    
    @RequestHandlerMethod(url = "getOrganizationTfaDetails.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetTwoFactorAuthenticationDetailsResponse getTfaDetails(@ReqParam Integer id)
    {
    	return organizationService.getTfaDetails(id);
    }
    
    /**
     * Bound to PUT, unlike the other update handlers, and the details object uses the JSON object
     * type rather than NON_MSG_JSON.
     */
    @RequestHandlerMethod(url = "updateOrganizationTfaDetails.do", requestMethod = RequestMethod.PUT)
    public UpdateTwoFactorAuthenticationDetailsResponse updateTfaDetails(@ReqParam Integer id, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) TwoFactorAuthenticationDetails twoFactorAuthenticationInfo)
    {
    	return organizationService.updateTfaDetails(id, twoFactorAuthenticationInfo);
    }
    
    /**
     * getDomainGroups and getCommcellGroups default to true, pageSize to 10, returnDomain to false
     * and domain to "". Everything is forwarded to alertService along with term.
     */
    @RequestHandlerMethod(url = "getUserGroupSuggestionsListCompany.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List handleGetUserSuggestions(@ReqParam String term,@ReqParam(required = false) String clientName,
    		@ReqParam(required = false) String serviceCommcellName, @ReqParam(required = false, defaultVal = "true") boolean getDomainGroups,
    		@ReqParam(required = false, defaultVal = "true") boolean getCommcellGroups, @ReqParam(required = false) Integer providerId,
    		@ReqParam(required = false) Integer includeServiceType, @ReqParam(required = false, defaultVal = "10") int pageSize,
    		@ReqParam(required = false, defaultVal="false") boolean returnDomain, @ReqParam(required = false, defaultVal = "") String domain)
    {
    	// A null or empty term returns an empty list without querying the server.
    	if (term != null && !"".equals(term)) {
            return alertService.getUserGroupListFromServer(term, getDomainGroups, getCommcellGroups, providerId,includeServiceType,clientName, pageSize, serviceCommcellName, returnDomain, domain);
        } else {
            return new ArrayList<>();
        }
    }
    
    /**
     * Passes the selected provider's id, name, GUID and CommCell name to the service and returns
     * nothing to the caller.
     */
    @RequestHandlerMethod(url = "updateOperatorCompaniesInSessionContext.do", requestMethod = RequestMethod.POST)
    @RespBody
    public void updateOperatorCompaniesInSessionContext(@ReqParam Integer providerId,@ReqParam String providerName,@ReqParam String providerGUID,@ReqParam String commcellName)
    {
    	organizationService.updateOperatorCompaniesInSessionContext(providerId,providerName,providerGUID,commcellName);
    }
}
