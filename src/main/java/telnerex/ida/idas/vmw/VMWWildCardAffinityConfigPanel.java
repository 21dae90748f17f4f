/*
 * Shows a table of every subclient of the backup set named by appId, each paired with its wildcard
 * guest-host or OS-group rules, and lets the user edit one row at a time. The constructor clones
 * the given list, merges the server's subclient list into the clone and builds the table from it.
 * The Configure button calls actionPerformed, which edits a copy of the selected row in
 * VMWWildCardAffinityPanel and writes it back on OK. showInDialog then returns either the edited
 * table data or the untouched list first passed in.
 */
package telnerex.ida.idas.vmw;

import telnerex.bizdata.impl.DataService;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.TableAction;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VSAutoDiscoverType;
import telnerex.msgs.EVGui.WildCardGuestHostSubclient;
import telnerex.net.CvEntity;
import telnerex.net.SelfAppIdItem;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class VMWWildCardAffinityConfigPanel extends JPanel implements ActionListener
{
	private CVTableModel<WildCardGuestHostSubclient> tableModel;
	private NTable table;
	/**
	 * Reference to the caller's list as it was passed in, kept so a cancelled dialog can hand it
	 * back unchanged.
	 */
	private List<WildCardGuestHostSubclient> originalConfiguredSubs;
	private CvEntity appId;
	private VSAutoDiscoverType discoveryType;	
	
	public VMWWildCardAffinityConfigPanel(CvEntity appId, List<WildCardGuestHostSubclient> wildCardConfiguredSubs, VSAutoDiscoverType discoveryType)
	{
		setLayout(new GridBagLayout());	
		this.appId = appId;
		this.discoveryType = discoveryType;
		originalConfiguredSubs = wildCardConfiguredSubs;
		
		try
		{			
			// The merge below adds and renames entries, so it works on the clone while
			// originalConfiguredSubs keeps the caller's list for the cancel path.
			wildCardConfiguredSubs = (List<WildCardGuestHostSubclient>) Utilities.clone(wildCardConfiguredSubs);			

			populateSubclients(wildCardConfiguredSubs);
		}
		catch(Exception e)
		{
			// On failure the trace is printed and construction goes on, so the panel still opens
			// with whatever list the parameter then refers to.
			e.printStackTrace();
		}

		// The name column is always shown and the second column follows the discovery type; any
		// other type gets the name column alone.
		List<String> columnNames = new ArrayList<String>();
		columnNames.add("subclientName");
		if(discoveryType == VSAutoDiscoverType.WILDCARD_AFFINITY)
			columnNames.add("wildCardGuestHosts");
		else if(discoveryType == VSAutoDiscoverType.DISCOVERY_BY_OS_GROUP)
			columnNames.add("wildCardOS");
		
		tableModel = new CVTableModel<WildCardGuestHostSubclient>(WildCardGuestHostSubclient.class, columnNames, wildCardConfiguredSubs);
		table = new NTable(tableModel);
		
		LayoutUtils.addRow(this, table, new JButton[]{ new JButton(new TableAction(table.getTable(), 2, StringBank.CONFIGURE.getI18n(), this)) });
	}
	
	/**
	 * Merges the server's subclients into the given list by id. For example, with a configured
	 * entry for id 5 and server subclients 5 and 7, entry 5 gets its current name and a new entry
	 * for 7 is appended with only id and name set. Configured entries whose id the server no
	 * longer returns stay in the list.
	 */
	private void populateSubclients(List<WildCardGuestHostSubclient> wildCardConfiguredSubs)
	{
		List<SelfAppIdItem> subclients = java.util.Arrays.asList(DataService.getInstance(getContext()).getDataService().getSubclients(appId.getClientId(), appId.getApplicationId(), appId.getInstanceId(), appId.getBackupsetId(), true));
		
		for (Iterator iterator = subclients.iterator(); iterator.hasNext();)
		{
			SelfAppIdItem subclient = (SelfAppIdItem) iterator.next();
			
			boolean subclientFound = false;
			for ( WildCardGuestHostSubclient configuredSub : wildCardConfiguredSubs)
			{
				if(configuredSub.getSubclient() == subclient.getId())
				{
					subclientFound = true; 
					configuredSub.setSubclientName(subclient.getName());
					break;
				}					
			}
			if(!subclientFound)
			{
				WildCardGuestHostSubclient sub = new WildCardGuestHostSubclient();
				sub.setSubclient(subclient.getId());
				sub.setSubclientName(subclient.getName());
				
				wildCardConfiguredSubs.add(sub);
			}
		}//for
	}

	private IContext getContext()
	{
		return this.appId.getContext();
	}

	public void actionPerformed(ActionEvent ae)
	{
		// The unsorted selected row is the index into the model's list, both here and when the
		// result is written back.
		WildCardGuestHostSubclient sub = (WildCardGuestHostSubclient)tableModel.getDatas().get(table.getUnsortedSelectedRow());
		// The dialog edits a copy built from the row, so Cancel leaves the table row as it was.
		VMWWildCardAffinityPanel panel = new VMWWildCardAffinityPanel(new WildCardGuestHostSubclient(sub), discoveryType);
		
		String helpKey = "english-en-us-main-nt-NO_TOCHEADINGS.txt-ConfigureGuestHost";
		String formatMessage = "";
		
		if(discoveryType == VSAutoDiscoverType.DISCOVERY_BY_OS_GROUP)
			formatMessage = IdasStringBank.Auto_Discover_OS_for_10012.getI18n();
		else
			formatMessage = IdasStringBank.Auto_Discover_Guest_Hosts_for_10012.getI18n();
		
		String ret = PropertyDialog.showInDialog(this, panel, MessageFormat.format(formatMessage, sub.getSubclientName()), helpKey);
		
		// On OK the row is replaced by the edited copy, and the table is told that only that one
		// row changed.
		if(ret == PropertyDialog.OK)
		{
			tableModel.getDatas().set(table.getUnsortedSelectedRow(), panel.getWildCardAssoc());	
			tableModel.fireTableRowsUpdated(table.getUnsortedSelectedRow(), table.getUnsortedSelectedRow());
		}
	}

	public List<WildCardGuestHostSubclient> showInDialog(JComponent parent)
	{
		String ret = PropertyDialog.showInDialog(parent, this, IdasStringBank.Wildcard_based_Auto_Discovery_Conguration.getI18n(), "english-en-us-main-nt-NO_TOCHEADINGS.txt-VMWWildCardAffinityConfigPanel");
		// OK returns the table's working list with every row edit; any other result returns the
		// list given to the constructor.
		if (ret == PropertyDialog.OK)
		{
			return tableModel.getDatas();
		}
		else
		{
			return originalConfiguredSubs;
		}
	}	
	
}
