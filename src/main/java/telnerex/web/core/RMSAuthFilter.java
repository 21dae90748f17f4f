package telnerex.web.core;

import telnerex.web.config.CVConfig;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Filter to check if RMS access is enabled on the instance,
 * If enabled will check if the 'RMS Redirect Token' is present in sesion or parameter.
 * The 'RMS Redirect Token' should be within acceptable interval.
 */
@WebFilter(filterName="rmsAuthFilter", asyncSupported=true)
public class RMSAuthFilter implements Filter {
	private static final Logger logger = LoggerFactory.getLogger(RMSAuthFilter.class);
	private static CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);

	/**
	 * Default Constructor
	 */
	public RMSAuthFilter() {
		super();
	}
	@Override
	public void init(FilterConfig filterConfig) throws ServletException {}
	
	/**
	 * Checks if request should be forwarded or not.
	 * @param servletReq ServletRequest instance
	 * @param servletResp ServletResponse instance
	 * @param chain Filter chain to continue with
	 */
	@Override
	public void doFilter(ServletRequest servletReq, ServletResponse servletResp, FilterChain chain)throws IOException, ServletException{
		if (cvConfig.getEnableRMSAccess().equals(Boolean.TRUE)){
			logger.debug("RMS access enabled on this webconsole.");
			HttpServletRequest request = (HttpServletRequest) servletReq;
			HttpServletResponse response = (HttpServletResponse) servletResp;

			String rmsToken = request.getParameter("rmsRedirectToken");
			if (rmsToken==null){
				rmsToken = (String)request.getSession().getAttribute("rmsRedirectToken");
				request.getSession().removeAttribute("rmsRedirectToken");
			}
			
			if (rmsToken!=null) {
				long MAX_DURATION = TimeUnit.MILLISECONDS.convert(5,TimeUnit.MINUTES);
				long duration = System.currentTimeMillis() - new Long(rmsToken);
				if (duration <= MAX_DURATION){
					//RMS TOKEN within acceptable limits, lets save it in session.
					request.getSession().setAttribute("rmsRedirectToken",rmsToken);
				    chain.doFilter(servletReq, servletResp);
				}else {
					//RMS TOKEN expired, lets redirect to RMS Page.
					response.sendRedirect(cvConfig.getRMSRedirectUrl());

				}
			}else {
				response.sendRedirect(cvConfig.getRMSRedirectUrl());
			}
		}else {
			chain.doFilter(servletReq, servletResp);
		}
    }
	
	/**
	 * Destroyer method.
	 */
	@Override
	public void destroy() {}

}
