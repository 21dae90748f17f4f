package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.CvEntities.CompanyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OperationWindow
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer ruleId = null;
    protected CompanyEntity company = null;
    protected List<OpType> operations = null;
    protected Boolean ruleEnabled = null;
    protected String name = null;
    protected Long endDate = null;
    protected Long startDate = null;
    protected List<DayAndTime> dayTime = null;

    public OperationWindow()
    {
    }

    public Integer getRuleId(boolean init)
    {
        if(init)
        {
            return this.getRuleId();
        }
        return this.ruleId;
    }
    public Integer getRuleId()
    {
        if(this.ruleId == null)
        {
            this.ruleId = 0;
        }
        return this.ruleId;
    }

    public OperationWindow setRuleId(Integer ruleId)
    {
        this.ruleId = ruleId;
        return this;
    }

    public CompanyEntity getCompany(boolean init)
    {
        if(init)
        {
            return this.getCompany();
        }
        return this.company;
    }
    public CompanyEntity getCompany()
    {
        if(this.company == null)
        {
            this.company = new CompanyEntity();
        }
        return this.company;
    }

    public OperationWindow setCompany(CompanyEntity company)
    {
        this.company = company;
        return this;
    }

    public List<OpType> getOperations(boolean init)
    {
        if(init)
        {
            return this.getOperations();
        }
        return this.operations;
    }
    public List<OpType> getOperations()
    {
        if(this.operations == null)
        {
            this.operations = new ArrayList<OpType>();
        }
        return this.operations;
    }

    public OperationWindow setOperations(List<OpType> operations)
    {
        this.operations = operations;
        return this;
    }

    public Boolean getRuleEnabled(boolean init)
    {
        if(init)
        {
            return this.getRuleEnabled();
        }
        return this.ruleEnabled;
    }
    public Boolean getRuleEnabled()
    {
        if(this.ruleEnabled == null)
        {
            this.ruleEnabled = false;
        }
        return this.ruleEnabled;
    }

    public OperationWindow setRuleEnabled(Boolean ruleEnabled)
    {
        this.ruleEnabled = ruleEnabled;
        return this;
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public OperationWindow setName(String name)
    {
        this.name = name;
        return this;
    }

    public Long getEndDate(boolean init)
    {
        if(init)
        {
            return this.getEndDate();
        }
        return this.endDate;
    }
    public Long getEndDate()
    {
        if(this.endDate == null)
        {
            this.endDate = 0L;
        }
        return this.endDate;
    }

    public OperationWindow setEndDate(Long endDate)
    {
        this.endDate = endDate;
        return this;
    }

    public Long getStartDate(boolean init)
    {
        if(init)
        {
            return this.getStartDate();
        }
        return this.startDate;
    }
    public Long getStartDate()
    {
        if(this.startDate == null)
        {
            this.startDate = 0L;
        }
        return this.startDate;
    }

    public OperationWindow setStartDate(Long startDate)
    {
        this.startDate = startDate;
        return this;
    }

    public List<DayAndTime> getDayTime(boolean init)
    {
        if(init)
        {
            return this.getDayTime();
        }
        return this.dayTime;
    }
    public List<DayAndTime> getDayTime()
    {
        if(this.dayTime == null)
        {
            this.dayTime = new ArrayList<DayAndTime>();
        }
        return this.dayTime;
    }

    public OperationWindow setDayTime(List<DayAndTime> dayTime)
    {
        this.dayTime = dayTime;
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
    public OperationWindow setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OperationWindow addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OperationWindow addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("ruleId");
        list.add("company");
        list.add("operations");
        list.add("ruleEnabled");
        list.add("name");
        list.add("endDate");
        list.add("startDate");
        list.add("dayTime");
        return list;
    }

    public interface Fields
    {
        String RULE_ID = "ruleId";
        String COMPANY = "company";
        String OPERATIONS = "operations";
        String RULE_ENABLED = "ruleEnabled";
        String NAME = "name";
        String END_DATE = "endDate";
        String START_DATE = "startDate";
        String DAY_TIME = "dayTime";
    }

}
