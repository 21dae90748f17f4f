/*
 * A rule of a SAML app that sends users to it: the users of a company (its alias and domain id)
 * or of the given e-mail domains.
 */
package telnerex.web.model;

import java.util.List;

public class RedirectRule {
	private String companyAlias;
	private Integer domainId;
	private List<String> emailDomainNames;

	public String getCompanyAlias() {
		return companyAlias;
	}

	public Integer getDomainId() {
		return domainId;
	}

	public List<String> getEmailDomainNames() {
		return emailDomainNames;
	}
}
