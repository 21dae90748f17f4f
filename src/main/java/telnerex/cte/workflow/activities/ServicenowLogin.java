/*
 * Obtains an OAuth access token by sending a form-encoded POST to the endpoint's oauth_token.do.
 * It uses either the password grant or the refresh-token grant, and sends the client id and secret
 * with both. On a 200 reply, access_token from the JSON body becomes authToken and refresh_token
 * replaces refreshToken, so a later run with refreshTokenRequest set can renew the token without
 * the password. Any other status code returns FAILED.
 */
package telnerex.cte.workflow.activities;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.InputOutput;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.ArrayList;
import java.util.List;

import workflow.types.EncryptedString;
import workflow.types.NameValue;
import workflow.types.WebMethod;
import workflow.types.WebPostType;
import workflow.types.WebRequest;

public class ServicenowLogin extends AbstractHttpClientActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ServicenowLogin.class);
    
    @Input(required = true)
    public String username;
    @Input(required = true)
    public EncryptedString password;
    @Input(required = true)
    public String clientId;
    @Input(required = true)
    public EncryptedString clientSecret;
    @Input(required = true)
    public Boolean refreshTokenRequest;
    /**
     * Read as the credential for the refresh grant, then overwritten with the server's new refresh
     * token after a 200 reply.
     */
    @InputOutput
    public String refreshToken;
    @InputOutput
    public String EndPointURL;
    @Output
    public String authToken;
     
    
    @Override
    public AttemptStatus execute(ActivityContext context)
            throws InterruptedException  {

        // Fails early only when there is neither a non-blank refresh token nor a username together
        // with a non-blank password; which grant is sent is decided separately by
        // refreshTokenRequest.
        if (isEmptyString(this.refreshToken) &&
                (isEmptyString(this.username) || this.password == null || isEmptyString(this.password.getPlainText()) ) ) {
            logger.error("Either refresh token or username/password must be provided.");
          return AttemptStatus.FAILED;
        }
         
      WebRequest request = new WebRequest(); 
      request.setMethod(WebMethod.POST);
      List<NameValue> paramList = new ArrayList<NameValue>();
      String grantType = "";
      // For example, true sends refresh_token with grant_type=refresh_token, and false sends
      // username and password with grant_type=password.
      if (refreshTokenRequest) {
        grantType = "refresh_token";
        paramList.add(new NameValue("refresh_token", this.refreshToken));
      } else {
        grantType = "password";
        paramList.add(new NameValue("username", this.username));
        paramList.add(new NameValue("password", this.password.getPlainText()));
      }
      paramList.add(new NameValue("grant_type", grantType));
      paramList.add(new NameValue("client_id", clientId));
      paramList.add(new NameValue("client_secret", clientSecret.getPlainText()));
      request.setPostParameters(paramList);
      request.setPostType(WebPostType.Form);

      // The secret and password are masked in this log line; only the grant type, client id and
      // username appear.
      logger.debug("sending request to server with : grant_type ["+ grantType 
            + "], client_id [" + clientId
            + "], client_secret [*****]"
            + ", username[" + username + "]"
            +", password[*****]");

      // A slash is added only if missing, so "h" and "h/" both give "h/oauth_token.do".
      request.setUrl(this.EndPointURL + (this.EndPointURL.endsWith("/")?"":"/")
      +"oauth_token.do");

      AttemptStatus status = super.executeRequest(request, context);

      if (status == AttemptStatus.SUCCESS) {
        // Only 200 counts as a good reply; the raw body is logged to help diagnose the rejection.
        if (this.statusCode != 200) {
          logger.error("Server return with message : " + this.output.toString());
          return AttemptStatus.FAILED;
        }
        JsonParser jsonParser = new JsonParser();
        JsonObject jobj = (JsonObject) jsonParser.parse(this.output);
        this.authToken = jobj.get("access_token").getAsString();
        this.refreshToken = jobj.get("refresh_token").getAsString();
      }

      return AttemptStatus.SUCCESS;
    
    }
    /**
     * Whitespace-only text counts as empty, so "  " is treated the same as null.
     */
    public boolean isEmptyString(String str) {
        if (str == null || (str.trim().isEmpty())) {
            return true;
        }
        return false;
    }
}
