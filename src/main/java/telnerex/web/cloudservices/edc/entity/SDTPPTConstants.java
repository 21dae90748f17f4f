/*
 * Shared layout, text and color constants for building slide tables with Apache POI: table
 * headers, section titles, sizes and fill colors.
 */
package telnerex.web.cloudservices.edc.entity;

import java.awt.Color;

import org.apache.poi.sl.usermodel.TextParagraph;

public class SDTPPTConstants {
	/**
	 * Three entries contain %s format specifiers, and "BET %s" holds a fourth. Because final fixes
	 * only the array reference, writing an element changes the header for every user of it.
	 */
	public  static final String[] betTableHeader = {"#Years", "BET (in TiB)", "BET %s", "%s", "FreeSpace (in TiB)", "%s", "FreeSpace (in TiB)", "Incremental BET"};
	public static final TextParagraph.TextAlign alignment = TextParagraph.TextAlign.CENTER;
	public static final Integer MAX_ROWS = 10;
	public static final int SPACE = 5;
	/**
	 * Evaluates to 480; the + 0 has no effect.
	 */
	public static final int MAX_Y_COORDINATE = (540 - 60) + 0;
	
	public static final String STORAGE_ASSUMPTIONS_TABLE_TITLE = "Storage environment recommendations and MA sizing";
	public static final String ACCESS_NODES_TITLE = "Access Nodes";
	public static final String DEDUP_SAVINGS_TABLE_TITLE = "BET and Dedupe Savings Per Workload (in TiB)";
	public static final String WAN_CALCULATIONS_TITLE = "WAN Calculations";
	public static final String WORKLOAD_SUMMARY_TITLE = "Workload Summary";
	public static final String MCSSSTORAGE_TITLE = "Total Metallic Recovery Reserve Storage";
	public static final String COMMSERVE_TITLE = "CommServe";
	public static final String MODEL_DETAILS_TITLE = "BOM Summary";
	public static final String SITE_BREAKDOWN_TITLE = "BOM Summary - Site Breakdown";
	public static final String DATA_FLOW_TITLE = "Data Flow";
	public static final String METALLIC_DESIGN = "Metallic";
	
	/**
	 * AddHeaderRowToTable reads TABLE_HEADER_FONT_SIZE directly, so changing it restyles every
	 * header row built there.
	 */
	public static final int TABLE_ROW_HEIGHT = 20;
	public static final double TABLE_HEADER_FONT_SIZE = 9;
	public static final double TABLE_FONT_SIZE = 9;
	/**
	 * Eight columns of 115 give 920, which fits within TABLE_MAX_WIDTH of 940; betTableHeader has
	 * eight entries.
	 */
	public static final int TABLE_COLUMN_WIDTH = 115;
	public static final int TABLE_MAX_WIDTH = 940;
	
	public static final int TEXT_BOX_HEIGHT = 40;
	
	public static final Color ALTERNATE_ROW_COLOR = new Color(237, 245, 247); // #EDF5F7
	public static final Color TABLE_HEADER_COLOR = new Color(60, 88, 105); // #3C5869
	/**
	 * Same RGB value as COLOR_LIGHT_YELLOW, so the two differ only if one of them is edited.
	 */
	public static final Color TABLE_SUBHEADER_COLOR = new Color(255, 242, 216); // #FFF2D8
	public static final Color COLOR_LIGHT_YELLOW = new Color(255, 242, 216); // #FFF2D8
	public static final Color COLOR_YELLOW = new Color(255, 191, 60); // #FFBF3C
	public static final Color COLOR_LIGHT_GREY = new Color(138, 138, 139); // #8A8A8B
	public static final Color COLOR_GREY = new Color(223, 223, 223); // #DFDFDF
}
