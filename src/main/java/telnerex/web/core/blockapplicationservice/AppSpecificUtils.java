package telnerex.web.core.blockapplicationservice;

/**
 *  Provides a means to do require application-specific processing associated with the appName.
 *  This is mainly for 'application fast paths' where we can do more efficient processing
 *  instead of just the paths hit listed for the given application/app-request.
 */
public interface AppSpecificUtils {

}
