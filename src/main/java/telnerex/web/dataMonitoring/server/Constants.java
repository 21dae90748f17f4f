/*
 * Request parameter names shared by the data monitoring handler.
 */
package telnerex.web.dataMonitoring.server;

public class Constants {

	/*
	 * Name of the request parameter that specifies the operation to be performed
	 * by the request.
	 */
	public static final String ACTION = "action";

}
