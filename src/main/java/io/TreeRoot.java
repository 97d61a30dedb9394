/*
 * Holds one PersistentLongTree; PersistentHashMap reuses a root unless a put yields a different
 * tree.
 */
package io;

public final class TreeRoot<V> {
	public static final TreeRoot<Object> EMPTY_ROOT = new TreeRoot<>(PersistentLongTree.EMPTY_NODE);
	public final PersistentLongTree<V> tree;
	
	public TreeRoot(PersistentLongTree<V> tree) {
		this.tree = tree;
	}
}
