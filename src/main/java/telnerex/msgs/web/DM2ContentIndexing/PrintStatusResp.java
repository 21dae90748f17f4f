package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrintStatusResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected PrintStatus statusCode = null;
    protected String printerName = null;
    protected List<PrintError> errList = null;

    public PrintStatusResp()
    {
    }

    public PrintStatus getStatusCode(boolean init)
    {
        if(init)
        {
            return this.getStatusCode();
        }
        return this.statusCode;
    }
    public PrintStatus getStatusCode()
    {
        return this.statusCode;
    }

    public PrintStatusResp setStatusCode(PrintStatus statusCode)
    {
        this.statusCode = statusCode;
        return this;
    }

    public String getPrinterName(boolean init)
    {
        if(init)
        {
            return this.getPrinterName();
        }
        return this.printerName;
    }
    public String getPrinterName()
    {
        if(this.printerName == null)
        {
            this.printerName = "";
        }
        return this.printerName;
    }

    public PrintStatusResp setPrinterName(String printerName)
    {
        this.printerName = printerName;
        return this;
    }

    public List<PrintError> getErrList(boolean init)
    {
        if(init)
        {
            return this.getErrList();
        }
        return this.errList;
    }
    public List<PrintError> getErrList()
    {
        if(this.errList == null)
        {
            this.errList = new ArrayList<PrintError>();
        }
        return this.errList;
    }

    public PrintStatusResp setErrList(List<PrintError> errList)
    {
        this.errList = errList;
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
    public PrintStatusResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PrintStatusResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PrintStatusResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("statusCode");
        list.add("printerName");
        list.add("errList");
        return list;
    }

    public interface Fields
    {
        String STATUS_CODE = "statusCode";
        String PRINTER_NAME = "printerName";
        String ERR_LIST = "errList";
    }

}
