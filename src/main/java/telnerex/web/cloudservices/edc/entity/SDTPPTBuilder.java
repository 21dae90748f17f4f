/*
 * Builds a sizing report as a PPTX slide show with Apache POI. Each public section method (server
 * configuration, per-site BET and dedupe tables, recovery-reserve storage, model totals, data
 * flow, workload summary) returns this, so the calls chain. All drawing shares mutable state:
 * currentSlide is the slide being filled, and anchorCoordinateX/Y is a cursor that each helper
 * moves by the height it uses. Once Y reaches 480, a helper opens a new slide and repeats the
 * table header there. Sections set currentSlide to null when they finish so the next one starts on
 * a fresh slide, and most report progress through NotificationHelper; savePPTTo comes last and
 * writes the file.
 */
package telnerex.web.cloudservices.edc.entity;

import telnerex.web.export.notification.NotificationHelper;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.poi.sl.usermodel.Placeholder;
import org.apache.poi.sl.usermodel.TextParagraph;
import org.apache.poi.sl.usermodel.VerticalAlignment;
import org.apache.poi.xslf.usermodel.SlideLayout;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFSlideLayout;
import org.apache.poi.xslf.usermodel.XSLFSlideMaster;
import org.apache.poi.xslf.usermodel.XSLFTable;
import org.apache.poi.xslf.usermodel.XSLFTableCell;
import org.apache.poi.xslf.usermodel.XSLFTableRow;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
import org.apache.poi.xslf.usermodel.XSLFTextShape;

/**
 * All layout state lives in instance fields that every section changes, so an instance builds one
 * deck and its methods must be called one at a time.
 */
public class SDTPPTBuilder {
	/**
	 * Deck read from the template stream; every generated slide is appended to it, and savePPTTo
	 * writes it out.
	 */
	private XMLSlideShow ppt;
	/**
	 * First slide master of the template; its BLANK layout is the base of every slide this class
	 * adds.
	 */
	private XSLFSlideMaster slideMaster;
	/**
	 * Slide that helpers draw onto. Null tells the next table to open a new slide, which section
	 * methods use to force a page break.
	 */
	private XSLFSlide currentSlide;
	/**
	 * Cursor for the next shape's top-left corner. X stays at the left margin of 15, while Y grows
	 * with each row, title or gap and is checked against 480 to decide when to start a new slide.
	 */
	private int anchorCoordinateX;
	private int anchorCoordinateY;
	/**
	 * Report date text shown in every slide footer, fixed when the builder is constructed.
	 */
	private String timestamp;
	/**
	 * Site and pool (location) names that addSlideWithSiteName puts on continuation slides.
	 * AddSitesToPPT sets both before drawing a site, and titlePoolName must be non-null by then
	 * because its length is read.
	 */
	private String titleSiteName;
	private String titlePoolName;
	private String designType;
	private int designId;
	private int versionId;
	private int maxPoolsize = 0;
	/**
	 * Site name mapped to the order in which AddSitesToPPT first met it.
	 */
	private HashMap<String, Integer> mapSiteOrderNumber;
	/**
	 * Progress reported so far. Each finished section adds processingPercentIncrement (16), so the
	 * six sections that report reach 96.
	 */
	private int processingPercent;
	private int processingPercentIncrement;
	private NotificationHelper notificationHelper;
	
	/**
	 * Reads the template deck from inputStream and takes its first slide master, so the template
	 * needs at least one master. The footer date is formatted once with the pattern MMM dd, yyyy
	 * in the default locale.
	 */
	public SDTPPTBuilder(FileInputStream inputStream, String designType, int designId, int versionId, NotificationHelper notificationHelper) {
		this.ppt = SDTPPTUtil.getXMLSlideShowInstance(inputStream);
		this.slideMaster = this.ppt.getSlideMasters().get(0);
		// Same start position that resetAnchorCoordinates restores for every new slide.
		this.anchorCoordinateX = 15;
		this.anchorCoordinateY = 50;
		this.designType = designType;
		this.designId = designId;
		this.versionId = versionId;
		this.mapSiteOrderNumber = new HashMap<String, Integer>();
		this.processingPercent = 0;
		this.processingPercentIncrement = 16;
		this.notificationHelper = notificationHelper;
		this.timestamp = new SimpleDateFormat("MMM dd, yyyy").format(new Date());
	}
	
	/**
	 * Every drawn element advances Y through here, so the 480 overflow checks see all the space
	 * used so far.
	 */
	private void moveAnchorCoordinateY(int step) {
		this.anchorCoordinateY += step;
	}
	
	private void resetAnchorCoordinates() {
		this.anchorCoordinateX = 15;
		this.anchorCoordinateY = 50;
	}
	
	/* Get period string from label */
	private String getPeriodForLabel(char label) {
		// Maps the unit letter that ends a retention string to a display word; any other letter
		// gives an empty unit. So "30d" is shown as "30 Day(s)" by the callers that split off the
		// last character.
		switch(label) {
		case 'd':return "Day(s)";
		case 'w':return "Week(s)";
		case 'm':return "Month(s)";
		case 'y':return "Year(s)";
		default:return "";
		}
	}
	
	/* Copy placeholder and dynamic fields from layout to slide */
	private void copyPlaceholdersFromLayout(XSLFSlideLayout layout, XSLFSlide slide) {
		// Copies only DATETIME and FOOTER placeholder shapes, as raw XML, into the slide's shape
		// tree so the layout's date and footer appear on generated slides. Plain text shapes (null
		// text type) and all other placeholder kinds are skipped.
		for (XSLFShape sh : layout.getShapes()) {
	        if (sh instanceof XSLFTextShape) {
	            XSLFTextShape tsh = (XSLFTextShape) sh;
	            Placeholder ph = tsh.getTextType();
	            if (ph == null) {
	                // it's the regular text box
	                continue;
	            }
	            switch (ph) {
		            case DATETIME: {
		                slide.getXmlObject().getCSld().getSpTree().addNewSp().set(tsh.getXmlObject().copy());
		                break;
		            }
		            case FOOTER: {
		                slide.getXmlObject().getCSld().getSpTree().addNewSp().set(tsh.getXmlObject().copy());
		                break;
		            }
	                default: {
	                    break;
	                }
	            }
	        } 
	    }
	}
	
	/**
	 * Adds the fixed step and pushes the new total to the notification helper; called once at the
	 * end of most public section methods.
	 */
	private void incrementProgress() {
		processingPercent += processingPercentIncrement;
		notificationHelper.updateProcessingPercent(processingPercent);
	}
	
	private void setTitleSiteName(String siteName) {
		this.titleSiteName = siteName;
	}
	
	private void setSitePoolName(String poolName) {
		this.titlePoolName = poolName;
	}
	
	/**
	 * Checks whether nRows more rows fit below the cursor: 40 for heading space plus 20 per row,
	 * and the result must stay below 480. At Y 300 with 5 rows, 300 + 140 = 440 < 480, so it
	 * returns true; with 7 rows the sum is exactly 480, so it returns false.
	 */
	private boolean canAddTableInCurrentSlide(int nRows) {
		int spaceNeeded = 40 + 20*(nRows);
		return (anchorCoordinateY + spaceNeeded < 480);
	}
	
	/**
	 * Starts every generated slide. It resets the cursor to 15/50, adds a BLANK-layout slide,
	 * copies the date and footer placeholders, and writes a grey 12-point line with the design
	 * type, design id, version id and report date at Y 490, below the 480 content limit.
	 */
	private XSLFSlide addEmptySlide() {
		resetAnchorCoordinates();
		XSLFSlide slide = SDTPPTUtil.AddSlideToPPT(ppt, slideMaster.getLayout(SlideLayout.BLANK), "");
		copyPlaceholdersFromLayout(slideMaster.getLayout(SlideLayout.BLANK), slide);
		XSLFTextShape textBox = slide.createTextBox();
		XSLFTextParagraph textParagraph = textBox.addNewTextParagraph();
		XSLFTextRun textRun = textParagraph.addNewTextRun();
		textRun.setText(String.format("%s Design %d, Version %d, %s", designType, designId, versionId, timestamp));
		textRun.setFontSize(12.0D);
		textRun.setFontColor(SDTPPTConstants.COLOR_LIGHT_GREY);
		textBox.setAnchor(new Rectangle(320, 490, 300, 10));
		return slide;
	}
	
	/*
	 * Site and Pool name on each table/ model per site etc. in the beginning computed data section
	 */
	private XSLFSlide addSlideWithSiteName(String title) {
		// Opens a new slide headed by a one-cell, 940-wide table at Y 25. With an empty title the
		// heading is the site name; with a title the heading is the title alone, because only
		// header[0] is ever written. The cursor ends at 75 (50 + 5 + 20).
		XSLFSlide slide = addEmptySlide();
		XSLFTable table = slide.createTable();
		
		moveAnchorCoordinateY(5);
		String siteName = titleSiteName;
		// Pool name is appended only when non-empty, so site A with pool P gives "A (P)".
		if (titlePoolName.length() > 0)
			siteName += String.format(" (%s)", titlePoolName);
		String[] header = {siteName, "", ""};
		if (title.length() > 0) {
			header = new String[] {title, "", String.format("Primary Site: %s", siteName)};
		}
		table.setAnchor(new Rectangle2D.Double(10.0d, 25.0d, 940.0d, 20.0d));
		XSLFTableRow tableRow = table.addRow();
		tableRow.setHeight(20.0D);
		{
			XSLFTableCell tableCell = tableRow.addCell();
			XSLFTextParagraph textParagraph = tableCell.addNewTextParagraph();
			SDTPPTUtil.AddTextParagraph(textParagraph, header[0], true, 12.0d, TextParagraph.TextAlign.LEFT, SDTPPTConstants.TABLE_HEADER_COLOR);
			tableCell.setFillColor(Color.WHITE);
		}
		table.setColumnWidth(0, 940.0d);
		table.setRowHeight(0, 40.0d);
		moveAnchorCoordinateY(20);
		return slide;
	}
	
