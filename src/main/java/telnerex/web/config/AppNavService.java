/*
 * Builds the application's navigation menus at startup from JSON files under the web app's res
 * folder, then publishes them and several lookup maps into the shared CVAppContext.
 * processAndLoadNavigationItems drives the flow: it first reads reorder.json into
 * parentChildReorderMap, then calls setNav for the main, comet and end-user menus. setNav parses
 * each file and reorders children by reorder.json. It then appends extra items and walks every
 * tree depth-first, filling in roles, URLs, SVG content and bundles while it collects per-role
 * denied states and sub-state sets. Maps for completed setups, solution bits, vendors and
 * role-specific denied dashboards come from code and enums, not JSON. Custom items from a file in
 * the user's home folder are served through generated GUIDs that getExternalPageForGuid resolves.
 */
package telnerex.web.config;

import com.google.gson.Gson;

import telnerex.cte.util.EnumUtil;
import telnerex.msgs.web.Api.PlanUserRole;
import telnerex.msgs.web.Api.SupportedSolutionsBitValue;
import telnerex.msgs.web.Common.DBVendor;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.web.core.CVUtil;
import telnerex.web.core.net.CVGson;
import telnerex.web.users.ACApp;
import telnerex.web.users.Nav;
import telnerex.web.users.NavItem;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Application-scoped, so one instance holds the GUID map, the reorder map and the left-nav state
 * set for the whole application; this class never clears guidToExternalUrlMap or leftNavStates.
 */
@ApplicationScoped
public class AppNavService {

    @Inject
    private CVAppContext appContext;

    @Inject
    CVUtil cvUtil;

    private Logger logger = LoggerFactory.getLogger(AppNavService.class);

    /**
     * addCustomNav fills this with a random GUID for each external child page, mapped to that
     * page's original URL. getExternalPageForGuid reads it, so the menu itself carries only
     * external.do?page=<guid>.
     */
    private final Map<String, String> guidToExternalUrlMap = new ConcurrentHashMap<>();

    /**
     * File name looked up directly in the user.home folder; if the file is absent there are simply
     * no custom items.
     */
    private static final String CV_AC_NAV = ".cv-ac-nav";

    /**
     * Read from /res/navigation/ before any menu is built; its tree gives the preferred child
     * order for each parent state.
     */
    private static final String CV_REORDER_JSON = "reorder.json";

    /**
     * Stays null unless reorder.json contains at least one parent with children, and setNav skips
     * reordering while it is null. Entries are removed as each parent is reordered, so a parent is
     * reordered at most once across all setNav calls.
     */
    private Map<String, List<String>> parentChildReorderMap = null;

    /**
     * Collects the state of every item with a non-empty cvTitle during preprocessing; it is shared
     * by every setNav call and used here only for debug logging.
     */
    private Set<String> leftNavStates = new HashSet<>();

    /**
     * Entry stored in supportedSolutionBitMap, keyed by the enum's numeric value; show starts true
     * for every entry.
     */
    protected class SupportedSolutionBitInfo {
        String solutionId = "";
        String solutionName = "";
        Boolean show = true;

        SupportedSolutionBitInfo(String solutionId, String solutionName) {
            this.solutionId = solutionId;
            this.solutionName = solutionName;
        }
    }

    /**
     * Same shape as SupportedSolutionBitInfo, used for both the VSA and the DB vendor maps.
     */
    protected class VendorInfo {
        String vendorId = "";
        String vendorName = "";
        Boolean show = true;

        VendorInfo(String vendorId, String vendorName) {
            this.vendorId = vendorId;
            this.vendorName = vendorName;
        }
    }

    /**
     * Returns null for a GUID that addCustomNav did not issue; a null guid makes
     * ConcurrentHashMap.get throw NullPointerException.
     */
    public String getExternalPageForGuid(String guid) {
        return guidToExternalUrlMap.get(guid);
    }

