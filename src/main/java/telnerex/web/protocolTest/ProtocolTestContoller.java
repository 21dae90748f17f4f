/*
 * Only when the configuration is in dev mode, this endpoint builds an outbound API call from POST
 * parameters, sends it through the injected ServerBroker and returns the result. The method
 * parameter picks the RequestObject factory. The accept value, content type and any "name=value"
 * header lines are then set on the request before it is sent. The reply text or the exception
 * message goes into a ProtocolTestResp that the response body annotation writes back.
 */
package telnerex.web.protocolTest;

import telnerex.web.config.CVConfig;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

@MultiRequestHandler
public class ProtocolTestContoller {

    @Inject
    private ServerBroker serverBroker;
    
    @Inject
    private CVConfig cvConfig;
    
  
    @RequestHandlerMethod(url = "protocolTest.do", requestMethod = RequestMethod.POST)
    @RespBody
    public ProtocolTestResp protocolTest(HttpServletRequest request, HttpServletResponse response) {
        
        // Outside dev mode the method returns null at once, so no parameter is read and no call is
        // made.
        if(!cvConfig.isDevMode()) {
            return null;
        }
        
        ProtocolTestResp protocolTestResp = new ProtocolTestResp();
        
        String api = request.getParameter("api");
        String contentType = request.getParameter("contentType");
        String accept = request.getParameter("accept");
        String headers = request.getParameter("headers");
        String method = request.getParameter("method");
        String apirequest = request.getParameter("request");
        
        RequestObject requestObject = null;
        
        // The match ignores case, and only put and post receive the request body.
        if("get".equalsIgnoreCase(method)) {
            requestObject = RequestObject.get(api);
        }
        
        else if("delete".equalsIgnoreCase(method)) {
            requestObject = RequestObject.delete(api);
        }
        else if("put".equalsIgnoreCase(method)) {
            requestObject = RequestObject.put(api, apirequest);
        }
        else {
            // Any other value, including a missing method or one such as "PATCH", falls through to
            // a POST with the body.
            requestObject = RequestObject.post(api, apirequest);
        }
        
        requestObject.setAcceptHeader(accept);
        requestObject.setReqContentType(contentType);
        
        // With a single argument this is true only when the text is non-null and not all
        // whitespace.
        if(StringUtils.isNoneBlank(headers)) {
            // one "name=value" header per line
            String [] headerArr = headers.split("\n");
            Map<String, String> hMap = new HashMap<>();
            
            for(String headerItem : headerArr) {
                // A line with no "=" is skipped. For "k=a=b" only "a" is kept as the value. A
                // repeated name keeps the value from its last line. trim() also strips a trailing
                // "\r" left by CRLF input.
                String [] item = headerItem.split("=");
                if(item != null && item.length > 1) {
                    hMap.put(item[0].trim(), item[1].trim());
                }
            }
            
            requestObject.setCustomHeaders(hMap);
        }
        
        try {
            String serverResponse = serverBroker.getStringResponseForReq(requestObject);
            protocolTestResp.setResponse(serverResponse);
        }
        catch(Exception e) {
            String errorMessage = e.getMessage();
            protocolTestResp.setError(errorMessage);
        }
        
        
        return protocolTestResp;
    }

}
