/*
 * Builds the data behind a generated docx survey report. A constructor uses the module request
 * parameter to pick a template and an XML query description, and unmarshals that description into
 * the static document. The retrieve, table and chart methods then walk its query mappings and run
 * each one through the executor via buildReq. They turn the result rows into placeholder-to-text
 * maps, row lists or chart series. When the dataSource parameter is xml, table data comes from an
 * exported AsBuilt.xml file loaded once at construction instead of from queries.
 */
package telnerex.web.cloud.survey.docx;

import telnerex.msgs.web.ReportPlus.DataType;
import telnerex.web.cloud.metrics.CommCellDataOpReq;
import telnerex.web.cloud.metrics.CommCellSPOpReq;
import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.cloud.survey.DLOException;
import telnerex.web.cloud.survey.docx.xmlclasses.Charts;
import telnerex.web.cloud.survey.docx.xmlclasses.Mapping;
import telnerex.web.cloud.survey.docx.xmlclasses.ModuleMapping;
import telnerex.web.cloud.survey.docx.xmlclasses.Patterns;
import telnerex.web.cloud.survey.docx.xmlclasses.Placeholders;
import telnerex.web.cloud.survey.docx.xmlclasses.QueryMappings;
import telnerex.web.cloud.survey.docx.xmlclasses.QueryPlaceholders;
import telnerex.web.cloud.survey.docx.xmlclasses.ResultSet;
import telnerex.web.cloud.survey.docx.xmlclasses.Tables;
import telnerex.web.cloud.survey.docx.xmlclasses.XmlData;
import telnerex.web.cloud.survey.docx.xmlclasses.XmlDocument;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.LoginContext;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Unmarshaller;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RetrieveData {
	/**
	 * Token in a stored-procedure parameter string that buildReq swaps for commServUniqueId,
	 * passed as an Integer parameter.
	 */
	private static final String UNIQUE_ID_MONIKER = "$commUniId$";
	/**
	 * Stays null when the customer-name constructor is used, so every request that adds it carries
	 * that null.
	 */
	private Integer commServUniqueId;	//Id of entity for Cloud which its survey report to be generated
	private String customerName;
	/**
	 * Rebuilt on every retrieve call, so it only ever holds the latest run's values.
	 */
	private HashMap<String, String> map;
	private static Logger logger = LoggerFactory.getLogger(RetrieveData.class.getName());
	private Integer userId;

	//Name of the file of the template (docx) to be generated
	private String templateFileName;
	/**
	 * Static, so all instances share the description unmarshalled last; constructing another
	 * instance for a different module changes what earlier instances read.
	 */
	static XmlDocument document;
	private static final String PARAM_MODULE = "module";
	LoginContext loginContext = CVCoreUtil.lookup(LoginContext.class);
	
	/**
	 * Its hasRecords, iterator, first row and column names always reflect the last
	 * executeOperation call, so each method reads its rows before running the next request.
	 */
	private QueryExecutor executor = CVCoreUtil.lookup(QueryExecutorImpl.class);
	/**
	 * Picks the request types in buildReq; only the customer-name constructor sets it, and the int
	 * constructor leaves it false.
	 */
	private boolean useCSDB;
	/**
	 * Only tbltype_1 and tbltype_2 consult this flag; charts and retrieve always run queries.
	 */
	private boolean useXmlDataSource;
	private XmlData xmlDataSet;
	/**
	 * Records any failure to read or parse AsBuilt.xml; callers check it through
	 * isXmlFileNotFound.
	 */
	private boolean xmlFileNotFound = false;
	private static final String PARAM_DATASOURCE = "dataSource";

	/*
	@param: customerName name of the customer the report is generated for.
	*/ 
	public RetrieveData(String customerName) throws Exception {
		this.customerName = customerName;
		// The boolean result is ignored, so a failed read leaves templateFileName unset and the
		// static document as it was.
		readTemplateFileName();
		useCSDB = true;

		String datasource = LegacyRequestUtil.getParameter(PARAM_DATASOURCE, "");
		// Only the value xml, in any letter case, switches table data to the exported file.
		if (datasource.equalsIgnoreCase("xml") ){
			useXmlDataSource = true;
			loadXmlDataSet();
		}
	}
	/**
	 * Never reads the dataSource parameter and leaves useCSDB false, so buildReq builds metrics
	 * requests for this instance.
	 */
	public RetrieveData(int CommservUid) throws DLOException{
		this.commServUniqueId = CommservUid;
		readTemplateFileName();
	}

	/*	Read ModuleMapping.xml file to determine the file.xml and template (docx) file to be used
		for report generation.
	*/
	private boolean readTemplateFileName(){
		// Read as a classpath resource through getResourceAsStream, not from the file system.
		String moduleMappingFile = new String("/survey/templates/ModuleMapping.xml");
		String fileName = new String();
		
		try {		   
	    	JAXBContext context = JAXBContext.newInstance(ModuleMapping.class);
	    	Unmarshaller unmarshaller = context.createUnmarshaller();
	        ModuleMapping modmap =(ModuleMapping) unmarshaller.unmarshal(this.getClass().getResourceAsStream((moduleMappingFile)));
	        ArrayList<Mapping> filemap = (ArrayList<Mapping>) modmap.getMapping();
	        
	        // The module parameter selects the mapping by case-insensitive name; the loop breaks
	        // on the first match.
	        String modName = LegacyRequestUtil.getParameter(PARAM_MODULE, "");;
	        
	        // If no mapping matches, fileName stays empty and the second unmarshal is handed the
	        // bare templates directory path.
	        for(Mapping map:filemap){
	        	if (map.getModuleName().equalsIgnoreCase(modName)){
	        		fileName = map.getFileName();
	        		this.templateFileName = map.gettemplateFileName();
	        		break;
	        	}
	        }
	        logger.info("Module name from JS: " + modName + "\nFilename: " + fileName);
	        /* ModuleMapping.xml content finished. Now unmashalling file.xml */
	        context = JAXBContext.newInstance(XmlDocument.class);
		    unmarshaller = context.createUnmarshaller();
			// Overwrites the static document that every instance reads from.
			document = (XmlDocument) unmarshaller.unmarshal(this.getClass().getResourceAsStream(("/survey/templates/" + fileName)));
		} catch (JAXBException e) {
			// Only JAXB failures are caught here; returning false is the sole signal to the
			// caller.
			logger.error("Error in reading file.xml file: " + " /survey/templates/" + fileName, e);
			return false;
		}
		return true;

	}

	/*
	* Loads AsBuilt.xml file
	* */
	private void loadXmlDataSet() {
		// Assigned before the try, so a failed load leaves an empty XmlData in place rather than
		// null.
		xmlDataSet = new XmlData();
		String xmlFileName = "";
		try {

			CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
			String reportsDir = cvConfig.getReportsDir();

			// The file lives under the exported folder of the configured reports directory.
			xmlFileName = reportsDir + "/exported/AsBuilt.xml";
			logger.info("Loading data from " + xmlFileName);


			File xmlFile = new File(xmlFileName);
			InputStream xmlStream = new FileInputStream(xmlFile);

			JAXBContext context = JAXBContext.newInstance(XmlData.class);
			Unmarshaller unmarshaller = context.createUnmarshaller();
			xmlDataSet = (XmlData) unmarshaller.unmarshal(xmlStream);

		} catch (Exception e) {
			// Every failure, including a missing file, ends here; only the flag records it, and
			// the exception itself is not logged.
			logger.error("Error loading data from AsBuilt.xml: " + xmlFileName);
			xmlFileNotFound = true;
		}
	}

	public boolean isXmlFileNotFound() {
		return xmlFileNotFound;
	}

	/*
		Splits the target commcell credentials into username and password.
		The value starts with up to two digits giving the length of the username,
		followed by the username and then the password.
	*/ 
	public static String[] targetCSCreds(String value){
		// Example: "05alicesecret" reads digits "05", so count is 2 and no is 5, giving username
		// "alice" and password "secret". "3bobpw" stops at 'b', giving count 1 and username "bob".
		// A leading non-digit leaves num empty, and parseInt then throws NumberFormatException.
		String num = "";
		String[] cred = new String[2];
		int count = 0;
		int no = 0;
		// At most two digits are read, so the username length can run from 0 to 99.
		for(int i=0;i<2;i++){
			char c = value.charAt(i);
			if(!Character.isDigit(c)){
				break;
			}
			num = num + c;
			count++;
		}
		no = Integer.parseInt(num);
		// Throws StringIndexOutOfBoundsException when the value is shorter than count plus the
		// stated length.
		String username = value.substring(count, count + no);
		String pwd = value.substring(count+no, value.length());
		cred[0] = username;
		cred[1] = pwd;
		return cred;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getTemplateFileName() {
		return templateFileName;
	}


	/*
	* Checks for user permissions
	* @return Boolean
	* */
	public boolean checkAccessibility(){
		// Starts false and becomes true only through the capability flag or the nonzero Flag
		// column.
		boolean allowed = false;
		RowMap rs;
		userId = loginContext.getUserEntity().getUserId();

		try {

			OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_METRICSLOGGEDINUSERS_SURVEY_CAPABILITY);
			executor.executeOperation(req);
			
			// check query for access to Metrics report
			if(executor.hasRecords()){				
				rs = executor.getFirstRow();
				// A surveycapability of 1 grants access outright, whatever the user id is.
				if(rs.getInt("surveycapability")==1) {
					allowed = true;
				} else if(userId == null || userId == -1) {
					// Without a capability, a null or -1 user id is refused; other ids that are
					// zero or negative fall through and stay false.
					allowed = false;
				} else if(userId > 0 || rs.getInt("surveycapability")==1) {

					// For positive user ids, a second request filtered by commServUniqueId
					// decides: a Flag of 0 refuses, any other value allows, and no rows leaves the
					// result false.
					req = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMCELL_COUNT_FLAG);
					req.addParam("commUniId", commServUniqueId);
					executor.executeOperation(req);
					
					if(executor.hasRecords()){
						rs = executor.getFirstRow();
						if(rs.getInt("Flag")==0){
							allowed = false;				
						} else {
							allowed = true;
						}
					}
				}
	
			}
		} catch(Exception e) {
			// Any error in either query denies access rather than propagating.
			logger.error("Error in checking accessibility: ",e);
			return false;
		}
		
		return allowed;
	}

	/*
	* Applies the configured replacement patterns and optionally escapes XML special characters
	* @param String, List<Patterns>, boolean
	* @return String
	* */
	private String checkPattern (String in, List<Patterns> pattern, boolean enableBasicCheck) {
		// A null input comes back as null, untouched.
		if(in!=null) {
			if(pattern!=null) {	
				// Each pattern and replacement is a regular expression and a replacement string
				// for String.replaceAll. Literal backslash-n text in either is first turned into a
				// real newline. Patterns apply in list order, each one to the output of the one
				// before.
				for(Patterns p:pattern) {
					in = in.replaceAll(p.getPattern().replaceAll("\\\\n", "\n"), p.getReplacement().replaceAll("\\\\n", "\n"));
				}
			}
			
			// The ampersand is escaped first so the entities made by the later steps are not
			// escaped again; "a<b" becomes "a&lt;b", not "a&amp;lt;b".
			if(enableBasicCheck) {
				in = in.replaceAll("&",		"&amp;");
				in = in.replaceAll("<", 	"&lt;");
				in = in.replaceAll(">", 	"&gt;");
				in = in.replaceAll("'", 	"&apos;");
				in = in.replaceAll("\"", 	"&quot;");
			}
		}
		return in;
	}



	/**
	 * Subquery Execution 
	 * @param mappings
	 */
	private String subqueryexecution(QueryMappings mappings){
		
		// Recursively reduces a nested query mapping to one string. When subqueryinfo is set, each
		// placeholder's own mapping is resolved first and its text is added as innerResult to the
		// request built once before the loop. The result is the value of the last placeholder
		// processed, or null on a query error.
		OpReq req = null;
		Iterator<RowMap> it;
		Map<String, String> phvalues;
		RowMap rs;
		
		String str = null;

		req = buildReq(mappings);
		// When false, the loop ends after the first placeholder, so only that placeholder's value
		// is returned.
		boolean flag = mappings.getsubqueryinfo();
		for(Placeholders plhldr : mappings.placeholders) {
		
			phvalues = new HashMap<String, String>();
			if(flag) {
				str = subqueryexecution(plhldr.getQueryMapping());
				req.addParam("innerResult", str);
			}
		
			String name = plhldr.getName();
			
			if(name == null) {
				// An unnamed placeholder still collects its values under a fixed key so they can
				// be joined and returned.
				name = "tempname";
			}
			
			
			try {
				executor.executeOperation(req);
				
				if(executor.hasRecords()) {
					
					it = executor.iterator();
					while(it.hasNext()){
						rs = it.next();
						
						// Values from all rows are joined in row order with XML escaping on; for
						// example, rows "A", "B" and "C" give "A, B, C".
						if(phvalues.containsKey(name))
							phvalues.put(name, phvalues.get(name) + ", " + checkPattern(rs.getString(plhldr.getValue()), plhldr.pattern, true));
						else 
							phvalues.put(name, checkPattern(rs.getString(plhldr.getValue()), plhldr.pattern, true));
					}
				}
				
				// Null when the query returned no rows.
				str = phvalues.get(name);
			} catch (Exception e) {
				logger.error("Error in query: " + req, e);
				// A failed query aborts the whole mapping, and the caller passes the null on as
				// its own innerResult.
				return null;
			}
			
			if(!flag)
				break;
		}
		
		return str;
		
	}
	
	/*
	* Traverse through file.xml and execute queries and generate data for .docx file
	* @return HashMap<String, String>
	* */
	public HashMap<String,String> retrieve(){
	
		// Each call starts a new map; ReportDate is the current time formatted as full month name,
		// two-digit day and four-digit year.
		map = new HashMap<String, String>();
		
		Calendar ca1 = Calendar.getInstance();
		Date d = new Date(ca1.getTimeInMillis());
		
		map.put("ReportDate",new SimpleDateFormat("MMMM dd, yyyy").format(d));

		OpReq req = null;
		Iterator<RowMap> it;
		Map<String, String> phvalues;
		RowMap rs;	
		
		try {
			// Needs a constructor to have loaded the static document first.
			for (QueryMappings mappings : document.queryMap) {
				String str = null;
				// In the plain mode, one request fills every placeholder of the mapping from the
				// same rows. In the subquery mode, the request runs once per placeholder after
				// that placeholder's inner result is added.
				boolean flag = mappings.getsubqueryinfo();
				
				req = buildReq(mappings);
				
				for(Placeholders plhldr : mappings.placeholders) {
				
					phvalues = new HashMap<String, String>();
					if(flag) {
						str = subqueryexecution(plhldr.getQueryMapping());
						req.addParam("innerResult", str);
					}

					try {

						executor.executeOperation(req);
						
						it = executor.iterator();
						
						// Each row adds to every placeholder, so each placeholder ends up holding
						// its column's values from all rows, joined with ", ".
						if(!flag){
							while(it.hasNext()){
								rs =(RowMap) it.next();					
								for(Placeholders ph : mappings.placeholders){
							
									if(phvalues.containsKey(ph.getName()))					
										phvalues.put(ph.getName(), phvalues.get(ph.getName()) + ", " + checkPattern(rs.getString(ph.getValue()), ph.pattern, true));
									else 
										phvalues.put(ph.getName(), checkPattern(rs.getString(ph.getValue()), ph.pattern, true));
								}
							}
						
							// A placeholder with no rows is stored as null. One whose value column
							// is CustomerName also replaces the customerName field.
							for(Placeholders ph : mappings.placeholders){
								map.put(ph.getName(), phvalues.get(ph.getName()));
								if(ph.getValue().equalsIgnoreCase("CustomerName")){
									customerName = phvalues.get(ph.getName());
								}
							}
						} else {
							while(it.hasNext()) {
								rs = (RowMap) it.next();
								if(phvalues.containsKey(plhldr.getName()))					
									phvalues.put(plhldr.getName(), phvalues.get(plhldr.getName()) + ", " + checkPattern(rs.getString(plhldr.getValue()), plhldr.pattern, true));
								else 
									phvalues.put(plhldr.getName(), checkPattern(rs.getString(plhldr.getValue()), plhldr.pattern, true));
									
							}
							// In the subquery mode, only the current placeholder is written.
							map.put(plhldr.getName(), phvalues.get(plhldr.getName()));
						}
						
					} catch (Exception e) {
						// A failed query writes the "(No details found on name)" text for every
						// placeholder in the mapping, including any filled by earlier subquery
						// passes.
						logger.error("Error in query: " + req, e);
						for(Placeholders ph : mappings.placeholders){
							map.put(ph.getName(), "(No details found on " + ph.getName()+ ")");
						}
					
					}
					// The single plain-mode pass already filled every placeholder, so the loop
					// stops here.
					if(!flag)
						break;
				}
			}
		} catch (Exception e) {
			// An error outside the per-query handling stops the remaining mappings; the map
			// returns whatever was filled so far.
			logger.error("Error in mapping values...", e);
		}
		
		if(map == null){
			logger.error("map values null");
		}
		return map;
	}

	/*
	* Traverse through file.xml file and gets tables data
	* @return List<Tables>
	* */
	public List<Tables> getTblList(){
		// Reads from the static document, so it reflects whichever instance loaded it last.
		return document.gettables();
	}

	/*
	* For use in tables where type = 1. Query to value mapping is 1-1 for this type of tables
	* @return ArrayList<HashMap<String, String>>
	* */
	public ArrayList<HashMap<String, String>> tbltype_1(Tables tbl){

		// With one query mapping, each result row becomes one output row. With several mappings,
		// rows from all queries are merged by the table's common key. An optional aggregate row
		// goes last.
		ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
		List<QueryMappings> querymapping = tbl.getquerymapping();
		OpReq req = null;
		Iterator<RowMap> it;
		RowMap rs;
		HashMap<String, String> aggRow = null;
		String getColValue = null;
		
		// Seeds the aggregate row with its configured label cell, for example a name column
		// holding "Total".
		if(tbl.getAggregateRow() != null){
			aggRow = new HashMap<String, String>();
			aggRow.put(tbl.getAggregateRow().getName(), tbl.getAggregateRow().getValue());
		}

		if(querymapping.size() == 1){
			try {
				HashMap<String, String> hm = null;
				List<RowMap> rowMapList = new ArrayList<>();
				// With the XML source, rows come from the AsBuilt.xml result set whose param id
				// matches the mapping's paramString, so no query runs.
				if(useXmlDataSource){
					rowMapList = getResultSetFromXML(querymapping);
					it = rowMapList.iterator();
				}
				else {
					req = buildReq(querymapping.get(0));
					executor.executeOperation(req);
					it = executor.iterator();
				}

				List<Placeholders> placeholders = querymapping.get(0).placeholders;
				while(it.hasNext()){
					rs =(RowMap) it.next();
					hm = new HashMap<String, String>();
					for(Placeholders p:placeholders){
						Float val = new Float(0);
						if(p.getConditions() == null){
							getColValue = checkPattern(rs.getString(p.getValue()), p.pattern, false);
						}
						else{
							// Each condition takes the row's value in the condition's name column,
							// uses it as a regex, and removes it from the condition's value. If
							// that changes the text, the condition's pattern is used instead of
							// the placeholder's. Example: a condition value "Yes|Enabled" with row
							// value "Yes" yields "|Enabled", so the nested pattern applies. Each
							// condition overwrites the cell, so the last one decides.
							for(Placeholders nested : p.getConditions()){
								String str = nested.getValue().replaceAll(rs.getString(nested.getName()), "");
								if(!str.equals(nested.getValue())){
									getColValue = checkPattern(rs.getString(p.getValue()), nested.pattern, false);
								}
								else{
									getColValue = checkPattern(rs.getString(p.getValue()), p.pattern, false);
								}
							}
						}
						hm.put(p.getName(), getColValue);
						// Placeholders marked for aggregation add numeric-looking cells to a
						// running total stored as text in aggRow.
						if(p.getAggFunctionality()!=null){
							if(aggRow.containsKey(p.getName())){
								val   = Float.parseFloat(aggRow.get(p.getName()));	
							}
							// Accepts optional spaces, an optional minus, digits, an optional
							// decimal part, then letters, spaces or %, such as " 12.5 GB" or
							// "40%". The extraction keeps at most three decimals: "1.23456 GB"
							// yields 1.234.
							if(getColValue.matches("(\\s)*([-]?[0-9]+[.]?[0-9]*)([\\sA-Za-z%]*)"))
								val = val + Float.parseFloat(getColValue.replaceAll("(\\s)*([-]?[0-9]+[.]?[0-9]?[0-9]?[0-9]?)([0-9\\sA-Za-z%]*)", "$2"));
							// Cuts the total's text to two decimals: 13.734 becomes "13.73".
							// Totals with fewer decimals, such as 13.5, do not match and stay as
							// Float.toString gives them.
							aggRow.put(p.getName(), val.toString().replaceAll("([-]?[0-9]+[.]?[0-9]{2})([0-9\\sA-Za-z]*)", "$1"));
						}
					}
					data.add(hm);
				}
				
				// A null hm means no rows, so the table gets one row of "-" cells and no aggregate
				// row.
				if(hm==null){
					hm = new HashMap<String, String>();
					for(Placeholders p:placeholders){
						hm.put(p.getName(), "-");
					}
					data.add(hm);
				}
				else if(tbl.getAggregateRow() != null){
					// Columns without aggregation show "-" in the total row.
					for(Placeholders p:placeholders){
						if(!aggRow.containsKey(p.getName())){
							aggRow.put(p.getName(), "-");
						}
					}
					data.add(aggRow);
				}
			} catch (Exception e) {
				logger.error("Error in table with query: " + querymapping.get(0).query, e);
			}

		}
		else {
			// Each query contributes its own columns; the common key column's value, after its
			// pattern, says which output row a cell belongs to.
			Placeholders commonKey = tbl.getcommonkey();
			List<Placeholders> placeholders = null;
			Set<String> set = new LinkedHashSet<String>();
			HashMap<String, HashMap<String, String>> hm = new HashMap<String, HashMap<String, String>>();
			HashMap<String, String> subhm = null;
			ArrayList<String> placeholdersList = new ArrayList<String>();

			for(QueryMappings qm: querymapping) {
			
				placeholders = qm.placeholders;
				try {
					// Holds one key-to-value map per placeholder, in placeholder order, so index i
					// always pairs with placeholders.get(i).
					Vector<HashMap<String, String>> v = new Vector<HashMap<String, String>>(1);
					req = buildReq(qm);
					
					for(int i=0;i<placeholders.size();i++){
						Placeholders ph = placeholders.get(i);
						subhm = new HashMap<String, String>();
						v.add(subhm);
						placeholdersList.add(ph.getName());
						hm.put(ph.getName(), subhm);
					}
					// buildReq returns null when the mapping has neither a query name nor a
					// procedure; such columns stay empty and render as "-".
					if(req != null) {
						executor.executeOperation(req);		
						
						it = executor.iterator();
						while(it.hasNext()){
							
							rs =(RowMap) it.next();
							String commonname = checkPattern(rs.getString(commonKey.getValue()), commonKey.pattern, false);
							for(int i=0;i<placeholders.size();i++){
								Float val = new Float(0);
								Placeholders ph = placeholders.get(i);
								if(ph.getConditions() == null){
									getColValue = checkPattern(rs.getString(ph.getValue()), ph.pattern, false);
								}
								else {
									for(Placeholders nested : ph.getConditions()){
										String str = nested.getValue().replaceAll(rs.getString(nested.getName()), "");
										if(!str.equals(nested.getValue())){
											getColValue = checkPattern(rs.getString(ph.getValue()), nested.pattern, false);
										}
										else{
											getColValue = checkPattern(rs.getString(ph.getValue()), ph.pattern, false);
										}
									}
								}
								// A later row with the same common key overwrites the earlier
								// value for that column.
								v.get(i).put(commonname, getColValue);
								if(ph.getAggFunctionality()!=null){
									if(aggRow.containsKey(ph.getName())){
										val   = Float.parseFloat(aggRow.get(ph.getName()));									
									}	
									// Unlike the single-query branch, this pattern allows no minus
									// sign or %, so those values are not summed.
									if(getColValue.matches("(\\s)*([0-9]+[.]?[0-9]*)([\\sA-Za-z]*)")){
										val = val + Float.parseFloat(getColValue.replaceAll("(\\s)*([0-9]+[.]?[0-9]*)([\\sA-Za-z]*)", "$2"));
									}
									
									// Rounds to two decimals: 13.736 times 100 is 1373.6, which
									// rounds to 1374 and gives 13.74.
									val = (float)(Math.round(val.floatValue()*100.0)/100.0);
									aggRow.put(ph.getName(), val.toString().replaceAll("([0-9]+[.]?[0-9]{2})([0-9\\sA-Za-z]*)", "$1"));
								}
							}
							// The LinkedHashSet keeps keys in first-seen order across all queries,
							// and that order becomes the row order.
							set.add(commonname);
						}
						for(int i=0;i<placeholders.size();i++){
							Placeholders ph = placeholders.get(i);
							hm.put(ph.getName(), v.get(i));
							
							if(aggRow != null && !aggRow.containsKey(ph.getName())){
								aggRow.put(ph.getName(), "-");	
							}
						}
					} 
				} catch (Exception e) {
					logger.error("Error in table with query: " + qm.query, e);
				}
			}
			// Each key yields one row: the common key cell (if the key has a name) plus every
			// collected column, with "-" where that column's query had no row for the key.
			Iterator<String> i = set.iterator();

			while(i.hasNext()){
				String str = i.next();
				subhm = new HashMap<String, String>();
				if(commonKey.getName()!=null)
					subhm.put(commonKey.getName(), str);
				for(String p:placeholdersList){
					subhm.put(p, hm.get(p).containsKey(str)?hm.get(p).get(str):"-");
				}
				data.add(subhm);
			}
			data.add(aggRow);
		}
		return data;
	}

	/*
	* To get the properties of table fields like possibility of new line character, addition of symbols(tick mark and cross mark)
	* @return HashMap<String, Object>
	* */
	public HashMap<String, Object> getPlaceholderProperties(Tables tbl){
		// Gathers column rendering flags across all of the table's query mappings. Each key is
		// added only when it has entries, so callers must treat a missing key as none.
		HashMap<String, Object> propertiesList = new HashMap<String, Object>();
		ArrayList<String> newLinePlaceholderlist_ = new ArrayList<String>();
		HashMap<String, String> addSymbolsPlaceholdersList = new HashMap<String, String>();
		ArrayList<String> rowSpanEnabledCols = new ArrayList<String>();
		for(QueryMappings qm: tbl.getquerymapping()) {
			for (Placeholders p : qm.placeholders) {
					if (p.getnextline()) {
						newLinePlaceholderlist_.add(p.getName());
					}
					if (p.getSymbolChar() != null) // contains char value of symbols : tick and cross marks
						addSymbolsPlaceholdersList.put(p.getName(), p.getSymbolChar());
					if (p.isRowSpanEnabled()) rowSpanEnabledCols.add(p.getName());
			}
		}

		if(newLinePlaceholderlist_.size() > 0)
			propertiesList.put("NewLineProp", newLinePlaceholderlist_);
		if(addSymbolsPlaceholdersList.size() > 0)
			propertiesList.put("AddSymbolProp", addSymbolsPlaceholdersList);
		if(rowSpanEnabledCols.size() > 0) propertiesList.put("RowSpanEnabledCols",rowSpanEnabledCols);
		return propertiesList;
	}

	/*
	* For use in tables where type = 2. Query to value mapping is 1-M for this type of tables
	* @return LinkedHashMap<String, ArrayList<HashMap<String, String>>>
	* */
	public LinkedHashMap<String, ArrayList<HashMap<String, String>>> tbltype_2(Tables tbl){

		// Groups the rows of a single-query table by the caption column's value, in first-seen
		// order: caption text to list of row maps. Tables with more than one mapping get an empty
		// map.
		LinkedHashMap<String, ArrayList<HashMap<String, String>>> data = new LinkedHashMap<String, ArrayList<HashMap<String, String>>>();
		ArrayList<HashMap<String, String>> data_hm = new ArrayList<HashMap<String, String>>();
		List<QueryMappings> querymapping = tbl.getquerymapping();
		OpReq req = null;
		Iterator<RowMap> it;
		RowMap rs;
		HashMap<String, String> hm = null;
		ArrayList<String> caption = new ArrayList<String>();

		if(querymapping.size() == 1){
			try {
				List<RowMap> rowMapList = new ArrayList<>();

				if(useXmlDataSource){
					rowMapList = getResultSetFromXML(querymapping);
					it = rowMapList.iterator();
				}
				else {
					req = buildReq(querymapping.get(0));
					executor.executeOperation(req);
					it = executor.iterator();
				}
				List<Placeholders> placeholders = querymapping.get(0).placeholders;
				
				while(it.hasNext()){
					rs =(RowMap) it.next();
					hm = new HashMap<String, String>();
					// The caption list keeps first-seen order; indexOf then returns the same text,
					// which serves as the map key.
					if(!caption.contains(rs.getString(tbl.getcaption().getValue())))
						caption.add(rs.getString(tbl.getcaption().getValue()));
					
					int index = caption.indexOf(rs.getString(tbl.getcaption().getValue()));
					if(data.containsKey(caption.get(index))){
						data_hm = data.get(caption.get(index));
					}
					else{
						data_hm = new ArrayList<HashMap<String, String>>();
					}
					
					for(Placeholders p:placeholders){
						if(p.getConditions() == null){
							hm.put(p.getName(), checkPattern(rs.getString(p.getValue()), p.pattern, false));
						} else {
							// Uses the same condition rule as tbltype_1, so the last condition
							// decides the cell.
							for(Placeholders nested : p.getConditions()){
								String str = nested.getValue().replaceAll(rs.getString(nested.getName()), "");
								if(!str.equals(nested.getValue())){
									hm.put(p.getName(), checkPattern(rs.getString(p.getValue()), nested.pattern, false));
								}
								else{
									hm.put(p.getName(), checkPattern(rs.getString(p.getValue()), p.pattern, false));
								}
							}
						}
						
					}
					data_hm.add(hm);
					// Putting an existing key again keeps its original position in the
					// LinkedHashMap.
					data.put(caption.get(index), data_hm);
				}
			} catch (Exception e) {
				logger.error("Error in table type 2.", e);
			}

		}
		return data;
	}

	/*
	* Reads the rows of the result set in AsBuilt.xml whose parameter id matches the query
	* @return List<RowMap>
	* */
	private List<RowMap> getResultSetFromXML(List<QueryMappings> querymapping) {
		// Matches each result set's param id, as text, against the first mapping's paramString; if
		// none matches, rs stays a new empty ResultSet.
		List<RowMap> rowMapList = new ArrayList<>();
		ResultSet rs = new ResultSet();
		List<ResultSet> resultsets = xmlDataSet.getResultSets();
		for(ResultSet resultset: resultsets){
			if(resultset != null && resultset.getParamId().toString().equals(querymapping.get(0).paramString)){
				rs = resultset;
				break;
			}
		}
		// Headers and cells are keyed by 1-based column position, and each row becomes a map from
		// header name to cell text.
		Map<Integer, String> headerMap = rs.getHeadersMap();
		List<Map<Integer,String>> rmList = rs.getRowList().getRowMapList();

		Map<String, Object> rm;
		if(rmList!=null){
					for(Map<Integer, String> rowMap: rmList) {
						rm = new HashMap<>();
						if(rowMap!=null){
							// Reads keys 1 through size, so a row's cells must be numbered
							// contiguously from 1 to be fully copied.
							for (int i = 0; i < rowMap.size(); i++) {
								rm.put(headerMap.get(i + 1), rowMap.get(i + 1));
							}
						}
						rowMapList.add(new RowMap(rm));
					}
		}
		return rowMapList;
	}

	/*
	* Traverse through file.xml file and gets charts data
	* @return List<Charts>
	* */
	public List<Charts> getChartList(){
		return document.getChartsList();
	}

	/*
	* Bar chart data is mapped
	* @return ArrayList<Object>
	* */
	public ArrayList<Object> barChart(Charts chart){

		// Returns one of three shapes. With no legend, it holds one category-to-value map. With a
		// legend query, it holds a list of series maps plus the legend labels from that second
		// query. With a legend column, it holds series grouped by that column's value plus the
		// legend names.
		ArrayList<Object> list = new ArrayList<Object>();
		ArrayList<LinkedHashMap<String, String>> al = new ArrayList<LinkedHashMap<String,String>>();;
		LinkedHashMap<String, String> hm = null;
		Iterator<RowMap> it;
		RowMap rs;

		try {
			Placeholders legend = chart.getlegend();
			QueryMappings qm = chart.getQueryMapping();
			ArrayList<Placeholders> p = (ArrayList<Placeholders>) qm.placeholders;
			OpReq req = buildReq(qm);
			
			executor.executeOperation(req);
			
			it = executor.iterator();
		
			if(legend==null){
				hm = new LinkedHashMap<String, String>();
				// The first placeholder is the category label and the second is the value.
				if(p.size()!=2)
					throw new Exception("Bar chart can have only two placeholders.");
									
				while(it.hasNext()){
					rs =(RowMap) it.next();
					hm.put(checkPattern(rs.getString(p.get(0).getValue()), p.get(0).pattern, false), checkPattern(rs.getString(p.get(1).getValue()), p.get(1).pattern, false));
				}
				list.add(hm);
			}
			else if(legend.getQueryMapping()!=null){
				String common = null;
				if(p.size()!=2)
					throw new Exception("Bar chart can have only two placeholders.");
								
				while(it.hasNext()){
					rs =(RowMap) it.next();
					// A new series starts each time the first row's category comes round again;
					// categories A, B, A, B give two series, {A, B} and {A, B}.
					if(common == null){
						common = rs.getString(p.get(0).getValue());
						hm = new LinkedHashMap<String, String>();
					}
					else if(common.equals(rs.getString(p.get(0).getValue()))){	
						al.add(hm);
						hm = new LinkedHashMap<String, String>();
					}
					hm.put(checkPattern(rs.getString(p.get(0).getValue()), p.get(0).pattern, false), checkPattern(rs.getString(p.get(1).getValue()), p.get(1).pattern, false));
				}
				al.add(hm);
				
				qm = legend.getQueryMapping();
				// Legend labels come from the first placeholder column of the legend query, in row
				// order, and should line up with the series.
				Placeholders placehldr = qm.placeholders.get(0);
				ArrayList<String> str = new ArrayList<String>();
				req = buildReq(qm);
				executor.executeOperation(req);
				
				it = executor.iterator();
			
				while(it.hasNext()){
					rs =(RowMap) it.next();
					str.add(rs.getString(placehldr.getValue()));
				}
				list.add(al);
				list.add(str);
			}else{
				if(p.size()!=2)
					throw new Exception("Bar chart can have only two placeholders.");
				
				ArrayList<String> strlist = new ArrayList<String>();
				
				while(it.hasNext()){
					rs =(RowMap) it.next();
					// Legend values get first-seen indexes; a new index equals al.size(), so its
					// series is appended at the end.
					if(!strlist.contains(rs.getString(legend.getValue()))){
						strlist.add(rs.getString(legend.getValue()));
					}
					
					int index = strlist.indexOf(rs.getString(legend.getValue()));
					
					if(index>=al.size())
						hm = new LinkedHashMap<String, String>();
					else
						hm = al.get(index);
					
					hm.put(checkPattern(rs.getString(p.get(0).getValue()), p.get(0).pattern, false), checkPattern(rs.getString(p.get(1).getValue()), p.get(1).pattern, false));
					if(index>=al.size()){
						al.add(index, hm);
					}
				}
				
				list.add(al);
				list.add(strlist);
				
			}
		} catch (Exception e) {
			// Any failure, including a wrong placeholder count, returns null instead of a partial
			// list.
			logger.error("Error in bar chart data retrieval...", e);
			return null;
		}

		return list;
	}

	/*
	* Pie chart data is mapped
	* @return HashMap<String, String>
	* */
	public HashMap<String, String> pieChart(Charts chart){

		// Maps category to value in a HashMap, so slice order does not follow row order, and a
		// repeated category keeps its last value.
		HashMap<String, String> hm = null;
		Iterator<RowMap> it;
		RowMap rs;

		try {
			QueryMappings qm = chart.getQueryMapping();
			ArrayList<Placeholders> p = (ArrayList<Placeholders>) qm.placeholders;
			OpReq req = buildReq(qm);
		
			executor.executeOperation(req);
			
			it = executor.iterator();
			
			// The placeholder count is checked only after the query has already run.
			if(p.size()!=2)
				throw new Exception("Pie chart can have only two placeholders.");
			hm = new HashMap<String, String>();
			while(it.hasNext()){
				rs =(RowMap) it.next();
				hm.put(checkPattern(rs.getString(p.get(0).getValue()), p.get(0).pattern, false), checkPattern(rs.getString(p.get(1).getValue()), p.get(1).pattern, false));
			}
		} catch (Exception e) {
			logger.error("Error in pie chart data retrieval...", e);
			return null;
		}
		return hm;

	}
	
	
	/**
	 * Returns a table whose first entry is the column names and whose later entries are each row's
	 * values in that same column order. A failed query leaves whatever was collected so far.
	 * buildReq runs outside the try, so its errors reach the caller.
	 */
	public ArrayList<ArrayList<String>> retrieveAdditionalChartData(QueryMappings qm){
		
		ArrayList<ArrayList<String>> data = new ArrayList<ArrayList<String>>();
		OpReq req = buildReq(qm);

		
		try {
			executor.executeOperation(req);
			ArrayList<String> colNames = (ArrayList<String>) executor.getColumnNames();
			System.out.println("colNames: " + colNames);
			Iterator<RowMap> it = executor.iterator();

			data.add(colNames);

			/*get values from RowMap*/
			while(it.hasNext()) {
				ArrayList<String> dataRow = new ArrayList<>();
				RowMap rowMap = it.next();
				for(String colName : colNames) {
					dataRow.add(rowMap.getString(colName));
				}
				data.add(dataRow);
			}
		}
		catch(Exception e) {
			logger.error("Error in executing procedure: " + e);
		}
			
		return data;
	}
	
	/**
	 * Build the necessary operation request based on query.
	 * @param qm
	 * @return the request, or null when the mapping has neither a query name nor a stored procedure
	 */
	private OpReq buildReq(QueryMappings qm) {
		// A query name takes precedence; the procedure fields are read only when queryName is
		// null.
		OpReq req = null;
		String queryName = qm.queryName;
		if (queryName == null) {
			if (qm.spName != null) {
				String spName = qm.spName;
				// useCSDB picks which of the two procedure request types is built.
				if (useCSDB) {
					req = new CommCellSPOpReq(spName);
				} else {
					req = new MetricsSPOpReq(spName);
				}
				
				String paramString = qm.paramString;
				if (paramString != null) {
					// Splits on commas and trims each entry; "NULL, $commUniId$, 30, Full" adds a
					// null, the Integer commServUniqueId, the untyped text "30" and the String
					// "Full".
					String[] params = paramString.split(",");
					for (String param : params) {
						param = param.trim();
						if (param.equalsIgnoreCase("NULL"))
							req.addNull();
						else if(param.equalsIgnoreCase(UNIQUE_ID_MONIKER))
							req.addParam(DataType.Integer, commServUniqueId);
						else if (NumberUtils.isNumber(param)) {
							// Numeric text is still passed as a string, with a null DataType that
							// leaves the typing to the request.
							req.addParam((DataType) null, param);
						} else 
							req.addParam(DataType.String, param);
					}
				}
			}
		} else {
		
			if (useCSDB) {
				// valueOf throws IllegalArgumentException for a name that is not a
				// DataStatementOperation constant, and the callers' catch blocks log it.
				req = new CommCellDataOpReq(DataStatementOperation.valueOf(queryName));
			} else {
				req = new MetricsDataOpReq(DataStatementOperation.valueOf(queryName));
			}
			
			if (qm.getQueryPlhldr() != null) {
				// Only placeholders whose value is commservuniqueid, in any letter case, add a
				// parameter; all others are ignored.
				for (QueryPlaceholders q : qm.getQueryPlhldr()) {
					if (q.getValue().equalsIgnoreCase("commservuniqueid"))
						req.addParam("commUniId", commServUniqueId);
				}
			}
		}
		return req;
	}
	 

}
