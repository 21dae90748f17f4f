/*
 * Serves the patching page that PatchingStatusService redirects non-ajax requests to while a patch
 * is running. doGet fetches the patching info with the current login token, parses the JSON into
 * PatchingInfo, and forwards it to the patching JSP together with an admin flag read from a
 * cookie. When the info cannot be fetched or is empty, it redirects back to the ref parameter, but
 * only if that URL passes the redirect check.
 */
package telnerex.web.core.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.patching.PatchingInfo;
import telnerex.web.core.util.AppSpecificUtil;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;
import jakarta.servlet.annotation.WebServlet;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebServlet(urlPatterns = "/patching")
public class PatchingStatusServlet extends HttpServlet {

	private static Logger logger = LoggerFactory.getLogger(PatchingStatusServlet.class); 
	
    @Inject
    private AppSpecificUtil appSpecificUtil;
	
	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		
    	LoginContext loginContext = CVCoreUtil.lookup(LoginContext.class);
    	// With no login context, an empty token is sent to the patching service.
    	String token = "";
    	boolean isAdminUser = false;
        if (loginContext != null) {
        	token = loginContext.getLoginToken();
        }

        Cookie[] cookies = req.getCookies();
        if (cookies != null) {
        	for (Cookie cookie : cookies) {
        		if (cookie.getName().equals("cc_sip")) {
        			// If several cc_sip cookies are present, the last one wins; only the exact
        			// value "true" marks an admin.
        			isAdminUser = "true".equals(cookie.getValue());
        		}
        	}
        }
		
		String patchingInfoResp = null;
		try{ // getting patching info from the patching service
			patchingInfoResp = PatchingStatusService.INSTANCE.getPatchingInfo(token);
        } catch (Exception e) {
            logger.error("Error getting patching info from patching server" + e);
        	String redirectURI = req.getParameter("ref");
            
        	if(!StringUtils.isBlank(redirectURI) && CVCoreUtil.isValidUrlToRedirect(req, redirectURI)) {
    			resp.sendRedirect(redirectURI);
    			return;
    		}
        }
		
		// This branch is also reached after a failed fetch with no usable ref; when ref is missing
		// or rejected, nothing is redirected or forwarded, and the response is left empty.
		if(patchingInfoResp == null || patchingInfoResp.isEmpty()) {
			logger.error("Patching status not available");
        	String redirectURI = req.getParameter("ref");
        	if(!StringUtils.isBlank(redirectURI) && CVCoreUtil.isValidUrlToRedirect(req, redirectURI)) {
    			resp.sendRedirect(redirectURI);
    		}
		} else {	
	        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
			PatchingInfo patchingInfo = gson.fromJson(patchingInfoResp, PatchingInfo.class);
			req.setAttribute("PatchingStatus", patchingInfo);
			req.setAttribute("IsAdminUser", isAdminUser);
			req.getRequestDispatcher("patching/patching.jsp").forward(req, resp);
		}
	}

}
