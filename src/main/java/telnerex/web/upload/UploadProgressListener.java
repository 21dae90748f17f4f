package telnerex.web.upload;

import org.apache.commons.fileupload.ProgressListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Traces how far the multipart request has been read: UploadFileHandler sets it on the upload
 * only when trace logging is on. One line per megabyte read, and one per new part.
 */
public class UploadProgressListener implements ProgressListener {

	private static Logger logger = LoggerFactory.getLogger(UploadProgressListener.class);

	private long megaBytes = -1;
	private int items = -1;

	public void update(long pBytesRead, long pContentLength, int pItems) {
		long mBytes = pBytesRead / 1000000;
		if (megaBytes == mBytes && items == pItems) {
			return;
		}
		megaBytes = mBytes;
		items = pItems;
		if (pContentLength == -1) {
			logger.trace("So far, {} bytes have been read. Item {}.", pBytesRead, pItems);
		} else {
			logger.trace("So far, {} of {} bytes have been read. Item {}.", pBytesRead, pContentLength, pItems);
		}
	}
}
