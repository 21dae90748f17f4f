package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.AvailabilityZoneEntity;
import telnerex.msgs.CvEntities.KeyPairEntity;
import telnerex.msgs.CvEntities.SecurityGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AmazonAllocationPolicy Java Class definition</p>
*/

@Id(15280246)
@TagId(22)
public class AmazonAllocationPolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALL_INSTANCE_TYPES_SELECTED = "allInstanceTypesSelected";
        String INSTANCE_TYPE = "instanceType";
        String ALL_ZONES_SELECTED = "allZonesSelected";
        String AVAILABILITY_ZONES = "availabilityZones";
        String KEY_PAIR = "keyPair";
        String SECURITY_GROUPS = "securityGroups";
        String VOLUME_CONFIG = "volumeConfig";
        String ALL_SECURITY_GROUPS_SELECTED = "allSecurityGroupsSelected";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AllInstanceTypesSelected = new BinaryFieldDef(Fields.ALL_INSTANCE_TYPES_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12284030, false, false);
        BinaryFieldDef InstanceType = new BinaryFieldDef(Fields.INSTANCE_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 542063, false, false);
        BinaryFieldDef AllZonesSelected = new BinaryFieldDef(Fields.ALL_ZONES_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5936609, false, false);
        BinaryFieldDef AvailabilityZones = new BinaryFieldDef(Fields.AVAILABILITY_ZONES, "", "", 308636298, "AvailabilityZoneEntity", 0, 0, 0, true, false, false, true, 0, 2518444, false, false);
        BinaryFieldDef KeyPair = new BinaryFieldDef(Fields.KEY_PAIR, "", "", 307734268, "KeyPairEntity", 0, 0, 0, false, false, false, true, 0, 6499801, false, false);
        BinaryFieldDef SecurityGroups = new BinaryFieldDef(Fields.SECURITY_GROUPS, "", "", 312384450, "SecurityGroupEntity", 0, 0, 0, true, false, false, true, 0, 13552948, false, false);
        BinaryFieldDef VolumeConfig = new BinaryFieldDef(Fields.VOLUME_CONFIG, "", "", 371084096, "AmazonVolumeConfig", 0, 0, 0, false, false, false, true, 0, 11016956, false, false);
        BinaryFieldDef AllSecurityGroupsSelected = new BinaryFieldDef(Fields.ALL_SECURITY_GROUPS_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10712816, false, false);
    }

    protected Boolean  allInstanceTypesSelected = null;
    protected List  instanceType = null;
    protected Boolean  allZonesSelected = null;
    protected List<AvailabilityZoneEntity>  availabilityZones = null;
    protected KeyPairEntity  keyPair = null;
    protected List<SecurityGroupEntity>  securityGroups = null;
    protected AmazonVolumeConfig  volumeConfig = null;
    protected Boolean  allSecurityGroupsSelected = null;

    public AmazonAllocationPolicy()
    {
    }

   /**
    *Gets the value of the 'AllInstanceTypesSelected' property.
    */ 
    public Boolean getAllInstanceTypesSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllInstanceTypesSelected();
        }
        else{
            return allInstanceTypesSelected;
        }
    }

   /**
    *Gets the value of the 'AllInstanceTypesSelected' property.
    */      
    public boolean getAllInstanceTypesSelected()
    {
        if(allInstanceTypesSelected == null)
        {
            allInstanceTypesSelected = false;
        }
        return allInstanceTypesSelected;
    }

   /**
    *Sets the value of the 'AllInstanceTypesSelected' property.
    */   
    public void setAllInstanceTypesSelected(boolean allInstanceTypesSelected)
    {
        Boolean _oldAllInstanceTypesSelected = this.allInstanceTypesSelected;
        this.allInstanceTypesSelected = allInstanceTypesSelected;
        firePropertyChange(Fields.ALL_INSTANCE_TYPES_SELECTED, _oldAllInstanceTypesSelected, this.allInstanceTypesSelected); 
    }

   /**
    *Gets the value of the 'InstanceType' property.
    */ 
    public List getInstanceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceType();
        }
        else{
            return instanceType;
        }
    }

   /**
    *Gets the value of the 'InstanceType' property.
    */      
    public List getInstanceType()
    {
        if(instanceType == null)
        {
            instanceType = new ArrayList<Object>();
        }
        return instanceType;
    }

   /**
    *Sets the value of the 'InstanceType' property.
    */   
    public void setInstanceType(List instanceType)
    {
        List _oldInstanceType = this.instanceType;
        this.instanceType = instanceType;
        firePropertyChange(Fields.INSTANCE_TYPE, _oldInstanceType, this.instanceType); 
    }

   /**
    *Gets the value of the 'AllZonesSelected' property.
    */ 
    public Boolean getAllZonesSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllZonesSelected();
        }
        else{
            return allZonesSelected;
        }
    }

   /**
    *Gets the value of the 'AllZonesSelected' property.
    */      
    public boolean getAllZonesSelected()
    {
        if(allZonesSelected == null)
        {
            allZonesSelected = false;
        }
        return allZonesSelected;
    }

   /**
    *Sets the value of the 'AllZonesSelected' property.
    */   
    public void setAllZonesSelected(boolean allZonesSelected)
    {
        Boolean _oldAllZonesSelected = this.allZonesSelected;
        this.allZonesSelected = allZonesSelected;
        firePropertyChange(Fields.ALL_ZONES_SELECTED, _oldAllZonesSelected, this.allZonesSelected); 
    }

   /**
    *Gets the value of the 'AvailabilityZones' property.
    */ 
    public List<AvailabilityZoneEntity> getAvailabilityZones(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailabilityZones();
        }
        else{
            return availabilityZones;
        }
    }

   /**
    *Gets the value of the 'AvailabilityZones' property.
    */      
    public List<AvailabilityZoneEntity> getAvailabilityZones()
    {
        if(availabilityZones == null)
        {
            availabilityZones = new ArrayList<AvailabilityZoneEntity>();
        }
        return availabilityZones;
    }

   /**
    *Sets the value of the 'AvailabilityZones' property.
    */   
    public void setAvailabilityZones(List<AvailabilityZoneEntity> availabilityZones)
    {
        List<AvailabilityZoneEntity> _oldAvailabilityZones = this.availabilityZones;
        this.availabilityZones = availabilityZones;
        firePropertyChange(Fields.AVAILABILITY_ZONES, _oldAvailabilityZones, this.availabilityZones); 
    }

   /**
    *Gets the value of the 'KeyPair' property.
    */ 
    public KeyPairEntity getKeyPair(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyPair();
        }
        else{
            return keyPair;
        }
    }

   /**
    *Gets the value of the 'KeyPair' property.
    */      
    public KeyPairEntity getKeyPair()
    {
        if(keyPair == null)
        {
            keyPair = new KeyPairEntity();
        }
        return keyPair;
    }

   /**
    *Sets the value of the 'KeyPair' property.
    */   
    public void setKeyPair(KeyPairEntity keyPair)
    {
        KeyPairEntity _oldKeyPair = this.keyPair;
        this.keyPair = keyPair;
        firePropertyChange(Fields.KEY_PAIR, _oldKeyPair, this.keyPair); 
    }

   /**
    *Gets the value of the 'SecurityGroups' property.
    */ 
    public List<SecurityGroupEntity> getSecurityGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityGroups();
        }
        else{
            return securityGroups;
        }
    }

   /**
    *Gets the value of the 'SecurityGroups' property.
    */      
    public List<SecurityGroupEntity> getSecurityGroups()
    {
        if(securityGroups == null)
        {
            securityGroups = new ArrayList<SecurityGroupEntity>();
        }
        return securityGroups;
    }

   /**
    *Sets the value of the 'SecurityGroups' property.
    */   
    public void setSecurityGroups(List<SecurityGroupEntity> securityGroups)
    {
        List<SecurityGroupEntity> _oldSecurityGroups = this.securityGroups;
        this.securityGroups = securityGroups;
        firePropertyChange(Fields.SECURITY_GROUPS, _oldSecurityGroups, this.securityGroups); 
    }

   /**
    *Gets the value of the 'VolumeConfig' property.
    */ 
    public AmazonVolumeConfig getVolumeConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeConfig();
        }
        else{
            return volumeConfig;
        }
    }

   /**
    *Gets the value of the 'VolumeConfig' property.
    */      
    public AmazonVolumeConfig getVolumeConfig()
    {
        if(volumeConfig == null)
        {
            volumeConfig = new AmazonVolumeConfig();
        }
        return volumeConfig;
    }

   /**
    *Sets the value of the 'VolumeConfig' property.
    */   
    public void setVolumeConfig(AmazonVolumeConfig volumeConfig)
    {
        AmazonVolumeConfig _oldVolumeConfig = this.volumeConfig;
        this.volumeConfig = volumeConfig;
        firePropertyChange(Fields.VOLUME_CONFIG, _oldVolumeConfig, this.volumeConfig); 
    }

   /**
    *Gets the value of the 'AllSecurityGroupsSelected' property.
    */ 
    public Boolean getAllSecurityGroupsSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllSecurityGroupsSelected();
        }
        else{
            return allSecurityGroupsSelected;
        }
    }

   /**
    *Gets the value of the 'AllSecurityGroupsSelected' property.
    */      
    public boolean getAllSecurityGroupsSelected()
    {
        if(allSecurityGroupsSelected == null)
        {
            allSecurityGroupsSelected = false;
        }
        return allSecurityGroupsSelected;
    }

   /**
    *Sets the value of the 'AllSecurityGroupsSelected' property.
    */   
    public void setAllSecurityGroupsSelected(boolean allSecurityGroupsSelected)
    {
        Boolean _oldAllSecurityGroupsSelected = this.allSecurityGroupsSelected;
        this.allSecurityGroupsSelected = allSecurityGroupsSelected;
        firePropertyChange(Fields.ALL_SECURITY_GROUPS_SELECTED, _oldAllSecurityGroupsSelected, this.allSecurityGroupsSelected); 
    }

   /**
    *Gets the names of the fields declared in the AMAZONALLOCATIONPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALL_INSTANCE_TYPES_SELECTED);
        allFields.add(Fields.INSTANCE_TYPE);
        allFields.add(Fields.ALL_ZONES_SELECTED);
        allFields.add(Fields.AVAILABILITY_ZONES);
        allFields.add(Fields.KEY_PAIR);
        allFields.add(Fields.SECURITY_GROUPS);
        allFields.add(Fields.VOLUME_CONFIG);
        allFields.add(Fields.ALL_SECURITY_GROUPS_SELECTED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AMAZONALLOCATIONPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AllInstanceTypesSelected);
        fDefList.add(FieldDefs.InstanceType);
        fDefList.add(FieldDefs.AllZonesSelected);
        fDefList.add(FieldDefs.AvailabilityZones);
        fDefList.add(FieldDefs.KeyPair);
        fDefList.add(FieldDefs.SecurityGroups);
        fDefList.add(FieldDefs.VolumeConfig);
        fDefList.add(FieldDefs.AllSecurityGroupsSelected);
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
                if (id == 12284030)
                    return FieldDefs.AllInstanceTypesSelected;
            case 1:
                if (id == 6499801)
                    return FieldDefs.KeyPair;
            case 3:
                if (id == 542063)
                    return FieldDefs.InstanceType;
            case 4:
                if (id == 2518444)
                    return FieldDefs.AvailabilityZones;
            case 6:
                if (id == 10712816)
                    return FieldDefs.AllSecurityGroupsSelected;
                if (id == 11016956)
                    return FieldDefs.VolumeConfig;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13552948)
                    return FieldDefs.SecurityGroups;
            case 9:
                if (id == 5936609)
                    return FieldDefs.AllZonesSelected;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15280246;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 12284030)
                        return this.allInstanceTypesSelected;
            case 1:
                if (id == 6499801)
                        return this.keyPair;
            case 3:
                if (id == 542063)
                        return this.instanceType;
            case 4:
                if (id == 2518444)
                        return this.availabilityZones;
            case 6:
                if (id == 10712816)
                        return this.allSecurityGroupsSelected;
                if (id == 11016956)
                        return this.volumeConfig;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13552948)
                        return this.securityGroups;
            case 9:
                if (id == 5936609)
                        return this.allZonesSelected;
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
                if (id == 12284030)
                {
                    this.allInstanceTypesSelected = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 6499801)
                {
                    this.keyPair = (KeyPairEntity)value;
                    return;
                }
            case 3:
                if (id == 542063)
                {
                    this.instanceType = (List)value;
                    return;
                }
            case 4:
                if (id == 2518444)
                {
                    this.availabilityZones = (List)value;
                    return;
                }
            case 6:
                if (id == 10712816)
                {
                    this.allSecurityGroupsSelected = (Boolean)value;
                    return;
                }
                if (id == 11016956)
                {
                    this.volumeConfig = (AmazonVolumeConfig)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 13552948)
                {
                    this.securityGroups = (List)value;
                    return;
                }
            case 9:
                if (id == 5936609)
                {
                    this.allZonesSelected = (Boolean)value;
                    return;
                }
        }
    }
}
