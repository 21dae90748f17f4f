/*
 * Serves the software store client pages. It loads store categories, lookup data and packages from
 * the remote store service, turns the returned packages into StorePackage view objects, and lays
 * category and subcategory listings out as rows of at most two entries. Lookups are cached in the
 * HTTP session, some under keys prefixed by a random per-session id, and the banner resources are
 * cached once for the whole web application in the servlet context. To pick each package's action,
 * it compares the package against items already installed locally, gathered from reports,
 * workflows, custom rules, quick access tools and apps. Installation downloads the package file
 * and passes it to InstallService. Revision checks post the installed items to the store web
 * service and merge the remote revisions with the local ones.
 */
package telnerex.web.softwarestore;

import com.google.gson.reflect.TypeToken;

import telnerex.cte.util.EnumUtil;
import telnerex.msgs.web.Api.CommCellProperties;
import telnerex.msgs.web.App.AppCategory;
import telnerex.msgs.web.App.CommCellVersionInfo;
import telnerex.msgs.web.App.DCEntityType;
import telnerex.msgs.web.App.DCGetDataToCreatePackageReq;
import telnerex.msgs.web.App.DCGetDataToCreatePackageResp;
import telnerex.msgs.web.App.DCLookupEntity;
import telnerex.msgs.web.App.DCPackage;
import telnerex.msgs.web.App.DCSaveLookupEntityResp;
import telnerex.msgs.web.App.DCSubCategory;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetAllToolsResp;
import telnerex.msgs.web.App.GetQueryListForAlertsReq;
import telnerex.msgs.web.App.GetQueryListForAlertsResp;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.QueryDetail;
import telnerex.msgs.web.App.ResponseType;
import telnerex.msgs.web.App.StoreApp;
import telnerex.msgs.web.App.StoreAppComponentType;
import telnerex.msgs.web.App.StoreUpdateMethod;
import telnerex.msgs.web.App.ToolInfoEx;
import telnerex.msgs.web.DM2ContentIndexing.CVDownloadCenterResp;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchFilter;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchGroup;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.FieldValue;
import telnerex.msgs.web.DM2ContentIndexing.IRBooleanOperator;
import telnerex.msgs.web.DM2ContentIndexing.SearchParameters;
import telnerex.msgs.web.DM2ContentIndexing.SearchProcessingInfo;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.msgs.web.DM2ContentIndexing.Value;
import telnerex.msgs.web.DM2ContentIndexing.WebConsoleApplications;
import telnerex.msgs.web.WebReport.StoreAutoUpdateStatus;
import telnerex.msgs.web.WebReport.StoreItem;
import telnerex.msgs.web.WebReport.StoreItemReq;
import telnerex.msgs.web.WebReport.StoreItemResp;
import telnerex.msgs.web.WebReport.StoreItemType;
import telnerex.msgs.web.Workflow.GetWorkflowsRequest;
import telnerex.msgs.web.Workflow.GetWorkflowsResponse;
import telnerex.msgs.web.Workflow.WorkflowContainer;
import telnerex.msgs.web.Workflow.WorkflowDeployment;
import telnerex.msgs.web.databrowse.FacetInfo;
import telnerex.msgs.web.databrowse.FacetRequests;
import telnerex.msgs.web.databrowse.FacetResults;
import telnerex.msgs.web.databrowse.StringParameter;
import telnerex.web.appbuilder.InstallService;
import telnerex.web.appbuilder.ResourceService;
import telnerex.web.appbuilder.model.Resource;
import telnerex.web.cloud.store.StoreConstants;
import telnerex.web.cloud.store.StoreUtil;
import telnerex.web.cloud.survey.ConfigManager;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.util.CapabilitiesWrapper;
import telnerex.web.core.util.LicenseUtil;
import telnerex.web.downloadcenter.util.DCSearchUtil;
import telnerex.web.downloadcenter.util.DCUtil;
import telnerex.web.reports.EndUserException;
import telnerex.web.reports.ReportsUtil;
import telnerex.web.reportsplus.common.Revision;
import telnerex.web.reportsplus.common.dto.ReportListingResponse;
import telnerex.web.reportsplus.common.dto.ReportOverview;
import telnerex.web.reportsplus.common.v1.dto.WorkflowModel;
import telnerex.web.reportsplus.service.ReportsPlusService;
import telnerex.web.softwarestore.model.Category;
import telnerex.web.softwarestore.model.QueryParams;
import telnerex.web.softwarestore.model.QuickFilter;
import telnerex.web.softwarestore.model.StoreAction;
import telnerex.web.softwarestore.model.StoreConfiguration;
import telnerex.web.softwarestore.model.StorePackage;
import telnerex.web.softwarestore.model.StoreResources;
import telnerex.web.softwarestore.model.SubCategory;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Members such as context, helper, serverBroker, cvConfig, getString and write are not declared
 * here, so they come from StoreCommonService. Most methods read the session through
 * RequestContext, so they need an active request with a session.
 */
public class StoreClientService extends StoreCommonService {
    /**
     * Id given to the services category that getServicesCategory builds. getFilteredPackages
     * checks for it to serve that category's packages from a JSON file instead of running a
     * search.
     */
    private static final int SERVICES_CATEGORY_ID = 9999;
    
    private static Logger logger = LoggerFactory.getLogger(StoreClientService.class);

    /**
     * Lists every report so that getReportItems can find the installed ones that carry a GUID.
     */
    @Inject
    private ReportsPlusService reportsPlusService;
    
    /**
     * Fetches the package file that doInstallFromAppStore then installs.
     */
    @Inject
    private StoreDownloadService downloadService;
    
    /**
     * Installs a package file once the download has produced a regular file on disk.
     */
    @Inject
    private InstallService installService;
    
    /**
     * Lists installed app resources for getAppItems and resolves an app's launch URL in
     * getLaunchURL.
     */
    @Inject
    private ResourceService resourceService;
    
    /**
     * Builds the StoreConfiguration once per session from helper's remote version info and
     * properties, then returns the cached copy. With no session, a new object is built and fetched
     * on every call and nothing is stored.
     */
    public StoreConfiguration getStoreConfig() {
        HttpSession session = RequestContext.getSession();
        if (session != null && session.getAttribute("store.configuration") != null) {
            // already in the session
            return (StoreConfiguration) session.getAttribute("store.configuration");
        }
        StoreConfiguration config = new StoreConfiguration();
        CommCellVersionInfo version = helper.getStoreCommCellInfo();
        CommCellProperties properties = helper.getStoreCommCellProperties();
        config.setVersion(version);
        config.setProperties(properties);
        if (session != null) {
            session.setAttribute("store.configuration", config);
        }
        return config;
    }
    
    /**
     * Matches on exact, case-sensitive equality. dcToStore and getPackageDetails rely on it to map
     * a package's category name back to a cached Category.
     */
    private Predicate<Category> getCategoryNamePredicate(String categoryName) {
        return c -> c.getName().equals(categoryName);
    }
    
    /**
     * Returns the first element that passes the predicate. It returns null when the list is null,
     * empty or has no match, so callers receive null rather than an exception.
     */
    private <T> T getStoreGroupingEntity(List<T> list, Predicate<T> p) {
        if (!CVCoreUtil.isNullOrEmpty(list)) {
            Optional<T> opt = list.stream().filter(p).findFirst();
            if (opt.isPresent()) {
                return opt.get();
            }
        }
        return null;
    }
    
    /**
     * Loads the category tree once per session, enriches each category and subcategory with its
     * lookup properties, and keeps only the visible ones in display order. Any exception is logged
     * and swallowed. The method then returns whatever categoryList held at that moment, which may
     * be null or only partly processed, and nothing is cached, so the next call tries again.
     */
    public List<Category> getStoreCategories() {
        HttpSession session = RequestContext.getSession();
        // Unlike getStoreConfig, the session is dereferenced here without a null check, so a
        // missing session ends in the catch-free path with an exception to the caller.
        List<Category> categoryList = (List<Category>) session.getAttribute("appstore.cache.categories");
        // An empty cached list counts as a miss, so an empty answer from the service makes every
        // call query it again.
        if (!CVCoreUtil.isNullOrEmpty(categoryList)) {
            //already in the session
        } else {
            RequestObject req = null;
            try {
                req = StoreRequestObject.build(this.context).get("SoftwareStore/Categories");
                DCSaveLookupEntityResp resp =
                        (DCSaveLookupEntityResp) serverBroker.getResponse(req, DCSaveLookupEntityResp.class);
                if (resp != null) {
                    List<DCLookupEntity> categories = resp.getEntitiesToSave();
                    if (!CVCoreUtil.isNullOrEmpty(categories)) {
                        // The services category is appended before enrichment and filtering. It
                        // therefore passes through the same public, showServicesCategory and
                        // display-order steps as the remote categories.
                        categoryList = categories.stream().map(this::buildCategory).collect(Collectors.toList());
                        categoryList.add(getServicesCategory());
                        // Both property lists come from getAllEntityProps, which caches each
                        // entity type's list in the session. Only the first load of a session pays
                        // for these calls.
                        List<DCLookupEntity> props = getAllEntityProps(DCEntityType.Category);
                        List<DCLookupEntity> subCategoryProps = getAllEntityProps(DCEntityType.SubCategory);
                        // Each property row carries the id of the entity it belongs to in getId,
                        // the property name in getName and the value in getDescription. Example: a
                        // row with id 3, name "DisplayOrder" and description "2" sets category 3's
                        // display order to 2. Names not listed here are ignored.
                        for (Category category : categoryList) {
                            for (DCLookupEntity prop : props) {
                                if (category.getId() == prop.getId().intValue()) {
                                    if ("DisplayOrder".equalsIgnoreCase(prop.getName())) {
                                        // Integer.parseInt throws on a non-numeric description.
                                        // That aborts the whole load into the catch block, and
                                        // nothing is cached.
                                        category.setDisplayOrder(Integer.parseInt(prop.getDescription()));
                                    } else if ("DefaultIcon".equalsIgnoreCase(prop.getName())) {
                                        category.setIcon(prop.getDescription());
                                    } else if ("DefaultIconSmall".equalsIgnoreCase(prop.getName())) {
                                        category.setIconSmall(prop.getDescription());
                                    } else if ("ColorCode".equalsIgnoreCase(prop.getName())) {
                                        category.setColorCode(prop.getDescription());
                                    } else if ("InternalName".equalsIgnoreCase(prop.getName())) {
                                        category.setInternalName(prop.getDescription());
                                    } else if ("IsInstallable".equalsIgnoreCase(prop.getName())) {
                                        category.setInstallable(Boolean.parseBoolean(prop.getDescription()));
                                    } else if ("IsPublic".equalsIgnoreCase(prop.getName())) {
                                        category.setPublic(Boolean.parseBoolean(prop.getDescription()));
                                    }
                                }
                            }
                            // Subcategories are matched against SubCategory properties by their
                            // own ids, so the same id scheme applies as for categories but with a
                            // separate property list.
                            List<SubCategory> subcategories = category.getSubcategories();
                            if (!CVCoreUtil.isNullOrEmpty(subcategories)) {
                                // Becomes true as soon as any subcategory of this category
                                // receives a DisplayOrder. The choice between the two sort orders
                                // below is made per category, not per subcategory.
                                boolean displayOrderPropSet = false;
                                for (SubCategory subCategory : subcategories) {
                                    for (DCLookupEntity prop : subCategoryProps) {
                                        if (subCategory.getId() == prop.getId().intValue()) {
                                            if ("InternalName".equalsIgnoreCase(prop.getName())) {
                                                subCategory.setInternalName(prop.getDescription());
                                            } else if ("IsInstallable".equalsIgnoreCase(prop.getName())) {
                                                subCategory.setInstallable(Boolean.parseBoolean(prop.getDescription()));
                                            } else if ("IsPublic".equalsIgnoreCase(prop.getName())) {
                                                subCategory.setPublic(Boolean.parseBoolean(prop.getDescription()));
                                            } else if ("DisplayOrder".equalsIgnoreCase(prop.getName())) {
                                                subCategory.setDisplayOrder(Integer.parseInt(prop.getDescription()));
                                                displayOrderPropSet = true;
                                            } else if ("DefaultIcon".equalsIgnoreCase(prop.getName())) {
                                                subCategory.setIcon(prop.getDescription());
                                            }
                                        }
                                    }
                                }
                                
                                // Non-public subcategories are dropped in both branches. With
                                // display orders present, the list is sorted ascending by them;
                                // otherwise it is sorted alphabetically ignoring case, so "alpha"
                                // precedes "Beta".
                                if (displayOrderPropSet) {
                                    subcategories = subcategories.stream().filter(subcat -> subcat.isPublic())
                                            .sorted(Comparator.comparing(SubCategory::getDisplayOrder))
                                            .collect(Collectors.toList());
                                } else {
                                    subcategories = subcategories.stream().filter(subcat -> subcat.isPublic())
                                            .sorted(Comparator.comparing(SubCategory::getName, String.CASE_INSENSITIVE_ORDER))
                                            .collect(Collectors.toList());
                                }
                                category.setSubcategories(subcategories);
                            }
                        }
                        // The final pass keeps public categories only. It may hide the community
                        // category, through a package search in showCommunityCategory, and the
                        // services category, then sorts ascending by display order.
                        categoryList = categoryList.stream().filter(cat -> cat.isPublic())
                                .filter(this::showCommunityCategory)
                                .filter(this::showServicesCategory)
                                .sorted(Comparator.comparing(Category::getDisplayOrder))
                                .collect(Collectors.toList());
                    }
                }
                // If the response or its entity list was null, categoryList is still null here.
                // Under the servlet standard, setting a session attribute to null removes it, so
                // the next call retries.
                session.setAttribute("appstore.cache.categories", categoryList);
            } catch (Exception e) {
                logger.error("Something went wrong getting Store categories: ", e);
            }
        }
        return categoryList;
    }
    
    /**
     * A null entity yields an empty Category with no subcategory list set. Otherwise, related
     * entities become subcategories, or an empty mutable list when there are none, which later
     * code relies on when it calls isEmpty.
     */
    private Category buildCategory(DCLookupEntity categoryEntity) {
        Category category = new Category();
        if (categoryEntity != null) {
            category.setId(categoryEntity.getId());
            category.setName(categoryEntity.getName());
            if (!CVCoreUtil.isNullOrEmpty(categoryEntity.getRelatedEntity())) {
                category.setSubcategories(categoryEntity.getRelatedEntity().stream()
                        .map(this::buildSubCategory).collect(Collectors.toList()));
                
                // Each subcategory is stamped with its parent's id after the list is built, so
                // subcategories can be traced back to their category.
                category.getSubcategories().stream().forEach(cat -> cat.setCategoryId(category.getId()));
            } else {
                category.setSubcategories(new ArrayList<>());
            }
        }
        return category;
    }
    
