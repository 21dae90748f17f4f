/*
 * Holds a session for the same user on another commcell, derived from an existing SecurityContext.
 * The static impersonate methods load the target commcell's properties, confirm that the parent's
 * login exists on both the parent's and the target commcell, then generate a QSDK guid and token
 * there and wrap them together with the parent. User identity and the workflow come from the
 * parent, while connections, commcell data and capability checks use the target properties.
 */
package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBConnInfo;
import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.db.cs.UMUsers_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.CommServUtils;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.qnet.sys.CVPassword;

import java.security.Principal;
import java.util.HashSet;
import java.util.Set;

import javax.security.auth.Subject;

public class SessionImpersonation implements SecurityContext{
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(SessionImpersonation.class);
	/**
	 * Used only for logout and isLoggedIn; getToken returns the separate token field.
	 */
	private SecurityToken securityToken;
	/**
	 * Supplies the user identity and the workflow, but never the connections.
	 */
	private SecurityContext parent;
	/**
	 * The same encoded string that was passed to SecurityToken.newInstance.
	 */
	private String token;
	private CommCellContext properties;
	
	/**
	 * Fails when the parent has no user name, then loads the target commcell by name.
	 */
	public static SessionImpersonation impersonate(SecurityContext parent, String commCell)
	throws Exception{
		if (parent.getUser().getUserName() == null)
			throw new Exception("user not logged in");
		
		return impersonate(parent, CommCellProperties.load(commCell));
	}
	
	/**
	 * Same as the name-based overload, but loads the commcell by id.
	 */
	public static SessionImpersonation impersonate(SecurityContext parent, int commCellId)
	throws Exception{
		if (parent.getUser().getUserName() == null)
			throw new Exception("user not logged in");
		return impersonate(parent, CommCellProperties.load(commCellId));
	}
	
	private static SessionImpersonation impersonate(SecurityContext parent, CommCellContext properties)
	throws Exception{
		/*
		 * look up current user on the local and the remote commcell
		 */
		UMUsers_t localUser = new UMUsers_t(parent.getCommCellConnection());
		UMUsers_t remoteUser = new UMUsers_t(properties.getCommCellConnection());
		
		// Both lookups use the escaped login of the parent user; a missing row on either side
		// throws a plain Exception that names the commcell.
		if(!localUser.fill(String.format("login = '%s'", quoteLiteral(parent.getUser().getUserName())))){
			throw new Exception("failed to find user with login [" + parent.getUser().getUserName() + "] on commCell [" + parent.getCommCell().getCommCellName() + "]");
		}
		
		if(!remoteUser.fill(String.format("login = '%s'", quoteLiteral(parent.getUser().getUserName())))){
			throw new Exception("failed to find user with login [" +parent.getUser().getUserName() + "] on commCell [" + properties.getCommCell().getCommCellName() + "]");
		}
		// A login containing a backslash goes straight to impersonation. For any other login, the
		// decrypted stored passwords of the local and remote rows must be equal, or an
		// authentication failure is thrown.
		if (parent.getUser().getUserName().indexOf("\\") > -1){
			return impersonate(parent, properties, new UserModel(remoteUser));
		}else{
			CVPassword cvp = new CVPassword();
			if (cvp.decrypt(localUser.password.get()).equals(cvp.decrypt(remoteUser.password.get()))){
				return impersonate(parent, properties, new UserModel(remoteUser));
			}else{
				throw new Exception("failed to authenticate user [" + parent.getUser().getUserName() + "] on commCell [" + properties.getCommCell().getCommCellName() + "]");
			}
		}
	}
	
	/**
	 * escapes single quotes so the value can be used inside a quoted SQL literal
	 */
	private static String quoteLiteral(String value){
		if (value == null)
			return null;
		return value.replace("'", "''");
	}
	
