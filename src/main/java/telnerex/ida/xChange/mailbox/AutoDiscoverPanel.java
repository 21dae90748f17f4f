/*
 * Builds the mailbox auto-discovery section of a subclient's property panel: radio buttons choose
 * between disabled, wildcard mailbox names, mailbox store affinity and AD user/group affinity.
 * Store and AD rows are fetched per backup set through AutoDiscoverServerRequest into ConfigData
 * table models, and each list shows only the rows assigned to this subclient. ConfigurePanel opens
 * a dialog that edits a ConfigData in place, and cancelling puts back a snapshot. When the node
 * reports a server response, responseReceived writes the selected mode's content back.
 * updatePropertiesFlag and validateUserInput are called from outside to fold the selection into
 * the subclient flags and to check it.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.components.ResponseListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.SList;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.ida.common.Utils;
import telnerex.ida.dataclass.DataClassApplicationPropertyDialog;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GetADUserAndGroupNames;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.SortedIdNameItemOnName;
import telnerex.wcsubclients.WCBasename;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.AbstractTableModel;

/**
 * Registers itself as a response listener on the subclient node, so the content is saved only
 * after the node's own request has been answered.
 */
public class AutoDiscoverPanel extends JPanel implements ResponseListener
{	
	/**
	 * All four buttons share one ButtonGroup, so at most one is selected; disabling discovery is
	 * the initial choice.
	 */
	private JRadioButton	disableAutoDiscoverR = new JRadioButton(XChangeStringBank.Disable_autodiscovery_of_mailboxes.getI18n(), true),
	wildCardR = new JRadioButton(XChangeStringBank.dialog_XmbSubClientPropertyDialog_wildcardexp.getI18n()),
	storageGroupR = new JRadioButton(XChangeStringBank.Storage_Group_Affinity.getI18n()),
	adGroupR = new JRadioButton(XChangeStringBank.AD_User_Group_Affinity.getI18n());	
	private XmbSubClientNode		subClientNode;
	
	/**
	 * Type codes passed to AutoDiscoverServerRequest and used to pick which ConfigData a
	 * ConfigurePanel edits.
	 */
	public static int STORAGE_AFFINITY = 138;
	public static int AD_AFFINITY = 188;
	public static int WILD_CARD_AFFINITY = 168;

	/**
	 * Created in populateGUI; on 6.1 and newer clients only the selected mode's data is loaded, so
	 * the others can stay null.
	 */
	private ConfigData wildcardMBNamesMap, mbStoreSubclientData, adStoreSubclientData;
	
	/**
	 * Filled by getSubclientList; also feeds the id lookup map of every ConfigData.
	 */
	private IdNameItem[] 			   subclients = null;
	
	private SList wildcardMBNamesList = new SList(),
	mbStorelist = new SList(),
	adStorelist = new SList();
	
	private JCheckBox discoverAllOther = new JCheckBox(XChangeStringBank.ida_xChange_mailbox_AutoDiscoverPanel_key12.getI18n());
	
	public AutoDiscoverPanel(XmbSubClientNode leaf)
	{
		super(new GridBagLayout());
		this.subClientNode = leaf;		
		
		// The "discover all other" checkbox is only added for the default subclient on 6.1+
		// clients, and its state comes from bit 0x20000000 of the subclient flags.
		if(ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(getClientId()) && leaf.isDefault())
		{
			Utils.addRow(this, null, discoverAllOther, true);
			// discover all other subclients flag
			discoverAllOther.setSelected((leaf.getSubClientPropertiesFlag() & 
					0x20000000L) > 0);
		}
		
		Utils.addRow(this, null, disableAutoDiscoverR);		
		
		// Only non-default subclients get content panels; the default subclient shows just the
		// disable radio and possibly the checkbox.
		if(!leaf.isDefault())
		{
			Utils.fillRemaining(this, new AddRemoveListPanel(wildCardR, wildcardMBNamesList));
		}
		
		if(!leaf.isDefault())
		{
			Utils.fillRemaining(this, new ConfigurePanel(storageGroupR, mbStorelist, STORAGE_AFFINITY));			
			Utils.fillRemaining(this, new ConfigurePanel(adGroupR, adStorelist, AD_AFFINITY));
		}
		Utils.fillRemaining(this);			
				
		// Grouping makes choosing one radio deselect the others, and each RadioPanel's change
		// listener then hides its panel.
		ButtonGroup bg = new ButtonGroup();
		bg.add(disableAutoDiscoverR);
		bg.add(wildCardR);
		bg.add(storageGroupR);
		bg.add(adGroupR);
		
		// populateGUI runs after hideNotSupported and resets radio visibility by client version,
		// so its visibility settings are the ones that last.
		hideNotSupported();
		populateGUI();
		// Registered last so that responseReceived never runs against an unpopulated panel.
		leaf.addResponseListener(this);
	}
	