    /**
     * Only id and name are copied. Icon, order, visibility and installability are filled in later
     * by getStoreCategories from the SubCategory properties.
     */
    private SubCategory buildSubCategory(DCLookupEntity subCategoryEntity) {
        SubCategory subCategory = new SubCategory();
        if (subCategoryEntity != null) {
            subCategory.setId(subCategoryEntity.getId());
            subCategory.setName(subCategoryEntity.getName());
        }
        return subCategory;
    }
    
    /**
     * Posts a lookup request to "getDownloadCenterLookupData" that asks only for the data sets
     * whose flags are true. The response is returned as received and may be null. getVendors sets
     * only the vendors flag, and getProductVersions only the product-versions flag.
     */
    public DCGetDataToCreatePackageResp getDCEntity(boolean getCategory, boolean getSubCategory,
            boolean getPlatforms, boolean getDownloadTypes, boolean getProdVersions, boolean getRecutNumbers,
            boolean getVendors, boolean getServersForBrowse) {
        DCGetDataToCreatePackageReq requestForPackDetails = new DCGetDataToCreatePackageReq();
        requestForPackDetails.setGetCategories(getCategory);
        requestForPackDetails.setGetSubCategories(getSubCategory);
        // User, group and downloaded-package-user lists are always turned off, and packageId 0 is
        // sent, whatever the caller asks for.
        requestForPackDetails.setGetListOfUsers(false);
        requestForPackDetails.setGetListOfGroups(false);
        requestForPackDetails.setGetPlatforms(getPlatforms);
        requestForPackDetails.setGetDownloadTypes(getDownloadTypes);
        requestForPackDetails.setGetProductVersions(getProdVersions);
        requestForPackDetails.setGetRecutNumbers(getRecutNumbers);
        requestForPackDetails.setGetVendors(getVendors);
        requestForPackDetails.setGetDownloadedPackageUsers(false);
        requestForPackDetails.setPackageId(0);
        requestForPackDetails.setGetServerTypes(getServersForBrowse);
        StoreRequestObject storeReq = new StoreRequestObject(context);
        RequestObject reqObj = storeReq.post("getDownloadCenterLookupData", requestForPackDetails);
        logger.info("Requesting for download center package categories and subcategories");
        DCGetDataToCreatePackageResp response =
                (DCGetDataToCreatePackageResp) serverBroker.getResponse(reqObj, DCGetDataToCreatePackageResp.class);
        return response;
    }
    
    /**
     * The entity-wide form, which may be served from the session cache.
     */
    public List<DCLookupEntity> getAllEntityProps(DCEntityType entityType) {
        return getAllEntityProps(entityType, null);
    }
    
    /**
     * Only a call with entityId null reads or writes the session cache, under a key made of a
     * fixed prefix and the entity type's string form. Per-entity lookups always go to the service.
     * Any failure, including a missing session or a null response, is logged, and a new empty list
     * is returned.
     */
    public List<DCLookupEntity> getAllEntityProps(DCEntityType entityType, Integer entityId) {
        try {
            HttpSession session = RequestContext.getSession();
            String cacheToken = "appstore.cache.dc.entity.props_" + entityType;
            List<DCLookupEntity> entities = null;
            if (entityId == null) {
                entities = (List<DCLookupEntity>) session.getAttribute(cacheToken);
            }
            // An empty cached list is treated as a miss and refetched.
            if (!CVCoreUtil.isNullOrEmpty(entities)) {
                return entities;
            } else {
                StoreRequestObject reqObj = new StoreRequestObject(context);
                String url = "GetAllEntityProperties?entityType=" + entityType.getEnumValue();
                // A non-null entityId of zero or less adds no entityId parameter, so the service
                // returns all entities. The result still skips the cache, because caching requires
                // entityId to be null.
                if (entityId != null && entityId > 0) {
                    url += "&entityId=" + entityId;
                }
                RequestObject req = reqObj.get(url);
                
                DCSaveLookupEntityResp resp = (DCSaveLookupEntityResp) serverBroker.getResponse(req, DCSaveLookupEntityResp.class);
                // A null response throws here and lands in the catch, which returns an empty list
                // rather than null.
                entities = resp.getEntitiesToSave();
                if (entityId == null) {
                    session.setAttribute(cacheToken, entities);
                }
                return entities;
            }
        } catch (Exception e) {
            logger.error("Something went wrong getting DC entities", e);
            return new ArrayList<>();
        }
    }
    
    /**
     * Plain bean holding three boolean flags, all false until set.
     */
    public static class CategoryFilter {
        private boolean alphabetic, subCategories, icons;

        public boolean isAlphabetic() {
            return alphabetic;
        }

        public void setAlphabetic(boolean alphabetic) {
            this.alphabetic = alphabetic;
        }

        public boolean isSubCategories() {
            return subCategories;
        }

        public void setSubCategories(boolean subCategories) {
            this.subCategories = subCategories;
        }

        public boolean isIcons() {
            return icons;
        }

        public void setIcons(boolean icons) {
            this.icons = icons;
        }
    }
    
    /**
     * Convenience form with no extra filters and no quick filter.
     */
    public void setupStoreSearchReq(CVSearchReq searchReq, List<SearchParameters> searchParams) {
        setupStoreSearchReq(searchReq, searchParams, null);
    }
    
    /**
     * Convenience form with no quick filter.
     */
    public void setupStoreSearchReq(CVSearchReq searchReq, List<SearchParameters> searchParams, List<FieldValue> additionalFilters) {
        setupStoreSearchReq(searchReq, searchParams, additionalFilters, null);
    }
    
    /**
     * Adds search parameters to the caller's searchParams list and appends one filter group to the
     * request's common filters. That group ANDs a version window, any extra filters and an
     * optional quick filter. The caller must still attach searchParams to the request afterwards,
     * which buildSearchRequest does through DCSearchUtil.setSearchProcessingInfo.
     */
    public void setupStoreSearchReq(CVSearchReq searchReq, List<SearchParameters> searchParams,
            List<FieldValue> additionalFilters, QueryParams queryParams) {
        SearchParameters param = new SearchParameters();
        param.setParam("POPULATE_SECURITY_FIELDS");
        param.setValue("true");
        searchParams.add(param);
        
        // Results are ordered by the ITEM_RANK field in ascending order.
        searchParams.add(DCSearchUtil.getSearchParameters("SORTFIELD", "ITEM_RANK"));
        
        searchParams.add(DCSearchUtil.getSearchParameters("SORT_STYLE", "ASCENDING"));
        
        CVSearchFilter filter = new CVSearchFilter();
        
        // FTAnd means a package must satisfy every filter placed in this group.
        filter.setInterFilterOP(IRBooleanOperator.FTAnd);
        
        List<FieldValue> filters = new ArrayList<>();
        
        // Two range filters bracket the derived version helper reports. MIN_RELEASE_AND_SP ranges
        // from "*" up to that version, and MAX_RELEASE_AND_SP ranges from that version up to "*".
        String derivedCommCellVersion = helper.getDerivedCommCellVersion();
        ArrayList<String> vals = new ArrayList<>();
        vals.add("*");
        vals.add(derivedCommCellVersion);
        
        filters.add(DCUtil.buildFieldFilterWithRange("MIN_RELEASE_AND_SP", vals));
        
        vals = new ArrayList<>();
        vals.add(derivedCommCellVersion);
        vals.add("*");
        
        filters.add(DCUtil.buildFieldFilterWithRange("MAX_RELEASE_AND_SP", vals));
        
        // Caller filters, such as a category or package id, join the same AND group as the version
        // window.
        if (!CVCoreUtil.isNullOrEmpty(additionalFilters)) {
            filters.addAll(additionalFilters);
        }
        
        // Quick filter type 0 pairs with the price-group filters and type 1 with the version
        // filters that getQuickFilters builds. Other types add nothing.
        if (queryParams != null) {
            String qfValue = queryParams.getQuickFilterValue();
            // A type 0 value of "100" adds update filters only when the store type is 1. For any
            // other store type, that value adds no filter at all.
            if (queryParams.getQuickFilterType() == 0) {
                if (qfValue.equals(String.valueOf(100))) {
                    // check for updates
                    if (context.getStoreType() == 1) {
                        filters.addAll(getUpdateFilters());
                    }
                } else {
                    // Other type 0 values go through getPriceGroupFilter, which accepts only the
                    // values in the fixed price-group list.
                    filters.add(getPriceGroupFilter(qfValue));
                }
            } else if (queryParams.getQuickFilterType() == 1) {
                // product version facet
                if (qfValue != null && !qfValue.trim().isEmpty()) {
                    // A blank version value adds nothing. A value is wrapped in double quotes, as
                    // every name filter in this class is.
                    filters.add(DCUtil.buildFieldFilter("PRODUCT_VERSION_NAME", "\"" + qfValue + "\""));
                }
            }
        }
        filter.setFilters(filters);
        
        CVSearchGroup group = new CVSearchGroup();
        group.setFilter(filter);
        
        // The group is appended to the existing common filter list, so calling this twice on the
        // same request stacks two groups.
        searchReq.getAdvSearchGrp().getCommonFilter().add(group);
    }
    
    /**
     * Search with filters but no quick filter.
     */
    private CVSearchReq buildSearchRequest(List<FieldValue> filters) {
        return buildSearchRequest(filters, null);
    }
    
    /**
     * Search with a quick filter but no extra filters.
     */
    private CVSearchReq buildSearchRequest(QueryParams params) {
        return buildSearchRequest(null, params);
    }
    
    /**
     * Builds an end-user search with the download-center flag, package grouping, the store filters
     * and a first page of TOP_LEVEL_PAGE_SIZE results. Callers that need other paging overwrite
     * the page size or offset on the returned request afterwards.
     */
    private CVSearchReq buildSearchRequest(List<FieldValue> filters, QueryParams params) {
        CVSearchReq searchReq = new CVSearchReq();
        searchReq.setMode(SiteMode.EndUser);
        
        List<SearchParameters> searchParams = new ArrayList<>();
        searchParams.add(DCSearchUtil.getSearchParameters("ENABLE_DOWNLOADCENTER", "true"));
        addPackageGroupingSearchParams(searchParams);
        setupStoreSearchReq(searchReq, searchParams, filters, params);
        
        // Offset 0 is the first page.
        SearchProcessingInfo searchProcessingInfo = DCSearchUtil.setPagingOffsets(StoreConstants.TOP_LEVEL_PAGE_SIZE.intValue(), 0);
        
        DCSearchUtil.setSearchProcessingInfo(searchReq, searchProcessingInfo, searchParams);
        
        return searchReq;
    }
    
    /**
     * Defaults the endpoint to "searchReports".
     */
    private CVDownloadCenterResp fireAndGetResp(CVSearchReq searchReq) {
        return fireAndGetResp(searchReq, "searchReports");
    }
    
    /**
     * No extra release parameters.
     */
    private CVDownloadCenterResp fireAndGetResp(CVSearchReq searchReq, String api) {
        return fireAndGetResp(searchReq, api, null);
    }
    
    /**
     * Posts the search to the given endpoint, with a query suffix that DCUtil.getReleaseParam
     * builds from extraParams. It logs the elapsed milliseconds at debug level. The response may
     * be null, and every caller checks for that.
     */
    private CVDownloadCenterResp fireAndGetResp(CVSearchReq searchReq, String api, Map<String, String> extraParams) {
        StoreRequestObject storeReqObj = new StoreRequestObject(this.context);
        // The endpoint name and the release suffix are joined directly, so api must not already
        // carry its own query string unless that suffix is built to follow it.
        RequestObject reqObj = storeReqObj.post(api + DCUtil.getReleaseParam(extraParams), searchReq);
        LocalTime time = LocalTime.now();
        CVDownloadCenterResp packagesResp = (CVDownloadCenterResp) serverBroker.getResponse(reqObj, CVDownloadCenterResp.class);
        logger.debug("Time taken to complete the request and prepare response: " + Duration.between(time, LocalTime.now()).toMillis());
        return packagesResp;
    }
    
    /**
     * Runs one keyword search against "SoftwareStore/Home" and returns categories as rows of two
     * maps, each holding a category and its packages. params must not be null, because its keyword
     * is read unconditionally. A null response gives an empty list.
     */
    public List<List<Map<String, Object>>> buildHomeResponse(QueryParams params) {
        List<Category> categories = getStoreCategories();
        List<List<Map<String, Object>>> allCategories = new ArrayList<List<Map<String,Object>>>();
        
        int index = 0;
        // Passing params applies the quick filter as well as the keyword, so the home page
        // reflects the selected price group or version.
        CVSearchReq searchReq = buildSearchRequest(params);
        searchReq.getAdvSearchGrp().getCvSearchKeyword().setKeyword(params.getKeyword());
        
        CVDownloadCenterResp dcResp = fireAndGetResp(searchReq, "SoftwareStore/Home");
        if (dcResp != null) {
            List<DCPackage> packages = dcResp.getSearchResult().getPackages();
            // Packages are grouped by exact category name. These names must equal the names in the
            // cached categories for a category to show up below.
            Map<String, List<DCPackage>> pkgMap =
                    packages.stream().collect(Collectors.groupingBy(StoreClientService::getCategoryGroupingCriteria));
            List<Map<String, Object>> rowList = new ArrayList<>();
            // Walking the cached categories, rather than the map, keeps the display order and
            // skips categories that returned no packages.
            for (Category category : categories) {
                if (!CVCoreUtil.isNullOrEmpty(pkgMap.get(category.getName()))) {
                    Map<String, Object> catMap = new HashMap<>();
                    catMap.put("category", category);
                    catMap.put("packages", getStorePackages(pkgMap.get(category.getName())));
                    rowList.add(catMap);
                    
                    // index counts only the categories that were added, so a row closes after
                    // every second one. Example: with A, B and C added, B closes row [A, B] at
                    // index 1, and C is left for the tail check below.
                    if (index % 2 != 0) {
                        allCategories.add(rowList);
                        rowList = new ArrayList<>();
                    }
                    index++;
                }
            }
            // Appends the last half-filled row, such as [C] in the example above.
            if (!rowList.isEmpty()) {
                allCategories.add(rowList);
            }
        }
        return allCategories;
    }
    
