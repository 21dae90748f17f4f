package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetEdgeActivityResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<EdgeActivity> activityList = null;
    protected Long totalCount = null;

    public GetEdgeActivityResponse()
    {
    }

    public List<EdgeActivity> getActivityList(boolean init)
    {
        if(init)
        {
            return this.getActivityList();
        }
        return this.activityList;
    }
    public List<EdgeActivity> getActivityList()
    {
        if(this.activityList == null)
        {
            this.activityList = new ArrayList<EdgeActivity>();
        }
        return this.activityList;
    }

    public GetEdgeActivityResponse setActivityList(List<EdgeActivity> activityList)
    {
        this.activityList = activityList;
        return this;
    }

    public Long getTotalCount(boolean init)
    {
        if(init)
        {
            return this.getTotalCount();
        }
        return this.totalCount;
    }
    public Long getTotalCount()
    {
        if(this.totalCount == null)
        {
            this.totalCount = 0L;
        }
        return this.totalCount;
    }

    public GetEdgeActivityResponse setTotalCount(Long totalCount)
    {
        this.totalCount = totalCount;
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
    public GetEdgeActivityResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetEdgeActivityResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetEdgeActivityResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("activityList");
        list.add("totalCount");
        return list;
    }

    public interface Fields
    {
        String ACTIVITY_LIST = "activityList";
        String TOTAL_COUNT = "totalCount";
    }

}
