/*
 * At workflow end, deletes the files recorded as uploaded during the execution, then removes each
 * of their parent folders that is left empty. Parents are gathered in a set, so a folder shared by
 * several files is checked once, and only after all the files have been processed.
 */
package telnerex.cte.workflow.events.workflow;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowProcess;
import telnerex.cte.workflow.events.WorkflowEndHandler;
import telnerex.cte.workflow.logger.CTELogger;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Remove any files uploaded during workflow execution, and their base folders once empty.
 */
public class UploadCleanup implements WorkflowEndHandler {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(UploadCleanup.class);

	@Override
	public void onWorkflowEnd(WorkflowProcess workflow) {
		
		logger.trace(Long.valueOf(workflow.getJobId()), "checking for any upload files to cleanup");
		
		List<String> filePaths;
		
		try {
			filePaths = workflow.getWorkflowExecution().getUploadedFiles();
		} catch (EvFailureException excep) {
			logger.warn(Long.valueOf(workflow.getJobId()), "failed to cleanup uploaded files");
			return;
		}
		
		Set<File> basePaths = new HashSet<File>();
		
		for (String f : filePaths) {
			
			// Null or empty entries in the upload list are skipped.
			if (f == null || f.length() == 0) {
				continue;
			}
			
			File file = new File(f);
			
			if (file.exists()) {
				// A parent folder is recorded only for files that still exist, so an
				// already-removed file adds no folder to check.
				basePaths.add(file.getParentFile());
			} else {
				logger.debug(Long.valueOf(workflow.getJobId()), "uploaded file [%s] does not exist or has already been removed", file.getAbsolutePath());
				continue;
			}
			
			// A failed delete is only warned about. The file stays in its folder, so the check
			// below keeps that folder.
			if (file.delete()) {
				logger.debug(Long.valueOf(workflow.getJobId()), "uploaded file [%s] successfully removed", file.getAbsolutePath());
			} else {
				logger.warn(Long.valueOf(workflow.getJobId()), "could not remove uploaded file [%s]", file.getAbsolutePath());
			}
		}
		
		for (File b : basePaths) {
			
			if (b.exists()) {
				
				// Only an empty directory is removed, and the result of delete is not checked. For
				// example, if a/x and a/y are both deleted, a is removed; if a/y could not be
				// deleted, a is kept.
				if (b.isDirectory() && b.listFiles().length == 0) {
					logger.debug(Long.valueOf(workflow.getJobId()), "removing upload base folder [%s]", b.getAbsolutePath());
					b.delete();
				} else {
					logger.debug(Long.valueOf(workflow.getJobId()), "could not remove uploaded base folder [%s] since there are files underneath it", b.getAbsolutePath());
				}
			}
		}
	}

}
