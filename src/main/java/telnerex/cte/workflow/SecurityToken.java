/*
 * Wraps a saved WF_Token_t row that holds a user's login token for a workflow job. newInstance
 * builds and saves a new row, and the constructor wraps an existing one. Logout ends the session
 * in one of two ways: it deletes the session guid from UMQSDKSessions, or, when there is no guid,
 * it decrypts the token and logs it out through ImpersonateUtil. Either way the token column is
 * then nulled and saved, so isLoggedIn turns false and a second logout does nothing.
 */
package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.db.engine.WF_Token_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.UserEntity;

import org.apache.commons.lang.StringUtils;

public class SecurityToken {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(SecurityToken.class);

	/**
	 * Copies the user, token, guid, job and CommCell ids into a new row and saves it. A save
	 * failure is logged and rethrown as EvFailureException with the database message, so no
	 * SecurityToken is ever returned for an unsaved row.
	 */
	public static SecurityToken newInstance(UserEntity model, String guid, String token, WorkflowContext context) throws EvFailureException {
		WF_Token_t t = context.getDataAccess().newToken();
		t.userId.set(model.getUserId());
		t.userName.set(model.getUserName());
		t.Token.set(token);
		t.SessionGuid.set(guid);
		t.jobId.set(context.getJobId());
		t.commCellId.set(context.getCommCellId());
		
		try
		{
			t.save();
		}
		catch(CTEDBException excep)
		{
			logger.error(context.getJobId(), "failed to save WF_Token for user [" + model.getUserName() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		return new SecurityToken(t);
	}
	
	public static void logout(WF_Token_t token) {
		SecurityToken st = new SecurityToken(token);
		st.logout();
	}
	private WF_Token_t token;
	
	public SecurityToken(WF_Token_t token) 
	{
		this.token = token;
		// a stored token may carry the session guid as "token,guid"
		if (this.token.Token.get() != null) {
			if (this.token.Token.get().contains(",")) {
				// For example, a stored "abc,g1" leaves Token as "abc" and SessionGuid as "g1".
				String[] parts = StringUtils.split(this.token.Token.get(), ',');
				this.token.Token.set(parts[0]);
				this.token.SessionGuid.set(parts[1]);
			}
		}
	}
	public int getTokenId() 
	{
		return token.TokenId.get();
	}
	public int getUserId() 
	{
		return token.userId.get();
	}
	public String getUserName() 
	{
		return token.userName.get();
	}
	public long getJobId()
	{
		return token.jobId.get();
	}
	public int getCommCellId()
	{
		return token.commCellId.get();
	}
	public String getToken() 
	{
		return token.Token.get();
	}
	public String getSessionGuid() {
		return token.SessionGuid.get();
	}
	public boolean isLoggedIn() 
	{
		// A null or empty token counts as logged out, which matches the null that logout writes.
		return !token.Token.isNull() && token.Token.get().length() > 0;
	}
	
	public String toString() 
	{
		return getToken();
	}
	
	public void logout()
	{
		if (!isLoggedIn()) {
			logger.debug("token for user [%s] has already been logged out", getUserName());
			return;
		}
		
		logger.debug("logging out user token [%s]", token.userName.get());

		// A non-empty guid selects the database path. The reservation is closed in finally whether
		// or not the delete succeeds, and a delete failure is only logged.
		if (getSessionGuid() != null && getSessionGuid().length() > 0) {
			CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
			try
			{
				String stmtString = String.format("DELETE FROM UMQSDKSessions WHERE GUID = '%s'", getSessionGuid().replace("'", "''"));
				try
				{
					res.execute(stmtString);
				}
				catch(CTEDBException excep)
				{
					logger.error(token.jobId.get(), "failed to delete guid [" + getSessionGuid() + "] from UMQSDKSessions table", excep);
				}
			}
			finally
			{
				res.close();
			}	
		}
		else
		{
			try
			{
				// Without a guid, the token itself is decrypted to find the CommServ host and
				// client to log out against. Any failure here is logged and swallowed, so the row
				// is still cleared below.
				TokenInfo tokenInfo = TokenInfo.decrypt(token.Token.get());
				ImpersonateUtil.getInstance().logoutToken(tokenInfo.getCommServHost(), tokenInfo.getCommServClient(), token.Token.get());
			}
			catch(Throwable excep)
			{
				logger.error(token.jobId.get(), "failed to logout token for user [" + token.userName.get() + "]", excep);
			}
		}
		
		token.Token.setNull();
		
		try
		{
			token.save();
		}
		catch(CTEDBException excep)
		{
			logger.error(token.jobId.get(), "failed to remove token for user [" + token.userName.get() + "]", excep);
		}
	}
}
