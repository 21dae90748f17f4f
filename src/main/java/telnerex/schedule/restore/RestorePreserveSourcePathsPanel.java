/*
 * Builds the bordered panel that decides how much of each source path a restore keeps, bound to
 * the task's common restore options. Two radio buttons choose between a preserve level and a strip
 * level, each with a numeric field, and their action listeners enable only the field beside the
 * chosen button. The strip level follows the destination's in-place flag: 0 when in place and 2
 * otherwise, both when the flag changes and when a new non-policy task is set up. For
 * virtual-server sources, moving the ACL restore type into or out of ACL-only makes ACLcontrol
 * force or undo a strip level of 2.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Disabler;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.RestoreACLsType;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.msgs.TMMsg.StripLevelType;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

public class RestorePreserveSourcePathsPanel extends BindingPanel implements RestoreCommonOptions.Fields
{
	private static final long serialVersionUID = -234880092463319171L;
	JRadioButton preserveLevel ;
	JRadioButton removeLevelRb ;
	JNumericTextField preserveLevelField ;
	JNumericTextField stripLevelField ;
	/**
	 * The selection and field texts saved by ACLcontrol when ACL-only is picked, and put back when
	 * it is unpicked.
	 */
	boolean oldRB ;
	String oldRL ;
	String oldPL ;
	
	public RestorePreserveSourcePathsPanel(final CVTask task)
	{
		super(task.getRestoreOptions().getCommonOptions());
		initUI(task) ;
		LayoutUtils.fillRemainingSmallGap(this) ;
		
		// The border title differs when Utilities reports the source client as an iSeries client.
		if(Utilities.isISeriesClient(task.getContext(), task.getSourceAppId().getApplicationId(), task.getSourceAppId().getClientId()))
			setBorder(BorderFactory.createTitledBorder(RestoreStringBank.PreserveSourcepathInfo.getI18n())) ;
		else
			setBorder(BorderFactory.createTitledBorder(RestoreStringBank.Preserve_Source_Paths.getI18n()));
	}



	private void initUI(final CVTask task)
	{
		// Both buttons bind to the same stripLevelType property, and each one stands for one enum
		// value.
		preserveLevel	= createRadioButton("stripLevelType", StripLevelType.PRESERVE_LEVEL);
		removeLevelRb	= createRadioButton("stripLevelType", StripLevelType.REMOVE_LEVEL );

		// Both fields accept 0 up to Integer.MAX_VALUE. Here model is still the panel's own
		// binding model, before the local variable of the same name below shadows it.
		LayoutUtils.addRow(this, new JComponent[] {preserveLevel,
				preserveLevelField = UIFactory.createNumericTF(model.getModel("preserveLevel"), 0, Integer.MAX_VALUE),
				new JSLabel(getLabel("preserveLevel"))	}, true);
		LayoutUtils.addRow(this, new JComponent[] {removeLevelRb,
				stripLevelField = UIFactory.createNumericTF(model.getModel("stripLevel"), 0, Integer.MAX_VALUE),
				new JSLabel(getLabel("stripLevel")) }, true);

		// From here on, model names the destination's inPlace value, not the panel's binding
		// model.
		AbstractValueModel model = 
			new PresentationModel(task.getRestoreOptions().getDestination()).getModel("inPlace");

		new Disabler(model, true).disable(this);

		((AbstractValueModel) model).addPropertyChangeListener(new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent evt) 
			{
				if (task.getRestoreOptions().getDestination().getInPlace())
					stripLevelField.setInt(0);
				else
					stripLevelField.setInt(2);
			}
		});

		// New tasks outside a policy in the matching app group start with preserve 0, strip 0 or 2
		// depending on in-place, and the strip button selected.
		if (!task.isEditing() && !task.isPolicy()
				&& task.getAppGroupContext().isSubContextOf(Integer.valueOf(128)))
		{
			preserveLevelField.setInt(0);
			if (task.getRestoreOptions().getDestination().getInPlace()) 
				stripLevelField.setInt(0);
			else
				stripLevelField.setInt(2);
			removeLevelRb.setSelected(true);
		}

		preserveLevel.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e)
			{
				preserveLevelField.setEnabled(true);
				stripLevelField.setEnabled(false);
			}
		}
		);

		removeLevelRb.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e)
			{
				preserveLevelField.setEnabled(false);
				stripLevelField.setEnabled(true);
			}
		}
		);
		
		if( GUIMessage.isVirtualServerIDA(task.getSourceAppId().getApplicationId()) )
			task.getRestoreOptions().addPropertyChangeListener("restoreACLsType", new java.beans.PropertyChangeListener() {
				public void propertyChange(java.beans.PropertyChangeEvent evt) {
					// Only changes into or out of ACL_ONLY reach ACLcontrol, so a change between
					// two other types leaves the saved values untouched.
					if(evt.getOldValue()==telnerex.msgs.TMMsg.RestoreACLsType.ACL_ONLY||evt.getNewValue()==telnerex.msgs.TMMsg.RestoreACLsType.ACL_ONLY)
					{
						ACLcontrol(task.getRestoreOptions().getRestoreACLsType()==RestoreACLsType.ACL_ONLY);
					}
				}
			});
	}
	
	/**
	 * Unpicking puts back what the last picked call saved, so it relies on an earlier call with
	 * true. A second true call in a row overwrites the saved state with the forced values.
	 */
	public void ACLcontrol(boolean picked) {
		if( picked )
		{
			oldRB = removeLevelRb.isSelected();

			oldRL = stripLevelField.getText();
			oldPL = preserveLevelField.getText();

			removeLevelRb.setSelected(true);
			stripLevelField.setText("2");
			preserveLevelField.setEnabled(false);
			stripLevelField.setEnabled(true);
		}
		else
		{
			removeLevelRb.setSelected(oldRB);
			preserveLevel.setSelected(!oldRB);
			stripLevelField.setEnabled(oldRB);
			preserveLevelField.setEnabled(!oldRB);

			stripLevelField.setText(oldRL);
			preserveLevelField.setText(oldPL);
		}
	}
	
	/**
	 * Only direct children of this panel are changed, not components nested deeper.
	 */
	public void enableComponents(final boolean enable)
	{
		Component[] panelComp = getComponents();
	
		for (int i = 0; i < panelComp.length; i++)
			panelComp[i].setEnabled(enable);
	}
}
