/*
 * Contract the presenter uses to show one application's paths: set application and paths, then
 * packAndShow.
 */
package telnerex.ida.filerepl;

import java.util.List;

public interface AddAppApplicationPathsView {
    void setPaths(List paths);
    void packAndShow();
    void setApplication(String app);
}
