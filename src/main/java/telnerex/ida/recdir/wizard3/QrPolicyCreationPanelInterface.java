package telnerex.ida.recdir.wizard3;

/**
 * This interface defines the methods that every panel used for QR policy creation
 * must implement. 
 */
public interface QrPolicyCreationPanelInterface
{
    // This method must check that data inputted to the panel is correct.
    public boolean isInputValid();
    
    // This method simply saves the data that has been inputed to the panel.
    public void saveInput();
}