	private void addSiteNameTextBox(String siteName, boolean isReplicationSite) {
		String text = siteName;
		if (isReplicationSite)
			text = String.format("Replication Site: %s", siteName);
		// Draws a 30-high text box at the cursor, prefixed with "Replication Site: " for
		// replication sites, then moves the cursor 35 to leave a 5-point gap.
		XSLFTextBox textBox = currentSlide.createTextBox();
		textBox.setAnchor(new Rectangle(anchorCoordinateX, anchorCoordinateY, 500, 30));
		textBox.setVerticalAlignment(VerticalAlignment.MIDDLE);
		textBox.addNewTextParagraph().addNewTextRun().setText(text);
		moveAnchorCoordinateY(35);
	}
	
	/*
	 * Sub-titles for each table in computed data section
	 */
	private void addCustomSubTitle(String title) {
		// Draws a one-cell light-grey section title, 940 wide and 35 high, at the cursor. The
		// cursor moves 5 before and 40 after, 45 in total, which the following table's position
		// depends on.
		XSLFTable table = currentSlide.createTable();
		this.moveAnchorCoordinateY(5);
		String[] header = {title};
		table.setAnchor(new Rectangle2D.Double((double)anchorCoordinateX, (double)anchorCoordinateY, 940.0d, 35.0d));
		SDTPPTUtil.AddRowToTable(table, header, true, 20, 12.0d, TextParagraph.TextAlign.CENTER, Color.lightGray, 940, SDTPPTConstants.TABLE_HEADER_COLOR, true);
		// The row is added with centre alignment, then horizontal centring is switched off for its
		// only cell.
		table.getCell(0, 0).setHorizontalCentered(false);
		moveAnchorCoordinateY(35);
		moveAnchorCoordinateY(5);
	}
	
	private void addSlideWithTitle(String title) {
		// Opens a fresh slide with a section title at its top, leaving the cursor at 95 (50 + 45).
		currentSlide = addEmptySlide();
		addCustomSubTitle(title);
	}
	
	/**
	 * Thirteen first-row headings for the workload summary. The two blanks after "Extended
	 * Retention" are covered when that cell is merged across columns 7 to 9.
	 */
	private String[] getWorkloadSummaryFirstHeader() {
		ArrayList<String> header = new ArrayList<String>();
		header.add("Site");
		header.add("Pool");
		header.add("Workload");
		header.add("Servers");
		header.add("FET (in TiB)");
		header.add("Synthfull Frequency*");
		header.add("Basic Retention");
		header.add("Extended Retention");
		header.add("");
		header.add("");
		header.add("Compression");
		header.add("Daily Change Rate");
		header.add("Annual Growth Rate");
		return header.toArray(new String[0]);
	}
	/**
	 * Second header row, aligned column by column with the first. Only columns 7 to 9 carry text
	 * (the fulls sub-headings); the other blanks are hidden by vertical merges with the row above.
	 */
	private String[] getWorkloadSummarySecondHeader() {
		ArrayList<String> header = new ArrayList<String>();
		header.add("");
		header.add("");
		header.add("");
		header.add("");
		header.add("");
		header.add("");
		header.add("");
		header.add("Weekly Fulls");
		header.add("Monthly Fulls");
		header.add("Yearly Fulls");
		header.add("");
		header.add("");
		header.add("");
		return header.toArray(new String[0]);
	}
	/**
	 * Builds the BET table heading. The overhead column is left out for isHyperscaleX sites;
	 * otherwise it names WORM Lock or the overhead percentage, e.g. overhead 20 gives "BET +
	 * Overhead(20%)". With a model index it adds the model column (node capacity appended for
	 * isHyperscaleX) and, for isHyperscaleX, a free-space column. The column count must equal
	 * getBETRowData's cells plus the incremental BET value that addBETTable appends.
	 */
	private String[] getBETTableHeaderForSite(Site site, int modelIndex) {
		//modelIndex is -1 when no model is present
		ArrayList<String> header = new ArrayList<String>();
		header.add("Year");
		header.add("BET (in TiB)");
		StringBuilder betWithOverhead = new StringBuilder("BET ");
		if (site.isWORMLOCKEnabled()) {
			betWithOverhead.append("with WORM Lock");
		}else {
			betWithOverhead.append(String.format("+ Overhead(%d%%)", site.overhead));
		}
		
		if (!site.isHyperscaleX)
			header.add(betWithOverhead.toString());
		// Model names and capacities are read at the same index, so the two lists are expected to
		// be parallel.
		ArrayList<String> models = site.getModelsOfSite();
		ArrayList<Integer> modelsCapacity = site.getModelsCapcityOfSite();
		if (modelIndex != -1) {
			StringBuilder modelName = new StringBuilder();
			modelName.append(models.get(modelIndex));
			if (site.isHyperscaleX) {
				modelName.append(String.format(" ( 1 Node = %d TiB )", modelsCapacity.get(modelIndex)));
			}
			header.add(modelName.toString());
			if (site.isHyperscaleX)
				header.add("Free Space (in TiB)");
		}
		header.add("Incremental BET");
		return header.toArray(new String[0]);
	}
	/**
	 * Footer row matching the heading's columns. The model column holds the chosen model's node
	 * totals and every other column is blank. Totals come from the last entry of site.bet, so
	 * site.bet must be non-empty; capacity 100 with totalCounts 6 gives "100TiB x 6 nodes" and
	 * "Total: 600TiB".
	 */
	private ArrayList<String> getBETTableFooterForSite(Site site, int modelIndex) {
		//modelIndex is -1 when no model is present
		ArrayList<String> footer = new ArrayList<String>();
		footer.add("Total");
		footer.add("");//BET
		if (!site.isHyperscaleX)
			footer.add("");//BET_WithOverhead
		//adding total nodes and capacity footer for each model
		//last year's entry is used to access total nodes
		ArrayList<Model> models = site.bet.get(site.bet.size()-1).getModels();
		if (modelIndex != -1) {
			Model model = models.get(modelIndex);
			footer.add(String.format("%dTiB x %d nodes\n Total: %dTiB", model.capacity, model.totalCounts, model.capacity * model.totalCounts));
			if (site.isHyperscaleX)
				footer.add("");//no footer for free space
		}
		footer.add("");//incremental BET
		return footer;
	}
	/**
	 * Returns every cell for one year except incremental BET, which addBETTable appends. BET with
	 * overhead scales by (100 + overhead) / 100, so BET 10.0 with overhead 20 gives 12.00.
	 */
	private ArrayList<String> getBETRowData(YearlyBET yearlyBET, int overhead, boolean isHyperscaleX, boolean isRobo, int year, int modelIndex) {
		ArrayList<String> rowData = new ArrayList<String>();
		//Display logic for each row in BET table ( i.e. one row for each year)
		rowData.add(year+"");//Year
		rowData.add(String.format("%.2f", yearlyBET.bet));//BET
		//don't add BET-with-overhead column for HyperscaleX
		if (!isHyperscaleX)
			rowData.add(String.format("%.2f", yearlyBET.bet*(100+overhead)/100.0));//BET with overhead
		if (modelIndex != -1) {
			//Model wise display logic starts ( only when there are models to display )
			Model model = yearlyBET.getModels().get(modelIndex);
			// Split clusters are shown only for isHyperscaleX or isRobo sites that have nodes that
			// year and at least one split. Capacity 100, maxClustureSize 4, noOfSplits 2,
			// remainingNodes 3 and totalCounts 11 give "C1 - C2 = 100 TiB x 4 nodes = 800 TiB",
			// then "C3 = 100 TiB x 3 nodes = 300 TiB", then "Total: 1100 TiB".
			if (model.count > 0 && (isHyperscaleX || isRobo) && model.noOfSplits > 0) {
				//display splits for HyperscaleX and RoboCloud only
				rowData.add(String.format("C1", model.capacity)
						+ ((model.noOfSplits > 1) ? " - C"+model.noOfSplits : "")
						+ String.format(" = %d TiB x %d nodes = %d TiB\n C%d = %d TiB x %d nodes = %d TiB\nTotal: %d TiB",
								model.capacity, model.maxClustureSize, model.capacity*model.maxClustureSize*model.noOfSplits,
								model.noOfSplits+1, model.capacity, model.remainingNodes, model.capacity*model.remainingNodes,
								model.totalCounts*model.capacity));
				// The three-line cell is taller than a plain row, so the cursor is advanced here,
				// as a side effect of building the row data.
				moveAnchorCoordinateY(20);//for each split row
			}else if (model.count > 0 && (!isHyperscaleX && !isRobo || model.noOfSplits == 0)){
				rowData.add(String.format("%d TiB x %d nodes\n Total: %d TiB", model.capacity, model.count, model.capacity*model.count));
			}else {
				rowData.add("N/A");
			}
			// Free space follows the model column only for isHyperscaleX, matching the extra
			// heading.
			if (isHyperscaleX)
				rowData.add(String.format("%.2f", model.freeSpace));
		}
		return rowData;
	}
	/*
	 * Table for each site
	 */
	private XSLFTable addTableToSlide(String[] header) {
		// Creates a table at the cursor with an optional header row. Column width is 940 divided
		// by the heading count, so 6 headings give 156 each. The cursor moves 5 before and 20
		// after even when header is empty, in which case callers add their own header rows.
		XSLFTable table = currentSlide.createTable();
		moveAnchorCoordinateY(5);
		table.setAnchor(new Rectangle2D.Double((double)anchorCoordinateX, (double)anchorCoordinateY, 940.0d, 800.0d));
		if (header.length > 0) {
			SDTPPTUtil.AddHeaderRowToTable(table, header, 20, SDTPPTConstants.TABLE_HEADER_COLOR, 940/header.length, true);
		}
		moveAnchorCoordinateY(20);
		return table;
	}
	
