/*
 * Sets exists to whether file names a path inside directory. The check compares path strings only
 * and does not look at the disk.
 */
package telnerex.cte.workflow.supplemental.io;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import org.apache.commons.io.FilenameUtils;

/**
 * check whether the file path lies within the directory
 *
 */
public class DirectoryContainsActivity extends IOActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DirectoryContainsActivity.class);
	
	@Input
	public String directory;
	@Input
	public String file;
	@Output
	public Boolean exists;
	
	@Override
	public AttemptStatus executeOperation(ActivityContext context) throws InterruptedException
	{
		// A null file gives false, and a path equal to the directory itself also gives false.
		exists = FilenameUtils.directoryContains(directory, file);
		return AttemptStatus.SUCCESS;
	}

}
