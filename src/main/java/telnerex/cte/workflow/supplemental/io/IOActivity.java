/*
 * Base class of the file activities. execute is final: it checks that the impersonated user is an
 * engine admin and only then calls the subclass's executeOperation. A user without that right gets
 * a logged error, a localized failure message naming the user and a capability, and a FAILED
 * status, so no file operation runs.
 */
package telnerex.cte.workflow.supplemental.io;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.Capability;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.logger.CTELogger;

public abstract class IOActivity implements Activity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(IOActivity.class);
	
	/**
	 * Each subclass implements this, and it is reached only through execute after the admin check
	 * passes.
	 */
	public abstract AttemptStatus executeOperation(ActivityContext context) throws InterruptedException;
	
	@Override
	public final  AttemptStatus execute(ActivityContext context) throws InterruptedException
	{
		if ( ! context.getContext().isEngineAdmin( ) )
		{
			// Log the security error
			logger.error(context.getJobId(), "impersonated user [" + context.getContext().getUserName() + "] does not have required capability [" + 
				Capability.AGENT_MANAGEMENT.getDisplayName() + "] on client [" + WorkflowProperties.getInstance().getClient().getClientName() + "]");
			
			// Construct a failure message.
			final EvMessageContainer container = new EvMessageContainer( "GUIMSG_SECURITY_USER_CAPABILITY", new Object[]{ context.getContext().getUserName(), Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName(), WorkflowProperties.getInstance().getCommCell().getCommCellName() } );
			context.setFailureReason(container);
			return AttemptStatus.FAILED;
		}
		return executeOperation(context);
	}
}
