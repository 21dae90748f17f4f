/*
 * Receives a multipart upload, saves each accepted image file under the web application's
 * cvevents/img/themes/ folder as Event_<eventId>.<extension>, and records that file name for the
 * event through EventActions.setFileNameForEvent. handleRequest walks the parts in the order the
 * client sent them. It takes the eventId form field as it passes and hands each file part to
 * getFileExtension and then writeToDisk. The reply body is the plain text true or false.
 * UploadImage reads the same suppExt array.
 */
package telnerex.web.events.server;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestUtil;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UploadActions {

	private static Logger logger = LoggerFactory.getLogger(UploadActions.class);
	private static final String FILENAME_PREFIX = "Event_";
	public static final String IMAGES_FOLDER_PATH = "cvevents/img/themes/";

	/**
	 * The array is package-private and mutable, and UploadImage.getFileExtension also iterates it,
	 * so a change here alters what both classes accept. Entries are compared ignoring case.
	 */
	static String[] suppExt = { "jpg", "png", "bmp" };
	/**
	 * This supplies the session whose servlet context resolves the real path of the web root for
	 * the image folder.
	 */
	private static RequestUtil requestUtil = (RequestUtil)CVCoreUtil.lookup(RequestUtil.class);

	/**
	 * Handles the file upload request made by the Client. The file is uploaded
	 * to the file system and the file name is set for the event
	 */
	public static void handleRequest(HttpServletRequest req,
			HttpServletResponse resp) throws Exception {

		// Parts are buffered with DiskFileItemFactory defaults, and parseRequest parses every part
		// before the loop starts.
		FileItemFactory factory = new DiskFileItemFactory();
		ServletFileUpload upload = new ServletFileUpload(factory);

		resp.setContentType("text/plain");
		boolean uploadedStatus = false;
		try {
			List items = upload.parseRequest(req);
			Iterator iter = items.iterator();
			// The value starts at 0 and changes only when an eventId field is met. The eventId
			// field must therefore precede the file part in the body; a file arriving first is
			// saved and registered under 0.
			Integer eventId = 0;
			while (iter.hasNext()) {
				FileItem item = (FileItem) iter.next();
				if (item.isFormField()) {
					if (item.getFieldName().equals("eventId")) {
						// A non-numeric value throws NumberFormatException, which is not caught
						// here, so it leaves handleRequest and no reply body is printed.
						eventId = Integer.parseInt(item.getString());
					}
				} else {
					if (eventId != null) {
						// getRealPath("/") plus the relative folder gives the target directory.
						// The mkdir below creates only the last level, so its parent must already
						// exist; a failed mkdir is logged and processing continues.
						String dir = requestUtil.getSession().getServletContext()
								.getRealPath("/") + IMAGES_FOLDER_PATH;
						File file = null;

						StringBuilder imagePath = new StringBuilder();
						imagePath.append(dir);
						file = new File(imagePath.toString());
						System.err.println("Admin Upload File Target Path = "
								+ file.getAbsolutePath());
						if (!file.exists()) {
							if(!file.mkdir()){
								logger.error("Error in accessing the Image Directory.Please Try Later");
							}
						}
						// For example, an eventId field "42" and a file "photo.PNG" give the
						// extension "PNG" as typed, so the stored name is Event_42.PNG. A second
						// upload for 42 with the same extension overwrites that file.
						String extn = getFileExtension(item.getName());
						if (extn != null) {
							String filename = FILENAME_PREFIX + eventId + "."
									+ extn;
							imagePath.append(FILENAME_PREFIX + eventId);
							imagePath.append('.');
							imagePath.append(extn);
							// The event record is updated only after the bytes are on disk.
							// uploadedStatus turns true only when that update reports success, and
							// once true it stays true for later parts.
							if (writeToDisk(item.getInputStream(),
									imagePath.toString()) == 0) {
								logger.info("Image saved location:"
										+ imagePath.toString());
								if (EventActions
										.setFileNameForEvent(eventId, filename))
									uploadedStatus = true;
							} else {
								logger.info("failure in saving image");
							}
						}
					} else {
						logger.info("Event Id is null");
					}
				}
			}
			// The boolean is printed as text. A FileUploadException skips this line, so nothing is
			// printed in that case.
			resp.getOutputStream().print(uploadedStatus);
		} catch (FileUploadException exception) {
			System.err.println("Error in Uploading Stream");
			exception.printStackTrace();
		}
	}

	/**
	 * Gets the Uploaded File Extension
	 * 
	 * @param path
	 *            The Complete Path of the uploaded File
	 * @return The Extension of the uploaded file
	 */
	private static String getFileExtension(String path) {
		int i;
		String ext;
		String supportedExt[] = suppExt;
		// The text after the last dot is taken, so "a.tar.jpg" yields "jpg". A name with no dot
		// returns null without logging, while an unsupported extension is logged before null is
		// returned.
		if (path.lastIndexOf('.') != -1) {
			ext = path.substring(path.lastIndexOf('.') + 1);
			for (i = 0; i < supportedExt.length; i++) {
				if (ext.equalsIgnoreCase(supportedExt[i])) {
					return ext;
				}
			}
		} else
			return null;
		logger.info("Invalid FileExtension");
		return null;
	}

	/**
	 * Writes the Uploaded Stream to a file using a buffer of size 4K
	 * 
	 * @param inputStream
	 *            The Buffered Input Stream
	 * @param path
	 *            The Complete file path
	 * @return <tt>0</tt>if file uploaded successfully else <tt>-1</tt>
	 */
	private static int writeToDisk(InputStream inputStream, String path) {

		// Null or empty paths are refused before any file is opened.
		if (path == null || path.isEmpty())
			return -1;
		try {
			byte[] dataBuffer = new byte[4096];
			int bytesRead;
			File file = new File(path);
			FileOutputStream fileStream = new FileOutputStream(file);
			bytesRead = inputStream.read(dataBuffer);
			while (bytesRead != -1) {
				// A short read writes only the filled prefix of the buffer, while a full 4096-byte
				// read writes the whole array.
				if (bytesRead < 4096) {
					fileStream.write(dataBuffer, 0, bytesRead);
				} else {
					fileStream.write(dataBuffer);
				}
				bytesRead = inputStream.read(dataBuffer);
			}
			fileStream.close();
			inputStream.close();
			return 0;
		} catch (FileNotFoundException exception) {
			System.err.println("Error in Opening the File.File couldnt be found");
		} catch (IOException exception) {
			System.err.println("Error in Opening the Uploaded Stream");
			exception.printStackTrace();
		}
		// Either catch falls through to here, and the caller treats -1 as a failed save.
		// FileNotFoundException has to be caught before IOException because it is a subclass.
		return -1;
	}

}
