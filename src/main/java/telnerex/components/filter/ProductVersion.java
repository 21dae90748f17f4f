/*
 * Filter value for product versions that keeps the constructor string for getVersion.
 */
package telnerex.components.filter;

public class ProductVersion extends telnerex.cte.component.table.filter.ProductVersion {
	private static final long serialVersionUID = 1L;
	
	String version;
	public ProductVersion(String version) {
		super(version);
		this.version = version;
	}
	
	public String getVersion() {
		return version;
	}
}
