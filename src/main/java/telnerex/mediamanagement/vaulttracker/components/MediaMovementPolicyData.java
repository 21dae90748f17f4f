/*
 * Holds the settings of one media movement policy (source locations, destination, in-transit
 * option, retention, limit counts, exclusion options and timing) and turns them into localized
 * summary text and log output. Callers fill the object through its setters, and getCopy duplicates
 * it. getPolicySummary chooses one of three summary forms, and those forms are built with
 * MessageFormat patterns from the string banks plus a set of per-topic helper strings. Several int
 * fields are bit sets rather than plain values: m_mediaStatus, m_ruleFlag, the policy options id
 * and the destination's second id. The helpers decode them bit by bit into labels.
 */
package telnerex.mediamanagement.vaulttracker.components;

import telnerex.components.StringBank;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;

import java.text.MessageFormat;
import java.util.Vector;

public class MediaMovementPolicyData
{
    /**
     * Starts equal to VAULTRACKER_LITE, so a new object reports isVaultTrackerLite() as true until
     * setPolicyType changes it.
     */
    private 	int     				m_policyType = 1;
    
    private		IdNameItem				m_policyId = null;
    private		String					m_descriptionStr = null;
    /**
     * Defaults to the localized not-applicable label rather than null, so getOfflineReason returns
     * text even when no reason was set.
     */
    private		String					m_offlineStr	= StringBank.NOT_APPLICABLE.getI18n();

    private		IdIdNameItem			m_destination = null;
    private		IdIdNameItem			m_inTransitoption = null;

    /**
     * Its id is read as a bit set: bit 4 adds a header to source location lists and bit 0x40 turns
     * on the non-encrypted exclusion. The default id is 1 with an empty name, and
     * getSourceLocationString and getExcludeNonEncryptedMediaString both dereference it.
     */
    private		IdNameItem				m_policyOptions = new IdNameItem(1 , UTF8String.emptyString);

    /**
     * Package-private flags; getCopy carries m_enabled over but not m_scheduled, which starts as
     * false in a copy.
     */
    boolean			m_enabled = true;

    boolean			m_scheduled = false;

    

    public	IdNameItem					m_ruleId = null;
    /**
     * Usually a count shown with a days or hours unit, but when m_ruleFlag has neither unit bit
     * getRetentionString formats it as a Unix time. A value of 0 makes the retention summary read
     * as not selected.
     */
    public 	int	    				 	m_retentionDays = 10;
    public 	int 				 		m_retentionCycles = 0;
    public 	int							m_limitCountNumMedia = 10;
    public 	int 						m_extendedRule = 0;
    /**
     * A value of 0 or more makes getPolicySummary use the due-back form (when the policy id is
     * -1); the default -1 leads to the regular form.
     */
    public 	int             	      	m_dueBackDays = -1;
    public 	int                      	m_eraseBeforeExport = 0;
    public  int                         m_ruleFlag = 0;
    /**
     * Bit set split across three summary helpers: getMediaStatusString reads 0x1, 0x2, 0x4, 0x80,
     * 0x100 and 0x20000; getMediaGroupString reads 0x8, 0x20, 0x40, 0x200, 0x400, 0x800, 0x1000
     * and 0x40000; getMediaStateString reads 0x10, 0x80000 and 0x100000.
     */
    public  int                         m_mediaStatus = 1;
    
    /**
     * Holds IdIdNameItem entries; getSourceLocationString matches their second id against a mask,
     * and dumpPolicyData casts each entry to IdIdNameItem.
     */
    public	Vector						m_sourceLocations = new Vector();
    /**
     * Holds IdIdItem entries; dumpPolicyData casts each element to IdIdItem, so other types would
     * fail there.
     */
    private	Vector						m_selectedPolicyCopies = new Vector();
    /**
     * Holds the display strings for the selected copies; getSelectedPolicyStrings casts each
     * element to String.
     */
    private	Vector						m_forSummaryselectedPolicyCopies = new Vector();
    
    public IdNameItem					m_container = null;
    public MediaContainerData			m_containerData = null;
    
    public int                          m_preserverMediaNotCopied = 0;
    public int                          m_preserverMediaNotVerified = 0;
    public int                          m_preserverMediaInDrive = 0;
    public int                          m_percentSpaceUsed = 0;
    
    public static final int VAULTRACKER_LITE = 1;
    /**
     * Minutes shown by getExportPendingString and getDelayExportString; zero or a negative value
     * shows as not selected.
     */
    private		int		m_actionQuitTime = 0;
    private		int		m_delayTime = 0;
    
    /**
     * Used in getLimitCountString only when m_limitCountNumMedia is not positive;
     * m_limitCountNumSlots is used only when both earlier limits are not positive.
     */
    public	int					m_limitCountPercentSlots = 20;
    public	int					m_limitCountNumSlots = 20;
    
    /**
     * Only tested for null, by regularPolicySummary, where it chooses between two summary
     * patterns; getCopy does not carry it over.
     */
    LibraryNode               m_libnode = null;
    
    public MediaMovementPolicyData()
    {
    
    }
    
    /**
     * The library node only affects which pattern regularPolicySummary uses; all other fields keep
     * their defaults.
     */
    public MediaMovementPolicyData(LibraryNode libnode)
    {
        m_libnode = libnode;
    
    }
    
