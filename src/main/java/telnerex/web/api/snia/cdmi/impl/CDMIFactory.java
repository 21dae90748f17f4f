/*
 * Maps an implementation name to a newly constructed CDMIInterface, so every call returns a fresh
 * object.
 */
package telnerex.web.api.snia.cdmi.impl;

public class CDMIFactory {

    public static final String EDGE_DRIVE_IMPL = "EdgeDriveImpl";

    private CDMIFactory() {
        // static factory, not instantiable
    }

    public static CDMIInterface getImpl(String name) {
        switch (name) {
            case EDGE_DRIVE_IMPL:
                return new EdgeDriveImpl();
            default:
                // Unknown names yield null, and a null name makes the switch throw
                // NullPointerException.
                return null;
        }
    }

}
