/*
 * Keeps the security session of one workflow job. Each instance wraps one WF_Context_t row, loads
 * the WF_Token_t row that the row points to into a SecurityToken, and resolves the CommCellContext
 * used for connections and capability checks. getInstance(workflow) finds or creates the job's
 * root row. newInstance() saves a child row that copies the job, commcell and token ids and points
 * ParentId at the current row, and getParent() walks back up. The impersonate methods create a new
 * token, write its id into the context row and swap in the target commcell's properties, so later
 * calls act as that user on that commcell.
 */
package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBConnInfo;
import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.db.cs.UMUsers_t;
import telnerex.cte.workflow.db.engine.WF_Context_t;
import telnerex.cte.workflow.db.engine.WF_Token_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.CommServUtils;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.UserEntity;

import java.security.Principal;
import java.util.HashSet;
import java.util.Set;

import javax.security.auth.Subject;

public class SessionContext
implements ImpersonateContext, SecurityContext{
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(SessionContext.class);
	/**
	 * Supplies the data access layer and job id used by every lookup and log line.
	 */
	private WorkflowProcess workflow;
	/**
	 * The backing row; its TokenId decides which token a reloaded session gets.
	 */
	private WF_Context_t context;
	/**
	 * In-memory parent, set only by newInstance; sessions loaded by id or root lookup have null
	 * here.
	 */
	private SessionContext parent;
	/**
	 * Null when the row has no TokenId or the token row is missing; the user getters then return
	 * null.
	 */
	private SecurityToken securityToken;
	/**
	 * Created once by getMasterImpersonation and reused on later calls.
	 */
	private SecurityContext masterSession;
	/**
	 * Null until a logged-in token loads it or an impersonation sets it; the connection getters
	 * return null while it is null.
	 */
	private CommCellContext properties;
	
	/**
	 * creates or retrieves the existing session for a workflow job
	 * @param workflow
	 * @return
	 * @throws EvFailureException
	 */
	static public SessionContext getInstance(WorkflowProcess workflow)
	throws EvFailureException{
		WF_Context_t context = null;
		
		try{
			// Looks up the root context row for this job id and commcell id; a database error
			// becomes an EvFailureException.
			context = workflow.getDataAccess().getRootContext(workflow.getJobId(), workflow.getCommCellId());
		}catch (CTEDBException excep){
			logger.error(workflow.getJobId(), "failed to retrieve context for job", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		// The first call for a job creates and saves a root row with no parent and no token, so
		// later calls find it and the session starts not logged in.
		if (context == null){
			context = workflow.getDataAccess().newContext();
			context.jobId.set(workflow.getJobId());
			context.commCellId.set(workflow.getCommCellId());
			context.ParentId.setNull();
			context.TokenId.setNull();
			
			try{
				context.save();
			}catch (CTEDBException excep){
				logger.error(workflow.getJobId(), "failed to create workflow context record", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
		}
		
		// Every call builds a new wrapper, so two calls give separate objects over the same row.
		return new SessionContext(context, workflow);
	}
	
	/**
	 * determines if the next execution will be debugged
	 */
	private boolean debugNext = false;
	
	/**
	 * creates a new instance
	 */
	private SessionContext(WF_Context_t context, WorkflowProcess workflow)
	throws EvFailureException{
		this(context, workflow, null);
	}
	
	private SessionContext(WF_Context_t context, WorkflowProcess workflow, SessionContext parent)
	throws EvFailureException{
		
		WF_Token_t tokenRow;
		
		
		this.context = context;
		this.parent = parent;
		this.workflow = workflow;
		
		// A null TokenId leaves securityToken null, so the session is treated as not logged in.
		if (!context.TokenId.isNull()){
			
			try{
				tokenRow = workflow.getDataAccess().getToken(context.TokenId.get());
			
			}catch(CTEDBException excep){
				logger.error(workflow.getJobId(), "failed to load WF_Token row for token id [" + context.TokenId.get() + "]", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
			
			// A missing token row is logged but not thrown; the session is simply not logged in.
			if (tokenRow != null)
				securityToken = new SecurityToken(tokenRow);
			else{
				logger.error(workflow.getJobId(), "no token row exists for token id [" + context.TokenId.get() + "] in context id [" +context.ContextId.get() + "]");
			}
		
		}else{
			logger.debug(workflow.getJobId(), "no token id is associated with context id [%s]", context.ContextId.get());
		}
		
		// Properties are loaded only for a logged-in token: the token string is decrypted to find
		// its CommServ client. Any failure falls back to the WorkflowProperties defaults, while a
		// session that is not logged in keeps properties null.
		if (isLoggedIn()){
			try{
				TokenInfo ti = TokenInfo.decrypt(securityToken.getToken());
				properties = CommCellProperties.load(ti.getCommServClient());
			}catch(Exception excep){
				logger.error(workflow.getJobId(), "failed to load properties for session token, loading default properties", excep);
				properties = WorkflowProperties.getInstance();
			}
		}
		
		if (parent != null)
			debugNext = parent.debugNext;
	}

	/**
	 * Throws when not logged in. Returns this session when its commcell id equals the one in
	 * WorkflowProperties; otherwise it impersonates the same user on that commcell once, caches
	 * the result in masterSession and returns it. Any impersonation error becomes an
	 * EvFailureException.
	 */
	public SecurityContext getMasterImpersonation ()
	throws EvFailureException{
		if (!isLoggedIn()){
			logger.error(getWorkflow().getJobId(), "user is not logged in");
			throw new EvFailureException(new EvMessageContainer("user is not logged in"));
		}
		
		/*
		 * if we are already on the master, do nothing
		 */
		if (properties.getCommCell().getCommCellId() == WorkflowProperties.getInstance().getCommCell().getCommCellId())
			return this;
		
		if (masterSession == null){
			logger.info(getWorkflow().getJobId(), "impersonating with master commcell [%s] for user [%s]", 
					    WorkflowProperties.getInstance().getCommCell().getCommCellName(),
					    getUser().getUserName());
			
			try{
				masterSession = SessionImpersonation.impersonate(this, WorkflowProperties.getInstance().getCommCell().getCommCellId());
			}catch(Exception excep){
				logger.error(getWorkflow().getJobId(), "failed to impersonate user [" + getUser().getUserName() + "] to master commcell [" + WorkflowProperties.getInstance().getCommCell().getCommCellName() + "]", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
		}
		return masterSession;
	}
	
	/**
	 * Loads a context row by id and wraps it without an in-memory parent; a missing row throws
	 * with the id in the message.
	 */
	public SessionContext getInstance(int contextId)
	throws EvFailureException{
		WF_Context_t c;
		
		try{
			c = workflow.getDataAccess().getContext(contextId);
		}catch(CTEDBException excep){
			logger.error(workflow.getJobId(), "failed to retrieve context id [" + contextId + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));		
		}
		if (c == null){
			logger.error(workflow.getJobId(), "failed to find WF_Context row for context id [" +contextId + "]");
			throw new EvFailureException(new EvMessageContainer("missing context for id [%s]", new Object[]{contextId}));
		}
		return new SessionContext(c, workflow);
	}
		
	/**
	 * The child starts as the same user because it copies the token id. The row is saved before
	 * wrapping, and this session is passed as the parent, so debugNext is inherited.
	 */
	public SessionContext newInstance()
	throws EvFailureException{
		WF_Context_t c = workflow.getDataAccess().newContext();
		
		c.jobId.set(context.jobId.get());
		c.commCellId.set(context.commCellId.get());
		c.ParentId.set(context.ContextId.get());
		c.TokenId.set(context.TokenId.get());
		
		try{
			c.save();
		}catch(CTEDBException excep){
			logger.error(workflow.getJobId(), "failed to create workflow context record", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		return new SessionContext(c, workflow, this);
	}
	
	/**
	 * Prefers the in-memory parent, otherwise loads the row named by ParentId; a root session
	 * returns itself, so walking up never yields null.
	 */
	public SessionContext getParent()
	throws EvFailureException{
		if (parent != null)
			return parent;
		if (!context.ParentId.isNull())
			return getInstance(context.ParentId.get());
		return this;
	}
	
	/**
	 * returns the current session id
	 */
	public int getId(){
		return context.ContextId.get();
	}
	
	/**
	 * returns the entity for the logged in user 
	 */
	@Override
	public UserEntity getUser(){
		// Builds a new UserEntity from the token on each call, even when the token reports that it
		// is not logged in; returns null only when there is no token.
		if (securityToken != null){
			UserEntity user = new UserEntity();
			user.setUserName(securityToken.getUserName());
			user.setUserId(securityToken.getUserId());
			return user;
		}
		return null;
	}
	
	public String getUserName(){
		if (securityToken != null)
			return securityToken.getUserName();
		return null;
	}
	
	public Integer getUserId(){
		if (securityToken != null)
			return securityToken.getUserId();
		return null;
	}
	
	public SecurityToken getSecurityToken(){
		if (securityToken != null)
			return securityToken;
		return null;
	}
	
	@Override
	public boolean isLoggedIn(){
		// Both conditions are required: a token must exist and it must report itself as logged in.
		return securityToken != null && securityToken.isLoggedIn();
	}
	
	@Override
	public boolean isClientAdmin(){
		
		// Gives true only when this session targets the commcell in WorkflowProperties and the
		// user is logged in. It then checks ADMINISTRATIVE_MANAGEMENT on the configured client; a
		// database error is logged and yields false.
		if (properties.getCommCell().getCommCellId() == WorkflowProperties.getInstance().getCommCell().getCommCellId()){
			if (isLoggedIn()){
				try{
					return EvSecurity.isNodeCapability(WorkflowProperties.getInstance().getClient().getClientId(),
												   Capability.ADMINISTRATIVE_MANAGEMENT,
												   this);
				}catch(CTEDBException excep){
					logger.error("failed to check capabilties for user [" + getUserName() + "]", excep);
				}
					
			}
		}
		return false;
	}
	
	@Override
	public boolean isCommCellAdmin(){
		if (isLoggedIn()){
			try{
				// Unlike the other two checks, this one does not compare commcells; a database
				// error is logged and yields false.
				return EvSecurity.isAdministrativeCapability(2, this);
			}catch(CTEDBException excep){
				logger.error("failed to check capabilties for user [" + getUserName() + "]", excep);
			}
		}
		return false;
	}
	
	@Override
	public boolean isEngineAdmin(){
		// Same gating as isClientAdmin, but it checks AGENT_MANAGEMENT on the configured client.
		if (properties.getCommCell().getCommCellId() == WorkflowProperties.getInstance().getCommCell().getCommCellId()){
			if (isLoggedIn()){
				try{
					return EvSecurity.isNodeCapability(WorkflowProperties.getInstance().getClient().getClientId(),
													   Capability.AGENT_MANAGEMENT,
													   this);
				}catch(CTEDBException excep){
					logger.error("failed to check capabilties for user [" + getUserName() + "]", excep);
				}
					
			}
		}
		return false;
	}

	@Override
	public String impersonateLogin(String userName, String password)
	throws EvFailureException{
		// Logs in against the commcell named in WorkflowProperties.
		return impersonateLogin(WorkflowProperties.getInstance().getCommCell().getCommCellName(),
							userName, password);
	}
	
	@Override
	public String impersonateLogin(String commCell, String userName, String password)
	throws EvFailureException{
		CommCellContext properties = null;
		
		try{
			// Loads the registered commcell by name; any failure is wrapped as an
			// EvFailureException.
			properties = CommCellProperties.load(commCell);
		}catch(Exception excep){
			logger.error(workflow.getJobId(), "failed to load registered commcell [" + commCell + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		String token;
		
		try{
			// Performs a password login on that CommServ; the returned token is used as is.
			token = ImpersonateUtil.getInstance().loginUser(properties.getCommServHost(), 
					 												 properties.getCommServClient(), userName, password);
		}catch (Exception excep){
			logger.error(workflow.getJobId(), "login failed for user [" + userName + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		UMUsers_t userRow = new UMUsers_t(properties.getCommCellConnection());
		// The login is escaped first, so a user named O'Neil is queried as login = 'O''Neil'.
		String userWhere = String.format("login = '%s'",
								quoteLiteral(userName));

		try{
			// A login with no user row fails with the JM_WORKFLOW_FAILED_RETRIEVE_USER message.
			if (!userRow.fill(userWhere)){
				logger.error("could not find user information for [" + userName + "]");
				throw new EvFailureException(EventMessage.getContainer("JM_WORKFLOW_FAILED_RETRIEVE_USER"));
			}
		}catch(CTEDBException excep){
			logger.error(workflow.getJobId(), "failed to retrieve user information for [" + userName + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		// No guid is passed because the password login returned the token directly.
		return impersonate(new UserModel(userRow), false, null, token, properties);
	}

	@Override
	public String impersonateCommCell(String commCell)
	throws EvFailureException{
		// Requires an existing logged-in user, whose login is looked up on both commcells.
		if (!isLoggedIn()){
			throw new EvFailureException(new EvMessageContainer("user not logged in"));
		}
		CommCellContext properties;
			
		try{
			properties = CommCellProperties.load(commCell);
		}catch (Exception excep){
			logger.error(workflow.getJobId(), "failed to lookup registered commcell [" + commCell + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		/*
		 * look up current user on the local and the remote commcell
		 */
		UMUsers_t localUser = new UMUsers_t(getCommCellConnection());
		UMUsers_t remoteUser = new UMUsers_t(properties.getCommCellConnection());
		
		try{
			// The local row only confirms that the user exists on the current commcell; its data
			// is not used further.
			if(!localUser.fill(String.format("login = '%s'", quoteLiteral(getUserName())))){
				logger.error(workflow.getJobId(), "failed to find user with login [" + getUserName() + "] on commCell [" + WorkflowProperties.getInstance().getCommCell().getCommCellName() + "]");
				throw new EvFailureException(new EvMessageContainer("failed to find user with login [%s] on commCell [%s]", new Object[]{getUserName(), WorkflowProperties.getInstance().getCommCell().getCommCellName()}));
			}
		}catch(Exception excep){
			logger.error(workflow.getJobId(), "failed to lookup user with login [" + getUserName() + "] on commCell [" + WorkflowProperties.getInstance().getCommCell().getCommCellName() + "]",
						 excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		try{
			if(!remoteUser.fill(String.format("login = '%s'", quoteLiteral(getUserName())))){
				logger.error(workflow.getJobId(), "failed to find user with login [" + getUserName() + "] on commCell [" + properties.getCommCell().getCommCellName() + "]");
				throw new EvFailureException(new EvMessageContainer("failed to find user with login [" +getUserName() + "] on commCell [" + properties.getCommCell().getCommCellName() + "]"));
			}
		}catch(CTEDBException excep){
			logger.error(workflow.getJobId(), "failed to lookup user with login [" + getUserName() + "] on commCell [" + properties.getCommCell().getCommCellName() + "]",
						 excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		// The session becomes the user from the remote row, with no password needed.
		return impersonate(properties, new UserModel(remoteUser), false);
	}
	
	@Override
	public String impersonateCreator()
	throws EvFailureException{
		// Runs as the workflow's creator on the commcell in WorkflowProperties, without a
		// password.
		return impersonate(WorkflowProperties.getInstance(), workflow.getCreatorModel(), false);
	}

	@Override
	public String impersonateExecutor()
	throws EvFailureException{
		// Runs as the workflow's executor on the commcell in WorkflowProperties, without a
		// password.
		return impersonate(WorkflowProperties.getInstance(), workflow.getExecutorModel(), false);
	}
	
	/**
	 * escapes single quotes so the value can be used inside a quoted SQL literal
	 */
	private static String quoteLiteral(String value){
		// A null login stays null; otherwise each single quote is doubled, so a'b becomes a''b.
		if (value == null)
			return null;
		return value.replace("'", "''");
	}
	
	/**
	 * impersonates the provided user
	 * @param properties
	 * @param user
	 * @param sysAdmin
	 * @return
	 * @throws EvFailureException
	 */
	private String impersonate(CommCellContext properties, UserEntity user, boolean sysAdmin)
	throws EvFailureException{

		String guid, token;
		
		// Logs which user and commcell the impersonation is for.
		logger.debug(workflow.getJobId(), "logging in user [%s] on commcell [%s]", user.getUserName(), properties.getCommCell());
		
		try{
			// The guid is generated through the target commcell's database connection; a failure
			// is reported as a login failure for the user.
			guid = CommServUtils.generateQSDKToken(user, properties.getCommCellConnection());
		}catch(Exception excep){
			logger.error(workflow.getJobId(), "failed to impersonate user [" + user.getUserName() + "]", excep);
			throw new EvFailureException(new EvMessageContainer("login failed for user [%s]", new Object[]{user.getUserName()}));
		}
		
		
		try {
			logger.trace(workflow.getJobId(), 
					"encrypting guid for user [%s], commserv host [%s], commserv client [%s]", 
					user.getUserName(),
					properties.getCommServHost(),
					properties.getCommServClient());	
			// Combines host, client, user name and guid into the token string that callers
			// receive.
			token = ImpersonateUtil.getInstance().generateToken(properties.getCommServHost(), properties.getCommServClient(), user.getUserName(), guid);
		} catch (Exception excep) {
			logger.error(workflow.getJobId(), "failed to encrypt session for user [" + user.getUserName() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		logger.trace("created session token for user [%s]", user.getUserName());
		// Shared with impersonateLogin, which reaches the same final step with a token it already
		// has.
		return impersonate(user, sysAdmin, guid, token, properties);
	}
	
	private String impersonate(UserEntity user, boolean sysAdmin, String guid, String token, CommCellContext properties)
	throws EvFailureException{
		
		try{
			// If the token cannot be created, the session keeps its old token and properties.
			securityToken = SecurityToken.newInstance(user, guid, token, workflow);
		}catch(Exception excep){
			logger.error(workflow.getJobId(), "error creating token for user [" + user.getUserName() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		// Storing the token id lets a session reloaded from this row come back as the same user.
		context.TokenId.set(securityToken.getTokenId());
		try{
			// A save failure is only logged, so the in-memory session switches user even if the
			// row was not updated.
			context.save();
		}catch(CTEDBException excep){
			logger.error(workflow.getJobId(), "failed to save context", excep);
		}
		// Properties are replaced only after the token exists, so connections and capability
		// checks follow the new commcell.
		this.properties = properties;
		return securityToken.getToken();
	}
	
	@Override
	public String getToken(){
		// Returns null when no token is loaded.
		if (securityToken != null)
			return securityToken.getToken();
		return null;
	}

	@Override
	public String getCurrentUserToken(){
		return getToken();
	}

	@Override
	public void logout(){
		// Only the session's own token is logged out; masterSession is left as it is.
		logoutImpersonatedUser();
	}
	
	@Override
	public void logoutImpersonatedUser(){
		if (securityToken != null)
			securityToken.logout();
	}
	
	@Override
	public Subject getSubject (){
		// Builds a Subject that is not read-only, with this session as its only principal and
		// empty credential sets.
		Set<Principal> set = new HashSet<Principal>();
		set.add(this);
		return new Subject(false, set, new HashSet(), new HashSet());
	}
	
	@Override
	public String getName(){
		return getUser().getUserName();
	}

	@Override
	public CommCellEntity getCommCell(){
		// Unlike the other getters, this returns an empty CommCellEntity, not null, when
		// properties are not set.
		if (properties != null)
			return properties.getCommCell();
		return new CommCellEntity();
	}
	
	@Override
	public String getCommServHost(){
		if (properties != null)
			return properties.getCommServHost();
		return null;
	}
	
	@Override
	public String getCommServClient(){
		if (properties != null)
			return properties.getCommServClient();
		return null;
	}

	@Override
	public CTEDBConnInfo getConnInfo(){
		if (properties != null)
			return properties.getConnInfo();
		return null;
	}
	
	@Override
	public CTEDBConnection getCommCellConnection(){
		if (properties != null)
			return properties.getCommCellConnection();
		return null;
	}
	
	@Override
	public ApiProperties getApiProperties()
	throws Exception{
		if (properties != null)
			return properties.getApiProperties();
		return null;
	}

	@Override
	public ProcessContext getWorkflow(){
		return workflow;
	}
	
	/**
	 * This affects only children created afterwards, because the flag is copied when a child is
	 * built.
	 */
	public void setDebugNext(boolean debugNext){
		this.debugNext = debugNext;
	}
	
	public boolean isDebugNext(){
		return debugNext;
	}

	@Override
	public UserModel getMasterUser(){
		return properties.getMasterUser();
	}
}