    /**
     * Lays out one category's subcategories in rows of two, each with its packages, from a search
     * filtered by that category's name. An unknown category id, a null response or no packages
     * gives an empty list.
     */
    public List<List<Map<String, Object>>> buildCategoryLevelResponse(QueryParams params) {
        List<Category> categories = getStoreCategories();
        List<List<Map<String, Object>>> allSubCategories = new ArrayList<>();
        int index = 0;
        String wsResource = "SoftwareStore/Home";
        if (params.getCategoryId() > 0) {
        }
        // The category is looked up in the session-cached list by numeric id, so categories hidden
        // from getStoreCategories can never be drilled into.
        Optional<Category> optCat = categories.stream()
                .filter(c -> c.getId() == params.getCategoryId().intValue()).findFirst();
        if (optCat.isPresent()) {
            Category category = optCat.get();
            List<FieldValue> filters = new ArrayList<>();
            // The category name is quoted so that the whole name is matched as one value.
            filters.add(DCUtil.buildFieldFilter("CATEGORY", "\"" + category.getName() + "\""));
            CVSearchReq searchReq = buildSearchRequest(filters, params);
            searchReq.getAdvSearchGrp().getCvSearchKeyword().setKeyword(params.getKeyword());
            
            CVDownloadCenterResp dcResp = fireAndGetResp(searchReq, wsResource);
            if (dcResp != null) {
                List<DCPackage> packages = dcResp.getSearchResult().getPackages();
                if (!CVCoreUtil.isNullOrEmpty(packages)) {
                    Map<String, List<DCPackage>> pkgMap =
                            packages.stream().collect(Collectors.groupingBy(StoreClientService::getSubcategoryGroupingCriteria));
                    List<Map<String, Object>> rowList = new ArrayList<>();
                    // The subcategory list is never null for a Category built by buildCategory, so
                    // isEmpty is reached without a null check.
                    if (!category.getSubcategories().isEmpty()) {
                        for (SubCategory subCategory : category.getSubcategories()) {
                            // Subcategories with no matching packages are skipped and do not
                            // advance index, keeping the two-per-row pairing intact.
                            if (!CVCoreUtil.isNullOrEmpty(pkgMap.get(subCategory.getName()))) {
                                Map<String, Object> catMap = new HashMap<>();
                                catMap.put("category", category);
                                catMap.put("subcategory", subCategory);
                                catMap.put("packages", getStorePackages(pkgMap.get(subCategory.getName())));
                                rowList.add(catMap);
                                
                                if (index % 2 != 0) {
                                    allSubCategories.add(rowList);
                                    rowList = new ArrayList<>();
                                }
                                index++;
                            }
                        }
                    } else {
                        // no subcategories associated, so use a default subcategory
                        // which has the name of category, so that proper actions may be identified easily in the UI
                        Map<String, Object> catMap = new HashMap<>();
                        catMap.put("category", category);
                        SubCategory subCategory = getUncategorizedSubCategory(category);
                        catMap.put("subcategory", subCategory);
                        // getStorePackages returns an empty list when the lookup finds no entry,
                        // so the map always carries a non-null packages list.
                        catMap.put("packages", getStorePackages(pkgMap.get(subCategory.getName())));
                        rowList.add(catMap);
                    }
                    // Adds the trailing half row, or the single row built for a category without
                    // subcategories.
                    if (!rowList.isEmpty()) {
                        allSubCategories.add(rowList);
                    }
                }
            }
        }
        return allSubCategories;
    }
    
    /**
     * Grouping key for the home page.
     */
    private static String getCategoryGroupingCriteria(DCPackage pkg) {
        return pkg.getCategory().getName();
    }
    
    /**
     * Null or empty subcategory names all collapse into one localized "uncategorized" group.
     */
    private static String getSubcategoryGroupingCriteria(DCPackage pkg) {
        if (CVCoreUtil.isNullOrEmpty(pkg.getSubCategory().getName())) {
            return getUncategorizedString();
        }
        return pkg.getSubCategory().getName();
    }
    
    /**
     * Placeholder subcategory with id 0 that carries the category's own name, so the client can
     * show a heading when there is no real subcategory.
     */
    private static SubCategory getUncategorizedSubCategory(Category category) {
        SubCategory subCategory = new SubCategory();
        subCategory.setName(category.getName());
        subCategory.setId(0);
        return subCategory;
    }
    
    /**
     * Localized text for key "store.uncategorized" from the same bundle getBaseBundleName names.
     */
    private static String getUncategorizedString() {
        return Util.getLocalizedStringForBundle("store.uncategorized", "localization.SoftwareStoreMessages");
    }
    
    /**
     * Wraps the single drill-down result in a list. Returns an empty list when the category id is
     * not positive or getFilteredPackages finds nothing.
     */
    public List<Map<String, Object>> buildPackageListResp(QueryParams params) {
        List<Map<String, Object>> listResp = new ArrayList<>();
        if (params.getCategoryId() > 0) {
            Map<String, Object> map = getFilteredPackages(params);
            if (map != null) {
                listResp.add(map);
            }
        }
        return listResp;
    }
    
    /**
     * Produces one page of packages for a category, optionally narrowed to a subcategory, a set of
     * package ids and a keyword. The result also carries facets and the page count. It returns
     * null when the category id is not positive, the category is not among the visible ones, or
     * the search yields no response.
     */
    private Map<String, Object> getFilteredPackages(QueryParams params) {
        List<FieldValue> filters = new ArrayList<>();
        if (params.getCategoryId() > 0) {
            // When StoreUtil.isCVStore() is true, the services category is answered locally from
            // JSON config, always as a single page 0 with no facets.
            if (params.getCategoryId() == SERVICES_CATEGORY_ID && StoreUtil.isCVStore()) {
                Category category = getServicesCategory();
                Map<String, Object> catMap = new HashMap<>();
                catMap.put("category", category);
                catMap.put("packages", getServiceCategoryPackages());
                catMap.put("pageCount", 1);
                catMap.put("currentPage", 0);
                return catMap;
            }
            // Matching uses Integer.equals on the requested id, so a null category id never
            // matches here.
            List<Category> categories = getStoreCategories();
            Optional<Category> opt = categories.stream()
                    .filter(c -> params.getCategoryId() != null && params.getCategoryId().equals(c.getId()))
                    .findFirst();
            if (opt.isPresent()) {
                Category category = opt.get();
                filters.add(DCUtil.buildFieldFilter("CATEGORY_NAME", "\"" + category.getName() + "\""));
                // An unknown subcategory id adds no SUBCATEGORY filter, so the whole category is
                // searched.
                if (params.getSubcategoryId() > 0) {
                    Optional<SubCategory> optSub = category.getSubcategories().stream().filter(
                            s -> params.getSubcategoryId() != null && params.getSubcategoryId().equals(s.getId())).findFirst();
                    if (optSub.isPresent()) {
                        filters.add(DCUtil.buildFieldFilter("SUBCATEGORY", "\"" + optSub.get().getName() + "\""));
                    }
                }
                // All requested package ids go into one FieldValue joined with FTOr, so a package
                // matches if its id equals any of them.
                if (!CVCoreUtil.isNullOrEmpty(params.getPackageList())) {
                    List<String> packageIDStringList = params.getPackageList().stream().map(p -> String.valueOf(p))
                            .collect(Collectors.toList());
                    
                    filters.addAll(buildFilterWithMultipleValues("packageid", packageIDStringList,
                            IRBooleanOperator.FTOr));
                }
                // The drill-down page size is set on params before the request is built. The
                // paging below then overwrites the request's size and offset for the requested
                // page.
                params.setPageSize(StoreConstants.DRILL_DOWN_PAGE_SIZE);
                CVSearchReq searchReq = buildSearchRequest(filters, params);
                // DCSearchUtil converts the page number and page size into the result offset. The
                // same page number is echoed back as currentPage.
                SearchProcessingInfo pageOffsets =
                        DCSearchUtil.setPagingOffsets(StoreConstants.DRILL_DOWN_PAGE_SIZE.intValue(), params.getPage().intValue());
                searchReq.getSearchProcessingInfo().setPageSize(pageOffsets.getPageSize());
                searchReq.getSearchProcessingInfo().setResultOffset(pageOffsets.getResultOffset());
                // A keyword that is null, empty or only whitespace is not sent, so the search is
                // not narrowed by it.
                if (!CVCoreUtil.isNullOrEmpty(params.getKeyword()) && !params.getKeyword().trim().isEmpty()) {
                    searchReq.getAdvSearchGrp().getCvSearchKeyword().setKeyword(params.getKeyword());
                }
                LocalTime t1 = LocalTime.now();
                logger.trace("sending request to fetch packages...");
                CVDownloadCenterResp dcResp = fireAndGetResp(searchReq);
                logger.trace("packages response received...");
                LocalTime t2 = LocalTime.now();
                Duration duration = Duration.between(t1, t2);
                logger.trace("Time taken: " + duration.toMillis() + " millis");
                if (dcResp != null) {
                    List<DCPackage> packages = dcResp.getSearchResult().getPackages();
                    Map<String, Object> catMap = new HashMap<>();
                    catMap.put("category", category);
                    // The subcategory reported to the client is the requested one when found.
                    // Otherwise it is the only subcategory when there is exactly one, and
                    // otherwise the placeholder named after the category.
                    SubCategory subCategory = getUncategorizedSubCategory(category);
                    List<SubCategory> subcategories = category.getSubcategories();
                    if (!CVCoreUtil.isNullOrEmpty(subcategories)) {
                        if (params.getSubcategoryId() > 0) {
                            Optional<SubCategory> optSub = subcategories.stream().filter(
                                    s -> s.getId() == params.getSubcategoryId().intValue()).findFirst();
                            if (optSub.isPresent()) {
                                subCategory = optSub.get();
                            }
                        } else if (subcategories.size() == 1) {
                            subCategory = category.getSubcategories().get(0);
                        }
                    }
                    catMap.put("subcategory", subCategory);
                    catMap.put("packages", getStorePackages(packages));
                    // Facet results are passed through untouched for the client to render its
                    // filters.
                    catMap.put("facets", dcResp.getFacetResults().getFacetResult());
                    // The page count comes from the CATEGORY_NAME facet count, not from the number
                    // of packages on this page.
                    catMap.put("pageCount", getPageCount(dcResp.getFacetResults(), category.getName()));
                    catMap.put("currentPage", params.getPage());
                    logger.debug("done processing all packages...");
                    LocalTime t3 = LocalTime.now();
                    duration = Duration.between(t2, t3);
                    logger.trace("Time taken: " + duration.toMillis() + " millis");
                    return catMap;
                }
            }
        }
        return null;
    }

    /**
     * Adds attributes to the search request needed for grouping of result packages.
     *
     * @param searchParams A collection of SearchParameters
     */
    public static void addPackageGroupingSearchParams(List<SearchParameters> searchParams) {
        searchParams.add(DCSearchUtil.getSearchParameters("GROUP_RESULTS_BY", "PKG_ID"));
        searchParams.add(DCSearchUtil.getSearchParameters("GROUP_LIMIT", String.valueOf("50")));
        searchParams.add(DCSearchUtil.getSearchParameters("GROUP_FACETS", "true"));
        searchParams.add(DCSearchUtil.getSearchParameters("GROUP_FLAT_RESULTS", "false"));
    }
    
    /**
     * Returns the session's login token with its first "QSDK" removed and trimmed. This happens
     * only for the internal system user named in the servlet context attribute
     * "SWStoreInternalSystemUser", on a request URI containing "/softwarestore/". In every other
     * case it returns an empty string. Example: "QSDK abc" becomes " abc" and then "abc".
     */
    public String getRemoteConfig() {
        ServletContext servletContext = RequestContext.getServletContext();
        if (servletContext != null) {
            HttpSession session = RequestContext.getSession();
            if (session != null) {
                HttpServletRequest request = RequestContext.getRequest();
                // The token comes from the CheckCredentialResp stored under "LOGIN_TOKEN_INFO" at
                // login.
                CheckCredentialResp credential = (CheckCredentialResp) session.getAttribute("LOGIN_TOKEN_INFO");
                if (credential != null) {
                    String userName = credential.getUserName();
                    if (servletContext.getAttribute("SWStoreInternalSystemUser") != null &&
                            userName.equals(servletContext.getAttribute("SWStoreInternalSystemUser")) &&
                            request.getRequestURI().contains("/softwarestore/")) {
                        String token = credential.getToken();
                        token = token.replaceFirst("QSDK", "").trim();
                        return token;
                    }
                }
            }
        }
        return "";
    }
    
    /**
     * Drops packages whose name has already been seen, keeping the first of each name, and
     * converts the rest with dcToStore. Each first occurrence maps to 0 and each repeat to its own
     * package id, so the exclusion set holds 0 plus the repeated ids. Example: [A id 5, B id 6, A
     * id 7] gives {0, 7} and keeps ids 5 and 6. A null list gives an empty list.
     */
    private List<StorePackage> getStorePackages(List<DCPackage> list) {
        List<StorePackage> storePackages = new ArrayList<>();
        
        if (list != null) {
            Set<String> uniqueNames = new HashSet<>();
            Set<Integer> excludeIdSet = list.stream().map(
                    p -> {
                        if (uniqueNames.contains(p.getName())) {
                            return p.getPackageId();
                        } else {
                            uniqueNames.add(p.getName());
                            return 0;
                        }
                    })
                    .collect(Collectors.toSet());
            
            // Conversion happens after deduplication, so the per-package work in dcToStore, such
            // as category lookup and installed-item checks, runs only for kept packages.
            storePackages = list.stream().
                    filter(dc -> !excludeIdSet.contains(dc.getPackageId()))
                    .map(this::dcToStore)
                    .collect(Collectors.toList());
        }
        return storePackages;
    }
    
