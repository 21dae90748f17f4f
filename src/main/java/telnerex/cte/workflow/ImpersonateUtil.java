/*
 * Runs the qlogin and qlogout commands with credentials or a token and builds an encrypted token
 * string. A lazily created single instance also loads the WorkflowEvent native library that its
 * two native methods rely on.
 */
package telnerex.cte.workflow;

import telnerex.cte.util.Base64;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.qnet.sys.CVPassword;

import org.apache.commons.lang.StringEscapeUtils;

public class ImpersonateUtil
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ImpersonateUtil.class);
    private static final String TOKEN_INFO_STRING = "<QSDKLogin_QAllTokenInfo><tokenInfo commServer=\"%s\" csClientName=\"%s\" guid=\"%s\" user=\"%s\"/></QSDKLogin_QAllTokenInfo>";

    private static ImpersonateUtil instance;

    public static ImpersonateUtil getInstance()
    {
        if(instance == null)
            instance = new ImpersonateUtil();

        return instance;
    }

    private ImpersonateUtil()
    {
        // A load failure is only logged, so construction still succeeds, and calling the native
        // methods below would then throw UnsatisfiedLinkError.
        try { System.loadLibrary("WorkflowEvent"); }
        catch(Throwable t) { logger.error("error loading WorkflowEvent dll", t); }
    }

    public String loginUser(String commServHost, String commServClient, String user, String password) throws Exception
    {
        String command = "qlogin";
        String args = String.format("-u '%s' -ps '%s' -cs '%s' -csn '%s' -gt", user, password, commServHost, commServClient);
        return WorkflowUtils.executeCommand(command, args);
    }

    public String generateToken(String commServHost, String commServClient, String userName, String sessionGuid) throws Exception
    {
        CVPassword cvp = new CVPassword();

        // Fills the XML template with the host, the client name, the Base64 form of the session
        // GUID and the XML-escaped user name, then encrypts the whole string.
        return cvp.encrypt(String.format(TOKEN_INFO_STRING, commServHost, commServClient, Base64.encode(sessionGuid), StringEscapeUtils.escapeXml(userName)));
    }

    public void logoutToken(String commServHost, String commServClient, String token) throws Exception
    {
        String command = "qlogout";
        String args = String.format("-cs '%s' -tk '%s'", commServHost, token);
        WorkflowUtils.executeCommand(command, args);
    }

    public native String findCommServerHostName();

    public native String findCommServerClientName();
}
