/*
 * Shows, in a feature tab, the virtual machines that belong to one VM allocation policy, in a
 * filterable table. The constructor stores the context and the policy, then initUI builds six
 * columns, fetches rows at once through getData and lays out the table. getData asks the server
 * for machines filtered by the policy's id. refresh repeats that fetch under a busy cursor and
 * replaces the model's rows. The tab title puts the policy name into a localized pattern.
 */
package telnerex.features.vmProvisioning;

import com.jidesoft.grid.AutoFilterTableHeader;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.features.summary.SummaryStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.Ida.GetVirtualMachinesReq;
import telnerex.msgs.Ida.GetVirtualMachinesResp;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VirtualMachine;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.swing.Action;

public class LiveMountVMsFeature extends AbstractFeature {
	private static final long serialVersionUID = 1L;
	IContext context;
	NTable table;
	CVTableModel<VirtualMachine> tableModel;
	VMAllocationPolicy savep;
	public LiveMountVMsFeature(IContext context, String name, VMAllocationPolicy p) {
		super(Feature.FeatureType.ACTIVE_MOUNTED_VM, name, null);
		this.context=context;
		this.savep = p;
		// This call must come after both assignments: initUI reads savep through getTitle and
		// getData, and getData also reads context.
		initUI();
	}

	public Map<String, Action[]> getActionGroups() {
		return null;
	}
	
	@Override
	public void featureClosed() {
		super.featureClosed();
	}

	public void initUI()
	{
		setLayout(new BorderLayout());
		setTabTitle(getTitle());

		List<CVColumn<VirtualMachine>> cvc = new ArrayList<CVColumn<VirtualMachine>>();

		// Column order follows the cvc.add calls below: name, state, IP address, operating system,
		// creator and expiration date, each with width 30.
		CVColumn<VirtualMachine> col0 = new CVColumn<VirtualMachine>(StringBank.NAME.getI18n(), 30, String.class) {
			public Object getDisplayValue(VirtualMachine o) {
				return o.getVm().getVmName();
			}};
		CVColumn<VirtualMachine> colstate = new CVColumn<VirtualMachine>(StringBank.STATE_1.getI18n(), 30, String.class) {
			public Object getDisplayValue(VirtualMachine o) {
				return o.getVmState();
			}};
		CVColumn<VirtualMachine> col1 = new CVColumn<VirtualMachine>(IdaStringBank.IPAddress.getI18n(), 30, String.class) {
			public Object getDisplayValue(VirtualMachine o) {
				return o.getIpAddress().getAddress();
			}};
		CVColumn<VirtualMachine> col2 = new CVColumn<VirtualMachine>(IdaStringBank.Operating_System.getI18n(), 30, String.class) {
			public Object getDisplayValue(VirtualMachine o) {
				return o.getOperatingSystem();
			}};
		CVColumn<VirtualMachine> col3 = new CVColumn<VirtualMachine>(IdaStringBank.Creator.getI18n(), 30, String.class) {
			public Object getDisplayValue(VirtualMachine o) {
				return o.getCreator().getUserName();
			}};
		CVColumn<VirtualMachine> coll = new CVColumn<VirtualMachine>(IdaStringBank.Expiration_Date.getI18n(), 30, String.class) {
			public Object getDisplayValue(VirtualMachine o) {
				// The expiration value is treated as seconds and scaled to milliseconds, so 1700
				// becomes 1,700,000 ms. Zero or a negative value gives an empty cell, and dates
				// are formatted in the zone from DateUtilities.
				long expTime = o.getExpirationTime().getTime();
				if (expTime > 0) {
					SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
					df.setTimeZone(DateUtilities.getTimeZone());
					Calendar cal = Calendar.getInstance();
					cal.setTimeInMillis(expTime * 1000);
					return df.format(cal.getTime());
				}
				return "";
			}
		};

		cvc.add(col0);
		cvc.add(colstate);
		cvc.add(col1);
		cvc.add(col2);
		cvc.add(col3);
		cvc.add(coll);

		tableModel = new CVTableModel<VirtualMachine>(cvc);
		table = new NTable(tableModel);

		// The loading text shows while getData below blocks on the server call. setNoItemDisplay
		// and the empty check then replace it with the no-items text when zero rows come back.
		table.getScrollPane().setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());
		List<VirtualMachine> datas = getData();
		tableModel.setDatas(datas);
		// The filter header replaces the plain header so that each column gets an auto-filter, and
		// rows are made 4 pixels taller than the default.
		AutoFilterTableHeader filterHeader = new AutoFilterTableHeader(table.getTable());
		filterHeader.setUseNativeHeaderRenderer(true);
		table.getTable().setTableHeader(filterHeader);
		table.getTable().setRowHeight(table.getTable().getRowHeight() + 4);
		table.getScrollPane().setNoItemDisplay(true);

		if( datas.size() == 0 )
			table.getScrollPane().setDisplayString(SummaryStringBank.No_Items_to_display.getI18n());;

		add(BorderLayout.CENTER, table);

	}
	/**
	 * MessageFormat places the policy name as argument 0 of the localized Active_Mounts pattern.
	 */
	public String getTitle(){
		String termplateName = savep.getEntity().getVmAllocPolicyName();
		String template = IdaStringBank.Active_Mounts.getI18n();
		return MessageFormat.format(template, termplateName);
	}

	public void refresh()
	{
		// The busy cursor covers the blocking fetch. The model's current list is cleared before
		// the new one is set, and fireTableDataChanged makes the table redraw.
		BaseFrame.instance().setFullBusyCursor();
		List<VirtualMachine> newdata = getData();
		tableModel.getDatas().clear();
		tableModel.setDatas(newdata);
		tableModel.fireTableDataChanged();
		BaseFrame.instance().resetFullBusyCursor();
	}

	private List<VirtualMachine> getData(){
		List<VirtualMachine> lst = new ArrayList<VirtualMachine>();
		GetVirtualMachinesReq req = new GetVirtualMachinesReq();
		req.getFilter().getAllocationPolicy().setVmAllocPolicyId(savep.getEntity().getVmAllocPolicyId());
		Object resp = XMLServerObject.getInstance(context).sendRequestAndHandleError(req, BaseFrame.instance(), null);
		// A response that is null or not a GetVirtualMachinesResp is logged, and the empty list
		// created above is returned, so the table then shows no rows.
		if (resp != null && resp instanceof GetVirtualMachinesResp) {
			lst = ((GetVirtualMachinesResp) resp).getVirtualMachines();
		}
		else {
			Logger.instance().println(new Object[]{"Invalid response: "+ resp});
		}
		return lst;
	}
}
