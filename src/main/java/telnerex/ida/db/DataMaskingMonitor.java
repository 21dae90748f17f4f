/*
 * Lists the data masking policies of one database entity in a single-column, single-selection
 * table and runs the policy actions from its popup menu. load fetches the policies on a
 * SwingWorker and fills the table model on the event thread, showing a loading, empty or normal
 * view. menuAction dispatches the localized popup labels to view, modify, create, clone and delete
 * actions. These open DataMaskingDialog or send a delete request, and every action except view
 * calls refresh afterwards. createFeature wraps the same content pane as a dockable feature whose
 * refresh, load and close calls are passed back to this frame.
 */
package telnerex.ida.db;

import com.jidesoft.comparator.ObjectComparatorManager;
import com.jidesoft.grid.TreeTable;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.PDialog;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.IPopup;
import telnerex.cte.component.table.MyPopupMenu;
import telnerex.cte.component.table.NTable;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.internalFrame.CommInternalFrame;
import telnerex.msgs.App.DBDMPolicy;
import telnerex.msgs.App.DataMaskingPolicyOpReq;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.GetDataMaskingPoliciesReq;
import telnerex.msgs.App.GetDataMaskingPoliciesResponse;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableCellRenderer;

public class DataMaskingMonitor extends CommInternalFrame implements IPopup {

	private MyAbstractTableModel tableModel;
	private NTable table;
	private GenericEntity entity = null;
	
	public DataMaskingMonitor(IContext context, GenericEntity entity){
		super(context);
		this.entity = entity;
		init();
	}
	
