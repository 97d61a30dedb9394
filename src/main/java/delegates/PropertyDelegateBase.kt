/*
 * Member-less interface that PropertyDelegate extends, typed by owner T and value V.
 */
package delegates

interface PropertyDelegateBase<T, V>
