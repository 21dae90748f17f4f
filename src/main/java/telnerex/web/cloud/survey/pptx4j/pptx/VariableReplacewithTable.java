/*
 * Fills a PowerPoint template stored at resultFile with report data and writes the result back to
 * the same path. The methods load the package with docx4j and overwrite chart values, either
 * through MultipleAxisChart.generator or by editing a chart's cached points and its embedded
 * workbook. They add table rows by deep-copying a row already in the table, and swap #placeholder#
 * text in paragraphs. editChart, fillEDCInfo, quarterlyPPTData,
 * populateAdoptionTableValueAssessment and tablegenMainMe each load the file, fill a fixed set of
 * slides addressed by part name, and save it. quarterlyPPTData saves before calling
 * fillQBRDataFromProfileDashboard, which reloads that saved file, and tablegenMainMe runs
 * duplicateSlidesForTables first because its loops open the slide copies by name, so both orders
 * must be kept.
 */
package telnerex.web.cloud.survey.pptx4j.pptx;

import com.google.gson.JsonObject;

import telnerex.web.cloud.survey.SurveyUtils;
import telnerex.web.cloud.survey.pptx4j.gencharts.MultipleAxisChart;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LegacyRequestUtil;

import jakarta.xml.bind.JAXBElement;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import org.apache.commons.lang3.StringEscapeUtils;
import org.docx4j.XmlUtils;
import org.docx4j.dml.CTRegularTextRun;
import org.docx4j.dml.CTSRgbColor;
import org.docx4j.dml.CTSolidColorFillProperties;
import org.docx4j.dml.CTTable;
import org.docx4j.dml.CTTableCell;
import org.docx4j.dml.CTTableCellProperties;
import org.docx4j.dml.CTTableCol;
import org.docx4j.dml.CTTableRow;
import org.docx4j.dml.CTTextBody;
import org.docx4j.dml.CTTextField;
import org.docx4j.dml.CTTextParagraph;
import org.docx4j.dml.Graphic;
import org.docx4j.dml.GraphicData;
import org.docx4j.dml.chart.CTBarChart;
import org.docx4j.dml.chart.CTBarSer;
import org.docx4j.dml.chart.CTChartSpace;
import org.docx4j.dml.chart.CTNumVal;
import org.docx4j.dml.chart.CTPieChart;
import org.docx4j.dml.chart.CTPieSer;
import org.docx4j.dml.chart.CTRelId;
import org.docx4j.dml.chart.CTStrVal;
import org.docx4j.dml.diagram.CTDataModel;
import org.docx4j.dml.diagram.CTPt;
import org.docx4j.dml.diagram2008.CTDrawing;
import org.docx4j.openpackaging.exceptions.Docx4JException;
import org.docx4j.openpackaging.io.SaveToZipFile;
import org.docx4j.openpackaging.packages.OpcPackage;
import org.docx4j.openpackaging.packages.PresentationMLPackage;
import org.docx4j.openpackaging.packages.SpreadsheetMLPackage;
import org.docx4j.openpackaging.parts.DrawingML.Chart;
import org.docx4j.openpackaging.parts.DrawingML.DiagramDataPart;
import org.docx4j.openpackaging.parts.DrawingML.DiagramDrawingPart;
import org.docx4j.openpackaging.parts.Part;
import org.docx4j.openpackaging.parts.PartName;
import org.docx4j.openpackaging.parts.PresentationML.NotesSlidePart;
import org.docx4j.openpackaging.parts.PresentationML.SlidePart;
import org.docx4j.openpackaging.parts.SpreadsheetML.WorksheetPart;
import org.docx4j.openpackaging.parts.WordprocessingML.EmbeddedPackagePart;
import org.docx4j.openpackaging.parts.relationships.RelationshipsPart;
import org.docx4j.relationships.Relationship;
import org.docx4j.utils.BufferUtil;
import org.pptx4j.jaxb.Context;
import org.pptx4j.pml.CTGraphicalObjectFrame;
import org.pptx4j.pml.CommonSlideData;
import org.pptx4j.pml.Notes;
import org.pptx4j.pml.Presentation;
import org.pptx4j.pml.Shape;
import org.pptx4j.pml.Sld;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xlsx4j.sml.Cell;
import org.xlsx4j.sml.Row;
import org.xlsx4j.sml.STCellType;
import org.xlsx4j.sml.Worksheet;

/**
 * Holds only the output path. Each fill method that takes a RetrieveData loads the presentation
 * from that path at its start and saves it back there at its end. Two such calls on one instance
 * therefore act in turn on the file left by the earlier call, and nothing else is kept between
 * calls.
 */
public class VariableReplacewithTable {
	/**
	 * Path of the .pptx that is read as the template and then overwritten with the filled result.
	 * It is set once by the constructor and never changed.
	 */
	private String resultFile;
	/**
	 * Rows per health-table slide. duplicateSlidesForTables divides each health table's row count
	 * by this, rounding up, to size the copies of slide6. tablegenMainMe fills those slides with
	 * the literal 3, so the two must stay equal or the slides added will not match the rows
	 * written.
	 */
	private static final int NO_OF_ROWS_PER_HEALTH_TABLE = 3;
	/**
	 * Rows per application review slide. It sizes the copies of slide27, and tablegenMainMe pages
	 * the same rows with the literal 6.
	 */
	private static final int NO_OF_ROWS_PER_AGENT_TABLE = 6;
	/**
	 * Rows per storage policy slide. It sizes the copies of slide32, and tablegenMainMe pages
	 * these rows with the literal 5.
	 */
	private static final int NO_OF_ROWS_PER_STORAGE_POLICY_TABLE = 5;
	
	//The below constant gives the number of rows to be displayed on each slide of the data table of the 
	//topErrorsTable slides.
	private static final int NO_OF_ROWS_PER_TOP_10_ERRORS_TABLE = 5;
	//The below parameter name is used to get the commcell group IDs
	private static final String PARAM_CCGList = "ccglist";
	//The below parameter name is used to get the start month
	private static final String PARAM_FromMonth = "fromMonth";
	//The below parameter name is used to get the end month
	private static final String PARAM_ToMonth = "toMonth";
	private static Logger logger = LoggerFactory.getLogger(VariableReplacewithTable.class.getName());
	/**
	 * Palette handed out by position. editChart maps the i-th suffixed group name and the i-th
	 * suffixed month name to entry i. Its loops stop at the array length, so series after the
	 * eleventh get no entry in the color map they are given.
	 */
	private static String[] jobsSeriesColors = 
					{"4F81BD","A1D96E","EEC6A6","B46D5A","A996BE","4CC0EB","FFA100","FF0000","9BBB59","A9DBE4","4AAE2A"};
	// Text box shape saying that the table is continued on the next slide
	private static final String TABLE_CONTINUED_LATER = "<p:sp xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\">\r\n<p:nvSpPr>\r\n<p:cNvPr id=\"4\" name=\"Content Placeholder 3\"/>\r\n<p:cNvSpPr txBox=\"1\">\r\n<a:spLocks/>\r\n</p:cNvSpPr>\r\n<p:nvPr/>\r\n</p:nvSpPr>\r\n<p:spPr>\r\n<a:xfrm>\r\n<a:off x=\"2221516\" y=\"6143625\"/>\r\n<a:ext cx=\"6313713\" cy=\"1178379\"/>\r\n</a:xfrm>\r\n<a:prstGeom prst=\"rect\">\r\n<a:avLst/>\r\n</a:prstGeom>\r\n</p:spPr>\r\n<p:txBody>\r\n<a:bodyPr>\r\n<a:normAutofit/>\r\n</a:bodyPr>\r\n<a:lstStyle/>\r\n<a:p>\r\n<a:pPr marL=\"457200\" lvl=\"0\" eaLnBrk=\"0\" fontAlgn=\"base\" hangingPunct=\"0\">\r\n<a:spcBef>\r\n<a:spcPct val=\"20000\"/>\r\n</a:spcBef>\r\n<a:spcAft>\r\n<a:spcPct val=\"0\"/>\r\n</a:spcAft>\r\n<a:buClr>\r\n<a:srgbClr val=\"F80021\"/>\r\n</a:buClr>\r\n<a:buSzPct val=\"100000\"/>\r\n<a:defRPr/>\r\n</a:pPr>\r\n<a:r>\r\n<a:rPr lang=\"en-US\" sz=\"2800\" dirty=\"0\" smtClean=\"0\"/>\r\n<a:t>(continued on next slide)</a:t>\r\n</a:r>\r\n<a:endParaRPr lang=\"en-US\" sz=\"2800\" dirty=\"0\"/>\r\n</a:p>\r\n</p:txBody>\r\n</p:sp>";
	
	/**
	 * Stores the path only. Nothing is read from disk until one of the fill methods runs.
	 */
	VariableReplacewithTable(String outputFile) {
		resultFile = outputFile;
	}

    /**
     * Works out how many extra slides each paged table needs and passes that count to ts before
     * anything is filled. The health tables share slide6, the application review table uses
     * slide27 and the storage policy table slide32, all with slideLayout6. Each count is the rows
     * divided by the rows per slide, rounded up, minus one for the slide already present.
     * tablegenMainMe calls rd.genDataForAgentTbl and rd.storagePolicyTable again, so both calls
     * must return the same row counts for the slides to match the rows filled.
     */
    public void duplicateSlidesForTables(RetrieveData rd, TrackSlides ts, PresentationMLPackage template, LinkedHashMap<String, ArrayList<HashMap<String, String>>> tableData) throws Throwable{
    	String slidetotrack = "slide6";
    	String slidemaster = "slideLayout6";
    	// Starts at -1 so that the summed pages of all health tables, minus the slide6 already
    	// present, give the number of copies. Tables of 4 and 2 rows need 2 + 1 pages, so -1 + 3 =
    	// 2 copies.
    	int numberOfSlides = -1;
    	Set<Map.Entry<String, ArrayList<HashMap<String, String>>>> set = tableData.entrySet();
        Iterator<Map.Entry<String, ArrayList<HashMap<String, String>>>> healthTableIterator = set.iterator();
        while (healthTableIterator.hasNext()) {
        	Map.Entry<String, ArrayList<HashMap<String, String>>> entry = healthTableIterator.next();
        	ArrayList<HashMap<String, String>> rows = entry.getValue(); 
        	// Integer ceiling division. (4 + 3 - 1) / 3 gives 2 pages for 4 rows, and (3 + 2) / 3
        	// gives 1 page for 3 rows.
        	numberOfSlides += ((rows.size() + NO_OF_ROWS_PER_HEALTH_TABLE - 1) / NO_OF_ROWS_PER_HEALTH_TABLE);
        }
        // All health tables are laid out one after another on slide6 and its copies, so a single
        // call covers them all.
        ts.addduplicateSlide(slidetotrack, slidemaster, numberOfSlides, template);

//      Adding the slides for the table to capture the application review
        ArrayList<HashMap<String, String>> applicationReviewTable = rd.genDataForAgentTbl();
        // 13 agent rows give (13 + 5) / 6 = 3 pages, so 2 copies of slide27. An empty list gives 0
        // - 1 = -1, which is passed on unchanged.
        numberOfSlides = (int) (((applicationReviewTable.size() + NO_OF_ROWS_PER_AGENT_TABLE - 1) / NO_OF_ROWS_PER_AGENT_TABLE) - 1);
        slidetotrack = "slide27";
        ts.addduplicateSlide(slidetotrack, slidemaster, numberOfSlides, template);

//      Adding the slides for the table to show the storage policy details
        ArrayList<HashMap<String, String>> storagePolicyTable = rd.storagePolicyTable();
        // 5 storage policy rows give (5 + 4) / 5 = 1 page, so 0 copies of slide32. 6 rows give 2
        // pages and 1 copy.
        numberOfSlides = (int) (((storagePolicyTable.size() + NO_OF_ROWS_PER_STORAGE_POLICY_TABLE - 1) / NO_OF_ROWS_PER_STORAGE_POLICY_TABLE) - 1);
        slidetotrack = "slide32";
        ts.addduplicateSlide(slidetotrack, slidemaster, numberOfSlides, template);
    }

    //Function to set the fill color of a status cell
    private void setStatusColor(CTTableCell ctTableCell, String status) {
		// Compares the status, ignoring case, against good, warning, critical and info. The
		// matching color is written into the cell's existing tcPr, so borders and margins already
		// set there are kept. Any other text falls through to the last branch. A null status
		// throws at the first comparison, and a cell without tcPr throws when the fill is set. The
		// template cells used by the callers carry tcPr.
		CTTableCellProperties tcProperties = ctTableCell.getTcPr();
		CTSolidColorFillProperties solidFill = new CTSolidColorFillProperties();
		CTSRgbColor color = new CTSRgbColor();

		if (status.equalsIgnoreCase("good")) {
			color.setVal("92D050");
		} else if (status.equalsIgnoreCase("warning")) {
			color.setVal("FFCC00");
		} else if (status.equalsIgnoreCase("critical")) {
			color.setVal("FF0000");
		} else if (status.equalsIgnoreCase("info")) {
			color.setVal("9966FF");
		} else {
			color.setVal("B8B8B8");
		}
		solidFill.setSrgbClr(color);
		tcProperties.setSolidFill(solidFill);
		// Reassigns the same properties object; the fill was already set on it in place above.
		ctTableCell.setTcPr(tcProperties);
	}

    //Function to add bullet points in table cell
    @SuppressWarnings({ "unchecked", "rawtypes" })
	private void addBulletPara(CTTextBody ctTextBody, CTTextParagraph bulletPara, String[] splittedString,
			boolean replicateAllTxtInTxtBdy) {

		// Turns one paragraph into one bullet paragraph per string by deep-copying it and setting
		// the first run's text. With replicateAllTxtInTxtBdy false, copies of bulletPara go right
		// after it in input order and the body's first paragraph is then dropped, so body [bullet]
		// with strings A and B becomes [A, B]. With it true, every paragraph is snapshotted and
		// the body cleared, then for each string the whole snapshot is appended with bulletPara's
		// slot holding that string: [title, bullet] with A and B becomes [title, A, title, B].
		// Failures are logged and may leave the body half-built.
		ArrayList<CTTextParagraph> paraListToBeReplicated = new ArrayList<CTTextParagraph>();
		
		try {
			// Position of the template paragraph in the body. In the plain mode it fixes where the
			// copies go. In the replicate mode it picks which snapshot slot is swapped for each
			// string.
			int index = ctTextBody.getP().indexOf(bulletPara);
			
			// Snapshots deep copies before clearing, because the originals are about to leave the
			// body and every string needs its own set.
			if (replicateAllTxtInTxtBdy) {
				for (CTTextParagraph para : ctTextBody.getP()) {
					paraListToBeReplicated.add((CTTextParagraph) XmlUtils.deepCopy(para, Context.jcPML));
				}
				ctTextBody.getP().clear();

			}

			for (int i = 0; i < splittedString.length; i++) {
				// The snapshot is empty only when the body had no paragraphs; in that case the
				// plain branch below runs instead.
				if (replicateAllTxtInTxtBdy && paraListToBeReplicated.size() > 0) {
					// Copies the snapshot slot that holds bulletPara and sets only its first run
					// to the string. A first run that is not a regular run throws
					// ClassCastException, which the catch below logs.
					CTTextParagraph para = (CTTextParagraph) XmlUtils
							.deepCopy(paraListToBeReplicated.get(index), Context.jcPML);

					((CTRegularTextRun) para.getEGTextRun().get(0)).setT(splittedString[i]);
					// Adding at index and then removing index + 1 swaps the snapshot entry in
					// place. The snapshot keeps its order, and the next string starts from the
					// copy just placed.
					paraListToBeReplicated.add(index, para);
					paraListToBeReplicated.remove(index + 1);
					// The argument is a fresh ArrayList of the same paragraph objects. On each
					// pass the unchanged paragraphs are appended again as the same instances, and
					// only the swapped slot is a new copy.
					ctTextBody.getP().addAll(new ArrayList(paraListToBeReplicated));

				} else {
					// Each copy takes its text in its first run, which must be a regular run.
					// Pre-incrementing the index places every copy after the previous one, so the
					// strings keep their order behind the template.
					CTTextParagraph copyOfPara = (CTTextParagraph) XmlUtils.deepCopy(bulletPara, Context.jcPML);

					((CTRegularTextRun) copyOfPara.getEGTextRun().get(0)).setT(splittedString[i]);
					ctTextBody.getP().add(++index, copyOfPara);
				}
			}
			// In the plain mode this drops the body's first paragraph, which is the template when
			// bulletPara came first. The replicate mode does not take this branch.
			if ((!replicateAllTxtInTxtBdy || paraListToBeReplicated.size() < 0) && ctTextBody.getP().size() > 0) {
				ctTextBody.getP().remove(0);
			}

			// if first paragraph is empty then delete that
			if (ctTextBody.getP().size() > 0
					&& ((CTTextParagraph) ctTextBody.getP().get(0)).getEGTextRun().size() < 1) {
				// After the step above, a leading paragraph that has no runs is removed too, so
				// the body does not begin with a blank line.
				ctTextBody.getP().remove(0);
			}
		} catch (Exception e) {
			logger.error("Failed to add para with bullets in the table.", e);
		}
	}

	/**
	 * Resolves the chart's externalData relationship and keeps only the file name of its target,
	 * placed under /ppt/embeddings/. A target of ../embeddings/book1.xlsx yields
	 * /ppt/embeddings/book1.xlsx. A chart without externalData throws on getId.
	 */
	public String getChartXlsPartName(Chart chart) {
	    String relId = ((CTChartSpace)chart .getJaxbElement()).getExternalData().getId();
	    String target = chart.getRelationshipsPart().getRelationshipByID(relId).getTarget();
	    return "/ppt/embeddings/" + target.substring(target.lastIndexOf("/") + 1);
	}
	
	public String getChartPartName(SlidePart slidePart) {
		String chartRelId = "";
        for (Object obj: ((Sld) slidePart.getJaxbElement()).getCSld()
			       .getSpTree().getSpOrGrpSpOrGraphicFrame() ) { 
            if (obj instanceof org.pptx4j.pml.CTGraphicalObjectFrame) {
            	for (Object o: ((org.pptx4j.pml.CTGraphicalObjectFrame)obj).getGraphic().getGraphicData().getAny()) {
        	        if (o instanceof JAXBElement) {
        	            o = ((JAXBElement)o).getValue();
        	        }
	                if (o instanceof CTRelId) {
	                	chartRelId = ((CTRelId)o).getId();
	                }
            	}
            }
        }
        String target = slidePart.getRelationshipsPart().getRelationshipByID(chartRelId).getTarget();
        return "/ppt/charts/" + target.substring(target.lastIndexOf("/") + 1);
    }
	
