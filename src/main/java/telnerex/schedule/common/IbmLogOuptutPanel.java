/*
 * Swing form that edits a LogOutputOption's output type, file name, member, member type and output
 * type info, for either backups or restores. The constructor turns the option's stored integers
 * into combo selections by array index, caps the text lengths with a limiting document, and adds a
 * listener that swaps the info choices and re-enables fields when the output type changes.
 * isUserInputValid checks the *OUTFILE fields before updateCVTask writes indexes and codes back
 * into the binding model. When the type is not *OUTFILE, updateCVTask clears the file details.
 */
package telnerex.schedule.common;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.LogOutputOption;
import telnerex.schedule.backup.BackupStringBank;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.regex.Pattern;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class IbmLogOuptutPanel extends BindingPanel implements LogOutputOption.Fields {

    private static final long serialVersionUID = 1L;
	private JLabel OutputTypeLb, outputFileNameLb, outputMemberLb, memberTypeLb, outputTypeInfoLb;
	private JComboBox OutputTypeCb, memberTypeCb, outputTypeInfoCb;
    private JTextField outputFileNameTf, outputMemberTf;
	private final String NONE = "*NONE";
	private final String PRINT = "*PRINT";
	/**
	 * Array order matters: stored integers are indexes into these arrays, so output type 2 means
	 * *OUTFILE and the code tests index 2 for it.
	 */
	private final String []  outputType = {NONE,PRINT,"*OUTFILE"};
	private final String [] memberType = {"*REPLACE","*ADD","*JOBID"};
	/**
	 * The only list that contains *ERR; its positions match the codes 0 to 3 returned by
	 * getValueForInfoType.
	 */
	private final String [] outputTypeInfoB = {"*OBJ","*LIB","*MBR","*ERR"};
	private final String [] outputTypeInfoB1 = {"*OBJ","*LIB","*MBR"};
	private final String [] outputTypeInfoR = {"*OBJ","*MBR"};

    /**
     * Fixed for the panel's lifetime; it decides which info lists are offered.
     */
    private final boolean isBackup;

    public IbmLogOuptutPanel(LogOutputOption logOutputOption, boolean backup) {
        super(logOutputOption);
        isBackup = backup;
        OutputTypeLb = new JLabel(getLabel("outputType"));
        outputFileNameLb = new JLabel(getLabel("outputfilename"));
        outputFileNameTf = createTextField("outputfilename");
        outputMemberLb = new JLabel(getLabel("outputMember"));
        outputMemberTf = createTextField("outputMember");
        OutputTypeCb = new JComboBox(outputType);
        memberTypeLb = new JLabel(getLabel("membertype"));
        memberTypeCb = new JComboBox(memberType);

        // Stored values are used directly as array indexes, so they must lie within each array's
        // bounds.
        OutputTypeCb.setSelectedItem(outputType[logOutputOption.getOutputType()]);
        memberTypeCb.setSelectedItem(memberType[logOutputOption.getMembertype()]);

        // A limit of 21 fits the longest valid name, 10 characters plus a slash plus 10; the
        // member limit of 10 matches its own pattern.
        outputFileNameTf.setDocument(new JTextFieldValidationDoc(21));
        outputFileNameTf.setText(logOutputOption.getOutputfilename());

        outputMemberTf.setDocument(new JTextFieldValidationDoc(10));
        outputMemberTf.setText(logOutputOption.getOutputMember());

        outputTypeInfoLb = new JLabel(getLabel("outputTypeInfo"));



        // For backups the starting list depends on whether *OUTFILE is already selected, mirroring
        // the listener; restores always get the two-entry list.
        if(isBackup){
            if(OutputTypeCb.getSelectedIndex()==2)
                outputTypeInfoCb = new JComboBox(outputTypeInfoB);
            else
                outputTypeInfoCb = new JComboBox(outputTypeInfoB1);
        }
        else
            outputTypeInfoCb = new JComboBox(outputTypeInfoR);

        // The stored code is looked up in the full backup list because its positions match the
        // saved codes; a name not present in the current model leaves the combo's default
        // selection.
        outputTypeInfoCb.setSelectedItem(outputTypeInfoB[logOutputOption.getOutputTypeInfo()]);

        // Sets the initial enabled state before the listener exists, so the first layout already
        // matches the stored type.
        disableCompoents((String)OutputTypeCb.getSelectedItem());


        OutputTypeCb.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent event) {


                    // *ERR is only offered for *OUTFILE on backups
                    if (isBackup) {
                        // Remembered before the model swap because setModel replaces the
                        // selection.
                        Object selectedItem = outputTypeInfoCb.getSelectedItem();
                        if (OutputTypeCb.getSelectedItem().equals(outputType[2])) {
                            outputTypeInfoCb.setModel(new DefaultComboBoxModel(outputTypeInfoB));
                            outputTypeInfoCb.setSelectedItem(selectedItem);
                        } else {
                            outputTypeInfoCb.setModel(new DefaultComboBoxModel(outputTypeInfoB1));
                            // *ERR is not in the shorter list, so the selection falls back to the
                            // first entry, *OBJ.
                            if (selectedItem.equals("*ERR")) {
                                outputTypeInfoCb.setSelectedIndex(0);
                            } else {
                                outputTypeInfoCb.setSelectedItem(selectedItem);
                            }
                        }
                    }

				// Runs for every item event, including restores where the info list never changes.
				disableCompoents((String)OutputTypeCb.getSelectedItem());
			}
		});


        LayoutUtils.addRow(this,OutputTypeLb,OutputTypeCb,true);
        LayoutUtils.addRow(this,outputFileNameLb,outputFileNameTf,true);
        LayoutUtils.addRow(this,outputMemberLb,outputMemberTf,true);
        LayoutUtils.addRow(this,memberTypeLb,memberTypeCb,true);
        LayoutUtils.addRow(this,outputTypeInfoLb,outputTypeInfoCb,true);
        LayoutUtils.fillRemaining(this);



    }

    /**
     * *NONE disables every dependent control; *PRINT keeps only the info type usable; *OUTFILE
     * enables everything.
     */
    private void disableCompoents(String selectedItem){
		boolean enable = !(selectedItem.equals(NONE) || selectedItem.equals(PRINT));
		outputFileNameLb.setEnabled(enable);
		outputFileNameTf.setEnabled(enable);
		outputMemberLb.setEnabled(enable);
		outputMemberTf.setEnabled(enable);
		memberTypeLb.setEnabled(enable);
		memberTypeCb.setEnabled(enable);

        outputTypeInfoLb.setEnabled(!selectedItem.equals(NONE));
        outputTypeInfoCb.setEnabled(!selectedItem.equals(NONE));

	}

    @Override
    public boolean isUserInputValid()
    {
		//Validation for the *OUTFILE Log_OutPut Type
		if(OutputTypeCb.getSelectedIndex() == 2){
			// Only *OUTFILE is checked. The file name must be two names separated by a slash, each
			// a letter followed by up to nine letters or digits, e.g. MYLIB/LOG1. The member may
			// be empty or up to ten letters or digits.
			if(outputFileNameTf.getText().length() == 0){
				// Focus moves to the failing field before the error dialog appears, and the method
				// stops at the first failure.
				outputFileNameTf.requestFocus();
				Utilities.showErrorMessage(this, BackupStringBank.EmptyOutPutFileName_Error.getI18n());
				return false;
			}
			else if(!Pattern.matches("[a-zA-Z][a-zA-Z0-9]{0,9}/[a-zA-Z][a-zA-Z0-9]{0,9}",outputFileNameTf.getText())){
				outputFileNameTf.requestFocus();
				Utilities.showErrorMessage(this, MessageFormat.format(BackupStringBank.InValidFilePattern.getI18n(),getLabel("outputfilename")));
				return false;
			}
			else if(!Pattern.matches("[a-zA-Z0-9]{0,10}", outputMemberTf.getText())){
				outputMemberTf.requestFocus();
				Utilities.showErrorMessage(this, MessageFormat.format(BackupStringBank.InValidAlphaNumericChars.getI18n(),getLabel("outputMember")));
				return false;
			}
		}
		return true;
    }

    @Override
    public void updateCVTask()
    {

		//Setting Log_OutPut Type attribute
		model.getModel("outputType").setValue(OutputTypeCb.getSelectedIndex());
		// Combo indexes are stored as the same integers the constructor reads back; the info type
		// goes through getValueForInfoType because its list, and so its indexes, vary.
		model.getModel("membertype").setValue(memberTypeCb.getSelectedIndex());
		model.getModel("outputTypeInfo").setValue(getValueForInfoType(outputTypeInfoCb.getSelectedItem().toString()));

		//Log_OutPut Type dependent attributes settings
		//If not Out Put file, clear out the other attributes
		if(OutputTypeCb.getSelectedIndex() != 2){
			// For *NONE and *PRINT the file settings are cleared, and member type is reset to 0,
			// overwriting the value just written above.
			model.getModel("outputfilename").setValue("");
			model.getModel("outputMember").setValue("");
			model.getModel("membertype").setValue(0);
		}
    }

    /**
     * Rejects any insertion that would push the text past limit characters, pastes included. For
     * example, with limit 10 and 8 characters present, a 3-character paste is dropped whole, not
     * truncated.
     */
    private class JTextFieldValidationDoc extends PlainDocument{
		 private int limit;
	     JTextFieldValidationDoc(int limit) {
	    	 super();
	         this.limit = limit;
	     }
	     @Override
	     public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
	         // A null insert is ignored instead of reaching PlainDocument.
	         if (str == null)
	           return;
	         if ((getLength()  + str.length()) <= limit) {
	           super.insertString(offset, str, attr);
	         }
	       }
	}

	/**
	 * Unrecognised strings map to 0, the same code as *OBJ.
	 */
	private int getValueForInfoType(String strVal){
		if(strVal.equals("*OBJ")) return 0;
		else if(strVal.equals("*LIB")) return 1;
		else if(strVal.equals("*MBR")) return 2;
		else if(strVal.equals("*ERR")) return 3;
        else return 0;
	}
}