	private void hideNotSupported()
	{
		// Wildcard needs a 5.0+ client and AD affinity a 6.1+ client; older clients see these
		// radios disabled.
		wildCardR.setEnabled(ClientsUtil.getInstance(getContext()).is50OrMoreRecentClient(getClientId()));
		adGroupR.setEnabled(ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(getClientId()));
		
		wildCardR.setVisible(!this.subClientNode.isDefault());
	}
	
	private int getClientId()
	{
		// The client node is the third ancestor of the subclient node; the cast fails if the tree
		// has another shape.
		return ((ClientNode)subClientNode.getParent().getParent().getParent()).getId();
	}
	
	private void populateGUI()
	{
		// On 6.1+ clients the mode bits are read from the backup set instead of the subclient,
		// using the same bit meanings.
		long flags = subClientNode.getSubClientPropertiesFlag();
		XmbBackupSetNode backupSetNode = (XmbBackupSetNode)subClientNode.getParent();
		
		if(ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(getClientId()))
		{		
			// the autodiscover setting is taken from the backupset node
			flags = backupSetNode.isAutoDiscoverEnabled();
		}
		
		// 0x4000000 wildcard, 0x200000 storage group, 0x800000 AD user/group affinity
		wildCardR.setSelected((flags & 0x4000000L) != 0);
		storageGroupR.setSelected((flags & 0x200000L) != 0);
		adGroupR.setSelected((flags & 0x800000L) != 0);
		
		// older clients always load all lists, newer ones only the selected one
		boolean legacyClient = !ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(getClientId());
		// Each load is a server request for the whole backup set; the list then shows only rows
		// whose id equals this subclient's id.
		if(legacyClient || wildCardR.isSelected())
		{
			wildcardMBNamesMap = new ConfigData(AutoDiscoverServerRequest.getStoresSubclientList(backupSetNode, WILD_CARD_AFFINITY), WILD_CARD_AFFINITY);
			wildcardMBNamesList.setModel(wildcardMBNamesMap.getListModelForSubClient(subClientNode.getId()));
		}		
			
		if(legacyClient || storageGroupR.isSelected())
		{	
			mbStoreSubclientData = new ConfigData(AutoDiscoverServerRequest.getStoresSubclientList(backupSetNode, STORAGE_AFFINITY), STORAGE_AFFINITY);
			mbStorelist.setModel(mbStoreSubclientData.getListModelForSubClient(subClientNode.getId()));
		}
		
		if(legacyClient || adGroupR.isSelected())
		{
			adStoreSubclientData = new ConfigData(AutoDiscoverServerRequest.getStoresSubclientList(backupSetNode, AD_AFFINITY), AD_AFFINITY);
			adStorelist.setModel(adStoreSubclientData.getListModelForSubClient(subClientNode.getId()));
		}
				
		// Newer clients hide all radios and show only the list of the mode already chosen.
		wildCardR.setVisible(legacyClient);
		storageGroupR.setVisible(legacyClient);
		adGroupR.setVisible(legacyClient);		
		disableAutoDiscoverR.setVisible(legacyClient);
		
		wildcardMBNamesList.setVisible(legacyClient || this.wildCardR.isSelected());
		mbStorelist.setVisible(legacyClient || this.storageGroupR.isSelected());
		adStorelist.setVisible(legacyClient || this.adGroupR.isSelected());		
	}		
	
