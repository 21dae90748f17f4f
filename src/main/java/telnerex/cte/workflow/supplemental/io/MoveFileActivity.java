/*
 * Moves one file either to an exact path or into a directory, as chosen by destinationIsFile,
 * which defaults to false when unset.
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
 * move a file to the targeted destination
 *
 */
public class MoveFileActivity extends IOActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(MoveFileActivity.class);
	
	@Input
	public String sourceFile;
	@Input
	public String destination;
	@Input(defaultValue="false")
	public Boolean destinationIsFile;
	
	
	@Override
	public AttemptStatus executeOperation(ActivityContext context) throws InterruptedException
	{
		File sf = new File(sourceFile);
		File df = new File(destination);
		if(destinationIsFile == null)
			destinationIsFile = false;
		
		try
		{
			// Example: "in/a.txt" moved to "out" becomes "out/a.txt" when the flag is false, and
			// the true argument creates "out" if it is missing; when the flag is true the file
			// becomes "out" itself. An existing target makes either move fail.
			if(destinationIsFile)
				FileUtils.moveFile(sf, df);
			else
				FileUtils.moveFileToDirectory(sf, df, true);
		}
		catch (IOException e)
		{
			logger.error("error moving file ["+sourceFile+"] to destination ["+destination+"]", e);
			context.setFailureReason(e.getMessage());
			return AttemptStatus.FAILED;
		}
		return AttemptStatus.SUCCESS;
	}
}
