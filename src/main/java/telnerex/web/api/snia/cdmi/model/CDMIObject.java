/*
 * What every CDMI object (data object, capability) reports: its CDMI media type.
 */
package telnerex.web.api.snia.cdmi.model;

public abstract class CDMIObject {

    public abstract String getObjectType();
}
