/*
 * Serves the two POST endpoints of password recovery: a forgot-password request tagged with the
 * caller's host, and a reset that applies a new password using a token. Both hand the work to the
 * injected ResetPasswordService.
 */
package telnerex.web.login;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.ServerException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.net.UnknownHostException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ResetPasswordController {

    @Inject
    ResetPasswordService resetPasswordService;

    private static Logger logger = LoggerFactory.getLogger(ResetPasswordController.class);

    @RequestHandlerMethod(url = "forgotPassword.do", requestMethod = RequestMethod.POST)
    public void handleForgotPassword(@ReqParam String username, HttpServletRequest servletReq) {
        String ipAddress = "";
        try {
            // The host lookup runs before the service call. If it fails with UnknownHostException,
            // the error is logged and rethrown as ServerException, and no forgot-password request
            // is sent.
            ipAddress = CVCoreUtil.getClientHostName(servletReq);
        } catch (UnknownHostException e) {
            logger.error("Error while reading host IPAddress: ", e);
            throw new ServerException("Error while reading host IPAddress: " + e);
        }
        resetPasswordService.forgotPassword(username, ipAddress);
    }

    @RequestHandlerMethod(url = "resetPassword.do", requestMethod = RequestMethod.POST)
    public void handleResetPassword(@ReqParam String token, @ReqParam String password, HttpServletRequest servletReq) {
        // Token and password pass through unchanged; the service decodes the password.
        resetPasswordService.resetPassword(token, password);
    }
}
