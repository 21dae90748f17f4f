/*
 * Registers a new user from the POST register.do form. createRequestObject copies the form fields
 * into a single-user CreateUserRequest for the RegisterUser service. handleRegisterUser then maps
 * the reply to a JSON ClientResp. The reply is read first as a GenericResp and, if that cast
 * fails, as a WorkflowCompletionResponse, so both reply shapes end as the same success or error
 * response.
 */
package telnerex.web.handlers;

import telnerex.msgs.web.App.CreateUserRequest;
import telnerex.msgs.web.App.CreateUserResponse;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.UserInfo;
import telnerex.msgs.web.App.UserType;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.Workflow.WorkflowCompletionResponse;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerResponse;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class RegisterHandler extends DefaultHandler {

	private static Logger logger = LoggerFactory.getLogger(RegisterHandler.class);
	
	@RequestHandlerMethod(url = "register.do",requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ClientResp handleRegisterUser() 
	{	RequestObject req = createRequestObject();

		// The declared class is CreateUserResponse, but the object returned by getResponse may be
		// either of the two types handled below.
		ServerResponse serverResp = serverBroker.getServerResponse(req, CreateUserResponse.class);
		ClientResp response = new ClientResp();
		
		try 
		{
			// Throws ClassCastException when the server answered with a workflow response, which
			// moves control to the catch block.
			GenericResp resp=(GenericResp)serverResp.getResponse();
			
				if (resp.getErrorCode() == 0) 
				{
					logger.debug("No error in response");		
					response.setSuccessResponse();
				} 
				else 
				{
					logger.error("Error in response");
					// Only codes 1 and 104 pass the server's own message to the user; every other
					// nonzero code gets the localized Exception_Text.
					if (resp.getErrorCode() == 1||(resp.getErrorCode() == 104)) {
						response.setErrorResponse(resp.getErrorMessage());
					} 
					else 
					{
						
						response.setErrorResponse(getString("Exception_Text"));
					}
				}
			} 
		catch (ClassCastException ex) 
			{
				// If the reply is neither type, this cast throws out of the method.
				WorkflowCompletionResponse resp=(WorkflowCompletionResponse)serverResp.getResponse();
				if (resp.getErrorCode()  == 0) {
					logger.debug("No error in response");		
					response.setSuccessResponse();
				} 
					else 
				{
						logger.error("Error in response");
						// In this branch only code 1 forwards the server message; 104 falls
						// through to the generic text.
						if (resp.getErrorCode()  == 1)
							
						{
							response.setErrorResponse(resp.getErrorMessage());
						} 
						else 
						{
							
							response.setErrorResponse(getString("Exception_Text"));
						}
					}
				
				
			}	
		return response;
	}
	
	private RequestObject createRequestObject()
	{
		HttpServletRequest httpReq = getRequest();
		// regType must be a decimal integer; a missing or non-numeric value makes parseInt throw
		// NumberFormatException before any request is built.
		int userType=Integer.parseInt(httpReq.getParameter("regType"));
		CreateUserRequest registerReq = new CreateUserRequest();
		List<UserInfo> users = new ArrayList<UserInfo>();
		UserInfo user=new UserInfo();
		user.setFullName(httpReq.getParameter("fullName"));
		user.setEmail(httpReq.getParameter("email"));
		user.setCompanyName(httpReq.getParameter("coName"));
		logger.debug("Normal User Registration");
		UserEntity userentity=new UserEntity();
		userentity.setUserName(httpReq.getParameter("username"));
		user.setUserEntity(userentity);
		// The password parameter is required, because getParameter returns null when it is absent;
		// its bytes use the platform default charset.
		byte[] passwordInBytes=httpReq.getParameter("password").getBytes();
		user.setPassword(passwordInBytes);
		// The description is HTML-escaped before sending, so for example "<b>" is stored as
		// "&lt;b&gt;".
		user.setDescription(StringEscapeUtils.escapeHtml4(httpReq.getParameter("description")));	
		
		users.clear();
		
		users.add(user);
		
		registerReq.setUsers(users);
		
		// Linear search for the UserType whose enum value equals regType; if none matches, the
		// request's user type is left unset.
		for (UserType ut: UserType.values())
		{
			if (ut.getEnumValue() == userType)
			{
				registerReq.setUserType(ut);
				break;
			}
		}
		
		logger.debug("Requesting server to create new user");
		return new RequestObject(getBaseURL() + "RegisterUser", registerReq);
	}
}