    /**
     * This method is used to update rolesToDeniedStateMap by checking the current navigation item's state name on the roles of the given persona
     *
     * @param roles                - Navigation Item's roles
     * @param rolesToDeniedStateMap
     * @param stateName            - Navigation item's State Name
     */
    private void updateRolesToDeniedStateMap(String[] roles, Map<PlanUserRole, List<String>> rolesToDeniedStateMap, String stateName) {
        // One flag per role, indexed by PlanUserRole.getEnumValue(), so the role enum values must
        // lie in 0 to 4.
        Boolean[] aAvailableRoles = {false, false, false, false, false};
        // NOTE - every role not listed on the nav item gets the state added to its denied list
        for (String s : roles) {
            // Role strings that match no case fall to the empty default and grant nothing.
            switch (s) {
                case "Role_Msp_Admin" -> aAvailableRoles[PlanUserRole.Role_Msp_Admin.getEnumValue()] = true;
                case "Role_MSP_User" -> aAvailableRoles[PlanUserRole.Role_MSP_User.getEnumValue()] = true;
                case "Role_Tenant_Admin" -> aAvailableRoles[PlanUserRole.Role_Tenant_Admin.getEnumValue()] = true;
                case "Role_Tenant_User" -> aAvailableRoles[PlanUserRole.Role_Tenant_User.getEnumValue()] = true;
                case "Role_Restricted_User" -> aAvailableRoles[PlanUserRole.Role_Restricted_User.getEnumValue()] = true;
                default -> { }
            }
        }

        // Example: roles {"Role_Msp_Admin"} on state "jobs" leave four flags false, so "jobs" is
        // appended to the denied lists of the other four roles. The lists are not deduplicated, so
        // a state seen twice is listed twice.
        for (PlanUserRole role : PlanUserRole.values()) {
            if (!aAvailableRoles[role.getEnumValue()]) {
                if (stateName != null && !StringUtils.isEmpty(stateName)) {
                    if (!rolesToDeniedStateMap.containsKey(role)) {
                        // new role hence creating new list and putting current state into it and adding it to roleToDeniedStateMap
                        rolesToDeniedStateMap.put(role, new ArrayList<>());
                    }
                    rolesToDeniedStateMap.get(role).add(stateName);
                }
            }
        }
    }


    /**
     * This method is used for building rolesToDeniedStateMap where map is of following form PlanUserRole Enum as Key (from 0 to 4) and List of all the denied nav items as value
     *
     * @param navItem
     * @param rolesToDeniedStateMap
     */
    private void buildRolesToDeniedStateMap(NavItem navItem, Map<PlanUserRole, List<String>> rolesToDeniedStateMap) {
        // Only routed items count here: state, cvTitle and url must be non-empty and the item must
        // carry its own roles array. This runs before processRolesOfNavigationItems, so inherited
        // or defaulted roles never produce denials.
        if (navItem.getState() != null && !StringUtils.isEmpty(navItem.getState())
                && navItem.getCvTitle() != null && !StringUtils.isEmpty(navItem.getCvTitle())
                && navItem.getUrl() != null && !StringUtils.isEmpty(navItem.getUrl())
                && navItem.getRoles() != null ) {
            updateRolesToDeniedStateMap(navItem.getRoles(), rolesToDeniedStateMap, navItem.getState());
        }
    }


    private void buildStateToSubStateMap(NavItem navItem, Map<String, Set<String>> stateToSubStateMap) {
        // Keeps the first sub-state set seen for a state; a later item with the same state neither
        // replaces nor merges into it.
        if (navItem.getCvSubStates() != null && navItem.getCvSubStates().size() > 0) {
            if (stateToSubStateMap == null) {
                stateToSubStateMap = new HashMap<>();
            }
            // new nav item found hence creating new list and putting current state into it and adding it to stateToSubStateMap
            if (!stateToSubStateMap.containsKey(navItem.getState())) {
                stateToSubStateMap.put(navItem.getState(), new HashSet<>(navItem.getCvSubStates()));
            }
        }
    }

    /**
     * Only fills in missing roles; an item that already has a roles array, even an empty one,
     * keeps it. Parents are handled before their children, so a child inherits roles the parent
     * may itself have just received.
     */
    private void processRolesOfNavigationItems(NavItem navItem, NavItem parent) {
        if (navItem.getRoles() == null) {
            // parentnavItem will give its role to the child
            if (parent.getRoles() != null && parent.getRoles().length > 0) {
                navItem.setRoles(parent.getRoles());
            }
            else {
                // These are the same strings the switch in updateRolesToDeniedStateMap matches, so
                // defaulted items are denied to no role.
                String[] roles = { "Role_Msp_Admin", "Role_MSP_User", "Role_Tenant_Admin", "Role_Tenant_User", "Role_Restricted_User" };
                // no roles on the item or its parent, hence adding all the roles
                navItem.setRoles(roles);
            }
        }
    }

    /*
     * Add commCellId and commCellName to the url unless it is a web console link
     */
    private void supportCommcellParametersToUrl(NavItem navItem) {
        // The form returned by cvUtil.appendCnCid is kept only when it is non-empty and the item
        // is not a web console link; otherwise the URL stays as read.
        String url = cvUtil.appendCnCid(navItem.getUrl());
        if (url != null && !StringUtils.isEmpty(url) && !navItem.isWebConsoleLink()) {
            navItem.setUrl(url);
        }
    }

