/*
 * Turns an encrypted CommCell login token into a CommCellToken. decrypt runs the token through
 * CVPassword, parses the resulting XML and reads the CommServe host, CommServe client name and
 * user from attributes of the tokenInfo element. Instances only come from decrypt, since the
 * constructor is private, and nothing changes their fields afterwards.
 */
package telnerex.cte.workflow;

import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.qnet.sys.CVPassword;

public class TokenInfo implements CommCellToken {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(TokenInfo.class);
	
	/**
	 * XPath expressions evaluated against the decrypted document. The string() wrapper makes each
	 * one yield text, which decrypt casts to String.
	 */
	public static final String TOKEN_COMMSERVHOST = "string(/QSDKLogin_QAllTokenInfo/tokenInfo/@commServer)";
	public static final String TOKEN_COMMSERVCLIENT = "string(/QSDKLogin_QAllTokenInfo/tokenInfo/@csClientName)";
	public static final String TOKEN_USERNAME = "string(/QSDKLogin_QAllTokenInfo/tokenInfo/@user)";

	private String token;
	private String commServHost;
	private String commServClient;
	private String userName;
	
	public static TokenInfo decrypt(String token) throws EvFailureException {
		CVPassword cvp = new CVPassword();
		String xml = cvp.decrypt(token);
		logger.debug("parsing token xml");
		WorkflowElement element = WorkflowElement.parse(xml);
		
		if (element == null){
			logger.error("failed to decrypt token");
			throw new EvFailureException(new EvMessageContainer("failed to decrypt token"));
		}
		TokenInfo ti = new TokenInfo();
		// Keeps the original encrypted text rather than the XML, so getToken hands back exactly
		// what the caller passed in.
		ti.token = token;
		// Each attribute is read in its own try so the log names the exact path that failed. Any
		// failure aborts the whole decode with an EvFailureException carrying the cause's message.
		try {
			ti.commServHost = (String)element.selectSingleNode(TOKEN_COMMSERVHOST);
		} catch (Exception e) {
			logger.error(String.format("failed to retrieve elements path [%s]", TOKEN_COMMSERVHOST), e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
		try {
			ti.commServClient = (String)element.selectSingleNode(TOKEN_COMMSERVCLIENT);
		} catch (Exception e) {
			logger.error(String.format("failed to retrieve elements path [%s]", TOKEN_COMMSERVCLIENT), e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
		try {
			ti.userName = (String)element.selectSingleNode(TOKEN_USERNAME);
		} catch (Exception e) {
			logger.error(String.format("failed to retrieve elements path [%s]", TOKEN_USERNAME), e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
		return ti;
	} 
	
	private TokenInfo() {		
	}

	@Override
	public String getCommServHost() {
		return this.commServHost;
	}

	@Override
	public String getCommServClient() {
		return this.commServClient;
	}

	public String getUserName() {
		return this.userName;
	}

	@Override
	public String getToken() {
		return this.token;
	}
}
