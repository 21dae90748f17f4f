/*
 * Action names that handleRequest matches, ignoring case, to choose a rule operation.
 */
package telnerex.web.dataMonitoring.server;

public class MethodConstants {

	public static final String ADDRULE = "addRule";

	public static final String GETRULES = "getRules";

	public static final String GETRULE = "getRule";

	public static final String UPDATERULE = "updateRule";

	public static final String DELETERULE = "deleteRule";

}
