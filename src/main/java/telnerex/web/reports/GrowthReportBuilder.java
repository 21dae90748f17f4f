/*
 * Turns a license growth response from the server into JSON for a browser chart page: a header
 * block of identifying fields plus one bar chart entry for each license type whose maximum is
 * nonzero. processRequest either fetches the response from the server, placing it in the service's
 * system cache, or reuses one handed in through setCachedResponse. It then passes the response to
 * handleResponse, which calls getBarChartJson for each license type in a fixed order.
 * getBarChartJson converts raw usage to a display unit, derives a capacity threshold, and picks a
 * usage note from the growth rate, using helpers for month counting and future estimates. The data
 * array from the last build is kept for later callers of getGrowthDataArray.
 */
package telnerex.web.reports;

import static telnerex.msgs.web.WebReport.GrowthPredictionType.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.cte.common.xml.CVEnum;
import telnerex.msgs.web.WebReport.CommCellGrowthResp;
import telnerex.msgs.web.WebReport.CommCellInfo;
import telnerex.msgs.web.WebReport.GrowthPredictionType;
import telnerex.msgs.web.WebReport.GrowthSummaryEntity;
import telnerex.msgs.web.WebReport.GrowthSummaryValue;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.ServerResponse;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds per-instance state, namely a supplied response and the last built data array, so one
 * instance carries results from one call to the next.
 */
public class GrowthReportBuilder extends BaseReportBuilder {
	
	private static Logger logger = LoggerFactory.getLogger(GrowthReportBuilder.class);
	
	private CommCellGrowthReqDeserializer deserializer = new CommCellGrowthReqDeserializer();
	/**
	 * Only setCachedResponse assigns this; while it is non-null, processRequest skips the server
	 * round trip and builds from it directly.
	 */
	private CommCellGrowthResp cachedResp;
	/**
	 * Starts as an empty array, so getGrowthDataArray has something to return before any report
	 * has been built.
	 */
	private JsonArray growthDataArray=new JsonArray();
	
	/**
	 * Usage note categories. getBarChartJson sends ordinal() rather than getEnumValue(); the two
	 * agree because each value equals its declaration position, 0 through 7.
	 */
	private enum UsageNote implements CVEnum{
		None(0),NoNeedPurchaseCapacity(1),EstimatedCapacity(2),EnoughCapacity(3),
		AdequateCapacity(4),OutOfCapacity(5),OverCapacity(6),NotEnoughCapacity(7);
		
		private int value =0;
		private UsageNote(int val)
		{
			value = val;
		}
		
		public int getEnumValue()
		{
			return value;
		}
	}
	
	public GrowthReportBuilder(ReportsService service)
	{
		super(service);
	}

	@Override
	public String processRequest(Object request) {
		String serverResponse ="";		
		CommCellGrowthResp response = null;
		
		try
		{
			// With no supplied response, the request goes to the server and the parsed result is
			// stored in the service's system cache under a fixed key.
			if (cachedResp == null)
			{
				serverResponse = sendRequest(request, "CommCellGrowthReport",false,false);
				ServerResponse resp = CVCoreUtil.getRespObjectFromXml(CommCellGrowthResp.class, serverResponse);
				
				// On an unsuccessful reply nothing is cached and the response stays null.
				if (resp.isSuccessful())
				{
					response = (CommCellGrowthResp)resp.getResponse();
					((ReportsServiceImpl)service).putInSystemCache("commcellGrowthCachedResponse", response);
				}
			}
			else
				response = cachedResp;
		}
		catch (Exception e) {e.printStackTrace();}
		
		return handleResponse(response);
	}
	
