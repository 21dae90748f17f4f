/*
 * Lays out labelled fields for a filer name, a user name and a masked password in an inner
 * GridBagLayout panel. The fields are prefilled from the constructor arguments. The panel can
 * check that none of the fields is empty and exposes their current text. The constructor copies
 * its arguments into fields and calls init, which needs non-null strings because it calls length
 * on them. The getters read the text components directly rather than the stored fields, so they
 * reflect whatever the user has typed.
 */
package telnerex.ida.fsdm;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Class FilerPropPanel.
 */
public class FilerPropPanel extends JPanel {
	ControlledTextField loginField;
	JPasswordField passwordField;
	String filerUserName = null;
	/**
	 * The constructor sets this to an empty string; the password the panel returns comes from
	 * filerPasswdTf, not from this field.
	 */
	String filerPasswd = null;
	String filerName = null;
	JSLabel filerNameLabel = new JSLabel(FsdmStringBank.Filer_Name7.getI18n());
	JSLabel filerUserNameLabel = new JSLabel(StringBank.USER_NAME_1.getI18n());
	JSLabel filerPasswdLabel = new JSLabel(StringBank.PASSWORD2.getI18n());
	JTextField filerNameTf = new JTextField();
	JTextField filerUserNameTf = new JTextField();
	JPasswordField filerPasswdTf = new JPasswordField();

	/**
	 * Constructor
	 * 
	 * @param filerName
	 * @param filerUserName
	 */
	public FilerPropPanel(String filerName, String filerUserName) {
		this.filerName = filerName;
		this.filerUserName = filerUserName;
		this.filerPasswd = new String();
		init(this.filerName, this.filerUserName);
	}

	/**
	 * This method initializes this container by laying out components.
	 */
	public void init(String filerName, String filerUserName) {
		// The same GridBagLayout instance is installed on this panel and on the inner panel below,
		// so one layout manager holds the constraints for components of both containers.
		GridBagLayout layoutmgr = new GridBagLayout();
		this.setLayout(layoutmgr);
		this.setBorder(new EmptyBorder(24, 24, 24, 24));
		GridBagConstraints gbc = new GridBagConstraints();

		JPanel panel = new JPanel();
		panel.setLayout(layoutmgr);

		// initial values of the text fields
		if (filerName.length() > 0) {
			filerNameTf.setText(filerName);
		}
		if (filerUserName.length() > 0) {
			filerUserNameTf.setText(filerUserName);
		}
		filerPasswdTf.setText("");
		filerPasswdTf.setFocusAccelerator('p');
		// The echo char masks typed characters as '*', and 'p' is set as the focus accelerator key
		// for the password field.
		filerPasswdTf.setEchoChar('*');

		// Minimum, maximum and preferred sizes are set to the same values (72x24 for labels,
		// 170x24 for fields), so the columns keep a fixed width whatever the text length.
		filerNameLabel.setMinimumSize(new Dimension(72, 24));
		filerNameLabel.setMaximumSize(new Dimension(72, 24));
		filerNameLabel.setPreferredSize(new Dimension(72, 24));

		filerUserNameLabel.setMinimumSize(new Dimension(72, 24));
		filerUserNameLabel.setMaximumSize(new Dimension(72, 24));
		filerUserNameLabel.setPreferredSize(new Dimension(72, 24));

		filerPasswdLabel.setMinimumSize(new Dimension(72, 24));
		filerPasswdLabel.setMaximumSize(new Dimension(72, 24));
		filerPasswdLabel.setPreferredSize(new Dimension(72, 24));

		filerNameTf.setMinimumSize(new Dimension(170, 24));
		filerNameTf.setMaximumSize(new Dimension(170, 24));
		filerNameTf.setPreferredSize(new Dimension(170, 24));

		filerUserNameTf.setMinimumSize(new Dimension(170, 24));
		filerUserNameTf.setMaximumSize(new Dimension(170, 24));
		filerUserNameTf.setPreferredSize(new Dimension(170, 24));

		filerPasswdTf.setMinimumSize(new Dimension(170, 24));
		filerPasswdTf.setMaximumSize(new Dimension(170, 24));
		filerPasswdTf.setPreferredSize(new Dimension(170, 24));
		filerPasswdTf.setText("");

		// The third argument alternates between 1 for each label and 0 for the field that follows
		// it. 0 is the value of GridBagConstraints.REMAINDER, which as a gridwidth closes a row.
		// Labels use fill NONE and fields use fill HORIZONTAL, all anchored WEST with a 10-pixel
		// top and 5-pixel left inset.
		GridBagConstraints gbcSub =
			Utilities.getConstraints(
				gbc,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				1,
				1,
				0,
				0,
				GridBagConstraints.WEST,
				GridBagConstraints.NONE,
				new Insets(10, 5, 0, 0));
		layoutmgr.setConstraints(filerNameLabel, gbcSub);
		panel.add(filerNameLabel);

		gbcSub =
			Utilities.getConstraints(
				gbcSub,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				0,
				1,
				0,
				0,
				GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL,
				new Insets(10, 5, 0, 0));
		layoutmgr.setConstraints(filerNameTf, gbcSub);
		panel.add(filerNameTf);

		gbcSub =
			Utilities.getConstraints(
				gbcSub,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				1,
				1,
				0,
				0,
				GridBagConstraints.WEST,
				GridBagConstraints.NONE,
				new Insets(10, 5, 0, 0));
		layoutmgr.setConstraints(filerUserNameLabel, gbcSub);
		panel.add(filerUserNameLabel);

		gbcSub =
			Utilities.getConstraints(
				gbcSub,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				0,
				1,
				0,
				0,
				GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL,
				new Insets(10, 5, 0, 0));
		layoutmgr.setConstraints(filerUserNameTf, gbcSub);
		panel.add(filerUserNameTf);

		gbcSub =
			Utilities.getConstraints(
				gbcSub,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				1,
				1,
				0,
				0,
				GridBagConstraints.WEST,
				GridBagConstraints.NONE,
				new Insets(10, 5, 0, 0));
		layoutmgr.setConstraints(filerPasswdLabel, gbcSub);
		panel.add(filerPasswdLabel);

		gbcSub =
			Utilities.getConstraints(
				gbcSub,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				0,
				1,
				0,
				0,
				GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL,
				new Insets(10, 5, 0, 0));
		layoutmgr.setConstraints(filerPasswdTf, gbcSub);
		panel.add(filerPasswdTf);

		JSLabel infoLable = new JSLabel("");

		// The empty label is the only entry in the inner panel with a nonzero weight and fill
		// BOTH, so it is the cell that can take extra space below the three rows.
		gbcSub =
			Utilities.getConstraints(
				gbcSub,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				0,
				1,
				0,
				1.0,
				GridBagConstraints.WEST,
				GridBagConstraints.BOTH,
				new Insets(10, 5, 0, 0));
		layoutmgr.setConstraints(infoLable, gbcSub);
		panel.add(infoLable);

		gbcSub =
			Utilities.getConstraints(
				gbcSub,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				0,
				1,
				0,
				0,
				GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 10, 10));

