/*
 * Query used to decide whether a consent step is required.
 */
package consent;

/**
 * Tells whether the device is in a region where consent must be asked.
 */
public interface RegionChecker {
    boolean isInEu();
}
