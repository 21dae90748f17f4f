package telnerex.ida.idas.vmw;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.sys.image.ImageManager;

import javax.swing.Icon;

/**
 * Maps rule identifiers, entity types, display strings and icons per virtualization vendor. A null
 * vendor, or a vendor with no case in a switch, falls back to the generic handling, so adding a
 * vendor means adding a case to each dispatcher.
 */
public class ContentRulesModel {
	
	/**
	 * The constructor argument is the localized label, and toString returns it. String lookups in
	 * this file therefore match on the label, not on the constant name.
	 */
	public enum RuleIdentifierOracleCloud{
		INSTANCE_NAME(IdasStringBank.Content_Option_Instance_Name.getI18n()),
		INSTANCE(IdasStringBank.Content_Option_Instance.getI18n()),
		USER(IdasStringBank.Content_Option_User.getI18n()),
		BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
		ROOT(IdasStringBank.Content_Option_Root.getI18n());
		
		private final String identifierName;
		private RuleIdentifierOracleCloud(String identifierName_) {
			identifierName = identifierName_;
		}
		
		@Override
		public String toString() {
			return identifierName;
		}
		
	}
	
	public enum RuleIdentifierOracleCloudInfra{
		DATABASE(IdasStringBank.Content_Option_Database.getI18n()),
		COMPARTMENT(IdasStringBank.Content_Option_Compartment.getI18n()),
		DB_SYS(IdasStringBank.Content_Option_DB_System.getI18n()),
		ROOT(IdasStringBank.Content_Option_Root.getI18n());
		
		private final String identifierName;
		private RuleIdentifierOracleCloudInfra(String identifierName_) {
			identifierName = identifierName_;
		}
		
		@Override
		public String toString() {
			return identifierName;
		}
	
	}
	
	/**
	 * HOST carries the zone label and DATA_CENTER the region label, so the shared entity types
	 * SERVER and DATACENTER can stand for zone and region.
	 */
	public enum RuleIdentifierGoogleCloud{
		INSTANCE_NAME(IdasStringBank.Content_Option_Instance_Name.getI18n()),
		INSTANCE(IdasStringBank.Content_Option_Instance.getI18n()),
		HOST(IdasStringBank.Content_Option_Zone.getI18n()),
		DATA_CENTER(IdasStringBank.Content_Option_Region.getI18n()),
		PROJECT(IdasStringBank.Content_Option_Project.getI18n()),
		ROOT(IdasStringBank.Content_Option_Root.getI18n()),
		BROWSE(IdasStringBank.Content_Type_Browse.getI18n());
		
		private final String googleCloudIdentifierName;
		private RuleIdentifierGoogleCloud(String googleCloudIdentifierName_) {
			googleCloudIdentifierName = googleCloudIdentifierName_;
		}
		
		@Override
		public String toString() {
			return googleCloudIdentifierName;
		}
	}
	
	
	
	/**
	 * Turns a localized label back into an entity type with the vendor's own label set. A null
	 * vendor, and any vendor without a case here, including VCLOUD and
	 * ORACLE_CLOUD_INFRASTRUCTURE, use the generic parser.
	 */
	public static VSObjType getGenEntityTypeFromString(String aString, VSVendor vendor) {
		if(vendor == null) {
			return getEntityTypeFromString(aString);
		}
		switch (vendor) {
		case XEN_SERVER:
			return getXenEntityTypeFromString(aString);
		case REDHAT:
			return getRedHatEntityTypeFromString(aString);
		case AMAZON:
			return getAmazonEntityTypeFromString(aString);
		case AZURE:
        case AZURE_V2:
        case AZURE_STACK:
			return getAzureEntityTypeFromString(aString);
		case NUTANIX:
			return getNutanixEntityTypeFromString(aString);
		case OPENSTACK:
			return getOpenStackEntityTypeFromString(aString);
		case FUSIONCOMPUTE:
			return getFusionComputeTypeFromString(aString);
		case ORACLE_VM:
			return getOracleVmEntityTypeFromString(aString);
		case ORACLE_CLOUD:
			return getOracleCloudEntityTypeFromString(aString);
		case GOOGLE_CLOUD:
			return getGoogleCloudEntityTypeFromString(aString);
		case ALIBABA_CLOUD:
			return getAlibabaCloudEntityTypeFromString(aString);


		default:
			return getEntityTypeFromString(aString);
		}
	}
	