    /**
     * Reads the services category from WEB-INF/store/servicesCategory.json under the web
     * application's real path when that file exists. Otherwise it builds a default that is public,
     * not installable, has display order 11, uses SERVICES_CATEGORY_ID as its id and has an inline
     * SVG data-URI icon. The internal name "services" is what showServicesCategory tests.
     */
    private Category getServicesCategory() {
        String path = "WEB-INF" + File.separator + "store" + File.separator + "servicesCategory.json";
        File file = new File(RequestContext.getServletContext().getRealPath("/") + path);
        Category services = null;
        if (file.exists()) {
            services = (Category) ConfigManager.getPairs("servicesCategory", path, Category.class);
        } else {
            // The default has no subcategory list set. getStoreCategories only processes
            // subcategories when the list is non-empty, so this category passes through untouched.
            services = new Category();
            services.setName("Services");
            services.setInternalName("services");
            services.setPublic(true);
            services.setDisplayOrder(11);
            services.setColorCode("#FF4A6A");
            services.setId(SERVICES_CATEGORY_ID);
            services.setInstallable(false);
            services.setIcon("data:image/svg+xml;base64,PHN2ZyBjbGFzcz0iaWNvbi1hcHAiIHhtbG5zPSJodHRwOi8vd3d3LnczLm9yZy8yMDAwL3N2ZyIgd2lkdGg9IjY0IiBoZWlnaHQ9IjY0IiB2aWV3Qm94PSIwIDAgNjQgNjQiPjxzdHlsZT4uc3Qwe2ZpbGw6bm9uZX08L3N0eWxlPjxwYXRoIGNsYXNzPSJzdDAiIGQ9Ik0yMi40IDM4Yy0uMi4zLS4yLjYuMS45LjMuMi42LjIuOC0uMS4yLS4zLjItLjYtLjEtLjktLjItLjEtLjYtLjEtLjguMXptOS42IDUuMWMwIC4zLjMuNi42LjYuNCAwIC42LS4zLjYtLjZzLS4zLS42LS42LS42Yy0uNCAwLS42LjMtLjYuNnptMTAuNS0xMi40Yy4yLS4zLjItLjYtLjEtLjktLjMtLjItLjYtLjItLjguMS0uMi4zLS4yLjYuMS45LjIuMi42LjIuOC0uMXoiLz48Y2lyY2xlIGNsYXNzPSJzdDAiIGN4PSIzMi42IiBjeT0iMjEuMSIgcj0iLjYiLz48cGF0aCBjbGFzcz0ic3QwIiBkPSJNMjIuNCAyOS45Yy0uMy4zLS4zLjYgMCAuOXMuNi4zLjggMGMuMy0uMy4zLS42IDAtLjktLjItLjMtLjYtLjMtLjggMHoiLz48Y2lyY2xlIGNsYXNzPSJzdDAiIGN4PSI0Mi4xIiBjeT0iMzguNCIgcj0iLjYiLz48cGF0aCBkPSJNNDQgMjcuMmg1LjljLjcgMCAxLjItLjYgMS4yLTEuMyAwLS42LS40LTEtLjktMS4ydi0uMWMwLS44LS42LTEuMy0xLjMtMS4zLS4xIDAtLjMgMC0uNC4xLS4zLS42LS45LTEtMS42LTFzLTEuNC40LTEuNyAxLjFINDVjLS43IDAtMS4yLjYtMS4yIDEuM3YuMWMtLjYuMS0xLjEuNi0xLjEgMS4zLjEuNS42IDEgMS4zIDF6bTYuMyAxNC41di0uMWMwLS44LS42LTEuMy0xLjMtMS4zLS4xIDAtLjMgMC0uNC4xLS4zLS42LS45LTEtMS42LTFzLTEuNC40LTEuNyAxLjFoLS4xYy0uNyAwLTEuMi42LTEuMiAxLjN2LjFjLS42LjEtMS4xLjYtMS4xIDEuM3MuNiAxLjMgMS4yIDEuM0g1MGMuNyAwIDEuMi0uNiAxLjItMS4zIDAtLjgtLjMtMS4zLS45LTEuNXpNMTQuNiAyNy4yaDUuOWMuNyAwIDEuMi0uNiAxLjItMS4zIDAtLjYtLjQtMS0uOS0xLjJ2LS4xYzAtLjgtLjYtMS4zLTEuMy0xLjMtLjEgMC0uMyAwLS40LjEtLjMtLjYtLjktMS0xLjYtMS0uNyAwLTEuNC40LTEuNyAxLjFoLS4xYy0uNyAwLTEuMi42LTEuMiAxLjN2LjFjLS42LjEtMS4xLjYtMS4xIDEuMy0uMS41LjUgMSAxLjIgMXptMjEuMyAyMS40di0uMWMwLS44LS42LTEuMy0xLjMtMS4zLS4xIDAtLjMgMC0uNC4xLS4zLS42LS45LTEtMS42LTEtLjcgMC0xLjQuNC0xLjcgMS4xaC0uMWMtLjcgMC0xLjIuNi0xLjIgMS4zdi4xYy0uNi4xLTEuMS42LTEuMSAxLjNzLjYgMS4zIDEuMiAxLjNoNS45Yy43IDAgMS4yLS42IDEuMi0xLjMgMC0uOS0uNC0xLjQtLjktMS41em0tMTUtNi43di0uMWMwLS44LS42LTEuMy0xLjMtMS4zLS4xIDAtLjMgMC0uNC4xLS4zLS42LS45LTEtMS42LTEtLjcgMC0xLjQuNC0xLjcgMS4xaC0uMWMtLjcgMC0xLjIuNi0xLjIgMS4zdi4xYy0uNi4xLTEuMS42LTEuMSAxLjNzLjYgMS4zIDEuMiAxLjNoNS45Yy43IDAgMS4yLS42IDEuMi0xLjMtLjEtLjgtLjQtMS4zLS45LTEuNXpNMjkuNiAxOGg1LjljLjcgMCAxLjItLjYgMS4yLTEuMyAwLS42LS40LTEtLjktMS4ydi0uMWMwLS44LS42LTEuMy0xLjMtMS4zLS4xIDAtLjMgMC0uNC4xLS4zLS42LS45LTEtMS42LTEtLjcgMC0xLjQuNC0xLjcgMS4xaC0uMWMtLjcgMC0xLjIuNi0xLjIgMS4zdi4xYy0uNi4xLTEuMS42LTEuMSAxLjMgMCAuNC41IDEgMS4yIDF6bTEzLjMgMTkuNmMtLjQtLjQtMS0uNC0xLjUtLjJsLS45LS45Yy40LS41LjgtMS4xLjgtMS45cy0uMy0xLjUtLjgtMS45bDEtMS4yYy41LjMgMS4xLjEgMS41LS4zLjQtLjUuNC0xLjMtLjEtMS43LS41LS40LTEuMy0uNC0xLjcuMS0uNC40LS40IDEuMS0uMSAxLjVMNDAgMzIuNGwtLjYtLjN2LS4zYzAtMS42LTEuMy0yLjgtMi44LTIuOC0uMyAwLS42LjEtLjkuMS0uNi0xLjEtMS42LTEuOS0yLjktMi4xdi00LjdjLjUtLjEuOS0uNi45LTEuMiAwLS43LS42LTEuMi0xLjItMS4yLS43IDAtMS4yLjYtMS4yIDEuMnMuNCAxLjEuOSAxLjJ2NC42aC0uMWMtMS41IDAtMi45LjktMy42IDIuM2gtLjNjLTEuNSAwLTIuNyAxLjItMi43IDIuN3YuMWMtLjMgMC0uNS4xLS44LjJsLS45LTEuMmMuMy0uNC4yLTEuMS0uMi0xLjUtLjQtLjUtMS4zLS41LTEuNyAwLS40LjUtLjQgMS4zIDAgMS43LjQuNCAxIC40IDEuNS4ybC45IDFjLS43LjUtMS4xIDEuMy0xLjEgMi4yIDAgLjguMyAxLjUuOCAybC0uNy44Yy0uNS0uMy0xLjEtLjEtMS41LjMtLjQuNS0uNCAxLjMuMSAxLjcuNS40IDEuMy40IDEuNy0uMS40LS40LjQtMS4xLjEtMS41bC44LS45Yy40LjMuOC40IDEuMy40aDYuNVY0MmMtLjUuMS0uOS42LS45IDEuMiAwIC43LjYgMS4yIDEuMiAxLjIuNyAwIDEuMi0uNiAxLjItMS4ycy0uNC0xLjEtLjktMS4ydi00LjdoNS44Yy41IDAgMS0uMSAxLjQtLjRsMSAxYy0uMy40LS4yIDEuMS4yIDEuNS40LjUgMS4zLjUgMS43IDAgLjQtLjUuNC0xLjQtLjEtMS44em0tMS4zLTcuN2MuMi0uMy42LS4zLjgtLjEuMy4yLjMuNi4xLjlzLS42LjMtLjguMWMtLjMtLjItLjMtLjYtLjEtLjl6TTMyIDIxLjFjMC0uMy4zLS42LjYtLjYuNCAwIC42LjMuNi42cy0uMy42LS42LjZjLS40LjEtLjYtLjMtLjYtLjZ6bS04LjggOS43Yy0uMy4zLS42LjMtLjggMC0uMy0uMy0uMy0uNiAwLS45LjMtLjMuNi0uMy44IDAgLjMuMy4zLjYgMCAuOXptLjEgOC4xYy0uMi4zLS42LjMtLjguMS0uMy0uMi0uMy0uNi0uMS0uOS4yLS4zLjYtLjMuOC0uMS4zLjIuNC42LjEuOXptOS45IDQuMmMwIC4zLS4zLjYtLjYuNi0uNCAwLS42LS4zLS42LS42cy4zLS42LjYtLjYuNi4zLjYuNnptOS4zLTQuMmMtLjMuMy0uNi4zLS44IDAtLjMtLjMtLjMtLjYgMC0uOS4zLS4zLjYtLjMuOCAwIC4zLjIuMy42IDAgLjl6IiBmaWxsPSIjZmZmIi8+PC9zdmc+");
            services.setIconSmall(services.getIcon());
        }
        
        return services;
    }
    
    /**
     * Loads the services packages from servicesCategoryPackages.json through ConfigManager. Launch
     * URLs beginning with "/" are made absolute within the web application by prefixing the
     * context path. Example: "/tools" under context path "/app" becomes "/app/tools". Returns null
     * when no list is configured.
     */
    private List<StorePackage> getServiceCategoryPackages() {
        ConfigManager.ConfigObject<List<StorePackage>> c = getServicesCategoryPackageConfigObject();
        List<StorePackage> list = (List<StorePackage>) ConfigManager.getPairs(c);
        if (list != null) {
            for (StorePackage storePackage : list) {
                String launchURL = storePackage.getLaunchURL();
                if (!CVCoreUtil.isNullOrEmpty(launchURL)) {
                    // Relative URLs without a leading slash and full URLs are left as they are.
                    if (launchURL.startsWith("/")) {
                        storePackage.setLaunchURL(RequestContext.getServletContext().getContextPath() + storePackage.getLaunchURL());
                    }
                }
            }
        }
        return list;
    }
    
    /**
     * The anonymous TypeToken subclass keeps the generic List<StorePackage> type at runtime, so
     * the JSON is read into StorePackage objects rather than raw maps.
     */
    private static ConfigManager.ConfigObject<List<StorePackage>> getServicesCategoryPackageConfigObject() {
        return new ConfigManager.ConfigObject<List<StorePackage>>(
                "WEB-INF" + File.separator + "store" + File.separator + "servicesCategoryPackages.json",
                "servicesCategoryPackages",
                new TypeToken<List<StorePackage>>() {
                }.getType());
    }
    
    /**
     * Converts a search result package into the StorePackage shown by the client. It resolves
     * category, subcategory and vendor, derives the price group and picks the action button from
     * access mode, visibility, installability and what is already installed. Each call reads the
     * session-cached categories and installed items, so conversions after the first reuse those
     * lists.
     */
    private StorePackage dcToStore(DCPackage dc) {
        StorePackage sp = new StorePackage();
        sp.setId(dc.getPackageId());
        sp.setName(dc.getName());
        
        // The category is resolved by exact name among the visible cached categories. A name that
        // is not there leaves the category null.
        Category category = getStoreGroupingEntity(getStoreCategories(),
                getCategoryNamePredicate(dc.getCategory().getName()));
        sp.setCategory(category);
        
        // Packages with an empty subcategory name get a new SubCategory labelled with the
        // localized "uncategorized" text. Otherwise the subcategory is looked up by name within
        // the category and may be null if it is absent.
        DCSubCategory dcSubCat = dc.getSubCategory();
        SubCategory subCat = null;
        if (CVCoreUtil.isNullOrEmpty(dcSubCat.getName())) {
            DCSubCategory dcs = new DCSubCategory();
            dcs.setName(getUncategorizedString());
            subCat = new SubCategory(dcs);
        } else {
            subCat = getStoreGroupingEntity(category.getSubcategories(),
                    sc -> sc.getName().equals(dcSubCat.getName()));
        }
        
        sp.setSubCategory(subCat);
        
        // A purely numeric vendor name is treated as a vendor id and resolved through getVendors,
        // falling back to an empty entity when the id is unknown. Any non-numeric name keeps the
        // package's own vendor entity.
        String name = dc.getVendor().getName();
        try {
            int id = Integer.parseInt(name);
            sp.setVendor(getVendor(id));
        } catch (NumberFormatException ne) {
            sp.setVendor((dc.getVendor()));
        }
        
        // Visibility to the current user is copied as the authorized flag and also drives the
        // action and freeDownload decisions below.
        sp.setAuthorized(dc.getIsPresentOnVisibleTo());
        sp.setDescription(dc.getDescription());
        sp.setValidFrom(dc.getValidFrom());
        
        // Icons that are not already data URIs get the MIME prefix from StoreUtil.getMimeType
        // prepended, so the client can use the value directly. Null or empty icons are passed
        // through unchanged.
        String packageIcon = dc.getPackageIcon();
        if (!CVCoreUtil.isNullOrEmpty(packageIcon) && !packageIcon.startsWith("data:image")) {
            String mime = StoreUtil.getMimeType(packageIcon);
            packageIcon = mime + packageIcon;
        }
        
        sp.setIcon(packageIcon);
        sp.setRevision(StoreUtil.trimRevision(dc.getExtraPropContainer().getCustomScriptDescription().getRevision()));
        sp.setWhatsNew(dc.getExtraPropContainer().getCustomScriptDescription().getWhatsNew());
        sp.setGuid(dc.getExtraPropContainer().getCustomScriptDescription().getGuid());
        sp.setVersion(dc.getProductVersion().getName());
        // Price weightage 0 gives FREE, 1 gives PREMIUM, and 2 gives PROACTIVE_SUPPORT, as does
        // the PROACTIVE_SUPPORT app category. Weightage 3 or the COMMUNITY app category gives
        // COMMUNITY, and anything else stays FREE. The app category is consulted only when
        // weightage is neither 0 nor 1. Example: weightage 1 with COMMUNITY stays PREMIUM, while
        // weightage 5 with COMMUNITY becomes COMMUNITY.
        StorePackage.Group group = StorePackage.Group.FREE;
        Integer weightage = dc.getPriceWeightage();
        if (weightage == 0) {
            group = StorePackage.Group.FREE;
        } else if (weightage == 1) {
            group = StorePackage.Group.PREMIUM;
        } else if (weightage == 2 || dc.getExtraPropContainer().getCustomScriptDescription().getAppCategory() == AppCategory.PROACTIVE_SUPPORT) {
            group = StorePackage.Group.PROACTIVE_SUPPORT;
        } else if (weightage == 3 || dc.getExtraPropContainer().getCustomScriptDescription().getAppCategory() == AppCategory.COMMUNITY) {
            group = StorePackage.Group.COMMUNITY;
        }
        
        sp.setGroup(group);
        // The label is localized using the enum constant's name as the message key.
        sp.setGroupLabel(getString(group.name()));
        
        // DOWNLOAD is the fallback. It stays when the package cannot be installed here, the user
        // lacks install rights, or the installed-items list is null.
        StoreAction.Action action = StoreAction.Action.DOWNLOAD;
        // In open-access mode every package offers DOWNLOAD, whatever its group or install state.
        if (!StoreUtil.isStoreOpenAccess()) {
            // Packages visible to the user, or of any group other than PREMIUM, go through the
            // install checks. The else branch is reached only by a premium package not visible to
            // the user, which therefore ends as PURCHASE.
            if (dc.getIsPresentOnVisibleTo() || group != StorePackage.Group.PREMIUM) {
                // Install is offered only when the category or subcategory is installable and the
                // store type is 1, and the user holds the capability for that category's internal
                // name.
                if (isInstallSupported(sp) && hasUserInstallCapability(sp.getCategory().getInternalName())) {
                    // Installable
                    List<StoreItem> installedItems = getAllInstalledItems();
                    // Installed items are matched to the package by GUID.
                    if (installedItems != null) {
                        Optional<StoreItem> optItem = installedItems.stream()
                                .filter(i -> i.getId().equals(sp.getGuid())).findFirst();
                        if (optItem.isPresent()) {
                            //Installed
                            StoreItem storeItem = optItem.get();
                            // Writes the remote revision into the installed item so that
                            // isRemoteVersionIsLatest compares remote with local. This mutates the
                            // item held in the session cache, so later users of
                            // getAllInstalledItems see the remote revision too.
                            storeItem.setRevision(dc.getExtraPropContainer().getCustomScriptDescription().getRevision());
                            // The launch URL is resolved before the action is chosen, because the
                            // OPEN versus UPTODATE choice depends on it being non-empty.
                            // getLaunchURL returns "" rather than null.
                            sp.setLaunchURL(getLaunchURL(storeItem));
                            // When the remote revision is newer, or the local one is not a valid
                            // revision, the action is UPDATE and the trimmed local revision is
                            // shown next to the remote one.
                            if (isRemoteVersionIsLatest(storeItem)) {
                                action = StoreAction.Action.UPDATE;
                                sp.setLocalRevision(StoreUtil.trimRevision(storeItem.getLocalRevision()));
                            } else if (!sp.getLaunchURL().isEmpty()) {
                                action = StoreAction.Action.OPEN;
                            } else {
                                action = StoreAction.Action.UPTODATE;
                            }
                        } else {
                            //not installed
                            action = StoreAction.Action.INSTALL;
                        }
                    }
                }
            } else {
                if (group == StorePackage.Group.FREE) {
                    action = StoreAction.Action.DOWNLOAD;
                } else if (group == StorePackage.Group.PREMIUM) {
                    action = StoreAction.Action.PURCHASE;
                } else if (group == StorePackage.Group.COMMUNITY) {
                    action = StoreAction.Action.DOWNLOAD;
                }
            }
        } else {
            action = StoreAction.Action.DOWNLOAD;
        }
        // The action is wrapped with its localized name.
        sp.setAction(getStoreAction(action));
        sp.setPlatforms(dc.getPlatforms());
        // Free download applies only in open-access mode and only to packages visible to the user.
        sp.setFreeDownload(dc.getIsPresentOnVisibleTo() && StoreUtil.isStoreOpenAccess());
        // The compatibility text prefers the minimum version from the package's script
        // description, formatted through helper.getVersionString.
        String minCommCellVersion = helper.getVersionString(dc.getExtraPropContainer().getCustomScriptDescription().getMinCommCellVersion());
        if (!CVCoreUtil.isNullOrEmpty(minCommCellVersion)) {
            sp.setMinCommCellVersion(getString("store.package.compatible.commcell.text", minCommCellVersion));
        } else {
            // Without that minimum, installable packages fall back to their trimmed product
            // version name. Other packages are left with no compatibility text.
            if (isInstallSupported(sp)) {
                String version = sp.getVersion();
                if (!CVCoreUtil.isNullOrEmpty(version)) {
                    version = version.trim();
                    sp.setMinCommCellVersion(getString("store.package.compatible.commcell.text", version));
                }
            }
        }
        return sp;
    }
    
