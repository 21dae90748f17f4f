/*
 * Collects the values that fill report slides and documents. It runs metrics-database requests, or
 * CommServe-database requests when useCSDB is set, through one shared QueryExecutor and turns the
 * rows into placeholder maps, chart series, table rows and finished sentences. The export type
 * given to the constructor decides which queries retrieve() and checkAccessibility() run.
 * commServUniqueId and ccGroupId are sent as request parameters to pick the CommServe and the
 * group. Each method runs a query and reads its rows before it issues the next query on the same
 * executor. Most query failures are logged and answered with partial maps or fallback text rather
 * than thrown.
 */
package telnerex.web.cloud.survey.pptx4j.pptx;

import telnerex.web.cloud.metrics.CommCellSPOpReq;
import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.cloud.survey.DLOException;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.export.ExportType;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One instance serves one export. The export type is fixed at construction, and the customer name
 * is cached after the first lookup, so the retrieve and chart methods of the same instance all
 * reuse it.
 */
public class RetrieveData {

	/**
	 * Sent both as the named "commUniId" parameter and as the fourth positional parameter of
	 * stored-procedure requests. It stays 0 when the single-argument constructor is used.
	 */
	private int commServUniqueId;
	/**
	 * Stays null until getCustomerNameFrmDB fills it. The default branch of retrieve() later
	 * overwrites it with the raw name from the CommCell mapping query.
	 */
	private String customerName;
	/**
	 * Replaced with a new map on every retrieve() call, and that same map object is what
	 * retrieve() returns.
	 */
	private HashMap <String, String> map;
	private static Logger logger = LoggerFactory.getLogger(RetrieveData.class.getName());
	/**
	 * Filled only by checkAccessibility, from the logged-in user entity. Null or -1 means access
	 * is denied.
	 */
	private Integer userId;
	/**
	 * A single executor shared by every method of this instance. Each executeOperation call
	 * replaces the rows that the previous query left behind.
	 */
	private QueryExecutor executor = (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);
	/**
	 * When true, frameReq builds a CommCellSPOpReq with no positional header parameters. The
	 * single-argument constructor and setUseCSDB set it.
	 */
	private boolean useCSDB = false;
	private ExportType exportType;

	/**
	 * MessageFormat pattern whose {0} is replaced by the instance name. The result is used only in
	 * the error text about the net backup customer name.
	 */
	static String REG_CS_BASE = "HKLM\\SOFTWARE\\TelneRex Systems\\Galaxy\\{0}\\WebConsole";

	private static CVConfig cvConfig;
	
	/**
	 * A value of 0 means no group is chosen. frameReq sends it only when it is positive and
	 * otherwise sends its groupId argument, while the quarterly requests always send it as it
	 * stands.
	 */
	private int ccGroupId = 0 ;
	
	/**
	 * Request parameter names read by the quarterly branch of retrieve(). A missing parameter
	 * defaults to "0".
	 */
	private final static String PARAM_FromMonth = "fromMonth";
	private final static String PARAM_ToMonth = "toMonth";

	static {
		// The configuration lookup happens once per class, and every instance shares the result.
		cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
	}
	
	/**
	 * Sets customerName to null so that the first getCustomerNameFrmDB call queries for it.
	 */
	public RetrieveData(int CommservUid, ExportType exportType) throws DLOException
	{
		commServUniqueId= CommservUid;
		customerName=null;
		this.exportType = exportType;
		// initialize all common fields
	}
	
	/**
	 * Switches chart and adoption requests to the CommServe database. commServUniqueId keeps its
	 * default of 0.
	 */
	public RetrieveData(ExportType exportType) throws Exception
	{
		useCSDB = true;
		this.exportType = exportType;
	}
	
	public void setCustomerName(String custName)
	{
		customerName = custName;
	}

	/**
	 * Loads the customer name once, upper-cases its first letter, then returns it either as a file
	 * name or XML-escaped. For example, "acme & co" is stored as "Acme & co"; asFileName gives
	 * "Acme_&_co", and otherwise "Acme &amp; co" comes back.
	 */
	public String getCustomerNameFrmDB(boolean asFileName)
	{
		// The name is cached, so once it is set, even to an empty string, or preset by
		// setCustomerName, no query runs again.
		if(customerName == null)
		{
			try {
				if(exportType == ExportType.NET_BACKUP_PPT){
					String instance = cvConfig.getInstance();
					// "Instance001" is used when the configuration gives no instance name, so that
					// the path in the error text is still complete.
					if(instance == null || instance.isEmpty()){
						instance = "Instance001";
					}
					String location = MessageFormat.format(REG_CS_BASE, instance);
					customerName = cvConfig.getNetBackupCustomerName();
					// The character class strips carriage returns, tabs and newlines, and it also
					// strips '|' characters because '|' is literal inside brackets.
					customerName= customerName.replaceAll("[\r|\t|\n]", "");
					if(customerName == null)
					{
						// The exception thrown here is caught just below, logged, and turned into
						// an empty name.
						throw new Exception ("Customer name not found in registry under path: " + location + "\\netBackupCustomerName");
					}
				}else{
					OpReq req = null;
					if(exportType == ExportType.QUARTERLY_PPT){
						// The quarterly procedure takes its positional parameters in this order:
						// group id, 0, 1, CommServe id, two nulls, -1, -1. Only the CustomerName
						// column of the first row is used.
						req = new MetricsSPOpReq(StoredProcedure.RptQuarterlyPptData);
						req.addParam(this.ccGroupId)
						.addParam(0)
						.addParam(1)
						.addParam(this.commServUniqueId)
						.addNull()
						.addNull()
						.addParam(-1)
						.addParam(-1);						
					}else{
						// A named-parameter data statement keyed by commUniId. This serves every
						// export type except net backup and quarterly.
						req = new MetricsDataOpReq(DataStatementOperation.METRICS_CUSTOMER_NAME_FOR_UID);
						req.addParam("commUniId", commServUniqueId);
					}
					executor.executeOperation(req);
					Iterator<RowMap> it = executor.iterator();
					// Only the first row is read, so any extra rows are ignored.
					if (it.hasNext()) 
					{
						RowMap rs = it.next();
						customerName=rs.getString("CustomerName");
					}
				}
				
			} catch (Exception e) {
				// Any failure turns into an empty name. The capitalisation step below is then
				// skipped, and callers get back an empty string.
				logger.error("Error in retrieving customer name from DB. ", e);
				customerName = "";
			}
			if(customerName.length() > 0)
			{
				char str[] = customerName.toCharArray();
				// Only an ASCII lowercase first character (97 to 122) is changed. Subtracting 32
				// moves it to upper case, so 'a' (97) becomes 'A' (65). Digits and non-ASCII
				// letters are left as they are.
				if(  str[0] >= 97 && str[0]<=122)
				{
					str[0] = (char) (str[0] - 32);
					customerName = new String(str);
				}
			}
			
		}
		
		if(asFileName)
		{
			// Replaces backslash, ?, /, :, double quote, *, |, <, >, ; and space with '_' so that
			// the name can be part of a file name.
			return customerName.replaceAll("[\\\\|\\?|/|:|\"|\\*|\\||<|>|;| ]", "_");
		}
		else
		{
			// '&' is escaped first so that the ampersands in the entities added by the later steps
			// are not escaped again. For example, "<b>" becomes "&lt;b&gt;".
			String cusTemp = customerName.replaceAll("&", "&amp;");
			cusTemp = cusTemp.replaceAll("<", "&lt;");
			cusTemp = cusTemp.replaceAll(">", "&gt;");
			cusTemp = cusTemp.replaceAll("'", "&apos;");
			cusTemp = cusTemp.replaceAll("\"", "&quot;");			
			return cusTemp;
		}
	}
	
