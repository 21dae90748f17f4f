/*
 * Holds one summary of service-level counts and percentages as a serializable bean whose fields
 * all start as null, meaning "not set". Each value has a no-argument getter that lazily stores and
 * returns a zero default, an overload taking a boolean that can return the raw null, and a setter
 * that returns this so calls can be chained. The copy constructor rebuilds each set value, and
 * metaInfo carries free-form name/value pairs. The class does not compute or check any value;
 * callers fill every field.
 */
package telnerex.msgs.web.App;

public class Office365ClientSLASummary implements java.io.Serializable {
    
    /**
     * The five Long counts are independent, so nothing here keeps, for example, slaNotMetEntities
     * at or below totalEntities; null means not yet set, as opposed to a real zero.
     */
    protected Long totalEntities = null;
    protected Long slaNotMetEntities = null;
    protected Long neverBackedupEntities = null;
    protected Long recentlyAddedEntities = null;
    protected Long recentlyAddedSLANotMetEntities = null;
    /**
     * The three Float percentages are stored as given; no range such as 0 to 100 is enforced, and
     * none is derived from the counts above.
     */
    protected Float slaMetPercentage = null;
    protected Float slaNotMetProcessedAtleastOncePercentage = null;
    protected Float neverBackedupPercentage = null;
    
    /**
     * Each constant equals the name of the matching field, and getAllFields returns them in this
     * declaration order.
     */
    public interface Fields
    {
        public static final String TOTAL_ENTITIES = "totalEntities";
        public static final String SLA_NOT_MET_ENTITIES = "slaNotMetEntities";
        public static final String NEVER_BACKEDUP_ENTITIES = "neverBackedupEntities";
        public static final String RECENTLY_ADDED_ENTITIES = "recentlyAddedEntities";
        public static final String RECENTLY_ADDED_SLANOT_MET_ENTITIES = "recentlyAddedSLANotMetEntities";
        public static final String SLA_MET_PERCENTAGE = "slaMetPercentage";
        public static final String SLA_NOT_MET_PROCESSED_ATLEAST_ONCE_PERCENTAGE = "slaNotMetProcessedAtleastOncePercentage";
        public static final String NEVER_BACKEDUP_PERCENTAGE = "neverBackedupPercentage";        		
    }

    public Office365ClientSLASummary()
    {
    }
    
    /**
     * Passing null yields an instance with every field unset. Each set value is rebuilt as a new
     * box with the same number, and unset fields stay null in the copy. metaInfo is not copied, so
     * a copy starts with no metadata.
     */
    public Office365ClientSLASummary(Office365ClientSLASummary obj)
    {
        if( obj == null )
            return;
        if(obj.totalEntities != null)
            this.totalEntities = new Long(obj.totalEntities.longValue());
        if(obj.slaNotMetEntities != null)
            this.slaNotMetEntities = new Long(obj.slaNotMetEntities.longValue());
        if(obj.neverBackedupEntities != null)
            this.neverBackedupEntities = new Long(obj.neverBackedupEntities.longValue());
        if(obj.recentlyAddedEntities != null)
            this.recentlyAddedEntities = new Long(obj.recentlyAddedEntities.longValue());
        if(obj.recentlyAddedSLANotMetEntities != null)
            this.recentlyAddedSLANotMetEntities = new Long(obj.recentlyAddedSLANotMetEntities.longValue());
        if(obj.slaMetPercentage != null)
            this.slaMetPercentage = new Float(obj.slaMetPercentage.floatValue());
        if(obj.slaNotMetProcessedAtleastOncePercentage != null)
            this.slaNotMetProcessedAtleastOncePercentage = new Float(obj.slaNotMetProcessedAtleastOncePercentage.floatValue());
        if(obj.neverBackedupPercentage != null)
            this.neverBackedupPercentage = new Float(obj.neverBackedupPercentage.floatValue());
      
    }

    /**
     * With init false, the raw field comes back, so an unset value is reported as null and the
     * object is left unchanged. With init true, the call goes to the lazy getter. Example: on a
     * new instance, getTotalEntities(false) returns null, getTotalEntities(true) returns 0, and
     * after that getTotalEntities(false) also returns 0.
     */
    public Long getTotalEntities(boolean init)
    {
      if (init)
        return getTotalEntities();
        return totalEntities;    
    }

    /**
     * The zero default is written back into the field, so even a read marks the value as set for
     * later getX(false) calls.
     */
    public Long getTotalEntities()
    {
      if (this.totalEntities == null)
      {
        this.totalEntities = new Long(0);
      }

      return this.totalEntities;
    }

    /**
     * Passing null clears the value back to unset, and the next no-argument getter then restores
     * the zero default.
     */
    public Office365ClientSLASummary setTotalEntities( Long totalEntities  )
    {
        this.totalEntities = totalEntities;
        return this;
    }

    public Long getSlaNotMetEntities(boolean init)
    {
      if (init)
        return getSlaNotMetEntities();
        return slaNotMetEntities;    
    }

    public Long getSlaNotMetEntities()
    {
      if (this.slaNotMetEntities == null)
      {
        this.slaNotMetEntities = new Long(0);
      }

      return this.slaNotMetEntities;
    }

    public Office365ClientSLASummary setSlaNotMetEntities( Long slaNotMetEntities  )
    {
        this.slaNotMetEntities = slaNotMetEntities;
        return this;
    }

    public Long getNeverBackedupEntities(boolean init)
    {
      if (init)
        return getNeverBackedupEntities();
        return neverBackedupEntities;    
    }

    public Long getNeverBackedupEntities()
    {
      if (this.neverBackedupEntities == null)
      {
        this.neverBackedupEntities = new Long(0);
      }

      return this.neverBackedupEntities;
    }

