package telnerex.cte.component.table.filter;

import telnerex.net.IdNameItem;

/**
 * A generic table column type to be used by the filter.
 */
public class CompanyType extends FilterColumnType<CompanyType>
{
	private static final long serialVersionUID = 1L;

	private IdNameItem company;

	public CompanyType(IdNameItem company) {
		this.company = company;
	}

	public CompanyType(String companyName) {
		// A name-only company gets id 0.
		this.company = new IdNameItem(0, companyName);
	}

	public String toString() {
		return getCompany().getName();
	}

	/**
	 * Equality follows IdNameItem.equals, but compareTo looks only at the name ignoring case.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof CompanyType)
			return getCompany().equals(((CompanyType) obj).getCompany());
		else
			return false;
	}

	@Override
	public int hashCode() {
		return getCompany().hashCode();
	}

	@Override
	public int compareTo(CompanyType obj) {
		return getCompany().getName().compareToIgnoreCase(obj.getCompany().getName());
	}

	public IdNameItem getCompany() {
		return company;
	}



}