    /*
     * This method is used to create svg html content from svg file
     */
    private void loadSVGcontent(NavItem navItem) {
        // read svg if present and add it to a svg instance
        String svgFileName = navItem.getSvg();
        // After this step the svg field holds the file's markup instead of its name; a read
        // failure is logged and leaves the name in place.
        if (svgFileName != null && svgFileName.length() > 0) {
            try {
                String svgImage = cvUtil.getFileContent(ACApp.getSvgPath()+"/"+svgFileName);
                navItem.setSvg(svgImage);
            } catch (Exception ex) {
                logger.error("Error loading svn Image for the nav json: {}", navItem.getState(), ex.getMessage());
            }
        }
    }

    /**
     * This method is used to build bundles for every nav state for us so that they can be loaded lazily
     * @param navItem
     * @param routeStartToStateVisited
     */
    private void buildRouteStartToStateVisitedMap(NavItem navItem, Map<String, String> routeStartToStateVisited) {
        // loading all the route start
        if (navItem.getRouteStart() != null) {
            // The first item seen with a given routeStart claims it. The walk is depth-first with
            // parents before children, in file order, and the map is fresh for each setNav call.
            if (!routeStartToStateVisited.containsKey(navItem.getRouteStart())) {
                routeStartToStateVisited.put(navItem.getRouteStart(), navItem.getState());
            }
        }
        List<String> bundles = new ArrayList<>();
        // Every item sharing a routeStart gets the bundle of the claiming state. Example: if state
        // "jobs" first had routeStart "/jobs", a later item "jobDetails" with the same routeStart
        // gets ["dist/jobs/jobs.js"].
        if (navItem.getRouteStart() != null && !StringUtils.isEmpty(navItem.getRouteStart()) && routeStartToStateVisited != null) {
            String routeStartState = routeStartToStateVisited.get(navItem.getRouteStart());
            bundles.add("dist/"+routeStartState+ "/"+routeStartState+".js");
            navItem.setBundles(bundles);
        }
    }

    /**
     *  Maps each completed setup to the states that depend on it
     */
    private void populateCompletedSetupToStateMap() {
        // Keys are completed-setup names and values are the states that depend on them; a state
        // may appear under several setups.
        Map<String, List<String>> completedSetupToStateMap = new HashMap<>();

        completedSetupToStateMap.put("VSA", Arrays.asList("hypervisors", "vmGroups", "userVMs"));
        completedSetupToStateMap.put("ADMIN_CONSOLE", Arrays.asList("fsServersList"));
        completedSetupToStateMap.put("ENDPOINT", Arrays.asList("devices"));
        completedSetupToStateMap.put("CASSANDRA", Arrays.asList("bigDataApps"));
        completedSetupToStateMap.put("BIG_DATA_APPS", Arrays.asList("bigDataApps"));
        completedSetupToStateMap.put("DBS", Arrays.asList("instances", "sqlserver", "dbDatabases", "dbCloudEntities", "dbInstancesClone"));
        completedSetupToStateMap.put("EXCHANGE", Arrays.asList("exchange"));
        completedSetupToStateMap.put("EXCHANGE_DAG", Arrays.asList("exchange"));
        completedSetupToStateMap.put("EXCHANGE_MAILBOX", Arrays.asList("exchange"));

        completedSetupToStateMap.put("CAPPS", Arrays.asList("gitAppsAccounts"));
        completedSetupToStateMap.put("SALESFORCE", Arrays.asList("cappsClients"));
        completedSetupToStateMap.put("AMAZON_SQL", Arrays.asList("cappsClients"));
        completedSetupToStateMap.put("AZURE_SQL", Arrays.asList("cappsClients"));

        completedSetupToStateMap.put("SHAREPOINT", Arrays.asList("sharepoint"));
        completedSetupToStateMap.put("ACTIVE_DIRECTORY", Arrays.asList("activeDirectory"));
        completedSetupToStateMap.put("ARCHIVING", Arrays.asList("archiveFileServers"));
        completedSetupToStateMap.put("COMPLIANCE", Arrays.asList("ediscovery"));
        completedSetupToStateMap.put("GDPR", Arrays.asList("gdpr"));
        completedSetupToStateMap.put("FSO", Arrays.asList("analytics"));
        completedSetupToStateMap.put("CASE_MANAGER", Arrays.asList("caseManager"));
        completedSetupToStateMap.put("GSUITE", Arrays.asList("gsuiteApps"));

        completedSetupToStateMap.put("OFFICE365", Arrays.asList("office365V2"));
        completedSetupToStateMap.put("KUBERNETES", Arrays.asList("clusters", "applicationGroups", "applications"));
        completedSetupToStateMap.put("OBJECT_STORAGE", Arrays.asList("cloudStorageApp"));
        completedSetupToStateMap.put("EPIC", Arrays.asList("epicServersList"));
        completedSetupToStateMap.put("SALESFORCE", Arrays.asList("salesforceOrganizations"));
        completedSetupToStateMap.put("DYNAMICS365", Arrays.asList("dynamics365"));

        // Published first; the inverse map is then derived from this same map.
        appContext.setCompletedSetupsToStateMap(completedSetupToStateMap);

        // in this method we are creating state to CompletedSetup map.
        populateStateToCompletedSetupMap(completedSetupToStateMap);
    }

