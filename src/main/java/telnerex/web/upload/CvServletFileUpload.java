/*
 * Parses a multipart request as a stream, keeping plain form fields in a table and file parts as
 * CvFileItem objects instead of returning a list. It takes this route only when the factory is a
 * CvDiskFileItemFactory; any other factory gets the standard parsing. Callers read the results
 * through getParameters and getFileItems after parseRequest. Both collections build up on the
 * instance across calls, because nothing clears them.
 */
package telnerex.web.upload;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.FileItemHeaders;
import org.apache.commons.fileupload.FileItemHeadersSupport;
import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.RequestContext;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.fileupload.util.Streams;

public class CvServletFileUpload extends ServletFileUpload {
	// Hashtable of form field parameters
	private Hashtable<String, String> parameters = new Hashtable<String, String>();

	// Vector of file items
	private Vector<CvFileItem> fileItems = new Vector<CvFileItem>();

	// Last modified time of the file object
	private int lastModifiedTime = -1;

	public CvServletFileUpload() {

	}

	public CvServletFileUpload(final FileItemFactory fileItemFactory) {
		super(fileItemFactory);
	}

	@Override
	public List parseRequest(final RequestContext ctx) throws FileUploadException {
		FileItemFactory fileItemFactory = getFileItemFactory();
		if (fileItemFactory instanceof CvDiskFileItemFactory) {
			CvDiskFileItemFactory diskFileItemFactory = (CvDiskFileItemFactory) fileItemFactory;

			try {
				FileItemIterator iter = getItemIterator(ctx);
				while (iter.hasNext()) {
					final FileItemStream item = iter.next();
					parseFormData(diskFileItemFactory, item);
				}
			} catch (FileUploadIOException e) {
				// Unwraps the library's IO wrapper so the upload exception it carries reaches the
				// caller.
				throw (FileUploadException) e.getCause();
			} catch (IOException e) {
				throw new FileUploadException(e.getMessage(), e);
			}
			// The results of this path are in the parameters and fileItems fields, not in the
			// return value.
			return null;
		} else {
			return super.parseRequest(ctx);
		}
	}

	private void parseFormData(final CvDiskFileItemFactory diskFileItemFactory, final FileItemStream item)
			throws FileUploadException {
		try {
			String paramName = item.getFieldName();
			// Field names are matched ignoring case. Because parts are read in stream order,
			// lastModifiedTime must come before the file part to apply to it. A non-numeric value
			// throws NumberFormatException, which is not caught here.
			if (paramName.equalsIgnoreCase("lastModifiedTime")) {
				ByteArrayOutputStream paramData = new ByteArrayOutputStream();
				getData(item.openStream(), paramData, true);
				String paramValue = new String(paramData.toByteArray(), getHeaderEncoding());
				lastModifiedTime = Integer.parseInt(paramValue);
			} else {
				if (!paramName.equalsIgnoreCase("file")) {
					ByteArrayOutputStream paramData = new ByteArrayOutputStream();
					getData(item.openStream(), paramData, true);
					String paramValue = new String(paramData.toByteArray(), getHeaderEncoding());
					// A repeated field name keeps only its last value.
					parameters.put(paramName, paramValue);
				} else {
					String fileName = item.getName();
					CvFileItem fileItem = diskFileItemFactory.createItem(item.getFieldName(), item.getContentType(),
							item.isFormField(), fileName, lastModifiedTime);
					// The part's bytes are written into the item's output stream, which holds them
					// in memory or in the temp file depending on the size threshold.
					getData(item.openStream(), fileItem.getOutputStream(), true);
					if (fileItem instanceof FileItemHeadersSupport) {
						final FileItemHeaders fih = item.getHeaders();
						((FileItemHeadersSupport) fileItem).setHeaders(fih);
					}
					fileItems.add(fileItem);
				}
			}
		} catch (IOException ie) {
			throw new FileUploadException(ie.getMessage(), ie);
		}

	}

	private void getData(InputStream pInputStream, OutputStream pOutputStream, boolean pClose)
			throws FileUploadException {
		try {
			Streams.copy(pInputStream, pOutputStream, true);
		} catch (FileUploadIOException e) {
			throw (FileUploadException) e.getCause();
		} catch (IOException e) {
			throw new IOFileUploadException(
					"Processing of " + MULTIPART_FORM_DATA + " request failed. " + e.getMessage(), e);
		}
	}

	public Hashtable<String, String> getParameters() {
		return parameters;
	}

	public String getParameters(final String key) {
		return parameters != null ? parameters.get(key) : null;
	}

	public Vector<CvFileItem> getFileItems() {
		return fileItems;
	}
}
