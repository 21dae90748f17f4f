/*
 * Servlet filter that handles web analytics requests in one of three ways, chosen by servlet path.
 * A request for the tracking script cvwaanalytics.js passes only when the requesting domain is a
 * prefix of a domain registered for the _guid site. A path containing _blank records email
 * campaign statistics from its query parameters and then passes on. Any other path needs the
 * session's web analytics permission, and the three report pages also need backend confirmation of
 * the user's access to the site, after which site details are set as request attributes. Refused
 * requests get a 403 or a redirect to noPermission.jsp.
 */
package telnerex.web.webanalytics;

import telnerex.msgs.web.DM2ContentIndexing.AnalyticsApplicationsResponse;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.WARegisterSiteData;
import telnerex.web.analytics.AnalyticsUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerResponse;

import jakarta.inject.Inject;
import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebFilter(filterName = "webAnalyticsFilter", initParams = {})
public class WebAnalyticsFilter implements Filter {
    @Inject
    private LoginContext loginContext;
    @Inject
    protected ServerBroker serverBroker;
    @Inject
    protected UpdateHandler updateHandler;
    @Inject
    protected RegistrationHandler registrationHandler;
    
    private static Logger logger = LoggerFactory.getLogger(WebAnalyticsFilter.class);
    
    // Parameter carrying the site id on report pages; its last character is removed before the
    // lookup.
    private static final String SITE_ID = "_cvid";
    // A source array counts as enabled only when its length exceeds this value, that is, when it
    // is non-empty.
    private static final Integer TOTALLY_ALLOWED_SOURCES = 0;
    
    public void destroy() {
    }