	public static Icon getGenIconForEntityType(VSObjType objType, VSVendor vendor) {
		if(vendor == null) {
			return getIconForEntityType(objType);
		}
		
		switch(vendor) {
		case XEN_SERVER:
			return getXenIdentifierIcon(getIdFromEntityTypeXen(objType));
		case REDHAT:
			return getRedHatIdentifierIcon(getIdFromEntityTypeRedHat(objType));
		case AMAZON:
			return getAmazonIdentifierIcon(getIdFromEntityTypeAmazon(objType));
		case AZURE:
		case AZURE_V2:
		case AZURE_STACK:
			return getAzureIdentifierIcon(getIdFromEntityTypeAzure(objType, vendor), vendor);
		case NUTANIX:
			return getNutanixIdentifierIcon(getIdFromEntityTypeNutanix(objType));
		case OPENSTACK:
			return getOpenStackIdentifierIcon(getIdFromEntityTypeOpenStack(objType));
		case FUSIONCOMPUTE:
			return getFusionComputeIdentifierIcon(getIdFromEntityTypeFusionCompute(objType));
		case ORACLE_CLOUD:
			return getOracleCloudIconForEntityType(objType);
		case VCLOUD:
			return getVCloudIconForEntityType(objType);
		case GOOGLE_CLOUD:
			return getGoogleCloudIconForEntityType(objType);
		case ALIBABA_CLOUD:
			return getAlibabaCloudIconForEntityType(objType);
		case ORACLE_CLOUD_INFRASTRUCTURE:
			return getOracleCloudInfraIconForEntityType(objType);

		}
		return getIconForEntityType(objType);
	}
	
	/**
	 * REDHAT parses the label directly, while most other vendors go through
	 * getGenEntityTypeFromString. Both routes reach the same RedHat parser.
	 */
	public static Icon getGenIconForEntityTypeString(String aString, VSVendor vendor) {
		if(vendor == null) {
			return getIconForEntityTypeString(aString);
		}
		
		switch(vendor) {
		case XEN_SERVER:
			return getXenIdentifierIcon(getIdFromEntityTypeXen(getGenEntityTypeFromString(aString, vendor)));
		case REDHAT:
			return getRedHatIdentifierIcon(getIdFromEntityTypeRedHat(getRedHatEntityTypeFromString(aString)));
		case AMAZON:
			return getAmazonIdentifierIcon(getIdFromEntityTypeAmazon(getGenEntityTypeFromString(aString, vendor)));
		case AZURE:
		case AZURE_V2:
		case AZURE_STACK:
			return getAzureIdentifierIcon(getIdFromEntityTypeAzure(getGenEntityTypeFromString(aString, vendor), vendor), vendor);
		case NUTANIX:
			return getNutanixIdentifierIcon(getIdFromEntityTypeNutanix(getGenEntityTypeFromString(aString, vendor)));
		case OPENSTACK:
			return getOpenStackIdentifierIcon(getIdFromEntityTypeOpenStack(getGenEntityTypeFromString(aString, vendor)));
		case FUSIONCOMPUTE:
			return getFusionComputeIdentifierIcon(getIdFromEntityTypeFusionCompute(getGenEntityTypeFromString(aString, vendor)));
		case ORACLE_VM:
			return getOracleVmIdentifierIcon(getIdFromEntityTypeOracleVm(getGenEntityTypeFromString(aString, vendor)));
		case ORACLE_CLOUD:
			return getOracleCloudIConForEntityTypeString(aString);
		case VCLOUD:
			return getVCloudIconForEntityTypeString(aString);
		case GOOGLE_CLOUD:
			return getGoogleCloudIconForEntityTypeString(aString);
		case ALIBABA_CLOUD:
			return getAlibabaCloudIconForEntityTypeString(aString);
		case ORACLE_CLOUD_INFRASTRUCTURE:
			return getOracleCloudInfraIConForEntityTypeString(aString);

			
		}
		return getIconForEntityTypeString(aString);
	}
	
