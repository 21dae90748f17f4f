package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String requestId = null;
    protected byte[] data = null;
    protected String fileName = null;
    protected Long fileSize = null;
    protected Long offset = null;
    protected Boolean endFile = null;

    public FileData()
    {
    }

    public FileData(FileData obj)
    {
        if (obj == null)
        {
            return;
        }

        this.fileName = obj.fileName;

        this.fileSize = obj.fileSize;

        this.offset = obj.offset;

        this.endFile = obj.endFile;

    }

    public String getFileName(boolean init)
    {
        if(init)
        {
            return this.getFileName();
        }
        return this.fileName;
    }
    public String getFileName()
    {
        if(this.fileName == null)
        {
            this.fileName = "";
        }
        return this.fileName;
    }

    public FileData setFileName(String fileName)
    {
        this.fileName = fileName;
        return this;
    }

    public Long getFileSize(boolean init)
    {
        if(init)
        {
            return this.getFileSize();
        }
        return this.fileSize;
    }
    public Long getFileSize()
    {
        if(this.fileSize == null)
        {
            this.fileSize = 0L;
        }
        return this.fileSize;
    }

    public FileData setFileSize(Long fileSize)
    {
        this.fileSize = fileSize;
        return this;
    }

    public String getRequestId(boolean init)
    {
        if(init)
        {
            return this.getRequestId();
        }
        return this.requestId;
    }
    public String getRequestId()
    {
        if(this.requestId == null)
        {
            this.requestId = "";
        }
        return this.requestId;
    }

    public FileData setRequestId(String requestId)
    {
        this.requestId = requestId;
        return this;
    }

    public byte[] getData(boolean init)
    {
        if(init)
        {
            return this.getData();
        }
        return this.data;
    }
    public byte[] getData()
    {
        if(this.data == null)
        {
            this.data = new byte[0];
        }
        return this.data;
    }

    public FileData setData(byte[] data)
    {
        this.data = data;
        return this;
    }

    public Long getOffset(boolean init)
    {
        if(init)
        {
            return this.getOffset();
        }
        return this.offset;
    }
    public Long getOffset()
    {
        if(this.offset == null)
        {
            this.offset = 0L;
        }
        return this.offset;
    }

    public FileData setOffset(Long offset)
    {
        this.offset = offset;
        return this;
    }

    public Boolean getEndFile(boolean init)
    {
        if(init)
        {
            return this.getEndFile();
        }
        return this.endFile;
    }
    public Boolean getEndFile()
    {
        if(this.endFile == null)
        {
            this.endFile = false;
        }
        return this.endFile;
    }

    public FileData setEndFile(Boolean endFile)
    {
        this.endFile = endFile;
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
    public FileData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FileData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FileData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("data");
        list.add("requestId");
        list.add("fileName");
        list.add("fileSize");
        list.add("offset");
        list.add("endFile");
        return list;
    }

    public interface Fields
    {
        String DATA = "data";
        String REQUEST_ID = "requestId";
        String FILE_NAME = "fileName";
        String FILE_SIZE = "fileSize";
        String OFFSET = "offset";
        String END_FILE = "endFile";
    }

}