    public Office365ClientSLASummary setNeverBackedupEntities( Long neverBackedupEntities  )
    {
        this.neverBackedupEntities = neverBackedupEntities;
        return this;
    }

    public Long getRecentlyAddedEntities(boolean init)
    {
      if (init)
        return getRecentlyAddedEntities();
        return recentlyAddedEntities;    
    }

    public Long getRecentlyAddedEntities()
    {
      if (this.recentlyAddedEntities == null)
      {
        this.recentlyAddedEntities = new Long(0);
      }

      return this.recentlyAddedEntities;
    }

    public Office365ClientSLASummary setRecentlyAddedEntities( Long recentlyAddedEntities  )
    {
        this.recentlyAddedEntities = recentlyAddedEntities;
        return this;
    }

    public Long getRecentlyAddedSLANotMetEntities(boolean init)
    {
      if (init)
        return getRecentlyAddedSLANotMetEntities();
        return recentlyAddedSLANotMetEntities;    
    }

    public Long getRecentlyAddedSLANotMetEntities()
    {
      if (this.recentlyAddedSLANotMetEntities == null)
      {
        this.recentlyAddedSLANotMetEntities = new Long(0);
      }

      return this.recentlyAddedSLANotMetEntities;
    }

    public Office365ClientSLASummary setRecentlyAddedSLANotMetEntities( Long recentlyAddedSLANotMetEntities  )
    {
        this.recentlyAddedSLANotMetEntities = recentlyAddedSLANotMetEntities;
        return this;
    }

    public Float getSlaMetPercentage(boolean init)
    {
      if (init)
        return getSlaMetPercentage();
        return slaMetPercentage;    
    }

    /**
     * Same lazy pattern as the counts, but the default is 0.0f, autoboxed into the field.
     */
    public Float getSlaMetPercentage()
    {
      if (this.slaMetPercentage == null)
      {
        this.slaMetPercentage = 0.0f;
      }

      return this.slaMetPercentage;
    }

    public Office365ClientSLASummary setSlaMetPercentage( Float slaMetPercentage  )
    {
        this.slaMetPercentage = slaMetPercentage;
        return this;
    }

    public Float getSlaNotMetProcessedAtleastOncePercentage(boolean init)
    {
      if (init)
        return getSlaNotMetProcessedAtleastOncePercentage();
        return slaNotMetProcessedAtleastOncePercentage;    
    }

    /**
     * Returns 0.0f for an unset value, which is indistinguishable from a real 0 percent unless the
     * boolean overload with false is used.
     */
    public Float getSlaNotMetProcessedAtleastOncePercentage()
    {
      if (this.slaNotMetProcessedAtleastOncePercentage == null)
      {
        this.slaNotMetProcessedAtleastOncePercentage = 0.0f;
      }

      return this.slaNotMetProcessedAtleastOncePercentage;
    }

    public Office365ClientSLASummary setSlaNotMetProcessedAtleastOncePercentage( Float slaNotMetProcessedAtleastOncePercentage  )
    {
        this.slaNotMetProcessedAtleastOncePercentage = slaNotMetProcessedAtleastOncePercentage;
        return this;
    }

    public Float getNeverBackedupPercentage(boolean init)
    {
      if (init)
        return getNeverBackedupPercentage();
        return neverBackedupPercentage;    
    }

    public Float getNeverBackedupPercentage()
    {
      if (this.neverBackedupPercentage == null)
      {
        this.neverBackedupPercentage = 0.0f;
      }

      return this.neverBackedupPercentage;
    }

    public Office365ClientSLASummary setNeverBackedupPercentage( Float neverBackedupPercentage  )
    {
        this.neverBackedupPercentage = neverBackedupPercentage;
        return this;
    }

    
    /**
     * Not listed in Fields or getAllFields and not copied by the copy constructor; it starts null
     * until first accessed.
     */
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
    
    /**
     * Creates and keeps an empty ArrayList on first call, so callers can add to the returned list
     * directly and the additions stay on this object.
     */
    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo()
    {
      if( this.metaInfo == null )
        this.metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
      return this.metaInfo;
    }

    /**
     * With init false, returns null when no metadata has been touched, without creating a list.
     */
    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init )
    {
      if ( init )
        return getMetaInfo();
      return metaInfo;    
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes on either side are shared;
     * passing null resets to unset.
     */
    public Office365ClientSLASummary setMetaInfo( java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo  )
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo so a null list is created before the add. A list given to
     * setMetaInfo is appended to in place, and if that list is unmodifiable the add throws
     * UnsupportedOperationException.
     */
    public Office365ClientSLASummary addMetaInfo( telnerex.msgs.web.CvEntities.NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    
    /**
     * Builds a NameValue through its chained setters and appends it; no check is made for a
     * duplicate name.
     */
    public Office365ClientSLASummary addMetaInfo( String name, String val )
    {
        return this.addMetaInfo( new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val) );
    }

        
    
    /**
     * Builds a new modifiable list on every call, so callers may change it without affecting other
     * callers; metaInfo is not included.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        
        list.add(Fields.TOTAL_ENTITIES);
        list.add(Fields.SLA_NOT_MET_ENTITIES);
        list.add(Fields.NEVER_BACKEDUP_ENTITIES);
        list.add(Fields.RECENTLY_ADDED_ENTITIES);
        list.add(Fields.RECENTLY_ADDED_SLANOT_MET_ENTITIES);
        list.add(Fields.SLA_MET_PERCENTAGE);
        list.add(Fields.SLA_NOT_MET_PROCESSED_ATLEAST_ONCE_PERCENTAGE);
        list.add(Fields.NEVER_BACKEDUP_PERCENTAGE);
        
        return list;
    }
}
