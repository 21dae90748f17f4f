package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FaceCluster
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String faceDocId = null;
    protected String representFacePreviewPath = null;

    public FaceCluster()
    {
    }

    public String getFaceDocId(boolean init)
    {
        if(init)
        {
            return this.getFaceDocId();
        }
        return this.faceDocId;
    }
    public String getFaceDocId()
    {
        if(this.faceDocId == null)
        {
            this.faceDocId = "";
        }
        return this.faceDocId;
    }

    public FaceCluster setFaceDocId(String faceDocId)
    {
        this.faceDocId = faceDocId;
        return this;
    }

    public String getRepresentFacePreviewPath(boolean init)
    {
        if(init)
        {
            return this.getRepresentFacePreviewPath();
        }
        return this.representFacePreviewPath;
    }
    public String getRepresentFacePreviewPath()
    {
        if(this.representFacePreviewPath == null)
        {
            this.representFacePreviewPath = "";
        }
        return this.representFacePreviewPath;
    }

    public FaceCluster setRepresentFacePreviewPath(String representFacePreviewPath)
    {
        this.representFacePreviewPath = representFacePreviewPath;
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
    public FaceCluster setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FaceCluster addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FaceCluster addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("faceDocId");
        list.add("representFacePreviewPath");
        return list;
    }

    public interface Fields
    {
        String FACE_DOC_ID = "faceDocId";
        String REPRESENT_FACE_PREVIEW_PATH = "representFacePreviewPath";
    }

}
