package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InventoryResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp errorResp = null;
    protected List<InventoryInfo> inventoryList = null;

    public InventoryResponse()
    {
    }

    public GenericResp getErrorResp(boolean init)
    {
        if(init)
        {
            return this.getErrorResp();
        }
        return this.errorResp;
    }
    public GenericResp getErrorResp()
    {
        if(this.errorResp == null)
        {
            this.errorResp = new GenericResp();
        }
        return this.errorResp;
    }

    public InventoryResponse setErrorResp(GenericResp errorResp)
    {
        this.errorResp = errorResp;
        return this;
    }

    public List<InventoryInfo> getInventoryList(boolean init)
    {
        if(init)
        {
            return this.getInventoryList();
        }
        return this.inventoryList;
    }
    public List<InventoryInfo> getInventoryList()
    {
        if(this.inventoryList == null)
        {
            this.inventoryList = new ArrayList<InventoryInfo>();
        }
        return this.inventoryList;
    }

    public InventoryResponse setInventoryList(List<InventoryInfo> inventoryList)
    {
        this.inventoryList = inventoryList;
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
    public InventoryResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public InventoryResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public InventoryResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorResp");
        list.add("inventoryList");
        return list;
    }

    public interface Fields
    {
        String ERROR_RESP = "errorResp";
        String INVENTORY_LIST = "inventoryList";
    }

}
