/*
 * Connects an exclude/except filter panel to its filter data. The listeners attached at
 * construction turn button clicks, browse picks and list selection changes into edits of the data,
 * and most edits end by reloading both panel lists from the data. A new exclude path is skipped
 * when an existing one covers it, and any existing paths it covers are removed. An except
 * (include) path must lie under some exclude path and gets the same pruning. The global filter
 * combo either merges the global exclude filters into the local list or strips them out, and then
 * stores the chosen option back into the data.
 */
package telnerex.ida.filerepl;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.globalfilter.GlobalFilterPath;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.common.subclient.path.StringPathsInputDialog;
import telnerex.net.CvGuiCommError;
import telnerex.net.GetGlobalFilters;
import telnerex.treenode.ClientsNode;
import telnerex.wcsubclients.WCPath;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class FiltersPresenter implements CommCellAware {

    private IContext context;
    private FiltersData data;
    private FiltersPanel panel;
    private int clientId;
    private ShowStringPathInputDialogAction showStringPathDialogAction;

    /**
     * These values are compared against the panel's combo choice in
     * includeOrExcludeCommCellFilters; AUTO defers to the global filter settings fetched for the
     * context.
     */
    public static final int DO_NOT_USE = 0;
    public static final int ALWAYS_USE = 1;
    public static final int AUTO = 2;

  public IContext getContext() {
    return context;
  }

  /**
   * All panel listeners are attached and the lists filled before this returns, so the panel must
   * be fully built when passed in; clientId is used later by BrowseAction to find the client node.
   */
  public FiltersPresenter(IContext context, FiltersData data,
    FiltersPanel panel, int clientId) {

    this.context = context;
    this.data = data;
    this.panel = panel;
    this.clientId = clientId;

    initPanel();
  }

  private void initPanel() {
    // Listeners go on first, then both lists are filled from the data, then the combo is set to
    // the stored global filter option.
    attachListeners();
    loadViewFromModel();
    panel.setGlobalFilterOption(data.getGlobalFilterOption());
  }

  private void attachListeners() {

    panel.setExcludeAddListener(new ActionListener() {
      public void actionPerformed(final ActionEvent e) {
        actionExcludeAddClicked(e);
      }
    });

    panel.setExcludeBrowseListener(new ActionListener() {
      public void actionPerformed(final ActionEvent e) {
        // A fresh BrowseAction is built per click, tagged with the list it feeds, and invoked
        // directly; its actionPerformed ignores the event, so passing null is harmless.
        final BrowseAction browseAction = new BrowseAction(BROWSE_CLIENT_FOR_EXCLUDE_FILTER);
        
        browseAction.actionPerformed(null);
      }
    });

    panel.setExcludeEditListener(new ActionListener() {
      public void actionPerformed(final ActionEvent e) {
        actionExcludeEditClicked();
      }
    });

    panel.setExcludeDeleteListener(new ActionListener() {
      public void actionPerformed(final ActionEvent e) {
        actionExcludeDeleteClicked();
      }
    });

    panel.setExceptAddListener(new ActionListener() {
      public void actionPerformed(final ActionEvent e) {
        actionExceptAddClicked(e);
      }
    });

    panel.setExceptBrowseListener(new ActionListener() {
      public void actionPerformed(final ActionEvent e) {
        final BrowseAction browseAction = new BrowseAction(BROWSE_CLIENT_FOR_EXCEPT_FILTER);
        
        browseAction.actionPerformed(null);
      }
    });

    panel.setExceptEditListener(new ActionListener() {
      public void actionPerformed(final ActionEvent e) {
        actionExceptEditClicked();
      }
    });

    panel.setExceptDeleteListener(new ActionListener() {
      public void actionPerformed(final ActionEvent e) {
        actionExceptDeleteClicked();
      }
    });


    panel.setExcludeListSelectionListener(new ListSelectionListener() {
      public void valueChanged(final ListSelectionEvent e) {
        // Intermediate events fired while the selection is still changing are ignored, so the
        // buttons are toggled once per settled change.
        if (e.getValueIsAdjusting()) {
          return;
        }
        actionExcludeListSelectionChanged();
      }
    });

    panel.setExceptListSelectionListener(new ListSelectionListener() {
      public void valueChanged(final ListSelectionEvent e) {
        if (e.getValueIsAdjusting()) {
          return;
        }
        actionExceptListSelectionChanged();
      }
    });

    panel.setGlobalFilterComboListener(new ActionListener(){
      public void actionPerformed(final ActionEvent e) {
        includeOrExcludeCommCellFilters();
      }
    });
  }

  private void actionExceptListSelectionChanged() {
    // An index of -1 means nothing is selected, which disables Edit and Delete.
    final boolean selected = panel.getExceptListSelectedIndex() > -1;
    
    panel.setExceptEditAndDeleteEnabled(selected);
  }

  private void actionExcludeListSelectionChanged() {
    final boolean selected = panel.getExcludeListSelectedIndex() > -1;
    
    panel.setExcludeEditAndDeleteEnabled(selected);
  }

  private void actionExceptDeleteClicked() {
    final int selectedIndex = panel.getExceptListSelectedIndex();
    // With no selection nothing is removed.
    if (selectedIndex < 0) {
      return;
    }
    // The list index is used directly into getIncludePaths, which relies on the except list
    // showing the include paths in the same order, as loadViewFromModel sets them.
    final String path = data.getIncludePaths()[selectedIndex];

    data.removeIncludePath(path);

    loadViewFromModel();
  }

  private void actionExceptEditClicked() {
  }

  private void actionExceptAddClicked(final ActionEvent e) {

    // The dialog is opened without wildcard support; an empty result returns without touching the
    // model or the view.
    final Vector result =
      showStringPathDialog(StringBank.PLEASE_ENTER_FILE_1.getI18n(),
        data.getAppTypeId(), e,
        false);
    if (result.size() == 0) {
      return;
    }
    for (int i = 0; i < result.size(); i++) {
      StringPath sp = (StringPath) result.get(i);
      // The path is marked as a wildcard, but only its text reaches addExceptFilter, where
      // createWcPath re-derives the wildcard status from the text.
      sp.setWildCard(true);
      addExceptFilter(sp.getPath());
    }

    loadViewFromModel();
  }

  private void actionExcludeDeleteClicked() {
    // Removing an exclude path also removes the include paths under it, since an except filter is
    // only accepted inside some exclude path.
    final String path = panel.getExcludeListSelectedFilter();
    data.removeExcludePath(path);
    removeIncludePathsWhichAreChildren(path);
    loadViewFromModel();
  }

  private void removeIncludePathsWhichAreChildren(final String parentPath) {
    final String[] paths = data.getIncludePaths();
    // Each include path that isSubFolder reports as lying below parentPath, using the data's case
    // sensitivity, is removed.
    for (int i = 0; i < paths.length; i++) {
      final String path = paths[i];
      if (SubClientPropertyDialog.isSubFolder(parentPath, path, data.isCaseSensitive())) {
        data.removeIncludePath(path);
      }
    }
  }

  private void actionExcludeEditClicked() {
  }


  private void actionExcludeAddClicked(final ActionEvent e) {
    // Unlike the except dialog, this one is opened with the panel as caller and with wildcards
    // enabled.
    final Vector result = showStringPathDialog(StringBank.PLEASE_ENTER_FILE_1.getI18n(), data.getAppTypeId(), e, true);
    if (result.size() == 0) {
      return;
    }
    for (int i = 0; i < result.size(); i++) {
      StringPath sp = (StringPath) result.get(i);
      sp.setWildCard(true);
      addExcludeFilter(sp.getPath());
    }

    loadViewFromModel();
  }

  private void loadViewFromModel() {
    // The exclude list is filled from getExcludePaths1, whose elements can be GlobalFilterPath
    // objects as well as strings, so merged global filters appear beside local ones.
    panel.setExcludeListPaths(data.getExcludePaths1());
    panel.setExceptListPaths(data.getIncludePaths());
  }

  private Vector<StringPath> showStringPathDialog(final String lastDotFilter, final int appTypeId,
    final EventObject e, final boolean hasWildCards) {

    // Both branches get the same dialog for the app type and triggering event; only this branch
    // sets the panel as caller and enables wildcards before reading the valid paths.
    if (hasWildCards) {
      final StringPathsInputDialog dialog = StringPathsInputDialog.getDialog(appTypeId, lastDotFilter, e);
      dialog.setCaller(panel);
      dialog.setWildCardEnabled(true);
      return dialog.getValidPaths();
    } else {
      return StringPathsInputDialog.getDialog(appTypeId, lastDotFilter, e).getValidPaths();
    }
  }

  /**
   * The parameter takes an Object so that both plain strings and GlobalFilterPath entries can be
   * added; its toString text is what gets checked and compared.
   */
  private void addExcludeFilter(final Object selPath) {
    if (selPath == null) {
      return;
    }
    // A path equal to the data's separator, the root, is refused and the panel shows an error.
    if (!checkForRoot(selPath.toString())) {
      return;
    }

    final WCPath newSelPath = createWcPath(selPath.toString());

    // When global exclude filters exist, the entries of getExcludePaths1 are turned into text,
    // using toString for GlobalFilterPath items; otherwise the string list from getExcludePaths is
    // compared.
    String[] lastDotFilters = new String[data.getExcludePaths1().length];
    if (data.getGlobalExcludeFilters().length > 0) {
      int i = 0;
      for (Object path : data.getExcludePaths1()) {
        String tmpStr;
        if ( path instanceof GlobalFilterPath) {
          tmpStr = (path).toString();
        } else {
          tmpStr = (String) path;
        }
        lastDotFilters[i] = tmpStr;
        i++;
      }
    } else {
      lastDotFilters = data.getExcludePaths();
    }

    // Example: if existing filter A couldContain new filter B, the method returns and B is not
    // added; if B couldContain existing C, C is removed, and B is added after the loop.
    for (int i = 0; i < lastDotFilters.length; i++) {
      final String tmpStr = lastDotFilters[i];
      WCPath existedPath = createWcPath(tmpStr);

      if (existedPath.couldContain(newSelPath, data.isCaseSensitive())) {
        return;
      }
      if (newSelPath.couldContain(existedPath, data.isCaseSensitive())) {
        data.removeExcludePath(tmpStr);
      }

    }

    // The object itself, not its text, is passed to the data.
    data.addExcludePath(selPath);

  }

  private boolean checkForRoot(final String path) {
    if (path.equals(data.getSeparator())) {
      panel.setErrorMessageForRootCanNotBeExcluded();
      return false;
    }

    return true;


  }

  private static WCPath createWcPath(final String selPath) {
    // The wildcard flag comes from scanning the text, so the same string always parses the same
    // way no matter how it was entered.
    final WCPath newSelPath = new WCPath(StringPath.hasWildCard(selPath));
    newSelPath.parse(selPath);
    return newSelPath;
  }

  private void addExceptFilter(final String selPath) {
    if (selPath == null) {
      return;
    }

    final WCPath newSelPath = createWcPath(selPath);
    // An except path outside every exclude filter is rejected before any pruning; the check shows
    // the error itself.
    if (!isExceptFilterContainedInAnyExcludeFilter(selPath)) {
      return;
    }

    // The same covers/covered pruning as for exclude filters is applied, but against the include
    // list.
    final String[] lastDotFilters = data.getIncludePaths();

    for (int i = 0; i < lastDotFilters.length; i++) {
      final String tmpStr = lastDotFilters[i];
      final WCPath existedPath = createWcPath(tmpStr);
      if (existedPath.couldContain(newSelPath, data.isCaseSensitive())) {
        return;
      }
      if (newSelPath.couldContain(existedPath, data.isCaseSensitive())) {
        data.removeIncludePath(tmpStr);
      }
    }

    data.addIncludePath(selPath);
  }

  private boolean isExceptFilterContainedInAnyExcludeFilter(final String selPath) {
    boolean foundValidExceptFlt;
    foundValidExceptFlt = false;

    // The candidate is parsed with the wildcard flag forced on, both here and in parse, unlike
    // createWcPath, which takes the flag from the text.
    final WCPath newSelPath = new WCPath(true);
    newSelPath.parse(selPath, true);

    final String[] lastDotFilters = data.getExcludePaths();
    // The loop does not stop at the first match; one containing exclude filter is enough, and the
    // error appears only when none matches, including when there are no exclude filters.
    for (int i = 0; i < lastDotFilters.length; i++) {
      final WCPath existed = createWcPath(lastDotFilters[i]);
        final boolean couldContain = existed.couldContain(newSelPath, data.isCaseSensitive());

        if (couldContain) {
          foundValidExceptFlt = true;
        }
    }

    if (!foundValidExceptFlt) {
      panel.showErrorForInvalidExceptPath();
    }
    return foundValidExceptFlt;
  }

  
  /**
   * Sets the shared string path input dialog action used by this presenter.
   */
  public void setShowStringPathDialogAction(
    final ShowStringPathInputDialogAction showStringPathDialogAction) {
    this.showStringPathDialogAction = showStringPathDialogAction;
  }

  public void setFiltersDataChanged(final boolean isDataChanged) {
    this.data.setDataChanged(isDataChanged);
  }

  public boolean isFiltersDataChanged() {
    return this.data.isDataChanged();
  }

  /**
   * These ids tell a BrowseAction whether the path picked in the client browse dialog becomes an
   * exclude or an except filter.
   */
  private static final int BROWSE_CLIENT_FOR_EXCLUDE_FILTER = 0;
  private static final int BROWSE_CLIENT_FOR_EXCEPT_FILTER = 1;

  /**
   * Opens a client browse dialog for the presenter's client and gets the picked path back through
   * setSrcPath, because the action itself is passed to the dialog as its BrowseString callback.
   */
  private class BrowseAction extends AbstractAction implements BrowseString{

    private int browseSourceId;

    public BrowseAction(int browseSourceId) {
      super(StringBank.BROWSE.getI18n());
      this.browseSourceId = browseSourceId;
    }

    public void actionPerformed(final ActionEvent e) {

      // The client is looked up by id under the clients node for this context; if it is missing,
      // the id is logged and no dialog opens.
      final ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
      if ( clientNode == null) {
        final Object[] arguments = {"Error: ClientNode not found. ClientId:" + clientId};
        Logger.instance().println(arguments);
        return;
      }
      final String strMessage = MessageFormat.format(StringBank.BROWSE_CLIENT_1.getI18n(),
                                                     clientNode.toString()
      );

      final ClientBrowseDialog cbd = new ClientBrowseDialog(false,
                                                            BrowseAction.this,
                                                            clientNode,
                                                            0,
                                                            1025,
                                                            0,
                                                            strMessage,
                                                            false, data.getAppTypeId());

      cbd.setVisible(true);
    }

    /*
      Client Browse dialog calls this method to set user selected path.
    */

    public void setSrcPath(Object path) {

      // Both cases cast the picked object to StringPath; for an unknown source id nothing is
      // added, but the view is still reloaded.
      switch (this.browseSourceId ) {
          case BROWSE_CLIENT_FOR_EXCLUDE_FILTER:
              final StringPath stringPath = (StringPath) path;
              addExcludeFilter(stringPath.getPath() );
            break;
          case BROWSE_CLIENT_FOR_EXCEPT_FILTER:
              final StringPath stringPathExcept = (StringPath) path;
              addExceptFilter(stringPathExcept.getPath());
              break;
      }

      loadViewFromModel();
    }

    public void repaint() {
    }


  }

    public void hideBrowseButton(){
        panel.hideBrowseButton();
    }


    /**
     * Each global exclude filter is inserted as a GlobalFilterPath through the normal exclude
     * pruning, so one already covered by a local filter is skipped and local filters it covers are
     * removed; afterwards only the exclude list is refreshed.
     */
    protected void addGlobalFiltersToLocalFilters( final int typesToInclude) {
        // If a GlobalFilterPath is already present, the global filters were
        // already inserted to the local model - they shouldn't be added more times!
        for (Object o : data.getExcludePaths1()) {
                if (o instanceof GlobalFilterPath)  {
                    return;
                }
            }

        final String[] filts = data.getGlobalExcludeFilters();
        for (int i = 0; i < filts.length; i++) {
            final String filePath =  filts[i];
            addExcludeFilter(new GlobalFilterPath( filePath ));
        }

        panel.setExcludeListPaths(data.getExcludePaths1());
    }

    protected void removeGlobalFiltersFromLocalFilters(){
        // Resets both the exclude filters and the panel's exclude list to the strings returned by
        // getExcludePaths.
        final String[] excludePaths = data.getExcludePaths();
        data.setExcludeFilters(excludePaths);
        panel.setExcludeListPaths(excludePaths);
    }

    /**
     * ALWAYS_USE merges the global filters and DO_NOT_USE removes them; AUTO merges or removes
     * them according to whether the fetched settings use global filters for all subclients. If
     * fetching throws CvGuiCommError, the option is not stored in the data.
     */
    private void includeOrExcludeCommCellFilters() {
        try {
            if ((panel).getGlobalFilterOption() == ALWAYS_USE) {
                addGlobalFiltersToLocalFilters( 0 );

            } else if ((panel).getGlobalFilterOption() == DO_NOT_USE) {
                removeGlobalFiltersFromLocalFilters( );

            } else if (( panel).getGlobalFilterOption() == AUTO) {
                if (GetGlobalFilters.getGlobalFilters(getContext()).isUseGlobalFilterForAllSubClients() ) {
                    addGlobalFiltersToLocalFilters( 0 );
                } else{
                    removeGlobalFiltersFromLocalFilters( );
                }
            }

            data.setGlobalFilterOption( panel.getGlobalFilterOption());

        } catch (CvGuiCommError commError) {
        }
    }



  public String[] getExcludePathsMatchingRegex(String regex){

    // Returns, in order, the exclude paths in which the regex is found anywhere, because find is
    // used rather than a full match. Example: \.log$ keeps /var/app.log and drops /var/app. An
    // invalid regex throws PatternSyntaxException at the first path; with no paths the result is
    // empty.
    String[] excludePaths = data.getExcludePaths();
    List<String> result = new ArrayList<String>();

    for (String path : excludePaths) {
      Pattern apattern = Pattern.compile(regex);
      boolean matchApp = apattern.matcher(path).find();
      if (matchApp) {
        result.add(path);
      }
    }

    return result.toArray(new String[]{});

  }


  public void setWildCardPattern(String pattern) {
    // setShowStringPathDialogAction must be called before this.
    showStringPathDialogAction.setAllowedPattern(pattern);
  }
}
