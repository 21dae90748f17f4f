package telnerex.web.core.blockapplicationservice;

/**
 * This class implements all of those application specific functions
 * where a single function name would suffice if the given function for an application
 * were inherently able to be customized.
 *
 */
public class AppSpecificUtilsImpl {
}