	/**
	 * ORACLE_VM has a case here but no case in getGenIconForEntityType, so for that vendor the
	 * icon comes from the generic mapping.
	 */
	public static String getGenStringForEntityType(VSObjType objType, VSVendor vendor) {
		if(vendor == null) {
			return getStringForEntityType(objType);
		}
		
		switch(vendor) {
		case XEN_SERVER:
			return getXenStringForEntityType(objType);
		case REDHAT:
			return getRedHatStringForEntityType(objType);
		case AMAZON:
			return getAmazonStringForEntityType(objType);
		case AZURE:
		case AZURE_V2:
		case AZURE_STACK:
			return getAzureStringForEntityType(objType, vendor);
		case NUTANIX:
			return getNutanixStringForEntityType(objType);
		case OPENSTACK:
			return getOpenStackStringForEntityType(objType);
		case FUSIONCOMPUTE:
			return getFusionComputeStringForEntityType(objType);
		case ORACLE_VM:
			return getOracleVmStringForEntityType(objType);
		case ORACLE_CLOUD:
			return getOracleCloudStringForEntityType(objType);
		case VCLOUD:
			return getStringForVCloudEntityType(objType);
		case GOOGLE_CLOUD:
			return getGoogleCloudStringForEntityType(objType);
		case ALIBABA_CLOUD:
			return getAlibabaCloudStringForEntityType(objType);
		case ORACLE_CLOUD_INFRASTRUCTURE:
			return getOraCloudInfraStringForEntity(objType);
		}
		return getStringForEntityType(objType);
	}
	
	/**
	 * The caller must pass the identifier enum that belongs to the vendor. A mismatch throws
	 * ClassCastException at the cast. VCLOUD and the null or unmatched fallback all cast to
	 * RuleIdentifier.
	 */
	public static <T extends Object> Icon getGenIdentifierIcon(T ruleIdentifier, VSVendor vendor) {
		if (vendor == null) {
			return getIdentifierIcon((RuleIdentifier) ruleIdentifier);
		}
		
		switch (vendor) {
		case XEN_SERVER:
			return getXenIdentifierIcon((RuleIdentifierXen) ruleIdentifier);
		case REDHAT:
			return getRedHatIdentifierIcon((RuleIdentifierRedHat) ruleIdentifier);
		case AMAZON:
			return getAmazonIdentifierIcon((RuleIdentifierAmazon) ruleIdentifier);
		case AZURE:
		case AZURE_V2:
		case AZURE_STACK:
			return getAzureIdentifierIcon((RuleIdentifierAzure) ruleIdentifier, vendor);
		case NUTANIX:
			return getNutanixIdentifierIcon((RuleIdentifierNutanix) ruleIdentifier);
		case OPENSTACK:
			return getOpenStackIdentifierIcon((RuleIdentifierOpenStack) ruleIdentifier);
		case FUSIONCOMPUTE:
			return getFusionComputeIdentifierIcon((RuleIdentifierFusionCompute) ruleIdentifier);
		case ORACLE_VM:
			return getOracleVmIdentifierIcon((RuleIdentifierOracleVm) ruleIdentifier);
		case ORACLE_CLOUD:
			return getOracleCloudIdentifierIcon((RuleIdentifierOracleCloud) ruleIdentifier);
		case VCLOUD:
			return getVCloudIdentifierIcon((RuleIdentifier) ruleIdentifier);
		case GOOGLE_CLOUD:
			return getGoogleCloudIdentifierIcon((RuleIdentifierGoogleCloud) ruleIdentifier);
		case ALIBABA_CLOUD:
			return getAlibabaCloudIdentifierIcon((RuleIdentifierAlibabaCloud) ruleIdentifier);
		case ORACLE_CLOUD_INFRASTRUCTURE:
			return getOracleCloudInfraIdentifierIcon((RuleIdentifierOracleCloudInfra) ruleIdentifier);

		}
		return getIdentifierIcon((RuleIdentifier) ruleIdentifier);
	}
	
