/*
 * Shows a read-only two-column table of the NDMP features a NAS reports, each row pairing a yes/no
 * support flag with a feature label. The constructor fills capabilityList from the capabilities
 * object and builds the table model on that same list. Because they share the list,
 * updateCapabilities can clear and refill it in place and then ask the model to redraw. The mode
 * flag picks which feature rows are built, and it is read only while the list is being filled.
 */
package telnerex.ida.nas;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Application;
import telnerex.sys.image.ImageManager;
import telnerex.table.TableUtilities;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

public class NDMPCapabilitiesPanel extends JPanel implements CommCellAware
{

	private static final long serialVersionUID = 4757414415954633538L;
	private IContext context;
	private NDMPCapabilities ndmpCapabilities;
	public IContext getContext() 
	{
		return context;
	}
	private List<NDMPCapabilityEntry> capabilityList = new ArrayList<NDMPCapabilityEntry>();
	
	private NTable captable = null;
	private NDMPCapabilityTableModel captableModel;
	/**
	 * Chooses the row set. When true, only the cluster-aware row follows the restartable row; when
	 * false, three snapshot-related rows follow it instead.
	 */
	private boolean m_bIsCMode = false;
	
	
	public NDMPCapabilitiesPanel(IContext context, NDMPCapabilities ndmpCapabilities, boolean m_bIsCMode)
	{
		// populateCapabilityList runs before initPanel so the table already has its rows when it
		// is first built; filling the list later would need a model refresh to show them.
		super(new GridBagLayout());
		this.context = context;
		this.ndmpCapabilities=ndmpCapabilities;
		this.m_bIsCMode = m_bIsCMode;
		populateCapabilityList();
		initPanel();
	}

	/**
	 * Changes only the flag; the rows already shown stay as they are until updateCapabilities
	 * rebuilds the list with the new mode.
	 */
	public void setCMode(boolean m_bIsCMode)
	{
		this.m_bIsCMode = m_bIsCMode;
	}
	
	
	/**
	 * Clearing first keeps rows from doubling up, since populateCapabilityList only appends. The
	 * model refers to this same list, so refresh is enough to show the new rows; the column widths
	 * are then set again to the same 80 and 150 used at build time.
	 */
	public void updateCapabilities(NDMPCapabilities ndmpCapabilities )
	{
		this.ndmpCapabilities=ndmpCapabilities;
		capabilityList.clear();
		populateCapabilityList();
		captableModel.refresh();
		TableUtilities.getInstance().setColumnWidths(captable.getTable(), new int[]{80,150});

	}
	
	private void populateCapabilityList()
	{
		// A null capabilities object, or one whose getOptions() is 0, leaves the list empty, so
		// the table shows headers and no rows. Otherwise the list gets two rows in C-Mode
		// (restartable, cluster-aware) or four outside it (restartable, two SnapVault rows,
		// SnapMirror).
		if(ndmpCapabilities != null && ndmpCapabilities.getOptions()!=0)
		{
		capabilityList.add(new NDMPCapabilityEntry(NasStringBank.Restartable_Backup.getI18n(),ndmpCapabilities.isRestartBackupSupported()));
			if (m_bIsCMode)
			{
				capabilityList.add(new NDMPCapabilityEntry(NasStringBank.ClusterAwareBackup.getI18n(),ndmpCapabilities.isClusterAwareBackupSupported()));
			}
			else
			{
				capabilityList.add(new NDMPCapabilityEntry(NasStringBank.SnapVault_Source.getI18n(),ndmpCapabilities.isSnapvaultPrimarySupported()));
				capabilityList.add(new NDMPCapabilityEntry(NasStringBank.SnapVault_Destination.getI18n(),ndmpCapabilities.isSnapvaultSecondarySupported()));
				capabilityList.add(new NDMPCapabilityEntry(NasStringBank.SnapMirror.getI18n(),ndmpCapabilities.isSnapmirrorSupported()));
			}		
		}
	}
	private void initPanel()
	{
		this.setBorder(BorderFactory.createTitledBorder(NasStringBank.Supported_Features.getI18n()));
		// The model is given capabilityList itself, not a copy, which is what lets later refills
		// reach the table.
		captableModel = new NDMPCapabilityTableModel(capabilityList);
		captable = new NTable(captableModel);
		if (captable.getTable().getColumnModel().getColumnCount()>1)
		{
			// Column 0 holds Boolean values; this renderer shows them as localized Yes/No text
			// instead.
			captable.getTable().getColumnModel().getColumn(0).setCellRenderer(new MyRenderer());
		}
		captable.setPreferredSize(new Dimension(240, 95));
		TableUtilities.getInstance().setColumnWidths(captable.getTable(), new int[]{80,150});
		// Turning auto-resize off keeps the 80 and 150 pixel widths rather than spreading the
		// columns across the table's width.
		captable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		GridbagHelper.addPanelStretched(this, captable);
		
		
	}
	
