/*
 * Fills a chart in a presentation package with report data and rewrites the workbook embedded
 * behind it. generator finds the chart part and follows its external-data relationship to the
 * embedded workbook. It then substitutes placeholders in the title and walks each bar, 3D bar,
 * line, area, pie, 3D pie and doughnut group in the plot area, copying a template series once per
 * data series and writing names, colors, cell references and cached values. Series indexes, sheet
 * columns and the row range carry over from one group to the next, and the workbook's rows, number
 * styles and table are then rewritten to match and saved back. The chartSize field must be set
 * before each call, because generator clamps it and then resets it to 0.
 */
package telnerex.web.cloud.survey.pptx4j.gencharts;

import telnerex.web.core.CVCoreUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import org.docx4j.XmlUtils;
import org.docx4j.dml.CTGradientStop;
import org.docx4j.dml.CTGradientStopList;
import org.docx4j.dml.CTLineProperties;
import org.docx4j.dml.CTNoFillProperties;
import org.docx4j.dml.CTRegularTextRun;
import org.docx4j.dml.CTSRgbColor;
import org.docx4j.dml.CTShapeProperties;
import org.docx4j.dml.CTSolidColorFillProperties;
import org.docx4j.dml.CTTextBody;
import org.docx4j.dml.CTTextBodyProperties;
import org.docx4j.dml.CTTextCharacterProperties;
import org.docx4j.dml.CTTextListStyle;
import org.docx4j.dml.CTTextParagraph;
import org.docx4j.dml.CTTextParagraphProperties;
import org.docx4j.dml.chart.CTAreaChart;
import org.docx4j.dml.chart.CTAreaSer;
import org.docx4j.dml.chart.CTBar3DChart;
import org.docx4j.dml.chart.CTBarChart;
import org.docx4j.dml.chart.CTBarSer;
import org.docx4j.dml.chart.CTBoolean;
import org.docx4j.dml.chart.CTChartSpace;
import org.docx4j.dml.chart.CTDLbls;
import org.docx4j.dml.chart.CTDPt;
import org.docx4j.dml.chart.CTDoughnutChart;
import org.docx4j.dml.chart.CTLegend;
import org.docx4j.dml.chart.CTLineChart;
import org.docx4j.dml.chart.CTLineSer;
import org.docx4j.dml.chart.CTNumVal;
import org.docx4j.dml.chart.CTPie3DChart;
import org.docx4j.dml.chart.CTPieChart;
import org.docx4j.dml.chart.CTPieSer;
import org.docx4j.dml.chart.CTStrVal;
import org.docx4j.dml.chart.CTUnsignedInt;
import org.docx4j.openpackaging.exceptions.Docx4JException;
import org.docx4j.openpackaging.io.SaveToZipFile;
import org.docx4j.openpackaging.packages.OpcPackage;
import org.docx4j.openpackaging.packages.SpreadsheetMLPackage;
import org.docx4j.openpackaging.parts.Part;
import org.docx4j.openpackaging.parts.PartName;
import org.docx4j.openpackaging.parts.SpreadsheetML.Styles;
import org.docx4j.openpackaging.parts.SpreadsheetML.TablePart;
import org.docx4j.openpackaging.parts.SpreadsheetML.WorksheetPart;
import org.docx4j.openpackaging.parts.WordprocessingML.EmbeddedPackagePart;
import org.docx4j.relationships.Relationship;
import org.docx4j.utils.BufferUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xlsx4j.sml.CTCellXfs;
import org.xlsx4j.sml.CTNumFmt;
import org.xlsx4j.sml.CTNumFmts;
import org.xlsx4j.sml.CTStylesheet;
import org.xlsx4j.sml.CTTable;
import org.xlsx4j.sml.CTTableColumn;
import org.xlsx4j.sml.CTXf;
import org.xlsx4j.sml.Cell;
import org.xlsx4j.sml.Row;
import org.xlsx4j.sml.STCellType;
import org.xlsx4j.sml.Worksheet;

/**
 * An instance keeps state between calls: the package it edits and the category limit that
 * generator consumes and then clears.
 */
public class MultipleAxisChart {
	

	/**
	 * Package whose chart parts and embedded workbook parts are edited in place; generator looks
	 * parts up in it by part name and never replaces the package itself.
	 */
	OpcPackage template;
	/**
	 * Number of categories to plot in the current call, where 0 stands for all. generator raises
	 * 0, or any value above the category count, to that count, and sets it back to 0 when it
	 * finishes or fails.
	 */
	private int chartSize;
	
	
	/**
	 * Failures inside generator are reported here and not thrown to the caller.
	 */
	private static Logger logger = LoggerFactory
			.getLogger(MultipleAxisChart.class.getName());

	/**
	 * Default palette of 18 hex RGB values. It is indexed by point position modulo its length for
	 * 2D bar points, by series position within a group for 3D bar and area fills and line strokes,
	 * and by slice position for pie-style charts whose color map is empty.
	 */
	private static final String[] PIE_CATEGORY_DEFAULT_COLORS = new String[] { "FFCF6C",
			"00B3A9", "FF617D", "606060", "52B0C9", "005371", "B1D575",
			"59B129", "347016", "FFD964", "FFAD00", "FA8600", "9E5B00",
			"FF9664", "FF662C", "C49AB2", "765276", "7A6854" };
	/**
	 * Second pie palette with 17 entries, used for a slice when the color map is non-empty but has
	 * no entry for that slice's category. Its shorter length also caps how many slices receive
	 * explicit colors.
	 */
	private static final String[] PIE_CATEGORY_JOB_COLORS = new String[] {"4AAE2A",
			"D62424", "52B0C9", "0083BB", "005371", "B1D575", "59B129",
			"347016", "FFD964", "FFAD00", "FA8600", "9E5B00", "FF9664",
			"FF662C", "C49AB2", "765276", "7A6854" };
	
	
	/**
	 * chartSize starts at 0, so calling generator without setChartSize plots every category.
	 */
	public MultipleAxisChart( OpcPackage template) {
		this.template = template;
		this.chartSize = 0;
	}

	/**
	 * Sets the number of categories to plot; 0 means all categories.
	 * @param size
	 */
	public void setChartSize(int size)
	{
		// The value is read during generator and cleared to 0 at the end of every generator call,
		// so it has to be set again before each call that needs a limit.
		chartSize = size;		
	}
	

