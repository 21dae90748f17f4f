/*
 * Serves a POST endpoint that reports, as JSON, whether the system named by a unique id is ready
 * for upgrade. The handler reads the latest release service pack and the system's details. If the
 * system is on version 11 at or past that pack, it returns an up-to-date message; otherwise it
 * asks getUpgradeSummary for per-check results. getUpgradeSummary rewrites each check row, turning
 * marked-up comment text (###ERROR###, ###WARNING###, ###HEADER###, ###DATA###, ###ADVICE### and
 * ":,:" separators) into status labels and HTML tables built by generateTable. All queries share
 * one executor holding the last operation's results, so each read must follow its own
 * executeOperation call.
 */
package telnerex.web.cloud.survey;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.reports.ReportsUtil;
import telnerex.web.reports.model.DataTableModel;

import jakarta.inject.Inject;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class UpgradeReadiness extends DefaultHandler {

	private static final Logger logger = LoggerFactory.getLogger(UpgradeReadiness.class);
	/**
	 * Shared by every method here; it keeps the outcome of the last executeOperation, so
	 * hasRecords, getFirstRow and getDataTable report on whichever query ran most recently, and
	 * calling getUpgradeSummary replaces the results the handler read before it.
	 */
	private QueryExecutor executor =  (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);
	/**
	 * Resource bundle used for every localized message written to the response.
	 */
	private String bundleName = "localization.SurveyMessages";
	@Inject
	private RequestUtil reqUtil;
	
	@RequestHandlerMethod(url = "upgradereadiness.do", requestMethod = RequestMethod.POST)
	public void handleUpgradereadiness() {
		
		// The id is taken from the request and passed unchanged to both the details query and
		// getUpgradeSummary; nothing here checks it for null or empty.
		String commUniId = reqUtil.getParameter("commUniId");
		logger.info("commcell unique id : " + commUniId);
		JsonObject jsonResponse = new JsonObject();
		try {
			// Stays 0 when the latest-pack query returns no rows, which makes any version 11
			// system count as up to date below.
			int latestsp = 0;
			OpReq req = new MetricsDataOpReq(DataStatementOperation.GATHERLOG_LAST_RELEASE_SERVICEPACK);
			executor.executeOperation(req);
			if (executor.hasRecords()) {
				RowMap row = executor.getFirstRow();
				String sTargetName = row.getString("sTargetName");
				// Every "SP" is stripped from the target name and the rest is parsed, so "SP24"
				// gives 24; any other non-digit text makes parseInt throw, which lands in the
				// catch below.
				latestsp = Integer.parseInt(sTargetName.replaceAll("SP", ""));
			}
			// surveyId is fixed at 0; the first row of this result feeds both the customer info
			// and the version check.
			OpReq ccdetailsreq = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMCELL_DETAILS_2);
			ccdetailsreq.addParam("commUniId", commUniId);
			ccdetailsreq.addParam("surveyId", 0);
			executor.executeOperation(ccdetailsreq);
			String customerName = "";
			HashMap<String, String> valMap = new HashMap<>();
			if (executor.hasRecords()) {
				
				RowMap row = executor.getFirstRow();
				String ver = row.getString("Version");
				customerName = row.getString("CommCell Name");
				valMap.put("CommCellID", row.getString("CommCellID"));
				valMap.put("Version",row.getString("Version"));
				valMap.put("TimeZone",row.getString("TimeZone"));
				valMap.put("CommServeGUID",row.getString("CommServeGUID"));
				
				// A negative id is cast to int before hex formatting so it prints as 8 digits
				// rather than 16: -1 gives FFFFFFFF instead of FFFFFFFFFFFFFFFF. The cast keeps
				// only the low 32 bits.
				long l = row.getLong("CommCellID");
				if(l < 0) {
					valMap.put("CommCellHexID",  Integer.toHexString((int)l).toUpperCase());
				}else {
					valMap.put("CommCellHexID",  Long.toHexString(l).toUpperCase());
				}
				valMap.put("Customer",  customerName);
				SurveyView customerView = new SurveyView(SurveyConstants.ViewType.custom, valMap);
				jsonResponse.add("customerInfo", CVCoreUtil.getJsonObjectForJavaObject(customerView));
				// The display name keeps only the text after the first " - ", e.g. "Sales - Site1"
				// becomes "Site1"; with more " - " parts only the second part is used, and a name
				// without the separator is used whole.
				String CommcellName = customerName;
				if(customerName!= null) {
					if(customerName.indexOf(" - ")!=-1) {
						CommcellName = customerName.split(" - ")[1];
					}
				}
				// The version is the integer before any dot in the first space-separated word, and
				// the pack is the digits of the second word before its dot: "11.0 SP20.5" gives
				// version 11 and pack 20. A single-word version leaves the pack at 0.
				String[] verList = ver.split(" ");
				int sp = 0;
				int version =0;
				if(verList[0].contains(".")){
					version = Integer.parseInt(verList[0].split("\\.")[0]);
				}else {
					version = Integer.parseInt(verList[0]);
				}
				
				if(verList.length>=2) {
					sp = Integer.parseInt(ver.split(" ")[1].split("\\.")[0].replaceAll("[^0-9]", ""));
				}
				// Only version 11 at or above the latest pack is reported up to date; the message
				// is localized with the display name and the summary is not queried.
				if (version == 11 && sp>=latestsp) {
					SurveyView uptodate = new SurveyView(SurveyConstants.ViewType.custom, CVCoreUtil.getLocalizedStringForBundle("UpgradeCheck_UptoDate", bundleName, false, RequestContext.getRequest(), new Object[]{CommcellName}));
					jsonResponse.add("errorMsg", CVCoreUtil.getJsonObjectForJavaObject(uptodate));
					RequestContext.getResponse().setContentType("application/json");
					RequestContext.getResponse().getWriter().print(jsonResponse);
				}else {
			
					String Dbname = "CommServ";
					JsonElement resp =getUpgradeSummary(commUniId,Dbname);
					logger.info(" json Resp : " +resp);
					// getUpgradeSummary returns an empty object both when its query has no rows
					// and when it throws MetricsException, so either case shows the no-data
					// message, with separate wording for version 9.
					if(resp.toString().equalsIgnoreCase("{}")) {
						String nodatamsg="";
						if(version == 9) {
							nodatamsg =  CVCoreUtil.getLocalizedStringForBundle("No_Data_UpgradeReadiness_V9",bundleName, getRequest());
						}else {
							nodatamsg =  CVCoreUtil.getLocalizedStringForBundle("No_Data_UpgradeReadiness",bundleName, getRequest());
						}
						SurveyView nodataView = new SurveyView(SurveyConstants.ViewType.custom, nodatamsg);
						jsonResponse.add("errorMsg", CVCoreUtil.getJsonObjectForJavaObject(nodataView));
					}
					else {
						SurveyView DatabaseName =  new SurveyView(SurveyConstants.ViewType.clientTable, resp);
						DatabaseName.setTitle(Dbname);
						jsonResponse.add("DatabaseName", CVCoreUtil.getJsonObjectForJavaObject(DatabaseName));		
					}
					RequestContext.getResponse().setContentType("application/json");
					RequestContext.getResponse().getWriter().print(jsonResponse);
				}
			}else {
				// When no details row exists, only an error is logged and nothing is written to
				// the response.
				logger.error("Failed to get Upgrade Readiness details for uniqueid : "+ commUniId);
			}
		}catch(Exception e) {
			// Any exception from parsing, querying or writing ends here; the reply switches to
			// plain text carrying a localized failure message, and a failure to write that message
			// is only logged.
			logger.error("Failed to load Preupgrade report Error : ", e.getMessage());
			ReportsUtil.recordError(e, e.getMessage()); 
			RequestContext.getResponse().setContentType("text/plain");
			try {
				RequestContext.getResponse().getWriter().print(CVCoreUtil.getLocalizedStringForBundle("Failed_to_process_the_request", bundleName, getRequest()));
			} catch (IOException e1) {
				logger.error("Failed get Error Messgae for Preupgrade Report : ", e1);
			}
		}
	}
	
	// Renders a marked-up check comment as HTML tables, recursing for any following error or warning section.
	private String generatetable(String dbcomment, String type) {
		// message collects the output; recallmsg records which marker followed a section's table
		// so the method can recurse for it at the end.
		String message = "";
		String recallmsg = "";
		String tablestr = "<table class='upgradereadinesstable textpadding'><tr>";
		// split takes a regular expression, but the markers contain only letters and '#', so they
		// match literally. Each segment after a type marker is one section: text before
		// ###HEADER### becomes a paragraph and the rest is table data.
		if (dbcomment.contains("###HEADER###")) {
			String[] msg = dbcomment.split(type);
			for (int i = 1; i < msg.length; i++) {
				String str = msg[i];
				String[] header = str.split("###HEADER###", 2);
				message = message + "<p class='textpadding'>"+header[0]+"</p>"+tablestr;
				if (header.length >= 2) {
					String[] tabledata = new String[] {};
					// Table data ends at the first following ###WARNING### (checked first) or
					// ###ERROR###; rows inside it are separated by ###DATA###.
					if (header[1].contains("###WARNING###")) {
						tabledata = header[1].split("###WARNING###")[0].split("###DATA###");
						recallmsg = "###WARNING###";
					} else if (header[1].contains("###ERROR###")) {
						tabledata = header[1].split("###ERROR###")[0].split("###DATA###");
						recallmsg = "###ERROR###";
					} else {
						tabledata = header[1].split("###DATA###");
					}
					
					// A first row with ":,:" separators yields one header cell per column;
					// otherwise the whole first row becomes a single header cell.
					if (tabledata[0].contains(":,:")) {
						String[] tableheadlist = tabledata[0].split(":,:");
						boolean isfirstitem = true;
						for (String item : tableheadlist) {
							// Only the text before ###ADVICE### is shown in a header cell.
							if(item.contains("###ADVICE###")) {
								String[] adstr = item.split("###ADVICE###");
								item = adstr[0];
							}
							// The first header cell carries the status icon and spans
							// tabledata.length rows, the header row plus every data row; two
							// ###DATA### markers give rowspan 3. Any type other than warning gets
							// the critical icon.
							if (isfirstitem) {
								String  failedmsg= "";
								if(type.equals("###WARNING###")) {
									 failedmsg = "<span class='status statuspadding' ><span class='sprite icon-warning statusicons' alt='Warning'></span class='statusname' >";
								}
								else if(type.equals("###ERROR###")) {
										failedmsg = "<span class='status statuspadding' ><span class='sprite icon-critical statusicons' alt='Error'></span class='statusname' >";
								}else {
									failedmsg = "<span class='status statuspadding' ><span class='sprite icon-critical statusicons' alt='Error'></span class='statusname' >";
								}
								message = message + "<th style='text-align: center ! important;' class='upgradereadinesstableth' rowspan='" + tabledata.length
										+ "' >  " + failedmsg +" </th>";
								isfirstitem = false;
							}
							message = message + "<th style='text-align: center ! important;' class='upgradereadinesstableth'> "
									+ item.replaceAll("-", "") + " </th>";
						}
						message = message + "</tr>";
						for (int z = 1; z < tabledata.length; z++) {
							message = message + "<tr class='upgradereadinesstabletr'>";
							String[] tddata = tabledata[z].split(":,:");
							for (String item : tddata) {
								message = message + "<td style='border-left:1px solid #333333 ! important;'> " + item
										+ " </td>";
							}
							message = message + "</tr>";
						}
						message = message + "</table>";
					}else {
						String  failedmsg= "";
						if(type.equals("###WARNING###")) {
							 failedmsg = "<span class='status statuspadding' ><span class='sprite icon-warning statusicons' alt='Warning'></span class='statusname' >";
						}
						else if(type.equals("###ERROR###")) {
								failedmsg = "<span class='status statuspadding' ><span class='sprite icon-critical statusicons' alt='Error'></span class='statusname' >";
						}else {
							failedmsg = "<span class='status statuspadding' ><span class='sprite icon-critical statusicons' alt='Error'></span class='statusname' >";
						}
						message = message + "<th style='text-align: center ! important;' class='upgradereadinesstableth' rowspan='" + tabledata.length
									+ "' >  " + failedmsg +" </th>";
						message = message + "<th style='text-align: center ! important;' class='upgradereadinesstableth'> "
									+ tabledata[0].replaceAll("-", "") + " </th>";
						message = message + "</tr>";
						for (int z = 1; z < tabledata.length; z++) {
							message = message + "<tr class='upgradereadinesstabletr'>";
								message = message + "<td style='border-left:1px solid #333333 ! important;'> " + tabledata[z]
										+ " </td>";
								message = message + "</tr>";
						}
						message = message + "</table>";
					}
				}
			}
		} else {
			// Without ###HEADER###, the text is returned whole, or only the part between the first
			// and second type marker when the marker is present.
			if (dbcomment.contains(type)) {
				String[] msg = dbcomment.split(type);
				message = msg[1];
			} else {
				message = dbcomment;
			}
		}
		// Remaining ###ADVICE### markers become line breaks in the output.
		message = message.replace("###ADVICE###", "<br/>");
		String recalloutcome = "";
		// The recursive call splits the whole original comment on the marker found, not only the
		// text after it, and its output is appended after this section's HTML.
		if (recallmsg.equals("###ERROR###")) {
			recalloutcome = generatetable(dbcomment, "###ERROR###");
		} else if (recallmsg.equals("###WARNING###")) {
			recalloutcome = generatetable(dbcomment, "###WARNING###");
		}

		return message + recalloutcome;

	}
	/**
	 * Converts a header and data string into an HTML table. Columns are separated by ":,:" and
	 * rows by "###DATA###". Any advice text and any following ###ERROR### or ###WARNING### section
	 * are appended after the table.
	 *
	 * @param type 0 for a warning icon, 1 for a critical icon
	 * @param strheader the column headings
	 * @param strdata the row data
	 * @return the HTML table followed by the remaining marked-up text
	 */
	public String generateTable(int type, String strheader, String strdata) {
		String sep = ":,:";
		String advice="###ADVICE###";
		String data = "###DATA###";
		String error = "###ERROR###";
		String warng = "###WARNING###";
		String spanStr ="";
		int spancount = 2;
		String errstr = "";
		String warstr = "";
		String finalstr = "";
		// Only the first ###ERROR### is split off, and ###WARNING### is checked only when no error
		// marker exists. The tail is kept so it can be prefixed with its marker again at the end.
		if(strdata.contains(error)) {
			errstr = strdata.split(error,2)[1];
			strdata = strdata.split(error,2)[0];
		}else if(strdata.contains(warng)){
			warstr = strdata.split(warng,2)[1];
			strdata = strdata.split(warng,2)[0];
		}

		if (strheader.contains(" ---") || strheader.contains("\n---") || strheader.contains("<br/>---")) {
			// headers marked with --- have dashes, newlines and line breaks removed
			strheader = strheader.replaceAll("-", "").replaceAll("\n", "").replaceAll("<br/>", "");
		}
		// First Find the number of rows and use to span tags
		spancount += StringUtils.countMatches(strdata, data);
		// The icon cell spans 2 plus the number of ###DATA### markers, so "a:,:b###DATA###c:,:d"
		// gives rowspan 3. Types other than 0 or 1 get no icon cell.
		if(type == 0) {
			spanStr= "<th rowspan=\""+spancount+"\"><label class='sprite reports-health-warning'></label></th>";
		}else if(type == 1) {
			spanStr= "<th rowspan=\""+spancount+"\"><label class='sprite reports-health-critical'></label></th>";
		}
		// heading is first string which is replace with Colon(:,:) with TableHeadings
		strheader = strheader.replaceAll(sep, "</th><th>");
		String fullheader = "<table class=\"preupgradeTable\"><tr>"+spanStr+"<th>"+ strheader + "</th></tr>";

		// data are replace colon(:,:) with table data and also data replace with table rows
		strdata = strdata.replaceAll(sep, "</td><td>");
		// Each ###DATA### starts a new row: "a:,:b###DATA###c:,:d" becomes
		// "a</td><td>b</td><tr><td>c</td><td>d" before the first row's opening and closing tags
		// are wrapped around it.
		strdata = strdata.replaceAll(data, "</td><tr><td>");
		String adviceData = "";
		// Advice is cut out after the cell markup is applied and placed after the table with its
		// ###ADVICE### marker kept; only the text between the first and second advice markers
		// survives.
		if(strdata.contains(advice)) {
			adviceData = advice+strdata.split(advice)[1];
			strdata = strdata.split(advice)[0];
		}

		String fulldata = "<tr><td>" + strdata + "</td></tr></table>"+adviceData ;
		// Adding the split-off marker back lets the while loops in getUpgradeSummary find and
		// render the next section on their next pass.
		if(errstr != "") {
			finalstr = error+errstr;
		}else if(warstr!="") {
			finalstr = warng+warstr;
		}
		return fullheader + fulldata+finalstr;
	}

	/**
	 * Runs the readiness query for the id and database name and returns a JSON object with the
	 * adjusted table under the database name plus _AsOfDate and _allcheckspassed entries. The
	 * object is empty when there are no rows or the query throws MetricsException.
	 */
	public JsonElement getUpgradeSummary(String commUniId, String Dbname) {
		JsonObject jsonResponse = new JsonObject();
		try {
			OpReq upgradesummary = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYUPGRADEREADINESS_2);
			upgradesummary.addParam("commUniId", commUniId);
			upgradesummary.addParam("dbname", Dbname);
			executor.executeOperation(upgradesummary);
			if (executor.hasRecords()) {
				DataTableModel cs = executor.getDataTable();
				// Column positions are fixed: columns 0 (log date) and 4 (database name) are
				// hidden and unsortable, while 1, 2, 3 and 5 get titles or widths. Fewer than six
				// columns would make get throw.
				DataTableModel.DataTableColumn logdate =  (DataTableModel.DataTableColumn) cs.getAoColumns().get(0);
				logdate.setbHidden(true);
				logdate.setbVisible(false);
				logdate.setbSortable(false);
				DataTableModel.DataTableColumn checkname =  (DataTableModel.DataTableColumn) cs.getAoColumns().get(1);
				checkname.setsTitle("Parameter");
				checkname.setsWidth("25%");
				DataTableModel.DataTableColumn status =  (DataTableModel.DataTableColumn) cs.getAoColumns().get(2);
				status.setsWidth("5%");
				DataTableModel.DataTableColumn comments =  (DataTableModel.DataTableColumn) cs.getAoColumns().get(3);
				comments.setsTitle("Message");
				comments.setsWidth("45%");	
				DataTableModel.DataTableColumn dbnamecol =  (DataTableModel.DataTableColumn) cs.getAoColumns().get(4);
				dbnamecol.setbHidden(true);
				dbnamecol.setbVisible(false);
				dbnamecol.setbSortable(false);
				DataTableModel.DataTableColumn comment =  (DataTableModel.DataTableColumn) cs.getAoColumns().get(5);
				comment.setsWidth("25%");

				String	desc = "###DESCRIPTION###";
				String	error = "###ERROR###";
				String	warng = "###WARNING###";
				String	data = "###DATA###";
				String	header = "###HEADER###";
				String  advice = "###ADVICE###";
				String sep = ":,:";

				String colComments = "Comments";
				String colStatus = "Status";
				String colCheckname =  "CheckName";
				String colcomment =  "Comment";
				String colLogdate =  "LogDate";
				
				String AsOfDate = "";
				String newline = "\n";
				// Cleared only by a row whose comment holds ###ERROR###; warnings and failures
				// without a marker leave it true.
				boolean allcheckspassed = true;
				List<?> rawList = cs.getAaData(); 
				// Only rows given as maps are rewritten, and their values are replaced in place,
				// so the table sent out carries the generated HTML.
				for (Object rowObj : rawList) {  
					if (rowObj instanceof Map<?, ?>) { 
						@SuppressWarnings("unchecked")
						Map<String, Object> map = (Map<String, Object>) rowObj;
						for(String key : map.keySet()){
							if(key.equals(colLogdate)) {
								// The last row holding a LogDate value sets the as-of date.
								AsOfDate=map.get(key).toString();
							}
							if(key.equals(colStatus)) {

								// A status of "false" marks a passed check. The check name becomes
								// the description text up to its first newline and the comment is
								// cleared, so "###DESCRIPTION###Disk space\nmore" gives "Disk
								// space".
								if(map.get(key).toString().equals("false")) {
									map.put(key,"<label class='sprite reports-health-good'></label><span class=\"status\">&nbsp;Passed</span>");
									String chkname = map.get(colComments).toString();
									if(chkname.indexOf(desc)!=-1) {
										chkname = chkname.replace(desc,"");
										if(chkname.indexOf(newline)!=-1) {
											chkname = chkname.split(newline,2)[0];
										}
										map.put(colCheckname,chkname);
									}
									map.put(colComments,"");
								}
								else {
									String chkname = map.get(colComments).toString();
									// With ###ERROR###, the check name is the description before
									// the first marker, cut at its first newline.
									if(map.get(colComments).toString().contains(error)) {
										allcheckspassed = false;
										map.put(key,"<label class='sprite reports-health-critical'></label><span class=\"status\">&nbsp;Failed</span>");
										String chkfullname = chkname.split(error)[0].replace(desc,"");
										if(chkfullname.indexOf(newline)!=-1) {
											chkfullname = chkfullname.split(newline,2)[0];
										}
										map.put(colCheckname,chkfullname);
										// Errors without ###HEADER### or ###DATA### split at
										// ###ADVICE### into the message column and the comment
										// column; each part uses only text between the first and
										// second marker.
										if(!map.get(colComments).toString().contains(header) && !map.get(colComments).toString().contains(data)) {
											String errmsg = chkname.split(error)[1];
											if(errmsg.contains(advice)) {
												map.put(colComments,errmsg.split(advice)[0]);
												map.put(colcomment,errmsg.split(advice)[1]);
											}
											else {
												map.put(colComments,errmsg);
											}
										}else {
											boolean firsttab = false;
											// Each pass replaces the first error section with its
											// table: for
											// "d###ERROR###T###HEADER###h1:,:h2###DATA###v1:,:v2"
											// the header is "h1:,:h2", the data "v1:,:v2", and
											// chkname becomes "T" followed by the table. Text
											// before the first marker is dropped only on the first
											// table.
											while(chkname.contains(error)) {
												if(chkname.contains(header) || chkname.contains(data)) {
													String errstr = chkname.split(error,2)[1];
													String errstrheader1 = errstr.split(header,2)[1];
													String errstrheader = errstrheader1.split(data,2)[0];
													String errstrdata = errstrheader1.split(data,2)[1];
													String tabledata = generateTable(1, errstrheader, errstrdata);
													String checklslice = chkname.split(error, 2)[0];
													if(!firsttab) {
														checklslice="";
														firsttab = true;
													}
													chkname = checklslice +errstr.split(header, 2)[0]+tabledata;
												}else {
													// Once no header or data markers remain, every
													// leftover error marker is removed, which ends the
													// loop.
													chkname = chkname.replace(error,"");
												}
											}
											// Warning sections left after the error sections are
											// rendered the same way with the warning icon, sharing
											// firsttab so the leading text is dropped at most
											// once.
											while(chkname.contains(warng)) {
												if(chkname.contains(header) || chkname.contains(data)) {
													String errstr = chkname.split(warng,2)[1];
													String errstrheader1 = errstr.split(header,2)[1];
													String errstrheader = errstrheader1.split(data,2)[0];
													String errstrdata = errstrheader1.split(data,2)[1];
													String tabledata = generateTable(0, errstrheader, errstrdata);
													String checklslice = chkname.split(warng, 2)[0];
													if(!firsttab) {
														checklslice="";
														firsttab = true;
													}
													chkname = checklslice +errstr.split(header, 2)[0]+tabledata;
												}else {
													chkname = chkname.replace(warng,"");
												}
											}
											chkname = chkname.replace(advice, "");
											map.put(colComments,chkname);
										}

									}else if(map.get(colComments).toString().contains(warng)) {

										// For the two named association checks, the text is cut to
										// end 11 characters after the start of the last ":,:"
										// before it is parsed.
										if((map.get(colCheckname).equals("CheckCommServerUpgradeAssociations") || map.get(colCheckname).equals("CheckCommServerUpgradeAssociations_9_0")) && chkname.lastIndexOf(sep) != -1) {
											chkname = 	chkname.substring(0, (chkname.lastIndexOf(sep)+11));
										}
										// Warning rows get the same name, plain-message and table
										// handling as error rows, but with the warning icon and
										// without touching allcheckspassed.
										map.put(key,"<label class='sprite reports-health-warning'></label><span class=\"status\">&nbsp;Warning</span>");
										String chkfullname = chkname.split(warng)[0].replace(desc,"");
										if(chkfullname.indexOf(newline)!=-1) {
											chkfullname = chkfullname.split(newline,2)[0];
										}
										map.put(colCheckname,chkfullname);
										if(!map.get(colComments).toString().contains(header) && !map.get(colComments).toString().contains(data)) {
											String wngmsg = chkname.split(warng)[1];
											if(wngmsg.contains(advice)) {
												map.put(colComments,wngmsg.split(advice)[0]);
												map.put(colcomment,wngmsg.split(advice)[1]);
											}
											else {
												map.put(colComments,wngmsg);
											}
										}else {
											boolean firsttab = false;
											while(chkname.contains(warng)) {
												if(chkname.contains(header) || chkname.contains(data)) {
													String errstr = chkname.split(warng,2)[1];
													String errstrheader1 = errstr.split(header,2)[1];
													String errstrheader = errstrheader1.split(data,2)[0];
													String errstrdata = errstrheader1.split(data,2)[1];
													String tabledata = generateTable(0, errstrheader, errstrdata);
													String checklslice = chkname.split(warng, 2)[0];
													if(!firsttab) {
														checklslice="";
														firsttab = true;
													}
													chkname = checklslice +errstr.split(header, 2)[0]+tabledata;
												}else {
													chkname = chkname.replace(warng,"");
												}
											}
											if(chkname.contains(advice)) {
												chkname = chkname.replace(advice, "");
											}
											map.put(colComments,chkname);
										}
									}else {
										// A status other than "false" whose comment has neither
										// marker is shown as failed, with the comment and
										// allcheckspassed left unchanged.
										map.put(key,"<label class='sprite reports-health-critical'></label><span class=\"status\">&nbsp;Failed</span>");
									}

								}
							}
						}
					} 
				} 

				// All three entries are keyed from Dbname, so the caller reads them back by that
				// name.
				SurveyView customerView = new SurveyView(SurveyConstants.ViewType.clientTable, cs);
				SurveyView cViewAsOfDate = new SurveyView(SurveyConstants.ViewType.custom, AsOfDate);
				SurveyView cViewallcheckspassed = new SurveyView(SurveyConstants.ViewType.custom, allcheckspassed);
				jsonResponse.add(Dbname, CVCoreUtil.getJsonObjectForJavaObject(customerView));
				jsonResponse.add(Dbname+"_AsOfDate", CVCoreUtil.getJsonObjectForJavaObject(cViewAsOfDate));
				jsonResponse.add(Dbname+"_allcheckspassed", CVCoreUtil.getJsonObjectForJavaObject(cViewallcheckspassed));
			}

		} catch (MetricsException e) {
			// A failed query is only logged, and the empty object is returned, which the handler
			// treats as no data.
			logger.error("Failed to generate Table for Preupgrade report Data Error : ", e.getMessage());
		}

		return jsonResponse;
	}


}
