/*
 * Holds a storage record made of a license type, lists of regions, storage classes and replication
 * entries, and a storage-account string, described to CTEProcessingModel's field machinery by
 * BinaryFieldDef entries. Each field has a setter that fires a property-change event, a plain
 * getter that lazily stores a default, and an overload that can skip that default. FieldDefs,
 * getBinaryFieldDefByID, getFieldValue and setFieldValue all key on the same numeric sub-tags, so
 * a field's sub-tag must agree across all four. getFieldValue and setFieldValue touch the raw
 * fields, bypassing both the defaults and the change events.
 */
package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.RegionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * getIdValue returns this same id and getTagIdValue this same tag, so each pair must change
 * together.
 */
@Id(11458058)
@TagId(30)
public class MetallicStorageInfo extends CTEProcessingModel implements CVClass
{
    
    
    /**
     * All fields start null. The no-argument getters replace null with a default on first read,
     * while the getters called with false, and getFieldValue, return null as it stands.
     */
    protected MetallicLicense licenseType = null;
    protected List<RegionEntity> region = null;
    protected List<MetallicStorageClass> storageClass = null;
    protected List<MetallicReplication> replication = null;
    protected String storageAccount = null;
    protected String displayVendorId = null;
    protected String vendorId = null;


   
    public  MetallicStorageInfo()
    {
        super();
    }

    /**
     * Copy constructor. A null source gives an object with every field null. Regions and the
     * processing-instruction info are rebuilt through their own copy constructors. Storage-class
     * and replication elements and the license constant are shared with the source, so changing
     * one of those elements shows in both objects; only the lists holding them are new.
     */
    public MetallicStorageInfo(MetallicStorageInfo objMetallicStorageInfo)
    {
        if(objMetallicStorageInfo == null)
            return;

        if(objMetallicStorageInfo.processinginstructioninfo != null) {
            this.processinginstructioninfo = new ProcessingInstructionInfo(objMetallicStorageInfo.processinginstructioninfo);
        }
        licenseType = objMetallicStorageInfo.licenseType;
        // The null check reads the field directly, so getRegion() below runs only when it won't
        // create an empty list on the source.
        if(objMetallicStorageInfo.region != null) {
            region = new ArrayList<RegionEntity >(objMetallicStorageInfo.getRegion().size());
            for(RegionEntity obj : objMetallicStorageInfo.getRegion()) {
                region.add(new RegionEntity(obj));
            }
        }
        if(objMetallicStorageInfo.storageClass != null) {
            storageClass = new ArrayList<MetallicStorageClass >(objMetallicStorageInfo.getStorageClass().size());
            for(MetallicStorageClass obj : objMetallicStorageInfo.getStorageClass()) {
                storageClass.add(obj);
            }
        }
        if(objMetallicStorageInfo.replication != null) {
            replication = new ArrayList<MetallicReplication >(objMetallicStorageInfo.getReplication().size());
            for(MetallicReplication obj : objMetallicStorageInfo.getReplication()) {
                replication.add(obj);
            }
        }
        if(objMetallicStorageInfo.storageAccount != null) {
            this.storageAccount = new String(objMetallicStorageInfo.storageAccount);
        }
        if(objMetallicStorageInfo.displayVendorId != null) {
            this.displayVendorId = new String(objMetallicStorageInfo.displayVendorId);
        }
        if(objMetallicStorageInfo.vendorId != null) {
            this.vendorId = new String(objMetallicStorageInfo.vendorId);
        }

    }
    public interface Fields {
        public static final String LICENSE_TYPE = "licenseType";
        public static final String REGION = "region";
        public static final String STORAGE_CLASS = "storageClass";
        public static final String REPLICATION = "replication";
        public static final String STORAGE_ACCOUNT = "storageAccount";
        public static final String DISPLAY_VENDOR_ID = "displayVendorId";
        public static final String VENDOR_ID = "vendorId";
        
    }
    
