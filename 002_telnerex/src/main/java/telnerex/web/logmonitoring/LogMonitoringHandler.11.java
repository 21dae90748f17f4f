/*
 * Turns a space-separated graph query into a JSON graph description, and answers a POST request by
 * running an event query against Solr. getGraphInfo reads the tokens after a leading "graphType"
 * keyword and takes one of the PIE/BAR, TIMECHART, DONUT or COMPARE paths. Each path checks the
 * syntax, throws an Exception whose message describes the problem, and fills a JsonObject. The
 * event handler takes its time range from the request and its cloud, policy and client filters
 * from session attributes set elsewhere, then sends the service's result unchanged as JSON.
 */
package telnerex.web.logmonitoring;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import jakarta.servlet.http.HttpSession;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Request handler whose getGraphInfo is static and holds no state, while the event endpoint uses
 * the instance's lmService and the current session.
 */
@MultiRequestHandler
public class LogMonitoringHandler extends DefaultHandler {

	private static Logger logger = LoggerFactory.getLogger(LogMonitoringHandler.class);

	/**
	 * One service object per handler instance, used only by retrieveEventCountFromSOLR.
	 */
	private LogMonitoringServiceImpl lmService = new LogMonitoringServiceImpl();
	
	/**
	 * Returns a JsonObject that always ends with graphType and graphField; the other keys depend
	 * on the chart branch, and any syntax error is thrown as an Exception.
	 */
	public static JsonObject  getGraphInfo(String graphInfo) throws Exception {
		/* split the graph info into parts and build the graph description from them.*/
		graphInfo = replaceDisplayNameWithSolrName(graphInfo.replaceAll("( )+", " "));
		JsonObject gInfo = new JsonObject();
		// These defaults are the whole result when the query is blank or does not start with
		// "graphType": a time chart on eventTime.
		int gType= GraphType.TIME_CHART.getEnumValue();
		String gField="eventTime";
		String currentToken="";
	    String op="";
	    String groupingField = "";
	    String statsField="";
	    
		if (!graphInfo.trim().isEmpty()) {
			graphInfo = graphInfo.trim().replaceAll("\\s+", " ");
			// The regex matches one literal backslash, so every backslash is dropped before
			// tokenizing.
			graphInfo = graphInfo.replaceAll("\\\\", "");
			StringTokenizer tokens = new StringTokenizer(graphInfo, " ");
			if (tokens.hasMoreTokens()) {
				  currentToken = tokens.nextToken();				  
				  // A query consisting of "graphType" alone leaves the defaults, because no second
				  // token is read.
				  if (currentToken.equalsIgnoreCase("graphType") && tokens.hasMoreTokens()){
				    currentToken = tokens.nextToken();
				    if(currentToken.equalsIgnoreCase("PIE") || currentToken.equalsIgnoreCase("BAR")){
					      gType= GraphType.PIE_CHART.getEnumValue();
					      if(currentToken.equalsIgnoreCase("BAR"))
					    	  gType= GraphType.BAR.getEnumValue();
					      if(tokens.hasMoreTokens()){
					        // For "graphType pie level" the graph field becomes "level"; any
					        // further token switches to the stats form parsed by
					        // getStatsInfoInGraphInfo.
					        gField = tokens.nextToken();
					        if(tokens.hasMoreTokens()) {
					        	currentToken = gField;
					        	gInfo = getStatsInfoInGraphInfo(currentToken, tokens, gType);
					        	gInfo.add("isStatsGraph", new JsonPrimitive(true));
					        	// The graph field is then taken from the returned object, so that
					        	// object must contain groupingField.
					        	gField = gInfo.get("groupingField").getAsString();	//set gField as groupingfield
					        }
					      }
					      else{
					        throw new Exception("Specify a field to create a PIE chart on");
					      }
				    }
				    else if(currentToken.equalsIgnoreCase("TIMECHART")){
				    	gType= GraphType.TIME_CHART.getEnumValue();
				    	if(tokens.hasMoreTokens()){
				    		gType= GraphType.STAGGERED_LINE_CHART.getEnumValue(); //Changing the type to STAGGERED LINE CHART for TIMECHART
				    		currentToken =  tokens.nextToken();

				    		/*
				    		 * If current sub-token does not start with any of the supported operations then the graph is invalid, otherwise it may be valid
				    		 * and the further checks for validity of graph continue
				    		 */
				    		if(!(currentToken.startsWith("count") || currentToken.startsWith("min"
				    				) || currentToken.startsWith("max") || currentToken.startsWith("avg")
				    				|| currentToken.startsWith("sum") )){
				    			throw new Exception(currentToken + " is a invalid operation");

				    		}
				    		// These two flags choose among three layouts: op(field) in one token,
				    		// "op(field" spread over several tokens, or op followed by a separate
				    		// "(field)" token.
				    		boolean operationBegin = currentToken.trim().indexOf("(") >= 0;
				    		boolean operationEnd = currentToken.trim().endsWith(")");

				    		if((currentToken.toLowerCase().startsWith("avg")|| currentToken.toLowerCase().startsWith("min")
				    				|| currentToken.toLowerCase().startsWith("max") || currentToken.toLowerCase().startsWith("sum") || currentToken.toLowerCase().startsWith("count"))){

				    			// For "avg(size)" the op is "avg" and the stats field is "size".
				    			if(operationBegin && operationEnd) { 	//Operation and stats field are in a single token
				    				op = currentToken.substring(0, currentToken.indexOf("("));
				    				statsField = currentToken.substring(currentToken.indexOf("(")+1, currentToken.lastIndexOf(")"));
				    				statsField = statsField.trim();
				    			}
				    			/*
				    			 * If current token has got an opening brace but no closing one then take all the tokens till you see an end brace.
				    			 */
				    			else if(operationBegin) {
				    				op = currentToken.substring(0, currentToken.indexOf("("));
				    				statsField = currentToken.substring(currentToken.indexOf("(")+1);
				    				statsField = statsField.trim();

				    				//stats field is spread over several tokens, collect them up to the closing brace
				    				if(tokens.hasMoreTokens()){
				    					currentToken = tokens.nextToken();
				    					statsField += currentToken;
				    					while(!currentToken.trim().endsWith(")")){

				    						if(!(tokens.hasMoreTokens())) {
				    							throw new Exception("Syntax is not valid!");

				    						}
				    						currentToken =tokens.nextToken().trim();	
				    						statsField+=currentToken;
				    					}
				    					statsField = statsField.substring(0, statsField.lastIndexOf(")"));
				    				}
				    			}
				    			/*
				    			 *If current token has not got a starting brace then take a look at next token and check if stats operation is being used.
				    			 */
				    			else{
				    				// For "avg (size)" the next token "(size)" yields op "avg" and
				    				// field "size"; for "count by client" the next token is "by",
				    				// so op and field stay empty and "by" is already current.
				    				if(tokens.hasMoreTokens()){
				    					String prevToken = currentToken;
				    					currentToken = tokens.nextToken();

				    					operationBegin = currentToken.trim().indexOf("(") >= 0;
				    					if(operationBegin){
				    						op = prevToken;
				    						statsField = currentToken.trim().substring(currentToken.lastIndexOf("(")+1);
				    						while(!currentToken.trim().endsWith(")")){

				    							if(!(tokens.hasMoreTokens())) {
				    								throw new Exception("Syntax is not valid! Missing )");

				    							}
				    							currentToken =tokens.nextToken().trim();	
				    							statsField+=currentToken;
				    						}
				    						statsField = statsField.substring(0, statsField.lastIndexOf(")"));
				    					}
				    				}
				    			}
				    		}


				    	}

				    	/*
				    	 * Raise exception if operation exist and field is missing
				    	 */
				    	if(!op.equals("") && statsField.trim().isEmpty()) {
				    		throw new Exception("Missing stats field!");
				    	}


				    	if(!tokens.hasMoreTokens()) {
				    		throw new Exception("Incorrect Syntax:'by' keyword is missing.");
				    	}
				    	//Move to the next token only when an operation or stats field was given
				    	if(!(op.equals("") && statsField.trim().isEmpty()))
				    		currentToken = tokens.nextToken();
				    	if(!currentToken.equalsIgnoreCase("BY")){
				    		throw new Exception("Incorrect Syntax:'by' keyword is missing.");		
				    	}
				    	if(!tokens.hasMoreTokens()){
				    		throw new Exception("Specify a field to perform "+ op +"  operation");
				    	}
				    	// Exactly one grouping field must follow "by"; any extra token is named in
				    	// the thrown message.
				    	groupingField = tokens.nextToken();
				    	if (tokens.hasMoreTokens()) {
				    		throw new Exception("Too many arguments ("+tokens.nextToken()+") for timechart operation");
				    	}
				    	
				    	// The op is stored in lowercase, while graphField keeps its eventTime
				    	// default on this path.
				    	gInfo.add("operation", new JsonPrimitive(op.toLowerCase()));
				    	gInfo.add("groupingField", new JsonPrimitive(groupingField));
				    	gInfo.add("statsField", new JsonPrimitive(statsField));
				    	
				    }
				    else if(currentToken.equalsIgnoreCase("DONUT")) {	//the number of donut parameters decides whether it is a normal donut or a stats donut
				    	gType= GraphType.DONUT_CHART.getEnumValue();
				    	String donutString = graphInfo;
						 // Everything after the first occurrence of the donut keyword is split on
						 // commas or spaces, after leading commas and spaces are stripped.
						 donutString = donutString.substring(donutString.indexOf(currentToken)+currentToken.length());
						 String donutParams[] = donutString.replaceAll("^[,\\s]+", "").split("[,\\s]+");			//Removing unwanted first comma and then splitting upon the same on the basis of space or comma
						
						// More than two parameters marks a stats donut: the tokenizer is handed to
						// getStatsInfoInGraphInfo, and the two fields are then read from the text
						// after "by".
						if(donutParams.length > 2)	//if there are more than 2 tokens than donut is of stats donut type
						{
							currentToken = tokens.nextToken().trim();	//moving to next token 
							gInfo = getStatsInfoInGraphInfo(currentToken, tokens, gType);	//setting statsInfo in gInfo
							gInfo.add("isStatsGraph", new JsonPrimitive(true));		//isStatsGraph is set to true as stats parameters are present
							
							/*
							 *  Grouping fields are taken from the text after the "by" keyword
							 */
							String groupingFields=donutString.substring(donutString.indexOf("by")+2);
							// The lowercase text "by" is searched for in donutString, so this
							// depends on "by" being written in lowercase.
							donutParams = groupingFields.replaceAll("^[,\\s]+", "").split("[,\\s]+");
							  if(donutParams.length > 2){
						          throw new Exception("Too many arguments ("+donutParams[2]+") for donut stats operation");
						        }
						        else if(donutParams.length > 0){
						          if(donutParams.length == 1){
						            throw new Exception("Specify second field to create a Stats DONUT chart on");
						          }
						          else{
						            // For "... by client, level" the grouping field and graph
						            // field become "client" and graphField2 becomes "level".
						            String gField2 = donutParams[1];
						            gField = donutParams[0];
						            gInfo.add("graphField2", new JsonPrimitive(gField2));
						            gInfo.add("groupingField", new JsonPrimitive(gField));
						          }
						        }
						        else{
						          throw new Exception("Specify fields to create a Stats DONUT chart on");
						        }
						}
						else {
						  // For "graphType donut client, level" the graph field is "client" and
						  // graphField2 is "level"; a bare "graphType donut" splits to one empty
						  // element and throws the second-field error.
						  if(donutParams.length > 0){
					          if(donutParams.length == 1){
					            throw new Exception("Specify second field to create a DONUT chart on");
					          }
					          else{
					            String gField2 = donutParams[1];
					            gField = donutParams[0];
					            gInfo.add("graphField2", new JsonPrimitive(gField2));
					          }
					        }
					        else{
					          throw new Exception("Specify fields to create a DONUT chart on");
					        }
					      }
				    } // end of DONUT_CHART processing
				    else if(currentToken.equalsIgnoreCase("COMPARE"))	{
				    	// Comparison defaults are two time ranges and option 0; they are stored
				    	// unchanged if nothing follows "compare".
				    	gType=GraphType.COMPARISON.getEnumValue();
				    	boolean isSimpleWeeklyGraph = false;	//set to true if simple weekly is being handled
				    	int noOfTimeRanges = 2;	//set default time range to 2
				    	int compareOption = 0;
				    	JsonArray compareDaysArr = new JsonArray();
				    	String compareString = graphInfo;
				    	// compareString keeps the raw text after the keyword, so a stats
				    	// expression that has commas or spaces can be parsed as a whole further
				    	// down.
				    	compareString = compareString.substring(compareString.indexOf(currentToken)+currentToken.length()).trim();
				    	 compareString = compareString.replaceAll("\\s+", " ");		//replace multiple space with only one
				    	if(tokens.hasMoreTokens()){
				    		currentToken =  tokens.nextToken().trim();	//collect token till space encountered
				    		
				    		if(!currentToken.isEmpty()){	//token is not empty
				    			String daysToCompare="";
				    			//DAILY defaults to 7 time ranges
				    			if(currentToken.equalsIgnoreCase("DAILY"))
				    				noOfTimeRanges = 7;
				    			else
				    				noOfTimeRanges = 4; 	//Default for all other options
				    			if(currentToken.equalsIgnoreCase("DAYS") || currentToken.equalsIgnoreCase("WEEKLY"))	{
				    				if(tokens.hasMoreTokens()){	//More Tokens means either simple weekly or weekly days or days is being used
				    					//check optional compare Days
				    					if((graphInfo.indexOf("[")!=-1) && graphInfo.lastIndexOf("]")!= -1){	
				    						// For "weekly [Mon, Tue] 3" the text between the first
				    						// "[" and the last "]" gives the day list, and the
				    						// text after the "]" gives 3 ranges.
				    						compareOption = CompareDaysType.WEEKLY_DAYS.getEnumValue();
				    						daysToCompare = graphInfo.substring(graphInfo.indexOf("[")+1, graphInfo.lastIndexOf("]")).trim();
				    						daysToCompare = daysToCompare.toLowerCase();
				    						StringTokenizer daysOfWeek = new StringTokenizer(daysToCompare, ",");
				    						// "[]" yields zero tokens and more than seven names is
				    						// rejected, so one to seven entries are required.
				    						if(daysOfWeek.countTokens() > 7 || daysOfWeek.countTokens() <= 0)
				    							throw new Exception("Specify 1-7 days");
				    						String curTok="";
				    						int curDay=0;
				    						// A set removes repeated days, so "[mon, mon]"
				    						// produces a single entry.
				    						Set<Integer> compareDaysList =new HashSet<Integer>();
				    						while(daysOfWeek.hasMoreTokens()){
				    							curTok = daysOfWeek.nextToken().trim();
				    							// getCalendarDayValue returning -1 marks a name that
				    							// is not accepted, and the whole query fails on it.
				    							curDay = getCalendarDayValue(curTok);
				    							if(curDay==-1)
				    								throw new Exception(curTok+ " : Invalid day(s)");
				    							else
				    								compareDaysList.add(curDay);		
				    						}
				    						// Gson serializes the set of integers as a JSON array
				    						// of numbers.
				    						compareDaysArr = (JsonArray) new Gson().toJsonTree(compareDaysList);
				    						//Check if some no of time range is mentioned after the specified weekly options
				    						if(graphInfo.length()>graphInfo.lastIndexOf("]")+1) {
				    							String currentNoOfRanges = graphInfo.substring(graphInfo.lastIndexOf("]")+1).trim();
				    							try {
				    								noOfTimeRanges = Integer.parseInt(currentNoOfRanges);
				    							}
				    							catch(Exception e){
				    								throw new Exception(currentNoOfRanges+" : Invalid No_of_time_range specified");		
				    							}
				    						}
				    					}
				    					else{
				    						if(currentToken.equalsIgnoreCase("DAYS"))
				    							throw new Exception(currentToken+ " : Invalid syntax");
				    						compareOption = CompareDaysType.WEEKLY.getEnumValue();
				    						isSimpleWeeklyGraph = true;
				    					}
				    				}
				    				else {
				    					if(currentToken.equalsIgnoreCase("DAYS"))
				    						throw new Exception("Specify the day[s] of the week to compare");
				    					compareOption = CompareDaysType.WEEKLY.getEnumValue();
				    					isSimpleWeeklyGraph = true;
				    				}
				    				// The day array is added for DAYS and WEEKLY alike; it stays
				    				// empty unless a bracketed day list was parsed.
				    				gInfo.add("compareDaysArr", compareDaysArr);
				    			}
				    			
				    			//Switch Cases for compareOptions

				    			if(currentToken.equalsIgnoreCase("DAYS"))
				    				compareOption = CompareDaysType.DAYS.getEnumValue();
				    			else if(currentToken.equalsIgnoreCase("DAILY"))
				    				compareOption = CompareDaysType.DAILY.getEnumValue();
				    			else if(currentToken.equalsIgnoreCase("MONTHLY"))
				    				compareOption = CompareDaysType.MONTHLY.getEnumValue();
				    			else if(!currentToken.equalsIgnoreCase("WEEKLY")) {	//Simple Weekly is taken care of before switch case itself
				    				// DAYS replaces the WEEKLY_DAYS option set above while keeping
				    				// its day array; WEEKLY keeps WEEKLY or WEEKLY_DAYS. Any other
				    				// token starts from 2 ranges and option NONE.
				    				noOfTimeRanges = 2;
				    				compareOption = CompareDaysType.NONE.getEnumValue();
				    				gInfo.add("compareOption", new JsonPrimitive(compareOption));
				    				//Set if no_of_time_range mentioned 
				    				try {
														
				    					// "compare 5" gives option NONE with 5 ranges; a token
				    					// that is not a number falls through to the stats check.
				    					noOfTimeRanges = Integer.parseInt(currentToken);
				    				}
				    				catch(Exception e) {	//check if compare statsinfo

				    					//If time range is not a number then check if stats operation was applied for comparison

				    					if(compareString.toLowerCase().startsWith("min")
				    							|| compareString.toLowerCase().startsWith("max")
				    							|| compareString.toLowerCase().startsWith("avg")
				    							|| compareString.toLowerCase().startsWith("sum")
				    							|| compareString.toLowerCase().startsWith("count")){		//Stats Field has been defined accordingly
				    						
				    						// One comma-separated stats expression keeps the plain
				    						// COMPARISON type; two make it a field comparison;
				    						// more than two are rejected.
				    						gType = GraphType.COMPARISON_FIELD_CHART.getEnumValue();
				    						StringTokenizer compareFields = new StringTokenizer(compareString, ",");
				    						String currentCompareToken="", compareOp="" ,compareField="", compareAlias="";
				    						JsonObject compareStatsInfo = null;
				    						JsonArray compareFieldsArr = new JsonArray();
				    						
				    						if(compareFields.countTokens() > 2)
				    							throw new Exception("Too many arguments for compare operation");
				    						if(compareFields.countTokens() == 1) {
				    							gType = GraphType.COMPARISON.getEnumValue();
				    						}
				    						while(compareFields.hasMoreTokens()){
				    							compareStatsInfo = new JsonObject();
				    							currentCompareToken =compareFields.nextToken().trim();															
				    							if(currentCompareToken.toLowerCase().startsWith("min")
				    									|| currentCompareToken.toLowerCase().startsWith("max")
				    									|| currentCompareToken.toLowerCase().startsWith("avg")
				    									|| currentCompareToken.toLowerCase().startsWith("sum")
				    									|| currentCompareToken.toLowerCase().startsWith("count")){

				    								
				    								try{
				    									// For "avg(size) as total" the op is "avg", the
				    									// field is "size" and the alias is "total"; the
				    									// field ends at the first ")".
				    									compareOp =currentCompareToken.substring(0, currentCompareToken.indexOf("("));
				    									compareField= currentCompareToken.substring(currentCompareToken.indexOf("(")+1, currentCompareToken.indexOf(")"));

				    									String tempCompareAlias = currentCompareToken.substring(currentCompareToken.indexOf(")"));
				    								
				    									compareAlias= (tempCompareAlias.toLowerCase().indexOf("as")>-1)?	tempCompareAlias.substring(tempCompareAlias.toLowerCase().indexOf("as")+2):"";

				    									//Setting of No of time range if specified
				    									if(!currentCompareToken.endsWith(")")) {
				    										try {
				    											String noOfRangeStr = currentCompareToken.substring(currentCompareToken.indexOf(")")+1).trim();
				    											if(!noOfRangeStr.isEmpty() && !noOfRangeStr.startsWith("as"))
				    												noOfTimeRanges = Integer.parseInt(noOfRangeStr);
				    										}catch(Exception e1) {
				    											throw new Exception("Invalid No_of_time_range specified");
				    										}
				    									}
				    								}
				    								catch(Exception ex){
				    									// Any failure in the block above, including the
				    									// range-count error thrown inside it, reaches the
				    									// caller only as this "<token> is not valid"
				    									// message.
				    									throw new Exception(currentCompareToken +" is not valid");
				    								}
				    								if(compareField.trim().isEmpty())
				    									throw new Exception("compareField is empty");
				    								compareStatsInfo.add("compareOperation", new JsonPrimitive(compareOp.toLowerCase()));
				    								compareStatsInfo.add("compareStatsField", new JsonPrimitive(compareField));				    							
				    								if(!compareAlias.trim().isEmpty())
				    									compareStatsInfo.add("compareAlias", new JsonPrimitive(compareAlias.trim()));
				    								compareFieldsArr.add(compareStatsInfo);					    								
				    							}else{
				    								throw new Exception(currentCompareToken+" is not a valid compare option. Use only avg, min or max options");
				    							}
				    						}
				    						// Each entry carries a lowercase compareOperation,
				    						// compareStatsField and an optional trimmed
				    						// compareAlias.
				    						gInfo.add("compareStatsInfo", compareFieldsArr);
				    					}
				    					else {
				    						throw new Exception(currentToken+ " : Invalid value for no of time ranges.");
				    					}
				    					
				    				}

				    			}
				    			/*
				    			 * Specified DAILY or simpleWeekly and day's options so check for no of time ranges
				    			 */
				    			if((currentToken.equalsIgnoreCase("DAILY") || isSimpleWeeklyGraph || currentToken.equalsIgnoreCase("MONTHLY")) && tokens.hasMoreTokens()){
				    				// Only DAILY, MONTHLY and simple weekly take a range count
				    				// from the next token, as in "compare daily 3"; the other
				    				// forms have already read theirs.
				    				try{
				    					noOfTimeRanges = Integer.parseInt(tokens.nextToken());				    					
				    				}catch(Exception e){
				    					throw new Exception(currentToken+ " : Invalid No_of_time_range specified");
				    				}
				    			}
				    			
				    			// The range count must be between 1 and 10; this check runs only
				    			// when a token follows "compare".
				    			if(noOfTimeRanges < 1)
				    				throw new Exception("No of time ranges must be atleast 1");
				    			if(noOfTimeRanges > 10)
				    				throw new Exception("More than 10 time ranges are not allowed.");
				    		}
				    	}
				    	gInfo.add("compareOption", new JsonPrimitive(compareOption));
				    	gInfo.add("noOfTimeRanges", new JsonPrimitive(noOfTimeRanges));
				    	
				    	
				    }
				     
				   }
				  
				}		//end of tokens hasMoreToken if block for checking if query is empty or not
			}
		
		// These two keys are added last for every branch, so they are set even on results returned
		// by getStatsInfoInGraphInfo.
		gInfo.add("graphType", new JsonPrimitive(gType));
		gInfo.add("graphField", new JsonPrimitive(gField));
		
		logger.debug("Graph Info : "+gType+"  "+gField);
		
		return gInfo;
	}


/**
 * Builds a single-row Solr query for the active application type and the requested time range,
 * filtered by the session's cloud, policy and client attributes.
 */
@RequestHandlerMethod(url = "eventsFromSolr", requestMethod = RequestMethod.POST)
public void retrieveEventCountFromSOLR() throws Exception {
	String result = "";
	MonitoringApplicationType appType= LogMonitoringHandler.getActiveAppType();
	InputQueryToSolr inputQueryToSolr = new InputQueryToSolr();
	// Only one row from page zero is requested.
	inputQueryToSolr.setNoOfRows(1);
	inputQueryToSolr.setPageNo(0);
	inputQueryToSolr.setLMDocType(appType.getEnumValue());
	// Missing startTime or endTime parameters are passed on as null.
	String startTime = LegacyRequestUtil.getParameter("startTime", null);
	String endTime= LegacyRequestUtil.getParameter("endTime", null);
	inputQueryToSolr.setStartTime(startTime);
	inputQueryToSolr.setEndTime(endTime);
	
	/*Filter shards by the requested time range*/
	boolean isLmScaleEnabled = (boolean)RequestContext.getSession().getAttribute("discoverLmScalability");
	// The session must hold the discoverLmScalability attribute, because it is unboxed directly to
	// a boolean.
	if(isLmScaleEnabled) {
		CloudInfo cloudInfo = (CloudInfo)RequestContext.getSession().getAttribute("LM_CLOUD_INFO");
		String filteredShards=filterShardsUsingTimeRange(cloudInfo.getShardsURL(), startTime, endTime);
		// A new CloudInfo is built instead of changing the session's object, so the time-filtered
		// shard list applies only to this request.
		CloudInfo filteredCloud = new CloudInfo();
		filteredCloud.setBaseSolrURL(cloudInfo.getBaseSolrURL());
		filteredCloud.setUnavailableClouds(cloudInfo.getUnavailableClouds());
		filteredCloud.setShardsURL(filteredShards);
		
		inputQueryToSolr.setCloudInfo(filteredCloud);	
	}else {
	// Without the scalability flag, the session's cloud info is used as stored, with no shard
	// filtering.
	inputQueryToSolr.setCloudInfo((CloudInfo)RequestContext.getSession().getAttribute("LM_CLOUD_INFO"));
	}
	
	HttpSession session = RequestContext.getSession();
	// Policy restrictions are stored per application type, keyed by the type's enum value.
	String policyQuery = (String)session.getAttribute("USERASSOCIATEDPOLICIES_" + appType.getEnumValue());
	inputQueryToSolr.setPolicyQuery(policyQuery);
	inputQueryToSolr.setClientQuery((String)session.getAttribute("userAssociatedClients"));
	// The string returned by the service is sent back unchanged as the JSON response.
	result = lmService.retrieveDateFromSolr(inputQueryToSolr);
	sendJSONResponse(result);
}

}
