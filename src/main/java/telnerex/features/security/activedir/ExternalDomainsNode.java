/*
 * Builds a tree node whose children are ExternalDomainNodes made from the domains held in
 * ADCache2. instance() gets the per-context node through CommCellFactory, using the private
 * constructor; the public constructor builds a variant that shows only company domains.
 * loadFromServer and a confirmed add-domain action both rebuild the children while holding this
 * node's monitor. The rebuild resets and reloads the cache, filters by service type and feature
 * flags, sorts, and notifies the state listeners. menuAction maps a popup label to a
 * NameServerTypes value and runs AddNewDomainAction on a new thread.
 */
package telnerex.features.security.activedir;

import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.features.security.SecurityStringBank;
import telnerex.frame.BaseFrame;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;

@Singleton
public class ExternalDomainsNode extends CommNetTreeNode
{

	private static final String NAME_SERVER						= SecurityStringBank.NetBIOS_Name.getI18n();
	private static final String NAME_SERVERS					= SecurityStringBank.Name_Servers.getI18n();
	private static final String CONFIGURE_USER_GROUP_ASSOCIATIONS= SecurityStringBank.Configure_User_Group_Associations.getI18n();
	private static final String ADD_NEW_DOMAIN					= SecurityStringBank.Add_new_domain.getI18n();
	private static final String AD								= SecurityStringBank.Active_Directory.getI18n();
	private static final String HOSTED_EXCH						= SecurityStringBank.Hosted_Exchange.getI18n();
	private static final String DDS								= SecurityStringBank.DDS.getI18n();
	private static final String Radius							= SecurityStringBank.Radius.getI18n();
	private static final String JUMPCLOUD						= SecurityStringBank.JUMPCLOUD.getI18n();
	private static final String Oracle							= SecurityStringBank.Oracle_Ldap.getI18n();
	private static final String OpenLDAP						= SecurityStringBank.Open_Ldap.getI18n();
	/**
	 * These are raw service-type codes compared against ExternalDomain.getServiceType() when
	 * filtering domains.
	 */
	private static final int JUMP_CLOUD						= 6;
	private static final int ORACLE							= 9;
	private static final int OPENLDAP							= 10;
	private static final int COMPANY							= 5;
	private static final String APPLE_DIRECTORY_SERVICE			= SecurityStringBank.Apple_Directory_Service.getI18n();

	private ADCache2 cache;
	/**
	 * isCompany is set only by the public constructor, so a node obtained through instance() stays
	 * false.
	 */
	private boolean isCompany=false;
	private IContext context ;
	public static final ExternalDomainsNode instance(IContext cont)
	{
		// CommCellFactory is asked for an ExternalDomainsNode for this context, with no
		// constructor arguments.
		return (ExternalDomainsNode) CommCellFactory.instance(cont).createInstance(ExternalDomainsNode.class, new Object[0]);
	}

	private ExternalDomainsNode(IContext contex)
	{
		super(contex, SecurityStringBank.DOMAINS.getI18n(), true);
		
		this.context=contex;
		cache = ADCache2.getInstance(contex);
		setTreeIcon(ImageManager.getInstance().getIcon("Domains16x16Icon"));
		
		initColumnNames();
	}
	
	public ExternalDomainsNode(IContext context,boolean isCompany)
	{
		super(context, SecurityStringBank.Companies.getI18n(), true);
		this.isCompany=isCompany;
		this.context=context;
		cache = ADCache2.getInstance(context);
		setTreeIcon(ImageManager.getInstance().getIcon("externalDomainsIcon"));
		
		initColumnNames();
	}



	protected void initColumnNames()
	{
		columnNames.addElement(NAME_SERVER);
		columnNames.addElement(SecurityStringBank.Domain_Name.getI18n());
	}
			
	public void loadFromServer()
	{
		BaseFrame.instance().setBusyCursor();
		
		// This lock uses the same monitor as the blocks in AddNewDomainAction, so a menu-triggered
		// rebuild and a server load cannot interleave their removeAll and add calls.
		synchronized (this)
		{
			removeAll();
			fetchExternalDomainsFromBackend();
		}
			
		releaseLock();
		notifyAllExplorers(-1);
		BaseFrame.instance().resetCursor();
		RuntimeContext.resetStatusMessage();
		RuntimeContext.instance();
		RuntimeContext.setProgress(0);
	}

