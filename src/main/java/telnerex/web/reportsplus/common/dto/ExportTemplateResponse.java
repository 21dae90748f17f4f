/*
 * Response carrying a report name and its XML text for export, both null until set.
 */
package telnerex.web.reportsplus.common.dto;

public class ExportTemplateResponse implements ReportPlusResponse
{
	private String customReportName;
	private String reportXML;
	public String getCustomReportName()
	{
		return customReportName;
	}
	public void setCustomReportName(String customReportName)
	{
		this.customReportName = customReportName;
	}
	public String getReportXML()
	{
		return reportXML;
	}
	public void setReportXML(String reportXML)
	{
		this.reportXML = reportXML;
	}

}
