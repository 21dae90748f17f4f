/*
 * Modal dialog for entering or editing one directory and share name pair for a CIDirSharePanel.
 * init copies an existing pair into the text fields, layout_comp builds either two rows or, in
 * Exchange mode, a single OWA URL row, and the OK handler checks the fields. It then writes them
 * into the pair and passes the pair to the parent panel, closing only when the panel accepts it.
 */
package telnerex.dialog;

import telnerex.components.DirSharePairItem;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CIDirSharePanel;
import telnerex.ida.common.Utils;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog used for Add Directory Share Name pair
 */
public class AddCIDirShareDialog extends PropertyDialog2
{
   // parent panel
    private CIDirSharePanel parent = null;

    //the dir share paie for display and edit
    private DirSharePairItem dirSharePair;

    // components to edit Directory and Share Name
    JTextField dirTf = new JTextField();
    JTextField shareTf = new JTextField();
    /**
     * When true, the dialog uses the single-field layout and the OK handler skips directory path
     * validation.
     */
    private boolean CIforExMb = false;

    public  AddCIDirShareDialog(IContext inst, CIDirSharePanel parent)
    {
        // The null here picks the DirSharePairItem constructor, so the dialog starts empty and the
        // OK handler creates the pair.
        this(inst, parent, null);
    }

    public  AddCIDirShareDialog(IContext inst, CIDirSharePanel parent, boolean isForExchMb)
    { 
       super(inst, BaseFrame.instance(), DialogStringBank.Add_Directory_Share_Name_Pair.getI18n(), true);
       CIforExMb = isForExchMb;
       setTitle(DialogStringBank.Edit_Directory_Share_Name_Pair.getI18n());
       this.parent = parent; 
       // A pair is created up front, so with this constructor the OK handler never needs to create
       // one.
       dirSharePair = new DirSharePairItem();
       init();
       layout_comp();
    }

    public AddCIDirShareDialog(IContext inst, CIDirSharePanel  parent, DirSharePairItem dirSharePair)
    {
       super(inst, BaseFrame.instance(), DialogStringBank.Add_Directory_Share_Name_Pair.getI18n(), true);
       // The title changes to the edit text only when an existing pair is given; otherwise the add
       // title passed to super stays.
       if (dirSharePair != null) {
          setTitle(DialogStringBank.Edit_Directory_Share_Name_Pair.getI18n());
       }
       this.parent = parent;
       this.dirSharePair =  dirSharePair;
       init();
       layout_comp();
   }

    public AddCIDirShareDialog(IContext inst, CIDirSharePanel  parent, DirSharePairItem dirSharePair, boolean isForAddForExMb)
    {
       super(inst, BaseFrame.instance(), DialogStringBank.Add_Directory_Share_Name_Pair.getI18n(), true);
       CIforExMb = isForAddForExMb;
       if (dirSharePair != null) {
          setTitle(DialogStringBank.Edit_Directory_Share_Name_Pair.getI18n());
       }
       this.parent = parent;
       this.dirSharePair =  dirSharePair;
       init();
       layout_comp();
   }

    /**
     * Initialize the components
     */
    public void init()
    {
       // With no pair, both fields keep their empty starting text.
       if (dirSharePair != null) {
          dirTf.setText(dirSharePair.getDirectory());
		shareTf.setText(dirSharePair.getShareName());
      }
    }

    /**
     * layout components
     */
    public void layout_comp()
    {
        JPanel mainPanel = getCenterPanel();
        mainPanel.setLayout(new GridBagLayout());

        // In Exchange mode only the share field is shown, labelled as an OWA URL; the hidden
        // directory field is given non-empty text because the OK handler rejects an empty
        // directory.
        if( CIforExMb ) {
			dirTf.setText("removethis");
			Utils.addRow(mainPanel, new TitledComponent("Owa URL", shareTf), true);
		}
		else {
			Utils.addRow(mainPanel, new TitledComponent(StringBank.DIRECTORY.getI18n(), dirTf), true);
			Utils.addRow(mainPanel, new TitledComponent(StringBank.SHARE_NAME.getI18n(), shareTf), true);
		}
	// Filling the rest of the grid keeps the rows at the top, and pack then sizes the dialog to
	// them.
	Utils.fillRemaining(mainPanel);
	pack();
    }

    /**
     * action handler for "OK" button
     * @param ae ActionEvent generated for the OK button
     */
    public void okButtonActionPerformed(ActionEvent ae)
    {
      // Created only to call its validatePath with a backslash separator; it is never shown.
      FSTextField dummyTf = new FSTextField();
       // check if Directory is empty
       if (dirTf.getText().length() == 0)
       {
           Utilities.showErrorMessage(DialogStringBank.Enter_Directory_Name.getI18n() + " ");
           return;
       }
       //check if Directory valid	
       else if( !CIforExMb && !dummyTf.validatePath(dirTf.getText(), "\\"))
       {
	   Utilities.showErrorMessage(DialogStringBank.Please_enter_a_valid_Directory_Path.getI18n());
	   return;
       }
            
       // check if Share Name is empty
       else if (shareTf.getText().length() == 0)
       {
           Utilities.showErrorMessage(DialogStringBank.Enter_Share_Name.getI18n() + " ");
           return;
       }
            
       // This happens only when the dialog was opened with a null pair.
       if (dirSharePair == null){
          dirSharePair = new DirSharePairItem();
       }

       dirSharePair.setDirectory(dirTf.getText());
       dirSharePair.setShareName(shareTf.getText());
       // The pair is updated before this call, so an edited pair keeps the new values even when
       // the parent returns false and the dialog stays open.
       if (parent.addDirSharePair(dirSharePair))
       {
           dispose();
       }
       
    }
  
    
}