    /**
     * Decides install rights by category internal name. report uses ReportsUtil.canManageReports.
     * workflow needs a valid WorkFlow license plus the manage-application capability. customRule
     * and every other name need schedule-admin. A null or empty name returns false.
     */
    private boolean hasUserInstallCapability(String appName) {
        List<Integer> validLicenses = LicenseUtil.getValidLicenses(RequestContext.getRequest());
        CapabilitiesWrapper capabilities = ReportsUtil.getCapabilityWrapper();
        if (!CVCoreUtil.isNullOrEmpty(appName)) {
            // Licenses and capabilities are fetched before the name check, so even a report or
            // empty-name check pays for both lookups.
            if (appName.equals(StoreConstants.CategoryInternalName.report.name())) {
                return ReportsUtil.canManageReports();
            } else if (appName.equals(StoreConstants.CategoryInternalName.workflow.name())) {
                return validLicenses.contains(WebConsoleApplications.WorkFlow.getEnumValue()) && capabilities.isManageApplication();
            } else if (appName.equals(StoreConstants.CategoryInternalName.customRule.name())) {
                return capabilities.isScheduleAdmin();
            } else {
                return capabilities.isScheduleAdmin();
            }
        }
        return false;
    }
    
    /**
     * The category and the subcategory can each make a package installable on its own, and a null
     * subcategory simply does not count.
     */
    private boolean isPackageInstallable(StorePackage sp) {
        return sp.getCategory().isInstallable() || (sp.getSubCategory() != null && sp.getSubCategory().isInstallable());
    }
    
    /**
     * Installation is supported only when the package is installable and the store type is 1.
     */
    private boolean isInstallSupported(StorePackage sp) {
        return isPackageInstallable(sp) && context.getStoreType() == 1;
    }
    
    /**
     * The action's display name is localized using the enum constant's name as the key.
     */
    private StoreAction getStoreAction(StoreAction.Action action) {
        StoreAction sa = new StoreAction();
        sa.setId(action);
        sa.setName(getString(action.name()));
        return sa;
    }
    
    /**
     * Names the SoftwareStoreMessages bundle, the same bundle getUncategorizedString reads
     * directly.
     */
    protected String getBaseBundleName() {
        return "localization.SoftwareStoreMessages";
    }
    
    /**
     * Number of drill-down pages, found by rounding the category's package count up to whole
     * pages.
     */
    private int getPageCount(FacetResults facets, String categoryName) {
        int pageCount = 0;
        int packageCount = getPackageCount(facets, categoryName);
        // This is integer ceiling division. With a page size of 20, a count of 41 gives (41 + 19)
        // / 20 = 3, a count of 40 gives 2, and a count of 0 gives 0 pages.
        pageCount = (packageCount + StoreConstants.DRILL_DOWN_PAGE_SIZE.intValue() - 1) / StoreConstants.DRILL_DOWN_PAGE_SIZE.intValue();
        return pageCount;
    }
    
    /**
     * Takes the count from the first CATEGORY_NAME facet entry whose name equals the category name
     * exactly. Returns 0 when no facet or entry matches.
     */
    private int getPackageCount(FacetResults facets, String categoryName) {
        int count = 0;
        for (FacetInfo fi : facets.getFacetResult()) {
            if (fi.getName().equals("CATEGORY_NAME")) {
                for (StringParameter sp : fi.getStringParameter()) {
                    if (sp.getName().equals(categoryName)) {
                        count = sp.getCount().intValue();
                        return count;
                    }
                }
            }
        }
        return count;
    }
    
    /**
     * Lists all reports through ReportsPlusService and keeps those with a non-empty GUID as
     * installed items, since store packages are matched by GUID. Any failure, including a null
     * GUID, is logged and yields an empty list.
     */
    private List<StoreItem> getReportItems() {
        List<StoreItem> items = new ArrayList<>();
        try {
            ReportListingResponse resp = reportsPlusService.getAllReports(false, false);
            if (resp != null) {
                items = resp.getReports().stream()
                        .filter(r -> !r.getGuid().isEmpty())
                        .map(this::buildReportItem)
                        .collect(Collectors.toList());
            }
        } catch (Exception e) {
            logger.error("Error getting installed reports: ", e);
        }
        return items;
    }
    
    /**
     * Revision and local revision both start as the installed revision. Only getStoreRevision, or
     * dcToStore for a matched package, later replaces the revision with the remote one.
     */
    private StoreItem buildReportItem(ReportOverview report) {
        StoreItem item = new StoreItem();
        item.setName(report.getReportName());
        item.setId(report.getGuid());
        item.setType(EnumUtil.getI18n(StoreItemType.CUSTOM_REPORTS));
        // The report's id becomes the local component id that getLaunchURL appends to the report
        // viewer path.
        item.setRevision(report.getRevision());
        item.setLocalRevision(report.getRevision());
        // A report that cannot be edited is marked as installed read-only.
        item.setInstalledAsReadOnly(!report.isEditable());
        item.setLocalCompId(report.getReportId());
        return item;
    }
    
    /**
     * Same shape as buildReportItem. The workflow id becomes the local component id used in the
     * forms launch URL.
     */
    private StoreItem buildWorkflowItem(WorkflowModel wf) {
        StoreItem item = new StoreItem();
        item.setName(wf.getWorkflowName());
        item.setId(wf.getGuid());
        item.setType(EnumUtil.getI18n(StoreItemType.WORKFLOWS));
        item.setRevision(wf.getRevision());
        item.setLocalRevision(wf.getRevision());
        item.setLocalCompId(wf.getId());
        item.setInstalledAsReadOnly(wf.isReadOnly());
        return item;
    }
    
    /**
     * Installed workflows that carry a GUID, as store items. Exceptions from the service call are
     * logged and give an empty list.
     */
    private List<StoreItem> getWorkflowItems() {
        List<StoreItem> items = new ArrayList<>();
        try {
            List<WorkflowModel> workflows = getCreatedWorkflows();
            if (!CVCoreUtil.isNullOrEmpty(workflows)) {
                items = workflows.stream()
                        .filter(wf -> !wf.getGuid().isEmpty())
                        .map(this::buildWorkflowItem)
                        .collect(Collectors.toList());
            }
        } catch (Exception e) {
            logger.error("Error getting installed workflows", e);
        }
        return items;
    }
    
    /**
     * Installed custom rules whose script description carries a GUID. getCreatedRules returns null
     * unless the service reports success, and the emptiness check covers that.
     */
    private List<StoreItem> getCustomRuleItems() {
        List<StoreItem> items = new ArrayList<>();
        try {
            List<QueryDetail> rules = getCreatedRules();
            if (!CVCoreUtil.isNullOrEmpty(rules)) {
                items = rules.stream().filter(rule -> !rule.getAdditionalQueryDetails().getScriptDescription().getGuid().isEmpty())
                        .map(this::buildCustomRuleItem).collect(Collectors.toList());
            }
        } catch (Exception e) {
            logger.error("Error getting installed alerts:", e);
        }
        return items;
    }
    
    /**
     * The rule's script description supplies GUID and revision. A rule whose query cannot be
     * modified is marked read-only.
     */
    private StoreItem buildCustomRuleItem(QueryDetail rule) {
        StoreItem item = new StoreItem();
        item.setName(rule.getQueryCriteriaName());
        item.setId(rule.getAdditionalQueryDetails().getScriptDescription().getGuid());
        item.setType(EnumUtil.getI18n(StoreItemType.CUSTOM_RULES));
        item.setRevision(rule.getAdditionalQueryDetails().getScriptDescription().getRevision());
        item.setLocalRevision(rule.getAdditionalQueryDetails().getScriptDescription().getRevision());
        item.setInstalledAsReadOnly(!rule.getIsQueryModifyEnabled());
        return item;
    }
    
    /**
     * Installed items without checking the remote store revisions.
     */
    public List<StoreItem> getAllInstalledItems() {
        return getAllInstalledItems(false);
    }
    
    /**
     * Gathers installed reports, workflows, custom rules, quick access tools and apps once, then
     * caches them in the session under the per-session prefix. Each gatherer swallows its own
     * errors, so a failing source just contributes nothing. A non-empty cached list is returned as
     * is, whatever checkRemoteVersions says.
     */
    public List<StoreItem> getAllInstalledItems(boolean checkRemoteVersions) {
        List<StoreItem> allItems = getEntryFromCache("appstore.cache.installed.items");
        List<StoreItem> reportItems = null;
        List<StoreItem> workflowItems = null;
        List<StoreItem> toolItems = null;
        List<StoreItem> alertItems = new ArrayList<>();
        List<StoreItem> appItems = new ArrayList<>();
        // The list is rebuilt only when the cache is empty. doInstallFromAppStore and
        // getStoreAppInstanceProps clear it to force a fresh listing.
        if (CVCoreUtil.isNullOrEmpty(allItems)) {
            allItems = new ArrayList<>();
            reportItems = getReportItems();
            workflowItems = getWorkflowItems();
            alertItems = getCustomRuleItems();
            toolItems = getQuickAccessToolItems();
            appItems = getAppItems();
            allItems.addAll(reportItems);
            allItems.addAll(workflowItems);
            allItems.addAll(alertItems);
            allItems.addAll(toolItems);
            allItems.addAll(appItems);
            // When the store answers with error code 0, its item list replaces the local one.
            // getStoreRevision has stamped those items with local revisions and read-only flags.
            // With the flag set and nothing installed at all, getStoreRevision throws
            // EndUserException, which propagates from here.
            if (checkRemoteVersions) {
                StoreItemResp revisionResp = getStoreRevision(allItems);
                if (revisionResp.getMsg().getErrorCode().intValue() == 0) {
                    allItems = revisionResp.getItems();
                }
            }
            // The result is cached whether or not the remote check ran, so a later call with the
            // flag set does not recheck until the cache is cleared.
            addEntryInCache("appstore.cache.installed.items", allItems);
        }
        return allItems;
    }
    
    /**
     * Fetches the workflow list from the local web service and maps each container to a
     * WorkflowModel carrying id, name, revision, version, GUID, read-only flag and deployed
     * version. A null response gives an empty list. Other failures propagate to the caller, and
     * getWorkflowItems catches them.
     */
    public List<WorkflowModel> getCreatedWorkflows() throws Exception {

        GetWorkflowsResponse response = null;
        GetWorkflowsRequest request = new GetWorkflowsRequest();

        RequestObject req = new RequestObject(Util.getBaseUrl() + "workflow ", request);
        req.setRequestMethod(RequestMethod.GET);

        response = (GetWorkflowsResponse) serverBroker.getResponse(req, GetWorkflowsResponse.class);
        List<WorkflowModel> workflows = new ArrayList<>();
        if (response != null) {
            List<WorkflowContainer> container = response.getContainer();
            // The container list is iterated without a null check, so the response must carry a
            // list when it is non-null.
            for (WorkflowContainer c : container) {
                WorkflowModel w = new WorkflowModel();
                w.setId(c.getEntity().getWorkflowId());
                w.setWorkflowName(c.getEntity().getWorkflowName());
                w.setRevision(c.getRevision());
                w.setVersion(c.getVersion());
                w.setGuid(c.getUniqueGuid());
                // flag bit 8 marks a read-only workflow
                w.setReadOnly((c.getFlags().intValue() & 8) != 0);
                // The last deployment in the returned list supplies the deployed version.
                // Workflows with no deployments leave it unset.
                List<WorkflowDeployment> deployments = c.getDeployments(false);
                if (deployments != null && deployments.size() > 0) {
                    w.setDeployedVersion(deployments.get(deployments.size() - 1).getVersion());
                }
                workflows.add(w);
            }
        }
        return workflows;

    }
    