    /** The response tree is digested and inner data for UI construction is built up and put in
    * {@link #growthDataArray} field for later use.*/
	@SuppressWarnings("deprecation")
	protected String handleResponse(CommCellGrowthResp response) {
		// Builds the top-level JSON in three parts, in this order: an optional timestamp, the
		// header rows, and the data array of charts, which is also stored in growthDataArray.
		JsonObject jsonResponse = new JsonObject();
		CommCellInfo info = response.getCcInfo();
		        
        // The timestamp is added only when a service is present, using the user's preferred
        // day/month order.
        if(service!=null){
			String datePattern="";
			// DDMM selects a day-first pattern; every other preference falls back to month-first.
			switch (ReportsUtil.getCVUserPreferences().getGeneral().getDateFormat()) {
				case DDMM:	datePattern = "dd/MM/yyyy"; break;
								default:			datePattern = "MM/dd/yyyy"; break;
			}
    			
    		DateFormat dateFormat = new SimpleDateFormat(datePattern);
    		Date currentDate= Calendar.getInstance().getTime();
    		// The current time is formatted in the JVM default time zone and substituted into the
    		// localized stamp message.
    		jsonResponse.add("timeStamp", new JsonPrimitive(MessageFormat.format(getString("DateTimeStamp"), dateFormat.format(currentDate))));     
        }
        
        JsonArray header = new JsonArray();
        JsonObject hVal = new JsonObject();
        
        // With a service, six rows get localized labels. Without one, four rows get fixed key
        // labels in a different order, leaving out license mode and the server address.
        if(service!=null){
	        hVal.add("label", new JsonPrimitive(getString("CommCellGrowth.CommCellName")));
	        hVal.add("value", new JsonPrimitive(info.getCommCellName()));
	        header.add(hVal);
	        
	        hVal = new JsonObject();
	        hVal.add("label", new JsonPrimitive(getString("CommCellGrowth.Edition")));
	        hVal.add("value", new JsonPrimitive(info.getEdition()));
	        header.add(hVal);
	         
	        hVal = new JsonObject();
	        hVal.add("label", new JsonPrimitive(getString("CommCellGrowth.LicenseMode")));
	        hVal.add("value", new JsonPrimitive(info.getLicenseMode()));
	        header.add(hVal);
	     	     		     	        
	     	hVal = new JsonObject();
	        hVal.add("label", new JsonPrimitive(getString("CommCellGrowth.CommCellId")));
	        hVal.add("value", new JsonPrimitive(info.getCommCellID()));
	        header.add(hVal);

	        hVal = new JsonObject();
	        hVal.add("label", new JsonPrimitive(getString("CommCellGrowth.CommServeIPAddress")));
	        hVal.add("value", new JsonPrimitive(info.getCommServeIP()));
	        header.add(hVal);

            hVal = new JsonObject();
	        hVal.add("label", new JsonPrimitive(getString("DataAsOf")));
	        hVal.add("value", new JsonPrimitive(response.getCapacityAsOf()));
	        header.add(hVal);

        }
        else{
	        hVal.add("label", new JsonPrimitive("CommCellName"));
	        hVal.add("value", new JsonPrimitive(info.getCommCellName()));
	        header.add(hVal);
	        
	        hVal = new JsonObject();
	        hVal.add("label", new JsonPrimitive("CommCellId"));
	        hVal.add("value", new JsonPrimitive(info.getCommCellID()));
	        header.add(hVal);
	        
	        hVal = new JsonObject();
	        hVal.add("label", new JsonPrimitive("AsOf"));
	        hVal.add("value", new JsonPrimitive(response.getCapacityAsOf()));
	        header.add(hVal);
	        
	        hVal = new JsonObject();
	        hVal.add("label", new JsonPrimitive("Edition"));
	        hVal.add("value", new JsonPrimitive(info.getEdition()));
	        header.add(hVal);
        }
        
		jsonResponse.add("header", header);

        // Add bar charts for each license
        
        JsonArray dataArray = new JsonArray();
        JsonObject data;
        
		// CV Complete Licenses
        GrowthSummaryEntity rawDataCVComplete = getLicenseDetails(response.getDetails(), AGG_LICS_CV_COMPLETE);
		boolean hasCVCompleteLic = false;
        // A zero maximum drops the license type from the report. Negative maximums are still
        // charted, because getBarChartJson treats them as agent based.
        if (rawDataCVComplete != null && rawDataCVComplete.getMaxEntityValue() != 0)
        {
            hasCVCompleteLic = true;
            data=new JsonObject();
            // The type passed last controls unit and label choices inside getBarChartJson; this
            // chart passes the enterprise backup type.
            JsonObject barChartJsonEntBkp = getBarChartJson(rawDataCVComplete, getString("CommCellGrowth.TelnerexComplete"), "telnerexComplete_Chart", AGG_LICS_ENT_BKP);            
            data.add("chartData",barChartJsonEntBkp);
            
            data.add("gType", new JsonPrimitive("telnerexComplete"));
            dataArray.add(data);
        }

    	// Protection Enterprise Licenses
        GrowthSummaryEntity rawDataEntBkp = getLicenseDetails(response.getDetails(), AGG_LICS_ENT_BKP);		
        // The order of these blocks fixes the order of the charts in the data array sent to the
        // browser.
        if (rawDataEntBkp != null && rawDataEntBkp.getMaxEntityValue() != 0)
        {
        	data=new JsonObject();
        	JsonObject barChartJsonEntBkp = getBarChartJson(rawDataEntBkp, getString("CommCellGrowth.DataProtectionEnterpriseGrowth"), "protectionEnterprise_Chart",AGG_LICS_ENT_BKP);        	        	
            data.add("chartData",barChartJsonEntBkp);
            data.add("gType", new JsonPrimitive("protectionEnterprise"));
            dataArray.add(data);
        	
        }
        
        // Archive Enterprise Licenses
        GrowthSummaryEntity rawDataEntArc = getLicenseDetails(response.getDetails(), AGG_LICS_ENT_ARC);                
        if (rawDataEntArc != null && rawDataEntArc.getMaxEntityValue() != 0)
        {
        	data=new JsonObject();
        	JsonObject barChartJsonEntArc = getBarChartJson(rawDataEntArc, getString("CommCellGrowth.DataArchiveEnterpriseGrowth"), "archiveEnterprise_Chart",AGG_LICS_ENT_ARC);        	        	
            data.add("chartData",barChartJsonEntArc);
            data.add("gType", new JsonPrimitive("archiveEnterprise"));
            dataArray.add(data);                
        }   
        
        // Replication Licenses
        GrowthSummaryEntity rawData = getLicenseDetails(response.getDetails(), AGG_LICS_REPLICATION);
        if (rawData != null && rawData.getMaxEntityValue() != 0)
        {
        	data=new JsonObject();        	
        	data.add("chartData",getBarChartJson(rawData, getString("CommCellGrowth.Replication"), "replication_Chart", AGG_LICS_REPLICATION));
            data.add("gType", new JsonPrimitive("replication"));
            dataArray.add(data);
        }

        // Snapshot Licenses
        rawData = getLicenseDetails(response.getDetails(), AGG_LICS_SNAPSHOT);		
        if (rawData != null && rawData.getMaxEntityValue() != 0)
        {
        	data=new JsonObject();        	
        	data.add("chartData",getBarChartJson(rawData, getString("CommCellGrowth.Snapshot"), "snapshot_Chart", AGG_LICS_SNAPSHOT));
            data.add("gType", new JsonPrimitive("snapshot"));
            dataArray.add(data);
        }
        
        // VM Sockets Licenses
        rawData = getLicenseDetails(response.getDetails(), AGG_LICS_VM_SOCKETS);		
        if (rawData != null && rawData.getMaxEntityValue() != 0)
        {
        	data=new JsonObject();        	
        	data.add("chartData",getBarChartJson(rawData, getString("CommCellGrowth.Sockets"), "vmsockets_Chart", AGG_LICS_VM_SOCKETS));
            data.add("gType", new JsonPrimitive("vmsockets"));
            dataArray.add(data);
        }   
        
        // Protected VM Licenses
        rawData = getLicenseDetails(response.getDetails(), AGG_LICS_PROTECTED_VMS);		
        if (rawData != null && rawData.getMaxEntityValue() != 0)
        {
        	data=new JsonObject();
        	data.add("chartData",getBarChartJson(rawData, getString("CommCellGrowth.ProtectedVMs"), "protectedvms_Chart", AGG_LICS_PROTECTED_VMS));
            data.add("gType", new JsonPrimitive("protectedvms"));
            dataArray.add(data);
        }
        
        // User Licenses
        rawData = getLicenseDetails(response.getDetails(), AGG_LICS_USERS);		
        if (rawData != null && rawData.getMaxEntityValue() != 0)
        {
        	data=new JsonObject();        	
        	data.add("chartData",getBarChartJson(rawData, getString("CommCellGrowth.Users"), "users_Chart",AGG_LICS_USERS));            
            data.add("gType", new JsonPrimitive("users"));
            dataArray.add(data);
        }
        
        // Archived Mailboxes Licenses
        rawData = getLicenseDetails(response.getDetails(), AGG_LICS_ARCHIVED_MAILBOXES);      
        if (rawData != null && rawData.getMaxEntityValue() != 0)
        {
        	data=new JsonObject();        	
        	data.add("chartData",getBarChartJson(rawData, getString("CommCellGrowth.ArchivedMailBoxes"), "archived_mailboxes_Chart", AGG_LICS_ARCHIVED_MAILBOXES));            
            data.add("gType", new JsonPrimitive("archived_mailboxes"));
            dataArray.add(data);
        }
        
        // CI Objects Licenses
        rawData = getLicenseDetails(response.getDetails(), AGG_LICS_CI_OBJECTS);    
        if (rawData != null && rawData.getMaxEntityValue() != 0)
        {
        	data=new JsonObject();        	
        	data.add("chartData",getBarChartJson(rawData, getString("CommCellGrowth.CIObjects"), "ci_objects_Chart", AGG_LICS_CI_OBJECTS));            
            data.add("gType", new JsonPrimitive("ci_objects"));
            dataArray.add(data);
        }
        
        // Mailbox Archive Solution Licenses
        rawData = getLicenseDetails(response.getDetails(), GrowthPredictionType.AGG_LICS_MAILBOX_ARCHIVED_SOLUTION);            
        if (rawData != null && rawData.getMaxEntityValue() != 0)
        {
        	data=new JsonObject();        	
        	data.add("chartData",getBarChartJson(rawData, getString("CommCellGrowth.MailboxArchiveSolution"), "archived_solution_Chart", AGG_LICS_MAILBOX_ARCHIVED_SOLUTION));            
            data.add("gType", new JsonPrimitive("archived_solution"));
            dataArray.add(data);
        }
        
        // Stored before the JSON is serialized, so getGrowthDataArray reflects the most recent
        // build.
        setGrowthDataArray(dataArray);//store for later use
        
        jsonResponse.add("data", dataArray);
        // Logs the full serialized payload at debug level, which can be large when many license
        // types are present.
        logger.debug("Response sent to browser: " + jsonResponse.toString());
        return jsonResponse.toString();
	}

