package telnerex.cte.reports.components;

import telnerex.cte.CteStringBank;

/**
 * This is the enumeration of the targettypes supported by the converter
 *
 */
public enum ConversionType {	
 /**
  * The target types supported by the converter. 
  */
	PDF(0,"pdf",CteStringBank.PDF_Files.getI18n()), 
	/**
	 * EXCEL writes tab-separated text with a "tsv" extension; ExcelHelper picks the tab delimiter
	 * only for this type.
	 */
	EXCEL(1,"tsv",CteStringBank.TSV_Excel_Files.getI18n()),
	MHTML(2,"mhtml",CteStringBank.MHTML_Files.getI18n()),
	CSV(3,"csv",CteStringBank.CSV_Files.getI18n());

	private String extension="";	
	private String displayName="";
    private int id = 0;
	
    /**
     * Creates a conversion type.
     * @param id
     * @param e file extension
     * @param dn display name
     */
	private ConversionType(int id, String e, String dn) {
		extension=e;
		displayName=dn;
		this.id = id;
	}
	
	public String getFileExtension() {
		return extension;
	}
	
	public String getDisplayName() {
		return displayName;
	}
	
	/**
	 * Returns the explicit id passed in, not ordinal(), so reordering constants keeps each id.
	 */
	public int getEnumValue() {
	    return id;
	}
}
