/*
 * Holds marker strings and six-digit hex color values used as shared constants. As interface
 * fields they are implicitly public, static and final, so any class can read them or implement the
 * interface to use them unqualified.
 */
package telnerex.web.documentgenerator;

public interface DocumentConstants 
{
	public static final String WORD_EMPTY_CELL = "*!EMPTY_CELL!*";
	public static final String PPT_TABLE_DELETE_HEADER_ROW = "_DELETEHEADERROW";

	public static final String VERTICAL_CELL_MERGE = "*VERTICAL_MERGE*";

	/**
	 * Each brace-wrapped fill marker has a hex constant below with the same color name, for
	 * example CELL_FILL_RED and RED_HEXCODE.
	 */
	public static final String CELL_FILL_RED = "{RED}";
	public static final String CELL_FILL_GREEN = "{GREEN}";
	public static final String CELL_FILL_YELLOW = "{YELLOW}";
	public static final String CELL_FILL_SKYBLUE = "{SKYBLUE}";
	public static final String CELL_FILL_ORANGE = "{ORANGE}";
	public static final String CELL_FILL_PINK = "{PINK}";
	public static final String CELL_FILL_GRAY = "{GRAY}";
	public static final String CELL_FILL_LIGHTGRAY = "{LIGHTGRAY}";
	
	/**
	 * Hex values carry no leading '#' and mix upper and lower case.
	 */
	public static final String RED_HEXCODE = "ff0000";
	public static final String GREEN_HEXCODE = "19D660";
	public static final String YELLOW_HEXCODE = "ffff00";
	public static final String SKYBLUE_HEXCODE = "60AEB9";
	public static final String ORANGE_HEXCODE = "FF9800";
	public static final String PINK_HEXCODE = "F1453D";
	public static final String GRAY_HEXCODE = "BDBDBD";
	public static final String LIGHTGRAY_HEXCODE = "ECECEC";
}
