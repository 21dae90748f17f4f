/*
 * Stores the size in bytes of a file, or for any other path the total size of a directory's
 * contents counted recursively.
 */
package telnerex.cte.workflow.supplemental.io;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.io.File;

import org.apache.commons.io.FileUtils;

/**
 * get the size (bytes) of a file or folder
 *
 */
public class SizeOfActivity extends IOActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(SizeOfActivity.class);
	
	@Input
	public String fileOrFolder;
	@Output
	public Long size;

	@Override
	public AttemptStatus executeOperation(ActivityContext context) throws InterruptedException
	{
		File f = new File(fileOrFolder);
		// Anything that is not a regular file, including a missing path, goes to sizeOfDirectory,
		// which rejects a path that is not an existing directory with an exception.
		if(f.isFile())
			size = FileUtils.sizeOf(f);
		else
			size = FileUtils.sizeOfDirectory(f);
		
		return AttemptStatus.SUCCESS;
	}

}
