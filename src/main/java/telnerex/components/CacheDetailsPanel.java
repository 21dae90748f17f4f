/*
 * Shows the contents of a software cache grouped by feature release, either as a browse view or as
 * a checklist for choosing releases to delete. Construction first groups every service pack detail
 * under a release key and fills a sorted key list, then the delete flag picks which layout init
 * builds. The browse layout puts one table per release in a CardLayout and switches cards from a
 * combo box. The delete layout lists releases and appliance labels as checkbox rows, kept in step
 * with a Delete All checkbox, and callers read the outcome through getSelectedList,
 * isDeleteAllCache and getAvailableDeleteMediaList.
 */
package telnerex.components;

import com.jidesoft.grid.TableUtils;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.EVGui.CVApplianceType;
import telnerex.msgs.EVGui.CacheContents;
import telnerex.msgs.EVGui.SoftwareCacheServicePackDetails;
import telnerex.table.MyAbstractTableModel;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

@SuppressWarnings("serial")
public class CacheDetailsPanel extends JPanel
{
	/**
	 * Maps each release key to its service pack details; only populateVersionsList fills it, and
	 * the browse layout reads it to build one card per key.
	 */
	private HashMap<String,List<SoftwareCacheServicePackDetails>> FRCacheList = new HashMap<String,List<SoftwareCacheServicePackDetails>>();
	private boolean bIsCSCache = false;
	private boolean bIsDeleteCache = false;
	/**
	 * Bit mask of appliance types; the delete layout tests the WINDOWS and UNIX bits separately,
	 * so both labels can be added.
	 */
	private int cvApplianceType = CVApplianceType.NONE.getEnumValue();
	private NTable cacheInfoTable;
	private MyAbstractTableModel cacheInfoTableModel ;
	/**
	 * Release keys in first-seen order, then sorted highest number first; the browse layout uses
	 * them both as card names and as combo items.
	 */
	private List<String> cacheVersions = new ArrayList<String>();
	/**
	 * Rows of the delete table in the same order as the model, which the Delete All sync relies on
	 * when it compares lists.
	 */
	private List<String> deleteVersions = new ArrayList<String>();
	private JCheckBox deleteAll = new JCheckBox(ComponentsStringBank.DeleteAll.getI18n());
	
	/**
	 * Leaves delete mode off and the appliance type NONE, so this constructor always builds the
	 * browse layout.
	 */
	public CacheDetailsPanel(List<CacheContents> cache)
	{
		super(new GridBagLayout());
		bIsCSCache = false;
		init(cache);
	}
	
	public CacheDetailsPanel(List<CacheContents> cache, boolean bIsCSCache, boolean bIsDeleteCache, int apType)
	{
		super(new GridBagLayout());
		this.bIsCSCache = bIsCSCache;
		this.bIsDeleteCache = bIsDeleteCache;
		this.cvApplianceType = apType;
		init(cache);
	}
	
	private void init(List<CacheContents> cache)
	{
		// Must run before either layout, since both read cacheVersions and the browse layout also
		// reads FRCacheList.
		populateVersionsList(cache);
		if(bIsDeleteCache)
		{
			getDeleteCacheDetailsDialog();
		}
		else
		{
			getCacheDetailsDialog();
		}
	}

