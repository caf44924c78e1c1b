/*
 * Immutable pairing of a Key and a Value in two public final fields.
 */
package game.util;

import net.Key;
import net.Value;

public final class Pair  {

	public final Key first;
	public final Value second;
	
	/**
	 * Package-private: only classes in game.util can create a pair.
	 */
	Pair(Key first, Value second)
	{
		this.first = first;
		this.second = second;
	}

	
	
}
