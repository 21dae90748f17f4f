package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;

import java.text.MessageFormat;
import java.util.Vector;

/**
 * Editable state of one media movement policy. Defaults are 10 retention days, 0 cycles, limit 10,
 * due-back -1, media status 255 (all eight status bits set) and no in-transit choice. getCopy
 * duplicates the state so that edits to the copy leave the source untouched.
 */
public class MediaMovementPolicyData implements CommCellAware
{
    private IContext context;
    public IContext getContext()
    {
        return context;
    }
   
    private IdNameItem m_policyId = null;
    private String m_descriptionStr = null;
    private String m_offlineStr = StringBank.NOT_APPLICABLE.getI18n();
    private IdIdNameItem m_destination = null;
    private IdIdNameItem m_inTransitoption = null;
    private IdNameItem m_policyOptions = new IdNameItem(1, UTF8String.emptyString);
    boolean m_enabled = true;
    boolean m_scheduled = false;
    public IdNameItem m_ruleId = null;
    
    public int m_retentionDays = 10;
    public int m_retentionCycles = 0;
    public int m_limitCount = 10;
    public int m_extendedRule = 0;
    public int m_dueBackDays = -1;
    public int m_eraseBeforeExport = 0;
    public int m_ruleFlag = 0;
    public int m_mediaStatus = 255;
    /**
     * Holds IdIdNameItem entries, where the second id is the location type matched by
     * getSourceLocationString (1 and 6 are the types used in the summaries).
     */
    public Vector m_sourceLocations = new Vector();
    private Vector m_selectedPolicyCopies = new Vector();
    /**
     * Display strings for the summary. getSelectedPolicyStrings casts each element to String, so
     * only strings may be stored here.
     */
    private Vector m_forSummaryselectedPolicyCopies = new Vector();
    public IdNameItem m_container = null;
    
    
    public MediaMovementPolicyData(IContext context)
    {
        this.context = context;
    }  
    
    public void dumpPolicyData()
    {
        if (m_policyId != null)
        {
            Object[]obj = {"Policy Id = " + m_policyId.getId() + " Name = " + m_policyId.getName()};
            Logger.instance().println(obj);
        }
        if (m_ruleId != null)
        {
            Object[]obj = {"Rule Id = " + m_ruleId.getId() + " Name = " + m_ruleId.getName()};
            Logger.instance().println(obj);
        }
        
        if (m_descriptionStr != null)
        {
            Object[]obj = {"Description = " + m_descriptionStr};
            Logger.instance().println(obj);
        }
        
        if (m_destination != null)
        {
            Object[]obj = {"Destination Id 1 = " + m_destination.getFirstId() + " Id 2 = " + m_destination.getSecondId() + " Name = " + m_destination.getName()};
            Logger.instance().println(obj);
        }
        
        if (m_inTransitoption != null)
        {
            Object[]obj = {"In transit Id 1 = " + m_inTransitoption.getFirstId() + " Id 2 = " + m_inTransitoption.getSecondId() + " Name = " + m_inTransitoption.getName()};
            Logger.instance().println(obj);
        }
        else
        {
            Object[]obj = {"In transit is not selected"};
            Logger.instance().println(obj);
        }
        
        if (m_policyOptions != null)
        {
            Object[]obj = {"Policy Options Id = " + m_policyOptions.getId() + " Name = " + m_policyOptions.getName()};
            Logger.instance().println(obj);
        }
        
        if (m_selectedPolicyCopies != null)
        {
            int size = m_selectedPolicyCopies.size();
            for (int i = 0; i < size ; i++)
            {
                IdIdItem asso = (IdIdItem) m_selectedPolicyCopies.get(i);
                Object[]obj = {" Associations Id 1 = " + asso.getFirstId() + " Id 2 = " + asso.getSecondId()};
                Logger.instance().println(obj);          
            }
        }
        if (m_container != null)
        {
             Object[]obj = {"Container Id = " + m_container.getId() + " Name = " + m_container.getName()};
             Logger.instance().println(obj);
        }
        
        Object[]obj = {"Retention Days = " + m_retentionDays};
        Logger.instance().println(obj);
        Object[]obj2 = {"Retention Cycles = " + m_retentionCycles};
        Logger.instance().println(obj2);
        Object[]obj3 = {"Due Back Days = " + m_dueBackDays};
        Logger.instance().println(obj3);
        Object[]obj4 = {"Erase Before Export = " + m_eraseBeforeExport};
        Logger.instance().println(obj4);
        Object[]obj5 = {"Extended Rule = " + m_extendedRule};
        Logger.instance().println(obj5);
        Object[]obj6 = {"Rule Flag = " + m_ruleFlag};
        Logger.instance().println(obj6);
        Object[]obj7 = {"Media Status = " + m_mediaStatus};
        Logger.instance().println(obj7);            
        
        for (int i = 0 ; i < m_sourceLocations.size(); i++)
        {
            IdIdNameItem source = (IdIdNameItem) m_sourceLocations.get(i);
            Object[]objSouces = {"Source Location Id1 = " + source.getFirstId() + " Id2 = " + source.getSecondId()+ " Name = " + source.getName()};
            Logger.instance().println(objSouces);            
        }  
    }
    
