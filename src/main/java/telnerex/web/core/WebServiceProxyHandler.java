package telnerex.web.core;

import jakarta.servlet.annotation.WebServlet;

@WebServlet(
        urlPatterns = {"/RestServlet/*", "/api/*"}
)
public class WebServiceProxyHandler extends WebServiceProxyServlet {
}