	/**
	 * Formats capacity with English grouping and up to two decimals, or none for count-based
	 * types, and fills placeholder 0 with the number and placeholder 1 with the unit. For example,
	 * 1234.5 becomes 1,234.5 for a size type but 1,234 for a count type, because half-even
	 * rounding goes to the even neighbour.
	 */
	private String getThresholdLabel(GrowthPredictionType type, String messageString, String unitStr, float capacity)
	{
		NumberFormat numFormatter=NumberFormat.getInstance(Locale.ENGLISH);
		numFormatter.setMinimumFractionDigits(0);
	    numFormatter.setMaximumFractionDigits(2);
		
		if (isCALUsage(type))
			numFormatter.setMaximumFractionDigits(0);
		
		return MessageFormat.format(messageString, numFormatter.format(capacity), unitStr);
	}
	
	/**
	 * The count-based license types listed here skip the one-terabyte floor, take their unit from
	 * ReportsUtil count helpers, and are formatted without decimals; every other type is treated
	 * as a size.
	 */
	private boolean isCALUsage(GrowthPredictionType type)
	{
		switch (type)
		{
		case AGG_LICS_USERS:
		case AGG_LICS_PROTECTED_VMS:
		case AGG_LICS_VM_SOCKETS:
		case AGG_LICS_ARCHIVED_MAILBOXES:
		case AGG_LICS_CI_OBJECTS:
		case AGG_LICS_MAILBOX_ARCHIVED_SOLUTION:
			return true;
			
		default:
			return false;
		}
	}
	
