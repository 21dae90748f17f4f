/*
 * Holds the audit trail report parameters and writes them as items to a UTFOuputStream. These are
 * the report flags, a time window given either as absolute start and end times or as a relative
 * range, an optional time zone, and then the base class items. getNoOfElements has to count the
 * same items that writeItems writes under the same conditions. The same fields also produce an
 * HTML summary panel through getDisplayComponent and a plain-text summary through getJobDetails.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.net.UTFOuputStream;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class AuditTrailRptTaskItem extends ReportTaskItem {
	
        /**
         * -1 marks an unset time; getTimeRange shows 0 as the first or last boundary rather than
         * as a date.
         */
        protected int startTime = -1;
        protected int endTime = -1;

    	// for range selection
	protected int rangeType =  -1;
	protected int rangeValue = -1;
        /**
         * Defaults to 1, the value setOptionValue shows as critical.
         */
        protected long reportsFlags = 1;
        protected boolean sendReportFlags = true;
        protected boolean sendReportTime  = true;
        

	public AuditTrailRptTaskItem(int messageType) {
		super(messageType);		        
	}        
        
                
	/**
	 * Method getNoOfElements()
	 *
	 * @return number of elements present in the item
	 *
	 */
	public int getNoOfElements() {
            // The starting value of 1 is always replaced. Start and end give 2 items; a range
            // gives 1. For example, with rangeType -1, no time zone and flags enabled, this
            // returns 2 + 1 = 3 plus the base count.
            int noElements = 1;
            if(rangeType <= 0)
              noElements =2;
            else
              noElements = 1;
                
            if (m_timeZoneItem != null)
                noElements += 1;
            if(sendReportFlags)
                noElements += 1;
            return noElements+super.getNoOfElements();
	}

	/**
	 * Method writeItems(boolean forBinary, UTFOuputStream oStream)
	 *
	 * @param forBinary passed on to the base class
	 * @param oStream output stream to write items to
	 */
	public void writeItems(boolean forBinary, UTFOuputStream oStream) {
	    try{
                // Written first as a long item under ID 7704 when enabled, matching the extra
                // element counted in getNoOfElements.
                if (sendReportFlags) {
                    oStream.writeLongIDItem(7704, reportsFlags);
                    Logger.instance().println("Report Flags="+reportsFlags);
                }
                if(rangeType <= 0) {                
                    oStream.writeIDItem(4201, startTime);
                    Logger.instance().println("Start Time="+startTime);
                    oStream.writeIDItem(4202, endTime);
                    Logger.instance().println("End Time="+endTime);
                }else  {
                    // The range unit itself is used as the item ID. For example, rangeType 7344
                    // with rangeValue 7 writes item 7344 with value 7.
                    oStream.writeIDItem(rangeType, rangeValue);
                    Logger.instance().println("rangeType="+ rangeType);
                    Logger.instance().println("rangeValue="+ rangeValue);
                }
                if( m_timeZoneItem != null) {
                  oStream.writeIDIDNameItem( 7350, m_timeZoneItem );
                  Logger.instance().println("REPORT_TIME_ZONE_ITEM Written");
                }
                // Base items are written last, after this class's items.
                super.writeItems(forBinary, oStream);
                
           }catch (Exception ioe) {	
               Logger.instance().println("AuditTrailRpttTaskItem::writeItems () exception : "+ioe );
                
          }
        }
        
	
	public void setStartTime(int time){
		startTime = time;	
	}

	public void setEndTime(int time){
		endTime = time;	
	}
	
	public int getStartTime(){
		return startTime;
	}
	
	public int getEndTime(){
 		return endTime;	
	}	


	public void setRangeType(int _val) {
		rangeType = _val;
	}

	public void setRangeValue(int _val) {
		rangeValue = _val;
	}

	public int getRangeType() {
		return rangeType;
	}

	public int getRangeValue() {
		return rangeValue;
	}
        public void setReportFlags(long reportsFlag){
            this.reportsFlags = reportsFlag;
        }
        
	public long getReportFlags(){
            return this.reportsFlags;
	}
        
        public JPanel getDisplayComponent(){
            JPanel displayPane = new JPanel(new BorderLayout());
            JTextPane description = new JTextPane();           
            description.setEditorKit(new HTMLEditorKit()); 
            StringBuffer taskDetails = new StringBuffer();   
            taskDetails.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(), ReportsStringBank.Audit_Trail_Report.getI18n()));
            taskDetails.append(addHTMLTableRow(true, ReportsStringBank.Playback_Level7.getI18n(), getRecordingLevel()));
            taskDetails.append(getTimeRange(StringBank.VIEW_FROM_1.getI18n(), StringBank.VIEW_TO_1.getI18n(),""));
            taskDetails.append(getUsers());           
            description.setText(wrapInHtmlBodyTable(taskDetails.toString()));            
            // The float overload of deriveFont sets the font size to 8 points.
            description.setFont(description.getFont().deriveFont(8));
            description.setEditable(false);
            description.setBackground(displayPane.getBackground());
            displayPane.add(new JScrollPane(description, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
            displayPane.setPreferredSize(new Dimension(490,350));
            displayPane.setBorder(new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
            return displayPane;
        }
        
        /**
         * Returns HTML table rows for the time window. nThString is appended after the first or
         * last label when a bound is 0.
         */
        public String getTimeRange(String fromLabel, String toLabel, String nThString){
            StringBuffer taskDetails = new StringBuffer(); 
            if (rangeType <= 0) {
               taskDetails.append(addHTMLTableRow(true, fromLabel, (startTime==0)?((StringBank.FIRST_1.getI18n())+' '+nThString):Utilities.getDateString(startTime)));
               taskDetails.append(addHTMLTableRow(true, toLabel, (endTime==0)?((StringBank.LAST_1.getI18n())+' '+nThString):Utilities.getDateString(endTime)));
               // The time zone row appears only when a zone is set and at least one bound is a
               // real time rather than 0.
               if (sendReportTime && (m_timeZoneItem!=null) && ((startTime!=0) || (endTime!=0))) {
                  taskDetails.append(addHTMLTableRow(true, StringBank.TIME_ZONE_COLON_1.getI18n(), m_timeZoneItem.toString()));               
               }
            } else {
               // The unit word is added only for 7343 (hours) and 7344 (days); any other range
               // type shows just the number.
               String rangeInfo = Integer.toString(rangeValue)+' ';
               switch(rangeType) {
                  case 7343: // range in hours
                      rangeInfo = rangeInfo+ ' '+StringBank.HOURS.getI18n()+"";
                      break;
                  case 7344: // range in days
                      rangeInfo = rangeInfo+ ' '+StringBank.DAYS.getI18n()+"";
                      break;
                  default:
               }
               // Task type 7710 labels the range as upcoming (Next); every other type labels it as
               // past (Last).
               if(getTaskType()==7710)
                 taskDetails.append(addHTMLTableRow(true, ReportsStringBank.Next7.getI18n(), rangeInfo));
               else
                 taskDetails.append(addHTMLTableRow(true, ReportsStringBank.Last7.getI18n(), rangeInfo));
               
            }           
            return taskDetails.toString();
        }
        
        /**
         * Returns the raw flag number, for example "1", not the localized level name shown in the
         * combo box.
         */
        protected String getRecordingLevel(){
           return Long.toString(reportsFlags);
        }
        
        public String getJobDetails(){
           // The text starts with the base parameter string, followed by the playback level, users
           // and output time zone lines.
           StringBuffer reportDetails = new StringBuffer(getParamString());
           reportDetails.append("\n");
           reportDetails.append(ReportsStringBank.Playback_Level7_.getI18n());
           reportDetails.append(getRecordingLevel());
           reportDetails.append("\n");
           reportDetails.append(getUsersStr());
           reportDetails.append(getReportOutputTimeZoneStr());
           return reportDetails.toString();
        }
}
