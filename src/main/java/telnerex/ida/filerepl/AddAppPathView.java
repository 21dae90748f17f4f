/*
 * Lets AddAppPathPresenter drive the path selection dialog without depending on its Swing class.
 */
package telnerex.ida.filerepl;

import java.awt.event.ActionListener;

public interface AddAppPathView {

    void setTableData(AddAppPaths paths);
    
    void setOkListener(ActionListener listener);
    
    void showNoRowSelectedError();
    
    void setOkClicked(boolean b);
    
    void closeWindow();
    
    void packAndShow();
}
