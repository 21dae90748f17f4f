/*
 * Sends a workflow email built from its inputs through WorkflowMail and reports a send failure in
 * errorMessage. Recipients are split from the to input, with a fixed default address used when the
 * list comes back empty. The sender falls back to the workflow executor when blank.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowMail;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;

import java.util.List;

import workflow.types.Email;

public class CallActivity implements Activity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CallActivity.class);

	@Input(defaultValue = "trigger@recipe.ifttt.com")
	public String to;
	
	@Input
	public String sender;
	
	@Input
	public String subject;
	
	@Input
	public String body;

	@Output
	public String errorMessage = "";
	
	public CallActivity() {
	}
	
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		// The list returned by split is appended to when empty, so it must be mutable.
		List<String> recipients = WorkflowUtils.split(to);
		
		if ( recipients.size() == 0 ) {
			logger.info("did not find any recipients for email, adding workflow executor [%s]", context.getExecutor());
			recipients.add("trigger@recipe.ifttt.com");
		}
		
		if ( sender == null || sender.length() == 0 ) {
			sender = context.getExecutor();
		}
		
		Email email = new Email();
		// The Email object carries the raw to string, while the send call receives the parsed
		// recipient list.
		email.setTo(to);
		email.setFrom(sender);
		email.setSubject(subject);
		email.setBody(body);
		
		WorkflowMail mail = new WorkflowMail();
		try {
			mail.send(context, recipients, email);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			errorMessage = excep.getMessage();
			return AttemptStatus.FAILED;
		}
		
		return AttemptStatus.SUCCESS;
	}
}
