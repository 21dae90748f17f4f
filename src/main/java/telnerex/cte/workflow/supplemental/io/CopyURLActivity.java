/*
 * Downloads the content at a URL into a local file. The URL text is parsed first, so a malformed
 * value fails with its own message before any file is touched; a read or write error fails the
 * same way.
 */
package telnerex.cte.workflow.supplemental.io;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.io.FileUtils;

/**
 * copy a file from a url endpoint to a local file
 *
 */
public class CopyURLActivity extends IOActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CopyURLActivity.class);
	
	@Input
	public String url;
	@Input
	public String localFile;
	
	@Override
	public AttemptStatus executeOperation(ActivityContext context) throws InterruptedException
	{
		URL u;
		try
		{
			u = new URL(url);
		}
		catch (MalformedURLException e) 
		{
			logger.error("invalid url specified ["+url+"]", e);
			context.setFailureReason(e.getMessage());
			return AttemptStatus.FAILED;
		}
		
		File file = new File(localFile);
		try
		{
			// Commons IO creates any missing parent directories of the target and overwrites an
			// existing file.
			FileUtils.copyURLToFile(u, file);
		}
		catch (IOException e)
		{
			logger.error("error copying from url ["+url+"] to local file ["+localFile+"]", e);
			context.setFailureReason(e.getMessage());
			return AttemptStatus.FAILED;
		}
		
		return AttemptStatus.SUCCESS;
	}

}