    public void setContainer(IdNameItem container)
    {
      m_container = container;
    }
    public IdNameItem getContainer()
    {
      return m_container;
    }
    
    public void setEnabled(boolean isEnabled)
    {
        m_enabled = isEnabled;
    }
    public boolean getEnabled()
    {
        return m_enabled;
    }
    public void setScheduled(boolean isScheduled)
    {
        m_scheduled = isScheduled;
    }
    public boolean getScheduled()
    {
        return m_scheduled;
    }
    public void setPolicyRuleId(IdNameItem id)
    {
       m_ruleId = id;
    }
    public IdNameItem getPolicyRuleId()
    {
       return m_ruleId;
    }
    /**
     * Builds an independent copy. The id items go through copy(), and the Vectors are cloned, so
     * their elements are shared but the lists are not. m_scheduled and m_limitCount's sibling
     * flags are copied as listed. m_scheduled is not copied and comes back false.
     */
    public MediaMovementPolicyData getCopy()
    {
        MediaMovementPolicyData newData = new MediaMovementPolicyData(getContext());
        newData.m_descriptionStr = m_descriptionStr;
        newData.m_offlineStr = m_offlineStr;
        newData.m_enabled = m_enabled;
      
        if (m_policyId != null)
        {
            newData.m_policyId = (IdNameItem) m_policyId.copy();
        }
    
        if (m_destination != null)
        {
            newData.m_destination = (IdIdNameItem) m_destination.copy();
        }
    
        if (m_inTransitoption != null)
        {
            newData.m_inTransitoption = (IdIdNameItem) m_inTransitoption.copy();
        }
       
        if (m_ruleId != null)
        {
            newData.m_ruleId = (IdNameItem) m_ruleId.copy();
        }
        
        if (m_selectedPolicyCopies != null)
        {
            newData.m_selectedPolicyCopies = (Vector) m_selectedPolicyCopies.clone();       
        }
        
        // This guard tests m_selectedPolicyCopies while cloning the summary list. Both fields are
        // created at construction and only ever cleared, never nulled, so both are non-null.
        if (m_selectedPolicyCopies != null)
        {
            newData.m_forSummaryselectedPolicyCopies = (Vector) m_forSummaryselectedPolicyCopies.clone();       
        }
        
        if (m_policyOptions != null)
        {
            newData.m_policyOptions = (IdNameItem) m_policyOptions.copy();
        }
        
        if (m_container != null)
        {
            newData.m_container = (IdNameItem) m_container.copy();
        }
        
        newData.m_retentionDays = m_retentionDays;
        newData.m_retentionCycles = m_retentionCycles;
        newData.m_limitCount = m_limitCount;
        newData.m_dueBackDays = m_dueBackDays;
        newData.m_eraseBeforeExport = m_eraseBeforeExport;
        newData.m_extendedRule = m_extendedRule;
        newData.m_ruleFlag = m_ruleFlag;
        newData.m_mediaStatus = m_mediaStatus;
        newData.m_sourceLocations = (Vector) m_sourceLocations.clone();
        
        return newData;
    }
       
