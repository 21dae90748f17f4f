/*
 * Describes the per-step state of a running workflow activity, layered over the general workflow
 * context and phase handling it inherits. Implementations hold the step definition beside the
 * runtime state. The definition side covers enter and exit scripts, inbound and outbound
 * transitions, schema and form properties. The runtime side covers attempt, execution and restart
 * counters, repeat and restart settings, timeout and running-time limits, and debugger flags such
 * as break points. setDefinition is the only member declared to throw a checked exception,
 * EvFailureException.
 */
package telnerex.cte.workflow;

import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.activity.PhaseHandler;
import telnerex.cte.workflow.db.cs.JMAdminJobAttemptInfoTable_t;
import telnerex.cte.workflow.dom.OutputElement;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.eval.EvalContext;
import telnerex.msgs.Workflow.ActivityDefinition;
import telnerex.msgs.Workflow.ActivitySchema;
import telnerex.msgs.Workflow.FormProperties;
import telnerex.msgs.Workflow.ProcessUpdate;
import telnerex.msgs.Workflow.ScriptDefinition;

public interface ActivityContext extends WorkflowContext, PhaseHandler
{
	/**
	 * A transition can be set by name here, or added below as a WorkflowTransition object.
	 */
	void				setTransition(String transition);
	void				addTransitionTo(WorkflowTransition transition);
	
	void				setActivityId(int id);
	int					getActivityId();
	
	WorkflowElement	getActivityInputs();
	OutputElement		getActivityOutput();
	int					getAttemptCount();
	/**
	 * The boxed Long return type allows null, unlike the primitive long taken by setAttemptStart.
	 */
	Long				getAttemptStart();
	int					getExecutionCount();
	ExecutionState		getExecutionState();
	EvalContext			getEvaluator();
	WorkflowTransition[] getInboundTransitions();
	int					getLocationId();
	ScriptDefinition	getOnEnter();
	ScriptDefinition	getOnExit();
	String					getOperation();
	WorkflowTransition[] getOutboundTransitions();
	ProcessUpdate	getPostOperations();
	Integer				getRawRepeatInterval();
	Integer				getRawRestartInterval();
	String				getRepeatExpression();
	Integer				getRepeatInterval();
	Integer				getRestartInterval();
	int					getRestarts();
	String				getServiceLocation();
	String				getSourceActivity();
	int					getStepId();
	String				getInputDefinition();
	String				getStepName();
	/**
	 * Returned as a boxed Long, while setSubJobId takes a primitive long.
	 */
	Long				getSubJobId();
	WorkflowTransition[] getTransitions();
	
	boolean				isContinueOnFailure();
	boolean				isForkTransitions();
	boolean				isRepeat();
	boolean				isSuperProcess();
	void					repeat();
	/**
	 * The phase is a boxed Integer, so callers may pass null.
	 */
	void					repeat(Integer phase);
	
	void					setActivityInputs(WorkflowElement inputs);
	void					setActivityOutputs(OutputElement outputs);
	void					setAttemptCount(int count);
	void					setAttemptStart(long value);
	void					setContextInstance(SessionContext context);
	void					setExecutionCount(int count);
	void					setExecutionState(ExecutionState state);
	void					setFailureReason(String failure);
	/**
	 * Takes a format string and its arguments in place of a finished message.
	 */
	void					setFailureReason(String format, Object ... args);
	void					setForkTransitions(boolean fork);
	void					setRepeat(boolean flag);
	void					setRepeatInterval(Integer phase);
	void					setRestarts(int value);
	void					setSubJobId(long id);
	
	int					getCurrentPhase();
	void					setCurrentPhase(int newPhase);

	
	Activity			getActivity();
	String				getDefinition();
	boolean				interrupted();
	String				getClassName();
	int					getActivityTimeout();
	int					getTimeout();
	
	boolean				isEnableTotalRunningTime();
	boolean				isKillJobIfRunningTimeExpires();
	void				setTimedOut(boolean flag);
	ActivitySchema		getSchema();
	Integer				getMaxRestarts();
	boolean				isStartInteractiveSession();
	boolean				isCustomWait();
	boolean				isSkipAttempt();
	
	boolean				isJobMode();
	
	long				getThreadId();
	void				setThreadId(long id);
	
	boolean				isCommented();
	boolean				isBreakPoint();
	void				setBreakPoint(boolean flag);
	
	/**
	 * The only member declared to throw EvFailureException, so a definition that cannot be applied
	 * fails here.
	 */
	void				setDefinition(ActivityDefinition activity) throws EvFailureException;
	
	int					getCustomFlag();
	void				setCustomFlag(int flag);
	
	JMAdminJobAttemptInfoTable_t getAttemptRow();
	
	FormProperties		getFormProperties();
	
	
	
	String			getNamespace();
}
