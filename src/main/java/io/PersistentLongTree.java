/*
 * get and put walk down by subtracting each node's key from the search key, so children hold
 * offsets from their parent and only the root key is absolute. put copies just the nodes on the
 * path, and balance rotates a subtree once one side holds five or more times the other's nodes,
 * rewriting moved keys through withKey so each absolute key stays the same. One empty node of size
 * 0 ends every branch.
 */
package io;

/**
 * Persistent weight-balanced binary search tree keyed by longs; each node's key
 * is stored relative to its parent's key.
 */
public final class PersistentLongTree<V> {
	public static final PersistentLongTree<Object> EMPTY_NODE =
	  new PersistentLongTree<>();
	
	public final int size;
	public final long key;
	public final V value;
	public final PersistentLongTree<V> left;
	public final PersistentLongTree<V> right;
	
	public PersistentLongTree() {
		size = 0;
		key = 0L;
		value = null;
		left = null;
		right = null;
	}
	
	public PersistentLongTree(long key, V value,
	                          PersistentLongTree<V> left, PersistentLongTree<V> right) {
		this.key = key;
		this.value = value;
		this.left = left;
		this.right = right;
		// Children must be tree objects, the empty node included, since their sizes are read.
		size = 1 + left.size + right.size;
	}
	
	public V get(long k) {
		if (size == 0) {
			return null;
		}
		if (k < key) {
			// Root key 10 with a left child stored as -4 holds absolute key 6; get(6) passes 6 -
			// 10 = -4 down and matches.
			return left.get(k - key);
		}
		if (k > key) {
			return right.get(k - key);
		}
		else {
			return value;
		}
	}
	
	public PersistentLongTree<V> put(long k, V v) {
		if (size == 0) {
			// A new leaf uses this empty node as both of its children.
			return new PersistentLongTree<>(k, v, this, this);
		}
		if (k < key) {
			return balance(left.put(k - key, v), right);
		}
		if (k > key) {
			return balance(left, right.put(k - key, v));
		}
		// The same value by reference returns this node, which balance and PersistentHashMap
		// detect by identity as no change.
		if (v == value) {
			return this;
		}
		return new PersistentLongTree<>(k, v, left, right);
	}
	
	public final PersistentLongTree<V> balance(PersistentLongTree<V> a, PersistentLongTree<V> b) {
		if (a == left && b == right) {
			return this;
		}
		long k = key;
		V v = value;
		// With at most one node below, the pair cannot be out of balance, so no rotation is made.
		if (a.size + b.size <= 1) {
			return new PersistentLongTree<>(k, v, a, b);
		}
		int FACTOR = 5;
		if (a.size >= FACTOR * b.size) {
			PersistentLongTree<V> c = a.left;
			PersistentLongTree<V> d1 = a.right;
			// If a's inner subtree is at least twice its outer one, a double rotation lifts d1 to
			// the top at absolute key k + a.key + d1.key; otherwise a single rotation lifts a.
			if (d1.size >= 2 * c.size) {
				PersistentLongTree<V> d = d1.left;
				PersistentLongTree<V> e = d1.right;
				return new PersistentLongTree<V>(k + d1.key + a.key, d1.value,
				                                 new PersistentLongTree<V>(-d1.key, a.value,
				                                                           c,
				                                                           d.withKey(d.key + d1.key)),
				                                 new PersistentLongTree<V>(-a.key - d1.key, v,
				                                                           e.withKey(e.key + d1.key + a.key),
				                                                           b));
			} else {
				// With k = 10, a.key = -5 and d1.key = 2, a becomes root at 5, the old root sits
				// at +5 under it, and d1 is re-based to 2 - 5 = -3, still absolute 7.
				return new PersistentLongTree<V>(k + a.key, a.value,
				                                 c,
				                                 new PersistentLongTree<V>(-a.key, v,
				                                                           d1.withKey(d1.key + a.key),
				                                                           b));
			}
		}
		// Mirror case for a right side five or more times the size of the left.
		if (b.size >= FACTOR * a.size) {
			PersistentLongTree<V> d1 = b.left;
			PersistentLongTree<V> e = b.right;
			if (d1.size >= 2 * e.size) {
				PersistentLongTree<V> c = d1.left;
				PersistentLongTree<V> d = d1.right;
				return new PersistentLongTree<V>(k + d1.key + b.key, d1.value,
				                                 new PersistentLongTree<V>(-d1.key - b.key, v,
				                                                           a,
				                                                           c.withKey(c.key + d1.key + b.key)),
				                                 new PersistentLongTree<V>(-d1.key, b.value,
				                                                           d.withKey(d.key + d1.key),
				                                                           e));
			} else {
				return new PersistentLongTree<V>(k + b.key, b.value,
				                                 new PersistentLongTree<V>(-b.key, v,
				                                                           a,
				                                                           d1.withKey(d1.key + b.key)),
				                                 e);
			}
		}
		return new PersistentLongTree<>(k, v, a, b);
	}
	
	public final PersistentLongTree<V> withKey(long k) {
		// Empty nodes carry no meaningful key, so they and nodes already at k come back unchanged.
		if (size == 0 || k == key) {
			return this;
		}
		return new PersistentLongTree<>(k, value, left, right);
	}
	
}
