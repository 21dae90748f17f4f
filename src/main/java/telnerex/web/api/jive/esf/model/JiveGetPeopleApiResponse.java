/*
 * Paged people reply that adds a list of JiveUserEntity to the base fields, with unknown JSON
 * properties ignored.
 */
package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JiveGetPeopleApiResponse extends JiveApiResponse {
	private List<JiveUserEntity> list;

	public List<JiveUserEntity> getList() {
		return list;
	}
	public void setList(List<JiveUserEntity> list) {
		this.list = list;
	}
}
