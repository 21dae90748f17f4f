/*
 * Holds a finished process's exit value and captured output lines; callers treat 0 as success and
 * allow the output to be null.
 */
package telnerex.web.setup.certtool.service;

import java.util.List;

public class ProcessResult {
	
	int exitValue;
	
	List<String> capturedOutput;
	
	public ProcessResult(int exitValue, List<String> capturedOutput){
		this.exitValue = exitValue;
		this.capturedOutput = capturedOutput;
	}

	public int getExitValue() {
		return exitValue;
	}

	public List<String> getCapturedOutput() {
		return capturedOutput;
	}
}