	/**
	 * Wraps a content area that is visible only while its radio is selected.
	 */
	class RadioPanel extends JPanel
	{
		public RadioPanel(JRadioButton button)
		{			
			super(new GridBagLayout());
			
			if(!ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(getClientId()))
			{				
				setBorder(BorderFactory.createCompoundBorder(				
						BorderFactory.createEmptyBorder(0, 20, 0, 0), BorderFactory.createEtchedBorder()));
			}
			
			// The radio is added to the outer panel during construction, before this panel is
			// placed there, so each radio sits directly above its content.
			Utils.addRow(AutoDiscoverPanel.this, null, button);
			// Starts hidden; the later setSelected calls in populateGUI fire the change listener
			// and show the panel of the chosen mode.
			setVisible(false);
			
			button.addChangeListener(new ChangeListener()
			{						
				public void stateChanged(ChangeEvent e) 
				{
					setVisible(button.isSelected());					
				}
			});				
		}		
	}
	
	/**
	 * Edits a plain list of wildcard mailbox names through a text field with Add and Remove
	 * buttons.
	 */
	class AddRemoveListPanel extends RadioPanel
	{
		public AddRemoveListPanel(JRadioButton button, final SList list)
		{
			super(button);
			final String title = XChangeStringBank.Mail_Box_Display_Names.getI18n();
			final String contentStr = XChangeStringBank.Add_mailbox_display_name.getI18n();						
			
			final JTextField wcTF = new JTextField(20);			
			final JButton addBtn = new JButton(StringBank.ADD.getI18n());
			JButton removeBtn = new JButton(StringBank.REMOVE.getI18n());						
			JScrollPane scroll = new JScrollPane(list);
			scroll.setMinimumSize(new Dimension(50, 150));			
			
			Utils.addRow(this, null, new JSLabel(contentStr), true);
			Utils.addRow(this, scroll, new JComponent[]{removeBtn});			
			Utils.addRow(this, null, new JSLabel(title), true);
			Utils.addComponent(this, wcTF, Utils.getLeftConstraints(0, true));
			Utils.addComponent(this, addBtn, Utils.getRightConstraints());
			
			removeBtn.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Keeps every unselected entry and replaces the list data, so several selected
					// entries go at once: [a, b, c] with b selected becomes [a, c].
					int len = list.getModel().getSize();  
					if(list.getSelectedValue() == null)
					{
						return;
					}				

					Vector remains = new Vector();
					for (int i = 0; i < len; i++)
					{
						if (list.isSelectedIndex(i) == false)
							remains.add(list.getModel().getElementAt(i));
					}
					list.setListData(remains);
				}
			});
			
			addBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {					
					String wcName = wcTF.getText();
					
					if (addToList(wcName, list))
						wcTF.setText("");
				}
			});
			
			// Enter in the field clicks Add, so typed names go through the same validation as a
			// button press.
			wcTF.addKeyListener(new KeyAdapter() {
		        public void keyPressed(KeyEvent ke) {
		            if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
		            	addBtn.doClick();
		            }
		        }			
			});			
		}
		
		/**
		 * Returns true only when the entry was appended, which tells the caller to clear the text
		 * field.
		 */
		private boolean addToList(String server, SList list)
		{
		    boolean valid = Utilities.isWildCardString(server);
		    ListModel model = list.getModel();		    
		    
		    if (!valid) {
		        JOptionPane.showMessageDialog(this, XChangeStringBank.Please_enter_a_valid_wildcard_string6.getI18n());
		    	return false;
		    } else {		    
			    // Builds a new array one longer than the model, copying existing entries as
			    // strings and stopping at the first one that overlaps the new pattern.
			    int sz = model.getSize();			    
			    Object[] newArray = new Object[sz + 1];			    
			    
			    for (int i = 0; i < sz; i++) {
			        String string = (model.getElementAt(i)).toString();
			        if(checkOverLapped(server, string))
			        {
			            JOptionPane.showMessageDialog(this, 
			                XChangeStringBank.Similar_content_already_exists.getI18n());
			            return false;
			        }
			        newArray[i] = string;
			    }
			    newArray[sz] = server;
			    
			    // Check other subclient content now
			    XmbBackupSetNode backupSetNode = (XmbBackupSetNode) subClientNode.getParent();	
			    int count = backupSetNode.getLogicalChildCount();
				for(int i = 0; i < count; i++)
				{
					if(((XmbSubClientNode)backupSetNode.getLogicalChildAt(i)).getId() != subClientNode.getId())
					{
						List vect = null;
						if(vect != null)
						{
							for(Iterator itr = vect.iterator(); itr.hasNext(); )
							{
								String string = itr.next().toString();
								if(checkOverLapped(server, string))
								{							       
								    JOptionPane.showMessageDialog(this, 
								            XChangeStringBank.Similar_content_already_exists.getI18n());
								    return false;
								}
							}
						}
					}				
				}
			    // Replaces the model with the new array, so the list always holds strings after an
			    // add.
			    list.setListData(newArray);
		    }			    
		    return true;
		}
		
		/**
		 * Both strings are parsed with the same WCBasename setup, and the overlap test decides
		 * whether the new pattern is rejected.
		 */
		private boolean checkOverLapped(String curContent, String other)
		{
		    WCBasename curWCBas = new WCBasename(true);
		    curWCBas.parse(curContent);
		    
		    WCBasename otherWCBas = new WCBasename(true);
		    otherWCBas.parse(other);
		    
		    return curWCBas.overlaps(otherWCBas, true);
		}
	}
	
	/**
	 * Shows the rows assigned to this subclient and routes three commands (add row, discover,
	 * configure) through one action handler.
	 */
	class ConfigurePanel extends RadioPanel implements ActionListener
	{
		int type;
		public ConfigurePanel(JRadioButton button, SList list, int type)
		{
			super(button);
			this.type = type;
			String title = XChangeStringBank.components_XmbAutoDiscoveryPanel_key1.getI18n();
			if(type == AD_AFFINITY)
				title = AD_TITLE;
			
			LabelLikeTextArea label = new LabelLikeTextArea(title);
			JScrollPane scroll = new JScrollPane(list);
			scroll.setMinimumSize(new Dimension(100, 100));			
			
			Utils.addRow(this, null, label, true);
			Utils.fillRemaining(this, scroll);
			
			Utils.addRow(this, null, new JButton(new CTEAction(
					StringBank.CONFIGURATION.getI18n(), this)), GridBagConstraints.EAST);
		}
		
		public void actionPerformed(ActionEvent e)
		{
			// Commands are matched against the same localized strings used to build the actions;
			// the add-row action is only given to the AD dialog.
			if(e.getActionCommand() == ADD_ROW)			
			{
				getConfigData(type).addEmptyRow();
			}
			else if(e.getActionCommand() == StringBank.DISCOVER_1.getI18n())
			{
				// first discover.
				List discStoreInfo = null;
				// AD names need credentials from the user; store names come from a server request
				// for the backup set. Either result goes through addRows, which drops names
				// already present.
				if(type == AD_AFFINITY)
					discStoreInfo = getADStoreNames();
				else
					discStoreInfo = AutoDiscoverServerRequest.getStoreNames((XmbBackupSetNode)getBackupSetNode());
				
				if(discStoreInfo != null)
					getConfigData(type).addRows(discStoreInfo);
			}
			else
			{
			    // The dialog edits the live ConfigData, so the row list is snapshotted first for a
			    // cancel.
			    ConfigData copy = getConfigData(type).createCopy();
				ContentConfigDialog dlg = new ContentConfigDialog(
						(JDialog)SwingUtilities.getWindowAncestor(AutoDiscoverPanel.this),
						getConfigData(type), getSubclientList(),
						new CTEAction(StringBank.DISCOVER_1.getI18n(), this),
						(type == AD_AFFINITY) ? new CTEAction(ADD_ROW, this) : null);
				if(type == AD_AFFINITY)
				{
					dlg.setTitle(XChangeStringBank.Configure_AD_User_Group_for_Auto15discovery.getI18n());
				}
				else
				{
					dlg.setTitle(XChangeStringBank.Configure_Mailbox_Stores_for_Auto15discovery.getI18n());
					dlg.createHelpLink(telnerex.components.Utilities.MAINHELPMODULE, 
						"english-en-us-main-nt-NO_TOCHEADINGS.txt"+
						"-ConfigureMailBoxStoresDialog");			
				}
				dlg.setVisible(true);
				
				SList list = mbStorelist;
				if(type == AD_AFFINITY)
					list = adStorelist;
				// Anything but OK restores the snapshot into the field; OK refreshes the list,
				// because list models are filtered copies taken when created.
				if(dlg.getLastAction() != ContentConfigDialog.OK)
				{				    
                    if(type == AD_AFFINITY)
                    {
                        adStoreSubclientData = copy;
                    }
                    else
                    {
                        mbStoreSubclientData = copy;
                    }
				}
				else
					list.setModel(getConfigData(type).getListModelForSubClient(subClientNode.getId()));
			}
		}

		/**
		 * Asks for user name, password and domain with the confirm fields hidden, then queries AD
		 * names for the backup set's entity.
		 */
		private List getADStoreNames()
		{
			DataClassApplicationPropertyDialog.UserInfo userInfo = new DataClassApplicationPropertyDialog.UserInfo(getContext());
			userInfo.validatePassword.setVisible(false);
			userInfo.confirmLabel.setVisible(false);
			// Popup the usr password dialog
			boolean ret = userInfo.showIntoDialogWithNoConfirmPassword(this);
			// A cancelled prompt yields an empty list, which addRows ignores.
			if(!ret)
			{
				return new ArrayList();
			}
			
			GetADUserAndGroupNames requester = new GetADUserAndGroupNames(getContext(), this, type);
			String userName = userInfo.getUserName();
			// The password's character array becomes a String; a null password stays null.
			String passWord = userInfo.getPassword() != null ? new String(userInfo.getPassword()) : null;
			String domain = userInfo.getDomainName();
			
			CvEntity ent = CvEntity.getAppIdItem(getBackupSetNode());
			
			return requester.getList(ent, 1, userName, passWord, domain);			
		}

	    /**
	     * Any type other than AD_AFFINITY maps to the mailbox store data.
	     */
	    private ConfigData getConfigData(int type) 
	    {
	        if(type == AD_AFFINITY)
	        {
	            return adStoreSubclientData;
	        }
	        else
	        {
	            return mbStoreSubclientData;
	        }
	        }
	}
	
	private XmbBackupSetNode getBackupSetNode()
	{
		return (XmbBackupSetNode)subClientNode.getParent();
	}
	/**
	 * Rebuilds the array on every call. Slot 0 is a blank item with id 0 and slots 1..count hold
	 * the backup set's subclients. A subclient with id <= 0 gets one extra slot at the end for
	 * itself: 3 children and id -1 give 5 slots.
	 */
	private IdNameItem[] getSubclientList()
	{
	    if(subclients == null || true)
	    {
	        XmbBackupSetNode backupSetNode = getBackupSetNode();
	        int subClientId = subClientNode.getId();	        
			int count = backupSetNode.getLogicalChildCount();	
			
			if(subClientId <= 0)
			{
	        	subclients = new IdNameItem[count + 2];
	        	subclients[count + 1] = subClientNode.getIdNameItem();
			}
			else
				subclients = new IdNameItem[count + 1];
			
	        subclients[0] = new IdNameItem(0, "");
	        for(int i = 0; i < count; i++)
	        {	            
	            subclients[i+1] = backupSetNode.getLogicalChildAt(i).getIdNameItem();
	        }
	    }
	    return subclients;
	}
	
	/**
	 * Two-column table model over IdNameItem rows: the name is the store or AD name, the id is the
	 * subclient it is assigned to.
	 */
	class ConfigData extends AbstractTableModel
	{
		List storeSubclientList;
		private Map subClients; 
		private int type;
		
		public ConfigData(List storeSubclientList, int type) 
		{		    
			this.storeSubclientList = storeSubclientList;			
            this.type = type;            
            
            IdNameItem[] subClients = getSubclientList();
            this.subClients = new HashMap();
            // Maps subclient id to item so column 1 can turn a row's id back into a subclient
            // entry.
            for(int i = 0; i < subClients.length; i++)
            {
                this.subClients.put(new Integer(subClients[i].getId()), subClients[i]);
            }
		}
		
		/**
		 * Copies the row list into a new ArrayList and rebuilds the id map from a fresh subclient
		 * list.
		 */
		public ConfigData createCopy()
		{
		    return new ConfigData(new ArrayList(storeSubclientList), type);
		}
		
		public void addEmptyRow()
		{
			storeSubclientList.add(new IdNameItem());
			// Notifies the table of the one new last row.
			fireTableRowsInserted(storeSubclientList.size() - 1, storeSubclientList.size() - 1);
		}
		
		public List getData()
		{
			return storeSubclientList;
		}
		
	    public String getColumnName(int column)
	    {	       
	        if(column == 1)
	            return StringBank.SUBCLIENT.getI18n();
	        if(type == AD_AFFINITY)
	            return XChangeStringBank.AD_User_Group_Name.getI18n();        
	            
	        return StringBank.MAILBOX_STORE_1.getI18n();        	        
	    }

	    public Class getColumnClass(int column)
	    {        
	        if(column == 1)
	            return SortedIdNameItemOnName.class;
	        else
	            return super.getColumnClass(column);
	    }

	    /**
	     * Adds only names not yet present, in sorted order, and fires one insert event for the
	     * block.
	     */
	    public void addRows(List newStores)
	    {	    
	        // we use tree set so it will add sorted.
	        TreeSet treeSet = new TreeSet(new Comparator() {
	            public int compare(Object o1, Object o2)
	            {
	                return o1.toString().compareTo(o2.toString());
	            }            
	        });
	        
	        treeSet.addAll(newStores);
	        
	        // remove existing
	        for(Iterator itr = storeSubclientList.iterator(); itr.hasNext(); )
	        {
	            // Removal goes through the same comparator, so an existing row with matching text
	            // is removed: new [B, A, C] with existing [A] appends B then C.
	            treeSet.remove(itr.next());
	        }
	        int size = treeSet.size();
	        if(size == 0)
	            return;	        
	        this.storeSubclientList.addAll(treeSet);	        	        
	        // With 4 rows after adding 2, rows 2 through 3 are reported inserted.
	        fireTableRowsInserted(storeSubclientList.size() - size, storeSubclientList.size() - 1);
	    }

	    /**
	     * Only the subclient column is editable; names come from discovery or the add-row action.
	     */
	    public boolean isCellEditable(int row, int column)
	    {	    	        
	        if(column == 1)
	            return true;
	        return false;
	    }
	    
	    /**
	     * Null edits are ignored; the row's item is changed in place, taking only the id of the
	     * chosen subclient in column 1.
	     */
	    public void setValueAt(Object value, int row, int column)
	    {	    
	        if(value == null)
	            return;	        
	         
	        IdNameItem item = (IdNameItem)storeSubclientList.get(row);
	        if(column == 1)
	            item.setId(((IdNameItem)value).getId());
	        else
	            item.setName(value.toString());            
	    }
	    
	    /**
	     * @see javax.swing.table.TableModel#getColumnCount()
	     */
	    public int getColumnCount()
	    {
	        return 2;
	    }

	    /**
	     * @see javax.swing.table.TableModel#getRowCount()
	     */
	    public int getRowCount()
	    {	        
	        return storeSubclientList.size();
	    }

	    /**
	     * @see javax.swing.table.TableModel#getValueAt(int, int)
	     */
	    public Object getValueAt(int row, int column)
	    {	        
	        IdNameItem item = (IdNameItem)storeSubclientList.get(row);
	        if(item == null)
	        	return null;
	        
	        if(column == 0)
	            return item.getName();
	        else
	        {
	            // A negative row id stands for this subclient while it has no id yet, and its
	            // entry is renamed to the node's current name before being shown.
	            IdNameItem subClientItem = (IdNameItem)subClients.get(new Integer(item.getId()));
	            if(item.getId() < 0)
	            {
	            	subClientItem.setName(subClientNode.toString());
	            }
	            return subClientItem;
	        }
	    }
	    
	    /**
	     * The filter runs once in the instance initializer, so the returned model is a snapshot
	     * and later row changes are not reflected.
	     */
	    public ListModel getListModelForSubClient(final int clientId)
	    {	    
	        return new AbstractListModel()
	        {	            
	            List values = null;
	            
	            {
	                values = new ArrayList();
	                for(Iterator itr = storeSubclientList.iterator(); itr.hasNext(); )
	                {	                    
	                    IdNameItem item = (IdNameItem)itr.next();
	                    if(item.getId() == clientId)
	                    {	                        
	                        values.add(item);
	                    }
	                }
	            }
	            
	            public int getSize()
	            {
	                return values.size();
	            }
	            
	            public Object getElementAt(int index)
	            {
	                return values.get(index);
	            }
	        };
	    }
	}
	
	/**
	 * Saves the content of the selected mode once the node's own request has been answered.
	 */
	public void responseReceived(int requestType, int returnCode, Object source, Observable tree, GUIMessage reply)
	{		
		// A new subclient still has a negative id here; it is looked up by display name among the
		// backup set's subclients, and stays negative if no name matches.
		int subClientId = subClientNode.getId();
		
		// a newly created subclient has no id yet, so look it up by name.
		if(subClientId < 0)
		{
			CvEntity ent = CvEntity.getAppIdItem(getBackupSetNode());
			SelfAppIdItem subClientList[] = 
				DataService.getInstance(getContext()).
				getDataService().getSubclients(ent.getClientId(),
						ent.getApplicationId(), ent.getInstanceId(), ent.getBackupsetId(), true);
			// get subclient id now.
			for(int i = 0; subClientList != null && i < subClientList.length; i++)
			{
				if(((ICVSecuredObject)subClientList[i]).getName().equals(this.subClientNode.toString()))
				{
					subClientId = ((ICVSecuredObject)subClientList[i]).getId();
					break;
				}
			}
		}
		
		if(wildCardR.isSelected())
		{
			// Wildcard entries are sent as they appear in the list, all under this subclient's id.
			List wcContent = new ArrayList();
			for(int i = 0; i < wildcardMBNamesList.getModel().getSize(); i++)
			{
				wcContent.add(wildcardMBNamesList.getModel().getElementAt(i));
			}			
			AutoDiscoverServerRequest.saveWildCardString(getBackupSetNode(), wcContent, subClientId);
		}		
		if(storageGroupR.isSelected())
			AutoDiscoverServerRequest.saveSubStores(getBackupSetNode(), getSubclientStoreMap(mbStoreSubclientData, subClientId),
					AutoDiscoverPanel.STORAGE_AFFINITY);
		if(adGroupR.isSelected())
			AutoDiscoverServerRequest.saveSubStores(getBackupSetNode(), getSubclientStoreMap(adStoreSubclientData, subClientId),
					AutoDiscoverPanel.AD_AFFINITY);
	}
	
	/**
	 * Groups store names by subclient id; rows (S1, 5), (S2, 5), (S3, -1) with subClientId 7 give
	 * {5: [S1, S2], 7: [S3]}.
	 */
	private Hashtable getSubclientStoreMap(ConfigData configData, int subClientId)
	{
		// each subclient may have mulitple content so we insert into vector
		Hashtable subClStoreMap = new Hashtable();
		
		for(IdNameItem item : (List<IdNameItem>)configData.getData())
		{
			int itemSubClientId = item.getId();
            // a negative id stands for this subclient, so use its own id.
            if(itemSubClientId < 0)
                itemSubClientId = subClientId;
            
            Vector content = (Vector)subClStoreMap.get(new Integer(itemSubClientId));
			if(content == null)
			{
				content = new Vector();
				subClStoreMap.put(new Integer(itemSubClientId), content);
			}
			content.add(item.getName());
		}
		return subClStoreMap;
	}
	
	/**
	 * Checks only non-default subclients on pre-6.1 clients; the button group lets at most one
	 * mode branch apply.
	 */
	public boolean validateUserInput(boolean inSaveOperation)
	{
		// the default subclient and newer clients need no content check.
		if(subClientNode.isDefault()
		        || ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(getClientId()))
			return true;
		
		// During a save, such a subclient must pick a discovery mode; otherwise the chosen mode's
		// list, which holds only this subclient's rows, must not be empty.
		if(inSaveOperation && disableAutoDiscoverR.isSelected())
		{
			Utilities.showErrorMessage(this, 
					XChangeStringBank.Please_enter_content_for_the_subclient6.getI18n());
			return false;
		}
		else if(wildCardR.isSelected())
		{
			 if(wildcardMBNamesList.getModel().getSize() == 0)
			 {
				 Utilities.showErrorMessage(this, XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1019.getI18n());
				 return false;
			 }
		}
		else if(storageGroupR.isSelected())
		{
			 if(mbStorelist.getModel().getSize() == 0)			
			 {
				 Utilities.showErrorMessage(this, XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1020.getI18n());
				 return false;
			 }
		}
		else if(adGroupR.isSelected())
		{
			 if(adStorelist.getModel().getSize() == 0)			
			 {
				 Utilities.showErrorMessage(this, XChangeStringBank.ida_xChange_mailbox_AutoDiscoverPanel_key7.getI18n());
				 return false;
			 }
		}
		return true;
	}
	
	/**
	* Adds the information of individual checkboxes into the General Properties Flag
	* @param flags the complete flag from the subclient
	* @return the updated flag
	*/
	public long updatePropertiesFlag(long flags)
	{	
		// set all flags we expose first, then clear the unselected ones.
		flags |= 0x200000L | 
				0x800000L | 
				0x4000000L | 
				0x20000000L;
		
		// Each bit was just set, so XOR clears it. Flags 0 with only storage selected and the
		// checkbox off go 0x24A00000 to 0x200000, and bits outside these four stay as passed in.
		if(!this.storageGroupR.isSelected())
			flags ^= 0x200000L;
		if(!this.wildCardR.isSelected())
			flags ^= 0x4000000L;
		if(!this.adGroupR.isSelected())
			flags ^= 0x800000L;
		// Where the checkbox was never added to the panel it stays unselected, so this bit is
		// cleared.
		if(!discoverAllOther.isSelected())
			flags ^= 0x20000000L;
		
		return flags;
	}
	
	/**
	 * Localized once when the class loads, like ADD_ROW, which also serves as the add-row action
	 * command.
	 */
	private static final String AD_TITLE = XChangeStringBank.ida_xChange_mailbox_AutoDiscoverPanel_key2.getI18n();
	
	private static final String ADD_ROW = XChangeStringBank.Add_Row.getI18n();

    /**
     * Every version check and server call in this panel goes through the subclient node's context.
     */
    public IContext getContext()
    {
        return subClientNode.getContext();
    }
}
