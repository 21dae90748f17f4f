/*
 * Edits DB2 redirect settings for a restore: a list of table spaces from a DB2RedirectDatas, and
 * for the selected one its container paths, which Add, Edit and Delete change. Add and the
 * redirect-all Browse both start a client browse that calls back into setSrcPath. The container
 * list is a working copy: valueChanged writes it back to the previous table space through saveInfo
 * before loading the next, and OK writes the last one plus the checkbox states through update. The
 * two checkboxes switch each other off by clicking.
 */
package telnerex.ida.db2;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DB2RedirectDialog extends PDialog implements ListSelectionListener,BrowseString 

{
    private DB2RedirectDatas datas;
    /**
     * The table space whose containers fill dataFileModel, and the one saveInfo writes back into;
     * null until a table space is selected, so it must still point at the old selection when a new
     * one arrives.
     */
    private DB2RedirectData data = null;	
    private JCheckBox redirectCb;
	private TogglePanel redirectPane;
	
    private JSLabel tableSpaceLb;
    private SortedListModel tableSpaceModel = new SortedListModel();
	private SList tableSpaceList;
	
	private JSLabel dataFileLb;
	private SortedListModel dataFileModel = new SortedListModel();
	private SList dataFileList;
	
	private Box changePane;
	private JButton addBt;
	private JButton editBt;
	private JButton deleteBt; 
	
	/**
	 * Redirect-all controls give one path for every table space; the field and Browse button start
	 * disabled to match the unchecked box.
	 */
	private JCheckBox redirectAllCb=new JCheckBox();
	private JTextField redirectAllPathField=new JTextField();
	private JButton redirectAllBrowseBt=new JButton(StringBank.BROWSE.getI18n());
    public DB2RedirectDialog (DB2RedirectDatas datas)
    {
    	super(datas.getContext());
		this.redirectCb = new JCheckBox(Db2StringBank.Redirect_Table_Space_Containers.getI18n());
    	this.redirectPane = new TogglePanel(redirectCb);
    	this.tableSpaceLb = new JSLabel(Db2StringBank.Table_Space7.getI18n());
    	this.tableSpaceList = new SList(tableSpaceModel);
    	this.dataFileLb = new JSLabel(Db2StringBank.Container_Name7.getI18n());
    	this.dataFileList = new SList(dataFileModel);
    	this.changePane = Box.createVerticalBox();
    	this.addBt = new JButton(StringBank.ADD.getI18n());
    	this.editBt = new JButton(StringBank.EDIT.getI18n());
    	this.deleteBt = new JButton(StringBank.DELETE.getI18n());
    	this.datas = datas; 		
		setTitle(Db2StringBank.Redirect_Table_Space_Containers.getI18n());
		this.redirectAllCb.setText(Db2StringBank.Redirect_All_Table_Spaces_to7.getI18n());
		redirectAllBrowseBt.setEnabled(false);
		redirectAllPathField.setEnabled(false);
		JPanel redPane=new JPanel();
		// Drops the inherited tabbed pane and puts redirPane in the CENTER slot instead.
		contentPane.remove(tabbedPane);
		JPanel redirPane=new JPanel(); 
		
		contentPane.add(redirPane,BorderLayout.CENTER);
		{
			redirPane.setLayout(new GridBagLayout());
			GridBagConstraints allRedirCBPosition=new GridBagConstraints();
			allRedirCBPosition.anchor=GridBagConstraints.WEST;
			allRedirCBPosition.insets=new Insets(5,12,2,0);
			redirPane.add(redirectAllCb,allRedirCBPosition);
			
			GridBagConstraints allRedirPathPosition=new GridBagConstraints();
			allRedirPathPosition.weightx=1.0d;
			allRedirPathPosition.fill=GridBagConstraints.HORIZONTAL;
			allRedirPathPosition.insets=new Insets(5,5,2,0);

			redirPane.add(redirectAllPathField,allRedirPathPosition);	
			
			
			
			GridBagConstraints allRedirBrowsePosition=new GridBagConstraints();
			allRedirBrowsePosition.insets=new Insets(5,5,2,12);
			// REMAINDER ends the first row after Browse, so redPane starts a new full-width row
			// and takes the spare space through its weights.
			allRedirBrowsePosition.gridwidth=GridBagConstraints.REMAINDER;
			allRedirBrowsePosition.anchor=GridBagConstraints.EAST;
			redirPane.add(redirectAllBrowseBt,allRedirBrowsePosition);
			
			GridBagConstraints redirPanePosition=new GridBagConstraints();
			redirPanePosition.gridwidth=GridBagConstraints.REMAINDER;
			redirPanePosition.fill=GridBagConstraints.BOTH;

			redirPanePosition.weightx=1;
			redirPanePosition.weighty=1;
			redirPanePosition.insets=new Insets(5,12,5,12);
			redirPane.add(redPane,redirPanePosition);	
		
		
			
			redPane.add(redirectPane,BorderLayout.CENTER);//the upper layer panel of redirectPane
			redirectPane.setLayout(new GridBagLayout());

			GridBagConstraints gbc = Utilities.getConstraints(new GridBagConstraints(),
																				-1, -1, 0,
																				1, 0d, 0d,
																				GridBagConstraints.WEST, 
																				GridBagConstraints.NONE,
																				new Insets(0, 10, 5, 10)); 
			redirectPane.add(tableSpaceLb,gbc);
			gbc =  Utilities.getConstraints(gbc,-1, -1, 0, 10, 1d, 1d,
						            GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						            new Insets(0, 10, 5, 10));
			redirectPane.add(new JScrollPane(tableSpaceList),gbc);
			gbc =  Utilities.getConstraints(gbc,-1, -1, 0, 1, 0d, 0d,
					            			GridBagConstraints.WEST, GridBagConstraints.NONE,
					            			new Insets(0, 10, 5, 10));
			redirectPane.add(dataFileLb,gbc);
			gbc =  Utilities.getConstraints(gbc,-1, -1, -1, 6, 1d, 1d,
				            		GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				            		new Insets(0, 10, 5,5));
			redirectPane.add(new JScrollPane(dataFileList),gbc);
			gbc =  Utilities.getConstraints(gbc,-1, -1, 0, 6, 0d, 1d,
		            			GridBagConstraints.CENTER, GridBagConstraints.VERTICAL,
		            			new Insets(0, 10, 0, 10));
			redirectPane.add(changePane,gbc);
			changePane.setPreferredSize(new Dimension(90,80));
			changePane.add(addBt);
			changePane.add(Box.createVerticalStrut(10));
			changePane.add(editBt);
			changePane.add(Box.createVerticalStrut(10));
			changePane.add(deleteBt);
		
			addBt.addActionListener(selfActionListener);
			editBt.addActionListener(selfActionListener);
			deleteBt.addActionListener(selfActionListener);
		
			tableSpaceLb.setDisplayedMnemonic('T');
			tableSpaceLb.setLabelFor(tableSpaceList);
			dataFileLb.setDisplayedMnemonic('C');
			dataFileLb.setLabelFor(dataFileList);
			addBt.setMnemonic('A');
			editBt.setMnemonic('E');
			deleteBt.setMnemonic('D');		
			buttonPane.setLayout(new FlowLayout(FlowLayout.CENTER));
		}	
		{
			// Table spaces are added and the selection cleared before the selection listener is
			// attached, so no valueChanged fires here and data stays null.
			redirectCb.setSelected(this.datas.isRedirect());
			for (int i = 0; i < this.datas.size(); i++) 
			{
				tableSpaceModel.addElement(this.datas.elementAt(i));	
			}
			tableSpaceList.clearSelection();
			tableSpaceList.addListSelectionListener(this);
			dataFileList.addListSelectionListener(this);
			redirectCb.addActionListener(this);	
			redirectAllCb.addActionListener(this);	
			redirectAllBrowseBt.addActionListener(this);	
			
			// With no table space selected, this disables Add, Edit and Delete.
			checkList();
			redirectAllPathField.setText(this.datas.getPath());
			// doClick is used rather than setSelected so actionPerformed runs: it unchecks
			// redirectCb if both were saved as on, and enables the path field and Browse.
			if (this.datas.getPathCheckboxSelected())
			{
				if (!redirectAllCb.isSelected())
					redirectAllCb.doClick();
			}
		}	
		createHelpBroker(Utilities.DB2HELPMODULE);
		String helpModName = Utilities.getHelpModuleExtension(37);
		setCurrentID("english-en-us-"+helpModName+"-NO_TOCHEADINGS.txt-"+"RedirectTableSpaceContainers");
		pack();        
    }
    public void actionPerformed(ActionEvent evt)
	{
		Object src = evt.getSource();
		if (src == addBt) 
			addAction();
		else if (src == editBt) 
			editAction();
		else if(src==redirectCb)
		{
			// Checking per-container redirect re-evaluates the buttons and clicks redirect-all
			// off, whose branch below then disables its field and Browse; unchecking does nothing
			// more.
			if (redirectCb.isSelected())
			{
				checkList();
				if(redirectAllCb.isSelected())
					redirectAllCb.doClick();
			}
		}
		else if (src == deleteBt) 
			deleteAction();
		else if (src == redirectAllBrowseBt)
			browseAction();
		else if (src == redirectAllCb)
		{
			// Checking redirect-all clicks redirectCb off; that nested event finds redirectCb
			// unselected and does nothing, so the clicks don't bounce back. Field and Browse then
			// follow this box.
			if(redirectAllCb.isSelected()&&redirectCb.isSelected())
				redirectCb.doClick();
			redirectAllPathField.setEnabled(redirectAllCb.isSelected());	
			redirectAllBrowseBt.setEnabled(redirectAllCb.isSelected());	
		}
		else 
			super.actionPerformed(evt);
	}
	
	/**
	 * Browse callback for both Add and the redirect-all Browse. A null path is ignored; otherwise
	 * redirectAllCb's state at callback time decides whether the text fills the redirect-all field
	 * or is appended to the shown container list.
	 */
	public void setSrcPath(Object path)
	{
		if (path == null)
		{
			return;
		}	
		if (redirectAllCb.isSelected())
		{
			redirectAllPathField.setText(path.toString());
		}	
		else
		{	
			dataFileModel.addElement(path.toString());
			dataFileList.clearSelection();
			checkList();
		}	
	}
	private void browseAction()
	{
		String label=Db2StringBank.Browse_for_Restore_Redirect_Path.getI18n();
		ClientsNode.instance(getContext()).clientBrowse((datas.getTask().getDestClient()).getId(), label, this);
	}	
	/**
	 * Add is enabled only with a table space selected, so its name is there for the prompt. The
	 * help ID is reset here because editAction switches it to the edit topic.
	 */
	private void addAction() 
	{
		Object tablespace = tableSpaceList.getSelectedValue();
		String message= MessageFormat.format(Db2StringBank.Browsing_for_Container_Name_of_Table_Space_3100124.getI18n(), 
		  new Object[] { tablespace.toString() });		 

		ClientsNode.instance(
				getContext()).clientBrowse((datas.getTask().getDestClient()).getId(), message,
				this);
				
		String helpModName = Utilities.getHelpModuleExtension(37);
		setCurrentID("english-en-us-"+helpModName+"-NO_TOCHEADINGS.txt-"+"RedirectTableSpaceContainers");			
	}	
	/**
	 * Edit is enabled only with a container selected. Unlike Add, the path dialog is opened for
	 * the id from getClientIdName, not the destination client.
	 */
	private void editAction() 
	{
		String helpModName = Utilities.getHelpModuleExtension(37);
		setCurrentID("english-en-us-"+helpModName+"-NO_TOCHEADINGS.txt-"+"EditContainerNameofTableSpace");	
		Object tablespace = tableSpaceList.getSelectedValue();
		String label=MessageFormat.format(Db2StringBank.Editing_Container_Name_of_Table_Space_3100124.getI18n(),
		  new Object[] { tablespace.toString() });
		String labelForTextDialog=Db2StringBank.Container_Name7.getI18n();
		StringPathInputDialog sPathInputdialog = ClientsNode.instance(getContext()).getStringPathInputDialog(datas.getTask()
							.getClientIdName().getId(), label, labelForTextDialog);
		sPathInputdialog.setText(dataFileList.getSelectedValue().toString());
		String newpath = sPathInputdialog.getText();
		// A null text leaves the entry as it was; otherwise the new text replaces the entry at the
		// selected index.
		if (newpath != null) 
		{
			int index = dataFileList.getSelectedIndex();
			dataFileModel.set(index, newpath.toString());
		}	
	}	
    /**
     * The ClientsNode lookups in the browse, add and edit actions use this fixed context.
     */
    public IContext getContext() 
    {
    	return CommCellAware.OLD_SCHEDULE;
    }
	/**
	 * Removes the entry from the working list only; the table space's children change when
	 * saveInfo next runs.
	 */
	private void deleteAction() 
	{	
		Object src = dataFileList.getSelectedValue();
		if (src == null) 
		{
			return;
		}
		dataFileModel.removeElement(src);
		dataFileList.clearSelection();
		checkList();
	}
	/**
	 * Saving must come before populating: populateDataFile clears the list and replaces data, so
	 * the other order would lose the old table space's edits.
	 */
	public void valueChanged(ListSelectionEvent evt) 
	{
		if (evt.getSource() == tableSpaceList) 
		{
			saveInfo();
			populateDataFile();
		}
		checkList();		
	}
	/**
	 * Clears the Vector returned by data.getChildren and refills it with the string form of each
	 * shown entry.
	 */
	private void saveInfo() 
	{
		if (data == null)
		{
			return;
		}
		Vector children = data.getChildren();
		children.clear();
		for (int i = 0; i < dataFileModel.size(); i++) 
		{
			children.addElement(dataFileModel.elementAt(i).toString());
		}	
	}
	private void populateDataFile() 
	{
		// Cleared first so the old table space's containers never carry over to the new one.
		dataFileModel.removeAllElements();	
		this.data = (DB2RedirectData) tableSpaceList.getSelectedValue();
		// nothing to show when the table space selection was cleared
		if (this.data != null)
		{
			Vector children = this.data.getChildren();
			for (int i = 0; i < children.size(); i++) 
			{
				dataFileModel.addElement(children.elementAt(i));
			}
		}
		dataFileList.clearSelection();
		
	}
	public void okButtonActionPerformed(ActionEvent evt) 
	{
		// update writes back into datas before the dialog is hidden and the inherited OK handling
		// runs.
		update();
		setVisible(false);
		super.okButtonActionPerformed(evt);
	}
	/**
	 * Starts with all enabled and narrows. No table space selected disables all three; a selected
	 * table space with no selected container keeps only Add. E.g. a table space with three
	 * containers, none selected: Add on, Edit and Delete off.
	 */
	private void checkList() 
	{
		addBt.setEnabled(true);
		editBt.setEnabled(true);
		deleteBt.setEnabled(true);		
		if (tableSpaceModel.getSize() == 0 || tableSpaceList.getSelectedValue() == null) 
		{
			addBt.setEnabled(false);
			editBt.setEnabled(false);
			deleteBt.setEnabled(false);
			return;
		}  
		if (dataFileModel.getSize() == 0 || dataFileList.getSelectedValue() == null) 
		{
			editBt.setEnabled(false);
			deleteBt.setEnabled(false);		
		}
	}
	/**
	 * Also saves the containers of the table space still shown, which valueChanged has not written
	 * back yet.
	 */
	private void update()
	{
	    datas.setRedirect(redirectCb.isSelected(),redirectAllCb.isSelected(),
	    		redirectAllPathField.getText());
	    saveInfo();	    
	}	

}
