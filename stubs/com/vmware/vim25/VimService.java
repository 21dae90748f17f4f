// Stand-in for the vSphere SDK's SOAP client (com.vmware.vim25 is not served by Maven Central).
package com.vmware.vim25;

import java.util.HashMap;
import java.util.Map;

import javax.xml.ws.Binding;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.EndpointReference;

public class VimService {

    public VimPortType getVimPort() {
        return new Port();
    }

    /** Holds the request context the caller sets; every call fails, as no vCenter is reachable from here. */
    private static class Port implements VimPortType, BindingProvider {

        private final Map<String, Object> requestContext = new HashMap<>();
        private final Map<String, Object> responseContext = new HashMap<>();

        private RuntimeFaultFaultMsg unreachable() {
            return new RuntimeFaultFaultMsg("No vCenter server is reachable at " + requestContext.get(ENDPOINT_ADDRESS_PROPERTY));
        }

        public ServiceContent retrieveServiceContent(ManagedObjectReference serviceInstance) throws RuntimeFaultFaultMsg {
            throw unreachable();
        }

        public void login(ManagedObjectReference sessionManager, String userName, String password, String locale)
                throws RuntimeFaultFaultMsg {
            throw unreachable();
        }

        public void logout(ManagedObjectReference sessionManager) throws RuntimeFaultFaultMsg {
            throw unreachable();
        }

        public Extension findExtension(ManagedObjectReference extensionManager, String key) throws RuntimeFaultFaultMsg {
            throw unreachable();
        }

        public void registerExtension(ManagedObjectReference extensionManager, Extension extension) throws RuntimeFaultFaultMsg {
            throw unreachable();
        }

        public void updateExtension(ManagedObjectReference extensionManager, Extension extension) throws RuntimeFaultFaultMsg {
            throw unreachable();
        }

        public void unregisterExtension(ManagedObjectReference extensionManager, String key) throws RuntimeFaultFaultMsg {
            throw unreachable();
        }

        public Map<String, Object> getRequestContext() {
            return requestContext;
        }

        public Map<String, Object> getResponseContext() {
            return responseContext;
        }

        public Binding getBinding() {
            throw new UnsupportedOperationException("no SOAP binding in the stand-in");
        }

        public EndpointReference getEndpointReference() {
            throw new UnsupportedOperationException("no SOAP binding in the stand-in");
        }

        public <T extends EndpointReference> T getEndpointReference(Class<T> clazz) {
            throw new UnsupportedOperationException("no SOAP binding in the stand-in");
        }
    }
}
