package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetPrintPrefResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected PrintPref printPref = null;
    protected GetPrinterDetailResp printerDetail = null;

    public GetPrintPrefResp()
    {
    }

    public PrintPref getPrintPref(boolean init)
    {
        if(init)
        {
            return this.getPrintPref();
        }
        return this.printPref;
    }
    public PrintPref getPrintPref()
    {
        if(this.printPref == null)
        {
            this.printPref = new PrintPref();
        }
        return this.printPref;
    }

    public GetPrintPrefResp setPrintPref(PrintPref printPref)
    {
        this.printPref = printPref;
        return this;
    }

    public GetPrinterDetailResp getPrinterDetail(boolean init)
    {
        if(init)
        {
            return this.getPrinterDetail();
        }
        return this.printerDetail;
    }
    public GetPrinterDetailResp getPrinterDetail()
    {
        if(this.printerDetail == null)
        {
            this.printerDetail = new GetPrinterDetailResp();
        }
        return this.printerDetail;
    }

    public GetPrintPrefResp setPrinterDetail(GetPrinterDetailResp printerDetail)
    {
        this.printerDetail = printerDetail;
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
    public GetPrintPrefResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetPrintPrefResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetPrintPrefResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("printPref");
        list.add("printerDetail");
        return list;
    }

    public interface Fields
    {
        String PRINT_PREF = "printPref";
        String PRINTER_DETAIL = "printerDetail";
    }

}
