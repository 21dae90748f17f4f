/*
 * Fetches export data as a string from the custom reports engine. getStringResponse builds the
 * target URL with getBaseURL, then sends a GET through ExportRequestObject with the given accept
 * type, the definition's custom headers, and encoding skipped. getBaseURL prefers the URL from
 * CVConfig. It falls back to host and port values read from the instance's registry under
 * CustomReportsEngine.
 */
package telnerex.web.export.reports;

import telnerex.cte.registry.CvRegistry;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.core.net.ServiceCallContext;
import telnerex.web.export.ExportDefinition;
import telnerex.web.export.ExportRequestObject;

import java.io.IOException;
import java.net.URI;
import java.net.URL;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.HttpClientBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataProcessor {

    private static final String DB_REG_PATH = "HKEY_LOCAL_MACHINE\\SOFTWARE\\TelneRex Systems\\Galaxy\\";
    public static final String CRENGINE_HOST = "sZCRENGINEWEBSERVERHOSTNAME";
    public static final String CRENGINE_PORT = "nCRENGINESITEPORT";
    String REGKEY_CUSTOMREPORTSENGINE = "CustomReportsEngine";
    
    private static Logger logger = LoggerFactory.getLogger(DataProcessor.class);
    private CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
    
    /**
     * Returns the body as received; errors from the request or the URL lookup propagate to the
     * caller.
     */
    public String getStringResponse(String api, String contentType, ExportDefinition definition) throws Exception {
        String url = getBaseURL(api);
        RequestObject requestObject = ExportRequestObject.build(definition).get(url);
        requestObject.setAcceptHeader(contentType);
        // Skip encoding so the content is kept exactly as it is received.
        requestObject.setSkipEncoding(true);

        // Set Additional HttpReq info like custom headers etc.
		requestObject.setCustomHeaders(definition.getHttpReq().getCustomHeaders());
		
		ServiceCallContext scc=new ServiceCallContext(cvConfig,null,null,null);
        ServerResponse<String> response = requestObject.execute(String.class,scc);
        String resp = response.getStringResponse();
        return resp;
    }
    
    private String getBaseURL(String endPoint) {
        String url = null;
        String host = null;
        Integer port = null;
        try {

            url = cvConfig.getCustomReportEngineUrl();
            //if custom reports url is not available in config props get it from registry
            if((url != null) && (!url.isEmpty())) {
                // The endpoint is appended directly, so the configured URL must already end with
                // whatever separator the endpoint needs.
                url = url + endPoint;
            } else if(url == null || url.isEmpty()) {
                logger.debug("Customreports service URL not found in config properties,  building from the registry keys.");
                // Used only for the log line; the registry lookups below pass the instance and key
                // names separately.
                String regPath = DB_REG_PATH +cvConfig.getInstance()+"\\"+REGKEY_CUSTOMREPORTSENGINE;
                logger.info("Registry Path : " + regPath);

                host = CvRegistry.getInstance(cvConfig.getInstance()).getStringValue(REGKEY_CUSTOMREPORTSENGINE,CRENGINE_HOST);
                port = CvRegistry.getInstance(cvConfig.getInstance()).getIntValue(REGKEY_CUSTOMREPORTSENGINE,CRENGINE_PORT);
    
                //If host and port are available from registry generate customreports service URL. 
                if((host != null) && !host.trim().isEmpty()  && port != null) {
                    host = host.trim();
                    url = "http://" + host + ":" + port + "/CustomReportsEngine/rest/" + endPoint;
                    url = urlEncode(url);

                    HttpClient client = HttpClientBuilder.create().build();
                    HttpRequestBase request = new HttpGet(url);
                    try{
                        // A GET probe to the built URL. Only an IOException switches to https on
                        // port 443, and any HTTP status counts as reachable. The https URL is not
                        // passed through urlEncode.
                        client.execute(request);
                        
                    }catch(IOException e){
                        logger.error("Unable to connect using http protocol, trying with http on port 443  ", e);
                        url = "https://"+host+":443"+ "/CustomReportsEngine/rest/" + endPoint; 
                    }
                }   
        }
        
        } catch (Exception e) {
            // Any other failure falls back to the configured URL with the endpoint appended.
            logger.error("", e);
            url = cvConfig.getCustomReportEngineUrl();
            url = url + endPoint;
        }

        // When neither source provides a host, url keeps the configured value. A null config URL
        // therefore ends here with ServerException, while an empty one is returned as "".
        if(url == null) {
            throw new ServerException("Customreports service URL not available");
        }
        logger.info("Custom Reports Engine Service: " + url);
        return url;
    }

    /* 
     * Encodes the path, query and fragment of a full URL.
     */
    public static String urlEncode(String val){
        // The multi-argument URI constructor quotes characters that are illegal in each part, so a
        // space in the path becomes %20. Any parse failure is rethrown as RuntimeException.
        try {
            URL urlObj = new URL(val);
            URI uri = new URI(urlObj.getProtocol(),urlObj.getAuthority(),urlObj.getPath(),urlObj.getQuery(),urlObj.getRef());
            
            return uri.toURL().toString();
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

}
