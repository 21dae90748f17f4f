/*
 * Changes the logged-in user's password by sending an UpdateUserPropertiesRequest to the server's
 * ChangePassword endpoint. handleReset checks the method and the context-wide password-management
 * switch, then builds the request with createRequestObject from Base64-encoded form fields and the
 * login context. It reads the first entity result and updates session flags on success. A forced
 * change, marked by the FORCE_PASSWORD_CHANGE session flag, alters the request and leaves a marker
 * for the login flow. processResponse is a separate path for JSON replies, with its own success
 * and failure text.
 */
package telnerex.web.handlers;

import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.PasswordOperationType;
import telnerex.msgs.web.App.UpdateUserPropertiesRequest;
import telnerex.msgs.web.App.UpdateUserPropertiesResponse;
import telnerex.msgs.web.App.UserInfo;
import telnerex.msgs.web.App.UserValidationParams;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerResponse;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ChangePasswordHandler extends DefaultHandler {

    private static Logger logger = LoggerFactory.getLogger(ResetPasswordHandler.class);

    @Inject
    private LoginContext loginContext;
    
    @Inject
	private RequestUtil reqUtil;
    
    @RequestHandlerMethod(url = "changePassword.do", requestMethod = RequestMethod.POST)
    public void handleReset(HttpServletRequest httpReq, HttpServletResponse resp) throws IOException {

        // Any request whose method is not POST, in any letter case, gets 404 and makes no server
        // call.
        if (!httpReq.getMethod().equalsIgnoreCase("post")) {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        if ((Boolean) RequestContext.getServletContext().getAttribute("disableUserPasswordManagement")) {
            // Request to change password for the user account with DISABLE_USER_PASSWORD_MANAGEMENT set to true
            logger.debug("Request to change password for the user account with DISABLE_USER_PASSWORD_MANAGEMENT set to true");
            this.write(this.getString("operation.nosec.error"));
            return;
        }
        // The flag is read before the call because a successful change resets it below.
        Boolean isforcePassword = (Boolean) getRequest().getSession().getAttribute("FORCE_PASSWORD_CHANGE");

        RequestObject req = createRequestObject();
        ServerResponse serverResp = serverBroker.getServerResponse(req, UpdateUserPropertiesResponse.class);
        UpdateUserPropertiesResponse changePwdResp = (UpdateUserPropertiesResponse) serverResp.getResponse();
        GenericEntityResponse genericResp = changePwdResp.getResponse().get(0);
        if (genericResp.getErrorCode() == 0) {
            logger.debug("Password changed successfully");
            // Success clears the forced-change flag; when the change was forced, it also sets
            // forcePasswordChangeLogin for later requests in the session.
            getRequest().getSession().setAttribute("FORCE_PASSWORD_CHANGE", false);
            if(isforcePassword!=null && isforcePassword) {
            	getRequest().getSession().setAttribute("forcePasswordChangeLogin", true);
            }
            // An empty body signals success; on failure the body is the server's error string.
            write("");
        } else {
            write(genericResp.getErrorString());
        }
    }

    @Override
    public void processResponse(HttpServletRequest request, HttpServletResponse servletResp, ServletContext context, String customResp) {

        UpdateUserPropertiesResponse resetPwdResp = (UpdateUserPropertiesResponse) getRespObjectFromJson(UpdateUserPropertiesResponse.class, customResp);
        List<GenericEntityResponse> genericRespList = resetPwdResp.getResponse();
        // An empty list writes the failure text, and exactly one result writes the login URL on
        // success; two or more results write nothing.
        if (genericRespList.isEmpty()) {
            logger.debug("No response from the server...");
            write("Failed to change password...");
        } else if (genericRespList.size() == 1) {
            logger.debug("Response received from server");
            GenericEntityResponse aResp = genericRespList.get(0);
            logger.debug("Error Code = " + aResp.getErrorCode());
            logger.debug("Error String = " + aResp.getErrorString());
            if (aResp.getErrorCode() == 0) {
                logger.debug("Password change successfully");
                // Example: with context path "/webconsole" the body is "/webconsole/login".
                write(context.getContextPath() + "/login");
            } else {
                logger.debug("Changing password failed");
                write("Failed to change password...");
            }
        }
    }

    private RequestObject createRequestObject() {
    	
        HttpServletRequest httpRequest = getRequest(); 
        UpdateUserPropertiesRequest changePwdReq = new UpdateUserPropertiesRequest();
        List<UserInfo> users = new ArrayList<>();
        UserInfo user = new UserInfo();
        UserValidationParams validationParameters = new UserValidationParams();
        
        validationParameters.setPasswordOperationType(PasswordOperationType.CHANGE_PWD);
        // Both passwords arrive Base64-encoded in the oldPassword and newPassword parameters and
        // are decoded to raw bytes here.
        validationParameters.setPassword(Base64.decodeBase64(httpRequest.getParameter("oldPassword")));
        user.setValidationParameters(validationParameters);
        user.setPassword(Base64.decodeBase64(httpRequest.getParameter("newPassword")));
        user.setUserEntity(loginContext.getUserEntity());
        // Any value other than "true", ignoring case, leaves other sessions active; so does a
        // missing parameter.
        user.setRemoveOtherActiveSessions(Boolean.parseBoolean(httpRequest.getParameter("isLogoutAllSessions")));
        users.add(user);
        changePwdReq.setUsers(users);
        logger.debug("Requesting server to change password for the user account");
        RequestObject reqObj = new RequestObject(getBaseURL() + "ChangePassword", changePwdReq);
        Boolean isforcePassword = (Boolean) getRequest().getSession().getAttribute("FORCE_PASSWORD_CHANGE");
        // In a forced change the user entity is replaced by one that carries only the user id, and
        // other sessions are always removed, whatever isLogoutAllSessions says.
        if(isforcePassword!=null && isforcePassword) {
        	Integer userId = loginContext.getUserEntity()!=null ? loginContext.getUserEntity().getUserId() : null;
        	// Without a user id from the login context, the request keeps the full login entity
        	// and the submitted logout choice.
        	if(userId!=null) {
        		UserEntity userEntity = new UserEntity();
    			userEntity.setUserId(userId);
    			user.setUserEntity(userEntity);
    			user.setRemoveOtherActiveSessions(true);
    			try {
					// The passwords are decoded again from the same parameters, and a failure here
					// is only logged.
					validationParameters.setPassword(Base64.decodeBase64(httpRequest.getParameter("oldPassword")));
					user.setPassword(Base64.decodeBase64(httpRequest.getParameter("newPassword")));
				} catch (Exception e) {
					logger.error(e.getMessage());
				}
        	}
        }
        return reqObj;
    }
}