	/**
	 * The unchecked cast to T only fails where the caller assigns the result to a variable of the
	 * wrong type. ORACLE_CLOUD_INFRASTRUCTURE has no case here and falls through to the generic
	 * identifier.
	 */
	public static <T extends Object> T getGenIdFromEntityType(VSObjType objType, VSVendor vendor) {
		if(vendor == null) {
			return (T) getIdFromEntityType(objType);
		}
		switch(vendor) {
		
		case XEN_SERVER:
			return (T) getIdFromEntityTypeXen(objType);
		case REDHAT:
			return (T) getIdFromEntityTypeRedHat(objType);
		case AMAZON:
			return (T) getIdFromEntityTypeAmazon(objType);
		case AZURE:
		case AZURE_V2:
		case AZURE_STACK:
			return (T) getIdFromEntityTypeAzure(objType, vendor);
		case NUTANIX:
			return (T) getIdFromEntityTypeNutanix(objType);
		case OPENSTACK:
			return (T) getIdFromEntityTypeOpenStack(objType);
		case FUSIONCOMPUTE:
			return (T) getIdFromEntityTypeFusionCompute(objType);
		case ORACLE_VM:
			return (T) getIdFromEntityTypeOracleVm(objType);
		case ORACLE_CLOUD:
			return (T) getIdFromEntityTypeOracleCloud(objType);
		case VCLOUD:
			return (T) getIdFromVCloudEntityType(objType);
		case GOOGLE_CLOUD:
			return (T) getIdFromEntityTypeGoogleCloud(objType);
		case ALIBABA_CLOUD:
			return (T) getIdFromEntityTypeAlibabaCloud(objType);

		}
		
		return (T) getIdFromEntityType(objType);
	}
	
	/**
	 * As in getGenIdentifierIcon, the runtime class of ruleIdentifier has to match the vendor, or
	 * the cast throws.
	 */
	public static <T extends Object> VSObjType getGenEntityTypeFromId(T ruleIdentifier, VSVendor vendor) {
		
		if(vendor == null) {
			return getEntityTypeFromId((RuleIdentifier) ruleIdentifier);
		}
		switch(vendor) {
		case XEN_SERVER:
			return getEntityTypeFromIdXen((RuleIdentifierXen) ruleIdentifier);
		case REDHAT:
			return getEntityTypeFromIdRedHat((RuleIdentifierRedHat) ruleIdentifier);
		case AMAZON:
			return getEntityTypeFromIdAmazon((RuleIdentifierAmazon) ruleIdentifier);
		case AZURE:
		case AZURE_V2:
        case AZURE_STACK:
			return getEntityTypeFromIdAzure((RuleIdentifierAzure) ruleIdentifier);
		case NUTANIX:
			return getEntityTypeFromIdNutanix((RuleIdentifierNutanix) ruleIdentifier);
		case OPENSTACK:
			return getEntityTypeFromIdOpenStack((RuleIdentifierOpenStack) ruleIdentifier);
		case FUSIONCOMPUTE:
			return getEntityTypeFromIdFusionCompute((RuleIdentifierFusionCompute) ruleIdentifier);
		case ORACLE_VM:
			return getEntityTypeFromIdOracleVm((RuleIdentifierOracleVm) ruleIdentifier);
		case ORACLE_CLOUD:
			return getEntityTypeFromOracleCloudId((RuleIdentifierOracleCloud) ruleIdentifier);
		case VCLOUD:
			return getVCloudEntityTypeFromId((RuleIdentifier) ruleIdentifier);
		case GOOGLE_CLOUD:
			return getEntityTypeFromIdGoogleCloud((RuleIdentifierGoogleCloud) ruleIdentifier);
		case ALIBABA_CLOUD:
			return getEntityTypeFromIdAlibabaCloud((RuleIdentifierAlibabaCloud) ruleIdentifier);

		}

		return getEntityTypeFromId((RuleIdentifier) ruleIdentifier);
	}

