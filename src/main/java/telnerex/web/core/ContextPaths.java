/*
 * Serves one fixed context path, with and without its leading slash, plus an optional alternate
 * path, as an application-scoped named bean.
 */
package telnerex.web.core;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Named;

@ApplicationScoped
@Named("ContextPaths")
public class ContextPaths {

	private static final String AC_CONTEXT_PATH_NO_SLASH = "commandcenter";
	private static final String AC_CONTEXT_PATH = "/" + AC_CONTEXT_PATH_NO_SLASH;

	private static final String ALT_AC_CONTEXT_PATH_NO_SLASH = "commandcenter";
	/**
	 * Null means there is no alternate path, and hasAcAlt tests exactly this, so check it before
	 * using getAcAlt.
	 */
	private static final String ALT_AC_CONTEXT_PATH = null;

	public String getAc() {
		return AC_CONTEXT_PATH;
	}

	public String getAcNoSlash() {
		return AC_CONTEXT_PATH_NO_SLASH;
	}



	public boolean hasAcAlt() {
		return ALT_AC_CONTEXT_PATH != null;
	}

	public String getAcAlt() {
		return ALT_AC_CONTEXT_PATH;
	}

	public String getAcAltNoSlash() {
		return ALT_AC_CONTEXT_PATH_NO_SLASH;
	}
}
