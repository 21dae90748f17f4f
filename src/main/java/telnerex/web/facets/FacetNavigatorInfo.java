package telnerex.web.facets;

/** A facet as the dashboards' drill path and filters name it: its name and its localized display name. */
public class FacetNavigatorInfo {

	private final String name;
	private final String displayName;

	public FacetNavigatorInfo(String name, String displayName) {
		this.name = name;
		this.displayName = displayName;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}
}
