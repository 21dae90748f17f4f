package telnerex.cte.component;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.text.Document;

/**
 * This class overrides the properties of TextField and changes them to look and
 * feel like a label, this allows copying of text, since JLabel does not support
 * copying
 * 
 * 
 *
 */
public class LabelLikeTextField extends JTextField {
	private boolean labelProperty;

	public LabelLikeTextField() {
		super();
	}

	public LabelLikeTextField(String text) {
		super(text);
	}

	/**
	 * The super constructor already ran updateUI() while labelProperty was still false. It is
	 * called again here so the label styling applies.
	 */
	public LabelLikeTextField(int columns, boolean label) {
		super(columns);
		this.labelProperty = label;
		updateUI();
	}

	public LabelLikeTextField(String text, int columns) {
		super(text, columns);
	}

	public LabelLikeTextField(Document doc, String text, int columns) {
		super(doc, text, columns);
	}

	/**
	 * Reapplies the label or field styling after every look-and-feel change, which would otherwise
	 * reset it. Label mode does not call setEnabled, so an earlier enabled state is kept.
	 */
	@Override
	public void updateUI() {
		super.updateUI();
		if (labelProperty) {
			setBorder(UIManager.getBorder("Label.border"));
			setOpaque(false);
			setEditable(false);
			setFont(UIManager.getFont("Label.font"));
			setForeground(UIManager.getColor("Label.foreground"));
			setBackground(UIManager.getColor("Label.background"));
		} else {
			setBorder(UIManager.getBorder("TextField.border"));
			setOpaque(true);
			setEnabled(true);
			setEditable(true);
			setFont(UIManager.getFont("TextField.font"));
		}
	}

	public void setLabel(boolean label) {
		this.labelProperty = label;
		updateUI();
	}

	/**
	 * In label mode the field cannot take keyboard focus.
	 */
	@Override
	public boolean isFocusable() {
		if (labelProperty) {
			return false;
		}
		return super.isFocusable();
	}
}
