/*
 * Serves the content indexing dashboard's engine list and the lookups around it by calling server
 * methods through a ServerBroker and parsing their XML replies. processRequest picks a branch from
 * the component name given at construction. For "ciEngines" it fetches the CI servers, keeps only
 * qualifying ones and returns them as a JSON array, or a localized error object when none come
 * back. processRequest also captures the HTTP session that getCiServers and getDefaultContainer
 * write results into, so those methods depend on it having run first on the same instance.
 * getClientList is static and uses its own static broker.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import telnerex.msgs.web.DM2ContentIndexing.AttributeFlag;
import telnerex.msgs.web.DM2ContentIndexing.CIServer;
import telnerex.msgs.web.DM2ContentIndexing.DM2EntityType;
import telnerex.msgs.web.DM2ContentIndexing.DM2GetEntityOptions;
import telnerex.msgs.web.DM2ContentIndexing.GSearchClients;
import telnerex.msgs.web.DM2ContentIndexing.GetCIServerResp;
import telnerex.msgs.web.DM2ContentIndexing.GetContainerItemResp;
import telnerex.msgs.web.DM2ContentIndexing.GetContainersReq;
import telnerex.msgs.web.DM2ContentIndexing.SearchProvider;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.reports.BaseReportBuilder;
import telnerex.web.reports.ReportRequestDeserializer;
import telnerex.web.reports.ReportTable;
import telnerex.web.reports.ReportsService;

import jakarta.servlet.http.HttpSession;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CICommonBuilder extends BaseReportBuilder
{

    /**
     * Handed out by getRequestDeserializer; the base builder uses it to turn incoming requests
     * into objects.
     */
    CIReportsReqDeserializer desrializer = new CIReportsReqDeserializer();
    private CVSession cvSession = CVSession.getInstance();
    /**
     * Chooses the branch in processRequest; a null value is turned into an empty string there,
     * which then counts as an invalid request.
     */
    private String component = null;
    /**
     * Assigned only in processRequest. getCiServers checks it for null, but getDefaultContainer
     * writes to it without a check, so getDefaultContainer needs processRequest to have run on
     * this instance first.
     */
    private HttpSession session = null;
    private ServerBroker serverBroker = (ServerBroker)CVCoreUtil.lookup(ServerBroker.class);
    /**
     * Static copy of the broker, needed because the static getClientList cannot reach the instance
     * field above.
     */
    private static ServerBroker serverBrokerStatic = CVCoreUtil.getServerBroker();
    
    public CICommonBuilder(final ReportsService service, final String component)
    {
        super(service);
        this.component = component;
    }

    private static Logger logger  = LoggerFactory.getLogger(CICommonBuilder.class);

    @Override
    public final  String processRequest(final  Object request)
    {
        // Taken again on every request so the session attributes written later go to the caller's
        // current session.
        session = RequestContext.getSession();
        if(component == null)
            component = "";
        // Component names are compared ignoring case, so "CIENGINES" also selects this branch.
        if(component.equalsIgnoreCase("ciEngines"))
        {
            List<CIServer> ciServers = getCiServers();
            // Both a null and an empty server list go to the error branch below.
            if(!CVCoreUtil.isNullOrEmpty(ciServers))
            {
                    JSONArray row = new JSONArray();
                    for (CIServer c : ciServers)
                    {                            
                        try
                        {
                            // Keeps only SearchProvider.SOLR engines with a positive client id.
                            // For example, three servers where one has client id 0 give a
                            // two-element array. If every server is filtered out, the result is
                            // "[]" rather than the error object.
                            if(c.getClientId() > 0 && c.getType().getEnumValue() == (SearchProvider.SOLR.getEnumValue()))
                            row.put(CIReportsJsonConverter.getJSon(c));
                        }
                        catch (JSONException e)
                        {
                            logger.error("error during response parsing", e);
                            // One bad entry aborts the whole response instead of being skipped.
                            throw new RuntimeException(e);
                        }
                    }
                    return row.toString();
            }
            else
            {
                JsonObject jsonResponse = new JsonObject();                    
                // The body is {"error": text}, where the text is the message for key E2202 from
                // the CI reports error bundle.
                jsonResponse.add("error", new Gson().toJsonTree(getErrorString("E2202")));
                return jsonResponse.toString();
            }
        }
        else if(component.equalsIgnoreCase("appClients"))
        {
            // Nothing is built for this component, so the caller receives null.
            return null;
        }
        else
        {
            logger.error("Invalid Request in CICommonBuilder");
            // Anything else, including a missing component, ends the request with an exception.
            throw new  RuntimeException("Invalid Request");
        }
    }
    
    /**
     * Asks the getContainers method for every DownloadSet container of the session user, with all
     * attributes. It then stores the parsed reply, or null, under the session attribute
     * "containerResp".
     */
    public final void getDefaultContainer()
    {
        String userGuid = CommonUtil.getUserGuidFromSession();
        GetContainersReq containerReq = new GetContainersReq();
        containerReq.setEntityType(DM2EntityType.DownloadSet);
        containerReq.setGetContainerOptions(DM2GetEntityOptions.all);
        containerReq.setUserGuid(userGuid);
        AttributeFlag attrFlag = new AttributeFlag();
        attrFlag.setAll(true);
        containerReq.setAttribute(attrFlag);
        RequestObject oRequestObject = buildContainerRequestObject("getContainers",containerReq);            
        String serverResponse = serverBroker.getStringResponseForReq(oRequestObject);            
        GetContainerItemResp containerResp=null;
        try
        {
            ServerResponse response = CVCoreUtil.getRespObjectFromXml(GetContainerItemResp.class, serverResponse);
            if(response.isSuccessful())
            {
                logger.info("response conversion is successfull");
                containerResp = (GetContainerItemResp)response.getResponse();
            }
            else
            {
                logger.info("response conversion not successful");
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            logger.error("",e);
        }
        // A failed call or parse stores null here, so readers of "containerResp" must handle a
        // missing value.
        session.setAttribute("containerResp", containerResp);
    }
    
    /**
     * Fetches the CI server list with a GET request, parses the XML into GetCIServerResp and
     * returns its server list. The list is also saved as "listOfCiServers" when a session is
     * available.
     */
    public final List<CIServer> getCiServers()
    {
        RequestObject oRequestObject = buildRequestObject("getCIServerList");
        String serverResponse = serverBroker.getStringResponseForReq(oRequestObject);
        GetCIServerResp resp = null;
        try
        {
            ServerResponse response = CVCoreUtil.getRespObjectFromXml(GetCIServerResp.class, serverResponse);
            if(response.isSuccessful())
            {
                logger.info("response conversion is successfull");
                resp = (GetCIServerResp)response.getResponse();
            }
            else
            {
                logger.info("response conversion not successful");
            }
        }
        catch(Exception e1)
        {
            e1.printStackTrace();
            logger.error("",e1);
        }
        // An empty list is the fallback when the call or the parse fails, so a failure returns an
        // empty list rather than null.
        List<CIServer> ciServers = new LinkedList<CIServer>();
        if(resp!=null)
            ciServers = resp.getListOfCIServer();
        // The session is null when this runs before processRequest has set it; the list is then
        // only returned.
        if(session!=null)
            session.setAttribute("listOfCiServers", ciServers);
        return ciServers;
    }
    
    /** Returns list of content indexing enabled clients
     */
    public final static GSearchClients getClientList()
    {
        GSearchClients clientList=null;
        String userGuid = CommonUtil.getUserGuidFromSession();
        // The site mode is sent as its numeric enum value, not as its name.
        int siteMode=SiteMode.Compliance.getEnumValue();
        // Parameters ride in the query string of the method name. Because the name is not
        // getCIServerList, buildRequestObject sends it as a POST.
        String methodName="getClientListFromGuid/?userGuid="+userGuid+"&siteMode="+siteMode;
        RequestObject oRequestObject = buildRequestObject(methodName);
        String serverResponse = serverBrokerStatic.getStringResponseForReq(oRequestObject);            
        try
        {
            ServerResponse response = CVCoreUtil.getRespObjectFromXml(GSearchClients.class, serverResponse);
            if(response.isSuccessful())
            {
                logger.info("response conversion is successfull");
                clientList = (GSearchClients)response.getResponse();
                logger.info("Found list of content indexing enabled clients");
            }
            else
            {
                logger.info("response conversion not successful");
            }
        }
        catch(Exception e1)
        {
            e1.printStackTrace();
            logger.error("",e1);
        }                
        // Null when the reply could not be parsed or was not successful.
        return clientList;
    }
    

    @Override
    public final ReportRequestDeserializer getRequestDeserializer() {
        return desrializer;
    }

    protected final ReportTable[] getTableInfo()  {
        return null;
    }

    protected final String getErrorBundleName()
    {
        return "localization.CIReportsError";
    }

    protected final String getErrorString(final String key)
    {
        // Looks the key up in the localization.CIReportsError bundle named by getErrorBundleName.
        return Util.getLocalizedStringForBundle(key,getErrorBundleName());
    }
    
    protected static final RequestObject buildRequestObject(final String methodName) {
        RequestObject reqObj = new RequestObject(Util.getBaseUrl() + methodName);
        reqObj.setCacheable(false);
        // 60 * 24 * 36,000,000,000 ns is 51,840,000,000,000 ns, that is 51,840 seconds or 14.4
        // hours.
        reqObj.setCacheLifeInNanoSeconds(60*24*36000000000L);
        // Only the exact name getCIServerList, ignoring case, uses GET. Any name with a query
        // string appended, such as the one from getClientList, falls to POST.
        if(methodName.equalsIgnoreCase("getCIServerList"))
            reqObj.setRequestMethod(RequestMethod.GET);
        else
            reqObj.setRequestMethod(RequestMethod.POST);
        return reqObj;
    }
    
    protected final RequestObject buildContainerRequestObject(final String methodName,final GetContainersReq oRequest) {
        // Unlike buildRequestObject, the request message is passed along with the URL and no cache
        // settings are applied.
        RequestObject reqObj = new RequestObject(Util.getBaseUrl() + methodName, oRequest);
        reqObj.setRequestMethod(RequestMethod.POST);
        return reqObj;
    }   

}
