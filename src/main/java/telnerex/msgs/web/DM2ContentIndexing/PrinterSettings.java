package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrinterSettings
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String fileNameToPrint = null;
    protected Integer toPage = null;
    protected Integer fromPage = null;
    protected PageOrientation orientationState = null;
    protected Integer numCopies = null;
    protected String printerName = null;
    protected PrintDuplex duplexState = null;
    protected String origininalFilePath = null;

    public PrinterSettings()
    {
    }

    public String getFileNameToPrint(boolean init)
    {
        if(init)
        {
            return this.getFileNameToPrint();
        }
        return this.fileNameToPrint;
    }
    public String getFileNameToPrint()
    {
        if(this.fileNameToPrint == null)
        {
            this.fileNameToPrint = "";
        }
        return this.fileNameToPrint;
    }

    public PrinterSettings setFileNameToPrint(String fileNameToPrint)
    {
        this.fileNameToPrint = fileNameToPrint;
        return this;
    }

    public Integer getToPage(boolean init)
    {
        if(init)
        {
            return this.getToPage();
        }
        return this.toPage;
    }
    public Integer getToPage()
    {
        if(this.toPage == null)
        {
            this.toPage = 0;
        }
        return this.toPage;
    }

    public PrinterSettings setToPage(Integer toPage)
    {
        this.toPage = toPage;
        return this;
    }

    public Integer getFromPage(boolean init)
    {
        if(init)
        {
            return this.getFromPage();
        }
        return this.fromPage;
    }
    public Integer getFromPage()
    {
        if(this.fromPage == null)
        {
            this.fromPage = 0;
        }
        return this.fromPage;
    }

    public PrinterSettings setFromPage(Integer fromPage)
    {
        this.fromPage = fromPage;
        return this;
    }

    public PageOrientation getOrientationState(boolean init)
    {
        if(init)
        {
            return this.getOrientationState();
        }
        return this.orientationState;
    }
    public PageOrientation getOrientationState()
    {
        return this.orientationState;
    }

    public PrinterSettings setOrientationState(PageOrientation orientationState)
    {
        this.orientationState = orientationState;
        return this;
    }

    public Integer getNumCopies(boolean init)
    {
        if(init)
        {
            return this.getNumCopies();
        }
        return this.numCopies;
    }
    public Integer getNumCopies()
    {
        if(this.numCopies == null)
        {
            this.numCopies = 0;
        }
        return this.numCopies;
    }

    public PrinterSettings setNumCopies(Integer numCopies)
    {
        this.numCopies = numCopies;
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

    public PrinterSettings setPrinterName(String printerName)
    {
        this.printerName = printerName;
        return this;
    }

    public PrintDuplex getDuplexState(boolean init)
    {
        if(init)
        {
            return this.getDuplexState();
        }
        return this.duplexState;
    }
    public PrintDuplex getDuplexState()
    {
        return this.duplexState;
    }

    public PrinterSettings setDuplexState(PrintDuplex duplexState)
    {
        this.duplexState = duplexState;
        return this;
    }

    public String getOrigininalFilePath(boolean init)
    {
        if(init)
        {
            return this.getOrigininalFilePath();
        }
        return this.origininalFilePath;
    }
    public String getOrigininalFilePath()
    {
        if(this.origininalFilePath == null)
        {
            this.origininalFilePath = "";
        }
        return this.origininalFilePath;
    }

    public PrinterSettings setOrigininalFilePath(String origininalFilePath)
    {
        this.origininalFilePath = origininalFilePath;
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
    public PrinterSettings setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PrinterSettings addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PrinterSettings addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("fileNameToPrint");
        list.add("toPage");
        list.add("fromPage");
        list.add("orientationState");
        list.add("numCopies");
        list.add("printerName");
        list.add("duplexState");
        list.add("origininalFilePath");
        return list;
    }

    public interface Fields
    {
        String FILE_NAME_TO_PRINT = "fileNameToPrint";
        String TO_PAGE = "toPage";
        String FROM_PAGE = "fromPage";
        String ORIENTATION_STATE = "orientationState";
        String NUM_COPIES = "numCopies";
        String PRINTER_NAME = "printerName";
        String DUPLEX_STATE = "duplexState";
        String ORIGININAL_FILE_PATH = "origininalFilePath";
    }

}
