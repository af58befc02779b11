/*
 * Unlinks the owner's death recipient from its binder, then clears the binder and marks the state
 * as not connected.
 */
package unnamed;

public final class DeathRecipientUnlinker extends Unlinker {
	public final ConnectionHolder owner;

	public DeathRecipientUnlinker(ConnectionHolder connectionHolder) {
		super();
		owner = connectionHolder;
	}

	@Override
	public final void unlinkFromDeath() {
		ConnectionHolder holder = owner;
		final ConnectionState state = holder.state;
		state.logger.log("unlinkToDeath");
		// Requires state.binder to be non-null; afterwards the field is null, so a repeat call
		// throws.
		state.binder.asBinder().unlinkToDeath(state.deathRecipient, 0);
		ConnectionState state2 = holder.state;
		state2.binder = null;
		state2.connected = false;
	}
}