	/**
	 * Writes database values into the one chart on slideName and into the workbook embedded behind
	 * it. Point values and category labels of every series are gathered by point index into val
	 * and str. For a pie, the category equal to a row's first-column value gets that row's
	 * second-column value. For a bar, the categories are the column names themselves, and each
	 * gets the row's value for that column. Column B of the worksheets is then set to match, and
	 * the workbook is re-zipped into its part. All exceptions are logged, and changes made before
	 * a failure remain.
	 */
	public void getChartData(PresentationMLPackage ppt, ArrayList<HashMap<String, String>> dataFrmDB, String slideName,
															ArrayList<String> columnList, String barOrPieChart ) {
		
		// slidePart is the slide we want to modify
		String chartPartName = "";
		String xlsPartName = "";
		try {
			// slideName is a bare file name such as slide9.xml; the part name is built from it
			// directly.
			SlidePart slidePart = (SlidePart) ppt.getParts().get(new PartName("/ppt/slides/"+slideName));
			chartPartName = getChartPartName(slidePart);
			Chart chart = (Chart) ppt.getParts().get(new PartName(chartPartName));
            xlsPartName = getChartXlsPartName(chart);
            List<Object> objects = ((CTChartSpace)chart .getJaxbElement()).getChart().getPlotArea().getAreaChartOrArea3DChartOrLineChart();
            ArrayList<String> str = new ArrayList<String>(); 
            ArrayList<CTNumVal> val = new ArrayList<CTNumVal>();
            for (Object object : objects) {
                if(object  instanceof CTPieChart) {
                	List<CTPieSer> ctPieSers = ((CTPieChart)object).getSer();
                	for(CTPieSer ctPieSer : ctPieSers) {
                		List<CTStrVal> ctStrVals = ctPieSer.getCat().getStrRef().getStrCache().getPt();
                		List<CTNumVal> ctNumVals = ctPieSer.getVal().getNumRef().getNumCache().getPt();
                		for(CTNumVal ctNumVal : ctNumVals) {
	                		int indx = (int) ctNumVal.getIdx();
	                		// Keeps list position equal to point index. With val empty and idx 2,
	                		// the list is padded to [null, null, null] and the point replaces slot
	                		// 2. An idx equal to the current size simply appends. A later series
	                		// with the same idx replaces the earlier series' point.
	                		if(indx > (val.size())) {
	                			for(int i=val.size(); i<=indx; i++) {
	                				val.add(null);
	                			}
	                		}
	                		if(indx <= (val.size()-1)) val.remove(indx);
	                		val.add(indx, ctNumVal);
	                	}
	                    for(CTStrVal ctStrVal : ctStrVals) {
	                    	int indx = (int) ctStrVal.getIdx();
	                    	// Category labels are stored the same way, so str.indexOf(label)
	                    	// returns the point index of that category for the lookups below.
	                    	if(indx > (str.size())) {
                			for(int i=str.size(); i<=indx; i++) {
                				str.add(null);
                			}
                		}
	                    	if(indx <= (str.size()-1)) str.remove(indx);
                		str.add( indx, ctStrVal.getV());
	                    }
                	}
                    for( HashMap<String, String> data : dataFrmDB ) {
                    	// Finds the category equal to the row's first-column value and overwrites
                    	// that point with the second-column value. A value that is not among the
                    	// categories gives index -1. The exception that follows skips the rest of
                    	// the edit, the workbook included.
                    	val.get( str.indexOf( data.get( columnList.get( 0 ) ))  ).setV( data.get( columnList.get( 1 )  ) );
                    }
                 }
                if(object  instanceof CTBarChart) {
                	List<CTBarSer> ctBarSers = ((CTBarChart)object).getSer();
                	for(CTBarSer ctBarSer : ctBarSers) {
	                	List<CTStrVal> ctStrVals = ctBarSer.getCat().getStrRef().getStrCache().getPt();
	                	List<CTNumVal> ctNumVals = ctBarSer.getVal().getNumRef().getNumCache().getPt();
	                    for(CTNumVal ctNumVal : ctNumVals) {
	                    	int indx = (int) ctNumVal.getIdx();
	                		if(indx > (val.size())) {
	                			for(int i=val.size(); i<=indx; i++) {
	                				val.add(null);
	                			}
	                		}
	                    	// Same index placement as for pie series; bar series sharing an idx
	                    	// overwrite one another.
	                    	if(indx <= (val.size()-1)) val.remove(indx);
	                    	val.add(indx, ctNumVal);
	                   	}
	                	for(CTStrVal ctStrVal : ctStrVals) {
	                		int indx = (int) ctStrVal.getIdx();
	                		if(indx > (str.size())) {
                			for(int i=str.size(); i<=indx; i++) {
                				str.add(null);
                			}
                		}
	                		if(indx <= (str.size()-1)) str.remove(indx);
                		str.add( indx, ctStrVal.getV());
	                	}
                	}
                    for( HashMap<String, String> data : dataFrmDB ) {
                    	// Here the categories are column names. The point labelled with the first
                    	// column name takes the row's value for that column, and likewise for the
                    	// second, so with several rows the last row's values remain.
                    	val.get( str.indexOf( columnList.get( 0 )) ).setV( data.get( columnList.get( 0 ) ));
                    	val.get( str.indexOf( columnList.get( 1 )) ).setV( data.get( columnList.get( 1 ) ));
                    }
                }
            }

        	// the workbook embedded in the chart
        	EmbeddedPackagePart epp = (EmbeddedPackagePart)ppt.getParts().get(new PartName(xlsPartName));
        	
        	// Without the embedded workbook, the exception is caught below and logged. The chart
        	// caches changed above stay as they are.
        	if (epp==null) {
        		throw new Docx4JException("Could find EmbeddedPackagePart: "+xlsPartName);
        	}

        	// The part holds the workbook as raw zip bytes, so it is loaded as a SpreadsheetML
        	// package of its own before its cells can be edited.
        	InputStream is = BufferUtil.newInputStream(epp.getBuffer());
        	    // load it
        	SpreadsheetMLPackage spreadSheet = (SpreadsheetMLPackage) OpcPackage.load(is);

        	Map<PartName, Part> partsMap = spreadSheet.getParts().getParts();
        	Iterator<Map.Entry<PartName, Part>> it = partsMap.entrySet().iterator();
        	while (it.hasNext()) {
    	        Map.Entry<PartName, Part> pairs = it.next();
    	        // Only worksheet parts hold cells; styles, shared strings and the other parts are
    	        // passed over.
    	        if (partsMap.get( pairs.getKey() ) instanceof WorksheetPart) {
    	        	WorksheetPart wsp = (WorksheetPart)partsMap.get( pairs.getKey() );
            		List<Row> rows = ((Worksheet) wsp.getJaxbElement()).getSheetData().getRow();
            		// Counts the bar columns already written in this worksheet. It only moves
            		// forward on a match, so the columns must reach their cells in columnList
            		// order while the rows are walked from top to bottom.
            		int i = 0;
            		for( Row row: rows ) {
            			List<Cell> cells = row.getC();
            			for( Cell cell: cells ) {
            				for( HashMap<String, String> data : dataFrmDB ) {
            					if(barOrPieChart.equalsIgnoreCase("bar")) {
	            					// The cell reference is B plus the category index plus 2,
	            					// because the header sits in row 1: a column at category index
	            					// 1 maps to cell B3. Only cells that already hold a value are
	            					// changed, and their type is set to number.
	            					if(i < columnList.size() && cell.getR().equals("B" + (str.indexOf( columnList.get( i ) )+2)) && cell.getV()!=null) { cell.setT(STCellType.N); cell.setV(data.get(columnList.get(i))); i++;}
            					}
            					else {
            					// For a pie, the cell is found from the row's first-column value,
            					// the same lookup the cache update used, and it receives the
            					// second-column value. Every row is compared against every cell.
            					if(cell.getR().equals("B" + (str.indexOf( data.get( columnList.get( 0 ) )  )+2)) && cell.getV()!=null) {cell.setT(STCellType.N); cell.setV(data.get(columnList.get(1))); }
            					}
        	                }
            			}
            		}
        	    }
        	}
        	
        	// Re-zips the edited workbook and replaces the part's bytes, so the data behind the
        	// chart agrees with the cached values written above.
        	ByteArrayOutputStream baos = new ByteArrayOutputStream();
        	SaveToZipFile saver = new SaveToZipFile(spreadSheet);
        	saver.save(baos);

        	epp.setBinaryData( baos.toByteArray() );

    	} catch (Docx4JException e) {
			logger.error("Failed to edit chart.", e);
		} catch (Exception e) {
			logger.error("Failed to edit chart.", e);
		}
		
	}
	
		
    /**
     * Finds the first run, in shapes placed directly on the slide, whose text contains any key,
     * and handles that one occurrence only: the found flag breaks every loop once a key is
     * handled. Without bullets, a String value replaces the key, which is read as a regular
     * expression while the value is taken literally, and the run must be a regular run for the
     * cast. With bullets, the value becomes paragraphs through addBulletPara; it may be a String
     * split on ##split## or a list of strings. Group shapes and graphic frames are not searched.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
	void replaceKeyValue( SlidePart slidePart, HashMap<String, Object> placeHoldersToReplace, boolean insertWithBullet, boolean replicateAllTxtInTxtBdy) {

		boolean found = false;
		for (Object obj : ((Sld) slidePart.getJaxbElement()).getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame()) {
			if (obj instanceof org.pptx4j.pml.Shape) {
				List<CTTextParagraph> paraList = ((Shape) obj).getTxBody().getP();
				for (CTTextParagraph para : paraList) {
					for (Object run : para.getEGTextRun()) {

						String text = "";

						// Text fields and regular runs are both checked; other runs, such as line
						// breaks, leave the text empty.
						if (run instanceof CTTextField) {
							text = ((CTTextField) run).getT();
						} else if (run instanceof CTRegularTextRun) {
							text = ((CTRegularTextRun) run).getT();
						}						
							for (String key : placeHoldersToReplace.keySet()) {
								if (text.contains(key)) {
									if (insertWithBullet) {
										String[] splittedString = { "" };
										if (placeHoldersToReplace.get(key) instanceof String) {
											// A trailing ##split## adds no empty last bullet,
											// because String.split drops trailing empty strings:
											// "a##split##b##split##" gives [a, b].
											splittedString = ((String) placeHoldersToReplace.get(key)).split("##split##");
										} else if (placeHoldersToReplace.get(key) instanceof ArrayList) {
											// toArray into a String[] needs every element of the
											// list to be a String; an element of another type
											// throws ArrayStoreException.
											splittedString = (String[]) ((ArrayList) placeHoldersToReplace.get(key))
													.toArray(new String[((ArrayList) placeHoldersToReplace.get(key)).size()]);
										}
										addBulletPara(((Shape) obj).getTxBody(), para, splittedString,
												replicateAllTxtInTxtBdy);
									} else if (placeHoldersToReplace.get(key) instanceof String) {
										text = text.replaceAll(key,
												Matcher.quoteReplacement((String)placeHoldersToReplace.get(key)));
										((CTRegularTextRun) run).setT(text);
									}
									// Stopping here also matters in bullet mode. addBulletPara has
									// just changed the paragraph list that the enclosing loop
									// iterates, and advancing that iterator again would throw
									// ConcurrentModificationException.
									found = true;
									break;
								}
							}
						
						if (found)
							break;
					}
					if (found)
						break;
				}
				if (found)
					break;
			}
		}
	}
	    
    /**
     * Appends one row per data map to a table on the slide. Each row is a deep copy of the header
     * row, and the header texts name the columns, so data keys must equal the header labels.
     * Callers pass the literal "" to use the first table found; any other name selects the frame
     * whose cNvPr name equals it. A cell value may carry markers: _DELETEHEADERROW removes the
     * table's first row, and a {TOKEN} sets the fill. Columns in columnsToSpan merge runs of equal
     * values vertically. When there is no data and shouldDelTable is set, the frame is removed.
     * Errors are logged.
     */
    @SuppressWarnings("unchecked")
	public static void fillTable(SlidePart slidePart, String tableName, ArrayList<HashMap<String, String>> dataFrmDB, ArrayList<String> columnsToSpan, boolean shouldDelTable) {
         
		// Alternating row fills. The counter starts at 1, so the first data row takes the second
		// entry and the next row the first.
		String[] colors = {"FFFFFF", "F8F8F8"};
		ArrayList<String> colNames = new ArrayList<String>();
		CTGraphicalObjectFrame graphicObject = null;
	  	CTTable table = null;
        boolean foundTable = false;
	   
		try {
			for (Object obj: ((Sld) slidePart.getJaxbElement()).getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame()) { 
		        if (obj instanceof org.pptx4j.pml.CTGraphicalObjectFrame) {
		        	for (Object graphicObj : ((CTGraphicalObjectFrame) obj).getGraphic().getGraphicData().getAny()) {
		        		// graphicObject is set for every table frame met, but the loop breaks as
		        		// soon as a table is chosen. When a table is found, it therefore points at
		        		// that table's frame, which the deletion below relies on.
		        		if (graphicObj instanceof JAXBElement && ((JAXBElement<?>) graphicObj).getValue() instanceof org.docx4j.dml.CTTable) {
			        			graphicObject = (CTGraphicalObjectFrame) obj;
		        			if (tableName == "") {
		        				table = (CTTable) ((JAXBElement<?>) graphicObj).getValue();
		        				foundTable = true;
		        				break;
		        			} else if (!CVCoreUtil.isNullOrEmpty(graphicObject.getNvGraphicFramePr().getCNvPr().getName())
		        					&& tableName.equals(graphicObject.getNvGraphicFramePr().getCNvPr().getName())) {
		        				table = (CTTable) ((JAXBElement<?>) graphicObj).getValue();
		        				foundTable = true;
		        				break;
		        			}						
		        		}
		        	}
		        }
		        if (foundTable)
		        	break;
		        }
			
			if (!foundTable) {				
				logger.error("No table found to be filled on the slide: " + slidePart.getPartName().getName());
				return;
			}

		    // Header texts, read from the first run of each header cell's first paragraph, name
		    // the data columns in order. A header cell with no run throws; the error is logged and
		    // no rows are added.
		    for (CTTableCell cell : table.getTr().get(0).getTc()) {
		    	colNames.add(((CTRegularTextRun)((CTTextParagraph)cell.getTxBody().getP().get(0)).getEGTextRun().get(0)).getT());
		    }
		    
		    int altrntColorForDetailedTable = 0;
		    HashMap<String, CTTableCell> initialCellObjForSpan = new HashMap<String, CTTableCell>();
			HashMap<String, Integer> initialCellTextSpanCnt = new HashMap<String, Integer>();
			HashMap<String, String> prevColValTrack = new HashMap<String, String>();
		    if(dataFrmDB.size() > 0) {
		    	
			altrntColorForDetailedTable = 1;
			
			for(int j = 0; j < dataFrmDB.size(); j++) {
			// The header row is the template for every data row, so each data row starts with the
			// header's cell formatting before its fills are set.
			CTTableRow newRow = (CTTableRow) XmlUtils.deepCopy(table.getTr().get(0), Context.jcPML);
				HashMap<String, String> dataRow = new 	HashMap<String, String>();
				dataRow = dataFrmDB.get(j);
			for(int k = 0; k < colNames.size(); k++) {
				// Vertical merge for a spanned column, traced for the values A, A, B. The first A
				// opens a run on its cell. The second A is marked vMerge and its text cleared. B
				// closes the run by giving the first A's cell rowSpan 2 and opens a run of its
				// own. The last row then closes every open run. Values are compared ignoring case.
				if(columnsToSpan != null && columnsToSpan.contains(colNames.get(k))) {
					boolean skipCol = false;
					if (prevColValTrack.get(colNames.get(k)) == null) {
						prevColValTrack.put(colNames.get(k), dataRow.get(colNames.get(k)));
					} else if (prevColValTrack.get(colNames.get(k)).equalsIgnoreCase(dataRow.get(colNames.get(k)))) {
						// Continuation cells keep no runs, and the fill and text steps below are
						// skipped for them.
						newRow.getTc().get(k).setVMerge(true);
						((CTTextParagraph) newRow.getTc().get(k).getTxBody().getP().get(0)).getEGTextRun().clear();
						skipCol = true;
					} else {
						initialCellObjForSpan.get(colNames.get(k)).setRowSpan(initialCellTextSpanCnt.get(colNames.get(k)));
						initialCellObjForSpan.put(colNames.get(k), newRow.getTc().get(k));
						initialCellTextSpanCnt.remove(colNames.get(k));
						prevColValTrack.put(colNames.get(k), dataRow.get(colNames.get(k)));
					}
					
					if (initialCellTextSpanCnt.get(colNames.get(k)) == null) {
						initialCellTextSpanCnt.put(colNames.get(k), 1);
					} else {
						Integer spanCount = initialCellTextSpanCnt.get(colNames.get(k));
						initialCellTextSpanCnt.put(colNames.get(k), spanCount + 1);
					}

					if (initialCellObjForSpan.get(colNames.get(k)) == null) {
						initialCellObjForSpan.put(colNames.get(k), newRow.getTc().get(k));
					}
					
					// On the last data row every open run gets its count, since no later row will
					// close it.
					if ((j == (dataFrmDB.size() - 1))) {
						initialCellObjForSpan.get(colNames.get(k)).setRowSpan(initialCellTextSpanCnt.get(colNames.get(k)));
					}
					
					if (skipCol)
						continue;
				}
			CTSRgbColor color = new CTSRgbColor();
			CTSolidColorFillProperties solidFill = new CTSolidColorFillProperties();
			String cellData = dataRow.get(colNames.get(k));
			
			if (cellData != null) {
				// The marker keeps only the text before the first underscore, so
				// "Total_DELETEHEADERROW" shows "Total". The table's current first row is removed,
				// and each further cell carrying the marker removes one more row.
				if (cellData.contains("_DELETEHEADERROW")) {
					cellData = cellData.substring(0, cellData.indexOf("_"));
					table.getTr().remove(0);
				}
				// A color token such as "12{RED}" fills the cell and leaves "12" as its text.
				// Cells without a token get the alternating row fill instead.
				if (cellData.contains("{")) {
					newRow = FillCellWithColor(cellData, newRow, color, solidFill, k);
					cellData = cellData.substring(0, cellData.indexOf("{"));
				} else {
					//For alternate color coding of the cells
					color.setVal(colors[altrntColorForDetailedTable % 2]);
					solidFill.setSrgbClr(color);
				}
			}
			
			// HTML entities are decoded after the markers are cut, so "A &amp; B" is shown as "A &
			// B". A null value stays null and is written as the run text.
			cellData = StringEscapeUtils.unescapeHtml4(cellData);
			
			((CTRegularTextRun)((CTTextParagraph)((CTTableCell)newRow.getTc().get(k)).getTxBody().getP().get(0)).getEGTextRun().get(0)).setT(cellData);
			((CTTableCell)newRow.getTc().get(k)).getTcPr().setSolidFill( solidFill);
			}
			// Rows are added after those already in the table, so the header stays first.
			table.getTr().add(newRow);
			altrntColorForDetailedTable++;
			}
			
		   } else if (shouldDelTable) {
			   ((Sld) slidePart.getJaxbElement()).getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame().remove(graphicObject);
		   }
		} catch (Exception e) {
			logger.error("Error in editing table on slide " + slidePart.getPartName().getName() + " for quarterly ppt", e);
		}
	}
	    
	/**
	 * Sets a named fill for {RED}, {YELLOW}, {GREEN}, {SKYBLUE}, {ORANGE}, {PINK}, {GRAY} or
	 * {LIGHTGRAY}, tested in that order by substring. Any other text between the first "{" and the
	 * first "}" is taken as a hex value, so "7{3366CC}" fills 3366CC. Text that has "{" but no "}"
	 * makes substring throw, and fillTable's catch logs it. The fill is applied to the cell here,
	 * and the caller sets the same objects on the cell again.
	 */
	private static CTTableRow FillCellWithColor(String cellData, CTTableRow newRow, CTSRgbColor color,
			CTSolidColorFillProperties solidFill, int cellIterator) {
		if (cellData.contains("{RED}")) {
			color.setVal("ff0000");
		} else if (cellData.contains("{YELLOW}")) {
			color.setVal("ffff00");
		} else if (cellData.contains("{GREEN}")) {
			color.setVal("19D660");
		} else if (cellData.contains("{SKYBLUE}")) {
			color.setVal("60AEB9");
		} else if (cellData.contains("{ORANGE}")) {
			color.setVal("FF9800");
		} else if (cellData.contains("{PINK}")) {
			color.setVal("F1453D");
		} else if (cellData.contains("{GRAY}")) {
			color.setVal("BDBDBD");
		} else if (cellData.contains("{LIGHTGRAY}")) {
			color.setVal("ECECEC");
		} else {
			String colorHexCode = cellData.substring(cellData.indexOf("{") + 1, cellData.indexOf("}"));
			// use the color code given between the braces, if any
			if (!CVCoreUtil.isNullOrEmpty(colorHexCode)) {
				color.setVal(colorHexCode);
			}
		}
		solidFill.setSrgbClr(color);
		((CTTableCell)newRow.getTc().get(cellIterator)).getTcPr().setSolidFill(solidFill);
		return newRow;

	}
	
