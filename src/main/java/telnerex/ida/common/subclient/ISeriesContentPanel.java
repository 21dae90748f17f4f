/*
 * Shows six checkboxes for system content types and converts between their checked state and two
 * other forms: a list of path tokens and a long bit mask. The constructor maps each checkbox name
 * to a token, and getSelectedContentList and removeContent work through that map. setComboState
 * reads the checkboxes from the mask and getISeriesSubClientContentpropertiesFlags writes them
 * back, using the same six bits. In default mode every box starts checked and disabled, under a
 * fixed, disabled "default content" checkbox.
 */
package telnerex.ida.common.subclient;

import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedListModel;

import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class ISeriesContentPanel extends JPanel
{
	/**
	 * Chosen once in the constructor, and it fixes the layout, the enabled state and the initial
	 * selection.
	 */
	private boolean isDefault = false; 

	private JCheckBox defaultCB;
	
	private JCheckBox securityObjectCb = new JCheckBox("Security Objects");
	
	private JCheckBox configurationCb = new JCheckBox("Configuration Objects");
	
	private JCheckBox ibmCb = new JCheckBox("*IBM");
	
	private JCheckBox allDloCb = new JCheckBox("*ALLDLO");
	
	private JCheckBox allUserCb = new JCheckBox("*ALLUSER");
	
	private JCheckBox linkCb = new JCheckBox("*LINK");
	
	/**
	 * Fixed order for every loop in the class, so selected tokens come out in this order:
	 * security, configuration, IBM, DLO, all-user, link.
	 */
	private JCheckBox [] allCb = null;
	
	/**
	 * Keyed by checkbox name, so each box's setName must match its key here or
	 * getSelectedContentList adds null for it.
	 */
	private HashMap<String,String> contentMap;
	
	public ISeriesContentPanel(boolean isDefault)
	{
		this.isDefault = isDefault; 
		
		allCb = new JCheckBox[]{securityObjectCb, configurationCb, ibmCb, allDloCb, allUserCb, linkCb};
		contentMap = new HashMap<String,String>();
		
		contentMap.put("securityobjects", "%SECDATA%");
		securityObjectCb.setName("securityobjects");
		
		contentMap.put("configuration", "%CFGDATA%");
		configurationCb.setName("configuration");
		
		contentMap.put("ibm", "%ALLIBM%");
		ibmCb.setName("ibm");
		
		contentMap.put("dlo", "%ALLDLO%");
		allDloCb.setName("dlo");
		
		contentMap.put("alluser", "%ALLUSER%");
		allUserCb.setName("alluser");
		
		contentMap.put("link", "%Link%");
		linkCb.setName("link");
		
		initUI();
		
	}
	
	private void initUI()
	{
		if (isDefault)
		{
			this.setLayout(new GridBagLayout());
			defaultCB = new JCheckBox(StringBank.DefaultSubclientContent.getI18n(), true);
			LayoutUtils.addRow(this, defaultCB);
			defaultCB.setEnabled(false);
		}
		else
			this.setLayout(new GridLayout(3,2));
		
		this.setBorder(BorderFactory.createTitledBorder(""));

		// In default mode the boxes are disabled, so the user cannot change the preset selection.
		enableDisableComponents(!isDefault);
		
		if (isDefault) selectComponents(true);
		
		if (isDefault)
		{
			// In default mode the grid goes in a nested panel, because the outer GridBagLayout
			// already holds the default checkbox row.
			JPanel cbPanel = new JPanel(new GridLayout(3,2));
			
			for (int i=0;i<allCb.length;i++)
				cbPanel.add(allCb[i]);
			
			LayoutUtils.addRow(this, cbPanel);
		}
		else
		{			
			for (int i=0;i<allCb.length;i++)
				this.add(allCb[i]);
		}
		
	}
	
	
	public void enableDisableComponents(boolean flag)
	{
		for (int i=0;i<allCb.length;i++)
		{
			allCb[i].setEnabled(flag);
		}
		
	}
	
	public void selectComponents(boolean flag)
	{
		for (int i=0;i<allCb.length;i++)
		{
			allCb[i].setSelected(flag);
		}
	}
	
	public void registerListener(ActionListener listener)
	{
		for (int i=0;i<allCb.length;i++)
		{
			allCb[i].addActionListener(listener);
		}
	}
	
	public HashMap<String,String> getContentMap()
	{
		// Returns the live map, so any change a caller makes also changes what
		// getSelectedContentList and removeContent use.
		return contentMap;
	}
	
	/**
	 * Returns one token per checked box, looked up by the box's name; with none checked it returns
	 * an empty list.
	 */
	public ArrayList getSelectedContentList()
	{
		ArrayList selectedContents = new ArrayList();
		for (int i=0;i<allCb.length;i++)
		{
			if (allCb[i].isSelected())
			{
				selectedContents.add(contentMap.get(allCb[i].getName()));
			}
		}
		 return selectedContents;
	}
	
	public void removeContent(SortedListModel listModel)
	{
		boolean selected = false;
		for (int i=0;i<allCb.length;i++)
		{
			if (allCb[i].isSelected())
			{
				selected = true;
				break;
			}
		}
		
		// Nothing is removed unless at least one box is checked.
		if (!selected) return;
		
		if (listModel == null || listModel.size() <=0) return;
		
		// Once any box is checked, all six tokens are searched for, checked or not.
		Iterator itr = contentMap.values().iterator();
		while(itr.hasNext())
		{
			String value = (String)itr.next();
			for (int j=0;j<listModel.size();j++)
			{
				Object currentObj = listModel.getElementAt(j);
			
				if (currentObj instanceof StringPath)
				{
					StringPath currentStrPath = (StringPath)currentObj;
					String path = currentStrPath.getPath();
					if (path == null)
						continue;
					
					// Match ignores case, and the break removes only the first matching entry for
					// each token, which also keeps the index loop valid after removal.
					if (path.equalsIgnoreCase(value))
					{
						listModel.removeElementAt(j);
						break;
					}
				}
			}
		}	
		
	}
	
	/**
	 * Bit 1 is security, 2 configuration, 4 IBM, 8 DLO, 16 all-user, 32 link, the same layout the
	 * flag getter writes.
	 */
	public void setComboState(long lBackupSystemObjects)
	{
		securityObjectCb.setSelected((1 & lBackupSystemObjects) == 1);
		configurationCb.setSelected((2 & lBackupSystemObjects) == 2);
		ibmCb.setSelected((4 & lBackupSystemObjects) == 4);
		allDloCb.setSelected((8 & lBackupSystemObjects) == 8);
		allUserCb.setSelected((16 & lBackupSystemObjects)==16);
		linkCb.setSelected((32 & lBackupSystemObjects)==32);
		
	}
	
	/**
	 * Keeps every bit of properties1 outside the low six. OR-then-XOR clears a bit whatever its
	 * old value: with properties1 = 5, security off and configuration on, (5|1)^1 = 4 and then 4|2
	 * = 6.
	 */
	public long getISeriesSubClientContentpropertiesFlags(long properties1)
	{
		long lreturn =0;
		if(securityObjectCb.isSelected())
			lreturn=properties1 |1;
		else
			lreturn=(properties1 | 1)^1;
			
		if(configurationCb.isSelected())
			lreturn=lreturn | 2;
		else
			lreturn=(lreturn | 2)^2;
		
		if(ibmCb.isSelected())
			lreturn=lreturn | 4;
		else
			lreturn=(lreturn | 4)^4;
		
		if(allDloCb.isSelected())
			lreturn=lreturn | 8;
		else
			lreturn=(lreturn | 8)^8;
		
		if(allUserCb.isSelected())
			lreturn=lreturn | 16;
		else 
			lreturn=(lreturn | 16)^16;
		
		if(linkCb.isSelected())
			lreturn=lreturn |32;
		else 
			lreturn=(lreturn | 32)^32;
		
		return lreturn;
	}
	
}
