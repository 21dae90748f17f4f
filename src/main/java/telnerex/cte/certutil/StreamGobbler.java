package telnerex.cte.certutil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.function.Consumer;

/**
 * Drains a child process's stream line by line into a consumer, so that the child never stalls on
 * a full pipe.
 */
public class StreamGobbler implements Runnable {
	private final InputStream inputStream;
	private final Consumer<String> consumer;

	public StreamGobbler(InputStream inputStream, Consumer<String> consumer) {
		this.inputStream = inputStream;
		this.consumer = consumer;
	}

	@Override
	public void run() {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
			String line;
			while ((line = reader.readLine()) != null) {
				consumer.accept(line);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