	/**
	 * Generates the chart for given chart part name
	 * 
	 * @param data
	 *            A map that contains data for different types of sub charts
	 *            e.g. bar chart, line chart and pie chart
	 * @param chartPartName
	 *            Chart name for which chart needs to be created. e.g.
	 *            "12"
	 * @param automateSize
	 *            Set true if you want to automate chart font size. It will
	 *            improve the look n feel of chart with more no of categories.
	 */
	public void generator(HashMap<String, Object> data,
			String chartPartName, HashMap<String, Integer> seriesProps,
			HashMap<String, String> seriesColor,
			HashMap<String, Object> placeHoldersToReplace,
			boolean automateSize, boolean useDefColorsFrPieChart) {

		// Besides data: seriesColor maps series names to hex RGB strings for bar, area and line
		// series, and maps category names for pie-style slices. seriesProps maps series names to
		// bit flags that are read further down. placeHoldersToReplace supplies title
		// substitutions, and useDefColorsFrPieChart turns per-slice coloring on.
		ArrayList<String> series = new ArrayList<String>();
		// series collects every series name in processing order across all groups, duplicates
		// included. seriesData merges the per-group maps by name, so a name repeated in two groups
		// keeps only the later group's values. Both drive the worksheet and table rewrite after
		// the loop.
		LinkedHashMap<String, LinkedHashMap<String, String>> seriesData = new LinkedHashMap<String, LinkedHashMap<String, String>>();

		// The category list is required. Without it nothing is changed, not even chartSize, which
		// keeps whatever value setChartSize gave it.
		if (data.get("category") == null) {
			logger.error("No categories found in the result set.");
			return;
		}
		// category i.e. X axis 
		ArrayList<String> categories = (ArrayList<String>) data.get("category");



		// Everything from here on runs in one try block. Any failure, from a missing part to a
		// malformed cell reference, is logged; edits already made to the chart stay in place, and
		// chartSize is reset to 0.
		try {
			// Chart part name can be passed as "122" OR as a full part name starting with "/"
			if (!chartPartName.startsWith("/"))
				chartPartName = ("/ppt/charts/chart" + chartPartName + ".xml")
						.replace("-1.xml", ".xml");

			// Example: "12" becomes "/ppt/charts/chart12.xml". "12-1" becomes
			// "/ppt/charts/chart12-1.xml", and the replace then shortens it to the same
			// chart12.xml. The named part must be a chart part for the cast; a name that matches
			// no part yields null and a failure on the next statement.
			org.docx4j.openpackaging.parts.DrawingML.Chart chart = (org.docx4j.openpackaging.parts.DrawingML.Chart) template
					.getParts().get(new PartName(chartPartName));


			// The chart space's externalData element carries a relationship id. The relationship
			// it names has, as its target, the workbook path relative to the charts folder.
			Relationship rel = chart.getRelationshipsPart()
					.getRelationshipByID(
							((CTChartSpace) chart.getJaxbElement())
									.getExternalData().getId());

			// Builds the workbook part name from the first segment of the chart name plus the
			// target, with each "../" turned into "/". Example: "/ppt/charts/chart12.xml" gives
			// "/ppt", and the target "../embeddings/book1.xlsx" becomes "/embeddings/book1.xlsx",
			// so the result is "/ppt/embeddings/book1.xlsx". The search starts at index 2 to skip
			// the leading slash.
			String xlsPartName = chartPartName
					.substring(0, chartPartName.indexOf("/", 2))
					+ rel.getTarget().replaceAll("\\.\\./", "/");

			// Update title of the chart from provided set of placeholders
			try {
				// Each key is applied as a regular expression to every text run of every title
				// paragraph, and only String values are used. quoteReplacement keeps characters
				// such as $ and backslash in the value literal.
				if (placeHoldersToReplace != null
						&& placeHoldersToReplace.size() > 0) {

					List<CTTextParagraph> paraList = ((CTChartSpace) chart
							.getJaxbElement()).getChart().getTitle().getTx()
							.getRich().getP();

					for (CTTextParagraph para : paraList) {
						// Each run is cast to a regular text run. A run of another kind, or a
						// chart with no rich-text title, throws here; the exception is caught
						// below, which ends the title update but not the rest of the chart update.
						for (Object run : para.getEGTextRun()) {
							String text = ((CTRegularTextRun) run).getT();

							for (String key : placeHoldersToReplace.keySet()) {
								if (text.contains(key)
										&& placeHoldersToReplace.get(key) instanceof String) {
									// Example: key "%CLIENT%" with value "A$B" turns "Usage for
									// %CLIENT%" into "Usage for A$B". text is reassigned, so later
									// keys see the result of earlier replacements.
									text = text.replaceAll(key,
											Matcher.quoteReplacement((String) placeHoldersToReplace.get(key)));
									((CTRegularTextRun) run).setT(text);
								}
							}
						}
					}
				}
			} catch (Exception e) {
				// The error is only logged, and the data below is still filled in when the title
				// cannot be updated.
				logger.error("Could not update title of chart: " + chartPartName,
						e);
			}



			// The plot area holds one element per chart group. Groups are filled in document
			// order, and the counters below carry from one group into the next.
			List<Object> objects = ((CTChartSpace) chart.getJaxbElement())
					.getChart().getPlotArea().getAreaChartOrArea3DChartOrLineChart();
			
			// Every series overwrites rowBegin and rowEnd from its own value formula. After the
			// loop they therefore hold the last series' row range, which the worksheet and table
			// rewrite use for all columns.
			int rowBegin = 0;
			int rowEnd = 0;
			// column is the sheet column of the next series across all groups; it starts at B
			// because column A holds the categories. baseChartColumn is the column that the
			// current group's template series refers to, and it advances by one per group.
			String column = "B";
			String baseChartColumn = "B";
			// Series index and order counter shared by all groups, so each series in the chart
			// gets a distinct value. For example, two bar series get 0 and 1, and a following line
			// series gets 2.
			int baseSerNo = 0;
	
			iterator: for (Object object : objects) {

				// Any other plot element is left untouched and does not advance the column
				// counters.
				if (!(object instanceof CTBarChart)
						&& !(object instanceof CTLineChart) && !(object instanceof CTAreaChart) && !(object instanceof CTPieChart) && !(object instanceof CTPie3DChart) && !(object instanceof CTBar3DChart) && !(object instanceof CTDoughnutChart))
					continue;


				//Body for reducing text size
				CTTextBody body = null;


				// For Bar Chart
				String typeOfChart = "";

				// Bar group. It reads the "bar" entry of data, which the 3D bar branch also reads,
				// so a template with both kinds fills both with the same series.
				if (object instanceof CTBarChart) {

					typeOfChart = "bar";
					CTBarSer ctChartSer = null;
					CTBarChart ctChartSers = (CTBarChart) object;
					List<CTBarSer> ctChartSersList = ctChartSers.getSer(); 

					// A missing entry skips only this group. column and baseChartColumn are not
					// advanced, so the next group reuses them.
					if (data.get(typeOfChart) == null) {
						logger.error("No data found for bar or line chart.");
						continue iterator;
					}
					// With more than three categories and automateSize set, the legend text size
					// becomes 1900 - 100 × category count, in hundredths of a point. For example,
					// 5 categories give 1400, which is 14 points. The body is only attached when
					// the template has a legend.
					if(categories.size() > 3 && automateSize){

						body = new CTTextBody();
						CTTextParagraph para = new CTTextParagraph();
						CTTextParagraphProperties paraProp = new CTTextParagraphProperties();
						CTTextCharacterProperties txtProps = new CTTextCharacterProperties();
						txtProps.setSz((int)(1900-(100*categories.size())));
						paraProp.setDefRPr(txtProps);
						para.setPPr(paraProp);
						body.getP().add(para);
						body.setBodyPr(new CTTextBodyProperties());
						body.setLstStyle(new CTTextListStyle());

						if(((CTChartSpace) chart.getJaxbElement()).getChart().getLegend() != null){
							CTLegend legend = ((CTChartSpace) chart.getJaxbElement()).getChart().getLegend();
							legend.setTxPr(body);
						}
					} 

					// Maps each series name to a map from category name to value string. Insertion
					// order sets the series order and therefore the sheet columns.
					LinkedHashMap<String, LinkedHashMap<String, String>> catWiseSeriesData = (LinkedHashMap<String, LinkedHashMap<String, String>>) data
							.get(typeOfChart);
					seriesData.putAll(catWiseSeriesData);

					// The first template series serves as the pattern. Its caches are resized and
					// its category points filled before the series loop copies it, so every copy
					// inherits them.
					ctChartSer = ctChartSersList.get(0); 

					catWiseSeriesData.entrySet().iterator();
					Iterator<String> itrSeriesList = catWiseSeriesData.keySet().iterator();


					// A chartSize of 0, or one larger than the category count, becomes the count;
					// for example, 10 with 6 categories becomes 6. Because chartSize is a field,
					// the clamped value also applies to the later groups of this call.
					if(this.chartSize == 0 || this.chartSize > categories.size()){
						this.chartSize = categories.size();
					}
					// The point count of both the category cache and the value cache is set to
					// chartSize, the number of points the loops below write.
					ctChartSer.getCat().getStrRef().getStrCache().getPtCount().setVal(chartSize);

					ctChartSer.getVal().getNumRef().getNumCache().getPtCount().setVal(chartSize);

					Iterator<String> catStr = categories.iterator();

					List<CTStrVal> ctStrVals =  ctChartSer.getCat().getStrRef().getStrCache().getPt();
					// The point list grows while it is iterated. After each point is filled, an
					// empty point is appended if categories remain and i is below chartSize - 1.
					// Example: one template point, categories a, b, c and chartSize 3 give points
					// a, b, c with idx 0, 1, 2. Template points beyond the categories keep their
					// old text.
					for (int i = 0; i < ctStrVals.size(); i++) {
						CTStrVal ctStrVal = ctStrVals.get(i);
						if (catStr.hasNext()) {
							ctStrVal.setV(catStr.next());
						}
						if(catStr.hasNext() && i < chartSize - 1) {
							CTStrVal strVal = new CTStrVal();
							strVal.setIdx(ctStrVals.size());
							ctStrVals.add(ctStrVals.size(),strVal);

						}
					}
					
					

					int serNo = 0;
					// One pass per data series. get(serNo) finds a series because the previous
					// pass inserted a copy at serNo + 1 whenever another series followed.
					while (serNo < catWiseSeriesData.keySet().size()) {


						ctChartSer = ctChartSersList.get(serNo);
						
						ctChartSer.getIdx().setVal(baseSerNo);
						ctChartSer.getOrder().setVal(baseSerNo);

						// Names come from the key iterator of the same map that serData is read
						// from, so each name stays paired with its values.
						String seriesName = itrSeriesList.next();
						series.add(seriesName);
						HashMap<String, String> serData = catWiseSeriesData
								.get(seriesName);

						// The copy is taken from the list's first entry, which already carries the
						// edits made so far. It is inserted right after the current series, so the
						// next pass finds it at serNo + 1.
						if (itrSeriesList.hasNext()) {
							CTBarSer newChartSer = null;
							if (object instanceof CTBarChart) {
								newChartSer =  ((CTBarSer) XmlUtils
										.deepCopy(((CTBarSer) ctChartSersList.get(0))));
							}  
							ctChartSersList.add((serNo + 1),newChartSer);
						}


						// Apply default colors when no color is configured for the series.
						if (seriesColor != null && !seriesColor.containsKey(seriesName)) {


							// Default coloring runs only when a color map is passed and has no
							// entry for this series. With a null map, neither color block below
							// runs.
							if (ctChartSer.getSpPr() == null)
								ctChartSer.setSpPr(new CTShapeProperties());

							if (ctChartSer instanceof CTBarSer) {
								if (ctChartSer.getSpPr() == null)
									ctChartSer
									.setSpPr(new CTShapeProperties());
								// A series with neither a gradient fill nor a solid fill gets an
								// empty solid fill, so exactly one of the two branches below
								// applies.
								if (ctChartSer.getSpPr().getGradFill() == null
										&& ctChartSer.getSpPr().getSolidFill() == null)
									ctChartSer.getSpPr().setSolidFill(
											new CTSolidColorFillProperties());
								if (ctChartSer.getSpPr().getSolidFill() != null) {
									if (ctChartSer.getSpPr().getSolidFill()
											.getSrgbClr() == null)
										ctChartSer.getSpPr().getSolidFill()
										.setSrgbClr(new CTSRgbColor());

									// Solid fill: every bar of the series gets its own data-point
									// color. The loop runs serData.size() times. Point i takes the
									// color named by a {...} tag in its value, otherwise palette
									// entry i modulo 18; for example, point 20 gets entry 2.
									if(serData != null && serData.size() > 0) {
										int colorArrayLength = PIE_CATEGORY_DEFAULT_COLORS.length;

										for (int i = 0; i < serData.size(); i++) {

											String dataSeriesValue = "";
											// For an index past the category list, the value stays
											// empty and the point falls through to the palette
											// color.
											if(categories.size() > i){
												dataSeriesValue = serData.get(categories.get(i));
											}

											// The first point clears all existing data-point
											// overrides and builds a new one. Each later point
											// deep-copies the previous override and changes only
											// its color and idx, so the list ends with one
											// override per value, in idx order.
											if(i==0){
												if(ctChartSer.getDPt().size() > 0)
													ctChartSer.getDPt().clear();

												CTDPt dtPt = new CTDPt();

												CTUnsignedInt idx = new CTUnsignedInt();
												idx.setVal(i);

												CTShapeProperties ctShapeProps = new CTShapeProperties();
												CTSolidColorFillProperties solidFill = new CTSolidColorFillProperties();
												CTSRgbColor srgbColor = new CTSRgbColor();
												if (dataSeriesValue != null && !dataSeriesValue.equals("") && dataSeriesValue.contains("{")) {
													srgbColor.setVal(getSeriesColorFromValue(dataSeriesValue));
												} else {
													srgbColor.setVal(PIE_CATEGORY_DEFAULT_COLORS[i%colorArrayLength]);
												}

												solidFill.setSrgbClr(srgbColor);
												ctShapeProps.setSolidFill(solidFill);
												dtPt.setIdx(idx);
												dtPt.setSpPr(ctShapeProps);

												ctChartSer.getDPt().add(dtPt);
											}else{
												CTDPt dtPt = (CTDPt) XmlUtils.deepCopy(ctChartSer.getDPt().get(i-1));
												if (dataSeriesValue != null && !dataSeriesValue.equals("") && dataSeriesValue.contains("{")) {
													dtPt.getSpPr().getSolidFill().getSrgbClr().setVal(getSeriesColorFromValue(dataSeriesValue));
												} else {
													dtPt.getSpPr().getSolidFill().getSrgbClr().setVal(PIE_CATEGORY_DEFAULT_COLORS[i%colorArrayLength]);
												}

												dtPt.getIdx().setVal(i);
												ctChartSer.getDPt().add(dtPt);
											}
										}

									}

								} else // Gradient Fill
								{
									// Gradient fill: only the first stop that has an RGB color is
									// recolored, using the palette entry at the series' position
									// within this group. All other stops keep their colors.
									if (ctChartSer.getSpPr().getGradFill()
											.getGsLst() != null
											&& ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs() != null
											&& !ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs().isEmpty()) {
										boolean noSrgbClrFound = true;
										for (CTGradientStop gradientStop : ctChartSer
												.getSpPr().getGradFill().getGsLst()
												.getGs()) {
											if (gradientStop.getSrgbClr() != null) {
												gradientStop.getSrgbClr().setVal(
														PIE_CATEGORY_DEFAULT_COLORS[serNo]);
												noSrgbClrFound = false;
												break;
											}
										}

										// When no stop had an RGB color, the first stop is given a
										// new RGB color with the palette value.
										if (noSrgbClrFound) {
											ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs().get(0)
											.setSrgbClr(new CTSRgbColor());
											ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs().get(0)
											.getSrgbClr().setVal(PIE_CATEGORY_DEFAULT_COLORS[serNo]);
										}

									} else {
										// An absent or empty stop list is replaced by a list
										// holding a single stop in the palette color.
										List<CTGradientStop> gradientStopList = new ArrayList<CTGradientStop>();
										CTGradientStop gradientStop = new CTGradientStop();

										CTSRgbColor color = new CTSRgbColor();
										color.setVal(PIE_CATEGORY_DEFAULT_COLORS[serNo]);
										gradientStop.setSrgbClr(color);
										gradientStopList.add(gradientStop);
										CTGradientStopList gsLst = new CTGradientStopList();
										gsLst.getGs().addAll(gradientStopList);
										ctChartSer.getSpPr().getGradFill().setGsLst(gsLst);
									}
								}
							}
						}
						// set series fill color if configured.
						if (seriesColor != null
								&& seriesColor.containsKey(seriesName)) {
							// A configured color applies to the whole series, not to each point.
							// Solid fills take it directly, and gradients take it on their first
							// RGB stop.
							if (ctChartSer.getSpPr() == null)
								ctChartSer.setSpPr(new CTShapeProperties());

							if (ctChartSer instanceof CTBarSer) {
								if (ctChartSer.getSpPr() == null)
									ctChartSer
									.setSpPr(new CTShapeProperties());
								if (ctChartSer.getSpPr().getGradFill() == null
										&& ctChartSer.getSpPr().getSolidFill() == null)
									ctChartSer.getSpPr().setSolidFill(
											new CTSolidColorFillProperties());
								if (ctChartSer.getSpPr().getSolidFill() != null) {
									if (ctChartSer.getSpPr().getSolidFill()
											.getSrgbClr() == null)
										ctChartSer.getSpPr().getSolidFill()
										.setSrgbClr(new CTSRgbColor());
									// Clearing the scheme color leaves the RGB value as the fill's
									// only color.
									ctChartSer.getSpPr().getSolidFill()
									.setSchemeClr(null);
									ctChartSer.getSpPr().getSolidFill()
									.getSrgbClr()
									.setVal(seriesColor.get(seriesName));
								} else // Gradient Fill
								{
									if (ctChartSer.getSpPr().getGradFill()
											.getGsLst() != null
											&& ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs() != null
											&& !ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs().isEmpty()) {
										boolean noSrgbClrFound = true;
										for (CTGradientStop gradientStop : ctChartSer
												.getSpPr().getGradFill().getGsLst()
												.getGs()) {
											if (gradientStop.getSrgbClr() != null) {
												gradientStop.getSrgbClr().setVal(
														seriesColor
														.get(seriesName));
												noSrgbClrFound = false;
												break;
											}
										}

										if (noSrgbClrFound) {
											ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs().get(0)
											.setSrgbClr(new CTSRgbColor());
											ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs().get(0)
											.getSrgbClr().setVal(seriesColor.get(seriesName));
										}

									} else {
										List<CTGradientStop> gradientStopList = new ArrayList<CTGradientStop>();
										CTGradientStop gradientStop = new CTGradientStop();

										CTSRgbColor color = new CTSRgbColor();
										color.setVal(seriesColor.get(seriesName));
										gradientStop.setSrgbClr(color);
										gradientStopList.add(gradientStop);
										CTGradientStopList gsLst = new CTGradientStopList();
										gsLst.getGs().addAll(gradientStopList);
										ctChartSer.getSpPr().getGradFill().setGsLst(gsLst);
									}
								}
							}
						}



						if (seriesProps != null
								&& seriesProps.containsKey(seriesName)) {
							// seriesProps holds bit flags per series. If bit 0 is clear, the
							// outline is removed with a no-fill line; if it is set, the outline is
							// replaced by empty line properties. Bit 1 turns value labels on.
							// Example: 2 gives no outline with values shown, and 1 gives a plain
							// outline without values.
							if ((seriesProps.get(seriesName) & 1) == 0) {
								if (ctChartSer.getSpPr() == null) {
									CTShapeProperties ctShapeProperties = new CTShapeProperties();
									ctChartSer.setSpPr(ctShapeProperties);
								}
								CTLineProperties lineProp = new CTLineProperties();
								lineProp.setNoFill(new CTNoFillProperties());
								ctChartSer.getSpPr().setLn(lineProp);
							} else if ((seriesProps.get(seriesName) & 1) == 1) {
								// Bit 0 set only has an effect when shape properties already
								// exist; otherwise the series keeps no explicit outline.
								if (ctChartSer.getSpPr() != null) {
									CTLineProperties lineProp = new CTLineProperties();
									ctChartSer.getSpPr().setLn(lineProp);
								}
							}

							CTBoolean bool = new CTBoolean();
							bool.setVal(((seriesProps.get(seriesName) & 2) != 0) ? true
									: false);

							// A labels element is created when missing so showVal always has a
							// parent. Its value comes from bit 1.
							if (object instanceof CTBarChart) {
								CTBarSer barSer = ((CTBarSer) ctChartSer);
								if (barSer.getDLbls() == null) {
									CTDLbls dataLabels = new CTDLbls();
									barSer.setDLbls(dataLabels);
								}
								barSer.getDLbls().setShowVal(bool);
							}
						}

						// Strip the <...> format tag from the series name
						String seriesDisplayName = seriesName.replaceFirst("<.*>", "");
						((CTStrVal) ctChartSer.getTx().getStrRef().getStrCache()
								.getPt().get(0)).setV(seriesDisplayName);

						// Axis represents the column name in the spread sheet
						String strRef = ctChartSer.getTx().getStrRef().getF();
						
						// Moves the series-name reference from the group's base column to this
						// series' column. Example: after two bar series, a line group has
						// baseChartColumn C and column D, so its template "Sheet1!$C$1" becomes
						// "Sheet1!$D$1". String.replace swaps every occurrence of the letters, so
						// the formula text must not contain them elsewhere.
						strRef = strRef.replace(baseChartColumn, column);
						ctChartSer.getTx().getStrRef().setF(strRef);

						// Set Y axis values
						List<CTNumVal> ctNumVals = ctChartSer.getVal()
								.getNumRef().getNumCache().getPt();

						strRef = ctChartSer.getVal().getNumRef().getF();
						// The first row is read from the single character at offset 10 of the
						// template formula. The template range therefore needs a one-letter column
						// and a one-digit first row. Example: "Sheet1!$B$2:$B$9" gives rowBegin 2,
						// and with chartSize 4 and column C the new formula is "Sheet1!$C$2:$C$5".
						rowBegin = Integer.parseInt(strRef.substring(10,11));
						rowEnd = rowBegin+chartSize-1;
						strRef = "Sheet1!$" + column + "$" + rowBegin + ":$" + column + "$" + rowEnd;
						
						ctChartSer.getVal().getNumRef()
						.setF(strRef);

						//Set X axis
						strRef = ctChartSer.getCat().getStrRef().getF();
						// Offset 8 holds the column letter of the template's category range. That
						// letter is kept, and the rows are set to the same span as the values.
						char columnName = strRef.charAt(8);
						strRef = "Sheet1!$" + columnName + "$" + rowBegin + ":$" + columnName + "$" + rowEnd;
						ctChartSer.getCat().getStrRef().setF(strRef);


						// assigning categories data to the graph
						for (int i = 0; i < ctNumVals.size() && i < chartSize; i++) {
							// Values are written for the first chartSize categories only. The list
							// grows in the same way as the category points: on its last point,
							// with more values to write, an empty point with the next idx is
							// appended, so one template point becomes chartSize points.
							CTNumVal ctNumVal = ctNumVals.get(i);
							String val = serData.get(categories.get(i));
							// remove value that is specified in curly braces
							// e.g. 100{GREEN} is replaced by 100 for the value
							// part.
							if (!CVCoreUtil.isNullOrEmpty(val) && val.contains("{")) {
								val = val.substring(0, val.indexOf("{"));
							}
							ctNumVal.setV(val);
							if(i<chartSize-1 && i+1 == ctNumVals.size()) {
								CTNumVal numVal = new CTNumVal();
								numVal.setIdx(ctNumVals.size());
								ctNumVals.add(ctNumVals.size(),numVal);
							}

						}					
						// Both counters advance per series, so the next series, in this group or
						// the next, lands one sheet column to the right.
						serNo++;
						baseSerNo++;
						column = incrementColumn(column);
					}
					// The base column advances by one per group, not per series. The template must
					// therefore reference columns B, C, D and so on for the first series of its
					// first, second and third group.
					baseChartColumn = incrementColumn(baseChartColumn);

				}

				//Bar Chart 3D
				if (object instanceof CTBar3DChart) {

					// 3D bar group. It follows the same steps as the 2D bar group, except that a
					// series without a configured color gets one solid or gradient color from the
					// palette at its series position, instead of a separate color per bar.
					typeOfChart = "bar";
					CTBarSer ctChartSer = null;
					CTBar3DChart ctChartSers = (CTBar3DChart) object;
					List<CTBarSer> ctChartSersList = ctChartSers.getSer(); 

					if (data.get(typeOfChart) == null) {
						logger.error("No data found for bar or line chart.");
						continue iterator;
					}
					if(categories.size() > 3 && automateSize){

						body = new CTTextBody();
						CTTextParagraph para = new CTTextParagraph();
						CTTextParagraphProperties paraProp = new CTTextParagraphProperties();
						CTTextCharacterProperties txtProps = new CTTextCharacterProperties();
						txtProps.setSz((int)(1900-(100*categories.size())));
						paraProp.setDefRPr(txtProps);
						para.setPPr(paraProp);
						body.getP().add(para);
						body.setBodyPr(new CTTextBodyProperties());
						body.setLstStyle(new CTTextListStyle());

						if(((CTChartSpace) chart.getJaxbElement()).getChart().getLegend() != null){
							CTLegend legend = ((CTChartSpace) chart.getJaxbElement()).getChart().getLegend();
							legend.setTxPr(body);
						}
					} 

					LinkedHashMap<String, LinkedHashMap<String, String>> catWiseSeriesData = (LinkedHashMap<String, LinkedHashMap<String, String>>) data
							.get(typeOfChart);
					seriesData.putAll(catWiseSeriesData);

					ctChartSer = ctChartSersList.get(0); 

					catWiseSeriesData.entrySet().iterator();
					Iterator<String> itrSeriesList = catWiseSeriesData.keySet().iterator();


					if(this.chartSize == 0 || this.chartSize > categories.size()){
						this.chartSize = categories.size();
					}
					ctChartSer.getCat().getStrRef().getStrCache().getPtCount().setVal(chartSize);

					ctChartSer.getVal().getNumRef().getNumCache().getPtCount().setVal(chartSize);

					Iterator<String> catStr = categories.iterator();

					List<CTStrVal> ctStrVals =  ctChartSer.getCat().getStrRef().getStrCache().getPt();
					for (int i = 0; i < ctStrVals.size(); i++) {
						CTStrVal ctStrVal = ctStrVals.get(i);
						if (catStr.hasNext()) {
							ctStrVal.setV(catStr.next());
						}
						if(catStr.hasNext() && i < chartSize - 1) {
							CTStrVal strVal = new CTStrVal();
							strVal.setIdx(ctStrVals.size());
							ctStrVals.add(ctStrVals.size(),strVal);

						}
					}
					

					int serNo = 0;
					while (serNo < catWiseSeriesData.keySet().size()) {


						ctChartSer = ctChartSersList.get(serNo);
						ctChartSer.getIdx().setVal(baseSerNo);
						ctChartSer.getOrder().setVal(baseSerNo);

						String seriesName = itrSeriesList.next();
						series.add(seriesName);
						HashMap<String, String> serData = catWiseSeriesData
								.get(seriesName);

						if (itrSeriesList.hasNext()) {
							CTBarSer newChartSer = null;
							if (object instanceof CTBarChart) {
								newChartSer =  ((CTBarSer) XmlUtils
										.deepCopy(((CTBarSer) ctChartSersList.get(0))));
							}
							else if (object instanceof CTBar3DChart) {
								newChartSer =  ((CTBarSer) XmlUtils
										.deepCopy(((CTBarSer) ctChartSersList.get(0))));
							}
							ctChartSersList.add((serNo + 1),newChartSer);
						}


						// Apply default colors when no color is configured for the series.
						if (seriesColor != null && !seriesColor.containsKey(seriesName)) {


							if (ctChartSer.getSpPr() == null)
								ctChartSer.setSpPr(new CTShapeProperties());

							if (ctChartSer instanceof CTBarSer) {
								if (ctChartSer.getSpPr() == null)
									ctChartSer
									.setSpPr(new CTShapeProperties());
								if (ctChartSer.getSpPr().getGradFill() == null
										&& ctChartSer.getSpPr().getSolidFill() == null)
									ctChartSer.getSpPr().setSolidFill(
											new CTSolidColorFillProperties());
								if (ctChartSer.getSpPr().getSolidFill() != null) {
									if (ctChartSer.getSpPr().getSolidFill()
											.getSrgbClr() == null)
										ctChartSer.getSpPr().getSolidFill()
										.setSrgbClr(new CTSRgbColor());
									// The scheme color is dropped, and the palette entry at the
									// series' position in the group fills the whole series; for
									// example, the group's third series takes entry 2.
									ctChartSer.getSpPr().getSolidFill()
									.setSchemeClr(null);
									ctChartSer.getSpPr().getSolidFill()
									.getSrgbClr()
									.setVal(PIE_CATEGORY_DEFAULT_COLORS[serNo]);
								} else // Gradient Fill
								{
									if (ctChartSer.getSpPr().getGradFill()
											.getGsLst() != null
											&& ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs() != null
											&& !ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs().isEmpty()) {
										boolean noSrgbClrFound = true;
										for (CTGradientStop gradientStop : ctChartSer
												.getSpPr().getGradFill().getGsLst()
												.getGs()) {
											if (gradientStop.getSrgbClr() != null) {
												gradientStop.getSrgbClr().setVal(
														PIE_CATEGORY_DEFAULT_COLORS[serNo]);
												noSrgbClrFound = false;
												break;
											}
										}

										if (noSrgbClrFound) {
											ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs().get(0)
											.setSrgbClr(new CTSRgbColor());
											ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs().get(0)
											.getSrgbClr().setVal(PIE_CATEGORY_DEFAULT_COLORS[serNo]);
										}

									} else {
										List<CTGradientStop> gradientStopList = new ArrayList<CTGradientStop>();
										CTGradientStop gradientStop = new CTGradientStop();

										CTSRgbColor color = new CTSRgbColor();
										color.setVal(PIE_CATEGORY_DEFAULT_COLORS[serNo]);
										gradientStop.setSrgbClr(color);
										gradientStopList.add(gradientStop);
										CTGradientStopList gsLst = new CTGradientStopList();
										gsLst.getGs().addAll(gradientStopList);
										ctChartSer.getSpPr().getGradFill().setGsLst(gsLst);
									}
								}
							}
						}
						// set series fill color if configured.
						if (seriesColor != null
								&& seriesColor.containsKey(seriesName)) {
							if (ctChartSer.getSpPr() == null)
								ctChartSer.setSpPr(new CTShapeProperties());

							if (ctChartSer instanceof CTBarSer) {
								if (ctChartSer.getSpPr() == null)
									ctChartSer
									.setSpPr(new CTShapeProperties());
								if (ctChartSer.getSpPr().getGradFill() == null
										&& ctChartSer.getSpPr().getSolidFill() == null)
									ctChartSer.getSpPr().setSolidFill(
											new CTSolidColorFillProperties());
								if (ctChartSer.getSpPr().getSolidFill() != null) {
									if (ctChartSer.getSpPr().getSolidFill()
											.getSrgbClr() == null)
										ctChartSer.getSpPr().getSolidFill()
										.setSrgbClr(new CTSRgbColor());
									ctChartSer.getSpPr().getSolidFill()
									.setSchemeClr(null);
									ctChartSer.getSpPr().getSolidFill()
									.getSrgbClr()
									.setVal(seriesColor.get(seriesName));
								} else // Gradient Fill
								{
									if (ctChartSer.getSpPr().getGradFill()
											.getGsLst() != null
											&& ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs() != null
											&& !ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs().isEmpty()) {
										boolean noSrgbClrFound = true;
										for (CTGradientStop gradientStop : ctChartSer
												.getSpPr().getGradFill().getGsLst()
												.getGs()) {
											if (gradientStop.getSrgbClr() != null) {
												gradientStop.getSrgbClr().setVal(
														seriesColor
														.get(seriesName));
												noSrgbClrFound = false;
												break;
											}
										}

										if (noSrgbClrFound) {
											ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs().get(0)
											.setSrgbClr(new CTSRgbColor());
											ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs().get(0)
											.getSrgbClr().setVal(seriesColor.get(seriesName));
										}

									} else {
										List<CTGradientStop> gradientStopList = new ArrayList<CTGradientStop>();
										CTGradientStop gradientStop = new CTGradientStop();

										CTSRgbColor color = new CTSRgbColor();
										color.setVal(seriesColor.get(seriesName));
										gradientStop.setSrgbClr(color);
										gradientStopList.add(gradientStop);
										CTGradientStopList gsLst = new CTGradientStopList();
										gsLst.getGs().addAll(gradientStopList);
										ctChartSer.getSpPr().getGradFill().setGsLst(gsLst);
									}
								}
							}
						}



						if (seriesProps != null
								&& seriesProps.containsKey(seriesName)) {
							if ((seriesProps.get(seriesName) & 1) == 0) {
								if (ctChartSer.getSpPr() == null) {
									CTShapeProperties ctShapeProperties = new CTShapeProperties();
									ctChartSer.setSpPr(ctShapeProperties);
								}
								CTLineProperties lineProp = new CTLineProperties();
								lineProp.setNoFill(new CTNoFillProperties());
								ctChartSer.getSpPr().setLn(lineProp);
							} else if ((seriesProps.get(seriesName) & 1) == 1) {
								if (ctChartSer.getSpPr() != null) {
									CTLineProperties lineProp = new CTLineProperties();
									ctChartSer.getSpPr().setLn(lineProp);
								}
							}

							CTBoolean bool = new CTBoolean();
							bool.setVal(((seriesProps.get(seriesName) & 2) != 0) ? true
									: false);

							if (object instanceof CTBarChart) {
								CTBarSer barSer = ((CTBarSer) ctChartSer);
								if (barSer.getDLbls() == null) {
									CTDLbls dataLabels = new CTDLbls();
									barSer.setDLbls(dataLabels);
								}
								barSer.getDLbls().setShowVal(bool);
							}
							else if (object instanceof CTBar3DChart) {
								CTBarSer barSer = ((CTBarSer) ctChartSer);
								if (barSer.getDLbls() == null) {
									CTDLbls dataLabels = new CTDLbls();
									barSer.setDLbls(dataLabels);
								}
								barSer.getDLbls().setShowVal(bool);
							}

						}

						// Strip the <...> format tag from the series name
						String seriesDisplayName = seriesName.replaceFirst("<.*>", "");
						((CTStrVal) ctChartSer.getTx().getStrRef().getStrCache()
								.getPt().get(0)).setV(seriesDisplayName);

						// Axis represents the column name in the spread sheet
						String strRef = ctChartSer.getTx().getStrRef().getF();
						
						strRef = strRef.replace(baseChartColumn, column);
						ctChartSer.getTx().getStrRef().setF(strRef);

						// Set Y axis 
						List<CTNumVal> ctNumVals = ctChartSer.getVal()
								.getNumRef().getNumCache().getPt();
						
						strRef = ctChartSer.getVal().getNumRef().getF();
						// chartSize is already clamped at this point, so rowEnd = rowBegin +
						// chartSize - 1 is the row of the last plotted category.
						rowBegin = Integer.parseInt(strRef.substring(10,11));
						rowEnd = rowBegin+chartSize-1;
						strRef = "Sheet1!$" + column + "$" + rowBegin + ":$" + column + "$" + rowEnd;
						ctChartSer.getVal().getNumRef()
						.setF(strRef);

						//Set X axis
						strRef = ctChartSer.getCat().getStrRef().getF();
						char columnName = strRef.charAt(8);
						strRef = "Sheet1!$" + columnName + "$" + rowBegin + ":$" + columnName + "$" + rowEnd;
						ctChartSer.getCat().getStrRef().setF(strRef);


						// assigning categories data to the graph
						for (int i = 0; i < ctNumVals.size() && i < chartSize; i++) {
							CTNumVal ctNumVal = ctNumVals.get(i);
							String val = serData.get(categories.get(i));
							// remove value that is specified in curly braces
							// e.g. 100{GREEN} is replaced by 100 for the value
							// part.
							if (!CVCoreUtil.isNullOrEmpty(val) && val.contains("{")) {
								val = val.substring(0, val.indexOf("{"));
							}
							ctNumVal.setV(val);
							if(i<chartSize-1 && i+1 == ctNumVals.size()) {
								CTNumVal numVal = new CTNumVal();
								numVal.setIdx(ctNumVals.size());
								ctNumVals.add(ctNumVals.size(),numVal);
							}

						}					
						serNo++;
						baseSerNo++;
						column = incrementColumn(column);
					}
					baseChartColumn = incrementColumn(baseChartColumn);

				}

				
				//Line Chart
				if (object instanceof CTLineChart) {
					// Line group. It reads the "line" entry. Colors go to the line stroke rather
					// than the shape fill, because a line series is drawn by its outline.
					typeOfChart = "line";
					CTLineSer ctChartSer = null;
					CTLineChart ctChartSers = (CTLineChart) object;
					List<CTLineSer> ctChartSersList = ctChartSers.getSer(); 

					if (data.get(typeOfChart) == null) {
						logger.error("No data found for bar or line chart.");
						continue iterator;
					}

					if(categories.size() > 3 && automateSize){

						body = new CTTextBody();
						CTTextParagraph para = new CTTextParagraph();
						CTTextParagraphProperties paraProp = new CTTextParagraphProperties();
						CTTextCharacterProperties txtProps = new CTTextCharacterProperties();
						txtProps.setSz((int)(1900-(100*categories.size())));
						paraProp.setDefRPr(txtProps);
						para.setPPr(paraProp);
						body.getP().add(para);
						body.setBodyPr(new CTTextBodyProperties());
						body.setLstStyle(new CTTextListStyle());

						if(((CTChartSpace) chart.getJaxbElement()).getChart().getLegend() != null){
							CTLegend legend = ((CTChartSpace) chart.getJaxbElement()).getChart().getLegend();
							legend.setTxPr(body);
						}
					} 

					LinkedHashMap<String, LinkedHashMap<String, String>> catWiseSeriesData = (LinkedHashMap<String, LinkedHashMap<String, String>>) data
							.get(typeOfChart);
					seriesData.putAll(catWiseSeriesData);

					ctChartSer = ctChartSersList.get(0); 


					catWiseSeriesData.entrySet().iterator();
					Iterator<String> itrSeriesList = catWiseSeriesData.keySet().iterator();

					if(this.chartSize == 0 || this.chartSize > categories.size()){
						this.chartSize = categories.size();
					}
					ctChartSer.getCat().getStrRef().getStrCache().getPtCount().setVal(chartSize);
					ctChartSer.getVal().getNumRef().getNumCache().getPtCount().setVal(chartSize);

					Iterator<String> catStr = categories.iterator();

					List<CTStrVal> ctStrVals =  ctChartSer.getCat().getStrRef().getStrCache().getPt();
					for (int i = 0; i < ctStrVals.size(); i++) {
						CTStrVal ctStrVal = ctStrVals.get(i);
						if (catStr.hasNext()) {
							ctStrVal.setV(catStr.next());
						}
						if(catStr.hasNext() && i < chartSize - 1) {
							CTStrVal strVal = new CTStrVal();
							strVal.setIdx(ctStrVals.size());
							ctStrVals.add(ctStrVals.size(),strVal);

						}
					}
					

					int serNo = 0;
					while (serNo < catWiseSeriesData.keySet().size()) {


						ctChartSer = ctChartSersList.get(serNo);
						ctChartSer.getIdx().setVal(baseSerNo);
						ctChartSer.getOrder().setVal(baseSerNo);

						String seriesName = itrSeriesList.next();
						series.add(seriesName);
						HashMap<String, String> serData = catWiseSeriesData
								.get(seriesName);

						if (itrSeriesList.hasNext()) {
							CTLineSer newChartSer = null;
							if (object instanceof CTLineChart) {
								newChartSer =  ((CTLineSer) XmlUtils
										.deepCopy(((CTLineSer) ctChartSersList.get(0))));
							}
							ctChartSersList.add((serNo + 1),newChartSer);
						}


						// Apply default colors when no color is configured for the series.
						if (seriesColor != null && !seriesColor.containsKey(seriesName)) {


							if (ctChartSer.getSpPr() == null)
								ctChartSer.setSpPr(new CTShapeProperties());

							if (ctChartSer instanceof CTLineSer) {
								if (ctChartSer.getSpPr().getLn() == null)
									ctChartSer.getSpPr().setLn(new CTLineProperties());
								// A new solid fill holding the palette entry at the series'
								// position replaces any previous stroke fill; the other line
								// settings are kept.
								CTSolidColorFillProperties solidFill = new CTSolidColorFillProperties();
								CTSRgbColor color = new CTSRgbColor();
								color.setVal(PIE_CATEGORY_DEFAULT_COLORS[serNo]);
								solidFill.setSrgbClr(color);
								ctChartSer.getSpPr().getLn().setSolidFill(solidFill);
							}
						}
						// set series fill color if configured.
						if (seriesColor != null
								&& seriesColor.containsKey(seriesName)) {
							if (ctChartSer.getSpPr() == null)
								ctChartSer.setSpPr(new CTShapeProperties());

							if (ctChartSer instanceof CTLineSer) {
								if (ctChartSer.getSpPr().getLn() == null)
									ctChartSer.getSpPr().setLn(new CTLineProperties());
								CTSolidColorFillProperties solidFill = new CTSolidColorFillProperties();
								CTSRgbColor color = new CTSRgbColor();
								// A configured color is written to the stroke in the same way.
								color.setVal(seriesColor.get(seriesName));
								solidFill.setSrgbClr(color);
								ctChartSer.getSpPr().getLn().setSolidFill(solidFill);
							}
						}



						if (seriesProps != null
								&& seriesProps.containsKey(seriesName)) {
							// These flags replace the whole line-properties element, including the
							// stroke color set just above. For line series, bit 0 therefore
							// chooses between a hidden line and a line without that color.
							if ((seriesProps.get(seriesName) & 1) == 0) {
								if (ctChartSer.getSpPr() == null) {
									CTShapeProperties ctShapeProperties = new CTShapeProperties();
									ctChartSer.setSpPr(ctShapeProperties);
								}
								CTLineProperties lineProp = new CTLineProperties();
								lineProp.setNoFill(new CTNoFillProperties());
								ctChartSer.getSpPr().setLn(lineProp);
							} else if ((seriesProps.get(seriesName) & 1) == 1) {
								if (ctChartSer.getSpPr() != null) {
									CTLineProperties lineProp = new CTLineProperties();
									ctChartSer.getSpPr().setLn(lineProp);
								}
							}

							CTBoolean bool = new CTBoolean();
							bool.setVal(((seriesProps.get(seriesName) & 2) != 0) ? true
									: false);

							// Line series carry their own labels element, which is created when
							// missing.
							if (object instanceof CTLineChart) {

								CTLineSer lineSer = ((CTLineSer) ctChartSer);
								if (lineSer.getDLbls() == null) {
									CTDLbls dataLabels = new CTDLbls();
									lineSer.setDLbls(dataLabels);
								}
								lineSer.getDLbls().setShowVal(bool);
							}
						}

						// Strip the <...> format tag from the series name
						String seriesDisplayName = seriesName.replaceFirst("<.*>", "");
						((CTStrVal) ctChartSer.getTx().getStrRef().getStrCache()
								.getPt().get(0)).setV(seriesDisplayName);

						// Axis represents the column name in the spread sheet
						String strRef = ctChartSer.getTx().getStrRef().getF();
						
						strRef = strRef.replace(baseChartColumn, column);
						
						ctChartSer.getTx().getStrRef().setF(strRef);

						// Set Y axis values
						List<CTNumVal> ctNumVals = ctChartSer.getVal()
								.getNumRef().getNumCache().getPt();
						
						strRef = ctChartSer.getVal().getNumRef().getF();
						rowBegin = Integer.parseInt(strRef.substring(10,11));
						rowEnd = rowBegin+chartSize-1;
						strRef = "Sheet1!$" + column + "$" + rowBegin + ":$" + column + "$" + rowEnd;
						
						ctChartSer.getVal().getNumRef()
						.setF(strRef);

						//Set X axis values
						strRef = ctChartSer.getCat().getStrRef().getF();
						char columnName = strRef.charAt(8);
						strRef = "Sheet1!$" + columnName + "$" + rowBegin + ":$" + columnName + "$" + rowEnd;
						ctChartSer.getCat().getStrRef().setF(strRef);


						// assigning categories data to the graph
						for (int i = 0; i < ctNumVals.size() && i < chartSize; i++) {
							CTNumVal ctNumVal = ctNumVals.get(i);
							String val = serData.get(categories.get(i));
							// remove value that is specified in curly braces
							// e.g. 100{GREEN} is replaced by 100 for the value
							// part.
							if (!CVCoreUtil.isNullOrEmpty(val) && val.contains("{")) {
								val = val.substring(0, val.indexOf("{"));
							}
							ctNumVal.setV(val);
							if(i<chartSize-1 && i+1 == ctNumVals.size()) {
								CTNumVal numVal = new CTNumVal();
								numVal.setIdx(ctNumVals.size());
								ctNumVals.add(ctNumVals.size(),numVal);
							}

						}
						serNo++;
						baseSerNo++;
						column = incrementColumn(column);
					}
					baseChartColumn = incrementColumn(baseChartColumn);
				}

				//Area Chart
				if (object instanceof CTAreaChart) {
					// Area group. It reads the "area" entry and colors the whole area of each
					// series, as the 3D bar branch does. No value labels are set here.
					typeOfChart = "area";
					CTAreaSer ctChartSer = null;
					CTAreaChart ctChartSers = (CTAreaChart) object;
					List<CTAreaSer> ctChartSersList = ctChartSers.getSer(); 

					if (data.get(typeOfChart) == null) {
						logger.error("No data found for bar or line chart.");
						continue iterator;
					}

					if(categories.size() > 3 && automateSize){

						body = new CTTextBody();
						CTTextParagraph para = new CTTextParagraph();
						CTTextParagraphProperties paraProp = new CTTextParagraphProperties();
						CTTextCharacterProperties txtProps = new CTTextCharacterProperties();
						txtProps.setSz((int)(1900-(100*categories.size())));
						paraProp.setDefRPr(txtProps);
						para.setPPr(paraProp);
						body.getP().add(para);
						body.setBodyPr(new CTTextBodyProperties());
						body.setLstStyle(new CTTextListStyle());

						if(((CTChartSpace) chart.getJaxbElement()).getChart().getLegend() != null){
							CTLegend legend = ((CTChartSpace) chart.getJaxbElement()).getChart().getLegend();
							legend.setTxPr(body);
						}
					} 

					LinkedHashMap<String, LinkedHashMap<String, String>> catWiseSeriesData = (LinkedHashMap<String, LinkedHashMap<String, String>>) data
							.get(typeOfChart);
					seriesData.putAll(catWiseSeriesData);

					ctChartSer = ctChartSersList.get(0); 


					catWiseSeriesData.entrySet().iterator();
					Iterator<String> itrSeriesList = catWiseSeriesData.keySet().iterator();

					// The clamped size is shared with the groups before and after this one, so all
					// groups plot the same number of categories.
					if(this.chartSize == 0 || this.chartSize > categories.size()){
						this.chartSize = categories.size();
					}

					ctChartSer.getCat().getStrRef().getStrCache().getPtCount().setVal(chartSize);
					ctChartSer.getVal().getNumRef().getNumCache().getPtCount().setVal(chartSize);

					Iterator<String> catStr = categories.iterator();

					List<CTStrVal> ctStrVals =  ctChartSer.getCat().getStrRef().getStrCache().getPt();
					for (int i = 0; i < ctStrVals.size(); i++) {
						CTStrVal ctStrVal = ctStrVals.get(i);
						if (catStr.hasNext()) {
							ctStrVal.setV(catStr.next());
						}
						if(catStr.hasNext() && i < chartSize - 1) {
							CTStrVal strVal = new CTStrVal();
							strVal.setIdx(ctStrVals.size());
							ctStrVals.add(ctStrVals.size(),strVal);

						}
					}
					

					int serNo = 0;
					while (serNo < catWiseSeriesData.keySet().size()) {


						ctChartSer = ctChartSersList.get(serNo);
						
						ctChartSer.getIdx().setVal(baseSerNo);
						ctChartSer.getOrder().setVal(baseSerNo);

						String seriesName = itrSeriesList.next();
						series.add(seriesName);
						HashMap<String, String> serData = catWiseSeriesData
								.get(seriesName);

						if (itrSeriesList.hasNext()) {
							CTAreaSer newChartSer = null;
							if (object instanceof CTAreaChart) {
								newChartSer =  ((CTAreaSer) XmlUtils
										.deepCopy(((CTAreaSer) ctChartSersList.get(0))));
							}
							ctChartSersList.add((serNo + 1),newChartSer);
						}


						// Apply default colors when no color is configured for the series.
						if (seriesColor != null && !seriesColor.containsKey(seriesName)) {


							if (ctChartSer.getSpPr() == null)
								ctChartSer.setSpPr(new CTShapeProperties());

							if (ctChartSer instanceof CTAreaSer) {
								if (ctChartSer.getSpPr() == null)
									ctChartSer
									.setSpPr(new CTShapeProperties());
								if (ctChartSer.getSpPr().getGradFill() == null
										&& ctChartSer.getSpPr().getSolidFill() == null)
									ctChartSer.getSpPr().setSolidFill(
											new CTSolidColorFillProperties());
								if (ctChartSer.getSpPr().getSolidFill() != null) {
									if (ctChartSer.getSpPr().getSolidFill()
											.getSrgbClr() == null)
										ctChartSer.getSpPr().getSolidFill()
										.setSrgbClr(new CTSRgbColor());
									ctChartSer.getSpPr().getSolidFill()
									.setSchemeClr(null);
									ctChartSer.getSpPr().getSolidFill()
									.getSrgbClr()
									.setVal(PIE_CATEGORY_DEFAULT_COLORS[serNo]);
								} else // Gradient Fill
								{
									if (ctChartSer.getSpPr().getGradFill()
											.getGsLst() != null
											&& ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs() != null
											&& !ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs().isEmpty()) {
										boolean noSrgbClrFound = true;
										for (CTGradientStop gradientStop : ctChartSer
												.getSpPr().getGradFill().getGsLst()
												.getGs()) {
											if (gradientStop.getSrgbClr() != null) {
												gradientStop.getSrgbClr().setVal(
														PIE_CATEGORY_DEFAULT_COLORS[serNo]);
												noSrgbClrFound = false;
												break;
											}
										}

										if (noSrgbClrFound) {
											ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs().get(0)
											.setSrgbClr(new CTSRgbColor());
											ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs().get(0)
											.getSrgbClr().setVal(PIE_CATEGORY_DEFAULT_COLORS[serNo]);
										}

									} else {
										List<CTGradientStop> gradientStopList = new ArrayList<CTGradientStop>();
										CTGradientStop gradientStop = new CTGradientStop();

										CTSRgbColor color = new CTSRgbColor();
										color.setVal(PIE_CATEGORY_DEFAULT_COLORS[serNo]);
										gradientStop.setSrgbClr(color);
										gradientStopList.add(gradientStop);
										CTGradientStopList gsLst = new CTGradientStopList();
										gsLst.getGs().addAll(gradientStopList);
										ctChartSer.getSpPr().getGradFill().setGsLst(gsLst);
									}
								}
							}
						}
						// set series fill color if configured.
						if (seriesColor != null
								&& seriesColor.containsKey(seriesName)) {
							if (ctChartSer.getSpPr() == null)
								ctChartSer.setSpPr(new CTShapeProperties());

							if (ctChartSer instanceof CTAreaSer) {
								if (ctChartSer.getSpPr() == null)
									ctChartSer
									.setSpPr(new CTShapeProperties());
								if (ctChartSer.getSpPr().getGradFill() == null
										&& ctChartSer.getSpPr().getSolidFill() == null)
									ctChartSer.getSpPr().setSolidFill(
											new CTSolidColorFillProperties());
								if (ctChartSer.getSpPr().getSolidFill() != null) {
									if (ctChartSer.getSpPr().getSolidFill()
											.getSrgbClr() == null)
										ctChartSer.getSpPr().getSolidFill()
										.setSrgbClr(new CTSRgbColor());
									ctChartSer.getSpPr().getSolidFill()
									.setSchemeClr(null);
									ctChartSer.getSpPr().getSolidFill()
									.getSrgbClr()
									.setVal(seriesColor.get(seriesName));
								} else // Gradient Fill
								{
									if (ctChartSer.getSpPr().getGradFill()
											.getGsLst() != null
											&& ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs() != null
											&& !ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs().isEmpty()) {
										boolean noSrgbClrFound = true;
										for (CTGradientStop gradientStop : ctChartSer
												.getSpPr().getGradFill().getGsLst()
												.getGs()) {
											if (gradientStop.getSrgbClr() != null) {
												gradientStop.getSrgbClr().setVal(
														seriesColor
														.get(seriesName));
												noSrgbClrFound = false;
												break;
											}
										}

										if (noSrgbClrFound) {
											ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs().get(0)
											.setSrgbClr(new CTSRgbColor());
											ctChartSer.getSpPr().getGradFill()
											.getGsLst().getGs().get(0)
											.getSrgbClr().setVal(seriesColor.get(seriesName));
										}

									} else {
										List<CTGradientStop> gradientStopList = new ArrayList<CTGradientStop>();
										CTGradientStop gradientStop = new CTGradientStop();

										CTSRgbColor color = new CTSRgbColor();
										color.setVal(seriesColor.get(seriesName));
										gradientStop.setSrgbClr(color);
										gradientStopList.add(gradientStop);
										CTGradientStopList gsLst = new CTGradientStopList();
										gsLst.getGs().addAll(gradientStopList);
										ctChartSer.getSpPr().getGradFill().setGsLst(gsLst);
									}
								}
							}
						}



						if (seriesProps != null
								&& seriesProps.containsKey(seriesName)) {
							if ((seriesProps.get(seriesName) & 1) == 0) {
								if (ctChartSer.getSpPr() == null) {
									CTShapeProperties ctShapeProperties = new CTShapeProperties();
									ctChartSer.setSpPr(ctShapeProperties);
								}
								CTLineProperties lineProp = new CTLineProperties();
								lineProp.setNoFill(new CTNoFillProperties());
								ctChartSer.getSpPr().setLn(lineProp);
							} else if ((seriesProps.get(seriesName) & 1) == 1) {
								if (ctChartSer.getSpPr() != null) {
									CTLineProperties lineProp = new CTLineProperties();
									ctChartSer.getSpPr().setLn(lineProp);
								}
							}

							CTBoolean bool = new CTBoolean();
							bool.setVal(((seriesProps.get(seriesName) & 2) != 0) ? true
									: false);

						}

						// Strip the <...> format tag from the series name
						String seriesDisplayName = seriesName.replaceFirst("<.*>", "");
						((CTStrVal) ctChartSer.getTx().getStrRef().getStrCache()
								.getPt().get(0)).setV(seriesDisplayName);

						// Axis represents the column name in the spread sheet
						String strRef = ctChartSer.getTx().getStrRef().getF();
						
						strRef = strRef.replace(baseChartColumn, column);
						
						ctChartSer.getTx().getStrRef().setF(strRef);

						// Set Y axis values
						List<CTNumVal> ctNumVals = ctChartSer.getVal()
								.getNumRef().getNumCache().getPt();						
						strRef = ctChartSer.getVal().getNumRef().getF();
						rowBegin = Integer.parseInt(strRef.substring(10,11));
						rowEnd = rowBegin+chartSize-1;
						strRef = "Sheet1!$" + column + "$" + rowBegin + ":$" + column + "$" + rowEnd;
						
						ctChartSer.getVal().getNumRef()
						.setF(strRef);

						//Set X axis
						strRef = ctChartSer.getCat().getStrRef().getF();
						char columnName = strRef.charAt(8);
						strRef = "Sheet1!$" + columnName + "$" + rowBegin + ":$" + columnName + "$" + rowEnd;
						
						ctChartSer.getCat().getStrRef().setF(strRef);


						// assigning categories data to the graph
						for (int i = 0; i < ctNumVals.size() && i < chartSize; i++) {
							CTNumVal ctNumVal = ctNumVals.get(i);
							String val = serData.get(categories.get(i));
							// remove value that is specified in curly braces
							// e.g. 100{GREEN} is replaced by 100 for the value
							// part.
							if (!CVCoreUtil.isNullOrEmpty(val) && val.contains("{")) {
								val = val.substring(0, val.indexOf("{"));
							}
							ctNumVal.setV(val);
							if(i<chartSize-1 && i+1 == ctNumVals.size()) {
								CTNumVal numVal = new CTNumVal();
								numVal.setIdx(ctNumVals.size());
								ctNumVals.add(ctNumVals.size(),numVal);
							}

						}	serNo++;baseSerNo++;
						column = incrementColumn(column);
					}
					baseChartColumn = incrementColumn(baseChartColumn);
				}

				
				//Pie chart
				if (object instanceof CTPieChart) {
					// Pie group. It reads the "pie" entry, which the 3D pie branch also reads.
					// Slice colors are set inside the value loop, and only when
					// useDefColorsFrPieChart is true and a color map is passed. In that case the
					// map is looked up by category name, not series name.
					typeOfChart = "pie";
					CTPieSer ctChartSer = null;
					CTPieChart ctChartSers = (CTPieChart) object;
					List<CTPieSer> ctChartSersList = ctChartSers.getSer(); 

					if (data.get(typeOfChart) == null) {
						logger.error("No data found for bar or line chart.");
						continue iterator;
					}

					if(categories.size() > 3 && automateSize){

						body = new CTTextBody();
						CTTextParagraph para = new CTTextParagraph();
						CTTextParagraphProperties paraProp = new CTTextParagraphProperties();
						CTTextCharacterProperties txtProps = new CTTextCharacterProperties();
						txtProps.setSz((int)(1900-(100*categories.size())));
						paraProp.setDefRPr(txtProps);
						para.setPPr(paraProp);
						body.getP().add(para);
						body.setBodyPr(new CTTextBodyProperties());
						body.setLstStyle(new CTTextListStyle());

						if(((CTChartSpace) chart.getJaxbElement()).getChart().getLegend() != null){
							CTLegend legend = ((CTChartSpace) chart.getJaxbElement()).getChart().getLegend();
							legend.setTxPr(body);
						}
					}

					LinkedHashMap<String, LinkedHashMap<String, String>> catWiseSeriesData = (LinkedHashMap<String, LinkedHashMap<String, String>>) data
							.get(typeOfChart);
					seriesData.putAll(catWiseSeriesData);

					ctChartSer = ctChartSersList.get(0); 

					catWiseSeriesData.entrySet().iterator();
					Iterator<String> itrSeriesList = catWiseSeriesData.keySet().iterator();

					if(this.chartSize == 0 || this.chartSize > categories.size()){
						this.chartSize = categories.size();
					}
					ctChartSer.getCat().getStrRef().getStrCache().getPtCount().setVal(chartSize);
					ctChartSer.getVal().getNumRef().getNumCache().getPtCount().setVal(chartSize);

					Iterator<String> catStr = categories.iterator();

					List<CTStrVal> ctStrVals =  ctChartSer.getCat().getStrRef().getStrCache().getPt();
					for (int i = 0; i < ctStrVals.size(); i++) {
						CTStrVal ctStrVal = ctStrVals.get(i);
						if (catStr.hasNext()) {
							ctStrVal.setV(catStr.next());
						}
						if(catStr.hasNext() && i < chartSize - 1) {
							CTStrVal strVal = new CTStrVal();
							strVal.setIdx(ctStrVals.size());
							ctStrVals.add(ctStrVals.size(),strVal);

						}
					}
					

					int serNo = 0;
					while (serNo < catWiseSeriesData.keySet().size()) {


						ctChartSer = ctChartSersList.get(serNo);
						
						ctChartSer.getIdx().setVal(baseSerNo);
						ctChartSer.getOrder().setVal(baseSerNo);

						String seriesName = itrSeriesList.next();
						series.add(seriesName);
						HashMap<String, String> serData = catWiseSeriesData.get(seriesName);


						// The text body built for the legend is also attached to the data labels,
						// so slice labels shrink along with the legend. Both places refer to the
						// same body instance.
						if(categories.size() > 3 && automateSize) {
							if (ctChartSer instanceof CTPieSer) {
								CTPieSer pieSeries = (CTPieSer) ctChartSer;
								CTDLbls dataLabels = null;
								if(pieSeries.getDLbls() == null)
								{
									dataLabels = new CTDLbls();
								}
								else dataLabels = pieSeries.getDLbls();
								dataLabels.setTxPr(body);
								pieSeries.setDLbls(dataLabels);
							} 
						}


						// The copy is made after the labels were set on the first series, so later
						// series inherit them.
						if (itrSeriesList.hasNext()) {
							CTPieSer newChartSer = null;
							if (object instanceof CTPieChart) {
								newChartSer =  ((CTPieSer) XmlUtils
										.deepCopy(((CTPieSer) ctChartSersList.get(0))));
							}
							ctChartSersList.add((serNo + 1),newChartSer);
						}


						// Ensure shape properties exist when no color is configured for the series.
						if (seriesColor != null && !seriesColor.containsKey(seriesName) && !(ctChartSer instanceof CTPieSer)) {


							if (ctChartSer.getSpPr() == null)
								ctChartSer.setSpPr(new CTShapeProperties());
						}
						// Ensure shape properties exist when a color is configured for the series.
						if (seriesColor != null
								&& seriesColor.containsKey(seriesName) && !(ctChartSer instanceof CTPieSer)) {
							if (ctChartSer.getSpPr() == null)
								ctChartSer.setSpPr(new CTShapeProperties());
						}



						if (seriesProps != null
								&& seriesProps.containsKey(seriesName)) {
							// Bit 0 sets the slice outline in the same way as for the other
							// groups.
							if ((seriesProps.get(seriesName) & 1) == 0) {
								if (ctChartSer.getSpPr() == null) {
									CTShapeProperties ctShapeProperties = new CTShapeProperties();
									ctChartSer.setSpPr(ctShapeProperties);
								}
								CTLineProperties lineProp = new CTLineProperties();
								lineProp.setNoFill(new CTNoFillProperties());
								ctChartSer.getSpPr().setLn(lineProp);
							} else if ((seriesProps.get(seriesName) & 1) == 1) {
								if (ctChartSer.getSpPr() != null) {
									CTLineProperties lineProp = new CTLineProperties();
									ctChartSer.getSpPr().setLn(lineProp);
								}
							}

							CTBoolean bool = new CTBoolean();
							bool.setVal(((seriesProps.get(seriesName) & 2) != 0) ? true
									: false);


						}

						// Strip the <...> format tag from the series name
						String seriesDisplayName = seriesName.replaceFirst("<.*>", "");
						((CTStrVal) ctChartSer.getTx().getStrRef().getStrCache()
								.getPt().get(0)).setV(seriesDisplayName);

						// Axis represents the column name in the spread sheet
						String strRef = ctChartSer.getTx().getStrRef().getF();
						
						strRef = strRef.replace(baseChartColumn, column);
						
						ctChartSer.getTx().getStrRef().setF(strRef);

						// Set Y axis values
						List<CTNumVal> ctNumVals = ctChartSer.getVal()
								.getNumRef().getNumCache().getPt();
						
						strRef = ctChartSer.getVal().getNumRef().getF();
						rowBegin = Integer.parseInt(strRef.substring(10,11));
						rowEnd = rowBegin+chartSize-1;
						strRef = "Sheet1!$" + column + "$" + rowBegin + ":$" + column + "$" + rowEnd;
						
						ctChartSer.getVal().getNumRef()
						.setF(strRef);

						//Set X axis values
						strRef = ctChartSer.getCat().getStrRef().getF();
						char columnName = strRef.charAt(8);
						strRef = "Sheet1!$" + columnName + "$" + rowBegin + ":$" + columnName + "$" + rowEnd;
						
						ctChartSer.getCat().getStrRef().setF(strRef);


						// assigning categories data to the graph
						for (int i = 0; i < ctNumVals.size() && i < chartSize; i++) {
							
							// Slice i is colored only while i is below both palette lengths, so at
							// most 17 slices get explicit colors. Later slices get no data-point
							// override.
							if(seriesColor != null && ctChartSer instanceof CTPieSer && PIE_CATEGORY_DEFAULT_COLORS.length > i && PIE_CATEGORY_JOB_COLORS.length > i && useDefColorsFrPieChart){

								String dataSeriesValue = "";
								// dataSeriesValue stays empty when serData is empty, which skips
								// the tag lookup.
								if(serData != null && serData.size() > 0 && categories.size() > 0){
									dataSeriesValue = serData.get(categories.get(i));
								}
								// Color order for a slice: a {...} tag in its value, then the map
								// entry for its category, then the default palette when the map is
								// empty, otherwise the second palette, both at the slice index.
								// Example: map {"Failed": "123456"} with categories Completed,
								// Failed gives slice 0 the second palette's first entry and slice
								// 1 the value 123456.
								if(i==0){
									if(ctChartSer.getDPt().size() > 0)
										ctChartSer.getDPt().clear();

									CTDPt dtPt = new CTDPt();

									CTUnsignedInt idx = new CTUnsignedInt();
									idx.setVal(i);

									CTShapeProperties ctShapeProps = new CTShapeProperties();
									CTSolidColorFillProperties solidFill = new CTSolidColorFillProperties();
									CTSRgbColor srgbColor = new CTSRgbColor();
									// With empty serData, the first slice gets an RGB element
									// without a value. Later slices copy it and then always set
									// their own value.
									if(serData != null && serData.size() > 0 && categories.size() > 0){
										if (dataSeriesValue != null && !dataSeriesValue.equals("") && dataSeriesValue.contains("{")) {
											srgbColor.setVal(getSeriesColorFromValue(dataSeriesValue));
										} 
										else if(seriesColor.containsKey(categories.get(i))){
											srgbColor.setVal(seriesColor.get(categories.get(i)));
										} else if (seriesColor.size() == 0) {
											srgbColor.setVal(PIE_CATEGORY_DEFAULT_COLORS[i]);
										} else {
											srgbColor.setVal(PIE_CATEGORY_JOB_COLORS[i]);
										}
									}

									solidFill.setSrgbClr(srgbColor);
									ctShapeProps.setSolidFill(solidFill);
									dtPt.setIdx(idx);
									dtPt.setSpPr(ctShapeProps);

									ctChartSer.getDPt().add(dtPt);
								}else{
									// Later slices copy the previous override so the shape
									// settings stay uniform and only the color and idx change.
									CTDPt dtPt = (CTDPt) XmlUtils.deepCopy(ctChartSer.getDPt().get(i-1));

									if (dataSeriesValue != null && !dataSeriesValue.equals("") && dataSeriesValue.contains("{")) {
										dtPt.getSpPr().getSolidFill().getSrgbClr().setVal(getSeriesColorFromValue(dataSeriesValue));
									}
									else if(seriesColor.containsKey(categories.get(i))){
										dtPt.getSpPr().getSolidFill().getSrgbClr().setVal(seriesColor.get(categories.get(i)));
									} 
									else if (seriesColor.size() == 0) {
										dtPt.getSpPr().getSolidFill().getSrgbClr().setVal(PIE_CATEGORY_DEFAULT_COLORS[i]);
									} 
									else {
										dtPt.getSpPr().getSolidFill().getSrgbClr().setVal(PIE_CATEGORY_JOB_COLORS[i]);
									}

									dtPt.getIdx().setVal(i);
									ctChartSer.getDPt().add(dtPt);
								}
							}
							CTNumVal ctNumVal = ctNumVals.get(i);
							String val = serData.get(categories.get(i));
							// remove value that is specified in curly braces
							// e.g. 100{GREEN} is replaced by 100 for the value
							// part.
							if (!CVCoreUtil.isNullOrEmpty(val) && val.contains("{")) {
								val = val.substring(0, val.indexOf("{"));
							}
							ctNumVal.setV(val);
							if(i<chartSize-1 && i+1 == ctNumVals.size()) {
								CTNumVal numVal = new CTNumVal();
								numVal.setIdx(ctNumVals.size());
								ctNumVals.add(ctNumVals.size(),numVal);
							}

						}
						serNo++;baseSerNo++;
						column = incrementColumn(column);
					}
					baseChartColumn = incrementColumn(baseChartColumn);
				}

				
				//Pie chart 3D
				if (object instanceof CTPie3DChart) {
					// 3D pie group. It runs the same steps as the pie branch on a 3D pie element
					// and is fed from the same "pie" data entry.
					typeOfChart = "pie";
					CTPieSer ctChartSer = null;
					CTPie3DChart ctChartSers = (CTPie3DChart) object;
					List<CTPieSer> ctChartSersList = ctChartSers.getSer(); 

					if (data.get(typeOfChart) == null) {
						logger.error("No data found for bar or line chart.");
						continue iterator;
					}

					if(categories.size() > 3 && automateSize){

						body = new CTTextBody();
						CTTextParagraph para = new CTTextParagraph();
						CTTextParagraphProperties paraProp = new CTTextParagraphProperties();
						CTTextCharacterProperties txtProps = new CTTextCharacterProperties();
						txtProps.setSz((int)(1900-(100*categories.size())));
						paraProp.setDefRPr(txtProps);
						para.setPPr(paraProp);
						body.getP().add(para);
						body.setBodyPr(new CTTextBodyProperties());
						body.setLstStyle(new CTTextListStyle());

						if(((CTChartSpace) chart.getJaxbElement()).getChart().getLegend() != null){
							CTLegend legend = ((CTChartSpace) chart.getJaxbElement()).getChart().getLegend();
							legend.setTxPr(body);
						}
					}

					LinkedHashMap<String, LinkedHashMap<String, String>> catWiseSeriesData = (LinkedHashMap<String, LinkedHashMap<String, String>>) data
							.get(typeOfChart);
					seriesData.putAll(catWiseSeriesData);

					ctChartSer = ctChartSersList.get(0); 

					catWiseSeriesData.entrySet().iterator();
					Iterator<String> itrSeriesList = catWiseSeriesData.keySet().iterator();

					if(this.chartSize == 0 || this.chartSize > categories.size()){
						this.chartSize = categories.size();
					}
					ctChartSer.getCat().getStrRef().getStrCache().getPtCount().setVal(chartSize);
					ctChartSer.getVal().getNumRef().getNumCache().getPtCount().setVal(chartSize);

					Iterator<String> catStr = categories.iterator();

					List<CTStrVal> ctStrVals =  ctChartSer.getCat().getStrRef().getStrCache().getPt();
					for (int i = 0; i < ctStrVals.size(); i++) {
						CTStrVal ctStrVal = ctStrVals.get(i);
						if (catStr.hasNext()) {
							ctStrVal.setV(catStr.next());
						}
						if(catStr.hasNext() && i < chartSize - 1) {
							CTStrVal strVal = new CTStrVal();
							strVal.setIdx(ctStrVals.size());
							ctStrVals.add(ctStrVals.size(),strVal);

						}
					}
					

					int serNo = 0;
					while (serNo < catWiseSeriesData.keySet().size()) {


						ctChartSer = ctChartSersList.get(serNo);
						ctChartSer.getIdx().setVal(baseSerNo);
						ctChartSer.getOrder().setVal(baseSerNo);

						String seriesName = itrSeriesList.next();
						series.add(seriesName);
						HashMap<String, String> serData = catWiseSeriesData.get(seriesName);


						if(categories.size() > 3 && automateSize) {
							if (ctChartSer instanceof CTPieSer) {
								CTPieSer pieSeries = (CTPieSer) ctChartSer;
								CTDLbls dataLabels = null;
								if(pieSeries.getDLbls() == null)
								{
									dataLabels = new CTDLbls();
								}
								else dataLabels = pieSeries.getDLbls();
								dataLabels.setTxPr(body);
								pieSeries.setDLbls(dataLabels);
							} 
						}


						if (itrSeriesList.hasNext()) {
							CTPieSer newChartSer = null;
							if (object instanceof CTPie3DChart) {
								newChartSer =  ((CTPieSer) XmlUtils
										.deepCopy(((CTPieSer) ctChartSersList.get(0))));
							}
							ctChartSersList.add((serNo + 1),newChartSer);
						}


						// Ensure shape properties exist when no color is configured for the series.
						if (seriesColor != null && !seriesColor.containsKey(seriesName) && !(ctChartSer instanceof CTPieSer)) {


							if (ctChartSer.getSpPr() == null)
								ctChartSer.setSpPr(new CTShapeProperties());
						}
						// Ensure shape properties exist when a color is configured for the series.
						if (seriesColor != null
								&& seriesColor.containsKey(seriesName) && !(ctChartSer instanceof CTPieSer)) {
							if (ctChartSer.getSpPr() == null)
								ctChartSer.setSpPr(new CTShapeProperties());
						}



						if (seriesProps != null
								&& seriesProps.containsKey(seriesName)) {
							if ((seriesProps.get(seriesName) & 1) == 0) {
								if (ctChartSer.getSpPr() == null) {
									CTShapeProperties ctShapeProperties = new CTShapeProperties();
									ctChartSer.setSpPr(ctShapeProperties);
								}
								CTLineProperties lineProp = new CTLineProperties();
								lineProp.setNoFill(new CTNoFillProperties());
								ctChartSer.getSpPr().setLn(lineProp);
							} else if ((seriesProps.get(seriesName) & 1) == 1) {
								if (ctChartSer.getSpPr() != null) {
									CTLineProperties lineProp = new CTLineProperties();
									ctChartSer.getSpPr().setLn(lineProp);
								}
							}

							CTBoolean bool = new CTBoolean();
							bool.setVal(((seriesProps.get(seriesName) & 2) != 0) ? true
									: false);


						}

						// Strip the <...> format tag from the series name
						String seriesDisplayName = seriesName.replaceFirst("<.*>", "");
						((CTStrVal) ctChartSer.getTx().getStrRef().getStrCache()
								.getPt().get(0)).setV(seriesDisplayName);

						// Axis represents the column name in the spread sheet
						String strRef = ctChartSer.getTx().getStrRef().getF();						
						
						strRef = strRef.replace(baseChartColumn, column);
						
						ctChartSer.getTx().getStrRef().setF(strRef);

						// Set Y axis values
						List<CTNumVal> ctNumVals = ctChartSer.getVal()
								.getNumRef().getNumCache().getPt();						
						
						strRef = ctChartSer.getVal().getNumRef().getF();
						rowBegin = Integer.parseInt(strRef.substring(10,11));
						rowEnd = rowBegin+chartSize-1;
						strRef = "Sheet1!$" + column + "$" + rowBegin + ":$" + column + "$" + rowEnd;
						
						ctChartSer.getVal().getNumRef()
						.setF(strRef);

						//Set X axis
						strRef = ctChartSer.getCat().getStrRef().getF();
						char columnName = strRef.charAt(8);
						strRef = "Sheet1!$" + columnName + "$" + rowBegin + ":$" + columnName + "$" + rowEnd;
						
						ctChartSer.getCat().getStrRef().setF(strRef);


						// assigning categories data to the graph
						for (int i = 0; i < ctNumVals.size() && i < chartSize; i++) {
							
							if(seriesColor != null && ctChartSer instanceof CTPieSer && PIE_CATEGORY_DEFAULT_COLORS.length > i && PIE_CATEGORY_JOB_COLORS.length > i && useDefColorsFrPieChart){

								String dataSeriesValue = "";
								if(serData != null && serData.size() > 0 && categories.size() > 0){
									dataSeriesValue = serData.get(categories.get(i));
								}

								if(i==0){
									if(ctChartSer.getDPt().size() > 0)
										ctChartSer.getDPt().clear();

									CTDPt dtPt = new CTDPt();

									CTUnsignedInt idx = new CTUnsignedInt();
									idx.setVal(i);

									CTShapeProperties ctShapeProps = new CTShapeProperties();
									CTSolidColorFillProperties solidFill = new CTSolidColorFillProperties();
									CTSRgbColor srgbColor = new CTSRgbColor();
									if(serData != null && serData.size() > 0 && categories.size() > 0){
										if (dataSeriesValue != null && !dataSeriesValue.equals("") && dataSeriesValue.contains("{")) {
											srgbColor.setVal(getSeriesColorFromValue(dataSeriesValue));
										}
										else if(seriesColor.containsKey(categories.get(i))){
											srgbColor.setVal(seriesColor.get(categories.get(i)));
										} else if (seriesColor.size() == 0) {
											srgbColor.setVal(PIE_CATEGORY_DEFAULT_COLORS[i]);
										} else {
											srgbColor.setVal(PIE_CATEGORY_JOB_COLORS[i]);
										}
									}

									solidFill.setSrgbClr(srgbColor);
									ctShapeProps.setSolidFill(solidFill);
									dtPt.setIdx(idx);
									dtPt.setSpPr(ctShapeProps);

									ctChartSer.getDPt().add(dtPt);
								}else{
									CTDPt dtPt = (CTDPt) XmlUtils.deepCopy(ctChartSer.getDPt().get(i-1));

									if (dataSeriesValue != null && !dataSeriesValue.equals("") && dataSeriesValue.contains("{")) {
										dtPt.getSpPr().getSolidFill().getSrgbClr().setVal(getSeriesColorFromValue(dataSeriesValue));
									}
									else if(seriesColor.containsKey(categories.get(i))){
										dtPt.getSpPr().getSolidFill().getSrgbClr().setVal(seriesColor.get(categories.get(i)));
									} 
									else if (seriesColor.size() == 0) {
										dtPt.getSpPr().getSolidFill().getSrgbClr().setVal(PIE_CATEGORY_DEFAULT_COLORS[i]);
									} 
									else {
										dtPt.getSpPr().getSolidFill().getSrgbClr().setVal(PIE_CATEGORY_JOB_COLORS[i]);
									}

									dtPt.getIdx().setVal(i);
									ctChartSer.getDPt().add(dtPt);
								}
							}
							CTNumVal ctNumVal = ctNumVals.get(i);
							String val = serData.get(categories.get(i));
							// remove value that is specified in curly braces
							// e.g. 100{GREEN} is replaced by 100 for the value
							// part.
							if (!CVCoreUtil.isNullOrEmpty(val) && val.contains("{")) {
								val = val.substring(0, val.indexOf("{"));
							}
							ctNumVal.setV(val);
							if(i<chartSize-1 && i+1 == ctNumVals.size()) {
								CTNumVal numVal = new CTNumVal();
								numVal.setIdx(ctNumVals.size());
								ctNumVals.add(ctNumVals.size(),numVal);
							}

						}
						serNo++;baseSerNo++;
						column = incrementColumn(column);
					}
					baseChartColumn = incrementColumn(baseChartColumn);
				}

				
				//Donut Chart
				if (object instanceof CTDoughnutChart) {
					// Doughnut group. It reads the "doughnut" entry. Unlike every other branch it
					// never copies a series, so the template must already contain at least as many
					// series as the data has.
					typeOfChart = "doughnut";
					CTPieSer ctChartSer = null;
					CTDoughnutChart ctChartSers = (CTDoughnutChart) object;
					List<CTPieSer> ctChartSersList = ctChartSers.getSer(); 

					if (data.get(typeOfChart) == null) {
						logger.error("No data found for bar or line chart.");
						continue iterator;
					}

					if(categories.size() > 3 && automateSize){

						body = new CTTextBody();
						CTTextParagraph para = new CTTextParagraph();
						CTTextParagraphProperties paraProp = new CTTextParagraphProperties();
						CTTextCharacterProperties txtProps = new CTTextCharacterProperties();
						txtProps.setSz((int)(1900-(100*categories.size())));
						paraProp.setDefRPr(txtProps);
						para.setPPr(paraProp);
						body.getP().add(para);
						body.setBodyPr(new CTTextBodyProperties());
						body.setLstStyle(new CTTextListStyle());

						if(((CTChartSpace) chart.getJaxbElement()).getChart().getLegend() != null){
							CTLegend legend = ((CTChartSpace) chart.getJaxbElement()).getChart().getLegend();
							legend.setTxPr(body);
						}
					}

					LinkedHashMap<String, LinkedHashMap<String, String>> catWiseSeriesData = (LinkedHashMap<String, LinkedHashMap<String, String>>) data
							.get(typeOfChart);
					seriesData.putAll(catWiseSeriesData);

					ctChartSer = ctChartSersList.get(0); 

					catWiseSeriesData.entrySet().iterator();
					Iterator<String> itrSeriesList = catWiseSeriesData.keySet().iterator();

					if(this.chartSize == 0 || this.chartSize > categories.size()){
						this.chartSize = categories.size();
					}
					ctChartSer.getCat().getStrRef().getStrCache().getPtCount().setVal(chartSize);
					ctChartSer.getVal().getNumRef().getNumCache().getPtCount().setVal(chartSize);

					Iterator<String> catStr = categories.iterator();

					List<CTStrVal> ctStrVals =  ctChartSer.getCat().getStrRef().getStrCache().getPt();
					for (int i = 0; i < ctStrVals.size(); i++) {
						CTStrVal ctStrVal = ctStrVals.get(i);
						if (catStr.hasNext()) {
							ctStrVal.setV(catStr.next());
						}
						if(catStr.hasNext() && i < chartSize - 1) {
							CTStrVal strVal = new CTStrVal();
							strVal.setIdx(ctStrVals.size());
							ctStrVals.add(ctStrVals.size(),strVal);

						}
					}
					

					int serNo = 0;
					// Any extra template series beyond the data are left as they were.
					while (serNo <  catWiseSeriesData.keySet().size()) {


						ctChartSer = ctChartSersList.get(serNo);
						ctChartSer.getIdx().setVal(baseSerNo);
						ctChartSer.getOrder().setVal(baseSerNo);

						String seriesName = itrSeriesList.next();
						series.add(seriesName);
						HashMap<String, String> serData = catWiseSeriesData.get(seriesName);


						// Slice labels share the legend's text body here as well, under the same
						// condition that built it.
						if(categories.size() > 3 && automateSize) {
							if (ctChartSer instanceof CTPieSer) {
								CTPieSer pieSeries = (CTPieSer) ctChartSer;
								CTDLbls dataLabels = null;
								if(pieSeries.getDLbls() == null)
								{
									dataLabels = new CTDLbls();
								}
								else dataLabels = pieSeries.getDLbls();
								dataLabels.setTxPr(body);
								pieSeries.setDLbls(dataLabels);
							} 
						}



						// Ensure shape properties exist when no color is configured for the series.
						if (seriesColor != null && !seriesColor.containsKey(seriesName) && !(ctChartSer instanceof CTPieSer)) {


							if (ctChartSer.getSpPr() == null)
								ctChartSer.setSpPr(new CTShapeProperties());
						}
						// Ensure shape properties exist when a color is configured for the series.
						if (seriesColor != null
								&& seriesColor.containsKey(seriesName) && !(ctChartSer instanceof CTPieSer)) {
							if (ctChartSer.getSpPr() == null)
								ctChartSer.setSpPr(new CTShapeProperties());
						}



						if (seriesProps != null
								&& seriesProps.containsKey(seriesName)) {
							if ((seriesProps.get(seriesName) & 1) == 0) {
								if (ctChartSer.getSpPr() == null) {
									CTShapeProperties ctShapeProperties = new CTShapeProperties();
									ctChartSer.setSpPr(ctShapeProperties);
								}
								CTLineProperties lineProp = new CTLineProperties();
								lineProp.setNoFill(new CTNoFillProperties());
								ctChartSer.getSpPr().setLn(lineProp);
							} else if ((seriesProps.get(seriesName) & 1) == 1) {
								if (ctChartSer.getSpPr() != null) {
									CTLineProperties lineProp = new CTLineProperties();
									ctChartSer.getSpPr().setLn(lineProp);
								}
							}

							CTBoolean bool = new CTBoolean();
							bool.setVal(((seriesProps.get(seriesName) & 2) != 0) ? true
									: false);


						}

						// Strip the <...> format tag from the series name
						String seriesDisplayName = seriesName.replaceFirst("<.*>", "");
						((CTStrVal) ctChartSer.getTx().getStrRef().getStrCache()
								.getPt().get(0)).setV(seriesDisplayName);

						// Axis represents the column name in the spread sheet
						String strRef = ctChartSer.getTx().getStrRef().getF();						
						
						strRef = strRef.replace(baseChartColumn, column);
						
						ctChartSer.getTx().getStrRef().setF(strRef);

						// Set Y axis values
						List<CTNumVal> ctNumVals = ctChartSer.getVal()
								.getNumRef().getNumCache().getPt();
						
						strRef = ctChartSer.getVal().getNumRef().getF();
						rowBegin = Integer.parseInt(strRef.substring(10,11));
						rowEnd = rowBegin+chartSize-1;
						strRef = "Sheet1!$" + column + "$" + rowBegin + ":$" + column + "$" + rowEnd;
						
						ctChartSer.getVal().getNumRef()
						.setF(strRef);

						//Set X axis
						strRef = ctChartSer.getCat().getStrRef().getF();
						char columnName = strRef.charAt(8);
						strRef = "Sheet1!$" + columnName + "$" + rowBegin + ":$" + columnName + "$" + rowEnd;
						
						ctChartSer.getCat().getStrRef().setF(strRef);


						// assigning categories data to the graph
						for (int i = 0; i < ctNumVals.size() && i < chartSize; i++) {
							
							if(seriesColor != null && ctChartSer instanceof CTPieSer && PIE_CATEGORY_DEFAULT_COLORS.length > i && PIE_CATEGORY_JOB_COLORS.length > i && useDefColorsFrPieChart){

								String dataSeriesValue = "";
								if(serData != null && serData.size() > 0 && categories.size() > 0){
									dataSeriesValue = serData.get(categories.get(i));
								}

								if(i==0){
									if(ctChartSer.getDPt().size() > 0)
										ctChartSer.getDPt().clear();

									CTDPt dtPt = new CTDPt();

									CTUnsignedInt idx = new CTUnsignedInt();
									idx.setVal(i);

									CTShapeProperties ctShapeProps = new CTShapeProperties();
									CTSolidColorFillProperties solidFill = new CTSolidColorFillProperties();
									CTSRgbColor srgbColor = new CTSRgbColor();
									if(serData != null && serData.size() > 0 && categories.size() > 0){
										if (dataSeriesValue != null && !dataSeriesValue.equals("") && dataSeriesValue.contains("{")) {
											srgbColor.setVal(getSeriesColorFromValue(dataSeriesValue));
										}
										else if(seriesColor.containsKey(categories.get(i))){
											srgbColor.setVal(seriesColor.get(categories.get(i)));
										} else if (seriesColor.size() == 0) {
											srgbColor.setVal(PIE_CATEGORY_DEFAULT_COLORS[i]);
										} else {
											srgbColor.setVal(PIE_CATEGORY_JOB_COLORS[i]);
										}
									}

									solidFill.setSrgbClr(srgbColor);
									ctShapeProps.setSolidFill(solidFill);
									dtPt.setIdx(idx);
									dtPt.setSpPr(ctShapeProps);

									ctChartSer.getDPt().add(dtPt);
								}else{
									CTDPt dtPt = (CTDPt) XmlUtils.deepCopy(ctChartSer.getDPt().get(i-1));

									if (dataSeriesValue != null && !dataSeriesValue.equals("") && dataSeriesValue.contains("{")) {
										dtPt.getSpPr().getSolidFill().getSrgbClr().setVal(getSeriesColorFromValue(dataSeriesValue));
									}
									else if(seriesColor.containsKey(categories.get(i))){
										dtPt.getSpPr().getSolidFill().getSrgbClr().setVal(seriesColor.get(categories.get(i)));
									} 
									else if (seriesColor.size() == 0) {
										dtPt.getSpPr().getSolidFill().getSrgbClr().setVal(PIE_CATEGORY_DEFAULT_COLORS[i]);
									} 
									else {
										dtPt.getSpPr().getSolidFill().getSrgbClr().setVal(PIE_CATEGORY_JOB_COLORS[i]);
									}

									dtPt.getIdx().setVal(i);
									ctChartSer.getDPt().add(dtPt);
								}
							}
							CTNumVal ctNumVal = ctNumVals.get(i);
							String val = serData.get(categories.get(i));
							// remove value that is specified in curly braces
							// e.g. 100{GREEN} is replaced by 100 for the value
							// part.
							if (!CVCoreUtil.isNullOrEmpty(val) && val.contains("{")) {
								val = val.substring(0, val.indexOf("{"));
							}
							ctNumVal.setV(val);
							if(i<chartSize-1 && i+1 == ctNumVals.size()) {
								CTNumVal numVal = new CTNumVal();
								numVal.setIdx(ctNumVals.size());
								ctNumVals.add(ctNumVals.size(),numVal);
							}

						}
						serNo++;baseSerNo++;
						column = incrementColumn(column);
					}
					baseChartColumn = incrementColumn(baseChartColumn);
				}

			}
			
			// Update the embedded spread sheet

			EmbeddedPackagePart epp = (EmbeddedPackagePart) template
					.getParts().get(new PartName(xlsPartName));
			// A missing workbook part raises an exception that the outer catch logs; by then the
			// chart XML has already been changed.
			if (epp == null)
				throw new Docx4JException("Could find EmbeddedPackagePart: "
						+ xlsPartName);

			// The embedded part's bytes are loaded as a separate workbook package, edited in
			// memory, and serialized back at the end.
			InputStream is = BufferUtil.newInputStream(epp.getBuffer());

			// The cast succeeds only when the embedded part holds a spreadsheet package.
			SpreadsheetMLPackage spreadSheet = (SpreadsheetMLPackage) OpcPackage
					.load(is);
			
			Map<PartName, Part> partsMap = spreadSheet.getParts().getParts();
			Iterator<Map.Entry<PartName, Part>> it = partsMap.entrySet()
					.iterator();
			Styles styles = null;
			// Every worksheet part is rewritten in the same way, and every table part gets the new
			// range and column names. All other parts are left as they are.
			while(it.hasNext()){
				Map.Entry<PartName, Part> pairs = (Map.Entry<PartName, Part>)it.next();
				if(partsMap.get(pairs.getKey()) instanceof WorksheetPart){
					
					WorksheetPart wsp = (WorksheetPart)partsMap.get(pairs.getKey());				
					
					//Updating the categories and series data
						
					List<Row> rows =  ((Worksheet)wsp.getJaxbElement()).getSheetData().getRow();					
					Iterator<String> categoryIterator = categories.iterator(); 
					
					// Set styles for the series data
					Map<String,Long> seriesStyles = new HashMap<String,Long>();
					// Style indexes come from the <...> tags in the series names. A series without
					// a tag maps to null, so its cells get no style index.
					seriesStyles = setStylesForSpreadSheet(spreadSheet, series);
					
															
					// Rows run from the header row, at index rowBegin - 2, through one row per
					// category. Example: rowBegin 2 and 3 categories give indexes 0 to 3, which
					// are sheet rows 1 to 4. All categories are written even when chartSize is
					// smaller, and rowBegin is the value left by the last series.
					for(int i = rowBegin-2;i < (rowBegin + (categories.size())-1);i++){	
						// A row is appended only when the index equals the current row count, so
						// the sheet must already contain rows up to the header row.
						if(i == rows.size()){
							Row newRow = new Row();
							rows.add(newRow);
						}
						// Row numbers are 1-based, one more than the list index.
						Row row = (Row)rows.get(i);
						row.setR((long) (i+1));
					
						List<Cell> cells = row.getC();
						String category = null;

						Iterator<String> seriesNameItr = series.iterator();
						String seriesName = null;
						
						String serColumn = "A";
						// One cell per column: column A for the category plus one per distinct
						// series name, so j runs up to seriesData.size() inclusive. Series names
						// must be distinct across groups for these columns to line up with the
						// chart formulas written above.
						for(int j=0;j<=seriesData.keySet().size();j++){
							// The series iterator advances only for columns after A, which keeps
							// seriesName in step with serColumn.
							if(!serColumn.equals("A")){
								seriesName = seriesNameItr.next();
							}
							
							// Missing cells are inserted at position j, so cells are matched to
							// columns by list position, not by their reference.
							if(cells.size() <= j){
								Cell newCell = new Cell();
								cells.add(j,newCell);
							}
							
							Cell cell = cells.get(j);
							// The reference is rebuilt from the column letter and the row; for
							// example, column C at row index 3 gives C4.
							cell.setR(serColumn+Integer.toString(i+1));							
							
							// In the header row, column A keeps its existing content, and each
							// series column gets the series name without its <...> tag.
							if(i == rowBegin-2){
								if(!serColumn.equals("A")){	
									cell.setT(STCellType.STR);
									cell.setV(seriesName.replaceAll("<.*>", ""));
								}								
							}
							else
							{
								if(serColumn.equals("A")){

									cell.setT(STCellType.STR);
									// The category iterator advances once per data row, so
									// category holds this row's name for the series cells to its
									// right.
									category = categoryIterator.next();
									cell.setV(category);
								}
								else
								{									
									// Series cells are numeric, styled by the series' format tag,
									// and hold the series' value for this row's category.
									cell.setT(STCellType.N);
									cell.setS(seriesStyles.get(seriesName));
									cell.setV(seriesData.get(seriesName).get(category));
								}
							}
							serColumn = incrementColumn(serColumn);
						}
					}					
				}
				//Update table part
				if(partsMap.get(pairs.getKey()) instanceof TablePart){
				
					TablePart tblPart = (TablePart)partsMap.get(pairs.getKey());
					
					String serColumn = "A";
					
					// The last table column is A shifted by the number of distinct series; for
					// example, 3 series give D. The range runs from the header row, rowBegin - 1,
					// to rowEnd.
					serColumn = incrementColumn(serColumn, seriesData.keySet().size());
					((CTTable)tblPart.getJaxbElement()).setRef("A"+String.valueOf(rowBegin - 1)+":"+serColumn+rowEnd);
					
					List<CTTableColumn> tableColumns = ((CTTable)tblPart.getJaxbElement()).getTableColumns().getTableColumn();
					
					Iterator<String> seriesNameItr = series.iterator();
					
					// The table column with id 1 is the category column and keeps its name; the
					// others take the series names in order. The list grows during the loop: when
					// series remain at the last column, a column with the next id is appended and
					// named on the following pass. Example: two columns and three series end as
					// four columns.
					for(int i=0;i<tableColumns.size();i++){
						CTTableColumn tableColumn = tableColumns.get(i);
						
						// Strip the <...> format tag from the series name
						if(tableColumn.getId() != 1 && seriesNameItr.hasNext()){
							tableColumn.setName(seriesNameItr.next().replaceAll("<.*>", ""));
						}
						
						if(seriesNameItr.hasNext() && (i+1) == tableColumns.size()) {
							CTTableColumn newColumn = new CTTableColumn();
							newColumn.setId(i+2);
							tableColumns.add(newColumn);
						}
						
						
					}
					
				}
			}
			
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			// The edited workbook is written into memory and becomes the embedded part's new
			// content, so the workbook stays in step with the cached values just written into the
			// chart.
			SaveToZipFile saver = new SaveToZipFile(spreadSheet);
			saver.save(baos);

			epp.setBinaryData(baos.toByteArray());

			// Reset so that the next call plots all categories unless setChartSize is called
			// again.
			chartSize = 0;
		} catch (Exception e) {
			logger.error("Multiple Axis Bar chart could not be updated: chart "
					+ chartPartName, e);
			// Reset on failure as well, so a failed call does not carry its clamped size into the
			// next call.
			chartSize = 0;

		}
	}
	
	


