package telnerex.cte.workflow;

import telnerex.msgs.CvEntities.UserEntity;

import java.security.Principal;

import javax.security.auth.Subject;

/**
 * User context for a logged in user.
 * 
 * SecurityContext contains informaiton about users which login to workflow engine engines
 *
 */
public interface SecurityContext
	extends Principal, CommCellContext, CommCellToken
{
	
	/**
	 * Returns the subject for this security context
	 * 
	 * @return user subject for this context
	 */
	public Subject getSubject();
	
	/**
	 * Returns the user which logged in to this context
	 * 
	 * @return logged user in
	 */
	public UserEntity getUser();
	
	/**
	 * Logs out the user
	 */
	public void logout();
	
	/**
	 * returns true if the user is logged in
	 * @return true if logged in
	 */
	public boolean isLoggedIn();
	
	/**
	 * Returns the workflow
	 * @return process context of the workflow
	 */
	public ProcessContext getWorkflow();
	
	/**
	 * Returns whether the process context is admin of the commcell
	 * @return boolean, true if commcell admin
	 */
	public boolean isCommCellAdmin();
	
	/**
	 * Returns whether the process context is admin of the engine
	 * @return boolean, true if engine admin
	 */
	public boolean isEngineAdmin();
	
	/**
	 * returns true if the user is an admin of the client
	 * @return boolean true if client admin
	 */
	public boolean isClientAdmin();
}