    /**
     * Lists custom alert rules at the ListOnly property level. The result is null unless the
     * response's error code equals RESPONSE_SUCCESS, so callers must handle null.
     */
    public List<QueryDetail> getCreatedRules() {
        List<QueryDetail> customRules = null;

        GetQueryListForAlertsReq request = new GetQueryListForAlertsReq();
        request.getListOptions().setPropertyLevel(ListPropertyLevels.ListOnly);

        RequestObject req = new RequestObject(Util.getBaseUrl() + "Alert/CustomRule", request);
        req.setRequestMethod(RequestMethod.GET);
        GetQueryListForAlertsResp usersResp = (GetQueryListForAlertsResp) serverBroker.getResponse(req,
                GetQueryListForAlertsResp.class);
        if (usersResp.getErrorCode() == ResponseType.RESPONSE_SUCCESS.getEnumValue()) {
            customRules = usersResp.getQueryEntities();
        }
        return customRules;

    }
    
    /**
     * Fetches the tools list with showPublic=true. Returns null when the response is null or the
     * call fails, and the failure is only logged.
     */
    public List<ToolInfoEx> getQuickAccessTools() {
        List<ToolInfoEx> tools = null;
        try {
            RequestObject reqObj = RequestObject.get(Util.getBaseUrl() + "CvApps/Tools?showPublic=" + String.valueOf(true));
            GetAllToolsResp resp = (GetAllToolsResp) serverBroker.getResponse(reqObj,
                    GetAllToolsResp.class);
            if (resp != null) {
                tools = resp.getToolsList();
                logger.trace("Successfully fetched {} quick access tools...", resp.getToolsList().size());
            }
        } catch (Exception e) {
            logger.error("Error getting quick access tools: ", e);
        }
        return tools;
    }
    
    /**
     * Tools whose script description carries a GUID, as installed store items.
     */
    private List<StoreItem> getQuickAccessToolItems() {
        List<StoreItem> items = new ArrayList<>();
        try {
            List<ToolInfoEx> tools = getQuickAccessTools();
            if (!CVCoreUtil.isNullOrEmpty(tools)) {
                items = tools.stream()
                        .filter(tool -> !tool.getToolInfo().getCustomScriptDescription().getGuid().isEmpty())
                        .map(this::buildQuickAccessToolItem)
                        .collect(Collectors.toList());
            }
        } catch (Exception e) {
            logger.error("Error getting installed quick access tools:", e);
        }
        return items;
    }
    
    /**
     * The alias name is used as the item name. No local component id or read-only flag is set, so
     * getLaunchURL gives "" for tools and dcToStore falls back to UPTODATE rather than OPEN.
     */
    private StoreItem buildQuickAccessToolItem(ToolInfoEx tool) {
        StoreItem item = new StoreItem();
        item.setName(tool.getToolInfo().getAliasName());
        item.setId(tool.getToolInfo().getCustomScriptDescription().getGuid());
        item.setType(EnumUtil.getI18n(StoreItemType.QUICK_ACCESS_TOOLS));
        item.setRevision(tool.getToolInfo().getCustomScriptDescription().getRevision());
        item.setLocalRevision(tool.getToolInfo().getCustomScriptDescription().getRevision());
        
        return item;
    }
    
    /**
     * Installed app resources of the APP component type that carry a GUID. Failures are logged
     * without the exception and yield an empty list.
     */
    private List<StoreItem> getAppItems() {
        List<StoreItem> items = new ArrayList<>();
        try {
            List<Resource> apps = this.resourceService.getResources(StoreAppComponentType.APP);
            if (!CVCoreUtil.isNullOrEmpty(apps)) {
                items = apps.stream().filter(app -> !app.getGuid().isEmpty())
                        .map(this::buildAppItem)
                        .collect(Collectors.toList());
            }
        } catch (Exception e) {
            logger.error("Error getting installed apps");
        }
        return items;
    }
    
    /**
     * The app's id becomes the local component id, which getLaunchURL uses to load the app and
     * derive its launch URL.
     */
    private StoreItem buildAppItem(Resource app) {
        StoreItem item = new StoreItem();
        item.setName(app.getName());
        item.setId(app.getGuid());
        item.setType(EnumUtil.getI18n(StoreItemType.CV_APPS));
        item.setRevision(app.getLocalRevision());
        item.setLocalCompId(app.getId());
        item.setLocalRevision(app.getLocalRevision());
        return item;
    }
    
    /**
     * Builds the detail view for one package id. It fetches the package, and its other versions
     * when minimalDetails is false and StoreUtil.isCVStore() is true. It tidies the file name and
     * description, converts everything with dcToStore, and adds the category and, for full
     * details, the readme. A null or non-positive id, or no matching package, throws a
     * RuntimeException carrying the localized E20000 message.
     */
    public ClientResp getPackageDetails(Integer packageId, boolean minimalDetails) throws Exception {
        if (packageId != null && packageId > 0) {
            ClientResp oClientResp = new ClientResp();
            
            List<DCPackage> downloadPackages = null;
            // Minimal requests never search for other versions and never fetch the readme, so they
            // cost one search.
            if (minimalDetails) {
                downloadPackages = getPackageDetailsFromStore(packageId);
            } else {
                downloadPackages = getPackageDetailsFromStore(packageId, StoreUtil.isCVStore());
            }
            
            if (!CVCoreUtil.isNullOrEmpty(downloadPackages)) {
                // The returned list may hold several versions, so the package with the requested
                // id is picked out. Every other entry becomes one of the other versions below.
                DCPackage downloadPackage = downloadPackages.stream()
                        .filter(dc -> dc.getPackageId().intValue() == packageId.intValue())
                        .findFirst().get();
                // The local file name is the last path element of the first platform's location,
                // or of the package name when there are no platforms. Example: a location
                // "pkgs/v2/tool.zip" gives "tool.zip".
                String fileName = !CVCoreUtil.isNullOrEmpty(downloadPackage.getPlatforms()) ? downloadPackage.getPlatforms().get(0).getLocation()
                        : downloadPackage.getName();
                downloadPackage.setLocalPackageFileName(new File(fileName).getName());
                
                // Everything from the first "<cvcode>" marker onward is cut off. Example: "Intro
                // text<cvcode>..." becomes "Intro text".
                String description = downloadPackage.getDescription();
                if (description.indexOf("<cvcode>") != -1) {
                    description = description.substring(0, description.indexOf("<cvcode>"));
                }
                downloadPackage.setDescription(description);
                
                StorePackage storePackage = dcToStore(downloadPackage);
                
                // Other versions are converted with the same dcToStore logic, so each carries its
                // own action and group.
                if (downloadPackages.size() > 1) {
                    List<StorePackage> otherVersions = downloadPackages.stream()
                            .filter(dc -> dc.getPackageId().intValue() != packageId.intValue())
                            .map(this::dcToStore)
                            .collect(Collectors.toList());
                    storePackage.setOtherVersions(otherVersions);
                }
                oClientResp.addData("DC_PACKAGE", storePackage);
                oClientResp.addData("category", getStoreGroupingEntity(getStoreCategories(),
                        getCategoryNamePredicate(downloadPackage.getCategory().getName())));
                // The readme is fetched only for full details, with one extra streamed request.
                if (!minimalDetails) {
                    oClientResp.addData("readme", viewReadMeByPackage(packageId));
                }
                
                return oClientResp;
            } else {
                throw new RuntimeException(Util.getLocalizedStringForBundle("E20000",
                        "localization.DownloadCenterMessages"));
            }
        } else {
            throw new RuntimeException(Util.getLocalizedStringForBundle("E20000",
                    "localization.DownloadCenterMessages"));
        }
    }
    
    /**
     * Streams the readme preview for the package with platform id 0 and joins its non-empty lines.
     * A blank result writes the localized "dc.package.ReadMe.error" text through write and returns
     * the empty string. A result starting with the error marker returns an empty string, and
     * anything else is returned as the readme. The stream is closed in finally even when reading
     * fails, and read errors are only logged.
     */
    private String viewReadMeByPackage(Integer dcPackageId) throws IOException {
        int packageId = dcPackageId;
        String baseUrl = this.cvConfig.getCloudURL() + "RestServlet/";
        RequestObject request =
                StoreRequestObject.build(context).get("GetReadmePreview?packageId=" + packageId + "&platformId=0");
        // Response logging is turned off for this request, so the readme body is not copied into
        // the log.
        request.setResponseLoggingDisabled(true);
        request.setRequestMethod(RequestMethod.GET);
        
        InputStream webServerResponse = null;
        String content = "";
        StringBuilder output = new StringBuilder();
        try {
            webServerResponse = serverBroker.getStreamResponse(request);
            
            BufferedReader breader = new BufferedReader(new InputStreamReader(webServerResponse, "UTF-8"));
            
            // Blank lines are skipped and line breaks are not kept, so "a", "", "b" becomes "ab".
            while ((content = breader.readLine()) != null) {
                if (!CVCoreUtil.isNullOrEmpty(content)) {
                    output.append(content);
                }
            }
        } catch (Exception e) {
            logger.error("Call to service failed with exception: " + e.getMessage());
        } finally {
            // close stream response
            if (webServerResponse != null) {
                webServerResponse.close();
            }
        }
        // A read failure part-way keeps whatever lines were read before it.
        content = output.toString();
        if (CVCoreUtil.isNullOrEmpty(content)) {
            String errorCode = "dc.package.ReadMe.error";
            String errorStr = Util.getLocalizedStringForBundle(errorCode, "localization.DownloadCenterMessages",
                    false);
            write(errorStr);
            return content;
        } else if (content.startsWith("___ReadMe_CV_Error_")) {
            // Splitting on the marker leaves an empty first element, so the code sits at index 1.
            // Example: the marker followed by "X" splits into "" and "X".
            String[] errCodeStrArr = content.split("___ReadMe_CV_Error_");
            if (errCodeStrArr.length > 1) {
                String errCodeStr = errCodeStrArr[1];
                Util.getLocalizedStringForBundle(errCodeStr, "localization.DownloadCenterMessages",
                        false, "");
                return "";
            }
            return "content";
        } else {
            return content;
        }
    }
    
    /**
     * Forwards the current request to the download-center download action.
     */
    public void doDownloadPackage(String packageData) {
        forwardTo("/downloadcenter/downloadPackage.do");
    }
    
    /**
     * Clears the installed-items cache, downloads the package file for the given platform and
     * installs it with the given update method. Returns the installed StoreApp, or null when the
     * download gave no file or not a regular file.
     */
    public StoreApp doInstallFromAppStore(int packageId, int platformId, StoreUpdateMethod method) {
        // The cache is cleared before the download, so even a failed install makes the next
        // listing re-query what is installed.
        clearEntryFromCache("appstore.cache.installed.items");
        File file = downloadService.downloadFile(packageId, platformId);
        if (file != null) {
            logger.debug("Downloaded file: " + file.getAbsolutePath());
            if (file.exists() && file.isFile()) {
                StoreApp result = installService.installApp(file, method);
                return result;
            }
        } else {
            logger.error("File handle is null, download failed");
        }
        return null;
    }
    
    /**
     * The random per-session id that generateCacheId stores. It is null until
     * getStoreAppInstanceProps has created one.
     */
    private String getCachePrefix() {
        return (String) RequestContext.getSession().getAttribute("storeCacheId");
    }

    /**
     * Every prefixed cache key has the form prefix, colon, key. Without a prefix, string
     * concatenation produces the literal text "null" in its place, so entries still work but sit
     * under that shared prefix.
     */
    protected <T> void clearEntryFromCache(String key) {
        HttpSession session = RequestContext.getSession();
        session.removeAttribute(getCachePrefix() + ":" + key);
    }

    /**
     * The unchecked cast means a wrong stored type only fails as a ClassCastException where the
     * caller uses the value.
     */
    protected <T> T getEntryFromCache(String key) {
        HttpSession session = RequestContext.getSession();
        return (T) session.getAttribute(getCachePrefix() + ":" + key);
    }

    /**
     * Stores the value under the prefixed key in the current session.
     */
    protected <T> void addEntryInCache(String key, T value) {
        HttpSession session = RequestContext.getSession();
        session.setAttribute(getCachePrefix() + ":" + key, value);
    }
    
    /**
     * Looks up just the package itself, without other versions.
     */
    private List<DCPackage> getPackageDetailsFromStore(Integer packageId) {
        return getPackageDetailsFromStore(packageId, false);
    }
    
    /**
     * First finds the package by id with a single-result search on "SoftwareStore/Home". When
     * other versions are wanted, it runs a second search on "searchReports" for the same name,
     * category and subcategory, allowing duplicates, and keeps only packages with exactly that
     * name. Returns an empty list when the id finds nothing.
     */
    private List<DCPackage> getPackageDetailsFromStore(Integer packageId, boolean loadOtherVersions) {
        List<FieldValue> filters = new ArrayList<>();
        
        // The id goes in unquoted, unlike the name filters.
        filters.add(DCUtil.buildFieldFilter("packageid", packageId.toString()));
        
        CVSearchReq req = buildSearchRequest(filters);
        
        // One result is enough to identify the package, and it is the only one used.
        req.getSearchProcessingInfo().setPageSize(1);
        
        CVDownloadCenterResp dcResp = fireAndGetResp(req, "SoftwareStore/Home");
        if (dcResp != null && !dcResp.getSearchResult().getPackages().isEmpty()) {
            DCPackage dcp = dcResp.getSearchResult().getPackages().get(0);
            // The second search reuses the filters list, so it is cleared first to drop the
            // packageid filter.
            if (loadOtherVersions) {
                filters.clear();
                // Name, category and, when present, subcategory are all quoted exact-value
                // filters, so only the same package line in the same place matches.
                filters.add(DCUtil.buildFieldFilter("packagename", "\"" + dcp.getName() + "\""));
                filters.add(DCUtil.buildFieldFilter("CATEGORY_NAME", "\"" + dcp.getCategory().getName() + "\""));
                if (!CVCoreUtil.isNullOrEmpty(dcp.getSubCategory().getName())) {
                    filters.add(DCUtil.buildFieldFilter("SUBCATEGORY", "\"" + dcp.getSubCategory().getName() + "\""));
                }
                req = buildSearchRequest(filters);
                // At most 10 versions from offset 0 are returned.
                req.getSearchProcessingInfo().setPageSize(10);
                req.getSearchProcessingInfo().setResultOffset(0L);
                Map<String, String> extraParams = new HashMap<>();
                // allowDuplicatePackages is passed through DCUtil.getReleaseParam on the endpoint
                // URL, so same-named packages come back as separate entries.
                extraParams.put("allowDuplicatePackages", Boolean.TRUE.toString());
                dcResp = fireAndGetResp(req, "searchReports", extraParams);
                if (dcResp != null && dcResp.getSearchResult() != null && dcResp.getSearchResult().getPackages() != null) {
                    // Search matches can be looser than exact equality, so the list is narrowed to
                    // packages whose name equals the original's exactly.
                    return dcResp.getSearchResult().getPackages().stream()
                            .filter(p -> p.getName().equals(dcp.getName()))
                            .collect(Collectors.toList());
                }
            }
            return dcResp.getSearchResult().getPackages();
        }
        
        return new ArrayList<>();
    }
    
