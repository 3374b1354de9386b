/*
 * Implements ListIterator over an m11 by calling the inherited a() and then delegating to the
 * iterator held in k; add also raises the counter n.o.n and calls n.g() when the list was empty.
 */
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.ListIterator;

public final class l11 extends c11 implements ListIterator {

   public final m11 n;

   public l11(m11 list) {
      super(list);
      this.n = list;
   }

   public l11(m11 list, int index) {
      // The delegate comes from m11.k cast to List, so iteration starts at index.
      super(list, ((List)list.k).listIterator(index));
      this.n = list;
   }

   @Override
   public final void add(Object element) {
      // Emptiness is read before the insert, because afterwards the list is never empty.
      boolean wasEmpty = this.n.isEmpty();
      this.a();
      ((ListIterator)this.k).add(element);
      this.n.o.n++;
      if (wasEmpty) {
         this.n.g();
      }

   }

   @Override
   public final boolean hasPrevious() {
      this.a();
      return ((ListIterator)this.k).hasPrevious();
   }

   @Override
   public final int nextIndex() {
      this.a();
      return ((ListIterator)this.k).nextIndex();
   }

   @Override
   public final Object previous() {
      this.a();
      return ((ListIterator)this.k).previous();
   }

   @Override
   public final int previousIndex() {
      this.a();
      return ((ListIterator)this.k).previousIndex();
   }

   @Override
   public final void set(Object element) {
      this.a();
      ((ListIterator)this.k).set(element);
   }
}