	@SuppressWarnings("serial")
	private void init() {
		
		// Sorting the policy column compares policy names with String.compareTo, which is
		// case-sensitive, so "Zeta" sorts before "alpha".
		ObjectComparatorManager.registerComparator(DBDMPolicy.class, new Comparator<DBDMPolicy>() {

			@Override
			public int compare(DBDMPolicy o1, DBDMPolicy o2) {
				return o1.getPolicy().getPolicyName().compareTo(o2.getPolicy().getPolicyName());
			}
		});
		
		// Each row holds the whole DBDMPolicy object rather than its name, so the actions can read
		// the policy back from column 0; the renderer and the searchable below turn it into the
		// name for display and search.
		tableModel = new MyAbstractTableModel(new Object[] {IdaStringBank.Data_Masking_Policy_Name.getI18n() }, 0);
		tableModel.setColumnClassArray(new Class[] {DBDMPolicy.class});

		table = new NTable(tableModel) {
			
			public void popupAction(MouseEvent e) {
				MyPopupMenu popup = new MyPopupMenu();
				// Hands this monitor, which implements IPopup, to the popup menu.
				popup.setSelectedNode(DataMaskingMonitor.this, new String[] {});
				popup.show(e.getComponent(), e.getX(), e.getY());
			}
			
			@Override
			protected MyTableSearchable getSearchable() {
				// Falls back to the default searchable while the table field is still unassigned.
				if (DataMaskingMonitor.this.table != null) {
					MyTableSearchable ms = new MyTableSearchable((TreeTable) DataMaskingMonitor.this.table.getActualTable()) {
						// Matches search text against the policy name instead of the policy
						// object's toString.
						public boolean compare(Object objCellValue, String s) {
							if (objCellValue instanceof DBDMPolicy)
								return super.compare(((DBDMPolicy) objCellValue).getPolicy().getPolicyName(), s);
							else
								return super.compare(objCellValue,s);
						}
					};
					ms.setMainIndex(-1);
					return ms;
				} else
					return super.getSearchable();
			}	
			
		};
		
		table.setModel(tableModel);
		table.setShowPopupInterface(null);
		table.setGroupingSupported(false);	
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getActualTable().getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
				String val = "";
				// A null cell renders as an empty string instead of failing.
				if (value != null) val = value.toString();
				if (value instanceof DBDMPolicy) {
					val =  ((DBDMPolicy) value).getPolicy().getPolicyName();
				}
				return super.getTableCellRendererComponent(table, val, isSelected, hasFocus, row, column);
			}
		});
		
		getContentPane().add(table, BorderLayout.CENTER);
		load();
			
	}
	
	private void modifyAction() {
		int row = table.getSelectedRowIndexFromView();
		
		DBDMPolicy policy = (DBDMPolicy)tableModel.getValueAt(row, 0);
		
		DataMaskingDialog dialog = new DataMaskingDialog(getContext(), entity, policy);
		dialog.setVisible(true);
		// Refreshes only when the dialog was closed with OK; getActionCommand is checked for null
		// first so a dialog closed any other way is skipped.
		if (dialog.getActionCommand()!=null && dialog.getActionCommand().equals(PDialog.OK)) {
			refresh();
		}
	}
	
	private void createAction() {
		// A freshly built policy is passed, so the dialog's policy id check chooses add mode
		// unless that object carries a nonzero id.
		DataMaskingDialog dialog = new DataMaskingDialog(getContext(), entity, new DBDMPolicy());
		dialog.setVisible(true);
		if (dialog.getActionCommand()!=null && dialog.getActionCommand().equals(PDialog.OK)) {
			refresh();
		}
	}
	
	private void viewAction() {
		int row = table.getSelectedRowIndexFromView();
		
		DBDMPolicy policy = (DBDMPolicy)tableModel.getValueAt(row, 0);
		// Opened view-only, so no request is sent and no refresh follows.
		DataMaskingDialog dialog = new DataMaskingDialog(getContext(), entity, policy, true);
		dialog.setVisible(true);
	}
	
	
	private void deleteAction() {
		int row = table.getSelectedRowIndexFromView();
		DBDMPolicy policy = (DBDMPolicy)tableModel.getValueAt(row, 0);
		
		// The delete request is sent only when the confirmation dialog returns 0.
		if (Utilities.showConfirmMessage(BaseFrame.instance(), MessageFormat.format(IdaStringBank.Delete_Policy_Confirmation.getI18n(), policy.getPolicy().getPolicyName()), 
					StringBank.CONFIRMATION_1.getI18n(), 2, 0)==0) {
			
			DataMaskingPolicyOpReq request = new DataMaskingPolicyOpReq();
			request.setOpType(ListOperationType.DELETE);
			request.setPolicy(policy);
			
			Object response = XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, null, null);

			if (response instanceof GenericResp) {
				GenericResp generic = (GenericResp) response;
				if (generic.getErrorCode() != 0) {
					Utilities.showErrorMessage(generic.getErrorMessage());
					response = null;
				}
			}
			
			// Refreshes whether or not the delete succeeded, so the list is reloaded from the
			// server either way.
			refresh();
		}
	}
	
	private void cloneAction() {
		int row = table.getSelectedRowIndexFromView();
		DBDMPolicy policy = (DBDMPolicy)tableModel.getValueAt(row, 0);
		
		DBDMPolicy newPolicy = new DBDMPolicy();
		// The clone takes the source name with a suffix, for example "Mask1" becomes
		// "Mask1_Clone", and the user can change it in the dialog.
		newPolicy.getPolicy().setPolicyName(policy.getPolicy().getPolicyName()+"_Clone");
		// Only the name and config are taken from the source; the id stays as new DBDMPolicy()
		// built it, which decides whether the dialog adds or overwrites.
		newPolicy.setConfig(policy.getConfig());
		DataMaskingDialog dialog = new DataMaskingDialog(getContext(), entity, newPolicy);
		dialog.setVisible(true);
		if (dialog.getActionCommand()!=null && dialog.getActionCommand().equals(PDialog.OK)) {
			refresh();
		}
	}

	public Feature createFeature() {
		return new AbstractFeature(Feature.FeatureType.DATA_MASKING_POLICY, 
				IdaStringBank.Data_Masking_Policies.getI18n(), 
				ImageManager.getInstance().getIcon("DataMasking")) {
			
			public Component createFeatureUI() {
				return DataMaskingMonitor.this.getContentPane();
			}

			public void refresh() {
				DataMaskingMonitor.this.refresh();
			}

			public Map<String, Action[]> getActionGroups() {
				return null;
			}

			@Override
			public void featureClosed() {
				super.featureClosed();
				// Closing the docked feature also runs this frame's close handling, since the
				// feature shows the frame's content pane.
				DataMaskingMonitor.this.internalFrameClosed(null);
			}

			public void featureAdded() {
			}

			public void load() {
				DataMaskingMonitor.this.load();
			}

			public JComponent createTitleBarUI() {
				String barStr = IdaStringBank.Data_Masking_Policies.getI18n() + " "
						+ IdaStringBank.For_Instance.getI18n() + " '" + DataMaskingMonitor.this.entity.getInstanceName()
						+ "'";
				JSLabel titleLabel = 
					new JSLabel(barStr, ImageManager.getInstance().getIcon("DataMasking"), JSLabel.LEFT);
				return titleLabel;
			}

			public FeatureContext getFeatureContext() {
				return FeatureContext.createContext(this, new Context(), Feature.FeatureType.DATA_MASKING_POLICY);
			}

			public void applyContext(FeatureContext context) {
			}
		};
	}
	
	protected void load() {
		// The viewport shows a loading message until done replaces it.
		table.getCVJViewPort().setDisplayParams(true, IdaStringBank.Loading_Repl.getI18n());
		(new SwingWorker<GetDataMaskingPoliciesResponse, Object>() {
			
			@Override
			protected GetDataMaskingPoliciesResponse doInBackground() throws Exception {
				GetDataMaskingPoliciesReq request = new GetDataMaskingPoliciesReq();
				request.setAssociation(entity);
				
				Object response = XMLServerObject.getInstance(getContext())
						.sendRequestAndHandleError(request, null, null);
				return (GetDataMaskingPoliciesResponse) response;
			}

			@Override
			protected void done() {
				GetDataMaskingPoliciesResponse response = null;
				try {
					response = get();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				tableModel.removeAllRows();
				
				if (response != null) {
					// An error code is reported, but any policies in the same response are still
					// listed.
					if (response.getResponse().getErrorCode() != 0) {
						Utilities.showErrorMessage(response.getResponse().getErrorMessage());
					}
					
					List<DBDMPolicy> list = response.getPolicies();
					for (DBDMPolicy policy : list) {
						tableModel.addRow(new Object[] {policy});
					}
				}
				if (tableModel.getRowCount()==0) {
					table.getCVJViewPort().setDisplayParams(true, IdaStringBank.No_Data_Found.getI18n());
				} else {
					// With rows present the no-item overlay is switched off so the table itself is
					// visible.
					table.getCVJViewPort().setNoItemDisplay(false);	
				}
			}
			
		}).execute();
	}
	
	public void refresh() {
		// Rows are cleared before the asynchronous reload, so stale policies are not shown while
		// it runs.
		tableModel.removeAllRows();
		load();
	}

	public String[] getPopupStrings() {
		return new String[] { StringBank.VIEW_1.getI18n(),
				StringBank.MODIFY_1.getI18n(), StringBank.CLONE.getI18n(), StringBank.DELETE.getI18n()};
	}

	public String getDefaultString() {
		return StringBank.MODIFY_1.getI18n();
	}

	public void menuAction(String actionStr) {
		// Labels are compared case-insensitively with the localized strings; a string that matches
		// none of them does nothing.
		if (actionStr.equalsIgnoreCase(StringBank.MODIFY_1.getI18n())) {
			modifyAction();
		}
		else if (actionStr.equalsIgnoreCase(IdaStringBank.Create_New_Policy.getI18n())) {
			createAction();
		}
		else if (actionStr.equalsIgnoreCase(StringBank.CLONE.getI18n())) {
			cloneAction();
		}
		else if (actionStr.equalsIgnoreCase(StringBank.DELETE.getI18n())) {
			deleteAction();
		}
		else if (actionStr.equalsIgnoreCase(StringBank.VIEW_1.getI18n())) {
			viewAction();
		}
		
	}
}