    /**
     * A random UUID makes the per-session key prefix, separating this session's cached entries
     * from any left under an earlier prefix.
     */
    private void generateCacheId() {
        String cacheId = UUID.randomUUID().toString();
        RequestContext.getSession().setAttribute("storeCacheId", cacheId);
    }
    
    /**
     * Entry point when the store page loads. It clears the installed-items cache, creates the
     * cache prefix if the session has none, returns the store resources and removes the session's
     * "TARGETURI" attribute. Errors are logged, and a map without resources is returned.
     */
    public Map<String, Object> getStoreAppInstanceProps() {
        // Clearing happens before the prefix check, so on a session's first load it removes the
        // key under the "null" prefix rather than the new one.
        clearEntryFromCache("appstore.cache.installed.items");
        
        if (CVCoreUtil.isNullOrEmpty(getCachePrefix())) {
            generateCacheId();
        }
        
        Map<String, Object> props = new HashMap<>();
        try {
            props.put("resources", getStoreResources());
            // "TARGETURI" is removed only when loading resources did not throw.
            RequestContext.getSession().removeAttribute("TARGETURI");
        } catch (Exception e) {
            logger.error("", e);
        }
        return props;
    }
    
    /**
     * Loads the store banner images once and caches them in the servlet context, so they are
     * shared by every user until the application restarts. On failure, null is returned and
     * nothing is cached, so the next call retries.
     */
    public StoreResources getStoreResources() {
        ServletContext servletContext = RequestContext.getServletContext();
        // The servlet context is used without a null check, so this needs a request-bound context.
        StoreResources resources = (StoreResources) servletContext.getAttribute("appstore.cache.resources");
        if (resources == null) {
            try {
                // Properties of the SoftwareStoreGroup entity are read with id 1 when
                // StoreUtil.isCVStore() is true and id 2 otherwise. Passing an id bypasses
                // getAllEntityProps' session cache, and any failure there comes back as an empty
                // list.
                Integer entityId = StoreUtil.isCVStore() ? 1 : 2;
                final List<DCLookupEntity> props = getAllEntityProps(DCEntityType.SoftwareStoreGroup, entityId);
                resources = new StoreResources();
                Map<String, String> storeBannerImages = new HashMap<>();
                resources.setStoreBannerImages(storeBannerImages);
                for (DCLookupEntity prop : props) {
                    // Only properties whose names start with "CVSTORE-BANNER-IMAGE-" are kept,
                    // keyed by full name with the description as the value.
                    if (prop.getName().startsWith("CVSTORE-BANNER-IMAGE-")) {
                        storeBannerImages.put(prop.getName(), prop.getDescription());
                    }
                }
                // An empty banner map is cached too, so a store with no banner properties is not
                // asked again.
                servletContext.setAttribute("appstore.cache.resources", resources);
            } catch (Exception e) {
                logger.error("Error getting store resources:", e);
            }
        }
        return resources;
    }
    
    /**
     * Defers to helper.
     */
    public boolean isNewStoreServerReady() {
        return helper.isNewStoreServerReady();
    }
    
    /**
     * Vendor lookup list, fetched with only the vendors flag and cached in the session when
     * non-empty. Returns null when the service gives no response.
     */
    public List<DCLookupEntity> getVendors() {
        HttpSession session = RequestContext.getSession();
        List<DCLookupEntity> vendors = (List<DCLookupEntity>) session.getAttribute("appstore.cache.vendors");
        // An empty cached list is treated as a miss.
        if (CVCoreUtil.isNullOrEmpty(vendors)) {
            DCGetDataToCreatePackageResp resp = getDCEntity(false, false, false, false, false, false, true, false);
            if (resp != null) {
                vendors = resp.getVendors();
                if (!CVCoreUtil.isNullOrEmpty(vendors)) {
                    session.setAttribute("appstore.cache.vendors", vendors);
                }
            }
        }
        return vendors;
    }

    /**
     * Finds a vendor by id. An unknown id, or no vendor list at all, gives a new empty entity, so
     * callers never receive null.
     */
    public DCLookupEntity getVendor(int vendorId) {
        List<DCLookupEntity> vendors = getVendors();
        if (vendors != null) {
            // The int id is boxed for Integer.equals, so the match is by value.
            Optional<DCLookupEntity> opt = vendors.stream().filter(v -> v.getId().equals(vendorId)).findFirst();
            if (opt.isPresent()) {
                return opt.get();
            }
        }
        return new DCLookupEntity();
    }
    
    /**
     * Builds an OR filter on REPORT_GUID listing every installed item whose remote and local
     * revisions differ, so an update search returns only those packages. The list is built only
     * when the store type is 1, and is empty otherwise.
     */
    private List<FieldValue> getUpdateFilters() {
        List<FieldValue> fieldValueList = new ArrayList<>();
        if (context.getStoreType() == 1) {
            List<StoreItem> items = getAllInstalledItems();
            // Items built by the local gatherers start with equal revision and local revision.
            // Differences appear only after getStoreRevision or dcToStore has written remote
            // revisions into the cached items. GUIDs that are null or blank are dropped, and the
            // rest are quoted.
            List<String> guids = items.stream().filter(this::hasDifferentStoreRevision)
                    .map(item -> item.getId())
                    .filter(Objects::nonNull)
                    .filter(guid -> !guid.trim().isEmpty())
                    .map(guid -> "\"" + guid + "\"").collect(Collectors.toList());
            if (guids.isEmpty()) {
                // simulate having at least one item in case there are no items installed at the commcell level
                // so that results are not returned as [guid: ""](results for empty values are returned)
                guids.add("NO_ITEMS_INSTALLED");
            }
            // All GUIDs share one FieldValue joined with FTOr, so any listed GUID matches.
            fieldValueList = buildFilterWithMultipleValues("REPORT_GUID", guids, IRBooleanOperator.FTOr);
        }
        return fieldValueList;
    }
    
    /**
     * Restricts ITEM_PRICE_WEIGHTAGE to one value when that value appears among the fixed
     * price-group quick filters. Any other value gives a filter with an empty value.
     */
    private FieldValue getPriceGroupFilter(String filterVal) {
        List<QuickFilter> filters = getPriceGroupQuickFilters();
        boolean isValidFilter = filters.stream().filter(filter -> !filter.getValue().equals(100))
                .anyMatch(filter -> filter.getValue().equals(filterVal));
        
        if (isValidFilter) {
            // A range with equal bounds selects one weightage. Example: "1" gives the range "1" to
            // "1", the weightage dcToStore maps to PREMIUM.
            List<String> values = new ArrayList<>();
            values.add(String.valueOf(filterVal));
            values.add(String.valueOf(filterVal));
            return DCUtil.buildFieldFilterWithRange("ITEM_PRICE_WEIGHTAGE", values);
        }
        return DCUtil.buildFieldFilter("ITEM_PRICE_WEIGHTAGE", "");
        
    }
    
    /**
     * Puts all values into a single FieldValue joined by the given operator and returns it as a
     * one-element list, so callers can pass it to addAll.
     */
    private List<FieldValue> buildFilterWithMultipleValues(String field, List<String> values, IRBooleanOperator operator) {
        List<FieldValue> fvList = new ArrayList<>();
        FieldValue fv = new FieldValue();
        fv.setIntraFieldOp(operator);
        fv.setField(field);
        Value fieldValues = new Value();
        fieldValues.setValues(values);
        fv.setFieldValues(fieldValues);
        fvList.add(fv);
        return fvList;
    }
    
    /**
     * Compares the two revisions as plain strings. Any difference counts, including a remote
     * revision older than the local one, while a missing value on either side returns false.
     */
    private boolean hasDifferentStoreRevision(StoreItem item) {
        if (item != null && !CVCoreUtil.isNullOrEmpty(item.getRevision()) && !CVCoreUtil.isNullOrEmpty(item.getLocalRevision())
                && !item.getRevision().equals(item.getLocalRevision())) {
            return true;
        }
        return false;
    }
    
    /**
     * Splits a comma-separated GUID list, trims each part and wraps each in a StoreItem carrying
     * only its id. Example: "g1, g2" gives ids "g1" and "g2". The items carry no revision, so the
     * response has none to copy into local revision.
     */
    public StoreItemResp getStoreRevision(String guidList) {
        List<String> list = Stream.of(guidList.split(",")).map(g -> g.trim())
                .collect(Collectors.toList());
        List<StoreItem> items = list.stream().map(this::buildStoreItem).collect(Collectors.toList());
        return getStoreRevision(items);
    }
    
    /**
     * Posts the items, with the local commcell and version info from helper, as XML to the store's
     * SoftwareStoreItem endpoint. Response items are merged with the request by GUID. A missing
     * message becomes a SUCCESS message. Any failure returns a new response carrying GENERIC_ERROR
     * and no items, and an empty input list throws EndUserException.
     */
    public StoreItemResp getStoreRevision(List<StoreItem> items) {
        StoreItemResp resp = null;
        // Only the empty check is made here, so a null list throws a NullPointerException before
        // any request is sent.
        if (!items.isEmpty()) {
            try {
                StoreItemReq storeItemReq = new StoreItemReq();
                
                storeItemReq.setItems(items);
                
                // The local commcell and version are sent so the store can answer for the
                // installation this client runs against.
                storeItemReq.setCommcell(helper.getLocalCommCellProperties().getCommcell());
                
                storeItemReq.setVersion(helper.getLocalCommCellInfo());
                
                RequestObject req = RequestObject.post(StoreUtil.getStoreWebServiceUrl() + "SoftwareStoreItem", storeItemReq);
                req.setReqContentType("application/xml");
                req.setRespContentType("application/xml");
                resp = (StoreItemResp) serverBroker.getResponse(req, StoreItemResp.class);
                
                List<StoreItem> respItems = new ArrayList<>();
                
                // For each returned item with a matching request GUID, the request's revision,
                // which is the installed one, becomes localRevision, and the read-only flag is
                // copied over. Example: request G at "r1" with the store returning G at "r2" gives
                // revision r2 and local revision r1.
                for (StoreItem storeItem : resp.getItems()) {
                    for (StoreItem reqItem : items) {
                        if (reqItem.getId().equals(storeItem.getId())) {
                            storeItem.setLocalRevision(reqItem.getRevision());
                            storeItem.setInstalledAsReadOnly(reqItem.getInstalledAsReadOnly());
                            respItems.add(storeItem);
                            break;
                        }
                    }
                }
                
                // Callers check getMsg().getErrorCode() for 0, so a message is always filled in on
                // success. getMsg(false) is used to test for it without creating one.
                if (resp.getMsg(false) == null) {
                    GenericResp msg = new GenericResp();
                    msg.setErrorCode(StoreAutoUpdateStatus.SUCCESS.getEnumValue());
                    msg.setErrorMessage(EnumUtil.getI18n(StoreAutoUpdateStatus.SUCCESS));
                    resp.setMsg(msg);
                }
                
                return resp;
            } catch (Exception e) {
                logger.error("Something went wrong while getting store revisions", e);
                resp = new StoreItemResp();
                GenericResp msg = new GenericResp();
                msg.setErrorCode(StoreAutoUpdateStatus.GENERIC_ERROR.getEnumValue());
                msg.setErrorMessage(EnumUtil.getI18n(StoreAutoUpdateStatus.GENERIC_ERROR));
                resp.setMsg(msg);
                return resp;
            }
        } else {
            throw new EndUserException("Invalid GUIDs received");
        }
    }
    
    /**
     * Wraps a GUID in an otherwise empty StoreItem.
     */
    private StoreItem buildStoreItem(String guid) {
        StoreItem item = new StoreItem();
        item.setId(guid);
        return item;
    }
    
    /**
     * Builds the quick-filter buttons for a visible category and optional subcategory. The
     * mediakit, tool, virtualization and hyperscale categories get version filters of type 1, and
     * all others get price-group filters of type 0. Each set starts with a pseudo "All" entry. An
     * unknown or non-positive category id, or a facet set with nothing to choose between, gives an
     * empty list.
     */
    public List<QuickFilter> getQuickFilters(int categoryId, int subcategoryId) {
        List<QuickFilter> list = new ArrayList<>();
        if (categoryId > 0) {
            List<Category> categories = getStoreCategories();
            if (!CVCoreUtil.isNullOrEmpty(categories)) {
                Category category = categories.stream().filter(c -> c.getId() == categoryId).findFirst().orElse(null);
                if (category != null) {
                    
                    String subcategoryName = "";
                    
                    // An unknown subcategory id leaves the name empty, so getFacets counts facets
                    // over the whole category.
                    if (subcategoryId != 0) {
                        SubCategory subCategory = category.getSubcategories().stream().filter(s -> s.getId() == subcategoryId).findFirst().orElse(null);
                        if (subCategory != null) {
                            subcategoryName = subCategory.getName();
                        }
                    }
                    // Internal names are compared ignoring case against the enum constant names.
                    String internalName = category.getInternalName();
                    if (StoreConstants.CategoryInternalName.mediakit.name().equalsIgnoreCase(internalName)
                            || StoreConstants.CategoryInternalName.tool.name().equalsIgnoreCase(internalName)
                            || StoreConstants.CategoryInternalName.virtualization.name().equalsIgnoreCase(internalName)
                            || StoreConstants.CategoryInternalName.hyperscale.name().equalsIgnoreCase(internalName)) {
                        // get version specific filters
                        List<String> facets = buildVersionFacets(category.getName(), subcategoryName);
                        if (!CVCoreUtil.isNullOrEmpty(facets)) {
                            // The version filters' values are the version names themselves, and
                            // setupStoreSearchReq sends them back as a quoted PRODUCT_VERSION_NAME
                            // filter.
                            list.add(buildQuickFilter(getString("store.package.filters.all"), 1, "", true));
                            list.addAll(facets.stream().map(f -> buildQuickFilter(f, 1, f, false))
                                    .collect(Collectors.toList()));
                        }
                    } else {
                        // get price group specific filters
                        List<Integer> priceGroups = buildPriceGroupFacets(category.getName(), subcategoryName);
                        if (!priceGroups.isEmpty()) {
                            boolean hasPremium = false;
                            boolean hasProactive = false;
                            // Facet weightage values are compared with the ordinals of the Group
                            // constants. Example: price facets [0, 2] give All and Proactive, [0,
                            // 1] give All, Free and Premium, and [0] alone gives no filters at
                            // all.
                            if (priceGroups.contains(StorePackage.Group.PREMIUM.ordinal())) {
                                hasPremium = true;
                            }
                            if (priceGroups.contains(StorePackage.Group.PROACTIVE_SUPPORT.ordinal())) {
                                hasProactive = true;
                            }
                            
                            // Offering filters only when premium or proactive packages exist
                            // avoids an All-plus-Free pair when every package is free.
                            if (hasPremium || hasProactive) {
                                list.add(buildQuickFilter(getString("store.package.filters.all"), 0, "", true));
                                if (hasPremium) {
                                    list.add(buildQuickFilter(getString("store.package.filters.free"), 0, String.valueOf(0), false));
                                    list.add(buildQuickFilter(getString("store.package.filters.premium"), 0, String.valueOf(1), false));
                                }
                                if (hasProactive) {
                                    list.add(buildQuickFilter(getString("store.package.filters.proactive"), 0,
                                            String.valueOf(2), false));
                                }
                            }
                            
                        }
                    }
                }
            }
        }
        return list;
    }
    
