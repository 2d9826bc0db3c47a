/*
 * A single shared marker instance; the private constructor keeps INSTANCE the only one.
 */
package util;

/**
 * SynchronizedLazy holds this marker until its value is computed.
 */
public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