	private void fetchExternalDomainsFromBackend()
	{
		// The cache is reset before loading, and the domain list is read only after loadDomains
		// returns.
		cache.resetDomains();
		cache.loadDomains(BaseFrame.instance());

		List domains_nodes = cache.getDomains();

			
		// In company mode, only type 5 domains are added. Otherwise types 6, 9 and 10 each need
		// their Utilities flag, type 5 is always left out, and every other type is added. For
		// example, a type 9 domain is skipped while isOracleEnabled() is false.
		if(isCompany==true)
		{
		for (ExternalDomain domain : (List<ExternalDomain>) domains_nodes)
		{
			if (domain.getServiceType() == COMPANY)
			{
				add(new ExternalDomainNode(getContext(), domain));
			}
		}
		}
			
		
		else
		{
			// Optional directory types are only shown when their feature is enabled
						for (ExternalDomain domain : (List<ExternalDomain>) domains_nodes)
			{
			if (domain.getServiceType() == JUMP_CLOUD)
			{
				if(Utilities.isJumpCloudEnabled())
				add(new ExternalDomainNode(getContext(), domain));
			}
			else
			{
				if (domain.getServiceType() == ORACLE)
				{
					if(Utilities.isOracleEnabled())
					add(new ExternalDomainNode(getContext(), domain));
				} 
				else
				{
					if (domain.getServiceType() == OPENLDAP)
					{
						if(Utilities.isOpenLDAPEnabled())
						add(new ExternalDomainNode(getContext(), domain));
					} 
					else
					{
						if(domain.getServiceType()!=COMPANY)
						{
						add(new ExternalDomainNode(getContext(), domain));
						}
					}
				}
				}
			}
			
		}
		
	
		// The sort depends on the size of the cache's list, not on the number of children added,
		// so it still runs when the filter dropped every domain.
		if (domains_nodes != null && domains_nodes.size() > 0)
		{
			sortChildren();
		}

		// Every listener receives stateChanged(null, null, "ADD") after each rebuild, including
		// the rebuilds started by AddNewDomainAction.
		for (Iterator i = getNodeStateChangeListeners().iterator(); i.hasNext();)
		{
			((CommNetTreeNodeStateChangeListener) i.next()).stateChanged(null, null,
					"ADD");
		}
	}

	public String[] getPopupStrings()
	{
		// An anonymous ArrayList subclass fills itself in an instance initializer. The "->" entry
		// and the "<-" entry bracket the domain types. AD and DDS are always listed; the other
		// types appear only when their feature flag is on.
		ArrayList list = new ArrayList()
				{
			{
				add(ADD_NEW_DOMAIN+"->");
				add(AD);
				if (Utilities.isAppleDirectoryServiceEnabled())
					add(APPLE_DIRECTORY_SERVICE);
				
				add(DDS);
				
				if(Utilities.isRadiusServerEnabled())
					add(Radius);
				
				if(Utilities.isJumpCloudEnabled())
					add(JUMPCLOUD);
				
				if(Utilities.isOracleEnabled())
					add(Oracle);
				
				if(Utilities.isOpenLDAPEnabled())
					add(OpenLDAP);
				add("<-");
			}
				};

		String[] popupstrings = new String[list.size()];
		list.toArray(popupstrings);
		return popupstrings;
	}

