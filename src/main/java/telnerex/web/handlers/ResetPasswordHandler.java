/*
 * Backs two password-recovery steps against the server. resetPassword.do posts a user name and the
 * caller's host name to the ForgotRequest API. resetPasswordReq.do posts the new password with the
 * reset token carried as the Reset-Password-token header. Both write an empty string on success
 * and error text otherwise. processResponse handles a raw JSON UpdateUserPropertiesResponse
 * instead and writes either the login URL or a fixed failure message.
 */
package telnerex.web.handlers;

import telnerex.msgs.web.Api.GenericResp;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.PasswordOperationType;
import telnerex.msgs.web.App.UpdateUserPropertiesRequest;
import telnerex.msgs.web.App.UpdateUserPropertiesResponse;
import telnerex.msgs.web.App.UserInfo;
import telnerex.msgs.web.App.UserValidationParams;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.ServerUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.ServerResponse;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ResetPasswordHandler extends DefaultHandler
{

	private static Logger logger = LoggerFactory.getLogger(ResetPasswordHandler.class);
	
	/**
	 * Both API paths start with a slash and are appended directly to getBaseURL().
	 */
	private static String FORGOT_PASSWORD_REQUEST_API = "/user/Password/ForgotRequest";
	private static String RESET_PASSWORD_REQUEST_API  = "/user/Password/Forgot";
	
	
	@RequestHandlerMethod(url = "resetPassword.do",requestMethod = RequestMethod.POST)
	public void handleForgotPassword() 
	{
		// The request is built and sent in one step; the code assumes a non-null reply and reads
		// its error code directly.
		GenericEntityResponse genericResp =  serverBroker.getResponse(createForgotRequestObject(), GenericEntityResponse.class);
		if(genericResp.getErrorCode() == 0)
		{
			logger.debug("Forgot Password request sent successfully");
			// An empty body is the success signal; any non-empty text written here is the server's
			// error string.
			write("");
		}
		else
		{
			write(genericResp.getErrorString());
		}
	}
	
	/**
	 * Reset the user's password using the reset token from the request.
	 * Writes an empty string on success, otherwise the error message.
	 */
	@RequestHandlerMethod(url = "resetPasswordReq.do",requestMethod = RequestMethod.POST)
	public void handleResetPassword() 
	{
		// Unlike the forgot step, this uses getServerResponse so a failed call can still be
		// inspected for an error message.
		ServerResponse serverResponse =  serverBroker.getServerResponse(createResetRequestObject(), UpdateUserPropertiesResponse.class, false);
		if(serverResponse.isSuccessful())
		{
			UpdateUserPropertiesResponse genericResp =  (UpdateUserPropertiesResponse)serverResponse.getResponse();
				
			// Success means either no entries in the response list or a zero code in the first
			// entry; entries after the first are never examined.
			if(genericResp.getResponse().size() == 0 || genericResp.getResponse().get(0).getErrorCode() == 0)
			{
				logger.debug("Password reset successfully");
						write("");
			}
			else
			{
				write(genericResp.getResponse().get(0).getErrorString());
			}
		}
		else
		{
			// A failed call must carry an Api.GenericResp, a different type from the App responses
			// used elsewhere here; anything else raises ServerException instead of writing a
			// message.
			if(serverResponse.getResponse() instanceof GenericResp == false)
			{
				throw new ServerException("Unexpected response type");
			}
			
			String errorMessage = ((GenericResp)serverResponse.getResponse()).getErrorMessage();
			write(errorMessage);
			
		}
				
	}

	@Override
	public void processResponse(HttpServletRequest request, HttpServletResponse servletResp, ServletContext context,
			String customResp) {
		
		// customResp is JSON text deserialized into the same response type the reset call uses.
		UpdateUserPropertiesResponse resetPwdResp =  (UpdateUserPropertiesResponse)getRespObjectFromJson(UpdateUserPropertiesResponse.class, customResp);
		List<GenericEntityResponse> genericRespList = resetPwdResp.getResponse();
		
		// An empty list is reported as a failure here, unlike handleResetPassword, which treats an
		// empty list as success.
		if(genericRespList.isEmpty())
		{
			logger.debug("No response from the server...");
			write("Failed to reset password...");
		}
		else if(genericRespList.size() == 1)
		{
			logger.debug("Response received from server");
			GenericEntityResponse aResp = genericRespList.get(0);
			logger.debug("Error Code = "+aResp.getErrorCode());
			logger.debug("Error String = "+aResp.getErrorString());
			if(aResp.getErrorCode() == 0)
			{
				logger.debug("Password reset successfully");
				// On success the client receives the login path under the web context, for example
				// "/app/login" when the context path is "/app".
				write(context.getContextPath()+"/login");
			}
			else
			{
				logger.debug("Resetting password failed");
				write("Failed to reset password...");
			}
		}
	}
	
	/**
	 * Create a request object for a forgot-password request
	 * 
	 * @return Request object created
	 */
	private RequestObject createForgotRequestObject()
	{
		HttpServletRequest httpRequest = getRequest();
		String username = httpRequest.getParameter("username");
		logger.debug("Requesting server to reset password for the user account");
		RequestObject ro = new RequestObject(getBaseURL() + FORGOT_PASSWORD_REQUEST_API);
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("userName", username);
		// Stays empty when the host lookup fails, and the request is still sent with that value.
		String ipAddress="";
		try {
			ipAddress = ServerUtil.getClientHostName(getRequest());
		} catch (UnknownHostException e) {
			logger.error("Error while reading host IPAddress: ", e);
		}
		paramMap.put("hostName", ipAddress);
		ro.setParamMap(paramMap);
		ro.setRequestMethod(RequestMethod.POST);
		return ro;
		
	}
	
	private RequestObject createResetRequestObject()
	{
		HttpServletRequest httpRequest = getRequest();
		String tk = httpRequest.getParameter("token");
		UpdateUserPropertiesRequest changePwdReq = new UpdateUserPropertiesRequest();
		List<UserInfo> users = new ArrayList<UserInfo>();
		UserInfo user=new UserInfo();
		
		UserValidationParams validationParameters=new UserValidationParams();
		validationParameters.setPasswordOperationType(PasswordOperationType.FORGOT_PWD);
		validationParameters.setPassword((new String("")).getBytes());
		
		// The password parameter arrives Base64-encoded and is decoded to raw bytes before
		// sending.
		user.setPassword(Base64.decodeBase64(httpRequest.getParameter("password")));
		users.add(user);
		// The validation parameters mark this as a forgot-password operation, which the token
		// header below goes with.
		user.setValidationParameters(validationParameters);
		// Asks the server to end the user's other sessions once the password changes.
		user.setRemoveOtherActiveSessions(true);
	    changePwdReq.setUsers(users);
		
		logger.debug("Requesting server to reset password for the user account");
		RequestObject ro = new RequestObject(getBaseURL() + RESET_PASSWORD_REQUEST_API, changePwdReq);
		ro.setRequestMethod(RequestMethod.POST);
		
		Map<String, String> headers = new HashMap<String, String>();
		// The token travels only as a custom header, not in the request body.
		headers.put("Reset-Password-token", tk);
		ro.setCustomHeaders(headers);
		
		return ro;
	}
	
}
