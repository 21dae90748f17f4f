/*
 * Exposes two captcha endpoints, a GET that produces a captcha and a POST that checks a submitted
 * value, each handing the raw request and response straight to CaptchaUtil with no parsing or
 * checks of its own.
 */
package telnerex.web.handlers;

import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.util.CaptchaUtil;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

@MultiRequestHandler()
public class CaptchaHandler
{

    @RequestHandlerMethod(url = "getCaptcha.do", requestMethod = RequestMethod.GET)
    public void handleGetCaptcha(HttpServletRequest request, HttpServletResponse response)
            throws Exception
    {
        // The method returns nothing, so whatever the client receives is what CaptchaUtil puts on
        // the response.
        CaptchaUtil.generateCaptcha(request, response);
    }

    @RequestHandlerMethod(url = "checkCaptchaValue.do", requestMethod = RequestMethod.POST)
    public void handleCheckCaptchaValue(HttpServletRequest request, HttpServletResponse response)
    {
        CaptchaUtil.checkCaptchaValue(request, response);
    }

}
