package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RDSSubclient Java Class definition</p>
*/

@Id(12927658)
@TagId(30)
public class RDSSubclient extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DESTINATION_ACCOUNT = "destinationAccount";
        String IS_CROSS_ACCOUNT_ENABLED = "isCrossAccountEnabled";
        String IS_CROSS_ACCOUNT_COPY_ENABLED = "isCrossAccountCopyEnabled";
        String WAIT_FOR_SNAPSHOT = "waitForSnapshot";
        String RDS_RETENTION = "rdsRetention";
        String RDS_DYNAMIC_CONTENT_PROPERTY = "rdsDynamicContentProperty";
        String AUTO_UPDATE_LIST = "autoUpdateList";
        String SC_ENTITY = "scEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DestinationAccount = new BinaryFieldDef(Fields.DESTINATION_ACCOUNT, "", "", 506945429, "CrossAccountDetails", 0, 0, 0, false, false, false, true, 0, 12702271, false, false);
        BinaryFieldDef IsCrossAccountEnabled = new BinaryFieldDef(Fields.IS_CROSS_ACCOUNT_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14546730, false, false);
        BinaryFieldDef IsCrossAccountCopyEnabled = new BinaryFieldDef(Fields.IS_CROSS_ACCOUNT_COPY_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6579573, false, false);
        BinaryFieldDef WaitForSnapshot = new BinaryFieldDef(Fields.WAIT_FOR_SNAPSHOT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15988984, false, false);
        BinaryFieldDef RdsRetention = new BinaryFieldDef(Fields.RDS_RETENTION, "", "", 511129389, "RetentionOverrideSettings", 0, 0, 0, false, false, false, true, 0, 2246557, false, false);
        BinaryFieldDef RdsDynamicContentProperty = new BinaryFieldDef(Fields.RDS_DYNAMIC_CONTENT_PROPERTY, "", "", 518707440, "RDSDynamicContentProperty", 0, 0, 0, true, false, false, true, 0, 5864720, false, false);
        BinaryFieldDef AutoUpdateList = new BinaryFieldDef(Fields.AUTO_UPDATE_LIST, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12483606, false, false);
        BinaryFieldDef ScEntity = new BinaryFieldDef(Fields.SC_ENTITY, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 3334739, false, false);
    }

    protected CrossAccountDetails  destinationAccount = null;
    protected Boolean  isCrossAccountEnabled = null;
    protected Boolean  isCrossAccountCopyEnabled = null;
    protected Boolean  waitForSnapshot = null;
    protected RetentionOverrideSettings  rdsRetention = null;
    protected List<RDSDynamicContentProperty>  rdsDynamicContentProperty = null;
    protected Boolean  autoUpdateList = null;
    protected SubClientEntity  scEntity = null;

    public RDSSubclient()
    {
    }

   /**
    *Gets the value of the 'DestinationAccount' property.
    */ 
    public CrossAccountDetails getDestinationAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationAccount();
        }
        else{
            return destinationAccount;
        }
    }

   /**
    *Gets the value of the 'DestinationAccount' property.
    */      
    public CrossAccountDetails getDestinationAccount()
    {
        if(destinationAccount == null)
        {
            destinationAccount = new CrossAccountDetails();
        }
        return destinationAccount;
    }

   /**
    *Sets the value of the 'DestinationAccount' property.
    */   
    public void setDestinationAccount(CrossAccountDetails destinationAccount)
    {
        CrossAccountDetails _oldDestinationAccount = this.destinationAccount;
        this.destinationAccount = destinationAccount;
        firePropertyChange(Fields.DESTINATION_ACCOUNT, _oldDestinationAccount, this.destinationAccount); 
    }

   /**
    *Gets the value of the 'IsCrossAccountEnabled' property.
    */ 
    public Boolean getIsCrossAccountEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCrossAccountEnabled();
        }
        else{
            return isCrossAccountEnabled;
        }
    }

   /**
    *Gets the value of the 'IsCrossAccountEnabled' property.
    */      
    public boolean getIsCrossAccountEnabled()
    {
        if(isCrossAccountEnabled == null)
        {
            isCrossAccountEnabled = false;
        }
        return isCrossAccountEnabled;
    }

   /**
    *Sets the value of the 'IsCrossAccountEnabled' property.
    */   
    public void setIsCrossAccountEnabled(boolean isCrossAccountEnabled)
    {
        Boolean _oldIsCrossAccountEnabled = this.isCrossAccountEnabled;
        this.isCrossAccountEnabled = isCrossAccountEnabled;
        firePropertyChange(Fields.IS_CROSS_ACCOUNT_ENABLED, _oldIsCrossAccountEnabled, this.isCrossAccountEnabled); 
    }

   /**
    *Gets the value of the 'IsCrossAccountCopyEnabled' property.
    */ 
    public Boolean getIsCrossAccountCopyEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCrossAccountCopyEnabled();
        }
        else{
            return isCrossAccountCopyEnabled;
        }
    }

   /**
    *Gets the value of the 'IsCrossAccountCopyEnabled' property.
    */      
    public boolean getIsCrossAccountCopyEnabled()
    {
        if(isCrossAccountCopyEnabled == null)
        {
            isCrossAccountCopyEnabled = false;
        }
        return isCrossAccountCopyEnabled;
    }

   /**
    *Sets the value of the 'IsCrossAccountCopyEnabled' property.
    */   
    public void setIsCrossAccountCopyEnabled(boolean isCrossAccountCopyEnabled)
    {
        Boolean _oldIsCrossAccountCopyEnabled = this.isCrossAccountCopyEnabled;
        this.isCrossAccountCopyEnabled = isCrossAccountCopyEnabled;
        firePropertyChange(Fields.IS_CROSS_ACCOUNT_COPY_ENABLED, _oldIsCrossAccountCopyEnabled, this.isCrossAccountCopyEnabled); 
    }

   /**
    *Gets the value of the 'WaitForSnapshot' property.
    */ 
    public Boolean getWaitForSnapshot(boolean checkNull)
    {
        if(checkNull)
        {
            return getWaitForSnapshot();
        }
        else{
            return waitForSnapshot;
        }
    }

   /**
    *Gets the value of the 'WaitForSnapshot' property.
    */      
    public boolean getWaitForSnapshot()
    {
        if(waitForSnapshot == null)
        {
            waitForSnapshot = false;
        }
        return waitForSnapshot;
    }

   /**
    *Sets the value of the 'WaitForSnapshot' property.
    */   
    public void setWaitForSnapshot(boolean waitForSnapshot)
    {
        Boolean _oldWaitForSnapshot = this.waitForSnapshot;
        this.waitForSnapshot = waitForSnapshot;
        firePropertyChange(Fields.WAIT_FOR_SNAPSHOT, _oldWaitForSnapshot, this.waitForSnapshot); 
    }

   /**
    *Gets the value of the 'RdsRetention' property.
    */ 
    public RetentionOverrideSettings getRdsRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getRdsRetention();
        }
        else{
            return rdsRetention;
        }
    }

   /**
    *Gets the value of the 'RdsRetention' property.
    */      
    public RetentionOverrideSettings getRdsRetention()
    {
        if(rdsRetention == null)
        {
            rdsRetention = new RetentionOverrideSettings();
        }
        return rdsRetention;
    }

   /**
    *Sets the value of the 'RdsRetention' property.
    */   
    public void setRdsRetention(RetentionOverrideSettings rdsRetention)
    {
        RetentionOverrideSettings _oldRdsRetention = this.rdsRetention;
        this.rdsRetention = rdsRetention;
        firePropertyChange(Fields.RDS_RETENTION, _oldRdsRetention, this.rdsRetention); 
    }

   /**
    *Gets the value of the 'RdsDynamicContentProperty' property.
    */ 
    public List<RDSDynamicContentProperty> getRdsDynamicContentProperty(boolean checkNull)
    {
        if(checkNull)
        {
            return getRdsDynamicContentProperty();
        }
        else{
            return rdsDynamicContentProperty;
        }
    }

   /**
    *Gets the value of the 'RdsDynamicContentProperty' property.
    */      
    public List<RDSDynamicContentProperty> getRdsDynamicContentProperty()
    {
        if(rdsDynamicContentProperty == null)
        {
            rdsDynamicContentProperty = new ArrayList<RDSDynamicContentProperty>();
        }
        return rdsDynamicContentProperty;
    }

   /**
    *Sets the value of the 'RdsDynamicContentProperty' property.
    */   
    public void setRdsDynamicContentProperty(List<RDSDynamicContentProperty> rdsDynamicContentProperty)
    {
        List<RDSDynamicContentProperty> _oldRdsDynamicContentProperty = this.rdsDynamicContentProperty;
        this.rdsDynamicContentProperty = rdsDynamicContentProperty;
        firePropertyChange(Fields.RDS_DYNAMIC_CONTENT_PROPERTY, _oldRdsDynamicContentProperty, this.rdsDynamicContentProperty); 
    }

   /**
    *Gets the value of the 'AutoUpdateList' property.
    */ 
    public Boolean getAutoUpdateList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoUpdateList();
        }
        else{
            return autoUpdateList;
        }
    }

   /**
    *Gets the value of the 'AutoUpdateList' property.
    */      
    public boolean getAutoUpdateList()
    {
        if(autoUpdateList == null)
        {
            autoUpdateList = false;
        }
        return autoUpdateList;
    }

   /**
    *Sets the value of the 'AutoUpdateList' property.
    */   
    public void setAutoUpdateList(boolean autoUpdateList)
    {
        Boolean _oldAutoUpdateList = this.autoUpdateList;
        this.autoUpdateList = autoUpdateList;
        firePropertyChange(Fields.AUTO_UPDATE_LIST, _oldAutoUpdateList, this.autoUpdateList); 
    }

   /**
    *Gets the value of the 'ScEntity' property.
    */ 
    public SubClientEntity getScEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getScEntity();
        }
        else{
            return scEntity;
        }
    }

   /**
    *Gets the value of the 'ScEntity' property.
    */      
    public SubClientEntity getScEntity()
    {
        if(scEntity == null)
        {
            scEntity = new SubClientEntity();
        }
        return scEntity;
    }

   /**
    *Sets the value of the 'ScEntity' property.
    */   
    public void setScEntity(SubClientEntity scEntity)
    {
        SubClientEntity _oldScEntity = this.scEntity;
        this.scEntity = scEntity;
        firePropertyChange(Fields.SC_ENTITY, _oldScEntity, this.scEntity); 
    }

   /**
    *Gets the names of the fields declared in the RDSSUBCLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DESTINATION_ACCOUNT);
        allFields.add(Fields.IS_CROSS_ACCOUNT_ENABLED);
        allFields.add(Fields.IS_CROSS_ACCOUNT_COPY_ENABLED);
        allFields.add(Fields.WAIT_FOR_SNAPSHOT);
        allFields.add(Fields.RDS_RETENTION);
        allFields.add(Fields.RDS_DYNAMIC_CONTENT_PROPERTY);
        allFields.add(Fields.AUTO_UPDATE_LIST);
        allFields.add(Fields.SC_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RDSSUBCLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DestinationAccount);
        fDefList.add(FieldDefs.IsCrossAccountEnabled);
        fDefList.add(FieldDefs.IsCrossAccountCopyEnabled);
        fDefList.add(FieldDefs.WaitForSnapshot);
        fDefList.add(FieldDefs.RdsRetention);
        fDefList.add(FieldDefs.RdsDynamicContentProperty);
        fDefList.add(FieldDefs.AutoUpdateList);
        fDefList.add(FieldDefs.ScEntity);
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
            case 0:
                if (id == 5864720)
                    return FieldDefs.RdsDynamicContentProperty;
                if (id == 14546730)
                    return FieldDefs.IsCrossAccountEnabled;
            case 1:
                if (id == 12702271)
                    return FieldDefs.DestinationAccount;
            case 3:
                if (id == 6579573)
                    return FieldDefs.IsCrossAccountCopyEnabled;
            case 4:
                if (id == 15988984)
                    return FieldDefs.WaitForSnapshot;
            case 6:
                if (id == 12483606)
                    return FieldDefs.AutoUpdateList;
            case 7:
                if (id == 2246557)
                    return FieldDefs.RdsRetention;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3334739)
                    return FieldDefs.ScEntity;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12927658;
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
            case 0:
                if (id == 5864720)
                        return this.rdsDynamicContentProperty;
                if (id == 14546730)
                        return this.isCrossAccountEnabled;
            case 1:
                if (id == 12702271)
                        return this.destinationAccount;
            case 3:
                if (id == 6579573)
                        return this.isCrossAccountCopyEnabled;
            case 4:
                if (id == 15988984)
                        return this.waitForSnapshot;
            case 6:
                if (id == 12483606)
                        return this.autoUpdateList;
            case 7:
                if (id == 2246557)
                        return this.rdsRetention;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3334739)
                        return this.scEntity;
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
            case 0:
                if (id == 5864720)
                {
                    this.rdsDynamicContentProperty = (List)value;
                    return;
                }
                if (id == 14546730)
                {
                    this.isCrossAccountEnabled = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 12702271)
                {
                    this.destinationAccount = (CrossAccountDetails)value;
                    return;
                }
            case 3:
                if (id == 6579573)
                {
                    this.isCrossAccountCopyEnabled = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 15988984)
                {
                    this.waitForSnapshot = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 12483606)
                {
                    this.autoUpdateList = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 2246557)
                {
                    this.rdsRetention = (RetentionOverrideSettings)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3334739)
                {
                    this.scEntity = (SubClientEntity)value;
                    return;
                }
        }
    }
}
