/*
 * WizardPage2-based controller page with the same chaining as ControlWizardPage. start stores prev
 * and next and registers this page. finish switches the wizard to next and calls its next(), or
 * disposes the wizard if next is null, and back resumes prev. A busy page ignores next, back,
 * finish and resume.
 */
package telnerex.wizard;

public class ControlWizardPage2 extends WizardPage2 {
	protected WizardController prev;

	protected WizardController next;

	public ControlWizardPage2(Wizard wizard) {
		super(wizard);
	}

	@Override
	public void start(WizardController prev, WizardController next) {
		this.prev = prev;
		this.next = next;
		wizard.setWizardController(this);
		super.start(prev, next);
	}

	@Override
	public void next() {
		if (busy) {
			return;
		}
		finish();
	}

	@Override
	public void refresh() {
		resume();
	}

	@Override
	public void back() {
		if (busy) {
			return;
		}
		if (prev != null) {
			prev.resume();
		}
	}

	@Override
	public void cancel() {
		wizard.dispose();
	}

	@Override
	public void finish() {
		if (busy) {
			return;
		}
		if (next == null) {
			wizard.dispose();
		} else {
			wizard.setWizardController(next);
			next.next();
		}
	}

	@Override
	public void resume() {
		if (busy) {
			return;
		}
		// Re-registers this page and restarts it with the links saved by start.
		wizard.setWizardController(this);
		super.start(prev, next);
	}

	@Override
	public void help() {
	}
}
