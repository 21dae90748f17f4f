/*
 * A wizard page that sets the scratch/spare pool report's parameters. Three exclusive radio
 * options pick the pools: all spare groups chosen in a library tree, pools with fewer than a given
 * number of media, or pools below the low watermark. Checkboxes add the media list, exclude
 * standalone libraries and show hidden libraries. setSelectedOptions loads the controls from a
 * ReportOption, and getSelectedOptions writes them into an RptScratchPool. actionPerformed keeps
 * the number fields and the tree in step with the chosen radio button. Toggling the
 * hidden-libraries box rebuilds the tree's root node and reloads its model.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.SpareMediaGroupEntity;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.RptScratchPool;
import telnerex.msgs.TMMsg.RptScratchPoolOption;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class ReportSpareMediaGPParamsWP extends WizardPage implements ActionListener
{
	JTextField lowWaterMarkField		=	new JTextField(3)	;
	JRadioButton allMedia=new JRadioButton(NewreportsStringBank.All_Spare_Groups.getI18n())		;
	JRadioButton maxMedia=new JRadioButton(NewreportsStringBank.Scratch26Cleaning_pools_containing_fewer_than.getI18n())		;
	JRadioButton waterMarkOption=new JRadioButton(NewreportsStringBank.Scratch26Cleaning_pools_below_the_low_watermark.getI18n())		;

	JCheckBox includeMediaListCB	=	new JCheckBox(NewreportsStringBank.Include_Media_List.getI18n())					;
	JCheckBox excludeStandLibCB		=	new JCheckBox(NewreportsStringBank.ExcludeStandaloneLibraries.getI18n())			;

	// Show hidden Libraries.
	JCheckBox showHiddenLibrariesCB	=	new JCheckBox(NewreportsStringBank.ShowHiddenLibraries.getI18n())					;

	/**
	 * The NumericDocument limits the count to 1 through 2147483647 (Integer.MAX_VALUE), and the
	 * field starts at "1".
	 */
	JNumericTextField maxMediaField			=	new JNumericTextField("1",new NumericDocument(1L,2147483647L ),1)	;

	/**
	 * getSelection returns these codes and setSelection accepts them. getSelection returns -1 if
	 * no radio button is selected.
	 */
	public static final int ALLMEDIA	=	1 ;
	public static final int CONTAINSLESSMEDIA	=	2	;
	public static final int LWM		= 3 ;

	/**
	 * getReportsFlag sets this bit when the media list is included. It does not overlap the
	 * severity bits 0x100 to 0x800 of ReportSeverityChooserWP.
	 */
	public static final int DETAIL_FLAG = 0x00001000;

	private ReportLibrarySpareGroupPanel librarySpareGroupTree	;
	JPanel mainPanel ;
	boolean isDisabled	=	false ;
	// Constructor for invoking with a context.
	public ReportSpareMediaGPParamsWP(IContext context)
	{
		super(context,true);
		init();
	}
	// invoking with wizard.
	public ReportSpareMediaGPParamsWP(Wizard wizard)
	{
		super(wizard);
		init();
	}
	private void init()
	{
		mainPanel	=	this ;
		if ( wizard != null )
		{
			mainPanel	=	new JPanel() ;
		}

		// Setting the minimum and maximum to the preferred size keeps GridBagLayout from resizing
		// the fields. The later 75x24 calls override these values for maxMediaField.
		lowWaterMarkField.setMinimumSize(lowWaterMarkField.getPreferredSize());
		lowWaterMarkField.setMaximumSize(lowWaterMarkField.getPreferredSize());		
		maxMediaField.setMinimumSize(maxMediaField.getPreferredSize());
		maxMediaField.setMaximumSize(maxMediaField.getPreferredSize());		

		allMedia.setMnemonic('A');
		maxMedia.setMnemonic('T');
		waterMarkOption.setMnemonic('C');

		// actionPerformed tells the options apart by these commands. Two of them are localized
		// strings, so it compares against the same getI18n() values.
		allMedia.setActionCommand(NewreportsStringBank.All_Media.getI18n());
		maxMedia.setActionCommand(NewreportsStringBank.Max_Media.getI18n());
		waterMarkOption.setActionCommand("LWM");
		allMedia.addActionListener(this);
		maxMedia.addActionListener(this);
		waterMarkOption.addActionListener(this);
		ButtonGroup bg1 = new ButtonGroup();
		bg1.add(allMedia);
		bg1.add(maxMedia);
		bg1.add(waterMarkOption);

		// Both number fields start read-only, to match the preselected all-groups option.
		// setSelected does not fire an ActionEvent, so actionPerformed does not run here.
		allMedia.setSelected(true);
		lowWaterMarkField.setEditable(false);
		lowWaterMarkField.setDocument(new NumericDocument());
		
		maxMediaField.setEditable(false);
		maxMediaField.setPreferredSize(new Dimension(75,24));
		maxMediaField.setMaximumSize(new Dimension(75,24));
		maxMediaField.setMinimumSize(new Dimension(75,24));
		
		mainPanel.setLayout(new GridBagLayout());

		// Created before the layout code, because the tree panel is placed in the second grid row
		// right below the all-groups option.
		librarySpareGroupTree = new ReportLibrarySpareGroupPanel(getContext());
		GridBagConstraints gbc = new GridBagConstraints();
		
		JPanel namePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		namePanel.add(allMedia);
		mainPanel.add(namePanel,Utilities.getConstraints(gbc,0,0,0,1,1.0,0.0,GridBagConstraints.WEST,0,new Insets(10,10,0,0)));
		mainPanel.add(librarySpareGroupTree,Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1.0,1.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(0,10,0,0)));

		JPanel maxMediaPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		maxMediaPanel.add(maxMedia);
		maxMediaPanel.add(maxMediaField);
		maxMediaPanel.add(new JSLabel(" "+StringBank.MEDIA.getI18n()+""));
		mainPanel.add(maxMediaPanel,Utilities.getConstraints(gbc,0,2,0,1,1.0,0.0,GridBagConstraints.WEST,0,new Insets(0,10,0,0)));

		JPanel watermarkPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		watermarkPanel.add(waterMarkOption);
		watermarkPanel.add(lowWaterMarkField);

		mainPanel.add(waterMarkOption,Utilities.getConstraints(gbc,0,3,0,1,1.0,0.0,GridBagConstraints.WEST,0,new Insets(0,15,0,0)));

		mainPanel.add(includeMediaListCB,Utilities.getConstraints(gbc,0,4,0,1,1.0,0.0,GridBagConstraints.WEST,0,new Insets(25,15,0,0)));
		mainPanel.add(excludeStandLibCB,Utilities.getConstraints(gbc,0,5,0,1,1.0,0.0,GridBagConstraints.WEST,0,new Insets(0,15,0,0)));
		mainPanel.add(showHiddenLibrariesCB,Utilities.getConstraints(gbc,0,6,0,1,1.0,0.0,GridBagConstraints.WEST,0,new Insets(0,15,0,0)));

		// An empty label with weight 1.0 in the last row takes up the spare vertical space, so the
		// options stay at the top.
		mainPanel.add(new JSLabel(" "),Utilities.getConstraints(gbc,0,7,0,0,1.0,1.0,GridBagConstraints.CENTER,0,new Insets(0,0,0,0)));

		// the low watermark field is hidden by default
		lowWaterMarkField.setText("0");
		// It is hidden, and its "0" text is never read by getSelectedOptions, which sends only the
		// watermark option itself.
		lowWaterMarkField.setVisible(false);
		mainPanel.add(new JSLabel(" "),Utilities.getConstraints(gbc,0,5,0,0,1.0,1.0,GridBagConstraints.CENTER,0,new Insets(0,0,0,0)));

		// Registered last, so the listener can rely on librarySpareGroupTree already existing.
		showHiddenLibrariesCB.addItemListener(new HiddenLibrariesListener());
	}
	public JPanel getComponentsPanel()
	{

		JPanel panel	=	new JPanel() ;
		GridBagLayout	gbl	=	new GridBagLayout() ;
		panel.setLayout(gbl) ;
		GridBagConstraints	gbc	=	new GridBagConstraints() ;

		panel.setBorder(BorderFactory.createEmptyBorder(0,24,0,24));

		gbc	=	Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,new Insets(0,0,0,0) );
		gbl.setConstraints(mainPanel,gbc);
		panel.add(mainPanel);
		return panel;
	}

	@Override
	public void actionPerformed(ActionEvent evt)
	{
		if (evt.getActionCommand().equals(NewreportsStringBank.All_Media.getI18n()))
		{
			lowWaterMarkField.setEditable(false);
			maxMediaField.setEditable(false);
			Utilities.disableComponent(librarySpareGroupTree,false);
		}
		else if (evt.getActionCommand().equals(NewreportsStringBank.Max_Media.getI18n()))
		{
			lowWaterMarkField.setEditable(false);
			maxMediaField.setEditable(true);
			Utilities.disableComponent(librarySpareGroupTree,true);
		}
		else if (evt.getActionCommand().equals("LWM"))
		{
			lowWaterMarkField.setEditable(true);
			maxMediaField.setEditable(false);
			Utilities.disableComponent(librarySpareGroupTree,true);
		}
	}

	public int getSelection()
	{
		if(allMedia.isSelected())
			return ALLMEDIA ;
		else if(maxMedia.isSelected())
			return CONTAINSLESSMEDIA ;
		else if(waterMarkOption.isSelected())
			return LWM ;
		return -1 ;
	}

	/**
	 * Fills in and returns the caller's object rather than a new one. The media count is written
	 * only for the fewer-than option, so in the other cases whatever value the object already held
	 * stays. The hidden-libraries choice is not written here; callers read it through
	 * isHideLibrariesCBSelected.
	 */
	public RptScratchPool getSelectedOptions(RptScratchPool spareMediaGroup)
	{
		if (allMedia.isSelected())
		{
			spareMediaGroup.setSpareGroup(RptScratchPoolOption.ALL_SPARE_GROUPS);
		}
		else if(maxMedia.isSelected())
		{
			spareMediaGroup.setSpareGroup(RptScratchPoolOption.SCRATCHPOOLS_LESS_THAN_MEDIA);
			spareMediaGroup.setLessThanMedia(maxMediaField.getIntValue());
		}
		else if(waterMarkOption.isSelected())
		{
			spareMediaGroup.setSpareGroup(RptScratchPoolOption.SCRATCHPOOLS_BELOW_LOW_WATERMARK);

		}
		spareMediaGroup.setIncludeMedia(includeMediaListCB.isSelected());
		spareMediaGroup.setExcludeStandaloneLibraries(excludeStandLibCB.isSelected());
		return spareMediaGroup ;

	}

	/**
	 * setSelected fires no ActionEvent, so this method makes the count field editable itself for
	 * the fewer-than option. The hidden libraries are added to the root node before
	 * setReportTaskItem draws the tree from the stored group list.
	 */
	public void setSelectedOptions(ReportOption repOption)
	{
		RptScratchPool spMG = repOption.getScratchPoolReport();
		if(spMG.getSpareGroup() == RptScratchPoolOption.ALL_SPARE_GROUPS)
		{
			allMedia.setSelected(true);
		}
		else if(spMG.getSpareGroup() == RptScratchPoolOption.SCRATCHPOOLS_LESS_THAN_MEDIA)
		{
			maxMedia.setSelected(true);
			maxMediaField.setEditable(true);
			maxMediaField.setInt(spMG.getLessThanMedia());
		}
		else if(spMG.getSpareGroup() == RptScratchPoolOption.SCRATCHPOOLS_BELOW_LOW_WATERMARK)
		{
			waterMarkOption.setSelected(true);
		}
		includeMediaListCB.setSelected(spMG.getIncludeMedia());
		excludeStandLibCB.setSelected(spMG.getExcludeStandaloneLibraries());
		if(repOption.getShowHiddenLibraries())
		{
			showHiddenLibrariesCB.setSelected(true);
			addHiddenLibraries();
		}
		// Draw the tree
		librarySpareGroupTree.setReportTaskItem(repOption.getSpareMediaGroupList());
	}

	/**
	 * An unknown code leaves the current selection as it is.
	 */
	public void setSelection(int type)
	{
		switch(type)
		{
			case 	ALLMEDIA :
				allMedia.setSelected(true);
				break ;
			case	 CONTAINSLESSMEDIA :
				maxMedia.setSelected(true);
				maxMediaField.setEditable(true);
				break ;
			case LWM:
				waterMarkOption.setSelected(true);
				break;
		}
	}

	/**
	 * Returns -1 when the field is empty or holds only whitespace. Otherwise it parses the field's
	 * text.
	 */
	public int getMediaNumber()
	{
		String s=maxMediaField.getText() ;
		if ( s != null && s.trim().length() != 0)
			return Integer.parseInt(maxMediaField.getText());
		else
			return -1;
	}

	/**
	 * Only the three radio buttons and mainPanel are switched. Container.setEnabled does not reach
	 * a container's children, so the checkboxes, fields and tree keep their own enabled state.
	 */
	public void setDisabled(boolean flag)
	{
		isDisabled	=	flag ;
		if ( isDisabled )
		{
			allMedia.setEnabled(false);
			maxMedia.setEnabled(false);
			waterMarkOption.setEnabled(false);
			mainPanel.setEnabled(false);
		}
		else
		{
			allMedia.setEnabled(true);
			maxMedia.setEnabled(true);
			waterMarkOption.setEnabled(true);
			mainPanel.setEnabled(true);
		}
	}

	public boolean isDisabled()
	{
		return isDisabled ;
	}

	public long getReportsFlag()
	{
		long detailFlag = 0;
		if(includeMediaListCB.isSelected())
			detailFlag |= DETAIL_FLAG ;
		return detailFlag ;
	}

	/**
	 * Writes the decimal text of the value into the count field, so 12 becomes "12".
	 */
	public void setSelectionValue(int value)
	{
		String val = new String();
		val += value;
		maxMediaField.setText(val);
	}

	/**
	 * The fewer-than option needs a count above 0, for example "0" shows the error and returns
	 * false. The all-groups option defers to the tree's own validation. The watermark option
	 * always passes.
	 */
	public boolean verifyValues()
	{
		 if(maxMedia.isSelected())
		 {
			 if (maxMediaField.getInt() <= 0)
			 {
			 	Utilities.showErrorMessage(NewreportsStringBank.reports_ReportSpareMediaGPParamsWP_key17.getI18n());
			 	return false ;
			 }
		 }
		 else if (allMedia.isSelected())
		 {
			 return librarySpareGroupTree.validateInput();
		 }
		 return true ;
	}

	public List<SpareMediaGroupEntity> getSelectedSpareMediaGroups()
	{
		return librarySpareGroupTree.getSpareMediaGroupList();
	}

	public boolean isHideLibrariesCBSelected()
	{
		return showHiddenLibrariesCB.isSelected();
	}
	/**
	 * The root node's children change without the tree model being told, so reload is called on
	 * the root to make the JTree redraw from the rebuilt nodes.
	 */
	class HiddenLibrariesListener implements ItemListener
	{
		@Override
		public void itemStateChanged(ItemEvent e)
		{
			if(showHiddenLibrariesCB.isSelected())
				addHiddenLibraries();
			else
				addLibraries();
			DefaultTreeModel defaultTreeModel = librarySpareGroupTree.getDefaultTreeModel();
			defaultTreeModel.reload((DefaultMutableTreeNode)defaultTreeModel.getRoot());
		}
	}
	public void addHiddenLibraries()
	{
		librarySpareGroupTree.getRootNode().addHiddenLibraries();
	}
	public void addLibraries()
	{
		librarySpareGroupTree.getRootNode().addLibraries();
	}
} // class ends here
