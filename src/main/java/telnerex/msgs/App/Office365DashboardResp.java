/*
 * Carries the dashboard response: a self-service flag, a list of per-agent summaries, one solution
 * summary that reuses the same summary class, a list of last-backup statuses and the reports.
 * Typed accessors report changes through firePropertyChange. The id-keyed switch methods read and
 * write the raw fields directly, without defaults or notifications. The copy constructor deep
 * copies the nested objects, copying each list element through its own copy constructor, so a copy
 * and its original share no summaries or statuses.
 */
package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Office365DashboardResp Java Class definition</p>
*/

@Id(3591758)
@TagId(30)
public class Office365DashboardResp extends CTEProcessingModel implements CVClass
{

    public interface FieldDefs
    {
        BinaryFieldDef SelfServiceEnabled = new BinaryFieldDef("selfServiceEnabled", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5782840, false, false);
        BinaryFieldDef Reports = new BinaryFieldDef("reports", "", "", 513765129, "Office365Reports", 0, 0, 0, false, false, false, true, 0, 4084159, false, false);
        /**
         * SolutionSummary and AgentSummary name the same type code and class but differ in id.
         * They also differ in the ninth argument, which is true only for AgentSummary and
         * LastBackupStatus, the two List-valued fields.
         */
        BinaryFieldDef SolutionSummary = new BinaryFieldDef("solutionSummary", "", "", 509251935, "Office365DashboardAgentSummary", 0, 0, 0, false, false, false, true, 0, 14649325, false, false);
        BinaryFieldDef LastBackupStatus = new BinaryFieldDef("lastBackupStatus", "", "", 517780360, "Office365DashboardLastBackupStatus", 0, 0, 0, true, false, false, true, 0, 16322058, false, false);
        BinaryFieldDef AgentSummary = new BinaryFieldDef("agentSummary", "", "", 509251935, "Office365DashboardAgentSummary", 0, 0, 0, true, false, false, true, 0, 3964129, false, false);
    }

    public interface Fields
    {
        public static final String SELF_SERVICE_ENABLED = "selfServiceEnabled";
        public static final String AGENT_SUMMARY = "agentSummary";
        public static final String SOLUTION_SUMMARY = "solutionSummary";
        public static final String LAST_BACKUP_STATUS = "lastBackupStatus";
        public static final String REPORTS = "reports";
    }

    /**
     * Null means unset. The no-argument getters create and store an empty list or object on first
     * read.
     */
    protected Boolean selfServiceEnabled = null;
    protected List<Office365DashboardAgentSummary> agentSummary = null;
    protected Office365DashboardAgentSummary solutionSummary = null;
    protected List<Office365DashboardLastBackupStatus> lastBackupStatus = null;
    protected Office365Reports reports = null;
    
    public Office365DashboardResp() {
    }

    /**
     * A null original leaves every field null. Null fields in the original stay null in the copy
     * rather than being replaced by defaults.
     */
    public Office365DashboardResp(Office365DashboardResp original) {
        if( original == null ) return;

        if( original.processinginstructioninfo != null ) {
            this.processinginstructioninfo = new ProcessingInstructionInfo( original.processinginstructioninfo ); 
        }
        if( original.selfServiceEnabled != null ) {
            this.selfServiceEnabled = new Boolean(original.selfServiceEnabled.booleanValue());
        }

        // getAgentSummary() is called only after the null check, so it returns the existing list
        // and creates nothing. The new list is presized to the source length, and each element is
        // copied. A null element becomes an empty summary, because that copy constructor returns
        // early on null.
        if( original.agentSummary != null ) {
            this.agentSummary = new ArrayList<Office365DashboardAgentSummary>(original.getAgentSummary().size());
            for( Office365DashboardAgentSummary elem : original.getAgentSummary() ) {
                this.agentSummary.add(new Office365DashboardAgentSummary(elem ));
            }
        }

        if( original.solutionSummary != null ) {
            this.solutionSummary = new Office365DashboardAgentSummary( original.solutionSummary ); 
        }

        // Each status is copied through Office365DashboardLastBackupStatus's copy constructor, and
        // the source order is kept.
        if( original.lastBackupStatus != null ) {
            this.lastBackupStatus = new ArrayList<Office365DashboardLastBackupStatus>(original.getLastBackupStatus().size());
            for( Office365DashboardLastBackupStatus elem : original.getLastBackupStatus() ) {
                this.lastBackupStatus.add(new Office365DashboardLastBackupStatus(elem ));
            }
        }

        if( original.reports != null ) {
            this.reports = new Office365Reports( original.reports ); 
        }
    }

    /** Getter for property selfServiceEnabled. 
    * @return the <i>selfServiceEnabled</i> (type boolean) field.
    */
    public Boolean getSelfServiceEnabled( boolean bReturnDefaultIfNull ) {
        // Passing true goes through the no-argument getter, which stores false into a null flag.
        // Later calls with false then return false.
        if(bReturnDefaultIfNull ) return getSelfServiceEnabled();
        return selfServiceEnabled;
    }

