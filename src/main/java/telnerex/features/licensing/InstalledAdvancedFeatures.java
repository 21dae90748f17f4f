/*
 * An ordered collection of installed advanced features, addressed by row index for the licensing
 * table and the list panels. Rows are either added as given or created as unconfigured, editable
 * entries. Unconfigured entries are skipped if a feature with the same id already exists. Two
 * queries split the rows into editable-and-configured features, which are the ones to save, and
 * non-editable features, which are only displayed.
 */
package telnerex.features.licensing;

import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InstalledAdvancedFeatures
{
	/**
	 * This holds InstalledAdvancedFeature objects in insertion order; row i is the i-th added.
	 */
	private List features = new ArrayList();

	public InstalledAdvancedFeatures()
	{
	}

	/**
	 * No duplicate check is made here, unlike addUnconfiguredFeature.
	 */
	public void addFeature(InstalledAdvancedFeature feature)
	{
		features.add(feature);
	}

	public void addUnconfiguredFeature(int featureId, String featureName, int tokens)
	{
		// Ids already present, whether added here or through addFeature, are left as they are, so
		// repeated calls cannot create duplicate rows.
		if (containsFeature(featureId))
			return;

		InstalledAdvancedFeature feature = new InstalledAdvancedFeature();
		feature.setLicenseId(featureId);
		feature.setLicenseName(featureName);
		feature.setTokens(tokens);
		feature.setConfigured(false);
		// New entries start unchecked but editable, so the user can mark them configured in the
		// table.
		feature.setEditable(true);

		features.add(feature);
	}

	/**
	 * A linear scan that compares license ids only; names are not compared.
	 */
	private boolean containsFeature(int id)
	{
		for (Iterator i = features.iterator(); i.hasNext();)
		{
			InstalledAdvancedFeature feature = (InstalledAdvancedFeature) i.next();
			if (feature.getLicenseId() == id)
				return true;
		}

		return false;
	}

	public int size()
	{
		return features.size();
	}

	/**
	 * An out-of-range row throws from List.get.
	 */
	private InstalledAdvancedFeature get(int row)
	{
		return (InstalledAdvancedFeature) features.get(row);
	}

	public String getFeatureNameAt(int row)
	{
		return get(row).getLicenseName();
	}

	public int getTokensAt(int row)
	{
		return get(row).getTokens();
	}

	public boolean isEditable(int row)
	{
		return get(row).isEditable();
	}

	public boolean isConfigured(int row)
	{
		return get(row).isConfigured();
	}

	public void setConfigured(int row, boolean status)
	{
		get(row).setConfigured(status);
	}

	/**
	 * Example: given A (editable, configured), B (editable, not configured) and C (not editable),
	 * this returns [A] and getNonEditableFeatures returns [C].
	 */
	public IdNameItem[] getFeaturesToConfigure()
	{
		List list = new ArrayList();

		for (int i = 0; i < size(); i++)
		{
			if (get(i).isEditable())
			{
				if (get(i).isConfigured())
					list.add(get(i).getLicenseIdName());
			}
		}

		// An empty result gives an empty array, not null.
		return (IdNameItem[]) list.toArray(new IdNameItem[0]);
	}
	
	/**
	 * Rows are selected by editability alone, whatever their configured flag.
	 */
	public IdNameItem[] getNonEditableFeatures()
	{
		List list = new ArrayList();

		for (int i = 0; i < size(); i++)
		{
			if (!get(i).isEditable())
			{
				list.add(get(i).getLicenseIdName());
			}
		}

		return (IdNameItem[]) list.toArray(new IdNameItem[0]);
	}
}
