/*
 * Reads a whole text file into one string, decoding with the name from TextUtil.detectEncoding, or
 * with UTF-8 when that name is null or empty. The stream is closed quietly in the inner finally.
 * Any exception, including an unsupported encoding name, fails the attempt.
 */
package telnerex.cte.workflow.supplemental.io;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.io.File;
import java.io.FileInputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.BOMInputStream;

/**
 * read the entire contents of a text file<br/>
 * a leading BOM is skipped and the encoding is detected, falling back to UTF-8<br/>
 * 
 *
 */
public class ReadTextActivity extends IOActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ReadTextActivity.class);
	
	@Input
	public String file;
	@Output
	public String contents;
	
	
	@Override
	public AttemptStatus executeOperation(ActivityContext context) throws InterruptedException
	{
		try
		{
			File f = new File(file);
			String enc = TextUtil.detectEncoding(f);
			// BOMInputStream built this way strips only a UTF-8 BOM, so any other BOM reaches the
			// decoder.
			BOMInputStream is = new BOMInputStream(new FileInputStream(f));
			try
			{
				if(enc != null && enc.length()>0)
					contents = IOUtils.toString(is, enc);
				else
					contents = IOUtils.toString(is, "UTF-8");
			}
			finally
			{
				IOUtils.closeQuietly(is);
			}
		}
		catch (Exception e)
		{
			logger.error("error reading file ["+file+"]", e);
			context.setFailureReason(e.getMessage());
			return AttemptStatus.FAILED;
		}
		return AttemptStatus.SUCCESS;
	}

}
