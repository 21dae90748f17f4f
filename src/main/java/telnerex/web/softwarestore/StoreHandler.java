/*
 * Serves the software store's endpoints. The store.do entry point turns category and subcategory
 * internal names into ids and redirects into the client-side store route. The JSON endpoints read
 * filter parameters through parseParams and hand them to StoreClientService, while the install,
 * download and version calls pass straight to that service. Session flags decide open access:
 * hasCloudSession and isOpenAccess read attributes, and the software store flag is set by
 * StoreHelper.getRemoteConfig. loginAndReturn uses those flags to choose between the login page
 * and a direct redirect. Most handlers write JSON through Util.writeResponseAsJson, while the
 * @RespBody ones return an object for the framework to serialize.
 */
package telnerex.web.softwarestore;

import telnerex.msgs.web.App.CommCellVersionInfo;
import telnerex.msgs.web.App.StoreApp;
import telnerex.msgs.web.App.StoreUpdateMethod;
import telnerex.web.appbuilder.AppException;
import telnerex.web.cloud.store.StoreUtil;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.softwarestore.model.Category;
import telnerex.web.softwarestore.model.QueryParams;
import telnerex.web.softwarestore.model.QuickFilter;
import telnerex.web.softwarestore.model.SubCategory;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class StoreHandler extends DefaultHandler
{
    private static Logger logger = LoggerFactory.getLogger(StoreHandler.class);

    @Inject
    private StoreClientService service;

    @Inject
    private RequestUtil reqUtil;

    @RequestHandlerMethod(url = "store.do", requestMethod = RequestMethod.GET)
    public void store()
    {
        HttpServletResponse resp = RequestContext.getResponse();
        HttpServletRequest req = RequestContext.getRequest();

        // Nothing is done once the response is committed, because a forward or redirect on a
        // committed response fails with IllegalStateException under the servlet API; in that case
        // this method produces no output.
        if (resp != null && !resp.isCommitted())
        {
            try
            {
                // Without a category parameter the home JSP is served in place; only a category
                // leads to a redirect.
                String catParam = this.reqUtil.getParameter("category");
                if (CVCoreUtil.isNullOrEmpty(catParam))
                {
                    forwardTo("/softwarestore/home.jsp");
                    return;
                }

                // Categories are matched by internal name, exactly and case-sensitively; the first
                // category whose name equals the parameter decides the redirect and ends the
                // method.
                List<Category> categories = service.getStoreCategories();
                if (!CVCoreUtil.isNullOrEmpty(categories))
                {
                    for (Category category : categories)
                    {
                        String internalName = category.getInternalName();
                        if (!CVCoreUtil.isNullOrEmpty(internalName) && catParam.equals(internalName))
                        {
                            int catId = category.getId();
                            String subCatParam = this.reqUtil.getParameter("subcat");
                            int subCatId = -1;

                            // The subcategory loop has no break, so if two subcategories share an
                            // internal name the last one wins; an unknown or absent subcat leaves
                            // subCatId at -1 and its id segment is omitted.
                            if (!CVCoreUtil.isNullOrEmpty(subCatParam))
                            {
                                for (SubCategory subCategory : category.getSubcategories())
                                {
                                    if (!CVCoreUtil.isNullOrEmpty(subCategory.getInternalName())
                                            && subCatParam.equals(subCategory.getInternalName()))
                                    {
                                        subCatId = subCategory.getId();
                                    }
                                }
                            }

                            // The ids go after "#!", so they and any query text appended below sit
                            // in the URL fragment, which the browser keeps for the client-side
                            // router and does not send to the server. Example: category id 5,
                            // subcategory 12, priceGroup PROACTIVE_SUPPORT and plist=3,4 give
                            // <context>/softwarestore/#!/5/12?fl=...&plist=3,4.
                            String url = req.getContextPath() + "/softwarestore/#!/" + String.valueOf(catId);
                            if (subCatId != -1)
                            {
                                url += "/" + String.valueOf(subCatId);
                            }

                            String priceGroup = this.reqUtil.getParameter("priceGroup");
                            String plist = this.reqUtil.getParameter("plist");

                            // prefix records whether a '?' has already been written, so plist
                            // joins with '&' after the filter and with '?' when it stands alone,
                            // as in #!/5?plist=3,4.
                            String prefix = "?";
                            if (!CVCoreUtil.isNullOrEmpty(priceGroup) && priceGroup.equals("PROACTIVE_SUPPORT"))
                            {
                                url += "?fl=%7B%22qfType%22:0,%22qfVal%22:%222%22%7D"; // pre-selected filter
                                prefix = "&";
                            }

                            if (!CVCoreUtil.isNullOrEmpty(plist))
                            {
                                // plist is appended exactly as received.
                                url += prefix + "plist=" + plist;
                            }

                            resp.sendRedirect(url);
                            return;
                        }
                    }
                    
                }

                // Reached when no category has a matching internal name or the category list is
                // empty, so the user lands on the store root instead.
                resp.sendRedirect(req.getContextPath() + "/softwarestore/");
                return;
            }
            catch (Exception e)
            {
                // Errors from the service or from sendRedirect are only logged; nothing is written
                // to the client here.
                logger.error("Something went wrong: ", e);
            }
        }
    }

    @RequestHandlerMethod(url = "store-categories.do", requestMethod = RequestMethod.GET)
    public void storeCategories()
    {
        List<Category> categories = service.getStoreCategories();
        Util.writeResponseAsJson(categories);
    }

    @RequestHandlerMethod(url = "store-home.do", requestMethod = RequestMethod.GET)
    public void storeHome()
    {
        QueryParams qp = parseParams();
        List<List<Map<String, Object>>> homeResp = service.buildHomeResponse(qp);
        Util.writeResponseAsJson(homeResp);
    }

    @RequestHandlerMethod(url = "store-category-level.do", requestMethod = RequestMethod.GET)
    public void storeCategoryLevel()
    {
        QueryParams qp = parseParams();
        List<List<Map<String, Object>>> resp = service.buildCategoryLevelResponse(qp);
        Util.writeResponseAsJson(resp);
    }

    @RequestHandlerMethod(url = "store-package-list.do", requestMethod = RequestMethod.GET)
    public void storePackageList()
    {
        QueryParams qp = parseParams();
        // Starting from an empty list means a failure in the service still yields a JSON array
        // rather than null.
        List<Map<String, Object>> resp = new ArrayList<>();
        try
        {
            resp = service.buildPackageListResp(qp);
        }
        catch (Exception e)
        {
            logger.error("Failed to retrieve package list: ", e);
        }

        Util.writeResponseAsJson(resp);
    }

    private QueryParams parseParams()
    {
        // Absent parameters fall back to -1 for the ids and the filter type, 0 for the page and an
        // empty string for text, and the service receives these defaults as they are.
        Integer categoryId = reqUtil.getIntegerParameter("categoryId", -1);
        Integer subcategoryId = reqUtil.getIntegerParameter("subcategoryId", -1);
        Integer platformId = reqUtil.getIntegerParameter("platformId", -1);
        String keyword = reqUtil.getParameter("keyword", "");
        Long page = reqUtil.getLongParameter("page", 0L);
        Integer quickFilterType = reqUtil.getIntegerParameter("qfType", -1);
        String quickFilterValue = reqUtil.getParameter("qfVal", "");
        String plist = reqUtil.getParameter("plist", "");

        QueryParams qp = new QueryParams();
        qp.setCategoryId(categoryId);
        qp.setSubcategoryId(subcategoryId);
        qp.setPlatformId(platformId);
        qp.setKeyword(keyword);
        qp.setPage(page);
        qp.setQuickFilterType(quickFilterType);
        qp.setQuickFilterValue(quickFilterValue);

        // plist is a comma-separated list of package ids: "3, 4,7" becomes [3, 4, 7] after
        // trimming, and a trailing comma is dropped by String.split. Any entry that is not an
        // integer, including an empty one as in "3,,4", throws, and the whole list is then left
        // unset rather than partly applied.
        if (!CVCoreUtil.isNullOrEmpty(plist))
        {
            try
            {
                List<String> list = Arrays.asList(plist.split(","));
                List<Integer> idList = list.stream().map(p -> Integer.parseInt(p.trim())).collect(Collectors.toList());
                qp.setPackageList(idList);
            }
            catch (Exception e)
            {
                logger.error("Invalid package list value: " + plist);
            }
        }

        return qp;
    }

    /**
     * Reports status true when the session is not in software store open-access mode.
     */
    @RequestHandlerMethod(url = "storeSessionCheck.do", requestMethod = RequestMethod.GET)
    public void hasCloudSession()
    {
        ClientResp resp = new ClientResp();

        // String.valueOf turns a missing attribute into the text "null", which Boolean.valueOf
        // reads as false, so status is true unless the flag was set to true, as
        // StoreHelper.getRemoteConfig does.
        Boolean b = Boolean
                .valueOf(String.valueOf(RequestContext.getSession().getAttribute("isSoftwareStoreOpenAccess")));

        resp.addData("status", !b);
        Util.writeResponseAsJson(resp);
    }

    /**
     * Get package details
     */
    @RequestHandlerMethod(url = "store-package-details.do", requestMethod = RequestMethod.GET)
    public void getPackageDetailsFromSearch()
    {
        Integer rcvdPackageId = reqUtil.getIntegerParameter("packageId", 0);
        Boolean minimalDetails = reqUtil.getBooleanParameter("minimal", false);

        logger.info("Got the request to fetch the package details with packageId [" + rcvdPackageId + "]");

        if (rcvdPackageId != null)
        {
            try
            {
                // On success the service's ClientResp is written as is; any exception becomes an
                // error ClientResp carrying the exception message, so both outcomes answer with
                // JSON.
                ClientResp packageDetails = service.getPackageDetails(rcvdPackageId, minimalDetails);
                Util.writeResponseAsJson(packageDetails);
            }
            catch (Exception e)
            {
                logger.error("Something went wrong getting package details...", e);

                ClientResp errorResp = new ClientResp();
                errorResp.setErrorResponse();
                errorResp.addData("error", e.getMessage());

                Util.writeResponseAsJson(errorResp);
            }
        }
        else
        {
            logger.error("Not fetching package details since the packageName is not valid");
        }
    }

    @RequestHandlerMethod(url = "loginAndReturn.do", requestMethod = RequestMethod.GET)
    public void handleLoginAndReturn()
    {
        HttpServletRequest request = RequestContext.getRequest();
        HttpServletResponse response = RequestContext.getResponse();

        // The target comes from the raw query string, not a parsed parameter: every occurrence of
        // "targetUrl=" is removed and the rest, including any further parameters, becomes the
        // target. For example, targetUrl=softwarestore%2Fhome decodes to softwarestore/home.
        String queryString = request.getQueryString();
        String targetUrl = "";
        boolean error = false;

        if (queryString != null && queryString.contains("targetUrl="))
        {
            targetUrl = queryString.replace("targetUrl=", "");
        }

        try
        {
            // Decoding an empty string yields an empty url, so a request without targetUrl ends on
            // the 404 page.
            String url = URLDecoder.decode(targetUrl, StandardCharsets.UTF_8.name());
            // Only targets under softwarestore/ or starting with downloadcenter/dc.do are
            // followed; anything else sets error and forwards to /404.jsp.
            if (!CVCoreUtil.isNullOrEmpty(url) && (url.startsWith("softwarestore/") || url.startsWith("downloadcenter/dc.do")))
            {
                // In open-access mode the target is kept in the session under TARGETURI and the
                // user is forwarded to /login/; otherwise the browser is redirected straight to
                // the context-relative target.
                if (this.isOpenAccess(url))
                {
                    RequestContext.getSession().setAttribute("TARGETURI", url);
                    this.forwardTo("/login/");
                }
                else
                {
                    response.sendRedirect(request.getContextPath() + "/" + url);
                }
            }
            else
            {
                error = true;
            }
        }
        catch (Exception e)
        {
            // Decoding or redirect failures are logged and answered with the 404 page as well.
            logger.error("Something went wrong: " + e);
            error = true;
        }
        if (error)
        {
            this.forwardTo("/404.jsp");
        }
    }

    /**
     * Picks the session flag that matches the target's prefix and uses the same string-to-boolean
     * conversion as hasCloudSession, so a missing flag or an unrecognized prefix yields false.
     */
    private boolean isOpenAccess(String url)
    {
        if (!CVCoreUtil.isNullOrEmpty(url))
        {
            if (url.startsWith("softwarestore/"))
            {
                return Boolean.valueOf(
                        String.valueOf(RequestContext.getSession().getAttribute("isSoftwareStoreOpenAccess")));
            }
            else if (url.startsWith("downloadcenter/dc.do"))
            {
                return Boolean.valueOf(
                        String.valueOf(RequestContext.getSession().getAttribute("isDownloadCenterOpenAccess")));
            }
        }

        return false;
    }

    @RequestHandlerMethod(url = "store-download-package.do", requestMethod = RequestMethod.GET)
    public void storeDownloadPackage()
    {
        String packageData = this.reqUtil.getParameter("packageData", "");

        // packageData is passed through unparsed, as an empty string when absent; this method
        // writes no response itself.
        this.service.doDownloadPackage(packageData);
    }

    @RequestHandlerMethod(url = "store-installFromAppstore.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public StoreApp handleInstallFromAppStore()
    {
        StoreApp app = new StoreApp();

        try
        {
            // Absent parameters default to package 0 and platform 1.
            Integer packageId = this.reqUtil.getIntegerParameter("packageId", 0);
            Integer platformId = this.reqUtil.getIntegerParameter("platformId", 1);

            // updateMethod is used as an index into StoreUpdateMethod.values(), which relies on
            // declaration order matching getEnumValue from 0 up to IMPORT. Values outside that
            // range, such as -1 or anything above IMPORT, keep MANUAL_INSTALL.
            Integer updateMethod = this.reqUtil.getIntegerParameter("updateMethod", 0);
            StoreUpdateMethod method = StoreUpdateMethod.MANUAL_INSTALL;
            if (updateMethod >= 0 && updateMethod <= StoreUpdateMethod.IMPORT.getEnumValue())
            {
                method = StoreUpdateMethod.values()[updateMethod];
            }

            app = this.service.doInstallFromAppStore(packageId, platformId, method);
        }
        catch (AppException ae)
        {
            // If the service threw, app is still the blank StoreApp created above, so the error
            // fields are set on an otherwise empty object. An AppException keeps its own code and
            // message, while any other exception is reported as code 1.
            logger.error("", ae);
            app.getMsg().setErrorCode(ae.getCode());
            app.getMsg().setErrorMessage(ae.getLocalizedMessage());
        }
        catch (Exception e)
        {
            logger.error("", e);
            app.getMsg().setErrorCode(1);
        }

        return app;
    }

    @RequestHandlerMethod(url = "store-app-instance-props.do", requestMethod = RequestMethod.GET)
    public void storeAppInstanceProps()
    {
        Util.writeResponseAsJson(this.service.getStoreAppInstanceProps());
    }

    /**
     * categoryId is a required request parameter, while subcategoryId defaults to 0 when absent.
     */
    @RequestHandlerMethod(url = "store-quick-filters.do", requestMethod = RequestMethod.GET)
    public void handleGetQuickFilters(@ReqParam int categoryId,
            @ReqParam(defaultVal = "0", required = false) int subcategoryId)
    {
        List<QuickFilter> quickFilters = this.service.getQuickFilters(categoryId, subcategoryId);
        // A null list from the service is replaced, so the client receives [] rather than null.
        if (quickFilters == null)
        {
            quickFilters = new ArrayList<>();
        }

        Util.writeResponseAsJson(quickFilters);
    }

    @RequestHandlerMethod(url = "isStoreAccessible.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public boolean handleIsStoreAccessible()
    {
        // Answered as plain text, so the client receives the bare boolean.
        return StoreUtil.isStoreAccessible();
    }

    @RequestHandlerMethod(url = "getCloudVersionInfo.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public CommCellVersionInfo handleGetCloudVersionInfo()
    {
        return this.service.getCloudVersionInfo();
    }
}
