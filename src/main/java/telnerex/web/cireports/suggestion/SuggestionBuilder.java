/*
 * Serves keyword auto-suggestions to the browser for GET requests on getSuggestions. The handler
 * reads a JSON parameter and turns it into a SuggestionReqParamObj through
 * SuggestionReqDeserializer. It then builds a query URL for the getSuggestionsForField service and
 * sends it through the inherited serverBroker. The XML reply is converted to a KeywordSuggestion,
 * and its suggested strings are written back as a JSON object. The session object and the
 * deserializer are created once in the constructor and reused by every call.
 */
package telnerex.web.cireports.suggestion;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.msgs.web.DM2ContentIndexing.KeywordSuggestion;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.web.cireports.dashboard.CIFacetsBuilder;
import telnerex.web.cireports.dashboard.CVSession;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerResponse;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class SuggestionBuilder extends DefaultHandler
{
    private static Logger logger = LoggerFactory.getLogger(CIFacetsBuilder.class);;
    private CVSession cvSession=null;
    private SuggestionReqDeserializer desrializer=null;

    @Inject
    private RequestUtil reqUtil;

    public SuggestionBuilder()
    {
        this.cvSession=CVSession.getInstance();
        this.desrializer=new SuggestionReqDeserializer();
    }


    @RequestHandlerMethod(url = "getSuggestions", requestMethod = RequestMethod.GET)
    public void handle() {
        HttpServletRequest request = getRequest();
        HttpServletResponse response = getResponse();
        ServletContext servletContext = getServletContext();

        String url = reqUtil.getTarget();
        handleRequest(url,request,response,servletContext);
    }

    public void handleRequest(String url, HttpServletRequest request,
                              HttpServletResponse response, ServletContext context)
    {
        String json=request.getParameter("json");
        // Parsing happens outside the try block below, so malformed JSON propagates out of this
        // method instead of producing an empty reply.
        SuggestionReqParamObj suggestionReq=(SuggestionReqParamObj)deserialize(json);
        SuggestionReqParamObj oRequest=suggestionReq;
        RequestObject oRequestObject=buildRequestObject(oRequest);

        String strResponse=this.serverBroker.getStringResponseForReq(oRequestObject);

        KeywordSuggestion oKeyWordSuggestion=null;
        // Starts empty and is always written, so a failed call, a failed conversion or an empty
        // suggestion list all reach the browser as {}.
        JsonObject jsonResponse = new JsonObject();
        Gson gson = new Gson();
        try
        {
            ServerResponse serverResponse = CVCoreUtil.getRespObjectFromXml(KeywordSuggestion.class, strResponse);
            if (serverResponse.isSuccessful())
            {
                logger.info("response conversion is successfull");
                oKeyWordSuggestion =(KeywordSuggestion)serverResponse.getResponse();

                List<String> suggestionLst=oKeyWordSuggestion.getSuggestedStrings();

                // For example, a reply suggesting alpha and alps yields
                // {"suggestedKeywords":["alpha","alps"]}; a null or empty list leaves the key out.
                if(suggestionLst!=null && suggestionLst.size()>0)
                {
                    JsonElement suggestions = gson.toJsonTree(suggestionLst);
                    jsonResponse.add("suggestedKeywords", suggestions);
                }
            }
            else{
                logger.info("response conversion not successfull");
            }
        }
        catch(Exception e){
            e.printStackTrace();
            logger.debug("Error in getting suggestions: "+e.getMessage());
        }

        logger.debug("response sent to browser:: " + jsonResponse);
        response.setContentType("application/json");
        try {
            response.getWriter().print(jsonResponse.toString());
        }catch(IOException e){
            e.printStackTrace();
            logger.debug("Error in getting suggestions: "+e.getMessage());
        }
    }
    protected RequestObject buildRequestObject(SuggestionReqParamObj oRequest)
    {
        RequestObject reqObj=null;
        // Needs a live request context with a session; userName comes from its LOGIN_ID attribute
        // and goes into the query as it is.
        HttpSession session = RequestContext.getRequest().getSession();
        String userName=(String)session.getAttribute("LOGIN_ID");
        // Site mode is fixed to Compliance for every suggestion request, whatever the caller
        // sends.
        int siteMode=SiteMode.Compliance.getEnumValue();
        // user input is encoded so it cannot add or override query parameters
        String prefix=URLEncoder.encode(oRequest.getSearchKeyword().replace("\"", ""), StandardCharsets.UTF_8);
        // An absent facetName leaves fieldName empty, which produces fieldName= with no value.
        String fieldName=URLEncoder.encode(oRequest.getFieldName(), StandardCharsets.UTF_8);
        String cloudID = String.valueOf(oRequest.getCloudId());
        String request="fieldName="+fieldName+"&prefix="+prefix+"&userName="+userName+
                "&siteMode="+siteMode+"&cloudID="+cloudID;

        logger.debug("request for auto-suggestion :: "+request);

        // All parameters travel in the URL; the request is a POST with a text/plain content type,
        // and no body is set here.
        reqObj=new RequestObject(Util.getBaseUrl()+"getSuggestionsForField/?"+request);
        reqObj.setRequestMethod(RequestMethod.POST);
        reqObj.setReqContentType("text/plain");
        return reqObj;
    }



    /**
     *
     * @param jsonString
     * @return a SuggestionReqParamObj
     *	*/
    protected Object deserialize(String jsonString)
    {
        // Returns whatever the deserializer builds, which may be only partly filled when fields
        // are missing.
        JsonParser parser = new JsonParser();
        JsonElement jsonEl = parser.parse(jsonString);
        return this.desrializer.desrializeRequest(jsonEl);
    }




}
