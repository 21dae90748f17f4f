/*
 * Sends password-recovery requests to the server through ServerBroker. One asks the server to
 * start a forgot-password flow for a user name and host; the other submits a new password
 * authorised by a reset token carried in a header. Both turn a nonzero error code in the reply
 * into a ServerException and otherwise return nothing.
 */
package telnerex.web.login;

import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.PasswordOperationType;
import telnerex.msgs.web.App.UpdateUserPropertiesRequest;
import telnerex.msgs.web.App.UpdateUserPropertiesResponse;
import telnerex.msgs.web.App.UserInfo;
import telnerex.msgs.web.App.UserValidationParams;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.util.Base64;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResetPasswordService {

    @Inject
    ServerBroker serverBroker;

    private static Logger logger = LoggerFactory.getLogger(ResetPasswordService.class);

    private static String FORGOT_PASSWORD_REQUEST_API = "/user/Password/ForgotRequest";
    private static String RESET_PASSWORD_REQUEST_API = "/user/Password/Forgot";

    public void forgotPassword(String username, String ipAddress) {
        logger.debug("Requesting server to reset password for the user account");
        // The request has no body; the user name and host go as parameters alongside a fixed
        // custom header.
        RequestObject ro = RequestObject.post(FORGOT_PASSWORD_REQUEST_API, null);
        ro.addParam("userName", username);
        ro.addParam("hostName", ipAddress);
        ro.addCustomHeader("mode", "EdgeMode");
        GenericEntityResponse genericResp = serverBroker.getResponse(ro, GenericEntityResponse.class);
        if (genericResp.getErrorCode() != 0)
            throw new ServerException("Error in requesting for reset password in ResetPasswordService " + genericResp.getErrorString());
    }

    public void resetPassword(String token, String password) {

        UpdateUserPropertiesRequest changePwdReq = new UpdateUserPropertiesRequest();

        List<UserInfo> users = new ArrayList<>();

        UserInfo user = new UserInfo();
        UserValidationParams validationParameters = new UserValidationParams();
        // The single UserInfo gets no user name, only the new password and these validation
        // parameters.
        validationParameters.setPasswordOperationType(PasswordOperationType.FORGOT_PWD);
        validationParameters.setPassword(new String("").getBytes());

        // The password arrives Base64-encoded from the client and is sent as the decoded raw
        // bytes.
        user.setPassword(Base64.decode(password));

        users.add(user);
        // Setting validation parameters after the add still reaches the request, because the list
        // holds the same UserInfo reference.
        user.setValidationParameters(validationParameters);

        changePwdReq.setUsers(users);

        logger.debug("Requesting server to reset password for the user account");
        RequestObject ro = RequestObject.post(RESET_PASSWORD_REQUEST_API, changePwdReq);

        Map<String, String> headers = new HashMap<String, String>();
        // The reset token travels only as the Reset-Password-token header, not in the request
        // body, and this map replaces any custom headers already on the request object.
        headers.put("Reset-Password-token", token);
        ro.setCustomHeaders(headers);

        UpdateUserPropertiesResponse genericResp = serverBroker.getResponse(ro, UpdateUserPropertiesResponse.class);

        // Only the first response entry is checked, and an empty response list is treated as
        // success.
        if (genericResp.getResponse().size() != 0 && genericResp.getResponse().get(0).getErrorCode() != 0)
            throw new ServerException("Error in resetting password ResetPasswordService " + genericResp.getResponse().get(0).getErrorString());
    }
}
