/*
 * Shows a combo box whose popup is a scrollable list of check boxes, one per enum label, keyed by
 * the label's integer value. Ticking a box at once rebuilds the shown text, which is the checked
 * labels joined by semicolons, as the only element of the combo model. prevDateText keeps the text
 * last committed by the OK listener, and the Cancel listener puts that text back. getSelectedIds
 * and setSelectedIds read and set the boxes by value.
 */
package telnerex.clientgroup.smartgroup;

import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.JComponentComboBox;
import telnerex.cte.component.events.CTEAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

import org.jdesktop.swingx.JXHyperlink;

public class MultiSelectionCombobox extends JComponentComboBox {

	private static final String DELIM = ";";
	private JPanel panel;
	/**
	 * Keyed by enum value, so a repeated value replaces the earlier entry; that box stays on
	 * screen but is no longer read. Iteration follows HashMap order, not list order.
	 */
	private Map<Integer, JCheckBox> checkBoxes;
	private DefaultComboBoxModel model;
	private StringBuilder dateText = new StringBuilder();
	private StringBuilder prevDateText = new StringBuilder();
	List<RuleComponent.EnumValueLabelWrapper> enumList;
	JScrollPane scrollPane;

	public MultiSelectionCombobox(List<RuleComponent.EnumValueLabelWrapper> enumDisp) {
		this.enumList = enumDisp;
		initComponent();
		try {
			// The scroll pane built in initComponent becomes the popup, so initComponent must run
			// first; any failure is rethrown unchecked.
			setPopupComponent(scrollPane);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	private void initComponent() {

		panel = new JPanel();
		JPanel newJpanel = new JPanel();
		List<JPanel> jPanel = new ArrayList<JPanel>();
		jPanel.add(newJpanel);
		checkBoxes = new HashMap<Integer, JCheckBox>();
		newJpanel.setLayout(new BoxLayout(newJpanel, BoxLayout.X_AXIS));
		for (RuleComponent.EnumValueLabelWrapper label : enumList) {
			String name = label.getLabel();

			// The first check box goes into the initial row panel and each later one starts a new
			// row, so every row holds one box: three labels give three rows.
			if (newJpanel.getComponentCount() == 1) {
				newJpanel = new JPanel();
				newJpanel.setLayout(new BoxLayout(newJpanel, BoxLayout.X_AXIS));
				jPanel.add(newJpanel);
			}

			JCheckBox jCheckBox = new JCheckBox(name);
			jCheckBox.setAlignmentX(Component.LEFT_ALIGNMENT);
			jCheckBox.addActionListener(this);
			checkBoxes.put(label.getValue(), jCheckBox);
			newJpanel.add(jCheckBox);
		}

		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

		for (JPanel pan : jPanel) {
			pan.setAlignmentX(Component.LEFT_ALIGNMENT);
			panel.add(pan);
		}

		JPanel panHorz = new JPanel(new FlowLayout());
		JButton ok = new JButton(StringBank.OK.getI18n());
		ok.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent aEvent) {
				StringBuilder selectedText = getSelectedText();
				if (!selectedText.equals(prevDateText)) {
					model.removeAllElements();
					model.addElement(selectedText);
					setSelectedItem(selectedText);
					dateText = selectedText;
					prevDateText = dateText;
				}
				hidePopup();
			}
		});
		JButton cancel = new JButton(StringBank.CANCEL.getI18n());
		cancel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				dateText = prevDateText;
				model.removeAllElements();
				model.addElement(dateText);
				setSelectedItem(dateText);
				hidePopup();
			}
		});

		panHorz.add(ok);
		panHorz.add(cancel);
		panHorz.setAlignmentX(Component.LEFT_ALIGNMENT);

		scrollPane = new JScrollPane(this.panel) {

			@Override
			public Dimension getPreferredSize() {
				final Dimension preferredSize = panel.getPreferredSize();
				if (preferredSize.height > 500) {
					preferredSize.height = 500;
				}
				// Height is capped at 500 pixels and width is never narrower than the combo: a
				// 300x800 list under a 400-wide combo gives 400x500.
				if (preferredSize.getWidth() > MultiSelectionCombobox.this.getSize().width) {
					return preferredSize;
				}
				return new Dimension(MultiSelectionCombobox.this.getSize().width, preferredSize.height);
			}
		};

		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		JPanel hPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 1));
		panel.setOpaque(false);
		// The link only returns focus to the editor and closes the popup; as the column header it
		// stays fixed above the scrolling check boxes.
		Action selectAll = new CTEAction(CteStringBank.Select.getI18n(), new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				((JComponent) getEditor().getEditorComponent()).grabFocus();
				hidePopup();
			}
		});
		JXHyperlink hiperLink = new JXHyperlink(selectAll);
		hPanel.setBorder(BorderFactory.createEtchedBorder());
		hPanel.add(hiperLink);
		scrollPane.setColumnHeaderView(hPanel);

		model = new DefaultComboBoxModel();

		setModel(model);

	}

	private StringBuilder getSelectedText() {
		boolean addSeperator = false;
		StringBuilder sb = new StringBuilder();
		// Joins the trimmed labels of checked boxes with DELIM only between entries: checking A
		// and B gives "A;B", and checking none gives an empty builder.
		for (JCheckBox checkBox : checkBoxes.values()) {
			if (checkBox.isSelected()) {
				if (addSeperator) {
					sb.append(DELIM);
				}
				addSeperator = true;
				sb.append(checkBox.getText().trim());
			}
		}
		return sb;
	}

	/**
	 * Shows the current checks without touching prevDateText, so Cancel can still return to the
	 * last committed text.
	 */
	protected void setDateText() {
		StringBuilder dateTextn = getSelectedText();
		model.removeAllElements();
		model.addElement(dateTextn);
		setSelectedItem(dateTextn);
		dateText = dateTextn;
	}

	public JComponent getPopupComponent() {
		return scrollPane;
	}

	@Override
	protected void processFocusEvent(FocusEvent evt) {

	}

	public List<Integer> getSelectedIds() {
		ArrayList<Integer> selectedIds = new ArrayList<Integer>();
		for (Integer id : checkBoxes.keySet()) {
			if (checkBoxes.get(id).isSelected()) {
				selectedIds.add(id);
			}
		}
		return selectedIds;
	}

	/**
	 * A non-null list only adds checks and leaves earlier ones set; each id must be a key of
	 * checkBoxes, since get returns null for an unknown id. A null list clears every box and both
	 * texts.
	 */
	public void setSelectedIds(List<Integer> selectedIds) {
		if (selectedIds != null) {
			for (Integer id : selectedIds) {
				checkBoxes.get(id).setSelected(true);
			}
			setDateText();
		} else {
			for (JCheckBox checkBox : checkBoxes.values()) {
				checkBox.setSelected(false);
			}
			setSelectedItem(null);
			dateText = null;
			prevDateText = dateText;
		}
	}

	public void hidePopup() {
		super.hidePopup();
	}

	public void showPopup() {
		super.showPopup();
	}

	protected void fireItemStateChanged(ItemEvent e) {
		super.fireItemStateChanged(e);
	}

	protected void fireActionEvent() {
		super.fireActionEvent();
	}

	/**
	 * Demo frame with no labels, so the popup holds no check boxes.
	 */
	public static void main(String args[]) {
		JFrame f = new JFrame();
		f.getContentPane().add(new MultiSelectionCombobox(new ArrayList<RuleComponent.EnumValueLabelWrapper>()));
		f.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		f.pack();
		f.setVisible(true);
	}

	@Override
	public void actionPerformed(ActionEvent e1) {
		// Clicks on check boxes refresh the shown text at once, while other action events keep the
		// combo's normal handling.
		if (e1.getSource() instanceof JCheckBox) {
			setDateText();
		} else {
			super.actionPerformed(e1);
		}
	}

}
