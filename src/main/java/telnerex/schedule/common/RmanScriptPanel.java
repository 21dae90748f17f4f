/*
 * Wraps a caller-supplied text area in a scroll pane, with a lowered bevel border and line
 * wrapping, for editing script text. getValue normalises the text and returns it.
 */
package telnerex.schedule.common;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;

public class RmanScriptPanel extends JPanel {

	JTextArea textArea;
	public RmanScriptPanel(JTextArea textArea) {
		this.textArea = textArea;
		initUI();
	}
	
	private void initUI()
	{
		setLayout(new BorderLayout());
		
		this.textArea.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		textArea.setLineWrap(true);
		add(new JScrollPane(textArea),BorderLayout.CENTER);
	}
	
	/**
	 * Trims the area's text in place, so the user sees the trimmed text too. If text remains, a
	 * newline is added: "  run {}  \n\n" becomes "run {}" in the area and "run {}\n" is returned.
	 * Empty text returns "".
	 */
	public String getValue() {
		
	    if(textArea.getText() != null)
	    	textArea.setText(textArea.getText().trim());
	    
	    if(textArea.getText() !=null && textArea.getText().length() > 0)
	    	return textArea.getText()+"\n";
	    else
	    	return textArea.getText();
	}
	
	public void setValue(String value)
	{
		textArea.setText(value);
	}
	
	public void setEnableTextArea(boolean enable){
		textArea.setEnabled(enable);
	}
	
	public boolean isEnableTextArea(){
		return textArea.isEnabled();
	}

}