	/*
	 * Dedup table for each site
	 */
	private XSLFTable addDedupTableToSlide(int n) {
		// Two header rows for n years. For n = 3 they are "Workload, Year 1, blank, Year 2, Year
		// 3" over "blank, BET, Dedupe Savings(%), Incr BET, Incr BET". Year 1 takes two columns,
		// so there are n + 2 columns, each 940 / (n + 2) wide.
		XSLFTable dedupTable = currentSlide.createTable();
		dedupTable.setAnchor(new Rectangle(anchorCoordinateX, anchorCoordinateY, 940, 800));
		ArrayList<String>headerRow = new ArrayList<String>();

		headerRow.add("Workload");
		for (int i = 1; i <= n; i++) {
			headerRow.add(String.format("Year %d", i));
			if (i == 1)
				headerRow.add("");
		}
		SDTPPTUtil.AddHeaderRowToTable(dedupTable, headerRow.toArray(new String[0]), 20, SDTPPTConstants.TABLE_HEADER_COLOR, 940/(n+2), true);
		moveAnchorCoordinateY(20);
		headerRow = new ArrayList<String>();
		headerRow.add("");//for workload cell
		for (int i = 1; i <= n; i++) {
			if (i == 1) {
				headerRow.add("BET");
				headerRow.add("Dedupe Savings(%)");
			}else {
				headerRow.add("Incr BET");
			}
		}
		SDTPPTUtil.AddHeaderRowToTable(dedupTable, headerRow.toArray(new String[0]), 20, SDTPPTConstants.TABLE_HEADER_COLOR, 940/(n+2), true);
		moveAnchorCoordinateY(20);
		// The Workload heading spans both header rows, and "Year 1" spans its BET and savings
		// columns. POI mergeCells takes first row, last row, first column, last column.
		dedupTable.mergeCells(0, 1, 0, 0);
		dedupTable.getCell(0, 0).setVerticalAlignment(VerticalAlignment.MIDDLE);
		dedupTable.mergeCells(0, 0, 1, 2);
		dedupTable.getCell(0, 1).setHorizontalCentered(true);
		return dedupTable;
	}
	
	/**
	 * Adds three header rows for a data-flow table: one workload column plus site, pool and
	 * retention columns for each of maxCopies + 1 copies. For maxCopies 1 that is 7 columns, each
	 * 940 / 7 = 134 wide. Returns the number of header rows, 3.
	 */
	private int addDataFlowWorkloadHeaders(XSLFTable dataFlowTable, String sitename, int maxCopies) {
		String[][] dataFlowWorkLoadHeader = getDataFlowWorkloadHeader(sitename, maxCopies);
		SDTPPTUtil.AddRowToTable(dataFlowTable, dataFlowWorkLoadHeader[0], true, 20, 10.0d, TextParagraph.TextAlign.CENTER, SDTPPTConstants.TABLE_HEADER_COLOR, 940/((maxCopies+1)*3+1), Color.WHITE, true);
		moveAnchorCoordinateY(20);
		// The site-name row spans every column.
		dataFlowTable.mergeCells(0, 0, 0, (maxCopies+1)*3);
		SDTPPTUtil.AddRowToTable(dataFlowTable, dataFlowWorkLoadHeader[1], true, 20, 9.0d, TextParagraph.TextAlign.CENTER, SDTPPTConstants.TABLE_HEADER_COLOR, 940/((maxCopies+1)*3+1), Color.WHITE, true);
		moveAnchorCoordinateY(20);
		
		int startCell = 1;
		// Each "Copy k" heading spans its three sub-columns; for maxCopies 1 that is columns 1-3
		// and 4-6.
		for (int i = 0; i <= maxCopies; ++i) {
			dataFlowTable.mergeCells(1, 1, startCell, startCell+2);
			startCell += 3;
		}
		SDTPPTUtil.AddRowToTable(dataFlowTable, dataFlowWorkLoadHeader[2], false, 20, 9.0d, TextParagraph.TextAlign.CENTER, SDTPPTConstants.TABLE_HEADER_COLOR, 940/((maxCopies+1)*3 + 1), Color.BLACK, true);
		moveAnchorCoordinateY(20);
		// Column 0 of the third row is not filled because it is merged into the Workload cell
		// above.
		for (int i = 1; i <= (maxCopies+1)*3; ++i) {
			dataFlowTable.getCell(2, i).setFillColor(SDTPPTConstants.COLOR_YELLOW);
		}
		dataFlowTable.mergeCells(1, 2, 0, 0);
		return dataFlowWorkLoadHeader.length;
	}
	
	/**
	 * Three header rows over seven columns: a site title spanning all of them, then source site,
	 * workload, destination pool and retention days each spanning the last two rows, and a
	 * Retention heading over weekly, monthly and yearly fulls in columns 4 to 6. Each row moves
	 * the cursor 34 (14 inside the helper plus 20 here).
	 */
	private int addInbpoundReplicationHeaders(XSLFTable dataFlowTable, String siteName) {
		String[][] inboundReplicationHeader = getInBoundReplicationHeader(siteName);
		addInboundReplicationsHeader(inboundReplicationHeader[0], dataFlowTable, 10.0d, true);
		moveAnchorCoordinateY(20);
		dataFlowTable.mergeCells(0, 0, 0, 6);
		addInboundReplicationsHeader(inboundReplicationHeader[1], dataFlowTable, 9.0d, true);
		moveAnchorCoordinateY(20);
		dataFlowTable.mergeCells(1, 1, 4,6);
		addInboundReplicationsHeader(inboundReplicationHeader[2], dataFlowTable, 9.0d, false);
		moveAnchorCoordinateY(20);
		for (int i = 0; i < 4; ++i) {
			dataFlowTable.mergeCells(1, 2, i, i);
		}
		
		return inboundReplicationHeader.length;
	}
	
	/**
	 * Writes the two header rows (13 columns, 940 / 13 = 72 wide) and merges them. Returns 2,
	 * which the caller uses as the table's current row count.
	 */
	private int addWorkloadSummaryTableHeaders( XSLFTable workloadSummaryTable) {
		int nRowsAdded = 0;
		String[] rowData = getWorkloadSummaryFirstHeader();
		SDTPPTUtil.AddRowToTable(workloadSummaryTable, rowData, true, 20, 9.0d, TextParagraph.TextAlign.CENTER, SDTPPTConstants.TABLE_HEADER_COLOR, 940/rowData.length, Color.WHITE, true);
		moveAnchorCoordinateY(20);
		nRowsAdded++;
		rowData = getWorkloadSummarySecondHeader();
		SDTPPTUtil.AddRowToTable(workloadSummaryTable, rowData, true, 20, 9.0d, TextParagraph.TextAlign.CENTER, SDTPPTConstants.TABLE_HEADER_COLOR, 940/rowData.length, Color.WHITE, true);
		moveAnchorCoordinateY(20);
		nRowsAdded++;
		// Columns 0-6 and 10-12 each get one heading spanning both header rows. Columns 7-9 keep
		// the second row for the fulls sub-headings, while their first row becomes one Extended
		// Retention cell.
		for (int i = 0; i <7; ++i) {
			workloadSummaryTable.mergeCells(nRowsAdded - 2, nRowsAdded-1, i, i);
			workloadSummaryTable.getCell(nRowsAdded-2, i).setVerticalAlignment(VerticalAlignment.MIDDLE);
		}
		for (int i = 10; i < 13; ++i) {
			workloadSummaryTable.mergeCells(nRowsAdded - 2, nRowsAdded-1, i, i);
			workloadSummaryTable.getCell(nRowsAdded-2, i).setVerticalAlignment(VerticalAlignment.MIDDLE);
		}
		workloadSummaryTable.mergeCells(nRowsAdded - 2, nRowsAdded-2, 7, 9);
		workloadSummaryTable.getCell(nRowsAdded-2, 5).setHorizontalCentered(true);
		
		return nRowsAdded;
	}
	
	/**
	 * Appends exactly five cells, matching header columns 5 to 9: synthetic full frequency in
	 * days, basic retention, then weekly, monthly and yearly fulls. basicRet must end in a unit
	 * letter, so "14d" becomes "14 Day(s)"; an empty basicRet throws.
	 */
	private void addWorkloadSummaryRetentionInfo(ArrayList<String> rowData, RetentionSummary retentionSummary) {
		rowData.add(String.format("%d Day(s)", retentionSummary.freq));
		String basicRet = retentionSummary.basicRet;
		rowData.add(String.format("%s %s", basicRet.substring(0, basicRet.length()-1),getPeriodForLabel(basicRet.charAt(basicRet.length()-1))));
		String weeklyFull= retentionSummary.getFormatedStringWeeklyVal();
		rowData.add(weeklyFull);
		String monthlyFull = retentionSummary.getFormatedStringMonthlyVal();
		rowData.add(monthlyFull);
		String yearlyFull = retentionSummary.getFormatedStringYearlyVal();
		rowData.add(yearlyFull);
	}
	