    public void setRetentionDays(int retDays)
    {
        m_retentionDays = retDays;
    }
    public int getRetentionDays()
    {
        return m_retentionDays;
    }
    
    public void setRetentionCycles(int retCycles)
    {
        m_retentionCycles = retCycles;
    }
    public int getRetentionCycles()
    {
        return m_retentionCycles;
    }
    
    public void setLimitCount(int count)
    {
        m_limitCount = count;
    }
    public int getLimitCount()
    {
        return m_limitCount;
    }
    
    public void setDueBackDays(int dueBackDays)
    {
        m_dueBackDays = dueBackDays;
    }
    public int getDueBackDays()
    {
        return m_dueBackDays;
    }
    
    public void setEraseBeforExport(int eraseBefore)
    {
        m_eraseBeforeExport = eraseBefore;
    }
    public int getEraseBeforExport()
    {
        return m_eraseBeforeExport;
    }
    
    public void setRuleFlag(int ruleFlag)
    {
        m_ruleFlag = ruleFlag;
    }
    public int getRuleFlag()
    {
        return m_ruleFlag;
    }
    
    public void setExtendedRule(int extendedRule)
    {
        m_extendedRule = extendedRule;
    }
    public int getExtendedRule()
    {
        return m_extendedRule;
    }
    
    public void setMediaStatus(int mediaStatus)
    {
        m_mediaStatus = mediaStatus;
    }
    public int getMediaStatus()
    {
        return m_mediaStatus;
    }
    
    /**
     * Replaces the contents in place instead of swapping the reference, so callers holding the
     * Vector from getSourceLocations see the update. A null argument throws NullPointerException
     * after the list has already been cleared.
     */
    public void setSourceLocations(Vector sourceLocations)
    {
      m_sourceLocations.removeAllElements();
      m_sourceLocations.addAll((Vector) sourceLocations.clone());
    }
    public Vector getSourceLocations()
    {
        return m_sourceLocations;
    }
    
    public void setPolicyOptions(IdNameItem options)
    {
        m_policyOptions = options;
    }
    
    public IdNameItem getPolicyOptions()
    {
        return m_policyOptions;
    }
    
    public void setPolicyId(IdNameItem id)
    {
        m_policyId = id;
    }
    
    public IdNameItem getPolicyId()
    {
        return m_policyId;
    }
    
    public void setDescription(String description)
    {
        m_descriptionStr = description;        
    }
    public String getDescription()
    {
        return m_descriptionStr;
    }
    public void setOfflineReason(String offlineReason)
    {
        m_offlineStr = offlineReason;
    }
    public String getOfflineReason()
    {
        return m_offlineStr;
    }
    
    public void setDestination(IdIdNameItem destination)
    {
        m_destination = destination;
    }
    
    public IdIdNameItem getDestination()
    {
        return m_destination;
    }
    
    public void setInTransitOption(IdIdNameItem inTransitOption)
    {
        m_inTransitoption = inTransitOption;
    }
    
    public IdIdNameItem getInTransitOption()
    {
        return m_inTransitoption;
    }
    
    /**
     * Clears first, so passing null or an empty Vector leaves the selection empty rather than
     * unchanged.
     */
    public void setSelectedPolicyCopies(Vector selectedPolicyCopies)
    {
        m_selectedPolicyCopies.removeAllElements();
        if (selectedPolicyCopies != null && selectedPolicyCopies.size() > 0)
        {
            m_selectedPolicyCopies.addAll(selectedPolicyCopies);
        }
    }
    public void setSelectedPolicyCopiesForSummary(Vector selectedPolicyCopies)
    {
        m_forSummaryselectedPolicyCopies.removeAllElements();
        if (selectedPolicyCopies != null && selectedPolicyCopies.size() > 0)
        {
            m_forSummaryselectedPolicyCopies.addAll(selectedPolicyCopies);
        }
    }
    public Vector getSelectedPolicyCopiesForSummary()
    {
        return m_forSummaryselectedPolicyCopies;
    }
    public Vector getSelectedPolicyCopies()
    {
        return m_selectedPolicyCopies;
    }
    