	//Fills the charts, tables and placeholders of the monthly ppt
	@SuppressWarnings("unchecked")
	public void editChart(RetrieveData rd) {
		// Fills the monthly deck. Group names and ids are read first; an empty group list throws
		// IllegalStateException, which is caught at the end with its own message and nothing is
		// saved. slide4 and slide5 get one copy per extra group, the global chart 3 is generated,
		// and then each group gets its slide placeholders and charts "4-n" to "8-n". Global charts
		// 1, 2 and 9 to 13, the bullets on slides 8, 9 and 11, and the slide6 table follow. Each
		// chart sits in its own try, so one failing chart leaves the rest; failures outside those
		// blocks skip the save.
		try {
			// Open the existing document
			PresentationMLPackage template = (PresentationMLPackage) PresentationMLPackage.load(new File(resultFile));
			// The calls that add slide copies below are given template, the package that is saved
			// at the end of this method.
			TrackSlides ts = new TrackSlides(resultFile, "", "");
			LinkedHashMap<String, ArrayList<String>> chartSeries = new LinkedHashMap<String, ArrayList<String>>();
			ArrayList<String> colNames = new ArrayList<String>();
			MultipleAxisChart chart = new MultipleAxisChart(template);

			ArrayList<String> commcellGroups = new ArrayList<String>();
			ArrayList<String> commcellGroupsWithRenderers = new ArrayList<String>();
			ArrayList<Integer> commcellGroupIds = new ArrayList<Integer>();
			ArrayList<String> months = new ArrayList<String>();
			ArrayList<String> monthsWithRenderers = new ArrayList<String>();
			HashMap<String, Integer> seriesProps = new HashMap<String, Integer>();
			HashMap<String, String> seriesColor = new HashMap<String, String>();
			HashMap<String, String> seriesColorForGlobal = new HashMap<String, String>();
			HashMap<String, Object> placeHoldersToReplace = new HashMap<String, Object>();
			// Group filter from the request, appended as ", <list>" to every stored-procedure
			// argument string below. A list of 3,7 turns "0, 12, null" into "0, 12, null, 3,7".
			String groupList = LegacyRequestUtil.getParameter(PARAM_CCGList, "");
			if (groupList == null) {
				groupList = ", NULL";
			} else {
				groupList = ", " + groupList;
			}
			boolean setCommUnid = false;
			boolean automateSize = false;
			boolean useDefColorsFrPieChart = false;
			int chartNo = 1;
			int groupId = -1;
			String rptName = "RptMonthlyPptData";

			colNames.add("CommcellGroups");
			colNames.add("GroupId");
			// One query returns the name and id of each group together, so commcellGroups and
			// commcellGroupIds stay index-aligned for the per-group loop.
			for (HashMap<String, String> ccGrps : rd.retriveAdoptionData(colNames, rptName, setCommUnid, false, -1,
					"0, 12, null" + groupList, groupId)) {
				commcellGroups.add(ccGrps.get("CommcellGroups"));
				// A non-numeric GroupId throws NumberFormatException, which reaches the outer
				// catch and skips the save.
				commcellGroupIds.add(Integer.parseInt(ccGrps.get("GroupId")));
			}
			if (commcellGroups.size() == 0)
				throw new IllegalStateException();

			colNames = new ArrayList<String>();
			colNames.add("Months");
			for (HashMap<String, String> ccGrps : rd.retriveAdoptionData(colNames, rptName, setCommUnid, false, -1,
					"-1, 5, null" + groupList, groupId)) {
				months.add(ccGrps.get("Months"));
				// Month names get the same <ThousandSeparator> suffix as the series names below,
				// so they match the keys of the month color map built for charts 12 and 13.
				monthsWithRenderers.add(ccGrps.get("Months") + "<ThousandSeparator>");
			}
			
			colNames = new ArrayList<String>();
			for (int i = 0; i < commcellGroups.size(); i++) {
				// This suffixed list is both the bar series list of charts 10, 9 and 11 and the
				// key set of seriesColorForGlobal, which keeps each group's color the same across
				// those charts.
				commcellGroupsWithRenderers.add(commcellGroups.get(i) + "<ThousandSeparator>");
			}

			// adding slides for commcell group level stats
			String slidetotrack = "slide4";
			String slidemaster = "slideLayout5";
			String slidename = slidetotrack;

			// One copy fewer than the number of groups, since the slide already present serves the
			// first group. The per-group loop then reads slide4.xml, slide4-2.xml and so on, and
			// the same for slide5.
			ts.addDuplicateSlidesWithChart(slidetotrack, slidemaster, commcellGroups.size() - 1, template);
			ts.addDuplicateSlidesWithChart("slide5", slidemaster, commcellGroups.size() - 1, template);

			// creating HashMap to pass to chart.generator, this is to give
			// consistent color set for all the commcellGroups
			for (int i = 0; i < commcellGroupsWithRenderers.size() && i < jobsSeriesColors.length; i++) {
				seriesColorForGlobal.put(commcellGroupsWithRenderers.get(i), jobsSeriesColors[i]);
			}

			try {
				String category = "Month";
				colNames.add("Killed<ThousandSeparator>");
				colNames.add("Failed<ThousandSeparator>");
				colNames.add("Succeeded<ThousandSeparator>");
				chartSeries.put("bar", colNames);

				colNames = new ArrayList<String>();
				colNames.add("Success Rate<Percentage>");
				colNames.add("Total<ThousandSeparator>");
				colNames.add("Size(TB)<ThousandSeparator>");
				colNames.add("Client Count<ThousandSeparator>");
				chartSeries.put("line", colNames);
				// Bar and line series for chart 3. The numbers stored in seriesProps are passed to
				// chart.generator unchanged.
				seriesProps = new HashMap<String, Integer>();
				seriesProps.put("Success Rate<Percentage>", 0);
				seriesProps.put("Size(TB)<ThousandSeparator>", 0);
				seriesProps.put("Client Count<ThousandSeparator>", 0);
				seriesProps.put("Total<ThousandSeparator>", 3);

				seriesColor = new HashMap<String, String>();
				seriesColor.put("Succeeded<ThousandSeparator>", "A9D27D");
				seriesColor.put("Failed<ThousandSeparator>", "DA575B");
				seriesColor.put("Killed<ThousandSeparator>", "BDBDBD");
				seriesColor.put("Total<ThousandSeparator>", "558ED5");

				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1, false,
						"4, 12, null" + groupList, false);
				// Chart id "3" is generated without a group id and without placeholders.
				chart.generator(data, "3", seriesProps, seriesColor, null, automateSize, useDefColorsFrPieChart);
			} catch (Exception e) {
				logger.error("Error in filling chart.", e);
			}
			// Base id for the per-group charts. The first group gets ids "4-1" to "8-1", the
			// second "4-2" to "8-2", and so on.
			chartNo = 4;
			for (int i = 0; i < commcellGroups.size(); i++) {
				// for bullet points on slide 4 and 5
				placeHoldersToReplace.put("#CommcellGrp#", commcellGroups.get(i));
				// For i 0, slide4-1.xml is turned into slide4.xml, the slide already present;
				// later groups keep their suffix, so i 1 reads slide4-2.xml.
				String s = "/ppt/slides/" + slidename + "-" + (i + 1) + ".xml";
				s = s.replace("-1.xml", ".xml");
				SlidePart p = (SlidePart) template.getParts().get(new PartName(s));
				// The same map is used on every pass with its one key overwritten, and it is also
				// passed to the generator of chart 4-n below.
				replaceKeyValue(p, placeHoldersToReplace, false, false);

				s = ("/ppt/slides/" + "slide5" + "-" + (i + 1) + ".xml");
				s = s.replace("-1.xml", ".xml");
				p = (SlidePart) template.getParts().get(new PartName(s));
				replaceKeyValue(p, placeHoldersToReplace, false, false);

				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();

				String category = "Month";
				colNames.add("Killed<ThousandSeparator>");
				colNames.add("Failed<ThousandSeparator>");
				colNames.add("Succeeded<ThousandSeparator>");
				chartSeries.put("bar", colNames);

				colNames = new ArrayList<String>();
				colNames.add("Success Rate<Percentage>");
				colNames.add("Total<ThousandSeparator>");
				colNames.add("Size(TB)<ThousandSeparator>");
				colNames.add("Client Count<ThousandSeparator>");
				chartSeries.put("line", colNames);
				// seriesProps is not recreated here. For the first group it is the map from chart
				// 3. From the second group on, it is the map made for the count chart further
				// down, with these four keys put back in.
				seriesProps.put("Success Rate<Percentage>", 0);
				seriesProps.put("Size(TB)<ThousandSeparator>", 0);
				seriesProps.put("Client Count<ThousandSeparator>", 0);
				seriesProps.put("Total<ThousandSeparator>", 3);
				seriesColor = new HashMap<String, String>();
				seriesColor.put("Succeeded<ThousandSeparator>", "A9D27D");
				seriesColor.put("Failed<ThousandSeparator>", "DA575B");
				seriesColor.put("Killed<ThousandSeparator>", "BDBDBD");
				seriesColor.put("Total<ThousandSeparator>", "558ED5");
				
				try {
					HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1,
							commcellGroupIds.get(i), false, "4, 12, null" + groupList, false);
					// Chart 4-n is the only per-group chart that receives the placeholder map.
					chart.generator(data, chartNo + "-" + (i + 1), seriesProps, seriesColor, placeHoldersToReplace,
										automateSize, useDefColorsFrPieChart);
				} catch (Exception e) {
					logger.error("Error in filling chart.", e);
				}
				try {
					HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1,
							commcellGroupIds.get(i), false, "5, 12, null" + groupList, false);
					chart.generator(data, (chartNo + 1) + "-" + (i + 1), seriesProps, seriesColor, null,
										automateSize, useDefColorsFrPieChart);
				} catch (Exception e) {
					logger.error("Error in filling chart.", e);
				}
				
