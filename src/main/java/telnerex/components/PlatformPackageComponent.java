/*
 * Lays out one row in a shared panel (a platform combo, a package selector, a remove button and a
 * "+" button) and reports its actions to a CacheConfigPlatFormController. Picking a real platform
 * locks the combo, asks the controller to withdraw that platform from the other rows, and resets
 * the package selector, swapping its list between Windows and non-Windows packages. The controller
 * in turn trims or refills this row's combo and enables its buttons.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.EVGui.OsPlatform;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

public class PlatformPackageComponent implements ActionListener
{
	private IContext context = CommCellAware.ASSIGNED;
	private SComboBox platformCombo;
	private PackageSelectionCombobox packageSelection;
	private JButton remove;
	private JButton add;
	private JPanel parentPanel;
	private List<OsPlatform> applicableOs;
	private CacheConfigPlatFormController parent;
	/**
	 * Stays NONE until a platform is picked or set; the controller reads it through getPlatform
	 * and getSelectedPlatform.
	 */
	private OsPlatform selectedOS;
	
	public PlatformPackageComponent(IContext context2,
			CacheConfigPlatFormController platformWindow,
			List<OsPlatform> _applicableOs,JPanel _parent)
	{
		context= context2;
		applicableOs = _applicableOs;
		parentPanel = _parent;
		parent = platformWindow;
		selectedOS = OsPlatform.NONE;
		init();
	}

	private void init()
	{
		platformCombo = new SComboBox(applicableOs.toArray(), false);		
		platformCombo.setRenderer(new ComboBoxEnumRenderer());
		
		packageSelection = new  PackageSelectionCombobox(context,true);
		Dimension pref = new Dimension(150, 20);
		packageSelection.setPreferredSize(pref);
		
		remove = new JButton();
		remove.setIcon(ImageManager.getInstance().getIcon("Delete"));
		remove.addActionListener(this);
		
		add =  new JButton("+");		
		add.addActionListener(this);
		
		// All four widgets go into one row of the parent panel, which other rows share.
		LayoutUtils.addRow(parentPanel, new JComponent[] {platformCombo,packageSelection,remove,add},0, false, 0);
		platformCombo.addActionListener(this);
	}

	
	/**
	 * Only hides the widgets; they stay in the parent panel.
	 */
	public void destroy()
	{
		platformCombo.setVisible(false);
		packageSelection.setVisible(false);
		remove.setVisible(false);
		add.setVisible(false);
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == remove)
		{
			parent.removePlatform(this);
		}
		
		// A remove event falls through this chain with no effect, since its source is neither add
		// nor the combo.
		if(e.getSource() == add)
			parent.addNewPlatForm();
		else if (e.getSource() == platformCombo)
			actionOnPlatformCombo();
	}
	
	private void actionOnPlatformCombo()
	{	
		Object selectedItem = platformCombo.getSelectedItem();		
		if(!(selectedItem instanceof OsPlatform))
			return;
		OsPlatform selectedOS = (OsPlatform) selectedItem;
		// Selecting NONE changes nothing, so the row stays open for another choice.
		if(selectedOS == null || selectedOS.getEnumValue() == OsPlatform.NONE.getEnumValue() )
			return;
		
		// The combo is locked once a platform is chosen; enablePackageComponents keeps it locked
		// while the selection is not NONE.
		platformCombo.setEnabled(false);
		parent.updatePlatformList(this, selectedOS);
		changePackagesList(selectedOS);
		this.selectedOS = selectedOS;
		packageSelection.setEnabled(true);
	}

	public void setPlatform(OsPlatform _selectedOS)
	{
		// Null or NONE clears the package selection, shows NONE and disables the package selector
		// without notifying the controller.
		if(_selectedOS == null || _selectedOS == OsPlatform.NONE)
		{
			selectedOS = OsPlatform.NONE;
			packageSelection.setSelectedPackages(new ArrayList<Integer>());
			platformCombo.setSelectedItem(OsPlatform.NONE);
			packageSelection.setEnabled(false);
			return;
			
		}
		
		
		
		platformCombo.setSelectedItem(_selectedOS);
		packageSelection.setEnabled(true);
		selectedOS = _selectedOS;
		parent.updatePlatformList(this, selectedOS);
		changePackagesList(selectedOS);
	}
	
	public int getPlatform()
	{
		// Returns 0 only when selectedOS is null; NONE returns its own enum value.
		if(selectedOS != null)
			return selectedOS.getEnumValue();
		return 0;
	}
	
	public List<Integer> getSelectedData()
	{
		return packageSelection.getSelectedPackages();
	} 
	
	public OsPlatform getSelectedPlatform()
	{
		return selectedOS;
	}

	public void setSelectedData(List<Integer> selectedData)
	{
		packageSelection.setSelectedPackages(selectedData);
	}
	
	
	
	
	class ComboBoxEnumRenderer extends BasicComboBoxRenderer{
		
		/**
		 * Colors follow the list's selection state, and the text is the platform's localized name,
		 * or empty for a null value.
		 */
		public Component getListCellRendererComponent(JList list,Object value, int index,boolean isSelected,boolean cellHasFocus)    {   
			
		if (isSelected)   {       
			setBackground(list.getSelectionBackground());       
			setForeground(list.getSelectionForeground());        
		}   
		else   {        
			setBackground(list.getBackground());       
			setForeground(list.getForeground());   
		}       

		OsPlatform val = (OsPlatform)value;

		setText(val==null?"":EnumUtil.getI18n(val));        

		return this;    
		}
	}
	
	
	private void changePackagesList(OsPlatform selectedOs)
	{
		if(packageSelection != null)
		{
			// Only the two Windows platforms use the Windows package set.
			boolean isWindowsPackageType = (selectedOs == OsPlatform.WINDOWS_X64 || selectedOs == OsPlatform.WINDOWS_32 ? true : false);
			
			packageSelection.setSelectedPackages(new ArrayList<Integer>());
			// The package list is reloaded only when its Windows type differs from the new
			// platform's; the selection is cleared in both cases.
			if(isWindowsPackageType^packageSelection.isWindowsPackages())
			{
				packageSelection.setPackages(isWindowsPackageType);
			}
		}
	}

	public void setFocus()
	{
		// Makes the combo focusable; it does not request focus.
		platformCombo.setFocusable(true);
	}
	
	public void enableAddButton(boolean enable)
	{
		add.setEnabled(enable);
	}
	
	public void enableRemoveButton(boolean enable)
	{
		remove.setEnabled(enable);
	}

	public void enablePackageComponents()
	{
		platformCombo.setEnabled(platformCombo.getSelectedItem() == OsPlatform.NONE);
		packageSelection.setEnabled(platformCombo.getSelectedItem() != OsPlatform.NONE);
	}


	/**
	 * Called by the controller when another row claims this platform.
	 */
	public void removePlatform(OsPlatform selectedOS2)
	{
		
		platformCombo.removeItem(selectedOS2);
		
	}

	public void setPlatformList(Object[] platFormsLeft)
	{
		platformCombo.removeAllItems();
		platformCombo.addAllItems(platFormsLeft);		
	}


}
