/*
 * Moves a directory and its contents to a new path. The destination names the moved directory
 * itself, not a parent to move it into.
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
 * move a folder with all its contents to another folder<br/>
 * 
 *
 */
public class MoveDirectoryActivity extends IOActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(MoveDirectoryActivity.class);
	
	@Input
	public String sourceDirectory;
	@Input
	public String destinationDirectory;
	
	
	@Override
	public AttemptStatus executeOperation(ActivityContext context) throws InterruptedException
	{
		File sf = new File(sourceDirectory);
		File df = new File(destinationDirectory);
		
		try
		{
			// Commons IO first tries a rename and falls back to copy and then delete. It throws
			// IOException if the destination already exists, and that becomes FAILED.
			FileUtils.moveDirectory(sf, df);
		}
		catch (IOException e)
		{
			logger.error("error moving directory ["+sourceDirectory+"] to destination ["+destinationDirectory+"]", e);
			context.setFailureReason(e.getMessage());
			return AttemptStatus.FAILED;
		}
		
		return AttemptStatus.SUCCESS;
	}

}
