/*
 * Keeps the run-time rows of one workflow job (contexts, tokens, process steps, transitions, super
 * processes, triggers and sessions) in virtualDB, an OnDemandDatabase, and sends step-definition,
 * import, deployment and breakpoint calls to workflowDB. Most interface methods simply delegate to
 * one of these two stores. saveToDatabase later copies the process row and the stored tokens,
 * contexts and process steps into new rows for a given job, rewriting the ids that link them.
 * getChildDataAccess gives each process step its own ApplicationDatabase, so a child's rows live
 * in a separate virtualDB and not in the parent's.
 */
package telnerex.cte.workflow.db;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.ExecutionState;
import telnerex.cte.workflow.db.cs.WF_Deploy_t;
import telnerex.cte.workflow.db.engine.WF_Context_t;
import telnerex.cte.workflow.db.engine.WF_Deployments_t;
import telnerex.cte.workflow.db.engine.WF_Imports_t;
import telnerex.cte.workflow.db.engine.WF_ProcessSteps_t;
import telnerex.cte.workflow.db.engine.WF_ProcessTransitions_t;
import telnerex.cte.workflow.db.engine.WF_Process_t;
import telnerex.cte.workflow.db.engine.WF_Session_t;
import telnerex.cte.workflow.db.engine.WF_StepTransitions_t;
import telnerex.cte.workflow.db.engine.WF_Steps_t;
import telnerex.cte.workflow.db.engine.WF_SuperProcess_t;
import telnerex.cte.workflow.db.engine.WF_Token_t;
import telnerex.cte.workflow.db.engine.WF_Trigger_t;
import telnerex.cte.workflow.dom.WorkflowElement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class ApplicationDatabase implements DataAccessLayer
{
	/**
	 * Holds the run-time rows; saveToDatabase reads its tokenRows, contextRows and processStepRows
	 * lists directly.
	 */
	private OnDemandDatabase	virtualDB		=	new OnDemandDatabase();
	private WorkflowDatabase	workflowDB		=	new WorkflowDatabase();
	/**
	 * Starts as a plain row; after newProcessRow it is the non-persisting subclass, and
	 * saveToDatabase copies whatever row is held here at that moment.
	 */
	private WF_Process_t		processRow		=	new WF_Process_t();
	/**
	 * Keyed by process step id; entries are created on first request and never removed.
	 */
	private Map<Integer,DataAccessLayer>	childLayers		=	new HashMap<Integer, DataAccessLayer>(); 

	
	public ApplicationDatabase()
	{
	}

	/**
	 * Looks up the child for processStepId and, on a miss, stores a new empty ApplicationDatabase,
	 * so repeated calls with the same id return the same layer. The method is not synchronized and
	 * the map is a plain HashMap.
	 */
	public DataAccessLayer getChildDataAccess(
		int	processStepId
		)
	{
		DataAccessLayer dal		=	childLayers.get(processStepId); 
		
		if (dal == null)
		{
			dal = new ApplicationDatabase();
			childLayers.put(processStepId, dal);
			
		}
		
		return dal;		
	}

	public WF_Process_t saveToDatabase(
		long						jobId
		) throws Exception
	{
		// The copy is a plain WF_Process_t, so its save() writes a real row. The held processRow's
		// save() only returns true.
		WF_Process_t					dbProc		=	new WF_Process_t();
		
		dbProc.setValues(processRow);
		dbProc.jobId.set(new Long(jobId));
		dbProc.commCellId.set(2);
		dbProc.Status.set(ProcessStatus.RUNNING.toInt());	
		dbProc.save();
			
		for(WF_Token_t r : virtualDB.tokenRows)
		{
			WF_Token_t			n		=	new WF_Token_t();
			n.setValues(r);
			n.jobId.set(jobId);
			n.commCellId.set(2);
			n.save();
		}
		
		// Both maps translate an id held in virtualDB into the id the matching row has after
		// save(), read back from the saved copy. For example, stored token 5 saved as 812 maps
		// 5→812.
		Map<Integer, Integer> tokenMap = new HashMap<Integer, Integer>();		
		Map<Integer, Integer> contextMap = new HashMap<Integer, Integer>();		
			
		/////tokens
		
		for(WF_Token_t r : virtualDB.tokenRows)
		{
			WF_Token_t			n		=	new WF_Token_t();
			n.setValues(r);
			n.jobId.set(jobId);
			n.commCellId.set(2);					
			n.save();
			tokenMap.put(r.TokenId.get(), n.TokenId.get());
		}	
		
		////////////////contexts
		
		for(WF_Context_t r : virtualDB.contextRows)
		{
			WF_Context_t			n		=	new WF_Context_t();
			n.setValues(r);
			n.jobId.set(jobId);
			n.commCellId.set(2);
			n.TokenId.set(tokenMap.get(r.TokenId.get()));
			n.save();
			contextMap.put(r.ContextId.get(), n.ContextId.get());
		}
		
		// Process steps come last because their ContextId is rewritten through contextMap, which
		// is complete only after every context has been saved.
		for(WF_ProcessSteps_t r : virtualDB.processStepRows)
		{
			WF_ProcessSteps_t		n		=	new WF_ProcessSteps_t();
			n.setValues(r);
			n.jobId.set(jobId);
			n.commCellId.set(2);			
			n.ContextId.set(contextMap.get(r.ContextId.get()));
			n.save();
		}
		
		return dbProc;
	}

	/**
	 * Each call replaces processRow with a new row whose save() and delete() report success
	 * without touching the database, while fill() and executeSelect() throw an Error. Only the
	 * most recently returned row is seen by saveToDatabase.
	 */
	@Override
	public WF_Process_t newProcessRow() 
	{
		processRow = new WF_Process_t()
					{

						@Override
						public boolean save() {
							return true;
						}

						@Override
						public boolean fill( String sWhere, String sOrderBy) {
							throw new Error("illegal access to on-demand data object");
						}

						@Override
						public List executeSelect(String sWhere,
								String sOrderBy) {
							throw new Error("illegal access to on-demand data object");
						}

						@Override
						public boolean delete() {
							return true;
						}
					};
		return processRow;
	}

	/**
	 * The run-time delegations from here down to getTriggers and getActivitiesForContext are
	 * synchronized on this instance, so calls on one layer reach virtualDB one at a time.
	 * getActivityOutputs and the methods after it are not synchronized.
	 */
	@Override
	public synchronized WF_Context_t newContext() {
		return virtualDB.newContext();
	}

	@Override
	public synchronized WF_Context_t getContext(int contextId) {
		return virtualDB.getContext(contextId);
	}

	@Override
	public synchronized WF_Context_t getRootContext(long jobId, int commcellId) {
		return virtualDB.getRootContext(jobId, commcellId);
	}

	@Override
	public synchronized WF_Token_t newToken() {
		return virtualDB.newToken();
	}

	@Override
	public synchronized WF_Token_t getToken(int tokenId) {
		return virtualDB.getToken(tokenId);
	}

	@Override
	public synchronized List<WF_Token_t> getTokens(long jobId, int commcellId) {
		return virtualDB.getTokens(jobId, commcellId);
	}

	@Override
	public synchronized WF_ProcessSteps_t newProcessStep() {
		return virtualDB.newProcessStep();
	}

	@Override
	public synchronized WF_ProcessSteps_t getProcessStep(String uniqueName, int contextId) {
		return virtualDB.getProcessStep(uniqueName, contextId);
	}

	@Override
	public synchronized WF_ProcessSteps_t getProcessStep(int processStepId) {
		return virtualDB.getProcessStep(processStepId);
	}

	@Override
	public synchronized List<WF_ProcessSteps_t> getProcessSteps(int superProcessId) {
		return virtualDB.getProcessSteps(superProcessId);
	}

	@Override
	public synchronized List<WF_ProcessSteps_t> getProcessSteps(
			long		jobId, 
			Integer		superProcessId, 
			ExecutionState acceptableState) {
		return virtualDB.getProcessSteps(jobId, superProcessId, acceptableState);
	}
	
	@Override
	public synchronized WF_ProcessTransitions_t newProcessTransition() {
		return virtualDB.newProcessTransition();
	}

	@Override
	public synchronized WF_ProcessTransitions_t getTransition(int transitionId) {
		return virtualDB.getTransition(transitionId);
	}

	@Override
	public synchronized WF_SuperProcess_t newSuperProcess() {
		return virtualDB.newSuperProcess();
	}

	@Override
	public synchronized List<WF_SuperProcess_t> getSuperProcesses(int currentProcessStepId) {
		return virtualDB.getSuperProcesses(currentProcessStepId);
	}

	@Override
	public synchronized List<WF_SuperProcess_t> getSuperProcesses(
			int					ownerProcessStepId,
			ExecutionState		acceptableState
			) {
		return virtualDB.getSuperProcesses(ownerProcessStepId, acceptableState);
	}

	@Override
	public synchronized WF_Trigger_t newTrigger() {
		return virtualDB.newTrigger();
	}

	@Override
	public synchronized List<WF_Trigger_t> getTriggers(long jobId, int commcellId) {
		return virtualDB.getTriggers(jobId, commcellId);
	}

	
	@Override
	public synchronized List<WF_ProcessSteps_t> getActivitiesForContext(
			int contextId
			) throws Exception
	{
		return virtualDB.getActivitiesForContext(contextId);
	}

	@Override
	public WorkflowElement getActivityOutputs(String uniqueName,
			int contextId, int jobContextId) throws Exception 
	{
		return virtualDB.getActivityOutputs(uniqueName, contextId, jobContextId);
	}

	@Override
	public WF_ProcessTransitions_t getSourceTransition(
			int targetProcessStepId) 
	throws CTEDBException
	{
		return virtualDB.getSourceTransition(targetProcessStepId);
	}

	@Override
	public List<WF_ProcessTransitions_t> getTargetTransition(
			int sourceProcessStepId) throws CTEDBException 
	{
		return virtualDB.getTargetTransition(sourceProcessStepId);
	}

	@Override
	public WF_SuperProcess_t getSuperProcess(long superProcessId) 
	throws CTEDBException
	{
		return virtualDB.getSuperProcess(superProcessId);
	}

	@Override
	public WF_ProcessSteps_t getLastProcessStep(String uniqueName) 
	throws CTEDBException
	{
		return virtualDB.getLastProcessStep(uniqueName);
	}

	@Override
	public List<WF_ProcessSteps_t> getRunningSteps(long processId) 
	throws CTEDBException 
	{
		return virtualDB.getRunningSteps(processId);
	}

	@Override
	public void setStepsCompleted() 
	throws CTEDBException 
	{
		virtualDB.setStepsCompleted();
	}

	@Override
	public boolean removeProcessStep(int processStepId)
	throws CTEDBException
	{
		return virtualDB.removeProcessStep(processStepId);
	}

	@Override
	public List<WF_Session_t> getExistingSessions(
		long					jobId, 
		int						commcellId
		) throws CTEDBException 
	{
		return virtualDB.getExistingSessions(jobId, commcellId);
	}

	@Override
	public WF_Session_t newSessionRow() 
	{
		return virtualDB.newSessionRow();
	}

	/**
	 * Lookups of deployed step definitions and imports go to workflowDB, not to the per-job
	 * virtualDB.
	 */
	@Override
	public List<WF_Steps_t> getEventSteps(
					Integer childDeploymentId,
					String eventName
					) throws CTEDBException
	{
		return workflowDB.getEventSteps(childDeploymentId, eventName);
	}

	@Override
	public List<WF_Imports_t> getImports(
					Integer deploymentId
					)
	throws CTEDBException
	{
		return workflowDB.getImports(deploymentId);
	}

	
	public WF_Steps_t getStartStep(
					Integer deploymentId,
					Integer activityId
					) throws CTEDBException
	{
		return workflowDB.getStartStep(deploymentId, activityId);
	}

	@Override
	public WF_Steps_t getStep(int stepId) throws CTEDBException
	{
		return workflowDB.getStep(stepId);
	}

	public WF_Steps_t getStep(
					String		uniqueName,
					Integer		deploymentId
					) throws CTEDBException
	{
		return workflowDB.getStep(uniqueName, deploymentId);
	}

	@Override
	public List<WF_StepTransitions_t> getStepTransitions(
				int			stepId
				)
	throws CTEDBException
	{
		return workflowDB.getStepTransitions(stepId);
	}
	
	@Override
	public List<WF_StepTransitions_t> getStepTransitionsForTarget(int targetStepId) 
	throws CTEDBException 
	{
		return workflowDB.getStepTransitionsForTarget(targetStepId);
	}

    /**
     * Factories for definition rows (deployments, imports, steps and step transitions), all taken
     * from workflowDB.
     */
    public WF_Deploy_t newCommServDeployment()	{ return workflowDB.newCommServDeployment(); }
    public WF_Deployments_t newEngineDeployment() { return workflowDB.newEngineDeployment(); }
    public WF_Imports_t newImport() 			{ return workflowDB.newImport(); }
    public WF_Steps_t newStep() 				{ return workflowDB.newStep(); }
    public WF_StepTransitions_t newStepTransition() { return workflowDB.newStepTransition(); }
    
    /**
     * Passes the breakpoint request for the step named uniqueName in this job straight to
     * workflowDB and returns its int result unchanged.
     */
    public int setBreakpoint(
							long jobId,
							int commcellId, 
							String uniqueName,
							boolean set
							)
	throws CTEDBException
	{
		return workflowDB.setBreakpoint(jobId, commcellId, uniqueName, set);
	}
	
	public int clearBreakpoints(
								long jobId,
								int commcellId
								)
	throws CTEDBException
	{
		return workflowDB.clearBreakpoints(jobId, commcellId);
	}

	/**
	 * Completed-transition lookup and removal of an earlier activity instance act on the run-time
	 * rows in virtualDB.
	 */
	@Override
	public List<WF_ProcessTransitions_t> getCompletedTransitions(int stepId, int contextId) 
	throws CTEDBException {
		return virtualDB.getCompletedTransitions(stepId, contextId);
	}

	@Override
	public void removePreviousActivityInstance(int contextId, int stepId) {
		virtualDB.removePreviousActivityInstance(contextId, stepId);
	}
}
