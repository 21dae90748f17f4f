package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalesforceAccount
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String authCode = null;
    protected String redirectUrl = null;
    protected String consumerId = null;
    protected byte[] consumerSecret = null;
    protected byte[] token = null;
    protected byte[] refreshToken = null;
    protected String endpoint = null;

    public SalesforceAccount()
    {
    }

    public SalesforceAccount(SalesforceAccount obj)
    {
        if (obj == null)
        {
            return;
        }

        this.authCode = obj.authCode;

        this.redirectUrl = obj.redirectUrl;

        this.consumerId = obj.consumerId;

        this.consumerSecret = obj.consumerSecret;

        this.token = obj.token;

        this.refreshToken = obj.refreshToken;

        this.endpoint = obj.endpoint;

    }

    public String getAuthCode(boolean init)
    {
        if(init)
        {
            return this.getAuthCode();
        }
        return this.authCode;
    }
    public String getAuthCode()
    {
        if(this.authCode == null)
        {
            this.authCode = "";
        }
        return this.authCode;
    }

    public SalesforceAccount setAuthCode(String authCode)
    {
        this.authCode = authCode;
        return this;
    }

    public String getRedirectUrl(boolean init)
    {
        if(init)
        {
            return this.getRedirectUrl();
        }
        return this.redirectUrl;
    }
    public String getRedirectUrl()
    {
        if(this.redirectUrl == null)
        {
            this.redirectUrl = "";
        }
        return this.redirectUrl;
    }

    public SalesforceAccount setRedirectUrl(String redirectUrl)
    {
        this.redirectUrl = redirectUrl;
        return this;
    }

    public String getConsumerId(boolean init)
    {
        if(init)
        {
            return this.getConsumerId();
        }
        return this.consumerId;
    }
    public String getConsumerId()
    {
        if(this.consumerId == null)
        {
            this.consumerId = "";
        }
        return this.consumerId;
    }

    public SalesforceAccount setConsumerId(String consumerId)
    {
        this.consumerId = consumerId;
        return this;
    }

    public byte[] getConsumerSecret(boolean init)
    {
        if(init)
        {
            return this.getConsumerSecret();
        }
        return this.consumerSecret;
    }
    public byte[] getConsumerSecret()
    {
        return this.consumerSecret;
    }

    public SalesforceAccount setConsumerSecret(byte[] consumerSecret)
    {
        this.consumerSecret = consumerSecret;
        return this;
    }

    public byte[] getToken(boolean init)
    {
        if(init)
        {
            return this.getToken();
        }
        return this.token;
    }
    public byte[] getToken()
    {
        return this.token;
    }

    public SalesforceAccount setToken(byte[] token)
    {
        this.token = token;
        return this;
    }

    public byte[] getRefreshToken(boolean init)
    {
        if(init)
        {
            return this.getRefreshToken();
        }
        return this.refreshToken;
    }
    public byte[] getRefreshToken()
    {
        return this.refreshToken;
    }

    public SalesforceAccount setRefreshToken(byte[] refreshToken)
    {
        this.refreshToken = refreshToken;
        return this;
    }

    public String getEndpoint(boolean init)
    {
        if(init)
        {
            return this.getEndpoint();
        }
        return this.endpoint;
    }
    public String getEndpoint()
    {
        if(this.endpoint == null)
        {
            this.endpoint = "";
        }
        return this.endpoint;
    }

    public SalesforceAccount setEndpoint(String endpoint)
    {
        this.endpoint = endpoint;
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
    public SalesforceAccount setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SalesforceAccount addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SalesforceAccount addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("authCode");
        list.add("redirectUrl");
        list.add("consumerId");
        list.add("consumerSecret");
        list.add("token");
        list.add("refreshToken");
        list.add("endpoint");
        return list;
    }

    public interface Fields
    {
        String AUTH_CODE = "authCode";
        String REDIRECT_URL = "redirectUrl";
        String CONSUMER_ID = "consumerId";
        String CONSUMER_SECRET = "consumerSecret";
        String TOKEN = "token";
        String REFRESH_TOKEN = "refreshToken";
        String ENDPOINT = "endpoint";
    }

}
