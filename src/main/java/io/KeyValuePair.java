/*
 * Immutable serializable pair with null-tolerant equality: two pairs are equal when their keys are
 * both null or equal and their values likewise.
 */
package io;

import java.io.Serializable;

/**
 * An immutable key/value pair
 */
public final class KeyValuePair<K, V> implements Serializable {
	public final K key;
	public final V value;
	
	public KeyValuePair(K key, V value) {
		this.key = key;
		this.value = value;
	}
	
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof KeyValuePair<?, ?>)) {
			return false;
		}
		KeyValuePair<?, ?> t = (KeyValuePair) o;
		return (key == null ? t.key == null : key.equals(t.key))
		  &&
		  (value == null ? t.value == null : value.equals(t.value));
	}
	
	@Override
	public int hashCode() {
		int hashCode = key == null ? 0 : key.hashCode();
		// XOR of the two hashes, so equal pairs hash alike; a null part counts as 0.
		hashCode = hashCode ^ (value == null ? 0 : value.hashCode());
		return hashCode;
	}
	
	@Override
	public String toString() {
		return key + "=" + value;
	}
}
