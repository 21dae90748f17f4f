/*
 * Fetches a subclient's virtual machine summary from the server in the background, then shows it
 * as a pie chart of backed-up size per VM and a table of VMs with their last backup times.
 * sendMessage builds the request from the tree node and runs it on the shared thread pool. A null
 * reply, a GenericResp or a RemoteException ends in an info message; any other reply goes to
 * procesResponse. For a summary reply, procesResponse builds the chart and table and then
 * refreshes the panel. The VM list is sorted in place with the largest first, so the chart slices
 * and the table rows follow the same order. getReportSummary separately supplies label/value rows
 * that describe the node.
 */
package telnerex.newreports.chart;

import telnerex.components.StringBank;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.util.ThreadPoolManager;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.SubclientSummaryPageReq;
import telnerex.msgs.EVGui.SubclientSummaryPageResp;
import telnerex.msgs.EVGui.VMSummaryData;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class VSASubclientSummaryPanel extends SummaryChartPanel {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * @param treeNode

	 */
	public VSASubclientSummaryPanel(CommNetTreeNode treeNode) {
		super(treeNode);
	}

	@Override
	public String getHeaderTitle() {
		// The localized Summary pattern is filled with the node's display text as its single
		// argument.
		return MessageFormat.format(NewreportsStringBank.Summary.getI18n(), getTreeNode().toString());
		// Sub-client Summary
		
	}
	
	@Override
	public String getMainChartTitle() {
		return IdasStringBank.Virtual_Machines.getI18n();
		//"Virtual Machines"
	}

	@Override
	protected void addChartNode() {
		//Nothing to do here
	}
	
	public void sendMessage() {
		SubclientSummaryPageReq getsubclientPageReq = new SubclientSummaryPageReq();
		// Client and backup set ids are set only for a SubClientNode; for any other node the
		// request carries just the subclient id from getTreeNode().getId().
		if(getTreeNode() instanceof SubClientNode){
			SubClientNode node = (SubClientNode)getTreeNode();
			getsubclientPageReq.getClient().setClientId(node.getClientId());
			getsubclientPageReq.getBackupSet().setBackupsetId(node.getBackupSetId());
		}
		getsubclientPageReq.getSubclient().setSubclientId(getTreeNode().getId());
		sendMessage(getsubclientPageReq);
	}

	protected void sendMessage(final Object req) {
		// The loading message is shown on the calling thread before the job is queued, so the
		// panel shows progress while the request runs.
		showLoadingMessage();
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				try {
					XMLServerObject _XMLServer = XMLServerObject
							.getInstance(getTreeNode());
					Object response = _XMLServer.requestServer(req);
					// A null reply and a GenericResp both stop the job with an info message and
					// leave the chart as it was; only other replies reach procesResponse.
					if (response == null) {
						showInfoMessage(NewreportsStringBank.Invalidresponse.getI18n());
						return;
					} else if (response instanceof GenericResp) {
						GenericResp error = (GenericResp) response;
						showInfoMessage(error.getErrorMessage());
						return;
					} else {
						procesResponse(response);
					}
				} catch (RemoteException e) {
					// Only RemoteException is caught, and its message is what the user sees.
					showInfoMessage(e.getMessage());
					e.printStackTrace();
				}
			}
		});
	}
	
	protected void procesResponse(Object resp) {
		// A reply of any other type skips chart building but still reaches updateUI.
		if (resp instanceof SubclientSummaryPageResp) {
			final SubclientSummaryPageResp _subclientPageResp = (SubclientSummaryPageResp) resp;
			createPieChartData(_subclientPageResp.getScData().getVmData(), true);
			updatePanels();
			getChartPanel().setVisible(false);
		}
		updateUI();
	}

	
	private void createPieChartData(List<VMSummaryData> vmSummaryDataList, boolean validateData) {
		int length = vmSummaryDataList.size();
		// An empty list stops here with a no-data message, before any listeners are removed or a
		// table is built.
		if(length <= 0){
			showInfoMessage(NewreportsStringBank.No_data_found.getI18n());
			return;
		}
		getChartPanel().removeAllListeners();
		// The sort reorders the caller's list in place, descending by backed-up size, so the first
		// ten entries are the largest.
		Collections.sort(vmSummaryDataList, new SizeComparator());
		List<String> vmList = new ArrayList<String> ();
		List<Long> valueList = new ArrayList<Long> ();
		Long total = 0L;
		double topVMSize = 0;
		for(VMSummaryData vmSummaryData: vmSummaryDataList){
			vmList.add(vmSummaryData.getVirtualMachine().getName());
			// A negative size is charted as 0 and left out of total, so it feeds neither a slice
			// nor the Others value.
			if(vmSummaryData.getBackedupDataSize() >= 0){
				valueList.add(vmSummaryData.getBackedupDataSize());	
				total += vmSummaryData.getBackedupDataSize();
			} else {
				valueList.add(0L);	
			}
			if (vmSummaryData.getBackedupDataSize() > 0){

			}
				
		}
		// When every size is zero or negative there is nothing to chart, but the table is still
		// filled so the VMs remain listed.
		if(total <= 0){
			showInfoMessage(StringBank.No_chartable_data.getI18n()); 
			processTableData(vmSummaryDataList);
			return;
		}
		int chartLength = vmList.size();
		double othersValue;
		// The ten largest VMs get their own slice, the rest are grouped into "Others"
		if(vmList.size() > 10){
			// Eleven slots hold ten VM slices plus one Others slice at index 10; with 12 VMs
			// chartLength is 11, and with 7 VMs it is 7 with no Others slice.
			chartLength = 11;
		} else {
			chartLength = vmList.size();
		}
		int index = 0;		
		double[][] mainData = new double[chartLength][];
		String[] mainHeader = new String[chartLength];  
		for(int i = 0; i < vmList.size(); i++){
			// Only the first ten entries get slices, so index ends at the smaller of the count and
			// 10, which is where Others goes.
			if(i < 10) {
				mainHeader[i] = vmList.get(i);
				mainData[i] = new double[] {valueList.get(i)};
				topVMSize += valueList.get(i);
				index++;
			} 
		}
		if(vmList.size() > 10){
			mainHeader[index] = NewreportsStringBank.Others.getI18n();
			// Others is whatever remains of total; for example, total 1000 with the top ten
			// summing to 900 gives an Others slice of 100.
			othersValue = total - topVMSize;
			mainData[index] = new double[] {othersValue};
		}
		
		updatePieChart(mainData, mainHeader);
		processTableData(vmSummaryDataList);
	}

	private void processTableData(List<VMSummaryData> vmSummaryDataList) {
		updateTable(new MyTableModel(vmSummaryDataList));
	}
	
	/**
	 * Table model listing each virtual machine with its last backup time.
	 * 
	 */
	class MyTableModel extends AbstractTableModel {
		private static final long serialVersionUID = 1L;
		private final String backedupData =  NewreportsStringBank.VirtualMachineSize.getI18n();		
		private final String backupTime =  NewreportsStringBank.LastBackupTime.getI18n();
		private final String vm =  NewreportsStringBank.VirtualMachine.getI18n();			
		private List<VMSummaryData> vmSummaryDataList = null;
		/**
		 * The columns are the VM name and then the last backup time, and getValueAt must use the
		 * same order.
		 */
		private String[] columns; 
		/**
		 * Creates the model over the given VM summary data.
		 */
		public MyTableModel(List<VMSummaryData> vmSummaryDataList) {
			this.vmSummaryDataList = vmSummaryDataList;
			columns = new String[] {
					vm,
					backupTime			
			};
		}

		
		public int getRowCount() {
			return vmSummaryDataList.size();
		}

		public int getColumnCount() {
			return columns.length;
		}

		public String getColumnName(int index) {
			return columns[index];
		}

	
		public Object getValueAt(int rowIndex, int columnIndex) {
			
			// Each row maps to one list entry in the sorted order set by createPieChartData.
			VMSummaryData vmSummaryData = vmSummaryDataList.get(rowIndex); 
			switch (columnIndex) {
			case 0: 	
				return vmSummaryData.getVirtualMachine().getName();
			case 1:
				return TimeChooser.formatUnixTimeInHour(vmSummaryData.getLastBackupTime());
			default:
				// Any column index past the two defined ones reads as an empty string.
				return "";
			}
		}
	}
	
	private class SizeComparator implements Comparator<VMSummaryData> {
		public int compare(VMSummaryData o1, VMSummaryData o2) {
			// Comparing o2 against o1 reverses the natural order, giving a largest-first sort.
			return new Long(o2.getBackedupDataSize()).compareTo(new Long(o1.getBackedupDataSize()));
		}
	}
	
	public Vector<Vector<String>> getReportSummary() {
		Vector<Vector<String>> subclientSummary = new Vector<Vector<String>>();
		// A SubClientNode yields four label/value rows (client, agent type, backup set,
		// subclient); any other node yields one subclient row using its toString.
		if(getTreeNode() instanceof SubClientNode){
			SubClientNode node = (SubClientNode)getTreeNode();
			Vector<String> clientRow = new Vector<String>();
			clientRow.add(NewreportsStringBank.ClientName.getI18n());
			clientRow.add(node.getClientName());
			subclientSummary.add(clientRow);
			Vector<String> agentRow = new Vector<String>();
			agentRow.add(NewreportsStringBank.AgentType.getI18n());
			agentRow.add(node.getAppTypeName());
			subclientSummary.add(agentRow);
			Vector<String> backupsetRow = new Vector<String>();
			backupsetRow.add(NewreportsStringBank.BackupSetName.getI18n());
			backupsetRow.add(node.getBackupSetName());
			subclientSummary.add(backupsetRow);
			Vector<String> subclientRow = new Vector<String>();
			subclientRow.add(NewreportsStringBank.SubclientName.getI18n());
			subclientRow.add(node.getName());
			subclientSummary.add(subclientRow);
		} else { 
			Vector<String> subclientRow = new Vector<String>();
			subclientRow.add(NewreportsStringBank.SubclientName.getI18n());
			subclientRow.add(getTreeNode().toString());
			subclientSummary.add(subclientRow);
		}
		return subclientSummary;
	}

}