	/**
	 * Count-based types get a localized noun as their axis title; all other types keep the unit
	 * string, such as TB or GB.
	 */
	private String getYAxisTitle(GrowthPredictionType type, String unitStr)
	{
		String title = unitStr;
		
		if (type == AGG_LICS_VM_SOCKETS)
			title =  getString("CommCellGrowth.Sockets"); 
		else if (type == AGG_LICS_PROTECTED_VMS)
			title =  getString("CommCellGrowth.VMs"); 
		else if (type == AGG_LICS_USERS)
			title =  getString("CommCellGrowth.Users"); 
		else if (type == AGG_LICS_ARCHIVED_MAILBOXES)
			title =  getString("CommCellGrowth.ArchivedMailBoxes"); 
		else if (type == AGG_LICS_CI_OBJECTS)
			title =  getString("CommCellGrowth.CIObjects"); 
		else if (type == AGG_LICS_MAILBOX_ARCHIVED_SOLUTION)
			title =  getString("CommCellGrowth.MailboxArchiveSolution");
		
		return title;
	}
	
	/**
	 * Builds one chart's JSON in several steps: it converts each period's raw value into display
	 * units, derives a capacity and a y-axis maximum, and then picks a usage note from the sign of
	 * the maximum and the growth rate. A positive maximum is purchased capacity. A negative
	 * maximum is agent based, and capacity is then projected from growth.
	 */
	private JsonObject getBarChartJson(GrowthSummaryEntity data, String title, String chartId, GrowthPredictionType type)
	{
		Float currentUsage = data.getCurrentUsed(); 

		List<GrowthSummaryValue> details = data.getDetails(); 
        JsonObject chartData = new JsonObject();
        
        // A null list yields an empty chart object with no keys.
        if (details == null)
        	return chartData;
        
        SimpleDateFormat formatter=new SimpleDateFormat("MMM");
        SimpleDateFormat formatter2 = new SimpleDateFormat("MMMM yyyy");
        SimpleDateFormat formatter3 = new SimpleDateFormat("yyyy-MM-dd");
        // Labels use the zone stored in the servlet context attribute when it is set, and
        // otherwise the JVM default.
        TimeZone timezone = TimeZone.getDefault();		
		 if(RequestContext.getServletContext().getAttribute("CS_TIMEZONE")!=null)
         {
			 timezone= TimeZone.getTimeZone(String.valueOf(RequestContext.getServletContext().getAttribute("CS_TIMEZONE")));	
			 // TimeZone.getTimeZone returns GMT for an unrecognised ID rather than null, so an
			 // unknown attribute value leads to GMT labels.
			 if(timezone!=null){
				 formatter.setTimeZone(timezone);
				 formatter2.setTimeZone(timezone);
				 formatter3.setTimeZone(timezone);
			 }
	      }
        
        JsonArray values = new JsonArray();
        JsonArray pLabels = new JsonArray(); //JSON Array for Bar Popup labels
        JsonArray pointLabels = new JsonArray();
        JsonArray bLabels = new JsonArray(); //JSON Array for Bar labels
        JsonArray startDates = new JsonArray();
        ArrayList<String> exportChartSummary = new ArrayList<String>();
        
        long minFactor;
        
        Calendar cal = Calendar.getInstance();
        float yMax = 0F;
        float capacity = 0F;
        float totalCapacity = 0;
        
		// yMax starts as the largest raw value across all periods and is later raised to at least
		// the capacity.
		for (GrowthSummaryValue value : details)
		{
			long val = value.getEntityValue();				
			if (yMax < val)
				yMax = val;			
		}
		
		boolean isAgentBased = false;
		if (data.getMaxEntityValue() > 0) //CLA Mode
    	{
   			capacity = data.getMaxEntityValue();
    	}
    	else if (data.getMaxEntityValue() < 0) //Agent Based
    	{
    		
    		isAgentBased = true;
    		// Projects capacity as the larger of the last two period values plus 180 days of
    		// growth. For example, a rate of 1,000 per day and last values of 400,000 and 500,000
    		// give 500,000 + 180,000 = 680,000.
    		if (data.getGrowthRate() > 0)
    		{
    			float bytesPerDay = data.getGrowthRate();
    			float next6Months = bytesPerDay * 6 * 30;

    			//Take the max of the last two periods as base line usage to calculate the capacity
				float baseUsage = 0;
    			// With a single period, lastFullMonth stays 0, so that period's value alone is the
    			// base.
    			if (details.size() > 0)
    			{
    				baseUsage = details.get(details.size() - 1).getEntityValue(); 
    				float lastFullMonth = 0;
    				if (details.size() > 1)
    				{
    					lastFullMonth = details.get(details.size() - 2).getEntityValue();
    				}
    				
    				baseUsage = Math.max(baseUsage, lastFullMonth);
    			}
    			
    			capacity = baseUsage + next6Months;
    		}
    		else
    			capacity = yMax;
    	}
		
		//Size based capacity below 1 TB is raised to 1 TB
		float ONE_TB = 1024F;
		// Three multiplications give 1024 to the fourth power, 1,099,511,627,776 bytes.
		ONE_TB *= 1024F;
		ONE_TB *= 1024F;
		ONE_TB *= 1024F;
		// Count types and a zero capacity are exempt from the floor, so an agent-based chart with
		// no usage keeps a capacity of zero.
		if (!isCALUsage(type) && capacity > 0 && capacity < ONE_TB)
		{
			capacity = ONE_TB;
		}
			
        // Raising yMax to the capacity keeps the threshold line inside the plotted range.
        if(yMax < capacity)
        	yMax= capacity;
      
        // TB is the default unit. Only the exact request value GB switches to gigabytes; any other
        // value keeps TB.
        minFactor = ReportsUtil.TB;
        String unitStr = "TB";
        if(RequestContext.getRequest().getParameter("sizeUnit")!=null)
        {
        	String sizeUnit = RequestContext.getRequest().getParameter("sizeUnit");
        	if(sizeUnit.equals("GB"))
        	{
        		minFactor = ReportsUtil.GB;
        		unitStr = sizeUnit;
        	}
                          		
        }
        
        // Count types ignore the sizeUnit parameter; both the divisor and the unit wording come
        // from ReportsUtil, based on the largest value.
        if (isCALUsage(type))
        {
        	minFactor = ReportsUtil.getCountMinFactor(new Float(yMax).longValue());  
        	unitStr = ReportsUtil.getCountUnitStringFull(yMax);
        }
        
        NumberFormat numFormatter = NumberFormat.getInstance(Locale.ENGLISH);
		numFormatter.setMinimumFractionDigits(0);
        numFormatter.setMaximumFractionDigits(2);
        
        double peakUsageLastMonth = 0;
        // Produces five parallel arrays, one entry per period in list order, so index i in each
        // array describes the same bar.
        for (GrowthSummaryValue value : details)
        {
        	// Period start times are in epoch seconds, so they are multiplied by 1000 for
        	// Calendar.
        	cal.setTimeInMillis(value.getDateStart() * 1000L);
       
        	// Overwritten on every pass, so after the loop it holds the raw value of the last
        	// period in the list.
        	peakUsageLastMonth = value.getEntityValue(); 
        	double val = (double)value.getEntityValue() / (double)minFactor;				
        	values.add(new JsonPrimitive(val));				
			pLabels.add(new JsonPrimitive(MessageFormat.format(getString("CommCellGrowth.BarPopupLabel"), numFormatter.format(val),unitStr, formatter2.format(cal.getTime()))));							
			pointLabels.add(new JsonPrimitive(formatter.format(cal.getTime())));	
			bLabels.add(new JsonPrimitive(numFormatter.format(val)));
			startDates.add(new JsonPrimitive(formatter3.format(cal.getTime())));
        }
	    
        // Keeps the raw, floored capacity for the totalCapacity output, which is divided by
        // minFactor only when emitted. The agent-based branch later resets it to zero.
        totalCapacity = capacity;
	    
	    capacity = capacity / minFactor;
        yMax = yMax / minFactor;
        
        //Leave room for the loaned capacity on the y axis
        yMax = yMax + (float)data.getLoanedValue();
     
        if (isAgentBased)
        {
        	// Only agent-based projections are rounded up, so a projection of 12.3 display units
        	// shows as 13.
        	int cap = (int)Math.ceil(capacity); //Round capacity up to the next whole unit
        	capacity = cap;
        }
        
        JsonArray barSeries = new JsonArray();
        barSeries.add(values);
        
        //Get Bar Popup Labels 
        JsonArray popupLabels = new JsonArray();
        popupLabels.add(pLabels);
        
        
        //Get Bar Labels 
        JsonArray barLabels = new JsonArray();
        barLabels.add(bLabels);
         
        chartData.add("chart", barSeries);
        chartData.add("xAxisLabels",pointLabels);
        chartData.add("barLabels",barLabels);
        chartData.add("popupLabels",popupLabels);
        chartData.add("yMax",new JsonPrimitive(yMax));
        chartData.add("yAxisTitle", new JsonPrimitive("(" + getYAxisTitle(type, unitStr) + ")"));
        chartData.add("totalPoints",new JsonPrimitive(pointLabels.size()));
        chartData.add("startDates",startDates);
        
        // The threshold value is in display units, the same scale as the bar values and yMax.
        JsonObject threshold = new JsonObject();
        threshold.add("value",new JsonPrimitive(capacity));
        chartData.add("threshold", threshold);
        
        
        //Get X-Axis label        
        cal.setTimeInMillis(details.get(0).getDateEnd() * 1000L);
        Date start = new Date(cal.getTimeInMillis());
        cal.setTimeInMillis(details.get(details.size()-1).getDateEnd() * 1000L);
        Date end = new Date(cal.getTimeInMillis());
        
        chartData.add("xAxisTitle", new JsonPrimitive(formatter2.format(start) + " - " + formatter2.format(end)));        

		//get Usage Note 
		UsageNote UsageNoteEnum=UsageNote.None;
		float UsageNoteVal=0;
		float usedData =0;
		
		// In purchased-capacity mode, the baseline is the larger of the last two periods. Percent
		// compares that baseline with capacity in display units, and the note depends on how many
		// months remain until the capacity runs out.
		if (data.getMaxEntityValue() > 0) //CLA Mode
    	{   			
			String tColor = "#008000";
			float thresholdValue = data.getMaxEntityValue();
						
			float currentPeriodData= details.get(details.size()-1).getEntityValue();

			float usage2 = 0;
			if (details.size() > 1)
				usage2 = details.get(details.size()-2).getEntityValue();
			
			//Use max usage at current or last period as base line usage
			currentPeriodData = Math.max(currentPeriodData, usage2);
			usedData = currentPeriodData;									
			
			float available = thresholdValue - currentPeriodData;			
			// For example, a baseline of 85 display units against a capacity of 100 gives 85
			// percent. That falls in the middle band, 80 to 95 inclusive; anything above 95 falls
			// in the top band.
			float percent = (currentPeriodData / minFactor) / capacity * 100; 
				
			if (percent >= 80 && percent <= 95)
			 	tColor = "#FFCC00";
			else if (percent > 95)
			 	tColor = "#FF0000";
	  					        
	         threshold.add("percent", new JsonPrimitive(percent));
	         threshold.add("color", new JsonPrimitive(tColor));
	         threshold.add("label", new JsonPrimitive (getThresholdLabel(type, getString("CommCellGrowth.PurchasedThreshold"), unitStr, capacity)));
	         
	         JsonObject detail = new JsonObject();
	         detail.add("claMode",new JsonPrimitive(true));
	         // currentUsage is the entity's own raw figure, separate from the period baseline used
	         // for the percent.
	         detail.add("currentUsage", new JsonPrimitive(currentUsage));	     	
	         detail.add("peakUsageLastMonth", new JsonPrimitive(peakUsageLastMonth));
	         chartData.add("detail", detail);
	         
			float bytePerDay = data.getGrowthRate();
	 		if (bytePerDay > 0) //Usage is growing
	 		{
	 			long currentPeriodDay = details.get(details.size()-1).getDateEnd();
	 				 		
	 			if (available > 0)
	 			{
	 				// Days until full is the remaining raw headroom divided by the daily rate. For
	 				// example, 3,000 left at 100 per day gives 30 days, truncated to an int when
	 				// added to the calendar.
	 				float days = available / bytePerDay; //number of days to reach out of capacity
	 				Calendar outOfCapacityCal = Calendar.getInstance();
	 			    outOfCapacityCal.setTimeInMillis(currentPeriodDay * 1000);
	 			    
	 			    //Find out out of capacity calendar
	 			    outOfCapacityCal.add(Calendar.DAY_OF_YEAR, (int)days);
	 			    int numMonths = getNumberOfMonths(outOfCapacityCal);

		 			// Bands: more than 18 months means enough capacity; 12 to 18 gets the
		 			// at-least-12 note; 2 to 11 names the month count; 1 gets the single-month
		 			// note; 0 or negative gets the less-than-a-month note and the projected epoch
		 			// millis in UsageNoteVal.
		 			if (numMonths > 18)
		            {
		               detail.add("usageNote", new JsonPrimitive(getString("CommCellGrowth.EnoughCapacity")));
		               UsageNoteEnum=UsageNote.EnoughCapacity;
		            }
		            else if (numMonths >= 12)
		            {
		               detail.add("usageNote", new JsonPrimitive(getString("CommCellGrowth.OutOfCapacityAtLeast12Months")));	
		               // In this band the date is added without the parentheses that the shorter
		               // bands use.
		               detail.add("outOfCapacityDay", new JsonPrimitive(getOutofCapacityDay(outOfCapacityCal)));
		            }
		            else if (numMonths >= 2 && numMonths <= 12)
		            {
		               detail.add("usageNote", new JsonPrimitive(MessageFormat.format(getString("CommCellGrowth.OutOfCapacityInMonths"), numMonths)));
		               detail.add("outOfCapacityDay", new JsonPrimitive("(" + getOutofCapacityDay(outOfCapacityCal) + ")"));
		            }
		            else if (numMonths == 1)
		            {
		               detail.add("usageNote", new JsonPrimitive(getString("CommCellGrowth.OutOfCapacityInAMonth")));  
		               detail.add("outOfCapacityDay", new JsonPrimitive("(" + getOutofCapacityDay(outOfCapacityCal) + ")"));
		            }
		            else
		            {
		               detail.add("usageNote", new JsonPrimitive(getString("CommCellGrowth.OutOfCapacityLessThanMonth")));
		               UsageNoteEnum=UsageNote.OutOfCapacity;
		               UsageNoteVal=outOfCapacityCal.getTimeInMillis();
		            }
	 			}	 			
	 			else
	 			{
	 				//No capacity left, but current usage is still below capacity
	 				if (currentUsage != null && currentUsage < capacity)
	 				{
		           		Date today = new Date();	
		           		Calendar calCurrent = Calendar.getInstance();	
		           		calCurrent.setTime(today);
		           		int day = calCurrent.get(Calendar.DAY_OF_MONTH);
		           		if(day > 25) //past the 25th, report the next month
		           		{
		           			calCurrent.add(Calendar.MONTH, 1);
		           		}
		           		
		           		SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy");
		           		detail.add("usageNote", new JsonPrimitive(MessageFormat.format(getString("CommCellGrowth.OutOfCapacityMessageByCurrentUsage"),sdf.format(calCurrent.getTime())))); 
		           		UsageNoteEnum=UsageNote.OutOfCapacity;		           		
	 				}
	 				else
	 				{
	 					// Raises the baseline by 35 percent and converts it to display units; for
	 					// example, 100 becomes 135. This reassigns currentPeriodData, which is
	 					// later passed to addEstimation.
	 					currentPeriodData = (float)(currentPeriodData + (currentPeriodData * 0.35));
	 					currentPeriodData = currentPeriodData / minFactor; //convert into the display unit 
	 					detail.add("usageNote", new JsonPrimitive(MessageFormat.format(getString("CommCellGrowth.OverCapacityMessage"),numFormatter.format(currentPeriodData),unitStr)));
	 					UsageNoteEnum=UsageNote.OverCapacity;	
                        UsageNoteVal=currentPeriodData;
                        
	 				}
	 			}
	 		}	 		
	 		else
	 		{
	 			// With zero or negative growth, only the sign of the headroom matters. Negative
	 			// headroom gives an out-of-capacity or not-enough note; otherwise the capacity is
	 			// reported as enough.
	 			if (available < 0)
		 		{
		 			if (currentUsage != null && currentUsage < capacity)
		 			{
	 					Date today = new Date();	
		           		Calendar calCurrent = Calendar.getInstance();	
		           		calCurrent.setTime(today);
		           		int day = calCurrent.get(Calendar.DAY_OF_MONTH);
		           		if(day > 25) //past the 25th, report the next month
		           		{
		           			calCurrent.add(Calendar.MONTH, 1);
		           		}
		           		
		           		SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy");
		           		detail.add("usageNote", new JsonPrimitive(MessageFormat.format(getString("CommCellGrowth.OutOfCapacityMessageByCurrentUsage"), sdf.format(calCurrent.getTime()))));	
		           		UsageNoteEnum=UsageNote.OutOfCapacity;	
		           		
		 			}
	 				else
	 				{	 					
			            detail.add("usageNote", new JsonPrimitive(getString("CommCellGrowth.NotEnoughCapacity")));
			           	UsageNoteEnum=UsageNote.NotEnoughCapacity;
	 				}
		 		}
		 		else
		 		{
		 			// Gson's JsonObject.add replaces an existing member, so these two lines
		 			// overwrite the percent and color computed earlier with fixed values.
		 			threshold.add("percent", new JsonPrimitive(50));
			         threshold.add("color", new JsonPrimitive("#008000"));
					detail.add("usageNote", new JsonPrimitive(getString("CommCellGrowth.EnoughCapacity")));
					UsageNoteEnum=UsageNote.EnoughCapacity;
		 		}
	 		}
	 		
	 		//Predict next 6 months to 18 months
            
    		//Add prediction details only if the rate is not 0
			if (Math.abs(bytePerDay) > 0)
			{
            	// Receives currentPeriodData as it stands after the branches above, so in the
            	// over-capacity case it is the raised value already converted to display units.
            	addEstimation(currentPeriodData, bytePerDay,available, minFactor, unitStr, numFormatter, detail);
			}
    	}
		else if (data.getMaxEntityValue() < -1) //Agent Based Mode
		{
			// Zeroing totalCapacity makes agent-based charts report a total capacity of 0, even
			// though a projected threshold is drawn.
			totalCapacity = 0;
			threshold.add("color", new JsonPrimitive("#008000"));
	        threshold.add("percent", new JsonPrimitive(0));
	        threshold.add("label", new JsonPrimitive(getThresholdLabel(type, getString("CommCellGrowth.ProjectedCapacity"), unitStr, capacity)));	        
	        JsonObject detail = new JsonObject();
	        detail.add("claMode",new JsonPrimitive(false));
	        // yMax here is in display units and includes the loaned value; a value of zero means
	        // there is neither usage nor a projection.
	        if (yMax > 0)
			{
	            if (capacity > 0)
	            {
	               // The estimated-capacity text is added only when the projection is positive,
	               // while the enum and value are set either way.
	               detail.add("usageNote", new JsonPrimitive(getString("CommCellGrowth.EstimatedCapacity") + " " +  numFormatter.format(capacity) + " " + unitStr + "."));
	            }
	            
	            UsageNoteEnum=UsageNote.EstimatedCapacity;
	            UsageNoteVal=capacity;
			}
			else
			{
	           detail.add("usageNote", new JsonPrimitive(getString("CommCellGrowth.NoNeedPurchageCapacity")));
	           UsageNoteEnum=UsageNote.NoNeedPurchaseCapacity;
			}
           
           chartData.add("detail", detail);
            
            if (isExportRequest())
            {        	
            	exportChartSummary.add(getString("CommCellGrowth.EstimatedCapacity") + " " +  numFormatter.format(capacity) + " " + unitStr);
            } 
		}
		
		// The loaned line sits at capacity plus the loaned value. For example, a capacity of 10
		// with 2 loaned draws a second threshold at 12.
		if (data.getLoanedValue() > 0)
		{
			float total = data.getLoanedValue() + capacity;
			JsonArray otherThresholds = new JsonArray();
			JsonObject t1 = new JsonObject();
			t1.add("value", new JsonPrimitive(total));
			t1.add("color", new JsonPrimitive("#3366cc"));					
			t1.add("label", new JsonPrimitive (getThresholdLabel(type, getString("CommCellGrowth.LoanerThreshold"), unitStr, total )));					
			t1.add("noteSymbol", new JsonPrimitive("**"));
			t1.add("noteMessage", new JsonPrimitive(getString("CommCellGrowth.LoanedCapacity")));
			otherThresholds.add(t1);
			
			chartData.add("otherThresholds", otherThresholds);
		}
		
        // usedData is set only in purchased-capacity mode and is 0 otherwise; every size figure
        // here is divided by minFactor except loanedCapacity.
        chartData.add("usageNoteEnum", new JsonPrimitive(UsageNoteEnum.ordinal()));
        chartData.add("usageNoteVal", new JsonPrimitive(UsageNoteVal));
        chartData.add("usedData", new JsonPrimitive(usedData / minFactor));
        chartData.add("totalCapacity", new JsonPrimitive(totalCapacity / minFactor));
        chartData.add("loanedCapacity", new JsonPrimitive(data.getLoanedValue()));
		chartData.add("loanedCapacityLabel", new JsonPrimitive (getThresholdLabel(type, getString("CommCellGrowth.LoanedCapacity"), unitStr, new Float(data.getLoanedValue()).floatValue())));
        chartData.add("currentUsage", new JsonPrimitive(currentUsage));
        
        return chartData;
	}
		  
