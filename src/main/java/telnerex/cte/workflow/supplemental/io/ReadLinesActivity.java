/*
 * Reads a text file into a list of lines, using the encoding from TextUtil.detectEncoding when it
 * returns one. BOMInputStream strips a leading BOM, and the Scanner is closed in finally, which
 * also closes the file stream.
 */
package telnerex.cte.workflow.supplemental.io;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.apache.commons.io.input.BOMInputStream;

/**
 * read a file as a list of lines<br/>
 * great if the file being read has newline as delimiters<br/>
 * 
 *
 */
public class ReadLinesActivity extends IOActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ReadLinesActivity.class);

	@Input
	public String file;
	@Output
	public List<String> lines;
	
	@Override
	public AttemptStatus executeOperation( ActivityContext context ) throws InterruptedException
	{
		File f = new File(file);
		// The list is created before reading, so a failure partway through leaves only the lines
		// read so far.
		lines = new ArrayList<>();
		Scanner scanner = null;
		try
		{
			String enc = TextUtil.detectEncoding(f);
			// With no detected name the Scanner uses the platform default charset, unlike
			// ReadTextActivity, which falls back to UTF-8.
			if(enc != null && enc.length()>0)
				scanner = new Scanner(new BOMInputStream(new FileInputStream(f)), enc);
			else
				scanner = new Scanner(new BOMInputStream(new FileInputStream(f)));
			// Each line is stored without its terminator, and a last line with no trailing newline
			// is still added.
			while(scanner.hasNextLine())
				lines.add(scanner.nextLine());
		}
		catch (Exception e)
		{
			logger.error("failed to read file ["+file+"]",e);
			context.setFailureReason(e.getMessage());
			return AttemptStatus.FAILED;
		}
		finally
		{
			if(scanner != null)
				scanner.close();
		}
		return AttemptStatus.SUCCESS;
	}

}
