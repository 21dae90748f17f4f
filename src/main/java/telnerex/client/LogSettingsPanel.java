package telnerex.client;

import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.RegistryKeyInfo;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The Logging tab of a client, client group or MediaAgent: for each module (process) its debug
 * level, log file size and number of log file versions. They are registry keys of the entity:
 * under EventManager, &lt;Module&gt;_DEBUGLEVEL, &lt;Module&gt;_MAXLOGFILESIZE (MB) and
 * &lt;Module&gt;_MAXLOGFILES. The changed ones are given back as keys to merge with the additional
 * settings' keys.
 */
public class LogSettingsPanel extends JPanel
{
  static final String LOG_KEY_PATH = "EventManager";

  static final String[] SUFFIXES = { "_DEBUGLEVEL", "_MAXLOGFILESIZE", "_MAXLOGFILES" };

  private static final String KEY_TYPE = "INTEGER";

  /**
   * The entity's keys as read, by "path\name" in upper case.
   */
  private final Map<String, RegistryKeyInfo> original = new LinkedHashMap<String, RegistryKeyInfo>();

  private final DefaultTableModel model = new DefaultTableModel(new Object[] { ClientgroupStringBank.Module.getI18n(),
      ClientgroupStringBank.DebugLevel.getI18n(), ClientgroupStringBank.FileSize.getI18n(),
      ClientgroupStringBank.FileVersions.getI18n(), ClientgroupStringBank.IsDefinedIn.getI18n() }, 0)
  {
    @Override
    public boolean isCellEditable(int row, int column)
    {
      return column < 4;
    }
  };

  private final JTable table = new JTable(model);

  /**
   * The log settings among the keys that a client's or group's properties carry.
   */
  public LogSettingsPanel(List<RegistryKeyInfo> keys, IContext context)
  {
    super(new BorderLayout());
    load(keys);
  }

  /**
   * The log settings of a computer, read from the CommServe.
   */
  public LogSettingsPanel(IdNameItem computer, IContext context)
  {
    super(new BorderLayout());
    List<RegistryKeyInfo> keys = new ArrayList<RegistryKeyInfo>();
    for (Object key : AdvancedSettingsFactory.readKeys(context, computer.getId()))
    {
      keys.add(AdvancedSettingsFactory.toAppKey((telnerex.msgs.EVGui.RegistryKeyInfo) key));
    }
    load(keys);
  }

  private static String id(String path, String name)
  {
    return ((path == null ? "" : path) + "\\" + (name == null ? "" : name)).toUpperCase();
  }

  private void load(List<RegistryKeyInfo> keys)
  {
    Map<String, Object[]> rows = new LinkedHashMap<String, Object[]>();
    if (keys != null)
    {
      for (RegistryKeyInfo key : keys)
      {
        if (key.getDeleted() != 0 || !LOG_KEY_PATH.equalsIgnoreCase(key.getRelativepath()))
        {
          continue;
        }
        for (int i = 0; i < SUFFIXES.length; i++)
        {
          String name = key.getKeyName();
          if (name != null && name.toUpperCase().endsWith(SUFFIXES[i]) && name.length() > SUFFIXES[i].length())
          {
            String module = name.substring(0, name.length() - SUFFIXES[i].length());
            Object[] row = rows.computeIfAbsent(module.toUpperCase(), m -> new Object[] { module, "", "", "", "" });
            row[i + 1] = key.getValue();
            if (key.getIsInheritedFromClientGroup() && key.getSourceEntity() != null)
            {
              row[4] = key.getSourceEntity().getClientGroupName();
            }
            original.put(id(key.getRelativepath(), name), key);
          }
        }
      }
    }
    for (Object[] row : rows.values())
    {
      model.addRow(row);
    }

    JButton add = new JButton(StringBank.ADD.getI18n());
    add.addActionListener(e -> model.addRow(new Object[] { "", "", "", "", "" }));
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(add);
    add(new JScrollPane(table), BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
  }

  private static String cell(Object value)
  {
    return value == null ? "" : value.toString().trim();
  }

  /**
   * The keys whose value the user set or changed (a value added, or differing from the key read).
   * A module whose value was cleared gives its key marked deleted.
   */
  public List<RegistryKeyInfo> getChangedLogMsgsRegkeys()
  {
    if (table.isEditing())
    {
      table.getCellEditor().stopCellEditing();
    }
    List<RegistryKeyInfo> changed = new ArrayList<RegistryKeyInfo>();
    for (int row = 0; row < model.getRowCount(); row++)
    {
      String module = cell(model.getValueAt(row, 0));
      if (module.length() == 0)
      {
        continue;
      }
      for (int i = 0; i < SUFFIXES.length; i++)
      {
        String value = cell(model.getValueAt(row, i + 1));
        RegistryKeyInfo old = original.get(id(LOG_KEY_PATH, module + SUFFIXES[i]));
        if (old == null ? value.length() == 0 : value.equals(old.getValue()))
        {
          continue;
        }
        RegistryKeyInfo key = new RegistryKeyInfo();
        key.setRelativepath(LOG_KEY_PATH);
        key.setKeyName(old == null ? module + SUFFIXES[i] : old.getKeyName());
        key.setType(KEY_TYPE);
        key.setEnabled(1);
        key.setValue(value.length() == 0 && old != null ? old.getValue() : value);
        key.setDeleted(value.length() == 0 ? 1 : 0);
        changed.add(key);
      }
    }
    return changed;
  }

  /**
   * The changed keys as a computer's registry task carries them.
   */
  public List<telnerex.msgs.EVGui.RegistryKeyInfo> getChangedLogEvguiRegkeys()
  {
    List<telnerex.msgs.EVGui.RegistryKeyInfo> keys = new ArrayList<telnerex.msgs.EVGui.RegistryKeyInfo>();
    for (RegistryKeyInfo key : getChangedLogMsgsRegkeys())
    {
      keys.add(AdvancedSettingsFactory.toTaskKey(key));
    }
    return keys;
  }

  public boolean isLogSettingModified()
  {
    return !getChangedLogMsgsRegkeys().isEmpty();
  }

  public void dispose()
  {
    original.clear();
    removeAll();
  }

  private static String keyId(Object key)
  {
    if (key instanceof RegistryKeyInfo)
    {
      return id(((RegistryKeyInfo) key).getRelativepath(), ((RegistryKeyInfo) key).getKeyName());
    }
    if (key instanceof telnerex.msgs.EVGui.RegistryKeyInfo)
    {
      return id(((telnerex.msgs.EVGui.RegistryKeyInfo) key).getRelativepath(),
          ((telnerex.msgs.EVGui.RegistryKeyInfo) key).getKeyName());
    }
    return null;
  }

  /**
   * The additional settings' keys with the log settings' keys put in: a log key replaces the key of
   * the same category and name, the others are added. Either list may be null; null when both are.
   */
  @SuppressWarnings({ "rawtypes", "unchecked" })
  public static List MergeAdvanceSettingAndLogSettingRegkeys(List advanceKeys, List logKeys)
  {
    if (advanceKeys == null && logKeys == null)
    {
      return null;
    }
    List merged = new ArrayList();
    if (advanceKeys != null)
    {
      merged.addAll(advanceKeys);
    }
    if (logKeys != null)
    {
      for (Object logKey : logKeys)
      {
        String id = keyId(logKey);
        merged.removeIf(key -> id != null && id.equals(keyId(key)));
        merged.add(logKey);
      }
    }
    return merged;
  }
}
