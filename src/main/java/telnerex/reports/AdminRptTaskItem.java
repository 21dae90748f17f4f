/*
 * Holds the settings of an administrative job report task: a fixed start/end window or a relative
 * range, an optional time zone, and a bitmask of report flags. These settings are used in two
 * ways. writeItems serializes them to the stream ahead of the base class items, and
 * getNoOfElements must count exactly what writeItems writes. The same fields are also rendered as
 * text, as a Swing panel, or as HTML table rows (getTimeStr, addTimePanel, getTimeRange,
 * getDisplayComponent, getJobDetails). The job status and include-option labels are decoded from
 * reportsFlags bit by bit.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.net.UTFOuputStream;
import telnerex.treenode.SoftwareInstallation;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.StringTokenizer;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

public class AdminRptTaskItem extends ReportTaskItem
{
	
	/**
	 * Start and end of the fixed window, used only while rangeType is not positive; a value of 0
	 * is shown as the "first"/"last" label followed by the caller's strThrough text instead of a
	 * date.
	 */
	protected int  startTime=-1;
	protected int  endTime=-1;    
	/**
	 * A positive value selects a relative range; it is then written as the item ID with rangeValue
	 * as its value, and 7343/7344 append the hours/days label.
	 */
	protected int  rangeType=-1;
	protected int  rangeValue=-1;
	
	//Variable for job history
	protected long reportsFlags=0L;
	
	/**
	 * Controls whether the flags item is written and counted; nothing in this class changes it.
	 */
	protected boolean sendReportFlags=true;     
	
	/**
	 * AdminRptTaskItem constructor 
	 */
	public AdminRptTaskItem(int subType)
	{ 
		super(subType);
	}   
	
	
	
	/**
	 * getNoOfElements that needs to be written
	 */
	@Override
	public int getNoOfElements() 
	{
		// Must match writeItems item for item: the base 1 covers the range or start item, and this
		// increment adds the end-time item that is written only with a fixed window.
		int stArTimeLogpoint=0;
		if(rangeType <=0){
			stArTimeLogpoint++;}
		
		
		if(m_timeZoneItem != null)// if timezone is set, 
			stArTimeLogpoint++;
		
		
		// Example: rangeType -1, time zone set, flags sent gives 1+1, then +1 for the zone and +1
		// for the flags, so 4 plus the base class count.
		int numberOfItems = 1 + stArTimeLogpoint;
        
		
		// Counted only when sendReportFlags is set, matching the guarded write of item 7704.
		numberOfItems = (sendReportFlags ? numberOfItems +1 : numberOfItems );
		numberOfItems += super.getNoOfElements();
		
		
		return numberOfItems;
	}
	
	/**
	 * True only for a positive rangeType; 0 and the default -1 both mean a fixed start/end window.
	 */
	public boolean isRangeSelected()
	{
		return (rangeType >0);
	}
	
	/**
	 *   write the preSend data
	 */
	@Override
	public void writeItems( boolean bForUI, UTFOuputStream os)
	{
		try
		{
			// A fixed window writes two items, 4201 and 4202; a relative range writes one item
			// whose ID is rangeType itself.
			if(rangeType <=0)
			{
				os.writeIDItem(4201, startTime);
				Object[] oArray={"Start Time="+startTime};
				Logger.instance().println(oArray);
				
				os.writeIDItem(4202, endTime);
				Object[] oArray1={"End Time="+endTime};
				Logger.instance().println(oArray1);
			}
			else
			{
				os.writeIDItem(rangeType, rangeValue);
				Object[] oArray={"rangeType="+rangeType};
				Logger.instance().println(oArray);
				Object[] oArray1={"rangeValue="+rangeValue};
				Logger.instance().println(oArray1);
			}
			
			// write time zone
			if(m_timeZoneItem != null)
			{
				os.writeIDIDNameItem(7350, m_timeZoneItem);
				
			}
			
			//write the report Flags
			if(this.sendReportFlags)
			{
				os.writeLongIDItem(7704, reportsFlags);
				Object[] oArray={"Report Flags="+ reportsFlags};
				Logger.instance().println(oArray);
			}
			
			// The base class items follow this class's items, in the same order getNoOfElements
			// counts them.
			super.writeItems(bForUI, os);
		}
		catch (Exception e)
		{
			// Any exception is logged and not rethrown, so the caller is not told, and items
			// already written stay in the stream.
			Object[] msg = {"AdminRptTaskItem::writeItems () exception : " + e };
			Logger.instance().println(msg);
		}
	}
	
	public void setStartTime(int startTime) 
	{
		this.startTime = startTime;
	}
	
	public void setEndTime(int endTime) 
	{
		this.endTime = endTime;
	}

	public int getStartTime() 
	{
		return startTime;
	}

	public int getEndTime() 
	{
		return endTime;
	}
	
	public  void setRangeType(int rangeType)
	{
		this.rangeType=rangeType;
	}
	
	public int getRangeType()
	{
		return this.rangeType;
	}
	
	public void setRangeValue(int rangeValue)
	{
		this.rangeValue=rangeValue;
	} 

	public int getRangeValue()
	{
		return this.rangeValue;
	}
	
	
	/**
	 * Replaces the whole mask; setThroughPutFlag only ORs bits in.
	 */
	@Override
	public void setReportFlags(long flags)
	{
		this.reportsFlags=flags;
	}

	@Override
	public long getReportFlags()
	{
		return reportsFlags;
	}
    
    /**
     * Convenience overload that uses the standard from/to labels.
     */
    protected void addTimePanel(JPanel pnlTime,GridBagConstraints gridBagConstraints, String strThrough)
    {
		addTimePanel(pnlTime,gridBagConstraints, StringBank.VIEW_FROM_1.getI18n(), StringBank.VIEW_TO_1.getI18n(), strThrough);
    }

    protected void addTimePanel(JPanel pnlTime,GridBagConstraints gridBagConstraints, String label1, 
     															String label2, String strThrough)
    {
       
        if(rangeType  <=0)
		{
			// When the start time is 0, the row shows the localized "first" word plus strThrough,
			// for example the first Job rather than a date.
			addRow(pnlTime, gridBagConstraints, label1,  (startTime==0)?StringBank.FIRST_1.getI18n()+" "+strThrough:Utilities.getDateString(startTime));
			addRow(pnlTime, gridBagConstraints, label2,  (endTime==0)?StringBank.LAST_1.getI18n()+" "+strThrough: Utilities.getDateString(endTime) );
			// The time zone row is added only when both start and end are nonzero; getTimeRange
			// adds it when at least one is nonzero.
			if(m_timeZoneItem != null && !(startTime==0 || endTime ==0))
			{
				addRow(pnlTime, gridBagConstraints, StringBank.TIME_ZONE_COLON_1.getI18n(),  m_timeZoneItem.toString());	
			}
		}
		else
		{
			// Example: rangeValue 5 with rangeType 7343 yields "5", then a space, then another
			// space and the hours label, so two spaces separate number and unit.
			String strValue = Integer.toString(rangeValue) +" ";
            
			switch(rangeType) 
			{
				case 7343:
					strValue += " " + StringBank.HOURS.getI18n() +"";
                    break;
				case 7344:
                    strValue += " " + StringBank.DAYS.getI18n() + "";
                    break;
				default:
			}
             // Task type 7710 labels the range as upcoming ("Next"); every other type labels it as
             // past ("Last").
             if(getTaskType() ==7710)
   		addRow(pnlTime, gridBagConstraints,ReportsStringBank.Next7.getI18n(), strValue);
	     else
   		addRow(pnlTime, gridBagConstraints,ReportsStringBank.Last7.getI18n(), strValue);
        }
       
    }
    
    protected String getTimeStr(String strThrough)
    {
		return getTimeStr(StringBank.VIEW_FROM_1.getI18n() + " ", StringBank.VIEW_TO_1.getI18n()+" ", strThrough);
	}

	/**
	 * Plain-text variant used by getJobDetails: tab-separated label/value lines for a fixed
	 * window, or one range line. It never adds a time zone line and always ends with a newline.
	 */
	protected String getTimeStr(String label1, String label2, String strThrough)
	{
		StringBuffer data = new StringBuffer();
		if(rangeType  <=0)
		{
			data.append(label1);
			data.append("\t");
			data.append((startTime==0)?StringBank.FIRST_1.getI18n()+" "+strThrough: Utilities.getDateString(startTime));
			data.append("\n");
			data.append(label2);
			data.append("\t");
			data.append((endTime==0)?StringBank.LAST_1.getI18n()+" "+strThrough: Utilities.getDateString(endTime));
		}
		else
		{
			String strValue = Integer.toString(rangeValue) +" ";
			switch(rangeType)
			{
				case 7343:
					strValue += " " + StringBank.HOURS.getI18n() +"";
                    break;
				case 7344:
                    strValue += " " + StringBank.DAYS.getI18n() + "";
                    break;
				default:
			}
			if(getTaskType() ==7710)
				data.append(ReportsStringBank.Next7__.getI18n() + strValue);
			else
				data.append(ReportsStringBank.Last7__.getI18n()+ strValue);
		}
		data.append("\n");
		return  data.toString();
    }

	/**
	 * Builds a read-only HTML view of the task. It shows the report type, time range, job status,
	 * include options and the base class user rows, inside a scroll pane with a titled border.
	 */
	@Override
	public JPanel getDisplayComponent()
	{
		JPanel jpan=new JPanel(new BorderLayout());
		
		JTextPane text = new JTextPane();	 		
		text.setEditorKit(new HTMLEditorKit());
		
		StringBuffer data = new StringBuffer();
		data.append(addHTMLTableRow(true, StringBank.REPORT_TYPE.getI18n(), this.getShortDescription()));
		// The word "Job" is passed as strThrough, so open-ended bounds read as the first/last Job.
		data.append( getTimeRange(StringBank.JOB.getI18n()));

		data.append(addHTMLTableRow(true, StringBank.JOB_STATUS_2.getI18n(), getJobStatusStr(true)));
		data.append(addHTMLTableRow(true, StringBank.INCLUDE_2.getI18n(), getIncludeOptionsString(true)));
		data.append(getUsers());

		text.setText(wrapInHtmlBodyTable(data.toString()));
		text.setFont(text.getFont().deriveFont(8));
		text.setEditable(false);
		
		text.setBackground(jpan.getBackground());
		
		
		jpan.add(new JScrollPane(text,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));

		jpan.setPreferredSize(new Dimension(490, 350));
		jpan.setBorder( new TitledBorder(StringBank.TASK_DETAILS.getI18n()));
		
		return jpan;
	}


    protected String getTimeRange(String strThrough)
    {
		return getTimeRange(StringBank.VIEW_FROM_1.getI18n(), StringBank.VIEW_TO_1.getI18n(), strThrough);
	}

	/**
	 * HTML-table counterpart of getTimeStr. It also adds a time zone row unless both start and end
	 * are 0.
	 */
	protected String getTimeRange(String label1, String label2, String strThrough)
	{
		StringBuffer data = new StringBuffer();
		if(rangeType <=0)
		{
			
			data.append(addHTMLTableRow(true, label1, (startTime==0) ? StringBank.FIRST_1.getI18n()+" "+strThrough: Utilities.getDateString(startTime)) );
			data.append(addHTMLTableRow(true, label2, (endTime==0) ? StringBank.LAST_1.getI18n() +" "+strThrough: Utilities.getDateString(endTime)) );

			if(m_timeZoneItem != null && !(startTime==0 && endTime==0))
			{
				data.append(addHTMLTableRow(true, StringBank.TIME_ZONE_COLON_1.getI18n(),m_timeZoneItem.toString()));
			}
        }
		else
		{
			String strValue = Integer.toString(rangeValue) +" ";
			switch(rangeType) 
			{
				case 7343:
					strValue += " " + StringBank.HOURS.getI18n() +"";
                    break;
				case 7344:
                    strValue += " " + StringBank.DAYS.getI18n() + "";
                    break;
				default:
				
			}
             if(getTaskType() ==7710)
   				data.append(addHTMLTableRow(true, ReportsStringBank.Next7.getI18n(), strValue));
	     else
   				data.append(addHTMLTableRow(true, ReportsStringBank.Last7.getI18n(), strValue));

        }
        return  data.toString();
    }
	
	/**
	 * Decodes the seven job status bits into space-separated labels; HTML output is passed through
	 * getHTMLOptionStr with four entries per line.
	 */
	protected String getJobStatusStr(boolean bHTMLTable)
    {
		StringBuffer msg = new StringBuffer();
      
		// all job status flags set, or none set, means all jobs
		if((((reportsFlags & 0x100L) != 0) &&
           ((reportsFlags & 0x80000L) != 0) &&
           ((reportsFlags & 0x200L) != 0 ) &&
           ((reportsFlags & 0x1000000L) != 0 ) &&
           ((reportsFlags & 0x2000000L) != 0) &&
           ((reportsFlags & 0x4000000L) != 0 )&&
           ((reportsFlags & 0x8000000L) != 0))	 ||
           (((reportsFlags & 0x100L) == 0) &&
            ((reportsFlags & 0x80000L) == 0) &&
            ((reportsFlags & 0x200L) == 0 ) &&
            ((reportsFlags & 0x1000000L) == 0 ) &&
            ((reportsFlags & 0x2000000L) == 0) &&
            ((reportsFlags & 0x4000000L) == 0 )&&
            ((reportsFlags & 0x8000000L) == 0 ))
				)
		{	
			// All seven status bits set, or none set, both give the single "All" label instead of
			// listing each status.
			StringBank.ALL.getI18n();
			msg.append(StringBank.ALL.getI18n());
		}  
		else
		{
			// Labels are appended in a fixed order (completed, failed, killed, completed with
			// errors, running, delayed, no protection), whatever the order of the bits.
			if((reportsFlags & 0x100L) != 0)
			{
				StringBank.COMPLETED.getI18n();
				msg.append(StringBank.COMPLETED_1.getI18n()+" ");
			}
			if((reportsFlags & 0x200L) != 0)
			{
				StringBank.FAILED.getI18n();
				msg.append(StringBank.FAILED_1.getI18n()+" ");
			}
			if((reportsFlags & 0x80000L) != 0)
			{
				StringBank.KILLED.getI18n();
				msg.append(StringBank.KILLED_1.getI18n()+" ");
			}
			if((reportsFlags & 0x1000000L) != 0) //Completed with errors
			{
				StringBank.KILLED.getI18n();
				msg.append(ReportsStringBank.Completed_with_errors5.getI18n()+" ");
			}
			if((reportsFlags & 0x2000000L) != 0 ) //Running
			{
				msg.append(ReportsStringBank.Running5.getI18n()+" ");
			}
			if((reportsFlags & 0x4000000L) != 0 ) //Delayed
			{
				msg.append(ReportsStringBank.Delayed5.getI18n()+" ");
			}
			if((reportsFlags & 0x8000000L) != 0 ) // No Data Protection
			{
				msg.append(ReportsStringBank.No_Protection5.getI18n()+" ");
			}
		}
		// If the text ends with a comma and a space, only the comma is removed and the final space
		// is kept.
		int len = msg.length();
		if (len > 0)
			if((msg.charAt(len-2) == ',') && (msg.charAt(len-1) == ' '))
				msg.replace(len-2, len-1, "");
               
        

		if (bHTMLTable)
		{
            return getHTMLOptionStr(msg.toString(), 4);
		}
        return msg.toString();
    }
    
    /**
     * Splits msg on commas and wraps the tokens in html, starting a new paragraph after every
     * lineLen tokens. Text with exactly lineLen tokens is returned unchanged, without html
     * wrapping.
     */
    String getHTMLOptionStr(String msg, int lineLen) 
    {
        StringTokenizer st = new StringTokenizer(msg, ",");
        int tokCount = st.countTokens();
        if (tokCount == lineLen)
            return msg;
        
        // split the options into lines of lineLen entries
        
        int count = 0;
        StringBuffer htmlBuf = new StringBuffer();
        htmlBuf.append("<html>");
        
        while (st.hasMoreElements())
        {
            count++;
            // Example with lineLen 3 and tokens A..H: after C, the fourth token triggers "</p>
            // <p>" and count resets to 1, giving A, B, C / D, E, F / G, H.
            if (count == (lineLen+1) )
            {
                htmlBuf.append("</p> <p>");
            }
            htmlBuf.append(st.nextToken());
            // No separator follows the last token of a line; inside a line a comma and space is
            // added.
            if ( (count <= (tokCount-1)) && (count != lineLen) )
            {
                htmlBuf.append(", ");
            }
            if (count == (lineLen+1) )
            {
                count = 1;
            }
            
        }
        // Removes the comma of a trailing comma-space pair, leaving the space, before closing the
        // html tag.
        int len = htmlBuf.length();
        if (len > 0)
        {
            if((htmlBuf.charAt(len-2) == ',') && (htmlBuf.charAt(len-1) == ' '))
                htmlBuf.replace(len-2, len-1, "");
        }
        htmlBuf.append("</html>");
        
        return htmlBuf.toString();
    }
    
    /**
     * Lists the extra columns selected in reportsFlags, each label followed by " ,". HTML output
     * is split three per line, and an empty selection yields the "None" label without html
     * wrapping, whatever bHTMLTable says.
     */
    public String getIncludeOptionsString(boolean bHTMLTable)
    {
		StringBuffer msg = new StringBuffer();
		// The advanced view options bit is defined by ViewAdvancedOptionsWP; the other bits are
		// literal masks tested one by one in a fixed order.
		if(  (reportsFlags & ViewAdvancedOptionsWP.VIEW_ADVANCED_OPTIONS)!=0x0)
		{
			msg.append(StringBank.BACKUP_OPTIONS_1.getI18n()+" "+ ",");
		}	
		
		//Job description
		if((reportsFlags & 0x8000000000000L)!=0x0)
		{
			msg.append( StringBank.DESCRIPTION_1.getI18n() + " " + ",");
		}
		if((reportsFlags & 0x10000L)!=0x0)
		{
			msg.append(ReportsStringBank.Associated_Media.getI18n() + " ,");
		}	
		if((reportsFlags & 0x40000L)!=0x0)
		{
			msg.append(ReportsStringBank.Failure_Reason.getI18n() + " ," );
		}

		if((reportsFlags & 0x20000L)!=0x0)
		{
			msg.append(ReportsStringBank.Failed_Objects.getI18n() + " ," );
		}

		if((reportsFlags & 0x1000000000000L)!=0x0)
		{
			msg.append(StringBank.ATTEMPTS_1.getI18n() + " ," );
		}
		if((reportsFlags & 0x20000000L)!=0x0)
		{
			msg.append(ReportsStringBank.Initiating_User.getI18n() + " ," );
		}
		if((reportsFlags & 0x40000000L)!=0x0)
		{
			msg.append(ReportsStringBank.Subclient_Content.getI18n() + " ," );
		}
		if((reportsFlags & 0x10L)!=0x0)
		{
			msg.append(StringBank.STORAGE_POLICY.getI18n() + " ," );
		}
		if((reportsFlags & 0x4000L)!=0x0)
		{
			msg.append(ReportsStringBank.Associated_Events.getI18n() + " ," );
		}
		if((reportsFlags & 0x80000000L)!=0x0)
		{
			msg.append(StringBank.DRIVE.getI18n() + " ," );
		}
		if((reportsFlags & 0x100000000L)!=0x0)
		{
			msg.append(StringBank.MEDIA_AGENT_2.getI18n() + " ," );
		}
		if((reportsFlags & 0x1000000000L)!=0x0)
		{
			msg.append(StringBank.PROTECTED_OBJECTS_1.getI18n() + " ," );
		}
		if((reportsFlags & 0x8000000000L)!=0x0)
		{
			msg.append(StringBank.AGED_DATA_1.getI18n() + " ," );
		}
		if((reportsFlags & 0x4000000000L)!=0x0)
		{
			msg.append(StringBank.JOB_ATTEMPTS_1.getI18n() + " ," );
		}
		if((reportsFlags & 0x10000000000L)!=0x0)
		{
			msg.append(ReportsStringBank.Other_Unsuccessful_Jobs.getI18n() + " ," );
		}

		if((reportsFlags & 0x200000000L)!=0x0)
		{
			msg.append(ReportsStringBank.Successful_Files.getI18n() + " ," );
		}
		int len=msg.length();
		if (len > 0)
		{
			if((msg.charAt(len-2) == ',') && (msg.charAt(len-1) == ' '))
				msg.replace(len-2, len-1, "");

			if (bHTMLTable)
			{
			    return getHTMLOptionStr(msg.toString(), 3);
			}
			else
			    return msg.toString();
		}
		else
		{
			msg.append(StringBank.NONE_1.getI18n());
			return msg.toString();
		}

    }


	
	/**
	 * Reads the same 0x4000 bit that adds the associated events entry in getIncludeOptionsString.
	 */
	protected String getViewEventStr()
	{
		
		if( (reportsFlags & 0x4000L) == 0)
			return StringBank.NO.getI18n() ;
	 	else
			return StringBank.YES.getI18n() ;
		
	}


	/**
	 * Reads the same 0x40000 bit that adds the failure reason entry in getIncludeOptionsString.
	 */
	protected String getViewFailReasonStr()
	{
		
		if( (reportsFlags & 0x40000L)==0)
			return StringBank.NO.getI18n() ;
	 	else
			return StringBank.YES.getI18n() ;
		
	}
	
	/**
	 * Builds the plain-text job summary from the base parameter string, a time section, job
	 * status, include options, users and the report output time zone.
	 */
	@Override
	public String getJobDetails()
	{
		StringBuffer data = new StringBuffer(getParamString());
		data.append("\n");
		// The task type only selects the strThrough label for getTimeStr; a type not listed here
		// adds no time lines at all.
		if(getTaskType()==7785)
			data.append(getTimeStr(StringBank.ARCHIVE_PRUNING_1.getI18n() ));
		else if(getTaskType() ==7775)
			data.append(getTimeStr(StringBank.AUXILIARY_COPY.getI18n()));	
		else if(getTaskType() ==7784)
			data.append(getTimeStr(ReportsStringBank.All_Administrative.getI18n()));
		else if(getTaskType() ==7782)
			data.append(getTimeStr(SoftwareInstallation.DOWNLOAD_SOFTWARE));
		else if(getTaskType() ==7783)
			data.append(getTimeStr(ReportsStringBank.Distribute_Updates.getI18n()));
		else if(getTaskType() ==7787)
			data.append(getTimeStr(StringBank.OFFLINE_CONTENT_INDEXING.getI18n()));
		else if(getTaskType() ==7786)
			data.append(getTimeStr(StringBank.ARCHIVE_CHECK.getI18n()));
		else if(getTaskType() ==7790)
			data.append(getTimeStr(StringBank.EXPRESS_RECOVERY_BACKUP_1.getI18n()));
		else if(getTaskType() ==7741)
			data.append(getTimeStr(StringBank.OFFLINE_SNAP_COPY.getI18n()));
		else if(getTaskType() ==7742)
			data.append(getTimeStr(StringBank.MAGNETIC_LIBRARY_MAINTENANCE.getI18n()));
		else if(getTaskType() ==7743)
			data.append(getTimeStr("SRM"));
		else if(getTaskType() ==7746)
			data.append(getTimeStr(ReportsStringBank.Information_Management.getI18n()));
		else if(getTaskType() ==7757)
			data.append(getTimeStr(ReportsStringBank.EraseBackup26Archived_Data.getI18n()));

		// Status and include options use the non-HTML form, so they appear as single text lines.
		data.append(StringBank.JOB_STATUS_3.getI18n());
		data.append(getJobStatusStr(false));
		data.append("\n");

			data.append(ReportsStringBank.Include7_.getI18n());
			data.append(getIncludeOptionsString(false));
			data.append("\n");
		
		data.append(getUsersStr());
		data.append(getReportOutputTimeZoneStr());
				
		return data.toString();

    }
    
    	
	/**
	 * Only sets bits and never clears them; setReportFlags is needed to remove a flag.
	 */
	public void setThroughPutFlag(long flag)
	{
		this.reportsFlags |= flag;
	}


}
