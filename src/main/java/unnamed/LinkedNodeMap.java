/*
 * Doubly linked list of key/value nodes searched linearly by key, with removal and head-to-tail
 * iteration; the class has no insertion method, and head, tail and size are public fields. Each
 * iterator() call registers the new iterator in a weak map of removal listeners, and remove()
 * notifies every listener before unlinking, so live iterators can step past the node while its
 * links are intact. Equality, hashing and toString all walk entries through iterator().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedNodeMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node2<K, V> head;
    public int size = 0;
    public Node2<K, V> tail;

    /**
     * Weak keys let an iterator that nothing else references drop out of the map after garbage
     * collection.
     */
    public final WeakHashMap<RemovalListener<K, V>, Boolean> removeListeners = new WeakHashMap<>();

    /**
     * Removes the first node whose key equals the given one, returning null with no change if none
     * does; for A, B, C, removing B links A to C, and removing A makes B the head.
     */
    public V remove(K key) {

        Node2<K, V> temp = findNode(key);
        if (temp == null) return null;

        size--;

        // Listeners run before unlinking so iterators can still follow the removed node's prev and
        // next links to a neighbour.
        if (!removeListeners.isEmpty()) {
            for (RemovalListener<K, V> entry : removeListeners.keySet()) {
                entry.onNodeRemoved(temp);
            }
        }

        Node2<K, V> a = temp.prev;
        if (a != null) {
            a.next = temp.next;
        } else {
            head = temp.next;
        }

        Node2<K, V> b = temp.next;
        if (b != null) {
            b.prev = a;
        } else {
            tail = a;
        }

        temp.next = null;
        temp.prev = null;

        return temp.value;
    }

    /**
     * Linear scan from head using each stored key's equals; returns null when no key matches.
     */
    public Node2<K, V> findNode(K key) {
        Node2<K, V> node = head;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LinkedNodeMap)) return false;
        LinkedNodeMap another = (LinkedNodeMap) other;
        // Different sizes fail fast; otherwise entries are compared pairwise in head-to-tail
        // order, so the same entries in another order are not equal.
        if (size != another.size) return false;

        Iterator<Map.Entry<K, V>> myIterator = iterator();
        Iterator<Map.Entry<K, V>> anotherIterator = another.iterator();

        while (myIterator.hasNext() && anotherIterator.hasNext()) {
            Map.Entry<K, V> e1 = myIterator.next();
            Object e2 = anotherIterator.next();
            if (e1 == null && e2 != null) return false;
            if (e1 != null && !e1.equals(e2)) return false;
        }
        // equal only if both are exhausted
        return !myIterator.hasNext() && !anotherIterator.hasNext();
    }

    @Override
    public final int hashCode() {
        // A sum of entry hashes does not depend on order, which stays consistent with equals since
        // equal maps hold equal entries.
        int hashSum = 0;
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            Map.Entry<K, V> next = iterator.next();
            hashSum += next.hashCode();
        }
        return hashSum;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        removeListeners.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder res = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            res.append(iterator.next().toString());
            if (iterator.hasNext()) {
                res.append(", ");
            }
        }
        res.append("]");
        return res.toString();
    }

    public static abstract class RemovalListener<K, V> {
        public abstract void onNodeRemoved(Node2<K, V> node);
    }

    /**
     * Entry whose setValue is rejected; equals and hashCode follow the Map.Entry rule of key and
     * value equality and key hash XOR value hash, both needing a non-null key and value.
     */
    public static final class Node2<K, V> implements Map.Entry<K, V> {
        public Node2<K, V> next;
        public Node2<K, V> prev;
        @Override
        public final K getKey() {
            return this.key;
        }
        @Override
        public final V getValue() {
            return this.value;
        }
        public final K key;
        public final V value;

        public Node2(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final V setValue(V newValue) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) return true;
            if (!(obj instanceof Node2)) return false;
            return key.equals(((Node2) obj).key) && value.equals(((Node2) obj).value);
        }

        @Override
        public final int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public final String toString() {
            return key + "=" + value;
        }
    }


    /**
     * Despite the names, endNode holds the node next() will return and nextNode holds the last
     * node of the range; hasNext is true while endNode is non-null.
     */
    public static abstract class NodeIterator<K, V> extends RemovalListener<K, V> implements Iterator {
        public Node2<K, V> endNode;
        public Node2<K, V> nextNode;

        public abstract Node2<K, V> stepBack(Node2<K, V> node2);

        public abstract Node2<K, V> stepForward(Node2<K, V> node2);

        public NodeIterator(Node2<K, V> start, Node2<K, V> end) {
            nextNode = end;
            endNode = start;
        }

        @Override
        public final void onNodeRemoved(Node2<K, V> remove) {
            // If the removed node is both pending and last, iteration ends; if it is last, the
            // range end steps back; if it is pending, the cursor steps on unless it reached the
            // end. For A, B, C with A pending, removing C makes B last, so iteration stops after
            // B.
            if (nextNode == remove && remove == endNode) {
                endNode = null;
                nextNode = null;
            }
            if (nextNode == remove) nextNode = stepBack(nextNode);
            if (endNode == remove) {
                endNode = (endNode == nextNode || nextNode == null) ? null : stepForward(endNode);
            }
        }

        @Override
        public final boolean hasNext() {
            return endNode != null;
        }

        @Override
        public final Object next() {
            Node2<K, V> temp = endNode;
            endNode = (temp == nextNode || nextNode == null) ? null : stepForward(endNode);
            return temp;
        }

    }

    public static final class AscendingIterator<K, V> extends NodeIterator<K, V> {
        public AscendingIterator(Node2 start, Node2 end) {
            super(start, end);
        }

        @Override
        public final Node2<K, V> stepBack(Node2<K, V> nextNode) {
            return nextNode.prev;
        }

        @Override
        public final Node2<K, V> stepForward(Node2<K, V> endNode) {
            return endNode.next;
        }
    }

    /**
     * Walks from start toward end through prev links, so built with tail and head it visits nodes
     * in reverse.
     */
    public static final class DescendingIterator<K, V> extends NodeIterator<K, V> {
        public DescendingIterator(Node2 start, Node2 end) {
            super(start, end);
        }

        @Override
        public final Node2<K, V> stepBack(Node2<K, V> nextNode) {
            return nextNode.next;
        }

        @Override
        public final Node2<K, V> stepForward(Node2<K, V> endNode) {
            return endNode.prev;
        }
    }

    /**
     * Cursor-style iterator over this map's own head: the first next() returns head, later calls
     * follow next links, and null comes back past the end.
     */
    public final class ForwardIterator extends RemovalListener<K, V> implements Iterator {
        public Node2<K, V> current;
        public boolean atStart = true;

        @Override
        public final boolean hasNext() {
            return atStart ? (head != null) : current != null && current.next != null;
        }

        @Override
        public final Object next() {
            if (atStart) {
                atStart = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }

        @Override
        public final void onNodeRemoved(Node2<K, V> remove) {
            // If the current node is removed, the cursor drops back to its predecessor; with none,
            // atStart is set so the next call restarts at head.
            if (remove == current) atStart = (current = current.prev) == null;
        }
    }
}