	/**
	 * Unlike the other dispatchers, this one switches on vendor without a null check, so a null
	 * vendor throws NullPointerException. Vendors not listed return false instead of using a
	 * generic fallback.
	 */
	public static boolean isGenEntityTypeWcEditable(VSVendor vendor, VSObjType entity)
	{
		switch(vendor) {
		case XEN_SERVER:
			return isXenIdWcEditable(getIdFromEntityTypeXen(entity));
		case REDHAT:
			return isRedHatIdWcEditable(getIdFromEntityTypeRedHat(entity));
		case AMAZON:
			return isAmazonIdWcEditable(getIdFromEntityTypeAmazon(entity));
		case AZURE:
		case AZURE_V2:
		case AZURE_STACK:
			return isAzureIdWcEditable(getIdFromEntityTypeAzure(entity, vendor));
		case NUTANIX:
			return isNutanixIdWcEditable(getIdFromEntityTypeNutanix(entity));
		case OPENSTACK:
			return isOpenStackIdWcEditable(getIdFromEntityTypeOpenStack(entity));
		case FUSIONCOMPUTE:
			return isFusionComputeIdWcEditable(getIdFromEntityTypeFusionCompute(entity));
		case ORACLE_VM:
			return isOracleVmIdEditable(getIdFromEntityTypeOracleVm(entity));
		case ORACLE_CLOUD:
			return isOracleCloudIdWcEditable(getIdFromEntityTypeOracleCloud(entity));
		case VCLOUD:
			return isVCloudIdWcEditable(getIdFromVCloudEntityType(entity));
		case GOOGLE_CLOUD:
			return isGoogleCloudIdWcEditable(getIdFromEntityTypeGoogleCloud(entity));
		case ALIBABA_CLOUD:
			return isAlibabaCloudIdWcEditable(getIdFromEntityTypeAlibabaCloud(entity));
		case MICROSOFT:
			return isHyperVIdWcEditable(getHyperVIdFromEntityType(entity));
		case VMW:
			return isIdWcEditable(getIdFromEntityType(entity));

		default:
			return false;
		}
	}

	/**
	 * Compares by toString, that is by label. An identifier of any vendor whose label matches a
	 * ContentModifier label counts as a modifier. A null ruleIdentifier throws.
	 */
	public static <T extends Object> boolean isGenEntityModifier(T ruleIdentifier) {
		for(ContentModifier type: ContentModifier.values()) {
			if(ruleIdentifier.toString().equals(type.toString())) {
				return true;
			}
		}
		return false;
	}
	/************************************************AlibabaCloud************************************************************/
	public static final ContentRulesModel.RuleIdentifierAlibabaCloud DEFAULT_IDENTIFIER_ALIBABA_CLOUD = RuleIdentifierAlibabaCloud.VM_NAME;
	/**
	 * BROWSE has no matching entity type. getEntityTypeFromIdAlibabaCloud maps it to VMName
	 * through its default branch.
	 */
	public enum RuleIdentifierAlibabaCloud {
		VM_NAME(IdasStringBank.Content_Option_Instance_Name.getI18n()),
	        VM(IdasStringBank.Content_Option_Instance.getI18n()),
	        HOST(IdasStringBank.Content_Option_Zone.getI18n()),
	        DATA_CENTER(IdasStringBank.Content_Option_Region.getI18n()),
	        GUEST_OS(IdasStringBank.Content_Option_Guest_OS.getI18n()),
	        ROOT(IdasStringBank.Content_Option_Root.getI18n()),
	        BROWSE(IdasStringBank.Content_Type_Browse.getI18n());

	        private final String alibabaCloudIdentifierName;
	        private RuleIdentifierAlibabaCloud(final String identifierName_){
	        	this.alibabaCloudIdentifierName = identifierName_;
	        }
	        
