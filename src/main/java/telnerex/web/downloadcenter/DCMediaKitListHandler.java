/*
 * Serves the download center pages and their search. downloadCenter reads the configuration status
 * bitmap and forwards to the main page, the store page or a configuration error page. The choice
 * depends on which bits are set and whether the user has the download center admin capability.
 * doDownloadCenterSearch turns paging, sorting, keyword and facet request parameters into a
 * CVSearchReq and sends it through DCSearchUtil. It then localizes facet labels, moves the
 * subcategory facet beside the category facet and returns packages and paging data as JSON. The
 * sortingParam and sortDir fields are filled per search, and getDefaultSortParam writes into them
 * from a session setting when the request gives no sort.
 */
package telnerex.web.downloadcenter;

import telnerex.msgs.web.App.DCConfigStatusBitmap;
import telnerex.msgs.web.App.DCPackage;
import telnerex.msgs.web.App.DCPackageStatus;
import telnerex.msgs.web.DM2ContentIndexing.CVDownloadCenterResp;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.DM2ContentIndexing.SearchParameters;
import telnerex.msgs.web.DM2ContentIndexing.SearchProcessingInfo;
import telnerex.msgs.web.databrowse.FacetInfo;
import telnerex.msgs.web.databrowse.FacetResults;
import telnerex.msgs.web.databrowse.StringParameter;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.downloadcenter.model.FacetDisplayNameMapping;
import telnerex.web.downloadcenter.util.DCSearchUtil;
import telnerex.web.downloadcenter.util.DCUtil;
import telnerex.web.reportsplus.common.v1.dto.CustomReport;

