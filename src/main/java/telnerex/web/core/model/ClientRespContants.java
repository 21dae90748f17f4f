/*
 * JSON field names ClientResp adds to mark error responses and messages.
 */
package telnerex.web.core.model;

public final class ClientRespContants {
	
	private ClientRespContants () {}
	
	public static final String FIELD_IS_ERROR_RESPONSE = "isErrorResponse"; 
	public static final String FIELD_ERROR_MESSAGE = "errorMessage";
}