    /**
     * Requires m_policyId to be non-null. The placeholders are: name, due-back days, type 1
     * sources, type 6 sources, destination, transit.
     */
    public String dueBackPolicySummary()
    {
        return MessageFormat.format(ComponentsStringBank.components_MediaMovementPolicyData_key1.getI18n(), m_policyId.getName(), new Integer(m_dueBackDays), getSourceLocationString(1), getSourceLocationString(6), getDestinationString(), getTransitString());
    }
    /**
     * Lists the names of sources whose second id equals locType, one per line with eight spaces of
     * indent. The trailing newline is dropped. If nothing matches, the result is the "not
     * selected" text. That text is appended before the last-character check, which keeps charAt
     * from reading an empty buffer.
     */
    public String getSourceLocationString(int locType)
    {
        StringBuffer sb = new StringBuffer();
        if (m_sourceLocations != null)
        {
            for (int i = 0; i < m_sourceLocations.size(); i++)
            {
                IdIdNameItem sourceLoc = (IdIdNameItem) m_sourceLocations.get(i);
                int locationId = sourceLoc.getFirstId();
                if (sourceLoc.getSecondId() == locType)
                {
                    sb.append("        " + sourceLoc.getName() + "\n");
                }
            }
        }
        if (sb.length() == 0)
        {
            sb.append("        " + StringBank.NOT_SELECTED_1.getI18n());
        }
        if (sb.charAt(sb.length() - 1) == '\n')
        {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
    
    public String getSelectedPolicyStrings()
    {
        StringBuffer sb = new StringBuffer();
        if (m_forSummaryselectedPolicyCopies != null)
        {
            for (int i = 0; i < m_forSummaryselectedPolicyCopies.size(); i++)
            {
                String str = (String) m_forSummaryselectedPolicyCopies.get(i);
                sb.append("   " + str + "\n");
            }
        }
        if (sb.length() == 0)
        {
            sb.append("   " + StringBank.NOT_SELECTED_1.getI18n());
        }
        if (sb.charAt(sb.length() - 1) == '\n')
        {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
    
    /**
     * Requires m_policyId to be non-null. The argument order must match the placeholders of the
     * key4 format string.
     */
    public String regularPolicySummary() 
    {
        StringBuffer sb = new StringBuffer();
        int size = m_selectedPolicyCopies.size();
        
        return MessageFormat.format(ComponentsStringBank.components_MediaMovementPolicyData_key4.getI18n(), 
                m_policyId.getName(), getSelectedPolicyStrings(),
                        getSourceLocationString(1),
                        getSourceLocationString(6),
                        getMediaStatusString(m_mediaStatus), 
                        getRetentionString(), 
                        getLimitCountString(), getDestinationString(), getTransitString());
    }
    
    public String getTransitString() 
    { 
        if (m_inTransitoption != null)
        {
            return m_inTransitoption.getName();
        }
        else
        {
            return StringBank.NOT_SELECTED_1.getI18n();
        }
    }
    
    /**
     * A second id of 1 means a library, and a first id of 0 there means any library. Any other
     * second id is shown as an offsite location. With no destination the result is an empty
     * string.
     */
    public String getDestinationString() 
    { 
        if (m_destination != null)
        {
            if (m_destination.getSecondId() == 1)
            {
                if (m_destination.getFirstId() == 0)
                {
                    return ComponentsStringBank.Return_to_any_library.getI18n();
                }
                else
                {
                    return StringBank.LIBRARY2.getI18n() + " " + m_destination.getName();
                }                
            }
            else
            {
                return ComponentsStringBank.Offsite_Location7.getI18n() + " " + m_destination.getName();
            }            
        }
        else
        {
            return UTF8String.emptyString;
        }
    }
    
    /**
     * Each of the low eight bits adds one label followed by a space. For example, 0x03 gives "Full
     * Appendable" once the trailing space is trimmed. 0 gives "not selected". Bits above 0x80 are
     * ignored.
     */
    public String getMediaStatusString(int status) 
    {
        StringBuffer sb = new StringBuffer();
        if ((status & 0x01) == 1)
        {
            sb.append(StringBank.FULL_1.getI18n() + " ");
        }

        if ((status & 0x02) == 2)
        {
            sb.append(ComponentsStringBank.Appendable5.getI18n() + " ");
        }
        
        if ((status & 0x04) == 4)
        {
            sb.append(StringBank.ACTIVE_DASH_1.getI18n() + " ");
        }
        
        if ((status & 0x08) == 8)
        {
            sb.append(ComponentsStringBank.Read_Only5.getI18n() + " ");
        }
        
        if ((status & 0x10) == 16)
        {
            sb.append(ComponentsStringBank.Bad5.getI18n() + " ");
        }
        
        if ((status & 0x20) == 32)
        {
            sb.append(ComponentsStringBank.Retired5.getI18n() + " ");
        }
        
        if ((status & 0x40) == 64)
        {
            sb.append(ComponentsStringBank.Cleaning5.getI18n() + " ");
        }
        
        if ((status & 0x80) == 128)
        {
            sb.append(ComponentsStringBank.Spare5.getI18n() + " ");
        }
        
        if (sb.length() == 0)
        {
            sb.append(StringBank.NOT_SELECTED_1.getI18n());
        }
        
        if (sb.charAt(sb.length() - 1) == ' ')
        {
            sb.deleteCharAt(sb.length() - 1);
        }
        
        if (sb.charAt(sb.length() - 1) == ',')
        {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();        
    }
    
    public String getLimitCountString() 
    {
        if (m_limitCount == 0)
        {
            return StringBank.NOT_SELECTED_1.getI18n();
        }
        else
        {
            return Integer.toString(m_limitCount);
        }
    }
    /**
     * A retention of 0 days means "not selected". Rule flag 0x04 selects days and 0x08 selects
     * hours, with days winning if both are set. 0x01 means last read and 0x02 means last write,
     * and both together give the combined text. For example, 5 with flags 0x05 gives "5 days since
     * last read".
     */
    public String getRetentionString() 
    {
        StringBuffer sb = new StringBuffer();
        
        if (m_retentionDays == 0)
        {
            return StringBank.NOT_SELECTED_1.getI18n();
        }
        else
        {
            sb.append(Integer.toString(m_retentionDays));
        }
            
        if ((m_ruleFlag & 0x04) == 4)
        {
            sb.append(" " + StringBank.DAYS2.getI18n() + " ");
        }
        else if ((m_ruleFlag & 0x08) == 8)
        {
            sb.append(" " + ComponentsStringBank.hours.getI18n() + " ");
        }
        
        sb.append(ComponentsStringBank.Since.getI18n() + " ");

        if (((m_ruleFlag & 0x01) == 1) && ((m_ruleFlag & 0x02) == 2))
        {
            sb.append(ComponentsStringBank.last_read_and_last_write6.getI18n());
        }
        else if ((m_ruleFlag & 0x01) == 1)
        {
            sb.append(ComponentsStringBank.last_read6.getI18n());
        }
        else if ((m_ruleFlag & 0x02) == 2)
        {
            sb.append(ComponentsStringBank.last_write6.getI18n());
        }    
        
        return sb.toString();
    }
    
    /**
     * A policy id other than -1 gets the fixed tracking-policy text. Otherwise, due-back days
     * greater than 0 choose the due-back summary over the regular one. Requires m_policyId to be
     * non-null.
     */
    public String getPolicySummary()
    {
        String createdSummary;
        if (m_policyId.getId() != -1)
        {
            createdSummary = ComponentsStringBank.Job_Type7__Tracking_Policy.getI18n();
        }
        else if (m_dueBackDays > 0)
        {
            createdSummary = dueBackPolicySummary();
        }
        else
        {
            createdSummary = regularPolicySummary();
        }  
        return createdSummary;
    }
}