	private class NDMPCapabilityTableModel extends AbstractTableModel
	{
		
		private List<NDMPCapabilityEntry> tableData;
		
		
		public NDMPCapabilityTableModel(List<NDMPCapabilityEntry> tableData) {
			super();
			this.tableData = tableData;
		}
		
		/**
		 * Column order here must match getValueAt and columnClasses: 0 is the support flag and 1
		 * is the feature label.
		 */
		private String[] columns = new String[] {
			NasStringBank.Supported.getI18n(),
			NasStringBank.Feature.getI18n()
		};
		@SuppressWarnings("unchecked")
		private Class[] columnClasses = new Class[] {
			Boolean.class,
			String.class
		};
		
		public int getColumnCount() {
			return columns.length;
		}

		public int getRowCount() {
			return tableData.size();
		}

		public Object getValueAt(int rowIndex, int columnIndex) {
			switch (columnIndex)
			{
			case 0:
					return tableData.get(rowIndex).isSupported();
			case 1:
					return tableData.get(rowIndex).getFeature();
			}
			// Any column index other than 0 or 1 falls through to null.
			return null;
		}
		
		@SuppressWarnings("unchecked")
		public Class getColumnClass(int srcIndex) {
			return columnClasses[srcIndex];
		}
		
		public String getColumnName(int index) {
			return columns[index];
		}
		
		public boolean isCellEditable(int rowIndex, int colindex) {
			return false;
		}
		
		public void refresh()
		{
			fireTableDataChanged();
		}
	}
	
	private class MyRenderer extends DefaultTableCellRenderer
	{
		@Override
		public void setValue(Object value) {
			// This is a reference comparison. A true flag autoboxed by getValueAt becomes the
			// Boolean.TRUE object and shows Yes; anything else, null included, shows No.
			this.setText((value==Boolean.TRUE?StringBank.YES.getI18n():StringBank.NO.getI18n()));
		}
	}

	/**
	 * Immutable pair of a feature label and its support flag, one per table row.
	 */
	private class NDMPCapabilityEntry
	{
		private String feature;
		private boolean isSupported ;
		
		public NDMPCapabilityEntry(String feature,boolean isSupported)
		{
			this.feature = feature;
			this.isSupported = isSupported;
		}
		
		public String getFeature() {
			return feature;
		}
		
		public boolean isSupported() {
			return isSupported;
		}
	}
	
	/**
	 * Test harness that shows the panel in a packed frame, using a capabilities object built from
	 * 4 and running outside C-Mode.
	 */
	public static void main(IContext context,String[] args) 
	{
		Application.instance().setIconSource(ImageManager.getInstance());
		NDMPCapabilities testNDMP = new NDMPCapabilities(4);
		
		
		NDMPCapabilitiesPanel capabilitiesPanel = new NDMPCapabilitiesPanel(context, testNDMP,false);
		
		
		JFrame testFrame = new JFrame();
		testFrame.getContentPane().add(capabilitiesPanel);
		testFrame.pack();
		testFrame.setVisible(true);
	}



}
