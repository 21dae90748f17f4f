/*
 * Appends every row of a large report to an existing CSV file by fetching the report one page at a
 * time and writing each page as soon as it arrives. The column list and total row count come from
 * a side file that is keyed by the session id. The query itself and its deserializer are read from
 * the session attributes "jobRequest" and "deserializer", so these must be in place before
 * handleRequest runs. The class also acts as the ReportsService for the JobSummaryReportBuilder it
 * creates: requests sent through it get the caller's locale, and its strings come from the reports
 * bundle.
 */
package telnerex.web.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import telnerex.msgs.web.CvEntities.LocaleEntity;
import telnerex.msgs.web.WebReport.JobReportReq;
import telnerex.msgs.web.WebReport.ReportMessage;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 
 * This class handles the requests which want to export to CSV for big data
 * 
 */
public class BigReportExportHandler implements ReportsService {

	private static Logger logger = LoggerFactory.getLogger(BigReportExportHandler.class);

	/**
	 * Looked up once per handler instance; only the page size for big exports is read from it.
	 */
	private CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);

	public void handleRequest(HttpServletRequest request, HttpServletResponse response, File file) {
		RandomAccessFile assistFh = null;
		String NL = System.getProperty("line.separator");
		try {
			int pageSize = cvConfig.getPageSizeForBigExport();
			// The column model sits next to the output file, named after the session id plus
			// "temp.txt". It is deleted right after it is read, so each export uses it once, and a
			// failed delete is only logged.
			File cmFile = new File(file.getParent(), request.getSession().getId() + "temp.txt");
			String cmString = FileUtils.readFileToString(cmFile);
			try {
				cmFile.delete();
				cmFile = null;
			} catch (Exception ex) {
				logger.debug("Failed to delete columnModel file");
			}
			JsonObject cmObj = CVCoreUtil.parseJson(cmString).getAsJsonObject();
			JsonArray columnModel = cmObj.get("columnModel").getAsJsonArray();
			int totalRows = cmObj.get("totalRows").getAsInt();

			// A total of zero or less returns before the CSV is opened, which leaves the file
			// untouched.
			if (totalRows > 0) {
				logger.debug("Starting bigexport - total Rows: " + totalRows + " pageSize:" + pageSize);
			} else {
				logger.debug("Skipping bigexport - total Rows: " + totalRows + " pageSize:" + pageSize);
				return;
			}
			String delim = ",";
			assistFh = new RandomAccessFile(file, "rw");
			// Walk back from the end of the file, skipping a trailing line break, to find where to append
			long pos = assistFh.length() - 1;
			// The scan lands on the start of the last line, so new rows overwrite that line. For
			// example, "h\r\nx\r\n" (length 6) skips the trailing \n and \r, passes 'x' and stops
			// at the \n at 2, giving a seek to 3. For a single-line file pos runs to -1, and
			// writing starts at offset 0.
			while (pos != -1) {
				assistFh.seek(pos);
				int b = assistFh.readByte();
				if (b == 0x0A) {
					if (pos == (assistFh.length() - 1)) {
						pos--;
						continue;
					}
					break;

				} else if (b == 0x0D) {
					if (pos == (assistFh.length() - 2)) {
						pos--;
						continue;
					}
					break;
				}
				pos--;
			}
			assistFh.seek(pos + 1);
			JobReportReq cReq = (JobReportReq) request.getSession().getAttribute("jobRequest");

			// Overrides the page size stored in the session request, so every page holds the
			// configured number of rows.
			cReq.setPageSize(pageSize);
			JobSummaryReportBuilder builder = new JobSummaryReportBuilder(this);
			JobReportReqDesrializer deser = (JobReportReqDesrializer) request.getSession().getAttribute("deserializer");
			builder.setDesrializer(deser);
			List<String> mDataProps = new ArrayList<String>();
			for (int i = 0; i < columnModel.size(); i++) {
				mDataProps.add(columnModel.get(i).getAsString());
			}
			// For example, 2500 rows with a page size of 1000 gives ceil(2.5) = 3 pages, numbered
			// 1 to 3.
			int pageCount = (int) Math.ceil((totalRows / (double) pageSize));
			logger.debug("Bigexport pageCount:" + pageCount);
			for (int j = 1; j <= pageCount; j++) {
				cReq.getBackupJobDetails().setPageNo(j);
				logger.debug("Bigexport page start = " + j);
				cmObj = builder.generateTableDetail(cReq);
				logger.debug("Bigexport page(" + j + ") received data.");
				JsonArray dataArray = cmObj.get("aaData").getAsJsonArray();
				for (int i = 0; i < dataArray.size(); i++) {
					StringBuffer line = new StringBuffer();
					for (String s1 : mDataProps) {
						// Fields follow the order of the column model, and each value is looked up
						// by its column name in the row object.
						line.append(delim + createField(dataArray.get(i).getAsJsonObject().get(s1).getAsString()));
					}
					// Removes the leading delimiter added before the first field. An empty column
					// model leaves nothing to delete, so the call throws and the export ends in
					// the catch below.
					line.deleteCharAt(0);
					// writeBytes keeps only the low eight bits of each char, so one byte is
					// written per character.
					assistFh.writeBytes(line + NL);
				}
				logger.debug("Bigexport page(" + j + ") finished.");
			}
			logger.debug("Finished Bigexport");
		} catch (Exception e) {
			// Any failure is logged and the export stops, but rows already written stay in the
			// file.
			logger.error("", e);
		} finally {
			try {
				if (assistFh != null) {
					assistFh.close();
				}
			} catch (Exception e) {
				logger.error("Couldn't close csv output stream");
			}
		}
	}

	private String createField(String value) {
		// Trims the value, doubles embedded quotes and wraps the result in quotes: ` say "hi" `
		// becomes `"say ""hi"""`.
		return "\"" + value.trim().replaceAll("\"", "\"\"") + "\"";
	}

	@Override
	public String sendRequest(Object requestObject, String methodName, boolean cacheable, boolean refreshRequired) {
		return sendRequest(requestObject, methodName, cacheable, refreshRequired, 0L);
	}

	@Override
	public String sendRequest(Object requestObject, String methodName, boolean cacheable, boolean refreshRequired,
			long cacheTimeOut) {
		// Only ReportMessage requests carry a locale; it is built from the locale of the current
		// thread's HTTP request.
		if (requestObject instanceof ReportMessage) {
			LocaleEntity localeEntity = getLocaleEntity(RequestContext.getRequest());
			((ReportMessage) requestObject).setLocaleId(localeEntity);
		}
		return ReportsUtil.sendReq(requestObject, methodName, cacheable, refreshRequired, cacheTimeOut);
	}

	public String getString(String key, Object... arguments) {
		String message = getString(key);
		// The bundle text is used as a MessageFormat pattern, so "{0} rows" with argument 5
		// becomes "5 rows".
		return new MessageFormat(message).format(arguments);
	}

	@Override
	public String getString(String key) {
		return Util.getLocalizedStringForBundle(key, getBaseBundleName());
	}

	public static LocaleEntity getLocaleEntity(HttpServletRequest request) {
		LocaleEntity entity = new LocaleEntity();
		entity.setCountry(request.getLocale().getCountry());
		entity.setLanguage(request.getLocale().getLanguage());
		return entity;
	}

	protected String getBaseBundleName() {
		// returns the base Bundle name from which key will be searched
		return ReportsServiceImpl.REPORTS_BUNDLE;
	}
}
