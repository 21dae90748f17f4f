/*
 * Declares an empty class with no fields or behaviour.
 */
package telnerex.web.cloud.survey;

public class GUIAuditTrailLog {
	
}