    public void doFilter(final ServletRequest req, final ServletResponse resp, final FilterChain chain) throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) req;
        HttpServletResponse response = (HttpServletResponse) resp;
        logger.debug("In web analytics filter..");
        // Branch order matters: a path containing both cvwaanalytics.js and _blank takes this
        // script branch.
        if (request.getServletPath().contains("cvwaanalytics.js")) {
            ArrayList<String> domainList = null;
            String guid=request.getParameter("_guid");
            boolean verified=false;
            if(guid!=null && !guid.isEmpty())
            {
                domainList = updateHandler.getDomains(guid);
                String header=updateHandler.getFromDomain(request);
                // A registered domain matches when it starts with the request's domain value. The
                // first match sets a one-day cache header (86400 seconds) and runs the chain, and
                // the break ensures the chain runs only once.
                for(int i=0;domainList!=null&&i<domainList.size();i++){
                    if(domainList.get(i).startsWith(header))
                    {                        
                        response.setHeader("Cache-Control", "max-age=86400, must-revalidate");
                        verified=true;             
                        chain.doFilter(req, resp);
                        break;
                    }
                }
            }
            // A missing or empty _guid, a null domain list, or no prefix match all end in 403.
            if(!verified) {
                logger.error("Request is not authorized , "+verified);
                response.sendError(HttpServletResponse.SC_FORBIDDEN);
            }
        } 
        else if (request.getServletPath().contains("_blank")) {
            // Campaign parameters are copied under backend field names, for example cv_eid becomes
            // cv_emailid and cv_uid becomes siteid, along with the user agent and client IP. An
            // absent parameter leaves its key out, because org.json removes a key when it is put
            // with a null value.
            JSONObject reqObj = new JSONObject();
            try {
                reqObj.put("cv_emailid", request.getParameter("cv_eid"));
                reqObj.put("cv_campaign", request.getParameter("cv_campaign"));
                reqObj.put("cv_content", request.getParameter("cv_content"));
                reqObj.put("cv_medium", request.getParameter("cv_medium"));
                reqObj.put("cv_source", request.getParameter("cv_source"));
                reqObj.put("_cref", request.getParameter("cv_cref"));
                reqObj.put("siteid", request.getParameter("cv_uid"));
                reqObj.put("_atua", request.getHeader("user-agent"));
                reqObj.put("_atip", UpdateHandler.getClientIpAddr(request));
                updateEmailStats(reqObj);
            } catch (JSONException e) {
                logger.error("Error in doFilter" + e);
            }
            // The chain continues even if recording failed, because failures are only logged.
            chain.doFilter(req, resp);
        }else{
            HttpSession session = request.getSession(false);
            // Uses only an existing session, since getSession(false) never creates one.
            AnalyticsApplicationsResponse analyticsApps = AnalyticsUtil.getAnalyticsPermissionsAtCommCell(session);
            if(analyticsApps.getIsWebAnalytics()) {
                if(request.getServletPath().contains("dashboard.jsp") || request.getServletPath().contains("basic.jsp") || request.getServletPath().contains("advanced.jsp")) {
            	    CheckCredentialResp attResp = (CheckCredentialResp)session.getAttribute("LOGIN_TOKEN_INFO");
                    // The last character of _cvid is removed, so "abc123x" becomes "abc123". That
                    // id, the user's SMTP address and the login token's alias name are sent for
                    // the access check.
                    JSONObject jsonResponse = checkUserNGetTitle(request.getParameter(SITE_ID).substring(0, request.getParameter(SITE_ID).length()-1), loginContext.getUserInfo().getSmtpAddress(), attResp.getAliasName());
                    try {
                        // On success, the site JSON supplies the title, the first _dns entry as
                        // the primary URL, and two flags set from whether the _scls and _cref
                        // arrays are non-empty.
                        if(jsonResponse.getBoolean("response")) {
                            JSONObject obj = new JSONObject(jsonResponse.getString("siteData"));
                            req.setAttribute("siteTitle", obj.getString("_name"));
                            req.setAttribute("primaryURL", obj.getJSONArray("_dns").get(0).toString());
                            req.setAttribute("searchEnabled", obj.getJSONArray("_scls").length()>TOTALLY_ALLOWED_SOURCES);
                            req.setAttribute("cReferrerEnabled", obj.getJSONArray("_cref").length()>TOTALLY_ALLOWED_SOURCES);
                            chain.doFilter(req, resp);
                        }
                        else {
                            response.sendRedirect(request.getContextPath()+"/analytics/noPermission.jsp");
                        }
                    } catch (JSONException e) {
                        // A JSON error here is only logged, so that request neither continues down
                        // the chain nor is redirected.
                        logger.error("Error in doFilter" + e);
                    }
                }else {
                    chain.doFilter(req, resp);
                }
        	}
            else {
                response.sendRedirect(request.getContextPath()+"/analytics/noPermission.jsp");
            }
        }
    }
    
    // Adds location details looked up from the client IP, sets _type to 4 and posts the record to
    // addWAData with method addEmailStats, keyed by siteid. Failures of the backend call are
    // logged, not rethrown, but a missing _atip throws before the try and reaches the caller.
    public void updateEmailStats(JSONObject reqObj) throws JSONException {
        reqObj = updateHandler.updateLocationDetails(reqObj, updateHandler.getLocationFromIP(reqObj.getString("_atip")));
        reqObj.put("_type", 4);
        try {
            serverBroker.getStringResponseForReq(updateHandler.buildRequestObject("addWAData", "addEmailStats", reqObj.getString("siteid"), reqObj.toString()));
        } catch (JSONException e) {
            logger.error("JSONException occurred in addEmailStats function:", e);
        } catch (Exception e) {
            logger.error("Exception occurred in addEmailStats function:", e);
        }
    }
    
    // Queries getWASiteTitle by GET with GUID, email and id, sending an empty SMTP address as
    // "N/A". Returns response true with siteData when the error code is 0 and response false for
    // any other code. Returns null when the call is unsuccessful or yields no data.
    public JSONObject checkUserNGetTitle(String guid, String smtp, String id) {
        if(smtp.equals("")){
            smtp="N/A";
        }
    	RequestObject obj = registrationHandler.buildRequestObject(null, false, false, "getWASiteTitle/?GUID=" + encodeQueryValue(guid) + "&email=" + encodeQueryValue(smtp) + "&id=" + encodeQueryValue(id), telnerex.web.core.net.RequestMethod.GET);
        ServerResponse serverResp = serverBroker.getServerResponse(obj, WARegisterSiteData.class);

        WARegisterSiteData data = (WARegisterSiteData) (serverResp.isSuccessful() ? serverResp.getResponse() : null);

        telnerex.msgs.web.DM2ContentIndexing.Error statusObject = null;
        JSONObject responseJSON = null;

        if (data != null) {
            statusObject = data.getErrorObject();
            try {
                if (statusObject.getErrorCode() == 0) {
                    responseJSON = new JSONObject();
                    responseJSON.put("response", true);
                    responseJSON.put("siteData", data.getSiteData());
                } 
                else {
                    responseJSON = new JSONObject();
                    responseJSON.put("response", false);
                }
            } catch (JSONException e) {
                logger.error("Error in checkUserNGetTitle" + e);
            }
        }
        return responseJSON;
    }

    // A null value becomes the literal text "null"; any other value is UTF-8 form-encoded, so "a
    // b&c" becomes "a+b%26c".
    private static String encodeQueryValue(String value) {
        return value == null ? "null" : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    public void init(final FilterConfig filterConfig) throws ServletException {
    }
}