	/**
	 * Exceptions from guid or token generation propagate unchanged to the caller, which must
	 * handle them.
	 */
	private static SessionImpersonation impersonate(SecurityContext parent, CommCellContext properties, UserModel remoteUser)
	throws Exception{
		logger.debug(parent.getWorkflow().getJobId(), "logging in user [%s] on commCell [%s]", remoteUser.getUserName(), properties.getCommCell().getCommCellName());
		// The guid comes from the target commcell's connection, so it belongs to the remote user
		// row.
		String guid = CommServUtils.generateQSDKToken(remoteUser, properties.getCommCellConnection());

		logger.trace(parent.getWorkflow().getJobId(), "encrypting guid for user [%s]", remoteUser.getUserName());	
		String token = ImpersonateUtil.getInstance().generateToken(properties.getCommServHost(), properties.getCommServClient(), remoteUser.getUserName(), guid);
		
		SecurityToken securityToken = SecurityToken.newInstance(remoteUser, guid, token, parent.getWorkflow());
		return new SessionImpersonation(securityToken, parent, properties, token);
	}
	
	/**
	 * creates a new instance
	 */
	private SessionImpersonation(SecurityToken securityToken, SecurityContext parent, CommCellContext properties, String token){
		this.securityToken = securityToken;
		this.parent = parent;
		this.token = token;
		this.properties = properties;
	}
	
	/**
	 * Comes from the parent, so getName reports the parent's user rather than the remote row.
	 */
	@Override
	public UserEntity getUser(){
		return parent.getUser();
	}

	@Override
	public String getCommServHost() {
		return properties.getCommServHost();
	}

	@Override
	public String getCommServClient() {
		return properties.getCommServClient();
	}

	@Override
	public CTEDBConnection getCommCellConnection() {
		return properties.getCommCellConnection();
	}

	@Override
	public CommCellEntity getCommCell() {
		return properties.getCommCell();
	}

	@Override
	public ApiProperties getApiProperties()
	throws Exception {
		return properties.getApiProperties();
	}

	@Override
	public String getToken(){
		return token;
	}
	
	@Override
	public void logout() {
		securityToken.logout();
	}

	@Override
	public boolean isLoggedIn() {
		return securityToken != null && securityToken.isLoggedIn();
	}

	@Override
	public ProcessContext getWorkflow() {
		return parent.getWorkflow();
	}

	@Override
	public CTEDBConnInfo getConnInfo() {
		return properties.getConnInfo();
	}

	@Override
	public String getName() {
		return getUser().getUserName();
	}

	@Override
	public Subject getSubject() {
		Set<Principal> set = new HashSet<Principal>();
		set.add(this);
		return new Subject(false, set, new HashSet(), new HashSet());
	}

	@Override
	public boolean isClientAdmin() {
		// Gives true only when the target commcell is the one in WorkflowProperties and the user
		// is logged in; a database error is logged and yields false.
		if (properties.getCommCell().getCommCellId() == WorkflowProperties.getInstance().getCommCell().getCommCellId()){
			if (isLoggedIn()){
				try{
					return EvSecurity.isNodeCapability(WorkflowProperties.getInstance().getClient().getClientId(),
												   Capability.ADMINISTRATIVE_MANAGEMENT,
												   this);
				}catch(CTEDBException excep){
					logger.error("failed to check capabilties for user [" + getUser().getUserName() + "]", excep);
				}
					
			}
		}
		return false;
	}

	@Override
	public boolean isCommCellAdmin() {
		// Does not compare commcells; it checks with this session as the context, so it uses the
		// target commcell's connection.
		if (isLoggedIn()){
			try{
				return EvSecurity.isAdministrativeCapability(2, this);
			}catch(CTEDBException excep){
				logger.error("failed to check capabilties for user [" + getUser().getUserName() + "]", excep);
			}
		}
		return false;
	}

	@Override
	public boolean isEngineAdmin() {
		// Same gating as isClientAdmin, but it checks AGENT_MANAGEMENT.
		if (properties.getCommCell().getCommCellId() == WorkflowProperties.getInstance().getCommCell().getCommCellId()){
			if (isLoggedIn()){
				try{
					return EvSecurity.isNodeCapability(WorkflowProperties.getInstance().getClient().getClientId(),
													   Capability.AGENT_MANAGEMENT,
													   this);
				}catch(CTEDBException excep){
					logger.error("failed to check capabilties for user [" + getUser().getUserName() + "]", excep);
				}
					
			}
		}
		return false;
	}

	@Override
	public UserModel getMasterUser() {
		return properties.getMasterUser();
	}

}