    private void populateSolutionBitMap() {
        Map<Integer, SupportedSolutionBitInfo> supportedSolutionBitMap = new HashMap<>();
        for (SupportedSolutionsBitValue supportedSolutionBit : SupportedSolutionsBitValue.values()) {
            // Each entry carries the constant's name and its localized label from
            // EnumUtil.getI18n.
            supportedSolutionBitMap.put(supportedSolutionBit.getEnumValue(), new SupportedSolutionBitInfo(supportedSolutionBit.name(), EnumUtil.getI18n(supportedSolutionBit)));
        }
        appContext.setSupportedSolutionBitMap(supportedSolutionBitMap);
    }

    private void populateVSAVendorMap() {
        Map<Integer, VendorInfo> vsaVendorInfoMap = new HashMap<>();
        // Keyed by each VSVendor's numeric value, with its constant name and localized label.
        for (VSVendor vsVendor : VSVendor.values()) {
            vsaVendorInfoMap.put(vsVendor.getEnumValue(), new VendorInfo(vsVendor.name(), EnumUtil.getI18n(vsVendor)));
        }
        appContext.setVsaVendorInfoMap(vsaVendorInfoMap);
    }

    private void populateDBVendorMap() {
        Map<Integer, VendorInfo> dbVendorInfoMap = new HashMap<>();
        // Built the same way as the VSA map, from DBVendor constants.
        for (DBVendor dbVendor : DBVendor.values()) {
            dbVendorInfoMap.put(dbVendor.getEnumValue(), new VendorInfo(dbVendor.name(), EnumUtil.getI18n(dbVendor)));
        }
        appContext.setDbVendorInfoMap(dbVendorInfoMap);
    }

