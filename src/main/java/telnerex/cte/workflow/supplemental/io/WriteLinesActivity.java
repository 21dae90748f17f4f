/*
 * Writes a list of strings to a file, one string per line, appending by default, and outputs the
 * file's absolute path. An I/O error is logged, recorded as the failure reason and returned as
 * FAILED rather than thrown.
 */
package telnerex.cte.workflow.supplemental.io;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class WriteLinesActivity extends IOActivity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WriteLinesActivity.class);
	
	@Input public String file;
	@Input public List<String> lines;
	@Input(defaultValue="true") public Boolean append;
	@Output public String filePath;

	@Override
	public AttemptStatus executeOperation(ActivityContext context)throws InterruptedException {
		// A null append falls back to true, the same as the declared default, so the write appends
		// rather than truncates.
		if (append == null) append = true;
		
		File f = new File(file);
			
		try {
			FileUtils.writeLines(f, lines, append);
		} catch (IOException e) {
			logger.error("error writing to file [" + file + "]", e);
			context.setFailureReason(e.getMessage());
			return AttemptStatus.FAILED;
		}
	
		// Set only after a successful write, so filePath stays unset on failure; a relative path
		// is resolved against the working directory.
		filePath = f.getAbsolutePath();
		return AttemptStatus.SUCCESS;
	}
}
