/*
 * Creates a directory together with any missing parent directories; a directory that already
 * exists is not an error.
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
 * create a directory and all parent directories that do not yet exist<br/>
 * it will do nothing if the directory already exists<br/>
 * 
 *
 */
public class MakeDirectoryActivity extends IOActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(MakeDirectoryActivity.class);
	
	@Input
	public String directory;
	
	@Override
	public AttemptStatus executeOperation(ActivityContext context) throws InterruptedException
	{
		File d = new File(directory);
		try
		{
			// forceMkdir throws IOException, reported as FAILED, when a file rather than a
			// directory already has that name or when creation fails.
			FileUtils.forceMkdir(d);
		}
		catch (IOException e)
		{
			logger.error("failed to make directory [" + directory + "]", e);
			context.setFailureReason(e.getMessage());
			return AttemptStatus.FAILED;
		}
		return AttemptStatus.SUCCESS;
	}

}
