/*
 * Prepares the facets of a browse or search answer for the page: facets without any value are
 * left out, and every facet and value without a display name gets one (its name; for a date
 * value its "MM/dd/yyyy - MM/dd/yyyy" period; for a size value its range in KB, MB, ...).
 */
package telnerex.web.facets;

import telnerex.cte.reports.util.Capacity;
import telnerex.msgs.web.databrowse.DateParameter;
import telnerex.msgs.web.databrowse.FacetInfo;
import telnerex.msgs.web.databrowse.FacetResults;
import telnerex.msgs.web.databrowse.RangeParameter;
import telnerex.msgs.web.databrowse.StringParameter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FacetFormatter {

	/**
	 * The facets of the answer that hold at least one value, with their display names filled in.
	 */
	public List<FacetInfo> formulateFacetInformation(FacetResults facetResults, String requestId, boolean isFlaContext) {
		List<FacetInfo> facets = new ArrayList<FacetInfo>();
		if (facetResults == null) {
			return facets;
		}
		for (FacetInfo facet : facetResults.getFacetResult()) {
			if (facet.getStringParameter().isEmpty() && facet.getDateParameter().isEmpty()
					&& facet.getRangeParameter().isEmpty()) {
				continue;
			}
			if (facet.getDisplayName().isEmpty()) {
				facet.setDisplayName(facet.getName());
			}
			for (StringParameter value : facet.getStringParameter()) {
				if (value.getDisplayName().isEmpty()) {
					value.setDisplayName(value.getName());
				}
			}
			for (DateParameter value : facet.getDateParameter()) {
				if (value.getDisplayName().isEmpty()) {
					value.setDisplayName(formatDate(value.getStartUnixDate()) + " - " + formatDate(value.getEndUnixDate()));
				}
			}
			for (RangeParameter value : facet.getRangeParameter()) {
				if (value.getDisplayName().isEmpty()) {
					value.setDisplayName(getRangeFacetFormat(value.getStart(), value.getEnd(), value.getCustom()));
				}
			}
			facets.add(facet);
		}
		return facets;
	}

	/**
	 * The facets of a file level analytics answer (of an analytics view, such as EmailAnalytics, and
	 * a client group), prepared as formulateFacetInformation does in the analytics context.
	 */
	public List<FacetInfo> formulateFlaFacetInformation(FacetResults facetResults, String analyticsView, String clientGroupId) {
		return formulateFacetInformation(facetResults, analyticsView, true);
	}

	/**
	 * A size range given in KB as text, "1 MB - 10 MB"; an end of 0 or less is open ("> 1 MB").
	 */
	public String getRangeFacetFormat(long start, long end, boolean isCustom) {
		String from = new Capacity(start, Capacity.Formatter.KBYTES).toString();
		if (end <= 0) {
			return "> " + from;
		}
		return from + " - " + new Capacity(end, Capacity.Formatter.KBYTES).toString();
	}

	private static String formatDate(Integer unixSeconds) {
		return new SimpleDateFormat("MM/dd/yyyy").format(new Date(1000L * unixSeconds));
	}
}
