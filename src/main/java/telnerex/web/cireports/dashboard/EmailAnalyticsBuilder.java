/*
 * Email analytics report builder. processReport creates a new EmailAnalyticsRequestBuilder on each
 * call. It builds the search request from the incoming request, the component request and the
 * export flag. It then gets the JSON response using the shared FLAReqDeserializer and the locale.
 * prepareSearchRequestWihoutFilters cuts a search request down to its CISTATE filters, giving an
 * unfiltered baseline query. formatTableDataWithSavings compares a filtered response with such a
 * baseline and fills each filtered row with its size saving. Error strings come from the
 * "localization.CIReportsError" bundle.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.msgs.web.DM2ContentIndexing.CVSearchFilter;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchGroup;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.DM2ContentIndexing.FieldValue;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.web.cireports.dashboard.model.GresultItemWrapper;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Util;
import telnerex.web.reports.BaseReportBuilder;
import telnerex.web.reports.EndUserException;
import telnerex.web.reports.ReportRequestDeserializer;
import telnerex.web.reports.ReportTable;
import telnerex.web.reports.ReportsService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class EmailAnalyticsBuilder.
 */
public class EmailAnalyticsBuilder extends BaseReportBuilder

{

	/** The email analytics request builder. */
	private EmailAnalyticsRequestBuilder emailRequestBuilder = null;

	/** The browser request. */
	private BrowseRequest browserRequest = null;

	/** The search request. */
	private CVSearchReq searchRequest = null;

	/** The component req. */
	private String componentReq = "";

	/** The logger. */
	private static Logger logger = LoggerFactory.getLogger (EmailAnalyticsBuilder.class);

	/** The deserializer. */
	private FLAReqDeserializer deserializer = new FLAReqDeserializer ();

	/** The service. */
	private ReportsService service;

	/** The locale. */
	private Locale locale = null;

	/**
	 * Instantiates a new email analytics builder.
	 *
	 * @param service
	 *            the service
	 * @param componentReq
	 *            the component req
	 * @param locale
	 *            the locale
	 */
	public EmailAnalyticsBuilder (ReportsService service, String componentReq, Locale locale)
	{
		// The service goes to the base class and is also kept in a field here.
		super(service);

		this.componentReq = componentReq;
		this.locale = locale;
		this.service = service;

	}

	/*
	 * Builds the search request and returns the search response.
	 * 
	 * @see telnerex.web.reports.BaseReportBuilder#processReport(java.lang.Object)
	 */
	public Object processReport (Object request)
	{

		JsonObject response = null;
		emailRequestBuilder = new EmailAnalyticsRequestBuilder ();

		try
		{
			// Fetch search request
			this.searchRequest = emailRequestBuilder.getSearchRequest (request, componentReq, this.isSearchResultExport ());
			// Fetch response
			response = emailRequestBuilder.getSearchResponse (request, deserializer, searchRequest, locale);
			//Reset search request
			this.searchRequest = null;
		}
		catch (EndUserException e)
		{
			// End-user errors are rethrown as they are, so their localized message reaches the
			// client and is not wrapped.
			throw e;
		}
		catch (MissingResourceException e)
		{
			e.printStackTrace ();
			// A missing resource or error key becomes a generic runtime failure with a fixed
			// message.
			throw new RuntimeException ("Couldn't find an appropriate error reason.");
		}
		catch (Exception e)
		{
			e.printStackTrace ();
			throw new RuntimeException (e);
		}
		return response;
	}

	@Override
	protected ReportTable[] getTableInfo ()
	{

		return null;
	}

