/*
 * Word-wrapping text area that can switch between a label look and an editable text field look.
 * Both constructors turn on word wrapping and then switch to label mode.
 */
package telnerex.cte.component;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * This class overrides the properties of TextArea and changes them to look and
 * feel like a label
 * 
 * 
 *
 */
public class LabelLikeTextArea extends JTextArea {
	boolean labelProperty;

	public LabelLikeTextArea() {
		super();

		setLineWrap(true);
		setWrapStyleWord(true);
		setLabel(true);
	}

	public LabelLikeTextArea(String text) {
		super(text);

		setLineWrap(true);
		setWrapStyleWord(true);
		setLabel(true);
	}

	/**
	 * Label mode disables the area and sets the disabled text colour to the label foreground, so
	 * the text still reads like a label. false restores the text field border and font and clears
	 * that colour.
	 */
	public void setLabel(boolean label) {

		labelProperty = label;
		if (labelProperty) {
			setBorder(null);
			setOpaque(false);
			setEnabled(false);
			setEditable(false);
			setFont(UIManager.getFont("Label.font"));
			setDisabledTextColor(UIManager.getColor("Label.foreground"));
		} else {
			setBorder(UIManager.getBorder("TextField.border"));
			setOpaque(true);
			setEnabled(true);
			setEditable(true);
			setFont(UIManager.getFont("TextField.font"));
			setDisabledTextColor(null);
		}
	}
}