	        @Override
	        public String toString() {
	        	return alibabaCloudIdentifierName;
	        }
	}
	/**
	 * A null identifier throws NullPointerException in the switch. BROWSE uses the default icon.
	 */
	public static Icon getAlibabaCloudIdentifierIcon(final RuleIdentifierAlibabaCloud identifier) {
	    switch(identifier) {
	    case VM:
	    case VM_NAME:
	        return ImageManager.getInstance().getIcon("AlibabaCloudInstanceIcon");
	    case HOST:
	    	return ImageManager.getInstance().getIcon("AlibabaCloudZoneIcon");
	    case DATA_CENTER:
	    	return ImageManager.getInstance().getIcon("AlibabaCloudRegionIcon");
	    case GUEST_OS:
	    	return ImageManager.getInstance().getIcon("computerIcon");
	    case ROOT:
	    	return ImageManager.getInstance().getIcon("AlibabaCloudIcon");
	    default:
	    	return ImageManager.getInstance().getIcon("openIcon");
	    }
	}
	/**
	 * A null or unmapped entity type yields VM_NAME, so the result is never null.
	 */
	public static RuleIdentifierAlibabaCloud getIdFromEntityTypeAlibabaCloud(final VSObjType entityType){
		if(entityType == null){
			return DEFAULT_IDENTIFIER_ALIBABA_CLOUD;
		}
		switch(entityType) {
	    case VMName:
	    	return RuleIdentifierAlibabaCloud.VM_NAME;
	    case VM:
	        return RuleIdentifierAlibabaCloud.VM;
	    case SERVER:
	        return RuleIdentifierAlibabaCloud.HOST;
	    case DATACENTER:
	        return RuleIdentifierAlibabaCloud.DATA_CENTER;
	    case VMGuestOS:
	        return RuleIdentifierAlibabaCloud.GUEST_OS;
	    case ROOT:
	        return RuleIdentifierAlibabaCloud.ROOT;
	    default:
	    	return DEFAULT_IDENTIFIER_ALIBABA_CLOUD;    
	    }
	}

	/**
	 * BROWSE falls to the default and becomes VMName. This means the round trip entity type to id
	 * to entity type does not hold for BROWSE.
	 */
	public static VSObjType getEntityTypeFromIdAlibabaCloud(final RuleIdentifierAlibabaCloud identifier) {
	    switch(identifier) {
	    case VM_NAME:
	        return VSObjType.VMName;
	    case VM:
	    	return VSObjType.VM;
	    case HOST:
	    	return VSObjType.SERVER;
	    case DATA_CENTER:
	    	return VSObjType.DATACENTER;
	    case GUEST_OS:
	        return VSObjType.VMGuestOS;
	    case ROOT:
	    	return VSObjType.ROOT;
	    default:
	    	return VSObjType.VMName;
	    }
	}
	
	public static boolean isEntityModifierAlibabaCloud(RuleIdentifierAlibabaCloud ruleIdentifier)
	{
		return false;
	}
    
    /**
     * Must return the same labels as RuleIdentifierAlibabaCloud.toString, because
     * getAlibabaCloudEntityTypeFromString parses them back.
     */
    public static String getAlibabaCloudStringForEntityType(VSObjType objType) {
		if (objType == null) {
			return DEFAULT_IDENTIFIER_ALIBABA_CLOUD.toString();
		}
		
		switch (objType) {
		case VMName:
			return RuleIdentifierAlibabaCloud.VM_NAME.toString();
		case VM:
			return RuleIdentifierAlibabaCloud.VM.toString();
		case SERVER:
			return RuleIdentifierAlibabaCloud.HOST.toString();
	    case DATACENTER:
	        return RuleIdentifierAlibabaCloud.DATA_CENTER.toString();
	    case VMGuestOS:
	        return RuleIdentifierAlibabaCloud.GUEST_OS.toString();
	    case ROOT:
	        return RuleIdentifierAlibabaCloud.ROOT.toString();

		default:
			return DEFAULT_IDENTIFIER_ALIBABA_CLOUD.toString();
		}
	}
	
