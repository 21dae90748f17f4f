package telnerex.web.logmonitoring;

import telnerex.web.reportsplus.common.dto.ReportPlusResponse;

/** The preview of a similar-lines query as the custom reports engine answers it; shown by displayPreviewResult.jsp. */
public class PreviewResult implements ReportPlusResponse
{
}