	private void getDeleteCacheDetailsDialog()
	{
		String header[] = {UTF8String.emptyString, ComponentsStringBank.FeatureRelease.getI18n()};
		cacheInfoTableModel = new MyAbstractTableModel(header,0);
		Class[] cols = { Boolean.class, String.class };
		cacheInfoTableModel.setColumnClassArray(cols);
		// Only the checkbox column can be edited; release names stay read-only.
		int editableColums[] = {0};
		cacheInfoTableModel.setEditableColumns(editableColums);
		cacheInfoTable = new NTable(cacheInfoTableModel);
		boolean columns[] = {true, true};
		cacheInfoTable.setColumnsVisibility(columns);
		cacheInfoTable.getTable().getTableHeader().setReorderingAllowed(false);		
		cacheInfoTable.setMinimumSize(new Dimension(200,200));
		cacheInfoTable.setPreferredSize(new Dimension(200,200));
		cacheInfoTable.getTable().getColumnModel().getColumn(0).setMaxWidth(20);
		JScrollPane scrollPane = new JScrollPane(cacheInfoTable);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
		// Every release starting with "10." collapses into one "10.0" row and repeats are dropped,
		// so keys "10.0" and "10.1" give a single row.
		cacheVersions.forEach(cacheVersion->{
			String version = cacheVersion;
			if(version.startsWith("10."))
			{
				version = "10.0";
			}
			if(!deleteVersions.contains(version))
			deleteVersions.add(version);
		});
		// Appliance labels go after the releases and are not checked for duplicates; with neither
		// bit set, no label is added.
		if((cvApplianceType & CVApplianceType.WINDOWS.getEnumValue()) == CVApplianceType.WINDOWS.getEnumValue())
			deleteVersions.add(ComponentsStringBank.CVApplianceType_Windows.getI18n());
		if((cvApplianceType & CVApplianceType.UNIX.getEnumValue()) == CVApplianceType.UNIX.getEnumValue())
			deleteVersions.add(ComponentsStringBank.CVApplianceType_Unix.getI18n());
		deleteVersions.forEach(version->{
			// Every row starts unchecked.
			cacheInfoTableModel.addRow(new Object[]{new Boolean(false),version});
		});
		LayoutUtils.addRow(this,new JComponent[]{deleteAll},15);
		LayoutUtils.addRow(this, scrollPane);
		deleteAll.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent event) {
				setSelectedList(deleteAll.isSelected());				
			}
		});
		cacheInfoTable.addListSelectionListener(new ListSelectionListener() {			
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// The selected list equals deleteVersions only when every row is checked, because
				// rows keep deleteVersions' order; this check runs whenever the row selection
				// changes.
				if(getSelectedList().equals(deleteVersions)) {
					deleteAll.setSelected(true);
				}
				else {
					deleteAll.setSelected(false);
				}
			}
		});
	}
	
	/**
	 * Counts the delete rows, appliance labels included.
	 */
	public int getAvailableDeleteMediaList() {
		return deleteVersions.size();
	}
	
	/**
	 * Writes the flag into column 0 of every row; the Delete All checkbox calls this.
	 */
	public void setSelectedList(boolean bvalue) {
		for(int i = 0; i < cacheInfoTableModel.getRowCount();i++) {
			cacheInfoTableModel.setValueAt(bvalue, i, 0);
		}
	}
	
	public boolean isDeleteAllCache() {
		return deleteAll.isSelected();
	}
	
	/**
	 * Collects column 1 of each row whose column 0 is true, in row order; the casts expect the
	 * Boolean and String cells added by the delete layout, so this is only meaningful after that
	 * layout built the model.
	 */
	public List<String> getSelectedList() {
		List<String> selectedList = new ArrayList<String>();
		for(int i = 0; i < cacheInfoTableModel.getRowCount();i++) {
			boolean bValue = (boolean) cacheInfoTableModel.getValueAt(i, 0);
			if(bValue) {
				String selectedVersion = (String) cacheInfoTableModel.getValueAt(i, 1);
				selectedList.add(selectedVersion);
			}
		}
		return selectedList;
	}
	private void populateVersionsList(List<CacheContents> cache)
	{
		cache.forEach(cacheContent->{
			if(cacheContent.getSoftwareCacheServicePackDetails().size() > 0)
			{
				cacheContent.getSoftwareCacheServicePackDetails().forEach(servicePackDetail->{
					String servicePack = servicePackDetail.getServicePack();
					// The key is the service pack cut before its second dot: "11.24.5" gives
					// "11.24", while "11.24" or "11" has no second dot and is kept whole.
					int secondDot = servicePack.indexOf(".", servicePack.indexOf(".") + 1);
					String key = servicePack.substring(0, secondDot <= 0 ? servicePack.length(): secondDot);
					// A key is added to cacheVersions only the first time it is seen, so that list
					// holds no duplicates.
					if(!FRCacheList.containsKey(key))
					{
						FRCacheList.put(key,new ArrayList<SoftwareCacheServicePackDetails>());
						cacheVersions.add(key);
					}
					FRCacheList.get(key).add(servicePackDetail);
				});
			}
		});
		Collections.sort(cacheVersions,new VersionComparator());
	}
	
	private void getCacheDetailsDialog()
	{
		JPanel viewPanel = new JPanel(new CardLayout());
		// HashMap order is unspecified, but each card is named by its key, so the combo reaches it
		// by name.
		FRCacheList.forEach((key,value)->{
			CVTableModel rtm = new CVTableModel(SoftwareCacheServicePackDetails.class, SoftwareCacheServicePackDetails.getAllFields(),value);
			NTable table = new NTable(rtm);
			table.setNumberOfRowsVisible(10);
			table.setHorizontalScrollEnabled(true);
			// The first two columns always show; exactly one of the last two shows, chosen by
			// bIsCSCache.
			table.setColumnsVisibility(new boolean[]{true, true, bIsCSCache, !bIsCSCache});
			TableUtils.autoResizeAllColumns(table.getActualTable(), true);
			viewPanel.add(key,table);
		});
		// With no cached releases, a placeholder entry and an empty table keep the combo and
		// cacheVersions.get(0) from facing an empty list.
		if(cacheVersions.size() == 0)
		{
			cacheVersions.add(ComponentsStringBank.EmptyCache.getI18n());
			CVTableModel rtm = new CVTableModel(SoftwareCacheServicePackDetails.class, SoftwareCacheServicePackDetails.getAllFields());
			NTable table = new NTable(rtm);
			table.setNumberOfRowsVisible(10);
			table.setHorizontalScrollEnabled(true);
			table.setColumnsVisibility(new boolean[]{true, true, bIsCSCache, !bIsCSCache});
			TableUtils.autoResizeAllColumns(table.getActualTable(), true);
			viewPanel.add(table);
		}
		((CardLayout)viewPanel.getLayout()).show(viewPanel,cacheVersions.get(0));
		final SComboBox releaseCombo = new SComboBox(cacheVersions.toArray(new String[] {}),false);
		// The prototype string fixes the combo width instead of sizing it to the longest release.
		releaseCombo.setPrototypeDisplayValue("xxxxxxxxxxxxxxxxxx");
		releaseCombo.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Combo items are the card names, so picking one shows that release's table.
				String selectedItem = (String)(releaseCombo.getSelectedItem());
				((CardLayout)viewPanel.getLayout()).show(viewPanel,selectedItem);
			}
		});
		LayoutUtils.addRow(this, new JSLabel(ComponentsStringBank.FeatureRelease.getI18n()), releaseCombo, false);
		LayoutUtils.fillRemaining(this, viewPanel);		
	}
	
	// Sorts versions newest first
	private class VersionComparator implements Comparator<String>
	{
		/**
		 * Parses both strings as floats and returns 1 when the first is lower, otherwise -1, so
		 * for "11.28" and "11.32" the higher 11.32 comes first; if either fails to parse it
		 * returns 0.
		 */
		public int compare(String arg0, String arg1)
		{
			try
			{
				Float v_arg0 = Float.parseFloat(arg0);
				Float v_arg1 = Float.parseFloat(arg1);
				return v_arg0<v_arg1?1:-1;
			}
			catch(Exception e)
			{
				return 0;
			}			
		}
		
	}
}
