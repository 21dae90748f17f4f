/*
 * Holds the result of one export: the generated file, the exit codes of the HTML and PDF
 * generation steps, and an error message. ExportReqService reads generatedFile after the Future
 * completes. Both exit codes read 0 until they are set.
 */
package telnerex.web.export;

import java.io.File;

public class ExportStatus {
	private File generatedFile;
	private int htmlGenExitCode;
	private int pdfGenExitCode;
	private String errorMessage;

	public File getGeneratedFile() {
		return generatedFile;
	}
	public void setGeneratedFile(File generatedFile) {
		this.generatedFile = generatedFile;
	}
	public int getHtmlGenExitCode() {
		return htmlGenExitCode;
	}
	public void setHtmlGenExitCode(int htmlGenExitCode) {
		this.htmlGenExitCode = htmlGenExitCode;
	}
	public int getPdfGenExitCode() {
		return pdfGenExitCode;
	}
	public void setPdfGenExitCode(int pdfGenExitCode) {
		this.pdfGenExitCode = pdfGenExitCode;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
