/*
 * Singleton Provider whose get returns a new GameUtils(16) on every call, with the instance built
 * on first getInstance via the nested holder.
 */
package app.pool;

import common.GameUtils;
import di.scope.Provider;

public final class BufferSupplier implements Provider {

	private static final class Holder {
		private static final BufferSupplier INSTANCE = new BufferSupplier();
	}

	public static BufferSupplier getInstance() {
		return Holder.INSTANCE;
	}

	@Override
	public final Object get() {
		return new GameUtils(16);
	}

}
