/*
 * Maps three transport Priority values to the integers 0, 1 and 2 and back, throwing for anything
 * outside that table.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;

import app.transport.Priority;

public final class PriorityMapping {
	private static SparseArray<Priority> valueToPriority = new SparseArray<Priority>();
	private static HashMap<Priority, Integer> priorityToValue = new HashMap<Priority, Integer>();
	
	static {
		
		priorityToValue.put(Priority.DEFAULT, 0);
		priorityToValue.put(Priority.VERY_LOW, 1);
		priorityToValue.put(Priority.HIGHEST, 2);
		
		for (Priority key : priorityToValue.keySet()) {
			// HashMap key order is unspecified; SparseArray.append still files keys given out of
			// order, because it falls back to a sorted insert.
			valueToPriority.append(priorityToValue.get(key), key);
		}
	}
	
	public static int toValue(Priority priority) {
		Integer value = priorityToValue.get(priority);
		if (value == null)
			throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
		return value;
	}
	
	public static Priority fromValue(int value) {
		Priority priority = valueToPriority.get(value);
		if (priority == null) 
			throw new IllegalArgumentException("Unknown Priority for value " + value);
		return priority;	
	}
}
