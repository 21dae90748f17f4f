package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddRetrieveItemsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<InsertPowerRstCommCellInfo> commCellInfo = null;
    protected List<ErrorInfo> errList = null;
    protected String useRecallBasedRestore = null;

    public AddRetrieveItemsResp()
    {
    }

    public List<InsertPowerRstCommCellInfo> getCommCellInfo(boolean init)
    {
        if(init)
        {
            return this.getCommCellInfo();
        }
        return this.commCellInfo;
    }
    public List<InsertPowerRstCommCellInfo> getCommCellInfo()
    {
        if(this.commCellInfo == null)
        {
            this.commCellInfo = new ArrayList<InsertPowerRstCommCellInfo>();
        }
        return this.commCellInfo;
    }

    public AddRetrieveItemsResp setCommCellInfo(List<InsertPowerRstCommCellInfo> commCellInfo)
    {
        this.commCellInfo = commCellInfo;
        return this;
    }

    public List<ErrorInfo> getErrList(boolean init)
    {
        if(init)
        {
            return this.getErrList();
        }
        return this.errList;
    }
    public List<ErrorInfo> getErrList()
    {
        if(this.errList == null)
        {
            this.errList = new ArrayList<ErrorInfo>();
        }
        return this.errList;
    }

    public AddRetrieveItemsResp setErrList(List<ErrorInfo> errList)
    {
        this.errList = errList;
        return this;
    }

    public String getUseRecallBasedRestore(boolean init)
    {
        if(init)
        {
            return this.getUseRecallBasedRestore();
        }
        return this.useRecallBasedRestore;
    }
    public String getUseRecallBasedRestore()
    {
        if(this.useRecallBasedRestore == null)
        {
            this.useRecallBasedRestore = "";
        }
        return this.useRecallBasedRestore;
    }

    public AddRetrieveItemsResp setUseRecallBasedRestore(String useRecallBasedRestore)
    {
        this.useRecallBasedRestore = useRecallBasedRestore;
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
    public AddRetrieveItemsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AddRetrieveItemsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AddRetrieveItemsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commCellInfo");
        list.add("errList");
        list.add("useRecallBasedRestore");
        return list;
    }

    public interface Fields
    {
        String COMM_CELL_INFO = "commCellInfo";
        String ERR_LIST = "errList";
        String USE_RECALL_BASED_RESTORE = "useRecallBasedRestore";
    }

}