		// The inner panel sits in the outer grid with fill HORIZONTAL and a 10-pixel inset on the
		// left, right and bottom.
		layoutmgr.setConstraints(panel, gbcSub);
		this.add(panel);
/*
create blank label with fill to refresh the panel
*/
		JSLabel blankLabel = new JSLabel("");
		// With both weights at 1 and fill BOTH, the empty label takes the outer panel's leftover
		// space.
		gbcSub = Utilities.getConstraints(gbcSub,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			0,
			1,
			1,
			1,
			GridBagConstraints.WEST,
			GridBagConstraints.BOTH,
			new Insets(0, 0, 0, 0));
		layoutmgr.setConstraints(blankLabel, gbcSub);
		this.add(blankLabel);

	}
	/**
	 * Check if name is valid.
	 */
	public boolean checkForNameValidity() {
		// The fields are checked in order (name, user name, password), and only the first empty
		// one is reported. For example, a name of "a", an empty user name and a password of "x"
		// show the Enter_User_Name message and return false. Whitespace counts as content, so a
		// name of " " passes.
		if (filerNameTf.getText().length() == 0) {
			Utilities.showErrorMessage(FsdmStringBank.Enter_Filer_Name.getI18n());
			return false;
		}

		if (filerUserNameTf.getText().length() == 0) {
			Utilities.showErrorMessage(FsdmStringBank.Enter_User_Name.getI18n());
			return false;
		}

		// The password characters are copied into a String only to measure their length.
		if (new String(filerPasswdTf.getPassword()).length() == 0) {
			Utilities.showErrorMessage(StringBank.ENTER_PASSWORD.getI18n());
			return false;
		}
		return true;

	}

	/**
	 * Return value of filercomputer name
	 * 
	 * @return String
	 */
	public String getFilerName() {
		return filerNameTf.getText();
	}

	/**
	 * Return the user
	 * 
	 * @return String
	 */
	public String getFilerUserName() {
		return filerUserNameTf.getText();
	}

	/**
	 * Return the password.
	 */
	public String getFilerPasswd() {
		// Each call builds a new String from the field's current characters.
		return new String(filerPasswdTf.getPassword());
	}

}
