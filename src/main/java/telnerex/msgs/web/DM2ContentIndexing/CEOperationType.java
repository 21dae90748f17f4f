/*
 * Lists processing operations. Apart from NONE at 0, each code is a distinct single bit from 0x01
 * up to 0x4000000, so codes can be combined into one int mask with OR and tested with AND. For
 * example, OCR (0x10) | NER (0x20) = 0x30, and 0x30 & 0x10 is nonzero.
 */
package telnerex.msgs.web.DM2ContentIndexing;

public enum CEOperationType {
	NONE(0x00),
	RESULT(0x01),
	PREVIEW(0x02),
	SEARCHTEXT(0x04),
	FACE_DETECTION(0x08),
	OCR(0x10),
	NER(0x20),
	AZURE_MEDIA_INDEXER(0x40),
	AZURE_MEDIA_FD(0x80),
	AZURE_MEDIA_OCR(0x100),
	AZURE_MEDIA_THUMBNAIL(0x200),
	PDF(0x400),
	RER(0x800),
	AZURE_MEDIA_UPLOAD(0x1000),
	PROFILING(0x2000),
	GCV_IMAGE_PROCESSING(0x4000),
	SP_NER(0x8000),
	IMAGE_THUMBNAIL(0x10000),
	DE(0x20000),
	REDACT(0x40000),
	CI_TO_EMAIL_XML(0x80000),
	DOC_TAGGER(0x100000),
	QUERY(0x200000),
	EMAIL_TAGGER(0x400000),
	DOC_GEN(0x800000),
	THREAT_ANALYSIS(0x1000000),
	BIN_SIMHASH(0x2000000),
	AZURE_FORM_RECOGNIZER(0x4000000);
	int value;
	CEOperationType(int enumVal) {
		value = enumVal;
	}

	/**  
	  *   gets value mapped to the enum. Can be called from java. 
	  */  
	 public int getEnumValue() {  return value; }

}
