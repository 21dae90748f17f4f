package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TurboNAS
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity primaryClient = null;
    protected ClientEntity secondaryClient = null;
    protected Integer nas_http_port = null;
    protected String http_cifs_addr = null;

    public TurboNAS()
    {
    }

    public ClientEntity getPrimaryClient(boolean init)
    {
        if(init)
        {
            return this.getPrimaryClient();
        }
        return this.primaryClient;
    }
    public ClientEntity getPrimaryClient()
    {
        if(this.primaryClient == null)
        {
            this.primaryClient = new ClientEntity();
        }
        return this.primaryClient;
    }

    public TurboNAS setPrimaryClient(ClientEntity primaryClient)
    {
        this.primaryClient = primaryClient;
        return this;
    }

    public ClientEntity getSecondaryClient(boolean init)
    {
        if(init)
        {
            return this.getSecondaryClient();
        }
        return this.secondaryClient;
    }
    public ClientEntity getSecondaryClient()
    {
        if(this.secondaryClient == null)
        {
            this.secondaryClient = new ClientEntity();
        }
        return this.secondaryClient;
    }

    public TurboNAS setSecondaryClient(ClientEntity secondaryClient)
    {
        this.secondaryClient = secondaryClient;
        return this;
    }

    public Integer getNas_http_port(boolean init)
    {
        if(init)
        {
            return this.getNas_http_port();
        }
        return this.nas_http_port;
    }
    public Integer getNas_http_port()
    {
        if(this.nas_http_port == null)
        {
            this.nas_http_port = 0;
        }
        return this.nas_http_port;
    }

    public TurboNAS setNas_http_port(Integer nas_http_port)
    {
        this.nas_http_port = nas_http_port;
        return this;
    }

    public String getHttp_cifs_addr(boolean init)
    {
        if(init)
        {
            return this.getHttp_cifs_addr();
        }
        return this.http_cifs_addr;
    }
    public String getHttp_cifs_addr()
    {
        if(this.http_cifs_addr == null)
        {
            this.http_cifs_addr = "";
        }
        return this.http_cifs_addr;
    }

    public TurboNAS setHttp_cifs_addr(String http_cifs_addr)
    {
        this.http_cifs_addr = http_cifs_addr;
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
    public TurboNAS setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TurboNAS addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TurboNAS addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("primaryClient");
        list.add("secondaryClient");
        list.add("nas_http_port");
        list.add("http_cifs_addr");
        return list;
    }

    public interface Fields
    {
        String PRIMARY_CLIENT = "primaryClient";
        String SECONDARY_CLIENT = "secondaryClient";
        String NAS_HTTP_PORT = "nas_http_port";
        String HTTP_CIFS_ADDR = "http_cifs_addr";
    }

}
