/*
 * A combo box whose popup holds checkboxes for days 1 to 31, seven per row, plus OK and Cancel
 * buttons; the combo's single item is the chosen days joined with ";", for example "3;15;28".
 * dateText holds the current text and prevDateText the one to restore. Checking a box rebuilds
 * dateText at once, OK commits it, and Cancel restores prevDateText and re-checks its days.
 * getSelectedDates and setSelectedDates convert between that text and int arrays, and disabled
 * boxes are left out of the text.
 */
package telnerex.schedule;

import telnerex.components.StringBank;
import telnerex.cte.component.JComponentComboBox;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class DateComboComponent extends JComponentComboBox {

	private static final String DELIM = ";";

	private JPanel panel;

	/**
	 * Keyed by day number, 1 to 31.
	 */
	private Map<Integer, JCheckBox> checkBoxes;

	private DefaultComboBoxModel model;

	private StringBuilder dateText = new StringBuilder();
	private  StringBuilder prevDateText = new StringBuilder();

	public DateComboComponent() {
		initComponent();
		try {
			setPopupComponent(panel);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	private void initComponent() {
		panel = new JPanel();
		JPanel childPanel = new JPanel();
		List<JPanel> childPanels = new ArrayList<JPanel>();
		childPanels.add(childPanel);

		checkBoxes = new HashMap<Integer, JCheckBox>();

		childPanel.setLayout(new BoxLayout(childPanel, BoxLayout.X_AXIS));
		for (int i = 1; i <= 31; i++) {
			String text = String.valueOf(i);
			// Days below 10 get two trailing spaces for alignment; getSelectedText trims them off.
			if (i < 10) {
				//two spaces just to maintain UI consistency
				text += "  ";
			}
			JCheckBox checkBox = null;
			// A new row panel starts after every seven boxes, giving rows of 7, 7, 7, 7 and 3.
			if(childPanel.getComponentCount() == 7){
				childPanel = new JPanel();
				childPanel.setLayout(new BoxLayout(childPanel, BoxLayout.X_AXIS));
				childPanels.add(childPanel);
			}
		    checkBox = new JCheckBox(text);
			checkBox.setAlignmentX(Component.LEFT_ALIGNMENT);
			// Every checkbox reports to this combo's actionPerformed, which rebuilds the text on
			// each click.
			checkBox.addActionListener(this);
			checkBoxes.put(i, checkBox);
			childPanel.add(checkBox);
			
		}

		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		for (JPanel childPanel_ : childPanels) {
			childPanel_.setAlignmentX(Component.LEFT_ALIGNMENT);
			panel.add(childPanel_);
		}
		
		JPanel buttonPanel = new JPanel(new FlowLayout());
		JButton okButton = new JButton(StringBank.OK.getI18n());
		okButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// When the selection text differs, it becomes the combo's only item, dateText
				// moves into prevDateText and the new text becomes dateText; the popup closes
				// either way.
				StringBuilder text = getSelectedText();
				if (!text.equals(prevDateText)) {
					model.removeAllElements();
					model.addElement(text);
					// this should set the text property
					setSelectedItem(text);
					prevDateText = dateText;

					dateText = text;
				}
				hidePopup();
			}

		});

		JButton cancelButton = new JButton(StringBank.CANCEL.getI18n());
		cancelButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				// Restores the previous text as the only item, unchecks every enabled box and
				// re-checks the days it lists; a part that is not a number is printed and skipped.
				dateText = prevDateText;
				model.removeAllElements();
				model.addElement(dateText);
				setSelectedItem(dateText);

				for (JCheckBox checkbox : checkBoxes.values()){
					if (checkbox.isEnabled())
						checkbox.setSelected(false);
					
				}

				for (String date : String.valueOf(dateText).split(DELIM)) {
					try {
						checkBoxes.get(Integer.parseInt(date)).setSelected(
								true);
					} catch (NumberFormatException nfe) {
						System.out.println(nfe.getMessage());
					}
				}
				hidePopup();
			}
		});

		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		panel.add(buttonPanel);

		model = new DefaultComboBoxModel();
		setModel(model);
	}

	/**
	 * Joins the trimmed labels of enabled, checked boxes with ";". The flag puts the delimiter
	 * before every entry except the first, and the result is empty when nothing is checked.
	 */
	private StringBuilder getSelectedText() {
		StringBuilder text = new StringBuilder();
		boolean first = false;
		for (JCheckBox checkbox : checkBoxes.values()) {
			if (checkbox.isEnabled() && checkbox.isSelected()) {
				if (first) {
					text.append(DELIM);
		
				}
				first = true;
				text.append(checkbox.getText().trim());
			}
		}
		return text;
	}

	protected void setDateText() {
		StringBuilder text = getSelectedText();
		model.removeAllElements();
		model.addElement(text);
		setSelectedItem(text);
		dateText = text;
	}

	public JComponent getPopupComponent() {
		return panel;
	}

	/**
	 * Returns null for null or empty text; otherwise each part is parsed, so "5;12" gives {5, 12}.
	 */
	public int[] getSelectedDates() {
		
		
		if (dateText != null && !(dateText.toString().equals(""))) {
			String[] res = dateText.toString().split(DELIM);
			int[] preselectedTime = new int[res.length];
			int i = 0;
			for (String s : res) {
				preselectedTime[i++] = Integer.parseInt(s.trim());
			}
			return preselectedTime;
		}
		return null;
	}

	/**
	 * A non-null array checks those days in addition to any already checked, rebuilds the text and
	 * makes it the value Cancel restores. Null unchecks the enabled boxes and clears the selection
	 * and both texts. A day outside 1 to 31 has no box in the map.
	 */
	public void setSelectedDates(int[] times) {

		if (times != null) {
		
			for (int time : times) {
				checkBoxes.get(time).setSelected(true);
			}

			setDateText();
			prevDateText = dateText;
		} else {
			for (JCheckBox checkbox : checkBoxes.values()){
				if (checkbox.isEnabled())
					checkbox.setSelected(false);
			
			}

			setSelectedItem(null);
			


			dateText = null;
			prevDateText = null;
		}

	}

	@Override
	public void hidePopup() {
		super.hidePopup();
	}

	@Override
	public void showPopup() {
		super.showPopup();
	}

	@Override
	protected void fireItemStateChanged(ItemEvent e) {
		super.fireItemStateChanged(e);
	}

	@Override
	protected void fireActionEvent() {
		super.fireActionEvent();
	}

	/**
	 * Stand-alone demo window showing the component.
	 */
	public static void main(String[] args) {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		frame.getContentPane().add(new DateComboComponent());
		frame.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * An empty override, so the combo does no focus event processing.
	 */
	@Override
	protected void processFocusEvent(FocusEvent e) {

	}

	

	/**
	 * Checkbox clicks rebuild the text; any other action goes to the superclass.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource()instanceof JCheckBox){
			  setDateText();
		}else
		     super.actionPerformed(e);
	}

	/**
	 * Checks and locks a day so the user cannot clear it; a day with no box is ignored.
	 */
	public void setDisabledDate(int time) {
		
		JCheckBox box = checkBoxes.get(time);
		if (box != null) {
			box.setSelected(true);
			box.setEnabled(false);
		}
	}

	
	/**
	 * Re-enables and unchecks every box, disabled ones included, and leaves the texts unchanged.
	 */
	public void resetPopupPanel() {
		
		for (JCheckBox checkbox : checkBoxes.values()) {
			checkbox.setEnabled(true);
			checkbox.setSelected(false);
		}
	}
	

	/**
	 * Only re-enables the given days and leaves their checked state as it is.
	 */
	public void setEnabledDates(int[] times) {
		if (times != null) {
			for (int time : times) {
				checkBoxes.get(time).setEnabled(true);
			}
		}
	}

}
