/*
 * Edits a variable-length list of string values for one XMLSchema input as a column of text
 * fields, each with plus and minus buttons. textBoxList and panel are kept in step: plus appends a
 * blank row to both, and minus removes the clicked row from both. Each row gets a distinct index
 * from uniqueIndex, and equals compares only that index, so removal finds the exact row.
 * getUIComponent supplies the label and the rows panel, and getInputs reads back the non-blank
 * values.
 */
package telnerex.workflow;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.msgs.App.XMLSchema;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DynamicTextBoxList  {
	
	
	private XMLSchema inputEntry;
	private ArrayList<TextBoxWithPlusMinus> textBoxList;
	/**
	 * Starts at 1 and only grows, so indexes are never reused even after rows are removed.
	 */
	private int uniqueIndex=1;
	private JPanel panel = new JPanel(new VerticalFlowLayout(0, 0, 0, true, false));
	private List<String>  defaultValues;
	
	public DynamicTextBoxList (XMLSchema inputEntry,List<String>  defaultValues){
		this.inputEntry=inputEntry;
		this.defaultValues = defaultValues;
		initComponents();
	}
	
	
	private void initComponents(){
		textBoxList = new ArrayList<TextBoxWithPlusMinus>();
		// defaultValues must be non-null. An empty list still yields one blank row, so the list
		// always starts with at least one row.
		if(defaultValues.isEmpty()){
			TextBoxWithPlusMinus textBox = new TextBoxWithPlusMinus(uniqueIndex,"");
			panel.add(textBox);
			textBoxList.add(textBox);
			++uniqueIndex;
		}else{
			
			for(String value : defaultValues){
				TextBoxWithPlusMinus textBox = new TextBoxWithPlusMinus (uniqueIndex,value);
				textBoxList.add(textBox);
				panel.add(textBox);
				++uniqueIndex;
			}
		}
	}
	
	class TextBoxWithPlusMinus extends JPanel{

		JTextField textField;
		private int index;
		JButton closeBtn =new JButton(Utilities.getIcon("minus.gif"));
		JButton plusBtn=new JButton(Utilities.getIcon("plus.gif"));
		
		public TextBoxWithPlusMinus(int  index ,String initialText) {
			this.index=index;
			initComponents(initialText);
		}

		private void initComponents(String text) {
			setLayout(new GridBagLayout());
			textField = new JTextField(text);
			textField.setColumns(30);
			LayoutUtils.fillHorizontal(textField);
			
			plusBtn.setPreferredSize(new Dimension(22, 24));
			plusBtn.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					// The post-increment hands the current counter to the new row and then
					// advances it. The new row always goes at the end, whichever row's plus was
					// clicked.
					TextBoxWithPlusMinus textBox = new TextBoxWithPlusMinus(uniqueIndex++,"");
					textBoxList.add(textBox);
					panel.add(textBox);
					revalidate();
					panel.revalidate();
					
				}
			});
			
			
		
			closeBtn.setPreferredSize(new Dimension(22, 24));
			closeBtn.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					textBoxList.remove(TextBoxWithPlusMinus.this);
					panel.remove(TextBoxWithPlusMinus.this);
					// When only one row is left its minus button is disabled, so the last row
					// cannot be removed.
					if(textBoxList.size() == 1){
					textBoxList.get(0).disableCloseButton();
					}
					revalidate();
					panel.revalidate();
					
				}
			});
			
			// the first text box can not be removed
			if (uniqueIndex == 1){
				disableCloseButton();
			}
			
			LayoutUtils.addRow(this, new JComponent[] {textField, plusBtn,closeBtn }, -5, false, 0);
		}
		
		protected void disableCloseButton() {
			closeBtn.setEnabled(false);
			
		}

		@Override
		public boolean equals(Object obj) {
			if(!(obj instanceof TextBoxWithPlusMinus)){
				return false;
			}
			// Rows are equal when their indexes match, which is what textBoxList.remove relies on.
			return new Integer(index).equals(new Integer(((TextBoxWithPlusMinus)obj).index));
		}
		
		
	}
	
	public List<JComponent> getUIComponent(){
		JLabel inputLabel = new JLabel();
		// A tooltip is set only when the documentation has non-whitespace text.
		if(!inputEntry.getDocumentation().trim().isEmpty()){
			inputLabel.setToolTipText(inputEntry.getDocumentation());
		}
		if(inputEntry.getRequired()){
			// Required inputs get a red asterisk through HTML label text.
			inputLabel.setText("<html>"+getDisplayName()+"<font color=red>*</font></html>");
		}else{
			inputLabel.setText(getDisplayName());
		}
		JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 5));
		JPanel labelParentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 5));
		labelPanel.add(inputLabel);
		labelParentPanel.add(labelPanel);
		// The list holds two entries in a fixed order: the label wrapper first, then the panel of
		// rows.
		List<JComponent> compList = Arrays.asList(labelParentPanel, panel);
		return compList;
	}
	
	public List<String> getInputs() {
		 List<String> valueList = new ArrayList<String>();
		 for(TextBoxWithPlusMinus textBox : textBoxList ){
			// Rows that are blank or whitespace-only are skipped, and other values are kept
			// untrimmed: " a " is returned as " a ", while "  " is dropped.
			if(!textBox.textField.getText().trim().isEmpty()){
				valueList.add(textBox.textField.getText());
			}
		 }
		 return valueList;
		 
	 }
	
	private String getDisplayName() {
		// An empty display name falls back to the input name.
		if (inputEntry.getDisplayName().isEmpty()) {
			return inputEntry.getInputName();
		} else {
			return inputEntry.getDisplayName();
		}
	}
	
}
