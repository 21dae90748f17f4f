/*
 * Exposes VNAServiceBroker over HTTP, with one handler per broker method, and returns the broker's
 * text as plain-text bodies. Some URLs are shared and the HTTP method selects the operation.
 * VNAConfiguration.do and SyslogConfiguration.do read on GET and write on POST, and Modality.do
 * adds on POST, edits on PUT and deletes on DELETE. Handlers hold no state. A ServletException
 * from the broker, raised when the user's host cannot be resolved, propagates out of the handler.
 */
package telnerex.web.vna;

import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;

@MultiRequestHandler
public class VNAServiceController {

    /**
     * Supplies both the startup host map and the current user's preferences through its
     * LoginContext.
     */
    @Inject
    VNAServiceBroker broker;

    /**
     * Throws ServletException when the user has no resolvable VNA host.
     */
    @RequestHandlerMethod(url = "VNAConfiguration.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String getVNAConfiguration() throws ServletException {
        return broker.getVNAConfiguration();
    }

    /**
     * Never throws; it returns null when the user has no host set, and the host returned need not
     * be in the broker's map.
     */
    @RequestHandlerMethod(url = "CurrentClientHostName.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String getCurrentClientHostName() {
        return broker.getCurrentClientHostName();
    }

    /**
     * Returns the user's base URL plus "/VNAServer", or throws when no host resolves.
     */
    @RequestHandlerMethod(url = "GetViewerUrl.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String getViewerUrl() throws ServletException {
        return broker.getViewerUrl();
    }

    /**
     * Same URL as the GET above; the POST method selects a write. Missing Integer ports reach the
     * server as the text "null".
     */
    @RequestHandlerMethod(url = "VNAConfiguration.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String setVNAConfiguration(@ReqParam String aet,
                                    @ReqParam Integer dport,
                                    @ReqParam Integer hl7port,
                                    @ReqParam String username,
                                    @ReqParam String password,
                                    @ReqParam String endpoint) throws ServletException {
        return broker.setVNAConfiguration(aet, dport, hl7port, username, password, endpoint);
    }

    @RequestHandlerMethod(url = "SyslogConfiguration.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String getSyslogConfiguration() throws ServletException {
        return broker.getSyslogConfiguration();
    }

    /**
     * Write counterpart of the GET on the same URL; a missing port is sent as "null".
     */
    @RequestHandlerMethod(url = "SyslogConfiguration.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String setSyslogConfiguration(@ReqParam String hostname, @ReqParam Integer port, @ReqParam String protocol) throws ServletException {
        return broker.setSyslogConfiguration(hostname, port, protocol);
    }


    @RequestHandlerMethod(url = "Modalities.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String getModalities() throws ServletException {
        return broker.getModalities();
    }

    /**
     * POST on Modality.do adds; PUT and DELETE on the same URL edit and remove.
     */
    @RequestHandlerMethod(url = "Modality.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String addModality(@ReqParam String aet,
                              @ReqParam String host,
                              @ReqParam Integer dport,
                              @ReqParam String alias) throws ServletException {
        return broker.addModality(aet, host, dport, alias);
    }

    /**
     * PUT selects an edit and needs the id of an existing modality.
     */
    @RequestHandlerMethod(url = "Modality.do", requestMethod = RequestMethod.PUT)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String editModality(@ReqParam Integer id,
                              @ReqParam String aet,
                              @ReqParam String host,
                              @ReqParam Integer dport,
                              @ReqParam String alias) throws ServletException {
        return broker.editModality(id, aet, host, dport, alias);
    }

    /**
     * Handled as GET here, although the broker forwards it to the server as a POST.
     */
    @RequestHandlerMethod(url = "pingModality.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String pingModality(@ReqParam Integer id) throws ServletException {
        return broker.pingModality(id);
    }

    /**
     * Passes the id through; the broker posts it to switchPPSListener.
     */
    @RequestHandlerMethod(url = "switchPPSListener.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String switchPPSListener(@ReqParam Integer id) throws ServletException {
        return broker.switchPPSListener(id);
    }


    /**
     * DELETE on Modality.do removes the modality with this id.
     */
    @RequestHandlerMethod(url = "Modality.do", requestMethod = RequestMethod.DELETE)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String deleteModality(@ReqParam Integer id) throws ServletException {
        return broker.deleteModality(id);
    }

}