	/**
	 * Projects usage linearly at 6, 12 and 18 calendar months from now. Each projection is the
	 * baseline plus the daily rate times the whole days in that span, in display units. For
	 * example, a baseline of 1,000 at 10 per day over 182 days gives 2,820 raw before division.
	 */
	private void addEstimation(float currentPeriodData, float bytePerDay, float available, 
							long minFactor, String unitStr, NumberFormat numFormatter, 
							JsonObject detail)
	{
    	Calendar now = Calendar.getInstance();
    	Calendar next6MonCal = Calendar.getInstance();
    	Calendar next12MonCal = Calendar.getInstance();
		Calendar next18MonCal = Calendar.getInstance();
		
    	next6MonCal.add(Calendar.MONTH, 6);
    	next12MonCal.add(Calendar.MONTH, 12);
		next18MonCal.add(Calendar.MONTH, 18);
		
		// Milliseconds in 24 hours; the integer division below drops any partial day.
		long dayInMillis = 86400000L;
		
    	long diffDays = (next6MonCal.getTimeInMillis() - now.getTimeInMillis()) / dayInMillis;
    	float next6Mon = (currentPeriodData  + bytePerDay * diffDays) / minFactor;
    	
    	diffDays = (next12MonCal.getTimeInMillis() - now.getTimeInMillis()) / dayInMillis;
    	float next12Mon = (currentPeriodData  + bytePerDay * diffDays) /  minFactor;
    	
    	diffDays = (next18MonCal.getTimeInMillis() - now.getTimeInMillis()) / dayInMillis;
    	float next18Mon = (currentPeriodData  + bytePerDay * diffDays) /  minFactor;
    	
		// Projections below 0.01 display units are left out, and predictionExist is set to true
		// whenever at least one horizon is added.
		if (next6Mon >= 0.01)
		{
			detail.add("next6Months", new JsonPrimitive(numFormatter.format(Math.max(next6Mon,0)) + " " + unitStr)); //Dont use negative values
			detail.add("predictionExist", new JsonPrimitive(true));
		}
		
		if (next12Mon >= 0.01)
		{
			detail.add("next12Months", new JsonPrimitive(numFormatter.format(Math.max(next12Mon,0)) + " " + unitStr));
			detail.add("predictionExist", new JsonPrimitive(true));
		}
		
		if (next18Mon >= 0.01)
		{
			detail.add("next18Months", new JsonPrimitive(numFormatter.format(Math.max(next18Mon,0)) + " " + unitStr));
			detail.add("predictionExist", new JsonPrimitive(true));
		}
	}
	
