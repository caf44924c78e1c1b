/*
 * Singleton Provider whose get returns a new GameUtils(15) on every call, with the instance built
 * on first getInstance via the nested holder.
 */
package app.pool;

import common.GameUtils;
import di.scope.Provider;

public final class SmallBufferSupplier implements Provider {

	private static final class Holder {
		private static final SmallBufferSupplier INSTANCE = new SmallBufferSupplier();
	}

	public static SmallBufferSupplier getInstance() {
		return Holder.INSTANCE;
	}

	@Override
	public final Object get() {
		return new GameUtils(15);
	}

}
