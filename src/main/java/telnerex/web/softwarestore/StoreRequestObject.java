/*
 * Builds ServerBroker request objects aimed at one StoreContext. Each verb method joins the
 * context's base URL with the API name and attaches the context token as the override cookie
 * token, so callers such as StoreHelper supply only the API path and an optional body.
 */
package telnerex.web.softwarestore;

import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StoreRequestObject
{
    private static Logger logger = LoggerFactory.getLogger(StoreRequestObject.class);
    
    private StoreContext context;
    private RequestObject reqObj;

    public StoreRequestObject(StoreContext context)
    {
        this.context = context;
    }

    public static StoreRequestObject build(StoreContext context)
    {
        return new StoreRequestObject(context);
    }

    public RequestObject post(String api, Object reqObject)
    {
        // The API name is concatenated with no separator, so the base URL must already end where
        // the API path begins; for example, get("CommServ") requests baseUrl + "CommServ".
        RequestObject ro = new RequestObject(context.getBaseUrl() + api, reqObject);
        ro.setRequestMethod(RequestMethod.POST);
        ro.setOverrideCookieToken(context.getToken());

        return ro;
    }

    public RequestObject put(String api, Object reqObject)
    {
        RequestObject ro = new RequestObject(context.getBaseUrl() + api, reqObject);
        ro.setRequestMethod(RequestMethod.PUT);
        ro.setOverrideCookieToken(context.getToken());

        return ro;
    }

    public RequestObject get(String api)
    {
        RequestObject ro = new RequestObject(context.getBaseUrl() + api);
        ro.setRequestMethod(RequestMethod.GET);
        ro.setOverrideCookieToken(context.getToken());

        return ro;
    }

    public RequestObject delete(String api)
    {
        RequestObject ro = new RequestObject(context.getBaseUrl() + api);
        ro.setRequestMethod(RequestMethod.DELETE);
        ro.setOverrideCookieToken(context.getToken());

        return ro;
    }
}
