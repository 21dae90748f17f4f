/*
 * Base for subclient panels that keeps the composite data together with the application and client
 * ids read from it, so subclasses can branch on applicationId without asking the data again.
 */
package telnerex.ida.common.subclient.control;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.GenericPanel;
import telnerex.ida.common.subclient.ICommonCompositeData;

/*
 * A generic panel for subclient pages. It holds the composite data
 * along with the application and client ids taken from it.
 */
public abstract class SubclientGenericPanel extends GenericPanel
{
    protected ICommonCompositeData compositeData;
    protected int applicationId;
    protected int clientId;
    
    public SubclientGenericPanel (Object state)
    {
        super(state);
    }
    
    /**
     * The constructors without compositeData skip initilize, which leaves compositeData null and
     * both ids 0 unless a subclass calls initilize itself.
     */
    public SubclientGenericPanel(Enum type, Object state)
    {
        super(type, state);
    }
    
    public SubclientGenericPanel (Object state, ICommonCompositeData compositeData)
    {
        super(state);
        initilize(compositeData);
    }
    
    public SubclientGenericPanel(IContext context, Enum contextType, Object state, ICommonCompositeData compositeData)
    {
        super(context, contextType, state);
        initilize(compositeData);
    }

    public SubclientGenericPanel(IContext context, Enum type, Object state, ICommonCompositeData compositeData,Trigger validationBlocker) {
		super(context, type, state,validationBlocker);
		initilize(compositeData);
	}

	/**
	 * The ids are read once here; later changes in compositeData show up only if initilize runs
	 * again.
	 */
	protected void initilize(ICommonCompositeData compositeData)
	{
		this.compositeData = compositeData;
		applicationId = compositeData.getApplicationId();
		clientId = compositeData.getClientId();
	}
}
