package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvArrayFamilyInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String vendorName = null;
    protected MMSProvReserve reserve = null;
    protected List<MMSProvArrayInfo> arrayList = null;
    protected Integer vendorId = null;

    public MMSProvArrayFamilyInfo()
    {
    }

    public String getVendorName(boolean init)
    {
        if(init)
        {
            return this.getVendorName();
        }
        return this.vendorName;
    }
    public String getVendorName()
    {
        if(this.vendorName == null)
        {
            this.vendorName = "";
        }
        return this.vendorName;
    }

    public MMSProvArrayFamilyInfo setVendorName(String vendorName)
    {
        this.vendorName = vendorName;
        return this;
    }

    public MMSProvReserve getReserve(boolean init)
    {
        if(init)
        {
            return this.getReserve();
        }
        return this.reserve;
    }
    public MMSProvReserve getReserve()
    {
        if(this.reserve == null)
        {
            this.reserve = new MMSProvReserve();
        }
        return this.reserve;
    }

    public MMSProvArrayFamilyInfo setReserve(MMSProvReserve reserve)
    {
        this.reserve = reserve;
        return this;
    }

    public List<MMSProvArrayInfo> getArrayList(boolean init)
    {
        if(init)
        {
            return this.getArrayList();
        }
        return this.arrayList;
    }
    public List<MMSProvArrayInfo> getArrayList()
    {
        if(this.arrayList == null)
        {
            this.arrayList = new ArrayList<MMSProvArrayInfo>();
        }
        return this.arrayList;
    }

    public MMSProvArrayFamilyInfo setArrayList(List<MMSProvArrayInfo> arrayList)
    {
        this.arrayList = arrayList;
        return this;
    }

    public Integer getVendorId(boolean init)
    {
        if(init)
        {
            return this.getVendorId();
        }
        return this.vendorId;
    }
    public Integer getVendorId()
    {
        if(this.vendorId == null)
        {
            this.vendorId = 0;
        }
        return this.vendorId;
    }

    public MMSProvArrayFamilyInfo setVendorId(Integer vendorId)
    {
        this.vendorId = vendorId;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public MMSProvArrayFamilyInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvArrayFamilyInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvArrayFamilyInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("vendorName");
        list.add("reserve");
        list.add("arrayList");
        list.add("vendorId");
        return list;
    }

    public interface Fields
    {
        String VENDOR_NAME = "vendorName";
        String RESERVE = "reserve";
        String ARRAY_LIST = "arrayList";
        String VENDOR_ID = "vendorId";
    }

}
