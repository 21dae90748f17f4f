package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InsertPowerRstCommCellInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String downLoadId = null;
    protected String commcellNo = null;
    protected Integer searchId = null;
    protected Boolean allItemRestored = null;

    public InsertPowerRstCommCellInfo()
    {
    }

    public String getDownLoadId(boolean init)
    {
        if(init)
        {
            return this.getDownLoadId();
        }
        return this.downLoadId;
    }
    public String getDownLoadId()
    {
        if(this.downLoadId == null)
        {
            this.downLoadId = "";
        }
        return this.downLoadId;
    }

    public InsertPowerRstCommCellInfo setDownLoadId(String downLoadId)
    {
        this.downLoadId = downLoadId;
        return this;
    }

    public String getCommcellNo(boolean init)
    {
        if(init)
        {
            return this.getCommcellNo();
        }
        return this.commcellNo;
    }
    public String getCommcellNo()
    {
        if(this.commcellNo == null)
        {
            this.commcellNo = "";
        }
        return this.commcellNo;
    }

    public InsertPowerRstCommCellInfo setCommcellNo(String commcellNo)
    {
        this.commcellNo = commcellNo;
        return this;
    }

    public Integer getSearchId(boolean init)
    {
        if(init)
        {
            return this.getSearchId();
        }
        return this.searchId;
    }
    public Integer getSearchId()
    {
        if(this.searchId == null)
        {
            this.searchId = 0;
        }
        return this.searchId;
    }

    public InsertPowerRstCommCellInfo setSearchId(Integer searchId)
    {
        this.searchId = searchId;
        return this;
    }

    public Boolean getAllItemRestored(boolean init)
    {
        if(init)
        {
            return this.getAllItemRestored();
        }
        return this.allItemRestored;
    }
    public Boolean getAllItemRestored()
    {
        if(this.allItemRestored == null)
        {
            this.allItemRestored = false;
        }
        return this.allItemRestored;
    }

    public InsertPowerRstCommCellInfo setAllItemRestored(Boolean allItemRestored)
    {
        this.allItemRestored = allItemRestored;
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
    public InsertPowerRstCommCellInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public InsertPowerRstCommCellInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public InsertPowerRstCommCellInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("downLoadId");
        list.add("commcellNo");
        list.add("searchId");
        list.add("allItemRestored");
        return list;
    }

    public interface Fields
    {
        String DOWN_LOAD_ID = "downLoadId";
        String COMMCELL_NO = "commcellNo";
        String SEARCH_ID = "searchId";
        String ALL_ITEM_RESTORED = "allItemRestored";
    }

}
