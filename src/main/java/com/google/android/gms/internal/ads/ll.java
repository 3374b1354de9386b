/*
 * Holds a kx view: b builds an h2.w_2 from the view's context, l().j and the given string and runs
 * it, and C reports failures under a fixed tag.
 */
package com.google.android.gms.internal.ads;

public final class ll implements j51, p20 {
   public final kx j;

   public ll(kx j) {
      this.j = j;
   }

   @Override
   public final void C(Throwable e) {
      d2.m_2.A.g.g("DefaultGmsgHandlers.attributionReportingManager", e);
   }

   @Override
   public final e2.x1_2 a_7() {
      return this.j.q();
   }

   @Override
   public final void b(Object o) {
      kx view = this.j;
      (new h2.w_2(view.getContext(), view.l().j, (String)o)).b();
   }
}
