/*
 * Shows two check boxes bound to the windows32 and windowsX64 fields of a WindowsPackages model
 * and, through one shared listener, unchecks an outside component when both flags are cleared. The
 * outside component also decides the framing: when none is given, the panel draws its own titled
 * border.
 */
package telnerex.components;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.msgs.Common.WindowsPackages;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.border.TitledBorder;

/**
 * Panel with the 32-bit and x64 Windows package check boxes; clears the
 * given check box when neither package is selected.
 */
public class WindowsPackagesPanel extends BindingPanel implements WindowsPackages.Fields {

	private JComponent comp;
	
	public WindowsPackagesPanel(WindowsPackages model, JComponent comp) {
		super(model);
		this.comp = comp;
		initComponents();
	}
	
	private void initComponents() {
		if(comp == null)
			setBorder(new TitledBorder(StringBank.Windows.getI18n()));
		
		setLayout(new GridLayout(3, 1));
		ActionListener onClick = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				WindowsPackages model = (WindowsPackages) WindowsPackagesPanel.this.model.getBean();
				// Reads both flags from the bound bean; only a JCheckBox is unchecked, and any
				// other component type is left as it is.
				if (comp != null && !model.getWindows32() && !model.getWindowsX64()) {
					if (comp instanceof JCheckBox)
						((JCheckBox) comp).setSelected(false);
				}
			}
		};
		add(getCheckBox("windows32", onClick));
		add(getCheckBox("windowsX64", onClick));
		// Empty label fills the third row of the three-row grid.
		add(new JSLabel());
	}
	
	private JCheckBox getCheckBox(String field, ActionListener onClick) {
		JCheckBox cb = createCheckBox(field);
		cb.addActionListener(onClick);
		return cb;
	}
}
