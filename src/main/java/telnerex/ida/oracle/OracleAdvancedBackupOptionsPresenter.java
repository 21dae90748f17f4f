/*
 * Connects one OracleAdvancedBackupOptions model to its panel. The constructor copies the model
 * into the view right away, but edits reach the model only when updateOptions runs. updateOptions
 * overwrites both model fields from the widgets on each call, writing -1 for the ratio when its
 * checkbox is off.
 */
package telnerex.ida.oracle;

/**
 * 
 * <p>
 * <h2><font color='B22222'>Settings Presenter</font></h2>
 */
public class OracleAdvancedBackupOptionsPresenter {

    //////////////////////////////////////////////////////////////////
    // Fields
    //////////////////////////////////////////////////////////////////
    private OracleAdvancedBackupOptions data;

    private OracleAdvancedBackupOptionsPanel view;


    //////////////////////////////////////////////////////////////////
    // Constructors
    //////////////////////////////////////////////////////////////////
    public OracleAdvancedBackupOptionsPresenter(final OracleAdvancedBackupOptions aData,
                                                final OracleAdvancedBackupOptionsPanel aView) {
        data = aData;
        view = aView;

        setupView();
    }

    //////////////////////////////////////////////////////////////////
    // Commands
    //////////////////////////////////////////////////////////////////

    private void setupView() {
        loadViewFromModel();
    }

    private void loadViewFromModel() {
        // The view reads the model's corruption count, ratio and ratio-selected flag.
        view.loadViewFromModel(data);
    }

    public void updateOptions() {
        view.updateModelFromView(data);
    }


    public OracleAdvancedBackupOptions getData() {
        return data;
    }

    public OracleAdvancedBackupOptionsPanel getView() {
        return view;
    }
    
    /**
     * Disable any controls that are not applicable to pre 7.0 releases
     */
    public void disableControlsInapplicableToPre70Release(){
        view.disableControlsInapplicableToPre70Release();
    }

}