    public boolean getSelfServiceEnabled() {
        if( selfServiceEnabled == null ) {
            selfServiceEnabled = false;
        }
        return selfServiceEnabled;
    }

    /** Setter for property selfServiceEnabled.
    * @param selfServiceEnabled the <i>selfServiceEnabled</i> (type boolean) field.
    */
    public void setSelfServiceEnabled(boolean selfServiceEnabled) {
        Boolean old = this.selfServiceEnabled; 
        this.selfServiceEnabled = selfServiceEnabled;
        firePropertyChange(Fields.SELF_SERVICE_ENABLED,old,this.selfServiceEnabled);
    }

    /** Getter for property agentSummary. 
    * @return the <i>agentSummary</i> (type List) field.
    */
    public List<Office365DashboardAgentSummary> getAgentSummary( boolean bReturnDefaultIfNull ) {
        if(bReturnDefaultIfNull ) return getAgentSummary();
        return agentSummary;
    }

    /**
     * Returns the stored list itself, so a caller's additions change this response directly. A
     * null list is replaced by an empty ArrayList on first read, without a notification.
     */
    public List<Office365DashboardAgentSummary> getAgentSummary() {
        if( agentSummary == null ) {
            agentSummary = new ArrayList<Office365DashboardAgentSummary>();
        }
        return agentSummary;
    }

    /** Setter for property agentSummary.
    * @param agentSummary the <i>agentSummary</i> (type List) field.
    */
    public void setAgentSummary(List<Office365DashboardAgentSummary> agentSummary) {
        // Stores the caller's list reference without copying, so later edits to that list show
        // through here. If the caller passes back the list it got from the getter, the old and new
        // values in the notification are the same object.
        List old = this.agentSummary; 
        this.agentSummary = agentSummary;
        firePropertyChange(Fields.AGENT_SUMMARY,old,this.agentSummary);
    }

    /** Getter for property solutionSummary. 
    * @return the <i>solutionSummary</i> (type Office365DashboardAgentSummary) field.
    */
    public Office365DashboardAgentSummary getSolutionSummary( boolean bReturnDefaultIfNull ) {
        if(bReturnDefaultIfNull ) return getSolutionSummary();
        return solutionSummary;
    }

    /**
     * Creates and keeps an empty Office365DashboardAgentSummary on first read, so callers can fill
     * the solution totals in place.
     */
    public Office365DashboardAgentSummary getSolutionSummary() {
        if( solutionSummary == null ) {
            solutionSummary = new Office365DashboardAgentSummary();
        }
        return solutionSummary;
    }

    /** Setter for property solutionSummary.
    * @param solutionSummary the <i>solutionSummary</i> (type Office365DashboardAgentSummary) field.
    */
    public void setSolutionSummary(Office365DashboardAgentSummary solutionSummary) {
        Office365DashboardAgentSummary old = this.solutionSummary; 
        this.solutionSummary = solutionSummary;
        firePropertyChange(Fields.SOLUTION_SUMMARY,old,this.solutionSummary);
    }

    /** Getter for property lastBackupStatus. 
    * @return the <i>lastBackupStatus</i> (type List) field.
    */
    public List<Office365DashboardLastBackupStatus> getLastBackupStatus( boolean bReturnDefaultIfNull ) {
        if(bReturnDefaultIfNull ) return getLastBackupStatus();
        return lastBackupStatus;
    }

    /**
     * Uses the same lazy empty-list rule as getAgentSummary; the returned list is the live field.
     */
    public List<Office365DashboardLastBackupStatus> getLastBackupStatus() {
        if( lastBackupStatus == null ) {
            lastBackupStatus = new ArrayList<Office365DashboardLastBackupStatus>();
        }
        return lastBackupStatus;
    }

    /** Setter for property lastBackupStatus.
    * @param lastBackupStatus the <i>lastBackupStatus</i> (type List) field.
    */
    public void setLastBackupStatus(List<Office365DashboardLastBackupStatus> lastBackupStatus) {
        List old = this.lastBackupStatus; 
        this.lastBackupStatus = lastBackupStatus;
        firePropertyChange(Fields.LAST_BACKUP_STATUS,old,this.lastBackupStatus);
    }

    /** Getter for property reports. 
    * @return the <i>reports</i> (type Office365Reports) field.
    */
    public Office365Reports getReports( boolean bReturnDefaultIfNull ) {
        if(bReturnDefaultIfNull ) return getReports();
        return reports;
    }

    /**
     * A missing reports object is created empty and stored, without notification.
     */
    public Office365Reports getReports() {
        if( reports == null ) {
            reports = new Office365Reports();
        }
        return reports;
    }

    /** Setter for property reports.
    * @param reports the <i>reports</i> (type Office365Reports) field.
    */
    public void setReports(Office365Reports reports) {
        Office365Reports old = this.reports; 
        this.reports = reports;
        firePropertyChange(Fields.REPORTS,old,this.reports);
    }

