package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RptPageBody
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<RptComponent> reportComponents = null;

    public RptPageBody()
    {
    }

    public List<RptComponent> getReportComponents(boolean init)
    {
        if(init)
        {
            return this.getReportComponents();
        }
        return this.reportComponents;
    }
    public List<RptComponent> getReportComponents()
    {
        if(this.reportComponents == null)
        {
            this.reportComponents = new ArrayList<RptComponent>();
        }
        return this.reportComponents;
    }

    public RptPageBody setReportComponents(List<RptComponent> reportComponents)
    {
        this.reportComponents = reportComponents;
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
    public RptPageBody setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RptPageBody addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RptPageBody addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("reportComponents");
        return list;
    }

    public interface Fields
    {
        String REPORT_COMPONENTS = "reportComponents";
    }

}