import jakarta.inject.Inject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class DCMediaKitListHandler extends DefaultHandler {

	private static Logger logger = LoggerFactory.getLogger(DCMediaKitListHandler.class);
	/**
	 * Filled at the start of every search from the sp parameter, or by getDefaultSortParam when sp
	 * is absent or empty; read later in the same search to choose sort parameters and echoed back
	 * as sp.
	 */
	private String sortingParam = "";
	/**
	 * Read from the sortDir parameter before the default lookup, so session codes 4 and 5 can
	 * replace it; only the ITEM_RANK sort reads it.
	 */
	private String sortDir = "";

	@Inject
	private CVConfig cvConfig;

	@Inject
	private RequestUtil reqUtil;

	@RequestHandlerMethod(url = "dc.do", requestMethod = RequestMethod.GET)
	public void downloadCenter() throws UnsupportedEncodingException {

		// A store request skips both the capability check and the status checks and goes straight
		// to the software store page.
		boolean isStore = reqUtil.getBooleanParameter("isStore", false);

		boolean isDCAdmin = false;

		if (isStore) {
			// the store page does not need the administrative capability
			isDCAdmin = true;
		} else {
			isDCAdmin = DCUtil.getLoggedInUserCapablitityFromSession();

		}

		// 1.Get the status
		if (!isStore) {

			// Bitmap of DCConfigStatusBitmap flags; 0 and -1 both send every user to the error
			// page with the welcome message.
			Integer DCConfigErrMsg = DCUtil.getDCConfigStatusCode();
			boolean isDCConfigured = false;

			logger.info("Got download center configuration status code [" + DCConfigErrMsg + "]");

			// 2.check to make sure there are no errors
			if (DCConfigErrMsg == 0 || DCConfigErrMsg == -1) {
				forwardTo("/downloadcenter/dcConfigError.jsp?isError=true&showWelcomeMsg=true");
				return;
			}
			// 3.Admin users
			if (DCConfigErrMsg != 0 && isDCAdmin) {

				// Past the earlier return the code is neither 0 nor -1, so this branch depends
				// only on isDCAdmin. configParam is overwritten by each later matching flag, so
				// with both EngineEnabled and RepositoryConfigured set the error page gets the
				// repositoryConfigured form.
				String configParam = "";

				// Each test masks one flag and compares with the flag itself, so it holds whenever
				// that bit is set, whatever the other bits are; a code with EngineEnabled and
				// PackagesSaved both set passes this test and the PackagesSaved one.
				if ((DCConfigErrMsg & DCConfigStatusBitmap.EngineEnabled.getEnumValue()) == DCConfigStatusBitmap.EngineEnabled.getEnumValue()) {
					logger.debug("download center search engine is ready but no package repository is configured.");

					configParam = "isAdmin=true&engineEnabled=true&showWelcomeMsg=true";
				}

				if ((DCConfigErrMsg & DCConfigStatusBitmap.RepositoryConfigured.getEnumValue()) == DCConfigStatusBitmap.RepositoryConfigured.getEnumValue()) {
					logger.debug("Atleast one download center repository is configured without any packages.");
					configParam = "isAdmin=true&engineEnabled=true&repositoryConfigured=true&showWelcomeMsg=true";

				}

				if ((DCConfigErrMsg & DCConfigStatusBitmap.PackagesSaved.getEnumValue()) == DCConfigStatusBitmap.PackagesSaved.getEnumValue()) {
					logger.debug("Atleast one package exist in the repository. Moving to next status checks.");
					isDCConfigured = true;
				}

				if ((DCConfigErrMsg & DCConfigStatusBitmap.EngineIndexPopulated.getEnumValue()) == DCConfigStatusBitmap.EngineIndexPopulated.getEnumValue()) {
					logger.debug("Searches can be done as everything is ready. Moving to next status checks.");
					isDCConfigured = true;

				}

				// Checked after the other flags and returning early, so an admin whose index needs
				// a full import reaches the main page with isAFullImportNeeded set, even if no
				// packages are saved.
				if ((DCConfigErrMsg & DCConfigStatusBitmap.FullImportNeeded.getEnumValue()) == DCConfigStatusBitmap.FullImportNeeded.getEnumValue()) {
					logger.debug("A full import of packages are needed to make them searchable.");
					isDCConfigured = true;
					RequestContext.getRequest().setAttribute("isAFullImportNeeded", true);
					forwardTo("/downloadcenter/downloadcenter.jsp");
					return;

				}

				// An admin sees the configuration steps only when none of PackagesSaved,
				// EngineIndexPopulated or FullImportNeeded is set, with whatever configParam the
				// first two checks left, possibly empty.
				if (!isDCConfigured) {
					logger.info("Download Center is not configured correctly redirectly to configuration steps...");
					String target = "/downloadcenter/dcConfigError.jsp?" + configParam;
					forwardTo(target);
					return;
				}

				if (isDCConfigured) {
					forwardTo("/downloadcenter/downloadcenter.jsp");
					return;
				}

			}
			// 4.Non admin users
			else {
				// Non admins get the main page if either PackagesSaved or EngineIndexPopulated is
				// set; the other flags play no part for them.
				if ((DCConfigErrMsg & DCConfigStatusBitmap.PackagesSaved.getEnumValue()) != DCConfigStatusBitmap.PackagesSaved.getEnumValue()
						&& (DCConfigErrMsg & DCConfigStatusBitmap.EngineIndexPopulated.getEnumValue()) != DCConfigStatusBitmap.EngineIndexPopulated.getEnumValue()) {

					forwardTo("/downloadcenter/dcConfigError.jsp?isAdmin=false");

					return;

				} else {
					forwardTo("/downloadcenter/downloadcenter.jsp");
				}
			}
		} else {
			forwardTo("/downloadcenter/softwarestore.jsp");
		}
	}

	@RequestHandlerMethod(url = "doDownloadCenterSearch", requestMethod = RequestMethod.GET)
	public void doDownloadCenterSearch() throws UnsupportedEncodingException {
		// The store is treated as admin here too, which affects keyword handling, the PKG_STATUS
		// facet request and package visibility below, but not the deleted packages filter, which
		// also requires !isStore.
		boolean isStore = reqUtil.getBooleanParameter("isStore", false);
		boolean isDCAdmin = false;
		if (isStore) {
			// the store page does not need the administrative capability
			isDCAdmin = true;
		} else {
			isDCAdmin = DCUtil.getLoggedInUserCapablitityFromSession();

		}

		String keyword = reqUtil.getParameter("q");
		String facetNames = RequestContext.getRequest().getParameter("fn");
		String clearFacet = reqUtil.getParameter("clearFacet");
		String pageSize = reqUtil.getParameter("ps");
		String currPage = reqUtil.getParameter("cp");
		boolean showDeletetItems = reqUtil.getBooleanParameter("showDeleted", false);
		long pageSizeInt = 0;
		List<String> facetList;

		if (!CVCoreUtil.isNullOrEmpty(facetNames)) {
			// The names are URL-decoded and split on commas with surrounding whitespace dropped,
			// so "CATEGORY_NAME , PKG_STATUS" gives two entries. Copying into an ArrayList makes
			// the list mutable, which the PKG_STATUS removal below needs.
			facetList = new ArrayList<String>(Arrays.asList(URLDecoder.decode(facetNames, "UTF-8").split("\\s*,\\s*")));
		} else {
			facetList = null;
		}

		// An absent or empty ps defaults to ten results per page; any other value must parse as an
		// integer or parseInt throws.
		if (pageSize == null || pageSize.equals("")) {
			pageSizeInt = 10;
		} else {
			pageSizeInt = Integer.parseInt(pageSize);
		}

		int currPageInt = 0;

		if (currPage != null && !currPage.equals("")) {
			// cp is one-based in the request and zero-based from here on; an absent cp means page
			// 0.
			currPageInt = Integer.parseInt(currPage) - 1;
		}
		// One-based index of the first result shown: cp=3 and ps=10 give currPageInt 2 and offset
		// 2 * 10 + 1 = 21.
		Long resultSetOffSet = currPageInt * pageSizeInt + 1;

		// After this block sortingParam is never null, which the equalsIgnoreCase calls below rely
		// on.
		sortingParam = reqUtil.getParameter("sp");

		sortDir = reqUtil.getParameter("sortDir");

		if (sortingParam == null || sortingParam.equals("")) {
			// Default sort param
			getDefaultSortParam();

		}

		logger.info("Page Size is: " + pageSizeInt);
		logger.info("Current Page is:" + currPageInt);
		logger.info("The keyword entered is: " + keyword);
		logger.info("The sorting parameter is:" + sortingParam);
		logger.info("The sorting direction is:" + sortDir);
		logger.info("clearFacets is: " + clearFacet);

		CVSearchReq searchReq = DCSearchUtil.getSearchReqObj();

		// Set search properties
		DCSearchUtil.setSearchModeAndKeyWord(searchReq, keyword, isDCAdmin);

		// Paging is driven by the zero-based page and the page size; resultSetOffSet is only
		// echoed to the client.
		SearchProcessingInfo searchProcessingInfo = DCSearchUtil.setPagingOffsets(pageSizeInt, currPageInt);

		// set search params
		List<SearchParameters> searchParams = new ArrayList<SearchParameters>();
		searchParams.add(DCSearchUtil.getSearchParameters("ENABLE_DOWNLOADCENTER", "true"));
		searchParams.add(DCSearchUtil.getSearchParameters("POPULATE_SECURITY_FIELDS", "true"));

		// Sort fields follow the grouping parameters; a sortingParam matching none of rank,
		// relDateAsc, relDateDesc or ITEM_RANK, ignoring case, adds no SORTFIELD or SORT_STYLE at
		// all.
		DCUtil.addPackageGroupingSearchParams(searchParams);
		// set sorting params
		if (sortingParam.equalsIgnoreCase("rank")) {
			searchParams.add(DCSearchUtil.getSearchParameters("SORTFIELD", "rank"));
		} else if (sortingParam.equalsIgnoreCase("relDateAsc")) {
			searchParams.add(DCSearchUtil.getSearchParameters("SORTFIELD", "VALID_FROM"));
			searchParams.add(DCSearchUtil.getSearchParameters("SORT_STYLE", "ASCENDING"));
		} else if (sortingParam.equalsIgnoreCase("relDateDesc")) {
			searchParams.add(DCSearchUtil.getSearchParameters("SORTFIELD", "VALID_FROM"));
			searchParams.add(DCSearchUtil.getSearchParameters("SORT_STYLE", "DESCENDING"));
		} else if (sortingParam.equalsIgnoreCase("ITEM_RANK")) {

			String cvSearchSortStyle = "";
			// Only sortDir desc, in any case, sorts descending; null, empty or any other value
			// sorts ascending.
			if (!CVCoreUtil.isNullOrEmpty(sortDir) && sortDir.equalsIgnoreCase("desc")) {
				cvSearchSortStyle = "DESCENDING";

			} else {
				cvSearchSortStyle = "ASCENDING";

			}

			searchParams.add(DCSearchUtil.getSearchParameters("SORTFIELD", "ITEM_RANK"));
			searchParams.add(DCSearchUtil.getSearchParameters("SORT_STYLE", cvSearchSortStyle));

		}

		//only for dc admin we show delete packages, so the searches have an extra filter
		if (!isStore && showDeletetItems && isDCAdmin) {

			SearchParameters showDeletedItemsParam = new SearchParameters();
			showDeletedItemsParam.setParam("SHOW_DELETED_PKGS_ONLY");
			showDeletedItemsParam.setValue("true");
			searchParams.add(showDeletedItemsParam);

		}

		// The search parameter list is applied here, so all search parameters must be added above;
		// the facet requests built below go in separately through setFacetRequest.
		DCSearchUtil.setSearchProcessingInfo(searchReq, searchProcessingInfo, searchParams);

		if (!isStore && (!isDCAdmin) && !CVCoreUtil.isNullOrEmpty(facetList)) {

			// Package status facet is only for Download center Admins and not for
			// users.

			int indexOf = facetList.indexOf("PKG_STATUS");
			// Only the first PKG_STATUS entry is removed.
			if (indexOf != -1) {
				facetList.remove(indexOf);
			}
		}

		boolean packageStatusFacetAdded = false;
		// Set facets
		List<FacetInfo> facetInfos = new ArrayList<FacetInfo>();
		if (!CVCoreUtil.isNullOrEmpty(facetList)) {

			for (String fName : facetList) {

				FacetInfo facetInfo = new FacetInfo();
				List<StringParameter> stringParameters = new ArrayList<StringParameter>();
				// Each facet name expects its selected value in a parameter named fn_<name>_val,
				// such as fn_CATEGORY_NAME_val; a name without that value is logged and gets no
				// facet request.
				String facetVal = reqUtil.getParameter("fn_" + fName + "_val");
				logger.info("Received facet:[" + fName + "] with facetValue: [" + facetVal + "]");
				if (facetVal != null && !facetVal.equals("")) {
					// skip the cleared facet, and the package status facet while deleted packages are shown
					if ((clearFacet != null && clearFacet.equalsIgnoreCase(fName))
							|| (fName.equalsIgnoreCase("PKG_STATUS") && showDeletetItems)) {

						continue;
					}

					if (fName.equalsIgnoreCase("PKG_STATUS")) {
						packageStatusFacetAdded = true;
					}

					// A selected facet is sent with count 1 and a single selected value holding
					// facetVal.
					facetInfo.setName(fName);
					facetInfo.setCount(1);
					StringParameter sp = new StringParameter();
					sp.setName(facetVal);
					sp.setSelected(true);
					stringParameters.add(sp);
					facetInfo.setStringParameter(stringParameters);
					facetInfos.add(facetInfo);
					// Selecting a category also requests the SUBCATEGORY_NAME facet with no
					// selection, unless that name is already among the requested facets.
					if (fName.equals("CATEGORY_NAME") && !facetList.contains("SUBCATEGORY_NAME")) {
						FacetInfo subCatFacetInfo = new FacetInfo();
						subCatFacetInfo.setName("SUBCATEGORY_NAME");
						facetInfos.add(subCatFacetInfo);
					}

				} else {
					logger.error("did not receive fn" + fName + "_val from JSP");
				}

			}
		}
		//Add the package status facet if it was not already clicked by the user
		if (isDCAdmin && !packageStatusFacetAdded) {

			FacetInfo facetInfo = new FacetInfo();
			// packageStatusFacetAdded also stays false when PKG_STATUS was skipped because deleted
			// packages are shown, so the unselected status facet is still requested then.
			DCSearchUtil.createFacetRequest("PKG_STATUS", null, 0, null, facetInfos, facetInfo);

		}
		DCSearchUtil.setFacetRequest(searchReq, facetInfos);
		CVDownloadCenterResp packagesResp = DCSearchUtil.getSearchRespFromServer(searchReq, isStore, cvConfig.getCloudURL(), serverBroker);
		ClientResp oClientResp = new ClientResp();
		// client objects

		if (!CVCoreUtil.isNullOrEmpty(keyword)) {
			// Escaping happens after the search, so the server got the raw keyword and only the
			// echoed copy is HTML-escaped.
			keyword = StringEscapeUtils.escapeHtml4(keyword);
		}
		oClientResp.addData("searchKeyword", keyword);
		oClientResp.addData("isDcAdmin", isDCAdmin);
		oClientResp.addData("ps", pageSizeInt);
		oClientResp.addData("resultSetOffSet", resultSetOffSet);
		oClientResp.addData("sp", sortingParam);
		oClientResp.addData("sortDir", sortDir);
		oClientResp.addData("cp", currPageInt);
		oClientResp.addData("dateFormat", "MM/DD/YYYY");
		oClientResp.addData("ps", pageSizeInt);

		
		if (packagesResp != null && packagesResp.getErrList() != null && packagesResp.getErrList().size() > 0) {
			
		}
		// With a null response the JSON holds only the echo values added above, without packages,
		// facets or paging flags.
		if (packagesResp != null) {
			// packages
			List<DCPackage> packages = packagesResp.getSearchResult().getPackages();
			// Both operands are long, so the division already truncates and floor changes nothing;
			// 25 hits at 10 per page give 1 + 2 = 3 pages.
			long totalHits = packagesResp.getProccessingInfo().getTotalHits();
			int noOfPages = 1 + (int) Math.floor(totalHits / pageSizeInt);
			logger.info("The number of packages received are:[" + totalHits + "]");

			DCUtil.populateLocalIconPaths(packages, isStore);

			if (isDCAdmin) {
				// For admins every returned package is marked as present on its visible-to list.
				packages.forEach(p -> p.setIsPresentOnVisibleTo(true));
			}

			// Sort facets so that category and subcategory are next to each other

			FacetResults dcFacetResults = packagesResp.getFacetResults();
			List<FacetInfo> facetResults = dcFacetResults.getFacetResult();
			if (facetResults.size() > 0) {
				// Positions stay -1 for a facet missing from the results; indexOf supplies each
				// entry's position.
				int categoryFacetPos = -1;
				int subCategoryFacetPos = -1;

				for (FacetInfo facetInfo : facetResults) {

					String facetName = facetInfo.getName();
					if (facetName.equalsIgnoreCase("CATEGORY_NAME")) {
						categoryFacetPos = facetResults.indexOf(facetInfo);
					}
					if (facetName.equalsIgnoreCase("SUBCATEGORY_NAME")) {
						subCategoryFacetPos = facetResults.indexOf(facetInfo);
					}

					// A facet with a display name mapping gets the localized message for the
					// mapped key; any other facet shows its raw name.
					if (!CVCoreUtil.isNullOrEmpty(FacetDisplayNameMapping.getFacetDisplayNameMapping(facetInfo.getName()))) {

						facetInfo.setDisplayName(DCUtil.getLocaleDCMsgs(FacetDisplayNameMapping.getFacetDisplayNameMapping(facetInfo.getName())));

					} else {

						facetInfo.setDisplayName(facetInfo.getName());
					}

					if (facetName.equalsIgnoreCase("PKG_STATUS")) {

						List<StringParameter> strParams = facetInfo.getStringParameter();
						for (StringParameter stringParameter : strParams) {

							// PKG_STATUS values carry numeric status codes; a non-numeric value
							// makes parseInt throw, and a code other than active, deleted or
							// expired gets no display name.
							int dcPackageStatus = Integer.parseInt(stringParameter.getName());
							String facetDisp = "";
							if (DCPackageStatus.active.getEnumValue() == dcPackageStatus) {

								facetDisp = DCUtil.getLocaleDCMsgs("dc.facet.package.status.active");
								stringParameter.setDisplayName(facetDisp);
							}

							if (DCPackageStatus.deleted.getEnumValue() == dcPackageStatus) {

								facetDisp = DCUtil.getLocaleDCMsgs("dc.facet.package.status.deleted");
								stringParameter.setDisplayName(facetDisp);
							}

							if (DCPackageStatus.expired.getEnumValue() == dcPackageStatus) {

								facetDisp = DCUtil.getLocaleDCMsgs("dc.facet.package.status.expired");
								stringParameter.setDisplayName(facetDisp);
							}

						}

					} else {

						List<StringParameter> strParams = facetInfo.getStringParameter();
						for (StringParameter stringParameter : strParams) {

							// Values of other facets are shown as they come back.
							stringParameter.setDisplayName(stringParameter.getName());

						}

					}
				}

				if (subCategoryFacetPos > -1) {

					FacetInfo subCategoryFacetInfo = facetResults.get(subCategoryFacetPos);

					// The move is skipped when the subcategory entry is already the next element
					// after the category; the comparison is by reference.
					if (facetResults.get(categoryFacetPos + 1) != facetResults.get(subCategoryFacetPos)) {
						facetResults.add(categoryFacetPos + 1, subCategoryFacetInfo);
						facetResults.remove(facetResults.get(subCategoryFacetPos));
					}

				}
			}
			oClientResp.addData("facetResults", facetResults);
			oClientResp.addData("totalHits", totalHits);

			oClientResp.addData("packages", packages);
			// Previous is offered on any page but the first once there are hits; next while the
			// one-based page is below noOfPages, e.g. cp=2 with 3 pages.
			if (totalHits > 0 && (currPageInt != 0)) {
				oClientResp.addData("pagingHasPrev", true);
			}
			if ((currPageInt + 1) < (noOfPages)) {
				oClientResp.addData("pagingHasNxt", true);
			}

			int fromPg = (currPageInt + 2) - 2;
			int toPg = (currPageInt + 1) + 2;
			// The loop runs from currPageInt to currPageInt + 2 and always stops on its second
			// pass, so activePageNum is the one-based current page: currPageInt 2 gives 3.
			for (int i = fromPg; i < toPg; i++) {
				if ((currPageInt + 1) == i) {
					oClientResp.addData("activePageNum", i);
					break;
				}
			}

			// Index of the last result shown: offset 21 with 10 packages gives 30.
			Long resultSetOffSetEnd = resultSetOffSet + packages.size() - 1;
			oClientResp.addData("resultSetOffSetEnd", resultSetOffSetEnd);
			
		}

		Util.writeResponseAsJson(oClientResp);
	}



	/**
	 * Maps the session value downloadCenterSortingParam to a sort: 1 relDateDesc, 2 relDateAsc, 3
	 * rank, 4 and 5 ITEM_RANK ascending and descending, and any other or missing value
	 * relDateDesc. Only codes 4 and 5 set sortDir, so for the others the request's sortDir stays.
	 */
	private void getDefaultSortParam() {

		String defSortParamVal = (String) RequestContext.getSession().getAttribute("downloadCenterSortingParam");

		if (defSortParamVal != null) {
			if (defSortParamVal.equals("1")) {
				sortingParam = "relDateDesc";
			} else if (defSortParamVal.equals("2")) {
				sortingParam = "relDateAsc";
			} else if (defSortParamVal.equals("3")) {
				sortingParam = "rank";
			} else if (defSortParamVal.equals("4")) {
				sortingParam = "ITEM_RANK";
				sortDir = "asc";
			} else if (defSortParamVal.equals("5")) {
				sortingParam = "ITEM_RANK";
				sortDir = "desc";
			} else {
				sortingParam = "relDateDesc";
			}
		} else {
			sortingParam = "relDateDesc";
		}

	}

	/**
	 * Returns true when any report in visibleReports has the given id; the loop checks every entry
	 * without stopping early, and an empty list gives false.
	 */
	private boolean isVisible(int reportId, List<CustomReport> visibleReports) {
		boolean isVisible = false;

		for (CustomReport customReport : visibleReports) {
			if (reportId == customReport.getId()) {
				isVisible = true;
			}
		}
		return isVisible;
	}
}
