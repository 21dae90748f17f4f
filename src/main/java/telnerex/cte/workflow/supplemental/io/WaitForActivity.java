/*
 * Blocks the workflow until a file appears or timeoutSeconds pass, and records which one happened
 * in exits; the attempt always returns SUCCESS.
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
 * do not continue the execution of the workflow untill a file is found<br/>
 * or a timeout is reached<br/>
 * 
 *
 */
public class WaitForActivity extends IOActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WaitForActivity.class);
	
	@Input
	public String file;
	@Input(defaultValue="60")
	public Integer timeoutSeconds;
	@Output
	public Boolean exits;
	
	@Override
	public AttemptStatus executeOperation( ActivityContext context ) throws InterruptedException
	{
		File f = new File(file);
		if(timeoutSeconds ==null)
			timeoutSeconds=60;
		
		// True means the file was seen before the timeout, and false means the time ran out. With
		// the default of 60 the wait lasts at most about a minute.
		exits = FileUtils.waitFor(f, timeoutSeconds);
		
		return  AttemptStatus.SUCCESS;
	}

}