	public void menuAction(String command)
	{
		// serviceType is final so the anonymous Thread below can capture it.
		final int serviceType;
		if (command.equals(""))
		{
			return;
		}
		
		// Labels are compared with equals. Any label that matches no branch, including the DDS
		// label itself, falls through to DDS. HOSTED_EXCH and AddNewCompany are mapped here even
		// though getPopupStrings does not offer them.
		if (command.equals(AD))
		{
			serviceType = NameServerTypes.AD.getEnumValue();
		}
		else if(command.equals(APPLE_DIRECTORY_SERVICE))
		{
			serviceType = NameServerTypes.OSX.getEnumValue();
		}
		else if (command.equals(HOSTED_EXCH))
		{
			serviceType = NameServerTypes.HOSTED_EXCHANGE.getEnumValue();
		}
		else if (command.equals(SecurityStringBank.AddNewCompany.getI18n()))
		{
			serviceType = NameServerTypes.ORGANIZATION.getEnumValue();
		}
		
		else if(command.equals(JUMPCLOUD))
		{
			serviceType = NameServerTypes.JUMPCLOUD.getEnumValue();
		}
		
		else if(command.equals(Radius))
		{
			serviceType = NameServerTypes.RADIUS.getEnumValue();
		}
		
		else if(command.equals(Oracle))
		{
			serviceType = NameServerTypes.ORACLE.getEnumValue();
		}
		else if(command.equals(OpenLDAP))
		{
			serviceType = NameServerTypes.OPENLDAP.getEnumValue();
		}
		else
		{
			serviceType = NameServerTypes.DDS.getEnumValue();
		}
		
		// The dialog, the cache reload and the rebuild run on this new thread rather than on the
		// caller's thread.
		Thread addNewDomainThread = new Thread()
				{
			public void run()
			{
				AddNewDomainAction addNewDomain = new AddNewDomainAction(serviceType);
				addNewDomain.actionPerformed(null);
			}
				};
				addNewDomainThread.start();
	}


	/**
	 * As an inner class, the action reaches the enclosing node's context, children and monitor,
	 * and rebuilds that node after a confirmed dialog.
	 */
	private class AddNewDomainAction extends AbstractAction
	{

		private int serviceType;

		public AddNewDomainAction(int serviceType)
		{
			this.serviceType = serviceType;
		}

		public void actionPerformed(ActionEvent ae)
		{
			// Cancelling returns from actualAction rather than from this method, so the busy
			// cursor is reset after a cancel as well as after a rebuild.
			Utilities.setBusyCursor(BaseFrame.instance());
			actualAction();
			Utilities.resetBusyCursor(BaseFrame.instance());
		}

		private void actualAction()
		{
			// Organizations use OrganizationDialog. Every other type gets a new ExternalDomain
			// with the chosen serviceType, edited through ExternalDomainDialog, a view helper and
			// a presenter. In both cases the OK check follows the dialog call, and a cancel leaves
			// the children untouched.
			if (serviceType == NameServerTypes.ORGANIZATION.getEnumValue())
			{
				OrganizationDialog orgDlg = new OrganizationDialog(getContext());
				orgDlg.show();
				if (!orgDlg.isOKClicked())
				{
					return;
				}
				synchronized (ExternalDomainsNode.this)
				{
					removeAll();
					fetchExternalDomainsFromBackend();
				}
				notifyAllExplorers(-1);
			}
			else
			{
				ExternalDomain domain = new ExternalDomain();
				domain.setServiceType(serviceType);
				ExternalDomainDialog view = new ExternalDomainDialog(getContext(),
						BaseFrame.instance());
				ExternalDomainViewHelper viewHelper = new ExternalDomainViewHelper(getContext(),
						view, domain);
				// The presenter is created only for its effects and no reference to it is kept;
				// the result is read from view.isOkClicked() afterwards.
				new ExternalDomainPresenter(domain, view,
						viewHelper);
				if (!view.isOkClicked())
				{
					return;
				}
				// The rebuild holds the same monitor as loadFromServer, while notifyAllExplorers
				// runs after the lock is released.
				synchronized (ExternalDomainsNode.this)
				{
					removeAll();
					fetchExternalDomainsFromBackend();
				}
				notifyAllExplorers(-1);
			}
		}
	}

	/**
	 * ExternalDomainUsersNode and ExternalDomainViewHelper reach this same ADCache2 through
	 * instance(context).
	 */
	public ADCache2 getCache()
	{
		return cache;
	}
	
	@Override
	public void refresh(Object obj)
	{
		super.refresh(obj);
		// The node is marked virgin after the superclass refresh and before populate() is called.
		setVirgin(true);
		populate();
	}
}
