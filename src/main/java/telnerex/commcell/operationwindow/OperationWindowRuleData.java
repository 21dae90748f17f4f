/*
 * Holds one operation window rule: the entity it applies to (ids and display names from commcell
 * down to subclient or schedule policy), an operation-type bitmask, and a list of daily time
 * intervals, each carrying its own day-of-week and week-of-month bitmasks. The getters turn these
 * bitmasks and intervals into localized display text, appending labels in fixed check order and
 * then trimming the trailing separator. getDaysOfWeekString() builds on getOneIntervalString to
 * group intervals by their day selection, using the map field as scratch state that it clears
 * before and after each call. getCopy and copyFrom copy most fields between instances; neither
 * carries m_clientTimeZone or isMonthly.
 */
package telnerex.commcell.operationwindow;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommcellStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.getstarted.GetStartedStringBank;
import telnerex.net.IdIdIdItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.TableStringBank;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class OperationWindowRuleData implements CommCellAware {

	
	
	/**
	 * Context given at construction; getCopy passes this same instance to the copy rather than
	 * creating a new one.
	 */
	private IContext context;
	
	public IContext getContext(){
		return context;
	}
	
	
	public int				m_commCellId = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
	public int				schedulePolicyId;
	/**
	 * -1 lies outside the 0-7 range handled by getOperationLevel, so an unset level renders as an
	 * empty string.
	 */
	public int			    operationLevel=-1;
	public int				clientGroupId;
	public int				m_clientId;
	public int				m_appTypeId;
	public int				m_instanceId;
	public int				m_backupSetId;
	public int				m_subclientId;
	public int				m_ruleId=0;
	public int				m_opType;
	public int				m_daysOfWeek;
	public int				weekOfTheMonth;
	
	public boolean			doNotSubmitJob;
	
	public long				m_startDate;
	public long				m_endDate;
	/**
	 * Raw Vector of IdIdIdItem: getFirstId and getSecondId are the start and end in seconds of the
	 * day, with 86400 allowed as the end of day; getThirdId is the day-of-week bitmask; getForthId
	 * is the week-of-month bitmask, read only when isMonthlyAndWeeklyEnabled is set.
	 */
	public Vector       	m_startAndEndTime = new Vector();
	public int 				m_flags= 0x00000002;
	
	/**
	 * Joins list entries; the getters strip its trailing copy by removing the last space and then
	 * the last comma.
	 */
	public static  final String delimiter=", ";
	/**
	 * Joins week-of-month labels in getDaysOfWeekString() and also separates the groups in its
	 * output.
	 */
	public static  final String delimiterm="; ";

	
	
	public String                 m_description = UTF8String.emptyString;
	public IdIdNameItem	m_clientTimeZone = null;
	
	public String	m_commcellName = UTF8String.emptyString;
	public String	m_schedulePolicyName = UTF8String.emptyString;
	public String	m_clientGroupName = UTF8String.emptyString;
	public String	m_clientName = UTF8String.emptyString;
	public String	m_agentName = UTF8String.emptyString;
	public String	m_instanceName = UTF8String.emptyString;
	public String	m_backupsetName = UTF8String.emptyString;
	public String	m_subclientName = UTF8String.emptyString;


	/**
	 * Scratch map for getDaysOfWeekString() from a day-selection key to the periods found for it;
	 * it is emptied at the start and end of that method, so it holds nothing between calls.
	 */
	Map<String, StringBuffer> map =  new HashMap<String, StringBuffer>();
	
	/**
	 * When true, getDaysOfWeekString() also reads each interval's week-of-month bits and labels
	 * each group as Monthly or Weekly.
	 */
	public boolean isMonthlyAndWeeklyEnabled=false;
	public boolean isMonthly=false;
	
	
	public OperationWindowRuleData(IContext context){
		 this.context=context;
	}
	
	/**
	 * Builds a new rule that shares the context; the interval Vector is cloned, so adding or
	 * removing intervals on the copy leaves this rule untouched, though both hold the same
	 * IdIdIdItem objects.
	 */
	public OperationWindowRuleData getCopy() {
        OperationWindowRuleData tempFRP = new OperationWindowRuleData(getContext());
        
        tempFRP.m_commCellId = this.m_commCellId;
        tempFRP.schedulePolicyId = this.schedulePolicyId;
        tempFRP.m_clientId = this.m_clientId;
        tempFRP.m_appTypeId = this.m_appTypeId;
        tempFRP.m_ruleId=this.m_ruleId;
        tempFRP.m_opType=this.m_opType;
        tempFRP.m_daysOfWeek=this.m_daysOfWeek;
        tempFRP.weekOfTheMonth=this.weekOfTheMonth;
        tempFRP.doNotSubmitJob = this.doNotSubmitJob;
        
        tempFRP.m_flags =this.m_flags;
        tempFRP.clientGroupId = this.clientGroupId;
        tempFRP.m_startAndEndTime = (Vector)(this.m_startAndEndTime.clone());
        tempFRP.m_description=this.m_description;
        tempFRP.m_startDate=this.m_startDate;
        tempFRP.m_endDate=this.m_endDate;
        tempFRP.m_backupSetId=this.m_backupSetId;
        tempFRP.m_subclientId=this.m_subclientId;
        tempFRP.m_instanceId=this.m_instanceId;
        tempFRP.operationLevel=this.operationLevel;
        
        tempFRP.m_commcellName =this.m_commcellName;
    	tempFRP.m_schedulePolicyName =this.m_schedulePolicyName;
    	tempFRP.m_clientGroupName =this.m_clientGroupName;
    	tempFRP.m_clientName =this.m_clientName;
    	tempFRP.m_agentName =this.m_agentName;
    	tempFRP.m_instanceName =this.m_instanceName;
    	tempFRP.m_backupsetName =this.m_backupsetName;
    	tempFRP.m_subclientName =this.m_subclientName;
        tempFRP.isMonthlyAndWeeklyEnabled=this.isMonthlyAndWeeklyEnabled;
        return tempFRP;
    }

	
	/**
	 * Overwrites this rule with values from frp; the interval Vector is emptied and refilled in
	 * place rather than replaced, so any code holding a reference to it sees the new intervals.
	 */
	public void copyFrom(OperationWindowRuleData frp) {
		this.m_commCellId = frp.m_commCellId;
		this.schedulePolicyId = frp.schedulePolicyId;
		
		this.m_clientId = frp.m_clientId;
		this.m_appTypeId = frp.m_appTypeId;
		this.m_ruleId = frp.m_ruleId;
		
		this.m_opType=frp.m_opType;
		this.m_daysOfWeek = frp.m_daysOfWeek;
		this.m_startAndEndTime.removeAllElements();
        this.m_startAndEndTime.addAll(frp.m_startAndEndTime);
        this.m_flags =frp.m_flags;
        this.m_description =frp.m_description;
        this.m_startDate=frp.m_startDate;
        this.m_endDate=frp.m_endDate;
        this.m_backupSetId=frp.m_backupSetId;
        this.m_subclientId=frp.m_subclientId;
        this.m_instanceId=frp.m_instanceId;
        this.operationLevel=frp.operationLevel;
        
        this.m_commcellName =frp.m_commcellName;
    	this.m_schedulePolicyName =frp.m_schedulePolicyName;
    	this.m_clientGroupName =frp.m_clientGroupName;
    	this.m_clientName =frp.m_clientName;
    	this.m_agentName =frp.m_agentName;
    	this.m_instanceName =frp.m_instanceName;
    	this.m_backupsetName =frp.m_backupsetName;
    	this.m_subclientName =frp.m_subclientName;
        this.isMonthlyAndWeeklyEnabled=frp.isMonthlyAndWeeklyEnabled;
        
        
	}
	
	 // Groups the time intervals by their day (and week-of-month) selection.
	 public String getDaysOfWeekString() {
		 
		 // No intervals means no text; this also keeps the later charAt calls off an empty buffer.
		 if(m_startAndEndTime.size()==0)
        	return UTF8String.emptyString;
        
        // Cleared first so groups left over from an earlier call cannot leak into this result.
        map.clear();
        // Separator appended after each period in a group; it is stripped again from the end of
        // each group in the second loop.
        String and=" " +CommcellStringBank.And.getI18n()+" ";
        for(int i=0;i<m_startAndEndTime.size();i++) {
      	  
            IdIdIdItem t=(IdIdIdItem)m_startAndEndTime.get(i);
            int daysOfWeek = t.getThirdId();
            String weeks="";
            if(isMonthlyAndWeeklyEnabled) {
            	  int weekOfMonth = t.getForthId();
            	  // Week labels are built only for a positive mask; with 0 the week text stays
            	  // empty and the interval is grouped as weekly.
            	  if(weekOfMonth>0) {
                      StringBuffer weekOfTheMonths = new StringBuffer();
	            	  if ((weekOfMonth & 0x00000001) == 0x00000001) {
	                      weekOfTheMonths.append(StringBank.FIRST_1.getI18n());weekOfTheMonths.append(delimiterm);
	                  }
	            	  if ((weekOfMonth & 0x00000002) == 0x00000002) {
	                      weekOfTheMonths.append(CommcellStringBank.Second.getI18n());weekOfTheMonths.append(delimiterm);
	                  }
	            	  if ((weekOfMonth & 0x00000004) == 0x00000004) {
	                      weekOfTheMonths.append(CommcellStringBank.Third.getI18n());weekOfTheMonths.append(delimiterm);
	                  }
	            	  if ((weekOfMonth & 0x00000008) == 0x00000008) {
	                      weekOfTheMonths.append(CommcellStringBank.Fourth.getI18n());weekOfTheMonths.append(delimiterm);
	                  }
	            	  if ((weekOfMonth & 0x00000010) == 0x00000010){
	                      weekOfTheMonths.append(StringBank.LAST_1.getI18n());weekOfTheMonths.append(delimiterm);
	                  }
	            	  if ((weekOfMonth & 0x00000020) == 0x00000020){
	                      weekOfTheMonths.append(StringBank.ALL.getI18n());weekOfTheMonths.append(delimiterm);
	                  }
	            	   
	            	   // The split runs before trimming so it can count labels. Bits 0x01 give
	            	   // "First; ", which trims to "First;" and splits into one element, so the
	            	   // trailing semicolon survives; bits 0x03 give "First; Second; ", two
	            	   // elements, so the semicolon is dropped to leave "First; Second". Either
	            	   // way the week text contains a semicolon, and that is what later marks the
	            	   // group as monthly.
	            	   String[] arr=weekOfTheMonths.toString().trim().split(";");
	                   if(weekOfTheMonths.charAt(weekOfTheMonths.length()-1)==' ')
	                       weekOfTheMonths.deleteCharAt(weekOfTheMonths.length()-1); 
	                   
	                   if(arr.length>1 && weekOfTheMonths.charAt(weekOfTheMonths.length()-1) ==';' )
	                       weekOfTheMonths.deleteCharAt(weekOfTheMonths.length()-1); 
	                   weeks =weekOfTheMonths.toString().trim();
	            	  }
            	 
            }
        	
            String daysofweek = "";
            StringBuffer idays = new StringBuffer();
            // Formatted start-end text of this interval; it is appended to the interval's group
            // below.
            String period = getOneIntervalString(t);
          
            if ((daysOfWeek & 0x00000001) == 0x00000001) {
                idays.append(StringBank.SUNDAY_1.getI18n());idays.append(delimiter);
            }
            if ((daysOfWeek & 0x00000002) == 0x00000002) {
                idays.append(StringBank.MONDAY_1.getI18n());idays.append(delimiter);
            }
            if ((daysOfWeek & 0x00000004) == 0x00000004) {
                idays.append(StringBank.TUESDAY_1.getI18n());idays.append(delimiter);
            }
            if ((daysOfWeek & 0x00000008) == 0x00000008) {
                idays.append(StringBank.WEDNESDAY_1.getI18n());idays.append(delimiter);
            }
            if ((daysOfWeek & 0x00000010) == 0x00000010) {
                idays.append(StringBank.THURSDAY_1.getI18n());idays.append(delimiter);
            }
            if ((daysOfWeek & 0x00000020) == 0x00000020) {
                idays.append(StringBank.FRIDAY_1.getI18n());idays.append(delimiter);
            }
            if ((daysOfWeek & 0x00000040) == 0x00000040){
                idays.append(StringBank.SATURDAY_1.getI18n());idays.append(delimiter);
            }
            // Strip the final ", ": bits 0x22 give "Monday, Friday, " and end as "Monday, Friday".
            if(idays.charAt(idays.length()-1)==' ')
                idays.deleteCharAt(idays.length()-1);
            if(idays.charAt(idays.length()-1)==',')
                idays.deleteCharAt(idays.length()-1);
            
            daysofweek = idays.toString().trim();
           
            // The buffer is looked up by the plain day text, so intervals with the same days share
            // one buffer and their periods are listed together, joined by the And word.
            StringBuffer sb = map.get(daysofweek);
            if(sb==null)
            	sb = new StringBuffer();
            
            // With week labels the key becomes {weeks}{days}; the last-interval branch and the
            // else branch wrap it the same way. Without week labels the plain day text stays the
            // key.
            if(isMonthlyAndWeeklyEnabled) {
            	String str="";
            	if(i ==(m_startAndEndTime.size()-1)) {
                     if(weeks.trim().length()>0) {
                    	 str=daysofweek;
                    	 daysofweek="{"+weeks+"}"+"{"+str+"}";
                     }
            	}
            	else if(weeks.trim().length()>0) {
            		 daysofweek="{"+weeks+"}"+"{"+daysofweek+"}";
            	}
            	String a="";
            	sb.append(period);sb.append(and);	
            	map.put(daysofweek, sb);
            }else {
            	sb.append(period);sb.append(and);	
            	map.put(daysofweek, sb);
            }
            
        }
        String weeksOfTheMonth="";
        // HashMap keys come back in no fixed order, so the groups may appear in any order, not in
        // interval order.
        Set<String> set = map.keySet();
        StringBuffer buf = new StringBuffer();
        for(String str:set) {
       	 String l=map.get(str).toString();
       	 // Drop the trailing And separator, so "P1 and P2 and " becomes "P1 and P2".
       	 if(l.endsWith(and))
       		l=l.substring(0,l.lastIndexOf(and));
       	
       	 if(isMonthlyAndWeeklyEnabled) {
       		 
       		 // Only keys carrying week labels contain a semicolon, so its presence selects
       		 // Monthly. Replacing it with a comma and then removing ",}" turns "{First;}{Monday}"
       		 // into "{First}{Monday}" and "{First; Second}{Monday}" into "{First,
       		 // Second}{Monday}".
       		 if(str.indexOf(";")!=-1) {
       			 String ss=str.replace(";", ",");
       			 ss=ss.replace(",}", "}");
       			weeksOfTheMonth=StringBank.MONTHLY_1.getI18n()+" " +CommcellStringBank.On.getI18n()+" "+ss;
       		 }
       		 else
       			weeksOfTheMonth=StringBank.WEEKLY_1.getI18n()+" " +CommcellStringBank.On.getI18n()+" "+str;
       		 // Each group is emitted as {periods Monthly On key} or {periods Weekly On key},
       		 // followed by "; ".
       		 buf.append("{"+l+" "+weeksOfTheMonth+"}");
       	 }
       	 else
       		buf.append("{"+l+" "+CommcellStringBank.On.getI18n()+" "+str+"}");
       	 buf.append(";").append(" ");
        }

        String val="";
        if(isMonthlyAndWeeklyEnabled) {
       	if(buf.charAt(buf.length()-1)==';')
   			buf.deleteCharAt(buf.length()-1);
       	val=buf.toString();
       	// Remove the final "; " left after the last group.
       	if(val.endsWith(delimiterm))
        	val=val.substring(0,val.lastIndexOf(delimiterm));
       	
        }else {
        	if(buf.charAt(buf.length()-1)==',')
       			buf.deleteCharAt(buf.length()-1);
        	val=buf.toString();
        	if(val.endsWith(delimiter))
        		val=val.substring(0,val.lastIndexOf(delimiter));
        }
        // Cleared again so the scratch map does not keep the group buffers after returning.
        map.clear();
        return val;
    }

	 
	/**
	 * Decodes a day bitmask into localized names in Sunday-to-Saturday order, from 0x01 for Sunday
	 * to 0x40 for Saturday; 0x41 gives "Sunday, Saturday", and 0 returns empty text.
	 */
	public String getDaysOfWeekString(int daysOfWeek)	{
		if( daysOfWeek == 0 ) {
            return UTF8String.emptyString;
        }
        
        StringBuffer days = new StringBuffer();
        if ((daysOfWeek & 0x00000001) == 0x00000001) {
            days.append(StringBank.SUNDAY_1.getI18n());
            days.append(delimiter);
        }
        if ((daysOfWeek & 0x00000002) == 0x00000002) {
            days.append(StringBank.MONDAY_1.getI18n());
            days.append(delimiter);
            
        }
        if ((daysOfWeek & 0x00000004) == 0x00000004) {
            days.append(StringBank.TUESDAY_1.getI18n());
            days.append(delimiter);
        }
        if ((daysOfWeek & 0x00000008) == 0x00000008) {
            days.append(StringBank.WEDNESDAY_1.getI18n());
            days.append(delimiter);
        }
        if ((daysOfWeek & 0x00000010) == 0x00000010) {
            days.append(StringBank.THURSDAY_1.getI18n());
            days.append(delimiter);
        }
        if ((daysOfWeek & 0x00000020) == 0x00000020) {
            days.append(StringBank.FRIDAY_1.getI18n());
            days.append(delimiter);
        }
        if ((daysOfWeek & 0x00000040) == 0x00000040){
            days.append(StringBank.SATURDAY_1.getI18n());
            days.append(delimiter);
        }
        
        if(days.charAt(days.length()-1)==' ')
            days.deleteCharAt(days.length()-1);
        if(days.charAt(days.length()-1)==',')
            days.deleteCharAt(days.length()-1);
        
        return days.toString();

	}
	 
 	/**
 	 * Decodes a week-of-month bitmask: 0x01 First, 0x02 Second, 0x04 Third, 0x08 Fourth, 0x10
 	 * Last, 0x20 All. For example, 0x11 gives "First, Last". Unlike the grouped method, it joins
 	 * labels with commas; zero or negative input returns empty text.
 	 */
 	public String getWeekOfMonthsString(int weekOfTheMonth)	{
 		if( weekOfTheMonth <= 0 ){
            return UTF8String.emptyString;
        }
        
        StringBuffer weekOfTheMonths = new StringBuffer();
        if ((weekOfTheMonth & 0x00000001) == 0x00000001) {
            weekOfTheMonths.append(StringBank.FIRST_1.getI18n());
            weekOfTheMonths.append(delimiter);
        }
        if ((weekOfTheMonth & 0x00000002) == 0x00000002) {
            weekOfTheMonths.append(CommcellStringBank.Second.getI18n());
            weekOfTheMonths.append(delimiter);
        }
        if ((weekOfTheMonth & 0x00000004) == 0x00000004) {
            weekOfTheMonths.append(CommcellStringBank.Third.getI18n());
            weekOfTheMonths.append(delimiter);
        }
        if ((weekOfTheMonth & 0x00000008) == 0x00000008) {
            weekOfTheMonths.append(CommcellStringBank.Fourth.getI18n());
            weekOfTheMonths.append(delimiter);
        }
        if ((weekOfTheMonth & 0x00000010) == 0x00000010){
            weekOfTheMonths.append(StringBank.LAST_1.getI18n());
            weekOfTheMonths.append(delimiter);
        }
        if ((weekOfTheMonth & 0x00000020) == 0x00000020){
            weekOfTheMonths.append(StringBank.ALL.getI18n());
            weekOfTheMonths.append(delimiter);
            
        }
      
        
        // A mask with bits set only above 0x20 leaves the buffer empty; this check then skips the
        // trimming, and empty text is returned.
        if(weekOfTheMonths.toString().trim().length()>0) {
            if(weekOfTheMonths.charAt(weekOfTheMonths.length()-1)==' ')
                weekOfTheMonths.deleteCharAt(weekOfTheMonths.length()-1); 
            if(weekOfTheMonths.charAt(weekOfTheMonths.length()-1)==',')
                weekOfTheMonths.deleteCharAt(weekOfTheMonths.length()-1);
        }
        return weekOfTheMonths.toString();

	}

    /**
     * Lists the operation types whose bits are set in m_opType, joined by commas. Labels follow
     * the order of the checks below, which is not strict bit order: 0x8000 comes before 0x4000,
     * and 0x2000 comes near the end.
     */
    public String getOperationsString() {
      
        if(m_opType==0){

            return UTF8String.emptyString;
        }
        
        StringBuffer i_ops = new StringBuffer();
        if ((m_opType & 0x00000001) == 0x00000001) {
            i_ops.append(CommcellStringBank.Full_Data_Management.getI18n());
            i_ops.append(delimiter);
        }
        if ((m_opType & 0x00000002) == 0x00000002) {
            i_ops.append(CommcellStringBank.Non_Full_Data_Management.getI18n());
            i_ops.append(delimiter);
        }
        if ((m_opType & 0x00000004) == 0x00000004) {
            i_ops.append(StringBank.SYNTHETIC_FULL.getI18n()); 
            i_ops.append(delimiter);
        }
        if ((m_opType & 0x00000008) == 0x00000008) {
            i_ops.append(StringBank.DATA_RECOVERY.getI18n());
            i_ops.append(delimiter);
        }
        if ((m_opType & 0x00000010) == 0x00000010) {
            i_ops.append(StringBank.AUXILIARY_COPY.getI18n());
            i_ops.append(delimiter);
        }
        if ((m_opType & 0x00000020) == 0x00000020) {
            i_ops.append(StringBank.ER_BACKUP_1.getI18n()); 
            i_ops.append(delimiter);
        }
        if ((m_opType & 0x00000040) == 0x00000040) {
            i_ops.append(StringBank.ARCHIVE_CHECK_1.getI18n());
            i_ops.append(delimiter);
        }
        if ((m_opType & 0x00000080) == 0x00000080) {
            i_ops.append(StringBank.ERASE_MEDIA_1.getI18n());
            i_ops.append(delimiter);
        }
        if ((m_opType & 0x00000100) == 0x00000100) {
            i_ops.append(CommcellStringBank.Shelf_Management.getI18n());
            i_ops.append(delimiter);
        }
        if ((m_opType & 0x00000200) == 0x00000200){
            i_ops.append(StringBank.ERASE_BACKUP_DATA_1.getI18n());
            i_ops.append(delimiter);
        }
        if ((m_opType & 0x00000400) == 0x00000400){
            i_ops.append(StringBank.ERASE_MIGRATED_DATA.getI18n());
            i_ops.append(delimiter);
        }

        // For these single-bit masks the >0 test gives the same result as the equality tests used
        // elsewhere.
        if ((m_opType & 0x00000800)>0) {
            i_ops.append(StringBank.OFFLINE_CONTENT_INDEXING.getI18n()).append(delimiter);
        }
        if ((m_opType & 0x00001000)>0){
            i_ops.append(StringBank.PRIMARY_CONTENT_INDEXING.getI18n()).append(delimiter);
        }
        if ((m_opType & 0x00008000) == 0x00008000){
            i_ops.append(CommcellStringBank.mediaRefreshing.getI18n());
            i_ops.append(delimiter);
        }
        
        if ((m_opType & 0x00004000) == 0x00004000){
            i_ops.append(CommcellStringBank.Information_Management.getI18n());
            i_ops.append(delimiter);
        }
        if ((m_opType & 0x00010000) == 0x00010000){
            i_ops.append(StringBank.DATA_ANALYTICS.getI18n());
            i_ops.append(delimiter);
        }
        if ((m_opType & 0x00020000) == 0x00020000){
            i_ops.append(CommcellStringBank.DataPruning.getI18n());
            i_ops.append(delimiter);
        }
        
        if ((m_opType & 0x00040000) == 0x00040000){
            i_ops.append(CommcellStringBank.BACKUPCOPY.getI18n());
            i_ops.append(delimiter);
        }
        
        if ((m_opType & 0x00080000) == 0x00080000){
        	 i_ops.append(CommcellStringBank.Operation_Window_Cleanup.getI18n());
            i_ops.append(delimiter);
        }
        
        if ((m_opType & 0x00100000) == 0x00100000){
       	 	i_ops.append(CommcellStringBank.All_Jobs.getI18n());
           i_ops.append(delimiter);
       }
        if ((m_opType & 0x00002000) == 0x00002000){
       	 	i_ops.append(CommcellStringBank.TransactionLogBackup.getI18n());
           i_ops.append(delimiter);
       }
        
        if ((m_opType & 0x00200000) == 0x00200000){
       	 	i_ops.append(GetStartedStringBank.UPGRADE_SOFTWARE.getI18n());
           i_ops.append(delimiter);
       }
        
        // A nonzero m_opType with only unlisted bits leaves the buffer empty; returning here keeps
        // charAt off an empty buffer.
        if (i_ops.length() == 0)
       	 return i_ops.toString();
        if(i_ops.charAt(i_ops.length()-1)==' ')
            i_ops.deleteCharAt(i_ops.length()-1);
        
        if(i_ops.charAt(i_ops.length()-1)==',')
            i_ops.deleteCharAt(i_ops.length()-1);
        
        return i_ops.toString();

	}
	
 	/**
 	 * Lists every interval's start-end text joined by commas and ignores the day and week bits, so
 	 * two intervals give "P1, P2".
 	 */
 	public String getTimeIntervalsString() {
 		
 		 if(m_startAndEndTime.size()==0)
         	return UTF8String.emptyString;
 		
 		 StringBuffer timePeriods = new StringBuffer();
         for(int i=0;i<m_startAndEndTime.size();i++) {
       	  
             IdIdIdItem t=(IdIdIdItem)m_startAndEndTime.get(i);
             String period = getOneIntervalString(t);
             timePeriods.append(period);
             timePeriods.append(delimiter);
         }
         if (timePeriods.length() == 0)
        	 return timePeriods.toString();
         
         if(timePeriods.charAt(timePeriods.length()-1)==' ')
        	 timePeriods.deleteCharAt(timePeriods.length()-1);
         if(timePeriods.charAt(timePeriods.length()-1)==',')
        	 timePeriods.deleteCharAt(timePeriods.length()-1);
         
         return timePeriods.toString();
 		
 		
 	}
 	/**
 	 * Formats with the 24-hour or AM/PM helper according to the user's setting. An end of 86400
 	 * seconds, the end of the day, is passed as 0, so it formats like a midnight start.
 	 */
 	public String getOneIntervalString( IdIdIdItem t ) {
        String startTime;
        String endTime;
        if(Utilities.userSpecific24HrTimeFormat()){
        	startTime = Utilities.formatInHrsMins(t.getFirstId());
        	endTime = Utilities.formatInHrsMins(t.getSecondId()==(24*60*60)?0L:t.getSecondId());
        }else{
        	startTime = Utilities.formatInHrsMinsAmPm(t.getFirstId()); 
        	endTime = Utilities.formatInHrsMinsAmPm(t.getSecondId()==(24*60*60)?0:t.getSecondId());
        } 
        return startTime + "-" + endTime;
	}
 	
 	
	public int getOperationType(){
		return m_opType;
	}
	
	
	/**
	 * Maps operationLevel 0-7 to a localized level name, from CommServe through subclient to
	 * schedule policy; any other value, including the initial -1, gives an empty string.
	 */
	public String getOperationLevel() {
		String	res = "";
		switch (operationLevel) {
		case 0:
			res = StringBank.COMMSERVE_1.getI18n();
			break;
		case 1:
			res = StringBank.CLIENT_GROUP.getI18n();
			break;
		case 2:
			res = StringBank.CLIENT.getI18n();
			break;
		case 3:
			res = CommcellStringBank.IDA.getI18n();
			break;
		case 4:
			res = StringBank.INSTANCE.getI18n();
			break;
		case 5:
			res = StringBank.BACKUP_SET.getI18n();
			break;
		case 6:
			res = StringBank.SUBCLIENT_1.getI18n();
			break;
		case 7:
			res = TableStringBank.Schedule_Policy.getI18n();
			break;

		default:
			break;
		}
		return res ;
	}

}
