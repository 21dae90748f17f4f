/*
 * Unchecked exception that carries a status code and optional MessageFormat arguments. Its text is
 * looked up in the AppBuilderMessages bundle under "AppStatusCode.<code>". getMessage and toString
 * give English, while getLocalizedMessage uses the current request's locale.
 */
package telnerex.web.appbuilder;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;

import java.text.MessageFormat;
import java.util.Locale;

public class AppException extends RuntimeException{
	
	private static final long serialVersionUID = 1L;
	private int code;
	private String message;
	private String localizedMessage;
	private Object[] arguments = null;

	public AppException(int code, Object...arguments ) {
		this.code = code;
		this.arguments = arguments;
		// Resolves the request-locale text once at construction. Each getMessage and
		// getLocalizedMessage call resolves again and overwrites the cached field.
		this.message = getLocalizedMessage();
	}
	@Override
	public String getMessage() {
		String msg = CVCoreUtil.getLocalizedStringForBundle(getKey(), getBundle(), Locale.ENGLISH);		
		message = getFormattedMessage(msg);
		return message;
	}
	@Override
	public String getLocalizedMessage() {
		String msg = CVCoreUtil.getLocalizedStringForBundle(getKey(), getBundle(), RequestContext.getRequest());		
		localizedMessage = getFormattedMessage(msg);
		return localizedMessage;
	}
	
	private String getFormattedMessage(String msg) {
		if(arguments != null) {
			msg = new MessageFormat(msg).format(arguments);
		}
		return msg;
	}	
	public int getCode() {
		return code;
	}
	/**
	 * Changes the key used by every later message lookup.
	 */
	public void setCode(int code) {
		this.code = code;
	}
	private String getKey() {
		return "AppStatusCode." + code;
	}
	private String getBundle() {
		return "localization.AppBuilderMessages";
	}
	@Override
	public String toString() {
		return getMessage();
	}
	
	
}
