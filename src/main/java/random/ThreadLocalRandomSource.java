/*
 * Returns the calling thread's ThreadLocalRandom as a Random, first passing it with the label
 * "current()" to f_2.d.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import q4.f_2;
import r4.a_2;

public final class ThreadLocalRandomSource extends a_2
{
	@Override
	public final Random c()
	{
		ThreadLocalRandom current = ThreadLocalRandom.current();
		f_2.d(current, "current()");
		return current;
	}
}
