package telnerex.web.core;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;

/**
 * Passes each request on as a {@link CleanServletRequest}, whose parameter values have their
 * markup tags and control characters removed.
 */
public class RequestSanitizingFilter implements Filter {

	@Override
	public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain) throws IOException, ServletException {
		chain.doFilter(req instanceof HttpServletRequest ? new CleanServletRequest((HttpServletRequest) req) : req, resp);
	}

	public static class CleanServletRequest extends HttpServletRequestWrapper {

		private static final Pattern TAG = Pattern.compile("<[^>]*>");
		private static final Pattern CONTROL = Pattern.compile("[\\x00-\\x08\\x0B\\x0C\\x0E-\\x1F\\x7F]");

		public CleanServletRequest(HttpServletRequest request) {
			super(request);
		}

		static String clean(String value) {
			if (value == null) {
				return null;
			}
			return CONTROL.matcher(TAG.matcher(value).replaceAll("")).replaceAll("");
		}

		@Override
		public String getParameter(String name) {
			return clean(super.getParameter(name));
		}

		@Override
		public String[] getParameterValues(String name) {
			String[] values = super.getParameterValues(name);
			return values == null ? null : Arrays.stream(values).map(CleanServletRequest::clean).toArray(String[]::new);
		}

		@Override
		public Map<String, String[]> getParameterMap() {
			Map<String, String[]> map = new LinkedHashMap<>();
			for (String name : super.getParameterMap().keySet()) {
				map.put(name, getParameterValues(name));
			}
			return map;
		}
	}
}
