/*
 * Builds a wizard page where the user either picks an existing server from a combo box or types a
 * host name, user name and password for a new one. The constructor lays out the page and then
 * starts a background request for the snap info list. When the request ends, finished() clears the
 * combo box and fills a sorted model with only those entries whose flags have bit 1 set. Two radio
 * buttons in one group drive itemStateChanged, which enables the combo box or the three text
 * fields and their labels, one side at a time. getPassword treats the constant placeholder text as
 * meaning that no password was entered.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.filerManagement.FilerElement;
import telnerex.msgs.Api.GenericResp;
import telnerex.msgs.EVGui.GetSnapInfoListReq;
import telnerex.msgs.EVGui.GetSnapInfoListResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.SnapInfo;
import telnerex.net.IdNameItem;
import telnerex.net.StoreLibraryItem;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class DFMServerChooserWP extends WizardPage implements ItemListener, CommCellAware
{
	/**
	 * Returned by getContext; the background request uses it to look up the XMLServerObject
	 * instance.
	 */
	private IContext context;
	
	public DFMServerChooserWP(IContext context, Wizard wizard)
	{
		super(wizard);
		this.context = context;
		String helpString = WizardStringBank.wizard_DFMChooserWP_key1.getI18n();
		// Created here because getComponentsPanel later reuses this label's text as the title of
		// the server panel's border.
		dfmChooserLabel = new JSLabel(WizardStringBank.DFM.getI18n());
		dfmChooserLabel.setDisplayedMnemonic('L');
		// Preferred and minimum sizes are both 180x24, so GridBagLayout cannot shrink the combo
		// box below that when space is short.
		dfmChooser.setPreferredSize(new Dimension(180, 24));
		dfmChooser.setMinimumSize(new Dimension(180, 24));
		helpUtil = new HelpUtility();
		helpUtil.setHeaderText(helpString);
		// The layout is built before the request starts, so the loading placeholder added by
		// requestDFMServerNames appears in a combo box that is already placed.
		addComponents();
		// Returns at once; the combo box holds only the loading item until the worker's finished()
		// replaces it.
		requestDFMServerNames();
	}

	@Override
	public IContext getContext() {
		return this.context;
	}
	
	/**
	 * Registered on both radio buttons. Because they share a ButtonGroup, one click fires two
	 * events. For example, clicking createNewOption fires DESELECTED on dfmOption (its else
	 * branch) and SELECTED on createNewOption. Both branches set the same state: combo box off,
	 * text fields and labels on.
	 */
	public void itemStateChanged(ItemEvent ie) 
	{
		if(ie.getSource() == dfmOption) 
		{
			if(dfmOption.isSelected()) 
			{
				dfmChooser.setEnabled(true);
				hostNameLabel.setEnabled(false); 
				hostNameField.setEnabled(false);
				userNameLabel.setEnabled(false);
				userNameField.setEnabled(false);
				passwordLabel.setEnabled(false);
				passwordField.setEnabled(false);
			} 
			else
			{
				dfmChooser.setEnabled(false);
				hostNameLabel.setEnabled(true); 
				hostNameField.setEnabled(true);
				userNameLabel.setEnabled(true);
				userNameField.setEnabled(true);
				passwordLabel.setEnabled(true);
				passwordField.setEnabled(true);
			}
		} 
		else if(ie.getSource() == createNewOption )
		{
			if(createNewOption.isSelected()) 
			{
				dfmChooser.setEnabled(false);
				hostNameLabel.setEnabled(true); 
				hostNameField.setEnabled(true);
				userNameLabel.setEnabled(true);
				userNameField.setEnabled(true);
				passwordLabel.setEnabled(true);
				passwordField.setEnabled(true);
			} 
			else
			{
				dfmChooser.setEnabled(true);
				hostNameLabel.setEnabled(false); 
				hostNameField.setEnabled(false);
				userNameLabel.setEnabled(false);
				userNameField.setEnabled(false);
				passwordLabel.setEnabled(false);
				passwordField.setEnabled(false);
			}
		}	
	}
	
	public JPanel getComponentsPanel() {
		JPanel panel = new JPanel();
		GridBagLayout g = new GridBagLayout();
		panel.setLayout(g);
		GridBagConstraints gbc = new GridBagConstraints();
		// The empty border leaves 4 pixels at the top and 24 on the other sides.
		panel.setBorder(BorderFactory.createEmptyBorder(4, 24, 24, 24));
		
		// Each text field gets the same 150x20 minimum and preferred size, so the three fields
		// line up at one width.
		userNameField.setMinimumSize(new Dimension(150, 20));
		userNameField.setPreferredSize(new Dimension(150, 20));
		hostNameField.setMinimumSize(new Dimension(150, 20));
		hostNameField.setPreferredSize(new Dimension(150, 20));
		passwordField.setMinimumSize(new Dimension(150, 20));
		passwordField.setPreferredSize(new Dimension(150, 20));

		// The spaces around the label text keep the title off the border line.
		dfmServerPanel.setBorder(new TitledBorder(" "+dfmChooserLabel.getText()+" "));
		createDFMPanel.setBorder(new TitledBorder(""));
		
		// One constraints object serves every add below. GridBagLayout stores a copy of the
		// constraints on each add, so changing gbdfm for the next component does not move earlier
		// ones.
		GridBagConstraints gbdfm = new GridBagConstraints();
		dfmServerPanel.add(dfmOption, Utilities.getConstraints(gbdfm, -1, -1, 1, 1, 0, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 5)));
		dfmServerPanel.add(dfmChooser, Utilities.getConstraints(gbdfm, -1, -1, 0, 1, 1,1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 5)));
		dfmServerPanel.add(createNewOption, Utilities.getConstraints(gbdfm, -1, -1, 1, 1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 5, 0, 5)));
		

		// Add components to Create DFM Panel
		createDFMPanel.add(hostNameLabel, Utilities.getConstraints(gbdfm, -1,-1, 1, 1, 0, 0, GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(10,5,0,5)));
		createDFMPanel.add(hostNameField, Utilities.getConstraints(gbdfm, -1, -1, 0, 1, 1, 0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 5)));
		createDFMPanel.add(userNameLabel, Utilities.getConstraints(gbdfm, -1, -1, 1, 1, 0, 0,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 5, 0, 5)));
		createDFMPanel.add(userNameField, Utilities.getConstraints(gbdfm, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 5)));
		createDFMPanel.add(passwordLabel, Utilities.getConstraints(gbdfm, -1, -1, 1, 1, 0, 0,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 5, 0, 5)));
		createDFMPanel.add(passwordField, Utilities.getConstraints(gbdfm, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 5)));
		
		// The new-server panel sits inside the server panel, below the two radio buttons.
		dfmServerPanel.add(createDFMPanel,Utilities.getConstraints(gbdfm, -1, -1, 0, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 5, 0, 5)));
        GridBagConstraints spGbc = Utilities.getConstraints(gbc, -1, -1, 0, 0, 1, 1,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 2, 5));
		// The constraints are registered for dfmServerPanel before it is added, so the plain add
		// on the next line places it with them.
		g.setConstraints(dfmServerPanel, spGbc);
		panel.add(dfmServerPanel);
		
		// Grouping makes the two options mutually exclusive, which the paired events in
		// itemStateChanged rely on.
		ButtonGroup group = new ButtonGroup();
		group.add(dfmOption);
		group.add(createNewOption);
		// The listeners are attached before setSelected(true), so that selection already runs
		// itemStateChanged.
		dfmOption.addItemListener(this);
		createNewOption.addItemListener(this);
	
		dfmOption.setSelected(true);
		// This sets the enabled state directly as well. If dfmOption was already selected, no item
		// event fires and these lines alone set the starting state.
		dfmChooser.setEnabled(dfmOption.isSelected());
		userNameLabel.setEnabled(createNewOption.isSelected());
	    userNameField.setEnabled(createNewOption.isSelected());
	    hostNameLabel.setEnabled(createNewOption.isSelected());
	    hostNameField.setEnabled(createNewOption.isSelected());
	    passwordLabel.setEnabled(createNewOption.isSelected());
	    passwordField.setEnabled(createNewOption.isSelected());
		return panel;
	}

	/**
	 * Public, so it can be called again to reload the list. It first shows a single loading item
	 * with id 0 until the response arrives.
	 */
	public void requestDFMServerNames() 
	{
		dfmChooser.removeAllItems();
		dfmChooser.addItem(new IdNameItem(0,StringBank.LOADING_DOTS.getI18n()));
		// A bit mask tested against each SnapInfo's flags in finished().
		final int CVSM_CTRLHOST_DFM_SERVER = 1;
		
		// construct performs the server request and returns its result; finished reads that result
		// through get() and rebuilds the combo box.
		SwingWorker worker = new SwingWorker() {
			@Override
			public Object construct() {
				Object getValue = null;
				try{
					// Any exception is printed and leaves getValue null, which finished treats the
					// same as having no list.
					getValue = XMLServerObject.getInstance(DFMServerChooserWP.this.getContext()).requestSPFromServer(new GetSnapInfoListReq() );
				
				}catch (Exception e){
					e.printStackTrace();
				}

				// The error dialog appears only for a GenericResp with a non-zero code and a
				// non-empty message. The response is returned either way.
				if ((getValue instanceof GenericResp) &&
						(((GenericResp)getValue).getErrorCode()!=0) && 
						(((GenericResp)getValue).getErrorMessage().length()>0) )
				{
					Utilities.showErrorMessage(((GenericResp)getValue).getErrorMessage());
		        }
				return getValue;
			}
			
			@Override
			public void finished() {
				Object responseValue = get();
				// This removes the loading item. If the response is not a snap list, the combo box
				// stays empty.
				dfmChooser.removeAllItems();
				if(responseValue != null && responseValue instanceof GetSnapInfoListResp){
					for(int j = 0; j < ((GetSnapInfoListResp)responseValue).getSnaps().size(); j++){
						FilerElement snap = new FilerElement();
						// Keeps only entries whose flags have bit 1 set. For example, flags 3
						// gives 3 & 1 = 1, so the entry is added; flags 2 gives 0, so it is
						// skipped.
						if( (((SnapInfo)((GetSnapInfoListResp)responseValue).getSnaps().get(j)).getFlags() & CVSM_CTRLHOST_DFM_SERVER) > 0 ){
							snap.setArrayId(((SnapInfo)((GetSnapInfoListResp)responseValue).getSnaps().get(j)).getArrayId());
							snap.setControlId(((SnapInfo)((GetSnapInfoListResp)responseValue).getSnaps().get(j)).getControlId());
							// The control id, cast to int, becomes the item id, and the array id
							// becomes its text. The sorted model keeps items in order as they are
							// added.
							dfmModel.addElement(new IdNameItem((int)snap.getControlId(), snap.getArrayId()));
						}
						// Runs once per entry inside the loop. With an empty snap list the sorted
						// model is never installed, and the cleared combo box stays empty.
						dfmChooser.setModel(dfmModel);
			        }
				}
			}
		};
		worker.start();
	}
	
	public void setPassword(String password)  {
	      passwordField.setText(password);
	   }
   
	/**
	 * Returns null while the field still holds dummyPassword, so callers can tell the untouched
	 * placeholder from a typed value. Otherwise it returns the field's characters.
	 */
	public char[] getPassword()  {
		  if( (new String(passwordField.getPassword())).equals(dummyPassword))
			   return null;
		  return passwordField.getPassword();
	   }
	
        JPanel              dfmServerPanel = new JPanel(new GridBagLayout());
        JPanel              createDFMPanel = new JPanel(new GridBagLayout());
        SComboBox        dfmChooser = new SComboBox();
        JSLabel             dfmChooserLabel;
        JSLabel             userNameLabel = new JSLabel(StringBank.USER_NAME.getI18n());
        JSLabel				hostNameLabel = new JSLabel(StringBank.HOST_NAME_2.getI18n());
        JSLabel             passwordLabel = new JSLabel(StringBank.PASSWORD.getI18n());
        StoreLibraryItem	library = new StoreLibraryItem();
        SortedComboBoxModel dfmModel = new  SortedComboBoxModel();
        JTextField			hostNameField = new JTextField();
        JRadioButton 		dfmOption = new JRadioButton(StringBank.SELECT_1.getI18n());
        JRadioButton 		createNewOption = new JRadioButton(StringBank.ADD.getI18n());
        JTextField          userNameField = new JTextField();
        JPasswordField      passwordField = new JPasswordField();
        Vector<IdName>    	accessPathList;
        public IdNameItem mAgent;
        public IdNameItem  m_Agent;
        /**
         * Placeholder text: after setPassword(dummyPassword), getPassword returns null until the
         * user types something else.
         */
        public final static String dummyPassword = "dummyPassword";
}