    /**
     * The sub-tag in each descriptor is the number just before the last two flags; for example
     * Region carries 4728564. getBinaryFieldDefByID, getFieldValue and setFieldValue switch on
     * this key.
     */
    public interface FieldDefs {
        public static final BinaryFieldDef Replication = new BinaryFieldDef(Fields.REPLICATION, "", "", 515078157,
        "MetallicReplication", 0, 0, 0, true, true, false, true, 0, 11274188, false, false);
        public static final BinaryFieldDef LicenseType = new BinaryFieldDef(Fields.LICENSE_TYPE, "", "", 519322882,
        "MetallicLicense", 0, 0, 0, false, true, false, false, 0, 13270811, false, false);
        public static final BinaryFieldDef StorageClass = new BinaryFieldDef(Fields.STORAGE_CLASS, "", "", 517366684,
        "MetallicStorageClass", 0, 0, 0, true, true, false, true, 0, 15715261, false, false);
        public static final BinaryFieldDef Region = new BinaryFieldDef(Fields.REGION, "", "", 307381271,
        "RegionEntity", 0, 0, 0, true, false, false, true, 0, 4728564, false, false);
        public static final BinaryFieldDef StorageAccount = new BinaryFieldDef(Fields.STORAGE_ACCOUNT, "", "",
        BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1978162, false, false);
        public static final BinaryFieldDef DisplayVendorId = new BinaryFieldDef(Fields.DISPLAY_VENDOR_ID, "", "",
        BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13506405, false, false);
        public static final BinaryFieldDef VendorId = new BinaryFieldDef(Fields.VENDOR_ID, "", "",
        BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 687235, false, false);
    }
    

     /**
      * With true this behaves like getLicenseType() and may store the default; with false it
      * returns the field, which can be null.
      */
     public MetallicLicense getLicenseType(boolean bAutoInitialize)
    {
        if (bAutoInitialize)
            return getLicenseType();
        else
            return licenseType;
    }

    /**
     * Reading a null license type stores the first constant (code 100041) in the field without
     * firing a property change. Later calls to getLicenseType(false) or getFieldValue then see it
     * as though it had been set.
     */
    public MetallicLicense getLicenseType()
    {
        if(licenseType == null)
            {
                MetallicLicense licenseTypeTmp = MetallicLicense.SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE;
                licenseType = licenseTypeTmp;
            }
        return licenseType;
    }
    
    /**
     * The previous value is kept so listeners receive both old and new values. Passing null is
     * allowed, and the next plain get reinstates the default.
     */
    public void setLicenseType(MetallicLicense licenseType)
    {
        MetallicLicense old = this.licenseType;
        this.licenseType = licenseType;
        firePropertyChange(Fields.LICENSE_TYPE, old, this.licenseType);
    }
    
    public List<RegionEntity> getRegion(boolean bAutoInitialize)
    {
        if (bAutoInitialize)
            return getRegion();
        else
            return region;
    }

    /**
     * Returns the live list, creating and storing an empty ArrayList when none exists. Items added
     * to the result change this object directly, and no event fires.
     */
    public List<RegionEntity> getRegion()
    {
        if(region == null)
        {
            ArrayList<RegionEntity> regionTmp = new ArrayList<RegionEntity>();
            region = regionTmp;
        }
        return region;
    }
    
    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to it show
     * here.
     */
    public void setRegion(List<RegionEntity>  region)
    {
        List<RegionEntity> old = this.region;
        this.region = region;
        firePropertyChange(Fields.REGION, old, this.region);
    }
    
    public List<MetallicStorageClass> getStorageClass(boolean bAutoInitialize)
    {
        if (bAutoInitialize)
            return getStorageClass();
        else
            return storageClass;
    }

    public List<MetallicStorageClass> getStorageClass()
    {
        if(storageClass == null)
        {
            ArrayList<MetallicStorageClass> storageClassTmp = new ArrayList<MetallicStorageClass>();
            storageClass = storageClassTmp;
        }
        return storageClass;
    }
    
