/*
 * Builds a PowerPoint report file for one export type. It loads the data source, picks a template
 * and an output-name infix by type, and copies the classpath template to a per-session output
 * path. It then runs text and image replacement and the type-specific table step over that file.
 * The RetrieveData instance feeds both the replacement and table classes, and one TrackSlides
 * instance is shared by both so slide positions stay consistent after slides are duplicated. Any
 * failure is logged and yields null.
 */
package telnerex.web.cloud.survey.pptx4j.pptx;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.export.ExportType;

import java.io.File;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.docx4j.openpackaging.exceptions.Docx4JException;
import org.docx4j.openpackaging.packages.OpcPackage;
import org.docx4j.openpackaging.packages.PresentationMLPackage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenPptx {
	private final static String PARAM_NAME = "name";
	private static Logger logger = LoggerFactory.getLogger(GenPptx.class
			.getName());

	public File generatePptx(String path, int id, ExportType exportType,
			int ccGroupId) {
		RetrieveData rd;
		try {
			// NET_BACKUP_PPT uses the constructor without an id and skips the access check; every
			// other type must pass checkAccessibility or the method returns null.
			if (exportType == ExportType.NET_BACKUP_PPT)
				rd = new RetrieveData(exportType);
			else {
				rd = new RetrieveData(id, exportType);
				if (!rd.checkAccessibility()) {
					logger.error("Invalid User......");
					return null;
				}
			}
		} catch (Exception e) {
			// Any constructor failure yields null instead of propagating.
			logger.error("Error in initializing RetrieveData constructor...", e);
			return null;
		}
		rd.setCcGroupId(ccGroupId);

		final Calendar calendar = Calendar.getInstance();
		Date currentDate = new Date(calendar.getTimeInMillis());
		// Underscore-prefixed month-day-year stamp from the local clock, appended to the output
		// name.
		String date = new SimpleDateFormat("_MMddyyyy").format(currentDate);

		String custName = "";
		String infile = "";
		String outfile = "";
		String mediaDir = "";
		String fileName = "";
		String outFileName = "";
		// Each branch picks the classpath template and the output-name infix; any type not listed
		// falls back to the health template. Monthly also blanks the customer name held by rd.
		if (exportType == ExportType.NET_BACKUP_PPT) {
			fileName = "NetBackupTemplate.pptx";
			outFileName = "_EDC_";
		} else if (exportType == ExportType.VALUE_ASSEMENT_PPT) {
			fileName = "ValueAssessmentAutoTemplate.pptx";
			outFileName = "_ValueAssessment_";
		} else if (exportType == ExportType.MONTHLY_PPT) {
			rd.setCustomerName("");
			fileName = "MonthlyReport_Template.pptx";
			outFileName = "ExecutiveSummaryReport_";
		} else if (exportType == ExportType.QUARTERLY_PPT) {
			fileName = "QuarterlyReport_Template.pptx";
			outFileName = "_QuarterlyReport_";
		} else {
			fileName = "Ppt_Report_Template.pptx";
			outFileName = "_Health_PPT_";
		}

		// Only HEALTH_PPT takes the name from the request and gets a media folder; other types
		// leave mediaDir empty, so file paths built from it have no folder prefix.
		if (exportType != ExportType.HEALTH_PPT) {
			custName = rd.getCustomerNameFrmDB(true);
		} else {
			custName = LegacyRequestUtil.getParameter(PARAM_NAME, "");
			try {
				// A decode failure is logged and the raw parameter value is kept.
				custName = URLDecoder.decode(custName, "UTF-8");
			} catch (Exception e) {
				logger.error("File is not encoded using UTF - 8", e);
			}
			File mediaPath = new File(path, "media");
			if (!mediaPath.exists()) {
				if (!mediaPath.mkdirs()) {
					logger.error("Unable to create Reports folder: "
							+ mediaPath.getAbsolutePath());
					return null;
				}
			}
			// The trailing slash is needed because TrackSlides concatenates the media folder
			// directly with the customer name and chart file names.
			mediaDir = mediaPath.getAbsolutePath() + "/";
		}
		// Replaces backslash, ?, /, :, double quote, *, |, <, >, ; and space with underscores so
		// the name can sit inside a file name; for example "A/B Co" becomes "A_B_Co".
		String custNameForFileName = custName.replaceAll(
				"[\\\\|\\?|/|:|\"|\\*|\\||<|>|;| ]", "_");

		// Template is loaded from the classpath
		infile = "/survey/templates/" + fileName;
		// Prefixing the session id gives each session its own file name for the same customer and
		// day.
		outfile = path + "/" + RequestContext.getSession().getId() + "_"
				+ custNameForFileName + outFileName + date + ".pptx";
		try {
			PresentationMLPackage presentationMLPackage = (PresentationMLPackage) OpcPackage
					.load(getClass().getResourceAsStream(infile));
			// The template is first saved unchanged to outfile, because TrackSlides,
			// ReplaceKeywValue and VariableReplacewithTable are all given that path and work on
			// the file.
			presentationMLPackage.save(new File(outfile));
			TrackSlides ts = new TrackSlides(outfile, mediaDir, custName);

			{
				CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
			}

			ReplaceKeywValue kv = new ReplaceKeywValue(outfile, mediaDir,
					custName, rd, ts, exportType);

			kv.replaceValuesAndImages();
			logger.info("Finished replacing text values and images.");

			VariableReplacewithTable vr = new VariableReplacewithTable(outfile);
			// The table step mirrors the template chosen above; types not listed go to
			// tablegenMainMe.
			if (exportType == ExportType.NET_BACKUP_PPT)
				vr.fillEDCInfo(rd);
			else if (exportType == ExportType.VALUE_ASSEMENT_PPT)
				vr.populateAdoptionTableValueAssessment(rd, ts);
			else if (exportType == ExportType.MONTHLY_PPT)
				vr.editChart(rd);
			else if (exportType == ExportType.QUARTERLY_PPT)
				vr.quarterlyPPTData(rd);
			else
				vr.tablegenMainMe(rd, ts);
			logger.info("Finished replacing tables");

			return new File(outfile);
		}

		catch (Docx4JException e) {
			logger.error("Problem creating result file or finding template file.",
					e);
		} catch (Exception e) {
			logger.error("Error in replacing key value or in filling table..", e);
		} catch (Throwable e) {
			logger.error("Error in replacing key value or in filling table..", e);
		}
		return null;
	}
}
