/*
 * Replaces logback's fixed-window rollover with a single rename: the active log file is moved to
 * the file name pattern with its %i token replaced by the current local time, down to the second.
 */
package telnerex.web.util;

import ch.qos.logback.core.rolling.FixedWindowRollingPolicy;
import ch.qos.logback.core.rolling.RolloverFailure;
import ch.qos.logback.core.rolling.helper.RenameUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CVLogbackRollingPolicy extends FixedWindowRollingPolicy {

	@Override
	public void rollover() throws RolloverFailure {
		RenameUtil util = new RenameUtil();
		String fileNamePattern = getFileNamePattern();
		// Example: the pattern app.%i.log becomes app.<yyyy_MM_dd_HH_mm_ss>.log; the parent
		// class's window bounds are not consulted, so old files are never shifted or deleted here.
		DateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");

		String dtPart = dateFormat.format(new Date());
		util.rename(getActiveFileName(), fileNamePattern.replace("%i", dtPart));	
	}

}
