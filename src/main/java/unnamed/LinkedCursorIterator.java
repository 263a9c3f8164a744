/*
 * Iterator over a run of linked nodes from tail up to and including head. It follows prev links
 * when direction is non-zero and next links when it is zero. next() returns the tail and steps it
 * with nextOf, and onRemoved moves either end off a node leaving the list so iteration skips that
 * node.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedCursorIterator extends BaseCursor implements Iterator {
   public final int direction;
   public LinkNode head;
   public LinkNode tail;

   public LinkedCursorIterator(LinkNode tail, LinkNode head, int direction) {
      this.direction = direction;
      this.head = head;
      this.tail = tail;
   }

   @Override
   public final boolean hasNext() {
      boolean hasMore;
      if (this.tail != null) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public final void onRemoved(LinkNode removed) {
      LinkNode oldHead = this.head;
      // Removing the only remaining node ends the iteration.
      if (oldHead == removed && removed == this.tail) {
         this.tail = null;
         this.head = null;
      }

      LinkNode currentHead = this.head;
      if (currentHead == removed) {
         LinkNode replacement;
         // The head steps back toward the tail, opposite to nextOf: with direction 0, nodes A, B,
         // C, tail A and head C, removing C makes B the head.
         if (this.direction != 0) {
            replacement = currentHead.next;
         } else {
            replacement = currentHead.prev;
         }

         this.head = replacement;
      }

      LinkNode currentTail = this.tail;
      if (currentTail == removed) {
         LinkNode newHead = this.head;
         // If the removed tail was also the head, or no head remains, nothing is left to visit.
         if (currentTail != newHead && newHead != null) {
            this.tail = this.nextOf(currentTail);
         } else {
            this.tail = null;
         }
      }
   }

   public final LinkNode nextOf(LinkNode node) {
      LinkNode following;
      if (this.direction != 0) {
         following = node.prev;
      } else {
         following = node.next;
      }

      return following;
   }

   @Override
   public final Object next() {
      LinkNode current = this.tail;
      LinkNode end = this.head;
      LinkNode following = null;
      // Returning the head ends the run: tail becomes null and hasNext reports false.
      if (current != end) {
         if (end != null) {
            following = this.nextOf(current);
         }

         this.tail = following;
      } else {
         this.tail = null;
      }

      return current;
   }
}
