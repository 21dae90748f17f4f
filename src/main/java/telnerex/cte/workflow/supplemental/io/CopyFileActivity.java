/*
 * Copies a single file either to an exact target path or into a target directory, as chosen by
 * destinationIsFile. Both flags default to false when unset, and an IOException is logged and
 * turned into FAILED.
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
 * copy a file to the targeted destination
 *
 */
public class CopyFileActivity extends IOActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CopyFileActivity.class);
	
	@Input
	public String sourceFile;
	@Input
	public String destination;
	@Input(defaultValue="false")
	public Boolean destinationIsFile;
	@Input(defaultValue="false")
	public Boolean preserveFileDate;
	
	@Override
	public AttemptStatus executeOperation(ActivityContext context) throws InterruptedException
	{
		File sf = new File(sourceFile);
		File df = new File(destination);
		if(destinationIsFile == null)
			destinationIsFile = false;
		if(preserveFileDate ==null)
			preserveFileDate = false;
		
		try
		{
			// Example: sourceFile "in/a.txt" with destination "out" gives "out/a.txt" when the
			// flag is false, but gives a file named "out" when it is true.
			if(destinationIsFile)
				FileUtils.copyFile(sf, df, preserveFileDate);
			else
				FileUtils.copyFileToDirectory(sf, df, preserveFileDate);
		}
		catch (IOException e)
		{
			logger.error("error copying file ["+sourceFile+"] to destination ["+destination+"]", e);
			context.setFailureReason(e.getMessage());
			return AttemptStatus.FAILED;
		}
		
		return AttemptStatus.SUCCESS;
	}

}
