/*
 * Copies a directory tree to another location, or copies only the files whose names end with a
 * given suffix. The capability check in IOActivity runs before executeOperation. An IOException
 * from the copy is logged and reported as FAILED.
 */
package telnerex.cte.workflow.supplemental.io;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.FileFileFilter;
import org.apache.commons.io.filefilter.FileFilterUtils;
import org.apache.commons.io.filefilter.IOFileFilter;

/**
 * copy a folder with all its contents to another folder<br/>
 * 
 *
 */
public class CopyDirectoryActivity extends IOActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CopyDirectoryActivity.class);
	
	@Input
	public String sourceDirectory;
	@Input
	public String destinationDirectory;
	@Input
	public String filter;
	@Input(defaultValue="false")
	public Boolean preserveFileDate;
	
	
	@Override
	public AttemptStatus executeOperation(ActivityContext context) throws InterruptedException
	{
		File sf = new File(sourceDirectory);
		File df = new File(destinationDirectory);
		// A null flag, as when the input is unset, means file timestamps are not kept.
		if(preserveFileDate == null)
			preserveFileDate=false;
		
		try
		{
			if(filter == null || filter.length()==0)
				FileUtils.copyDirectory(sf, df, preserveFileDate);
			else
			{
				// The suffix is matched literally against the name, so "xml" and ".xml" both
				// accept "a.xml". The filter also requires a regular file, so subdirectories never
				// pass it and only matching files directly inside the source are copied.
				IOFileFilter fileFilter = FileFilterUtils.and(FileFileFilter.FILE, FileFilterUtils.suffixFileFilter(filter));
				FileUtils.copyDirectory(sf, df, fileFilter, preserveFileDate);
			}
		}
		catch (IOException e)
		{
			logger.error("error copying directory ["+sourceDirectory+"] to destination ["+destinationDirectory+"] with filter ["+filter+"]", e);
			context.setFailureReason(e.getMessage());
			return AttemptStatus.FAILED;
		}
		
		return AttemptStatus.SUCCESS;
	}

}