				try {
					category = "MonthStartDate";
					colNames = new ArrayList<String>();
					chartSeries = new LinkedHashMap<String, ArrayList<String>>();
					colNames.add("STR<ThousandSeparator>");
					colNames.add("LTR<ThousandSeparator>");
					chartSeries.put("area", colNames);
					seriesColor = new HashMap<String, String>();
					seriesColor.put("STR<ThousandSeparator>", "A9DBE4");
					seriesColor.put("LTR<ThousandSeparator>", "B46D5A");

					HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1,
							commcellGroupIds.get(i), false, "2, 12, null" + groupList, false);
					chart.generator(data, (chartNo + 2) + "-" + (i + 1), seriesProps, seriesColor, null, automateSize,
							useDefColorsFrPieChart);
				} catch (Exception e) {
					logger.error("Error in filling chart.", e);
				}
				
				try {
					category = "Months";
					colNames = new ArrayList<String>();
					chartSeries = new LinkedHashMap<String, ArrayList<String>>();
					colNames.add("Count<ThousandSeparator>");
					chartSeries.put("bar", colNames);
					colNames = new ArrayList<String>();
					colNames.add("Size(TB)<ThousandSeparator>");
					chartSeries.put("line", colNames);
					seriesColor = new HashMap<String, String>();
					seriesColor.put("Count<ThousandSeparator>", "B6E090");
					// A new seriesProps holding only the count series. This map carries into the
					// error chart below and into the next group's pass.
					seriesProps = new HashMap<String, Integer>();
					seriesProps.put("Count<ThousandSeparator>", 0);
					
					HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1,
							commcellGroupIds.get(i), false, "3, 12, null" + groupList, false);
					chart.generator(data, (chartNo + 3) + "-" + (i + 1), seriesProps, seriesColor, null, automateSize,
							useDefColorsFrPieChart);
				} catch (Exception e) {
					logger.error("Error in filling chart.", e);
				}
				
				try {
					category = "ErrorCode";
					colNames = new ArrayList<String>();
					chartSeries = new LinkedHashMap<String, ArrayList<String>>();
					colNames.add("Freq<ThousandSeparator>");
					chartSeries.put("bar", colNames);
					seriesColor = new HashMap<String, String>();
					seriesColor.put("Count<ThousandSeparator>", "B6E090");
					seriesColor.put("Freq<ThousandSeparator>", "FF0000");

					HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1,
							commcellGroupIds.get(i), false, "7, 1, null" + groupList, false);
					chart.generator(data, (chartNo + 4) + "-" + (i + 1), seriesProps, seriesColor, null,
							automateSize, useDefColorsFrPieChart);
				} catch (Exception e) {
					logger.error("Error in filling chart.", e);
				}
			}

			try {
				
				String category = "Month";
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				seriesColor = new HashMap<String, String>();
				colNames.add("0 Strike");
				colNames.add("1 Strike");
				colNames.add("2 Strike");
				colNames.add("3 Strike");
				chartSeries.put("bar", colNames);
				seriesColor = new HashMap<String, String>();
				seriesColor.put("0 Strike", "4F81BD");
				seriesColor.put("1 Strike", "FFA100");
				seriesColor.put("2 Strike", "FF0000");
				seriesColor.put("3 Strike", "9BBB59");
				seriesProps.put("1 Strike", 0);
				seriesProps.put("2 Strike", 0);
				seriesProps.put("3 Strike", 0);
				// Global chart "1" comes from a different stored procedure, with its own argument
				// prefix followed by the group filter.
				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, "rptFailingClients", false, -1,
						-1, false, "0, '', 1" + groupList, false);
				chart.generator(data, "1", null, seriesColor, null, automateSize, useDefColorsFrPieChart);
			} catch (Exception e) {
				logger.error("Error in filling chart.", e);
			}
			
			try {
				String category = "MonthStartDate";
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				colNames.add("STR<ThousandSeparator>");
				colNames.add("LTR<ThousandSeparator>");
				chartSeries.put("area", colNames);
				seriesColor = new HashMap<String, String>();
				seriesColor.put("LTR<ThousandSeparator>", "A9DBE4");
				seriesColor.put("STR<ThousandSeparator>", "B46D5A");
				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1, false,
						"2, 12, null" + groupList, false);
				chart.generator(data, "2", null, seriesColor, null, automateSize, useDefColorsFrPieChart);
			} catch (Exception e) {
				logger.error("Error in filling chart.", e);
			}
			

			// adding bullet commcell group names on slide 8 and 9
			
			try {
				// The whole group list is the value. In replicate mode, each group name gets its
				// own copy of every paragraph in the shape, with the placeholder paragraph holding
				// that name.
				placeHoldersToReplace = new HashMap<String, Object>();
				placeHoldersToReplace.put("#CommcellGroupsName#", commcellGroups);
				String s = "/ppt/slides/slide8.xml";
				SlidePart p = (SlidePart) template.getParts().get(new PartName(s));
				replaceKeyValue(p, placeHoldersToReplace, true, true);
				s = "/ppt/slides/slide9.xml";
				p = (SlidePart) template.getParts().get(new PartName(s));
				replaceKeyValue(p, placeHoldersToReplace, true, true);			
			} catch (Exception e) {
				logger.error("Error in filling bullet commcell group names on slide 8 and 9.", e);
			}
			try {
				String category = "PeriodName";
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				chartSeries.put("bar", commcellGroupsWithRenderers);
				colNames.add("Total Count<ThousandSeparator>");
				chartSeries.put("line", colNames);

				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1, false,
						"10, 12, null" + groupList, false);
				chart.generator(data, "10", null, seriesColorForGlobal, null, automateSize, useDefColorsFrPieChart);
			} catch (Exception e) {
				logger.error("Error in filling chart.", e);
			}
			try {
				String category = "Months";
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				colNames.add("Count<ThousandSeparator>");
				chartSeries.put("bar", colNames);
				colNames = new ArrayList<String>();
				colNames.add("Size(TB)<ThousandSeparator>");
				chartSeries.put("line", colNames);
				seriesColor = new HashMap<String, String>();
				seriesColor.put("Count<ThousandSeparator>", "B6E090");
				seriesProps = new HashMap<String, Integer>();
				seriesProps.put("Count<ThousandSeparator>", 0);
				
				// These series replace the ones built just above: groups as bars, Total Count and
				// Size(TB) as lines. The data returned feeds both the slide6 table and chart 9.
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				chartSeries.put("bar", commcellGroupsWithRenderers);
				colNames.add("Total Count<ThousandSeparator>");
				colNames.add("Size(TB)<ThousandSeparator>");
				chartSeries.put("line", colNames);

				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1, false,
						"3, 12, null" + groupList, false);
				// The Size series maps each category label to its value string; the slide6 table
				// reads it by category below.
				ArrayList<String> categories = (ArrayList<String>) data.get("category");
				HashMap<String,String> sizes = ((HashMap<String,HashMap<String,String>>) data.get("line")).get("Size(TB)<ThousandSeparator>");

				try {
					// Extends the first table on slide6 by one column per category. The first grid
					// column and the first cells of rows 0 and 1 are cloned, the clones get the
					// category label and its size, and they are appended on the right.
					SlidePart p = (SlidePart) template.getParts().get(new PartName("/ppt/slides/slide6.xml"));
					NumberFormat numberFormat = NumberFormat.getInstance();
					// At most two fraction digits, with the default locale's grouping. Each value
					// is parsed as an int first, so a decimal string such as "12.5" throws
					// NumberFormatException; the table step is logged and abandoned, while chart 9
					// is still generated.
					numberFormat.setMaximumFractionDigits(2);

					for (Object obj : ((Sld) p.getJaxbElement()).getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame()) {
						if (obj instanceof org.pptx4j.pml.CTGraphicalObjectFrame) {
							Iterator iterator = ((org.pptx4j.pml.CTGraphicalObjectFrame) obj).getGraphic()
									.getGraphicData().getAny().iterator();
							// Only the first item of each frame's graphic data is examined; a
							// frame whose first item is not a table is skipped.
							if (iterator.hasNext()) {
								Object graphicItem = iterator.next();
								if (graphicItem instanceof JAXBElement) {
									graphicItem = ((JAXBElement) graphicItem).getValue();
								}
								if (graphicItem instanceof CTTable) {
									CTTable table = (CTTable) graphicItem;
									// A single copied grid column object is added once for every
									// category, not a fresh copy per category.
									CTTableCol gridCol = (CTTableCol) XmlUtils.deepCopy(table.getTblGrid().getGridCol().get(0), Context.jcPML);
									for (int i = 0; i < categories.size(); i++) {
										table.getTblGrid().getGridCol().add(gridCol);
										CTTableCell tc1 = (CTTableCell) XmlUtils.deepCopy(table.getTr().get(0).getTc().get(0), Context.jcPML);
										CTTableCell tc2 = (CTTableCell) XmlUtils.deepCopy(table.getTr().get(1).getTc().get(0), Context.jcPML);
										((CTRegularTextRun) ((CTTextParagraph) tc1.getTxBody().getP().get(0)).getEGTextRun().get(0)).setT(categories.get(i));
										((CTRegularTextRun) ((CTTextParagraph) tc2.getTxBody().getP().get(0)).getEGTextRun().get(0)).setT(numberFormat.format(Integer.parseInt(sizes.get(categories.get(i)))));
										table.getTr().get(0).getTc().add(tc1);
										table.getTr().get(1).getTc().add(tc2);
									}
								}
							}
						}
					}
				} catch (Exception e) {
					logger.error("Error in filling restore table for monthly ppt.", e);
				}
				((HashMap<String,HashMap<String,String>>)data.get("line")).remove("Size(TB)");			
				chart.generator(data, "9", null, seriesColorForGlobal, null, automateSize, useDefColorsFrPieChart);
			} catch (Exception e) {
				logger.error("Error in filling chart.", e);
			}
			try {
				String category = "ErrorCode";
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				colNames.add("Freq<ThousandSeparator>");
				chartSeries.put("bar", colNames);
				seriesColor.put("Freq<ThousandSeparator>", "FF0000");
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				seriesColor = new HashMap<String, String>();
				// The error-code bars are one series per group and use the global group colors.
				chartSeries.put("bar", commcellGroupsWithRenderers);
				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1, false,
						"7, 1, null" + groupList, false);
				chart.generator(data, "11", null, seriesColorForGlobal, null, automateSize, useDefColorsFrPieChart);
				
				// error descriptions for slide 11
				category = "ErrorDescription";
				// The same query arguments with ErrorDescription as the category, so the returned
				// categories are the description texts shown as bullets.
				data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1, false, "7, 1, null" + groupList, false);
				placeHoldersToReplace = new HashMap<String, Object>();
				String errorCodes = "";
				String errorDescription = "";
				ArrayList<String> categories = (ArrayList<String>) data.get("category");
				if(categories != null) {
					for(int i = 0 ; i < categories.size(); i++) {
						//This is to remove the [^%Number:%(%Name:%)%] from the error description
						errorDescription = categories.get(i).replaceAll("(?i)(\\[)?\\^[0-9]*%[a-z]*(\\])?", "[]");
						String strRegEx = "(?i)(</?((html)|[bp]|(body)|(br))/?>)";
						// Turns html, body, b, p and br tags, whether opening, closing or
						// self-closing, into spaces: "<b>Disk</b> full<br/>" becomes " Disk  full
						// ".
						errorDescription = errorDescription.replaceAll(strRegEx, " ");
						// Descriptions are joined with ##split##. The trailing delimiter adds no
						// empty bullet, because String.split drops trailing empty strings.
						errorCodes = errorCodes + errorDescription + "##split##";
					}
				} else {
					// When the query returns no categories, the slide shows a single "No errors"
					// bullet.
					errorCodes = "No errors";
				}
				placeHoldersToReplace.put("#Top5ErrorDescription#", errorCodes);
				String s = "/ppt/slides/slide" + 11 + ".xml";
				SlidePart p = (SlidePart) template.getParts().get(new PartName(s));
				// Plain bullet mode: copies of the placeholder paragraph are inserted after it,
				// one per description.
				replaceKeyValue(p, placeHoldersToReplace, true, false);

				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				seriesColor = new HashMap<String, String>();
				// Month i takes palette entry i; the months are the bar series of charts 12 and
				// 13.
				for (int i = 0; i < monthsWithRenderers.size() && i < jobsSeriesColors.length; i++) {
					seriesColor.put(monthsWithRenderers.get(i), jobsSeriesColors[i]);
				}
				category = "ErrorCode";
				chartSeries.put("bar", monthsWithRenderers);
				// The last argument is true only for charts 12 and 13; it is passed straight to
				// retrieveChartData.
				data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1, false, "8, 5, null" + groupList, true);
				chart.generator(data, "12", null, seriesColor, null, automateSize, useDefColorsFrPieChart);
				data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1, false, "9, 5, null" + groupList, true);
				chart.generator(data, "13", null, seriesColor, null, automateSize, useDefColorsFrPieChart);
			} catch (Exception e) {
				logger.error("Error in filling chart.", e);
			}

			// Save the modified document
			template.save(new java.io.File(resultFile));
		} catch (Exception e) {
			// The empty-group check throws this type, so it gets a message of its own.
			if(e instanceof IllegalStateException) {
				logger.error("Error: there are no commcell groups associated to this user account.", e);
			} else {
				logger.error("Error in editing chart for monthly ppt.", e);
			}	
		}
	}

	// Fills the charts and tables of the EDC ppt
	@SuppressWarnings("unchecked")
	public void fillEDCInfo(RetrieveData rd) {
		// Fills the EDC deck from RptNBUPpt: charts 1 to 10, each from its own argument string, a
		// client count placeholder on slide6 and the storage device table on slide9. Only the
		// table step has its own try. Any other failure jumps to the outer catch, and then the
		// file is not saved. useDefColorsFrPieChart is true for every chart, and automateSize is
		// switched on for chart 2 only.
		try {
			// Open the existing document
			PresentationMLPackage template = (PresentationMLPackage) PresentationMLPackage.load(new File(resultFile));
			LinkedHashMap<String, ArrayList<String>> chartSeries = new LinkedHashMap<String, ArrayList<String>>();
			ArrayList<String> colNames = new ArrayList<String>();
			MultipleAxisChart chart = new MultipleAxisChart(template);
			HashMap<String, Integer> seriesProps = new HashMap<String, Integer>();
			HashMap<String, String> seriesColor = new HashMap<String, String>();
			HashMap<String, String> seriesColorForGlobal = new HashMap<String, String>();
			HashMap<String, Object> placeHoldersToReplace = new HashMap<String, Object>();
			boolean metricsQuery = false;
			boolean setCommUnid = false;
			boolean automateSize = false;
			boolean useDefColorsFrPieChart = true;
			int chartNo = 1;
			String slideName = "";
			String rptName = "RptNBUPpt";

			String category = "OS";
			colNames = new ArrayList<String>();
			chartSeries = new LinkedHashMap<String, ArrayList<String>>();
			colNames.add("PercentageOfDataProtected");
			chartSeries.put("pie", colNames);
			HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1, false,
					"3", false);
			seriesProps = new HashMap<String, Integer>();
			// new Integer(chartNo).toString() gives the plain chart id, "1" here.
			chart.generator(data, new Integer(chartNo).toString(), seriesProps, seriesColor, null, automateSize,
					useDefColorsFrPieChart);

			chartNo = 2;
			category = "Param";
			automateSize = true;
			colNames = new ArrayList<String>();
			chartSeries = new LinkedHashMap<String, ArrayList<String>>();
			colNames.add("Backup Jobs");
			chartSeries.put("pie", colNames);
			data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1, false, "4", false);
			seriesProps = new HashMap<String, Integer>();
			seriesColor = new HashMap<String, String>();
			// The Success and Failed slices of chart 2 get fixed colors; other slices get none
			// from this map.
			seriesColor.put("Success", "4AAE2A");
			seriesColor.put("Failed", "CF2B25");
			chart.generator(data, new Integer(chartNo).toString(), seriesProps, seriesColor, null, automateSize,
					useDefColorsFrPieChart);
			automateSize = false;

			chartNo = 3;
			category = "Job";
			colNames = new ArrayList<String>();
			chartSeries = new LinkedHashMap<String, ArrayList<String>>();
			colNames.add("Throughput(MB/sec)");
			chartSeries.put("bar", colNames);
			data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1, false, "5", false);
			seriesProps = new HashMap<String, Integer>();
			// This empty map is reused by every later chart in the method, since seriesColor is
			// not replaced again.
			seriesColor = new HashMap<String, String>();
			chart.generator(data, new Integer(chartNo).toString(), seriesProps, seriesColor, null, automateSize,
					useDefColorsFrPieChart);

			chartNo = 4;
			category = "Job";
			colNames = new ArrayList<String>();
			chartSeries = new LinkedHashMap<String, ArrayList<String>>();
			colNames.add("Duration(Hrs)");
			chartSeries.put("bar", colNames);
			data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1, false, "6", false);
			seriesProps = new HashMap<String, Integer>();
			chart.generator(data, new Integer(chartNo).toString(), seriesProps, seriesColor, null, automateSize,
					useDefColorsFrPieChart);

			chartNo = 5;
			category = "Job";
			colNames = new ArrayList<String>();
			chartSeries = new LinkedHashMap<String, ArrayList<String>>();
			colNames.add("Throughput(MB/sec)");
			chartSeries.put("bar", colNames);
			data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1, false, "8", false);
			seriesProps = new HashMap<String, Integer>();
			chart.generator(data, new Integer(chartNo).toString(), seriesProps, seriesColor, null, automateSize,
					useDefColorsFrPieChart);

			chartNo = 6;
			category = "ClientName";
			colNames = new ArrayList<String>();
			chartSeries = new LinkedHashMap<String, ArrayList<String>>();
			colNames.add("FailuresCount");
			chartSeries.put("bar", colNames);
			data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1, false, "9", false);
			seriesProps = new HashMap<String, Integer>();
			chart.generator(data, new Integer(chartNo).toString(), seriesProps, seriesColor, null, automateSize,
					useDefColorsFrPieChart);

			colNames = new ArrayList<String>();
			colNames.add("ClientCount");
			String clientCount = "";
			// Each returned row overwrites clientCount, so the last row's value is used. When no
			// rows come back, the initial value stays.
			for (HashMap<String, String> clientCnt : rd.retriveAdoptionData(colNames, rptName, setCommUnid, false, -1,
					"10", -1)) {
				clientCount = clientCnt.get("ClientCount");
			}
			placeHoldersToReplace.put("#totalClientCount#", clientCount);
			String s = "/ppt/slides/slide6.xml";
			SlidePart p = (SlidePart) template.getParts().get(new PartName(s));
			// Plain replacement of #totalClientCount# in the first run that contains it; the value
			// must be a String.
			replaceKeyValue(p, placeHoldersToReplace, false, false);

			chartNo = 7;
			category = "ClientName";
			colNames = new ArrayList<String>();
			chartSeries = new LinkedHashMap<String, ArrayList<String>>();
			colNames.add("Throughput");
			chartSeries.put("bar", colNames);
			data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1, false, "11", false);
			seriesProps = new HashMap<String, Integer>();
			chart.generator(data, new Integer(chartNo).toString(), seriesProps, seriesColor, null, automateSize,
					useDefColorsFrPieChart);

			chartNo = 8;
			category = "ClientName";
			colNames = new ArrayList<String>();
			chartSeries = new LinkedHashMap<String, ArrayList<String>>();
			colNames.add("TotalAppSizeGB");
			chartSeries.put("bar", colNames);
			data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1, false, "12", false);
			seriesProps = new HashMap<String, Integer>();
			chart.generator(data, new Integer(chartNo).toString(), seriesProps, seriesColor, null, automateSize,
					useDefColorsFrPieChart);

			try {
				colNames = new ArrayList<String>();
				colNames.add("Type");
				colNames.add("Name");
				colNames.add("Online");
				colNames.add("Model");
				colNames.add("Serial Number");
				colNames.add("Firmware Revision");
				slideName = "slide9.xml";
				p = (SlidePart) template.getParts().get(new PartName("/ppt/slides/" + slideName));
				ArrayList<HashMap<String, String>> dataFrmDB = rd.retriveAdoptionData(colNames, rptName, setCommUnid,
						false, -1, "13", -1);

				ArrayList<String> columnsToSpan = new ArrayList<String>();
				// Equal Type values in consecutive rows are merged into one tall cell.
				columnsToSpan.add("Type");
				// deleting the table if there is no data
				boolean deleteTableInCaseNoData = true;
				// Passing true removes the table frame from slide9 when the query returns no rows.
				fillTable(p, "", dataFrmDB, columnsToSpan, deleteTableInCaseNoData);
			} catch (Exception e) {
				logger.error("Error in filling storage devices table for quarterly ppt.", e);
			}

			chartNo = 9;
			category = "OS";
			colNames = new ArrayList<String>();
			chartSeries = new LinkedHashMap<String, ArrayList<String>>();
			colNames.add("Clients");
			chartSeries.put("pie", colNames);
			data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1, false, "14", false);
			seriesProps = new HashMap<String, Integer>();
			chart.generator(data, new Integer(chartNo).toString(), seriesProps, seriesColor, null, automateSize,
					useDefColorsFrPieChart);

			chartNo = 10;
			category = "OS";
			colNames = new ArrayList<String>();
			chartSeries = new LinkedHashMap<String, ArrayList<String>>();
			colNames.add("TotalAppSizeGB");
			chartSeries.put("pie", colNames);
			data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1, false, "15", false);
			seriesProps = new HashMap<String, Integer>();
			chart.generator(data, new Integer(chartNo).toString(), seriesProps, seriesColor, null, automateSize,
					useDefColorsFrPieChart);

			// Save the modified document
			template.save(new java.io.File(resultFile));
		} catch (Exception e) {
			logger.error("Error in editing chart for monthly ppt.", e);
		}
	}
	
	// Fills the charts, tables and placeholders of the quarterly ppt
	@SuppressWarnings("unchecked")
	public void quarterlyPPTData(RetrieveData rd) {
		// Fills the quarterly deck: the slide13 paragraphs, charts 1, 2, 4 to 12 and 14 to 18, and
		// the tables on slides 49 and 50. It then saves and calls fillQBRDataFromProfileDashboard,
		// which reloads the saved file. Every step has its own try, so a failing step leaves the
		// others filled; the chart steps log only the exception text. Argument strings join a
		// section number, the from and to months, and for some charts a trailing 1 or 2, so months
		// 1 and 3 give "2, 1, 3, 1" for chart 1.
		try {
			// Open the existing document
			PresentationMLPackage template = (PresentationMLPackage) PresentationMLPackage.load(new File(resultFile));
			LinkedHashMap<String, ArrayList<String>> chartSeries = new LinkedHashMap<String, ArrayList<String>>();
			ArrayList<String> colNames = new ArrayList<String>();
			ArrayList<HashMap<String, String>> adoptionData = new ArrayList<HashMap<String, String>>();
			MultipleAxisChart chart = new MultipleAxisChart(template);
			HashMap<String, Integer> seriesProps = new HashMap<String, Integer>();
			HashMap<String, String> seriesColor = new HashMap<String, String>();
			// setCommUnid is true only when rd.getCommUniId() is positive. It is passed to every
			// query in this method.
			boolean setCommUnid = rd.getCommUniId() > 0 ? true : false;
			boolean automateSize = false;
			boolean useDefColorsFrPieChart = true;
			String chartNo = "";
			String slideNo = "";
			String rptName = "RptQuarterlyPptData";
			String param_timeFrame = LegacyRequestUtil.getParameter(PARAM_FromMonth, "0") + ", "
									+ LegacyRequestUtil.getParameter(PARAM_ToMonth, "0");
			// One instance serves charts 7 and 8, so both charts ask the same ColorAssigner for
			// the color of each agent name.
			ColorAssigner<String> colorAssignerForBackupUsageChart = new ColorAssigner<>();
			try {
				slideNo = "13";
				String partName = "/ppt/slides/slide" + slideNo + ".xml";
				SlidePart slidePart = (SlidePart) template.getParts().get(new PartName(partName));
				colNames = new ArrayList<String>();
				colNames.add("QuarterName");
				colNames.add("ClientsProtected");
				colNames.add("SuccessRate");
				colNames.add("JobCount");
				colNames.add("DataProtected");
				adoptionData = rd.retriveAdoptionData(colNames, rptName, setCommUnid, false, -1,
						"0, " + param_timeFrame, -1);
				// False means a paragraph is replicated when it holds any one of the row's
				// placeholders.
				Boolean shouldAllPlaceholdersExistInParagraph = false;
				// Each slide13 paragraph holding a placeholder is replaced by one copy per
				// returned row.
				replicateParagraphAndReplacePlaceholders(slidePart, adoptionData, shouldAllPlaceholdersExistInParagraph);
			} catch (Exception e) {
				logger.error("Error in filling data on slide " + slideNo + " in the quarterly PPT. ", e);
			}
			try {
				// for Column Chart and Line Chart
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				seriesProps = new HashMap<String, Integer>();
				seriesColor = new HashMap<String, String>();

				chartNo = "1";
				String category = "Month";
				colNames.add("Total Jobs");
				chartSeries.put("bar", colNames);
				colNames = new ArrayList<String>();
				colNames.add("Failure %<Percentage>");
				chartSeries.put("line", colNames);
				seriesColor.put("Total Jobs", "FFCC99");
				seriesColor.put("Failure %<Percentage>", "5900B3");
				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1,
						setCommUnid, "2, " + param_timeFrame + ", 1", false);
				chart.generator(data, chartNo, seriesProps, seriesColor, null, automateSize, useDefColorsFrPieChart);
			} catch (Exception e) {
				logger.error("Error in editing chart " + chartNo + " in the Quarterly Report" + e);
			}
			try {
				// for Line Chart
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				seriesProps = new HashMap<String, Integer>();
				seriesColor = new HashMap<String, String>();

				chartNo = "2";
				String category = "Month";
				colNames.add("Success Rate (%)<Percentage>");
				chartSeries.put("line", colNames);
				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1,
						setCommUnid, "3, " + param_timeFrame, false);
				chart.generator(data, chartNo, seriesProps, seriesColor, null, automateSize, useDefColorsFrPieChart);
			} catch (Exception e) {
				logger.error("Error in editing chart " + chartNo + " in the Quarterly Report" + e);
			}
			try {
				// for Pie Chart
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				seriesProps = new HashMap<String, Integer>();
				seriesColor = new HashMap<String, String>();

				chartNo = "4";
				String category = "Category";
				colNames.add("Savings");
				chartSeries.put("pie", colNames);
				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1,
						setCommUnid, "4, " + param_timeFrame + ", 1", false);
				chart.generator(data, chartNo, seriesProps, seriesColor, null, automateSize, useDefColorsFrPieChart);
			} catch (Exception e) {
				logger.error("Error in editing chart " + chartNo + " in the Quarterly Report" + e);
			}
			try {
				// for Column Chart and Line Chart
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				seriesProps = new HashMap<String, Integer>();
				seriesColor = new HashMap<String, String>();

				chartNo = "5";
				String category = "Month";
				colNames.add("Total Jobs");
				chartSeries.put("bar", colNames);
				colNames = new ArrayList<String>();
				colNames.add("Failure %<Percentage>");
				chartSeries.put("line", colNames);
				seriesColor.put("Total Jobs", "FFCC99");
				seriesColor.put("Failure %<Percentage>", "5900B3");
				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1,
						setCommUnid, "2, " + param_timeFrame, false);
				chart.generator(data, chartNo, seriesProps, seriesColor, null, automateSize, useDefColorsFrPieChart);
			} catch (Exception e) {
				logger.error("Error in editing chart " + chartNo + " in the Quarterly Report" + e);
			}
			try {
				// for Column chart
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				seriesProps = new HashMap<String, Integer>();
				seriesColor = new HashMap<String, String>();

				chartNo = "6";
				String category = "Month";
				colNames.add("Successful");
				colNames.add("Failed");
				colNames.add("Partial Success");
				colNames.add("Killed");
				colNames.add("Total Jobs");
				chartSeries.put("bar", colNames);
				seriesColor.put("Successful", "4AAE2A");
				seriesColor.put("Failed", "CF2B25");
				seriesColor.put("Partial Success", "FF9900");
				seriesColor.put("Killed", "BDBDBD");
				seriesColor.put("Total Jobs", "6F9CDB");

				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1,
						setCommUnid, "5, " + param_timeFrame + ", 1", false);
				chart.generator(data, chartNo, seriesProps, seriesColor, null, automateSize, useDefColorsFrPieChart);
			} catch (Exception e) {
				logger.error("Error in editing chart " + chartNo + " in the Quarterly Report" + e);
			}
			try {
				// for Pie Chart
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				seriesProps = new HashMap<String, Integer>();
				chartNo = "7";
				String category = "Agent";
				colNames.add("Backup Size (TB)");
				chartSeries.put("pie", colNames);
				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1,
						setCommUnid, "6, " + param_timeFrame + ", 1", false);
				// Without data or categories, the generator is not called and the chart keeps the
				// values it already has.
				if (data != null && data.get("category") != null) {
					seriesColor = getSeriesColorsForBackupUsageChart(
							colorAssignerForBackupUsageChart, (ArrayList<String>) data.get("category"));
					chart.generator(data, chartNo, seriesProps, seriesColor, null, automateSize,
							useDefColorsFrPieChart);
				} else {
					logger.error("The database returned no data");
				}
			} catch (Exception e) {
				logger.error("Error in editing chart " + chartNo + " in the Quarterly Report" + e);
			}
			try {
				// for Pie Chart
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				seriesProps = new HashMap<String, Integer>();

				chartNo = "8";
				String category = "Agent";
				colNames.add("Backup Size (TB)");
				chartSeries.put("pie", colNames);
				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1,
						setCommUnid, "6, " + param_timeFrame + ", 2", false);
				if (data != null && data.get("category") != null) {
					seriesColor = getSeriesColorsForBackupUsageChart(
							colorAssignerForBackupUsageChart, (ArrayList<String>) data.get("category"));
					chart.generator(data, chartNo, seriesProps, seriesColor, null, automateSize,
							useDefColorsFrPieChart);
				} else {
					logger.error("The database returned no data");
				}
			} catch (Exception e) {
				logger.error("Error in editing chart " + chartNo + " in the Quarterly Report" + e);
			}
			try {
				// for Column Chart
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				seriesProps = new HashMap<String, Integer>();
				seriesColor = new HashMap<String, String>();

				chartNo = "9";
				String category = "License Type";
				colNames.add("Used");
				colNames.add("Unused");
				chartSeries.put("bar", colNames);
				colNames = new ArrayList<String>();
				colNames.add("Total");
				colNames.add("Loaned Capacity");
				chartSeries.put("line", colNames);
				colNames = new ArrayList<String>();
				colNames.add("Percent Used");
				// A third series group named hidden carries Percent Used to the generator; the
				// color map has no entry for it.
				chartSeries.put("hidden", colNames);
				seriesColor.put("Used", "49b5d2");
				seriesColor.put("Unused", "99d9ea");
				seriesColor.put("Loaned Capacity", "3b94ab");
				seriesColor.put("Total", "1a6174");

				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1,
						setCommUnid, "15, " + param_timeFrame, false);
				chart.generator(data, chartNo, seriesProps, seriesColor, null, automateSize, useDefColorsFrPieChart);
			} catch (Exception e) {
				logger.error("Error in editing chart " + chartNo + " in the Quarterly Report" + e);
			}
			try {
				// Division of data for creation of 3 charts.
				seriesProps = new HashMap<String, Integer>();
				seriesColor = new HashMap<String, String>();
				// One query feeds charts 10, 11 and 12. Each gets its own data map holding the
				// shared categories, one bar series and the matching line series.
				HashMap<String, Object> chartData = new HashMap<String, Object>();
				HashMap<String, LinkedHashMap<String, String>> barData = new LinkedHashMap<String, LinkedHashMap<String, String>>();
				HashMap<String, LinkedHashMap<String, String>> lineData = new LinkedHashMap<String, LinkedHashMap<String, String>>();
				String barSeriesName = "";
				String lineSeriesName = "";

				// Get the data for capacity growth.
				String category = "Month";
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				colNames.add("Backup Size (TB)");
				colNames.add("Replication Size (TB)");
				colNames.add("Snapshot Size (TB)");
				chartSeries.put("bar", colNames);
				colNames = new ArrayList<String>();
				colNames.add("Backup Purchased (TB)");
				colNames.add("Replication Purchased (TB)");
				colNames.add("Snapshot Purchased (TB)");
				chartSeries.put("line", colNames);
				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1,
						setCommUnid, "7, " + param_timeFrame, false);
				// Create chart with backup size capacity.
				try {
					chartNo = "10";
					barSeriesName = "Backup Size (TB)";
					lineSeriesName = "Backup Purchased (TB)";
					chartData = new HashMap<String, Object>();
					barData = new LinkedHashMap<String, LinkedHashMap<String, String>>();
					lineData = new LinkedHashMap<String, LinkedHashMap<String, String>>();
					chartData.put("category", data.get("category"));
					// The casts require the returned bar and line maps to be LinkedHashMaps; any
					// other type throws ClassCastException, which is caught per chart.
					barData.put(barSeriesName,
							((LinkedHashMap<String, LinkedHashMap<String, String>>) data.get("bar")).get(barSeriesName));
					lineData.put(lineSeriesName, ((LinkedHashMap<String, LinkedHashMap<String, String>>) data
							.get("line")).get(lineSeriesName));
					chartData.put("bar", barData);
					chartData.put("line", lineData);
					chart.generator(chartData, chartNo, seriesProps, seriesColor, null, automateSize,
							useDefColorsFrPieChart);
				} catch (Exception e) {
					logger.error("Error in editing chart " + chartNo + " in the Quarterly Report" + e);
				}
				// Create chart with replication size capacity.
				try {
					chartNo = "11";
					barSeriesName = "Replication Size (TB)";
					lineSeriesName = "Replication Purchased (TB)";
					chartData = new HashMap<String, Object>();
					barData = new LinkedHashMap<String, LinkedHashMap<String, String>>();
					lineData = new LinkedHashMap<String, LinkedHashMap<String, String>>();
					chartData.put("category", data.get("category"));
					barData.put(barSeriesName,
							((LinkedHashMap<String, LinkedHashMap<String, String>>) data.get("bar")).get(barSeriesName));
					lineData.put(lineSeriesName, ((LinkedHashMap<String, LinkedHashMap<String, String>>) data
							.get("line")).get(lineSeriesName));
					chartData.put("bar", barData);
					chartData.put("line", lineData);
					chart.generator(chartData, chartNo, seriesProps, seriesColor, null, automateSize,
							useDefColorsFrPieChart);
				} catch (Exception e) {
					logger.error("Error in editing chart " + chartNo + " in the Quarterly Report" + e);
				}
				// Create chart with snapshot size capacity.
				try {
					chartNo = "12";
					barSeriesName = "Snapshot Size (TB)";
					lineSeriesName = "Snapshot Purchased (TB)";
					chartData = new HashMap<String, Object>();
					barData = new LinkedHashMap<String, LinkedHashMap<String, String>>();
					lineData = new LinkedHashMap<String, LinkedHashMap<String, String>>();
					chartData.put("category", data.get("category"));
					barData.put(barSeriesName, ((LinkedHashMap<String, LinkedHashMap<String, String>>) data.get("bar"))
							.get(barSeriesName));
					lineData.put(lineSeriesName, ((LinkedHashMap<String, LinkedHashMap<String, String>>) data
							.get("line")).get(lineSeriesName));
					chartData.put("bar", barData);
					chartData.put("line", lineData);
					chart.generator(chartData, chartNo, seriesProps, seriesColor, null, automateSize,
							useDefColorsFrPieChart);
				} catch (Exception e) {
					logger.error("Error in editing chart " + chartNo + " in the Quarterly Report" + e);
				}

			} catch (Exception e) {
				logger.error("Error in editing capacity grrowth charts in the Quarterly Report" + e);
			}
			try {
				// for Line with dual axis
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				seriesProps = new HashMap<String, Integer>();
				seriesColor = new HashMap<String, String>();
				chartNo = "14";
				String category = "Library";
				colNames.add("Space Occupied (PB)");
				colNames.add("Space Left (PB)");
				colNames.add("Capacity (PB)");
				chartSeries.put("bar", colNames);
				colNames = new ArrayList<String>();
				colNames.add("Percentage Free<Percentage>");
				chartSeries.put("line", colNames);
				seriesColor.put("Space Occupied (PB)", "bb1009");
				seriesColor.put("Space Left (PB)", "f18b7c");
				seriesColor.put("Capacity (PB)", "851019");
				seriesColor.put("Percentage Free<Percentage>", "6f9b80");
				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1,
						setCommUnid, "8, " + param_timeFrame, false);
				chart.generator(data, chartNo, seriesProps, seriesColor, null, automateSize, useDefColorsFrPieChart);
			} catch (Exception e) {
				logger.error("Error in editing chart " + chartNo + " in the Quarterly Report" + e);
			}
			try {
				// for Column Chart
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				seriesProps = new HashMap<String, Integer>();
				seriesColor = new HashMap<String, String>();

				chartNo = "15";
				String category = "Library";
				colNames.add("Consumed Space (PB)");
				colNames.add("Size After 6 Months (PB)");
				colNames.add("Size After 12 Months (PB)");
				colNames.add("Size After 18 Months (PB)");
				chartSeries.put("bar", colNames);
				seriesColor.put("Consumed Space (PB)", "9cb806");
				seriesColor.put("Size After 6 Months (PB)", "fef764");
				seriesColor.put("Size After 12 Months (PB)", "f89c12");
				seriesColor.put("Size After 18 Months (PB)", "f23c06");

				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1,
						setCommUnid, "9, " + param_timeFrame, false);
				chart.generator(data, chartNo, seriesProps, seriesColor, null, automateSize, useDefColorsFrPieChart);
			} catch (Exception e) {
				logger.error("Error in editing chart " + chartNo + " in the Quarterly Report" + e);
			}
			try {
				// for Trend Chart
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				seriesProps = new HashMap<String, Integer>();
				seriesColor = new HashMap<String, String>();

				chartNo = "17";
				String category = "Category";
				colNames.add("Size (TB)<SizeTB>");
				chartSeries.put("bar", colNames);
				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1,
						setCommUnid, "10, " + param_timeFrame, false);
				chart.generator(data, chartNo, seriesProps, seriesColor, null, automateSize, useDefColorsFrPieChart);
			} catch (Exception e) {
				logger.error("Error in editing chart " + chartNo + " in the Quarterly Report" + e);
			}
			try {
				// for Pie Chart
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				seriesProps = new HashMap<String, Integer>();
				seriesColor = new HashMap<String, String>();
				chartNo = "16";
				String category = "Category";
				colNames.add("Savings");
				chartSeries.put("pie", colNames);
				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1,
						setCommUnid, "11, " + param_timeFrame, false);
				chart.generator(data, chartNo, seriesProps, seriesColor, null, automateSize, useDefColorsFrPieChart);
			} catch (Exception e) {
				logger.error("Error in editing chart " + chartNo + " in the Quarterly Report" + e);
			}
			try {
				// for Trend Chart
				colNames = new ArrayList<String>();
				chartSeries = new LinkedHashMap<String, ArrayList<String>>();
				seriesProps = new HashMap<String, Integer>();
				seriesColor = new HashMap<String, String>();

				chartNo = "18";
				String category = "Storage Policy Copy";
				colNames.add("Dedupe Ratio (%)<Percentage>");
				chartSeries.put("bar", colNames);
				colNames = new ArrayList<String>();
				colNames.add("Dedupe Ratio<RatioToOne>");
				chartSeries.put("line", colNames);
				seriesColor.put("Dedupe Ratio (%)", "6a90a9");
				seriesColor.put("Dedupe Ratio", "002e43");

				HashMap<String, Object> data = rd.retrieveChartData(category, chartSeries, rptName, false, -1, -1,
						setCommUnid, "12, " + param_timeFrame, false);
				chart.generator(data, chartNo, seriesProps, seriesColor, null, automateSize, useDefColorsFrPieChart);
			} catch (Exception e) {
				logger.error("Error in editing chart " + chartNo + " in the Quarterly Report" + e);
			}
			try {
				// for the table on slide 49
				colNames = new ArrayList<String>();
				colNames.add("Storage Policy");
				colNames.add("Copy");
				colNames.add("Application Size");
				colNames.add("Size On Media");
				colNames.add("Dedupe Ratio (%)");
				slideNo = "49";
				SlidePart slidePart = (SlidePart) template.getParts().get(new PartName("/ppt/slides/slide" + slideNo + ".xml"));
				adoptionData = rd.retriveAdoptionData(colNames, rptName, setCommUnid, false, -1,
						"13, " + param_timeFrame, -1);
				// Null means no column is merged, and false keeps the table unchanged when no rows
				// come back.
				ArrayList<String> columnsToSpan = null;
				// keep the table even if there is no data
				boolean deleteTableInCaseNoData = false;
				fillTable(slidePart, "", adoptionData, columnsToSpan, deleteTableInCaseNoData);
			} catch (Exception e) {
				logger.error("Error in editing table in slide " + slideNo + ". ", e);
			}

			try {
				// for the table on slide 50
				colNames = new ArrayList<String>();
				colNames.add("Media Agent");
				colNames.add("Index Cache Path");
				colNames.add("Total Capacity");
				colNames.add("Disk Usage");
				colNames.add("Free Disk Space");
				colNames.add("Free Disk Space (%)");
				slideNo = "50";
				SlidePart slidePart = (SlidePart) template.getParts().get(new PartName("/ppt/slides/slide" + slideNo + ".xml"));
				adoptionData = rd.retriveAdoptionData(colNames, rptName, setCommUnid, false, -1,
						"14, " + param_timeFrame, -1);
				ArrayList<String> columnsToSpan = null;
				// keep the table even if there is no data
				boolean deleteTableInCaseNoData = false;
				fillTable(slidePart, "", adoptionData, columnsToSpan, deleteTableInCaseNoData);
			} catch (Exception e) {
				logger.error("Error in editing table in slide " + slideNo + ". ", e);
			}
			// Save the modified document
			template.save(new java.io.File(resultFile));
			// Calling the method to fill profile data
			fillQBRDataFromProfileDashboard(rd);
		} catch (Exception e) {
			logger.error("Error in editing the quarterly ppt.", e);
		}
	}
	
	//Method to return the series colors for the backup usage charts
	private HashMap<String, String> getSeriesColorsForBackupUsageChart(ColorAssigner<String> colorAssignerForBackupUsageChart, List<String> seriesNames) {
		// Keys each series name to the color its agent name gets from the ColorAssigner. The agent
		// name drops the last hyphen, the character just before it and everything after it, so
		// "File System - Site A" gives "File System". A name that starts with a hyphen makes
		// substring throw, which the calling step logs. A null assigner is replaced by a fresh one
		// local to this call, so its colors are not shared with other calls.
		Map<String, String> seriesColor = new HashMap<>();
		if(seriesNames != null && !seriesNames.isEmpty()) {
			if(colorAssignerForBackupUsageChart == null) {
				colorAssignerForBackupUsageChart = new ColorAssigner<>();
			}
			String agentName;
			for(String seriesName : seriesNames) {
				if(seriesName.contains("-")) {
					agentName = seriesName.substring(0, seriesName.lastIndexOf('-') - 1);
				} else {
					agentName = seriesName;
				}
				seriesColor.put(seriesName, colorAssignerForBackupUsageChart.getOrAssignColor(agentName));
			}
		}
		// The map is created as a HashMap, so the cast holds.
		return (HashMap<String, String>) seriesColor;
	}
	
	//Method to fill the profile dashboard data of the commcell group in the quarterly ppt
	private void fillQBRDataFromProfileDashboard(RetrieveData rd) {
		// Returns without loading the file when no profile group id is found. The lookup logs its
		// reason, and this method logs once more.
		Integer profileCCGroupId = getCCGroupIdForProfileData(rd.getCommUniId(), rd.getCcGroupId());
		if(profileCCGroupId == null) {
			logger.error("Could not fill profile data in the QBR PPT");
			return;
		}
		try {
			// Open the existing document
			PresentationMLPackage template = (PresentationMLPackage) PresentationMLPackage.load(new File(resultFile));
			ArrayList<String> colNames = new ArrayList<String>();
			ArrayList<HashMap<String, String>> adoptionData = new ArrayList<HashMap<String, String>>();
			boolean setCommUnid = rd.getCommUniId() > 0 ? true : false;
			String slideNo = "";
			String rptName = "RptQuarterlyPptCsData";
			// Since we want to get data from the Customer Support Database
			rd.setUseCSDB(true);
			// Arguments start with the profile group id and the commUniId, followed by a section
			// number and the time frame. Group 42, id 7, section 2 and months 1 to 3 give "42, 7,
			// 2, 1, 3".
			String spParams = profileCCGroupId + ", " + rd.getCommUniId();
			String param_timeFrame = LegacyRequestUtil.getParameter(PARAM_FromMonth, "0") + ", "
									+ LegacyRequestUtil.getParameter(PARAM_ToMonth, "0");
			// slide6
			// slide7
			try {
				// slide6 is filled twice, once per column. Each pass touches only the paragraphs
				// holding that column's placeholder, such as #CustomerObjective#. With no rows
				// nothing matches, and the placeholder text stays on the slide.
				slideNo = "6";
				String partName = "/ppt/slides/slide" + slideNo + ".xml";
				SlidePart slidePart = (SlidePart) template.getParts().get(new PartName(partName));
				colNames = new ArrayList<String>();
				colNames.add("CustomerObjective");
				adoptionData = rd.retriveAdoptionData(colNames, rptName, setCommUnid, false, -1, 
						spParams + ", 1, " + param_timeFrame, -1);
				Boolean shouldAllPlaceholdersExistInParagraph = false;
				replicateParagraphAndReplacePlaceholders(slidePart, adoptionData, shouldAllPlaceholdersExistInParagraph);
			} catch (Exception e) {
				logger.error("Error in editing profile data in slide " + slideNo + " in the quarterly PPT. " + e);
			}
			try {
				slideNo = "6";
				String partName = "/ppt/slides/slide" + slideNo + ".xml";
				SlidePart slidePart = (SlidePart) template.getParts().get(new PartName(partName));
				colNames = new ArrayList<String>();
				colNames.add("CriticalSuccessFactor");
				adoptionData = rd.retriveAdoptionData(colNames, rptName, setCommUnid, false, -1,
						spParams + ", 2, " + param_timeFrame, -1);
				Boolean shouldAllPlaceholdersExistInParagraph = false;
				replicateParagraphAndReplacePlaceholders(slidePart, adoptionData, shouldAllPlaceholdersExistInParagraph);
			} catch (Exception e) {
				logger.error("Error in editing profile data in slide " + slideNo + " in the quarterly PPT. " + e);
			}
			try {
				slideNo = "7";
				String partName = "/ppt/slides/slide" + slideNo + ".xml";
				SlidePart slidePart = (SlidePart) template.getParts().get(new PartName(partName));
				colNames = new ArrayList<String>();
				colNames.add("KeyInitiative");
				adoptionData = rd.retriveAdoptionData(colNames, rptName, setCommUnid, false, -1, 
						spParams + ", 3, " + param_timeFrame, -1);
				Boolean shouldAllPlaceholdersExistInParagraph = false;
				replicateParagraphAndReplacePlaceholders(slidePart, adoptionData, shouldAllPlaceholdersExistInParagraph);
			} catch (Exception e) {
				logger.error("Error in editing profile data in slide " + slideNo + " in the quarterly PPT. " + e);
			}
			// slide8
			try {
				// slide8 takes four placeholder lists, one query for each of the sections 4 to 7.
				slideNo = "8";
				String partName = "/ppt/slides/slide" + slideNo + ".xml";
				SlidePart slidePart = (SlidePart) template.getParts().get(new PartName(partName));
				colNames = new ArrayList<String>();
				colNames.add("ActiveProject");
				adoptionData = rd.retriveAdoptionData(colNames, rptName, setCommUnid, false, -1, 
						spParams + ", 4, " + param_timeFrame, -1);
				Boolean shouldAllPlaceholdersExistInParagraph = false;
				replicateParagraphAndReplacePlaceholders(slidePart, adoptionData, shouldAllPlaceholdersExistInParagraph);
			} catch (Exception e) {
				logger.error("Error in editing profile data in slide " + slideNo + " in the quarterly PPT. " + e);
			}
			try {
				slideNo = "8";
				String partName = "/ppt/slides/slide" + slideNo + ".xml";
				SlidePart slidePart = (SlidePart) template.getParts().get(new PartName(partName));
				colNames = new ArrayList<String>();
				colNames.add("ProjectOnHold");
				adoptionData = rd.retriveAdoptionData(colNames, rptName, setCommUnid, false, -1, 
						spParams + ", 5, " + param_timeFrame, -1);
				Boolean shouldAllPlaceholdersExistInParagraph = false;
				replicateParagraphAndReplacePlaceholders(slidePart, adoptionData, shouldAllPlaceholdersExistInParagraph);
			} catch (Exception e) {
				logger.error("Error in editing profile data in slide " + slideNo + " in the quarterly PPT. " + e);
			}
			try {
				slideNo = "8";
				String partName = "/ppt/slides/slide" + slideNo + ".xml";
				SlidePart slidePart = (SlidePart) template.getParts().get(new PartName(partName));
				colNames = new ArrayList<String>();
				colNames.add("ArchivedProject");
				adoptionData = rd.retriveAdoptionData(colNames, rptName, setCommUnid, false, -1, 
						spParams + ", 6, " + param_timeFrame, -1);
				Boolean shouldAllPlaceholdersExistInParagraph = false;
				replicateParagraphAndReplacePlaceholders(slidePart, adoptionData, shouldAllPlaceholdersExistInParagraph);
			} catch (Exception e) {
				logger.error("Error in editing profile data in slide " + slideNo + " in the quarterly PPT. " + e);
			}
			try {
				slideNo = "8";
				String partName = "/ppt/slides/slide" + slideNo + ".xml";
				SlidePart slidePart = (SlidePart) template.getParts().get(new PartName(partName));
				colNames = new ArrayList<String>();
				colNames.add("LongTermProject");
				adoptionData = rd.retriveAdoptionData(colNames, rptName, setCommUnid, false, -1, 
						spParams + ", 7, " + param_timeFrame, -1);
				Boolean shouldAllPlaceholdersExistInParagraph = false;
				replicateParagraphAndReplacePlaceholders(slidePart, adoptionData, shouldAllPlaceholdersExistInParagraph);
			} catch (Exception e) {
				logger.error("Error in editing profile data in slide " + slideNo + " in the quarterly PPT. " + e);
			}
			// slide10
			try {
				slideNo = "10";
				String partName = "/ppt/slides/slide10.xml";
				SlidePart slidePart = (SlidePart) template.getParts().get(new PartName(partName));
				colNames = new ArrayList<String>();
				colNames.add("Month");
				colNames.add("Task");
				adoptionData = rd.retriveAdoptionData(colNames, rptName, setCommUnid, false, -1, 
						spParams + ", 8, " + param_timeFrame, -1);
				ArrayList<String> columnsToSpan = new ArrayList<String>();
				// Equal Month values in consecutive rows are merged, so each month heads its tasks
				// once.
				columnsToSpan.add("Month");
				// keep the table even if there is no data
				boolean deleteTableInCaseNoData = false;
				fillTable(slidePart, "", adoptionData, columnsToSpan, deleteTableInCaseNoData);
			} catch (Exception e) {
				logger.error("Error in editing profile data in slide " + slideNo + " in the quarterly PPT. " + e);
			}
			// Saved over the file that quarterlyPPTData wrote.
			template.save(new java.io.File(resultFile));
		} catch (Exception e) {
			logger.error("Error in filling the profile data in the quarterly ppt.", e);
		}
	}
	
	//Method to get CCGroupId for getting the Profile Dashboard related details
	private Integer getCCGroupIdForProfileData(int commUniId, int ccGroupId) {
		// Returns the profile group id only when the info object has no error member, its
		// enabledProfile member reads as the string "true" and its ccGroupId is positive. Every
		// other outcome logs why and returns null. If the lookup throws, the empty JsonObject
		// created first is kept, so the error is logged and then the profile-not-enabled message
		// as well.
		Integer profileCCGroupId = null;
		JsonObject profileGroupInfo = new JsonObject();
		try {
			profileGroupInfo = SurveyUtils.GetProfileGroupInfo(commUniId, ccGroupId);
		} catch (Throwable e) {
			logger.error("Error while getting profile group information for commUniId ["
					+ commUniId + "], ccGroupId [" + ccGroupId + "] " + e);
		}
		if(profileGroupInfo != null && profileGroupInfo.get("error") == null) {
			if(profileGroupInfo.get("enabledProfile") != null 
					&& "true".equals(profileGroupInfo.get("enabledProfile").getAsString())) {
				if(profileGroupInfo.get("ccGroupId") != null && profileGroupInfo.get("ccGroupId").getAsInt() > 0) {
					profileCCGroupId = profileGroupInfo.get("ccGroupId").getAsInt();
				} else {
					logger.error("No Commcell group associations found for commUniId [" + commUniId + "], ccGroupId [" + ccGroupId + "]");
				}
			} else {
				logger.error("Profile not enabled for commUniId [" + commUniId + "], "
						+ "ccGroupId [" + ccGroupId + "]");
			}
		} else {
			logger.error("Unable to get profile group information for commUniId ["
					+ commUniId + "], ccGroupId [" + ccGroupId + "]");
		}
		return profileCCGroupId;
	}
	
	// Replicate the paragraph that has placeholders, and replace the placeholders in each replicate based on 
	// the list of HashMap: <placeHolder, replacement>
	public static void replicateParagraphAndReplacePlaceholders(
			SlidePart slidePart, ArrayList<HashMap<String, String>> placeHolderReplacementMapList,
			Boolean shouldAllPlaceholdersExistInParagraph) throws Docx4JException {
		
		// The placeholder names are the keys of the first map, each wrapped later as #name#. Every
		// matching paragraph gets one deep copy per map inserted right after it, each copy's
		// placeholders are replaced from its map, and the original is removed. Rows {Name: A} and
		// {Name: B} turn a paragraph "- #Name#" into "- A" followed by "- B". An empty list yields
		// no placeholders and, when any match is asked for, leaves the slide unchanged. A null
		// search result throws NullPointerException to the caller.
		Set<String> placeHoldersSet = new HashSet<>();
		// The placeholders are the keys of the first replacement map
		if (!placeHolderReplacementMapList.isEmpty()) {
			placeHoldersSet.addAll(placeHolderReplacementMapList.get(0).keySet());
		}
		// The keys are the paragraph objects themselves, so a paragraph holding several
		// placeholders is still replicated only once.
		HashMap<CTTextParagraph, CTTextBody> paragraphTextBodyPairs = findParagraphTextBodyPairsHavingPlaceholders(
				slidePart, placeHoldersSet, shouldAllPlaceholdersExistInParagraph);
		for (Map.Entry<CTTextParagraph, CTTextBody> paragraphTextBodyPair : paragraphTextBodyPairs.entrySet()) {
			CTTextParagraph paragraph = paragraphTextBodyPair.getKey();
			CTTextBody textBody = paragraphTextBodyPair.getValue();
			int newParagraphIndex = textBody.getP().indexOf(paragraph);
			for (HashMap<String, String> placeHolderAndReplacement : placeHolderReplacementMapList) {
				// Prior to every replication, place it in the next index (since the original paragraph is present in the current index)
				newParagraphIndex++;
				CTTextParagraph replicatedParagraph = replicateParagraphAndReturnReplica(
						paragraph, textBody, newParagraphIndex);
				replacePlaceholdersInParagraph(placeHolderAndReplacement, replicatedParagraph);
			}
			// At the end of the loop, the original paragraph, which was just a template for the replication should be deleted
			textBody.getP().remove(paragraph);
		}
	}
	
	// Returns pair of paragraphs with placeholders to their TextBodies, provided as a HashMap
	// Returns null if provided params are not valid
	public static HashMap<CTTextParagraph, CTTextBody> findParagraphTextBodyPairsHavingPlaceholders(
			SlidePart slidePart, Set<String> placeHolderTexts, Boolean shouldAllPlaceholdersExistInParagraph) throws Docx4JException {
		// Wraps each name in # and collects every paragraph that holds any, or all, of them as the
		// flag says. The search covers the slide's shapes and the notes and diagram parts related
		// to it. Each paragraph is mapped to its text body, so copies can be inserted next to it.
		// Returns null when the slide, its contents or its shape tree is missing.
		HashMap<CTTextParagraph, CTTextBody> paragraphTextBodyPairsHavingPlaceholders = new HashMap<>();
		if (slidePart != null && slidePart.getContents() != null
				&& ((org.pptx4j.pml.Sld) slidePart.getContents()).getCSld() != null
				&& ((org.pptx4j.pml.Sld) slidePart.getContents()).getCSld().getSpTree() != null
				&& ((org.pptx4j.pml.Sld) slidePart.getContents()).getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame() != null) {
			Set<String> placeHolders = new HashSet<>();
			for (String placeholderText : placeHolderTexts) {
				placeHolders.add("#" + placeholderText + "#");
			}
			List<CTTextBody> textBodiesInSlide = getTextBodiesInSlide(slidePart);
			for (CTTextBody textBody : textBodiesInSlide) {
				if (textBody != null && textBody.getP() != null) {
					List<CTTextParagraph> paragraphs = textBody.getP();
					for (CTTextParagraph paragraph : paragraphs) {
						if (tokensExistInParagraph(placeHolders, paragraph, shouldAllPlaceholdersExistInParagraph)) {
							paragraphTextBodyPairsHavingPlaceholders.put(paragraph, textBody);
						}
					}
				}
			}
			return paragraphTextBodyPairsHavingPlaceholders;
		}
		return null;
	}
	
	/**
	 * This method traverses the whole slide - all shapes and related items and returns all CTTextBody
	 * @param slidePart - the slidePart
	 * @return A list of all CTTextBody elements within the slide
	 * @throws Docx4JException
	 */
	private static List<CTTextBody> getTextBodiesInSlide(SlidePart slidePart) throws Docx4JException {
		// The slide's own text bodies come first. Related parts are visited one level deep only,
		// so parts linked only from a related part are not searched.
		List<CTTextBody> textBodies = new ArrayList<>();
		textBodies.addAll(getTextBodiesInObject(slidePart));
		// Add all related parts as well
		ArrayList<Part> relatedParts = getAllRelatedParts(slidePart);
		for (Part part : relatedParts) {
			textBodies.addAll(getTextBodiesInObject(part));
		}
		return textBodies;
	}
	
	/**
	 * This method can be used to get the text bodies within any type object. 
	 * Although we are looking for CTTextBody objects, we might need to traverse through
	 * several other object structures on the way to get to the CTTextBody elements.
	 * @param object - a part, the common slide data, a diagram data model, a shape or a drawing
	 * @return a list of all CTTextBody elements within the object, if any
	 * @throws Docx4JException 
	 */
	private static List<CTTextBody> getTextBodiesInObject(Object object) throws Docx4JException {
		// Dispatches on type: a part by its kind, slide data through its shape tree, diagram data
		// through each point's text, a shape through its text body, and a diagram drawing through
		// its shapes. Objects of any other type, group shapes and graphic frames among them, add
		// nothing, so text inside groups and tables is not collected.
		List<CTTextBody> textBodies = new ArrayList<>();
		if (object != null) {
			if (object instanceof Part) {
				textBodies.addAll(getTextBodiesInPart((Part) object));
			} else if (object instanceof CommonSlideData) {
				CommonSlideData commonSlideData = (CommonSlideData) object;
				if (commonSlideData.getSpTree() != null
						&& commonSlideData.getSpTree().getSpOrGrpSpOrGraphicFrame() != null) {
					for (Object obj : commonSlideData.getSpTree().getSpOrGrpSpOrGraphicFrame()) {
						textBodies.addAll(getTextBodiesInObject(obj));
					}
				}
			} else if (object instanceof CTDataModel) {
				CTDataModel dataModel = (CTDataModel)object;
				if (dataModel.getPtLst() != null && dataModel.getPtLst().getPt() != null) {
					for (CTPt pt : dataModel.getPtLst().getPt()) {
						if (pt != null && pt.getT() != null) {
							textBodies.add(pt.getT());
						}
					}
				}
			} else if (object instanceof Shape) {
				Shape shape = (Shape)object;
				if (shape.getTxBody() != null) {
					textBodies.add(shape.getTxBody());
				}
			} else if (object instanceof CTDrawing) {
				CTDrawing drawing = (CTDrawing)object;
				if (drawing.getSpTree() != null && drawing.getSpTree().getSpOrGrpSp() != null) {
					for (Object obj : drawing.getSpTree().getSpOrGrpSp()) {
						textBodies.addAll(getTextBodiesInObject(obj));
					}
				}
			}
		}
		return textBodies;
	}
	
	/**
	 * This method can be used to get the CTTextBody objects within any type of slide related part. 
	 * @param part - a slide, notes slide, diagram data or diagram drawing part
	 * @return a list of all CTTextBody elements within the part, if any
	 * @throws Docx4JException 
	 */
	private static List<CTTextBody> getTextBodiesInPart(Part part) throws Docx4JException {
		// Part kinds other than these four, such as layouts, charts and images, give an empty
		// list.
		List<CTTextBody> textBodies = new ArrayList<>();
		if (part != null) {
			if (part instanceof SlidePart) {
				SlidePart slidePart = (SlidePart) part;
				if (slidePart.getContents() != null 
						&& ((org.pptx4j.pml.Sld) slidePart.getContents()).getCSld() != null) {				
					CommonSlideData commonSlideData = ((org.pptx4j.pml.Sld) slidePart.getContents()).getCSld();
					textBodies.addAll(getTextBodiesInObject(commonSlideData));
				}
			} else if (part instanceof NotesSlidePart) {
				NotesSlidePart notesSlidePart = (NotesSlidePart) part;
				if (notesSlidePart.getContents() != null && ((Notes) notesSlidePart.getContents()).getCSld() != null) {
					CommonSlideData commonSlideData = ((Notes) notesSlidePart.getContents()).getCSld();
					textBodies.addAll(getTextBodiesInObject(commonSlideData));
				}
			} else if (part instanceof DiagramDataPart) {
				DiagramDataPart diagramDataPart = (DiagramDataPart) part;
				CTDataModel dataModel = diagramDataPart.getContents();
				textBodies.addAll(getTextBodiesInObject(dataModel));
			} else if (part instanceof DiagramDrawingPart) {
				DiagramDrawingPart drawingPart = (DiagramDrawingPart) part;
				Object object = drawingPart.getContents();
				if (object instanceof CTDrawing) {
					CTDrawing drawing = (CTDrawing)object;
					textBodies.addAll(getTextBodiesInObject(drawing));
				}
			}
		}
		return textBodies;
	}
	
	//Returns all the parts, that are related to the given part
	private static ArrayList<Part> getAllRelatedParts(Part part) {
		// A null entry in this list is skipped later by the null check in getTextBodiesInObject.
		ArrayList<Part> relatedParts = new ArrayList<>();
		if (part != null && part.getRelationshipsPart() != null 
				&& part.getRelationshipsPart().getRelationships() != null 
				&& part.getRelationshipsPart().getRelationships().getRelationship() != null) {
			for (Relationship relationship : part.getRelationshipsPart().getRelationships().getRelationship()) {
				Part relatedPart = part.getRelationshipsPart().getPart(relationship);
				relatedParts.add(relatedPart);
			}
		}
		return relatedParts;
	}
	
	// Replicates the paragraph passed as a parameter in the given parent TextBody, and places it in the paragraphIndex position in the TextBody
	// Returns the replica paragraph for further operation
	public static CTTextParagraph replicateParagraphAndReturnReplica(CTTextParagraph paragraph, CTTextBody textBody, int replicaIndex) {
		// The copy is made through the pptx4j JAXB context and inserted at replicaIndex, moving
		// the later paragraphs one place to the right. The index must lie between 0 and the
		// paragraph count.
		CTTextParagraph replica = new CTTextParagraph();
		replica = (CTTextParagraph) XmlUtils.deepCopy(paragraph, Context.jcPML);
		textBody.getP().add(replicaIndex, replica);
		return replica;
	}
		
	// Replaces all the placeholders (HashMap: <placeholder - replacement>) in the paragraph passed as a parameter
	public static void replacePlaceholdersInParagraph(HashMap<String, String> placeHoldersAndReplacements, CTTextParagraph paragraph) {
		// Replaces #key# with its value in each text field and regular run separately, matching
		// literally, and writes the text back after every key. A placeholder must lie inside a
		// single run to be replaced, although the match in getTextInParagraph joins the runs. A
		// null value makes String.replace throw NullPointerException, which reaches the caller's
		// catch.
		String textInParagraph = "";
		String replacedTextForParagraph = "";
		if (paragraph != null && paragraph.getEGTextRun() != null) {
			for (Object run : paragraph.getEGTextRun()) {
				if (run instanceof CTTextField && run != null) {
					textInParagraph = ((CTTextField) run).getT();
				} else if (run instanceof CTRegularTextRun && run != null) {
					textInParagraph = ((CTRegularTextRun) run).getT();
				} else {
					continue;
				}
				// Replace placeholder with replacements
				replacedTextForParagraph = textInParagraph;
				for (Map.Entry<String, String> placeHolderAndReplacement : placeHoldersAndReplacements.entrySet()) {
					String placeHolder = "#" + placeHolderAndReplacement.getKey() + "#";
					String replacement = placeHolderAndReplacement.getValue();
					replacedTextForParagraph = replacedTextForParagraph.replace(placeHolder, replacement);
					
					if (run instanceof CTTextField) {
						((CTTextField) run).setT(replacedTextForParagraph);
					} else {
						((CTRegularTextRun) run).setT(replacedTextForParagraph);
					}
				}
			}
		} else {
			return;
		}
	}
	
	// Finds if tokens(String) exists  in the paragraph provided
	// If shouldAllStringsExist is true, then all strings should be present in the provided paragraph and returns true only if so
	// If shouldAllStringsExist is false, then it returns true if atleast one string is present in the provided paragraph
	public static Boolean tokensExistInParagraph(Set<String> tokens, CTTextParagraph paragraph,
			Boolean shouldAllStringsExist) {
		// The runs are joined first, so a placeholder split over two runs still counts as present.
		String paragraphText = getTextInParagraph(paragraph);
		return tokensExistInText(tokens, paragraphText, shouldAllStringsExist);
	}
	
	// returns a String that has all the text present in the paragraph provided
	public static String getTextInParagraph(CTTextParagraph paragraph) {
		// Joins the text of fields and regular runs in their order; line breaks and other run
		// types add nothing.
		String text = "";
		if (paragraph != null && paragraph.getEGTextRun() != null) {
			for (Object run : paragraph.getEGTextRun()) {
				if (run instanceof CTTextField && run != null) {
					text += ((CTTextField) run).getT();
				} else if (run instanceof CTRegularTextRun && run != null) {
					text += ((CTRegularTextRun) run).getT();
				}
			}
		} else {
			return text;
		}
		return text;
	}

	// Finds if tokens(String) exists  in the text provided
	// If matchAll is true, then all strings should be present in the provided text and returns true only if so
	// If matchAll is false, then it returns true if atleast one string is present in the provided text
	public static boolean tokensExistInText(Set<String> tokens, String text, boolean matchAll) {
		// When CVCoreUtil.isNullOrEmpty reports the text or the token set as empty, the answer is
		// false. Otherwise the tokens {#A#, #B#} in the text "x #A#" give false with matchAll and
		// true without it.
		if (!CVCoreUtil.isNullOrEmpty(text) && !CVCoreUtil.isNullOrEmpty(tokens)) {
			if (matchAll) {
				return tokens.stream().allMatch(t -> text.contains(t));
			} else {
				return tokens.stream().anyMatch(t -> text.contains(t));
			}
		} else {
			return false;
		}
	}
	
    
	/**
	 * Fills the value-assessment slides and the health detail slides, then saves. slide8's status
	 * table gets a laptop row, then one row per value-assessment record; each record also fills
	 * its parameter's slide and, where a stored procedure is mapped, a chart or detail table
	 * there. The health section then fills the detail slide of each mapped health group and writes
	 * its highest status into slide20's summary. Shapes are addressed by position in the shape
	 * tree, so the template's shape order matters. Nothing is caught here, and any failure leaves
	 * the file unsaved.
	 */
	@SuppressWarnings("unchecked")
	public void populateAdoptionTableValueAssessment(RetrieveData rd, TrackSlides ts) throws Throwable {

		ArrayList<String> columns = new ArrayList<String>();
		columns.add("SurveyId");
		columns.add("Parameter");
		columns.add("Status");
		columns.add("Outcome");
		columns.add("Remarks");

		String spName = "RptValueAssessmentInfo";
		// All value-assessment records, each with a survey id, parameter, status, outcome and
		// remarks. The null extra argument and -1 are passed on as they are.
		ArrayList<HashMap<String, String>> data = rd.retriveAdoptionData(columns, spName, true, false, -1, null, -1);

		// Health records keyed by group. The "Value Assessment" entry is removed below once it has
		// been handled.
		LinkedHashMap<String, ArrayList<HashMap<String, String>>> tableData = rd.getHealthStatus(true);
		ArrayList<String> colNames = null;
		HashMap<String, String> hm = null;
		int altrntColorForDetailedTable = 0;
		boolean setCommunid = true;
		boolean metricsQuery = true;
		String splitOn = ";";
		int groupId = -1;

		// Slides for the tables of each parameter
		HashMap<String, String> keySlideMap = new HashMap<String, String>();
		// Slide per parameter. Tape Media Management and Self-Service both point at slide18.
		keySlideMap.put("Application Backup Efficiency", "slide" + 15 + ".xml");
		keySlideMap.put("Disk Protection Tier Savings", "slide" + 16 + ".xml");
		keySlideMap.put("Email Data Placement", "slide" + 17 + ".xml");
		keySlideMap.put("Tape Media Management", "slide" + 18 + ".xml");
		keySlideMap.put("Self-Service", "slide" + 18 + ".xml");
		keySlideMap.put("Network Efficiency", "slide" + 10 + ".xml");
		keySlideMap.put("File System Backup Efficiency", "slide" + 11 + ".xml");
		keySlideMap.put("File Data Placement", "slide" + 12 + ".xml");
		keySlideMap.put("Rapid Recovery Capability", "slide" + 13 + ".xml");
		keySlideMap.put("VM Backup Efficiency", "slide" + 14 + ".xml");
		keySlideMap.put("Laptop Protection", "slide" + 9 + ".xml");

		// Keys for stored procedures
		HashMap<String, String> rptKeyMap = new HashMap<String, String>();
		// Parameters that have a detail query. The others get only their slide text and their
		// status row.
		rptKeyMap.put("Application Backup Efficiency", "RptLongRunningFullJobs");
		rptKeyMap.put("Email Data Placement", "RptEmailDataPlacement");
		rptKeyMap.put("File System Backup Efficiency", "RptLongRunningFSFullJobs");
		rptKeyMap.put("File Data Placement", "RptLargestNoArchiveFSClients");
		rptKeyMap.put("Rapid Recovery Capability", "RptLargestNoSnapClients");
		rptKeyMap.put("VM Backup Efficiency", "RptLongRunningVSAFullJobs");
		rptKeyMap.put("Laptop Protection", "RptClientStatisticsSurvey");
		rptKeyMap.put("Disk Protection Tier Savings", "RptDeDupRatioBySPCopy");

		int alternatecolor = 0;
		// Alternating fills, shared by the status rows and by the detail rows on these slides.
		String[] colors = { "E9F1F5", "D0E3EA" };
		PresentationMLPackage template = (PresentationMLPackage) PresentationMLPackage.load(new File(resultFile));
		SlidePart slidePart = (SlidePart) template.getParts().get(new PartName("/ppt/slides/slide" + 8 + ".xml"));
		SlidePart slidePart2 = null;
		// The status table is read as the third entry of slide8's shape tree.
		CTGraphicalObjectFrame graphicFrame = (CTGraphicalObjectFrame) ((org.pptx4j.pml.Sld) slidePart.getJaxbElement())
				.getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame().get(2);

		Graphic graphic = graphicFrame.getGraphic();
		GraphicData graphicData = graphic.getGraphicData();
		JAXBElement<?> statusTableElement = (JAXBElement<?>) graphicData.getAny().get(0);
		org.docx4j.dml.CTTable statusTable = (org.docx4j.dml.CTTable) statusTableElement.getValue();

		String parameter = "", status = "";
		boolean aggregateParam = true;
		colNames = new ArrayList<String>();
		// first check laptop protection key, if backup is available, update status
		// else change status to warning
		int laptopCount = 0;
		colNames.add("Clients");
		colNames.add("Count");
		ArrayList<HashMap<String, String>> dataFrmDB = rd.retriveAdoptionData(colNames,
				rptKeyMap.get("Laptop Protection"), setCommunid, aggregateParam, 5, null, groupId);

		// The first row whose Clients text contains Laptop sets the status from its Count. With no
		// such row, the status keeps its initial value.
		for (HashMap<String, String> row : dataFrmDB) {
			if (row.get("Clients").contains("Laptop")) {
				laptopCount = Integer.parseInt(row.get("Count"));
				if (laptopCount > 0)
					status = "Good";
				else
					status = "Warning";
				break;
			}
		}

		// Row 0 of the status table is the laptop row, and only its status cell is written.
		CTTableRow newRow = (CTTableRow) statusTable.getTr().get(0);

		((CTRegularTextRun) ((CTTextParagraph) ((CTTableCell) newRow.getTc().get(1)).getTxBody().getP().get(0))
				.getEGTextRun().get(0)).setT(status);
		setStatusColor((org.docx4j.dml.CTTableCell) newRow.getTc().get(1), status);

		slidePart2 = (SlidePart) template.getParts()
				.get(new PartName("/ppt/slides/" + keySlideMap.get("Laptop Protection")));
		for (Object obj : ((org.pptx4j.pml.Sld) slidePart2.getJaxbElement()).getCSld().getSpTree()
				.getSpOrGrpSpOrGraphicFrame()) {
			if (obj instanceof org.pptx4j.pml.CTGraphicalObjectFrame) {
				for (Object graphicItem : ((org.pptx4j.pml.CTGraphicalObjectFrame) obj).getGraphic().getGraphicData()
						.getAny()) {
					if (graphicItem instanceof JAXBElement) {
						graphicItem = ((JAXBElement<?>) graphicItem).getValue();
					}
					if (graphicItem instanceof CTTable) {
						CTTable table = (CTTable) graphicItem;
						// With laptops present, the row at index 2 is dropped. Otherwise row 1 is
						// dropped, and the row that moves up into index 1 is refilled with D0E3EA.
						// Each break leaves only this frame's item loop, so every table frame on
						// the slide is treated the same way.
						if (laptopCount > 0) {
							// remove the row we do not need
							table.getTr().remove(2);
							break;
						}
						{
							table.getTr().remove(1);
							CTSolidColorFillProperties solidFill = new CTSolidColorFillProperties();
							CTSRgbColor color = new org.docx4j.dml.CTSRgbColor();
							color = new org.docx4j.dml.CTSRgbColor();
							solidFill = new org.docx4j.dml.CTSolidColorFillProperties();
							color.setVal("D0E3EA");
							solidFill.setSrgbClr(color);
							for (CTTableCell cell : table.getTr().get(1).getTc()) {
								cell.getTcPr().setSolidFill(solidFill);
							}
							break;
						}
					}
				}
			}
		}
		// Reuses the laptop query rows: each pie category equal to a Clients value gets that row's
		// Count, in the chart caches and in the embedded workbook.
		getChartData(template, dataFrmDB, keySlideMap.get("Laptop Protection"), colNames, "pie");
		aggregateParam = false;
		if (data != null) {
			for (int i = 0; i < data.size(); i++) {
				HashMap<String, String> row = data.get(i);

				int surveyId = new Integer(row.get("SurveyId"));
				parameter = row.get("Parameter");
				status = row.get("Status");
				// Drops digit-underscore prefixes, so "2_Warning" becomes "Warning".
				status = status.replaceAll("[0-9]_", "");
				String remarks = row.get("Remarks");
				String outcome = row.get("Outcome");
				// Outcome rewriting, in this order: trailing <DELIM> runs go, ".<DELIM>" becomes
				// ".", and other <DELIM> runs become newlines. Then simple tags are stripped, a
				// trailing &nbsp&nbsp goes and the remaining ones become ", ", and encoded &nbsp
				// runs become a space.
				String strRegEx = "(<DELIM>)+$";
				outcome = outcome.replaceAll(strRegEx, "");
				strRegEx = "\\.(<DELIM>)+";
				outcome = outcome.replaceAll(strRegEx, ".");
				strRegEx = "(<DELIM>)+";
				outcome = outcome.replaceAll(strRegEx, "\n");
				strRegEx = "<[\\d\\s\\w/\"'\\-]*>";
				outcome = outcome.replaceAll(strRegEx, "");
				strRegEx = "&nbsp&nbsp$";
				outcome = outcome.replaceAll(strRegEx, "");
				strRegEx = "&nbsp&nbsp";
				outcome = outcome.replace(strRegEx, ", ");
				strRegEx = "((&amp;nbsp;)+((\\t)*|[ ]+))|((&amp;nbsp)+((\\t)*|[ ]+))";
				outcome = outcome.replaceAll(strRegEx, " ");
				// this regex is for separating two alphanumeric digits with ', '
				strRegEx = "([0-9]+)([A-Z]+)";
				// "5GB" becomes "5, GB".
				outcome = outcome.replaceAll(strRegEx, "$1, $2");
				// replace simple percentile characters
				strRegEx = "([0-9]+)( )(%)([ ]?[A-Za-z]+)";
				// "90 %success" becomes "90%, success".
				outcome = outcome.replaceAll(strRegEx, "$1$3,$2$4");

				// add a new line after (BUSY) or (NOT Busy) and before 2 Strike
				strRegEx = "(\\([A-Za-z]+\\))([ ]?)(Strike)";
				// "(Busy) Strike" becomes "(Busy)\nStrike", which ends up as "(Busy), Strike" once
				// the newlines become ", " below.
				outcome = outcome.replaceAll(strRegEx, "$1\n$3");

				// replace crtical with critical
				strRegEx = "[Cc]rtical";
				outcome = outcome.replaceAll(strRegEx, "Critical");

				strRegEx = "([\\s\\-]*<a .*)";
				// Cuts from an anchor tag, together with any spaces or hyphens before it, to the
				// end of the line: "See log - <a href=x>here</a>" keeps "See log".
				remarks = remarks.replaceAll(strRegEx, "");
				strRegEx = "<[\\d\\s\\w/]*>";
				remarks = remarks.replaceAll(strRegEx, "");
				// Runs of spaces, and &nbsp; runs followed by tabs, collapse to a single space.
				strRegEx = "(&nbsp;)+(\\t)*|( )+";
				remarks = remarks.replaceAll(strRegEx, " ");

				// Remarks over 180 characters keep the first 179 and gain "...", 182 characters in
				// all.
				remarks = remarks.length() > 180 ? remarks.substring(0, 179) + "..." : remarks;

				strRegEx = "([A-Za-z]+\\s*:\\s*)(\n)(\\s*[A-Za-z]+)";
				// Joins a label and its value that a newline separated: "Size:\nLarge" becomes
				// "Size:Large".
				outcome = outcome.replaceAll(strRegEx, "$1$3");

				// The remaining line breaks become ", ", so the outcome is a single line before it
				// is split into bullets.
				outcome = outcome.replaceAll("\n", ", ");

				// collapse empty comma separated entries
				strRegEx = ",[ ]?,";
				// "a,,b" becomes "a, b".
				outcome = outcome.replaceAll(strRegEx, ", ");

				slidePart2 = (SlidePart) template.getParts()
						.get(new PartName("/ppt/slides/" + keySlideMap.get(parameter)));
				CTGraphicalObjectFrame paramtable;
				// Records of survey 114 take their table from the fourth shape on the slide, all
				// other records from the third.
				if (surveyId == 114) {
					paramtable = (CTGraphicalObjectFrame) ((org.pptx4j.pml.Sld) slidePart2.getJaxbElement())
							.getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame().get(3);
				} else {
					paramtable = (CTGraphicalObjectFrame) ((org.pptx4j.pml.Sld) slidePart2.getJaxbElement())
							.getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame().get(2);
				}
				CTTable table = (CTTable) ((JAXBElement<?>) paramtable.getGraphic().getGraphicData().getAny().get(0))
						.getValue();
				// Row 1's first cell becomes bullets from the outcome split on ";". The first
				// semicolon is removed before splitting, so ";a;b" gives the bullets a and b.
				addBulletPara(((CTTableCell) ((CTTableRow) table.getTr().get(1)).getTc().get(0)).getTxBody(),
						((CTTableCell) ((CTTableRow) table.getTr().get(1)).getTc().get(0)).getTxBody().getP().get(0),
						outcome.replaceFirst("(;)(.*)", "$2").split(splitOn), false);
				((CTRegularTextRun) ((CTTextParagraph) ((CTTableCell) ((CTTableRow) table.getTr().get(1)).getTc()
						.get(1)).getTxBody().getP().get(0)).getEGTextRun().get(0)).setT(remarks);
				// For a good status, only the first paragraph of the third cell stays, minus its
				// second run. For any other status, that first paragraph is removed, and the one
				// after it too if it has no runs.
				if (status.equalsIgnoreCase("good")) {
					CTTextParagraph reqPara = ((CTTableCell) ((CTTableRow) table.getTr().get(1)).getTc().get(2))
							.getTxBody().getP().get(0);
					if (reqPara.getEGTextRun().size() >= 2) {
						reqPara.getEGTextRun().remove(1);
					}
					((CTTableCell) ((CTTableRow) table.getTr().get(1)).getTc().get(2)).getTxBody().getP().clear();
					((CTTableCell) ((CTTableRow) table.getTr().get(1)).getTc().get(2)).getTxBody().getP().add(reqPara);

				} else {
					((CTTableCell) ((CTTableRow) table.getTr().get(1)).getTc().get(2)).getTxBody().getP().remove(0);
					if (((CTTextParagraph) ((CTTableCell) ((CTTableRow) table.getTr().get(1)).getTc().get(2))
							.getTxBody().getP().get(0)).getEGTextRun().size() < 1) {
						((CTTableCell) ((CTTableRow) table.getTr().get(1)).getTc().get(2)).getTxBody().getP()
								.remove(0);
					}
				}

				// fill main statusTable

				newRow = (CTTableRow) XmlUtils.deepCopy((CTTableRow) statusTable.getTr().get(1), Context.jcPML);

				((CTRegularTextRun) ((CTTextParagraph) ((CTTableCell) newRow.getTc().get(0)).getTxBody().getP().get(0))
						.getEGTextRun().get(0)).setT(parameter);
				((CTRegularTextRun) ((CTTextParagraph) ((CTTableCell) newRow.getTc().get(1)).getTxBody().getP().get(0))
						.getEGTextRun().get(0)).setT(status);
				// The record's status row is a copy of status table row 1, the template row that
				// is removed after the loop, and its status cell is colored here.
				setStatusColor((org.docx4j.dml.CTTableCell) newRow.getTc().get(1), status);
				CTSolidColorFillProperties solidFill = new CTSolidColorFillProperties();
				CTSRgbColor color = new org.docx4j.dml.CTSRgbColor();
				color = new org.docx4j.dml.CTSRgbColor();
				solidFill = new org.docx4j.dml.CTSolidColorFillProperties();
				// Only the parameter cell takes the alternating fill; the status cell keeps the
				// color setStatusColor gave it.
				color.setVal(colors[alternatecolor % 2]);
				solidFill.setSrgbClr(color);
				((CTTableCell) newRow.getTc().get(0)).getTcPr().setSolidFill(solidFill);

				statusTable.getTr().add(newRow);

				if (rptKeyMap.get(parameter) != null) {
					colNames = new ArrayList<String>();
					// Survey 111 updates a bar chart with the two size columns instead of filling
					// a table, and continue skips the rest of this pass.
					if (surveyId == 111) {
						colNames.add("Application Size (TB)");
						colNames.add("Media Size (TB)");
						String extraParams = "-1";
						dataFrmDB = rd.retriveAdoptionData(colNames, rptKeyMap.get(parameter), setCommunid, true, 5,
								extraParams, groupId);
						getChartData(template, dataFrmDB, keySlideMap.get(parameter), colNames, "bar");
						continue;
					} else {

						// The detail table is the fourth shape. Its header texts name the columns
						// to query, and each result row is a copy of the header row with
						// alternating fills.
						paramtable = (CTGraphicalObjectFrame) ((org.pptx4j.pml.Sld) slidePart2.getJaxbElement())
								.getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame().get(3);

						table = (CTTable) ((JAXBElement<?>) paramtable.getGraphic().getGraphicData().getAny().get(0))
								.getValue();

						for (CTTableCell cell : table.getTr().get(0).getTc()) {
							colNames.add(((CTRegularTextRun) ((CTTextParagraph) cell.getTxBody().getP().get(0))
									.getEGTextRun().get(0)).getT());
						}
						dataFrmDB = rd.retriveAdoptionData(colNames, rptKeyMap.get(parameter), setCommunid,
								aggregateParam, 5, null, groupId);

						// When the query returns no rows, the fourth shape, the detail table, is
						// removed from the slide.
						if (dataFrmDB.size() > 0) {
							altrntColorForDetailedTable = 1;

							for (int j = 0; j < dataFrmDB.size(); j++) {
								newRow = (CTTableRow) XmlUtils.deepCopy((CTTableRow) table.getTr().get(0),
										Context.jcPML);
								hm = new HashMap<String, String>();
								hm = dataFrmDB.get(j);

								for (int k = 0; k < colNames.size(); k++) {

									((CTRegularTextRun) ((CTTextParagraph) ((CTTableCell) newRow.getTc().get(k))
											.getTxBody().getP().get(0)).getEGTextRun().get(0))
											.setT(hm.get(colNames.get(k)));
									color = new org.docx4j.dml.CTSRgbColor();
									solidFill = new org.docx4j.dml.CTSolidColorFillProperties();
									color.setVal(colors[altrntColorForDetailedTable % 2]);
									solidFill.setSrgbClr(color);
									((CTTableCell) newRow.getTc().get(k)).getTcPr().setSolidFill(solidFill);
								}
								table.getTr().add(newRow);
								altrntColorForDetailedTable++;
							}
						} else {
							((org.pptx4j.pml.Sld) slidePart2.getJaxbElement()).getCSld().getSpTree()
									.getSpOrGrpSpOrGraphicFrame().remove(3);
						}
					}
				}
				alternatecolor++;
			}

			// Removes the template row; this is reached only when records were returned.
			statusTable.getTr().remove(1);

			// Removed so that the health loop below meets only health groups.
			tableData.remove("Value Assessment");

		}

		// Table Data start
		// Slides for the tables of each health parameter
		keySlideMap.clear();
		keySlideMap.put("Backup Job Statistics", "slide" + 23 + ".xml");
		keySlideMap.put("CommCell Health", "slide" + 24 + ".xml");
		keySlideMap.put("Client Health", "slide" + 25 + ".xml");
		keySlideMap.put("Top 10 Errors", "slide" + 26 + ".xml");
		keySlideMap.put("Deduplication Health", "slide" + 28 + ".xml");
		keySlideMap.put("Index Cache Health", "slide" + 29 + ".xml");

		{
			// Maps health group keys to the slide20 row labels, which are also the keys of
			// keySlideMap. Groups that are not listed are skipped.
			HashMap<String, String> paramKeyMap = new HashMap<String, String>();
			paramKeyMap.put("CommCell", "CommCell Health");
			paramKeyMap.put("Client", "Client Health");
			paramKeyMap.put("DeDuplication", "Deduplication Health");
			paramKeyMap.put("Indexing and Search", "Index Cache Health");
			paramKeyMap.put("Job1", "Backup Job Statistics");
			paramKeyMap.put("Job2", "Top 10 Errors");

			// Priority of status index info < good < warning < critical
			ArrayList<String> statuses = new ArrayList<String>();
			statuses.add("Info");
			statuses.add("Good");
			statuses.add("Warning");
			statuses.add("Critical");
			// Highest status index seen for the current group, reset for each group. A status that
			// is not in the list gives -1 and never raises it, so a group with only such statuses
			// shows Info. The statuses Good, Critical and Warning give index 3, Critical.
			int statusIndex = 0;

			// colNames is cleared once here and then filled from the error table's header when the
			// ParamId 18 row is reached.
			colNames.clear();

			CTGraphicalObjectFrame paramtable;
			slidePart = (SlidePart) template.getParts().get(new PartName("/ppt/slides/slide" + 20 + ".xml"));

			for (String param : tableData.keySet()) {
				if (paramKeyMap.get(param) != null) {
					slidePart2 = (SlidePart) template.getParts()
							.get(new PartName("/ppt/slides/" + keySlideMap.get(paramKeyMap.get(param))));
					// Each health slide's table is its third shape, and row 1 of that table is the
					// template row.
					paramtable = (CTGraphicalObjectFrame) ((org.pptx4j.pml.Sld) slidePart2.getJaxbElement())
							.getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame().get(2);

					CTTable table = (CTTable) ((JAXBElement<?>) paramtable.getGraphic().getGraphicData().getAny()
							.get(0)).getValue();

					alternatecolor = 1;
					statusIndex = 0;

					for (HashMap<String, String> rowData : tableData.get(param)) {

						// fill main statusTable

						newRow = (CTTableRow) XmlUtils.deepCopy((CTTableRow) table.getTr().get(1), Context.jcPML);

						// The ParamId 18 row is replaced by up to ten rows from
						// RptMostFrequentErrors, five per slide over slide26 and slide27. A
						// missing or non-numeric ParamId throws here, and nothing is saved.
						if (new Integer(rowData.get("ParamId")) == 18) {
							for (CTTableCell cell : table.getTr().get(0).getTc()) {
								colNames.add(((CTRegularTextRun) ((CTTextParagraph) cell.getTxBody().getP().get(0))
										.getEGTextRun().get(0)).getT());
							}

							dataFrmDB = rd.retriveAdoptionData(colNames, "RptMostFrequentErrors", setCommunid,
									aggregateParam, 10, null, groupId);

							int j;
							Integer sldNum;
							int s;
							j = 0;
							for (s = 0; s <= 1; s++) {
								alternatecolor = 1;

								String sldName = "slide";
								// Takes the number from the slide name: slide26.xml gives 26, and
								// the second page uses the next number.
								sldNum = Integer.parseInt(
										keySlideMap.get(paramKeyMap.get(param)).replaceAll("(slide)([0-9]+)(.xml)", "$2"));

								slidePart2 = (SlidePart) template.getParts().get(
										new PartName("/ppt/slides/" + sldName + ((s == 0) ? sldNum.toString()
												: (++sldNum).toString()) + ".xml"));

								// No rows are left for this page, so the slide is dropped from the
								// slide list and from the package. Traces: 0 rows drop slide26 and
								// then slide27; 5 rows fill slide26 and drop slide27; 7 rows put
								// rows 0 to 4 on slide26 with the continued box and rows 5 and 6
								// on slide27.
								if (j == dataFrmDB.size()) {
									Presentation.SldIdLst.SldId sldId;
									// Remove the slide so we will not get nulls
									ArrayList<Presentation.SldIdLst.SldId> sldIdList = (ArrayList<Presentation.SldIdLst.SldId>) ((Presentation) template
											.getMainPresentationPart().getJaxbElement()).getSldIdLst().getSldId();
									for (Iterator<Presentation.SldIdLst.SldId> it = sldIdList
											.iterator(); it.hasNext();) {
										sldId = it.next();
										if (sldId.getRid()
												.equalsIgnoreCase(slidePart2.getSourceRelationship().getId())) {
											// Removing through the list rather than the iterator
											// works only because the loop stops right after the
											// removal.
											sldIdList.remove(sldId);
											break;
										}
									}

									// Remove the slide part so we won't get nulls
									RelationshipsPart rels = template.getMainPresentationPart().getRelationshipsPart();
									// The relationship and the part go as well, so the saved
									// package holds no slide that the slide list no longer names.
									rels.removeRelationship(slidePart2.getPartName());
									template.getParts().remove(slidePart2.getPartName());

									// As long as there is no data, we delete the particular slide. Length of table
									// doesn't matter

									if (dataFrmDB.size() == 0) {
										slidePart2 = (SlidePart) template.getParts().get(new PartName(
												"/ppt/slides/" + sldName + (++sldNum).toString() + ".xml"));
										for (Iterator<Presentation.SldIdLst.SldId> it = sldIdList
												.iterator(); it.hasNext();) {
											sldId = it.next();
											if (sldId.getRid()
													.equalsIgnoreCase(slidePart2.getSourceRelationship().getId())) {
												sldIdList.remove(sldId);
												break;
											}
										}

										// Remove the slide part so we won't get nulls
										rels = template.getMainPresentationPart().getRelationshipsPart();
										rels.removeRelationship(slidePart2.getPartName());
										template.getParts().remove(slidePart2.getPartName());
									}
									break;
								}

								paramtable = (CTGraphicalObjectFrame) ((org.pptx4j.pml.Sld) slidePart2
										.getJaxbElement()).getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame().get(2);

								table = (CTTable) ((JAXBElement<?>) paramtable.getGraphic().getGraphicData().getAny()
										.get(0)).getValue();

								altrntColorForDetailedTable = 1;

								// Page s covers rows s*5 up to (s+1)*5, so the second page starts
								// at row 5. j keeps its value after the loop and shows whether
								// rows remain.
								for (j = s * 5; (j < dataFrmDB.size() && j < (s + 1) * 5); j++) {
									newRow = (CTTableRow) XmlUtils.deepCopy((CTTableRow) table.getTr().get(1),
											Context.jcPML);
									hm = new HashMap<String, String>();
									hm = dataFrmDB.get(j);

									CTSolidColorFillProperties solidFill = new CTSolidColorFillProperties();
									CTSRgbColor color = new org.docx4j.dml.CTSRgbColor();

									for (int k = 0; k < colNames.size(); k++) {

										// Description text becomes bullets, with <br> treated as a
										// separator; the other columns have their tags removed.
										if (colNames.get(k).equalsIgnoreCase("Description")) {
											addBulletPara(((CTTableCell) newRow.getTc().get(k)).getTxBody(),
													((CTTableCell) newRow.getTc().get(k)).getTxBody().getP().get(0),
													hm.get(colNames.get(k)).replaceAll("<br>", ";")
															.replaceFirst("(;)(.*)", "$2").split(splitOn),
													false);
										} else
											((CTRegularTextRun) ((CTTextParagraph) ((CTTableCell) newRow.getTc()
													.get(k)).getTxBody().getP().get(0)).getEGTextRun().get(0))
													.setT(hm.get(colNames.get(k)).replaceAll(
															"<[\\d\\s\\w/\"'\\-:\\!#\\?\\%.=]*>", ""));

										color = new org.docx4j.dml.CTSRgbColor();
										solidFill = new org.docx4j.dml.CTSolidColorFillProperties();
										color.setVal(colors[altrntColorForDetailedTable % 2]);

										solidFill.setSrgbClr(color);
										((CTTableCell) newRow.getTc().get(k)).getTcPr().setSolidFill(solidFill);

									}

									table.getTr().add(newRow);
									altrntColorForDetailedTable++;
								}

								// To add 'table continued on next slide' text box
								if (s == 0) {
									// Only the first page can continue. When rows remain, it gets
									// the continued box and loses its template row; the last
									// page's template row is removed after the loop.
									if (j < dataFrmDB.size()) {
										Shape continued = (Shape) XmlUtils
												.unmarshalString(TABLE_CONTINUED_LATER, Context.jcPML);
										((org.pptx4j.pml.Sld) slidePart2.getJaxbElement()).getCSld().getSpTree()
												.getSpOrGrpSpOrGraphicFrame().add(continued);
										table.getTr().remove(1);
									}
								}

							}

							// The error group's own status still counts toward the slide20
							// summary.
							if (statuses.indexOf(rowData.get("Status")) > statusIndex) {
								statusIndex = statuses.indexOf(rowData.get("Status"));
							}

							// Leaves this group's row loop, so the group's other rows are not
							// written.
							break;
						} // end most frequent error
						// The outcome written below drops a semicolon that follows a comma or
						// period, so "done. ;next" becomes "done. next".
						parameter = rowData.get("Parameter");
						status = rowData.get("Status");
						String outcome = rowData.get("Outcome");
						String remarks = rowData.get("Remarks");

						if (statuses.indexOf(status) > statusIndex) {
							statusIndex = statuses.indexOf(status);
						}

						// fill main statusTable

						((CTRegularTextRun) ((CTTextParagraph) ((CTTableCell) newRow.getTc().get(0)).getTxBody().getP()
								.get(0)).getEGTextRun().get(0)).setT(parameter);
						((CTRegularTextRun) ((CTTextParagraph) ((CTTableCell) newRow.getTc().get(1)).getTxBody().getP()
								.get(0)).getEGTextRun().get(0)).setT(status);
						((CTRegularTextRun) ((CTTextParagraph) ((CTTableCell) newRow.getTc().get(2)).getTxBody().getP()
								.get(0)).getEGTextRun().get(0)).setT(outcome.replaceAll("([,\\.][ ]*)(;)", "$1"));
						((CTRegularTextRun) ((CTTextParagraph) ((CTTableCell) newRow.getTc().get(3)).getTxBody().getP()
								.get(0)).getEGTextRun().get(0)).setT(remarks);
						setStatusColor((org.docx4j.dml.CTTableCell) newRow.getTc().get(1), status);

						CTSolidColorFillProperties solidFill = new CTSolidColorFillProperties();
						CTSRgbColor color = new org.docx4j.dml.CTSRgbColor();
						// The parameter, outcome and remarks cells share one alternating fill; the
						// status cell keeps its status color.
						color.setVal(colors[alternatecolor % 2]);
						solidFill.setSrgbClr(color);
						((CTTableCell) newRow.getTc().get(0)).getTcPr().setSolidFill(solidFill);
						((CTTableCell) newRow.getTc().get(2)).getTcPr().setSolidFill(solidFill);
						((CTTableCell) newRow.getTc().get(3)).getTcPr().setSolidFill(solidFill);

						table.getTr().add(newRow);
						alternatecolor++;

					}

					// Removes the template row of the table handled last. For the error group this
					// is the last page's table, the first page having lost its template row when
					// it was continued.
					table.getTr().remove(1);

					// fill the status table in slide 20
					paramtable = (CTGraphicalObjectFrame) ((org.pptx4j.pml.Sld) slidePart.getJaxbElement()).getCSld()
							.getSpTree().getSpOrGrpSpOrGraphicFrame().get(2);

					table = (CTTable) ((JAXBElement<?>) paramtable.getGraphic().getGraphicData().getAny().get(0))
							.getValue();

					// Finds the slide20 row whose first cell matches the group's label, ignoring
					// case, and writes the highest status and its color there.
					Iterator<CTTableRow> i = table.getTr().iterator();
					while (i.hasNext()) {
						CTTableRow tableRow = (CTTableRow) i.next();
						if (((CTRegularTextRun) ((CTTextParagraph) ((CTTableCell) tableRow.getTc().get(0)).getTxBody()
								.getP().get(0)).getEGTextRun().get(0)).getT().equalsIgnoreCase(paramKeyMap.get(param))) {
							((CTRegularTextRun) ((CTTextParagraph) ((CTTableCell) tableRow.getTc().get(1)).getTxBody()
									.getP().get(0)).getEGTextRun().get(0)).setT(statuses.get(statusIndex));
							setStatusColor((org.docx4j.dml.CTTableCell) tableRow.getTc().get(1),
									statuses.get(statusIndex));
						}
					}

				}

			} // end of loop to fill the data table
		} // end to populate table

		// Save the modified document
		template.save(new java.io.File(resultFile));
	}

	/**
	 * Lays out the health tables three rows per slide over slide6 and its copies, and writes a
	 * fixed recommendations row on slide20. It then adds the application review rows six per slide
	 * from slide27 and the storage policy rows five per slide from slide32, and saves.
	 * duplicateSlidesForTables runs first on the same package, because the loops open the copies
	 * by name from slide6-2.xml onward. Nothing is caught here; a missing slide or cell throws,
	 * and the file stays unsaved.
	 */
	@SuppressWarnings({ "unchecked"})
	public void tablegenMainMe(RetrieveData rd, TrackSlides ts) throws Throwable {
	    LinkedHashMap<String, ArrayList<HashMap<String,String>>> tableData = rd.getHealthStatus(false);
	    PresentationMLPackage template = (PresentationMLPackage) PresentationMLPackage.load(new File(resultFile));

	    duplicateSlidesForTables(rd, ts, template, tableData);
	    
	    Set<Map.Entry<String, ArrayList<HashMap<String, String>>>> set = tableData.entrySet();
	    Iterator<Map.Entry<String, ArrayList<HashMap<String, String>>>> i = set.iterator();
	    // s is shared by all health tables, so each table starts on the slide after the one where
	    // the previous table ended. Tables of 4 and 2 rows fill slide6 and slide6-2, then
	    // slide6-3.
	    int r, s = 1, alternatecolor = 1;
	    String[] colors = {"FFCBCB", "FFE7E7"};

	    while (i.hasNext()) {
	      Map.Entry<String, ArrayList<HashMap<String, String>>> entry = i.next();
	      ArrayList<HashMap<String, String>> rows = (ArrayList<HashMap<String, String>>)entry.getValue();
	      Iterator<HashMap<String, String>> j = rows.iterator();
	      
	      String tableName = entry.getKey();
	      boolean tableFirstSlideFlag = true;
	      alternatecolor = 1;
	      
	      // The loop is left through the break once the table's rows run out.
	      for (; s <= s + ((rows.size() + 3 - 1) / 3); s++) {
		// The first page is slide6.xml itself; page s after it is slide6-s.xml.
		SlidePart slidePart = (SlidePart)template.getParts().get(new PartName("/ppt/slides/slide" + 6 + ((s == 1) ? "" : ("-" + s)) + ".xml"));
		// The third shape is the title. It gets a tab, the table's name and, on every page after
		// the first, " (continued)".
		Shape placeholder = (Shape)((org.pptx4j.pml.Sld)slidePart.getJaxbElement()).getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame().get(2);
		((CTRegularTextRun)((CTTextParagraph)placeholder.getTxBody().getP().get(0)).getEGTextRun().get(0)).setT("\t" + tableName + (tableFirstSlideFlag ? "" : " (continued)"));
		
		// The fourth shape holds the table, and its row 0 is copied for every record.
		CTGraphicalObjectFrame graphicFrame = (CTGraphicalObjectFrame)((org.pptx4j.pml.Sld)slidePart.getJaxbElement()).getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame().get(3);
		Graphic graphic = graphicFrame.getGraphic();
		GraphicData graphicData = graphic.getGraphicData();
		JAXBElement<?> tableElement = (JAXBElement<?>)graphicData.getAny().get(0);
		org.docx4j.dml.CTTable table = (org.docx4j.dml.CTTable)tableElement.getValue();
		alternatecolor = 1;

		for (r = 1; r <= 3 && j.hasNext(); ) {
		  HashMap<String, String> row = (HashMap<String, String>)j.next();

		  String parameter = (String)row.get("Parameter");
		  String status = (String)row.get("Status");
		  String outcome = (String)row.get("Outcome");
		  String remarks = (String)row.get("Remarks");
		  {
			// Strips anchor tags but keeps their text: "<a href='x'>log</a> here" becomes "log
			// here".
			String strRegEx = "<[/]?a[^>]*>";
			outcome = outcome.replaceAll(strRegEx, "");
		  }

		  // fill main statusTable

		  CTTableRow newRow = (CTTableRow)XmlUtils.deepCopy((CTTableRow)table.getTr().get(0), Context.jcPML);
		  ((CTRegularTextRun)((CTTextParagraph)((CTTableCell)newRow.getTc().get(0)).getTxBody().getP().get(0)).getEGTextRun().get(0)).setT(parameter);
		  ((CTRegularTextRun)((CTTextParagraph)((CTTableCell)newRow.getTc().get(1)).getTxBody().getP().get(0)).getEGTextRun().get(0)).setT(status);
		  ((CTRegularTextRun)((CTTextParagraph)((CTTableCell)newRow.getTc().get(2)).getTxBody().getP().get(0)).getEGTextRun().get(0)).setT(outcome);
		  ((CTRegularTextRun)((CTTextParagraph)((CTTableCell)newRow.getTc().get(3)).getTxBody().getP().get(0)).getEGTextRun().get(0)).setT(remarks);
		  setStatusColor((CTTableCell)newRow.getTc().get(1), status);

		  CTSolidColorFillProperties solidFill = new CTSolidColorFillProperties();
		  CTSRgbColor color = new org.docx4j.dml.CTSRgbColor();
		  color.setVal(colors[alternatecolor % 2]);

		  solidFill.setSrgbClr(color);
		  ((CTTableCell)newRow.getTc().get(0)).getTcPr().setSolidFill(solidFill);
		  ((CTTableCell)newRow.getTc().get(2)).getTcPr().setSolidFill(solidFill);
		  ((CTTableCell)newRow.getTc().get(3)).getTcPr().setSolidFill(solidFill);

		  table.getTr().add(newRow);
		  alternatecolor++;
		  r++;
		}
		tableFirstSlideFlag = false;

		// s moves past the last page used, so the next table opens on a new slide. Otherwise the
		// continued box is added and the for step moves on to the next copy.
		if(!j.hasNext()) { s++; break; }

		// To add 'table continued on next slide' text box

		Shape continued = (Shape)XmlUtils.unmarshalString(TABLE_CONTINUED_LATER, Context.jcPML);
		((org.pptx4j.pml.Sld)slidePart.getJaxbElement()).getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame().add(continued);
	      }
	    }

	    // Empties the map returned by rd.getHealthStatus for this run.
	    tableData.clear();

	    SlidePart slidePart = (SlidePart)template.getParts().get(new PartName("/ppt/slides/slide" + 20 + ".xml"));
	    CTGraphicalObjectFrame graphicFrame = (CTGraphicalObjectFrame)((org.pptx4j.pml.Sld)slidePart.getJaxbElement()).getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame().get(2);
	    Graphic graphic = graphicFrame.getGraphic();
	    GraphicData graphicData = graphic.getGraphicData();
	    JAXBElement<?> tableElement = (JAXBElement<?>)graphicData.getAny().get(0);
	    org.docx4j.dml.CTTable table = (org.docx4j.dml.CTTable)tableElement.getValue();

	    // Replaces row 1 of slide20's table with a copy holding two fixed texts: the copy is
	    // appended first and the original removed after.
	    CTTableRow newRow = (CTTableRow)XmlUtils.deepCopy((CTTableRow)table.getTr().get(1), Context.jcPML);
	    ((CTRegularTextRun)((CTTextParagraph)((CTTableCell)newRow.getTc().get(0)).getTxBody().getP().get(0)).getEGTextRun().get(0)).setT("<Type List of Recommendations>");
	    ((CTRegularTextRun)((CTTextParagraph)((CTTableCell)newRow.getTc().get(1)).getTxBody().getP().get(0)).getEGTextRun().get(0)).setT("<Low/Medium/High>");

	    table.getTr().add(newRow);
	    table.getTr().remove(1);
	    
	    // application review table

	    ArrayList<HashMap<String, String>> applicationReviewTable = rd.genDataForAgentTbl();
	    Iterator<HashMap<String, String>> applicationReviewTableIterator = applicationReviewTable.iterator();

	      // s restarts at 1 for slide27 and its copies. Each row map is read through #-wrapped
	      // keys.
	      for (s = 1; s <= s + ((applicationReviewTable.size() + 6 - 1) / 6); s++) {
		      slidePart = (SlidePart)template.getParts().get(new PartName("/ppt/slides/slide" + 27 + ((s == 1) ? "" : ("-" + s)) + ".xml"));
		      graphicFrame = (CTGraphicalObjectFrame)((org.pptx4j.pml.Sld)slidePart.getJaxbElement()).getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame().get(3);
		      graphic = graphicFrame.getGraphic();
		      graphicData = graphic.getGraphicData();
		      tableElement = (JAXBElement<?>)graphicData.getAny().get(0);
		      table = (org.docx4j.dml.CTTable)tableElement.getValue();

		      for (r = 1; r <= 6 && applicationReviewTableIterator.hasNext(); r++) {
			      HashMap<String, String> applicationReviewRow = (HashMap<String, String>)applicationReviewTableIterator.next();
			      String agent = (String)applicationReviewRow.get("#Agent#");
			      String awf = (String)applicationReviewRow.get("#AWF#");
			      String awi = (String)applicationReviewRow.get("#AWI#");
			      String pwc = (String)applicationReviewRow.get("#PWC#");
			      String ptfb = (String)applicationReviewRow.get("#PTFB#");
			      // Row 2 is the template for every review row, and it is removed once each page
			      // is filled.
			      CTTableRow newApplicationReviewRow = (CTTableRow)XmlUtils.deepCopy((CTTableRow)table.getTr().get(2), Context.jcPML);
			      ((CTRegularTextRun)((CTTextParagraph)((CTTableCell)newApplicationReviewRow.getTc().get(0)).getTxBody().getP().get(0)).getEGTextRun().get(0)).setT(agent);
			      ((CTRegularTextRun)((CTTextParagraph)((CTTableCell)newApplicationReviewRow.getTc().get(1)).getTxBody().getP().get(0)).getEGTextRun().get(0)).setT(awf);
			      ((CTRegularTextRun)((CTTextParagraph)((CTTableCell)newApplicationReviewRow.getTc().get(2)).getTxBody().getP().get(0)).getEGTextRun().get(0)).setT(awi);
			      ((CTRegularTextRun)((CTTextParagraph)((CTTableCell)newApplicationReviewRow.getTc().get(3)).getTxBody().getP().get(0)).getEGTextRun().get(0)).setT(pwc);
			      ((CTRegularTextRun)((CTTextParagraph)((CTTableCell)newApplicationReviewRow.getTc().get(4)).getTxBody().getP().get(0)).getEGTextRun().get(0)).setT(ptfb);

			      table.getTr().add(newApplicationReviewRow);
		      }
		      table.getTr().remove(2);
		      // Stops when the rows run out; otherwise the continued box goes on this slide and
		      // the next copy is opened.
		      if(!applicationReviewTableIterator.hasNext()) { break; }

		      // To add 'table continued on next slide' text box
		      Shape continued = (Shape)XmlUtils.unmarshalString(TABLE_CONTINUED_LATER, Context.jcPML);
		      ((org.pptx4j.pml.Sld)slidePart.getJaxbElement()).getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame().add(continued); 
		    }
		  
	      // storage policy table
	      ArrayList<HashMap<String, String>> storagePolicyTable = rd.storagePolicyTable();
	      Iterator<HashMap<String, String>> storagePolicyTableIterator = storagePolicyTable.iterator();
	      
		      // Pages through slide32 and its copies, five storage policy rows on each, leaving
		      // through the break once the row iterator is empty.
		      for (s = 1; s <= s + ((applicationReviewTable.size() + 5 - 1) / 5); s++) {
			      slidePart = (SlidePart)template.getParts().get(new PartName("/ppt/slides/slide" + 32 + ((s == 1) ? "" : ("-" + s)) + ".xml"));
			      graphicFrame = (CTGraphicalObjectFrame)((org.pptx4j.pml.Sld)slidePart.getJaxbElement()).getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame().get(3);
			      graphic = graphicFrame.getGraphic();
			      graphicData = graphic.getGraphicData();
			      tableElement = (JAXBElement<?>)graphicData.getAny().get(0);
			      table = (org.docx4j.dml.CTTable)tableElement.getValue();
			      
			      for (r = 1; r <= 5 && storagePolicyTableIterator.hasNext(); r++) {
				      HashMap<String, String> storagePolicyRow = (HashMap<String, String>)storagePolicyTableIterator.next();
				      String sprpolicy = (String)storagePolicyRow.get("#SPRPolicy#");
				      String sprdbstore =  (String)storagePolicyRow.get("#SPRDBStore#");
				      String sprpolicycpy = (String)storagePolicyRow.get("#SPRPolicyCpy#");
				      String sprsize = (String)storagePolicyRow.get("#SPRSize#");
				      String sprsized = (String)storagePolicyRow.get("#SPRSizeD#");
				      String sprbsize = (String)storagePolicyRow.get("#SPRBSize#");
				      
				      // fill the table
				      CTTableRow newStoragePolicyRowRow = (CTTableRow)XmlUtils.deepCopy((CTTableRow)table.getTr().get(1), Context.jcPML);
				      ((CTRegularTextRun)((CTTextParagraph)((CTTableCell)newStoragePolicyRowRow.getTc().get(0)).getTxBody().getP().get(0)).getEGTextRun().get(0)).setT(sprpolicy);
				      ((CTRegularTextRun)((CTTextParagraph)((CTTableCell)newStoragePolicyRowRow.getTc().get(1)).getTxBody().getP().get(0)).getEGTextRun().get(0)).setT(sprdbstore);
				      ((CTRegularTextRun)((CTTextParagraph)((CTTableCell)newStoragePolicyRowRow.getTc().get(2)).getTxBody().getP().get(0)).getEGTextRun().get(0)).setT(sprpolicycpy);
				      ((CTRegularTextRun)((CTTextParagraph)((CTTableCell)newStoragePolicyRowRow.getTc().get(3)).getTxBody().getP().get(0)).getEGTextRun().get(0)).setT(sprsize);
				      ((CTRegularTextRun)((CTTextParagraph)((CTTableCell)newStoragePolicyRowRow.getTc().get(4)).getTxBody().getP().get(0)).getEGTextRun().get(0)).setT(sprsized);
				      ((CTRegularTextRun)((CTTextParagraph)((CTTableCell)newStoragePolicyRowRow.getTc().get(5)).getTxBody().getP().get(0)).getEGTextRun().get(0)).setT(sprbsize);

				      table.getTr().add(newStoragePolicyRowRow);
			      }
			      // Row 1 is the template row, and it is removed once the page is filled.
			      table.getTr().remove(1);
			      
			      if(!storagePolicyTableIterator.hasNext()) { break; }

			      // To add 'table continued on next slide' text box
			      Shape continued = (Shape) XmlUtils.unmarshalString(TABLE_CONTINUED_LATER, Context.jcPML);
			      ((org.pptx4j.pml.Sld)slidePart.getJaxbElement()).getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame().add(continued);
			    }

		      // Written over the file it was loaded from, after all three table groups are filled.
		      template.save(new File(resultFile));
	    }
}
