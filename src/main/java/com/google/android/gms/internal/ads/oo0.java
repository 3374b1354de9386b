package com.google.android.gms.internal.ads;

public final class oo0 implements yp0 {
   public final int a;
   public final o51 b;

   public oo0(bv b, int a) {
      this.a = a;
      this.b = b;
   }

   /**
    * Maps kind 0 to 54, 1 to 55, 2 to 20 and 3 to 24; any other kind gives 51.
    */
   @Override
   public final int a() {
      switch (a) {
         case 0:
            return 54;
         case 1:
            return 55;
         case 2:
            return 20;
         case 3:
            return 24;
         default:
            return 51;
      }
   }

   /**
    * Passes the object chosen by kind to b.b and returns the result as v3.a, so b must really be a
    * q41 or the cast fails.
    */
   @Override
   public final v3.a c() {
      Object result;
      switch (this.a) {
         case 0:
            result = ((q41)this.b).b(no0.a);
            break;
         case 1:
            // Only kind 1 builds a new object, which carries this instance.
            result = ((q41)this.b).b(new iu(11, this));
            break;
         case 2:
            result = ((q41)this.b).b(xo0.a);
            break;
         case 3:
            result = ((q41)this.b).b(ap0.a);
            break;
         default:
            result = ((q41)this.b).b(er0.a);
      }

      return (v3.a)result;
   }
}