    /**
     * Builds a fresh list on each call. Its order differs from getAllFieldDefs, and it leaves out
     * the processing instruction field.
     */
    public static List<String> getAllFields() 
    {
        List<String> fields = new ArrayList<String>();
        fields.add(Fields.SELF_SERVICE_ENABLED);
        fields.add(Fields.AGENT_SUMMARY);
        fields.add(Fields.SOLUTION_SUMMARY);
        fields.add(Fields.LAST_BACKUP_STATUS);
        fields.add(Fields.REPORTS);
        return fields;
    }

    /**
     * Returns six entries, ending with the inherited processinginstructioninfo definition.
     */
    @Override
    public List<BinaryFieldDef> getAllFieldDefs() 
    {
        List<BinaryFieldDef> allFields = new ArrayList<BinaryFieldDef>();
        allFields.add(FieldDefs.SelfServiceEnabled);
        allFields.add(FieldDefs.Reports);
        allFields.add(FieldDefs.SolutionSummary);
        allFields.add(FieldDefs.LastBackupStatus);
        allFields.add(FieldDefs.AgentSummary);
        allFields.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return allFields;
    }

    @Override
    public int getIdValue() {
        return 3591758;
    }
    
    @Override
    public int getTagIdValue() {
        return 30;
    }
    
    
    /**
     * Buckets by last digit, and bucket 9 holds two ids. For example, 3964129 % 10 = 9: the test
     * against 4084159 fails, and the test against 3964129 matches AgentSummary. A miss such as 10
     * enters case 0, falls through the tests in cases 5, 7, 8 and 9 without a match, and returns
     * null. Negative ids reach default.
     */
    @Override
    public BinaryFieldDef getBinaryFieldDefByID(final int id) {
    	
    	// buckets by the last digit of the field id
    	switch(id % 10) {
	    	case 0:
            {
	    		if (id == 5782840) 
	    		{
	    			return FieldDefs.SelfServiceEnabled;
	    		}
	    	}
	    	case 5:
            {
	    		if (id == 14649325) 
	    		{
	    			return FieldDefs.SolutionSummary;
	    		}
	    	}
	    	case 7:
            {
	    		if (id == 13288137) 
	    		{
	    			return CTEProcessingModel.FieldDefs.processinginstructioninfo;
	    		}
	    	}
	    	case 8:
            {
	    		if (id == 16322058) 
	    		{
	    			return FieldDefs.LastBackupStatus;
	    		}
	    	}
	    	case 9:
            {
	    		if (id == 4084159) 
	    		{
	    			return FieldDefs.Reports;
	    		}
	    		if (id == 3964129) 
	    		{
	    			return FieldDefs.AgentSummary;
	    		}
	    	}
	    	default:
            {
               break;
            }
    	}
    	return null;
    }

    /**
     * Returns the raw fields. The lists are the live stored instances, or null if they were never
     * set or read.
     */
    @Override
    public Object getFieldValue(final int field) {
    	
    	switch(field % 10) {
	    	case 0:
            {
	    		if (field == 5782840) 
	    		{
	    			return selfServiceEnabled;
	    		}
	    	}
	    	case 5:
            {
	    		if (field == 14649325) 
	    		{
	    			return solutionSummary;
	    		}
	    	}
	    	case 7:
            {
	    		if (field == 13288137) 
	    		{
	    			return getProcessingInstructionInfo( false );
	    		}
	    	}
	    	case 8:
            {
	    		if (field == 16322058) 
	    		{
	    			return lastBackupStatus;
	    		}
	    	}
	    	case 9:
            {
	    		if (field == 4084159) 
	    		{
	    			return reports;
	    		}
	    		if (field == 3964129) 
	    		{
	    			return agentSummary;
	    		}
	    	}
	    	default:
            {
               break;
            }
    	}
    	return null;
    }

    /**
     * Lists are stored through a raw List cast, so the element type is not checked here. A list
     * holding other objects is accepted and fails only later, when an element is read as the
     * declared type. No notification is sent, and unknown ids are ignored.
     */
    @Override
    public void setFieldValue(final int field, final Object value) 
    {
    	switch(field % 10) {
	    	case 0:
            {
	    		if (field == 5782840) 
	    		{
	    			this.selfServiceEnabled = (Boolean)value;
	    			return;
	    		}
	    	}
	    	case 5:
            {
	    		if (field == 14649325) 
	    		{
	    			this.solutionSummary = (Office365DashboardAgentSummary)value;
	    			return;
	    		}
	    	}
	    	case 7:
            {
	    		if (field == 13288137) 
	    		{
	    			// This case has no return, so control falls into cases 8 and 9. Their ids end
	    			// in 8 and 9, so nothing matches, and the method exits through default.
	    			setProcessingInstructionInfo((CVClass)value);
	    		}
	    	}
	    	case 8:
            {
	    		if (field == 16322058) 
	    		{
	    			this.lastBackupStatus = (List)value;
	    			return;
	    		}
	    	}
	    	case 9:
            {
	    		if (field == 4084159) 
	    		{
	    			this.reports = (Office365Reports)value;
	    			return;
	    		}
	    		if (field == 3964129) 
	    		{
	    			this.agentSummary = (List)value;
	    			return;
	    		}
	    	}
        	default:
            {
               break;
            }
    	}
    }
}
