/*
 * Owns the shared pool that runs exports at application scope. setup must run before getExecutor
 * returns anything: until then, or whenever the export tools version is not 2, the executor stays
 * null.
 */
package telnerex.web.export;

import telnerex.web.config.CVConfig;
import telnerex.web.export.thread.BlockingExecutor;
import telnerex.web.export.thread.DefaultExportThreadFactory;

import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Exporting is done using the blocking executor to throttle the number of
 * simultaneous export operations.
 */
@ApplicationScoped
public class ExportService {

	@Inject
	private CVConfig config;

	//Number of simultaneous export operations, 2 by default
	private int maxSimultaneousExportOperations = 2;
	
	private BlockingExecutor<ExportStatus> executor;
	
	private ExecutorService exec;
	   
	/**
	 * The executor == null check makes repeated calls harmless: the pool and limit are created
	 * once and are not resized later.
	 */
	public void setup() {
		//if using export tools version 2 and the executor is not already created
		if( (config.getExportToolsVersion() == 2) && (executor == null)) {
			this.maxSimultaneousExportOperations = config.getMaxExportOperations();			
			initProcessExportRequestScheduler();
		}
	}
	    
	private void initProcessExportRequestScheduler() {
		// The cached pool has no thread cap of its own. BlockingExecutor applies the limit while
		// results are collected through the completion service.
		exec = Executors.newCachedThreadPool(new DefaultExportThreadFactory());
		CompletionService<ExportStatus> svc = new ExecutorCompletionService<>(exec);
		executor = new BlockingExecutor<>(maxSimultaneousExportOperations, svc);
	}

	
	BlockingExecutor<ExportStatus> getExecutor(){
		return executor;
	}
	
	/**
	 * shutdown() stops new tasks but lets running exports finish. It does nothing if setup never
	 * created the pool.
	 */
	@PreDestroy
	private void shutdown() {
		if(exec != null) {
			exec.shutdown();
		}
	}
	
}
