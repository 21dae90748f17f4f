// Stand-in for the vSphere SDK's SOAP client (com.vmware.vim25 is not served by Maven Central).
package com.vmware.vim25;

public class ServiceContent {

    private ManagedObjectReference sessionManager;
    private ManagedObjectReference propertyCollector;
    private ManagedObjectReference extensionManager;
    private ManagedObjectReference rootFolder;

    public ManagedObjectReference getSessionManager() {
        return sessionManager;
    }

    public ManagedObjectReference getPropertyCollector() {
        return propertyCollector;
    }

    public ManagedObjectReference getExtensionManager() {
        return extensionManager;
    }

    public ManagedObjectReference getRootFolder() {
        return rootFolder;
    }
}
