package telnerex.web.core;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Servlet Filter that passes each request down the chain
 * wrapped in a NoParamRequestWrapper.
 */
@WebFilter(filterName="QueryFilter",displayName="QueryFilter")
public class QueryFilter implements Filter {
	private static final Logger logger = LoggerFactory.getLogger(QueryFilter.class);
	
	/**
	 * Default Constructor
	 */
	public QueryFilter() {
		super();
	}
	
	@Override
	public void destroy() {}
		
	@Override
	public void doFilter(final ServletRequest req, final ServletResponse resp, final FilterChain chain)throws IOException, ServletException {
		/*
		 * Replace the HTTP Request Parameter map so that
		 * it returns null to all requests.
		 */
		chain.doFilter(new NoParamRequestWrapper((HttpServletRequest)req), resp);
	}
		
	@Override
	public void init(FilterConfig fConfig) throws ServletException {}
}
