/*
 * Marker interface with no members, implemented by response types such as UpdateResponse.
 */
package telnerex.web.reportsplus.common.dto;

public interface ReportPlusResponse {
	
}
