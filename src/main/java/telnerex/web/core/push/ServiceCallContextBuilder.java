/*
 * Creates a ServiceCallContext from a login token for push calls. buildServiceCallContext reads
 * the token from the HTTP session attribute keyed by the resource's uuid and passes the request
 * along; buildServiceCallContextDummy takes the token directly and passes no request. Both return
 * null when the token is null.
 */
package telnerex.web.core.push;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.net.ServiceCallContext;

import org.atmosphere.cpr.AtmosphereResource;

public class ServiceCallContextBuilder {
    public ServiceCallContext buildServiceCallContext(AtmosphereResource resource) {
        String token = (String)resource.getRequest().getSession().getAttribute(resource.uuid());
        ServiceCallContext scc = token != null ?
                new ServiceCallContext(CVCoreUtil.lookup(CVCoreConfig.class), resource.getRequest(),
                        null, token) : null;
        return scc;
    }

    public ServiceCallContext buildServiceCallContextDummy(final String token) {
        ServiceCallContext scc = token != null ?
                new ServiceCallContext(CVCoreUtil.lookup(CVCoreConfig.class), null,
                        null, token) : null;
        return scc;
    }
}