	/*
	 * BET and dedup saving table for every workload per pool
	 * modelIndex is -1 if model-wise info doesn't need to be added
	 */
	public int addBETTable(Site site, ArrayList<YearlyBET> bet, String[] header, int nRowsAdded, int startIndex, int modelIndex) {
		// Draws one BET table with a row per year from startIndex. Returns the rows on the current
		// table plus one for the header. Each row moves the cursor 30. Once the cursor reaches
		// 480, a new slide headed with the site name opens and the header is repeated. Row fill
		// alternates, starting with the alternate colour.
		XSLFTable betTable = addTableToSlide(header);
		Color rowColor = SDTPPTConstants.ALTERNATE_ROW_COLOR;
		for (int i = startIndex; i < bet.size(); ++i) {
			YearlyBET yearlyBET = bet.get(i);
			ArrayList<String> rowData = getBETRowData(yearlyBET, site.overhead, site.isHyperscaleX, site.isRobo, i + 1, modelIndex);
			// Incremental BET is the change from the previous year and 0 for the first: 10.0 then
			// 12.5 gives 2.50.
			double incrementalBET = (i == 0) ? 0 : ((double)yearlyBET.bet - bet.get(i-1).bet);
			rowData.add(String.format("%.2f", incrementalBET));
			//add table row-wise
			SDTPPTUtil.AddRowToTable(betTable, rowData.toArray(new String[0]), false, 20, 9.0d, TextParagraph.TextAlign.CENTER, rowColor, 940/rowData.size(), Color.DARK_GRAY, true);
			moveAnchorCoordinateY(30);
			nRowsAdded++;
			// Overflow is checked after a row is drawn, so the last row on a slide can start just
			// above 480.
			if ((anchorCoordinateY >= 480)) {
				//split this workload into new tab and continue there
				String siteName = site.sitename;
				currentSlide = addSlideWithSiteName(siteName);
				betTable = addTableToSlide(header);
				nRowsAdded = 0;
			}
			// Comparing by reference holds because rowColor is only ever assigned Color.WHITE or
			// the alternate constant.
			if (rowColor == Color.WHITE) {
				rowColor = SDTPPTConstants.ALTERNATE_ROW_COLOR;
			}else {
				rowColor = Color.WHITE;
			}
		}
		// The node-totals footer is added only when the site has models, and it takes the next
		// colour in the alternation.
		if (site.getModelsOfSite().size() > 0) {
			//display computed nodes footer only if storage models are selected for the site
			ArrayList<String> footerData = getBETTableFooterForSite(site, modelIndex);
			SDTPPTUtil.AddRowToTable(betTable, footerData.toArray(new String[0]),  true, 20, 9.0d, TextParagraph.TextAlign.CENTER, rowColor, 940/footerData.size(), Color.DARK_GRAY, true);
			moveAnchorCoordinateY(20);
		}
		
		moveAnchorCoordinateY(5);
		return nRowsAdded+1;//add header row
	}
	
	/**
	 * Creates the table on the first solution and sizes the year columns from that solution's BET
	 * list, so all solutions are expected to span the same number of years. Each row holds the
	 * workload name, year-1 BET, year-1 dedupe percentage, then BET for the remaining years.
	 */
	public int addDedupTable(Site site, ArrayList<Solution> solutions,int nRowsAdded, int startIndex) {
		XSLFTable dedupTable = null;
		Color rowColor = SDTPPTConstants.ALTERNATE_ROW_COLOR;
		int totalColumns = 0;
		for (int i = startIndex; i < solutions.size(); ++i) {
			Solution solution = solutions.get(i);
			if (dedupTable == null) {
				dedupTable = addDedupTableToSlide(solution.bet.size());
			}
			ArrayList<String> rowData = new ArrayList<String>();
			//one row for each workload
			rowData.add(solution.name);//workload 
			totalColumns = solution.bet.size();
			for (int ind = 0; ind < solution.bet.size(); ++ind) {
				rowData.add(String.format("%.2f", solution.bet.get(ind)));
				// Only year 1 has a savings column, matching the header, so only dedupPercentage
				// index 0 is read.
				if (ind == 0) {
					rowData.add(String.format("%.2f", solution.dedup.dedupPercentage.get(0)));
				}
			}
			//add table row-wise
			SDTPPTUtil.AddRowToTable(dedupTable, rowData.toArray(new String[0]), false, 20, 9.0d, TextParagraph.TextAlign.CENTER, rowColor, 940/(solution.bet.size() + 2), Color.DARK_GRAY, true);
			moveAnchorCoordinateY(20);
			nRowsAdded++;
			// On overflow a new slide opens, and a recursive call draws the solutions from i + 1
			// into a fresh table there. Its row count replaces nRowsAdded.
			if ((anchorCoordinateY >= 480)) {
				//split this workload into new tab and continue there
				currentSlide = addSlideWithSiteName("");
				nRowsAdded = addDedupTable(site, solutions, 0, i + 1);
			}
			if (rowColor == Color.WHITE) {
				rowColor = SDTPPTConstants.ALTERNATE_ROW_COLOR;
			}else {
				rowColor = Color.WHITE;
			}
		}
		return nRowsAdded;
	}
	
	/**
	 * One data row under the six WAN headings. The int casts truncate numeric fields, so 3.9 hours
	 * shows as 3, while bandwidth is shown as given. Cells are 115 wide, and the method always
	 * returns 0.
	 */
	private int addWANTable(WANConfig wanConfig, String[] header) {
		ArrayList<String> rowData = new ArrayList<String>();

		rowData.add(wanConfig.wanBandwidth);
		rowData.add(String.format("%d", (int)wanConfig.wanEfficiency));
		rowData.add(String.format("%d", (int)wanConfig.fullBackupFET)); // final FET for full backup
		rowData.add(String.format("%d", (int)wanConfig.fullBackupTime));
		rowData.add(String.format("%d", (int)wanConfig.incrBackupFET));// final FET incremental backup
		rowData.add(String.format("%d", (int)wanConfig.incrBackupTime));
		XSLFTable wanTable = addTableToSlide(header);
		SDTPPTUtil.AddRowToTable(wanTable, rowData.toArray(new String[0]), false, 20, 9.0d, TextParagraph.TextAlign.CENTER,	Color.WHITE, 115, Color.DARK_GRAY, true);
		moveAnchorCoordinateY(20);
		return 0;
	}
	/*
	 *Add table row-wise for each workload of one pool
	 *  1st column is site name 
	 *  2nd is Pool name 
	 */
	private int addWorkloadSummary(String siteName, XSLFTable workloadSummaryTable, Map.Entry<String, ArrayList<Solution>> pool) {
		// Adds one 13-cell row per solution in the pool, in list order, moving the cursor 36 per
		// row. Returns the number of rows added.
		int nRowsAdded = 0;
		Color rowColor = SDTPPTConstants.ALTERNATE_ROW_COLOR;
		String[] rowData;
		for (Solution solution : pool.getValue()) {
			ArrayList<String> rowDataList = new ArrayList<String>();
			rowDataList.add(siteName);
			rowDataList.add(pool.getKey());
			rowDataList.add(solution.name);
			// The server count is the word right after the first ", " in the summary: "File, 12
			// servers" gives "12". A summary without ", " throws.
			rowDataList.add(solution.summary.split(", ")[1].split(" ")[0]);
			rowDataList.add(String.format("%.2f", solution.dedup.fet));//FET
			addWorkloadSummaryRetentionInfo(rowDataList,solution.retention);//5 values for frequency and retention
			// Compression is an integer; the change and growth rates are strings, trimmed before
			// the percent sign is added.
			rowDataList.add(String.format("%d ", solution.dataChangeInfo.compression)+"%");//compression
			rowDataList.add(solution.dataChangeInfo.changerate.trim()+"%");//daily change
			rowDataList.add(solution.dataChangeInfo.growthrate.trim()+"%");//yearly growth
			rowData = rowDataList.toArray(new String[0]);
			SDTPPTUtil.AddRowToTable(workloadSummaryTable, rowData, false, 20, 9.0d, TextParagraph.TextAlign.CENTER, rowColor, 940 / rowData.length, Color.DARK_GRAY, true);
			moveAnchorCoordinateY(36);
			++nRowsAdded;
			if (rowColor == Color.WHITE) {
				rowColor = SDTPPTConstants.ALTERNATE_ROW_COLOR;
			}else {
				rowColor = Color.WHITE;
			}
		}
		return nRowsAdded;
	}
	
	private void addAccessNodesForASite(Site site, int start) {
		// For each proxy group from start that has entries, draws a 20-high bold title with its
		// solution name, then one 25-high text line per configuration. The slide is created on
		// demand, so a site with no entries adds no slide. On overflow after a group, a new slide
		// with site heading and subtitle opens and the rest, from i + 1, is drawn by recursion.
		for (int i = start; i < site.proxies.size(); ++i) {
			Proxy proxy = site.proxies.get(i);
			if (proxy.proxies.size() == 0)
				continue;
			if (currentSlide == null) {
				currentSlide = addSlideWithSiteName("");
				addCustomSubTitle("Access Nodes");
			}
			String text = String.format("%s", proxy.solname);
			XSLFTable table = currentSlide.createTable();
			
			moveAnchorCoordinateY(5);
			
			String[] header = {text};
			table.setAnchor(new Rectangle2D.Double((double)anchorCoordinateX, (double)anchorCoordinateY, 940.0d, 20.0d));
			XSLFTableRow tableRow = table.addRow();
			tableRow.setHeight(20.0D);
			{
				XSLFTableCell tableCell = tableRow.addCell();
				XSLFTextParagraph textParagraph = tableCell.addNewTextParagraph();
				SDTPPTUtil.AddTextParagraph(textParagraph, header[0], true, 12.0d, TextParagraph.TextAlign.LEFT, Color.DARK_GRAY);
			}
			table.setColumnWidth(0, 940.0d);
			moveAnchorCoordinateY(20);
			for (Map.Entry<String, ProxyConfig> entry : proxy.proxies.entrySet()) {
				ProxyConfig proxyConfig = entry.getValue();
				// Label L, count 2, CPU 8, RAM 32 and FET 50 give "L x 2 (8 Core, 32GB RAM, Max
				// Supported FET is 50 TiB)".
				text = String.format("%s x %d (%s Core, %sGB RAM, Max Supported FET is %s TiB)", proxyConfig.label, proxyConfig.count, proxyConfig.CPU, proxyConfig.RAM, proxyConfig.FET);
				XSLFTextShape textShape = SDTPPTUtil.AddTextboxToSlide(currentSlide, anchorCoordinateX, anchorCoordinateY, 800, 25);
				textShape.setText(text);
				moveAnchorCoordinateY(25);
			}
			if ((anchorCoordinateY >= 480)) {
				currentSlide = addSlideWithSiteName("");
				addCustomSubTitle("Access Nodes");
				addAccessNodesForASite(site, i+1);
			}
		}
		// Clearing the slide makes the site's BET tables start on a new slide.
		currentSlide = null;//new slides will be added for next table
	}
	
