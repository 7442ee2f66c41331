// Stand-in for Kawa's gnu.kawa.functions.IsEqual (no served Kawa has the members this project calls): Scheme's equal? over strings, numbers and lists.
package gnu.kawa.functions;

import gnu.math.IntNum;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

public class IsEqual {
  public static boolean apply(Object a, Object b) {
    if (a == b) {
      return true;
    }
    if (a == null || b == null) {
      return false;
    }
    if (a instanceof CharSequence x && b instanceof CharSequence y) {
      return x.toString().contentEquals(y);
    }
    if (a instanceof Number x && b instanceof Number y) {
      // Here 1 and 1.0 are equal, unlike Scheme's equal?, which is false when one number is exact
      // and the other inexact.
      return isIntegral(x) && isIntegral(y) ? x.longValue() == y.longValue() : x.doubleValue() == y.doubleValue();
    }
    if (a instanceof List<?> x && b instanceof List<?> y) {
      Iterator<?> xs = x.iterator();
      Iterator<?> ys = y.iterator();
      while (xs.hasNext() && ys.hasNext()) {
        if (!apply(xs.next(), ys.next())) {
          return false;
        }
      }
      return !xs.hasNext() && !ys.hasNext();
    }
    return a.equals(b);
  }

  private static boolean isIntegral(Number number) {
    return number instanceof IntNum || number instanceof Integer || number instanceof Long || number instanceof Short
        || number instanceof Byte || number instanceof BigInteger;
  }
}
