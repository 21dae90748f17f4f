/*
 * Holds a workflow failure message and, for jobs with a positive id, writes it through the job
 * manager at construction, keeping the returned id. Equality and hash code are based on that id,
 * so two reasons that refer to the same written failure compare equal.
 */
package telnerex.cte.workflow;

import telnerex.cte.workflow.logger.CTELogger;

public class EvFailureReason
{
	private static final CTELogger.LoggerInstance logger    = CTELogger.getLogger(EvFailureReason.class);

	private final EvMessageContainer    container;
	private final WorkflowContext       workflow;
	/**
	 * Starts at 0 and stays 0 when the job id is not positive or the write throws; writeFailure
	 * may also return null.
	 */
	private Integer                     failureId = 0;
	private Object                      userObject;
	private int                         hash      = new Integer(0).hashCode();

	public EvFailureReason(WorkflowContext workflow, EvMessageContainer container)
	{
		this.container = container;
		this.workflow = workflow;

		// Only jobs with a positive id are written; all others keep failureId 0 and hash 0.
		if (this.workflow.getJobId() > 0)
		{
			try
			{
				failureId = workflow.getJobManager().writeFailure(getProcessStepId(),
						container);

				if (failureId != null)
					hash = failureId.hashCode();

			}
			catch (Exception excep)
			{
				logger.error(workflow.getJobId(),
						"failed to add failure reason to CommServ",
						excep);
			}
		}
	}

	public String getFailureId()
	{
		// Yields "17," for id 17, ready for joining into a list; a failureId of 0 or null gives an
		// empty string.
		if (failureId != null && failureId > 0)
			return failureId.toString() + ",";
		else
			return "";
	}

	public Object getUserObject()
	{
		return userObject;
	}

	public void setUserObject(Object userObject)
	{
		this.userObject = userObject;
	}

	public Integer getProcessStepId()
	{
		if (workflow.getProcessStepId() == null)
			return 0;
		else
			return workflow.getProcessStepId();
	}

	public EvMessageContainer getMessageContainer()
	{
		return container;
	}

	public String getMessage()
	{
		return EventMessage.getInstance().formatMessage(container, 0);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}

		if (obj instanceof EvFailureReason)
		{
			// Compares only the write ids, so two unwritten reasons that both hold 0 are equal.
			if (failureId != null)
				return failureId.equals(((EvFailureReason) obj).failureId);
			else
				return false;
		}

		return false;
	}

	@Override
	public int hashCode()
	{
		return hash;
	}
}
