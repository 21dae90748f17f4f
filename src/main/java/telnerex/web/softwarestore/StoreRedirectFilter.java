/*
 * Servlet filter that redirects requests carrying isStore=true to StoreHandler's store.do entry
 * point, using packageType as the category. All other requests continue down the chain unchanged.
 */
package telnerex.web.softwarestore;

import telnerex.web.core.CVCoreUtil;

import jakarta.inject.Inject;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebFilter(filterName = "storeRedirectFilter")
public class StoreRedirectFilter implements Filter
{
    private static Logger logger = LoggerFactory.getLogger(StoreRedirectFilter.class);

    @Inject
    private StoreHelper helper;

    @Override
    public void destroy()
    {
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException
    {
        HttpServletRequest req = (HttpServletRequest) request;
        HttpServletResponse resp = (HttpServletResponse) response;
        // requests with isStore=true are redirected to the store category page
        if (helper.isNewStoreServerReady())
        {
            String storeParam = req.getParameter("isStore");
            // Boolean.parseBoolean ignores case, so isStore=TRUE also redirects; any other value
            // passes through.
            if (!CVCoreUtil.isNullOrEmpty(storeParam) && Boolean.parseBoolean(storeParam) == true)
            {
                String packageType = req.getParameter("packageType");
                logger.trace("store category type is : " + packageType);
                // packageType is appended as received; when it is absent, string concatenation
                // writes the text null, which store.do then tries to match as a category name.
                resp.sendRedirect(req.getContextPath() + "/softwarestore/store.do?category=" + packageType);
                // Returning here skips the rest of the chain, since the redirect has already
                // produced the response.
                return;
            }
        }
        
        chain.doFilter(request, response);
    }

    @Override
    public void init(FilterConfig fConfig) throws ServletException
    {
    }

}
