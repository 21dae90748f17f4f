package telnerex.components.filter;

import telnerex.net.IdNameItem;

/**
 * Keeps the company given at construction, readable through getCompany.
 */
public class CompanyType extends telnerex.cte.component.table.filter.CompanyType {
	private static final long serialVersionUID = 1L;
	
	private IdNameItem company;
	public CompanyType(IdNameItem company) {
		super(company);
		this.company = company;
	}
	
	public IdNameItem getCompany() {
		return company;
	}
}
