/*
 * A dialog that lists, in a single-column table, the packages the server reports as installed on
 * the first client of a ClientInstallOption. The OK button is hidden and Cancel reads Close, so
 * the dialog only displays. loadPackageList sends an uninstall package request, sorts the reply by
 * name and hands it to the table model. A filter on that model hides packages not marked as
 * installed, and a model listener shows the "no items" text whenever no rows remain.
 */
package telnerex.features.pushinstall;

import com.jidesoft.filter.AbstractFilter;
import com.jidesoft.filter.Filter;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.ClientInfo;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.InstallPackageInfo;
import telnerex.msgs.TMMsg.InstallPackageListReq;
import telnerex.msgs.TMMsg.InstallPackageListResp;
import telnerex.net.XMLServerObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * This is the GUI listing the installed software packages.
 */


public class ViewPackages extends PDialog{
	
	private ClientInstallOption clientInstallOption = null;
	private IContext context = null;
	/**
	 * The table shown on the GENERAL panel, which also carries the loading, empty and error texts.
	 */
	private NTable packagePanel;
	private CVTableModel<InstallPackageInfo> tableModel;

	public ViewPackages(String jobType, IContext context, ClientInstallOption clientInstallOption) {
		super(context, BaseFrame.getInstance(), jobType, true);
		this.context = context;		
		this.clientInstallOption = clientInstallOption; 
		initUI();
		pack();
	}

	private void initUI() {
		//Hide the OK button and show the cancel button as Close
		okButton.setVisible(false);
		cancelButton.setText(StringBank.CLOSE.getI18n());
		
		// The table has one column, read from displayName, whose header is replaced with the View
		// Software label.
		List<String> columnNames = new ArrayList<String>(1);	
		columnNames.add("displayName");
		AbstractFilter filter = new AbstractFilter(){
			// Returning true hides the row, so only packages flagged as already installed are
			// shown.
			public boolean isValueFiltered(Object obj){
				InstallPackageInfo pkg = (InstallPackageInfo)obj;
				if(!pkg.getIsPackageAlreadyInstalled())
					return true;
				return false;
			}
		};
		
		tableModel = new CVTableModel<InstallPackageInfo>(InstallPackageInfo.class, columnNames, new ArrayList(), new Filter[]{filter}){

			@Override
			protected CVColumn<InstallPackageInfo> createColumn(
					Class columnClass, String name) {
				return new ReflectionCVColumn(columnClass, name){
					public String getDisplayName() {
						if (name.equalsIgnoreCase("displayName"))
							return StringBank.View_Software.getI18n();
						return super.getDisplayName();
					}
				};				
			}			
		};
	
		packagePanel = new NTable(tableModel);
		packagePanel.getTable().setEnabled(true);
		tableModel.addTableModelListener(new TableModelListener(){
			public void tableChanged(TableModelEvent e) {
				// Covers both an empty reply and a reply whose packages are all filtered out.
				if (tableModel.getRowCount() <= 0) {
					packagePanel.showNoItemsToDisplayOnViewport(true);
					packagePanel.setNoItemsToDisplayStringOnViewport(StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
				}
			}
		});
		addPanel(StringBank.GENERAL.getI18n(), packagePanel);
		loadPackageList();
	}
			
	/**
	 * Uses the stored OS type and the first client in the details list, if one is present. Errors
	 * are printed and shown as the viewport text instead of being thrown.
	 */
	private void loadPackageList() {
	try {
	
		InstallPackageListReq req = new InstallPackageListReq();
		req.setRequestForUninstall(true);
		req.setInstallOSType(clientInstallOption.getInstallOSType());
		if(clientInstallOption.getClientDetails( false) != null){
			ClientEntity cEntity = new ClientEntity();
			List<ClientInfo> cl = clientInstallOption.getClientDetails();
			if(cl != null && cl.size() > 0){
				ClientInfo ci = cl.get(0);
				if(ci != null && ci.getClientEntity() != null){
				  cEntity.setClientId(ci.getClientEntity().getClientId());
				  req.setClientEntity(cEntity);
				}
			}
		}
		// The loading text is set before the server call, which runs on the calling thread.
		packagePanel.showNoItemsToDisplayOnViewport(true);
		packagePanel.setNoItemsToDisplayStringOnViewport(StringBank.LOADING_DATA_DOTS.getI18n());
		InstallPackageListResp resp = (InstallPackageListResp) XMLServerObject.getInstance(context).requestServer(req);

		if(resp == null)
		{
			packagePanel.showNoItemsToDisplayOnViewport(true);
			packagePanel.setNoItemsToDisplayStringOnViewport(StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
			return;
		}
		else 
		{
			packagePanel.showNoItemsToDisplayOnViewport(false);
			List<InstallPackageInfo> sortedList = resp.getInstallPackageInfo();
			
			// The response's own list is sorted in place, ignoring case, so "agent" sorts before
			// "Base".
			Collections.sort(sortedList, new Comparator<InstallPackageInfo>(){
				public int compare(InstallPackageInfo pkg1, InstallPackageInfo pkg2) {
					return String.CASE_INSENSITIVE_ORDER.compare(pkg1.getPackageName(), pkg2.getPackageName());
				}
			});
			
			tableModel.setDatas(sortedList);
		}	
	} catch (Exception ex) {ex.printStackTrace();
		packagePanel.showNoItemsToDisplayOnViewport(true);
		packagePanel.setNoItemsToDisplayStringOnViewport(StringBank.ERROR_MESSAGE+": "+ex.getMessage());		
	}
 }
}
