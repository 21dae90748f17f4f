/*
 * Carries the context, dialog and domain that a domain dialog works on. On construction it also
 * takes the shared ADCache2 from the ExternalDomainsNode for that context into the protected cache
 * field.
 */
package telnerex.features.security.activedir;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

public class ExternalDomainViewHelper implements CommCellAware
{

	public IContext getContext()
	{
		return context;
	}

	private IContext context;
	protected ADCache2 cache;
	protected ExternalDomainDialog view;
	protected ExternalDomain domain;

	public ExternalDomainViewHelper(IContext context, ExternalDomainDialog view, ExternalDomain domain)
	{
		this.context = context;
		this.view = view;
		this.domain = domain;
		initCache();
	}

	protected void initCache()
	{
		cache = ExternalDomainsNode.instance(getContext()).getCache();
	}
}
