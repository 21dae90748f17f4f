package telnerex.cte.component.dock;

import javax.swing.Action;

/**
 * What the layout keeps of a feature's window: the kind of feature, its name and title, the
 * CommCell it belongs to and the feature's own saved state (Context).
 */
public class FeatureContext
{
    private Feature.FeatureType type;
    private String appName;
    private String title;
    private IContext iContext;
    private Context context;

    public FeatureContext()
    {
    }

    public FeatureContext(Feature.FeatureType type, String appName, String title, IContext iContext)
    {
        this.type = type;
        this.appName = appName;
        this.title = title;
        this.iContext = iContext;
        this.context = new Context();
    }

    /** The context of a shown feature; its title is the feature's Action.NAME value. */
    public FeatureContext(Feature feature, Feature.FeatureType type, Context context)
    {
        this.type = type;
        this.appName = type == null ? null : type.name();
        Object name = feature == null ? null : feature.getValue(Action.NAME);
        this.title = name == null ? null : name.toString();
        this.context = context;
    }

    public static FeatureContext createContext(Feature feature, Context context, Feature.FeatureType type)
    {
        return new FeatureContext(feature, type, context);
    }

    public Feature.FeatureType getType()
    {
        return type;
    }

    public void setType(Feature.FeatureType type)
    {
        this.type = type;
    }

    public String getAppName()
    {
        return appName;
    }

    public void setAppName(String appName)
    {
        this.appName = appName;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public IContext getIContext()
    {
        return iContext;
    }

    public void setIContext(IContext iContext)
    {
        this.iContext = iContext;
    }

    public Context getContext()
    {
        return context;
    }

    public void setContext(Context context)
    {
        this.context = context;
    }
}