    public void setStorageClass(List<MetallicStorageClass>  storageClass)
    {
        List<MetallicStorageClass> old = this.storageClass;
        this.storageClass = storageClass;
        firePropertyChange(Fields.STORAGE_CLASS, old, this.storageClass);
    }
    
    public List<MetallicReplication> getReplication(boolean bAutoInitialize)
    {
        if (bAutoInitialize)
            return getReplication();
        else
            return replication;
    }

    public List<MetallicReplication> getReplication()
    {
        if(replication == null)
        {
            ArrayList<MetallicReplication> replicationTmp = new ArrayList<MetallicReplication>();
            replication = replicationTmp;
        }
        return replication;
    }
    
    public void setReplication(List<MetallicReplication>  replication)
    {
        List<MetallicReplication> old = this.replication;
        this.replication = replication;
        firePropertyChange(Fields.REPLICATION, old, this.replication);
    }
    
    public String getStorageAccount(boolean bAutoInitialize)
    {
        if (bAutoInitialize)
            return getStorageAccount();
        else
            return storageAccount;
    }

    /**
     * A null account is replaced by, and stored as, an empty string, so callers of this getter
     * can't tell an unset account from an empty one.
     */
    public String getStorageAccount()
    {
        if(storageAccount == null)
            {
                String storageAccountTmp = "";
                storageAccount = storageAccountTmp;
            }
        return storageAccount;
    }
    
    public void setStorageAccount(String storageAccount)
    {
        String old = this.storageAccount;
        this.storageAccount = storageAccount;
        firePropertyChange(Fields.STORAGE_ACCOUNT, old, this.storageAccount);
    }
    
    public String getDisplayVendorId(boolean bAutoInitialize)
    {
        if (bAutoInitialize)
            return getDisplayVendorId();
        else
            return displayVendorId;
    }

    public String getDisplayVendorId()
    {
        if(displayVendorId == null)
            displayVendorId = "";
        return displayVendorId;
    }
    
    public void setDisplayVendorId(String displayVendorId)
    {
        String old = this.displayVendorId;
        this.displayVendorId = displayVendorId;
        firePropertyChange(Fields.DISPLAY_VENDOR_ID, old, this.displayVendorId);
    }
    
    public String getVendorId(boolean bAutoInitialize)
    {
        if (bAutoInitialize)
            return getVendorId();
        else
            return vendorId;
    }

    public String getVendorId()
    {
        if(vendorId == null)
            vendorId = "";
        return vendorId;
    }
    
    public void setVendorId(String vendorId)
    {
        String old = this.vendorId;
        this.vendorId = vendorId;
        firePropertyChange(Fields.VENDOR_ID, old, this.vendorId);
    }
    /**
     * Lists the names in the declaration order of the Fields constants. The method is static and,
     * unlike getAllFieldDefs, leaves out the inherited processing-instruction field.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.LICENSE_TYPE);
        list.add(Fields.REGION);
        list.add(Fields.STORAGE_CLASS);
        list.add(Fields.REPLICATION);
        list.add(Fields.STORAGE_ACCOUNT);
        list.add(Fields.DISPLAY_VENDOR_ID);
        list.add(Fields.VENDOR_ID);
        return list;
    }

    /**
     * Builds a new list on every call, ordered as the FieldDefs are declared and ending with the
     * inherited processing-instruction descriptor from CTEProcessingModel.
     */
    public List<BinaryFieldDef> getAllFieldDefs() {
        ArrayList<BinaryFieldDef> list = new ArrayList<BinaryFieldDef>();
        list.add(MetallicStorageInfo.FieldDefs.Replication);
        list.add(MetallicStorageInfo.FieldDefs.LicenseType);
        list.add(MetallicStorageInfo.FieldDefs.StorageClass);
        list.add(MetallicStorageInfo.FieldDefs.Region);
        list.add(MetallicStorageInfo.FieldDefs.StorageAccount);
        list.add(MetallicStorageInfo.FieldDefs.DisplayVendorId);
        list.add(MetallicStorageInfo.FieldDefs.VendorId);
        list.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return list;
    }

