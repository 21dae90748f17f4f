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
* <p>Description: Office365ClientSLASummary Java Class definition</p>
*/

@Id(3108223)
@TagId(30)
public class Office365ClientSLASummary extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TOTAL_ENTITIES = "totalEntities";
        String SLA_NOT_MET_ENTITIES = "slaNotMetEntities";
        String NEVER_BACKEDUP_ENTITIES = "neverBackedupEntities";
        String RECENTLY_ADDED_ENTITIES = "recentlyAddedEntities";
        String RECENTLY_ADDED_SLA_NOT_MET_ENTITIES = "recentlyAddedSLANotMetEntities";
        String SLA_MET_PERCENTAGE = "slaMetPercentage";
        String SLA_NOT_MET_PROCESSED_ATLEAST_ONCE_PERCENTAGE = "slaNotMetProcessedAtleastOncePercentage";
        String NEVER_BACKEDUP_PERCENTAGE = "neverBackedupPercentage";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TotalEntities = new BinaryFieldDef(Fields.TOTAL_ENTITIES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4719397, false, false);
        BinaryFieldDef SlaNotMetEntities = new BinaryFieldDef(Fields.SLA_NOT_MET_ENTITIES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3286066, false, false);
        BinaryFieldDef NeverBackedupEntities = new BinaryFieldDef(Fields.NEVER_BACKEDUP_ENTITIES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1202798, false, false);
        BinaryFieldDef RecentlyAddedEntities = new BinaryFieldDef(Fields.RECENTLY_ADDED_ENTITIES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2536601, false, false);
        BinaryFieldDef RecentlyAddedSLANotMetEntities = new BinaryFieldDef(Fields.RECENTLY_ADDED_SLA_NOT_MET_ENTITIES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 501338, false, false);
        BinaryFieldDef SlaMetPercentage = new BinaryFieldDef(Fields.SLA_MET_PERCENTAGE, "", "", BinaryPrimitiveType.float_.getEnumValue(), "float_", 0, 0, 0, false, false, false, false, 0, 2155854, false, false);
        BinaryFieldDef SlaNotMetProcessedAtleastOncePercentage = new BinaryFieldDef(Fields.SLA_NOT_MET_PROCESSED_ATLEAST_ONCE_PERCENTAGE, "", "", BinaryPrimitiveType.float_.getEnumValue(), "float_", 0, 0, 0, false, false, false, false, 0, 14162612, false, false);
        BinaryFieldDef NeverBackedupPercentage = new BinaryFieldDef(Fields.NEVER_BACKEDUP_PERCENTAGE, "", "", BinaryPrimitiveType.float_.getEnumValue(), "float_", 0, 0, 0, false, false, false, false, 0, 3280391, false, false);
    }

    protected Long  totalEntities = null;
    protected Long  slaNotMetEntities = null;
    protected Long  neverBackedupEntities = null;
    protected Long  recentlyAddedEntities = null;
    protected Long  recentlyAddedSLANotMetEntities = null;
    protected Float  slaMetPercentage = null;
    protected Float  slaNotMetProcessedAtleastOncePercentage = null;
    protected Float  neverBackedupPercentage = null;

    public Office365ClientSLASummary()
    {
    }

   /**
    *Initializes a new instance of the OFFICE365CLIENTSLASUMMARY class using the data from an existing OFFICE365CLIENTSLASUMMARY object.
    */   
    public Office365ClientSLASummary(Office365ClientSLASummary existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.totalEntities = existingObject.totalEntities;

        this.slaNotMetEntities = existingObject.slaNotMetEntities;

        this.neverBackedupEntities = existingObject.neverBackedupEntities;

        this.recentlyAddedEntities = existingObject.recentlyAddedEntities;

        this.recentlyAddedSLANotMetEntities = existingObject.recentlyAddedSLANotMetEntities;

        this.slaMetPercentage = existingObject.slaMetPercentage;

        this.slaNotMetProcessedAtleastOncePercentage = existingObject.slaNotMetProcessedAtleastOncePercentage;

        this.neverBackedupPercentage = existingObject.neverBackedupPercentage;

    }

   /**
    *Gets the value of the 'TotalEntities' property.
    */ 
    public Long getTotalEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalEntities();
        }
        else{
            return totalEntities;
        }
    }

   /**
    *Gets the value of the 'TotalEntities' property.
    */      
    public long getTotalEntities()
    {
        if(totalEntities == null)
        {
            totalEntities = 0L;
        }
        return totalEntities;
    }

   /**
    *Sets the value of the 'TotalEntities' property.
    */   
    public void setTotalEntities(long totalEntities)
    {
        Long _oldTotalEntities = this.totalEntities;
        this.totalEntities = totalEntities;
        firePropertyChange(Fields.TOTAL_ENTITIES, _oldTotalEntities, this.totalEntities); 
    }

   /**
    *Gets the value of the 'SlaNotMetEntities' property.
    */ 
    public Long getSlaNotMetEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaNotMetEntities();
        }
        else{
            return slaNotMetEntities;
        }
    }

   /**
    *Gets the value of the 'SlaNotMetEntities' property.
    */      
    public long getSlaNotMetEntities()
    {
        if(slaNotMetEntities == null)
        {
            slaNotMetEntities = 0L;
        }
        return slaNotMetEntities;
    }

   /**
    *Sets the value of the 'SlaNotMetEntities' property.
    */   
    public void setSlaNotMetEntities(long slaNotMetEntities)
    {
        Long _oldSlaNotMetEntities = this.slaNotMetEntities;
        this.slaNotMetEntities = slaNotMetEntities;
        firePropertyChange(Fields.SLA_NOT_MET_ENTITIES, _oldSlaNotMetEntities, this.slaNotMetEntities); 
    }

   /**
    *Gets the value of the 'NeverBackedupEntities' property.
    */ 
    public Long getNeverBackedupEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getNeverBackedupEntities();
        }
        else{
            return neverBackedupEntities;
        }
    }

   /**
    *Gets the value of the 'NeverBackedupEntities' property.
    */      
    public long getNeverBackedupEntities()
    {
        if(neverBackedupEntities == null)
        {
            neverBackedupEntities = 0L;
        }
        return neverBackedupEntities;
    }

   /**
    *Sets the value of the 'NeverBackedupEntities' property.
    */   
    public void setNeverBackedupEntities(long neverBackedupEntities)
    {
        Long _oldNeverBackedupEntities = this.neverBackedupEntities;
        this.neverBackedupEntities = neverBackedupEntities;
        firePropertyChange(Fields.NEVER_BACKEDUP_ENTITIES, _oldNeverBackedupEntities, this.neverBackedupEntities); 
    }

   /**
    *Gets the value of the 'RecentlyAddedEntities' property.
    */ 
    public Long getRecentlyAddedEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecentlyAddedEntities();
        }
        else{
            return recentlyAddedEntities;
        }
    }

   /**
    *Gets the value of the 'RecentlyAddedEntities' property.
    */      
    public long getRecentlyAddedEntities()
    {
        if(recentlyAddedEntities == null)
        {
            recentlyAddedEntities = 0L;
        }
        return recentlyAddedEntities;
    }

   /**
    *Sets the value of the 'RecentlyAddedEntities' property.
    */   
    public void setRecentlyAddedEntities(long recentlyAddedEntities)
    {
        Long _oldRecentlyAddedEntities = this.recentlyAddedEntities;
        this.recentlyAddedEntities = recentlyAddedEntities;
        firePropertyChange(Fields.RECENTLY_ADDED_ENTITIES, _oldRecentlyAddedEntities, this.recentlyAddedEntities); 
    }

   /**
    *Gets the value of the 'RecentlyAddedSLANotMetEntities' property.
    */ 
    public Long getRecentlyAddedSLANotMetEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecentlyAddedSLANotMetEntities();
        }
        else{
            return recentlyAddedSLANotMetEntities;
        }
    }

   /**
    *Gets the value of the 'RecentlyAddedSLANotMetEntities' property.
    */      
    public long getRecentlyAddedSLANotMetEntities()
    {
        if(recentlyAddedSLANotMetEntities == null)
        {
            recentlyAddedSLANotMetEntities = 0L;
        }
        return recentlyAddedSLANotMetEntities;
    }

   /**
    *Sets the value of the 'RecentlyAddedSLANotMetEntities' property.
    */   
    public void setRecentlyAddedSLANotMetEntities(long recentlyAddedSLANotMetEntities)
    {
        Long _oldRecentlyAddedSLANotMetEntities = this.recentlyAddedSLANotMetEntities;
        this.recentlyAddedSLANotMetEntities = recentlyAddedSLANotMetEntities;
        firePropertyChange(Fields.RECENTLY_ADDED_SLA_NOT_MET_ENTITIES, _oldRecentlyAddedSLANotMetEntities, this.recentlyAddedSLANotMetEntities); 
    }

   /**
    *Gets the value of the 'SlaMetPercentage' property.
    */ 
    public Float getSlaMetPercentage(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaMetPercentage();
        }
        else{
            return slaMetPercentage;
        }
    }

   /**
    *Gets the value of the 'SlaMetPercentage' property.
    */      
    public float getSlaMetPercentage()
    {
        if(slaMetPercentage == null)
        {
            slaMetPercentage = 0.0f;
        }
        return slaMetPercentage;
    }

   /**
    *Sets the value of the 'SlaMetPercentage' property.
    */   
    public void setSlaMetPercentage(float slaMetPercentage)
    {
        Float _oldSlaMetPercentage = this.slaMetPercentage;
        this.slaMetPercentage = slaMetPercentage;
        firePropertyChange(Fields.SLA_MET_PERCENTAGE, _oldSlaMetPercentage, this.slaMetPercentage); 
    }

   /**
    *Gets the value of the 'SlaNotMetProcessedAtleastOncePercentage' property.
    */ 
    public Float getSlaNotMetProcessedAtleastOncePercentage(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaNotMetProcessedAtleastOncePercentage();
        }
        else{
            return slaNotMetProcessedAtleastOncePercentage;
        }
    }

   /**
    *Gets the value of the 'SlaNotMetProcessedAtleastOncePercentage' property.
    */      
    public float getSlaNotMetProcessedAtleastOncePercentage()
    {
        if(slaNotMetProcessedAtleastOncePercentage == null)
        {
            slaNotMetProcessedAtleastOncePercentage = 0.0f;
        }
        return slaNotMetProcessedAtleastOncePercentage;
    }

   /**
    *Sets the value of the 'SlaNotMetProcessedAtleastOncePercentage' property.
    */   
    public void setSlaNotMetProcessedAtleastOncePercentage(float slaNotMetProcessedAtleastOncePercentage)
    {
        Float _oldSlaNotMetProcessedAtleastOncePercentage = this.slaNotMetProcessedAtleastOncePercentage;
        this.slaNotMetProcessedAtleastOncePercentage = slaNotMetProcessedAtleastOncePercentage;
        firePropertyChange(Fields.SLA_NOT_MET_PROCESSED_ATLEAST_ONCE_PERCENTAGE, _oldSlaNotMetProcessedAtleastOncePercentage, this.slaNotMetProcessedAtleastOncePercentage); 
    }

   /**
    *Gets the value of the 'NeverBackedupPercentage' property.
    */ 
    public Float getNeverBackedupPercentage(boolean checkNull)
    {
        if(checkNull)
        {
            return getNeverBackedupPercentage();
        }
        else{
            return neverBackedupPercentage;
        }
    }

   /**
    *Gets the value of the 'NeverBackedupPercentage' property.
    */      
    public float getNeverBackedupPercentage()
    {
        if(neverBackedupPercentage == null)
        {
            neverBackedupPercentage = 0.0f;
        }
        return neverBackedupPercentage;
    }

   /**
    *Sets the value of the 'NeverBackedupPercentage' property.
    */   
    public void setNeverBackedupPercentage(float neverBackedupPercentage)
    {
        Float _oldNeverBackedupPercentage = this.neverBackedupPercentage;
        this.neverBackedupPercentage = neverBackedupPercentage;
        firePropertyChange(Fields.NEVER_BACKEDUP_PERCENTAGE, _oldNeverBackedupPercentage, this.neverBackedupPercentage); 
    }

   /**
    *Gets the names of the fields declared in the OFFICE365CLIENTSLASUMMARY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TOTAL_ENTITIES);
        allFields.add(Fields.SLA_NOT_MET_ENTITIES);
        allFields.add(Fields.NEVER_BACKEDUP_ENTITIES);
        allFields.add(Fields.RECENTLY_ADDED_ENTITIES);
        allFields.add(Fields.RECENTLY_ADDED_SLA_NOT_MET_ENTITIES);
        allFields.add(Fields.SLA_MET_PERCENTAGE);
        allFields.add(Fields.SLA_NOT_MET_PROCESSED_ATLEAST_ONCE_PERCENTAGE);
        allFields.add(Fields.NEVER_BACKEDUP_PERCENTAGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OFFICE365CLIENTSLASUMMARY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TotalEntities);
        fDefList.add(FieldDefs.SlaNotMetEntities);
        fDefList.add(FieldDefs.NeverBackedupEntities);
        fDefList.add(FieldDefs.RecentlyAddedEntities);
        fDefList.add(FieldDefs.RecentlyAddedSLANotMetEntities);
        fDefList.add(FieldDefs.SlaMetPercentage);
        fDefList.add(FieldDefs.SlaNotMetProcessedAtleastOncePercentage);
        fDefList.add(FieldDefs.NeverBackedupPercentage);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2536601)
                    return FieldDefs.RecentlyAddedEntities;
                if (id == 3280391)
                    return FieldDefs.NeverBackedupPercentage;
            case 2:
                if (id == 14162612)
                    return FieldDefs.SlaNotMetProcessedAtleastOncePercentage;
            case 4:
                if (id == 2155854)
                    return FieldDefs.SlaMetPercentage;
            case 6:
                if (id == 3286066)
                    return FieldDefs.SlaNotMetEntities;
            case 7:
                if (id == 4719397)
                    return FieldDefs.TotalEntities;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 501338)
                    return FieldDefs.RecentlyAddedSLANotMetEntities;
                if (id == 1202798)
                    return FieldDefs.NeverBackedupEntities;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3108223;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2536601)
                        return this.recentlyAddedEntities;
                if (id == 3280391)
                        return this.neverBackedupPercentage;
            case 2:
                if (id == 14162612)
                        return this.slaNotMetProcessedAtleastOncePercentage;
            case 4:
                if (id == 2155854)
                        return this.slaMetPercentage;
            case 6:
                if (id == 3286066)
                        return this.slaNotMetEntities;
            case 7:
                if (id == 4719397)
                        return this.totalEntities;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 501338)
                        return this.recentlyAddedSLANotMetEntities;
                if (id == 1202798)
                        return this.neverBackedupEntities;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2536601)
                {
                    this.recentlyAddedEntities = (Long)value;
                    return;
                }
                if (id == 3280391)
                {
                    this.neverBackedupPercentage = (Float)value;
                    return;
                }
            case 2:
                if (id == 14162612)
                {
                    this.slaNotMetProcessedAtleastOncePercentage = (Float)value;
                    return;
                }
            case 4:
                if (id == 2155854)
                {
                    this.slaMetPercentage = (Float)value;
                    return;
                }
            case 6:
                if (id == 3286066)
                {
                    this.slaNotMetEntities = (Long)value;
                    return;
                }
            case 7:
                if (id == 4719397)
                {
                    this.totalEntities = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 501338)
                {
                    this.recentlyAddedSLANotMetEntities = (Long)value;
                    return;
                }
                if (id == 1202798)
                {
                    this.neverBackedupEntities = (Long)value;
                    return;
                }
        }
    }
}
