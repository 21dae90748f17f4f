/*
 * Contract for objects that carry a settable external id string.
 */
package telnerex.web.api.jive.esf.model;

public interface ExternallyIdentifiable {
	public String getExternalId();
	public void setExternalId(String externalId);
}
