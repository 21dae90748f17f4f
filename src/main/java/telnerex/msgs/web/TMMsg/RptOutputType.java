/*
 * Lists the report output formats. Each constant carries a fixed integer code from 0 to 20, which
 * getEnumValue returns, and most constants also have a text label through the annotation.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.cte.common.xml.Text;

public enum RptOutputType {
    @Text(text = "None")
    NONE(0),
    @Text(text = "Microsoft Html")
    HTML(1),
    @Text(text = "Full text")
    FULL_TEXT(2),
    @Text(text = "End User")
    SHORT_TEXT(3),
    @Text(text = "Summary Html")
    SUMMARY_HTML(4),
    @Text(text = "Iron Mountain")
    IRON_MOUNTAIN(5),
    @Text(text = "PDF")
    PDF(6),
    @Text(text = "tiff")
    TIFF(7),
    @Text(text = "excel")
    EXCEL(8),
    @Text(text = "csv")
    CSV(9),
    @Text(text = "Style Sheet")
    STYLE_SHEET(10),
    @Text(text = "MHTML")
    MHTML(11),
    /**
     * XML is the only constant without a text label.
     */
    XML(12),
    /**
     * END_USER has the same label text as SHORT_TEXT, so only the integer code (3 or 13) tells
     * them apart.
     */
    @Text(text = "End User")
    END_USER(13),
    @Text(text = "Summary PDF")
    SUMMARY_PDF(14),
    @Text(text = "ppt")
    PPT(15),
    @Text(text = "zip")
    ZIP(16),
    @Text(text = "Executive Summary")
    EXECUTIVESUMMARY(17),
    @Text(text = "Custom Doc")
    CUSTOM_DOC(18),
    @Text(text = "Custom Ppt")
    CUSTOM_PPT(19),
    @Text(text = "HTML PDF")
    HTML_PDF(20);

    int value;

    RptOutputType(final int enumVal) {
        this.value = enumVal;
    }

    /**
     * Returns the code given in the declaration, for example 6 for PDF. It does not depend on
     * ordinal(), so reordering constants keeps the codes stable.
     */
    public int getEnumValue() {
        return this.value;
    }
}
