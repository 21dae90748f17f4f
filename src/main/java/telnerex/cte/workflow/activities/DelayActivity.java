/*
 * Pauses a workflow activity for a given number of seconds, minutes or hours, defaulting to
 * minutes. The delay is counted in one-second waits on the context's lock. The loop ends early
 * when the process stops running or the workflow shuts down; in that case it calls repeat(0), and
 * it returns SUCCESS either way.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import workflow.types.DelayInterval;

/**
 *
 * Delays execution of the workflow by waiting until the given delay length has been reached.
 * Can specify either seconds, minutes, or hours.
 *
 */
public class DelayActivity implements Activity {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DelayActivity.class);

	@Input(documentation = "the length of the delay")
	public Integer       delayLength;

	@Input(documentation = "the interval of the delay", defaultValue = "Minutes")
	public DelayInterval delayInterval;

	@Override
	public AttemptStatus execute(final ActivityContext context) throws InterruptedException {

		// A null, zero or negative length ends the activity at once with SUCCESS.
		if ((delayLength == null) || (delayLength <= 0)) {

			logger.info(context.getJobId(), "no supplied delay interval");

			return AttemptStatus.SUCCESS;
		}

		if (delayInterval == null) {

			delayInterval = DelayInterval.Minutes;
		}

		// The default of 60 covers Minutes, which the default branch leaves unchanged.
		int multiplier = 60;

		switch (delayInterval) {

			case Seconds:

				multiplier = 1;

				logger.info(context.getJobId(), "delaying the workflow for [%s] second(s)", delayLength);

				break;

			case Hours:

				multiplier = 60*60;

				logger.info(context.getJobId(), "delaying the workflow for [%s] hour(s)", delayLength);

				break;

			default:

				//Minutes
				logger.info(context.getJobId(), "delaying the workflow for [%s] minute(s)", delayLength);

				break;
		}

		int counter = 0;

		// Number of one-second ticks; for example, 2 Hours gives 2 × 3600 = 7200.
		final int length = delayLength * multiplier;

		while (true) {

			synchronized (context.getLock()) {

				// wait releases the lock while waiting, and every return counts as one tick,
				// whether it timed out or was woken by a notify on the same lock.
				context.getLock().wait(1000);

				counter++;

				// The count is checked before status, so the final tick ends the delay without a
				// status check.
				if (counter >= length) {

					break;
				}

				// Before leaving early, repeat(0) is called on the context; execute still returns
				// SUCCESS.
				if(context.getStatus() != ProcessStatus.RUNNING) {

					logger.info(context.getJobId(), "exiting activity since it has a status of [%s]", context.getStatus());

					context.repeat(0);

					break;
				}

				if(context.isRunning() == false) {

					logger.info(context.getJobId(), "exiting activity since the workflow is shutting down");

					context.repeat(0);

					break;
				}
			}
		}

		return AttemptStatus.SUCCESS;
	}

}
