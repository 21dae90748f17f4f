/*
 * Summarises one agent for a dashboard: whether it is configured, its agent type, a size, an item
 * count and a nested Office365ClientSLASummary. It uses the same null-means-unset bean pattern as
 * its siblings: lazy defaults of false, 0 or an empty summary, boolean overloads that return the
 * raw field, and chaining setters. The copy constructor copies slaSummary through that class's own
 * copy constructor.
 */
package telnerex.msgs.web.App;

public class Office365DashboardAgentSummary implements java.io.Serializable {
    
    protected Boolean isConfigured = null;
    /**
     * No lazy default; agentType stays null until set.
     */
    protected Office365AgentTypes agentType = null;
    protected Long applicationSize = null;
    protected Long numberOfItems = null;
    /**
     * A nested summary held by reference; its values keep their own unset/default behaviour.
     */
    protected Office365ClientSLASummary slaSummary = null;
    
    public interface Fields
    {
        public static final String IS_CONFIGURED = "isConfigured";
        public static final String AGENT_TYPE = "agentType";
        public static final String APPLICATION_SIZE = "applicationSize";
        public static final String NUMBER_OF_ITEMS = "numberOfItems";
        public static final String SLA_SUMMARY = "slaSummary";        		
    }

    public Office365DashboardAgentSummary()
    {
    }
    
    /**
     * A null argument leaves all fields unset. agentType is shared by reference, slaSummary is
     * copied through its copy constructor (which itself omits metaInfo), and metaInfo here is not
     * copied.
     */
    public Office365DashboardAgentSummary(Office365DashboardAgentSummary obj)
    {
        if( obj == null )
            return;
        if(obj.isConfigured != null)
            this.isConfigured = new Boolean(obj.isConfigured.booleanValue());
        this.agentType = obj.agentType;
        if(obj.applicationSize != null)
            this.applicationSize = new Long(obj.applicationSize.longValue());
        if(obj.numberOfItems != null)
            this.numberOfItems = new Long(obj.numberOfItems.longValue());
        if(obj.slaSummary != null)
            this.slaSummary = new Office365ClientSLASummary(obj.slaSummary);
      
    }

    public Boolean getIsConfigured(boolean init)
    {
      if (init)
        return getIsConfigured();
        return isConfigured;    
    }

    /**
     * Reading stores false, so afterwards getIsConfigured(false) no longer returns null.
     */
    public Boolean getIsConfigured()
    {
      if (this.isConfigured == null)
      {
        this.isConfigured = false;
      }

      return this.isConfigured;
    }

    public Office365DashboardAgentSummary setIsConfigured( Boolean isConfigured  )
    {
        this.isConfigured = isConfigured;
        return this;
    }

    public Office365AgentTypes getAgentType(boolean init)
    {
      if (init)
        return getAgentType();
        return agentType;    
    }

    /**
     * May return null; the boolean overload behaves the same whatever its argument.
     */
    public Office365AgentTypes getAgentType()
    {
      return this.agentType;
    }

    public Office365DashboardAgentSummary setAgentType( Office365AgentTypes agentType  )
    {
        this.agentType = agentType;
        return this;
    }

    public Long getApplicationSize(boolean init)
    {
      if (init)
        return getApplicationSize();
        return applicationSize;    
    }

    /**
     * Defaults to 0 and stores it; no unit or range is enforced.
     */
    public Long getApplicationSize()
    {
      if (this.applicationSize == null)
      {
        this.applicationSize = new Long(0);
      }

      return this.applicationSize;
    }

    public Office365DashboardAgentSummary setApplicationSize( Long applicationSize  )
    {
        this.applicationSize = applicationSize;
        return this;
    }

    public Long getNumberOfItems(boolean init)
    {
      if (init)
        return getNumberOfItems();
        return numberOfItems;    
    }

    public Long getNumberOfItems()
    {
      if (this.numberOfItems == null)
      {
        this.numberOfItems = new Long(0);
      }

      return this.numberOfItems;
    }

    public Office365DashboardAgentSummary setNumberOfItems( Long numberOfItems  )
    {
        this.numberOfItems = numberOfItems;
        return this;
    }

    public Office365ClientSLASummary getSlaSummary(boolean init)
    {
      if (init)
        return getSlaSummary();
        return slaSummary;    
    }

    /**
     * The empty summary is stored before it is returned, so callers can fill it in place, for
     * example getSlaSummary().setTotalEntities(5L).
     */
    public Office365ClientSLASummary getSlaSummary()
    {
      if (this.slaSummary == null)
      {
        this.slaSummary = new Office365ClientSLASummary();
      }

      return this.slaSummary;
    }

    public Office365DashboardAgentSummary setSlaSummary( Office365ClientSLASummary slaSummary  )
    {
        this.slaSummary = slaSummary;
        return this;
    }

    
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
    
    /**
     * Lazily creates and keeps an empty ArrayList.
     */
    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo()
    {
      if( this.metaInfo == null )
        this.metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
      return this.metaInfo;
    }

    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init )
    {
      if ( init )
        return getMetaInfo();
      return metaInfo;    
    }

    public Office365DashboardAgentSummary setMetaInfo( java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo  )
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo, so a list passed to setMetaInfo is changed in place.
     */
    public Office365DashboardAgentSummary addMetaInfo( telnerex.msgs.web.CvEntities.NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    
    public Office365DashboardAgentSummary addMetaInfo( String name, String val )
    {
        return this.addMetaInfo( new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val) );
    }

        
    
    /**
     * Returns a new list of the five field names each time; metaInfo is not included.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        
        list.add(Fields.IS_CONFIGURED);
        list.add(Fields.AGENT_TYPE);
        list.add(Fields.APPLICATION_SIZE);
        list.add(Fields.NUMBER_OF_ITEMS);
        list.add(Fields.SLA_SUMMARY);
        
        return list;
    }
}
