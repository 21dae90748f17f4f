/*
 * Lists export formats, each pairing a file extension with the internal name sent as the
 * exportType URL parameter and script output type. Several PowerPoint variants share pptx but
 * differ by internal name, and EXCEL uses extension xlsx with internal name xls.
 */
package telnerex.web.export;

public enum ExportType {

	CSV("csv", "csv"),
	PDF("pdf", "pdf"),
	HTML("html", "html"),
	XML("xml", "xml"),
	EXCEL("xlsx", "xls"),
	TEXT("txt", "txt"),
	JSON("json", "json"),
	ZIP("zip", "zip"),
	WORD("docx", "word"),
	PPT("pptx", "ppt"),
	VALUE_ASSEMENT_PPT("pptx", "valassessppt"),
	MONTHLY_PPT("pptx", "executivesummary"),
	HEALTH_PPT("pptx", "healthppt"),
	QUARTERLY_PPT("pptx", "quarterlyppt"),
	NET_BACKUP_PPT("pptx", "netbackupppt"),
	CUSTOM_PPT("pptx", "customppt"),
	CUSTOM_DOC("docx", "customdoc"),
	PNG("png", "png"),
	/**
	 * Makes export() throw before any URL is built or process runs.
	 */
	UNKNOWN("unknown", "unknown"),
	EMAIL_BODY("html", "email_body"), 
	BILL("bill", "bill");

	String internalName;
	String extension;

	ExportType(String extension, String internalName) {
		this.extension = extension;
		this.internalName = internalName;
	}

	public String getExtension() {
		return extension;
	}

	public String getInternalName() {
		return internalName;
	}
}
