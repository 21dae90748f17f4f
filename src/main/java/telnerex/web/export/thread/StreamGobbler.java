/*
 * Runs as a thread that drains a child process's output or error stream line by line into the log,
 * at error level for the error stream and debug level otherwise, then closes the stream. Reading
 * steadily keeps the child from stalling on a full pipe.
 */
package telnerex.web.export.thread;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Consumes out and error streams sent by child process. Writes these streams to the log.
 *
 */
public class StreamGobbler extends Thread {
	InputStream is;
	boolean isErrorStream;
	String name;
	private static Logger logger = LoggerFactory.getLogger(StreamGobbler.class);

	public StreamGobbler(InputStream is, boolean isErrorStream, String name) {
		this.is = is;
		this.isErrorStream = isErrorStream;
		this.name = name;
	}
	
	@Override
	public void run() {
		try {
			 // InputStreamReader without a charset decodes with the platform default.
			 InputStreamReader isr = new InputStreamReader(is);  
             BufferedReader br = new BufferedReader(isr);  
             
             String line=null;
             // The loop ends only at end of stream, normally when the child closes it or exits.
             while ( (line = br.readLine()) != null) {
            	 if(this.isErrorStream){
            		 logger.error(line);
            	 }else{
            		 logger.debug(line);
            	 }
             }
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (Exception e) {
				logger.error("Error while closing out/error streams of child process", e);
			}
		}
	}
}