    /**
     * Writes one log line per value through Logger, each wrapped in a one-element argument array.
     * Null references are skipped, except the in-transit option, which logs an explicit
     * not-selected line. The limit counts, preserve flags, timing fields, policy type and enabled
     * state are not logged.
     */
    public void
    dumpPolicyData()
    {
        // Log the details of the policy
    
        if(m_policyId != null)
        {
            Object args[] = {new String("Policy Id = "+m_policyId.getId()+" Name = "+m_policyId.getName())  };
            Logger.instance().println(args);
        }
        
        if(m_ruleId != null)
        {
            Object args[] = {new String("Rule Id = "+m_ruleId.getId()+" Name = "+m_ruleId.getName())  };
            Logger.instance().println(args);
        }
    
        if(m_descriptionStr != null)
        {
            Object args[] = {new String("Description = "+m_descriptionStr)  };
            Logger.instance().println(args);
        }
    
    if(m_destination != null)
    {
        Object args[] = {
            new String("Destination Id 1 = "+
                m_destination.getFirstId()+
                " Id 2 = "+
                m_destination.getSecondId()+
                " Name = "+
            m_destination.getName() )  };
        Logger.instance().println(args);
    }
    
    
    if(m_inTransitoption != null)
    {
        Object args[] = {
            new String("In transit Id 1 = "+
                m_inTransitoption.getFirstId()+
                " Id 2 = "+
                m_inTransitoption.getSecondId()+
                " Name = "+
            m_inTransitoption.getName() )  };
            Logger.instance().println(args);
    }
    else
    {
        // Logged so the log shows that the option was checked even when it is unset.
        Object args[] = {
            new String("In transit is not selected") };
        Logger.instance().println(args);
    }
    
    if(m_policyOptions != null)
    {
        Object args[] = {
            new String("Policy Options Id = "+
                m_policyOptions.getId()+
                " Name = "+
            m_policyOptions.getName() )  };
        Logger.instance().println(args);
    }
    
    if(m_selectedPolicyCopies != null)
    {
        int size = m_selectedPolicyCopies.size();
        
        for(int i= 0; i < size; i++)
        {
            // Throws ClassCastException if setSelectedPolicyCopies was given something other than
            // IdIdItem entries.
            IdIdItem item = (IdIdItem)m_selectedPolicyCopies.get(i);
            
            Object args[] = {
                new String(" Associations Id 1 = "+
                    item.getFirstId()+
                    " Id 2 = "+
                    item.getSecondId() ) };
            Logger.instance().println(args);
        }
    }
    
    if(m_container != null)
    {
        Object args[] = {new String("Container Id = "+m_container.getId()+" Name = "+m_container.getName())  };
        Logger.instance().println(args);
    }
    
    Object args[] = {new String("Retention Days = "+m_retentionDays)  };
    Logger.instance().println(args);
    Object args1[] = {new String("Retention Cycles = "+m_retentionCycles)  };
    Logger.instance().println(args1);
    
    Object args2[] = {new String("Due Back Days = "+m_dueBackDays)  };
    Logger.instance().println(args2);

    Object args3[] = {new String("Erase Before Export = "+m_eraseBeforeExport)  };
    Logger.instance().println(args3);
    
    Object args4[] = {new String("Extended Rule = "+m_extendedRule)  };
    Logger.instance().println(args4);

    Object args5[] = {new String("Rule Flag = "+m_ruleFlag)  };
    Logger.instance().println(args5);

    Object args6[] = {new String("Media Status = "+m_mediaStatus)  };
    Logger.instance().println(args6);
    
    // m_sourceLocations is not null-checked here; it starts non-null and setSourceLocations
    // refills it in place rather than replacing it.
    for(int i = 0; i < m_sourceLocations.size(); i++)
    {
        IdIdNameItem item = (IdIdNameItem)m_sourceLocations.get(i);
        Object args7[] = {new String("Source Location Id1 = "+item.getFirstId()+" Id2 = "+item.getSecondId()+" Name = "+item.getName() )  };
        Logger.instance().println(args7);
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
    
    public void setContainerData(MediaContainerData data)
    {
       m_containerData = data;
    }
    
    public MediaContainerData getContainerData()
    {
        return m_containerData;
    }

    public void setEnabled(boolean enabled)
    {
        m_enabled = enabled;
    }
    
    public boolean getEnabled()
    {
        return m_enabled;
    }
    
    public void setScheduled(boolean scheduled)
    {
        m_scheduled = scheduled;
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
     * Builds a new object with the no-argument constructor and copies fields one by one, so
     * m_libnode and m_scheduled keep their defaults in the copy. A copy therefore always takes the
     * non-library branch of regularPolicySummary.
     */
    public MediaMovementPolicyData getCopy()
    {
        MediaMovementPolicyData copy = new MediaMovementPolicyData();
        
        copy.m_descriptionStr = m_descriptionStr;
        copy.m_offlineStr = m_offlineStr;
        
        copy.m_enabled = m_enabled;
        
        // Reference fields are copied through their own copy methods only when set; otherwise the
        // copy keeps the constructor default, which is null for these fields.
        if(m_policyId != null)
            copy.m_policyId = m_policyId.copy();
    
        if(m_destination != null)
            copy.m_destination = m_destination.copy();
        
        if(m_inTransitoption != null)
            copy.m_inTransitoption = m_inTransitoption.copy();
    
        if(m_ruleId != null)
            copy.m_ruleId = m_ruleId.copy();
    
        // Vector.clone is shallow: the copy gets its own list, but the element objects are shared
        // with this instance.
        if(m_selectedPolicyCopies != null)
            copy.m_selectedPolicyCopies= (Vector)m_selectedPolicyCopies.clone();
        if(m_selectedPolicyCopies != null)
            copy.m_forSummaryselectedPolicyCopies= (Vector)m_forSummaryselectedPolicyCopies.clone();
    
        if(m_policyOptions != null)
            copy.m_policyOptions = m_policyOptions.copy();
        
        if(m_container != null)
            copy.m_container= m_container.copy();
        
        // The container data uses its own getCopy; the container item above uses copy.
        if(m_containerData != null)
             copy.m_containerData = m_containerData.getCopy();
        
        copy.m_retentionDays = m_retentionDays;
        copy.m_retentionCycles = m_retentionCycles;
        
        copy.m_limitCountNumMedia = m_limitCountNumMedia;
        
        copy.m_dueBackDays = m_dueBackDays;
        copy.m_eraseBeforeExport = m_eraseBeforeExport;
        
        copy.m_extendedRule = m_extendedRule;
        copy.m_ruleFlag = m_ruleFlag;
        
        copy.m_mediaStatus = m_mediaStatus;
        
        copy.m_policyType = m_policyType;
        
        // Cloned without a null check; this relies on m_sourceLocations never being null, which
        // holds as long as only setSourceLocations changes it.
        copy.m_sourceLocations = (Vector)m_sourceLocations.clone();
        
        
        copy.m_preserverMediaNotCopied = m_preserverMediaNotCopied;
        copy.m_preserverMediaNotVerified= m_preserverMediaNotVerified;
        copy.m_preserverMediaInDrive= m_preserverMediaInDrive;
        copy.m_percentSpaceUsed= m_percentSpaceUsed;
        
        // Timing and slot limits are copied as well, so summaries built from the copy match the
        // original.
        copy.m_actionQuitTime= m_actionQuitTime;
        copy.m_delayTime= m_delayTime;
        copy.m_limitCountPercentSlots = m_limitCountPercentSlots;
        copy.m_limitCountNumSlots = m_limitCountNumSlots;
    
        return copy;
    }
    
    public void setPreserveMediaNotCopied(int preserve)
    {
        m_preserverMediaNotCopied = preserve;
    }
    
    public int getPreserveMediaNotCopied()
    {
        return m_preserverMediaNotCopied;
    }
    
    public void setPreserveMediaNotVerified(int preserve)
    {
        m_preserverMediaNotVerified = preserve;
    }
    
    public int getPreserveMediaNotVerified()
    {
        return m_preserverMediaNotVerified;
    }
    
    public void setPreserveMediaInDrive(int preserve)
    {
        m_preserverMediaInDrive = preserve;
    }
    
    public int getPreserveMediaInDrive()
    {
        return m_preserverMediaInDrive;
    }
    
    public void setPercentSpaceUseForAppendableMedia(int percentSpaceUsed)
    {
        m_percentSpaceUsed = percentSpaceUsed;
    }
    
    public int getPercentSpaceUseForAppendableMedia()
    {
        return m_percentSpaceUsed;
    }
    
    public void setRetentionDays(int days)
    {
        m_retentionDays = days;
    }
    
    public int getRetentionDays()
    {
        return m_retentionDays;
    }
    
    public void setRetentionCycles(int cycles)
    {
        m_retentionCycles = cycles;
    }
    
    public int getRetentionCycles()
    {
        return m_retentionCycles;
    }

    public void setLimitCountNumMedia(int count)
    {
        m_limitCountNumMedia = count;
    }
    
    public int getLimitCountNumMedia()
    {
        return m_limitCountNumMedia;
    }
    
    // Enable Limit Count Option
    public void setLimitCountPercentSlots(int count)
    {
        m_limitCountPercentSlots = count;
    }
    
    public int getLimitCountPercentSlots()
    {
        return m_limitCountPercentSlots;
    }
    
    public void setLimitCountNumSlots(int count)
    {
        m_limitCountNumSlots = count;
    }
    
    public int getLimitCountNumSlots()
    {
        return m_limitCountNumSlots;
    }
    
    public void setDueBackDays(int days)
    {
        m_dueBackDays = days;
    }
    
    public int getDueBackDays()
    {
        return m_dueBackDays;
    }
    
    public void setEraseBeforExport(int erase)
    {
        m_eraseBeforeExport = erase;
    }
    
    public int getEraseBeforExport()
    {
        return m_eraseBeforeExport;
    }
    
    public void setRuleFlag(int flag)
    {
        m_ruleFlag = flag;
    }
    
    public int getRuleFlag()
    {
        return m_ruleFlag;
    }
    
    public void setExtendedRule(int option)
    {
        m_extendedRule = option;
    }
    
    public int getExtendedRule()
    {
        return m_extendedRule;
    }
    
    public void setMediaStatus(int option)
    {
        m_mediaStatus = option;
    }
    
    public int getMediaStatus()
    {
        return m_mediaStatus;
    }
    
    /**
     * Refills the existing vector instead of replacing it, so a reference obtained earlier from
     * getSourceLocations sees the new contents. sources must be non-null because clone is called
     * on it.
     */
    public void setSourceLocations(Vector sources)
    {
        m_sourceLocations.removeAllElements();
        
        // Entries are added from a shallow clone of the argument, so later changes to the caller's
        // vector do not affect this list, but the items themselves are shared.
        m_sourceLocations.addAll((Vector)sources.clone());
    }
    
    public Vector getSourceLocations()
    {
        return m_sourceLocations;
    }

    
    public void setPolicyOptions(IdNameItem policyOptions)
    {
        m_policyOptions = policyOptions;
    }
    
    public IdNameItem getPolicyOptions()
    {
        return  m_policyOptions;
    }
    
    public void setPolicyId(IdNameItem id)
    {
        m_policyId = id;
    }
    
    public IdNameItem getPolicyId()
    {
        return  m_policyId;
    }
    
    public void setDescription(String desc)
    {
        m_descriptionStr = desc;
    }
    
    public String getDescription()
    {
        return  m_descriptionStr;
    }
    
    public void setOfflineReason(String offlineReason)
    {
        m_offlineStr = offlineReason;
    }
    
    public String getOfflineReason()
    {
        return  m_offlineStr;
    }
    
    public void setDestination(IdIdNameItem dest)
    {
        m_destination = dest;
    }
    
    public IdIdNameItem  getDestination()
    {
        return m_destination;
    }
    
    public void setInTransitOption(IdIdNameItem option)
    {
        m_inTransitoption = option;
    }
    
    public IdIdNameItem  getInTransitOption()
    {
        return m_inTransitoption;
    }
    
    /**
     * Clears the list first, so passing null or an empty vector leaves no selected copies. The
     * vector object is kept, so earlier references from getSelectedPolicyCopies stay current.
     */
    public void setSelectedPolicyCopies(Vector v)
    {
        m_selectedPolicyCopies.removeAllElements();
        
        if(v != null && v.size() > 0)
            m_selectedPolicyCopies.addAll(v);
    }
    
    /**
     * Same clear-then-add behaviour as setSelectedPolicyCopies; the entries are expected to be
     * Strings for getSelectedPolicyStrings.
     */
    public void setSelectedPolicyCopiesForSummary(Vector v)
    {
        m_forSummaryselectedPolicyCopies.removeAllElements();
        
        if(v != null && v.size() > 0)
            m_forSummaryselectedPolicyCopies.addAll(v);
    }
    public Vector getSelectedPolicyCopiesForSummary()
    {
        return m_forSummaryselectedPolicyCopies;
    }
    
    /**
     * Returns the live vector rather than a copy, so changes made by the caller change this
     * policy.
     */
    public Vector getSelectedPolicyCopies()
    {
        return m_selectedPolicyCopies;
    }
    
    /**
     * Fills the due-back pattern with nine arguments in the numbered order shown. The indexes must
     * match the placeholders in the localized pattern. m_policyId must be set, since its name is
     * read directly. Source locations are listed three times, once for each of the masks 17, 6 and
     * 33.
     */
    public String dueBackPolicySummary()
    {
        String summary = MessageFormat.format(
            MediamanagementStringBank.components_MediaMovementPolicyData_key1.getI18n(), 
            new Object[]
            {
            m_policyId.getName(),//0
                getDelayExportString(),//1
                getExportPendingString(),//2
                getSourceLocationString(17),//3
                getSourceLocationString(6),//4
                getSourceLocationString(33),//5
                getLimitCountStringForDueback(),//6
                getDestinationString(),//7
                getTransitString()//8
            });
        return summary; 
    }
    
    /**
     * Lists the names of source locations whose second id equals bMask exactly. This is an
     * equality test, not a bit test, so an entry with second id 17 matches mask 17 but not mask 1.
     * Each name is indented with eight spaces and ends with a newline.
     */
    public String getSourceLocationString(int bMask)
    {
        StringBuffer buffer = new StringBuffer();

        if(m_sourceLocations != null)
        {
            // Policy option bit 4 puts a header line before the locations;
            // bMask selects which source locations are listed
            if ((this.getPolicyOptions().getId() & 4) == 4)
                buffer.append(MediamanagementStringBank.mediamanagement_vaulttracker_components_MediaMovementPolicyData_key4.getI18n());
            

            for(int i = 0; i < m_sourceLocations.size(); i++)
            {
                IdIdNameItem item = (IdIdNameItem)m_sourceLocations.get(i);
                int id1 = item.getFirstId();
                int id2 = item.getSecondId();

                // id1 is read but not used; only the second id decides whether a location is
                // listed.
                if (id2 == bMask)
                    buffer.append("        "+item.getName()+"\n");
            }
        }

        // The placeholder is added only when nothing at all was written. If the option header was
        // appended but no location matched, the result is the header alone.
        if(buffer.length() == 0)
        {
            buffer.append("        "+StringBank.NOT_SELECTED_1.getI18n());
        }

        // Removes the final newline so the block fits inside the surrounding pattern. The buffer
        // is never empty at this point, so charAt is in range.
        if(buffer.charAt(buffer.length()-1) == '\n')
            buffer.deleteCharAt(buffer.length()-1);

        return buffer.toString();
    }
    
    /**
     * Lists the summary strings of the selected copies, each indented with three spaces on its own
     * line, or an indented not-selected label when there are none; the final newline is removed as
     * in getSourceLocationString.
     */
    public String getSelectedPolicyStrings()
    {
        StringBuffer buffer = new StringBuffer();

        if(m_forSummaryselectedPolicyCopies != null)
        {
            for(int i=0; i<m_forSummaryselectedPolicyCopies.size(); i++)
            {
                
                // Each element must be a String; setSelectedPolicyCopiesForSummary is the only
                // place that fills this vector.
                String policyCopyStr = (String)m_forSummaryselectedPolicyCopies.get(i);
                buffer.append("   "+policyCopyStr+"\n");
            }
        }
        
        if(buffer.length() == 0)
        {
            buffer.append("   "+StringBank.NOT_SELECTED_1.getI18n());
        }

        if(buffer.charAt(buffer.length()-1) == '\n')
            buffer.deleteCharAt(buffer.length()-1);
        
        return buffer.toString();

    }
    
    /**
     * Picks the pattern by whether a library node was given. The library form has 18 arguments and
     * lists only the locations for mask 17. The other form has 20 arguments and adds masks 6 and
     * 33, which moves every later index up by two. Argument order must match the chosen pattern's
     * placeholders.
     */
    public String regularPolicySummary()
    {
        int count = 0;
        String summary = null;
        StringBuffer buffer = new StringBuffer();
        
        count = m_selectedPolicyCopies.size();
        // With a library node the pattern takes no mask 6 or mask 33 lists, so media status starts
        // at index 5 here.
        if (m_libnode != null)
        {
            summary = MessageFormat.format(
                MediamanagementStringBank.mediamanagement_vaulttracker_components_MediaMovementPolicyData_key10.getI18n(),
                new Object[]
                {
                m_policyId.getName(),//0
                    getDelayExportString(),//1
                    getExportPendingString(),//2
                    
                    getSelectedPolicyStrings(),//3
                    getSourceLocationString(17),//4
                    getMediaStatusString(m_mediaStatus),//5
                    getMediaGroupString(m_mediaStatus),//6
                    getMediaStateString(m_mediaStatus),//7
            getRetentionString(),//8
                getLimitCountString(),//9
                getExtendedRuleString(),//10
                getExcludeMediaOptionString(),//11
                getExcludeMediaNotVerifiedOptionString(),//12
                getExcludeMediaInDriveOptionString(),//13
                getExcludeNonEncryptedMediaString(),//14
                getPercentSpaceUsageForAppendableMedia(),//15
                getDestinationString(),
                getTransitString()
            });
        }
        else
        {
            // The non-library pattern includes all three source location lists, which puts the
            // destination at index 18 and transit at 19.
            summary = MessageFormat.format(
                MediamanagementStringBank.components_MediaMovementPolicyData_key4.getI18n(),
                new Object[]
                {
                m_policyId.getName(),//0
                    getDelayExportString(),//1
                    getExportPendingString(),//2
                    
                    getSelectedPolicyStrings(),//3
                    getSourceLocationString(17),//4
                    getSourceLocationString(6),//5
                    getSourceLocationString(33),//6
                    getMediaStatusString(m_mediaStatus),//7
                    getMediaGroupString(m_mediaStatus),//8
                    getMediaStateString(m_mediaStatus),//9
                    getRetentionString(),//10
                    getLimitCountString(),//11
                    getExtendedRuleString(),//12
                    getExcludeMediaOptionString(),//13
                    getExcludeMediaNotVerifiedOptionString(),//14
                    getExcludeMediaInDriveOptionString(),//15
                    getExcludeNonEncryptedMediaString(),//16
                    getPercentSpaceUsageForAppendableMedia(),//17
                    getDestinationString(),//18
                    getTransitString()//19
                });
        }
        return summary;
    }
    
    public String getExportPendingString()
    {
        String exportPendingString = "";
        
        // The minutes are passed as a String from Integer.toString, so MessageFormat inserts the
        // digits as they are. A Number argument would be formatted with locale grouping, for
        // example 1500 as 1,500.
        if(m_actionQuitTime > 0)
            exportPendingString = MessageFormat.format(MediamanagementStringBank.after_10012_minutes.getI18n(), new Object[] {Integer.toString(m_actionQuitTime)});
        else
            exportPendingString = StringBank.NOT_SELECTED_1.getI18n();
        
        return exportPendingString;
    }
    
    public String getDelayExportString()
    {
        String delayExportString = "";
        
        // Same rule as getExportPendingString: positive minutes are formatted as plain digits, and
        // anything else shows the not-selected label.
        if(m_delayTime > 0)
            delayExportString = MessageFormat.format(MediamanagementStringBank.by_10012_minutes.getI18n(), new Object[] {Integer.toString(m_delayTime)});
        else
            delayExportString = StringBank.NOT_SELECTED_1.getI18n();
        
        return delayExportString;
    }
    
    /**
     * Shows only the in-transit option's name, or the not-selected label when none is set.
     */
    public String getTransitString()
    {
        if(m_inTransitoption != null)
            return m_inTransitoption.getName();
        else
            return StringBank.NOT_SELECTED_1.getI18n();
    }
    
    /**
     * Without a destination this returns an empty string, not the not-selected label used by most
     * other helpers.
     */
    public String getDestinationString()
    {
        if(m_destination != null)
        {
            // Bit 0x01 of the second id marks a library destination, 0x20 a media repository
            if((m_destination.getSecondId() & 1 ) == 1)
            {
                // A library-flagged destination with first id 0 shows the generic
                // return-to-any-library text and no name.
                if(m_destination.getFirstId() == 0)
                    return MediamanagementStringBank.Return_to_any_library.getI18n();
                else
                {
                    // Example: second id 0x21 with a non-zero first id gives the repository label,
                    // two spaces, then the name; second id 0x01 gives the library label and the
                    // name.
                    if((m_destination.getSecondId() & 0x20 ) ==  32)
                        return  MediamanagementStringBank.Media_Repository7.getI18n()+"  "+m_destination.getName();
                    else
                        return  StringBank.LIBRARY2.getI18n()+" "+m_destination.getName();
                }
            }
            else
            {
                // Any destination whose second id has bit 0x01 clear is shown as an offsite
                // location, whatever its other bits are.
                return MediamanagementStringBank.Offsite_Location7.getI18n()+" "+m_destination.getName();
            }
        }
        
        return UTF8String.emptyString;
    }
    
    /**
     * When bit 0x20000 is set, only the ALL label is shown and the individual bits are ignored.
     * Otherwise each set bit adds its label followed by a space. Example: the default status 1
     * gives just the FULL_1 label; status 0x5 gives the FULL_1 and ACTIVE_DASH_1 labels.
     */
    public String getMediaStatusString(int status)
    {
        StringBuffer buffer = new StringBuffer();

        if((status & 0x20000 ) == 131072)
        {
            buffer.append(StringBank.ALL.getI18n()+" ");
        }
        else
        {
            if((status & 1 ) ==  1)
                buffer.append(StringBank.FULL_1.getI18n()+" ");

            if((status & 2 ) ==  2)
                buffer.append(MediamanagementStringBank.Appendable5.getI18n()+" ");

            if((status & 4 ) ==  4)
                buffer.append(StringBank.ACTIVE_DASH_1.getI18n()+" ");

            if((status & 0x80 ) ==  128)
                buffer.append(MediamanagementStringBank.NEW5.getI18n()+" ");

            if((status & 0x100 ) ==  256)
                buffer.append(StringBank.AGED_1.getI18n()+" ");
        }

        // Nothing matched, so the not-selected label fills the buffer; this also keeps the charAt
        // checks below in range.
        if(buffer.length() == 0)
        {
            buffer.append(StringBank.NOT_SELECTED_1.getI18n());
        }

        // Removes the space left after the last label.
        if(buffer.charAt(buffer.length()-1) == ' ')
            buffer.deleteCharAt(buffer.length()-1);

        if(buffer.charAt(buffer.length()-1) == ',')
            buffer.deleteCharAt(buffer.length()-1);

        return buffer.toString();
    }
    
    /**
     * Reads the media group bits from the same status word. Bit 0x40000 shows only the ALL label;
     * otherwise each of the seven group bits adds its label, in the order tested below rather than
     * in bit order.
     */
    public String getMediaGroupString(int status)
    {
        StringBuffer buffer = new StringBuffer();

        if((status & 0x40000 ) == 262144)
        {
            buffer.append(StringBank.ALL.getI18n()+" ");
        }
        else
        {
            if((status & 8 ) ==  8 )
                buffer.append(MediamanagementStringBank.Read_Only5.getI18n()+" ");

            if((status & 0x20 ) ==  32)
                buffer.append(MediamanagementStringBank.Retired5.getI18n()+" ");

            if((status & 0x40 ) ==  64)
                buffer.append(MediamanagementStringBank.Cleaning5.getI18n()+" ");

            if((status & 0x1000 ) ==  4096)
                buffer.append(MediamanagementStringBank.ASSIGNED5.getI18n()+" ");

            if((status & 0x400 ) ==  1024)
                buffer.append(MediamanagementStringBank.CATALOG5.getI18n()+" ");

            if((status & 0x800 ) ==  2048)
                buffer.append(MediamanagementStringBank.Scratch5.getI18n()+" ");
            
            if((status & 0x200 ) == 512)
                buffer.append(MediamanagementStringBank.Foreign.getI18n()+" "); 
            
            
        }

        if(buffer.length() == 0)
        {
            buffer.append(StringBank.NOT_SELECTED_1.getI18n());
        }

        if(buffer.charAt(buffer.length()-1) == ' ')
            buffer.deleteCharAt(buffer.length()-1);

        if(buffer.charAt(buffer.length()-1) == ',')
            buffer.deleteCharAt(buffer.length()-1);

        return buffer.toString();
    }
    
    /**
     * Unlike the status and group helpers, there is no all bit here; each of the three state bits
     * adds its label independently, so 0x10 and 0x100000 together show both labels.
     */
    public String getMediaStateString(int status)
    {
        // Media State
        StringBuffer buffer = new StringBuffer();

        if((status & 0x10 ) == 16)
            buffer.append(MediamanagementStringBank.Good_Bad5.getI18n()+" ");

        if((status & 0x100000 ) ==  1048576)
            buffer.append(MediamanagementStringBank.Good5.getI18n()+" ");

        if((status & 0x80000 ) ==  524288)
            buffer.append(MediamanagementStringBank.Bad.getI18n()+" ");

        if(buffer.length() == 0)
        {
            buffer.append(StringBank.NOT_SELECTED_1.getI18n());
        }

        if(buffer.charAt(buffer.length()-1) == ' ')
            buffer.deleteCharAt(buffer.length()-1);

        if(buffer.charAt(buffer.length()-1) == ',')
            buffer.deleteCharAt(buffer.length()-1);
        
        return buffer.toString();
    }
    
    /**
     * Only one limit is shown, chosen by priority: number of media, then percent of slots, then
     * number of slots. The first positive value picks both the pattern and the number. Example:
     * media 0, percent 20, slots 20 formats the percent pattern with 20; the defaults (media 10)
     * format the move-media pattern with 10.
     */
    public String getLimitCountString()
    {
        String summary;
        
        if ((m_limitCountNumMedia == 0) &&
            (m_limitCountPercentSlots == 0) &&
            (m_limitCountNumSlots == 0))
        {
            summary = StringBank.NOT_SELECTED_1.getI18n();
        }
        else
        {
            String multipleMedia;
            
            multipleMedia = Integer.toString(m_limitCountNumMedia);
            
            // If no value is positive but not all three are zero, for example a negative value,
            // the pattern is empty and the formatted result is an empty string.
            String str9 = m_limitCountNumMedia > 0 ? MediamanagementStringBank.move_111001213_media6.getI18n() :
                m_limitCountPercentSlots > 0 ? MediamanagementStringBank.make_11100122113_of_slots_free6.getI18n() :
                m_limitCountNumSlots > 0 ?   MediamanagementStringBank.make_111001213_slots_free6.getI18n() :
                "";
            int n9 = m_limitCountNumMedia > 0 ?  m_limitCountNumMedia:
                m_limitCountPercentSlots > 0 ? m_limitCountPercentSlots:
                m_limitCountNumSlots > 0 ? m_limitCountNumSlots:
                0;
            // The count is passed as an Integer, so MessageFormat applies locale number formatting
            // to it.
            summary = MessageFormat.format(
                str9,
                new Object[] {
                Integer.valueOf(n9)
            });
        }
        
        return summary;
    }
    
    /**
     * The due-back form only considers the number-of-media limit; slot limits are ignored, and
     * zero or a negative value shows as not selected.
     */
    public String getLimitCountStringForDueback()
    {
        String summary;
        
        if(m_limitCountNumMedia <= 0)
        {
            summary = StringBank.NOT_SELECTED_1.getI18n();
        }
        else
        {
            summary = MessageFormat.format(
            MediamanagementStringBank.move_111001213_media6.getI18n(),
            new Object[] {
                Integer.valueOf(m_limitCountNumMedia)
            });
        }
        
        return summary;
    }
    
    /**
     * Always starts with the filter-by-retention label. Values 0, 1 and 2 add a matching label,
     * and any other value leaves just the label and a trailing space.
     */
    public String getExtendedRuleString()
    {
        StringBuffer summary = new StringBuffer("");
        
        summary.append(MediamanagementStringBank.Filter_Media_By_Retention7_.getI18n()+" ");

    
        if(m_extendedRule == 0)
            summary.append(StringBank.NOT_SELECTED_1.getI18n());
        else if(m_extendedRule == 1)
            summary.append(StringBank.MEDIA_WITH_EXTENDED_RETENTION_JOBS.getI18n());
        else if(m_extendedRule == 2)
            summary.append( StringBank.MEDIA_WITH_NO_EXTENDED_RETENTION_JOBS.getI18n());

        return summary.toString();
    }
    
    /**
     * Any non-zero preserve value counts as yes; only 0 shows the not-selected label. The two
     * helpers that follow use the same rule.
     */
    public String getExcludeMediaOptionString()
    {
        StringBuffer summary = new StringBuffer("");
        
        summary.append(MediamanagementStringBank.Exclude_media_not_copied7_.getI18n()+" ");

        if(m_preserverMediaNotCopied == 0)
            summary.append(StringBank.NOT_SELECTED_1.getI18n());
	    else
            summary.append(StringBank.YES.getI18n());

        return summary.toString();
    }
    
    public String getExcludeMediaNotVerifiedOptionString()
    {
        StringBuffer summary = new StringBuffer("");
        
        summary.append(MediamanagementStringBank.Exclude_media_not_verified7_.getI18n()+" ");
    
        if(m_preserverMediaNotVerified == 0)
            summary.append(StringBank.NOT_SELECTED_1.getI18n());
	    else
            summary.append(StringBank.YES.getI18n());
        
        return summary.toString();
    }
    
    public String getExcludeMediaInDriveOptionString()
    {
        StringBuffer summary = new StringBuffer("");
        
        summary.append(MediamanagementStringBank.Exclude_media_in_Drive7_.getI18n()+" ");

        if(m_preserverMediaInDrive == 0)
            summary.append(StringBank.NOT_SELECTED_1.getI18n());
		else
			summary.append(StringBank.YES.getI18n());
        
        return summary.toString();
    }
    
    /**
     * Unlike the other exclusion helpers, this flag comes from bit 0x40 of the policy options id,
     * not from a separate field.
     */
    public String getExcludeNonEncryptedMediaString()
    {
        StringBuffer summary = new StringBuffer("");
        summary.append(MediamanagementStringBank.Exclude_media_with_non_encrypted_data7.getI18n()+" ");

        if ((this.getPolicyOptions().getId() & 0x40) == 64)
        {
            summary.append(StringBank.YES.getI18n());
        }else
        {
            summary.append(StringBank.NOT_SELECTED_1.getI18n());
        }
        return summary.toString();
    }
    
    /**
     * Always shows the stored percentage, with no not-selected case; a value of 0 is shown as 0
     * followed by the percent label.
     */
    public String getPercentSpaceUsageForAppendableMedia()
    {
        StringBuffer summary = new StringBuffer("");
        summary.append(MediamanagementStringBank.Exclude_Appendable_Media_Usage.getI18n() + " ");
        summary.append(this.m_percentSpaceUsed + MediamanagementStringBank.Percentage.getI18n());
        return summary.toString();
    }
    
    /**
     * Builds the retention clause from m_ruleFlag. The unit bits 0x04 and 0x08 choose relative
     * text, and 0x20 and 0x40 choose older-than or within (relative) or before or after
     * (absolute). The reason bits 0x80, 0x1 and 0x2 and 0x100 follow the since label. Example:
     * flag 0x26 with 30 days gives the older-than label, 30, the days label, since, and the
     * last-write label.
     */
    public String getRetentionString()
    {
        StringBuffer summary = new StringBuffer();
        
        // A zero value short-circuits to a colon and the not-selected label, skipping all flag
        // handling.
        if(m_retentionDays == 0)
        {
            return ": "+StringBank.NOT_SELECTED_1.getI18n();
        }
      
        
        // Without the days (0x04) or hours (0x08) flag the value is an absolute time
        if((m_ruleFlag & 4) == 0 && (m_ruleFlag & 8) == 0)
        {
            // In absolute mode nothing is added unless bit 0x10 is set. After is tested before
            // before, so when both are set only after appears.
            if((m_ruleFlag & 0x10) != 0)
            {
                if((m_ruleFlag & 0x40) != 0)
                    summary.append(" "+MediamanagementStringBank.After.getI18n()+" ");
                else if((m_ruleFlag & 0x20) != 0)
                    summary.append(" "+MediamanagementStringBank.Before.getI18n()+" ");
                
                // The value is treated as a Unix time here and formatted by TimeChooser.
                String time = TimeChooser.formatUnixTime(m_retentionDays);
                summary.append(time);
            }
        }
        else
        {
            // In relative mode older-than is tested first, so when bits 0x20 and 0x40 are both set
            // the within label is dropped.
            if((m_ruleFlag & 0x20) != 0)
                summary.append(" "+MediamanagementStringBank.that_are_older_than7.getI18n()+" ");
            else if((m_ruleFlag & 0x40) != 0)
                summary.append(" "+MediamanagementStringBank.that_are_within7.getI18n()+" ");
            
            summary.append(Integer.toString(m_retentionDays));
            
            if((m_ruleFlag & 4) ==  4)
                summary.append(" "+StringBank.DAYS2.getI18n());
            else if((m_ruleFlag & 8) == 8)
                summary.append(" "+MediamanagementStringBank.hours.getI18n());
            
        }
        
        // The since label is always added, even if no reason bits follow.
        summary.append(" "+MediamanagementStringBank.Since.getI18n()+" ");
        
        if((m_ruleFlag & 0x80) == 128)
            summary.append(MediamanagementStringBank.FirstWrite.getI18n()+",");
        if((m_ruleFlag & 1) == 1)
            summary.append(MediamanagementStringBank.last_read6.getI18n()+",");
        if((m_ruleFlag & 2) == 2)
            summary.append(MediamanagementStringBank.last_write6.getI18n()+",");
        if((m_ruleFlag & 0x100) == 256)
            summary.append(StringBank.DUE_BACK_FOR_REUSE.getI18n()+",");
        
        // Drops the last character. Normally this is the comma after the last reason; with no
        // reason bits it is the space after the since label.
        return summary.toString().substring(0, summary.length() - 1 );
    }
    
    /**
     * A policy id other than -1 returns a fixed tracking-policy label. Otherwise a due-back value
     * of 0 or more gives the due-back summary, and any negative value gives the regular summary.
     * m_policyId must be non-null, since its id is read first.
     */
    public String getPolicySummary()
    {
        String summary = null;
        
        if(m_policyId.getId() != -1)
        {
            summary = MediamanagementStringBank.Job_Type7__Tracking_Policy.getI18n();
        }
        else if(m_dueBackDays >= 0)
        {
            summary = dueBackPolicySummary();
        }
        else
            summary = regularPolicySummary();
        
        return summary;
    }

    public int getPolicyType() {
        return m_policyType;
    }

    public void setPolicyType(int m_policyType) {
        this.m_policyType = m_policyType;
    }
    
    /**
     * Compares the stored type with VAULTRACKER_LITE; the default type of 1 makes this true.
     */
    public boolean isVaultTrackerLite() {
        return this.m_policyType == VAULTRACKER_LITE;
    }

    public void setDelayTime(int m_delayTime) {
        this.m_delayTime = m_delayTime;
    }

    public int getDelayTime() {
        return m_delayTime;
    }

    public void setActionQuitTime(int m_actionQuitTime) {
        this.m_actionQuitTime = m_actionQuitTime;
    }

    public int getActionQuitTime() {
        return m_actionQuitTime;
    }
}
