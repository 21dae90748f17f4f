// Stand-in for the vSphere SDK's SOAP client (com.vmware.vim25 is not served by Maven Central).
package com.vmware.vim25;

public interface VimPortType {

    ServiceContent retrieveServiceContent(ManagedObjectReference serviceInstance) throws RuntimeFaultFaultMsg;

    void login(ManagedObjectReference sessionManager, String userName, String password, String locale)
            throws InvalidLoginFaultMsg, RuntimeFaultFaultMsg;

    void logout(ManagedObjectReference sessionManager) throws RuntimeFaultFaultMsg;

    Extension findExtension(ManagedObjectReference extensionManager, String key) throws RuntimeFaultFaultMsg;

    void registerExtension(ManagedObjectReference extensionManager, Extension extension) throws RuntimeFaultFaultMsg;

    void updateExtension(ManagedObjectReference extensionManager, Extension extension) throws RuntimeFaultFaultMsg;

    void unregisterExtension(ManagedObjectReference extensionManager, String key) throws RuntimeFaultFaultMsg;
}
