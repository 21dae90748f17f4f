/*
 * Implements AppSpecificUtil as one application-scoped bean. The version lookup sends a non-cached
 * GET for the CommServ resource through the injected ServerBroker and reads the installed SP
 * version from the reply, while the admin check looks only at the caller's existing session and
 * hands the decision to UtilHandler.isAdmin.
 */
package telnerex.web.core.util;

import telnerex.msgs.web.Api.CommCellProperties;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ServerUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.handlers.UtilHandler;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScoped
public class AppSpecificUtilImpl implements AppSpecificUtil {
    private static Logger logger = LoggerFactory.getLogger(AppSpecificUtilImpl.class);
    @Inject
    private ServerBroker serverBroker;

    @Override
    public Integer getCsInstalledSp(String baseUrl) throws Exception {
        // Stays null when the broker returns no response, so callers must handle a missing
        // version.
        Integer installedSPVersion = null;
        ServletContext servletContext = RequestContext.getServletContext();
        String url = baseUrl + "CommServ";
        RequestObject csreq = new RequestObject(url);
        // Prepared from the servlet context by ServerUtil.prepareRequestWithDummyLogin before the
        // cache flag and method are set.
        ServerUtil.prepareRequestWithDummyLogin(servletContext, csreq);
        csreq.setCacheable(false);
        csreq.setRequestMethod(RequestMethod.GET);
        CommCellProperties csresp = serverBroker.getResponse(csreq, CommCellProperties.class);
        if (csresp != null) {
            installedSPVersion = csresp.getInstalledSPVersion(false);
        }
        return installedSPVersion;
    }
    
    @Override
    public boolean isAdmin(final ServletRequest request) {
        boolean isAdmin = false;
        
        try {
            // getSession(false) never creates a session; without a session or a LOGIN_TOKEN_INFO
            // attribute the answer stays false.
            HttpSession session = ((HttpServletRequest)request).getSession(false);
            if(null != session && session.getAttribute("LOGIN_TOKEN_INFO") != null) {
                isAdmin = UtilHandler.isAdmin(session);
            } else {
                logger.debug(
                        "User has no session or no login token - assuming non-admin user");
            }
        } catch(Exception e) {
            logger.error("Failed to determine admin status", e);
        }
                
        return isAdmin;
    }
}
