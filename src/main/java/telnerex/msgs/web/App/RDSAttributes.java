/*
 * Carries a set of database instance settings, mostly strings plus a few Integer and Long sizes
 * and counts, along with a free list of NameValue metadata. Each property has a chained setter and
 * a no-argument getter that replaces null with a default ("" for strings, 0 for numbers) and
 * stores it in the field. Each also has a boolean overload that can return the raw field instead.
 * The copy constructor duplicates every property except metaInfo. getAllFields and the Fields
 * constants give the property names in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RDSAttributes implements Serializable 
{

	/**
	 * Left null until getMetaInfo() or addMetaInfo first creates the list. The copy constructor
	 * does not carry it over.
	 */
	protected 		List<NameValue>						metaInfo ;
	/**
	 * Every property starts null, meaning unset. The boolean getters called with false can tell
	 * this apart from the "" or 0 that the plain getters store.
	 */
	protected 		String 								availabilityZone 	= null ; 
	protected 		String 								dbSubnetGroup 		= null ; 
	protected 		String 								instanceType 		= null ; 
	protected 		String 								service 			= null ; 
	protected 		String 								parameterGroup 		= null ; 
	protected 		String 								tags 				= null ; 
	protected 		String 								optionGroup 		= null ; 
	/**
	 * iops, size, numberOfNodes and backupRetentionPeriod are boxed Integer so that null can mean
	 * unset; their plain getters turn null into 0.
	 */
	protected 		Integer 							iops 				= null ; 
	protected 		Integer 							size 				= null ; 
	protected 		Integer 							numberOfNodes 		= null ; 
	protected 		String 								vpcSecurityGroup 	= null ; 
	/**
	 * The only Long property; its plain getter also defaults it to 0.
	 */
	protected 		Long 								snapshotSize 		= null ; 
	protected 		Integer 							backupRetentionPeriod = null ; 
	protected 		String 								customIamInstanceProfile = null ; 
	protected 		String 								domain 				= null ; 
	/**
	 * enableIAMDatabaseAuthentication and enableCustomerOwnedIp are held as strings, not booleans.
	 * Their text is passed through as given and defaults to "" when unset.
	 */
	protected 		String 								enableIAMDatabaseAuthentication = null ; 
	protected 		String 								enableCustomerOwnedIp = null ; 
	protected 		String 								elasticIP 			= null ; 


	public RDSAttributes()
	{
		super() ;
	}

	/**
	 * Builds a separate copy: each non-null string is re-created with new String and each number
	 * re-boxed from its primitive value, while null fields stay null. A null argument returns an
	 * instance with every property unset. metaInfo is never copied, so the copy begins with no
	 * metadata list.
	 */
	public RDSAttributes(RDSAttributes obj)
	{
		super(); 

		if (obj== null) return ;

		if(obj.availabilityZone != null) this.availabilityZone = new String(obj.availabilityZone); 
		if(obj.dbSubnetGroup != null) this.dbSubnetGroup = new String(obj.dbSubnetGroup); 
		if(obj.instanceType != null) this.instanceType = new String(obj.instanceType); 
		if(obj.service != null) this.service = new String(obj.service); 
		if(obj.parameterGroup != null) this.parameterGroup = new String(obj.parameterGroup); 
		if(obj.tags != null) this.tags = new String(obj.tags); 
		if(obj.optionGroup != null) this.optionGroup = new String(obj.optionGroup); 
		// Re-boxing keeps the value: an iops of 3000 gives a new Integer holding 3000.
		if(obj.iops != null) this.iops = new Integer(obj.iops.intValue()); 
		if(obj.size != null) this.size = new Integer(obj.size.intValue()); 
		if(obj.numberOfNodes != null) this.numberOfNodes = new Integer(obj.numberOfNodes.intValue()); 
		if(obj.vpcSecurityGroup != null) this.vpcSecurityGroup = new String(obj.vpcSecurityGroup); 
		if(obj.snapshotSize != null) this.snapshotSize = new Long(obj.snapshotSize.longValue()); 
		if(obj.backupRetentionPeriod != null) this.backupRetentionPeriod = new Integer(obj.backupRetentionPeriod.intValue()); 
		if(obj.customIamInstanceProfile != null) this.customIamInstanceProfile = new String(obj.customIamInstanceProfile); 
		if(obj.domain != null) this.domain = new String(obj.domain); 
		if(obj.enableIAMDatabaseAuthentication != null) this.enableIAMDatabaseAuthentication = new String(obj.enableIAMDatabaseAuthentication); 
		if(obj.enableCustomerOwnedIp != null) this.enableCustomerOwnedIp = new String(obj.enableCustomerOwnedIp); 
		if(obj.elasticIP != null) this.elasticIP = new String(obj.elasticIP); 
	
	}


	//
	// name : availabilityZone
	//            Availablitiy zone
	//
	// value	: availabilityZone
	//
	

	
	public String getAvailabilityZone  (  boolean val) 
	{
		// With true this delegates to getAvailabilityZone(), which may write "" into the field.
		// With false it returns the field as stored, possibly null. Every boolean getter in this
		// class follows this pattern.
		if (val)
		{
			return this.getAvailabilityZone  (   );
		}
		return this.availabilityZone ;
	}

	/**
	 * Side effect: a null field becomes "" and stays so. A later getAvailabilityZone(false) then
	 * also returns "", and the property no longer reads as unset.
	 */
	public String getAvailabilityZone  (   ) 
	{
		if ( this.availabilityZone == null)
		{
			this.availabilityZone = "";
		} 

		return this.availabilityZone ; 
	}

	/**
	 * Returns this so setters can be chained. Passing null puts the property back in its unset
	 * state.
	 */
	public RDSAttributes setAvailabilityZone  (  String availabilityZone  ) 
	{
	 	this.availabilityZone = availabilityZone ; 
		return this ;
	}
	//
	// name : dbSubnetGroup
	//            Database subnet group
	//
	// value	: dbSubnetGroup
	//
	

	
	public String getDbSubnetGroup  (  boolean val) 
	{
		if (val)
		{
			return this.getDbSubnetGroup  (   );
		}
		return this.dbSubnetGroup ;
	}

	public String getDbSubnetGroup  (   ) 
	{
		if ( this.dbSubnetGroup == null)
		{
			this.dbSubnetGroup = "";
		} 

		return this.dbSubnetGroup ; 
	}

	public RDSAttributes setDbSubnetGroup  (  String dbSubnetGroup  ) 
	{
	 	this.dbSubnetGroup = dbSubnetGroup ; 
		return this ;
	}
	//
	// name : instanceType
	//            Instance type
	//
	// value	: instanceType
	//
	

	
	public String getInstanceType  (  boolean val) 
	{
		if (val)
		{
			return this.getInstanceType  (   );
		}
		return this.instanceType ;
	}

	public String getInstanceType  (   ) 
	{
		if ( this.instanceType == null)
		{
			this.instanceType = "";
		} 

		return this.instanceType ; 
	}

	public RDSAttributes setInstanceType  (  String instanceType  ) 
	{
	 	this.instanceType = instanceType ; 
		return this ;
	}
	//
	// name : service
	//            Service
	//
	// value	: service
	//
	

	
	public String getService  (  boolean val) 
	{
		if (val)
		{
			return this.getService  (   );
		}
		return this.service ;
	}

	public String getService  (   ) 
	{
		if ( this.service == null)
		{
			this.service = "";
		} 

		return this.service ; 
	}

	public RDSAttributes setService  (  String service  ) 
	{
	 	this.service = service ; 
		return this ;
	}
	//
	// name : parameterGroup
	//            Parameter group
	//
	// value	: parameterGroup
	//
	

	
	public String getParameterGroup  (  boolean val) 
	{
		if (val)
		{
			return this.getParameterGroup  (   );
		}
		return this.parameterGroup ;
	}

	public String getParameterGroup  (   ) 
	{
		if ( this.parameterGroup == null)
		{
			this.parameterGroup = "";
		} 

		return this.parameterGroup ; 
	}

	public RDSAttributes setParameterGroup  (  String parameterGroup  ) 
	{
	 	this.parameterGroup = parameterGroup ; 
		return this ;
	}
	//
	// name : tags
	//            Tag
	//
	// value	: tags
	//
	

	
	public String getTags  (  boolean val) 
	{
		if (val)
		{
			return this.getTags  (   );
		}
		return this.tags ;
	}

	/**
	 * Tags are held as a single string; no splitting or parsing happens in this class.
	 */
	public String getTags  (   ) 
	{
		if ( this.tags == null)
		{
			this.tags = "";
		} 

		return this.tags ; 
	}

	public RDSAttributes setTags  (  String tags  ) 
	{
	 	this.tags = tags ; 
		return this ;
	}
	//
	// name : optionGroup
	//            Option group
	//
	// value	: optionGroup
	//
	

	
	public String getOptionGroup  (  boolean val) 
	{
		if (val)
		{
			return this.getOptionGroup  (   );
		}
		return this.optionGroup ;
	}

	public String getOptionGroup  (   ) 
	{
		if ( this.optionGroup == null)
		{
			this.optionGroup = "";
		} 

		return this.optionGroup ; 
	}

	public RDSAttributes setOptionGroup  (  String optionGroup  ) 
	{
	 	this.optionGroup = optionGroup ; 
		return this ;
	}
	//
	// name : iops
	//            IOPS
	//
	// value	: iops
	//
	

	
	public Integer getIops  (  boolean val) 
	{
		if (val)
		{
			return this.getIops  (   );
		}
		return this.iops ;
	}

	/**
	 * Stores 0 on the first read of an unset value. After this call getIops(false) returns 0, not
	 * null.
	 */
	public Integer getIops  (   ) 
	{
		if ( this.iops == null)
		{
			this.iops = 0;
		} 

		return this.iops ; 
	}

	/**
	 * No range check is made; zero or negative values are stored as given, and null clears the
	 * property.
	 */
	public RDSAttributes setIops  (  Integer iops  ) 
	{
	 	this.iops = iops ; 
		return this ;
	}
	//
	// name : size
	//            this is the size
	//
	// value	: size
	//
	

	
	public Integer getSize  (  boolean val) 
	{
		if (val)
		{
			return this.getSize  (   );
		}
		return this.size ;
	}

	/**
	 * Same lazy default as getIops(): an unset size reads as 0 and the 0 is kept in the field.
	 */
	public Integer getSize  (   ) 
	{
		if ( this.size == null)
		{
			this.size = 0;
		} 

		return this.size ; 
	}

	public RDSAttributes setSize  (  Integer size  ) 
	{
	 	this.size = size ; 
		return this ;
	}
	//
	// name : numberOfNodes
	//            Specify the number of nodes
	//
	// value	: numberOfNodes
	//
	

	
	public Integer getNumberOfNodes  (  boolean val) 
	{
		if (val)
		{
			return this.getNumberOfNodes  (   );
		}
		return this.numberOfNodes ;
	}

	/**
	 * An unset count reads as 0 here, which callers cannot tell from an explicit 0 unless they use
	 * getNumberOfNodes(false).
	 */
	public Integer getNumberOfNodes  (   ) 
	{
		if ( this.numberOfNodes == null)
		{
			this.numberOfNodes = 0;
		} 

		return this.numberOfNodes ; 
	}

	public RDSAttributes setNumberOfNodes  (  Integer numberOfNodes  ) 
	{
	 	this.numberOfNodes = numberOfNodes ; 
		return this ;
	}
	//
	// name : vpcSecurityGroup
	//            Specify the VPC security group
	//
	// value	: vpcSecurityGroup
	//
	

	
	public String getVpcSecurityGroup  (  boolean val) 
	{
		if (val)
		{
			return this.getVpcSecurityGroup  (   );
		}
		return this.vpcSecurityGroup ;
	}

	public String getVpcSecurityGroup  (   ) 
	{
		if ( this.vpcSecurityGroup == null)
		{
			this.vpcSecurityGroup = "";
		} 

		return this.vpcSecurityGroup ; 
	}

	public RDSAttributes setVpcSecurityGroup  (  String vpcSecurityGroup  ) 
	{
	 	this.vpcSecurityGroup = vpcSecurityGroup ; 
		return this ;
	}
	//
	// name : snapshotSize
	//            Specify the snapshot Size
	//
	// value	: snapshotSize
	//
	

	
	public Long getSnapshotSize  (  boolean val) 
	{
		if (val)
		{
			return this.getSnapshotSize  (   );
		}
		return this.snapshotSize ;
	}

	/**
	 * Stores a boxed 0L when unset, and the field keeps it afterwards.
	 */
	public Long getSnapshotSize  (   ) 
	{
		if ( this.snapshotSize == null)
		{
			this.snapshotSize = new Long (0);
		} 

		return this.snapshotSize ; 
	}

	public RDSAttributes setSnapshotSize  (  Long snapshotSize  ) 
	{
	 	this.snapshotSize = snapshotSize ; 
		return this ;
	}
	//
	// name : backupRetentionPeriod
	//            Specify Backup Retention Period
	//
	// value	: backupRetentionPeriod
	//
	

	
	public Integer getBackupRetentionPeriod  (  boolean val) 
	{
		if (val)
		{
			return this.getBackupRetentionPeriod  (   );
		}
		return this.backupRetentionPeriod ;
	}

	/**
	 * Same lazy default of 0 as the other Integer getters.
	 */
	public Integer getBackupRetentionPeriod  (   ) 
	{
		if ( this.backupRetentionPeriod == null)
		{
			this.backupRetentionPeriod = 0;
		} 

		return this.backupRetentionPeriod ; 
	}

	public RDSAttributes setBackupRetentionPeriod  (  Integer backupRetentionPeriod  ) 
	{
	 	this.backupRetentionPeriod = backupRetentionPeriod ; 
		return this ;
	}
	//
	// name : customIamInstanceProfile
	//            Specify IAM Custom Instance Profile override
	//
	// value	: customIamInstanceProfile
	//
	

	
	public String getCustomIamInstanceProfile  (  boolean val) 
	{
		if (val)
		{
			return this.getCustomIamInstanceProfile  (   );
		}
		return this.customIamInstanceProfile ;
	}

	public String getCustomIamInstanceProfile  (   ) 
	{
		if ( this.customIamInstanceProfile == null)
		{
			this.customIamInstanceProfile = "";
		} 

		return this.customIamInstanceProfile ; 
	}

	public RDSAttributes setCustomIamInstanceProfile  (  String customIamInstanceProfile  ) 
	{
	 	this.customIamInstanceProfile = customIamInstanceProfile ; 
		return this ;
	}
	//
	// name : domain
	//            Specify the domain join
	//
	// value	: domain
	//
	

	
	public String getDomain  (  boolean val) 
	{
		if (val)
		{
			return this.getDomain  (   );
		}
		return this.domain ;
	}

	public String getDomain  (   ) 
	{
		if ( this.domain == null)
		{
			this.domain = "";
		} 

		return this.domain ; 
	}

	public RDSAttributes setDomain  (  String domain  ) 
	{
	 	this.domain = domain ; 
		return this ;
	}
	//
	// name : enableIAMDatabaseAuthentication
	//            Enable IAMDatabase Authentication
	//
	// value	: enableIAMDatabaseAuthentication
	//
	

	
	public String getEnableIAMDatabaseAuthentication  (  boolean val) 
	{
		if (val)
		{
			return this.getEnableIAMDatabaseAuthentication  (   );
		}
		return this.enableIAMDatabaseAuthentication ;
	}

	public String getEnableIAMDatabaseAuthentication  (   ) 
	{
		if ( this.enableIAMDatabaseAuthentication == null)
		{
			this.enableIAMDatabaseAuthentication = "";
		} 

		return this.enableIAMDatabaseAuthentication ; 
	}

	public RDSAttributes setEnableIAMDatabaseAuthentication  (  String enableIAMDatabaseAuthentication  ) 
	{
	 	this.enableIAMDatabaseAuthentication = enableIAMDatabaseAuthentication ; 
		return this ;
	}
	//
	// name : enableCustomerOwnedIp
	//            Specify Customer Owned IP Address override
	//
	// value	: enableCustomerOwnedIp
	//
	

	
	public String getEnableCustomerOwnedIp  (  boolean val) 
	{
		if (val)
		{
			return this.getEnableCustomerOwnedIp  (   );
		}
		return this.enableCustomerOwnedIp ;
	}

	public String getEnableCustomerOwnedIp  (   ) 
	{
		if ( this.enableCustomerOwnedIp == null)
		{
			this.enableCustomerOwnedIp = "";
		} 

		return this.enableCustomerOwnedIp ; 
	}

	public RDSAttributes setEnableCustomerOwnedIp  (  String enableCustomerOwnedIp  ) 
	{
	 	this.enableCustomerOwnedIp = enableCustomerOwnedIp ; 
		return this ;
	}
	//
	// name : elasticIP
	//            Specify the Elastic IP
	//
	// value	: elasticIP
	//
	

	
	public String getElasticIP  (  boolean val) 
	{
		if (val)
		{
			return this.getElasticIP  (   );
		}
		return this.elasticIP ;
	}

	public String getElasticIP  (   ) 
	{
		if ( this.elasticIP == null)
		{
			this.elasticIP = "";
		} 

		return this.elasticIP ; 
	}

	public RDSAttributes setElasticIP  (  String elasticIP  ) 
	{
	 	this.elasticIP = elasticIP ; 
		return this ;
	}

    /**
     * Creates an ArrayList on first call and returns the live list, so items added through the
     * result change this object.
     */
    public List<NameValue> getMetaInfo  () {
        if ( this.metaInfo == null) {
            this.metaInfo = new java.util.ArrayList<NameValue>();
        } 
        return this.metaInfo;
    }
                            
    public List<NameValue> getMetaInfo  (boolean val) {
        if (val) {
            return this.getMetaInfo  ();
        }
        return this.metaInfo;
    }
            
    /**
     * Keeps a reference to the caller's list rather than a copy. Passing null lets the next
     * getMetaInfo() create a fresh empty list.
     */
    public RDSAttributes setMetaInfo(List<NameValue> val) {
        this.metaInfo = val;
        return this;
    }
            
    /**
     * Goes through getMetaInfo() so a null list is created before the add; nothing checks for
     * duplicates.
     */
    public RDSAttributes addMetaInfo(NameValue nv)
    {
        this. getMetaInfo(). add( nv) ;
        return this;
    }
            
    /**
     * Builds a NameValue from the pair with its chained setters, then adds it through
     * addMetaInfo(NameValue).
     */
    public RDSAttributes addMetaInfo(String name, String val)
    {
        NameValue nv = new NameValue().setName(name).setValue(val);
        return this.addMetaInfo(nv);
    }


	/**
	 * Returns a new list on every call, so callers may change it freely. The names follow
	 * declaration order and leave out metaInfo, which has no Fields constant.
	 */
	public static List<String> getAllFields()
	{
		List<String> fields = new ArrayList<String>();

		fields.add(Fields.AVAILABILITY_ZONE) ;
		fields.add(Fields.DB_SUBNET_GROUP) ;
		fields.add(Fields.INSTANCE_TYPE) ;
		fields.add(Fields.SERVICE) ;
		fields.add(Fields.PARAMETER_GROUP) ;
		fields.add(Fields.TAGS) ;
		fields.add(Fields.OPTION_GROUP) ;
		fields.add(Fields.IOPS) ;
		fields.add(Fields.SIZE) ;
		fields.add(Fields.NUMBER_OF_NODES) ;
		fields.add(Fields.VPC_SECURITY_GROUP) ;
		fields.add(Fields.SNAPSHOT_SIZE) ;
		fields.add(Fields.BACKUP_RETENTION_PERIOD) ;
		fields.add(Fields.CUSTOM_IAM_INSTANCE_PROFILE) ;
		fields.add(Fields.DOMAIN) ;
		fields.add(Fields.ENABLE_IAMDATABASE_AUTHENTICATION) ;
		fields.add(Fields.ENABLE_CUSTOMER_OWNED_IP) ;
		fields.add(Fields.ELASTIC_IP) ;

		return fields; 
	} 


	/**
	 * Each constant equals the Java field name it stands for; for example SNAPSHOT_SIZE is
	 * "snapshotSize". getAllFields lists them.
	 */
	public interface Fields {
		public static final String AVAILABILITY_ZONE = "availabilityZone";
		public static final String DB_SUBNET_GROUP = "dbSubnetGroup";
		public static final String INSTANCE_TYPE = "instanceType";
		public static final String SERVICE = "service";
		public static final String PARAMETER_GROUP = "parameterGroup";
		public static final String TAGS = "tags";
		public static final String OPTION_GROUP = "optionGroup";
		public static final String IOPS = "iops";
		public static final String SIZE = "size";
		public static final String NUMBER_OF_NODES = "numberOfNodes";
		public static final String VPC_SECURITY_GROUP = "vpcSecurityGroup";
		public static final String SNAPSHOT_SIZE = "snapshotSize";
		public static final String BACKUP_RETENTION_PERIOD = "backupRetentionPeriod";
		public static final String CUSTOM_IAM_INSTANCE_PROFILE = "customIamInstanceProfile";
		public static final String DOMAIN = "domain";
		public static final String ENABLE_IAMDATABASE_AUTHENTICATION = "enableIAMDatabaseAuthentication";
		public static final String ENABLE_CUSTOMER_OWNED_IP = "enableCustomerOwnedIp";
		public static final String ELASTIC_IP = "elasticIP";
	} 


}
