/*
 * Routes web-form interaction replies to the in-memory handler waiting for them. Handlers register
 * under their interaction id through the single shared instance. completeTask resolves a request's
 * id, falling back to a database lookup by interaction GUID when the id is 0, then calls the
 * matching handler's performTask. completeTask never unregisters a handler, so a handler stays
 * reachable until removeTask is called for it.
 */
package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.db.cs.WF_Interaction_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.Workflow.SetWebFormInteractionRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UserInteractionTask {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(UserInteractionTask.class);
	private static final UserInteractionTask instance = new UserInteractionTask();
	
	public static UserInteractionTask getInstance() { return instance; }
	
	private Map<Integer, InteractionTask> tasks;
	
	public static interface InteractionTask {
		GenericResp performTask(SetWebFormInteractionRequest request) throws EvFailureException;
		int getInteractionId();
	}
	
	private UserInteractionTask() {
		// The synchronized wrapper makes each single put, get and remove atomic for threads
		// calling in concurrently.
		this.tasks = Collections.synchronizedMap(new HashMap<Integer, InteractionTask>());
	}
	
	public void addTask(InteractionTask task) {
		// A second task with the same id replaces the first one.
		this.tasks.put(task.getInteractionId(), task);
	}
	
	public void removeTask(InteractionTask task) {
		this.tasks.remove(Integer.valueOf(task.getInteractionId()));
	}
	
	public GenericResp completeTask(SetWebFormInteractionRequest request) throws EvFailureException {
		// Example: id 0 with GUID g1, whose row holds InteractionId 42, sets the request id to 42.
		// If no row matches, the id stays 0 and the next check throws.
		if (request.getInteractionId() == 0 && request.getInteractionGuid().length() > 0) {
			WF_Interaction_t row = this.getInteractionRow(request.getInteractionGuid());
			if (row != null) {
				request.setInteractionId(row.InteractionId.get());
			}
		}
		if (request.getInteractionId() == 0) {
			logger.error("invalid interaction request");
			throw new EvFailureException(new EvMessageContainer("invalid interaction request"));
		}
		
		InteractionTask task = this.tasks.get(request.getInteractionId());
		if (task == null) {
			logger.error("workflow interaction id [" + request.getInteractionId() + "] not found or already completed");
			throw new EvFailureException(new EvMessageContainer("action not found or already completed"));
		}
		GenericResp resp = task.performTask(request);
		return resp;
	}
	
	private WF_Interaction_t getInteractionRow(String interactionGuid) throws EvFailureException {
		// Single quotes are doubled so the GUID stays inside the SQL literal, e.g. a'b becomes
		// a''b.
		String sWhere = String.format("interactionGuid = '%s'", interactionGuid.replace("'", "''"));
		WF_Interaction_t interactionRow = new WF_Interaction_t();
		try {
			if (!interactionRow.fill(sWhere)) {
				return null;
			}
		} catch (CTEDBException excep) {
			logger.error("failed to retrieve WF_Interaction record for interaction id [" + interactionGuid + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		return interactionRow;
	}
}
