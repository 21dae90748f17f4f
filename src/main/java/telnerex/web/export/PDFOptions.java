/*
 * Extends ExportOptions with the path of the HTML to convert and a page orientation, both null
 * until set.
 */
package telnerex.web.export;

public class PDFOptions extends ExportOptions {
	private String htmlFilePath;
	private String orientation;

	public String getHtmlFilePath() {
		return htmlFilePath;
	}

	public void setHtmlFilePath(String htmlFilePath) {
		this.htmlFilePath = htmlFilePath;
	}

	public String getOrientation() {
		return orientation;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}
}
