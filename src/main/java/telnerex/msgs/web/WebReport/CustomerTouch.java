package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerTouch
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer touchId = null;
    protected UserEntity submittedBy = null;
    protected Integer customerInfoId = null;
    protected Integer companyId = null;
    protected Integer custSatisfaction = null;
    protected Integer cvInfluence = null;
    protected String notes = null;
    protected Long touchDate = null;
    protected Integer tamLocation = null;
    protected Float daysSpent = null;
    protected CVDate timePeriodStart = null;
    protected CVDate timePeriodEnd = null;

    public CustomerTouch()
    {
    }

    public Integer getTouchId(boolean init)
    {
        if(init)
        {
            return this.getTouchId();
        }
        return this.touchId;
    }
    public Integer getTouchId()
    {
        if(this.touchId == null)
        {
            this.touchId = 0;
        }
        return this.touchId;
    }

    public CustomerTouch setTouchId(Integer touchId)
    {
        this.touchId = touchId;
        return this;
    }

    public UserEntity getSubmittedBy(boolean init)
    {
        if(init)
        {
            return this.getSubmittedBy();
        }
        return this.submittedBy;
    }
    public UserEntity getSubmittedBy()
    {
        if(this.submittedBy == null)
        {
            this.submittedBy = new UserEntity();
        }
        return this.submittedBy;
    }

    public CustomerTouch setSubmittedBy(UserEntity submittedBy)
    {
        this.submittedBy = submittedBy;
        return this;
    }

    public Integer getCustomerInfoId(boolean init)
    {
        if(init)
        {
            return this.getCustomerInfoId();
        }
        return this.customerInfoId;
    }
    public Integer getCustomerInfoId()
    {
        if(this.customerInfoId == null)
        {
            this.customerInfoId = 0;
        }
        return this.customerInfoId;
    }

    public CustomerTouch setCustomerInfoId(Integer customerInfoId)
    {
        this.customerInfoId = customerInfoId;
        return this;
    }

    public Integer getCompanyId(boolean init)
    {
        if(init)
        {
            return this.getCompanyId();
        }
        return this.companyId;
    }
    public Integer getCompanyId()
    {
        if(this.companyId == null)
        {
            this.companyId = 0;
        }
        return this.companyId;
    }

    public CustomerTouch setCompanyId(Integer companyId)
    {
        this.companyId = companyId;
        return this;
    }

    public Integer getCustSatisfaction(boolean init)
    {
        if(init)
        {
            return this.getCustSatisfaction();
        }
        return this.custSatisfaction;
    }
    public Integer getCustSatisfaction()
    {
        if(this.custSatisfaction == null)
        {
            this.custSatisfaction = 0;
        }
        return this.custSatisfaction;
    }

    public CustomerTouch setCustSatisfaction(Integer custSatisfaction)
    {
        this.custSatisfaction = custSatisfaction;
        return this;
    }

    public Integer getCvInfluence(boolean init)
    {
        if(init)
        {
            return this.getCvInfluence();
        }
        return this.cvInfluence;
    }
    public Integer getCvInfluence()
    {
        if(this.cvInfluence == null)
        {
            this.cvInfluence = 0;
        }
        return this.cvInfluence;
    }

    public CustomerTouch setCvInfluence(Integer cvInfluence)
    {
        this.cvInfluence = cvInfluence;
        return this;
    }

    public String getNotes(boolean init)
    {
        if(init)
        {
            return this.getNotes();
        }
        return this.notes;
    }
    public String getNotes()
    {
        if(this.notes == null)
        {
            this.notes = "";
        }
        return this.notes;
    }

    public CustomerTouch setNotes(String notes)
    {
        this.notes = notes;
        return this;
    }

    public Long getTouchDate(boolean init)
    {
        if(init)
        {
            return this.getTouchDate();
        }
        return this.touchDate;
    }
    public Long getTouchDate()
    {
        if(this.touchDate == null)
        {
            this.touchDate = 0L;
        }
        return this.touchDate;
    }

    public CustomerTouch setTouchDate(Long touchDate)
    {
        this.touchDate = touchDate;
        return this;
    }

    public Integer getTamLocation(boolean init)
    {
        if(init)
        {
            return this.getTamLocation();
        }
        return this.tamLocation;
    }
    public Integer getTamLocation()
    {
        if(this.tamLocation == null)
        {
            this.tamLocation = 0;
        }
        return this.tamLocation;
    }

    public CustomerTouch setTamLocation(Integer tamLocation)
    {
        this.tamLocation = tamLocation;
        return this;
    }

    public Float getDaysSpent(boolean init)
    {
        if(init)
        {
            return this.getDaysSpent();
        }
        return this.daysSpent;
    }
    public Float getDaysSpent()
    {
        if(this.daysSpent == null)
        {
            this.daysSpent = 0.0f;
        }
        return this.daysSpent;
    }

    public CustomerTouch setDaysSpent(Float daysSpent)
    {
        this.daysSpent = daysSpent;
        return this;
    }

    public CVDate getTimePeriodStart(boolean init)
    {
        if(init)
        {
            return this.getTimePeriodStart();
        }
        return this.timePeriodStart;
    }
    public CVDate getTimePeriodStart()
    {
        if(this.timePeriodStart == null)
        {
            this.timePeriodStart = new CVDate();
        }
        return this.timePeriodStart;
    }

    public CustomerTouch setTimePeriodStart(CVDate timePeriodStart)
    {
        this.timePeriodStart = timePeriodStart;
        return this;
    }

    public CVDate getTimePeriodEnd(boolean init)
    {
        if(init)
        {
            return this.getTimePeriodEnd();
        }
        return this.timePeriodEnd;
    }
    public CVDate getTimePeriodEnd()
    {
        if(this.timePeriodEnd == null)
        {
            this.timePeriodEnd = new CVDate();
        }
        return this.timePeriodEnd;
    }

    public CustomerTouch setTimePeriodEnd(CVDate timePeriodEnd)
    {
        this.timePeriodEnd = timePeriodEnd;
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
    public CustomerTouch setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CustomerTouch addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CustomerTouch addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("touchId");
        list.add("submittedBy");
        list.add("customerInfoId");
        list.add("companyId");
        list.add("custSatisfaction");
        list.add("cvInfluence");
        list.add("notes");
        list.add("touchDate");
        list.add("tamLocation");
        list.add("daysSpent");
        list.add("timePeriodStart");
        list.add("timePeriodEnd");
        return list;
    }

    public interface Fields
    {
        String TOUCH_ID = "touchId";
        String SUBMITTED_BY = "submittedBy";
        String CUSTOMER_INFO_ID = "customerInfoId";
        String COMPANY_ID = "companyId";
        String CUST_SATISFACTION = "custSatisfaction";
        String CV_INFLUENCE = "cvInfluence";
        String NOTES = "notes";
        String TOUCH_DATE = "touchDate";
        String TAM_LOCATION = "tamLocation";
        String DAYS_SPENT = "daysSpent";
        String TIME_PERIOD_START = "timePeriodStart";
        String TIME_PERIOD_END = "timePeriodEnd";
    }

}
