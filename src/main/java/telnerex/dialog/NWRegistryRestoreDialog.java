/*
 * Full restore options dialog in which three mutually exclusive trustee radio buttons replace the
 * inherited ACL checkbox and the two registry radios. Each public constructor stores its node and
 * title and then calls initDialog. That call depends on the package constructor having already
 * created the buttons. getRestoreOption then packs the selected choices into one bit mask.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.FsBrowseBackupSetNode;

import java.text.MessageFormat;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public  class NWRegistryRestoreDialog extends RegistryRestoreDialog {

	/**
	 * Index order matters: getRestoreOption tests elements 0, 1 and 2 by position. The first is
	 * selected by default.
	 */
	protected JRadioButton [] trusteesButtons;

	NWRegistryRestoreDialog(IContext c) {
		super(c);
	  trusteesButtons = new JRadioButton []{
		new JRadioButton( DialogStringBank.Restore_Data_and_Trustees.getI18n(), true),
		new JRadioButton( DialogStringBank.Restore_Data_without_Trustees.getI18n()),
		new JRadioButton( DialogStringBank.Restore_Trustees_Only.getI18n()),
	  };
	}

		protected void initDialog()
	{
		super.initDialog();
      aclsCheck.setText( StringBank.RESTORE_TRUSTEES_1.getI18n());
	aclsCheck.setMnemonic( 'R');

	  // The two registry radios are removed so that only the trustee choices remain.
	  JPanel mainPanel = getCenterPanel();

	  mainPanel.remove( fullRegistryRadio);
	  mainPanel.remove( excludeRadio);

	  //Adding Trustees Buttons
	  ButtonGroup bgTrustees = new ButtonGroup();
	  // Each row goes right after aclsCheck, so adding them in reverse puts them on screen in
	  // array order. aclsCheck is removed afterwards and only acted as the anchor.
	  for (int i = trusteesButtons.length-1; i>=0; i-- )
	  {
		 Utils.addRowAfter(aclsCheck, mainPanel,
					  new JComponent[] {trusteesButtons[i]},
					  -1, true, 5);
		 bgTrustees.add(trusteesButtons[i]);
	  }

	  mainPanel.remove( aclsCheck);


	  // Run after the rows change so mnemonics cover the new buttons.
	  Utils.setMnemonic( mainPanel);

	  createHelpBroker(Utilities.getHelpModuleTitle(12));
	  setCurrentID("english-en-us-"
				+Utilities.getHelpModuleExtension(12)
				+"-NO_TOCHEADINGS.txt"
				+"-FullSystemRestoreDialog");
	  pack();
	}
	public NWRegistryRestoreDialog(BackupSetNode node) {
		this((IContext) node.getContext());
		// Set before initDialog so the base setup can see the node.
		this.bkNode = node;
		String clientName =  node.getClientName();
		setTitle(MessageFormat.format(StringBank.FULL_IDATAAGENT_RESTORE_OPTIONS_1.getI18n(),
									  clientName));
	  initDialog();
	}
	public NWRegistryRestoreDialog(FsBrowseBackupSetNode bbknode) {
	  this((IContext) bbknode.getContext());
	  this.bbkNode=bbknode;
	  // The title comes from the browse node's grandparent's string form.
	  String title = bbknode.getParent().getParent().toString();
		setTitle(MessageFormat.format(StringBank.FULL_IDATAAGENT_RESTORE_OPTIONS_1.getI18n(), title));
	  initDialog();
	}


	/**
	 * Starts from 0x200000000 and adds flags for the checked boxes and the chosen trustee option.
	 * Because 16 and 64 are bits not yet set, += acts like OR here. Example: with data and
	 * trustees chosen, deleted files ticked and overwrite clear, the result is 0x200000000 + 16 =
	 * 0x200000010, then OR 0x1000 and 0x100000000, giving 0x300001010.
	 */
	protected long getRestoreOption()
  {
	long	liOption = 0;

	liOption |= 0x200000000L;
	  if (deletedFilesCheck.isSelected())
		liOption += 16L;

	if(trusteesButtons[0].isSelected())//Restore Data and Trustees
	  
	  liOption |= 0x1000L | 0x100000000L;
	else if(trusteesButtons[1].isSelected())//Restore Data without Trustee
	  liOption |= 0x100000000L;
	else if(trusteesButtons[2].isSelected())//Restore Trustees only
	  
	  liOption |= 0x1000L; 

	
	if (overwriteCheck.isSelected())
		liOption += 64L;

	return liOption;
  }

}
