/*
 * Edits the storage spec of an Oracle redo log, either for one file (its name and, when the file
 * belongs to no group, its size, unit and reuse flag) or for a whole group (size, unit and reuse
 * only). The constructor stores the file, group and task and then calls init, which first has
 * initG set the title, help id and grid layout for the chosen mode, then copies the model values
 * into the fields. okButtonActionPerformed checks the input and writes it back to the same model
 * objects. The browse button opens a ClientBrowseDialog that returns the chosen path through
 * setSrcPath.
 */
package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.oracle.OraDuplicateFile;
import telnerex.ida.oracle.OraDuplicateFileSpec;
import telnerex.ida.oracle.OraDuplicateGroup;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.OracleRstTask;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

public class OracleFileSpecDialog extends PropertyDialog2 implements BrowseString, CommCellAware {
	
	private IContext context;
	
	 
	public IContext getContext() {
		return context;
	}

	OracleRstTask task = null;
	OraDuplicateGroup group = null;
	/**
	 * A non-null file selects single-file mode; when it is null the dialog edits the group's spec,
	 * so group must then be non-null because init and okButtonActionPerformed dereference it.
	 */
	private OraDuplicateFile file; //null if only group

	private JSLabel nameLb = new JSLabel(StringBank.NAME.getI18n());
	JTextField nameTf = new JTextField();
	JButton browseBt = new JButton(StringBank.BROWSE.getI18n());

	private JSLabel sizeLb = new JSLabel(StringBank.SIZE.getI18n());
	JTextField sizeTf = new JTextField();

	private JSLabel sizeSpecLb = new JSLabel("SizeSpec");
	/**
	 * The unit choices in combo order G, K, M (indexes 0 to 2); the model keeps only one char, so
	 * both loading and saving compare against the first char of these strings.
	 */
	private String[] spec = {"G","K","M"};
	private SComboBox sizeSpecCx = new SComboBox(spec);
	private JCheckBox reuseCb = new JCheckBox(DialogStringBank.Reuse.getI18n());
	
	public OracleFileSpecDialog(OraDuplicateFile f, 
		 OraDuplicateGroup g, OracleRstTask t) {
		// The task must be non-null, since its context is read before any field is set.
		super(  (IContext)t.getContext() ,  (Dialog)Utilities.getModalDialogWithCurrentFocus());
		context = (IContext)t.getContext();
		context = (IContext)t.getContext();
		
		System.out.println("You opened dialog: " + this.getClass());
		file = f;
		group = g;
		task = t;
		init();
	}

	/**
	 * A spec whose size unit is 'M' selects index 2; a unit matching none of the three chars
	 * leaves the combo on its default selection. A file in a group gets only its name filled in,
	 * since its size row is never laid out.
	 */
	protected void init(){
		initG();
		createHelpBroker(Utilities.ORACLEHELPMODULE);  //$NON-NLS-1$

		if (file != null){
			nameTf.setText(file.getName());
			// Group number 0 means the file stands alone and carries its own spec.
			if (file.getGroup()==0){
				sizeTf.setText(""+file.getFileSpec().getSize());
				for( int i=0;i<3;i++)
					if(file.getFileSpec().getSizeSpec() ==  spec[i].charAt(0))
								sizeSpecCx.setSelectedIndex(i);
				reuseCb.setSelected(file.getFileSpec().getReuse());		
			}
		}else{
			sizeTf.setText(""+group.getFileSpec().getSize());
			for( int i=0;i<3;i++)
				if(group.getFileSpec().getSizeSpec() ==  spec[i].charAt(0))
							sizeSpecCx.setSelectedIndex(i);		
			reuseCb.setSelected(group.getFileSpec().getReuse());
		}

	}
	protected void initG(){
		String str = DialogStringBank.Spec_Dialog_for_Oracle_Redo_Log_Group7.getI18n();  
		if (file != null){
			if (file.getGroup()>0){
				setTitle(str+" "+ file.getGroup() + "  "+ DialogStringBank.File7.getI18n() + " " + file.getName());  
				setCurrentID("english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-DFSpecDialog"); 
			}  else  {                               
				setTitle(DialogStringBank.Spec_Dialog_for_Oracle_Redo_Log_File7.getI18n() + " " + file.getName());   
				setCurrentID("english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-DFSpecDialog"); 
			} 
		}
		else{
			if (group.getNumber()>0){
				setTitle(str+" "+group.getNumber());
			} else {
				setTitle(str);  
			}
			setCurrentID("english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-GroupSpecDialog"); 
		}

		Container container = getCenterPanel();
		container.setLayout(new GridBagLayout());		
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0 ;
		constraints.gridy = 0 ;
		constraints.insets = new Insets(3,2,3,2) ;

		// Row 0 holds the name label, a name field spanning columns 1 to 5 that takes the extra
		// width, and the browse button at column 6; the size row then moves down to row 1.
		if (file != null){
			container.add(nameLb, constraints);
			constraints.gridx = 1 ;
			constraints.gridwidth = 5 ;
			constraints.weightx = 1.0d;
			constraints.fill = GridBagConstraints.HORIZONTAL ;
			container.add(nameTf, constraints);     
			nameTf.setPreferredSize(new Dimension(250,24));
			constraints.gridx = 6 ;
			constraints.gridwidth = 1 ;
			constraints.weightx = 0 ;
			container.add(browseBt,constraints);

			constraints.gridy = 1 ;
		}

		// This is the same condition that decides in okButtonActionPerformed whether size, unit
		// and reuse are saved to a single file.
		if (file == null || file.getGroup() == 0){
			constraints.gridx = 0;
			// The constraints object is reused from the name row, so fill, gridwidth and weightx
			// are reset before each size-row component is added.
			constraints.fill = GridBagConstraints.NONE;
			container.add(sizeLb,constraints);
			constraints.gridx = 1 ;
			constraints.gridwidth = 1 ;
			constraints.fill = GridBagConstraints.HORIZONTAL ;
			constraints.weightx = 1 ;
			sizeTf.setColumns(4);
			container.add(sizeTf,constraints);
			sizeTf.setPreferredSize(new Dimension(50,24));
			constraints.gridx = 2;
			constraints.weightx = 0 ;
			container.add(sizeSpecLb,constraints);
			constraints.gridx = 3;
			sizeSpecCx.setPrototypeDisplayValue("KK");
			container.add(sizeSpecCx,constraints);
			constraints.gridx = 4;
			container.add(reuseCb,constraints);
		}
		
		browseBt.addActionListener(this);
		pack();
		setLocationRelativeTo(Utilities.getModalDialogWithCurrentFocus());						
	}
	
