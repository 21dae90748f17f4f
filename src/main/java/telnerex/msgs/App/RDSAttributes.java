package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RDSAttributes Java Class definition</p>
*/

@Id(5078168)
@TagId(30)
public class RDSAttributes extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AVAILABILITY_ZONE = "availabilityZone";
        String DB_SUBNET_GROUP = "dbSubnetGroup";
        String INSTANCE_TYPE = "instanceType";
        String SERVICE = "service";
        String PARAMETER_GROUP = "parameterGroup";
        String TAGS = "tags";
        String OPTION_GROUP = "optionGroup";
        String IOPS = "iops";
        String SIZE = "size";
        String NUMBER_OF_NODES = "numberOfNodes";
        String VPC_SECURITY_GROUP = "vpcSecurityGroup";
        String SNAPSHOT_SIZE = "snapshotSize";
        String BACKUP_RETENTION_PERIOD = "backupRetentionPeriod";
        String CUSTOM_IAM_INSTANCE_PROFILE = "customIamInstanceProfile";
        String DOMAIN = "domain";
        String ENABLE_IAM_DATABASE_AUTHENTICATION = "enableIAMDatabaseAuthentication";
        String ENABLE_CUSTOMER_OWNED_IP = "enableCustomerOwnedIp";
        String ELASTIC_IP = "elasticIP";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AvailabilityZone = new BinaryFieldDef(Fields.AVAILABILITY_ZONE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2787239, false, false);
        BinaryFieldDef DbSubnetGroup = new BinaryFieldDef(Fields.DB_SUBNET_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12572100, false, false);
        BinaryFieldDef InstanceType = new BinaryFieldDef(Fields.INSTANCE_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 542063, false, false);
        BinaryFieldDef Service = new BinaryFieldDef(Fields.SERVICE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4441781, false, false);
        BinaryFieldDef ParameterGroup = new BinaryFieldDef(Fields.PARAMETER_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3814486, false, false);
        BinaryFieldDef Tags = new BinaryFieldDef(Fields.TAGS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3552281, false, false);
        BinaryFieldDef OptionGroup = new BinaryFieldDef(Fields.OPTION_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5209866, false, false);
        BinaryFieldDef Iops = new BinaryFieldDef(Fields.IOPS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3238313, false, false);
        BinaryFieldDef Size = new BinaryFieldDef(Fields.SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3530753, false, false);
        BinaryFieldDef NumberOfNodes = new BinaryFieldDef(Fields.NUMBER_OF_NODES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14306193, false, false);
        BinaryFieldDef VpcSecurityGroup = new BinaryFieldDef(Fields.VPC_SECURITY_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5439670, false, false);
        BinaryFieldDef SnapshotSize = new BinaryFieldDef(Fields.SNAPSHOT_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7972837, false, false);
        BinaryFieldDef BackupRetentionPeriod = new BinaryFieldDef(Fields.BACKUP_RETENTION_PERIOD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14989405, false, false);
        BinaryFieldDef CustomIamInstanceProfile = new BinaryFieldDef(Fields.CUSTOM_IAM_INSTANCE_PROFILE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16049552, false, false);
        BinaryFieldDef Domain = new BinaryFieldDef(Fields.DOMAIN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15979716, false, false);
        BinaryFieldDef EnableIAMDatabaseAuthentication = new BinaryFieldDef(Fields.ENABLE_IAM_DATABASE_AUTHENTICATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16060741, false, false);
        BinaryFieldDef EnableCustomerOwnedIp = new BinaryFieldDef(Fields.ENABLE_CUSTOMER_OWNED_IP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11830507, false, false);
        BinaryFieldDef ElasticIP = new BinaryFieldDef(Fields.ELASTIC_IP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 809660, false, false);
    }

    protected String  availabilityZone = null;
    protected String  dbSubnetGroup = null;
    protected String  instanceType = null;
    protected String  service = null;
    protected String  parameterGroup = null;
    protected String  tags = null;
    protected String  optionGroup = null;
    protected Integer  iops = null;
    protected Integer  size = null;
    protected Integer  numberOfNodes = null;
    protected String  vpcSecurityGroup = null;
    protected Long  snapshotSize = null;
    protected Integer  backupRetentionPeriod = null;
    protected String  customIamInstanceProfile = null;
    protected String  domain = null;
    protected String  enableIAMDatabaseAuthentication = null;
    protected String  enableCustomerOwnedIp = null;
    protected String  elasticIP = null;

    public RDSAttributes()
    {
    }

   /**
    *Gets the value of the 'AvailabilityZone' property.
    */ 
    public String getAvailabilityZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailabilityZone();
        }
        else{
            return availabilityZone;
        }
    }

   /**
    *Gets the value of the 'AvailabilityZone' property.
    */      
    public String getAvailabilityZone()
    {
        if(availabilityZone == null)
        {
            availabilityZone = "";
        }
        return availabilityZone;
    }

   /**
    *Sets the value of the 'AvailabilityZone' property.
    */   
    public void setAvailabilityZone(String availabilityZone)
    {
        String _oldAvailabilityZone = this.availabilityZone;
        this.availabilityZone = availabilityZone;
        firePropertyChange(Fields.AVAILABILITY_ZONE, _oldAvailabilityZone, this.availabilityZone); 
    }

   /**
    *Gets the value of the 'DbSubnetGroup' property.
    */ 
    public String getDbSubnetGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbSubnetGroup();
        }
        else{
            return dbSubnetGroup;
        }
    }

   /**
    *Gets the value of the 'DbSubnetGroup' property.
    */      
    public String getDbSubnetGroup()
    {
        if(dbSubnetGroup == null)
        {
            dbSubnetGroup = "";
        }
        return dbSubnetGroup;
    }

   /**
    *Sets the value of the 'DbSubnetGroup' property.
    */   
    public void setDbSubnetGroup(String dbSubnetGroup)
    {
        String _oldDbSubnetGroup = this.dbSubnetGroup;
        this.dbSubnetGroup = dbSubnetGroup;
        firePropertyChange(Fields.DB_SUBNET_GROUP, _oldDbSubnetGroup, this.dbSubnetGroup); 
    }

   /**
    *Gets the value of the 'InstanceType' property.
    */ 
    public String getInstanceType(boolean checkNull)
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
    public String getInstanceType()
    {
        if(instanceType == null)
        {
            instanceType = "";
        }
        return instanceType;
    }

   /**
    *Sets the value of the 'InstanceType' property.
    */   
    public void setInstanceType(String instanceType)
    {
        String _oldInstanceType = this.instanceType;
        this.instanceType = instanceType;
        firePropertyChange(Fields.INSTANCE_TYPE, _oldInstanceType, this.instanceType); 
    }

   /**
    *Gets the value of the 'Service' property.
    */ 
    public String getService(boolean checkNull)
    {
        if(checkNull)
        {
            return getService();
        }
        else{
            return service;
        }
    }

   /**
    *Gets the value of the 'Service' property.
    */      
    public String getService()
    {
        if(service == null)
        {
            service = "";
        }
        return service;
    }

   /**
    *Sets the value of the 'Service' property.
    */   
    public void setService(String service)
    {
        String _oldService = this.service;
        this.service = service;
        firePropertyChange(Fields.SERVICE, _oldService, this.service); 
    }

   /**
    *Gets the value of the 'ParameterGroup' property.
    */ 
    public String getParameterGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getParameterGroup();
        }
        else{
            return parameterGroup;
        }
    }

   /**
    *Gets the value of the 'ParameterGroup' property.
    */      
    public String getParameterGroup()
    {
        if(parameterGroup == null)
        {
            parameterGroup = "";
        }
        return parameterGroup;
    }

   /**
    *Sets the value of the 'ParameterGroup' property.
    */   
    public void setParameterGroup(String parameterGroup)
    {
        String _oldParameterGroup = this.parameterGroup;
        this.parameterGroup = parameterGroup;
        firePropertyChange(Fields.PARAMETER_GROUP, _oldParameterGroup, this.parameterGroup); 
    }

   /**
    *Gets the value of the 'Tags' property.
    */ 
    public String getTags(boolean checkNull)
    {
        if(checkNull)
        {
            return getTags();
        }
        else{
            return tags;
        }
    }

   /**
    *Gets the value of the 'Tags' property.
    */      
    public String getTags()
    {
        if(tags == null)
        {
            tags = "";
        }
        return tags;
    }

   /**
    *Sets the value of the 'Tags' property.
    */   
    public void setTags(String tags)
    {
        String _oldTags = this.tags;
        this.tags = tags;
        firePropertyChange(Fields.TAGS, _oldTags, this.tags); 
    }

   /**
    *Gets the value of the 'OptionGroup' property.
    */ 
    public String getOptionGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getOptionGroup();
        }
        else{
            return optionGroup;
        }
    }

   /**
    *Gets the value of the 'OptionGroup' property.
    */      
    public String getOptionGroup()
    {
        if(optionGroup == null)
        {
            optionGroup = "";
        }
        return optionGroup;
    }

   /**
    *Sets the value of the 'OptionGroup' property.
    */   
    public void setOptionGroup(String optionGroup)
    {
        String _oldOptionGroup = this.optionGroup;
        this.optionGroup = optionGroup;
        firePropertyChange(Fields.OPTION_GROUP, _oldOptionGroup, this.optionGroup); 
    }

   /**
    *Gets the value of the 'Iops' property.
    */ 
    public Integer getIops(boolean checkNull)
    {
        if(checkNull)
        {
            return getIops();
        }
        else{
            return iops;
        }
    }

   /**
    *Gets the value of the 'Iops' property.
    */      
    public int getIops()
    {
        if(iops == null)
        {
            iops = 0;
        }
        return iops;
    }

   /**
    *Sets the value of the 'Iops' property.
    */   
    public void setIops(int iops)
    {
        Integer _oldIops = this.iops;
        this.iops = iops;
        firePropertyChange(Fields.IOPS, _oldIops, this.iops); 
    }

   /**
    *Gets the value of the 'Size' property.
    */ 
    public Integer getSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getSize();
        }
        else{
            return size;
        }
    }

   /**
    *Gets the value of the 'Size' property.
    */      
    public int getSize()
    {
        if(size == null)
        {
            size = 0;
        }
        return size;
    }

   /**
    *Sets the value of the 'Size' property.
    */   
    public void setSize(int size)
    {
        Integer _oldSize = this.size;
        this.size = size;
        firePropertyChange(Fields.SIZE, _oldSize, this.size); 
    }

   /**
    *Gets the value of the 'NumberOfNodes' property.
    */ 
    public Integer getNumberOfNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfNodes();
        }
        else{
            return numberOfNodes;
        }
    }

   /**
    *Gets the value of the 'NumberOfNodes' property.
    */      
    public int getNumberOfNodes()
    {
        if(numberOfNodes == null)
        {
            numberOfNodes = 0;
        }
        return numberOfNodes;
    }

   /**
    *Sets the value of the 'NumberOfNodes' property.
    */   
    public void setNumberOfNodes(int numberOfNodes)
    {
        Integer _oldNumberOfNodes = this.numberOfNodes;
        this.numberOfNodes = numberOfNodes;
        firePropertyChange(Fields.NUMBER_OF_NODES, _oldNumberOfNodes, this.numberOfNodes); 
    }

   /**
    *Gets the value of the 'VpcSecurityGroup' property.
    */ 
    public String getVpcSecurityGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getVpcSecurityGroup();
        }
        else{
            return vpcSecurityGroup;
        }
    }

   /**
    *Gets the value of the 'VpcSecurityGroup' property.
    */      
    public String getVpcSecurityGroup()
    {
        if(vpcSecurityGroup == null)
        {
            vpcSecurityGroup = "";
        }
        return vpcSecurityGroup;
    }

   /**
    *Sets the value of the 'VpcSecurityGroup' property.
    */   
    public void setVpcSecurityGroup(String vpcSecurityGroup)
    {
        String _oldVpcSecurityGroup = this.vpcSecurityGroup;
        this.vpcSecurityGroup = vpcSecurityGroup;
        firePropertyChange(Fields.VPC_SECURITY_GROUP, _oldVpcSecurityGroup, this.vpcSecurityGroup); 
    }

   /**
    *Gets the value of the 'SnapshotSize' property.
    */ 
    public Long getSnapshotSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapshotSize();
        }
        else{
            return snapshotSize;
        }
    }

   /**
    *Gets the value of the 'SnapshotSize' property.
    */      
    public long getSnapshotSize()
    {
        if(snapshotSize == null)
        {
            snapshotSize = 0L;
        }
        return snapshotSize;
    }

   /**
    *Sets the value of the 'SnapshotSize' property.
    */   
    public void setSnapshotSize(long snapshotSize)
    {
        Long _oldSnapshotSize = this.snapshotSize;
        this.snapshotSize = snapshotSize;
        firePropertyChange(Fields.SNAPSHOT_SIZE, _oldSnapshotSize, this.snapshotSize); 
    }

   /**
    *Gets the value of the 'BackupRetentionPeriod' property.
    */ 
    public Integer getBackupRetentionPeriod(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupRetentionPeriod();
        }
        else{
            return backupRetentionPeriod;
        }
    }

   /**
    *Gets the value of the 'BackupRetentionPeriod' property.
    */      
    public int getBackupRetentionPeriod()
    {
        if(backupRetentionPeriod == null)
        {
            backupRetentionPeriod = 0;
        }
        return backupRetentionPeriod;
    }

   /**
    *Sets the value of the 'BackupRetentionPeriod' property.
    */   
    public void setBackupRetentionPeriod(int backupRetentionPeriod)
    {
        Integer _oldBackupRetentionPeriod = this.backupRetentionPeriod;
        this.backupRetentionPeriod = backupRetentionPeriod;
        firePropertyChange(Fields.BACKUP_RETENTION_PERIOD, _oldBackupRetentionPeriod, this.backupRetentionPeriod); 
    }

   /**
    *Gets the value of the 'CustomIamInstanceProfile' property.
    */ 
    public String getCustomIamInstanceProfile(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomIamInstanceProfile();
        }
        else{
            return customIamInstanceProfile;
        }
    }

   /**
    *Gets the value of the 'CustomIamInstanceProfile' property.
    */      
    public String getCustomIamInstanceProfile()
    {
        if(customIamInstanceProfile == null)
        {
            customIamInstanceProfile = "";
        }
        return customIamInstanceProfile;
    }

   /**
    *Sets the value of the 'CustomIamInstanceProfile' property.
    */   
    public void setCustomIamInstanceProfile(String customIamInstanceProfile)
    {
        String _oldCustomIamInstanceProfile = this.customIamInstanceProfile;
        this.customIamInstanceProfile = customIamInstanceProfile;
        firePropertyChange(Fields.CUSTOM_IAM_INSTANCE_PROFILE, _oldCustomIamInstanceProfile, this.customIamInstanceProfile); 
    }

   /**
    *Gets the value of the 'Domain' property.
    */ 
    public String getDomain(boolean checkNull)
    {
        if(checkNull)
        {
            return getDomain();
        }
        else{
            return domain;
        }
    }

   /**
    *Gets the value of the 'Domain' property.
    */      
    public String getDomain()
    {
        if(domain == null)
        {
            domain = "";
        }
        return domain;
    }

   /**
    *Sets the value of the 'Domain' property.
    */   
    public void setDomain(String domain)
    {
        String _oldDomain = this.domain;
        this.domain = domain;
        firePropertyChange(Fields.DOMAIN, _oldDomain, this.domain); 
    }

   /**
    *Gets the value of the 'EnableIAMDatabaseAuthentication' property.
    */ 
    public String getEnableIAMDatabaseAuthentication(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableIAMDatabaseAuthentication();
        }
        else{
            return enableIAMDatabaseAuthentication;
        }
    }

   /**
    *Gets the value of the 'EnableIAMDatabaseAuthentication' property.
    */      
    public String getEnableIAMDatabaseAuthentication()
    {
        if(enableIAMDatabaseAuthentication == null)
        {
            enableIAMDatabaseAuthentication = "";
        }
        return enableIAMDatabaseAuthentication;
    }

   /**
    *Sets the value of the 'EnableIAMDatabaseAuthentication' property.
    */   
    public void setEnableIAMDatabaseAuthentication(String enableIAMDatabaseAuthentication)
    {
        String _oldEnableIAMDatabaseAuthentication = this.enableIAMDatabaseAuthentication;
        this.enableIAMDatabaseAuthentication = enableIAMDatabaseAuthentication;
        firePropertyChange(Fields.ENABLE_IAM_DATABASE_AUTHENTICATION, _oldEnableIAMDatabaseAuthentication, this.enableIAMDatabaseAuthentication); 
    }

   /**
    *Gets the value of the 'EnableCustomerOwnedIp' property.
    */ 
    public String getEnableCustomerOwnedIp(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableCustomerOwnedIp();
        }
        else{
            return enableCustomerOwnedIp;
        }
    }

   /**
    *Gets the value of the 'EnableCustomerOwnedIp' property.
    */      
    public String getEnableCustomerOwnedIp()
    {
        if(enableCustomerOwnedIp == null)
        {
            enableCustomerOwnedIp = "";
        }
        return enableCustomerOwnedIp;
    }

   /**
    *Sets the value of the 'EnableCustomerOwnedIp' property.
    */   
    public void setEnableCustomerOwnedIp(String enableCustomerOwnedIp)
    {
        String _oldEnableCustomerOwnedIp = this.enableCustomerOwnedIp;
        this.enableCustomerOwnedIp = enableCustomerOwnedIp;
        firePropertyChange(Fields.ENABLE_CUSTOMER_OWNED_IP, _oldEnableCustomerOwnedIp, this.enableCustomerOwnedIp); 
    }

   /**
    *Gets the value of the 'ElasticIP' property.
    */ 
    public String getElasticIP(boolean checkNull)
    {
        if(checkNull)
        {
            return getElasticIP();
        }
        else{
            return elasticIP;
        }
    }

   /**
    *Gets the value of the 'ElasticIP' property.
    */      
    public String getElasticIP()
    {
        if(elasticIP == null)
        {
            elasticIP = "";
        }
        return elasticIP;
    }

   /**
    *Sets the value of the 'ElasticIP' property.
    */   
    public void setElasticIP(String elasticIP)
    {
        String _oldElasticIP = this.elasticIP;
        this.elasticIP = elasticIP;
        firePropertyChange(Fields.ELASTIC_IP, _oldElasticIP, this.elasticIP); 
    }

   /**
    *Gets the names of the fields declared in the RDSATTRIBUTES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AVAILABILITY_ZONE);
        allFields.add(Fields.DB_SUBNET_GROUP);
        allFields.add(Fields.INSTANCE_TYPE);
        allFields.add(Fields.SERVICE);
        allFields.add(Fields.PARAMETER_GROUP);
        allFields.add(Fields.TAGS);
        allFields.add(Fields.OPTION_GROUP);
        allFields.add(Fields.IOPS);
        allFields.add(Fields.SIZE);
        allFields.add(Fields.NUMBER_OF_NODES);
        allFields.add(Fields.VPC_SECURITY_GROUP);
        allFields.add(Fields.SNAPSHOT_SIZE);
        allFields.add(Fields.BACKUP_RETENTION_PERIOD);
        allFields.add(Fields.CUSTOM_IAM_INSTANCE_PROFILE);
        allFields.add(Fields.DOMAIN);
        allFields.add(Fields.ENABLE_IAM_DATABASE_AUTHENTICATION);
        allFields.add(Fields.ENABLE_CUSTOMER_OWNED_IP);
        allFields.add(Fields.ELASTIC_IP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RDSATTRIBUTES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AvailabilityZone);
        fDefList.add(FieldDefs.DbSubnetGroup);
        fDefList.add(FieldDefs.InstanceType);
        fDefList.add(FieldDefs.Service);
        fDefList.add(FieldDefs.ParameterGroup);
        fDefList.add(FieldDefs.Tags);
        fDefList.add(FieldDefs.OptionGroup);
        fDefList.add(FieldDefs.Iops);
        fDefList.add(FieldDefs.Size);
        fDefList.add(FieldDefs.NumberOfNodes);
        fDefList.add(FieldDefs.VpcSecurityGroup);
        fDefList.add(FieldDefs.SnapshotSize);
        fDefList.add(FieldDefs.BackupRetentionPeriod);
        fDefList.add(FieldDefs.CustomIamInstanceProfile);
        fDefList.add(FieldDefs.Domain);
        fDefList.add(FieldDefs.EnableIAMDatabaseAuthentication);
        fDefList.add(FieldDefs.EnableCustomerOwnedIp);
        fDefList.add(FieldDefs.ElasticIP);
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
                if (id == 809660)
                    return FieldDefs.ElasticIP;
                if (id == 5439670)
                    return FieldDefs.VpcSecurityGroup;
                if (id == 12572100)
                    return FieldDefs.DbSubnetGroup;
            case 1:
                if (id == 3552281)
                    return FieldDefs.Tags;
                if (id == 4441781)
                    return FieldDefs.Service;
                if (id == 16060741)
                    return FieldDefs.EnableIAMDatabaseAuthentication;
            case 2:
                if (id == 16049552)
                    return FieldDefs.CustomIamInstanceProfile;
            case 3:
                if (id == 542063)
                    return FieldDefs.InstanceType;
                if (id == 3238313)
                    return FieldDefs.Iops;
                if (id == 3530753)
                    return FieldDefs.Size;
                if (id == 14306193)
                    return FieldDefs.NumberOfNodes;
            case 5:
                if (id == 14989405)
                    return FieldDefs.BackupRetentionPeriod;
            case 6:
                if (id == 3814486)
                    return FieldDefs.ParameterGroup;
                if (id == 5209866)
                    return FieldDefs.OptionGroup;
                if (id == 15979716)
                    return FieldDefs.Domain;
            case 7:
                if (id == 7972837)
                    return FieldDefs.SnapshotSize;
                if (id == 11830507)
                    return FieldDefs.EnableCustomerOwnedIp;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 2787239)
                    return FieldDefs.AvailabilityZone;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5078168;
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
                if (id == 809660)
                        return this.elasticIP;
                if (id == 5439670)
                        return this.vpcSecurityGroup;
                if (id == 12572100)
                        return this.dbSubnetGroup;
            case 1:
                if (id == 3552281)
                        return this.tags;
                if (id == 4441781)
                        return this.service;
                if (id == 16060741)
                        return this.enableIAMDatabaseAuthentication;
            case 2:
                if (id == 16049552)
                        return this.customIamInstanceProfile;
            case 3:
                if (id == 542063)
                        return this.instanceType;
                if (id == 3238313)
                        return this.iops;
                if (id == 3530753)
                        return this.size;
                if (id == 14306193)
                        return this.numberOfNodes;
            case 5:
                if (id == 14989405)
                        return this.backupRetentionPeriod;
            case 6:
                if (id == 3814486)
                        return this.parameterGroup;
                if (id == 5209866)
                        return this.optionGroup;
                if (id == 15979716)
                        return this.domain;
            case 7:
                if (id == 7972837)
                        return this.snapshotSize;
                if (id == 11830507)
                        return this.enableCustomerOwnedIp;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2787239)
                        return this.availabilityZone;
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
                if (id == 809660)
                {
                    this.elasticIP = (String)value;
                    return;
                }
                if (id == 5439670)
                {
                    this.vpcSecurityGroup = (String)value;
                    return;
                }
                if (id == 12572100)
                {
                    this.dbSubnetGroup = (String)value;
                    return;
                }
            case 1:
                if (id == 3552281)
                {
                    this.tags = (String)value;
                    return;
                }
                if (id == 4441781)
                {
                    this.service = (String)value;
                    return;
                }
                if (id == 16060741)
                {
                    this.enableIAMDatabaseAuthentication = (String)value;
                    return;
                }
            case 2:
                if (id == 16049552)
                {
                    this.customIamInstanceProfile = (String)value;
                    return;
                }
            case 3:
                if (id == 542063)
                {
                    this.instanceType = (String)value;
                    return;
                }
                if (id == 3238313)
                {
                    this.iops = (Integer)value;
                    return;
                }
                if (id == 3530753)
                {
                    this.size = (Integer)value;
                    return;
                }
                if (id == 14306193)
                {
                    this.numberOfNodes = (Integer)value;
                    return;
                }
            case 5:
                if (id == 14989405)
                {
                    this.backupRetentionPeriod = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3814486)
                {
                    this.parameterGroup = (String)value;
                    return;
                }
                if (id == 5209866)
                {
                    this.optionGroup = (String)value;
                    return;
                }
                if (id == 15979716)
                {
                    this.domain = (String)value;
                    return;
                }
            case 7:
                if (id == 7972837)
                {
                    this.snapshotSize = (Long)value;
                    return;
                }
                if (id == 11830507)
                {
                    this.enableCustomerOwnedIp = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 2787239)
                {
                    this.availabilityZone = (String)value;
                    return;
                }
        }
    }
}