	/**
	 * Format table data with savings.
	 *
	 * @param responseWithFilters
	 *            the response with filters
	 * @param responseWithoutFilters
	 *            the response without filters
	 * @return the json object
	 */
	protected JsonObject formatTableDataWithSavings (JsonObject responseWithFilters, JsonObject responseWithoutFilters){
		// Reads statsResults.flaChartPoint[0].flaTableData. If any step is missing or has the
		// wrong JSON type, Gson throws before the comparison starts, because get returns null for
		// an absent member.
		JsonElement jsonDataWithFilters = responseWithFilters.getAsJsonObject ().
				get ("statsResults").
				getAsJsonObject ().
				get ("flaChartPoint").
				getAsJsonArray ().get (0).
				getAsJsonObject ().get ("flaTableData");

		JsonElement jsonDataWithoutFilters = responseWithoutFilters.getAsJsonObject ().
				get ("statsResults").
				getAsJsonObject ().
				get ("flaChartPoint").
				getAsJsonArray ().get (0).
				getAsJsonObject ().get ("flaTableData");

		// If either table data is not a JSON object, both responses are left alone and the
		// filtered response is returned unchanged.
		if(jsonDataWithoutFilters.isJsonObject () && jsonDataWithFilters.isJsonObject ()){
			
			JsonObject tableWithFiltersObj = jsonDataWithFilters.getAsJsonObject ();
			JsonObject tableWithoutFiltersObj = jsonDataWithoutFilters.getAsJsonObject ();
			
			JsonArray tableDataWithFilters = tableWithFiltersObj.get ("aaData").getAsJsonArray ();
			JsonArray tableDataWithoutFilters = tableWithoutFiltersObj.get ("aaData").getAsJsonArray ();
			
			List<GresultItemWrapper> newResultItems = new ArrayList<GresultItemWrapper> (tableDataWithFilters.size ());
			
			for(JsonElement jsonElement : tableDataWithFilters){
				
				String name = jsonElement.getAsJsonObject ().get ("name").getAsString ();
				jsonElement.getAsJsonObject ().get ("size").getAsString ();
				Double sizeInDouble = jsonElement.getAsJsonObject ().get ("sizeInDouble").getAsDouble ();
				
				// Rows are matched by name, ignoring case, and only the first match is used. A
				// filtered row with no matching baseline row is left out of the result entirely.
				for(JsonElement jsonElementwithoutFilters : tableDataWithoutFilters){
					
					if(jsonElementwithoutFilters.getAsJsonObject ().get ("name").getAsString ().equalsIgnoreCase (name)){

						GresultItemWrapper newResultItem = new GresultItemWrapper ();
						String originalMailboxSize = jsonElementwithoutFilters.getAsJsonObject ().get ("size").getAsString ();
						Double originalSizeInDouble = jsonElementwithoutFilters.getAsJsonObject ().get ("sizeInDouble").getAsDouble ();
						
						// Savings is the baseline size minus the filtered size. For example, a
						// baseline of 500 and a filtered size of 200 give 300.
						Double savings = originalSizeInDouble - sizeInDouble;
						
						// The baseline row's sizeUnit sets both the scaling of the savings and the
						// localized unit suffix, so the saving is shown in the same unit as the
						// original size.
						int digitGroup = jsonElementwithoutFilters.getAsJsonObject ().get ("sizeUnit").getAsInt ();
						Double projectedSize = CommonUtil.autoScaleSizeValue (savings, digitGroup);
						String sizeUnitStr = CommonUtil.getSizeStringLocalized (digitGroup);
						
						newResultItem.setName (name);
						newResultItem.setSize (originalMailboxSize);
						newResultItem.setSizeWithSavings (projectedSize + sizeUnitStr);
						
						newResultItems.add (newResultItem);
						
						break;
						
					}
					
				}
				
			}
			
			// Replaces the filtered table's rows with the merged wrappers, which hold the name,
			// the original size and the savings string.
			tableWithFiltersObj.add ("aaData", CVCoreUtil.toJsonTree (newResultItems));
			// The same table object is also put at the top level of the response under
			// "flaTableData", next to its nested copy.
			responseWithFilters.add ("flaTableData", tableWithFiltersObj);
		}

		return responseWithFilters;
	}

	/**
	 * Prepare search request wihout filters.
	 *
	 * @param searchReqWithFilters
	 *            the search req with filters
	 * @return the CV search req
	 * @throws Exception
	 *             the exception
	 */
	protected CVSearchReq prepareSearchRequestWihoutFilters (CVSearchReq searchReqWithFilters) throws Exception{
		
		// Get all common filters
		List<CVSearchGroup> commonFilters = searchReqWithFilters.getAdvSearchGrp ().getCommonFilter ();
		List<CVSearchGroup> newCommonFilters = new ArrayList<CVSearchGroup> ();
		List<FieldValue> newFieldVals = null;

		// Loop through each filter and keep only the CI State filter
		for (CVSearchGroup cvSearchGroup : commonFilters)
		{

			CVSearchFilter searchFilter = cvSearchGroup.getFilter ();
			List<FieldValue> fieldVals = searchFilter.getFilters ();
			newFieldVals = new ArrayList<FieldValue> ();

			for (FieldValue fieldValue : fieldVals)
			{
				// Only the first CISTATE value in each group is kept, and each group's filter list
				// is cut down to that value. Groups without CISTATE are dropped. If no group has
				// CISTATE at all, setCommonFilter is never called and the original filters stay as
				// they were.
				if (fieldValue.getField ().equalsIgnoreCase ("CISTATE"))
				{
					newFieldVals.add (fieldValue);
					searchFilter.setFilters (newFieldVals);
					cvSearchGroup.setFilter (searchFilter);
					newCommonFilters.add (cvSearchGroup);
					searchReqWithFilters.getAdvSearchGrp ().setCommonFilter (newCommonFilters);
					break;
				}
			}
		}
		return searchReqWithFilters;
	}

	/*
	 * Gets the error message bundle name.
	 * 
	 * @see telnerex.web.reports.BaseReportBuilder#getErrorBundleName()
	 */
	protected String getErrorBundleName ()
	{
		return "localization.CIReportsError";
	}

	
	/*
	 * Retrieves the localized string for key from resource bundle
	 * 
	 * @see telnerex.web.reports.BaseReportBuilder#getErrorString(java.lang.String)
	 */
	protected String getErrorString (String key)
	{
		// Looks up the key in the bundle named by getErrorBundleName, so overriding that method
		// also changes where this lookup reads from.
		return Util.getLocalizedStringForBundle (key, getErrorBundleName ());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * telnerex.web.reports.BaseReportBuilder#getRequestDeserializer()
	 */
	@Override
	public ReportRequestDeserializer getRequestDeserializer ()
	{
		// Returns the same FLAReqDeserializer instance that processReport passes to the request
		// builder.
		return deserializer;
	}

}
