/*
 * An RxJava Consumer that passes each password-requirements result to
 * ChangePasswordPresenter.onRequirements, which ignores failed results and otherwise stores the
 * requirements and rebuilds the validator.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Hands each password requirements result to the presenter.
 */
public final class ChangeResponseConsumer implements Consumer<PasswordRequirementResult> {
    public final ChangePasswordPresenter presenter;

    public ChangeResponseConsumer(ChangePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(PasswordRequirementResult result) {
        presenter.onRequirements(result);
    }
}