	/**
	 * Returns the month and year of the run-out date, or the enough-capacity text when it is more
	 * than 18 months away. In the shown callers, the month count has already been found to be 18
	 * or fewer.
	 */
	private String getOutofCapacityDay(Calendar outOfCapacityCal)
	{
		int numMonths = getNumberOfMonths(outOfCapacityCal);
		if (numMonths > 18)
		{
			return getString("CommCellGrowth.EnoughCapacity");
		}
		else
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat("MMM yyyy"); 
			return dateFormat.format(outOfCapacityCal.getTime());
		}
		
		
	}
	

	/**
	 * Counts whole months from today to the calendar's date with Period.between, dropping leftover
	 * days, so a date one day short of six months away counts as 5. Past dates give negative
	 * counts. One is added to the month because Calendar months start at zero.
	 */
	private int getNumberOfMonths (Calendar outOfCapacityCal)
	{
		LocalDate outOfDate = LocalDate.of(outOfCapacityCal.get(Calendar.YEAR), 
							outOfCapacityCal.get(Calendar.MONTH) + 1,
							outOfCapacityCal.get(Calendar.DAY_OF_MONTH)); 
		
		LocalDate today = LocalDate.now();

		Period age = Period.between(today,  outOfDate);
		int numMonths = (age.getMonths() + age.getYears() * 12);
		return numMonths;
	}
	
	/**
	 * Linear scan that returns the first entity whose type matches, or null when none does;
	 * callers treat null the same as a zero maximum.
	 */
	private GrowthSummaryEntity getLicenseDetails(List<GrowthSummaryEntity> details, GrowthPredictionType licType)
	{
		for (GrowthSummaryEntity detail: details)
		{
			GrowthPredictionType type = detail.getEntityType();
			if (type == licType)
				return detail;
		}
		
		return null;
	}

	@Override
	public ReportRequestDeserializer getRequestDeserializer() {
		
		// Returns the same deserializer instance on every call.
		return deserializer;
	}
	/** Set the cached response */
	public void setCachedResponse(CommCellGrowthResp cachedResp)
	{
		this.cachedResp = cachedResp;
	}

	@Override
	protected ReportTable[] getTableInfo() 
	{		
		// This report defines no table layout.
		return null;
	}

	@Override
	public String getString(String key) 
	{
		// Every label and message in this builder is resolved through this lookup against the
		// reports bundle.
		return Util.getLocalizedStringForBundle(key, ReportsServiceImpl.REPORTS_BUNDLE);
	}
	/**
	 * Replaces a null field with a fresh empty array, for example after setGrowthDataArray(null),
	 * so callers never receive null.
	 */
	public JsonArray getGrowthDataArray() {
		
		if(growthDataArray!=null)
		return growthDataArray;
		else
		{
			growthDataArray=new JsonArray();
			return growthDataArray;
		}
	}
	public void setGrowthDataArray(JsonArray growthDataArray) {
		this.growthDataArray = growthDataArray;
	}	
}
