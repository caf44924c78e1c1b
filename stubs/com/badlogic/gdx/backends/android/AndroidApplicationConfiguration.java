// Stand-in for libGDX's Android backend configuration (the defaults serve).
package com.badlogic.gdx.backends.android;

/**
 * Has none of libGDX's setting fields, such as useAccelerometer.
 */
public class AndroidApplicationConfiguration {
}