    public BinaryFieldDef getBinaryFieldDefByID(int iSubTag) {
        // Dispatches first on the last decimal digit, then on the full id: 4728564 % 10 is 4, so
        // it is found under case 4. Outer cases have no break, so an id whose last digit matches
        // but whose full value does not falls through the later groups and reaches the null
        // return. Only an exact inner match returns a descriptor.
        switch (iSubTag % 10) {
            case 2:
                switch (iSubTag) {
                    case 1978162: return FieldDefs.StorageAccount;
                }

            case 4:
                switch (iSubTag) {
                    case 4728564: return FieldDefs.Region;
                }

            case 5:
                switch (iSubTag) {
                    case 13506405: return FieldDefs.DisplayVendorId;
                    case 687235: return FieldDefs.VendorId;
                }

            case 7:
                switch (iSubTag) {
                    case 13288137: return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }

            case 8:
                switch (iSubTag) {
                    case 11274188: return FieldDefs.Replication;
                }

            case 1:
                switch (iSubTag) {
                    case 13270811: return FieldDefs.LicenseType;
                    case 15715261: return FieldDefs.StorageClass;
                }

        }

        return null;

    }

        public int getIdValue()
        {
            return 11458058;
        }
    
        public int getTagIdValue(){
            return 30;
        }

        
    
    
    
    /**
     * Returns fields as stored, without defaults, so an unset list or string comes back null. The
     * processing-instruction info is also read with auto-initialization turned off.
     */
    public Object getFieldValue(int iSubTag)
    {
        switch (iSubTag % 10) {
            case 2:
                switch (iSubTag) {
                    case 1978162: return (storageAccount);
                }

            case 4:
                switch (iSubTag) {
                    case 4728564: return (region);
                }

            case 5:
                switch (iSubTag) {
                    case 13506405: return (displayVendorId);
                    case 687235: return (vendorId);
                }

            case 7:
                switch (iSubTag) {
                    case 13288137: return (getProcessingInstructionInfo(false));
                }

            case 8:
                switch (iSubTag) {
                    case 11274188: return (replication);
                }

            case 1:
                switch (iSubTag) {
                    case 13270811: return (licenseType);
                    case 15715261: return (storageClass);
                }

        }

        return null;

    }

    /**
     * Assigns fields directly, so no property-change event fires, and an unknown id changes
     * nothing. A value of the wrong type throws ClassCastException for the string and license
     * fields, while the list casts only check that the value is a List.
     */
    public void setFieldValue(int iSubTag, Object value)
    {
        switch (iSubTag % 10) {
            case 2:
                switch (iSubTag) {
                    case 1978162: storageAccount = (String)value; return;
                }

            case 4:
                switch (iSubTag) {
                    case 4728564: region = (List<RegionEntity> )value; return;
                }

            case 5:
                switch (iSubTag) {
                    case 13506405: displayVendorId = (String)value; return;
                    case 687235: vendorId = (String)value; return;
                }

            case 7:
                switch (iSubTag) {
                    // break leaves only the inner switch. Control then falls into the case 8 and
                    // case 1 groups, which cannot match 13288137, so nothing else is assigned.
                    case 13288137: setProcessingInstructionInfo((CVClass)value); break;
                }

            case 8:
                switch (iSubTag) {
                    case 11274188: replication = (List<MetallicReplication> )value; return;
                }

            case 1:
                switch (iSubTag) {
                    case 13270811: licenseType = (MetallicLicense)value; return;
                    case 15715261: storageClass = (List<MetallicStorageClass> )value; return;
                }

        }

    }


        
        
    
}
