/*
 * Runs the file analytics discovery report by building a discovery-mode FLADataRequestBuilder for
 * each call, turning the deserialized request into a search request, fetching the JSON response
 * and removing its "facetsEnabled" entry before returning it. Errors are rethrown as unchecked
 * exceptions, except EndUserException, which passes through unchanged.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.JsonObject;

import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.web.reports.BaseReportBuilder;
import telnerex.web.reports.EndUserException;
import telnerex.web.reports.ReportRequestDeserializer;
import telnerex.web.reports.ReportTable;
import telnerex.web.reports.ReportsService;

import java.util.Locale;
import java.util.MissingResourceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FLADiscoveryBuilder extends BaseReportBuilder {

    /**
     * This field and the search request below are overwritten on every processReport call.
     */
    private FLADataRequestBuilder flaRequestBuilder = null;
    private BrowseRequest browserRequest = null;
    private CVSearchReq searchRequest = null;
    private String componentReq = "";
    private static Logger logger = LoggerFactory.getLogger(FLADiscoveryBuilder.class);
    private FLAReqDeserializer deserializer = new FLAReqDeserializer();
    private ReportsService service;
    private Locale locale = null;

    public FLADiscoveryBuilder(ReportsService service, String componentReq, Locale locale) {
        super(service);
        this.componentReq = componentReq;
        this.locale = locale;
        this.service = service;
    }

    public Object processReport(Object request) {
        JsonObject response = null;

        // A fresh builder for each call keeps mode and request flags from an earlier report out of
        // this one.
        flaRequestBuilder = new FLADataRequestBuilder("flaDiscovery");
        try {
            searchRequest = flaRequestBuilder.getSearchRequest(request, componentReq,
                    isSearchResultExport());
            response = flaRequestBuilder.getSearchResponse(request, deserializer, searchRequest,
                    locale);

            // The "facetsEnabled" flag is removed from the JSON returned to the client.
            response.remove("facetsEnabled");

            return response;

        } catch (EndUserException e) {
            // Rethrown as is, so the message meant for the end user reaches the caller unwrapped.
            throw e;
        } catch (MissingResourceException e) {
            e.printStackTrace();
            // A missing resource bundle entry becomes a generic runtime error, and the original
            // exception is only printed.
            throw new RuntimeException("Couldn't find an appropriate error reason.");
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    }

    @Override
    public ReportRequestDeserializer getRequestDeserializer() {
        // Returns the same deserializer instance for every call.
        return deserializer;
    }

    protected ReportTable[] getTableInfo() {
        return null;
    }

}
