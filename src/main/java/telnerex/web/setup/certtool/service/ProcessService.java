/*
 * Runs an external command, logs it with chosen argument values masked, and returns its exit code
 * together with the lines read from its standard output. A task given the process's output stream
 * reads that output on a thread from a cached pool. The calling thread waits first on that task
 * and then on the process itself. The second wait uses a timeout taken from the context's config.
 */
package telnerex.web.setup.certtool.service;

import telnerex.web.setup.certtool.CertToolContext;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CvCertTool - External process service.
 */
public class ProcessService {

	private static final Logger logger = LoggerFactory.getLogger(ProcessService.class);
	private static final int TIMEOUT_SECONDS = 120;

	private ExecutorService executor;
	CertToolContext context;

	public ProcessService(CertToolContext context) {
		this.context = context;
		this.executor = Executors.newCachedThreadPool();
	}

	public ProcessResult executeAndCaptureOutput(String... cmd) throws Exception {
		return executeAndCaptureOutput(null, cmd);
	}

	public ProcessResult executeAndCaptureOutput(List<String> redactValsAfter, String... cmd) throws Exception {
		ProcessBuilder processBuilder = new ProcessBuilder();
		processBuilder.command(cmd);

		// Masking touches only the logged copy, and the process always receives cmd unchanged.
		// Each argument found in redactValsAfter masks the one after it, so with ["-storepass"]
		// the command keytool -storepass secret is logged as keytool -storepass <<redacted>>.
		String[] redacted = null;
		if (redactValsAfter != null) {
			redacted = new String[cmd.length];
			boolean redactNext = false;
			for (int i = 0; i < cmd.length; i++) {
				if (redactNext) {
					redacted[i] = "<<redacted>>";
					redactNext = false;
				} else {
					redacted[i] = cmd[i];
				}
				if (redactValsAfter.contains(cmd[i])) {
					redactNext = true;
				}
			}
		}
		logger.debug("Executing process: " + String.join(" ", (redacted != null ? redacted : cmd)));

		Process process = processBuilder.start();

		ProcessCollectLinesTask task = new ProcessCollectLinesTask(process.getInputStream());
		Future<List<String>> future = executor.submit(task);

		// Blocks up to 120 seconds for the output task; if it has not finished by then, Future.get
		// throws TimeoutException and the method leaves before the process wait.
		List<String> results = future.get(TIMEOUT_SECONDS, TimeUnit.SECONDS);

		// The second wait, for the process to exit, is bounded by the timeout from the context's
		// config rather than the fixed 120 seconds.
		process.waitFor(context.getConfig().getExternalProcessTimeoutSeconds(), TimeUnit.SECONDS);

		logger.debug("Process completed: exitCode=" + process.exitValue() + ", output line count=" + (results == null? "null" : ("" + results.size())));
		return new ProcessResult(process.exitValue(), results);
	}

}