	private void addBETTableForASite(Site site) {
		// Draws the site's BET tables: one without model columns when the site has no models,
		// otherwise one per model. A new slide opens if none is active, the year count reaches
		// MAX_ROWS, or the years plus three heading rows do not fit.
		int nRowsAdded = 0;
		int cnt = 0;
		ArrayList<String> models = site.getModelsOfSite();

		if (currentSlide == null || site.bet.size() >= SDTPPTConstants.MAX_ROWS || !canAddTableInCurrentSlide(site.bet.size() + 3)) {
			currentSlide = addSlideWithSiteName("");
		}
		String title = "Storage environment recommendations and MA sizing";
		if (models.size() == 0) {
			//no storage models for this site, so a single table without model columns
			addCustomSubTitle(title);
			String [] header = getBETTableHeaderForSite(site, -1);
			nRowsAdded = addBETTable(site, site.bet, header, nRowsAdded, 0, -1);
			
			moveAnchorCoordinateY(20);//after bet table ends
		}
		for(int modelIndex = 0; modelIndex < models.size(); ++modelIndex) {
			// The title grows in place, so with models A and B the second table is titled "... - A
			// - B".
			title += String.format(" - %s", models.get(modelIndex));
			addCustomSubTitle(title);
			String [] header = getBETTableHeaderForSite(site, modelIndex);
			nRowsAdded = addBETTable(site, site.bet, header, nRowsAdded, 0, modelIndex);
			moveAnchorCoordinateY(20);//after bet table ends
		}
		// Clearing the slide here means the site's dedupe table opens a slide of its own.
		currentSlide = null;//new slides will be added for next table
	}
	
	private void addDedupTableForASite(Site site){
		// Skips sites without solutions. Otherwise it opens a slide under the same three
		// conditions as the BET tables and draws the dedupe table after a subtitle. currentSlide
		// is left set; AddSitesToPPT clears it.
		int nRowsAdded = 0;
		if (site.solutions.size() == 0) 
			return;
		
		if (currentSlide == null || site.solutions.size() >= SDTPPTConstants.MAX_ROWS || !canAddTableInCurrentSlide(site.solutions.size() + 3)) {
			currentSlide = addSlideWithSiteName("");
		}
		addCustomSubTitle("BET and Dedupe Savings Per Workload (in TiB)");
		nRowsAdded = addDedupTable(site, site.solutions, nRowsAdded, 0);
		moveAnchorCoordinateY(20);//after dedup table ends
	}
	
	private void addWANTableForASite(String replicationSiteName, WANConfig wanConfig) {
		// Starts a new slide only when three more rows do not fit, headed "Site: name, Pool: "
		// with the pool left empty. Otherwise it draws on the current slide, which must then be
		// non-null.
		if (!canAddTableInCurrentSlide(3)) {
			String title = String.format("Site: %s, Pool: %s", replicationSiteName, "");
			currentSlide = addSlideWithSiteName(title);
		}
		addCustomSubTitle("WAN Calculations");
		ArrayList<String> header = new ArrayList<String>();
		header.add("Bandwidth");
		header.add("Efficiency (in %)");
		header.add("Backup of full job FET (in TiB)++");
		header.add("Backup time (in hours)");
		header.add("Backup of incremental job FET (in TiB)++");
		header.add("Incremental backup time (in hours)");
		addWANTable(wanConfig, header.toArray(new String[0]));
		moveAnchorCoordinateY(5);
	}
	private String[] getModelDetailsHeader() {
		ArrayList<String> header=new ArrayList<String>();
		header.add("Model");
		header.add("Qty of nodes");
		header.add("Notes");
		return header.toArray(new String[0]);
	}
	private String[] getSiteBasedModelDetailsHeader() {
		ArrayList<String> header=new ArrayList<String>();
		header.add("Site");
		header.add("Pool");
		header.add("Storage Model");
		header.add("# of Nodes");
		header.add("BET Required");
		header.add("Pool Useable Size TiB");
		return header.toArray(new String[0]);
	}
	private ArrayList<String> getModelDetailsRowData(String model, int qtyOfNodes, String notes) {
		ArrayList<String> rowData=new ArrayList<String>();
		rowData.add(model);
		rowData.add(String.valueOf(qtyOfNodes));
		rowData.add(notes);
		return rowData;
	}
	
	/**
	 * The BET cell is blank when bet is exactly 0. Callers pass 0 for every model row after the
	 * first in a group, so the value appears once per group.
	 */
	private ArrayList<String> getSiteBasedModelDetailsRowData(String siteName, String pool, String modelName, int qtyOfNodes, double bet, int useableSize) {
		ArrayList<String> rowData=new ArrayList<String>();
		rowData.add(siteName);
		rowData.add(pool);
		rowData.add(modelName);
		rowData.add(String.valueOf(qtyOfNodes));
		if (bet != 0)
			rowData.add(String.format("%.2f", bet));
		else
			rowData.add("");
		rowData.add(String.valueOf(useableSize));
		return rowData;
	}
	
	public HashMap<String,Integer> createModelMapping(ArrayList<Site> sites) {
		//Adds the model names and their counts from all the sites into a map
		HashMap<String,Integer> modelCounts=new HashMap<String,Integer>();
		for (int i =0; i < sites.size(); ++i) {
			Site site = sites.get(i);
			for (int j = 0; j < site.bet.size(); ++j) {
				YearlyBET siteModels = site.bet.get(j);
				for (int k = 0; k < siteModels.models.size(); ++k) {
					modelCounts.put(siteModels.models.get(k).modelname, modelCounts.getOrDefault(siteModels.models.get(k).modelname, 0)+siteModels.models.get(k).count);
				}
			}
		}
		return modelCounts;
	}
	
	public int addModelDetailsTable(HashMap<String,Integer> mapping, String [] header, int nRowsAdded, int startIndex) {
		//Adds the model details of all the sites into a single table
		XSLFTable modelTable = null;
		Color rowColor = SDTPPTConstants.ALTERNATE_ROW_COLOR;
		addCustomSubTitle("BOM Summary");
		int i = 0;
		for(HashMap.Entry<String, Integer> mapElement : mapping.entrySet()){
			if (i < startIndex) {
				i += 1;
				continue;
			}
            String key = mapElement.getKey();
            int value = mapElement.getValue();
            if (modelTable == null) {
				modelTable = addTableToSlide(header);
			}
            ArrayList<String> rowData = getModelDetailsRowData(key, value, "");
            //add table row-wise
    		SDTPPTUtil.AddRowToTable(modelTable,rowData.toArray(new String[0]), false, 20, 9.0d, TextParagraph.TextAlign.CENTER, rowColor,313, Color.DARK_GRAY, true);
    		moveAnchorCoordinateY(25);
    		nRowsAdded+=1;
	    	if ((anchorCoordinateY >= 480)) {
				//split this workload into new tab and continue there
				currentSlide = addEmptySlide();
				nRowsAdded = addModelDetailsTable(mapping, header, 0, i + 1);
			}
	    	i += 1;
	    	if (rowColor == Color.WHITE) {
	    		rowColor = SDTPPTConstants.ALTERNATE_ROW_COLOR;
	    	}else {
	    		rowColor = Color.WHITE;
	    	}
		 }
		// Adds one for the header row.
		return nRowsAdded+1;
	}
	
