package telnerex.standin;

import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpExchange;

/**
 * A plain stand-in for the OpenID Connect identity provider that the web console signs in with (the identity provider is
 * a sign-in service outside the project; this one signs nothing). ThirdParty/App?appType=5 lists the OpenID Connect
 * applications of the data folder's idp/oidcapps.xml, whose provider is this stand-in below /idp; GET
 * idp/.well-known/openid-configuration answers its discovery document (idp/openid-configuration.json), idp/jwks no keys;
 * idp/authorize answers the sign-in's end as a page whose form posts a new authorization code and the request's state
 * to the request's redirect_uri (response_mode form_post); idp/token refuses the code's exchange: the stand-in issues
 * no signed ID token. {idp} in the data stands for the stand-in's /idp address as the request reached it.
 */
class IdentityProviderPart implements WebServiceStandIn.Part
{
    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = path.replaceAll("/+", "/").toLowerCase();
        String idp = "http://" + ex.getRequestHeaders().getFirst("Host") + "/idp";
        if (p.endsWith("/thirdparty/app") && method.equals("GET") && WebServiceStandIn.query(ex, "appType").equals("5"))
        {
            String apps = ws.data("idp/oidcapps.xml");
            WebServiceStandIn.reply(ex, 200, apps == null ? "<App_GetClientThirdPartyAppPropResp/>" : apps.replace("{idp}", idp));
            return true;
        }
        if (!p.startsWith("/idp/"))
        {
            return false;
        }
        if (p.equals("/idp/.well-known/openid-configuration") && ws.data("idp/openid-configuration.json") != null)
        {
            send(ex, 200, "application/json", ws.data("idp/openid-configuration.json").replace("{idp}", idp));
        }
        else if (p.equals("/idp/jwks"))
        {
            send(ex, 200, "application/json", "{\"keys\": []}");
        }
        else if (p.equals("/idp/authorize"))
        {
            String code = java.util.UUID.randomUUID().toString();
            send(ex, 200, "text/html", "<!DOCTYPE html><html><body><form method=\"post\" action=\"" + WebServiceStandIn.xml(WebServiceStandIn.query(ex, "redirect_uri"))
                + "\"><input type=\"hidden\" name=\"code\" value=\"" + code + "\"><input type=\"hidden\" name=\"state\" value=\""
                + WebServiceStandIn.xml(WebServiceStandIn.query(ex, "state")) + "\"><button type=\"submit\">Continue</button></form></body></html>");
        }
        else if (p.equals("/idp/token"))
        {
            send(ex, 400, "application/json", "{\"error\": \"unsupported_grant_type\", \"error_description\": \"The stand-in identity provider issues no signed ID token.\"}");
        }
        else
        {
            return false;
        }
        return true;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws java.io.IOException
    {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (java.io.OutputStream out = ex.getResponseBody())
        {
            out.write(b);
        }
    }
}
