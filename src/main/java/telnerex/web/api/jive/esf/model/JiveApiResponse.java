/*
 * Base shape of a paged API reply: items per page, page links and a JiveContext, with unknown JSON
 * properties ignored. itemsPerPage is held as a string, not a number.
 */
package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JiveApiResponse {

	private String itemsPerPage;
	private JivePageLinks links;
	private JiveContext jiveContext;
	
	public String getItemsPerPage() {
		return itemsPerPage;
	}
	public void setItemsPerPage(String itemsPerPage) {
		this.itemsPerPage = itemsPerPage;
	}
	public JivePageLinks getLinks() {
		return links;
	}
	public void setLinks(JivePageLinks links) {
		this.links = links;
	}
	public JiveContext getJiveContext() {
		return jiveContext;
	}
	public void setJiveContext(JiveContext jiveContext) {
		this.jiveContext = jiveContext;
	}
	
}
