/*
 * The contract for a disk-level VM restore options panel: it exposes its configuration panel, its
 * visibility and its initialization, writes its state into the task through updateCVTask, and
 * takes part in validation through the validate, result and error-message methods.
 */
package telnerex.schedule.restore.vm;

import com.jgoodies.validation.ValidationResult;

import javax.swing.JPanel;

public interface RestoreVMDiskLevelPanel {

	public JPanel getVmConfigPanel();
	public void setVisible(boolean isVisible);
	public void updateCVTask();
	public void setValidationResult(ValidationResult isValid);
    public void validateUserInput();
    public boolean isShowErrorMessage();
    
	public void showVMConfigOptions(boolean ifShow);

	public void init();
}