    /**
     * Inverts the completed-setup map. Example: "exchange" ends with EXCHANGE, EXCHANGE_DAG and
     * EXCHANGE_MAILBOX, and "bigDataApps" with CASSANDRA and BIG_DATA_APPS, in HashMap iteration
     * order, which is not fixed.
     */
    private void populateStateToCompletedSetupMap(Map<String, List<String>> completedSetupToStateMap) {
        Map<String, List<String>> stateToCompletedSetupMap = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : completedSetupToStateMap.entrySet()) {
            for (String state : entry.getValue()) {
                stateToCompletedSetupMap.computeIfAbsent(state, k -> new ArrayList<>()).add(entry.getKey());
            }
        }
        appContext.setStateToCompletedSetupMap(stateToCompletedSetupMap);
    }

    /**
     * Hard-coded dashboards denied per role
     */
    private void setRoleSpecificDeniedNavs() {
        // Role_Msp_Admin has no entry, so it has no hard-coded dashboard denials. These lists are
        // stored apart from the JSON-derived denied maps.
        Map<PlanUserRole, List<String>> hardCodedRolesToDeniedNavs = new HashMap<>();
        hardCodedRolesToDeniedNavs.put(PlanUserRole.Role_Tenant_Admin, Arrays.asList("overviewDashboard", "disasterRecoveryDashboard", "applianceDashboard", "appliance2Dashboard"));
        hardCodedRolesToDeniedNavs.put(PlanUserRole.Role_Tenant_User, Arrays.asList("overviewDashboard", "orchestrationDashboard", "applianceDashboard", "appliance2Dashboard", "virtualizationDashboard", "endpointDashboard"));
        hardCodedRolesToDeniedNavs.put(PlanUserRole.Role_Restricted_User, Arrays.asList("overviewDashboard", "orchestrationDashboard", "applianceDashboard", "appliance2Dashboard", "virtualizationDashboard", "endpointDashboard"));
        hardCodedRolesToDeniedNavs.put(PlanUserRole.Role_MSP_User, Arrays.asList("overviewDashboard", "orchestrationDashboard", "applianceDashboard", "appliance2Dashboard", "virtualizationDashboard", "endpointDashboard"));
        appContext.setHardCodedRolesToDeniedNavs(hardCodedRolesToDeniedNavs);
    }

    /**
     * The steps must stay in this order. Denials come from the item's own roles before
     * inheritance, and roles are filled before the children are visited so that they can inherit
     * them. The item is also handled before its children, so it claims its routeStart first.
     */
    private void preProcessNavigaitonItems(NavItem navItem, NavItem parent, Map<String, String> routeStartToStateVisited, Map<PlanUserRole, List<String>> rolesToDeniedStateMap, Map<String, Set<String>> stateToSubStateMap) {
        if (navItem != null && !StringUtils.isEmpty(navItem.getCvTitle())) {
            leftNavStates.add(navItem.getState());
        }
        buildRolesToDeniedStateMap(navItem, rolesToDeniedStateMap);
        buildStateToSubStateMap(navItem, stateToSubStateMap);
        processRolesOfNavigationItems(navItem, parent);
        supportCommcellParametersToUrl(navItem);
        loadSVGcontent(navItem);
        buildRouteStartToStateVisitedMap(navItem, routeStartToStateVisited);

        if (navItem.getChildren() != null && navItem.getChildren().size() > 0) {
            for (NavItem child : navItem.getChildren()) {
                // The current item becomes the parent, so its roles, already filled in, pass down
                // to children without their own.
                preProcessNavigaitonItems(child, navItem, routeStartToStateVisited, rolesToDeniedStateMap, stateToSubStateMap);
            }
        }
    }

    /**
     * Any reading or parsing failure is logged and no custom item is appended, though GUIDs
     * already issued stay in guidToExternalUrlMap.
     */
    private void addCustomNav(List<NavItem> navItems) {
        String customNavFileName = System.getProperty("user.home")+ File.separator + CV_AC_NAV;
        File customNavFile = new File(customNavFileName);
        if (!customNavFile.exists()) {
            return;
        }
        try {
            // The file must hold a Nav object. Each top-level item becomes a shown root node and
            // is titled by its state when cvTitle is empty.
            Nav customNav = CVGson.buildGson().fromJson(cvUtil.getFileContentForLocalFile(customNavFileName), Nav.class);
            customNav.getNavItems().forEach(ni -> {
                ni.setShowNavItem(true);
                ni.setTitleLocalized(true);
                if (ni.getCvTitle() == null || StringUtils.isEmpty(ni.getCvTitle()))
                    ni.setCvTitle(ni.getState());
                ni.setRootNode(true);
                List<NavItem> children = ni.getChildren();
                List<String> subStates = new ArrayList<>();
                // Defaulted before the children loop, so children without roles inherit these.
                if (ni.getRoles() == null)
                    ni.setRoles(new String[] {PlanUserRole.Role_Msp_Admin.toString(), PlanUserRole.Role_MSP_User.toString(), PlanUserRole.Role_Tenant_Admin.toString(), PlanUserRole.Role_Tenant_User.toString(), PlanUserRole.Role_Restricted_User.toString()});
                if (children != null && children.size() > 0) {
                    // children are external pages served through a generated guid
                    children.forEach(c -> {
                        String state = c.getState();
                        // Each child is hidden from the menu but kept as a sub-state of its
                        // parent. Example: child state "wiki" with url X gets templateUrl
                        // "external.do?page=<guid>" and url "/wiki", and the new GUID maps to X.
                        String guid = UUID.randomUUID().toString();
                        guidToExternalUrlMap.put(guid, c.getUrl());
                        c.setShowNavItem(false);
                        subStates.add(state);
                        if (c.getRoles() == null)
                            c.setRoles(ni.getRoles());
                        if (c.getCvTitle() == null || StringUtils.isEmpty(c.getCvTitle())) {
                            c.setCvTitle(state);
                        }
                        c.setTemplateUrl("external.do?page=" + guid);
                        c.setUrl("/" + state);
                        c.setTitleLocalized(true);
                    });
                    // These sub-states feed stateToSubStateMap later, because custom items are
                    // appended before the preprocessing walk.
                    ni.setCvSubStates(subStates);
                }
            });
            // Appended after all JSON items and the my-apps item, so custom items come last.
            navItems.addAll(customNav.getNavItems());
        } catch (Exception e) {
            logger.warn("Failed to load custom nav json: {}", e);
        }

    }


    /**
     * Add navigation items to an existing navigation item list
     */
    private void addNavigationItemToNavItemsList(List<NavItem> navItems, String stateName, String cvTitle, boolean isMultiCommcellAware, String svg, boolean isRootNode) {
        // Null or empty arguments leave the matching field unset.
        NavItem newNavItem = new NavItem();
        if (stateName != null && !StringUtils.isEmpty(stateName)) {
            newNavItem.setState(stateName);
        }
        if (cvTitle != null && !StringUtils.isEmpty(cvTitle)) {
            newNavItem.setCvTitle(cvTitle);
        }
        if (svg != null && !StringUtils.isEmpty(svg)) {
            // Holds a file name here; loadSVGcontent later swaps it for the file's content,
            // because these items are added before preprocessing.
            newNavItem.setSvg(svg);
        }
        newNavItem.setMultiCommCellAware(isMultiCommcellAware);
        newNavItem.setRootNode(isRootNode);
        if (navItems == null) {
            navItems = new ArrayList<>();
        }
        navItems.add(newNavItem);
    }

    private void hookToAddNavigationItemsToEnd(List<NavItem> navItems) {
        // Added after the JSON items and before the custom ones.
        addNavigationItemToNavItemsList(navItems, "my-apps", "label.nav.appDesigner.myApps", false, "my_apps.svg", true);
        addCustomNav(navItems);
    }

    private Nav fetchNavObject(ServletContext servletContext, Gson gson, Nav nav, String filePath) {
        // The incoming nav argument is ignored and overwritten. The method returns null only when
        // reading fails with IOException; JSON parse errors propagate to the caller.
        String acNavFile = servletContext.getRealPath(filePath);
        String navJson = null;
        try {
            navJson = cvUtil.getFileContentForLocalFile(acNavFile);
            nav = gson.fromJson(navJson, Nav.class);
            return nav;
        } catch (IOException e) {
            logger.warn("Unable to load navigation file "+acNavFile);
            return null;
        }
    }

    /**
     * Indexes every item in the tree that has a state and a non-empty cvTitle; when a state name
     * repeats, the last item visited wins.
     */
    private void populateStateMap(NavItem state, Map<String, NavItem> stateNameToStateMap) {
        if (state != null && state.getState() != null && !StringUtils.isEmpty(state.getCvTitle())) {
            stateNameToStateMap.put(state.getState(), state);
        }

        if (state.getChildren() != null && state.getChildren().size() > 0) {
            for (NavItem child : state.getChildren()) {
                populateStateMap(child, stateNameToStateMap);
            }
        }
    }

    /**
     * Rebuilds the children of state: first the names listed for it in reorder.json, in that
     * order, then the remaining original children in their original order. Example: children [a,
     * b, c] with reorder entry [c, a] become [c, a, b].
     */
    private void createNewChildrenList(NavItem state, Set<String> reorderdStates, Map<String, NavItem> stateNameToStateMap) {

        List<NavItem> newChildrenList = new ArrayList<>();
        if (state.getChildren() != null && state.getChildren().size() > 0 && parentChildReorderMap.containsKey(state.getState())) {
            for (String newchildName : parentChildReorderMap.get(state.getState())) {
                // Names are resolved through the whole-file state map, so a listed item may come
                // from anywhere in this file's tree. Names that are not found, or that lack a
                // cvTitle, are skipped.
                if ( stateNameToStateMap != null && stateNameToStateMap.get(newchildName) != null) {
                    NavItem childToAppend = stateNameToStateMap.get(newchildName);

                    // A moved child with its own reorder entry is rebuilt before it is attached.
                    if (childToAppend.getChildren() != null && childToAppend.getChildren().size() > 0 && parentChildReorderMap.containsKey(newchildName)) {
                        createNewChildrenList(childToAppend, reorderdStates, stateNameToStateMap);
                    }

                    newChildrenList.add(childToAppend);
                    // reorderdStates is shared across the whole file, so an item placed once is
                    // never appended again as a pending child somewhere else.
                    reorderdStates.add(newchildName);
                }
            }

            // Consumes the entry so this parent is not reordered again, including by later files
            // or menus.
            parentChildReorderMap.remove(state.getState());
        }

        // children not covered by reorder.json keep their original order after the reordered ones
        for (NavItem pendingChild : state.getChildren()) {
            if (!reorderdStates.contains(pendingChild.getState())) {
                // Pending children that have children of their own are rebuilt recursively even
                // without a reorder entry, so deeper entries still apply.
                if (pendingChild.getChildren() != null && pendingChild.getChildren().size() > 0) {
                    createNewChildrenList(pendingChild, reorderdStates, stateNameToStateMap);
                }
            }

            // Pending children with an empty cvTitle are not carried into the new list.
            if (!reorderdStates.contains(pendingChild.getState()) && !StringUtils.isEmpty(pendingChild.getCvTitle())) {
                newChildrenList.add(pendingChild);
            }
        }

        state.setChildren(newChildrenList);
    }

    private void reorderChildrenBasedOnReorderJson(Nav nav) {

        // Needs at least one reorder entry and some items. The state map is built per file, so
        // reordering never moves items across files.
        if (parentChildReorderMap.keySet().size() > 0 && nav.getNavItems() != null && nav.getNavItems().size() > 0) {
            Map<String, NavItem> stateNameToStateMap = new HashMap<>();
            // iterate and populate the stateNameToStateMap
            for (NavItem state : nav.getNavItems()) {
                populateStateMap(state, stateNameToStateMap);
            }

            Set<String> reorderdStates = new HashSet<>();
            for (NavItem state : nav.getNavItems()) {
                // Only top-level items with a cvTitle and children start the walk; deeper items
                // are reached through createNewChildrenList.
                if (!StringUtils.isEmpty(state.getCvTitle()) && state.getChildren() != null && state.getChildren().size() > 0) {
                    createNewChildrenList(state, reorderdStates, stateNameToStateMap);
                }
            }
        }
    }

    /**
     * This method is used to load and parse all navigation JSON files into a single Nav object.
     * It reads multiple navigation JSON files, processes them, and sets the resulting nav items in the Nav object.
     * Additionally, it calls the preProcessNavigationItems method on each nav item.
     *
     * @param navigationJsonFiles An array of navigation JSON file names.
     * @param servletContext      The ServletContext of the web application.
     * @param acApp               The ACApp instance representing the current navigation setup.
     * @return A Nav object containing the loaded and processed navigation items.
     */
    private Nav setNav(String[] navigationJsonFiles, ServletContext servletContext, ACApp acApp) {
        Gson gson = new Gson();
        List<NavItem> navItems = new ArrayList<>();
        Nav nav = null;

        // Read multiple navigation JSON files
        if (navigationJsonFiles.length > 0) {
            for (String navJsonFile : navigationJsonFiles) {
                // Each file is reordered on its own before its items join the combined list.
                nav = fetchNavObject(servletContext, gson, nav, "/res/navigation/" + navJsonFile);
                if (nav != null && nav.getNavItems() != null) {
                    if (parentChildReorderMap != null) {
                        // Reorder children based on reorder.json if available
                        reorderChildrenBasedOnReorderJson(nav);
                    }
                    navItems.addAll(nav.getNavItems());
                }
            }
        }

        // Only ADMIN_CONSOLE reads its main navigation file, and its items go after the section
        // files.
        if (acApp.equals(ACApp.ADMIN_CONSOLE)) {
            // Read navigation from main navigation file
            nav = fetchNavObject(servletContext, gson, nav, "/res/" + acApp.getNavJson());
            if (nav != null && nav.getNavItems() != null) {
                navItems.addAll(nav.getNavItems());
            }
        }
        // The combined list replaces the items of the last Nav object parsed, and that object is
        // returned.
        nav.setNavItems(navItems);

        if (acApp.equals(ACApp.ADMIN_CONSOLE)) {
            // navItems is the same list now held by nav, so items appended here also appear in the
            // returned Nav and are preprocessed below.
            hookToAddNavigationItemsToEnd(navItems);
        }

        if (navItems != null && navItems.size() > 0) {

            // Fresh maps per call, so each menu gets its own route starts, denials and sub-states.
            Map<String, String> routeStartToStateVisited = new HashMap<>();
            Map<PlanUserRole, List<String>> rolesToDeniedStateMap = new HashMap<>();
            Map<String, Set<String>> stateToSubStateMap = new HashMap<>();
            for (NavItem navItem : navItems) {
                // Each top-level item is passed as its own parent, which gives it all five roles
                // when it has none.
                preProcessNavigaitonItems(navItem, navItem, routeStartToStateVisited, rolesToDeniedStateMap, stateToSubStateMap);
            }

            if (leftNavStates != null && leftNavStates.size() > 0) {
                String allStateNames = String.join(",", leftNavStates);
                logger.debug("All the states for given SP are: ");
                logger.debug(allStateNames);
            }

            // Maps are stored only for ADMIN_CONSOLE or COMET; for any other app they are computed
            // and then discarded.
            if (rolesToDeniedStateMap != null) {
                if (acApp.equals(ACApp.ADMIN_CONSOLE)) {
                    appContext.setRolesToDeniedStatesMap(rolesToDeniedStateMap);
                } else if (acApp.equals(ACApp.COMET)) {
                    appContext.setCometRolesToDeniedStatesMap(rolesToDeniedStateMap);
                }
                logger.debug("Finished computing persona to deniedNavs Map");
            }

            if (stateToSubStateMap != null) {
                if (acApp.equals(ACApp.ADMIN_CONSOLE)) {
                    appContext.setStateToSubStateMap(stateToSubStateMap);
                } else if (acApp.equals(ACApp.COMET)) {
                    appContext.setCometStateToSubStateMap(stateToSubStateMap);
                }
                logger.debug("Finished loading state to sub state Map");
            }
        }
        return nav;
    }

    // creating parent child reorder list mapping from children tree of reorder.json
    private void updateParentChildReorderMap(NavItem item) {

        // Records each parent state once; a later occurrence of the same parent in reorder.json,
        // along with its subtree, is ignored.
        if (item != null && item.getState() != null && item.getChildren() != null && item.getChildren().size() > 0) {
            if (parentChildReorderMap == null) {
                parentChildReorderMap = new HashMap<>();
            }

            if (!parentChildReorderMap.containsKey(item.getState())) {
                String key = item.getState();
                List<String> values = new ArrayList<>();
                for (NavItem child : item.getChildren()) {
                    if (child != null && child.getState() != null) {
                        // Duplicate child names are kept once, in first-seen order. Example:
                        // "manage" with children [servers, plans, servers] maps to ["servers",
                        // "plans"].
                        if (!values.contains(child.getState())) {
                            values.add((child.getState()));
                        }
                    }

                    if (child.getChildren() != null && child.getChildren().size() > 0) {
                        updateParentChildReorderMap(child);
                    }
                }

                parentChildReorderMap.put(key, values);
            }
        }
    }

    private void checkForReoderJson(ServletContext servletContext) {
        Nav reOrderNav = null;
        // A missing or unreadable file, one that fails with IOException, leaves
        // parentChildReorderMap null, and then no menu is reordered.
        reOrderNav = fetchNavObject(servletContext, new Gson(), reOrderNav, "/res/navigation/"+ CV_REORDER_JSON);
        if (reOrderNav != null && reOrderNav.getNavItems() != null) {
            for (NavItem item : reOrderNav.getNavItems()) {
                updateParentChildReorderMap(item);
            }
        }
    }

    /**
     * Order matters: reorder.json must be read before any setNav call. Any exception is logged and
     * the remaining steps are skipped, so a failure in the main menu also leaves the comet and
     * end-user menus unset.
     */
    public void processAndLoadNavigationItems(ServletContext servletContext) {
        // Read json
        // Init context for route start to state
        ACApp acApp = appContext.getAcApp();

        try {
            String[] navigationJsonFiles = {
                    "serviceCatalog.json",
                    "gettingStarted.json",
                    "dashBoard.json",
                    "protect.json",
                    "activate.json",
                    "orchestrate.json",
                    "migration.json",
                    "metallic.json",
                    "monitoring.json",
                    "storage.json",
                    "manage.json",
                    "externalApps.json"
            };

            // before reading and traverse navigation json we will check if there is any reorder.json in the navigation folder
            checkForReoderJson(servletContext);

            // The main menu is built for the context's acApp, which decides whether its maps go to
            // the admin-console setters.
            Nav nav = setNav(navigationJsonFiles, servletContext, acApp);

            /*
             * NOTE: These are not coming directly from json
             */
            populateCompletedSetupToStateMap();
            populateSolutionBitMap();
            populateVSAVendorMap();
            populateDBVendorMap();
            setRoleSpecificDeniedNavs();
            appContext.setAppNav(nav);

            String[] cometNavigationJsonFiles = { "cometNav.json" };
            // Built with getCometApp, whose maps reach the comet setters only when it equals
            // ACApp.COMET; the default route is set after parsing.
            Nav cometNav = setNav(cometNavigationJsonFiles, servletContext, appContext.getCometApp());
            cometNav.setDefaultRoute("/dashboard/commcell");
            appContext.setCometNav(cometNav);

            String[] euNavigationJsonFiles = { "euNav.json" };
            // Passes the main acApp, so the same ACApp-dependent steps in setNav apply to this
            // menu as to the first one.
            Nav euNav = setNav(euNavigationJsonFiles, servletContext, acApp);
            appContext.setEuNav(euNav);

        } catch (Exception e) {
            logger.warn("Unable to load routeStartToStateMap during tomcat startup", e);
        }
    }


}
