/*
 * Fills the text and the images of a report deck in the result file. Every slide gets the values
 * of RetrieveData.retrieve() in place of its ${keyword} placeholders (the values come
 * XML-escaped). For the health report the full-backup charts are drawn into the media folder and
 * take the place of the template's pictures: the job count chart of image4, the share pie of
 * image6 and the application size charts of image5, whose slide is duplicated once for every
 * further chart.
 */
package telnerex.web.cloud.survey.pptx4j.pptx;

import telnerex.web.cloud.survey.pptx4j.gencharts.FullBkpAppSize;
import telnerex.web.cloud.survey.pptx4j.gencharts.FullBkpDPPie;
import telnerex.web.cloud.survey.pptx4j.gencharts.FullBkpTotJob;
import telnerex.web.export.ExportType;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.docx4j.openpackaging.packages.PresentationMLPackage;
import org.docx4j.openpackaging.parts.Part;
import org.docx4j.openpackaging.parts.PartName;
import org.docx4j.openpackaging.parts.PresentationML.SlidePart;
import org.docx4j.openpackaging.parts.WordprocessingML.BinaryPart;
import org.docx4j.relationships.Relationship;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReplaceKeywValue {

	private static Logger logger = LoggerFactory.getLogger(ReplaceKeywValue.class.getName());

	private static final String IMAGE_JOBS = "image4";
	private static final String IMAGE_APP_SIZE = "image5";
	private static final String IMAGE_PIE = "image6";

	private String resultFile;
	private String mediaDir;
	private String customerName;
	private RetrieveData rd;
	private TrackSlides ts;
	private ExportType exportType;

	public ReplaceKeywValue(String resultFile, String mediaDir, String customerName, RetrieveData rd, TrackSlides ts,
			ExportType exportType) {
		this.resultFile = resultFile;
		this.mediaDir = mediaDir;
		this.customerName = customerName;
		this.rd = rd;
		this.ts = ts;
		this.exportType = exportType;
	}

	public void replaceValuesAndImages() throws Throwable {
		PresentationMLPackage presentation = PresentationMLPackage.load(new File(resultFile));

		HashMap<String, String> values = new HashMap<String, String>();
		HashMap<String, String> retrieved = rd.retrieve();
		if (retrieved != null) {
			for (Map.Entry<String, String> entry : retrieved.entrySet()) {
				values.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
			}
		}
		for (SlidePart slide : presentation.getMainPresentationPart().getSlideParts()) {
			slide.variableReplace(values);
		}

		ArrayList<String> appSizeCharts = new ArrayList<String>();
		String appSizeSlide = null;
		if (exportType == ExportType.HEALTH_PPT) {
			new FullBkpTotJob(mediaDir).generator(rd, customerName);
			new FullBkpDPPie(mediaDir).generator(rd, customerName);
			appSizeCharts = new FullBkpAppSize(mediaDir).generator(rd, customerName);

			replaceImage(presentation, IMAGE_JOBS, "_image4.png");
			replaceImage(presentation, IMAGE_PIE, "_image6.png");
			if (!appSizeCharts.isEmpty()) {
				replaceImage(presentation, IMAGE_APP_SIZE, appSizeCharts.get(0));
				appSizeSlide = slideShowing(presentation, IMAGE_APP_SIZE);
			}
		}
		presentation.save(new File(resultFile));

		// TrackSlides works on the saved file: each further chart gets a copy of the slide
		if (appSizeSlide != null && appSizeCharts.size() > 1) {
			ts.addDuplicateSlidesWithImage(appSizeSlide, appSizeCharts.size() - 1, appSizeCharts, IMAGE_APP_SIZE);
		}
	}

	/**
	 * Puts the chart file that a generator wrote (in the media folder, named after the customer)
	 * into the template's picture of that name; a missing picture or chart is logged and skipped.
	 */
	private void replaceImage(PresentationMLPackage presentation, String imageName, String chartSuffix) throws Exception {
		File chart = new File(mediaDir + "\\" + customerName.replaceAll("[\\\\|\\?|/|:|\"|\\*|\\||<|>|;| ]", "_")
				+ chartSuffix);
		Part part = presentation.getParts().get(new PartName("/ppt/media/" + imageName + ".png"));
		if (!(part instanceof BinaryPart) || !chart.isFile()) {
			logger.error("Cannot replace " + imageName + " with " + chart.getPath());
			return;
		}
		((BinaryPart) part).setBinaryData(Files.readAllBytes(chart.toPath()));
	}

	/** The template name (slideN) of the first slide that shows the picture, or null. */
	private String slideShowing(PresentationMLPackage presentation, String imageName) throws Exception {
		for (SlidePart slide : presentation.getMainPresentationPart().getSlideParts()) {
			if (slide.getRelationshipsPart() == null) {
				continue;
			}
			for (Relationship rel : slide.getRelationshipsPart().getRelationships().getRelationship()) {
				if (rel.getTarget() != null && rel.getTarget().endsWith("/" + imageName + ".png")) {
					String name = slide.getPartName().getName();
					return name.substring(name.lastIndexOf('/') + 1, name.length() - ".xml".length());
				}
			}
		}
		return null;
	}
}