	/**
	 * Returns color hex code from string e.g. {RED}, {GREEN}
	 * 
	 * @param dataSeriesValue
	 * @return
	 */
	private String getSeriesColorFromValue(String dataSeriesValue) {

		// Named tags are tested in this order with contains, and the first match wins. "{GRAY}"
		// does not match "{LIGHTGRAY}" because the brace must come right before the name.
		if (dataSeriesValue.contains("{RED}"))
			return "ff0000";
		if (dataSeriesValue.contains("{YELLOW}"))
			return "ffff00";
		if (dataSeriesValue.contains("{GREEN}"))
			return "19D660";
		if (dataSeriesValue.contains("{SKYBLUE}"))
			return "60AEB9";
		if (dataSeriesValue.contains("{ORANGE}"))
			return "FF9800";
		if (dataSeriesValue.contains("{PINK}"))
			return "F1453D";
		if (dataSeriesValue.contains("{GRAY}"))
			return "BDBDBD";
		if (dataSeriesValue.contains("{LIGHTGRAY}"))
			return "ECECEC";

		// e.g. {1F8653}
		String colorHexCode = dataSeriesValue.substring(dataSeriesValue.indexOf("{")+1, dataSeriesValue.indexOf("}"));
		// Any other tag is read as the text between the first { and the first }, e.g. "75{1F8653}"
		// gives "1F8653". Empty braces, as in "75{}", fall back to 000000.
		if (!CVCoreUtil.isNullOrEmpty(colorHexCode)) {
			return colorHexCode;
		}

		return "000000";
	}
	
