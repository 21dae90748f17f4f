/*
 * Serves navigation and customization endpoints. getNavList copies the application-wide navigation
 * tree and walks it with checkVisibiltyHelper, which sets each item's show flag from three checks:
 * NavService visibility, the item's hotkey against the session settings and, for tenant admins or
 * operators, the item's supported solutions against the session's. The hide list and the custom
 * landing page map are stored and read through CustomizationService. The role-to-denied-state map
 * comes straight from the application context.
 */
package telnerex.web.commonForAllAgents;

import com.google.gson.Gson;

import telnerex.msgs.web.Api.GetNavItemsResp;
import telnerex.msgs.web.Api.PlanUserRole;
import telnerex.msgs.web.Api.UpdateNavItemsReq;
import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.CVGson;
import telnerex.web.users.Nav;
import telnerex.web.users.NavItem;
import telnerex.web.users.NavService;
import telnerex.web.users.OrganizationService;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Controller for customization on Navigation or reports 
 *
 */
@MultiRequestHandler
public class CustomizationController {
    @Inject
    CVUtil cvUtil;
    @Inject
    private CVAppContext cvAppContext;
    @Inject
    private HttpServletRequest httpRequest;

    @Inject
    private CustomizationService customizationService; 
    
    @Inject
    CVConfig cvConfig;
    
    @Inject
    NavService navService;
    
    @Inject
    CVSessionContext cvSessionContext;
    
    @Inject
    private ServletContext appContext;
    
    @Inject
    LoginContext loginContext;
    
    @Inject  OrganizationService orgService;
    
    /**
     * Gets the navigation list.
     * gets the current navigation list and checks if items are supposed to be enabled for current session 
     *
     * @param organizationId
     *        id of the organization
     * @return the Nav List
     *        
     * @throws Exception
     *         if there are any errors while getting the data
     */
    @RequestHandlerMethod(url = "navList.do", requestMethod = RequestMethod.GET)
    @RespBody
    public Nav getNavList(@ReqParam(required = true, defaultVal = "0") int organizationId) throws Exception {

	Gson gson = CVGson.buildGson();
	// Round-trips the shared application nav through JSON to get a separate object tree, so the
	// per-session show flags set below land on this copy and not on the tree held by cvAppContext.
	Nav nav = gson.fromJson(gson.toJson(cvAppContext.getAppNav()), Nav.class);
	
	List<NavItem> navItems = nav.getNavItems();
	// A missing or empty item list returns the copy unchanged.
	if(navItems != null && navItems.size() > 0)
	{	    
	    for(NavItem n : navItems)
	    {
		// Only top-level items are passed here; the helper recurses into children itself.
		checkVisibiltyHelper(n, organizationId);
	    }	    
	}	    
	return nav;
    }
    
    /**
     * Updates the navigation list Map.
     * 
     * @param updatedNavItemRequest
     *        {@link UpdateNavItemsReq}
     *        request 
     * @param companyId
     *        id of the company for which hidden nav list to be updated
     * @param requiresNavRefresh
     *        flag to identify the operation is hide or show 
     */
    @RequestHandlerMethod(requestMethod=RequestMethod.POST,url="updateHideNavList.do")
    public void setUpdateHidenNavList(@ReqParamObject(objectType=ReqParamObject.ObjectType.JSON) UpdateNavItemsReq updatedNavItemRequest, 
	    	@ReqParam Integer companyId,
	    	@ReqParam Boolean requiresNavRefresh)
    {
        // Passes the request, company id and refresh flag straight through; this handler has no
        // RespBody and returns nothing.
        customizationService.setUpdateHidenNavList(updatedNavItemRequest,companyId,requiresNavRefresh);
    }
    
    /**
     * Gets the Hide navigation list Map  for UI to show Hidden Items.
     * 
     * @param organizationId 
     *        id of the organization for which list to be returned   
     * @return HideList
     *        
     */
    @RequestHandlerMethod(url = "getNavigationSettings.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetNavItemsResp getHideNavsList(@ReqParam(required = true, defaultVal = "0") int organizationId) {
        return customizationService.getHideNavsList(organizationId);
    }
    
    /**
     * Updates the Custom Landing page Map.
     * 
     * @param stateToReportMap
     *        {@code String} of the Custom Landing page values 
     */
    @RequestHandlerMethod(requestMethod=RequestMethod.POST,url="updateStateToReportMap.do")
    public void setUpdateStateToReportMap(@ReqParam String stateToReportMap)
    {
        customizationService.setUpdateStateToReportMap(stateToReportMap);
    }
    
