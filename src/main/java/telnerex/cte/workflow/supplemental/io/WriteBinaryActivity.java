/*
 * Writes a byte array to a file, appending by default; Commons IO creates any missing parent
 * directories.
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
 * write byte[] to a file
 *
 */
public class WriteBinaryActivity extends IOActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WriteBinaryActivity.class);
	
	@Input
	public String file;
	@Input
	public byte[] data;
	@Input(defaultValue="true")
	public Boolean append;
	
	
	@Override
	public AttemptStatus executeOperation(ActivityContext context ) throws InterruptedException
	{
		// An unset value means append, matching the declared default, so append must be set to
		// false to replace the file's contents.
		if(append==null)
			append=true;
		
		File f = new File(file);
		try
		{
			// Example: a 10-byte file and 4 bytes of data give 14 bytes when appending and 4 bytes
			// when not.
			FileUtils.writeByteArrayToFile(f, data, append);
		}
		catch (IOException e)
		{
			logger.error("error writing to file ["+file+"]", e);
			context.setFailureReason(e.getMessage());
			return AttemptStatus.FAILED;
		}
		return AttemptStatus.SUCCESS;
	}
}