	/**
	 * Adds one custom number format and one cell format for each distinct <...> tag among the
	 * series names to the workbook's styles part. Returns the cell-format index for each tagged
	 * series name, or null after logging when anything fails.
	 */
	private Map<String,Long> setStylesForSpreadSheet(SpreadsheetMLPackage spreadSheet,ArrayList<String> series){
		Map<String,Long> seriesStyles = new HashMap<String,Long>();
		
		Map<String,Long> formatMap = new HashMap<String,Long>();
		
		try{
			Map<PartName, Part> partsMap = spreadSheet.getParts().getParts();
			Iterator<Map.Entry<PartName, Part>> it = partsMap.entrySet()
					.iterator();
			Styles styles = null;
			while(it.hasNext()){
				Map.Entry<PartName, Part> pairs = (Map.Entry<PartName, Part>)it.next();		
				if(partsMap.get(pairs.getKey()) instanceof Styles){		
					styles = (Styles)partsMap.get(pairs.getKey());
					Iterator<String> seriesNameItr = series.iterator();
					
	
	
					// A stylesheet without number formats or cell formats gets new empty lists
					// with count 0; these are set back on the stylesheet at the end.
					CTNumFmts numFmts =	((CTStylesheet)styles.getJaxbElement()).getNumFmts();	                
					if(numFmts == null){
						numFmts = new CTNumFmts();
						numFmts.setCount(0L);
					}
	
					CTCellXfs cellXfs = ((CTStylesheet)styles.getJaxbElement()).getCellXfs();
					if(cellXfs == null){
						cellXfs = new CTCellXfs();
						cellXfs.setCount(0L);
					}
					
					while(seriesNameItr.hasNext()){
						String seriesName = seriesNameItr.next().toString();
						
						Integer formatStringStart = seriesName.indexOf('<') + 1;
						Integer formatStringEnd = seriesName.indexOf('>');
						
						// Both brackets must be present; indexOf('<') + 1 is 0 when there is no
						// '<'. The key is the text between the brackets, e.g. "Used<SizeTB>" gives
						// "SizeTB".
						if(formatStringStart > 0 && formatStringEnd > 0){
						
							String formatString = seriesName.substring(formatStringStart,formatStringEnd);
							
							// Series that share a tag share one cell format.
							if(formatMap.containsKey(formatString)){
								seriesStyles.put(seriesName, formatMap.get(formatString));
								
							}
							else{
								
								String formatCode = getFormatCode(seriesName);
								Long numFmtCount = numFmts.getCount();
								// New number-format ids are 200 plus the current count, above the
								// ids reserved for built-in formats. The new cell format's index
								// is the old cellXfs count, because it is appended last. Example:
								// counts 0 and 3 give numFmtId 200 and style index 3, and the next
								// distinct tag gets 201 and 4.
								Long numFmtId = numFmtCount + 200;
								Long cellXfsCount = cellXfs.getCount();
							// Update numFmts
								CTNumFmt numFmt = new CTNumFmt();
								numFmt.setNumFmtId(numFmtId);
								numFmt.setFormatCode(formatCode);
								numFmts.getNumFmt().add(numFmt);
								numFmts.setCount(numFmtCount+1); 
		
								// Update CellXfs
								
								CTXf xf = new CTXf();
								xf.setNumFmtId(numFmtId);
								// applyNumberFormat marks the number format as the part of this
								// cell format that applies.
								xf.setApplyNumberFormat(true);
								cellXfs.getXf().add(xf);
								cellXfs.setCount(cellXfsCount+1);
								
								formatMap.put(formatString, cellXfsCount);
								seriesStyles.put(seriesName,cellXfsCount);
							}						
							
						}
					}
					
					((CTStylesheet)styles.getJaxbElement()).setNumFmts(numFmts);
					((CTStylesheet)styles.getJaxbElement()).setCellXfs(cellXfs);					
				}
			}
			
		} catch(Exception e){
			logger.error("Error in updating style sheet for chart. " + e);
			return null;
		}
		return seriesStyles;
	
	}
	
