package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreApp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CustomScriptDescription metaData = null;
    protected GenericResp msg = null;
    protected Integer id = null;
    protected String name = null;
    protected String description = null;
    protected List<StoreAppComponent> components = null;
    protected Integer flags = null;
    protected List<IdName> compInstallOrder = null;
    protected StoreAppComponent mainComponent = null;
    protected String icon = null;
    protected StoreAppStatus status = null;

    public StoreApp()
    {
    }

    public StoreApp(StoreApp obj)
    {
        if (obj == null)
        {
            return;
        }

        this.metaData = obj.metaData;

        if (obj.msg != null)
            this.msg = new GenericResp(obj.msg);

        this.id = obj.id;

        this.name = obj.name;

        this.description = obj.description;

        if (obj.components != null)
        {
            this.components = new ArrayList<StoreAppComponent>(obj.components.size());
            for (StoreAppComponent elem : obj.components)
                this.components.add(elem);
        }

        this.flags = obj.flags;

        if (obj.compInstallOrder != null)
        {
            this.compInstallOrder = new ArrayList<IdName>(obj.compInstallOrder.size());
            for (IdName elem : obj.compInstallOrder)
                this.compInstallOrder.add(new IdName(elem));
        }

        this.mainComponent = obj.mainComponent;

        this.icon = obj.icon;

        this.status = obj.status;

    }

    public CustomScriptDescription getMetaData(boolean init)
    {
        if(init)
        {
            return this.getMetaData();
        }
        return this.metaData;
    }
    public CustomScriptDescription getMetaData()
    {
        if(this.metaData == null)
        {
            this.metaData = new CustomScriptDescription();
        }
        return this.metaData;
    }

    public StoreApp setMetaData(CustomScriptDescription metaData)
    {
        this.metaData = metaData;
        return this;
    }

    public GenericResp getMsg(boolean init)
    {
        if(init)
        {
            return this.getMsg();
        }
        return this.msg;
    }
    public GenericResp getMsg()
    {
        if(this.msg == null)
        {
            this.msg = new GenericResp();
        }
        return this.msg;
    }

    public StoreApp setMsg(GenericResp msg)
    {
        this.msg = msg;
        return this;
    }

    public Integer getId(boolean init)
    {
        if(init)
        {
            return this.getId();
        }
        return this.id;
    }
    public Integer getId()
    {
        if(this.id == null)
        {
            this.id = 0;
        }
        return this.id;
    }

    public StoreApp setId(Integer id)
    {
        this.id = id;
        return this;
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public StoreApp setName(String name)
    {
        this.name = name;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public StoreApp setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public List<StoreAppComponent> getComponents(boolean init)
    {
        if(init)
        {
            return this.getComponents();
        }
        return this.components;
    }
    public List<StoreAppComponent> getComponents()
    {
        if(this.components == null)
        {
            this.components = new ArrayList<StoreAppComponent>();
        }
        return this.components;
    }

    public StoreApp setComponents(List<StoreAppComponent> components)
    {
        this.components = components;
        return this;
    }

    public Integer getFlags(boolean init)
    {
        if(init)
        {
            return this.getFlags();
        }
        return this.flags;
    }
    public Integer getFlags()
    {
        if(this.flags == null)
        {
            this.flags = 0;
        }
        return this.flags;
    }

    public StoreApp setFlags(Integer flags)
    {
        this.flags = flags;
        return this;
    }

    public List<IdName> getCompInstallOrder(boolean init)
    {
        if(init)
        {
            return this.getCompInstallOrder();
        }
        return this.compInstallOrder;
    }
    public List<IdName> getCompInstallOrder()
    {
        if(this.compInstallOrder == null)
        {
            this.compInstallOrder = new ArrayList<IdName>();
        }
        return this.compInstallOrder;
    }

    public StoreApp setCompInstallOrder(List<IdName> compInstallOrder)
    {
        this.compInstallOrder = compInstallOrder;
        return this;
    }

    public StoreAppComponent getMainComponent(boolean init)
    {
        if(init)
        {
            return this.getMainComponent();
        }
        return this.mainComponent;
    }
    public StoreAppComponent getMainComponent()
    {
        if(this.mainComponent == null)
        {
            this.mainComponent = new StoreAppComponent();
        }
        return this.mainComponent;
    }

    public StoreApp setMainComponent(StoreAppComponent mainComponent)
    {
        this.mainComponent = mainComponent;
        return this;
    }

    public String getIcon(boolean init)
    {
        if(init)
        {
            return this.getIcon();
        }
        return this.icon;
    }
    public String getIcon()
    {
        if(this.icon == null)
        {
            this.icon = "";
        }
        return this.icon;
    }

    public StoreApp setIcon(String icon)
    {
        this.icon = icon;
        return this;
    }

    public StoreAppStatus getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public StoreAppStatus getStatus()
    {
        return this.status;
    }

    public StoreApp setStatus(StoreAppStatus status)
    {
        this.status = status;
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
    public StoreApp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StoreApp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StoreApp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("metaData");
        list.add("msg");
        list.add("id");
        list.add("name");
        list.add("description");
        list.add("components");
        list.add("flags");
        list.add("compInstallOrder");
        list.add("mainComponent");
        list.add("icon");
        list.add("status");
        return list;
    }

    public interface Fields
    {
        String META_DATA = "metaData";
        String MSG = "msg";
        String ID = "id";
        String NAME = "name";
        String DESCRIPTION = "description";
        String COMPONENTS = "components";
        String FLAGS = "flags";
        String COMP_INSTALL_ORDER = "compInstallOrder";
        String MAIN_COMPONENT = "mainComponent";
        String ICON = "icon";
        String STATUS = "status";
    }

}
