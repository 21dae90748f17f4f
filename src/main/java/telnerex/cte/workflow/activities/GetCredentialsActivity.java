/*
 * Resolves a named credential into a user name and an encrypted password for later workflow steps.
 * execute checks the input and the login state, then looks up the numeric id for the name in
 * APP_Credentials. It next asks AppViewCMCredentials for the credentials visible to the current
 * user. Only if the name appears in that list does it run AppGetAssocToCMCredentials on the id to
 * fill the outputs. Each database step opens its own reservation and closes it in finally. The id
 * found in the first step is written back into the credential input, and the final query reads it
 * from there.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.App.CredentialRecordInfo;
import telnerex.msgs.App.GetCredentialRecordInfoReq;
import telnerex.msgs.App.GetCredentialRecordResp;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.CredentialEntity;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import workflow.types.EncryptedString;

public class GetCredentialsActivity implements Activity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(GetCredentialsActivity.class);
	
	/**
	 * Only the name is read from the caller; execute overwrites the id with the value found in
	 * APP_Credentials.
	 */
	@Input(documentation="the credential id")
	public CredentialEntity credential;
	
	/**
	 * Left untouched when execute returns early, including the early success when no credential is
	 * given.
	 */
	@Output(documentation="the user name for the credential id")
	public String userName;
	
	@Output(documentation="the encrypted password for the credential id")
	public EncryptedString password;

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		// A missing or empty name means there is nothing to resolve, so the activity succeeds
		// without setting either output and the workflow carries on.
		if(credential == null || credential.getCredentialName().length() == 0) {
			logger.warn(context.getJobId(), "no credential information provided to activity");
			return AttemptStatus.SUCCESS;
		}

		// The visible-credential check below sends the logged-in user in its request, so without a
		// session it cannot be made and the activity fails here.
		if(!context.getContext().isLoggedIn()) {
			logger.error(context.getJobId(), "user is not logged in");
			context.setFailureReason(new EvMessageContainer("user is not logged in"));
			return AttemptStatus.FAILED;
		}
		
		try {
			// The id must be stored before the final query, which binds
			// credential.getCredentialId(); only the exception's message text is kept as the
			// failure reason.
			credential.setCredentialId(getCredentialId(context));
		}
		catch(EvFailureException excep) {
			context.setFailureReason(new EvMessageContainer(excep.getMessage()));
			return AttemptStatus.FAILED;
		}
		
		List<CredentialEntity> credentials;
		try {
			credentials = getCredentials(context); 
		}
		catch(EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		boolean found = false;
		// Names are compared without regard to case, so an input of "BackupAdmin" matches a listed
		// "backupadmin"; a name that exists in the table but is missing from this list ends as a
		// capability failure.
		for(CredentialEntity c : credentials) {
			if(c.getCredentialName().equalsIgnoreCase(credential.getCredentialName())) {
				found = true;
				break;
			}
		}
		
		if(!found) {
			logger.error("user [" + context.getContext().getUserName() + "] does not have capability to use credential [" + credential.getCredentialName() + "]");
			// The message arguments are the user name, the capability "Use Credential" and the
			// credential name.
			EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", new Object[] {context.getContext().getUserName(), "Use Credential", credential.getCredentialName()});
			context.setFailureReason(container);
			return AttemptStatus.FAILED;
		}
		
		// SET NOCOUNT ON stops SQL Server from sending row-count messages, so executeQuery returns
		// the procedure's result set; the first argument is fixed at 0 and the second is bound to
		// the id.
		String query = "SET NOCOUNT ON\nexec AppGetAssocToCMCredentials 0," + "?";
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
			PreparedStatement stmt = res.createStatement(query);
			stmt.setInt(1, credential.getCredentialId());
			ResultSet rs = stmt.executeQuery();
			if(!rs.next()) {
				logger.error("stored procedure [AppGetAssocToCMCredentials] did not return a result, input [" + credential.getCredentialId() + "]");
				EvMessageContainer container = new EvMessageContainer("failed to retrieve credentials");
				context.setFailureReason(container);
				return AttemptStatus.FAILED;
			}
			// Only the first row is read; any further rows are ignored.
			userName = rs.getString("userName");
			password = new EncryptedString(rs.getString("password"));
		}
		catch(Exception excep) {
			logger.error("failed to execute sp [AppGetAssocToCMCredentials] with input [" + credential.getCredentialId() + "]", excep);
			context.setFailureReason(new EvMessageContainer(excep.getMessage()));
			return AttemptStatus.FAILED;
		}
		finally {
			// Runs on every path, including the early return when no row comes back.
			res.close();
		}
		return AttemptStatus.SUCCESS;
	}
	
	/**
	 * Returns the first column of the first row matching the name; the "does not exist" exception
	 * thrown inside the try is caught by the catch below, logged again and rewrapped from its
	 * message.
	 */
	private int getCredentialId(ActivityContext context) throws EvFailureException {
		String query = "Select credentialId From APP_Credentials Where credentialName = ?";
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
			PreparedStatement stmt = res.createStatement(query);
			stmt.setString(1, credential.getCredentialName());
			ResultSet rs = stmt.executeQuery();
			if(!rs.next()) {
				logger.error("credential [" + credential.getCredentialName() + "] does not exist");
				throw new EvFailureException(new EvMessageContainer("credential [" + credential.getCredentialName() + "] does not exist"));
			}
			return rs.getInt(1);
		}
		catch(Exception excep) {
			logger.error("failed to retrieve credential id for [" + credential.getCredentialName() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		finally {
			res.close();
		}
	}
	
	/**
	 * Builds a list-only request for the current user, encodes it to XML, passes it to
	 * AppViewCMCredentials and decodes the single-column reply into the credential entities.
	 */
	private List<CredentialEntity> getCredentials(ActivityContext context) throws EvFailureException {
		GetCredentialRecordInfoReq req = new GetCredentialRecordInfoReq();
		req.setPropertyLevel(ListPropertyLevels.ListOnly);
		req.getProcessingInstructionInfo().setUser(context.getContext().getUser());
		
		String inputXml = null;
		String query = "{call AppViewCMCredentials(?)}";
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
			// Strips the XML declaration and trims the result, so '<?xml
			// version="1.0"?><GetCredentialRecordInfoReq .../>' is sent as just the element.
			inputXml = XMLEncoder.encode(req).replaceAll("\\<\\?xml(.+?)\\?\\>", "").trim();
			CallableStatement stmt = res.createCallableStatement(query);
			stmt.setString(1, inputXml);
			ResultSet rs = stmt.executeQuery();
			if(!rs.next()) {
				logger.error("stored procedure [AppViewCMCredentials] did not return a result, input [" + inputXml + "]");
				throw new EvFailureException(new EvMessageContainer("failed to retrieve credentials"));
			}
			String respXml = rs.getString(1);
			if(respXml == null) {
				logger.error("stored procedure [AppViewCMCredentials] returned a NULL result, input [" + inputXml + "]");
				throw new EvFailureException(new EvMessageContainer("failed to retrieve credentials"));
			}
			Object obj = XMLDecoder.decode(respXml);
			// A reply that decodes to any other message type is logged in full and treated like a
			// missing result.
			if(!(obj instanceof GetCredentialRecordResp)) {
				logger.error("stored procedure [AppViewCMCredentials] returned message [" + respXml + "], input [" + inputXml + "]");
				throw new EvFailureException(new EvMessageContainer("failed to retrieve credentials"));
			}
			
			// An empty reply yields an empty list, which makes execute report the capability
			// failure.
			List<CredentialEntity> records = new ArrayList<CredentialEntity>();
			for(CredentialRecordInfo r : ((GetCredentialRecordResp)obj).getCredentialRecordInfo()) {
				records.add(r.getCredentialRecord());
			}
			return records;
		}
		catch(Exception excep) {
			logger.error("failed to execute sp [AppViewCMCredentials] with inputXml [" + inputXml + "]", excep);
			// This also rewraps the three "failed to retrieve credentials" exceptions above,
			// logging each a second time.
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		finally {
			res.close();
		}
	}
}
