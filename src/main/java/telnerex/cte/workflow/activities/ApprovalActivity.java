/*
 * Runs an approval step on top of the interaction activity: it tags the stored interaction row as
 * an approval with flags cleared, resets the approved output at the start of each execution, and,
 * once the base class hands over the finished interaction, records who completed it and whether it
 * was completed.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowMessage;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.db.cs.WF_InteractionResponses_t;
import telnerex.cte.workflow.db.cs.WF_Interaction_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.Workflow.InteractionStatus;
import telnerex.msgs.Workflow.InteractionType;

import java.util.List;

public class ApprovalActivity extends InteractionActivity {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ApprovalActivity.class);

	@Output
	public Boolean approved;

	@Output
	public UserEntity completedBy;
	
	private String webUrl = null;

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {

		// Reset before delegating, so a run that never reaches performInteraction leaves approved
		// false instead of null or an earlier run's value.
		approved = false;

		return super.execute(context);
	}

	@Override
	protected void onEmailApprovalRequest(WorkflowMessage message, ActivityContext context) {
	}

	@Override
	protected void setInteraction(ActivityContext context, WF_Interaction_t interactionRow) {
		interactionRow.interactionType.set(InteractionType.APPROVAL.getEnumValue());
		interactionRow.flags.set(0);
	}

	@Override
	protected AttemptStatus performInteraction(ActivityContext context, WF_Interaction_t interactionRow,
			List<WF_InteractionResponses_t> responses, UserEntity completedBy) throws EvFailureException {

		this.completedBy = completedBy;
		// True only when the row's status equals COMPLETED; any other status value yields false.
		approved = interactionRow.status.get().intValue() == InteractionStatus.COMPLETED.getEnumValue();

		return AttemptStatus.SUCCESS;
	}
}