	/**
	 * Size must parse as an int greater than zero: "abc" fails parsing and "0" or "-5" fails the
	 * range check; either way an error is shown and the dialog stays open.
	 */
	public void okButtonActionPerformed(ActionEvent e) {
		int size = 0;
		String errString = DialogStringBank.A_size_must_be_a_positive_number6.getI18n();
		if ((file != null && file.getGroup() == 0) || group != null){
			try{
				size = Integer.parseInt(sizeTf.getText());
			}catch(NumberFormatException ex){
				Utilities.showErrorMessage(errString);  
				return;
			}
			if (size <= 0){
				Utilities.showErrorMessage(errString);  
				return;
			}
		}
		if  (file != null) {
			file.setChanged(true);
			if (nameTf.getText().trim().equals("")) 
				
			{
				Utilities.showErrorMessage(DialogStringBank.A_file_name_must_not_be_empty6.getI18n());   
				return;
			}
			file.setName(nameTf.getText());
			if (file.getGroup() == 0){
				// Single-file mode replaces the file's spec with a new object, while group mode
				// below updates the existing spec in place.
				OraDuplicateFileSpec fileSpec = new OraDuplicateFileSpec();
				fileSpec.setSize(size);
				fileSpec.setSizeSpec(((String)sizeSpecCx.getSelectedItem()).charAt(0));
				fileSpec.setReuse(reuseCb.isSelected());
				file.setFileSpec(fileSpec);
			}
		} else {
			group.setChanged(true);
			
			group.getFileSpec().setSize(size);
			group.getFileSpec().setSizeSpec(((String)sizeSpecCx.getSelectedItem()).charAt(0));
			group.getFileSpec().setReuse(reuseCb.isSelected());
		}
		// The base OK handling runs only after every check above has passed.
		super.okButtonActionPerformed(e);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == browseBt) // browse button
			browseAction();
		else
			super.actionPerformed(e);
	}

	/**
	 * The destination client node is found by id under the ClientsNode tree for this context, and
	 * this dialog is passed as the BrowseString, so a chosen path comes back through setSrcPath.
	 */
	private void browseAction(){
		String title = DialogStringBank.Browse_for_Oracle_Redo_Log_of_SID7.getI18n() + " "+task.getInst().toString();
		ClientNode client = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(task.getDestClient().getId());
		ClientBrowseDialog dlg = new ClientBrowseDialog(false, this, client, 0 , 1025 , 0, title, false, task.getAppType().getId());
		dlg.setVisible(true);
	}

	/**
	 * Ignores null and expects a StringPath, whose path replaces the name field text.
	 */
	public void setSrcPath(Object obj){			//set back the path in the form of a string
		if (obj == null) return;
		String path = ((StringPath)obj).getPath();
		nameTf.setText(path);

	}
	 
	/**
	 * Returns a name that depends on the mode; the base class result is computed but not used.
	 */
	public String getDialogClassName() {
		super.getDialogClassName();  
		String name;
		if (file != null) {
			name = "OracleFileSpecDialog";      
		} else {
			name = "OracleGroupSpecDialog";    
		}
		return name; 
	}



}