	/**
	 * Maps a series name's tag to a number format code with positive, negative and zero sections.
	 * Unknown or missing tags give General.
	 */
	private String getFormatCode(String columnName){
		String formatCode = "General";
		if(columnName.contains("<Percentage>")){
			// Example: 0.125 shows as 12.50%. The negative section has no minus sign, so -0.125
			// also shows as 12.50%.
			formatCode = "0.00%;0.00%;0%";
		}
		
		else if(columnName.contains("<ThousandSeparator>")){
			// Example: 1234567 shows as 1,234,567, and zero shows as 0.
			formatCode = "#,##0;#,##0;0";
		}
		
		else if(columnName.contains("<SizeTB>")){
			// Example: 1.5 shows as 1.50 TB. The unit is literal text, so values must already be
			// in that unit.
			formatCode = "#,##0.00 \"TB\";#,##0.00 \"TB\";0.00 \"TB\"";
		}
		
		else if(columnName.contains("<RatioToOne>")){
			// Example: 4 shows as 4 : 1.
			formatCode = "#0 \" : 1\"";
		}
		
		return formatCode;
	}
	
	/**
	 * Returns the next column name: "B" gives "C", "Z" gives "AA", and "AZ" gives "BA" by carrying
	 * into the prefix recursively, while "ZZ" gives "AAA". Expects uppercase letters.
	 */
	private String incrementColumn(String column){
		
		char lastChar = column.charAt(column.length()-1);		
			if(lastChar == 'Z'){
				if(column.substring(0,column.length()-1).equals(""))
					return "AA";
				else
					return incrementColumn(column.substring(0,column.length()-1)) + "A";
			}
			else {
				lastChar++;
				if(column.substring(0,column.length()-1).equals(""))
					return Character.toString(lastChar);
				else
					return column.substring(0,column.length()-1) + Character.toString(lastChar);
			}
		}
	
