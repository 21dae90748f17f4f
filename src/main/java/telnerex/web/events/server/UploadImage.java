/*
 * Receives a multipart form carrying transaction details and an image, copies each recognised form
 * field into a public static field, saves the image under the web root's events\images\ folder and
 * keeps a Base64 copy of the saved file. For a file part, getFileExtension, writeToDisk and then
 * encodeFileToBase64Binary with loadFile run in that order, the last reading back the file just
 * written. The static fields are shared by every request and thread. Each request overwrites what
 * the previous one left, and readers see only the latest values.
 */
package telnerex.web.events.server;

import telnerex.web.core.RequestContext;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UploadImage {

	private static Logger logger = LoggerFactory.getLogger(UploadActions.class);
	private static final String FILENAME_PREFIX = "Event_";
	public static final String IMAGES_FOLDER_PATH = "events\\images\\";
	/**
	 * The field starts empty, so a reader sees an empty string until an image is saved. It is
	 * replaced on each successful save and left as it was when a save fails.
	 */
	public static String base64encodedImg="";
	/**
	 * The value stays at 0 until an eventId field is parsed.
	 */
	public static int id;
	public static String code="";
	public static String currencyCode="";
	public static String transAmount="";
	public static String transdate="";
	public static String category="";
	public static String paymenttype="";
	public static String description="";
	public static String comment="";
	public static String EVENT="";
	public static String parts="";

	/**
	 * Handles the file upload request made by the Client. The form fields are
	 * stored, the file is uploaded to the file system and its content is kept
	 * Base64 encoded
	 */
	public static void handleRequest(HttpServletRequest req,
			HttpServletResponse resp) throws Exception {

		FileItemFactory factory = new DiskFileItemFactory();
		ServletFileUpload upload = new ServletFileUpload(factory);

		resp.setContentType("text/plain");
		boolean uploadedStatus = false;
		try {
			List items = upload.parseRequest(req);
			Iterator iter = items.iterator();
			Integer eventId = 0;
			// These are the form field names, compared ignoring case, that select which static
			// field receives a value. A field matching none of them is skipped.
			String curr="ddlToMini";
			String amount="transamt";
			String date="transdate";
			String sCategory="category";
			String payment="paymenttype";
			String desc="desc";
			String part="parts";
			String cmt="cmt";
			String sEvent ="eventId";
			while (iter.hasNext()) {
				FileItem item = (FileItem) iter.next();
				if (item.isFormField()) {
					// Each branch overwrites its static field with the part's string, so if a name
					// repeats within one request, the last occurrence wins.
					if(item.getFieldName().equalsIgnoreCase(curr)){
						currencyCode = item.getString();
						System.out.println(currencyCode);
					}
					else if(item.getFieldName().equalsIgnoreCase(amount)){
						transAmount = item.getString();
						System.out.println(transAmount);
					}
					else if(item.getFieldName().equalsIgnoreCase(date)){
						transdate= item.getString();
						System.out.println(transdate);
					}
					else if(item.getFieldName().equalsIgnoreCase(sCategory)){
						category = item.getString();
						System.out.println(category);
					}
					else if(item.getFieldName().equalsIgnoreCase(payment)){
						paymenttype= item.getString();
						System.out.println(paymenttype);
					}
					else if(item.getFieldName().equalsIgnoreCase(desc)){
						description= item.getString();
						System.out.println(description);
					}
					else if(item.getFieldName().equalsIgnoreCase(part)){
						parts= item.getString();
						System.out.println(parts);
					}
					else if(item.getFieldName().equalsIgnoreCase(cmt)){
						comment= item.getString();
						System.out.println(comment);
					}
					else if(item.getFieldName().equalsIgnoreCase(sEvent)){
						EVENT= item.getString();
						System.out.println(EVENT);
						// value has the form "<id>?...=<code>"
						int qindex=EVENT.indexOf('?');
						// For "15?ref=AB12" qindex is 2, so id is 15. A value without '?' makes
						// indexOf return -1, and substring(0, -1) then throws
						// StringIndexOutOfBoundsException, which leaves handleRequest uncaught.
						id=  Integer.parseInt(EVENT.substring(0, qindex));
						System.out.println("EVENTID: " + id);
						int eqIndex=EVENT.indexOf('=');
						// Everything after the first '=' is taken, giving "AB12" in that example.
						// With no '=', eqIndex is -1 and the whole value becomes code.
						code=  EVENT.substring(eqIndex+1, EVENT.length());
						System.out.println("CODE: " + code);
					}
										
				} else {
					if (eventId != null) {
						// The folder path is resolved through RequestContext's servlet context,
						// then created with a single-level mkdir if it is missing.
						String dir = RequestContext.getServletContext()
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
						String extn = getFileExtension(item.getName());
						if (extn != null) {
							String filename = FILENAME_PREFIX + eventId + "."
									+ extn;
							imagePath.append(FILENAME_PREFIX + eventId);
							imagePath.append('.');
							imagePath.append(extn);
							if (writeToDisk(item.getInputStream(),
									imagePath.toString()) == 0) {
								logger.info("Image saved location:"
										+ imagePath.toString());
								// The freshly written file is read back from disk and encoded. An
								// IOException here is not caught and leaves handleRequest before
								// any reply is printed.
								base64encodedImg=encodeFileToBase64Binary(imagePath.toString());
								System.out.println(base64encodedImg);
								uploadedStatus = true;							
							} else {
								logger.info("failure in saving image");
							}
						} else {
							logger.info("Error in extracting the FileExtension");
						}						
					} else {
						logger.info("Event Id is null");
					}
				}
			}
			// The reply is "true" when at least one image was saved and encoded, and "false"
			// otherwise.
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
		String ext=null;
		if (path.lastIndexOf('.') != -1) {
			ext = path.substring(path.lastIndexOf('.') + 1);
			// only the supported image extensions are accepted
			for (String supported : UploadActions.suppExt) {
				// The comparison ignores case, but the extension is returned as typed, so
				// "scan.JPG" gives "JPG". No dot and an unsupported extension both return null
				// without logging.
				if (ext.equalsIgnoreCase(supported)) {
					return ext;
				}
			}
		} 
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

		// This follows the same contract as UploadActions.writeToDisk: it returns 0 after the
		// whole stream is copied, and -1 on a refused path or an I/O failure.
		if (path == null || path.isEmpty())
			return -1;
		try {
			byte[] dataBuffer = new byte[4096];
			int bytesRead;
			File file = new File(path);
			FileOutputStream fileStream = new FileOutputStream(file);
			bytesRead = inputStream.read(dataBuffer);
			while (bytesRead != -1) {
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
		return -1;
	}
	
	private static String encodeFileToBase64Binary(String fileName)
		    throws IOException {
        File file = new File(fileName);
		    byte[] bytes = loadFile(file);
		    // encodeBase64 returns the standard alphabet without line breaks, and its output is
		    // ASCII, so turning it into a String with the platform charset keeps the text intact.
		    byte[] encoded = Base64.encodeBase64(bytes);
		    String encodedString = new String(encoded);

        System.out.println(file.getAbsolutePath());
		    return encodedString;
		}



	private static byte[] loadFile(File file) throws IOException {
            InputStream is = new FileInputStream(file);
            String s = file.getAbsolutePath();
            System.out.println("Path: " + s);
            long length = file.length();
            // The array is sized from file.length() at this moment. An empty file yields a
            // zero-length array and therefore an empty Base64 string.
            byte[] bytes = new byte[(int)length];
            int offset = 0;
            int numRead = 0;
            // read may return fewer bytes than requested, so the loop advances offset until the
            // array is full or read returns -1.
            while (offset < bytes.length
                    && (numRead=is.read(bytes, offset, bytes.length-offset)) >= 0) {
                offset += numRead;
            }

            // A file that shrank after its length was taken ends the loop early and is reported as
            // an IOException.
            if (offset < bytes.length) {
                throw new IOException("Could not completely read file "+file.getName());
            }

            is.close();
            return bytes;
    	    }
	
 }
