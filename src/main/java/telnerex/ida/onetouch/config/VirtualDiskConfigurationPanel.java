/*
 * Binds a panel to the hardware configuration held in a response file bean, passing that
 * configuration to the base binding panel as its model; constructUI only fills the remaining
 * layout space, and input is always reported valid.
 */
package telnerex.ida.onetouch.config;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.ResponseFile.HardwareConfig;
import telnerex.msgs.ResponseFile.ResponseFileBean;

class VirtualDiskConfigurationPanel extends BindingPanel implements HardwareConfig.Fields {

	private IContext context;

	private ResponseFileBean responseFileBean;

	public VirtualDiskConfigurationPanel(ResponseFileBean responseFileBean,
			IContext context) {
		// The base class receives the hardware config as its model, which getBean later casts
		// back.
		super(responseFileBean.getHwconfig());
		this.context = context;
		this.responseFileBean = responseFileBean;

	}

	public VirtualDiskConfigurationPanel constructUI() {
		LayoutUtils.fillRemaining(this);
		return this;
	}

	private HardwareConfig getBean() {
		return (HardwareConfig) model.getBean();
	}

	@Override
	public void updateCVTask() {
		super.updateCVTask();

	}

	@Override
	public boolean isUserInputValid() {

		return true;
	}
}