    /**
     * The match ignores case, against the localized labels. A null input, or a label that matches
     * nothing, gives VMName. For example, the BROWSE label also gives VMName.
     */
    public static VSObjType getAlibabaCloudEntityTypeFromString(final String typeString) {
    	if (typeString == null) {
    		return VSObjType.VMName;
    	}
    	
    	for (RuleIdentifierAlibabaCloud foundType : RuleIdentifierAlibabaCloud.values()) {
    		if (typeString.equalsIgnoreCase(foundType.toString())) {
    			return getEntityTypeFromIdAlibabaCloud(foundType);
    		}
    	}
    	
    	return VSObjType.VMName;
    }
    
    public static Icon getAlibabaCloudIconForEntityType(VSObjType type) {
        return getAlibabaCloudIdentifierIcon(getIdFromEntityTypeAlibabaCloud(type));
    }
    
    /**
     * Converts string to entity type to identifier. Any unrecognized string ends up with the
     * VM_NAME instance icon.
     */
    public static Icon getAlibabaCloudIconForEntityTypeString(final String type) {
        return getAlibabaCloudIdentifierIcon(getIdFromEntityTypeAlibabaCloud(getAlibabaCloudEntityTypeFromString(type)));
    }

    /**
     * BROWSE counts as editable here but not in the wildcard check below. HOST is editable but not
     * wildcard-editable.
     */
    public static boolean isAlibabaCloudIdEditable(RuleIdentifierAlibabaCloud ruleIdentifier) {
        switch(ruleIdentifier) {
	    case VM_NAME:
	    case HOST:
	    case GUEST_OS:
	    case BROWSE:
	    	return true;
	    default:
	    	return false;
        }
    } 
    
    public static boolean isAlibabaCloudIdWcEditable(RuleIdentifierAlibabaCloud ruleIdentifier) {
        switch(ruleIdentifier) {
	    case VM_NAME:
	    case GUEST_OS:
	    	return true;
	    default:
	    	return false;
        }
    }


	/**
	 * Both branches return the same four identifiers in the same order. The order is significant,
	 * because getAlibabaCloudEditableIndexFromSring returns positions in this array. A fresh array
	 * is built on each call, so callers may modify it.
	 */
	public static ContentRulesModel.RuleIdentifierAlibabaCloud[] 	getEditableAlibabaCloudIds(boolean isBrowse)
	    {
	        if(!isBrowse)
	            return (new ContentRulesModel.RuleIdentifierAlibabaCloud[] {
	            		RuleIdentifierAlibabaCloud.VM_NAME,	RuleIdentifierAlibabaCloud.DATA_CENTER,
	            		RuleIdentifierAlibabaCloud.HOST, RuleIdentifierAlibabaCloud.BROWSE});
	        else
	            return (new ContentRulesModel.RuleIdentifierAlibabaCloud[] {
	            		RuleIdentifierAlibabaCloud.VM_NAME,	RuleIdentifierAlibabaCloud.DATA_CENTER,
	            		RuleIdentifierAlibabaCloud.HOST, RuleIdentifierAlibabaCloud.BROWSE});
	    }
	    
	    /**
	     * Returns the position within the editable array, for example 2 for the HOST label. The
	     * fallback is the enum ordinal of VM_NAME, which is 0. That ordinal only happens to equal
	     * VM_NAME's position in the array because VM_NAME is first in both.
	     */
	    public static int getAlibabaCloudEditableIndexFromSring(String in, boolean isBrowse)
	    {
	        RuleIdentifierAlibabaCloud identifier[] = getEditableAlibabaCloudIds(isBrowse);
	        if(in != null)
	        {
	            for(int index = 0; index < identifier.length; index++)
	                if(in.equalsIgnoreCase(identifier[index].toString()))
	                    return index;
	        }
	        return DEFAULT_IDENTIFIER_ALIBABA_CLOUD.ordinal();
	    }


}