	public int addSiteBasedModelDetailsTable(ArrayList<Site> sites, String [] header, int nRowsAdded, int startIndex,int startRow) {
		//Add model details site-wise
		XSLFTable siteBasedModelTable = null;
		Color rowColor = SDTPPTConstants.ALTERNATE_ROW_COLOR;
		addCustomSubTitle("BOM Summary - Site Breakdown");
		for (int i = startIndex; i < sites.size(); ++i) {
			Site site = sites.get(i);
			if (siteBasedModelTable == null) {
				siteBasedModelTable = addTableToSlide(header);
			}
			for(int j = 0; j < site.replicationSites.size(); j++) {
				ReplicationSite repsite = site.replicationSites.get(j);
				// The last BET entry is the final year; an empty list throws here.
				YearlyBET bet = repsite.bet.get(repsite.bet.size() - 1);
				for(int k = 0; k < bet.models.size(); k++) {
					Model model = bet.models.get(k);
					ArrayList<String> rowData ;
					if(k == 0)
						 rowData=getSiteBasedModelDetailsRowData(repsite.sitename, "#1", model.modelname, model.totalCounts, bet.bet, model.totalCounts * model.capacity);
					else
						 rowData=getSiteBasedModelDetailsRowData("", "", model.modelname, model.totalCounts, 0, model.totalCounts * model.capacity);
					SDTPPTUtil.AddRowToTable(siteBasedModelTable,rowData.toArray(new String[0]), false, 20, 9.0d, TextParagraph.TextAlign.CENTER, rowColor,115, Color.DARK_GRAY, true);
				}
				if (bet.models.size() > 0) {
					siteBasedModelTable.mergeCells(startRow, startRow +  bet.models.size() - 1, 0, 0);
		    		siteBasedModelTable.mergeCells(startRow, startRow +  bet.models.size() - 1, 1, 1);
		    		siteBasedModelTable.mergeCells(startRow, startRow +  bet.models.size() - 1, 4, 4);
					startRow = bet.models.size();
				}
				// The cursor moves 25 per group, not per row.
				moveAnchorCoordinateY(25);
			}
			// site name, pool #1
			YearlyBET bet = site.bet.get(site.bet.size() - 1);
			
			for(int k = 0; k < bet.models.size(); k++) {
				Model model = bet.models.get(k);
				ArrayList<String> rowData;
				if(k == 0)
					 rowData=getSiteBasedModelDetailsRowData(site.sitename, "#1", model.modelname, model.totalCounts, bet.bet, model.totalCounts * model.capacity);
				else
					 rowData=getSiteBasedModelDetailsRowData("", "", model.modelname, model.totalCounts, 0, model.totalCounts * model.capacity);
				SDTPPTUtil.AddRowToTable(siteBasedModelTable,rowData.toArray(new String[0]), false, 20, 9.0d, TextParagraph.TextAlign.CENTER, rowColor,115, Color.DARK_GRAY, true);
			}
			if (bet.models.size() > 0) {
				siteBasedModelTable.mergeCells(startRow, startRow +  bet.models.size() - 1, 0, 0);
	    		siteBasedModelTable.mergeCells(startRow, startRow +  bet.models.size() - 1, 1, 1);
	    		siteBasedModelTable.mergeCells(startRow, startRow +  bet.models.size() - 1, 4, 4);
				startRow = bet.models.size();
			}
	    	
	    	moveAnchorCoordinateY(25);
	    	nRowsAdded+=1;
	    	// Overflow is checked once per site. The sites from i + 1 continue by recursion on a
	    	// blank slide, with startRow restarted at 0.
	    	if ((anchorCoordinateY >= 480)) {
				//split this workload into new tab and continue there
	    		currentSlide = addEmptySlide();
				nRowsAdded = addSiteBasedModelDetailsTable(sites,header,0,i+1,0);
			}
	    	if (rowColor == Color.WHITE) {
	    		rowColor = SDTPPTConstants.ALTERNATE_ROW_COLOR;
	    	}else {
	    		rowColor = Color.WHITE;
	    	}
		}
		return nRowsAdded+1;
	}
	

	public SDTPPTBuilder AddCommserve(CSConfig csConfig) {
    	// Puts the server count and configuration on a slide of its own, all in one 800x50 text
    	// box at the cursor: a bold 15-point count line, then a CPU/RAM/disk line and a note in 14
    	// point. It then clears currentSlide so the next section starts fresh.
    	currentSlide = addEmptySlide();
		addCustomSubTitle("CommServe");
		XSLFTextShape textShape = SDTPPTUtil.AddTextboxToSlide(currentSlide, anchorCoordinateX, anchorCoordinateY, 800, 50);
		String text = String.format("CommServe x %d", csConfig.count);
		SDTPPTUtil.AddTextParagraphToTextBox(textShape, text, true, 15.0d, TextParagraph.TextAlign.LEFT, Color.DARK_GRAY);
		text = String.format("Configurations: %s, %s RAM, %s", csConfig.CPU, csConfig.RAM, csConfig.DISK);
		SDTPPTUtil.AddTextParagraphToTextBox(textShape, text, false, 14.0d, TextParagraph.TextAlign.LEFT, Color.DARK_GRAY);
		text = "The sizing above assumes Web Server, Command Center are installed on the CommServe Server";
		SDTPPTUtil.AddTextParagraphToTextBox(textShape, text, false, 14.0d, TextParagraph.TextAlign.LEFT, Color.DARK_GRAY);
		currentSlide = null;
		this.incrementProgress();
		return this;
    }
	
	public SDTPPTBuilder addMetallicStorage(HashMap<String, MCSSStorage> totalMRRStorage) {
		// For each storage type, draws a bold title with the text of its pools, then a table with
		// one row per year: year number, then BET plus overhead and incremental BET (elements 0
		// and 1 of that year's list, one decimal). Clearing currentSlide first makes the first
		// type open a slide under the shared section title; later types reuse it while they fit.
		// An empty map returns before any slide or progress update.
		currentSlide = null;
		if (totalMRRStorage.size() == 0) 
			return this;
		ArrayList<String> rowDataList;
		for (Map.Entry<String, MCSSStorage> entry : totalMRRStorage.entrySet()) {
			String storageTypeName = entry.getKey();
			MCSSStorage mrrStorage = entry.getValue();
			String subTitle = storageTypeName + String.format(" %s", mrrStorage.pools.toString());
			// Same page-break rule as the site BET tables: no slide, MAX_ROWS reached, or years
			// plus three heading rows not fitting.
			if (currentSlide == null || mrrStorage.bet.size() >= SDTPPTConstants.MAX_ROWS || !canAddTableInCurrentSlide(mrrStorage.bet.size() + 3)) {
				currentSlide = addEmptySlide();   
				addCustomSubTitle("Total Metallic Recovery Reserve Storage");
			}
			//subtitle cell for this storage type
			XSLFTable table = currentSlide.createTable();
			moveAnchorCoordinateY(5);
			table.setAnchor(new Rectangle2D.Double((double)anchorCoordinateX, (double)anchorCoordinateY, 940.0d, 20.0d));
			XSLFTableRow tableRow = table.addRow();
			tableRow.setHeight(20.0D);
			{
				XSLFTableCell tableCell = tableRow.addCell();
				XSLFTextParagraph textParagraph = tableCell.addNewTextParagraph();
				SDTPPTUtil.AddTextParagraph(textParagraph, subTitle, true, 12.0d, TextParagraph.TextAlign.LEFT, Color.DARK_GRAY);
			}
			table.setColumnWidth(0, 940.0d);
			moveAnchorCoordinateY(20);
			//set header here
			Color rowColor = SDTPPTConstants.ALTERNATE_ROW_COLOR;
			ArrayList<String> header = new ArrayList<String>();
			header.add("# Years");
			header.add("BET + Overhead");
			header.add("Incremental BET");
			table = addTableToSlide(header.toArray(new String[0]));
			for (int i = 0; i < mrrStorage.bet.size(); ++i) {
				rowDataList = new ArrayList<String>();
				rowDataList.add(String.format("%d", (i + 1)));
				rowDataList.add(String.format("%.1f", mrrStorage.bet.get(i).get(0)));
				rowDataList.add(String.format("%.1f", mrrStorage.bet.get(i).get(1)));
				SDTPPTUtil.AddRowToTable(table, rowDataList.toArray(new String[0]), false, 20, 9.0d, TextParagraph.TextAlign.CENTER,	rowColor, 115, Color.DARK_GRAY, true);
				moveAnchorCoordinateY(20);
				if (rowColor == Color.WHITE) {
		    		rowColor = SDTPPTConstants.ALTERNATE_ROW_COLOR;
		    	}else {
		    		rowColor = Color.WHITE;
		    	}
			}
		}
		this.incrementProgress();
		return this;
	}
	
	public SDTPPTBuilder addModelDetails(ArrayList<Site> sites) {
		// Totals node counts per model across all sites and draws them on a new slide.
		int nRowsAdded = 0;
		HashMap<String,Integer> modelCountsMapping= new HashMap<String,Integer>();
		modelCountsMapping = createModelMapping(sites);
		currentSlide = addEmptySlide();
		String [] header = getModelDetailsHeader();
		nRowsAdded = addModelDetailsTable(modelCountsMapping, header, nRowsAdded, 0);
		moveAnchorCoordinateY(5);//between tables
		this.incrementProgress();
		return this;
	}
	
	public ArrayList<String> getRepSiteNames(Solution siteSolution, Site site, int maxCopies) {
		// Builds one data-flow row: workload, site, pool and basic retention, then a
		// site/pool/retention triple per replication site holding a matching copy, padded with
		// blank triples up to maxCopies. A copy matches on workload name, dedupe data with FET
		// above zero, and a primary site with this site's name and location; only the first match
		// per replication site counts. With maxCopies 2 and one match: 4 + 3 + 3 = 10 cells, the
		// header's 3 * 3 + 1.
		int nCopiesAdded = 0;
		ArrayList<String> rowData = new ArrayList<String>();
		String basicRetention = siteSolution.retention.basicRet;
		rowData.add(siteSolution.name);
		rowData.add(site.sitename);
		rowData.add(site.location);
		rowData.add(String.format("%s %s", basicRetention.substring(0, basicRetention.length()-1),getPeriodForLabel(basicRetention.charAt(basicRetention.length()-1))));
		for (int i = 0; i < site.replicationSites.size(); i++) {
			ReplicationSite replicationSite = site.replicationSites.get(i);
			for (int j = 0; j < replicationSite.replicationSolutions.size(); j++) {
				Solution solution = replicationSite.replicationSolutions.get(j);
				if (solution.name.equals(siteSolution.name) && solution.dedup != null && solution.dedup.fet > 0 && solution.primarySite.location.equals(site.location) &&
						solution.primarySite.sitename.equals(site.sitename)){
					basicRetention = solution.retention.basicRet;
					rowData.add(replicationSite.sitename);
					rowData.add(replicationSite.location);
					rowData.add(String.format("%s %s", basicRetention.substring(0, basicRetention.length()-1),getPeriodForLabel(basicRetention.charAt(basicRetention.length()-1))));
					++nCopiesAdded;
					break;
				}
			}
		}
		while (nCopiesAdded < maxCopies) {
			rowData.add("");
			rowData.add("");
			rowData.add("");
			nCopiesAdded++;
		}
		return rowData;
	}
	
