/*
 * Reads a whole file into a byte array in one call, so the entire content is held in memory.
 */
package telnerex.cte.workflow.supplemental.io;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * read the entire contents of a binary file
 *
 */
public class ReadBinaryActivity extends IOActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ReadBinaryActivity.class);
	
	@Input
	public String file;
	@Output
	public byte[] bytes;
	
	@Override
	public AttemptStatus executeOperation( ActivityContext context ) throws InterruptedException
	{
		File f = new File(file);
		try
		{
			// On an IOException, such as a missing file or a directory path, bytes is not assigned
			// and the attempt fails.
			bytes = FileUtils.readFileToByteArray(f);
		}
		catch (IOException e)
		{
			logger.error("error reading file ["+file+"]", e);
			context.setFailureReason(e.getMessage());
			return AttemptStatus.FAILED;
		}
		return AttemptStatus.SUCCESS;
	}

}
