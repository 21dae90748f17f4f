/*
 * Implements DataAccessLayer entirely in memory. Each newX factory returns a row whose save()
 * appends the row to the matching list and takes an id from one static counter, and the getX
 * lookups scan those lists in order. The two deployment rows are single fields instead of lists,
 * and their save() only sets the id to 0. Rows never reach a database: fill and executeSelect
 * throw Error, and delete succeeds without removing anything. Public methods lock the instance and
 * the rows' save() takes the same lock, and update() copies a newly deployed instance's values
 * into this one while keeping its id links.
 */
package telnerex.cte.workflow.db;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.EvFailureException;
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
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.StepFlags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class OnDemandDatabase implements DataAccessLayer {
	private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(OnDemandDatabase.class);
	/**
	 * Shared by every instance and every row kind, so ids are unique across all in-memory tables
	 * in the JVM rather than per table; the first id handed out is 1.
	 */
	private static AtomicInteger IDENTITY = new AtomicInteger(1);
	/**
	 * Returns the current value and advances it atomically. For example, a step saved first gets 1
	 * and a context saved next gets 2, so comparing ids orders rows by save time.
	 */
	private static int NEXT_ID() {
		return IDENTITY.getAndIncrement();
	}

	/**
	 * Set by newCommServDeployment and replaced on each call; update() and getCommServDeployment
	 * read it, so it must be created before update() runs.
	 */
	public WF_Deploy_t commservDeploymentRow;
	public WF_Deployments_t engineDeploymentRow;
	/**
	 * Each list holds rows in save order and is filled only by the first save() of a row from the
	 * matching factory; lookups return the first match in this order or keep the highest id.
	 */
	public List<WF_Imports_t> importRows = new ArrayList<>();
	public List<WF_Steps_t> stepRows = new ArrayList<>();
	public List<WF_StepTransitions_t> stepTransitionRows = new ArrayList<>();
	public List<WF_Context_t> contextRows = new ArrayList<>();
	public List<WF_Token_t> tokenRows = new ArrayList<>();
	public List<WF_ProcessSteps_t> processStepRows = new ArrayList<>();
	public List<WF_ProcessTransitions_t> processTransitionRows = new ArrayList<>();
	public List<WF_SuperProcess_t> superProcessRows = new ArrayList<>();
	public List<WF_Trigger_t> triggerRows = new ArrayList<>();
	public List<WF_Session_t> sessionRows = new ArrayList<>();

	/**
	 * Child layers keyed by id, created on first request so that repeated calls with the same id
	 * return the same object.
	 */
	private Map<Integer, DataAccessLayer> childLayers = new HashMap<>();

	@Override
	public DataAccessLayer getChildDataAccess(int id) {
		DataAccessLayer dal = childLayers.get(id);
		// A missing id creates a new ApplicationDatabase and caches it under that id.
		if (dal == null) {
			dal = new ApplicationDatabase();
			childLayers.put(id, dal);
		}
		return dal;
	}


	/**
	 * Copies values from a newly deployed instance into this one while keeping this instance's
	 * structural links. Both instances must already hold both deployment rows, or the setValues
	 * calls fail on null. Steps are matched by StepId, and transitions by source and target
	 * activity names ignoring case.
	 */
	public synchronized void update(OnDemandDatabase database) throws EvFailureException {
		commservDeploymentRow.setValues(database.commservDeploymentRow);
		engineDeploymentRow.setValues(database.engineDeploymentRow);

		/* iterating over stepTable rows and update the rows with the new values from latest deployment
		 *  except ParentStepId */
		for (WF_Steps_t r : stepRows) {
			WF_Steps_t newValues = database.getStep(r.StepId.get());
			if (newValues != null) {
				// ParentStepId is saved and restored around setValues so that the parent link of
				// this instance survives the copy.
				Integer pid = r.ParentStepId.get();
				r.setValues(newValues);
				r.ParentStepId.set(pid);
			}
			else {
				// An unmatched step keeps its old values; only a warning is logged.
				logger.warn("could not find step id [%s] for activity [%s] in new deployed database", r.StepId.get(), r.UniqueName.get());
			}
		}

		for (WF_StepTransitions_t r : stepTransitionRows) {
			WF_StepTransitions_t newValues = null;
			// Linear search of the new transitions. The first pair whose source and target names
			// both match ignoring case wins; for example, a row from A to B matches one from a to
			// b.
			for (WF_StepTransitions_t t : database.stepTransitionRows) {
				if (t.SourceActivity.get().equalsIgnoreCase(r.SourceActivity.get()) && t.TargetActivity.get().equalsIgnoreCase(r.TargetActivity.get())) {
					newValues = t;
					break;
				}
			}
			if (newValues != null) {
				// StepId and TargetStepId point at steps of this instance, so they are kept rather
				// than taken from the new row.
				Integer sid = r.StepId.get();
				Integer tid = r.TargetStepId.get();
				r.setValues(newValues);
				r.StepId.set(sid);
				r.TargetStepId.set(tid);
			}
			else {
				logger.warn("could not find transition for source activity [%s] target activity [%s] in new deployed database ",
						r.SourceActivity.get(), r.TargetActivity.get());
			}
		}

	}

	@Override
	public WF_Process_t newProcessRow() {
		return new WF_Process_t();
	}

	@Override
	public synchronized WF_Deploy_t newCommServDeployment() {
		// Any earlier deployment row is replaced. save() sets DeployId to 0 and reports success;
		// the row is reachable only through this field.
		commservDeploymentRow = new WF_Deploy_t() {
			@Override
			public boolean save() {
				DeployId.set(0);
				return true;
			}

			@Override
			public boolean delete() {return true;}
			
			@Override
			public boolean fill(java.lang.String sWhere, java.lang.String sOrderBy) {
				// Where-clause queries have no backing store here, so they fail with an Error
				// rather than returning an empty result.
				throw new Error("illegal access to on-demand data object");
			}

			@Override
			public java.util.List executeSelect(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}
		};
		return commservDeploymentRow;
	}
	
	public synchronized WF_Deploy_t getCommServDeployment() {
		return commservDeploymentRow;
	}

	@Override
	public synchronized WF_Deployments_t newEngineDeployment() {
		// Follows the same pattern as the CommServ row: save() fixes DeploymentId at 0 and stores
		// nothing.
		engineDeploymentRow = new WF_Deployments_t() {
			@Override
			public boolean save() {
				DeploymentId.set(0);
				return true;
			}

			@Override
			public boolean delete() {return true;}

			@Override
			public boolean fill(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}

			@Override
			public java.util.List executeSelect(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}

		};
		return engineDeploymentRow;

	}
	
	public synchronized WF_Deployments_t getEngineDeployment() {
		return engineDeploymentRow;
	}

	@Override
	public synchronized WF_Imports_t newImport() {
		// The row joins importRows on its first save() only.
		WF_Imports_t row = new WF_Imports_t() {
			@Override
			public boolean save() {
				// A null id marks a row that was never saved. The add and the id assignment happen
				// together under the database lock, so a lookup never sees the row without its id.
				// Later saves skip this block, and because the list holds the same object, field
				// changes made after the first save are seen by lookups without another save.
				if (ImportId.isNull()) {
					synchronized (OnDemandDatabase.this) {
						importRows.add(this);
						ImportId.set(NEXT_ID());
					}
				}
				return true;
			}

			// delete() reports success but leaves the row in importRows.
			@Override
			public boolean delete() {return true;}

			@Override
			public boolean fill(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}

			@Override
			public java.util.List executeSelect(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}
		};
		return row;
	}

	@Override
	public synchronized WF_Steps_t newStep() {
		// Steps follow the same save pattern. The StepId assigned here is what getStep(int),
		// getStartStep and update() match on.
		WF_Steps_t row = new WF_Steps_t() {
			@Override
			public boolean save() {
				if (StepId.isNull()) {
					synchronized (OnDemandDatabase.this) {
						stepRows.add(this);
						StepId.set(NEXT_ID());
					}
				}
				return true;
			}

			@Override
			public boolean delete() {return true;}

			@Override
			public boolean fill(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}

			@Override
			public java.util.List executeSelect(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}
		};
		return row;
	}

	@Override
	public synchronized WF_StepTransitions_t newStepTransition() {
		// TransitionId is assigned on first save. getStepTransitions and
		// getStepTransitionsForTarget filter this list by StepId and TargetStepId.
		WF_StepTransitions_t row = new WF_StepTransitions_t() {
			@Override
			public boolean save() {
				if (TransitionId.isNull()) {
					synchronized (OnDemandDatabase.this) {
						stepTransitionRows.add(this);
						TransitionId.set(NEXT_ID());
					}
				}
				return true;
			}

			@Override
			public boolean delete() {return true;}

			@Override
			public boolean fill(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}

			@Override
			public java.util.List executeSelect(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}
		};
		return row;
	}

	@Override
	public synchronized WF_ProcessSteps_t newProcessStep() {
		// ProcessStepId values grow with save order, and the lookups below that keep the highest
		// id rely on this to find the latest step.
		WF_ProcessSteps_t row = new WF_ProcessSteps_t() {
			@Override
			public boolean save() {
				if (ProcessStepId.isNull()) {
					synchronized (OnDemandDatabase.this) {
						processStepRows.add(this);
						ProcessStepId.set(NEXT_ID());
					}
				}
				return true;
			}

			@Override
			public boolean delete() {return true;}

			@Override
			public boolean fill(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}

			@Override
			public java.util.List executeSelect(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}
		};
		return row;
	}

	@Override
	public synchronized List<WF_Imports_t> getImports(Integer deploymentId) {
		return importRows;
	}

	@Override
	public synchronized WF_Context_t newContext()  {
		// ContextId is assigned on first save. ParentId links, when set, are followed by
		// getContextPath.
		WF_Context_t row = new WF_Context_t() {
			@Override
			public boolean save() {
				if (ContextId.isNull()) {
					synchronized (OnDemandDatabase.this) {
						contextRows.add(this);
						ContextId.set(NEXT_ID());
					}
				}
				return true;
			}

			@Override
			public boolean delete() {return true;}

			@Override
			public boolean fill(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}

			@Override
			public java.util.List executeSelect(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}
		};
		return row;
	}

	@Override
	public synchronized WF_Context_t getContext(int contextId) {
		ListIterator<WF_Context_t> iterator = contextRows.listIterator();
		while (iterator.hasNext()) {
			WF_Context_t c = iterator.next();
			if (c.ContextId.get() == contextId) {
				return c;
			}
		}
		return null;
	}

	@Override
	public synchronized List<WF_ProcessSteps_t> getActivitiesForContext(int contextId) throws Exception {
		List<Integer> contextPath = getContextPath(contextId);
		Map<String,WF_ProcessSteps_t> activities = new HashMap<>();
		ListIterator<WF_ProcessSteps_t> iterator = processStepRows.listIterator();
		while (iterator.hasNext()) {
			WF_ProcessSteps_t s = iterator.next();
			// Steps in contexts outside the ancestor chain, including sibling branches, are
			// skipped.
			if (contextPath.contains(s.ContextId.get())) {
				if (activities.containsKey(s.Name.get())) {
					if (s.ProcessStepId.get() > activities.get(s.Name.get()).ProcessStepId.get()) {
						activities.put(s.Name.get(),s);
					}
				}
				else {
					activities.put(s.Name.get(),s);
				}
			}
		}
		return new ArrayList<>(activities.values());
	}

	@Override
	public synchronized WorkflowElement getActivityOutputs(String uniqueName, int contextId, int jobContextId) throws Exception {
		List<Integer> contextPath = getContextPath(contextId);
		WF_ProcessSteps_t lastStep = null;
		ListIterator<WF_ProcessSteps_t> iterator = processStepRows.listIterator();
		while (iterator.hasNext()) {
			WF_ProcessSteps_t s = iterator.next();
			if (s.Name.get().equals(uniqueName) && contextPath.contains(s.ContextId.get()) &&
					(lastStep == null || s.ProcessStepId.get() > lastStep.ProcessStepId.get())) {
				lastStep = s;
			}
		}
		if (lastStep == null) {
			// Passing -1 makes getProcessStep match every context.
			lastStep = getProcessStep(uniqueName, -1);
			if (lastStep == null) {
				logger.warn("did not find any activity for name [%s], contextId [%s]", uniqueName, contextId);
				return null;
			}
			else {
				logger.debug("did not find activity outputs for [%s], contextId [%s], so returning latest executed step version", uniqueName, contextId);
			}
		}
		return WorkflowElement.parse(lastStep.Outputs.get());
	}

	/**
	 * Builds the list [contextId, parent, grandparent, ...] up to a context with no parent. For
	 * example, context 7 with parent 4, whose parent 2 has none, gives [7, 4, 2]. An unknown
	 * contextId still yields [contextId].
	 */
	private List<Integer> getContextPath(int contextId) throws Exception {
		List<Integer> contextPath = new ArrayList<>();
		contextPath.add(contextId);
		updateContextPath(getContext(contextId), contextPath);
		return contextPath;
	}

	/**
	 * Recurses once per ancestor, so the ParentId links must end at a root; a loop would recurse
	 * without stopping. The walk also stops at a parent id that has no saved context.
	 */
	private void updateContextPath(WF_Context_t row, List<Integer> contextPath) {
		if (row != null && !row.ParentId.isNull()) {
			contextPath.add(row.ParentId.get());
			updateContextPath(getContext(row.ParentId.get()), contextPath);
		}
	}

	@Override
	public synchronized WF_Context_t getRootContext(long jobId, int commCellId) {
		ListIterator<WF_Context_t> iterator = contextRows.listIterator();
		while (iterator.hasNext()) {
			WF_Context_t c = iterator.next();
			if (c.ParentId.isNull()) {
				return c;
			}
		}
		return null;
	}

	@Override
	public synchronized WF_Token_t newToken()  {
		// TokenId comes from the shared counter on first save; getToken and getTokens read
		// tokenRows.
		WF_Token_t row = new WF_Token_t() {
			@Override
			public boolean save() {
				if (TokenId.isNull()) {
					synchronized (OnDemandDatabase.this) {
						tokenRows.add(this);
						TokenId.set(NEXT_ID());
					}
				}
				return true;
			}

			@Override
			public boolean delete() {return true;}

			@Override
			public boolean fill(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}

			@Override
			public java.util.List executeSelect(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}

		};
		return row;
	}

	@Override
	public synchronized WF_Token_t getToken(int tokenId) {
		ListIterator<WF_Token_t> iterator = tokenRows.listIterator();
		while (iterator.hasNext()) {
			WF_Token_t r = iterator.next();
			if (r.TokenId.get() == tokenId) {
				return r;
			}
		}
		return null;
	}

	@Override
	public synchronized WF_Steps_t getStartStep(Integer deploymentId, Integer parentStepId) {
		ListIterator<WF_Steps_t> iterator = stepRows.listIterator();
		while (iterator.hasNext()) {
			WF_Steps_t r = iterator.next();
			if (parentStepId == null) {
				if (r.ParentStepId.isNull() && r.WorkflowStart.get()) {
					return r;
				}
			}
			else {
				// intValue() compares the numbers; using == on the two Integer objects would
				// compare references instead.
				if (!r.ParentStepId.isNull() && r.ParentStepId.get().intValue() == parentStepId.intValue() && r.WorkflowStart.get()) {
					return r;
				}
			}
		}
		return null;
	}

	@Override
	public synchronized WF_Steps_t getStep(int stepId) {
		ListIterator<WF_Steps_t> iterator = stepRows.listIterator();
		while (iterator.hasNext()) {
			WF_Steps_t r = iterator.next();
			if (r.StepId.get() == stepId) {
				return r;
			}
		}
		return null;
	}

	@Override
	public synchronized WF_ProcessTransitions_t newProcessTransition() {
		// ProcessTransitionId is assigned from the shared counter on first save, and the row then
		// joins processTransitionRows.
		WF_ProcessTransitions_t row = new WF_ProcessTransitions_t() {
			@Override
			public boolean save() {
				if (ProcessTransitionId.isNull()) {
					synchronized (OnDemandDatabase.this) {
						processTransitionRows.add(this);
						ProcessTransitionId.set(NEXT_ID());
					}
				}
				return true;
			}

			@Override
			public boolean delete() {return true;}

			@Override
			public boolean fill(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}

			@Override
			public java.util.List executeSelect(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}
		};
		return row;
	}

	@Override
	public synchronized WF_ProcessSteps_t getLastProcessStep(String uniqueName) {
		WF_ProcessSteps_t latest = null;
		ListIterator<WF_ProcessSteps_t> iterator = processStepRows.listIterator();
		while (iterator.hasNext()) {
			WF_ProcessSteps_t r = iterator.next();
			if (r.Name.get().equals(uniqueName) &&
					(latest == null || r.ProcessStepId.get() > latest.ProcessStepId.get())) {
				latest = r;
			}
		}
		return latest;
	}

	@Override
	public List<WF_ProcessSteps_t> getRunningSteps(long jobId) throws CTEDBException {
		List<WF_ProcessSteps_t> steps = new ArrayList<>();
		ListIterator<WF_ProcessSteps_t> iterator = processStepRows.listIterator();
		while (iterator.hasNext()) {
			WF_ProcessSteps_t s = iterator.next();
			if (s.State.get() < ExecutionState.COMPLETED.toInt()) {
				steps.add(s);
			}
		}
		return steps;
	}

	@Override
	public synchronized void setStepsCompleted()  {
		ListIterator<WF_ProcessSteps_t> iterator = processStepRows.listIterator();
		while (iterator.hasNext()) {
			WF_ProcessSteps_t s = iterator.next();
			if (s.State.get() < ExecutionState.COMPLETED.toInt()) {
				s.Status.set(ProcessStatus.COMPLETED.toInt());
				s.State.set(ExecutionState.COMPLETED.toInt());
			}
		}
	}

	@Override
	public synchronized WF_SuperProcess_t getSuperProcess(long superProcessId) {
		ListIterator<WF_SuperProcess_t> iterator = superProcessRows.listIterator();
		while (iterator.hasNext()) {
			WF_SuperProcess_t row = iterator.next();
			if (row.SuperProcessId.get() == superProcessId) {
				return row;
			}
		}
		return null;
	}

	@Override
	public synchronized WF_ProcessSteps_t getProcessStep(String uniqueName, int contextId) {
		WF_ProcessSteps_t latest = null;
		ListIterator<WF_ProcessSteps_t> iterator = processStepRows.listIterator();
		while (iterator.hasNext()) {
			WF_ProcessSteps_t r = iterator.next();
			if (r.Name.get().equals(uniqueName) && (contextId == -1 || r.ContextId.get() == contextId) &&
					(latest == null || r.ProcessStepId.get() > latest.ProcessStepId.get())) {
				latest = r;
			}
		}
		return latest;
	}

	@Override
	public synchronized WF_ProcessSteps_t getProcessStep(int processStepId) {
		ListIterator<WF_ProcessSteps_t> iterator = processStepRows.listIterator();
		while (iterator.hasNext()) {
			WF_ProcessSteps_t r = iterator.next();
			if (r.ProcessStepId.get() == processStepId) {
				return r;
			}
		}
		return null;
	}

	@Override
	public synchronized WF_ProcessTransitions_t getTransition(int transitionId) {
		ListIterator<WF_ProcessTransitions_t> iterator = processTransitionRows.listIterator();
		while (iterator.hasNext()) {
			WF_ProcessTransitions_t r = iterator.next();
			if (r.TransitionId.get() == transitionId) {
				return r;
			}
		}
		return null;
	}

	@Override
	public synchronized WF_ProcessTransitions_t getSourceTransition(int targetProcessStepId) {
		ListIterator<WF_ProcessTransitions_t> iterator = processTransitionRows.listIterator();
		while (iterator.hasNext()) {
			WF_ProcessTransitions_t r = iterator.next();
			if (r.TargetProcessStepId.get() == targetProcessStepId) {
				return r;
			}
		}
		return null;
	}

	@Override
	public synchronized List<WF_ProcessTransitions_t> getTargetTransition(int sourceProcessStepId) {
		List<WF_ProcessTransitions_t> transitions = new ArrayList<>();
		ListIterator<WF_ProcessTransitions_t> iterator = processTransitionRows.listIterator();
		while (iterator.hasNext()) {
			WF_ProcessTransitions_t r = iterator.next();
			if (r.SourceProcessStepId.get() == sourceProcessStepId) {
				transitions.add(r);
			}
		}
		return transitions;
	}

	@Override
	public synchronized WF_SuperProcess_t newSuperProcess() {
		// SuperProcessId is assigned on first save; getSuperProcess and getSuperProcesses scan
		// superProcessRows.
		WF_SuperProcess_t row = new WF_SuperProcess_t() {
			@Override
			public boolean save() {
				if (SuperProcessId.isNull()) {
					synchronized (OnDemandDatabase.this) {
						superProcessRows.add(this);
						SuperProcessId.set(NEXT_ID());
					}
				}
				return true;
			}

			@Override
			public boolean delete() {return true;}

			@Override
			public boolean fill(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}

			@Override
			public java.util.List executeSelect(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}
		};
		return row;
	}

	@Override
	public synchronized WF_Trigger_t newTrigger() {
		// TriggerId is assigned on first save, and getTriggers returns triggerRows unfiltered.
		WF_Trigger_t row = new WF_Trigger_t() {
			@Override
			public boolean save() {
				if (TriggerId.isNull()) {
					synchronized (OnDemandDatabase.this) {
						triggerRows.add(this);
						TriggerId.set(NEXT_ID());
					}
				}
				return true;
			}

			@Override
			public boolean delete() {return true;}

			@Override
			public boolean fill(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}

			@Override
			public java.util.List executeSelect(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}
		};
		return row;
	}

	@Override
	public synchronized WF_Steps_t getStep(String uniqueName, Integer deploymentId) {
		ListIterator<WF_Steps_t> iterator = stepRows.listIterator();
		while (iterator.hasNext()) {
			WF_Steps_t r = iterator.next();
			if (r.UniqueName.get().equalsIgnoreCase(uniqueName)) {
				return r;
			}
		}
		return null;
	}

	@Override
	public synchronized List<WF_SuperProcess_t> getSuperProcesses(int processStepId) {
		List<WF_SuperProcess_t> rows = new ArrayList<>();
		ListIterator<WF_SuperProcess_t> iterator = superProcessRows.listIterator();
		while (iterator.hasNext()) {
			WF_SuperProcess_t r = iterator.next();
			if (r.ProcessStepId.get() == processStepId) {
				rows.add(r);
			}
		}
		return rows;
	}

	@Override
	public synchronized List<WF_SuperProcess_t> getSuperProcesses(int processStepId, ExecutionState state) {
		List<WF_SuperProcess_t> rows = new ArrayList<>();
		ListIterator<WF_SuperProcess_t> iterator = superProcessRows.listIterator();
		while (iterator.hasNext()) {
			WF_SuperProcess_t r = iterator.next();
			if (r.ProcessStepId.get() == processStepId && r.State.get() == state.toInt()) {
				rows.add(r);
			}
		}
		return rows;
	}


	@Override
	public synchronized List<WF_Token_t> getTokens(long jobId, int commCellId) {
		return tokenRows;
	}

	@Override
	public synchronized List<WF_Trigger_t> getTriggers(long jobId, int commCellId) {
		return triggerRows;
	}

	@Override
	public synchronized List<WF_ProcessSteps_t> getProcessSteps(int superProcessId) {
		List<WF_ProcessSteps_t> rows = new ArrayList<>();
		ListIterator<WF_ProcessSteps_t> iterator = processStepRows.listIterator();
		while (iterator.hasNext()) {
			WF_ProcessSteps_t r = iterator.next();
			if (!r.superProcessId.isNull() && r.superProcessId.get() == superProcessId) {
				rows.add(r);
			}
		}
		return rows;
	}

	@Override
	public synchronized List<WF_ProcessSteps_t> getProcessSteps(long jobId, Integer superProcessId, ExecutionState state) {
		List<WF_ProcessSteps_t> rows = new ArrayList<>();
		ListIterator<WF_ProcessSteps_t> iterator = processStepRows.listIterator();
		while (iterator.hasNext()) {
			WF_ProcessSteps_t r = iterator.next();
			if (superProcessId == null) {
				if (r.ParentId.isNull() && (state == null || r.State.get() == state.toInt())) {
					rows.add(r);
				}
			}
			else {
				if (superProcessId.equals(r.superProcessId.get()) && (state == null || r.State.get() == state.toInt())) {
					rows.add(r);
				}
			}
		}
		return rows;
	}

	@Override
	public synchronized List<WF_Steps_t> getEventSteps(Integer deploymentId, String className) {
		List<WF_Steps_t> rows = new ArrayList<>();
		ListIterator<WF_Steps_t> iterator = stepRows.listIterator();
		while (iterator.hasNext()) {
			WF_Steps_t r = iterator.next();
			if (r.ClassName.get().equalsIgnoreCase(className)) {
				rows.add(r);
			}
		}
		return rows;
	}

	@Override
	public synchronized List<WF_StepTransitions_t> getStepTransitions(int stepId) {
		List<WF_StepTransitions_t> rows = new ArrayList<>();
		ListIterator<WF_StepTransitions_t> iterator = stepTransitionRows.listIterator();
		while (iterator.hasNext()) {
			WF_StepTransitions_t r = iterator.next();
			if (r.StepId.get() == stepId) {
				rows.add(r);
			}
		}
		return rows;
	}

	@Override
	public synchronized List<WF_StepTransitions_t> getStepTransitionsForTarget(int targetStepId) {
		List<WF_StepTransitions_t> rows = new ArrayList<>();
		ListIterator<WF_StepTransitions_t> iterator = stepTransitionRows.listIterator();
		while (iterator.hasNext()) {
			WF_StepTransitions_t r = iterator.next();
			if (r.TargetStepId.get() == targetStepId) {
				rows.add(r);
			}
		}
		return rows;
	}

	@Override
	public synchronized int setBreakpoint(long jobId, int commCellId, String uniqueName, boolean breakpoint) {
		ListIterator<WF_Steps_t> iterator = stepRows.listIterator();
		while (iterator.hasNext()) {
			WF_Steps_t s = iterator.next();
			if (s.UniqueName.get().equalsIgnoreCase(uniqueName)) {
				if (breakpoint) {
					s.flags.set(s.flags.get() | StepFlags.BREAKPOINT.getEnumValue());
				}
				else {
					s.flags.set(s.flags.get() & ~StepFlags.BREAKPOINT.getEnumValue());
				}
				return 1;
			}
		}
		return 0;
	}

	@Override
	public synchronized int clearBreakpoints(long jobId, int commCellId) {
		int c = 0;
		ListIterator<WF_Steps_t> iterator = stepRows.listIterator();
		while (iterator.hasNext()) {
			WF_Steps_t s = iterator.next();
			s.flags.set(s.flags.get() & ~StepFlags.BREAKPOINT.getEnumValue());
			c++;
		}
		return c;
	}

	@Override
	public synchronized boolean removeProcessStep(int processStepId) {
		WF_ProcessSteps_t p = getProcessStep(processStepId);
		if (p == null)
			return false;
		p.zero();
		return true;
	}

	@Override
	public synchronized List<WF_Session_t> getExistingSessions(long jobId, int commCellId) throws CTEDBException {
		return sessionRows;
	}

	@Override
	public synchronized WF_Session_t newSessionRow() {
		WF_Session_t row = new WF_Session_t() {
			@Override
			public boolean save() {
				// Session rows keep their key in the field named id, which is assigned from the
				// shared counter on first save.
				if (id.isNull()) {
					synchronized (OnDemandDatabase.this) {
						sessionRows.add(this);
						id.set(NEXT_ID());
					}
				}
				return true;
			}
			@Override
			public boolean delete() {return true;}
			@Override
			public boolean fill(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}
			@Override
			public java.util.List executeSelect(java.lang.String sWhere, java.lang.String sOrderBy) {
				throw new Error("illegal access to on-demand data object");
			}
		};
		return row;
	}

	@Override
	public synchronized List<WF_ProcessTransitions_t> getCompletedTransitions(int stepId, int contextId) throws CTEDBException {
		List<WF_ProcessTransitions_t> rows = new ArrayList<>();
		ListIterator<WF_ProcessTransitions_t> iterator = processTransitionRows.listIterator();
		while (iterator.hasNext()) {
			WF_ProcessTransitions_t r = iterator.next();
			if (r.ContextId.isNull() || r.ContextId.get() == contextId) {
				if (r.TargetStepId.get() == stepId) {
					rows.add(r);
				}
			}
		}
		return rows;
	}

	@Override
	public void removePreviousActivityInstance(int contextId, int stepId) {

	}

}
