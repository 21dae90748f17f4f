package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<MMSProvLUNInfo> lunList = null;
    protected List<MMSProvHostInfo> hostList = null;
    protected MMSProvParamInfo sprovParam = null;
    protected List<MMSProvEndPointInfo> endPointList = null;
    protected List<MMSProvArrayFamilyInfo> arrayFamilyList = null;
    protected Integer errorCode = null;
    protected String errorString = null;

    public MMSProvInfo()
    {
    }

    public List<MMSProvLUNInfo> getLunList(boolean init)
    {
        if(init)
        {
            return this.getLunList();
        }
        return this.lunList;
    }
    public List<MMSProvLUNInfo> getLunList()
    {
        if(this.lunList == null)
        {
            this.lunList = new ArrayList<MMSProvLUNInfo>();
        }
        return this.lunList;
    }

    public MMSProvInfo setLunList(List<MMSProvLUNInfo> lunList)
    {
        this.lunList = lunList;
        return this;
    }

    public List<MMSProvHostInfo> getHostList(boolean init)
    {
        if(init)
        {
            return this.getHostList();
        }
        return this.hostList;
    }
    public List<MMSProvHostInfo> getHostList()
    {
        if(this.hostList == null)
        {
            this.hostList = new ArrayList<MMSProvHostInfo>();
        }
        return this.hostList;
    }

    public MMSProvInfo setHostList(List<MMSProvHostInfo> hostList)
    {
        this.hostList = hostList;
        return this;
    }

    public MMSProvParamInfo getSprovParam(boolean init)
    {
        if(init)
        {
            return this.getSprovParam();
        }
        return this.sprovParam;
    }
    public MMSProvParamInfo getSprovParam()
    {
        if(this.sprovParam == null)
        {
            this.sprovParam = new MMSProvParamInfo();
        }
        return this.sprovParam;
    }

    public MMSProvInfo setSprovParam(MMSProvParamInfo sprovParam)
    {
        this.sprovParam = sprovParam;
        return this;
    }

    public List<MMSProvEndPointInfo> getEndPointList(boolean init)
    {
        if(init)
        {
            return this.getEndPointList();
        }
        return this.endPointList;
    }
    public List<MMSProvEndPointInfo> getEndPointList()
    {
        if(this.endPointList == null)
        {
            this.endPointList = new ArrayList<MMSProvEndPointInfo>();
        }
        return this.endPointList;
    }

    public MMSProvInfo setEndPointList(List<MMSProvEndPointInfo> endPointList)
    {
        this.endPointList = endPointList;
        return this;
    }

    public List<MMSProvArrayFamilyInfo> getArrayFamilyList(boolean init)
    {
        if(init)
        {
            return this.getArrayFamilyList();
        }
        return this.arrayFamilyList;
    }
    public List<MMSProvArrayFamilyInfo> getArrayFamilyList()
    {
        if(this.arrayFamilyList == null)
        {
            this.arrayFamilyList = new ArrayList<MMSProvArrayFamilyInfo>();
        }
        return this.arrayFamilyList;
    }

    public MMSProvInfo setArrayFamilyList(List<MMSProvArrayFamilyInfo> arrayFamilyList)
    {
        this.arrayFamilyList = arrayFamilyList;
        return this;
    }

    public Integer getErrorCode(boolean init)
    {
        if(init)
        {
            return this.getErrorCode();
        }
        return this.errorCode;
    }
    public Integer getErrorCode()
    {
        if(this.errorCode == null)
        {
            this.errorCode = 0;
        }
        return this.errorCode;
    }

    public MMSProvInfo setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }

    public String getErrorString(boolean init)
    {
        if(init)
        {
            return this.getErrorString();
        }
        return this.errorString;
    }
    public String getErrorString()
    {
        if(this.errorString == null)
        {
            this.errorString = "";
        }
        return this.errorString;
    }

    public MMSProvInfo setErrorString(String errorString)
    {
        this.errorString = errorString;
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
    public MMSProvInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("lunList");
        list.add("hostList");
        list.add("sprovParam");
        list.add("endPointList");
        list.add("arrayFamilyList");
        list.add("errorCode");
        list.add("errorString");
        return list;
    }

    public interface Fields
    {
        String LUN_LIST = "lunList";
        String HOST_LIST = "hostList";
        String SPROV_PARAM = "sprovParam";
        String END_POINT_LIST = "endPointList";
        String ARRAY_FAMILY_LIST = "arrayFamilyList";
        String ERROR_CODE = "errorCode";
        String ERROR_STRING = "errorString";
    }

}