    /**
     * Plain builder. pseudo marks entries such as All that carry no filter value.
     */
    private QuickFilter buildQuickFilter(String name, int type, String value, boolean pseudo) {
        QuickFilter filter = new QuickFilter();
        filter.setName(name);
        filter.setType(type);
        filter.setValue(value);
        filter.setPseudo(pseudo);
        return filter;
    }

    /**
     * The full fixed list of price-group filters, which getPriceGroupFilter uses to validate
     * incoming values.
     */
    private List<QuickFilter> getPriceGroupQuickFilters() {
        List<QuickFilter> list = new ArrayList<>();
        list.add(buildQuickFilter(getString("store.package.filters.all"), 0, "", true));
        list.add(buildQuickFilter(getString("store.package.filters.free"),
                0, String.valueOf(0), false));
        list.add(buildQuickFilter(getString("store.package.filters.premium"),
                0, String.valueOf(1), false));
        list.add(buildQuickFilter(getString("store.package.filters.proactive"), 0,
                String.valueOf(2), false));
        return list;
    }
    
    /**
     * Fetches the PRODUCT_VERSION_NAME and ITEM_PRICE_WEIGHTAGE facets for a category and optional
     * subcategory with a one-result search, caching them in the session per category and
     * subcategory pair. Errors are logged, and whatever the list held at that point is returned.
     */
    private List<FacetInfo> getFacets(String categoryName, String subcategoryName) {
        List<FacetInfo> list = new ArrayList<>();
        String[] facetNames = {"PRODUCT_VERSION_NAME", "ITEM_PRICE_WEIGHTAGE"};
        // The key is built from the raw names. Example: category "Reports" with no subcategory
        // gives "QuickFilters:_Reports_".
        String filtersCacheKey = "QuickFilters:_" + categoryName + "_" + subcategoryName;
        try {
            HttpSession session = RequestContext.getSession();
            list = (List<FacetInfo>) session.getAttribute(filtersCacheKey);
            // Only a missing entry triggers a search, so a cached empty facet list is reused for
            // the rest of the session.
            if (list == null) {
                List<FieldValue> filters = new ArrayList<>();
                filters.add(DCUtil.buildFieldFilter("CATEGORY_NAME", "\"" + categoryName + "\""));
                if (!CVCoreUtil.isNullOrEmpty(subcategoryName)) {
                    filters.add(DCUtil.buildFieldFilter("SUBCATEGORY_NAME", "\"" + subcategoryName + "\""));
                }
                // This search filters on SUBCATEGORY_NAME, while getFilteredPackages filters on
                // SUBCATEGORY.
                CVSearchReq searchReq = buildSearchRequest(filters);
                List<SearchParameters> searchParams = new ArrayList<>();
                searchParams
                        .add(DCSearchUtil.getSearchParameters("ENABLE_DOWNLOADCENTER", Boolean.TRUE.toString()));
                // A page size of 1 keeps the result list small, since only the facet counts are
                // used.
                SearchProcessingInfo searchProcessingInfo = DCSearchUtil.setPagingOffsets((long) 1, 0);
                DCSearchUtil.setSearchProcessingInfo(searchReq, searchProcessingInfo, searchParams);
                
                // One facet request per name, so the response holds one FacetInfo per requested
                // facet.
                FacetRequests facetRequests = new FacetRequests();
                List<FacetInfo> facetInfoList = new ArrayList<>();
                for (String facetName : facetNames) {
                    FacetInfo facetInfo = new FacetInfo();
                    facetInfo.setName(facetName);
                    facetInfoList.add(facetInfo);
                }
                facetRequests.setFacetRequest(facetInfoList);
                
                searchReq.setFacetRequests(facetRequests);
                
                CVDownloadCenterResp resp = fireAndGetResp(searchReq);
                if (resp != null) {
                    // When the response is null, nothing is cached and the list stays as read from
                    // the session.
                    list = resp.getFacetResults().getFacetResult();
                    session.setAttribute(filtersCacheKey, list);
                }
            }
        } catch (Exception e) {
            logger.error("Error getting facet information for category: [{0}] and facets: [{1}]", categoryName, facetNames, e);
        }
        return list;
    }
    
    /**
     * Collects the weightage values with a positive count from the ITEM_PRICE_WEIGHTAGE facet,
     * parsing each facet name as an integer. Example: entries "0" (5), "1" (0) and "2" (3) give
     * [0, 2]. A non-numeric name throws NumberFormatException to the caller.
     */
    public List<Integer> buildPriceGroupFacets(String categoryName, String subcategoryName) {
        List<FacetInfo> list = getFacets(categoryName, subcategoryName);
        List<Integer> priceFacets = list.stream()
                .filter(fr -> fr.getName().equals("ITEM_PRICE_WEIGHTAGE"))
                .map(fi -> fi.getStringParameter().stream()
                        .filter(sp -> sp.getCount() > 0)
                        .map(sp -> Integer.parseInt(sp.getName())))
                .flatMap(s -> s)
                .collect(Collectors.toList());
        
        return priceFacets;
    }
    
    /**
     * Returns the product version names that have packages in the category, ordered by their
     * DisplayOrder property. Versions without one come last. When the product version lookup is
     * empty, the raw facet names are returned in facet order, and with no facet names the list is
     * empty.
     */
    public List<String> buildVersionFacets(String categoryName, String subcategoryName) {
        List<String> list = new ArrayList<>();
        List<FacetInfo> facetList = getFacets(categoryName, subcategoryName);
        List<String> productVersionFacets = facetList.stream()
                .filter(fr -> fr.getName().equals("PRODUCT_VERSION_NAME"))
                .map(fi -> fi.getStringParameter().stream()
                        .filter(sp -> sp.getCount() > 0)
                        .map(sp -> sp.getName()))
                .flatMap(s -> s)
                .collect(Collectors.toList());
        
        // Versions with a zero count are already excluded, so only versions that actually have
        // packages are listed.
        if (!CVCoreUtil.isNullOrEmpty(productVersionFacets)) {
            List<DCLookupEntity> productVersions = getProductVersions();
            if (!CVCoreUtil.isNullOrEmpty(productVersions)) {
                // Facet names unknown to the product version lookup are dropped here.
                List<DCLookupEntity> effectiveProductVersions = productVersions.stream()
                        .filter(pv -> productVersionFacets.contains(pv.getName()))
                        .collect(Collectors.toList());
                
                // DisplayOrder rows carry the product version id in getId and the order in
                // getDescription.
                List<DCLookupEntity> productVersionProps = getAllEntityProps(DCEntityType.ProductVersion);
                if (!CVCoreUtil.isNullOrEmpty(productVersionProps)) {
                    productVersionProps = productVersionProps.stream()
                            .filter(e1 -> e1.getName().equals("DisplayOrder"))
                            .collect(Collectors.toList());
                    if (!CVCoreUtil.isNullOrEmpty(productVersionProps)) {
                        try {
                            // Rows are sorted ascending by their numeric order and reduced to ids.
                            // Example: orders V2 = 1 and V1 = 2, with V3 having no row, give V2,
                            // V1 and then V3 appended by the loop below.
                            List<Integer> sortedIdList =
                                    productVersionProps.stream()
                                            .map(e1 -> {
                                                // An empty order is treated as 0 and sorts first.
                                                // Setting it changes the entity held in the session
                                                // cache, so the change persists for later calls.
                                                if (CVCoreUtil.isNullOrEmpty(e1.getDescription())) {
                                                    e1.setDescription("0");
                                                }
                                                return e1;
                                            })
                                            .sorted((e1, e2) -> {
                                                return Integer.valueOf(e1.getDescription())
                                                        .compareTo(Integer.valueOf(e2.getDescription()));
                                            })
                                            .map(e1 -> e1.getId())
                                            .collect(Collectors.toList());
                            // Walking the sorted ids and picking matching effective versions gives
                            // the display order. Ids without an effective version add nothing.
                            for (Integer id : sortedIdList) {
                                for (DCLookupEntity entity : effectiveProductVersions) {
                                    if (id.intValue() == entity.getId().intValue()) {
                                        list.add(entity.getName());
                                        break;
                                    }
                                }
                            }
                            // add versions without order at the end
                            for (DCLookupEntity entity : effectiveProductVersions) {
                                if (!list.contains(entity.getName())) {
                                    list.add(entity.getName());
                                }
                            }
                        } catch (Exception e) {
                            logger.trace("", e);
                        }
                        
                    } else {
                        // With no DisplayOrder rows at all, the versions keep the order of the
                        // product version lookup.
                        list = effectiveProductVersions.stream()
                                .map(pv -> pv.getName())
                                .collect(Collectors.toList());
                    }
                } else {
                    list = effectiveProductVersions.stream()
                            .map(pv -> pv.getName())
                            .collect(Collectors.toList());
                }
            } else {
                // The lookup gave nothing, so the facet names are used as they came back from the
                // search.
                list.addAll(productVersionFacets);
            }
        }
        return list;
    }
    
    /**
     * Product version lookup list, fetched with only the product-versions flag and cached in the
     * session when non-empty. Returns null when the service gives no response.
     */
    public List<DCLookupEntity> getProductVersions() {
        HttpSession session = RequestContext.getSession();
        List<DCLookupEntity> productVersions = (List<DCLookupEntity>) session.getAttribute("appstore.cache.product.versions");
        if (CVCoreUtil.isNullOrEmpty(productVersions)) {
            // An empty result is not cached, so it is fetched again on the next call.
            DCGetDataToCreatePackageResp resp = getDCEntity(false, false, false, false, true, false, false, false);
            if (resp != null) {
                productVersions = resp.getProductVersions();
                if (!CVCoreUtil.isNullOrEmpty(productVersions)) {
                    session.setAttribute("appstore.cache.product.versions", productVersions);
                }
            }
        }
        return productVersions;
    }
    
    /**
     * When StoreUtil.isCVStore() is false, the category with internal name "community" is shown
     * only if a first-page search filtered to it returns packages. A null response still shows it,
     * and every other category is always shown.
     */
    private boolean showCommunityCategory(Category category) {
        if (!StoreUtil.isCVStore() &&
                category.getInternalName().equals(StoreConstants.CategoryInternalName.community.name())) {
            List<FieldValue> filters = new ArrayList<>();
            // This search runs once per session during getStoreCategories, because the filtered
            // list is then cached.
            filters.add(DCUtil.buildFieldFilter("CATEGORY_NAME", "\"" + category.getName() + "\""));
            CVSearchReq req = buildSearchRequest(filters);
            CVDownloadCenterResp resp = fireAndGetResp(req);
            if (resp != null) {
                List<DCPackage> packages = resp.getSearchResult().getPackages();
                if (!CVCoreUtil.isNullOrEmpty(packages)) {
                    logger.debug("One or more packages exist in community, showing the category");
                    return true;
                } else {
                    logger.debug("No packages in community, not showing the category");
                    return false;
                }
            }
        }
        // The default is to show, so only a successful empty search hides the community category.
        return true;
    }
    
    /**
     * The category with internal name "services" is shown only when StoreUtil.isCVStore() is true.
     * All other categories pass.
     */
    private boolean showServicesCategory(Category category) {
        if (category.getInternalName().equals("services")) {
            if (StoreUtil.isCVStore()) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a launch URL for an installed item, or "" when none applies. Apps use their
     * resource's launch URL. Reports and workflows use the context path plus a fixed viewer path
     * plus the local component id. Example: a report with local id 42 under context path "/app"
     * gives "/app/reportsplus/reportViewer.jsp?reportId=42".
     */
    private String getLaunchURL(StoreItem item) {
        if (item == null) {
            return "";
        }
        String type = item.getType();
        // Types are compared with the same localized enum strings the item builders set, so the
        // comparison only works for items built by this class.
        if (type.equals(EnumUtil.getI18n(StoreItemType.CV_APPS))) {
            StoreApp cvApp = resourceService.getCVApp(item.getLocalCompId());
            if (cvApp != null) {
                return Resource.of(cvApp).getLaunchUrl();
            }
        } else {
            // Custom rules, quick access tools and unknown types keep an empty path, so they get
            // "".
            String path = "";
            if (type.equals(EnumUtil.getI18n(StoreItemType.CUSTOM_REPORTS))) {
                path = "/reportsplus/reportViewer.jsp?reportId=";
            } else if (type.equals(EnumUtil.getI18n(StoreItemType.WORKFLOWS))) {
                path = "/forms/?tab=0&workflowId=";
            }
            // The local component id is appended as is, so an item without one ends with the text
            // "null".
            if (!path.isEmpty()) {
                return RequestContext.getServletContext().getContextPath() + path + item.getLocalCompId();
            }
        }
        return "";
    }
    
    /**
     * Defers to helper.
     */
    public CommCellVersionInfo getCloudVersionInfo() {
        return helper.getStoreCommCellInfo();
    }
    
    /**
     * Returns true when the remote revision is strictly newer than the installed one according to
     * Revision.compareTo. It also returns true when the installed revision is not valid, so an
     * unreadable installed revision always offers an update. Equal or older remote revisions
     * return false.
     */
    public boolean isRemoteVersionIsLatest(StoreItem item) {
        logger.debug("Comparing Remote Revision: ["
                + item.getRevision() + "] with Installed Revision: ["
                + item.getLocalRevision() + "] of the package: ["
                + item.getName() + "] GUID: [" + item.getId() + "]");
        // Both values are parsed, but only the local one is checked for validity before the
        // comparison.
        Revision localRevision = Revision.of(item.getLocalRevision());
        Revision remoteRevision = Revision.of(item.getRevision());
        if (!localRevision.isValid()) {
            logger.warn("Installed Revision: [" + item.getLocalRevision() + "] is invalid, treating remote revision as latest");
            return true;
        } else {
            // The sign of the comparison decides the answer. Only the debug log uses all three
            // outcomes.
            int result = remoteRevision.compareTo(localRevision);
            String status = "";
            if (result > 0) status = "is newer than";
            else if (result < 0) status = "is older than";
            else status = "is same as";
            logger.debug("Remote Revision: [" + item.getRevision()
                    + "] [" + status + "] Installed Revision: ["
                    + item.getLocalRevision() + "]");
            return result > 0;
        }
    }
}
