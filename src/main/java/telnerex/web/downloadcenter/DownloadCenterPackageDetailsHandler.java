/*
 * Serves the package details page and the JSON data behind it. The page request only forwards to a
 * JSP. The data request looks up a package by id. When exactly one matches, it adjusts the file
 * name and description for display, may add same-category sibling packages found by a search, and
 * writes everything as JSON. One flag, set when the subcategory matches one of three configured
 * names, drives both the file-name trimming and whether the related-package search runs.
 */
package telnerex.web.downloadcenter;

import telnerex.msgs.web.App.DCPackage;
import telnerex.msgs.web.DM2ContentIndexing.CVDownloadCenterResp;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchFilter;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchGroup;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.DM2ContentIndexing.FieldValue;
import telnerex.msgs.web.DM2ContentIndexing.IRBooleanOperator;
import telnerex.msgs.web.DM2ContentIndexing.SearchParameters;
import telnerex.msgs.web.DM2ContentIndexing.SearchProcessingInfo;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.downloadcenter.util.DCSearchUtil;
import telnerex.web.downloadcenter.util.DCUtil;

import jakarta.inject.Inject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class DownloadCenterPackageDetailsHandler extends DefaultHandler {
    private static Logger logger = LoggerFactory.getLogger(DownloadCenterPackageDetailsHandler.class);
    
    /**
     * Supplies the three subcategory names that hide file data and the cloud URL used for the
     * related-package search.
     */
    @Inject
    private CVConfig cvConfig;
    
    @Inject
    private RequestUtil reqUtil;
    
    @RequestHandlerMethod(url = "packageDetails.do", requestMethod = RequestMethod.GET)
    public void getPackageDetailsPage() {
        forwardTo("/downloadcenter/DownloadPackage.jsp");
    }
    /**
     * Writes a JSON body in both the single-match and the error case. DC_PACKAGE, IS_ADMIN_USER
     * and IS_HIDE_RELATED_LINKS are present only when exactly one package matched.
     */
    @RequestHandlerMethod(url = "getPackageDetailsFromSearch.do", requestMethod = RequestMethod.GET)    
    public void getPackageDetailsFromSearch() {
        Integer rcvdPackageId = reqUtil.getIntegerParameter("packageId", 0);
        logger.info("Got the request to fetch the package details with packageId ["+rcvdPackageId+"]");
        if(rcvdPackageId != null) {
            ClientResp oClientResp = new ClientResp();
            List<DCPackage> downloadPackages = DCUtil.getMatchedPackages(rcvdPackageId, null);
            boolean isDCAdmin = DCUtil.getLoggedInUserCapablitityFromSession();
            // Zero matches and several matches both fall to the error branch, so an ambiguous id
            // is treated like a missing one.
            if(downloadPackages.size() == 1) {
                DCPackage downloadPackage = downloadPackages.get(0);
                // A package with platforms takes the first platform's location as its file name;
                // one with no platforms falls back to the package name.
                String fileName = !CVCoreUtil.isNullOrEmpty(downloadPackage.getPlatforms()) ? downloadPackage.getPlatforms().get(0).getLocation()
                                    : downloadPackage.getName();
                String subcat = downloadPackage.getSubCategory().getName();
                boolean isHideFileAndLinks = false;
                // report, workflow and custom rule subcategories hide file and links data
                if (subcat.equalsIgnoreCase(cvConfig.getDcReportSubCategoryName())
                        || subcat.equalsIgnoreCase(cvConfig.getDcWorkflowSubCategoryName())
                        || subcat.equalsIgnoreCase(cvConfig.getDcCustomRulesSubCategoryName())) {
                    isHideFileAndLinks = true;
                }
                
                // Hidden packages expose only the last path segment, so a location of
                // reports/v2/Report.xml is shown as Report.xml. Other packages keep the full
                // location.
                if (isHideFileAndLinks) {
                    downloadPackage.setLocalPackageFileName(new File(fileName).getName());
                } else {
                    downloadPackage.setLocalPackageFileName(fileName);
                }
                String description = downloadPackage.getDescription();
                // Everything from the first <cvcode> marker onward is dropped, so "Adds
                // charts.<cvcode>..." becomes "Adds charts.". A description without the marker is
                // left as it is.
                if (description.indexOf("<cvcode>") != -1) {
                    description = description.substring(0,
                            description.indexOf("<cvcode>"));
                }
                downloadPackage.setDescription(description);
                
                // Related packages are searched for only when links are shown, so REL_PACKAGE_LIST
                // is absent for report, workflow and custom-rule packages.
                if(!isHideFileAndLinks) {
                    List<DCPackage> relPackages = getRelatedDownloadCenterPackages(downloadPackage.getCategory().getName(), downloadPackage.getSubCategory().getName(), downloadPackage.getPackageId());
                    oClientResp.addData("REL_PACKAGE_LIST", relPackages);
                }
                
                // Admins get the visible-to flag set to true whatever the package's own value was.
                if(isDCAdmin) {
                    downloadPackage.setIsPresentOnVisibleTo(true);
                }
                
                oClientResp.addData("DC_PACKAGE", downloadPackage);
                oClientResp.addData("IS_ADMIN_USER", isDCAdmin);
                oClientResp.addData("IS_HIDE_RELATED_LINKS", isHideFileAndLinks);
            }
            else {//multiple or no packages found
                // The two localized messages are joined without a separator into one error string.
                String noPkgFoundErr = Util.getLocalizedStringForBundle("E20000", "localization.DownloadCenterMessages") 
                		+ Util.getLocalizedStringForBundle("dc.redirect", "localization.DownloadCenterMessages");
                oClientResp.addData("error", noPkgFoundErr);
            }
            Util.writeResponseAsJson(oClientResp);
        }
        else {//packageName invalid error
            logger.error("Not fetching package details since the packageName is not valid");
        }
    }
    
    /**
     * Builds a search for up to 50 packages that share the given category and subcategory,
     * excluding packageId itself, and returns their id, name and status. Returns null when the
     * search gives no response.
     */
    public List<DCPackage> getRelatedDownloadCenterPackages(String category, String subcategory, Integer packageId) {
        List<DCPackage> relPackages = null;
        
        CVSearchReq cvSearchReq = DCUtil.formBasicPackageRequest();

        SearchProcessingInfo searchProcessingInfo = cvSearchReq
                .getSearchProcessingInfo();

        // Only the first page is requested, so siblings beyond the 50th are never returned.
        searchProcessingInfo.setResultOffset(0L);
        searchProcessingInfo.setPageSize(50);
        List<SearchParameters> searchParams = searchProcessingInfo
                .getQueryParams();

        // Restricts the fields returned for each package to id, name and status.
        searchParams.add(DCSearchUtil.getSearchParameters("RESPONSE_FIELD_LIST",
                "PKG_ID,PKG_NAME,PKG_STATUS"));
        
        DCUtil.addPackageGroupingSearchParams(searchParams);
        
        CVSearchFilter filter = new CVSearchFilter();
        // All field filters below must hold together for a package to match.
        filter.setInterFilterOP(IRBooleanOperator.FTAnd);
        List<FieldValue> filters = new ArrayList<FieldValue>();

        filters.add(DCUtil.buildFieldFilter("CATEGORY_NAME", DCUtil.CheckAndReturnPhrase(category)));
        filters.add(DCUtil.buildFieldFilter("SUBCATEGORY", DCUtil.CheckAndReturnPhrase(subcategory)));
        // exclude the current package itself
        FieldValue packageIDField = DCUtil.buildFieldFilter("PKG_ID", packageId.toString());
        // Negating the id filter turns it into an exclusion, so the package being viewed never
        // lists itself as related.
        packageIDField.setIntraFieldOp(IRBooleanOperator.FTNot);
        filters.add(packageIDField);

        filter.setFilters(filters);
        CVSearchGroup group = new CVSearchGroup();
        group.setFilter(filter);
        cvSearchReq.getAdvSearchGrp().getCommonFilter().add(group);

        CVDownloadCenterResp relPackagesResp = DCSearchUtil.getSearchRespFromServer(
                cvSearchReq, false, cvConfig.getCloudURL(), serverBroker);
        // A null response leaves relPackages null, and the caller stores that null under
        // REL_PACKAGE_LIST as it is.
        if(relPackagesResp != null){
            relPackages = relPackagesResp.getSearchResult().getPackages();
        }
        
        return relPackages;
    }

}