    /**
     * Gets the stateToReportMap list Map for UI to show Custom Landing Page Report.
     * 
     * @return stateToReportMap
     *        
     */
    @RequestHandlerMethod(url = "getStateToReportMap.do", requestMethod = RequestMethod.GET)
    @RespBody
    public String getStateToReportMap() {
        return customizationService.getStateToReportMap();
    }
    
    /**
     * Gets the RoleToDeniedStateMap .
     * 
     * @return the map of roles to their denied states.
     *        
     */
    @RequestHandlerMethod(url = "getRoleToDeniedStateMap.do", requestMethod = RequestMethod.GET)
    @RespBody
    public Map<PlanUserRole, List<String>> getRoleToDeniedStateMap() {
	return cvAppContext.getRolesToDeniedStatesMap();
    }
    
    /**
     * Decides hotkey gating from the item's hotkey map and the session settings. Only the first
     * map entry is examined: the item is enabled when that entry's value matches the session
     * setting under the same key. An item with no hotkey or an empty hotkey map, or a session
     * without settings, counts as enabled.
     */
    private boolean isHotkeyEnabled(NavItem navItem)
    {
	Map<String,Object> hkey = navItem.getHotkey();
	Map<String,Boolean> sSettings = cvSessionContext.getSessionSettings();
	if(hkey != null && sSettings != null)
	{
	    Iterator iterator = hkey.entrySet().iterator();
	    if(iterator.hasNext())
	    {
		Map.Entry<String, Object> e = (Map.Entry)iterator.next();
		String key = e.getKey();
		Boolean hvalue = ((Boolean)e.getValue());
		if(hvalue == sSettings.get(key))
		{
		    return true;
		}
		else
		    return false;
	    }
		
	}
	return true;
    }
    
    /**
     * Sets showNavItem on an item and, if the item stays visible, on its descendants. Checks run
     * in order, and the first failing check hides the item and returns, leaving its children
     * unvisited with whatever flags the copy already carried.
     */
    private void checkVisibiltyHelper(NavItem n, int organizationId)
    {
    	// Items with a blank title keep their current flag, and their children are not checked.
    	if(StringUtils.isBlank(n.getCvTitle()))
    	{
    		return;
    	}
    	// NavService decides first; an item it rejects is hidden before hotkeys or solutions are
    	// looked at.
    	if(!navService.isNavItemVisible(n))
    	{
    		n.setShowNavItem(false);
    		return;
    	}

    	/**** Start of Check Hotkey ****/
    	if(!isHotkeyEnabled(n))
    	{
    		n.setShowNavItem(false);
    		return;
    	}
    	/**** End  of Check Hotkey ****/
    	
    	/**** Start of Check SUPPORTED SOLUTIONS ****/
    	if(cvConfig.showSupportedSolutions() 
    			&& (loginContext.isTenantAdmin() || loginContext.isTenantOperator()))
    	{
    		// Reached only when configuration enables supported solutions and the user is a tenant
    		// admin or operator. The filter applies only if both the item and the session list at
    		// least one solution. The item stays visible if any of its solutions is in the session
    		// list; for example, an item with [A, B] and a session with [B] is shown.
    		if(n.getSupportedSolutions() != null && n.getSupportedSolutions().size() > 0
    				&& cvSessionContext != null && cvSessionContext.getSupportedSolutionsList() != null 
    				&& cvSessionContext.getSupportedSolutionsList().size() > 0)
    		{
    			boolean showItem = false;
    			for(String solution : n.getSupportedSolutions())
    			{
    				if(cvSessionContext.getSupportedSolutionsList().contains(solution))
    				{
    					showItem = true;
    					break;
    				}
    			}
    			if(!showItem)
    			{
		    		n.setShowNavItem(false);
		    		return;
    			}
    		}
    	}
    	/**** End of Check SUPPORTED SOLUTIONS ****/
    	
	n.setShowNavItem(true);
	
	// Children are visited only after their parent is marked shown, so a hidden parent's subtree
	// is never rechecked.
	if (n.getChildren() != null && n.getChildren().size() > 0) {
	    for (NavItem child : n.getChildren()) {
	    	checkVisibiltyHelper(child, organizationId);
	    }
	}
    }
}
