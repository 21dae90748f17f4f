package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Stats
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Double sum = null;
    protected Long count = null;
    protected Long minCountDuplicateCount = null;
    protected String minCountDuplicateSum = null;
    protected List<NameValue> additionalResponse = null;
    protected Double mean = null;

    public Stats()
    {
    }

    public Double getSum(boolean init)
    {
        if(init)
        {
            return this.getSum();
        }
        return this.sum;
    }
    public Double getSum()
    {
        if(this.sum == null)
        {
            this.sum = 0.0;
        }
        return this.sum;
    }

    public Stats setSum(Double sum)
    {
        this.sum = sum;
        return this;
    }

    public Long getCount(boolean init)
    {
        if(init)
        {
            return this.getCount();
        }
        return this.count;
    }
    public Long getCount()
    {
        if(this.count == null)
        {
            this.count = 0L;
        }
        return this.count;
    }

    public Stats setCount(Long count)
    {
        this.count = count;
        return this;
    }

    public Long getMinCountDuplicateCount(boolean init)
    {
        if(init)
        {
            return this.getMinCountDuplicateCount();
        }
        return this.minCountDuplicateCount;
    }
    public Long getMinCountDuplicateCount()
    {
        if(this.minCountDuplicateCount == null)
        {
            this.minCountDuplicateCount = 0L;
        }
        return this.minCountDuplicateCount;
    }

    public Stats setMinCountDuplicateCount(Long minCountDuplicateCount)
    {
        this.minCountDuplicateCount = minCountDuplicateCount;
        return this;
    }

    public String getMinCountDuplicateSum(boolean init)
    {
        if(init)
        {
            return this.getMinCountDuplicateSum();
        }
        return this.minCountDuplicateSum;
    }
    public String getMinCountDuplicateSum()
    {
        if(this.minCountDuplicateSum == null)
        {
            this.minCountDuplicateSum = "";
        }
        return this.minCountDuplicateSum;
    }

    public Stats setMinCountDuplicateSum(String minCountDuplicateSum)
    {
        this.minCountDuplicateSum = minCountDuplicateSum;
        return this;
    }

    public List<NameValue> getAdditionalResponse(boolean init)
    {
        if(init)
        {
            return this.getAdditionalResponse();
        }
        return this.additionalResponse;
    }
    public List<NameValue> getAdditionalResponse()
    {
        if(this.additionalResponse == null)
        {
            this.additionalResponse = new ArrayList<NameValue>();
        }
        return this.additionalResponse;
    }

    public Stats setAdditionalResponse(List<NameValue> additionalResponse)
    {
        this.additionalResponse = additionalResponse;
        return this;
    }

    public Double getMean(boolean init)
    {
        if(init)
        {
            return this.getMean();
        }
        return this.mean;
    }
    public Double getMean()
    {
        if(this.mean == null)
        {
            this.mean = 0.0;
        }
        return this.mean;
    }

    public Stats setMean(Double mean)
    {
        this.mean = mean;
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
    public Stats setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Stats addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Stats addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sum");
        list.add("count");
        list.add("minCountDuplicateCount");
        list.add("minCountDuplicateSum");
        list.add("additionalResponse");
        list.add("mean");
        return list;
    }

    public interface Fields
    {
        String SUM = "sum";
        String COUNT = "count";
        String MIN_COUNT_DUPLICATE_COUNT = "minCountDuplicateCount";
        String MIN_COUNT_DUPLICATE_SUM = "minCountDuplicateSum";
        String ADDITIONAL_RESPONSE = "additionalResponse";
        String MEAN = "mean";
    }

}
