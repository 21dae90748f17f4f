/*
 * Backup set property dialog that adds a decompress-data checkbox to the inherited options panel.
 * init sets it from the node and listens for clicks. Ticking it shows a warning, and isModified
 * compares it with the node's stored value. sendChange turns the three checkboxes into 0/1 flags
 * and sends them, with the description text, to the GUI server in a single call.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.frame.BaseFrame;
import telnerex.ida.netwareFS.NWBackupSetNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.BackupSetNode;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class NWBackupSetPropertyDialog extends BackupSetPropertyDialog implements ActionListener
{
  public NWBackupSetPropertyDialog( BackupSetNode bk, boolean enable)
	{
	  super( bk, enable);
	  int left = 30;
	  int right = 30;
	  int bottom = 10;
	  GridBagConstraints gbc = new GridBagConstraints();
	  // Full-width row anchored west, with 30-pixel side and 10-pixel bottom insets, added after
	  // the inherited rows.
	  boPanel.add(decompressData, Utilities.getConstraints(gbc,
				     -1,
				     -1,
				     GridBagConstraints.REMAINDER,1, 1.0, 0.0,
				     GridBagConstraints.WEST,
				     GridBagConstraints.NONE,
				     new Insets( 0, left, bottom, right)));
	  // Packs again so the window size includes the added row.
	  pack();
	  setLocationRelativeTo( BaseFrame.instance());
	}

  protected void init( boolean enable)
  {
    super.init(enable);

  decompressData.setMnemonic( 'D');
	decompressData.setEnabled(enable);
	decompressData.setSelected(((NWBackupSetNode)bkNode).isDecompressData());
  decompressData.addActionListener(this);
  }

  public void actionPerformed( ActionEvent event)
	{
    // Only ticking the box warns; clearing it is silent. Other sources go to the base handler.
    if( event.getSource() == decompressData ) {
      if( decompressData.isSelected())
        Utilities.showWarningMessage(DialogStringBank.dialog_NWBackupSetPropertyDialog_key87.getI18n());
    } else {
      super.actionPerformed( event);
    }
	}

  protected boolean isModified()
  {
    if( super.isModified())
      return true;

    if( decompressData.isSelected() != ((NWBackupSetNode)bkNode).isDecompressData())
      return true;

    return false;
  }

  /**
   * Each checkbox maps to 1 when ticked and 0 when not. For example, with only decompress ticked
   * the call gets onePer 0, infinite 0, decompress 1.
   */
  protected void sendChange(){
    String desc = JTextField1.getText();
    int onePer = 0;
    int infinite = 0;
    int decompress = 0;
    if( JCheckBox1.isSelected()) onePer = 1;
    if( JCheckBox2.isSelected()) infinite = 1;
    if( decompressData.isSelected()) decompress = 1;

    CommCellRuntimeContext.instance(getContext()).getGUIServer().setNWBKProperty
      ( bkNode.getLockHandle(),
	bkNode.getDomainId(),
	bkNode.getClientId(),
	bkNode.getAppTypeId(),
	bkNode.getId(),
	desc,
	onePer, infinite,
    decompress,
	descriptionPanel.getDescription(),
	(BackupSetNode)bkNode);
  }
}