	/**
	 * Decides whether the current user may export. A survey capability of 1 grants every type
	 * except monthly. Monthly and quarterly then fall back to a CommCell group count, and every
	 * other type falls back to a per-CommServe flag.
	 */
	public boolean checkAccessibility()
	{
		boolean allowed = false;
		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
		// The user id is saved on the instance before the query runs, so it stays set even when
		// the query later fails.
		userId = loginContext.getUserEntity().getUserId();
		
		OpReq req = null;
		
		try
		{
			req = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_METRICSLOGGEDINUSERS_SURVEY_CAPABILITY);
			executor.executeOperation(req);
			
			Iterator<RowMap> it = executor.iterator();
			if (it.hasNext()) 
			{
				RowMap rs = it.next();
				// A null or -1 user id denies access whatever the capability row says.
				if( userId != null && userId != -1 )
				{
					// A monthly export never passes here, even with capability 1, so it always
					// takes the group-count check below.
					if(Integer.parseInt(rs.getString("surveycapability")) ==1 && exportType!=ExportType.MONTHLY_PPT)
					{
						allowed = true;
					}
					else if ( exportType == ExportType.QUARTERLY_PPT ||exportType == ExportType.MONTHLY_PPT )
					{
						// Access is granted only when the count of CommCell groups is above zero.
						// No rows leaves it denied.
						executor.executeOperation(new MetricsDataOpReq(DataStatementOperation.METRICS_RPTGETCOMMCELLGROUPS_COUNT));
						if(executor.hasRecords()){
							allowed = executor.getFirstRow().getInt("count") > 0;
						}	
					}else{					
						// This CommServe's flag decides the outcome: 0 denies and any other value
						// grants. If no row comes back, access stays denied.
						req = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMCELL_COUNT_FLAG);						
						req.addParam("commUniId", commServUniqueId);
							
						executor.executeOperation(req);
						Iterator<RowMap> it2 = executor.iterator();
						if (it2.hasNext()) 
						{
							rs = it2.next();
							if( rs.getInt("Flag") == 0)
							{
								allowed = false;
							}		
							else
							{
								allowed = true;
							}
						}
					}
				}
				else
				{
					allowed = false;
				}
			}
		}
		catch(Exception e)
		{
			// Any error, including a capability value that is not numeric, denies access.
			logger.error("Error in checking accessibility: ",e);
			allowed = false;
		}
		return allowed;
	}
	
	/**
	 * Fills the placeholder map for the chosen export type. ReportDate and the XML-escaped
	 * CustomerName are always added first, and each later query block has its own try, so one
	 * failure leaves the other keys in place.
	 */
	public HashMap <String, String> retrieve()
	{
		map = new HashMap <String,String>(); //initialize the map
		
		Calendar ca1 = Calendar.getInstance();		
		Date d = new Date(ca1.getTimeInMillis());
		// The date uses a full month name, a two-digit day and a four-digit year, in the default
		// locale, taken from the current clock.
		map.put("ReportDate", new SimpleDateFormat("MMMM dd, yyyy").format(d));		
		map.put("CustomerName", getCustomerNameFrmDB(false));
		
		OpReq req = null;
		
		if(exportType == ExportType.VALUE_ASSEMENT_PPT){
			req = new MetricsSPOpReq(StoredProcedure.RptClientStatisticsSurvey);
			try
			{
				// Positional parameters are group -1, 1, 1, the CommServe id and two nulls.
				req.addParam(-1).addParam(1).addParam(1).addParam(commServUniqueId).addNull().addNull();			
				executor.executeOperation(req);
			
				Iterator<RowMap>it = executor.iterator();
				RowMap rs;
				while (it.hasNext())
				{
					rs = it.next();					
					// The first row whose Clients value contains "Laptop" supplies the count and
					// ends the scan. If no row matches, LaptopCount is never added.
					if( rs.getString("Clients").contains("Laptop"))
					{
						map.put("LaptopCount", rs.getString("Count"));
						break;
					}
				}
				
			}
			catch(Exception e)
			{
				logger.error("Error in query: "+ req, e );
				map.put("LaptopCount", "0");	
			}
		}
		//for Net Backup
		else if(exportType == ExportType.NET_BACKUP_PPT){
			
			// The same procedure is called three times with the selectors 1, 2 and 16. A new
			// request is built for each call so that each one carries exactly one selector
			// parameter.
			req = new CommCellSPOpReq(StoredProcedure.RptNBUPpt);
			try		//For Weekly data
			{					
				req.addParam(1);
				executor.executeOperation(req);
			
				Iterator<RowMap>it = executor.iterator();
				if (it.hasNext())
				{
					RowMap rs = it.next();
					// Only the first row's weekly figure is kept.
					map.put("WklyData", rs.getString("Data Backed Up Weekly"));
				}
			}
			catch(Exception e)
			{
				logger.error("Error in SP: "+ req, e );	
				map.put("WklyData", "0");				
			}
			
			req = new CommCellSPOpReq(StoredProcedure.RptNBUPpt);
			
			try		//For protected clients
			{
				req.addParam(2);			
				executor.executeOperation(req);
				
				Iterator<RowMap>it = executor.iterator();
				if (it.hasNext()) 
				{
					RowMap rs = it.next();
					map.put("ProtClients", rs.getString("Clients Protected"));
				}
			}
			catch(Exception e)
			{
				logger.error("Error in SP: "+ req, e );
				map.put("ProtClients" , "0");	
			}
			
			req = new CommCellSPOpReq(StoredProcedure.RptNBUPpt);
			
			try		//For Disk and Tape Library Count
			{
				req.addParam(16);			
				executor.executeOperation(req);
				
				Iterator<RowMap> it = executor.iterator();
				while (it.hasNext()) 
				{
					RowMap rs = it.next();
					// A Type of "Disk", in any case, fills DiskLibCount, and every other type
					// fills TapeLibCount. If several rows share a kind, the last one wins.
					if( rs.getString("Type").equalsIgnoreCase("Disk") )
						{map.put("DiskLibCount", rs.getString("Library Count"));}
					else 
						{map.put("TapeLibCount", rs.getString("Library Count"));}
				}
			}
			catch(Exception e)
			{
				logger.error("Error in query: "+ req, e );
				map.put("#DiskLibCount#", "0");
				map.put("#TapeLibCount#","0");
			}
		}
		else if(exportType == ExportType.MONTHLY_PPT){
			// Positional parameters are -1, 0, 1, 0, two nulls and 1. The CommServe id is not
			// sent, so ccGroupId and commServUniqueId play no part here.
			req = new MetricsSPOpReq(StoredProcedure.RptMonthlyPptData);
			
			try {
				req.addParam(-1)
				.addParam(0)
				.addParam(1)
				.addParam(0)
				.addNull()
				.addNull()
				.addParam(1);
				executor.executeOperation(req);
				
				Iterator<RowMap> it = executor.iterator();
				if(it.hasNext())
				{
					RowMap rs = it.next();
					
					map.put("LastMonthSuccessRate", rs.getString("LastMonthSuccessRate")+"%");
					map.put("LastMonthName",  rs.getString("LastMonthName"));
					
					// The sign of the rate change picks the verb, and the stored value is always
					// positive. For 97.5 and 95.25 the result is "exceeding" with 2.25; for 95.0
					// and 97.5 it is "receding" with 2.5.
					Double difference = (rs.getDouble("LastMonthSuccessRate") - rs.getDouble("SecondLastMonthSuccessRate")); 
					if ( difference < 0 ){
						difference = difference*(-1.0);
						map.put("DiffVerb" , "receding");
					}
					else{
						map.put("DiffVerb" , "exceeding");
					}
					// The regex keeps the leading digits, one separator and two decimals, and
					// drops the rest, so "2.2500000001" becomes "2.25%". Values with fewer than
					// two decimals, such as "2.5", do not match and stay "2.5%".
					map.put("DiffOfLastNd2ndLastMonthSuccRate" , (difference.toString().replaceAll("([0-9]+.[0-9][0-9])(.*)", "$1"))+"%");
					map.put("Last2LastMonthName" , rs.getString("Last2LastMonthName"));
					map.put("DailyAvgDiff" , rs.getString("DailyAvgDiff"));
					
					map.put("DailyDiffVerb" , rs.getString("DailyDiffVerb"));
					
					map.put("LastMonthDailyBackupAvgMB"  , rs.getString("LastMonthDailyBackupAvgMB"));
					map.put("Last2LastMonthDailyBackupAvgMB" , rs.getString("Last2LastMonthDailyBackupAvgMB"));
					map.put("MonthlyDiffVerb",rs.getString("MonthlyDiffVerb"));
					map.put("DiffMonthlyBackupMB" , rs.getString("DiffMonthlyBackupMB"));
					
					map.put("LastMonthBackupMB" , rs.getString("LastMonthBackupMB"));
					// The count is formatted as a whole number with default-locale grouping, so
					// 1234.0 becomes "1,234" under a US locale.
					map.put("NoOfRestoreJobs", NumberFormat.getIntegerInstance().format(rs.getDouble("NoOfRestoreJobs")));
					
					map.put("LastMonthRstData" , rs.getString("LastMonthRstData"));
					
					map.put("CurrMonth" , rs.getString("CurrMonth"));
					map.put("NoOfSuccessfulRestores" , NumberFormat.getIntegerInstance().format(rs.getDouble("TotalRestoreJobs")));
					map.put("SizeRestored" , rs.getString("TotalRestoreSizeMB"));
					map.put("PerOfErrors" , rs.getString("PercentageOfErrors"));
					
					map.put("CurrMonthYear" , rs.getString("CurrFullMonthNameAndYear"));
					map.put("LastMonthSuccessRate" , rs.getString("LastMonthSuccessRate")+"%");
					map.put("SuccessTargetCompare" , rs.getString("SuccessTargetCompare"));
					
					map.put("StrikeSuccessRateTarget" , rs.getString("StrikeSuccessRateTarget"));
					
				}
					
			} catch (Exception e) {
				logger.error("Error in query: "+ req, e );
			}
		}
		else if(exportType == ExportType.QUARTERLY_PPT){
			req = new MetricsSPOpReq(StoredProcedure.RptQuarterlyPptData);
	
			try
			{
				// The month bounds come from the current request and are passed to the procedure
				// as strings. If a parameter is missing, "0" is sent.
				String fromMonth = LegacyRequestUtil.getParameter(PARAM_FromMonth, "0");
				String toMonth = LegacyRequestUtil.getParameter( PARAM_ToMonth, "0");
				req.addParam(ccGroupId)
				.addParam(0)
				.addParam(1)
				.addParam(commServUniqueId)
				.addNull()
				.addNull()
				.addParam(1)
				.addParam(fromMonth)
				.addParam(toMonth);
							
				executor.executeOperation(req);
			
				Iterator<RowMap>it = executor.iterator();
				// Each row adds one ParameterName to ParameterValue pair. A repeated name
				// overwrites the earlier value, and these pairs can also replace ReportDate or
				// CustomerName.
				while (it.hasNext())
				{
					RowMap rs = it.next();
					String key = rs.getString("ParameterName");
					String value = rs.getString("ParameterValue");
					map.put(key, value);
				}
				
			}
			catch(Exception e)
			{
				logger.error("Error in query: "+ req, e );
			}
		}
		else
		{
			try{
				// Health-document data. The CommCell mapping query must return a row, or the
				// method returns early with only ReportDate and CustomerName.
				req = new MetricsDataOpReq(DataStatementOperation.HEALTH_DOCX_CF_COMMCELLIDNAMEMAP_DETAILS_1);
				req.addParam("commUniId", commServUniqueId );
			
				executor.executeOperation(req);
				Iterator<RowMap> it = executor.iterator();
				RowMap rs = null;
				if (it.hasNext())
				{
					rs = it.next();
					customerName = rs.getString("CustomerName");
					String commCellID = rs.getString("CommCellID");
					// Strips an "0x" or "0X" prefix together with the zeros after it, so "0x00A1F"
					// becomes "A1F".
					commCellID = commCellID.replaceAll("0[xX]0*", "");
					
					map.put("CCID",commCellID);
					// Applies the same XML escaping as getCustomerNameFrmDB, but to the raw name
					// from this mapping row, and stores the result as CSID.
					String cusTemp = customerName.replaceAll("&", "&amp;");
					cusTemp = cusTemp.replaceAll("<", "&lt;");
					cusTemp = cusTemp.replaceAll(">", "&gt;");
					cusTemp = cusTemp.replaceAll("'", "&apos;");
					cusTemp = cusTemp.replaceAll("\"", "&quot;");
					
					map.put("CSID",cusTemp);				
				
				}
				else
				{
					logger.error("No Mapping for CommCell ID was found in DB");
					// Returning here skips every later health section, so none of their keys are
					// added.
					return map;
				}
			}catch (Exception e) {
				logger.error("Error in mapping values...", e);
				return map;
			}
				
			//for ProductBuild and UpdateDetails
			try
			{
				req = new MetricsDataOpReq(DataStatementOperation.HEALTH_DOCX_CF_SURVEYCSDETAILSINFO_DETAILS_1);
				req.addParam("commUniId", commServUniqueId );
				executor.executeOperation(req);
			
				Iterator<RowMap>it = executor.iterator();
				if (it.hasNext()) 
				{
					RowMap rs = it.next();
					map.put("ProductBuild", rs.getString("CommServVersion"));
					map.put("UpdateDetails", rs.getString("CommServVersion"));
					// Keeps the text up to the end of the first run of digits, so "11 SP20"
					// becomes "11".
					map.put("Version", rs.getString("CommServVersion").replaceFirst("([0-9]+)(.*)", "$1"));
				}
				else
				{
					map.put("ProductBuild", "(No Data Found)");
					map.put("UpdateDetails", "(No Data Found)");
					map.put("Version", "(No Data Found)");
				}
				
			}
			catch(Exception e)
			{
				logger.error("Error in query: "+ req, e );
				// On this path Version is left unset, unlike the no-rows path above, which fills
				// all three keys.
				map.put("ProductBuild", "(No details found on product build)");		
				map.put("UpdateDetails", "(No details found on update)");
			}
			
			//for Additional Updates Detals
			try
			{
				req = new MetricsDataOpReq(DataStatementOperation.HEALTH_DOCX_CF_SURVEYUPDATEINFO_DETAILS_1);
				req.addParam("commUniId", commServUniqueId );
				executor.executeOperation(req);
				
				if (executor.hasRecords()) 
				{
					RowMap rs = executor.getFirstRow();
					if( rs.getString("CSAddUpdates") != null )
					{
						// Values longer than 50 characters are cut to their first 49 characters
						// plus "...". A value of exactly 50 characters is kept whole.
						map.put("AddtnlUpdateDetails", (rs.getString("CSAddUpdates").length() > 50) ? rs.getString("CSAddUpdates").substring(0, 49) +"..." :  rs.getString("CSAddUpdates") );
					}
					else
					{
						map.put("AddtnlUpdateDetails", "None");
					}
				}
				else
				{
					map.put("AddtnlUpdateDetails", "None");
				}
			}
			catch(Exception e)
			{
				logger.error("Error in query: "+ req, e );
				map.put("AddtnlUpdateDetails","(No details found of Additional Components)." );	
			}
			
			//for NeededUpdates
			try
			{	
				req = new MetricsDataOpReq(DataStatementOperation.HEALTH_DOCX_CF_SURVEYRESULTVIEW_VERSION_LOGDATE);
				req.addParam("commUniId", commServUniqueId );
				executor.executeOperation(req);
			
				String version = null;
				if (executor.hasRecords()) 
				{
					RowMap rs = executor.getFirstRow();
					version= rs.getString("CommServVersion");
					// Keeps everything up to the last closing parenthesis and drops any text after
					// it. For example, "11 SP20 (x) y" becomes "11 SP20 (x)".
					version = version.replaceAll("(.*)(\\(.*\\))(.*)", "$1$2");
					version = version.replaceAll("([0-9[.]]*[\\s]*[A-Z]+)*([0-9]+[.]?[0-9]*[a-z]*)", "$2");
				}
				else
				{
					logger.error("Empty Reult set for CommServe Version");
				}
				req = new MetricsDataOpReq(DataStatementOperation.HEALTH_DOCX_CF_SURVEYUPDATECACHEINFO_DETAILS_2);
				req.addParam("commUniId", commServUniqueId );
				executor.executeOperation(req);
			
				String result = null;
				if (executor.hasRecords()) 
				{
					RowMap rs = executor.getFirstRow();
					// A cache service pack is reported only when it differs, ignoring case, from
					// the trimmed CommServe version. Otherwise result stays null and the map gets
					// "None".
					if( !version.equalsIgnoreCase(rs.getString("CacheSP")) )
					{
						result = rs.getString("CacheSP");
					}
				}
				
				// "None" is used when no differing cache update was found
				if( result == null )
				{
					result = "None";
				}
				
				map.put("NeededUpdates", result );				
			}
			catch(Exception e)
			{
				logger.error("Error in query: "+ req, e );
				map.put("NeededUpdates", "(No Details found on needed updates)." );
			}
				
			try
			{			
				//for CCVer, CCVerNotesr
				req = new MetricsDataOpReq(DataStatementOperation.METRICS_RPTGETSERVERHEALTHFUNC_DETAILS_3);
				req.addParam("commUniId", commServUniqueId ).addParam("ccGroupId", -1);
				executor.executeOperation(req);
				
				Iterator<RowMap>it = executor.iterator();
				while (it.hasNext())
				{
					RowMap rs = it.next();
					String monitor = rs.getString("Monitor");
					if( monitor.equals("CommCell Version"))
					{
						String ver = rs.getString("Status");
						String[] arr=ver.split("_");
						// The Status value is split on '_' and its second part is kept, so
						// "2_Warning" becomes "Warning".
						map.put("CCVer", arr[1]);
						ver = rs.getString("Result");
						// Removes simple opening and closing tags made only of letters, such as
						// <b> and </b>, from the notes.
						ver = ver.replaceAll("<[/]*[a-zA-Z]*>","");
						map.put("CCVerNotesr",ver);
					}
				}

				//for DRBkpConfig
				String DRBkpConfigDesc = "#LastSuccessfulDR. The DR backup occurs in two phases.  In Phase I, the backup is written in file format for ready use in case of a DR event.  #DRBkpConfig";
				
				// The description template holds two markers, #LastSuccessfulDR and #DRBkpConfig.
				// This query replaces #DRBkpConfig with text that has its own #type marker, which
				// is filled in right away.
				req = new MetricsDataOpReq(DataStatementOperation.HEALTH_DOCX_CF_SURVEYDRBKPCONFIGURATION_TOP_1);
				req.addParam("commUniId", commServUniqueId );
				
				executor.executeOperation(req);

				if (executor.hasRecords()) //for DR backup
				{
					RowMap rs = executor.getFirstRow();
					DRBkpConfigDesc = DRBkpConfigDesc.replace("#DRBkpConfig", "Currently this phase is being saved at the #type path.  It is currently configured to retain the last " + rs.getString("FullJobsToRetain") + " backups sets.");
					// A network-path flag of "false", in any case, means a local drive. Any other
					// value is reported as a UNC path.
					if( rs.getString("IsUingNetworkPath").equalsIgnoreCase("false") )
					{
						DRBkpConfigDesc = DRBkpConfigDesc.replace("#type", "local drive");
					}
					else
					{
						DRBkpConfigDesc = DRBkpConfigDesc.replace("#type", "UNC");
					}
				}
				else
				{
					DRBkpConfigDesc = DRBkpConfigDesc.replace("#DRBkpConfig", "DR Backup is not currently configured");					
				}				
				
				req = new MetricsDataOpReq(DataStatementOperation.HEALTH_DOCX_CF_SURVEYDRSTATS_DETAILS_2);
				req.addParam("commUniId", commServUniqueId );
				executor.executeOperation(req);
			
				if (executor.hasRecords()) //for Last Successful DR
				{
					RowMap rs = executor.getFirstRow();
					//check for last successfully DR
					if( rs.getLong("LastSuccessfulDRTime") == 0 )
					{
						// A LastSuccessfulDRTime of 0 is treated as "no successful DR job", just
						// like an empty result.
						DRBkpConfigDesc = DRBkpConfigDesc.replace("#LastSuccessfulDR", "There has been no successful DR jobs so far");
					}
					else
					{
						DRBkpConfigDesc = DRBkpConfigDesc.replace("#LastSuccessfulDR", "The TelneRex last successful DR backup occured on " +  rs.getString("NeededTime"));
					}
				}
				else
				{
					DRBkpConfigDesc = DRBkpConfigDesc.replace("#LastSuccessfulDR", "There has been no successful DR jobs so far");
				}
				
				// Collapses runs of two or more spaces to one, including the double spaces written
				// into the template.
				DRBkpConfigDesc = DRBkpConfigDesc.replaceAll("([ ][ ]+)", " ");
				map.put("DRBkpConfigDesc", DRBkpConfigDesc);
			}
			catch(Exception e)
			{
				logger.error("Error in query: "+ req, e );
				map.put("DRBkpConfigDesc", "(No Details found on DR Backup Configuration)." );
			}
				
			try
			{	
				//for PlatformListOne
				req = new MetricsDataOpReq(DataStatementOperation.HEALTH_DOCX_CF_SURVEYPROTECTEDDATAPERAGENT_DETAILS_1);
				req.addParam("commUniId", commServUniqueId );
				String platform = "", last = "";
				executor.executeOperation(req);
				
				Iterator<RowMap>it = executor.iterator();
				if (it.hasNext()) 
				{
					RowMap rs = it.next();
					platform = rs.getString("Agent");
					while(it.hasNext()) 
					{
						rs = it.next();
						platform = platform + ", " + rs.getString("Agent");
						last = rs.getString("Agent");
					}
					
					// Agents are joined with ", ", and then ", last" becomes " and last". For
					// example, "A, B, C" becomes "A, B and C". replaceAll treats last as a regex
					// and changes every match of it.
					platform = platform.replaceAll(", " + last, " and " + last);
					// Removes "File System" mentions with an optional space on either side, so
					// "Windows File System and Linux" becomes "Windows and Linux".
					platform = platform.replaceAll("[ ]?[fF]ile[ ]?[sS]ystem","");
					platform = platform + " on the daily basis.";					
				}
				else
				{
					platform = "no platforms.";					
				}
				
				map.put("PlatformListOne", platform);
			}
			catch(Exception e)
			{
				logger.error("Error in query: "+ req, e );
				map.put("PlatformListOne", "(No details found of PlatformList)." );
			}
				
			try
			{
				//  #tweekbkdtamt and #AddtnlCmpstnInfo  used here
				req = new MetricsSPOpReq(StoredProcedure.RptProtectedDataPerAgent);
				req.addParam(-1).addParam(0).addParam(1).addParam(this.commServUniqueId).addNull().addNull();
				
				Double sumOfSize = new Double(0.0);	
				ArrayList <String> agent = new ArrayList <String> (),value = new ArrayList <String> ();
				
				executor.executeOperation(req);
				Iterator<RowMap>it = executor.iterator();
				
				// The rows are expected in descending size order, because only the first one or
				// two rows are named as the largest contributors.
				if(executor.hasRecords()) //for #tweekbkdtamt
				{
					RowMap rs = it.next();
					// First agent: its name and size are kept and its size is added to the total
					agent.add(rs.getString("Agent"));
					value.add(rs.getString("Application Size<SIZEMB>"));
					sumOfSize += Double.parseDouble(rs.getString("Application Size<SIZEMB>"));
					
					/** then keeping up to two agents (the top ones) and summing up their backup sizes.
					 */					
					
					int i;
					// i ends up equal to the total number of rows, so i == 1 below means exactly
					// one agent row came back.
					for(i=1;i<2 && it.hasNext();i++) {
						rs = it.next();
						agent.add(rs.getString("Agent"));
						value.add(rs.getString("Application Size<SIZEMB>"));
						sumOfSize += Double.parseDouble(rs.getString("Application Size<SIZEMB>"));
					}
					
					/** summing up the backup sizes of the rest of the agents for the weekly backup size.
					 */
					
					while(it.hasNext()) {
						rs = it.next();
						sumOfSize += Double.parseDouble(rs.getString("Application Size<SIZEMB>"));
						i++;
					}
					 
					/** then converting the total value received from the DB's <backup size> MB column to TB , 
					 * obtained by dividing it by 1048576(=2^20).
					 */
					sumOfSize/=1048576.0;
					
					/**calculating (a1+a2)*100/(summationAllApplication) if more than one agent row is present,
					 * or a1*100/(summationAllApplication) if only one agent row is present.
  					 */
					Double percentageUsed;
					
					// Because sumOfSize is now in TB, multiplying it back by 1024*1024 gives
					// megabytes for the percentage. For example, sizes of 600, 300 and 100 MB give
					// (600+300)*100/1000 = 90.0.
					if(i==1) {
						percentageUsed = (Double.parseDouble(value.get(0)) * 100)/ (sumOfSize*1024.0*1024.0);
					}
					else {
						percentageUsed = (Double.parseDouble(value.get(0)) + Double.parseDouble(value.get(1)))*100/(sumOfSize*1024.0*1024.0);
					}
					
					// The length of the percentage text decides below whether it is cut.
					Integer	per = percentageUsed.toString().length();
				
					/**Now AddtnlCmpstnInfo is built from the agents' names and the percentage
					 * as a well formatted sentence for the PPT.
					 */
					
					String AddtnlCmpstnInfo = "with ";
					
					if(i==1) {
						AddtnlCmpstnInfo += agent.get(0);
					}
					else{
						AddtnlCmpstnInfo += agent.get(0) + " and " + agent.get(1) ;
					}
					
					// A percentage string longer than five characters is cut to four, so
					// "66.66666666666667" becomes "66.6" and "9.523809523809524" becomes "9.52".
					// "90.0" is kept whole.
					AddtnlCmpstnInfo += " jobs comprising over " + ((per > 5) ? percentageUsed.toString().substring(0, 4) : percentageUsed.toString()) + "% of the total weekly data";

					/** rounding off the converted value in TB to an integer value before it goes into the map
					 * for the tweekbkdtamt placeholder.
					 */
					Long roundof = Math.round(sumOfSize); 
					
					/** Falls back to GB and then MB when the size rounds to 0 in TB.
					 */
					if(roundof==0)
					{
						// If the TB total rounds to 0, it is scaled to GB, and then to MB. For
						// example, 0.3 TB becomes 307.2 GB and is shown as "307 GB", while 0.0002
						// TB becomes about 210 MB.
						sumOfSize = sumOfSize*1024.0;
						roundof = Math.round(sumOfSize);
						if(roundof ==0)
						{
							sumOfSize = sumOfSize*1024.0;
							roundof = Math.round(sumOfSize);
							map.put("tweekbkdtamt", Long.valueOf(Math.round(sumOfSize)).toString() + " MB");
						}
						else
							map.put("tweekbkdtamt", Long.valueOf(Math.round(sumOfSize)).toString() + " GB");
					}else
						map.put("tweekbkdtamt", Long.valueOf(Math.round(sumOfSize)).toString() + " TB");

					// This key is set only on the branch where rows were found. The else branch
					// and the catch block write their own fallback text.
					map.put("AddtnlCmpstnInfo", AddtnlCmpstnInfo);
				}
				else
				{
					map.put("tweekbkdtamt", "(No Data Found for total weekly backup data amount)");
					map.put("AddtnlCmpstnInfo", "(No Data Found for Additional Components)");	
				}
			}
			catch(Exception e)
			{
				logger.error("Error in query: "+ req, e );
				map.put("tweekbkdtamt", "(No Data Found for total weekly backup data amount)" );
				map.put("AddtnlCmpstnInfo", "(No Data Found for Additional Components)" );
			}
		}
		
		if(map == null)
		{
			logger.error("map values null");
		}
		return map;
	}

	/**
	 * Builds a stored-procedure request for the chart and adoption methods. In metrics mode it
	 * first adds six positional values: the group (ccGroupId if positive, else groupId), "1" or
	 * "0" for the aggregate flag, 1, the CommServe id or 0, and two nulls. In CommServe-database
	 * mode none of these are sent.
	 */
	private OpReq frameReq( String rptName, boolean aggregateParam, int groupId, boolean setCommUnid, String extraParams )
	{
		OpReq req = null;
		String[] extraPArray = null;
		if( extraParams != null )
		{
			// Extra parameters are split on commas and then trimmed, so "7, abc" sends "7" and
			// "abc" as two string parameters after the fixed ones.
			extraPArray = extraParams.split(",");	
		}
		if(useCSDB)
		{
			req = new CommCellSPOpReq(rptName);
		}
		else
		{
			req = new MetricsSPOpReq(rptName);
			req.addParam(ccGroupId>0?ccGroupId:groupId)
			.addParam(aggregateParam ? "1":"0")
			.addParam(1)
			.addParam(setCommUnid ? this.commServUniqueId: 0 )
			.addNull()
			.addNull();
		}

		// Adding any additional parameters 
		if( extraPArray != null )
		{
			for( String p:extraPArray )
			{
				p = p.trim();
				req.addParam(p); 
			}
		}

		return req;
	}


	/**
	 * category - String representing the category of chart like client, platform etc
	 * chartSeries - series names mapped to the column names expected for each series
	 * rptName - Name of the report/stored procedure 
	 * aggregateParam -  Aggregate param to tell true/false
	 * rowsLimit - Max rows to be processed
	 * groupId - can be -1 or any groupid
	 * setCommUnid - boolean to specify whether commserveUniqueid is to be sent or not
	 * extraParams - Additional parameters if necessary else it is null
	 * trimLongString - whether categories longer than 25 characters are trimmed
	 */
	public HashMap<String, Object> retrieveChartData (String category, LinkedHashMap <String, ArrayList<String>> chartSeries, String rptName, boolean aggregateParam, int rowsLimit, int groupId, boolean setCommUnid, String extraParams, boolean trimLongString ) {
		// Returns one map per series name, which maps each requested column to a map from category
		// to value, plus a "category" list with the categories in row order. For example,
		// data.get("Backups").get("Size").get("ClientA") might hold "2GB".
		HashMap<String, Object> data = new HashMap<String, Object>();
		LinkedHashMap<String, String> hm = null;
		HashMap<String, String> rsColNames = null;
		ArrayList<String> categories = null;
		LinkedHashMap<String, LinkedHashMap<String, String>> catWiseDataForSeries = null;
		OpReq req = frameReq( rptName, aggregateParam, groupId, setCommUnid, extraParams);
		int counter =0 ;

		try
		{
			executor.executeOperation(req);
			List<String>  colNames = executor.getColumnNames();
			Iterator<RowMap> it = executor.iterator();	
			rsColNames =  new HashMap<String, String>();

			Iterator<Map.Entry<String, ArrayList<String>>> itr = chartSeries.entrySet().iterator();
			// First map the expected column names to the ones returned by the procedure
			while (itr.hasNext()) {
				Map.Entry<String, ArrayList<String>> pair = (Map.Entry<String, ArrayList<String>>) itr.next();
				for(int i=0;i< pair.getValue().size() ; i++) {
					for(int j=0; j< colNames.size(); j++) {
						// Columns are matched ignoring case and anything from the first '<' to the
						// last '>', so an expected "Size" matches a returned "Size<SIZEMB>". The
						// returned name keeps its tag, and later formatting uses that tag.
						if(colNames.get(j).toLowerCase().replaceAll("<.*>", "").equals(pair.getValue().get(i).toLowerCase().replaceAll("<.*>", ""))) {
							rsColNames.put(pair.getValue().get(i), colNames.get(j));
							break;
						}
						else if (j == colNames.size() -1) {
							// This error is logged only after the last column has been compared
							// without a match. Later rows then have no value for that column.
							logger.error("Column \""+ pair.getValue().get(i) + "\" not found in the columns list returned by the stored procedure.");
						}
					}
				}
			}

			// A rowsLimit of zero or less means every row is read. Otherwise only the first
			// rowsLimit rows become categories.
			while (it.hasNext() && (rowsLimit <=0 || counter < rowsLimit)) {
				RowMap rs = it.next();
				itr = chartSeries.entrySet().iterator();
				String cat = rs.getString(category);
				// With trimming on, a category longer than 25 characters becomes its first 25
				// characters plus "..", so two long names can end up as the same key.
				if(trimLongString && cat.length()>25) cat = cat.substring(0, 25) + ".." ;  
				if(categories == null ) categories = new ArrayList<String>();
				categories.add(cat);
				while (itr.hasNext()) {

					Map.Entry<String, ArrayList<String>> pair = (Map.Entry<String, ArrayList<String>>) itr.next();

					// Each series map is created on the first row and reused after that.
					// LinkedHashMap keeps the categories in row order for the chart.
					if(data.get(pair.getKey()) == null) {
						catWiseDataForSeries = new LinkedHashMap<String, LinkedHashMap<String,String>>();
						data.put(pair.getKey(), catWiseDataForSeries);
					}
					else {
						catWiseDataForSeries = (LinkedHashMap<String, LinkedHashMap<String,String>>) data.get(pair.getKey());
					}
					for(String col: pair.getValue()) {

						if(catWiseDataForSeries.get(col) == null) {
							hm = new LinkedHashMap<String, String>();
							catWiseDataForSeries.put(col, hm);
						}
						else {
							hm = catWiseDataForSeries.get(col);
						}

						// An unmatched column stores nothing for this category, so that series
						// simply has no point here.
						if(rsColNames.get(col) == null) {
							String val = " ";

						}
						else {
							String val ;

							// Function to do something depending on SIZE or time conversion needed

							if(rsColNames.get(col).contains("<SIZEMB>")) {
								Double doubleVal = Double.parseDouble(rs.getString(rsColNames.get(col)));
								val = autoconvert(doubleVal, "MB", true);
							}
							else if(rsColNames.get(col).contains("<NumberNA>")) {
								// A negative <NumberNA> value is shown as "N/A".
								if( rs.getFloat (rsColNames.get(col) ) < 0 )
									val = "N/A";
								else {
									val = rs.getString(rsColNames.get(col));
								}
							}
							
							else if(rsColNames.get(col).contains("<HHMM>")){
								// An <HHMM> value is taken as minutes and written as hours:minutes
								// without zero padding, so 135 becomes "2:15" and 65 becomes
								// "1:5". A value of -1 becomes "N/A".
								Double time = rs.getDouble (rsColNames.get(col) );
								if(time == -1.0) val= "N/A";
								else {
									Integer hh = (int) (time/60) , mm = (int) (time%60);
									val = hh.toString() + ":" + mm.toString();
								}

							}
							else {
								val = rs.getString(rsColNames.get(col));
							}
							if( val == null) val = "";
							
							// The cut to 15 characters plus ".." applies to every value format,
							// including converted sizes and "N/A".
							if(val.length()>15) val = val.substring(0, 15) + ".." ;  // Trim long strings ( only for charts , rest will remain as it is )
							hm.put(cat, val);
						}
					}
				}
				++counter;
			}
			// The "category" key is added only if at least one row was read. With an empty result,
			// the map holds only the series maps created before the rows are read, if any.
			if(categories != null )
				data.put("category", categories);
			else logger.debug("No categories returned from stored procedure: " + rptName);
		}
		catch(Exception e) {
			logger.error("Error in executing procedure: "+ rptName, e );
		}

		return data;
	}

	/**
	 * Returns one map per row, keyed by the requested column names, with the same tag-driven
	 * formatting as retrieveChartData but without cutting long values. A requested column with no
	 * match holds a single space.
	 */
	public ArrayList<HashMap<String, String>> retriveAdoptionData(ArrayList<String> cols, String rptName, boolean setCommUnid, boolean aggregateParam, int rowsLimit, String extraParams , int groupId) {
		ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String,String>>();
		HashMap<String, String> hm = null;
		HashMap<String, String> rsColNames = null;
		int counter =0 ;

		OpReq req = frameReq( rptName, aggregateParam, groupId, setCommUnid, extraParams);
		try
		{
			executor.executeOperation(req);
			List<String>  colNames = executor.getColumnNames();
			Iterator<RowMap> it = executor.iterator();	
			rsColNames =  new HashMap<String, String>();

			// First map the expected column names to the ones returned by the procedure
			for(int i=0;i< cols.size() ; i++) {
				for(int j=0; j< colNames.size(); j++) {
					// Here a returned column matches if its lower-cased name contains the whole
					// requested name, tags included, so "client" matches the first of "ClientName"
					// and "ClientId" in the returned order.
					if(colNames.get(j).toLowerCase().contains(cols.get(i).toLowerCase().subSequence(0, cols.get(i).length()))) {
						rsColNames.put(cols.get(i), colNames.get(j));
						break;
					}
					else if (j == colNames.size() - 1) {
						logger.error("Column \""+ cols.get(i) + "\" not found in the columns list returned by the stored procedure.");
					}
				}
			}

			while (it.hasNext() && (rowsLimit <=0 || counter < rowsLimit)) {

				RowMap rs = it.next();

				hm = new HashMap<String, String>();
				for(String col: cols) {

					if(rsColNames.get(col) == null) {
						hm.put(col, " ");
					}
					else {
						String val;
						String key = rsColNames.get(col);
						// Function to do something depending on SIZE or time conversion needed

						if(rsColNames.get(col).contains("<SIZEMB>")) {
							Double val2 = Double.parseDouble(rs.getString(rsColNames.get(col)));
							val = autoconvert(val2, "MB", true);
							hm.put(col, val) ;
						}
						else if(rsColNames.get(col).contains("<NumberNA>")) {
							if( rs.getFloat (rsColNames.get(col) ) < 0 )
								val = "N/A";
							else {
								val = rs.getString(rsColNames.get(col));
							}
							hm.put(col, val) ;
						}
						
						else if(rsColNames.get(col).contains("<HHMM>")){
							Double time = rs.getDouble (rsColNames.get(col) );
							if(time == -1.0) 
								val= "N/A";
							else {
								Integer hh = (int) (time/60) , mm = (int) (time%60);
								
								val = hh.toString() + ":" + mm.toString();
							}
							hm.put(col, val) ;

						}
						else {
							val = rs.getString(rsColNames.get(col));
							hm.put(col, val) ;
						}
					}
				}
				data.add(hm);
				++counter;
			}
		}
		catch(Exception e) {
			logger.error("Error in executing procedure: "+ rptName, e );
		}
		return data;
	}
	
	/**
	 * Groups health-check rows by their Name into lists, keeping the order in which each name
	 * first appears. Each entry holds Parameter, Status, cleaned Outcome, Remarks and ParamId, and
	 * the flag chooses between the two health statements.
	 */
	public LinkedHashMap<String, ArrayList<HashMap<String, String>>> getHealthStatus( boolean valueAssessmentFlag )
	{
		ArrayList<HashMap<String, String>> al = new ArrayList<HashMap<String, String>>();
		LinkedHashMap<String, ArrayList<HashMap<String, String>>> tbl = new LinkedHashMap<String, ArrayList<HashMap<String, String>>> ();
		HashMap<String, String> placeholders = null;
		OpReq req = null;
		
		if(valueAssessmentFlag){
			req = new MetricsDataOpReq(DataStatementOperation.METRICS_RPTGETSERVERHEALTHFUNC_DETAILS_1);
		}else{
			req = new MetricsDataOpReq(DataStatementOperation.METRICS_RPTGETSERVERHEALTHFUNC_DETAILS_2);
		}
		req.addParam("commUniId", commServUniqueId );
		
		try
		{
			executor.executeOperation(req);
			Iterator<RowMap> it = executor.iterator();
			while (it.hasNext())
			{			
				RowMap rs = it.next();
				placeholders = new HashMap<String, String> ();
				//Fetch the arraylist for the test category the arraylist will contain already built placeholders of the
				// normal objects in it so we cant directly create the new list but need to use the existing one
				if(!tbl.keySet().contains(rs.getString("Name"))) 
				{
					// A new list is started only the first time a Name is seen. Later rows with
					// that Name are added to the stored list, so rows for one category may arrive
					// in any order.
					al = new ArrayList<HashMap<String, String>>();
				}
				else 
				{
					al = tbl.get(rs.getString("Name"));
				}
					
				String paramId = rs.getString("ParamId");
				String outcome = rs.getString("Outcome");
				outcome = outcome.replaceAll("(<DELIM>)+$","");
				outcome = outcome.replaceAll("\\.(<DELIM>)+",".");
				outcome = outcome.replaceAll("(<DELIM>)+","\n");
				// Strips tags whose inner text has only digits, spaces, word characters, slashes,
				// quotes and hyphens, such as <b> or <font color="red">.
				outcome = outcome.replaceAll("<[\\d\\s\\w/\"'\\-]*>","");
				outcome = outcome.replaceAll("&nbsp&nbsp$","");
				outcome = outcome.replace("&nbsp&nbsp",", "); // double space changed to comma 
				outcome = outcome.replaceAll("((&amp;nbsp;)+((\\t)*|[ ]+))|((&amp;nbsp)+((\\t)*|[ ]+))"," "); // Since some tabs are coming
				outcome = outcome.replaceAll("([0-9]+)([A-Z]+)", "$1, $2"); // handle for 8KB/s
				outcome = outcome.replaceAll("([0-9]+)( )(%)([ ]?[A-Za-z]+)","$1$3,$2$4");
				// Moves the part starting with "Strike" to the next line
				outcome = outcome.replaceAll("(\\([A-Za-z]+\\))([ ]?)(Strike)","$1\n$3");
				outcome = outcome.replaceAll("[Cc]rtical", "Critical"); // To handle if wrong case is coming
				outcome = outcome.replaceAll("<[/]*[a-zA-Z =\"_:/\\.#!\\?%0-9&\\[\\]]*>","");
				String remarks = rs.getString("Remarks");
				if(rs.getString("Name").equalsIgnoreCase("DeDuplication") || rs.getString("Name").equalsIgnoreCase("Job"))
				{
					// For DeDuplication and Job rows, commas are inserted after "label: value"
					// pairs, and then every comma becomes a line break. The later newline handling
					// joins the pairs back with ", ".
					outcome = outcome.replaceAll("([A-Za-z]+[ ]?:[ ]?)([A-Za-z]+)","$1,$2");
					outcome = outcome.replaceAll("([A-Za-z]+[ ]?:[ ]?[0-9]+[%]? )([A-Za-z]+)","$1,$2");
					outcome = outcome.replaceAll(",","\n");
					
					// Remarks that start with "Visit the" are dropped, but only for these two
					// categories. The check below removes the failing-clients hint for every
					// category.
					if(remarks.startsWith("Visit the")){
						remarks = "";
					}
				}
				
				if(remarks.startsWith("Look at the failing clients")){
					remarks = "";
				}
				
				// Remarks cleanup removes whole <VDL_CR> blocks, everything from the first link
				// tag to the end, and simple tags, and then shrinks &nbsp; runs and repeated
				// spaces to one space.
				remarks = remarks.replaceAll("<VDL_CR>.*?</VDL_CR>","");
				remarks = remarks.replaceAll("([\\s\\-]*<a .*)","");
				remarks = remarks.replaceAll("<[\\d\\s\\w/]*>","");
				remarks = remarks.replaceAll("(&nbsp;)+(\\t)*|( )+", " ");
				
				String status = rs.getString("Status");
				// Every "digit_" prefix is removed from the status, so "1_Good" becomes "Good".
				status = status.replaceAll("[0-9]_", "");
				
				placeholders.put("Parameter", rs.getString("Parameter") );
				placeholders.put("Status", status);
				// removes the line break after a parameter name ending with :
				outcome = outcome.replaceAll("([A-Za-z]+\\s*:\\s*)(\n)(\\s*[A-Za-z]+)", "$1$3");
				outcome = outcome.replaceAll("\n", ", ");
				
				// Turns the doubled commas left by the earlier steps, such as ", ," or ",,", into
				// a single ", ".
				outcome = outcome.replaceAll(",[ ]?,", ", ");
	
				placeholders.put("Outcome",outcome);
				// Remarks longer than 180 characters are cut to their first 179 characters plus
				// "...".
				placeholders.put("Remarks", remarks.length()> 180? remarks.substring(0, 179)+ "...": remarks);
				
				placeholders.put("ParamId", paramId);
				
				//Add to the list
				al.add(placeholders);
				//Add to the map, this is where we are sending the list for a category of tests
				tbl.put(rs.getString("Name"), al);		
			}				
		}
		catch(Exception e)
		{
			logger.error("Error in query: "+ req, e );
		}
		return tbl;
	}

	//Ids and names of the survey groups
	private  HashMap <String, ArrayList<String>> getSurveyGroupList() {

		// The ids and names are kept as two parallel lists, so index i in both describes the same
		// group. On error the map is returned empty, without either key.
		HashMap <String, ArrayList<String>> valMap= new HashMap <String, ArrayList <String>>();
		OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_COMMSERVSURVEYGROUPS_ID_NAME);
		try
		{
			executor.executeOperation(req);
			ArrayList <String> ids = new ArrayList <String>();
			ArrayList <String> names = new ArrayList <String>();
			Iterator<RowMap> it = executor.iterator();
			while (it.hasNext()) {
				RowMap rs = it.next();
				ids.add(rs.getString("SurveyGroupId"));
				names.add(rs.getString("Name") );
			}
			valMap.put("SurveyGroupId", ids);
			valMap.put("Name", names);
		}
		catch(Exception e) {
			
			logger.error("Error in query: " + req , e);
		}
		return valMap;
	}

	public HashMap <String, Integer> genDataSetFullBkpTotJob() throws Throwable
	{
		// Maps each agent to its job count in row order. A count of -1 becomes 0, and if an agent
		// appears twice, the later row's count wins.
		HashMap <String,Integer> dataset = new LinkedHashMap <String, Integer>();
		OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEY91PROTECTEDDATAPERAGENT6WEEKINFO_DETAILS_3);
		req.addParam("commUniId", commServUniqueId);
		try
		{
			executor.executeOperation(req);
			Iterator<RowMap>it = executor.iterator();
			while(it.hasNext())
			{
				RowMap rs = it.next();
				Integer value = Integer.parseInt(rs.getString("Job Count"));
				dataset.put(rs.getString("Agent"),  (value == -1 ? 0 : value));
			}
		}
		catch(Exception e)
		{
			logger.error("Error in query: "+ req, e );
		}
		
		return dataset;
	}
	
	/**
	 * Builds one map per run of consecutive rows with the same weekNo, each mapping AgentType to
	 * FullAppSizeGB, and then adds one last map holding only "logdate". Rows must arrive grouped
	 * by week, because a week that shows up again later starts a new map.
	 */
	public ArrayList <LinkedHashMap <String, String>> genDataSetFullBkpAppSize() throws Throwable
	{
		LinkedHashMap <String,String> dataset = null;
		ArrayList <LinkedHashMap <String, String>> dataList = new ArrayList <LinkedHashMap <String, String>> ();
		String weekNo, mainlogdate = null;
		OpReq req = null;
		
		try 
		{
			req = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEY91PROTECTEDDATAPERAGENT6WEEKINFO_DETAILS_1);
			req.addParam("commUniId",commServUniqueId);
			weekNo = null;
			
			executor.executeOperation(req);
			Iterator<RowMap> it = executor.iterator();
			while(it.hasNext()) 
			{
				RowMap rs = it.next();
				// The first row opens the first week's map and records the LogDate used for the
				// closing "logdate" entry.
				if(weekNo == null) {
					weekNo = rs.getString("weekNo");
					mainlogdate = rs.getString("LogDate");
					dataset = new LinkedHashMap<String, String>();
				}
				if(!rs.getString("weekNo").equalsIgnoreCase(weekNo)) {
					dataList.add(dataset);
					dataset = new LinkedHashMap<String, String>();
					weekNo = rs.getString("weekNo");
				}
				dataset.put(rs.getString("AgentType"), rs.getString("FullAppSizeGB"));
			}
			
		}
		catch(Exception e) 
		{
			logger.error("Error in query: "+ req, e );
			// On error, the weeks finished so far are returned without the open week and without
			// the "logdate" entry.
			return dataList;
		}
		
		if(dataset != null) 
		{
			dataList.add(dataset);
		}
		
		if(mainlogdate != null && dataList != null) {
			dataset = new LinkedHashMap<String, String>();
			dataset.put("logdate", mainlogdate);
			dataList.add(dataset);
		}
		
		return dataList;
	}
	
	public HashMap <String,Float> genDataSetFullBkpDPPie() throws Throwable
	{
		// Maps each agent type to its application size as a Float. A value that does not parse
		// ends the loop through the catch block, keeping the agents read so far.
		HashMap <String,Float> dataset = new HashMap <String, Float>();
		OpReq req = null;
		
		try 
		{
			req = new MetricsDataOpReq(DataStatementOperation.HEALTH_DOCX_CF_SURVEY91PROTECTEDDATAPERAGENT6WEEKINFO_DETAILS_2);
			req.addParam("commUniId", commServUniqueId);
			executor.executeOperation(req);
			Iterator<RowMap>it = executor.iterator();
			while(it.hasNext()) 
			{
				RowMap rs = it.next();
				dataset.put(rs.getString("AgentType"),  Float.parseFloat(rs.getString("ApplicationSize")));
			}	
		}
		catch(Exception e) 
		{
			logger.error("Error in query: "+ req, e );
		}
		
		return dataset;
	}
	
	/**
	 * Formats a byte count in the largest unit below the next 1024 step, with at least two
	 * decimals and default-locale grouping. For example, 512 becomes "512.00Bytes", 1536 becomes
	 * "1.50KB" and 3221225472 becomes "3.00GB". Negative values come back as the plain Double
	 * text.
	 */
	private String autoconvert(double val)
	{
		if(val < 0){
			return (new Double(val)).toString();
		}
		
		NumberFormat numberFormat = NumberFormat.getInstance();
		numberFormat.setMinimumFractionDigits(2);
		
		double KB = 1024;
		double MB = KB * 1024;
		double GB = MB * 1024;
		double TB = GB * 1024;
		if(val < KB)
			return numberFormat.format(new Double( (Math.round(val*100.0))/100.0 ) ) + "Bytes";
		else if (val < MB)
			return numberFormat.format(new Double( (Math.round((val/KB)*100.0))/100.0 ) ) + "KB";
		else if (val < GB)
			return numberFormat.format(new Double(( Math.round(val/MB) )/100.0 ) ) + "MB";
		else if (val < TB)
			return numberFormat.format(new Double( (Math.round((val/GB)*100.0)) /100.0 ) ) + "GB";
		else
			return numberFormat.format(new Double( (Math.round((val/TB)*100.0)) /100.0 ) ) + "TB";
	}
	
	//autoconvert from the given unit with rounding selection flag.
	private String autoconvert(double data, String unit, boolean roundToInt)
	{
		// Starts at the index of the given unit and multiplies or divides by 1024 until the value
		// is at least 1 and below 1024. For example, 0.5 "GB" becomes 512 "MB", and 1536 "MB" with
		// integer rounding becomes 1.5 GB and then "2GB".
		int i = 0;
		String[] unitSet ={ "Bytes", "KB", "MB", "GB", "TB", "PB" };		
		NumberFormat numberFormat = NumberFormat.getInstance();
		numberFormat.setMinimumFractionDigits(2);

		if(data < 0){
			// A negative value is not scaled and keeps the caller's unit, for example "-1.0MB".
			return new Double(data).toString() + unit;
		}

		if(data == 0){
			// Zero returns early, because scaling by 1024 would never reach the 1-to-1024 range.
			return "0 Bytes"; // If no value is present, or equals to 0 instead of like 0KB etc, show the most basic one
		}

		//Getting the appropriate unit index
		for( i =0 ; i< unitSet.length; i++ )
		{
			// If the unit is not one of the six names, the loop ends with i equal to 6, and the
			// value is formatted in the given unit without scaling.
			if( unitSet[i].equalsIgnoreCase(unit) ) break;
		}
		if( i < 6 )
		{
			// scale the value until it lies between 1 and 1024 of the current unit
			while( true )
			{
				if( ((data >=1 && data < 1024)) || data == 0)
				{
					// Integer rounding adds 0.5 and truncates, so 1.5 becomes 2 and 1.49 becomes
					// 1.
					if(roundToInt) return NumberFormat.getIntegerInstance().format( (int)(data+0.5) ) + unitSet[i];
					else
					{
						return numberFormat.format(new Double( (Math.round(data*100.0))/100.0 ) ) + unitSet[i];
					}
				}

				if(data < 1)
				{
					// Values below 1 move down one unit. This assumes the scaled value reaches the
					// range before the index drops below "Bytes".
					data = data * 1024 ;
					--i;
				}
				else
				{
					data = data / 1024 ;
					++i;
				}
			}
		}
		if(roundToInt) return NumberFormat.getIntegerInstance().format( (int)(data+0.5) ) + unit;
		else return numberFormat.format(new Double( (Math.round((data)*100.0)) /100.0 ) ) + unit;
	}

	/**
	 * Builds one storage-policy table row per result row, with '#'-wrapped placeholder keys. A
	 * null policy copy is shown as "-", and the three sizes are formatted with the byte-based
	 * autoconvert.
	 */
	public ArrayList <HashMap <String,String> > storagePolicyTable() throws Throwable {

		ArrayList<HashMap<String, String>> tbl = new ArrayList<HashMap<String, String>> ();
		OpReq req = null;

		try 
		{
			req = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEY78TBLSIDBSTOREANDBASELINESIZE_DETAILS_1);
			req.addParam("commUniId", commServUniqueId);
			executor.executeOperation(req);
			Iterator<RowMap>it = executor.iterator();
			HashMap <String,String> placeholder = null;

			while (it.hasNext()) {
				RowMap rs = it.next();
				placeholder = new HashMap<String, String> ();
				placeholder.put("#SPRPolicy#",  rs.getString("SPName")) ; //name of the policy
				placeholder.put("#SPRDBStore#", rs.getString("SIDBStoreAliasName")); //name of the alias name
				placeholder.put("#SPRPolicyCpy#",  rs.getString("StoragePolicyCpy") ==null?"-":rs.getString("StoragePolicyCpy")); 

				//string to get the appSize column of the table		
				double val = Double.parseDouble(rs.getString("totalAppSize"));
				placeholder.put("#SPRSize#", autoconvert(val));						

				// #SPRSizeD# to get the sizeOnMedia col of the tbl
				val = Double.parseDouble(rs.getString("sizeOnMedia"));
				placeholder.put("#SPRSizeD#", autoconvert(val));

				//Baseline size ... to get the baseline size coumn of the table
				val = Double.parseDouble(rs.getString("BaselineSize"));
				placeholder.put("#SPRBSize#", autoconvert(val));

				//adding a row info to the arraylist to send to ultimate map
				tbl.add(placeholder);
			}
		}
		catch (Exception e) 
		{
			logger.error("Error in query: "+ req, e );
		}
		return tbl;
	}

	public ArrayList <HashMap <String, String>> genDataForAgentTbl() {

		int counter = 0;
		// Running totals for the "Total" row, which is added after all agent rows.
		Float percentage = new Float(0),totAvgFull= new Float(0), totAvgInc= new Float(0),wkPerChng = new Float(0), totCellBackedUp = new Float(0);
		ArrayList <HashMap<String, String>> list = new ArrayList <HashMap<String, String>>();
		HashMap<String, String> tbl = null;
		OpReq req = new MetricsSPOpReq(StoredProcedure.Rpt_91ProtectedDataPerAgent6WeekInfo);
		
		try 
		{
			req.addParam(-1)
			.addParam(1)
			.addParam(1)
			.addParam(commServUniqueId)
			.addNull()
			.addNull();
		
			executor.executeOperation(req);
			Iterator<RowMap>it = executor.iterator();

			while (it.hasNext()) 
			{
				RowMap rs = it.next();
				tbl = new HashMap<String,String> ();

				tbl.put("#Agent#", rs.getString("AgentType"));
				// The full-backup percentage is added to a running sum, and the N/A check uses
				// that sum, not this row's own value.
				percentage += Float.parseFloat(rs.getString("PerFullBckUp"));
				if(percentage<0) tbl.put("#PTFB#", "N/A");
				else tbl.put("#PTFB#", rs.getString("PerFullBckUp") + "%");

				tbl.put("#AWF#", rs.getString("FullAppSizeGB"));
				// A column value that does not parse ends the table early through the catch block,
				// so no Total row is added.
				totAvgFull += Float.parseFloat(rs.getString("FullAppSizeGB"));

				tbl.put("#AWI#", rs.getString("NonFullAppSizeGB"));
				totAvgInc += Float.parseFloat(rs.getString("NonFullAppSizeGB"));

				wkPerChng += Float.parseFloat(rs.getString("WeeklyChange"));
				tbl.put("#PWC#", rs.getString("WeeklyChange") + "%");

				//Update list with any given row from table
				list.add(tbl);

				++counter;
			}

			// tbl is still null only when no rows came back, so the Total row appears only if at
			// least one agent row exists.
			if(tbl != null) 
			{
				tbl = new HashMap<String,String> ();
				tbl.put("#Agent#", "Total");
				// Totals are rounded to two decimals, so 10.456 is shown as "10.46" and the weekly
				// change gets a "%" suffix.
				tbl.put("#AWF#", (new Float(Math.round(totAvgFull * 100) / 100.0)).toString());
				tbl.put("#AWI#", (new Float(Math.round(totAvgInc * 100) / 100.0)).toString());
				tbl.put("#PWC#",  ((new Float(Math.round(wkPerChng * 100) / 100.0)).toString()).toString() + "%");
				if(percentage<0) tbl.put("#PTFB#", "N/A");
				else tbl.put("#PTFB#", ((new Float(Math.round(percentage * 100) / 100.0)).toString()) + "%");
				list.add(tbl);
			}

		} 
		catch (Exception e) 
		{
			logger.error("Error in query: "+ req, e );
		}
			
		return list;
	}

	/**
	 * 
	 * @return , a string representation generating the suggestion for the 
	 * 	auto update section of HW V2 document based on the comm cached version
	 * 	and the clients' version.
	 */

	public String addList() {
		// This SQL text is used only in the error log. The rows come from the data statement
		// request below.
		String query = "Select Distinct Nodes_TypeofNode,Nodes_Status,Nodes_Count from cf_Survey81CommCellClientMAVersion "+
				"where CommServUniqueId=? AND SurveyResultId= (SELECT MAX(SurveyResultId) from "+
				"cf_Survey81CommCellClientMAVersion " +
				"where CommServUniqueId=?) order by Nodes_TypeofNode asc," +
				"Nodes_Status desc";

		try {
			OpReq req = new MetricsDataOpReq(DataStatementOperation.HEALTH_DOCX_CF_SURVEY81COMMCELLCLIENTMAVERSION_DETAILS_1);
			req.addParam("commUniId", commServUniqueId);
			executor.executeOperation(req);
			Iterator<RowMap> it = executor.iterator();
			String points  = null;
			HashMap <String, String> hm = null;
			// first non-client row, already read while collecting the clients
			RowMap pending = null;

			// Reads Client rows first and tallies counts per status. The first row of another node
			// type ends the client phase and is kept in pending for the media-agent phase, so
			// client rows must come before all other rows.
			if (it.hasNext()) {
				do {
					RowMap rs = it.next();

					if(rs.getString("Nodes_TypeofNode").equalsIgnoreCase("Client")) {
						// client Logic
						if( hm == null){
							hm = new HashMap<String, String>();
						}
						// An "Ahead Of Cache" count is added to "Up To Date" when that key is
						// already present, so Up To Date 5 plus Ahead Of Cache 2 gives Up To Date
						// 7. If "Up To Date" has not been seen yet, the count is stored under its
						// own status.
						if( rs.getString("Nodes_Status").equalsIgnoreCase("Ahead Of Cache") ){
							Integer cnt = Integer.parseInt(rs.getString("Nodes_Count"));
							if( hm.containsKey("Up To Date") ){
								cnt += Integer.parseInt( hm.get("Up To Date"));
								hm.put("Up To Date", cnt.toString());
							}
							else{
								hm.put( rs.getString("Nodes_Status"), rs.getString("Nodes_Count"));
							}
						}
						else{ 
							hm.put( rs.getString("Nodes_Status"), rs.getString("Nodes_Count"));
						}
					}
					else {
						pending = rs;
						break;
					}

				}while (it.hasNext());

				// generate from hashtable
				if( hm != null){
					Set<Map.Entry<String,String>> s = hm.entrySet();
					Iterator<Map.Entry<String,String>> i = s.iterator();
					// Writes one sentence from the tallies. With {"Up To Date":"3", "Needs
					// Updates":"1"} it can read "There are 3 clients that are up to date and 1
					// client that needs updates. ". The order follows HashMap iteration, and is or
					// are follows only the first entry's count.
					points = "There" ;

					int cnt  = 0;
					while(i.hasNext()){
						Map.Entry<String,String> me =  i.next();
						int val = Integer.parseInt(me.getValue());

						// is/are logic
						if( cnt==0 ){
							points += val>1? " are ": " is ";
						}
						if( i.hasNext() && cnt != 0 ){
							points += ", ";
						}
						else if( !i.hasNext() && cnt != 0 ){
							points += " and ";
						}
						// Statuses that start with "Has" or "Needs" are read as verbs and get no
						// "is" or "are", so "Needs Updates" becomes "client that needs updates".
						points += me.getValue() + " " +(val>1? "clients":"client" ) +  
								(me.getKey().matches("^Has[\\s\\w]*")|| me.getKey().matches("^Needs[\\s\\w]*")? " that ": 
									" that " + (val>1?"are":"is") + " " ) +
								me.getKey().toLowerCase();
						++cnt;
					}
					points += ". " ;
				}

				// The media-agent phase starts with the saved pending row, if there is one, and
				// then reads every remaining row whatever its node type.
				if(pending != null || it.hasNext()) { // this time get the same for media agents also
					hm = new HashMap <String, String>();
					do
					{
						RowMap rs = pending != null ? pending : it.next();
						pending = null;

						if( rs.getString("Nodes_Status").equalsIgnoreCase("Ahead Of Cache") ){
							Integer cnt = Integer.parseInt(rs.getString("Nodes_Count"));
							if( hm.containsKey("Up To Date") ){
								cnt += Integer.parseInt( hm.get("Up To Date"));
								hm.put("Up To Date", cnt.toString());
							}
							else{
								hm.put( rs.getString("Nodes_Status"), rs.getString("Nodes_Count"));
							}
						}
						else{ 
							hm.put( rs.getString("Nodes_Status"), rs.getString("Nodes_Count"));
						}
					}while (it.hasNext());

					// generate from hashtable
					if( hm != null){
						Set<Map.Entry<String,String>> s = hm.entrySet();
						Iterator<Map.Entry<String,String>> i = s.iterator();
						if(points != null){
							// The media-agent sentence starts on a new line after the client
							// sentence. With no client rows, it starts the text.
							points += "\nThere";
						}
						else{
							points = "There";
						}
						
						int cnt  = 0;
						while(i.hasNext()){
							Map.Entry<String,String> me =  i.next();
							int val = Integer.parseInt(me.getValue());

							// is/are logic
							if( cnt==0 ){
								points += val>1? " are ": " is ";
							}
							if( i.hasNext() && cnt != 0 ){
								points += ", ";
							}
							else if( !i.hasNext() && cnt != 0 ){
								points += " and ";
							}

							points += me.getValue() + " media " + (val>1? "agents":"agent" ) + 
									(me.getKey().matches("^Has[\\s\\w]*") || me.getKey().matches("^Needs[\\s\\w]*")? " that ": 
										" that " + (val>1?"are":"is") + " " ) +
									me.getKey().toLowerCase();
							++cnt;
						}
					}
				}
			}
			
			String genericStatement = "It is typically best practice not to schedule automatic updates in environments that have established change control processes in place since automatic updates applies updates to TelneRex services on the associated clients. The majority of larger corporate environments manually initiate updates to the CommCell environment during approved maintenance windows on high priority production systems.";
			
			if (points == null)
			{
				points = genericStatement;
			}
			else
			{
				// The standard advice on automatic updates is always added after the generated
				// sentences, following ". " and a newline.
				points += ". \n" + genericStatement;
			}
			return points;
		}
		catch (Exception e) {
			logger.error("Error in query: "+ query,  e);
		}

		// On any error, only the standard advice is returned and any sentences built so far are
		// dropped.
		return "It is typically best practice not to schedule automatic updates in environments that have established change control processes in place since automatic updates applies updates to TelneRex services on the associated clients. The majority of larger corporate environments manually initiate updates to the CommCell environment during approved maintenance windows on high priority production systems.";
	}

	public int getCommUniId() {
		return commServUniqueId;
	}
	
	public int getCcGroupId() {
		return ccGroupId;
	}

	public void setCcGroupId(int ccGroupId) {
		// Changes the group sent by later requests. A positive value overrides the groupId
		// argument in frameReq.
		this.ccGroupId = ccGroupId;
	}

	public void setUseCSDB(Boolean useCSDB) {
		// Affects only requests built by frameReq. retrieve() and the other fixed queries always
		// use their own request types.
		this.useCSDB = useCSDB;
	}	


}
