/*
 * Reads an external process's output to its end and returns its lines.
 */
package telnerex.web.setup.certtool.service;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ProcessCollectLinesTask implements Callable<List<String>> {

	private final InputStream inputStream;

	public ProcessCollectLinesTask(InputStream inputStream) {
		this.inputStream = inputStream;
	}

	@Override
	public List<String> call() throws Exception {
		List<String> lines = new ArrayList<String>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
			String line;
			while ((line = reader.readLine()) != null) {
				lines.add(line);
			}
		}
		return lines;
	}
}