	/**
	 * Returns the column n places to the right, computed through the zero-based index; for
	 * example, ("A", 3) gives index 3, which is "D", and ("Z", 1) gives "AA".
	 */
	private String incrementColumn(String column, int n) {
		int columnIndex = getIndexOfString(column);
		
		
		int newIndex = columnIndex + n;
		
		return getStringOfIndex(newIndex);
	}
	
	/**
	 * Zero-based index of a column name, built from the index of its prefix. The empty string is
	 * -1, so a single letter gives (-1 + 1) × 26 + offset. Example: "AA" is (0 + 1) × 26 + 0 = 26.
	 */
	private int getIndexOfString(String str) {
		if (str.equals("")) {
			return -1;
		}
		
		char lastChar = str.charAt(str.length()-1);
		
		int lastCharIndex = lastChar - 'A';
		
		// Zero-based column index: A = 0, Z = 25, AA = 26, BA = 52
		return ((getIndexOfString(str.substring(0,str.length()-1)) + 1) * 26 + lastCharIndex); 
	}
	
	/**
	 * Inverse of getIndexOfString: the last letter is index mod 26, and the prefix is the name of
	 * index / 26 - 1, with -1 ending the recursion as the empty prefix. Example: 27 gives 'B' and
	 * then the name of 0, "A", so the result is "AB".
	 */
	private String getStringOfIndex(int index) {
		if (index == -1) {
			return "";
		}
		
		int lastCharIndex = index % 26;
		
		char lastChar = (char)('A' + lastCharIndex);
		
		// lastCharIndex was at range 0 to 25; so lastChar was in range A to Z
		return getStringOfIndex(index / 26 - 1) + Character.toString(lastChar);
	}
}
