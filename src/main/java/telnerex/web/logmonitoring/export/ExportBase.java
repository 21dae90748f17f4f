/*
 * Streams export data into an HTTP response, either as one text body or as a zip with one entry
 * per source file. exportFile drives the flow: for each output it calls the subclass getHeader,
 * stores the result with setHeaderInfo, and then writes the header and the rows through the
 * ExportGenerator. headerInfo holds the header text and the cols array that exportBody needs, so
 * setHeaderInfo must run before export. exportFile also closes the streams, and it logs errors
 * instead of rethrowing them.
 */
package telnerex.web.logmonitoring.export;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletResponse;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ExportBase {
	private static Logger logger = LoggerFactory.getLogger(ExportBase.class);
	private ExportGenerator generator;
	private JsonObject headerInfo;
	private JsonArray srcArrJSON;
	private HashMap<String, String> fileMap;
	private ExportMode exportMode;
	private int totalSize = 0;
	/**
	 * Uses the platform line separator, so line endings follow the server's operating system, for
	 * example CRLF on Windows.
	 */
	public static final String lineBR = System.getProperty("line.separator");
	public static final byte[] lineBRBytes = lineBR.getBytes();
	public static final long lineBRLen = lineBRBytes.length;

	public abstract JsonObject getHeader();

	public ExportBase(ExportGenerator generator, JsonArray srcArrJSON,
			String fileName, HttpServletResponse response,
			HashMap<String, String> fileMap, ExportMode exportMode) {
		this.generator = generator;
		this.srcArrJSON = srcArrJSON;
		this.fileMap = fileMap;
		this.exportMode = exportMode;
		// The constructor already sets a text content type and an attachment filename. exportFile
		// may later switch the type to zip.
		String mimeType = "application/txt";
		response.setContentType(mimeType);
		response.setHeader("Content-disposition", "attachment; filename=\""
				+ fileName + "\"");
	}

	/**
	 * @param headerInfo
	 *            the headerInfo to set
	 */
	public void setHeaderInfo(JsonObject headerInfo) {
		this.headerInfo = headerInfo;
	}

	/**
	 * @return the generator
	 */
	public ExportGenerator getGenerator() {
		return generator;
	}

	public void export(ZipOutputStream zos, HttpServletResponse response,
			String fileId) throws Exception {
		exportHeader(zos);
		exportBody(zos, response, fileId);
	}

	public void export(ServletOutputStream out, HttpServletResponse response)
			throws Exception {
		exportHeader(out);
		exportBody(out, response);
	}

	public void exportHeader(OutputStream output) throws Exception {
		// A missing headerInfo or a blank header writes nothing. This is what happens with the raw
		// generator, whose header is always empty.
		String header = headerInfo != null ? headerInfo.get("header")
				.getAsString() : "";
		if (!header.trim().isEmpty()) {
			byte[] b = header.getBytes();
			totalSize += b.length + lineBRLen;
			output.write(b);
			output.write(lineBR.getBytes());
		}
	}

	public void exportBody(ZipOutputStream zos, HttpServletResponse response,
			String fileId) throws Exception {
		JsonArray cols = headerInfo.get("cols").getAsJsonArray();
		int colCount = cols.size();
		String curRow = "";
		for (JsonElement jsonElement : srcArrJSON) {
			JsonObject currObj = jsonElement.getAsJsonObject();
			// toString gives the quoted JSON form, so the quotes are stripped before a
			// case-insensitive compare with fileId. The whole array is scanned once for every zip
			// entry, and rows from other files are skipped.
			if (currObj.get("FileUniqueId").toString().replace("\"", "")
					.equalsIgnoreCase(fileId)) {
				curRow = generator.getRow(currObj, cols, colCount);
				byte[] b = curRow.getBytes();
				totalSize += b.length + (int) lineBRLen;
				zos.write(b);
				zos.write(lineBR.getBytes());
			}
		}
		// Closes only the current zip entry and leaves the stream open for the next file.
		zos.closeEntry();
	}

	public void exportBody(ServletOutputStream out,
			HttpServletResponse response) throws Exception {
		JsonArray cols = headerInfo.get("cols").getAsJsonArray();
		int colCount = cols.size();
		String curRow = "";
		for (JsonElement jsonElement : srcArrJSON) {
			JsonObject currObj = jsonElement.getAsJsonObject();
			curRow = generator.getRow(currObj, cols, colCount);
			byte[] b = curRow.getBytes();
			totalSize += b.length + (int) lineBRLen;
			out.write(b);
			out.write(lineBR.getBytes());
		}
		// Flushes without closing, because exportFile closes the stream.
		out.flush();

	}

	public void exportFile(HttpServletResponse response) {
		ServletOutputStream out = null;
		ZipOutputStream zos = null;
		try {
			out = response.getOutputStream();
			// If multiple files present set the mime type as zip else text
			if (fileMap != null) {
				String mimeType = "application/zip";
				response.setContentType(mimeType);
				zos = new ZipOutputStream(new BufferedOutputStream(out));
				HashMap<String, Integer> filesProcessed = new HashMap<String, Integer>();
				// Pack each file as a zipped entity.
				for (String fileId : fileMap.keySet()) {
					String fileName = fileMap.get(fileId);
					// Remove the extentions from file name before generating
					// extensions
					if (fileName.lastIndexOf(".") != -1)
						fileName = fileName.substring(0, fileName
								.lastIndexOf("."));
					// Removing the extension can leave nothing (.log becomes empty), so a default
					// name is used in that case.
					if (fileName.trim().isEmpty())
						fileName = "SearchResult";
					// A repeated base name gets a suffix taken from the counter. The second
					// report.log becomes report (1) and the third becomes report (2).
					if (filesProcessed.containsKey(fileName)) {
						int count = filesProcessed.get(fileName);
						filesProcessed.put(fileName, count + 1);
						fileName += " (" + count + ")";
					}
					filesProcessed.put(fileName, 1);
					// Append CSV or TXT extension
					if (exportMode == ExportMode.CSV)
						fileName += ".csv";
					else if (exportMode == ExportMode.TXT)
						fileName += ".log";
					// putNextEntry must come before export, because exportBody writes into the
					// open entry and then closes it.
					ZipEntry zipEntry = new ZipEntry(fileName);
					zos.putNextEntry(zipEntry);
					// The header is rebuilt for each entry, so every zipped file starts with its
					// own header line.
					setHeaderInfo(getHeader());
					export(zos, response, fileId);
					logger.trace("Write Complete.");
				}
				zos.finish();
			}
			// Single file return file as is.
			else {
				String mimeType = "application/txt";
				response.setContentType(mimeType);
				setHeaderInfo(getHeader());
				export(out, response);
				logger.trace("Write Complete.");
			}
			response.flushBuffer();
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("Error while downloading file", e);

		} finally {
			// The zip stream wraps out, so it is closed first, and then out itself is flushed and
			// closed.
			if (zos != null) {
				try {
					zos.flush();
					zos.close();
				} catch (IOException e) {
					logger.error(
							"Error while closing output stream for download file",
							e);
				}
			}
			if (out != null) {
				try {
					out.flush();
					out.close();
				} catch (IOException e) {
					logger.error(
							"Error while closing output stream for download file",
							e);
				}
			}

		}
	}

}
