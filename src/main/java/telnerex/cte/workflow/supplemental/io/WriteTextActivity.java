/*
 * Writes one string to a file as UTF-8 text, appending by default, and outputs the file's absolute
 * path. An I/O error is logged, stored as the failure reason and returned as FAILED instead of
 * being thrown.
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

public class WriteTextActivity extends IOActivity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WriteTextActivity.class);
	
	@Input public String file;
	@Input public String contents;
	@Input(defaultValue="true") public Boolean append;
	@Output public String filePath;

	@Override
	public AttemptStatus executeOperation(ActivityContext context)throws InterruptedException {
		if (append == null) append = true;
		
		File f = new File(file);
			
		try {
			// The encoding is fixed to UTF-8 whatever the platform default is; with append false
			// the existing file is overwritten.
			FileUtils.writeStringToFile(f, contents, "UTF-8", append);
		} catch (IOException e) {
			logger.error("error writing to file [" + file + "]", e);
			context.setFailureReason(e.getMessage());
			return AttemptStatus.FAILED;
		}
	
		// Reached only when the write succeeded, so filePath is never set for a failed attempt.
		filePath = f.getAbsolutePath();
		return AttemptStatus.SUCCESS;
	}
}
