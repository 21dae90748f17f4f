/*
 * Keeps breadcrumbs in the order added and serializes this holder through the Gson that CVGson
 * builds.
 */
package telnerex.web.model;

import telnerex.web.core.net.CVGson;

import java.util.ArrayList;

public class BrowseFixedBreadcrumbDefList implements Jsonizable {
	ArrayList<BrowseFixedBreadcrumbDef> breadcrumbList = new ArrayList<BrowseFixedBreadcrumbDef>();

	public void addBreadcrumb(BrowseFixedBreadcrumbDef breadcrumb) {
		breadcrumbList.add(breadcrumb);
	}

	/**
	 * Builds and validates a crumb, suppressing the arrow on the first one. Adding Home then Docs
	 * with showArrow true gives Home false and Docs true. A blank target or label throws and
	 * leaves the list unchanged.
	 */
	public void addBreadcrumb(String target, String label, boolean detailsLink, boolean showArrow) {
		breadcrumbList.add(
				new BrowseFixedBreadcrumbDef.Builder()
						.withTarget(target)
						.withLabel(label)
						.withDetailsLink(detailsLink)
						.withArrow(showArrow && !breadcrumbList.isEmpty())
						.build());
	}

	public String toJson() {
		return CVGson.buildGson().toJson(this);
	}


}