	public int getMaxCopiesForASite(ArrayList<Site>sites, String curSite) {
		// Over all entries with this site name, compares the largest replication-site count with
		// the number of entries minus two and returns the larger. Three entries with 1, 0 and 2
		// replication sites give max(2, 1) = 2.
		int nMaxPools = 0;
		int pool = 0;
		for (int i = 0; i < sites.size(); ++i) {
			Site site = sites.get(i);
			if (site.sitename.equals(curSite)) {
				nMaxPools = Math.max(site.replicationSites.size(), nMaxPools);
				pool += 1;
			}
		}
		return Math.max(nMaxPools, (pool - 2));
	}
	
	public String getPoolsStringForASite(ArrayList<Site> sites, String sitename) {
		// Joins the locations of all entries with this name using " , " and cuts the last two
		// characters, so locations A and B give "A , B ". No match gives an empty string.
		String pools = "";
		for(int i =0; i < sites.size(); ++i) {
			Site site = sites.get(i);
			if(site.sitename.equals(sitename))
				pools += site.location + " , ";
		}
		if (pools.length() != 0) 
			return pools.substring(0, pools.length() - 2);
		return pools;
	}
	
	public String[] getDataFlowTableHeader(int maxCopies, String sitename, ArrayList<Site> sites) {
		// Site name, a "Pool(s) : " list of its locations, then maxCopies + 1 blank cells.
		ArrayList<String> header = new ArrayList<String>();
		header.add(sitename);
		String location = getPoolsStringForASite(sites, sitename);
		header.add("Pool(s) : " + location);
		for (int i = 0; i < maxCopies + 1; ++i) {
			header.add("");
		}
		return header.toArray(new String[0]);
	}
	
	public String[][] getDataFlowWorkloadHeader(String siteName, int maxCopies) {
		// Returns three rows, each 1 + 3 * (maxCopies + 1) cells long: a site-name row; a Workload
		// row with "Copy k" in the first cell of each triple; and a Site/Pool/Basic Retention row.
		// addDataFlowWorkloadHeaders merges them.
		String[][] header = new String[3][];
		ArrayList<String> listHeader = new ArrayList<String>();
		listHeader.add(siteName);
		for(int i =0; i<=maxCopies; ++i) {
			listHeader.add("");
			listHeader.add("");
			listHeader.add("");
		}
		header[0] = listHeader.toArray(new String[0]);
		listHeader = new ArrayList<String>();
		listHeader.add("Workload");
		for(int i = 0; i<=maxCopies; ++i) {
			listHeader.add(String.format("Copy %d",(i+1)));
			listHeader.add("");
			listHeader.add("");
		}
		
		
		header[1] = listHeader.toArray(new String[0]);
		listHeader = new ArrayList<String>();
		listHeader.add("");
		for (int i = 0; i <= maxCopies; ++i) {
			listHeader.add("Site");
			listHeader.add("Pool");
			listHeader.add("Basic Retention");
		}
		header[2] = listHeader.toArray(new String[0]);
		return header;
	}
	
	public String[][] getInBoundReplicationHeader(String siteName){
		// Returns three seven-cell rows for the inbound replication table. The blanks are
		// positions covered by the merges in addInbpoundReplicationHeaders.
		String[][] header = new String[3][];
		ArrayList<String> listHeader = new ArrayList<String>();
		//first header row
		listHeader.add(String.format("%s In-bound Replication copies", siteName));
		for (int i = 0; i < 6; ++i) {
			listHeader.add("");
		}
		header[0] = listHeader.toArray(new String[0]);
		//second header row
		listHeader = new ArrayList<String>();
		listHeader.add("Source Site");
		listHeader.add("Workload");
		listHeader.add("Destination Pool");
		listHeader.add("Basic Retention Days");
		listHeader.add("Retention");
		listHeader.add("");
		listHeader.add("");
		header[1] = listHeader.toArray(new String[0]);
		//third header row
		listHeader = new ArrayList<String>();
		for (int i = 0; i < 4; ++i) {
			listHeader.add("");
		}
		listHeader.add("Weekly Fulls");
		listHeader.add("Monthly Fulls");
		listHeader.add("Yearly Fulls");
		
		header[2] = listHeader.toArray(new String[0]);
		return header;
	}
	
	public void addInboundReplicationsHeader(String[] header, XSLFTable dataFlowTable, double fontSize, boolean setBold) {
		// Adds one header row with width 940 divided by the cell count (7 cells give 134) and
		// moves the cursor 14; callers add a further 20.
		SDTPPTUtil.AddRowToTable(dataFlowTable, header, setBold, 20, fontSize, TextParagraph.TextAlign.CENTER, SDTPPTConstants.TABLE_HEADER_COLOR, 940/header.length, Color.WHITE, true);
		moveAnchorCoordinateY(14);
	}
	
	public TreeMap<String, ArrayList<Solution>> getSolutionToPoolMapping(ArrayList<Site> sites, String currentSite){		
		// Maps each location of the entries with this site name to that entry's solutions. The
		// TreeMap orders pools by location, and a repeated location keeps the last entry's list.
		TreeMap<String, ArrayList<Solution>> poolsMapping = new TreeMap<String, ArrayList<Solution>>(); 
		for (int i = 0; i < sites.size(); ++i) {
			Site site = sites.get(i);
			if (site.sitename.equals(currentSite)) {
				poolsMapping.put(site.location, site.solutions);
			}
		}
		return poolsMapping;
	}
	
	public TreeMap<String, ArrayList<ArrayList<String>>> getInboundreplicaitonForASiteMapping(ArrayList<Site> sites, String currentSite) {
		//mapping is pool-> <List_Rep_Site_1, <List_Rep_Site_2>,--->>
		TreeMap<String, ArrayList<ArrayList<String>>> poolsMapping = new TreeMap<String, ArrayList<ArrayList<String>>>(); 
		ArrayList<ArrayList<String>> inboundSolutions;// <List_Rep_Site_1, .. 
		ArrayList<String> inboundSolution;
		for (int i = 0; i < sites.size(); ++i) {
			Site site = sites.get(i);
			if (site.sitename.equals(currentSite)) {
				inboundSolutions = new ArrayList<ArrayList<String>>();
				for (int j = 0; j < site.replicationSolutions.size(); ++j) {
					Solution repSol = site.replicationSolutions.get(j);
					inboundSolution = new ArrayList<String>();
					inboundSolution.add(repSol.primarySite.sitename);
					inboundSolution.add(repSol.name);
					inboundSolution.add(site.location);
					inboundSolution.add(
							repSol.FET.equals("0") ? "N/A"
						    : String.format("%s %s", repSol.retention.basicRet.substring(0, repSol.retention.basicRet.length()-1), getPeriodForLabel(repSol.retention.basicRet.charAt(repSol.retention.basicRet.length()-1))));

					inboundSolution.add(repSol.FET.equals("0") ? "N/A" : String.valueOf(repSol.retention.noOfWeeksWeeklyFull));
					inboundSolution.add(repSol.FET.equals("0") ? "N/A" : String.valueOf(repSol.retention.noOfMonthsMothlyFull));
					inboundSolution.add(repSol.FET.equals("0") ? "N/A" : String.valueOf(repSol.retention.noOfYearsYearlyFull));
					inboundSolutions.add(inboundSolution);
				}
				if(inboundSolutions.size() != 0)
					poolsMapping.put(site.location, inboundSolutions);
			}
		}

		return poolsMapping;
	}
	
	//---------------------------------------- Data Flow section starts -----------------------------------//
	public void addDataflowInboundReplicationForASite(TreeMap<String, ArrayList<ArrayList<String>>> poolsmapping, String siteName) {
		// Draws the inbound table after the site's data-flow rows, first opening a "Data Flow"
		// slide when six rows do not fit. Rows go pool by pool in location order, 134 wide to
		// match the seven header columns. If the cursor has reached 480 before a row, a new slide
		// opens with the headers repeated.
		if (poolsmapping.size() == 0)
			return;
		XSLFTable inboundReplicationTable = null;
		if (!canAddTableInCurrentSlide(6)) {
			addSlideWithTitle("Data Flow");
		}
		inboundReplicationTable = addTableToSlide(new String[] {});
		addInbpoundReplicationHeaders(inboundReplicationTable, siteName);
		Color rowColor = SDTPPTConstants.ALTERNATE_ROW_COLOR;
		ArrayList<String> rowData;
		ArrayList<ArrayList<String>> rowDatas;
		for (Map.Entry<String, ArrayList<ArrayList<String>>> entry : poolsmapping.entrySet()) {
			rowDatas = entry.getValue();
			for (int i = 0; i < rowDatas.size(); ++i) {
				rowData = rowDatas.get(i);
				if ((anchorCoordinateY >= 480)) {
					addSlideWithTitle("Data Flow");
					inboundReplicationTable = addTableToSlide(new String[] {});
					addInbpoundReplicationHeaders(inboundReplicationTable, siteName);
				}
				SDTPPTUtil.AddRowToTable(inboundReplicationTable, rowData.toArray(new String[0]), false, 20, 9.0d, TextParagraph.TextAlign.CENTER,
						rowColor, 134, Color.DARK_GRAY, true);
				if (rowColor == Color.WHITE) {
					rowColor = SDTPPTConstants.ALTERNATE_ROW_COLOR;
				} else {
					rowColor = Color.WHITE;
				}
				moveAnchorCoordinateY(20);
			}
		}
	}
	
