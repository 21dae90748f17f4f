package telnerex.web.facets;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

import telnerex.msgs.web.databrowse.DateParameter;
import telnerex.msgs.web.databrowse.FacetInfo;
import telnerex.msgs.web.databrowse.FacetResults;
import telnerex.msgs.web.databrowse.RangeParameter;
import telnerex.msgs.web.databrowse.StringParameter;

/** Facets of a browse answer as the browse handlers pass them to the page. */
class FacetFormatterTest {

    @Test
    void dropsFacetsWithoutValuesAndNamesTheRest() {
        Locale locale = Locale.getDefault();
        TimeZone zone = TimeZone.getDefault();
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            FacetInfo empty = new FacetInfo().setName("CISTATE");
            FacetInfo owner = new FacetInfo().setName("CVOWNER");
            owner.getStringParameter().add(new StringParameter().setName("alice").setCount(3));
            FacetInfo modified = new FacetInfo().setName("MODIFIEDTIME").setDisplayName("Modified");
            modified.getDateParameter().add(new DateParameter().setStartUnixDate(0).setEndUnixDate(86400));
            FacetInfo size = new FacetInfo().setName("SIZEINKB");
            size.getRangeParameter().add(new RangeParameter().setStart(1024L).setEnd(10240L));
            size.getRangeParameter().add(new RangeParameter().setStart(10240L).setEnd(0L));
            FacetResults results = new FacetResults();
            results.getFacetResult().addAll(List.of(empty, owner, modified, size));

            List<FacetInfo> facets = new FacetFormatter().formulateFacetInformation(results, "", false);

            assertEquals(3, facets.size());
            assertEquals("CVOWNER", facets.get(0).getDisplayName());
            assertEquals("alice", facets.get(0).getStringParameter().get(0).getDisplayName());
            assertEquals("Modified", facets.get(1).getDisplayName());
            assertEquals("01/01/1970 - 01/02/1970", facets.get(1).getDateParameter().get(0).getDisplayName());
            assertEquals("1 MB - 10 MB", facets.get(2).getRangeParameter().get(0).getDisplayName());
            assertEquals("> 10 MB", facets.get(2).getRangeParameter().get(1).getDisplayName());
        } finally {
            Locale.setDefault(locale);
            TimeZone.setDefault(zone);
        }
    }
}
