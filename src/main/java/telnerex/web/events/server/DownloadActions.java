/*
 * Builds an Excel (.xls) report of one event's RSVP responses and streams it to the HTTP response.
 * handleRequest dispatches the "downloadExcel" action to downloadReportAsExcel. That method
 * resolves the event, then calls getExcelDataForEvent, which fetches the response counts and also
 * stores them in the static responseCountModelList. Next, getExcelDataForFlatList turns that
 * stored list into per-participant rows. createExcel lays out every row list on up to three
 * sheets, using the RowType tag in each row's first element to choose the cell layout and merged
 * regions.
 */
package telnerex.web.events.server;

import com.google.gson.Gson;

import telnerex.msgs.web.DM2ContentIndexing.CvEvent;
import telnerex.msgs.web.DM2ContentIndexing.UserInfo;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.events.client.grid.model.GroupUsers;
import telnerex.web.events.client.grid.model.GuestCountModel;
import telnerex.web.events.client.grid.model.OptionResponse;
import telnerex.web.events.client.grid.model.QuestionResponseMap;
import telnerex.web.events.client.grid.model.RespCount;
import telnerex.web.events.client.grid.model.ResponseCountModel;
import telnerex.web.events.client.grid.model.ResponsePerUser;

import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletResponse;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadActions
{

    private static Logger            logger             = LoggerFactory.getLogger(DownloadActions.class);
    private static final String      FILENAME_PREFIX    = "Event_";
    public final static String       IMAGES_FOLDER_PATH = "cvevents\\images\\";
    /**
     * Set as a side effect of getExcelDataForEvent and read afterwards by downloadReportAsExcel.
     * It is static, so it holds the list from the most recent fetch made by any caller.
     */
    private static List<ResponseCountModel> responseCountModelList = null;
    /**
     * Looked up once when the class loads; it supplies the "eventId" request parameter.
     */
    private static RequestUtil requestUtil = (RequestUtil) CVCoreUtil.lookup(RequestUtil.class);

    /**
     * Tags the first element of every row list built for createExcel. The tag decides how the rest
     * of the row is placed and merged; it is never written as a cell. createExcel compares the int
     * values, so its switch cases 0, 1, 2 and 4 stand for Title, Question, Option and Others.
     */
    private enum RowType {
        Title(0),
        Question(1),
        Option(2),
        OptionValue(3),
        Others(4),
        columns(5),
        TotalCol(6),
        SubQue(7);

        int value;
        RowType(int enumVal) {
            value = enumVal;
        }
        public int getEnumValue() {
            return value;
        }
    }

    /**
     * Returns a JSON string, or null when the action is missing or is not "downloadExcel". On a
     * successful download the workbook bytes have already gone to resp, and the returned JSON
     * carries only a status code.
     */
    public static Object handleRequest(String action, HttpServletResponse resp) throws Exception{
        Object response = null;
        String outputJson = "";
        try {
            if(action == null || action.isEmpty())
            {
                logger.info("Action is not specified in the request");
                return null;
            }
            //to download excel sheet
            if (action.equalsIgnoreCase("downloadExcel")) {
                // The object returned by downloadReportAsExcel is serialized as it is, so an
                // ErrorJson for a missing event also reaches the caller as JSON.
                outputJson = new Gson().toJson(downloadReportAsExcel(resp));
                response = outputJson;
            }
        }
        catch (Exception e) {
            // Any exception from the download path, including a bad eventId number, becomes the
            // generic code "E0000"; the exception itself is not logged here.
            outputJson = new Gson().toJson(new ErrorJson("E0000"));
            response = outputJson;
        }
        return response;
    }

    /**
     * Requires the "eventId" request parameter and a logged-in user whose search can find the
     * event. On success it writes the workbook to resp and returns a status object, not the file.
     */
    public static Object downloadReportAsExcel(HttpServletResponse resp) throws Exception{
        LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
        UserInfo loggedInUser = loginContext.getUserInfo();
        // Integer.parseInt throws NumberFormatException for a missing or non-numeric id, which
        // handleRequest turns into "E0000".
        Integer eventId = Integer.parseInt(requestUtil.getParameter("eventId"));
        CvEvent event = MiscActions.getSearchEvent(eventId, loggedInUser, false, false);
        if(event == null)
            return new ErrorJson("E0106", MiscActions.getErrorMessage(ResponseCodes.EVENT_NOT_FOUND_MESSAGE));
        String eventTitle = event.getEventTitle();
        // Every non-word character becomes an underscore, so a title such as "Team Lunch!" gives
        // the download name "Team_Lunch_.xls".
        eventTitle = eventTitle.replaceAll("\\W", "_");
        String filename = eventTitle + ".xls";
        // This call must come first, because it fills responseCountModelList, which the flat-list
        // step two lines below reads.
        List<ArrayList<Object>> firstSheetData   = getExcelDataForEvent(event);
        Object notRespUserList = ResponseActions.getNotRespUsersList();
        List<ArrayList<Object>> flatListResponse = getExcelDataForFlatList(responseCountModelList);
        // createExcel returns null when any exception is raised while building, which is reported
        // here as CREATE_XLS_FAIL.
        HSSFWorkbook wb = createExcel(filename, "xls", firstSheetData, notRespUserList, flatListResponse);
        if(wb != null){
            resp.setCharacterEncoding("UTF-8");
            resp.setContentType("application/vnd.ms-excel");
            // The attachment name is built from the sanitized title, so it contains only word
            // characters and underscores.
            resp.addHeader("content-disposition", "attachment; filename=" + eventTitle + ".xls");
            ServletOutputStream out = resp.getOutputStream();
            wb.write(out);
            out.flush();
            out.close();
            return new ErrorJson(ResponseCodes.DOWNLOAD_SUCCESS);
        }
        else
            return new ErrorJson(ResponseCodes.CREATE_XLS_FAIL);
    }

    /**
     * Builds the rows for the "User Response" sheet. The first row is a header with one column per
     * question, the second is blank, then comes one row per participant in name order, and a final
     * TotalCol row holds the column count used for widths. Guest-list questions add two fixed
     * columns, and multiselect_rating questions take as many columns as the widest answer.
     */
    public static List<ArrayList<Object>> getExcelDataForFlatList(List<ResponseCountModel> respList){
        List<ArrayList<Object>> data = new ArrayList<ArrayList<Object>>();
        int colQuesNum = 0;
        int guestListCol = 0;
        boolean ismultiselectRating = false;

        ArrayList<Object> emptyRow = new ArrayList<Object>();
        emptyRow.add(null);

        ArrayList<Object> eventPartQuestionRow = new ArrayList<Object>();
        eventPartQuestionRow.add(RowType.Option);
        eventPartQuestionRow.add("Participants");
        // Keys -1 and 0 are reserved for the guest-list adult and child columns; other questions
        // get keys 1, 2, ... in list order. The TreeMap keeps them in that key order.
        Map<Integer, String> questIds = new TreeMap<Integer,String>();
        int key = 0;
        for(ResponseCountModel rcm : respList){
            // Only records that a guest list exists; its two header cells are added by the loop
            // below, not from questIds.
            if (rcm.getQuestionType().equals("GuestList")) {
                    guestListCol = 2;
                    questIds.put(-1,"Adults Count");
                    questIds.put(0,"Children Count");
                    continue;
            }
            // The largest number of option responses any one participant gave for this question;
            // it sets how many header columns a multiselect_rating question takes.
            int maxSubQueCnt = 0; 
            for(ResponsePerUser rpu : rcm.getResponsePerUser()){
                int subQueCnt = 0; 
                for(OptionResponse or : rpu.getOptionResponse()){
                    subQueCnt++;
                }
                if(maxSubQueCnt <= subQueCnt ) maxSubQueCnt = subQueCnt;
            }
            key++;
            // Packs title, type and width into one string, for example "Meal,rating_1" or "Food,
            // drinks,multiselect_rating_3". The loop below unpacks it.
            questIds.put(key, rcm.getQuestionTitle()+ "," +rcm.getQuestionType()+"_"+maxSubQueCnt);
        }
        // Guest-list columns always come right after "Participants", before any question columns.
        for(ResponseCountModel rcm: respList){
            if (rcm.getQuestionType().equals("GuestList")) {
                eventPartQuestionRow.add("Adults Count");
                eventPartQuestionRow.add("Children Count");
            }
        }
        for(Map.Entry<Integer,String> questionEntry : questIds.entrySet()){
            if(questionEntry.getKey() == -1 || questionEntry.getKey() == 0)
                continue;
            // Both splits use the last separator, so commas in the title and underscores in the
            // type survive. "Food, drinks,multiselect_rating_3" gives the title "Food, drinks",
            // the type "multiselect_rating" and the count 3.
            int indx = questionEntry.getValue().lastIndexOf(',');
            String questionTypeAndCount = questionEntry.getValue().substring(indx+1);
            String questionTitle =  questionEntry.getValue().substring(0,indx);
            indx = questionTypeAndCount.lastIndexOf('_');
            String questionType = questionTypeAndCount.substring(0,indx);
            int count = Integer.parseInt(questionTypeAndCount.substring(indx+1));
            // Numbering starts at Q0 and only moves on after a question that is not
            // multiselect_rating.
            eventPartQuestionRow.add("Q"+colQuesNum+" :"+questionTitle);
            // The padding nulls let the title span count columns; createExcel merges the title
            // cell across the null run. With count 3, one title cell and two nulls are added.
            if(questionType.equals("multiselect_rating")){
                for(int i = 1; i < count ;i++){
                    eventPartQuestionRow.add(null);
                }
            } 
            else {colQuesNum++;}
        } 
        data.add(eventPartQuestionRow);
        data.add(emptyRow);

        // <String,ArrayList<Object>> key is participant, value contains QuestionResponseMap entries (question no, options, subquesresponse)
        Map<String, ArrayList<Object>> respPerUserMap = new TreeMap<String, ArrayList<Object>>();

        // Gathers each participant's answers in question order. Every participant's list starts
        // with the guest-list entries when those are present.
        for(ResponseCountModel rcm : respList){
            if (rcm.getQuestionType().equals("GuestList")) {
                for(GuestCountModel gcm: rcm.getGuestCountModel()){
                    String adultCount = gcm.getAdultCount().toString();
                    String childCount = gcm.getChildCount().toString();
                    // put replaces any list already stored for the participant with a new one
                    // holding the adult and child counts under question ids -1 and 0.
                    respPerUserMap.put(gcm.getParticipantName(), new ArrayList<Object>());
                    respPerUserMap.get(gcm.getParticipantName()).add(new QuestionResponseMap(-1, adultCount,null));
                    respPerUserMap.get(gcm.getParticipantName()).add(new QuestionResponseMap(0, childCount,null));
                }
                continue;
            }
            for(ResponsePerUser rpu : rcm.getResponsePerUser()){
                    
                /* adding option values of individual participants */
        
                if(rcm.getQuestionType().equals("multiselect_rating")){
                    // The flag is set once for the whole list, so every participant row below is
                    // tagged SubQue as soon as any multiselect_rating question has answers.
                    ismultiselectRating = true;
                    List<ArrayList<String>> userResp = new ArrayList<ArrayList<String>>();
                    for(RespCount rc : rcm.getResponseCountMap()){
                        ArrayList<String> ur = new ArrayList<String>();
                        // Looks up this participant's answer for the option; the stored
                        // otherOptionVal is read as a one-based label number.
                        GroupUsers user = rc.getUsersParticipated().get(rpu.getParticipant()); 
                        ur.add(rc.getOption());
                        // Adds one column to the TotalCol count for every option of every
                        // participant's answer.
                        colQuesNum++;
                        List<String> subQueLabels = rcm.getSubQuestionLabels();
                        // With no configured labels, the labels are "1".."N", where N is the size
                        // of countForAllLabels.
                        if(subQueLabels.size() == 0){
                            subQueLabels =  getSubQueLabelsForRating(rc.getCountForAllLabels().size());
                        }
                        // otherOptionVal "3" selects index 2, which is label "3" when the default
                        // labels are used.
                        String subQueLabel = subQueLabels.get(Integer.parseInt(user.getOtherOptionVal())-1);
                        ur.add(subQueLabel);
                        userResp.add(ur);
                    }
        
                    // Each entry carries a list of [option, label] pairs and a null plain
                    // response; the row builder below uses that null to choose the list.
                    if(respPerUserMap.containsKey(rpu.getParticipant())){
                        respPerUserMap.get(rpu.getParticipant()).add(new QuestionResponseMap(rcm.getQuesId(),null, userResp));
                    }
                    else{
                        respPerUserMap.put(rpu.getParticipant(),new ArrayList<Object>());
                        respPerUserMap.get(rpu.getParticipant()).add(new QuestionResponseMap(rcm.getQuesId(),null, userResp));
                    }
        
                }else{
        
                    // Joins the chosen option values with commas and drops the trailing one, so
                    // "A" and "B" become "A,B". With no options the response stays an empty
                    // string.
                    String OptionList = "";
                    for(OptionResponse or : rpu.getOptionResponse()){
                        OptionList = OptionList+ or.getOptionVal()+","; 
                    }
                    if(OptionList.length() > 0)
                        OptionList = OptionList.substring(0,OptionList.length()-1);
        
                    if(respPerUserMap.containsKey(rpu.getParticipant())){
                        respPerUserMap.get(rpu.getParticipant()).add(new QuestionResponseMap(rcm.getQuesId(),OptionList,null));
                    }
                    else{
                        respPerUserMap.put(rpu.getParticipant(), new ArrayList<Object>());
                        respPerUserMap.get(rpu.getParticipant()).add(new QuestionResponseMap(rcm.getQuesId(),OptionList,null));
                    }
                }
        
            }
        }
        //adding response values of individual participants to data
        for(Map.Entry<String,ArrayList<Object>> entry : respPerUserMap.entrySet()){
            ArrayList<Object> responseRow = new ArrayList<Object>();
            // The SubQue tag makes createExcel give each participant two sheet rows, with options
            // on top and labels underneath; Option rows use one sheet row.
            if ( ismultiselectRating ) {
                responseRow.add(RowType.SubQue);
            }else {
                responseRow.add(RowType.Option);
            }
            responseRow.add(entry.getKey());
            // Cells follow the order in which answers were collected per participant, not the
            // header's question order.
            for(Object qObject: entry.getValue()){
                QuestionResponseMap qrMap = (QuestionResponseMap)qObject;
                // A null plain response marks a multiselect_rating entry, whose pair list is added
                // as one cell value.
                if(qrMap.getQuestionResponse() == null){
                    responseRow.add(qrMap.getSubQueResp());
                }else{
                    responseRow.add(qrMap.getQuestionResponse());
                }
            }
            data.add(responseRow);
        }
    
        // createExcel reads this value but writes no cell for it; it only sets the width of
        // columns 1 through the value.
        ArrayList<Object> colnumsRow = new ArrayList<Object>();
        colnumsRow.add(RowType.TotalCol);
        colnumsRow.add(colQuesNum+guestListCol);
        data.add(colnumsRow);

        return data;
    
     }
    
     /**
      * Returns the labels "1" to rating as strings, for example 3 gives ["1","2","3"]; zero or a
      * negative value gives an empty list.
      */
     public static List<String> getSubQueLabelsForRating(int rating) {
         List<String> subQueLabels = new ArrayList<String>(rating);
         Integer i = 1;
         while(i<=rating){
             subQueLabels.add(i+"");
             i++;
         }
         return subQueLabels;
     }
    
    /**
     * Builds the rows for the "RSVP Summary" sheet: the title, the generation time, the invited
     * and response counts, then one block per question. Stores the fetched list in
     * responseCountModelList. If the fetch does not return a List, it returns an empty list and
     * leaves the static field unchanged.
     */
    public static List<ArrayList<Object>> getExcelDataForEvent (CvEvent e) throws Exception{
        // Twelve-hour time with an AM/PM marker, for example "05 Mar, 2021 02:15:09 PM".
        SimpleDateFormat df = new SimpleDateFormat("dd MMM, yyyy hh:mm:ss a");
        List<ArrayList<Object>> data       = new ArrayList<ArrayList<Object>>();
        // Any non-List result, such as an error object, skips the whole report body.
        Object response = ResponseActions.fetchResponse(true);
    
        if(response instanceof List){
            //Creating first sheet details
            List<ResponseCountModel> respList = (List<ResponseCountModel>)response;
    	    responseCountModelList = respList;
            ArrayList<Object> eventTitleRow= new ArrayList<Object>();
            eventTitleRow.add(RowType.Title); //Used to differentiate title row in RSVPSheet
            eventTitleRow.add(e.getEventTitle());
            data.add(eventTitleRow);//title row
            // The same emptyRow instance is added many times, so it must never be changed after
            // this point.
            ArrayList<Object> emptyRow= new ArrayList<Object>();
            emptyRow.add(null);
            data.add(emptyRow);//blank row
            // Others rows put the label in column 0 and the value in column 2; createExcel merges
            // columns 0 and 1 for them.
            ArrayList<Object> timeRow= new ArrayList<Object>();
            timeRow.add(RowType.Others);
            timeRow.add("Report Generated On:");
            timeRow.add(null);
            timeRow.add(new Date().toLocaleString());
            data.add(timeRow);
            ArrayList<Object> invRow= new ArrayList<Object>();
            invRow.add(RowType.Others);
            invRow.add("No. of Participants Invited:");
            invRow.add(null);
            invRow.add(e.getEventParticipants().size());
            data.add(invRow);
            ArrayList<Object> respRow= new ArrayList<Object>();
            respRow.add(RowType.Others);
            respRow.add("No. of Response Received:");
            respRow.add(null);
            // Takes the total from the first question only, so the list must be non-empty.
            respRow.add(respList.get(0).getTotalRespCount());
            data.add(respRow);
            data.add(emptyRow);
    
            // Each question block starts with two blank rows and then a title row.
            for (ResponseCountModel rcm : respList){
                ArrayList<Object> quesRow= new ArrayList<Object>();
                quesRow.add(RowType.Others);
                quesRow.add(rcm.getQuestionTitle());
                data.add(emptyRow);
                data.add(emptyRow);
                data.add(quesRow); //row contaiing question title
                // A guest list shows only the two totals and skips the per-option output.
                if (rcm.getQuestionType().equals("GuestList")) {
                    ArrayList<Object> countRow= new ArrayList<Object>();
                    countRow.add(RowType.Others);
                    countRow.add("Total Adults Count");
                    countRow.add(null);
                    countRow.add(rcm.getTotalAdultCount());
                    data.add(countRow);
                    countRow= new ArrayList<Object>();
                    countRow.add(RowType.Others);
                    countRow.add("Total Children Count");
                    countRow.add(null);
                    countRow.add(rcm.getTotalChildCount());
                    data.add(countRow);
                    data.add(emptyRow);
                    data.add(emptyRow);
                    continue;
                }
                data.add(emptyRow);
    
                // Each option becomes one SubQue row that createExcel expands into a block of
                // sheet rows grouped by label.
                if(rcm.getQuestionType().equals("multiselect_rating")){
	        		for(RespCount rc : rcm.getResponseCountMap()){
                                // Counts the sheet rows the block needs: one per respondent, plus
                                // one for each label nobody chose. With labels 1–3, two users on
                                // "1" and one on "3", rowCnt is 3 + 1 = 4.
                                int rowCnt = 0;
	        			// Labels are held in TreeMap string order, so createExcel lists them in
	        			// that order rather than in the labels list's order.
	        			Map<String,List<Object>> userResp = new TreeMap<String,List<Object>>();
                                List<String> subQueLabels = rcm.getSubQuestionLabels();
                                if(subQueLabels.size() == 0){
                                    subQueLabels =  getSubQueLabelsForRating(rc.getCountForAllLabels().size());
                                }
                                for (String subQueLabel : subQueLabels) {
	        				userResp.put(subQueLabel,new ArrayList<Object>());
                                }
	        			for(Map.Entry<String,GroupUsers> user : rc.getUsersParticipated().entrySet()){
                                    // The answer's one-based label number chooses the bucket, and
                                    // the user's name and formatted response time are added to it.
                                    String subQueLabel = subQueLabels.get(Integer.parseInt(user.getValue().getOtherOptionVal()) -1);
	        				ArrayList<String> tempUser = new ArrayList<String>();
                                    tempUser.add(user.getKey());
		                      Date date = new Date(user.getValue().getResponseTime());
		                      String responseDate = df.format(date);
		                         tempUser.add(responseDate);
	        				userResp.get(subQueLabel).add(tempUser);
                                    rowCnt++;
	        			}
                                for(Map.Entry<String,List<Object>> user : userResp.entrySet()){
                                 if(user.getValue().size() == 0){
                                     rowCnt++;
	        				 }
                                }
	        			// Layout is [SubQue, number of sheet rows, option text, label map], which
	        			// createExcel reads by these positions.
	        			ArrayList<Object> subQueRow = new ArrayList<Object>();
	        			subQueRow.add(RowType.SubQue);
                                subQueRow.add(rowCnt);
	        			subQueRow.add(rc.getOption());
                                subQueRow.add(userResp);
                                data.add(subQueRow);
                                data.add(emptyRow);
	        		}
                   }
                   else {
	    			// Non-rating-matrix questions give one Option row per option, followed by one
	    			// OptionValue row per participant who chose it.
	    			for(RespCount rc : rcm.getResponseCountMap()){
	    				ArrayList<Object> optionRow= new ArrayList<Object>();
	    				optionRow.add(RowType.Option); //Used to differentiate row which have options and other cell values
	    				optionRow.add(rc.getOption());
	                        // Only a Long count feeds createExcel's vertical merge. A rating
	                        // question therefore counts participants as a Long; other types pass
	                        // getCount() as it is.
	                        if ("rating".equals(rcm.getQuestionType()))
	                            optionRow.add(Long.valueOf(rc.getUsersParticipated().size()));
	                        else
	                            optionRow.add(rc.getCount());
	    				data.add(optionRow);
	    				// The two leading nulls push the name into column 2 and the time into
	    				// column 3, under the option and count cells.
	    				for(Map.Entry<String,GroupUsers> user : rc.getUsersParticipated().entrySet()){
	    					ArrayList<Object> userRow= new ArrayList<Object>();
	    					userRow.add(RowType.OptionValue); //Used to differentiate row which have options and other cell values
	    					userRow.add(null);
	    					userRow.add(null);
	                         userRow.add(user.getKey());
		                      Date date = new Date(user.getValue().getResponseTime());
		                      String responseDate = df.format(date);
		                         userRow.add(responseDate);
	    					data.add(userRow);
	    				}
	    			}
                }
    
            }
        } 
        return data;
    }
    
    /**
     * Lays out the summary rows on "RSVP Summary", then adds the not-responded names on a second
     * sheet when notRespUsers is a List, then lays out flatRespData on "User Response" when it is
     * non-null. Any exception is logged and null is returned.
     */
    public static HSSFWorkbook createExcel(String filename, String extn, List<ArrayList<Object>> data, Object notRespUsers, List<ArrayList<Object>> flatRespData) {
        try {
           HSSFWorkbook wb = new HSSFWorkbook();
           HSSFSheet sheet = wb.createSheet("RSVP Summary");
           // One shared style for the whole workbook. It centres text both ways and wraps it, so
           // merged cells show their text in the middle.
           CellStyle centerCellStyle = wb.createCellStyle();
           centerCellStyle.setAlignment(HorizontalAlignment.CENTER);
           centerCellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
           centerCellStyle.setWrapText(true);
           // The index of the last sheet row created; a SubQue data row moves it forward by
           // several rows, so it differs from i.
           int currentRow = -1;
           for(int i = 0; i<data.size();i++){
               ArrayList<Object> eachRow = data.get(i);
               // A row without a RowType tag, such as emptyRow, is still laid out as a plain row,
               // and its first element is skipped.
               Object firstCol = eachRow.get(0);
               RowType type =null;
               if(firstCol instanceof RowType)
                   type = (RowType)firstCol;
               int cellCnt = 0;
    
               // Creates rowCnt rows in advance so that each label's cells and the per-user rows
               // below can be placed with getRow.
               if(type != null &&  type.getEnumValue() == RowType.SubQue.getEnumValue()){
                   int rowCnt =  (Integer) eachRow.get(1);
                   ArrayList<Row> rows = new ArrayList<Row>();
                   for(int j=0; j<rowCnt;j++)
                   {
                       rows.add(sheet.createRow(++currentRow));
                   }
                   // The option text goes in column 0 of the block's first row and is merged down
                   // the block when the block has more than one row.
                   Cell cell = rows.get(0).createCell(0);
                   cell.setCellValue((String)eachRow.get(2));
                   cell.setCellStyle(centerCellStyle);
                   if (currentRow-rowCnt+1 != currentRow)
                       sheet.addMergedRegion(new CellRangeAddress(currentRow-rowCnt+1, currentRow, 0, 0));
                   Object userResp = eachRow.get(3); // userResp is a Map
    	        // Starts at the block's first row and moves down by each label's user count, or by
    	        // 1 when a label has no users, which matches the rowCnt computed in
    	        // getExcelDataForEvent.
    	        int labelRow = currentRow-rowCnt+1;
                   for(Map.Entry<String, ArrayList<Object>> user : ((Map<String, ArrayList<Object>>)userResp).entrySet()){
                       cell = sheet.getRow(labelRow).createCell(1);
                       cell.setCellValue(user.getKey());
                       cell.setCellStyle(centerCellStyle);
                       cell = sheet.getRow(labelRow).createCell(2);
                       cell.setCellValue(user.getValue().size());
                       cell.setCellStyle(centerCellStyle);
                       // Label and count cells are merged vertically over the label's users so
                       // that each user row lines up beside them.
                       if(user.getValue().size() > 1) {
                           sheet.addMergedRegion(new CellRangeAddress(labelRow, labelRow+user.getValue().size()-1, 1, 1));
                           sheet.addMergedRegion(new CellRangeAddress(labelRow, labelRow+user.getValue().size()-1, 2, 2));
                       }
    
                       for(int itr = 0; itr < user.getValue().size(); itr++){
                           cell = sheet.getRow(labelRow+itr).createCell(3);
                           cell.setCellValue((String)((ArrayList<String>)user.getValue().get(itr)).get(0));
                           cell.setCellStyle(centerCellStyle);
    	                cell = sheet.getRow(labelRow+itr).createCell(4);
    	                cell.setCellValue((String)((ArrayList<String>)user.getValue().get(itr)).get(1));
    	                cell.setCellStyle(centerCellStyle);
                       }
                       labelRow += user.getValue().size();
                       if(user.getValue().size() == 0){labelRow++;}
                   }
               }
               else {
                   // Plain rows put element j in column j-1. A null value leaves its cell empty,
                   // and the column position stays fixed.
                   currentRow++;
                   Row row = sheet.createRow(currentRow);
                   Long count = 0L;
                   for(int j = 1; j < eachRow.size(); j++){
                          Cell cell = row.createCell(j-1);
                          Object value = eachRow.get(j);
                          if (value==null)
                           continue;
                       // Only a Long value sets count, and the Option-row merge below uses it to
                       // span the participant rows that follow.
                       if(value instanceof Long){
                        cell.setCellValue((Long)value);
                        count = (Long) value;
                       }
                    else if(value instanceof String)
                           cell.setCellValue((String)value);
                    else if(value instanceof Calendar)
                           cell.setCellValue((Calendar)value);
                    else if (value instanceof Integer)
                     cell.setCellValue((Integer)value);
                    else if (value instanceof ArrayList && firstCol instanceof RowType){
                        type = (RowType)firstCol;
                        if(type.getEnumValue() == RowType.Option.getEnumValue() ||
                             type.getEnumValue() == RowType.Title.getEnumValue() )
                     cell.setCellStyle(centerCellStyle);
                    }
                   }
    	        // Merged spans by tag: Title and Question cover columns 0–2, Others covers 0–1,
    	        // and Option covers its own row plus count rows in columns 0 and 1.
    	        if( firstCol instanceof RowType){
    	    	   type = (RowType)firstCol;
    	    	   switch(type.getEnumValue()){
    	    	   case 1:
    	    		   sheet.addMergedRegion(new CellRangeAddress(currentRow, currentRow, 0, 2));
    	    		   break;
    	    	   case 2:
    	    		   if(count != 0) {
    	    			   // An option at row 10 with count 2 merges rows 10–12, covering the
    	    			   // option row and its two OptionValue rows.
    	    			   sheet.addMergedRegion(new CellRangeAddress(currentRow, (int)(currentRow+count),0, 0));
    	    			   sheet.addMergedRegion(new CellRangeAddress(currentRow, (int)(currentRow+count),1, 1));
    	    		   }
    	    		   break;
    	    	   case 4:
    	    		   sheet.addMergedRegion(new CellRangeAddress(currentRow, currentRow, 0, 1));
    	    		   break;
    	    	   case 0:
    	    		   sheet.addMergedRegion(new CellRangeAddress(currentRow, currentRow, 0, 2));
    	    		   break;
    	    	   default:
    	    		   break;
    	    	   }
    	       }
    
              }
    	  }
    	  // Widths are in 1/256 of a character, so 6400 is about 25 characters; the next three
    	  // columns are sized to their content.
    	  sheet.setColumnWidth(0, 6400);
    	   sheet.autoSizeColumn(1);
    	   sheet.autoSizeColumn(2);
    	   sheet.autoSizeColumn(3);
    
    	    // Any result that is not a List, such as an error object, leaves out the not-responded
    	    // sheet; otherwise there is one name per row in column 0, about 50 characters wide.
    	    if (notRespUsers instanceof List) {
    	        HSSFSheet sheet1 = wb.createSheet("Not Responded Participants");
    
    	        List<String> notRespUsersList = (List<String>)notRespUsers;
                Row eachRow;
                Cell eachCell;
    
    	        for (int i = 0; i < notRespUsersList.size(); i++) {
                    eachRow = sheet1.createRow(i);
                    eachCell = eachRow.createCell(0);
                    eachCell.setCellValue(notRespUsersList.get(i));
                }
                sheet1.setColumnWidth(0, 12800);
    	    }
    
            if (flatRespData != null) {
                int totalCol = 0;
                HSSFSheet sheet2 = wb.createSheet("User Response");
                Row row, anotherRow;
                Cell cell, anotherCell;
    
                // Counts the sheet rows created so far; SubQue rows use two, so it can run ahead
                // of i.
                int rowCnt = 0;
                for (int i = 0; i < flatRespData.size(); i++) {
                    row = sheet2.createRow(rowCnt++);
    
                    ArrayList<Object> eachRow = flatRespData.get(i);
                    Object firstCol = eachRow.get(0);
                    Long count = 0L;
                    boolean valueRowType = false;
                    boolean numCol = false;
                    RowType type =null;
                    if(firstCol instanceof RowType)
                        type = (RowType)firstCol;
                    int cellCnt = 0;
                    // Each participant uses the current row and the one below: plain answers fill
                    // both rows through a vertical merge, and [option, label] pairs spread across
                    // columns with the option on top and the label underneath.
                    if (type != null &&  type.getEnumValue() == RowType.SubQue.getEnumValue()) {
                        anotherRow = sheet2.createRow(rowCnt++);
    
                        for(int j = 1; j < eachRow.size(); j++){
                            Object value = eachRow.get(j);
                            if (value instanceof String) {
                                cell = row.createCell(cellCnt);
                                cell.setCellStyle(centerCellStyle);
                                anotherCell = anotherRow.createCell(cellCnt++);
    
                                cell.setCellValue((String)value);
                                // The rows just created are rowCnt-2 and rowCnt-1, and cellCnt-1
                                // is the column that was just filled.
                                sheet2.addMergedRegion(new CellRangeAddress(rowCnt-2, rowCnt-1,cellCnt-1, cellCnt-1));
                            } else if (value instanceof ArrayList) {
                                // One column per pair, so a multiselect_rating answer with three
                                // options takes three columns.
                                int length = Array.getLength(((ArrayList)value).toArray());
                                for(int itr = 0; itr < length; itr++) {
                                    cell = row.createCell(cellCnt);
                                    cell.setCellStyle(centerCellStyle);
                                    anotherCell = anotherRow.createCell(cellCnt++);
                                    anotherCell.setCellStyle(centerCellStyle);
                                    ArrayList<String> ur = (ArrayList<String>)((ArrayList)value).get(itr);
                                    cell.setCellValue(ur.get(0).toString());
                                    anotherCell.setCellValue(ur.get(1).toString());
                                }
                            }
                        }
                    }
                    else {
                        // startCell marks the column before the first null in a run of nulls,
                        // which is the title cell that the run belongs to.
                        int j, startCell=-1;
                        for(j = 1; j < eachRow.size(); j++){
    
                            cell = row.createCell(j-1);
                            Object value = eachRow.get(j);
                            // In an Option row such as the header [Option, "Participants", "Q0
                            // :Rate", null, null, "Q0 :Next"], j=3 sets startCell to 1. Reaching
                            // j=5 then merges columns 1–3 of row i.
                            if (value==null) {
                                if(startCell==-1)
                                    startCell = j-2;
                                continue;
                            }
                            if( firstCol instanceof RowType){
                                type = (RowType)firstCol;
                                // Reads the value and moves j past it. numCol stops that Integer
                                // being written, so this row only sets totalCol.
                                if(type.getEnumValue() == RowType.TotalCol.getEnumValue()){
                                    totalCol =  (Integer) eachRow.get(j++);
                                    numCol = true;
    
                                }
                                else if(type.getEnumValue() == RowType.Option.getEnumValue() && startCell!= -1) {
                                    // Uses the data index i as the sheet row; for the header,
                                    // which is always the first row, both are 0.
                                    sheet2.addMergedRegion(new CellRangeAddress(i, i, startCell, j-2));
                                    startCell=-1;
                                }
                            }
                            if(value instanceof Long){
                                cell.setCellValue((Long)value);
                                count = (Long) value;
                            }
                            else if(value instanceof String)
                                cell.setCellValue((String)value);
                            else if(value instanceof Calendar)
                                cell.setCellValue((Calendar)value);
                            else if (value instanceof Integer && !numCol)
                                cell.setCellValue((Integer)value);
                            else if (value instanceof RowType) {
                                // A RowType given as a value rather than a tag is never written. A
                                // columns tag merges the rest of row i through column 100, and the
                                // centring below is turned off for the remaining cells of the row.
                                type = (RowType)value;
                                if( type.getEnumValue() == RowType.columns.getEnumValue())
                                    sheet2.addMergedRegion(new CellRangeAddress(i, i, (short)(j-1), 100));
                                valueRowType = true;
                            }
                            if( firstCol instanceof RowType && !valueRowType){
                                type = (RowType)firstCol;
                                if(type.getEnumValue() == RowType.Option.getEnumValue() ||
                                    type.getEnumValue() == RowType.Title.getEnumValue() )
                                    cell.setCellStyle(centerCellStyle);
                            }
                        }
    
                        // Closes a null run that reaches the end of the row; after the loop j
                        // equals the row size, so j-2 is the last column used.
                        if( firstCol instanceof RowType){
                            type = (RowType)firstCol;
                            if( type.getEnumValue() == RowType.Option.getEnumValue() && startCell!= -1)
                                sheet2.addMergedRegion(new CellRangeAddress(i, i, startCell, j-2));
                        }
                     }
                }
    
                // Column 0 is about 25 characters wide, and each of columns 1 through totalCol is
                // about 40 characters wide.
                sheet2.setColumnWidth(0, 6400);
                for(int col = 1; col <=totalCol; col++)
                    sheet2.setColumnWidth(col, 10240);
            }
    
           return wb;
        } 
        catch (Exception e) {
              // Any failure while building ends with a null workbook, which the caller reports as
              // CREATE_XLS_FAIL.
              logger.error("Error", e) ;  
        }
        return null;
     }
    
     
}