	public void addDataFlowTableForASite(ArrayList<Site> sites, HashSet<String> visitedSites) {
		// maxCopies is the largest value over every site name, so all data-flow tables share one
		// column layout. Each site name is drawn once, tracked in visitedSites: a new Data Flow
		// slide and headers, one row per solution of every entry with that name, then the inbound
		// replication table.
		XSLFTable dataFlowTable = null;
		int maxCopies = 0;
		int nRowsAdded = 0;
		boolean newSite = true;
		ArrayList<String> rowData;
		TreeMap<String, ArrayList<ArrayList<String>>> poolsMapping;
		//max copies for all sites so that field should be same for all copies
		for (int i = 0; i < sites.size(); ++i) {
			Site site = sites.get(i);
			maxCopies = Math.max(maxCopies, getMaxCopiesForASite(sites, site.sitename));
		}
		for (int i = 0; i < sites.size(); ++i) {
			Site site = sites.get(i);
			if (!visitedSites.contains(site.sitename)) {
				newSite = true;
				visitedSites.add(site.sitename);
				for (int j = 0; j < sites.size(); ++j) {
					if (sites.get(j).sitename.equals(site.sitename)) {
						Site currentSite = sites.get(j);
						Color rowColor = SDTPPTConstants.ALTERNATE_ROW_COLOR;
						for (int k = 0; k < currentSite.solutions.size(); ++k) {
							Solution sol = currentSite.solutions.get(k);
							// Rows are built against site, the first entry with this name, so its
							// name and location fill the site and pool cells.
							rowData = getRepSiteNames(sol, site, maxCopies);
							
							if(newSite) {
								addSlideWithTitle("Data Flow");
								dataFlowTable = addTableToSlide(new String[] {});
								nRowsAdded = addDataFlowWorkloadHeaders(dataFlowTable, site.sitename, maxCopies);
								newSite = false;
							}
							// Overflow is checked before the row is drawn; the continuation slide
							// gets a subtitle and repeated headers.
							if((anchorCoordinateY >= 480)) {
								//split to new slide and continue
								currentSlide = addEmptySlide();
								addCustomSubTitle("Data Flow");
								dataFlowTable = addTableToSlide(new String[] {});
								nRowsAdded = addDataFlowWorkloadHeaders(dataFlowTable, site.sitename, maxCopies);
							}
							SDTPPTUtil.AddRowToTable(dataFlowTable, rowData.toArray(new String[0]), false, 20, 9.0d, TextParagraph.TextAlign.CENTER, rowColor, 940/((maxCopies+1)*3+1), Color.DARK_GRAY, true);
							moveAnchorCoordinateY(20);
							if (rowColor == Color.WHITE) {
								rowColor = SDTPPTConstants.ALTERNATE_ROW_COLOR;
							}else {
								rowColor = Color.WHITE;
							}
							

						}
					}
				}
				poolsMapping = new TreeMap<String, ArrayList<ArrayList<String>>>();
				poolsMapping = getInboundreplicaitonForASiteMapping(sites, site.sitename);//mapping is sites_pool -> <List_Rep_Site_1, <List_Rep_Site_2>,--->>
				addDataflowInboundReplicationForASite(poolsMapping, site.sitename);
			}
		}	
	}
	public SDTPPTBuilder addDataFlowTable(ArrayList<Site> sites) {
		// Runs the data-flow section with a fresh visited set, then clears currentSlide and
		// reports progress.
		HashSet<String> visitedSites = new HashSet<String>();
		addDataFlowTableForASite(sites,visitedSites);
		currentSlide = null;
		this.incrementProgress();
		return this;
	}
	//------------------------------------------ Data Flow section ends -------------------------------------//
	
	/*
	 * Add table and solutions under each pool inside each site(No pool based separation)
	 */
	public SDTPPTBuilder AddSitesToPPT(ArrayList<Site> sites) {
		// Numbers site names in first-seen order, so A, B, A, C gives A 0, B 1, C 2. Then, for
		// each distinct name in that order, it draws every entry with that name: access nodes for
		// matching design types, BET tables, then the dedupe table.
		int index=0;
		HashSet<String> visitedSites=new HashSet<String>();
		for(int i=0; i< sites.size(); i++) {
			String name = sites.get(i).sitename;
			if(!mapSiteOrderNumber.containsKey(name)) {
				mapSiteOrderNumber.put(name, index);
				index++;
			}
		}
		for(int i=0; i<sites.size(); i++) {
			if(visitedSites.contains(sites.get(i).sitename))
				continue;
			for(int j=0; j<sites.size(); j++) {
				Site site=sites.get(j);	
				if(site.sitename.equals(sites.get(i).sitename)) {	
						// Title fields are set before drawing because continuation slides read
						// them.
						setTitleSiteName(site.sitename);
						setSitePoolName(site.location);
					// Access nodes are drawn only when the design type contains this word, in any
					// letter case.
					if(this.designType.toLowerCase().contains("metallic")) {
						addAccessNodesForASite(site, 0);
					}
					addBETTableForASite(site);
					addDedupTableForASite(site);
					// Clearing the slide makes each entry start on new slides.
					currentSlide = null;
				}
			}
			visitedSites.add(sites.get(i).sitename);
		}
		this.incrementProgress();
    	return this;
    }
	
//---------------------------------------------Workload summary section starts-------------------------------------------------
	
	public int addWorkloadSummaryTableUtil(ArrayList<Site> sites, HashSet<String> visitedSites, HashSet<String> visitedPools) {
		// Groups entries by site name and, within each name, pools in location order, adding each
		// non-empty pool's solutions to the summary table. A new slide, subtitle and header rows
		// start when no slide is active or the pool's rows do not fit. totalSolutions counts the
		// current site's rows on the current table so column 0 can be merged over them. Returns
		// the last table's row count, headers included.
		XSLFTable workloadSummaryTable = null;
		TreeMap<String, ArrayList<Solution>> mapSolutionsToPool;
		int nRowsAdded = 0;
		int totalSolutions;
		for (int i = 0; i < sites.size(); i++) {
			Site site = sites.get(i);
			totalSolutions = 0;
			if (!visitedSites.contains(site.sitename)) {
				mapSolutionsToPool = getSolutionToPoolMapping(sites, site.sitename);//extract pools
				visitedSites.add(site.sitename);
				for ( Map.Entry<String, ArrayList<Solution>> pool : mapSolutionsToPool.entrySet()) {
					if (!visitedPools.contains(pool.getKey())) {
						if(pool.getValue().size() == 0)
							continue;
						if(currentSlide == null || !canAddTableInCurrentSlide(pool.getValue().size())) {
							// Before leaving a full slide, the site rows already drawn on it get
							// their own merged site cell.
							if (currentSlide != null && totalSolutions > 0) {
								workloadSummaryTable.mergeCells(nRowsAdded-totalSolutions, nRowsAdded-1, 0, 0);//sites
								workloadSummaryTable.getCell(nRowsAdded-totalSolutions, 0).setVerticalAlignment(VerticalAlignment.TOP);//workload site
							}
							currentSlide = addEmptySlide();
							addCustomSubTitle("Workload Summary");
							workloadSummaryTable = addTableToSlide(new String[] {});
							nRowsAdded = addWorkloadSummaryTableHeaders(workloadSummaryTable);
							totalSolutions = 0;
						}
						visitedPools.add(pool.getKey());
						nRowsAdded += addWorkloadSummary(site.sitename, workloadSummaryTable, pool);
						// The pool's rows are the last ones added, so its column-1 cell is merged
						// from nRowsAdded minus the pool size: after 2 header rows and 3
						// solutions, rows 2 to 4.
						int startCell = nRowsAdded-pool.getValue().size();
						workloadSummaryTable.mergeCells(startCell, nRowsAdded-1, 1, 1);
						XSLFTableCell cell=workloadSummaryTable.getCell(startCell, 1);//get pool cell and color here
						cell.setFillColor(SDTPPTConstants.COLOR_GREY);
						cell.setVerticalAlignment(VerticalAlignment.TOP);
						totalSolutions += pool.getValue().size();
					}
				}
				if(totalSolutions != 0) {
					workloadSummaryTable.mergeCells(nRowsAdded-totalSolutions, nRowsAdded-1, 0, 0);//sites
					workloadSummaryTable.getCell(nRowsAdded-totalSolutions, 0).setVerticalAlignment(VerticalAlignment.TOP);//workload site
				}
				
				// visitedPools only stops repeats within one site, so it is cleared before the
				// next site name.
				visitedPools = new HashSet<String>();			
			} 
		}
		return nRowsAdded;
	}
	
	public SDTPPTBuilder addWorkloadSummaryTable(ArrayList<Site> sites){
	
		HashSet<String> visitedSites=new HashSet<String>();
		HashSet<String> visitedPools=new HashSet<String>();
	
		
		addWorkloadSummaryTableUtil(sites, visitedSites, visitedPools);
		XSLFTextShape textShape = SDTPPTUtil.AddTextboxToSlide(currentSlide, anchorCoordinateX, anchorCoordinateY, 800, 50);
		String text = String.format("*Ensure automatic schedules align to this setting.");
		SDTPPTUtil.AddTextParagraphToTextBox(textShape, text, true, 9.0d, TextParagraph.TextAlign.LEFT, Color.DARK_GRAY);

		currentSlide = null;
		this.incrementProgress();
		return this;
   }
//---------------------------------------------Workload summary section ends-------------------------------------------------
	
	public SDTPPTBuilder addSiteBasedModelDetails(ArrayList<Site> sites) {
		// Opens a slide and draws the per-site model table starting at row 0. Unlike the other
		// sections, it leaves currentSlide set and reports no progress.
		int nRowsAdded = 0;
		currentSlide = addEmptySlide();
		String [] header = getSiteBasedModelDetailsHeader();
		nRowsAdded = addSiteBasedModelDetailsTable(sites,header,nRowsAdded,0,0);
		return this;
	}
	
	public void savePPTTo(File file) {
		// The deck must hold at least two slides, or slides.get(1) throws. Writing is done by
		// SDTPPTUtil after the reorder.
		List<XSLFSlide> slides = ppt.getSlides();
		this.ppt.setSlideOrder(slides.get(1), slides.size()-1);//move the second slide to the end
		SDTPPTUtil.saveChangesToPPT(file, this.ppt);
	}
}
