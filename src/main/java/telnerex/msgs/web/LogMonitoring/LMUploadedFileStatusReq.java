package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LMUploadedFileStatusReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer userId = null;
    protected Integer pageOffset = null;
    protected Integer tagsPerPage = null;
    protected Boolean activeUploadsFlag = null;

    public LMUploadedFileStatusReq()
    {
    }

    public Integer getUserId(boolean init)
    {
        if(init)
        {
            return this.getUserId();
        }
        return this.userId;
    }
    public Integer getUserId()
    {
        if(this.userId == null)
        {
            this.userId = 0;
        }
        return this.userId;
    }

    public LMUploadedFileStatusReq setUserId(Integer userId)
    {
        this.userId = userId;
        return this;
    }

    public Integer getPageOffset(boolean init)
    {
        if(init)
        {
            return this.getPageOffset();
        }
        return this.pageOffset;
    }
    public Integer getPageOffset()
    {
        if(this.pageOffset == null)
        {
            this.pageOffset = 0;
        }
        return this.pageOffset;
    }

    public LMUploadedFileStatusReq setPageOffset(Integer pageOffset)
    {
        this.pageOffset = pageOffset;
        return this;
    }

    public Integer getTagsPerPage(boolean init)
    {
        if(init)
        {
            return this.getTagsPerPage();
        }
        return this.tagsPerPage;
    }
    public Integer getTagsPerPage()
    {
        if(this.tagsPerPage == null)
        {
            this.tagsPerPage = 0;
        }
        return this.tagsPerPage;
    }

    public LMUploadedFileStatusReq setTagsPerPage(Integer tagsPerPage)
    {
        this.tagsPerPage = tagsPerPage;
        return this;
    }

    public Boolean getActiveUploadsFlag(boolean init)
    {
        if(init)
        {
            return this.getActiveUploadsFlag();
        }
        return this.activeUploadsFlag;
    }
    public Boolean getActiveUploadsFlag()
    {
        if(this.activeUploadsFlag == null)
        {
            this.activeUploadsFlag = false;
        }
        return this.activeUploadsFlag;
    }

    public LMUploadedFileStatusReq setActiveUploadsFlag(Boolean activeUploadsFlag)
    {
        this.activeUploadsFlag = activeUploadsFlag;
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
    public LMUploadedFileStatusReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LMUploadedFileStatusReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LMUploadedFileStatusReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userId");
        list.add("pageOffset");
        list.add("tagsPerPage");
        list.add("activeUploadsFlag");
        return list;
    }

    public interface Fields
    {
        String USER_ID = "userId";
        String PAGE_OFFSET = "pageOffset";
        String TAGS_PER_PAGE = "tagsPerPage";
        String ACTIVE_UPLOADS_FLAG = "activeUploadsFlag";
    }

}
