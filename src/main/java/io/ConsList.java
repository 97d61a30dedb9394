/*
 * Immutable singly linked list in which each node holds one element, the rest of the list and its
 * length; a node of size 0 with null head and tail ends every list, and removal shares the
 * unchanged tail.
 */
package io;

import java.util.Iterator;

/**
 * A persistent, immutable linked list.
 */
public final class ConsList<E> implements Iterable<E> {
	public static final ConsList<Object> EMPTY_LIST = new ConsList<>();
	
	public final E head;
	public final ConsList<E> tail;
	public final int size;
	
	public ConsList() {
		size = 0;
		head = null;
		tail = null;
	}
	
	public ConsList(E head, ConsList<E> tail) {
		this.head = head;
		this.tail = tail;
		// The tail must be a list object, empty list included, since its size is read.
		size = tail.size + 1;
	}
	
	public final ConsList<E> removeElement(Object o) {
		if (size == 0) {
			return this;
		}
		// Only the first equal element is dropped; elements must be non-null because equals is
		// called on them.
		if (head.equals(o)) {
			return tail;
		}
		ConsList<E> tail0 = tail.removeElement(o);
		// Returning this when nothing below changed lets callers detect a miss by identity.
		if (tail0 == tail) {
			return this;
		}
		return new ConsList<>(head, tail0);
	}
	
	public final ConsList<E> tailAt(int index) {
		// An index equal to size is allowed and yields the empty end node.
		if (index < 0 || index > size) {
			throw new IndexOutOfBoundsException();
		}
		if (index == 0) {
			return this;
		}
		return tail.tailAt(index - 1);
	}
	
	@Override
	public Iterator<E> iterator() {
		return new ConsListIterator<>(tailAt(0));
	}
	
	public static class ConsListIterator<E> implements Iterator<E> {
		public ConsList<E> node;
		
		public ConsListIterator(ConsList<E> node) {
			this.node = node;
		}
		
		@Override
		public boolean hasNext() {
			return node.size > 0;
		}
		
		@Override
		public E next() {
			E result = node.head;
			node = node.tail;
			return result;
		}
		
		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}
	}
}
