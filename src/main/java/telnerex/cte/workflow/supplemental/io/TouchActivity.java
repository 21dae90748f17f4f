/*
 * Sets a file's last modified time to now, creating an empty file when none exists; failures are
 * logged and reported as FAILED.
 */
package telnerex.cte.workflow.supplemental.io;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * touch a file, meaning to change its last modified date to now
 *
 */
public class TouchActivity extends IOActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(TouchActivity.class);
	
	@Input
	public String file;
	
	@Override
	public AttemptStatus executeOperation(ActivityContext context) throws InterruptedException
	{
		File f = new File(file);
		try
		{
			// Commons IO also creates missing parent directories, and an existing file keeps its
			// content.
			FileUtils.touch(f);
		}
		catch (IOException e)
		{
			logger.error("failed to touch file ["+file+"]", e);
			context.setFailureReason(e.getMessage());
			return AttemptStatus.FAILED;
		}
		return AttemptStatus.SUCCESS;
	}

}
