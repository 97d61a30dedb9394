/*
 * Immutable hash map: a PersistentLongTree keyed by each key's hashCode holds a ConsList bucket of
 * pairs sharing that hash, and put returns a new map while the old one keeps its contents.
 */
package io;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class PersistentHashMap<K, V> {
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static final PersistentHashMap<Object, Object> EMPTY =
	  new PersistentHashMap<Object, Object>((TreeRoot) TreeRoot.EMPTY_ROOT, 0);
	
	public final int size;
	public final TreeRoot<ConsList<KeyValuePair<K, V>>> root;
	
	public PersistentHashMap(TreeRoot<ConsList<KeyValuePair<K, V>>> root, int size) {
		this.root = root;
		this.size = size;
	}
	
	@SuppressWarnings({"rawtypes", "unchecked"})
	public PersistentHashMap<K, V> put(K key, V value) {
		// Keys must be non-null because hashCode and equals are called on them.
		int hashCode = key.hashCode();
		ConsList<KeyValuePair<K, V>> bucket =
		  root.tree.get(hashCode);
		
		if (bucket == null) {
			bucket = (ConsList) ConsList.EMPTY_LIST;
		}
		int sizeDecrement = bucket.size;
		
		// find the index of an existing entry with the same key
		int index = 0;
		ConsList<KeyValuePair<K, V>> node = bucket;
		// Walks the bucket comparing keys with equals; index ends as the match's position or -1.
		while (true) {
			if (node == null || node.size <= 0) {
				index = -1;
				break;
			}
			if (node.head.key.equals(key)) {
				break;
			}
			node = node.tail;
			index++;
		}
		if (index != -1) {
			if (index < 0 || index > bucket.size) {
				throw new IndexOutOfBoundsException();
			}
			Object existing;
			try {
				existing = bucket.tailAt(index).head;
			} catch (NoSuchElementException e) {
				throw new IndexOutOfBoundsException("Index: " + index);
			}
			// The old pair is removed so the new pair, added at the head, replaces it rather than
			// duplicating it.
			bucket = bucket.removeElement(existing);
		}
		
		KeyValuePair<K, V> value0 = new KeyValuePair<>(key, value);
		Objects.requireNonNull(bucket);
		ConsList<KeyValuePair<K, V>> newBucket = new ConsList<>(value0, bucket);
		
		TreeRoot<ConsList<KeyValuePair<K, V>>> currentRoot = root;
		int hashCode1 = key.hashCode();
		PersistentLongTree<ConsList<KeyValuePair<K, V>>> tree0 =
		  currentRoot.tree.put(hashCode1, newBucket);
		
		// Size drops the old bucket's count and adds the new one: replacing a key in a 2-entry
		// bucket keeps size, a new key there adds 1; the old root is reused when the tree comes
		// back unchanged.
		return new PersistentHashMap<>(tree0 != currentRoot.tree ? new TreeRoot<>(tree0) : currentRoot,
		                               size - sizeDecrement + newBucket.size);
	}
}
